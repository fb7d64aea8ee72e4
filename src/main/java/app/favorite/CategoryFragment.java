/*
 * Loads radio categories from a remote JSON endpoint and shows them in a two-column grid with
 * pull-to-refresh, search filtering, and separate empty and failure views. onCreateView and
 * refresh both go through loadCategories, which resets the views and then, after a 250 ms delay,
 * runs requestCategories to queue a Volley request. A successful response is parsed into Radio
 * objects and passed to the adapter through setCategories, while a network error or bad JSON stops
 * the spinner and shows the failure view with a retry button. Tapping a category serializes it to
 * JSON and opens ActivityCategoryDetails.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.ActivityCategoryDetails;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.activities.MyApplication;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.utilities.GridSpacingItemDecoration;
import com.telvanex.radio.belarus.utilities.encode.Decode;
import com.android.volley.VolleyError;

import app.radio.list.RadioAdapter;

import config.ApiConfig;

import events.ThemeEvent;

import java.util.ArrayList;
import java.util.Objects;

import android.util.Log;

import com.android.volley.toolbox.JsonArrayRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

public class CategoryFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RadioAdapter adapter;
    /**
     * A raw list that requestCategories replaces with a new empty list before each request; the
     * search listener reads its size to decide whether to filter.
     */
    public ArrayList categories;


    public CategoryFragment() {
    }


    /**
     * The Radio is passed as a Gson JSON string under "key.EXTRA_OBJC", so the details activity
     * has to read that key and deserialize it back.
     */
    private void openCategoryDetails(View v, Radio obj, int position) {
        Intent intent = new Intent(getContext(), ActivityCategoryDetails.class);
        String data = new Gson().toJson(obj);
        intent.putExtra("key.EXTRA_OBJC", data);
        startActivity(intent);
    }

    /**
     * The adapter is cleared before reloading, so the grid is empty while the refresh runs.
     */
    private void refreshCategories() {
        adapter.clear();
        loadCategories();
    }

    /**
     * Every element must carry "id", "name", "url_covercat" and "file"; one missing key throws and
     * skips setCategories for the whole response.
     */
    private void parseCategories(JSONArray response) {
        try {
            for (int i = 0; i < response.length(); i++) {
                // Each element is cast to JSONObject, so a non-object entry fails with a
                // ClassCastException rather than a JSONException.
                JSONObject obj = (JSONObject) response.get(i);
                String id = obj.getString("id");
                String name = obj.getString("name");
                String cover_url = obj.getString("url_covercat");
                String file_url = obj.getString("file");
                // The third Radio argument is always an empty string for categories.
                Radio radio = new Radio(id, name, "", cover_url, file_url);
                categories.add(radio);
            }

            // Any entries added before a parse failure stay in the list but are not shown, because
            // the exception skips this call.
            setCategories(categories);

        } catch (JSONException e) {
            e.printStackTrace();
            // Reports the parse error, stops the refresh indicator and shows the retry view.
            Toast.makeText(getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            setRefreshing(false);
            showFailedView(true);
        }
    }

    private void showLoadError(VolleyError error) {
        Log.e("VVV", "Error: " + error.getMessage());
        // Throws NullPointerException if the fragment is no longer attached, before any view is
        // touched.
        Objects.requireNonNull(getActivity());
        setRefreshing(false);
        showFailedView(true);
    }

    /**
     * Retry reloads without clearing the adapter, unlike a swipe refresh.
     */
    private void onRetryClick(View v) {
        loadCategories();
    }

    private void showRefreshIndicator() {
        swipeRefreshLayout.setRefreshing(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void themeChange(ThemeEvent themeEvent) {
        throw new NullPointerException();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);

        final MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = new SearchView(Objects.requireNonNull(((MainActivity) getActivity()).getSupportActionBar()).getThemedContext());
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_IF_ROOM);
        searchItem.setActionView(searchView);


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                System.out.println("tap");
                // Returning false from both callbacks leaves default handling to the SearchView;
                // filtering is skipped while no categories are loaded.
                if (categories.size() == 0)
                    return false;
                else {
                    adapter.filter(newText);
                }
                return false;
            }


            @Override
            public boolean onQueryTextSubmit(String query) {
                System.out.println("search query submit");
                return false;
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_category, null);
        setHasOptionsMenu(true);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout_category);
        swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewCategory);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);

        // Items of view type 1 take one of the two columns.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 1:
                        return 1;
                    default:
                        return -1;
                }
            }
        });

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 12, true));

        // Starts with an empty list; data arrives later through setCategories once the request
        // finishes.
        adapter = new RadioAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, obj, position) -> openCategoryDetails(v, obj, position));
        swipeRefreshLayout.setOnRefreshListener(() -> refreshCategories());

        adapter.clear();
        loadCategories();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner when the fragment pauses, even if a request is still running.
        setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An empty result shows the "no category" view; a non-empty list leaves the views as
     * loadCategories set them.
     */
    public final void setCategories(ArrayList newlist) {
        adapter.setCategories(newlist);
        setRefreshing(false);
        if (newlist.size() == 0) {
            showEmptyView(true);
        }
    }


    public final void loadCategories() {
        // Resets to the normal grid state: failed and empty views hidden, grid visible, spinner
        // on.
        showFailedView(false);
        setRefreshing(true);
        showEmptyView(false);

        long delay = 250;
        // The request starts on the main thread 250 ms later, after the spinner has had a chance
        // to appear.
        new Handler(Looper.getMainLooper()).postDelayed(() -> requestCategories(), delay);
    }

    public final void requestCategories() {


        // The API key is sent as a query parameter, so the path ends as
        // "categories/get?&X-API-KEY=" followed by the decoded key.
        final String url = Decode.decode(ApiConfig.BASE_URL)+"index.php/endpoint/categories/get?"+"&"+"X-API-KEY"+"="+Decode.decode(ApiConfig.API_KEY);

        categories = new ArrayList<Radio>();

        JsonArrayRequest req = new JsonArrayRequest(url,
                response -> {
                    parseCategories(response);
                },
                error -> showLoadError(error));

        // Goes through the application-wide request queue; the callbacks run later, on the main
        // thread.
        MyApplication.getInstance().addToRequestQueue(req);
    }

    public final void showFailedView(boolean show) {
        View lyt_failed = rootView.findViewById(R.id.lyt_failed_category);
        ((TextView) rootView.findViewById(R.id.failed_message)).setText("");
        if (show) {
            recyclerView.setVisibility(View.GONE);
            lyt_failed.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lyt_failed.setVisibility(View.GONE);
        }
        // The retry listener is attached again on every call, whether the view is being shown or
        // hidden.
        rootView.findViewById(R.id.failed_retry).setOnClickListener(v -> onRetryClick(v));

    }

    public final void showEmptyView(boolean show) {
        View lyt_no_item = rootView.findViewById(R.id.lyt_no_item_category);
        ((TextView) rootView.findViewById(R.id.no_item_message)).setText(R.string.no_category_found);
        if (show) {
            recyclerView.setVisibility(View.GONE);
            lyt_no_item.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lyt_no_item.setVisibility(View.GONE);
        }
    }

    public final void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            // Turning the spinner off takes effect at once, while turning it on is posted to the
            // layout's message queue so it runs after pending layout work.
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        swipeRefreshLayout.post(() -> showRefreshIndicator());
    }
}
