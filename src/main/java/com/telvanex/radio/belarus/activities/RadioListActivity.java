/*
 * Shows the radios of one group, named by the "radioId" and "radioName" extras, in a RecyclerView
 * list. onCreate sets up the toolbar, list and adapter, starts fetchRadios, then sets up
 * pull-to-refresh, which clears the adapter and fetches again. fetchRadios sends a Volley
 * JSON-array request. A reply goes through addRadiosFromJson and an error through logVolleyError,
 * and both end in updateRadioList, which hands the list to the adapter, toggles the empty view and
 * stops the refresh spinner.
 */
package com.telvanex.radio.belarus.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.utilities.encode.Decode;
import com.android.volley.VolleyError;

import app.radio.list.RadioListAdapter;

import component.AppComponent;

import config.ApiConfig;

import java.util.ArrayList;
import java.util.Objects;

import android.util.Log;

import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RadioListActivity extends AppCompatActivity {
    public RecyclerView recyclerView;

    public RadioListAdapter adapter;
    /**
     * Raw list of the Radio objects built from the latest reply. fetchRadios puts in a new list
     * before each request, so a reload never appends to old results.
     */
    public ArrayList radios;

    public SwipeRefreshLayout swipeRefreshLayout;

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_radio_list);

        toolbar = findViewById(R.id.toolbar);
        AppComponent.getInstance().inject(this);

        String radioId = getIntent().getStringExtra("radioId");
        String radioName = getIntent().getStringExtra("radioName");

        toolbar.setTitle(radioName);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.background_color));
        setSupportActionBar(toolbar);

        // The toolbar was just installed as the action bar, so requireNonNull passes and the back
        // arrow appears on it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        this.recyclerView = findViewById(R.id.recRadioList);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        this.adapter = new RadioListAdapter( this, new ArrayList<>());
        this.recyclerView.setAdapter(this.adapter);
        // The fetch starts before swipeRefreshLayout is assigned. Volley delivers the reply later
        // on the main thread, after onCreate returns, so updateRadioList finds the layout set.
        fetchRadios(radioId);


        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        this.swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);
        this.swipeRefreshLayout.setOnRefreshListener(() -> reloadRadios(radioId));

        this.adapter.setOnItemClickListener((view, radio, position) -> onRadioItemClick(view, radio, position));
    }

    private void reloadRadios(String radioId) {
        // Clear the existing radios
        this.adapter.clearRadios();
        // The swipe gesture itself turned the spinner on. The reply to this fetch refills the
        // adapter and turns the spinner off.
        fetchRadios(radioId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // The up arrow acts as the back key, and super's result is then returned.
        return super.onSupportNavigateUp();
    }

    public final void fetchRadios(String radioId) {
        // The decoded base URL, radioId and decoded API key are joined into one GET URL. radioId
        // is inserted as given, without encoding.
        String getByCatUrl = Decode.decode(ApiConfig.BASE_URL) + "index.php/endpoint/radio/getall/?&id=" + radioId + "&X-API-KEY=" + Decode.decode(ApiConfig.API_KEY);

        // Perform the network request here and call updateRadioList() when the data is fetched

        this.radios = new ArrayList<>();
        // Errors reach logVolleyError, which stops the refresh spinner and shows the empty view.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(getByCatUrl,
                response -> addRadiosFromJson(response),
                this::logVolleyError
        );

        // Add the request to the RequestQueue.
        MyApplication.getInstance().addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Builds one Radio per array element, with an empty description, and calls updateRadioList
     * after each one. The adapter is handed the growing list element by element and ends up with
     * all of them. An empty array makes no loop pass, so the call after the loop is what shows the
     * empty view and stops the spinner.
     */
    private void addRadiosFromJson(JSONArray radiosJson) {
        try {
            for (int i = 0; i < radiosJson.length(); i++) {
                JSONObject radioJson = (JSONObject) radiosJson.get(i);
                String radioId = radioJson.getString("id");
                String radioName = radioJson.getString("name");
                String radioImageUrl = radioJson.getString("image_url");
                String radioUrl = radioJson.getString("radio_url");

                Radio radio = new Radio(radioId, radioName, "", radioImageUrl, radioUrl);
                this.radios.add(radio);

                updateRadioList(this.radios);
            }
            if (radiosJson.length() == 0) {
                updateRadioList(this.radios);
            }
        } catch (JSONException e) {
            // A missing key stops parsing at that element. Radios added before it stay shown, and
            // the exception message appears in a toast.
            e.printStackTrace();
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void logVolleyError(VolleyError volleyError) {
        Log.e("VVV", "Error: " + volleyError.getMessage());
        updateRadioList(new ArrayList<>());
    }

    /**
     * An empty list shows the empty view in place of the list; either way the refresh spinner
     * stops.
     */
    public final void updateRadioList(ArrayList radios) {
        this.adapter.replaceRadios(radios);
        showEmptyView(radios.size() == 0);
        setRefreshingSafely(false);
    }

    public final void showEmptyView(boolean show) {
        // Both views are looked up again on each call, and the message text is reset each time
        // before the toggle.
        View emptyView = findViewById(R.id.lyt_no_item_home);
        TextView noItemTextView = findViewById(R.id.no_item_message);
        noItemTextView.setText(R.string.no_post_found);
        if (show) {
            this.recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public static void onRadioItemClick(View view, Radio radio, int position) {
    }

    /**
     * Turning off applies at once. Turning on is posted to the layout's message queue, so
     * setRefreshingState applies it on a later pass of the main thread.
     */
    public final void setRefreshingSafely(boolean refreshing) {
        if (!refreshing) {
            this.swipeRefreshLayout.setRefreshing(refreshing);
        } else {
            this.swipeRefreshLayout.post(() -> setRefreshingState(refreshing));
        }
    }

    private void setRefreshingState(boolean refreshing) {
        this.swipeRefreshLayout.setRefreshing(refreshing);
    }
}
