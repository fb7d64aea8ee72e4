package app.radio.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.utilities.StoreUserData;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdRequestFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import images.ImageLoader;

/**
 * Mixes radio rows and native ad rows. getItemViewType decides which one each item gets.
 */
public class RadioListAdapter extends RecyclerView.Adapter {
    /**
     * Set by each AdViewHolder constructor and read by showNativeAd, so an ad row must have been
     * created before an ad arrives.
     */
    public static TemplateView sharedTemplateView;
    public final Context context;
    public final StoreUserData userData;
    public OnRadioClickListener overflowClickListener;
    public OnRadioClickListener radioClickListener;
    public ArrayList allRadios;
    public List items;
    public AdLoader adLoader;

    /**
     * items and allRadios start as the same list object. updateRadios later gives items its own
     * copy.
     */
    public RadioListAdapter(Context context, ArrayList items) {
        this.items = items;
        this.context = context;
        this.allRadios = items;
        userData = new StoreUserData(context);
    }

    public static void showNativeAd(FrameLayout nativeAdView, NativeAd nativeAd) {
        nativeAdView.setVisibility(View.VISIBLE);
        sharedTemplateView.setNativeAd(nativeAd);
    }

    private void onRadioClicked(Radio radio, int index, View view) {
        if (radioClickListener != null) {
            radioClickListener.onClick(view, radio, index);
        }
    }

    private void onOverflowClicked(Radio radio, int index, View view) {
        if (overflowClickListener != null) {
            overflowClickListener.onClick(view, radio, index);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entries without any data are ad slots (0), the rest are radios (1).
        return ((Radio) items.get(position)).description.isEmpty() && ((Radio) items.get(position)).extraInfo.isEmpty() &&
                ((Radio) items.get(position)).id.isEmpty() && ((Radio) items.get(position)).imageUrl.isEmpty() &&
                ((Radio) items.get(position)).radioUrl.isEmpty() && ((Radio) items.get(position)).name.isEmpty() ?
                0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {
        // The item is read for ad slots too, so the position must be within items.
        Radio item = (Radio) items.get(listPosition);

        if (holder instanceof RadioViewHolder) {
            RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
            // A theme value of 1 selects white dots. Any other value selects black.
            if (userData.getIntPref("select_theme_new") == 1)
                radioViewHolder.overflowView.setImageResource(R.drawable.ic_dots_white);
            else
                radioViewHolder.overflowView.setImageResource(R.drawable.ic_dots_black);

            radioViewHolder.labelView.setText(item.name);
            radioViewHolder.categoryView.setText(item.description);
            radioViewHolder.amountView.setText(item.extraInfo);
            // If the image load fails, it is only logged and the row keeps its text. The
            // placeholder and error images are the launcher icon.
            try {
                ImageLoader.with().load(item.imageUrl).placeholder(R.mipmap.ic_launcher
                        ).error(R.mipmap.ic_launcher).into(radioViewHolder.logoView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Listeners are reset on every bind because holders are recycled. listPosition is
            // captured here, and every data change in this adapter calls notifyDataSetChanged, so
            // all rows rebind.
            radioViewHolder.rootLayout.setOnClickListener(view -> onRadioClicked(item, listPosition, view));
            radioViewHolder.overflowView.setOnClickListener(view -> onOverflowClicked(item, listPosition, view));

        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Each bind of an ad row starts a new ad request, including when a recycled ad row
            // scrolls back into view.
            loadNativeAd(adViewHolder.adContainerView);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        // Type 1 gets a radio row. Any other type, i.e. 0 from getItemViewType, gets an ad row.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.trend_item_list, parent, false);
            viewHolder = new RadioViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_layout, parent, false);
            viewHolder = new AdViewHolder(v);
        }

        return viewHolder;
    }

    public void filter(String charText) {
        // Both sides are lowercased in the default locale, so matching ignores case. For example,
        // "fm" matches a name "Radio FM".
        charText = charText.toLowerCase(Locale.getDefault());
        if (items != null) {
            items.clear();
        }
        // An empty query restores the full list. Otherwise only names are searched, by substring.
        if (charText.length() == 0) {
            if (items != null) {
                items.addAll(allRadios);
            }
        } else {
            for (Radio item : (ArrayList<Radio>) allRadios) {
                if (item.name.toLowerCase(Locale.getDefault()).contains(charText)) {
                    items.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void updateRadios(ArrayList radios) {
        // A fresh list, so a later filter() clearing items leaves allRadios intact.
        items = new ArrayList<>();
        items.addAll(radios);
        allRadios = radios;
        notifyDataSetChanged();
    }

    public void loadNativeAd(FrameLayout adContainerView) {
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.admob_native_unit_id));

        // A loaded ad makes the slot visible again after an earlier failure hid it.
        adLoader = builder.forNativeAd(nativeAd -> {
                    showNativeAd(adContainerView, nativeAd);

                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // GONE rather than INVISIBLE, so a failed slot takes no space in the list.
                        adContainerView.setVisibility(View.GONE);
                        String error = String.format("domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        context.getPackageName();
                        String message = "Failed to load native ad with error" + error;
                    }
                })
                .build();
        adLoader.loadAd(AdRequestFactory.create());
    }

    public void releaseAds() {
    }

    public void clear() {
        // The list is replaced rather than cleared, so allRadios keeps its entries.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setRadioClickListener(OnRadioClickListener onRadioClickListener) {
        this.radioClickListener = onRadioClickListener;
    }

    public void setOverflowClickListener(OnRadioClickListener onRadioClickListener) {
        this.overflowClickListener = onRadioClickListener;
    }

    public interface OnRadioClickListener {
        void onClick(View view, Radio radio, int position);
    }

    public static class RadioViewHolder extends RecyclerView.ViewHolder {
        public final TextView labelView;
        public final ImageView logoView;
        public final TextView amountView;
        public final TextView categoryView;
        public final ImageView overflowView;
        public final RelativeLayout rootLayout;

        public RadioViewHolder(View itemView) {
            super(itemView);

            this.amountView = itemView.findViewById(R.id.txtCount);
            this.logoView = itemView.findViewById(R.id.row_logo);
            this.labelView = itemView.findViewById(R.id.row_label);
            this.categoryView = itemView.findViewById(R.id.row_category);
            this.overflowView = itemView.findViewById(R.id.overflow);
            this.rootLayout = itemView.findViewById(R.id.relativeLayout);
        }
    }


    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout adContainerView;

        public AdViewHolder(View itemView) {
            super(itemView);

            adContainerView = itemView.findViewById(R.id.frameLayout_native_ad);
            // Each new ad holder repoints the static template view at its own layout.
            sharedTemplateView = itemView.findViewById(R.id.nativeTemplateView);
        }
    }
}
