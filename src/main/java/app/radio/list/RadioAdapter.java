/*
 * Shows a list of Radio entries as category rows, each with a name and a Picasso-loaded logo, and
 * passes row taps to an optional listener. items is the list the RecyclerView draws, while
 * allCategories keeps the full set so that filter can rebuild items with a case-insensitive name
 * match. setCategories must run before filter has anything to match. Every change ends with
 * notifyDataSetChanged, so the whole list is rebound.
 */
package app.radio.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.squareup.picasso.Picasso;

public class RadioAdapter extends RecyclerView.Adapter {

    /**
     * The full unfiltered list. setCategories stores the caller's list here by reference, not as a
     * copy.
     */
    public ArrayList allCategories = new ArrayList<>();

    /**
     * The rows currently shown. filter and setCategories clear and refill this list in place, so
     * it must be a mutable list and a different object from allCategories.
     */
    public List items;
    public ItemClickListener itemClickListener;

    public RadioAdapter(List items) {
        this.items = items;
    }

    private void onItemClicked(Radio radio, int index, View view) {
        if (itemClickListener != null) {
            itemClickListener.onClick(view, radio, index);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is always one view type, so onCreateViewHolder always builds a CategoryViewHolder
        // from the category row layout.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {
        Radio item = (Radio) items.get(listPosition);

        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            categoryViewHolder.labelView.setText(item.name);
            // An empty URL skips the image load and shows the placeholder instead of a recycled logo.
            if (!item.imageUrl.isEmpty()) {
                Picasso.get().load(item.imageUrl).placeholder(R.mipmap.ic_launcher
                ).into(categoryViewHolder.logoView);
            } else {
                Picasso.get().cancelRequest(categoryViewHolder.logoView);
                categoryViewHolder.logoView.setImageResource(R.mipmap.ic_launcher);
            }
            // listPosition is captured at bind time. After a filter, it is the index within the
            // filtered items, not within allCategories.
            categoryViewHolder.rootLayout.setOnClickListener(view -> onItemClicked(item, listPosition, view));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_category, parent, false);
            viewHolder = new CategoryViewHolder(v);
        }

        return viewHolder;
    }

    public void filter(String charText) {
        // Example: "FM" becomes "fm" and matches a name such as "Radio FM". An empty query instead
        // copies every entry of allCategories back into items.
        charText = charText.toLowerCase(Locale.getDefault());
        if (items != null) {
            items.clear();
        }

        if (charText.length() == 0) {
            if (items != null) {
                items.addAll(allCategories);
            }
        } else {
            for (Radio item : (ArrayList<Radio>) allCategories) {
                if (item.name.toLowerCase(Locale.getDefault()).contains(charText)) {
                    items.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setCategories(ArrayList categories) {
        items.clear();
        items.addAll(categories);
        // This keeps the caller's list as the filter source. items received its own copies of the
        // entries just above, so later filtering of items leaves this list intact.
        allCategories = categories;
        notifyDataSetChanged();
    }

    public void clear() {
        // This swaps in a new empty list rather than clearing the old one, so allCategories and
        // any list passed to the constructor keep their entries.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onClick(View view, Radio radio, int position);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView labelView;
        public final ImageView logoView;
        public final LinearLayout rootLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            this.labelView = itemView.findViewById(R.id.row_label);
            this.logoView = itemView.findViewById(R.id.row_logo);
            this.rootLayout = itemView.findViewById(R.id.relativeLayout);
        }
    }


}
