/*
 * Shows a list of trending radio stations fetched from a JSON endpoint, and lets the user play,
 * share, search and favorite them. onCreateView builds the RecyclerView and adapter, then loadData
 * posts loadTrendingRadios to the main looper after 250 ms. The Volley response goes to
 * parseRadios, which fills the shared radios list and hands it to showRadios; errors go to
 * onLoadError, which shows the failure layout. Item taps reach playRadio, which logs the play and
 * drives RadioPlayerService through MainActivity. Overflow taps open a popup whose favorite title,
 * set in showContextMenu, decides in handleContextItem whether to add or remove a favorite.
 */
package app.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.activities.MyApplication;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.services.RadioPlayerService;
import com.telvanex.radio.belarus.utilities.AppUtils;
import com.telvanex.radio.belarus.utilities.DatabaseHandler;
import com.telvanex.radio.belarus.utilities.encode.Decode;
import com.telvanex.radio.belarus.utilities.network.ApiClient;
import com.android.volley.VolleyError;

import app.radio.list.RadioListAdapter;

import config.ApiConfig;

import events.ThemeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonArrayRequest;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendFragment extends Fragment {

    /**
     * Replaced by a fresh list at the start of each loadTrendingRadios call, then appended to by
     * parseRadios; it stays null until that first delayed call runs.
     */
    public ArrayList radios;


    /**
     * Captured from the popup in showContextMenu and compared in handleContextItem to choose
     * between adding and removing a favorite.
     */
    public CharSequence favoriteTitle = null;
    public DatabaseHandler databaseHandler;

    public View rootView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RadioListAdapter adapter;

    public TrendFragment() {
    }

    /**
     * Each element must hold a "trend" and a "radio" object; a missing key aborts the whole parse,
     * so nothing is shown, the spinner stops and the failure layout appears. Stations with an
     * empty radio_url are skipped.
     */
    private void parseRadios(JSONArray array) {
        try {

            for (int i = 0; i < array.length(); i++) {

                JSONObject obj = (JSONObject) array.get(i);

                JSONObject objTrend = obj.getJSONObject("trend");
                JSONObject objRadio = obj.getJSONObject("radio");


                String count = objTrend.getString("count");

                String name = objRadio.getString("name");
                String radio_url = objRadio.getString("radio_url");
                String image_url = objRadio.getString("image_url");
                String id = objRadio.getString("id");
                if (!radio_url.equals("")) {
                    // The test uses the JSON index i, not the list size, so skipped stations still
                    // count: element 10 with a URL gets a blank Radio before it, element 0 never
                    // does, and an element 20 with an empty URL adds no placeholder at all.
                    if (i != 0 && i % 10 == 0)
                        radios.add(new Radio());// empty placeholder entry at every tenth position
                    // Description is always empty here, and the trend count from the "trend"
                    // object is passed as the last argument.
                    radios.add(new Radio(id,
                            name,
                            "",
                            image_url,
                            radio_url,
                            count));
                }
            }
            // The whole list is handed to the adapter at once, after every element is parsed.
            showRadios(radios);
        } catch (JSONException e) {
            e.printStackTrace();
            Objects.requireNonNull(e.getMessage());
            refresh(false);
            setFailedVisible(true);
        }

    }

    /**
     * A null error is ignored, leaving the spinner and layouts as they were.
     */
    private void onLoadError(VolleyError error) {
        if (error != null) {
            Log.e("VVV", "Error: " + error.getMessage());
            if (getActivity() != null && error.getLocalizedMessage() != null && !error.getLocalizedMessage().isEmpty())
                Objects.requireNonNull(error.getLocalizedMessage());
            refresh(false);
            setFailedVisible(true);
        }
    }

    /**
     * logPlay runs first in every case. If nothing is playing, the service is configured and
     * started with playWithAd(true). If the same station is playing, only playWithAd(false) is
     * called. Otherwise playback is stopped, the service is reconfigured and started again. Any
     * exception, such as a cast failure when the host is not MainActivity, is printed and
     * swallowed.
     */
    private void playRadio(View view, Radio radio, int position) {
        try {
            logPlay(radio.id);
            if(!RadioPlayerService.getInstance().isPlaying()){
                RadioPlayerService
                        .configure(getActivity(),
                                radio,
                                1);

                ((MainActivity)requireActivity()).playWithAd(true);


            }else {
                String currentRadio = RadioPlayerService.getRadio().name;
                // Stations are matched by name, not id, so two stations with the same name count
                // as the one already playing.
                if(radio.name.equals(currentRadio)){
                    ((MainActivity)requireActivity()).playWithAd(false);
                }else {
                    ((MainActivity)requireActivity()).playWithAd(false);

                    RadioPlayerService
                            .configure(getActivity(),
                                    radio,
                                    1);
                    ((MainActivity)requireActivity()).playWithAd(true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for the share and favorite items so the popup treats them as handled, and false
     * for any other item.
     */
    private boolean handleContextItem(Radio radio, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_context_share:
                String stationName = AppUtils.stripHtml(radio.name);
                String shareBody = AppUtils.stripHtml(getResources().getString(R.string.share_content));
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the stripped station name, a blank line, the stripped share
                // message, a blank line, then the store URL followed by this app's package name.
                sharingIntent.putExtra(Intent.EXTRA_TEXT,
                        stationName +
                                "\n\n" +
                                shareBody + "\n\n" + AppUtils.getPlayStoreUrl() + requireActivity().getPackageName());
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
                return true;
            case R.id.menu_context_favorite:
                // Relies on the title captured when the menu was opened; if it matches neither
                // string, nothing changes but the click is still reported as handled.
                if (favoriteTitle.equals(getString(R.string.option_set_favorite))) {
                    // The copy uses the five-argument constructor, so the trend count is not
                    // passed to addFavorite.
                    databaseHandler.addFavorite(new Radio(radio.id,
                            radio.name,
                            radio.description,
                            radio.imageUrl,
                            radio.radioUrl));
                    Toast.makeText(getActivity(), getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();


                }
                else if (favoriteTitle.equals(getString(R.string.option_unset_favorite))) {
                    // Only the id is carried, so removal is keyed by id alone.
                    databaseHandler.removeFavorite(new Radio(radio.id));

                    Toast.makeText(getActivity(), getString(R.string.favorite_removed), Toast.LENGTH_SHORT).show();
                }
                return true;
        }
        return false;
    }

    /**
     * The popup is shown before its favorite title is set, and the title is updated while it is
     * visible. A new DatabaseHandler is stored in the field here, and handleContextItem later uses
     * it. No stored match gives "set favorite"; a first match with the same id gives "unset
     * favorite".
     */
    private void showContextMenu(View view, Radio radio, int position) {
        PopupMenu popup = new PopupMenu(requireContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_popup, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> handleContextItem(radio, item));
        popup.show();
        databaseHandler = new DatabaseHandler(getActivity());

        List<Radio> favorite = databaseHandler.getFavoriteById(radio.id);
        if (favorite.size() == 0) {
            popup.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_set_favorite);
            favoriteTitle = popup.getMenu().findItem(R.id.menu_context_favorite).getTitle();
        } else if (favorite.get(0).getId().equals(radio.id)) {
            popup.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_unset_favorite);
            favoriteTitle = popup.getMenu().findItem(R.id.menu_context_favorite).getTitle();
        }
    }

    /**
     * Clears the adapter first so the reload does not show stale rows, then uses action 1 to show
     * the swipe spinner.
     */
    private void onRefresh() {
        adapter.clearRadios();
        loadData(1);
    }

    /**
     * Action 0 shows the adapter's loading footer instead of the swipe spinner.
     */
    private void onRetryClick(View view) {
        loadData(0);


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void themeChange(ThemeEvent event) {
        throw null;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {


        inflater.inflate(R.menu.menu_search, menu);

        MenuItem menuItem = menu.findItem(R.id.search);


        // The SearchView takes the action bar's themed context; requireNonNull throws if the
        // activity has no support action bar.
        SearchView searchView = new SearchView(Objects.requireNonNull(((MainActivity) this.requireActivity()).getSupportActionBar()).getThemedContext());
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setActionView(searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                System.out.println("search query submit");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                System.out.println("tap");


                // Filtering is skipped until stations have been parsed; returning false leaves the
                // SearchView's default handling in place.
                if (radios.size() != 0) {
                    adapter.filter(newText);
                }
                return false;
            }
        });


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned view.
        rootView = inflater.inflate(R.layout.fragment_radio, null);

        // Needed so the framework calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);


        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);

        adapter = new RadioListAdapter(getActivity(), new ArrayList<>());

        recyclerView.setAdapter(adapter);

        // Taps on a row start or switch playback, and overflow taps open the share/favorite popup.
        adapter.setOnItemClickListener((view, obj, position) -> playRadio(view, obj, position));
        adapter.setOnOverflowClickListener((view, obj, position) -> showContextMenu(view, obj, position));


        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        // The first load shows the swipe spinner rather than a footer.
        loadData(1);

        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner so it is not left running while the fragment is paused.
        refresh(false);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every option item is reported as consumed, so none reaches the activity's default
        // handling.
        return true;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so themeChange receives events only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This api will log a new play request to the server
     */
    public final void logPlay(String radioId) {
        // The request is enqueued and both callbacks are empty, so the play is logged without
        // waiting or reacting to the result; setup failures are only printed.
        try {
            String apiKey = Decode.decode(ApiConfig.API_KEY);
            Callback<Void> logDataResponseCallback = new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                }
            };

            ApiClient.getInstance().logPlay(radioId, apiKey).enqueue(logDataResponseCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The URL is the decoded base URL plus "index.php/endpoint/trend/all?&X-API-KEY=" and the
     * decoded key, so the key travels as a query parameter.
     */
    public void loadTrendingRadios() {

        try {
            radios = new ArrayList<>();
            String website = Decode.decode(ApiConfig.BASE_URL);
            String apiKey = Decode.decode(ApiConfig.API_KEY);
            String uri = "trend/all" + "?&X-API-KEY=" + apiKey;


            String url = website + "index.php/endpoint/" + uri;

            Request request = new JsonArrayRequest(url,
                    response -> parseRadios(response),
                    this::onLoadError);

            // Each attempt may take 50000 ms, but retry rethrows the error at once, so the first
            // failure goes straight to onLoadError with no further attempt.
            RetryPolicy policy = new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            };
            request.setRetryPolicy(policy);
            MyApplication.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing if the adapter is not built yet; an empty list hides the RecyclerView and shows
     * the empty layout.
     */
    public final void showRadios(ArrayList items) {
        if (adapter != null) {
            adapter.replaceRadios(items);
            refresh(false);
            if (items.size() == 0) setEmptyVisible(true);
        }
    }

    /**
     * Clears both the failure and empty states first, which makes the list visible, then shows
     * either the spinner (action 1) or the footer (any other value) before the 250 ms delayed
     * fetch.
     */
    public final void loadData(int action) {
        setFailedVisible(false);
        setEmptyVisible(false);
        if (action == 1) refresh(true);
        else if (adapter != null) adapter.addLoadingFooter();
        new Handler(Looper.getMainLooper()).postDelayed(this::loadTrendingRadios, 250);
    }


    public final void setFailedVisible(boolean failed) {
        // Needs rootView from onCreateView; the message text is cleared on every call.
        View lytFailed = rootView.findViewById(R.id.lyt_failed_home);
        ((TextView) rootView.findViewById(R.id.failed_message)).setText("");
        if (failed) {
            recyclerView.setVisibility(View.GONE);
            lytFailed.setVisibility(View.VISIBLE);
        } else {


            recyclerView.setVisibility(View.VISIBLE);
            lytFailed.setVisibility(View.GONE);
        }
        // The retry listener is rebound on every call; a retry reloads through loadData(0).
        rootView.findViewById(R.id.failed_retry).setOnClickListener(view -> onRetryClick(view));
    }

    /**
     * This toggles the same RecyclerView as setFailedVisible, so whichever of the two runs last
     * decides whether the list is visible.
     */
    public final void setEmptyVisible(boolean empty) {
        View lytEmpty = rootView.findViewById(R.id.lyt_no_item_home);
        ((TextView) rootView.findViewById(R.id.no_item_message)).setText(R.string.no_post_found);
        if (empty) {
            recyclerView.setVisibility(View.GONE);
            lytEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lytEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding happens at once, while showing is posted to the layout's queue; setRefreshing(true)
     * called during onCreateView, before layout, might not draw.
     */
    public final void refresh(final boolean show) {
        if (!show) {
            swipeRefreshLayout.setRefreshing(show);
            return;
        }
        swipeRefreshLayout.post(() -> setRefreshing(show));
    }

    private void setRefreshing(boolean show) {
        swipeRefreshLayout.setRefreshing(show);
    }

}
