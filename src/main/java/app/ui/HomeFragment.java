/*
 * Shows a single page holding FavoriteFragment in a ViewPager2 under a toolbar, with the tab strip
 * hidden. onAttach keeps the host as MainActivity. onCreateView then uses it through setupToolbar
 * to install the toolbar as the action bar, and onViewCreated uses it to hook up the drawer
 * toggle, so both rely on attach having run first. The tab layout and pager are static, so they
 * hold the views of whichever instance last created its view.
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

import app.favorite.FavoriteFragment;

public class HomeFragment extends Fragment {

    public static TabLayout tabLayout;
    public static ViewPager2 viewPager;

    public Toolbar toolbar;

    public MainActivity activity;

    // The single tab is hidden, so there is nothing to configure.
    public static void configureTab(TabLayout.Tab tab, int position) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_layout, container, false);
        var appBarLayout = (AppBarLayout)rootView.findViewById(R.id.tab_appbar_layout);
        var layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // Attaches the custom app bar behavior from code before the view is returned.
        layoutParams.setBehavior(new AppBarLayoutBehavior());
        tabLayout = rootView.findViewById(R.id.tabs);
        // The tabs stay connected to the pager but are never shown.
        tabLayout.setVisibility(View.GONE);
        viewPager = rootView.findViewById(R.id.viewpager);

        toolbar = rootView.findViewById(R.id.toolbar);
        setupToolbar();

        // The child fragment manager and this fragment's lifecycle tie the page to this fragment
        // rather than to the activity.
        viewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager(), getLifecycle()));
        // The adapter must be set before attach, which rejects a pager without one.
        new TabLayoutMediator(tabLayout, viewPager, ((tab, position) -> configureTab(tab, position))).attach();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.setupDrawerToggle(toolbar);
    }

    public final void setupToolbar() {
        toolbar.setTitle(getString(R.string.app_name));
        // set it as the app bar
        activity.setSupportActionBar(toolbar);
    }

    /**
     * Static nested, so the adapter holds no reference to the fragment.
     */
    public static class HomePagerAdapter extends FragmentStateAdapter {

        public HomePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public int getItemCount() {
            // One page only, matching the single hidden tab.
            return 1;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return new FavoriteFragment();
        }
    }
}
