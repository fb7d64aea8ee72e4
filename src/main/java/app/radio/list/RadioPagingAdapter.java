/*
 * Shows a list of Radio items as RecyclerView rows with name, description and a logo that Picasso
 * loads from a URL. The overflow icon's colour comes from a theme preference read on each bind.
 * Taps on a row and on its overflow button go to two separately set listeners, together with the
 * item and its position. Callers can swap or empty the list, and each time every row is refreshed.
 * The constructor also adds a scroll listener that checks when the last item comes into view.
 */
package app.radio.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.utilities.Constants;
import com.telvanex.radio.belarus.utilities.StoreUserData;

import java.util.ArrayList;
import java.util.List;

import com.squareup.picasso.Picasso;

public class RadioPagingAdapter extends RecyclerView.Adapter {
    /**
     * Built from the constructor's context and read on every bind to pick the overflow icon.
     */
    public final StoreUserData userData;

    /**
     * Raw list whose elements are cast to Radio at bind time, so any other element type fails
     * there with a ClassCastException.
     */
    public List radios;
    public OnRadioItemClickListener clickListener;
    public OnRadioItemClickListener overflowListener;

    /**
     * Returned for every position, so all rows share one holder type, and onCreateViewHolder
     * ignores its viewType argument.
     */
    public final int viewType = 1;

    /**
     * While true, the scroll listener skips its bottom-of-list check.
     */
    public boolean isLoadingMore;

    /**
     * The RecyclerView's layout manager must already be set, because attachScrollListener only
     * adds its listener when that manager is a LinearLayoutManager.
     */
    public RadioPagingAdapter(Context context, RecyclerView recyclerView, List radios) {
        this.radios = radios;
        this.userData = new StoreUserData(context);
        attachScrollListener(recyclerView);
    }

    /**
     * With no listener set, the tap is dropped silently.
     */
    private void onRadioClicked(Radio radio, int position, View v) {
        if (clickListener != null) {
            clickListener.onRadioClick(v, radio, position);
        }
    }

    private void onOverflowClicked(Radio radio, int position, View v) {
        if (overflowListener != null)
            overflowListener.onRadioClick(v, radio, position);
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return radios.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RadioItemHolder) {
            final Radio radio = (Radio) radios.get(position);
            RadioItemHolder radioItemHolder = (RadioItemHolder) holder;
            // A stored value of 1 selects the white dots, and any other value selects the black
            // ones.
            if (userData.getIntPref("select_theme_new") == 1) {
                radioItemHolder.overflowButton.setImageResource(R.drawable.ic_dots_white);
            } else {
                radioItemHolder.overflowButton.setImageResource(R.drawable.ic_dots_black);
            }

            radioItemHolder.labelText.setText(radio.name);
            radioItemHolder.categoryText.setText(radio.description);
            // The logo URL is Constants.decodedText, then "/upload/", then the item's imageUrl,
            // and the launcher icon shows while it loads.
            String imageUrl = Constants.decodedText + "/upload/";
            Picasso.get()
                    .load(imageUrl + radio.imageUrl)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(radioItemHolder.logoImage);

            // New lambdas are set on each bind and capture the position from this bind, which is
            // the one handed to the listeners.
            radioItemHolder.rowLayout.setOnClickListener(view -> onRadioClicked(radio, position, view));
            radioItemHolder.overflowButton.setOnClickListener(view -> onOverflowClicked(radio, position, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio, parent, false);
        return new RadioItemHolder(v);
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then rebinds every row.
     */
    public void replaceRadios(List radios) {
        this.radios = radios;
        notifyDataSetChanged();
    }

    public final void attachScrollListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Example: with 20 items, the check passes when index 19 is the last one
                    // visible.
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    if (!isLoading() && lastVisibleItemPosition == getItemCount() - 1) {

                        // bottom of list; no load-more listener is wired up
                        getOnLoadMoreListener();
                    }
                }
            });
        }
    }

    private boolean isLoading() {
        return isLoadingMore;
    }

    private OnLoadMoreListener getOnLoadMoreListener() {
        return null;
    }

    /**
     * Looks up the row's child views once per inflated row, so binding can reuse them.
     */
    public static class RadioItemHolder extends RecyclerView.ViewHolder {
        public final ImageView logoImage;
        public final TextView labelText;
        public final TextView categoryText;
        public final ImageView overflowButton;
        public final RelativeLayout rowLayout;

        public RadioItemHolder(View row) {
            super(row);
            logoImage = row.findViewById(R.id.row_logo);
            labelText = row.findViewById(R.id.row_label);
            categoryText = row.findViewById(R.id.row_category);
            overflowButton = row.findViewById(R.id.overflow);
            rowLayout = row.findViewById(R.id.relativeLayout);
        }
    }

    public interface OnLoadMoreListener {

    }

    /**
     * Swaps in a fresh empty list, so a list handed in earlier is left unchanged.
     */
    public void clearRadios() {
        radios = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRadioItemClickListener onRadioItemClickListener) {
        clickListener = onRadioItemClickListener;

    }

    public void setOnOverflowClickListener(OnRadioItemClickListener onOverflowClickListener) {
        overflowListener = onOverflowClickListener;
    }

    /**
     * Used by both row taps and overflow taps, which are told apart only by which setter
     * registered the listener.
     */
    public interface OnRadioItemClickListener {
        void onRadioClick(View v, Radio radio, int position);
    }
}
