/*
 * Shows a list of Radio entries in which each entry becomes either a station row or, when all six
 * of its string fields are empty, an AdMob native ad slot. getItemViewType picks the type from the
 * entry's fields, and onCreateViewHolder inflates the matching layout. onBindViewHolder then
 * either fills the row with text, a Picasso logo and click handlers, or starts a fresh ad load
 * into the slot. radios is what is displayed, while allRadios holds the full set that
 * replaceRadios stores and that filter matches names against. A StoreUserData instance supplies
 * the theme choice and records the last tapped position.
 */
package app.radio.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.utilities.StoreUserData;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.squareup.picasso.Picasso;

public class RadioListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final StoreUserData userData;
    /**
     * The full list from the last replaceRadios call, kept by reference. filter rebuilds radios
     * from it.
     */
    public ArrayList allRadios = new ArrayList<>();
    /**
     * The displayed entries, ad slots included. filter and replaceRadios clear and refill this
     * list in place.
     */
    public List radios;

    public OnRadioClickListener clickListener;
    public OnRadioClickListener overflowListener;

    /**
     * Set only by addLoadingFooter in this class.
     */
    public boolean isLoading;

    public RadioListAdapter(Context context, List radios) {
        this.radios = radios;
        this.context = context;
        this.userData = new StoreUserData(context);
    }

    private void onRadioClicked(int position, Radio radio, View v) {
        if (clickListener != null) {
            // The position is stored under "new_position" only when a listener is set, and before
            // the listener is called. The value counts ad slots: a station just after one ad slot
            // at index 0 is stored as 1.
            userData.setIntPref("new_position", position);
            clickListener.onRadioClick(v, radio, position);
        }
    }

    private void onOverflowClicked(Radio radio, int position, View v) {
        if (overflowListener != null) {
            overflowListener.onRadioClick(v, radio, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // an entry with no data at all is a native ad slot
        boolean isAdSlot = ((Radio) radios.get(position)).description.isEmpty()
                && ((Radio) radios.get(position)).extraInfo.isEmpty()
                && ((Radio) radios.get(position)).id.isEmpty()
                && ((Radio) radios.get(position)).imageUrl.isEmpty()
                && ((Radio) radios.get(position)).radioUrl.isEmpty()
                && ((Radio) radios.get(position)).name.isEmpty();
        // Each of the six fields must be non-null, since isEmpty is called on each. Example: an
        // entry with an empty name but a non-empty radioUrl is a station row (type 1). Only when
        // all six fields are empty does the entry give type 0.
        if (isAdSlot) {
            return 0;
        } else
            return 1;
    }

    @Override
    public int getItemCount() {
        return radios.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Radio radio = (Radio) radios.get(position);

        if (holder instanceof RadioRowHolder) {
            RadioRowHolder radioRowHolder = (RadioRowHolder) holder;
            // A stored theme value of 1 picks the white dots icon, and any other value picks the
            // black one.
            if (userData.getIntPref("select_theme_new") == 1) {
                radioRowHolder.overflowButton.setImageResource(R.drawable.ic_dots_white);
            } else {
                radioRowHolder.overflowButton.setImageResource(R.drawable.ic_dots_black);
            }

            radioRowHolder.labelText.setText(radio.name);
            radioRowHolder.categoryText.setText(radio.description);
            radioRowHolder.countText.setText(radio.extraInfo);

            // An empty image URL skips loading and shows the placeholder, so a recycled row does
            // not keep the previous station's logo.
            if (!radio.imageUrl.isEmpty()) {
                Picasso.get().load(radio.imageUrl)
                        .placeholder(R.mipmap.ic_launcher)
                        .into(radioRowHolder.logoImage);
            } else {
                Picasso.get().cancelRequest(radioRowHolder.logoImage);
                radioRowHolder.logoImage.setImageResource(R.mipmap.ic_launcher);
            }

            // The position captured here is the index at bind time. Rows are rebound on each
            // notifyDataSetChanged, so it matches the current radios list after filtering.
            radioRowHolder.rowLayout.setOnClickListener(view -> onRadioClicked(position, radio, view));
            radioRowHolder.overflowButton.setOnClickListener(view -> onOverflowClicked(radio, position, view));

        } else {
            // Each bind of an ad slot starts a new load, so a recycled or re-scrolled slot shows a
            // newly requested ad rather than keeping an earlier one.
            loadNativeAd(((NativeAdViewHolder) holder).adContainer);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;

        // Type 1 gets the station row layout. Any other type, which in practice is 0, gets the
        // native ad layout.
        if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.trend_item_list, parent, false);
            viewHolder = new RadioRowHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_layout,
                    parent, false);
            viewHolder = new NativeAdViewHolder(v);
        }
        return viewHolder;
    }

    public void filter(String query) {
        // Example: "Jazz" becomes "jazz" and keeps names containing it in any letter case. Ad
        // slots have an empty name, so a non-empty query drops them. Only the empty query brings
        // them back, along with the rest of allRadios.
        query = query.toLowerCase(Locale.getDefault());

        if (radios != null)
            radios.clear();
        if (query.length() != 0) {
            for (Radio radio : (ArrayList<Radio>) allRadios) {
                if (radio.name.toLowerCase(Locale.getDefault()).contains(query)) {
                    radios.add(radio);
                }
            }
        } else {
            if (radios != null)
                radios.addAll(allRadios);
        }
        notifyDataSetChanged();

    }

    public void replaceRadios(ArrayList updatedRadios) {
        radios.clear();
        radios.addAll(updatedRadios);
        // radios received copies of the entries above, while allRadios is now the caller's list
        // itself, so later filtering changes only radios.
        allRadios = updatedRadios;
        notifyDataSetChanged();
    }

    public AdLoader adLoader;

    public void loadNativeAd(final FrameLayout frameLayout) {
        // This builds a fresh loader on each call and keeps only the latest one in adLoader. The
        // ad unit id comes from a string resource.
        adLoader = new AdLoader.Builder(context, context.getString(R.string.admob_native_unit_id))
                .forNativeAd(nativeAd -> showNativeAd(frameLayout, nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // On failure the slot is hidden, so a failed ad leaves no empty gap.
                        // showNativeAd makes it visible again when a later load succeeds.
                        frameLayout.setVisibility(View.GONE);
                    }
                }).build();

        // Requests a single ad for this container.
        adLoader.loadAds(new AdRequest.Builder().build(), 1);
    }

    public void clearRadios() {
        // This replaces the list rather than clearing it, so allRadios keeps its entries and a
        // later filter refills the new list from them.
        radios = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Skipped when the list is empty. Only marks the adapter as loading: no footer row is added,
     * since every row must hold a Radio.
     */
    public void addLoadingFooter() {
        if (getItemCount() != 0) {
            isLoading = true;
        }
    }

    /**
     * Makes the container visible before filling its own template view with the ad.
     */
    public static void showNativeAd(FrameLayout frameLayout, NativeAd nativeAd) {
        // A recycled container may still be hidden from an earlier failed load, so its visibility
        // is restored first.
        frameLayout.setVisibility(View.VISIBLE);
        ((TemplateView) frameLayout.findViewById(R.id.nativeTemplateView)).setNativeAd(nativeAd);
    }

    public void setOnItemClickListener(OnRadioClickListener onRadioClickListener) {
        clickListener = onRadioClickListener;

    }

    public void setOnOverflowClickListener(OnRadioClickListener onOverflowClickListener) {
        overflowListener = onOverflowClickListener;
    }

    public interface OnRadioClickListener {
        void onRadioClick(View v, Radio radio, int position);
    }

    public class RadioRowHolder extends RecyclerView.ViewHolder {
        public final ImageView logoImage;
        public final TextView labelText;
        public final TextView categoryText;
        public final TextView countText;
        public final ImageView overflowButton;
        public final RelativeLayout rowLayout;

        public RadioRowHolder(View row) {
            super(row);
            logoImage = row.findViewById(R.id.row_logo);
            labelText = row.findViewById(R.id.row_label);
            categoryText = row.findViewById(R.id.row_category);
            countText = row.findViewById(R.id.txtCount);
            overflowButton = row.findViewById(R.id.overflow);
            rowLayout = row.findViewById(R.id.relativeLayout);
        }
    }

    /**
     * Caches the ad container and its template view.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout adContainer;
        public final TemplateView adTemplateView;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.frameLayout_native_ad);
            adTemplateView = itemView.findViewById(R.id.nativeTemplateView);
        }
    }
}
