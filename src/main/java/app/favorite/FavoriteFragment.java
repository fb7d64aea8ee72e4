/*
 * Shows the user's favorite radio stations, read from a local database, in a RecyclerView. The
 * list can be filtered by name from a search box, a tap starts playback, and an overflow menu
 * toggles the favorite or shares the station. onCreateView builds the views and logs an analytics
 * event, then onResume reads the favorites again and builds a new adapter with the click
 * listeners. The radios field keeps the full list as the source for filtering, while the adapter
 * is handed filtered or reloaded lists. The fragment receives EventBus events only between onStart
 * and onStop.
 */
package app.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.radio.list.RadioPagingAdapter;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.activities.MyApplication;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.services.RadioPlayerService;
import com.telvanex.radio.belarus.utilities.AppUtils;
import com.telvanex.radio.belarus.utilities.DatabaseHandler;
import com.telvanex.radio.belarus.utilities.encode.Decode;
import com.telvanex.radio.belarus.utilities.network.ApiClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.ApiConfig;

import events.ThemeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteFragment extends Fragment {

    public View rootView;

    public Activity activity;

    public DatabaseHandler databaseHandler;
    /**
     * Holds the favorites as last read from the database; filterRadios always filters from this
     * list, so narrowing the query never loses items that an earlier query hid.
     */
    public  List radios = new ArrayList<>();

    public RelativeLayout backgroundLayout;
    public LinearLayout noFavoriteLayout;

    /**
     * Null until showContextMenu has set it for a station; handleContextItem compares it against
     * string resources to decide between adding and removing.
     */
    public CharSequence favoriteMenuTitle = null;

    public RecyclerView recyclerView;
    /**
     * Replaced by a new instance on every onResume, so listeners set on an older adapter no longer
     * apply.
     */
    public RadioPagingAdapter adapter;

    /**
     * Delivered on the main thread, and only while the fragment is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void themeChange(ThemeEvent event) {
        throw null;
    }



    @Override
    public void onPause() {
        super.onPause();

    }

/**
       Favorite fragment menu
 */

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);


        try {
            MenuItem itemSearchBox = menu.findItem(R.id.search);
            // The SearchView is built from the action bar's themed context so it takes the toolbar
            // styling; a missing action bar or a non-MainActivity host throws, and the catch below
            // leaves the menu without the search view.
            SearchView searchView = new SearchView(Objects.requireNonNull(((MainActivity)getContext()).getSupportActionBar()).getThemedContext());
            // The collapse flag lets the item show as an icon and expand into the search field
            // when tapped.
            itemSearchBox.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            itemSearchBox.setActionView(searchView);


            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {

                    System.out.println("search query submit");
                    // Returning false leaves the SearchView's default submit handling in place.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    System.out.println("tap");
                    // Filtering is skipped when there are no favorites; an empty query restores
                    // the full list.
                    if (radios.size() != 0) {
                        // Matching ignores case, so typing "fm" keeps a station named "Radio FM".
                        filterRadios(s);
                    }
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


/**
      Favorite fragment functions
 */


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        activity = getActivity();

        rootView = inflater.inflate(R.layout.fragment_favorite, null);
        // Looked up in the activity's layout, not in this fragment's inflated view.
        backgroundLayout = (RelativeLayout) activity.findViewById(R.id.rl_background);

        try {

                // Analytics failures are caught, so the list below is still built if they throw.
                FirebaseApp.getApps(activity);
                FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getResources().getString(R.string.analytics_favorite_id_1));
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getResources().getString(R.string.analytics_favorite_names_1));
                MyApplication.getAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                MyApplication.getAnalytics().setAnalyticsCollectionEnabled(true);
                // The timeout is in milliseconds, so 1000000 gives a session timeout of about 16.7
                // minutes.
                MyApplication.getAnalytics().setSessionTimeoutDuration(1000000);

        } catch (Exception e) {
            e.printStackTrace();
        }

        noFavoriteLayout = (LinearLayout) rootView.findViewById(R.id.lyt_no_favorite);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager  layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());



        databaseHandler = new DatabaseHandler(getActivity());
        // The first read; this adapter has no click listeners, and onResume replaces it with one
        // that does.
        radios = databaseHandler.getAllFavorites();

        adapter = new RadioPagingAdapter(getActivity(), recyclerView, radios);
        recyclerView.setAdapter(adapter);

        // INVISIBLE hides the empty-state layout but keeps its space in the layout.
        if(radios.size() == 0) {
            noFavoriteLayout.setVisibility(View.VISIBLE);
        }
        else {
            noFavoriteLayout.setVisibility(View.INVISIBLE);
        }

        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);

        return rootView;
    }


    @Override
    public void onResume() {
        try {

            // onResume runs after onCreateView and on every return to the fragment, so the list
            // reflects the database at that moment.
            radios = databaseHandler.getAllFavorites();

            adapter = new RadioPagingAdapter(getActivity(), recyclerView, radios);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener((view, radio, pos) -> {

                playRadio(view, radio, pos);
            });

            adapter.setOnOverflowClickListener((view, radio, pos) -> {

                showContextMenu(view, radio, pos);
            });

            if(radios.size() == 0) {
                noFavoriteLayout.setVisibility(View.VISIBLE);
            }
            else {
                noFavoriteLayout.setVisibility(View.INVISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    private void playRadio(View v, Radio item, int position) {

        // Fired before the playback decision; its result does not change what happens below.
        checkStream(item.id);

        // With no player service instance, the tap does nothing.
        if (RadioPlayerService.getInstance() != null) {
            if(RadioPlayerService.getInstance().isPlaying()) {
                String playingRadioName = RadioPlayerService.getRadio().name;
                // Stations are matched by name: the same station gets playWithAd(false) only,
                // while a different one gets playWithAd(false), then configure with the new item,
                // then playWithAd(true).
                if (item.name.equals(playingRadioName)) {
                    ((MainActivity)activity).playWithAd(false);
                }
                else {
                    ((MainActivity)activity).playWithAd(false);
                    RadioPlayerService.configure(activity, item, 1);
                    ((MainActivity)activity).playWithAd(true);
                }
            }
            else {
                RadioPlayerService.configure(activity, item, 1);
                ((MainActivity)activity).playWithAd(true);
            }
        }
    }

    private void showContextMenu(View view, Radio item, int position) {

        PopupMenu popupMenu;

        try {
            // Anchored to the overflow view that was tapped.
            popupMenu = new PopupMenu(activity, view);
            MenuInflater inflater = popupMenu.getMenuInflater();
            inflater.inflate(R.menu.menu_popup, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(menuItem -> handleContextItem(item, menuItem));
            popupMenu.show();

            // A new handler is created here and kept in the field, so handleContextItem uses the
            // same database connection that decided the menu title.
            databaseHandler = new DatabaseHandler(getActivity());

            // An empty result means the station is not a favorite, so the item reads as "set
            // favorite". If the first row's id differs from the station's id, neither branch runs
            // and favoriteMenuTitle keeps its earlier value.
            List<Radio> list = databaseHandler.getFavoriteById(item.id);
            if(list.size() == 0) {
                popupMenu.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_set_favorite);
                // The title is stored so handleContextItem can tell which action the item stood for
                // by comparing it with the same string resources.
                favoriteMenuTitle = popupMenu.getMenu().findItem(R.id.menu_context_favorite).getTitle();
            }
            else if(list.get(0).getId().equals(item.id)){
                popupMenu.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_unset_favorite);
                favoriteMenuTitle = popupMenu.getMenu().findItem(R.id.menu_context_favorite).getTitle();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean handleContextItem(Radio item, MenuItem menuItem) {

        int id = menuItem.getItemId();

        if (id == R.id.menu_context_favorite) {

            // Matching uses the displayed title text, so the string resources here must equal the
            // ones set in showContextMenu.
            if(favoriteMenuTitle.equals(getString(R.string.option_set_favorite))) {
                if (databaseHandler != null) {
                    // A new Radio is built from the item's fields for the database insert.
                    databaseHandler.addFavorite(new Radio(item.id, item.name, item.description, item.imageUrl, item.radioUrl));
                    Toast.makeText(activity, getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();
                }
            }
            else if(favoriteMenuTitle.equals(getString(R.string.option_unset_favorite))) {
                if (databaseHandler != null) {
                    // Removal builds a Radio from the id only; reloadFragment then drops the
                    // station from the visible list.
                    databaseHandler.removeFavorite(new Radio(item.id));
                    Toast.makeText(activity, getString(R.string.favorite_removed), Toast.LENGTH_SHORT).show();
                    reloadFragment();
                }
            }
            // Returning true marks the click as handled.
            return(true);
        }
        else if (id == R.id.menu_context_share) {

            try {
                String textContent = AppUtils.stripHtml(item.name);
                String shareTitle = AppUtils.stripHtml(activity.getResources().getString(R.string.share_content));
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The text has the station name, a blank line, the share text, a blank line, then
                // the store URL with this app's package name appended directly to it.
                shareIntent.putExtra(Intent.EXTRA_TEXT, textContent + "\n\n" + shareTitle + "\n\n" + AppUtils.getPlayStoreUrl() + getContext().getPackageName());

                shareIntent.setType("text/plain");
                startActivity(shareIntent);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return(true);
        }

        // Other item ids are left unhandled so default menu processing can apply.
        return(false);
    }


    public void reloadFragment()
    {

        // Reads the favorites again in place: the pager, not the fragment manager, holds this
        // page's view, so a detach and attach would leave the old list on screen.
        radios = databaseHandler.getAllFavorites();
        // The existing adapter is updated in place, so its click listeners stay attached.
        adapter.replaceRadios(radios);
        noFavoriteLayout.setVisibility(radios.size() == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public final void checkStream(String radioId) {

        try {
            // The request runs asynchronously and its outcome is not used by playback; both
            // callbacks are empty.
            ApiClient.getInstance().getStreamStatus(radioId, Decode.decode(ApiConfig.API_KEY)).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps each station whose name contains the query, ignoring case; for example, "rock" keeps
     * "Classic Rock". The result goes only to the adapter, and radios stays unchanged.
     */
    public final void filterRadios(String query) {

        try {
            List<Radio> filteredlist = new ArrayList<>();

            for (Radio item : (List<Radio>) radios) {

                if (item.getName().toLowerCase().contains(query.toLowerCase())  ) {

                    filteredlist.add(item);
                }
            }

            // The adapter is null until onCreateView has run, and then nothing is displayed or
            // changed.
            if(adapter != null) {
                adapter.replaceRadios(filteredlist);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
