/*
 * Shows two swipeable pages, categories and trends, in a ViewPager2 with labelled tabs under a
 * toolbar. onAttach keeps the host as MainActivity, which setupToolbar and onViewCreated then use
 * to install the toolbar and the drawer toggle. pageCount feeds both the pager's offscreen limit
 * and the adapter's item count. configureTab's labels pair with createFragment's pages by
 * position. The tab layout and pager are static, so they point at the views of the latest
 * instance.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.utilities.AppBarLayoutBehavior;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.favorite.CategoryFragment;
import app.favorite.TrendFragment;

public class RecentFragment extends Fragment {

    public static TabLayout tabLayout;
    public static ViewPager2 viewPager;
    public Toolbar toolbar;
    public MainActivity activity;
    /**
     * Changing this also needs matching cases in configureTab and createFragment.
     */
    public final int pageCount = 2;

    /**
     * Positions other than 0 and 1 leave the tab unchanged. The labels must follow the page order
     * in createFragment.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(getResources().getString(R.string.tab_category));
                break;
            case 1:
                tab.setText(getResources().getString(R.string.tab_trend));
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not MainActivity.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_layout, container, false);
        var appBarLayout = (AppBarLayout)rootView.findViewById(R.id.tab_appbar_layout);
        var layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        layoutParams.setBehavior(new AppBarLayoutBehavior());
        tabLayout = rootView.findViewById(R.id.tabs);
        viewPager = rootView.findViewById(R.id.viewpager);

        // A limit of 2 keeps the other page alive alongside the visible one, so switching tabs
        // does not recreate it.
        viewPager.setOffscreenPageLimit(pageCount);

        toolbar = rootView.findViewById(R.id.toolbar);
        setupToolbar();

        viewPager.setAdapter(new TabsPagerAdapter(getChildFragmentManager(), getLifecycle()));
        // The mediator calls configureTab for each page to label its tab; the adapter has to be
        // set before attach.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(tab, position)).attach();
        return rootView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs activity from onAttach and the toolbar found in onCreateView.
        activity.setupDrawerToggle(toolbar);
    }

    public final void setupToolbar() {
        // set it as the app bar
        activity.setSupportActionBar(toolbar);
    }


    /**
     * Inner rather than static, so it can read the enclosing fragment's pageCount.
     */
    public class TabsPagerAdapter extends FragmentStateAdapter {

        public TabsPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 1 is trends; every other position, including 0, gives the category page.
            if (position == 1) return new TrendFragment();
            else return new CategoryFragment();
        }
    }
}
