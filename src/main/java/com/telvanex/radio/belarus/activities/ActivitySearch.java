/*
 * Searches stations by text and plays them, keeping a player bar in step with the shared
 * RadioPlayerService. The search action and the retry button both run performSearch, which clears
 * the list, shows the progress bar and after 250 ms calls loadSearchResults; its callback either
 * fills RadioPagingAdapter or switches to the empty or failed view. Tapping a result goes through
 * playRadio, which works on the service's static instance and configure, and through
 * togglePlayback, which starts and binds the service when there is no binding and defers a play to
 * onServiceConnected through pendingPlay. Playback broadcasts update RadioPlayerService.playing
 * and refresh the bar, and onDestroy unregisters both receivers, unbinds and stops the service.
 */
package com.telvanex.radio.belarus.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.services.RadioPlayerService;
import com.telvanex.radio.belarus.utilities.AppUtils;
import com.telvanex.radio.belarus.utilities.Constants;
import com.telvanex.radio.belarus.utilities.DatabaseHandler;
import com.telvanex.radio.belarus.utilities.NetworkUtil;
import com.telvanex.radio.belarus.utilities.network.ApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import app.radio.list.RadioPagingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySearch extends AppCompatActivity implements View.OnClickListener {

    public final boolean restoreOnResume = false;
    /**
     * Set by togglePlayback when it asks for a binding; onServiceConnected starts the stream once
     * and resets it when it is true.
     */
    public boolean pendingPlay = false;

    public ImageButton playButton;
    public ImageButton pauseButton;
    public LinearLayout playerBar;
    public ImageView barLogo;
    public TextView stationName;

    // The service MainActivity has bound, as ActivityCategoryDetails takes it.
    public RadioPlayerService playerService = MainActivity.playerService;

    public View rootView;
    public EditText searchInput;
    public ImageButton clearButton;
    public RecyclerView recyclerView;
    public RadioPagingAdapter resultAdapter;
    public ProgressBar progressBar;
    public DatabaseHandler databaseHandler;
    public Snackbar snackbar;
    /**
     * Title that showContextMenu gave the favorite item; handleContextItem compares it with the
     * string resources to choose add or remove, and it is null until a menu has been shown.
     */
    public CharSequence favoriteMenuTitle = null;


    /**
     * Shows the clear button only while the text has a non-whitespace character: "  " hides it, "
     * a" shows it.
     */
    public final TextWatcher searchWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence text, int start, int count,
                                      int after) {

        }

        public void onTextChanged(CharSequence text, int start, int before,
                                  int count) {
            if (text.toString().trim().length() == 0) {
                clearButton.setVisibility(View.GONE);
            } else {
                clearButton.setVisibility(View.VISIBLE);
            }
        }

        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // The content root is where performSearch anchors its Snackbar.
        rootView = findViewById(android.R.id.content);
        pauseButton = findViewById(R.id.main_pause);
        playButton = findViewById(R.id.main_play);
        playerBar = findViewById(R.id.main_bar);
        searchInput = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.bt_clear);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // The clear button starts hidden because the watcher only runs on later text changes.
        clearButton.setVisibility(View.GONE);
        searchInput.addTextChangedListener(searchWatcher);

        // The adapter starts empty; loadSearchResults replaces its list after each successful
        // parse.
        resultAdapter = new RadioPagingAdapter(ActivitySearch.this, recyclerView, new ArrayList<>());
        recyclerView.setAdapter(resultAdapter);

        clearButton.setOnClickListener(this::clearSearchText);
        searchInput.setOnEditorActionListener(this::onSearchAction);
        resultAdapter.setOnItemClickListener(this::playRadio);
        resultAdapter.setOnOverflowClickListener(this::showContextMenu);

        setupToolbar();

        // Registered once here, as onDestroy unregisters them once.
        IntentFilter intentFilter = new IntentFilter();
        // Connectivity actions only lead to toasts in connectivityReceiver.
        intentFilter.addAction("CONNECTIVITY_LOST");
        intentFilter.addAction("CONNECTIVITY_DISPO");
        registerReceiver(connectivityReceiver, intentFilter);
        // Playback states sent by the service; playbackReceiver copies them into
        // RadioPlayerService.playing and redraws the bar.
        IntentFilter playbackFilter = new IntentFilter();
        playbackFilter.addAction("PLAYING_RADIO");
        playbackFilter.addAction("STOPPED_RADIO");
        playbackFilter.addAction("PAUSED_RADIO");
        playbackFilter.addAction("BUFFERING_RADIO");
        playbackFilter.addAction("ERROR_RADIO");
        registerReceiver(playbackReceiver, playbackFilter);
    }

    private void clearSearchText(View v) {
        searchInput.setText("");
    }

    /**
     * Only the keyboard's search action runs a search; returning false for other actions leaves
     * them to the editor's default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            performSearch();
            return true;
        }
        return false;
    }

    /**
     * The current name is read before configure, so it belongs to the previous station. While
     * something plays, tapping the same name does nothing and a different one pauses, reconfigures
     * and starts the new stream. While nothing plays, the station is always configured first; then
     * a bound service with the same name, or no bound service, goes through togglePlayback(true),
     * and a bound service with another name starts the stream directly.
     */
    private void playRadio(View view, Radio radioModel, int position) {
        String currentName = RadioPlayerService.getRadio().name;

        if (RadioPlayerService.getInstance().isPlaying()) {
            if (!radioModel.name.equals(currentName)) {
                // The playing instance, as this screen may not have bound it yet.
                RadioPlayerService.getInstance().pause();
                RadioPlayerService.configure(ActivitySearch.this, radioModel, 3);
                RadioPlayerService.getInstance().startStream();
            }
        } else {
            RadioPlayerService.configure(ActivitySearch.this, radioModel, 3);
            if (playerService != null && radioModel.name.equals(currentName)) {
                togglePlayback(true);
            } else if (playerService == null) {
                togglePlayback(true);
            } else {
                playerService.startStream();
            }
        }
    }

    /**
     * The favorite item follows the title set in showContextMenu: "set" stores a copy of the
     * station (id, name, description, image and stream URL), "unset" removes it by id. Share sends
     * plain text made of the HTML-stripped station name, the share text, and the store URL with
     * this package name appended. The method returns true for these two items and false for any
     * other.
     */
    @SuppressLint("NonConstantResourceId")
    private boolean handleContextItem(Radio radioModel, MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_context_favorite:
                if (favoriteMenuTitle.equals(getString(R.string.option_set_favorite))) {
                    databaseHandler.addFavorite(new Radio(radioModel.id,
                            radioModel.name, radioModel.description, radioModel.imageUrl, radioModel.radioUrl));

                    Toast.makeText(getApplicationContext(), getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();

                } else if (favoriteMenuTitle.equals(getString(R.string.option_unset_favorite))) {

                    databaseHandler.removeFavorite(new Radio(radioModel.id));

                    Toast.makeText(getApplicationContext(), getString(R.string.favorite_removed), Toast.LENGTH_SHORT).show();

                }

                return true;

            case R.id.menu_context_share:
                final String stationName = AppUtils.stripHtml(radioModel.name);
                final String shareText = AppUtils.stripHtml(getResources().getString(R.string.share_content));
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                sendIntent.putExtra(Intent.EXTRA_TEXT, stationName + "\n\n" + shareText + "\n\n" + AppUtils.getPlayStoreUrl() + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

                return true;
        }
        return false;
    }

    /**
     * The menu is shown first and its favorite title is filled in afterwards from the database. No
     * favorite with this id gives the "set" title, and a first result with the same id gives
     * "unset"; either way favoriteMenuTitle records it. databaseHandler is created here, and
     * handleContextItem uses it.
     */
    private void showContextMenu(View v, Radio radioModel, int position) {

        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_popup, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> handleContextItem(radioModel, item));
        popupMenu.show();

        databaseHandler = new DatabaseHandler(this);
        List<Radio> radios = databaseHandler.getFavoriteById(radioModel.id);
        if (radios.size() == 0) {
            popupMenu.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_set_favorite);
            favoriteMenuTitle = popupMenu.getMenu().findItem(R.id.menu_context_favorite).getTitle();
        } else if (radios.get(0).getId().equals(radioModel.id)) {
            popupMenu.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_unset_favorite);
            favoriteMenuTitle = popupMenu.getMenu().findItem(R.id.menu_context_favorite).getTitle();
        }
    }

    /**
     * Stopping the service here ends playback when this screen is destroyed. A binding this screen
     * made is released; unbindService throws when it made none.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers registered in onCreate are released here.
        unregisterReceiver(playbackReceiver);
        unregisterReceiver(connectivityReceiver);
        try {
            unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, RadioPlayerService.class);
        stopService(intent);
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so it first clears a non-empty search.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a toast for each of the two connectivity actions; a null action or any other action is
     * ignored.
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (action.equals("CONNECTIVITY_LOST")) {
                Toast.makeText(context, "Internet connection lost", Toast.LENGTH_SHORT).show();
            } else if (action.equals("CONNECTIVITY_DISPO")) {
                Toast.makeText(context, "Internet connection Available", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Null actions are dropped, and each of the five handled actions ends in showPlayerBar, so any
     * playback event makes the bar visible.
     */
    public final BroadcastReceiver playbackReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // RadioPlayerService.playing follows the playing state: true on PLAYING, false on PAUSED or STOPPED.
            // Errors and buffering only refresh the bar.
            switch (action) {
                case "PAUSED_RADIO":
                case "STOPPED_RADIO":
                    RadioPlayerService.playing = false;
                    showPlayerBar();
                    break;
                case "PLAYING_RADIO":
                    RadioPlayerService.playing = true;
                    showPlayerBar();
                    break;
                case "ERROR_RADIO":
                case "BUFFERING_RADIO":
                    showPlayerBar();
                    break;
            }
        }
    };

    /**
     * Hides the soft keyboard of the focused view, and does nothing when no view has focus.
     */
    public final void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Back first empties a non-empty search, for example "abc", and only a second back with an
     * empty field leaves the screen.
     */
    public void onBackPressed() {
        if (searchInput.length() > 0) {
            searchInput.setText("");
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Handles the bar's two buttons, whose listeners are set in showPlayerBar, and swaps their
        // visibility so only the opposite action is offered.
        switch (view.getId()) {
            case R.id.main_pause:
                togglePlayback(false);
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                break;
            case R.id.main_play:
                togglePlayback(true);
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return the bar is refreshed only while the service instance reports that it is
        // playing; otherwise its visibility is left as it was.
        if (RadioPlayerService.getInstance().isPlaying()) {
            showPlayerBar();
        }
    }

    /**
     * Fills the bar from RadioPlayerService.getRadio(). Picasso loads the logo from
     * Constants.decodedText + "/upload/" + imageUrl, with the launcher icon as placeholder, and
     * the station name is set as text. The bar views are looked up and the button listeners set
     * again on every call.
     */
    public void showPlayerBar() {

        final Radio radio = RadioPlayerService.getRadio();

        barLogo = findViewById(R.id.main_bar_logo);
        stationName = findViewById(R.id.main_bar_station);

        pauseButton.setOnClickListener(this);
        playButton.setOnClickListener(this);

        Picasso.get()
                .load(Constants.decodedText + "/upload/" + radio.imageUrl)
                .placeholder(R.mipmap.ic_launcher)
                .into(barLogo);

        stationName.setText(radio.name);
        playerBar.setVisibility(View.VISIBLE);
    }

    /**
     * Constants.isServiceBound is true only while bound. Until then every call starts and binds the
     * service and sets pendingPlay to play, so onServiceConnected starts the stream for a play.
     */
    public void togglePlayback(boolean play) {
        if (Constants.isServiceBound) {
            // To pause, a bound service is paused only while it plays; otherwise the service is
            // started and bound without pendingPlay. The bar shows the pause button in both cases.
            if (!play) {
                if (playerService != null && RadioPlayerService.getInstance().isPlaying()) {
                    playerService.pause();
                } else {
                    Intent intent = new Intent(this, RadioPlayerService.class);
                    startService(intent);
                    bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                }
                playerBar.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
            } else {
                // To play, a bound service that is playing restarts its stream; with no service
                // reference the service is bound and plays on connect; a bound idle service
                // resumes with play().
                if (playerService != null && RadioPlayerService.getInstance().isPlaying()) {
                    playerService.startStream();
                } else if (playerService == null) {
                    Intent intent = new Intent(this, RadioPlayerService.class);
                    startService(intent);
                    bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                    pendingPlay = true;
                } else {
                    playerService.play();
                }
            }
        } else {
            Intent intent = new Intent(this, RadioPlayerService.class);
            startService(intent);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            pendingPlay = play;
        }
    }

    /**
     * Stores the binder's service in playerService and sets the shared Constants.isServiceBound
     * flag that togglePlayback checks; a disconnect clears both.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
            RadioPlayerService.LocalBinder binder = (RadioPlayerService.LocalBinder) serviceBinder;
            playerService = binder.getService();
            Constants.isServiceBound = true;

            // pendingPlay is reset after starting, so a later reconnection does not start the
            // stream again.
            if (pendingPlay) {
                playerService.startStream();
                pendingPlay = false;
            }
        }

        public void onServiceDisconnected(ComponentName className) {
            Constants.isServiceBound = false;
            playerService = null;
        }
    };

    /**
     * Requests up to 100 matches: a JSON array of {id, name, image_url, radio_url} fills the list,
     * or shows the empty view when it has none. No body or a failure shows the failed view.
     */
    public final void loadSearchResults(String searchTerm) {
        // At most 100 results are requested, and the body is used below as a String holding a JSON
        // array.
        Call call = ApiClient.getInstance().searchRadios(searchTerm, 100);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The progress bar is hidden before parsing, so it also goes away when the parse
                // fails.
                progressBar.setVisibility(View.GONE);
                try {
                    JSONArray array = new JSONArray((String) Objects.requireNonNull(response.body()));
                    ArrayList<Radio> radios = new ArrayList<>();
                    // Every element needs all four keys: one missing key throws JSONException and
                    // the whole response ends in the failed view. The description stays empty
                    // because the response has none.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        radios.add(new Radio(obj.getString("id"), obj.getString("name"), "",
                                obj.getString("image_url"), obj.getString("radio_url")));
                    }
                    // The list is replaced only after every element has parsed.
                    resultAdapter.replaceRadios(radios);
                    showEmptyView(radios.isEmpty());
                } catch (JSONException | NullPointerException e) {
                    // No body (a refused request) or not a list.
                    showConnectionError();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                showConnectionError();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides both the failed and the empty view first, so each search starts from the list. A query
     * that is empty after trimming, such as "   ", only shows a snackbar and leaves the current
     * results in place.
     */
    public final void performSearch() {
        showFailedView(false, "");
        showEmptyView(false);
        final String query = searchInput.getText().toString().trim();

        if (!query.equals("")) {
            resultAdapter.clearRadios();
            progressBar.setVisibility(View.VISIBLE);
            // The request is posted to the main looper and sent 250 ms later; the progress bar
            // stays up until the callback hides it.
            new Handler(Looper.getMainLooper()).postDelayed(() -> runSearch(query), 250L);
        } else {
            snackbar = Snackbar.make(rootView, getResources()
                    .getString(R.string.msg_search_input), Snackbar.LENGTH_SHORT);

            snackbar.show();
        }
    }

    private void runSearch(String query) {
        loadSearchResults(query);
    }

    /**
     * NetworkUtil is checked when the failure happens, so the message tells a missing connection
     * apart from any other failure.
     */
    public final void showConnectionError() {
        if (!NetworkUtil.isNetworkConnected(this)) {
            showFailedView(true, getString(R.string.no_internet_text));
        } else {
            showFailedView(true, getString(R.string.failed_text));
        }
    }

    /**
     * The title is blanked and the up arrow enabled; its clicks arrive in onOptionsItemSelected as
     * android.R.id.home.
     */
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("");
        }
    }

    /**
     * The message is set even when hiding, and performSearch passes "" for that. Showing the
     * failed layout hides the list and hiding it shows the list again. The retry button is bound
     * to performSearch on every call.
     */
    public final void showFailedView(boolean show, String message) {
        View lytFailed = findViewById(R.id.lyt_failed);
        ((TextView) findViewById(R.id.failed_message)).setText(message);

        if (show) {
            recyclerView.setVisibility(View.GONE);
            lytFailed.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lytFailed.setVisibility(View.GONE);
        }

        findViewById(R.id.failed_retry).setOnClickListener(view -> onRetryClicked(view));
    }

    private void onRetryClicked(View view) {
        performSearch();
    }

    /**
     * Same switch between the list and the no-results layout, with a fixed message from the string
     * resources.
     */
    public final void showEmptyView(boolean show) {
        View lytNoItem = findViewById(R.id.lyt_no_item);
        ((TextView) findViewById(R.id.no_item_message)).setText(R.string.no_post_found);
        if (show) {
            recyclerView.setVisibility(View.GONE);
            lytNoItem.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lytNoItem.setVisibility(View.GONE);
        }
    }
}
