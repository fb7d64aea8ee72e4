/*
 * Shows the radio stations of one category in a list, lets the user play them from a bottom player
 * bar, and manages banner and interstitial ads around playback. The category comes in as a Radio
 * serialized to JSON in the launching intent; its id drives a Volley request whose JSON array is
 * turned into Radio objects and handed to the RadioListAdapter. Taps on rows go through playRadio,
 * playWithAd and togglePlayback, which start, bind or pause RadioPlayerService. Player state flows
 * back through broadcasts, a local broadcast and EventBus MusicEvents, each of which redraws the
 * player bar from the service's static radio and playing state. Constants.isServiceBound and the
 * playerService field are shared between togglePlayback, the ServiceConnection and
 * stopPlaybackService.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.radio.list.RadioListAdapter;

import ads.AdsManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.services.RadioPlayerService;
import com.telvanex.radio.belarus.utilities.AppBarLayoutBehavior;
import com.telvanex.radio.belarus.utilities.AppUtils;
import com.telvanex.radio.belarus.utilities.Constants;
import com.telvanex.radio.belarus.utilities.DatabaseHandler;
import com.telvanex.radio.belarus.utilities.encode.Decode;
import com.telvanex.radio.belarus.utilities.network.ApiClient;
import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import config.ApiConfig;

import events.MusicEvent;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonArrayRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the play and pause buttons of the player bar itself; list rows use the adapter's
 * listeners registered in onCreate.
 */
public class ActivityCategoryDetails extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the last parsed result, including the empty spacer entries; it is replaced by a new
     * list on each request and stays null until the first request starts, and the search filter
     * only runs while it has entries.
     */
    public ArrayList radios;

    /**
     * Fixed at 0 and not read by the paging code, which passes page numbers to loadPage directly.
     */
    public final int pageNumber = 0;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RadioListAdapter adapter;

    /**
     * The banner declared in the layout; it stays null until loadLayoutAd runs, and that null is
     * how the adaptive banner's failure handler knows the layout banner has not been tried yet.
     */
    public AdView adView = null;
    /**
     * Set from MainActivity's static reference at construction, from the binder in
     * onServiceConnected, and cleared on disconnect; togglePlayback calls into the service only
     * when this is non-null.
     */
    public RadioPlayerService playerService;
    /**
     * Remembers a play request made while the bind is still in progress, so onServiceConnected can
     * start the stream once the binder arrives.
     */
    public boolean pendingPlay = false;
    public DatabaseHandler databaseHandler;
    public Radio radio;
    public ImageButton pauseButton, playButton;
    public ImageView logoImage;
    public TextView stationName;
    public LinearLayout playerBar;
    /**
     * Title the favorite menu item was given in showContextMenu; handleContextMenu compares it
     * with the two option strings to decide between adding and removing.
     */
    public CharSequence favoriteTitle = null;


    /**
     * Holds the adaptive banner created in code; the null mark on dynamicAdView lets the lifecycle
     * methods and the layout banner's failure handler tell whether it was ever created.
     */
    public FrameLayout adViewContainer;
    @Nullable
    public AdView dynamicAdView;

    /**
     * Picks up a service reference already obtained by MainActivity, so a station played here can
     * reuse a running service without binding again.
     */
    public ActivityCategoryDetails() {
        playerService = MainActivity.playerService;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Swaps the two buttons immediately rather than waiting for a playback broadcast, so the
        // bar reflects the tap even while an interstitial ad delays the real toggle.
        switch (v.getId()) {
            case R.id.main_play:
                playWithAd(true);
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                break;

            case R.id.main_pause:
                playWithAd(false);
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Completes the asynchronous bind started in togglePlayback; the service is only usable after
     * onServiceConnected has stored the binder's service.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Constants.isServiceBound = false;
            playerService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because RadioPlayerService hands out a LocalBinder for this intent.
            playerService = ((RadioPlayerService.LocalBinder) service).getService();
            Constants.isServiceBound = true;
            // Clearing the flag after starting keeps a later reconnect from restarting the stream
            // a second time.
            if (pendingPlay) {
                playerService.startStream();
                pendingPlay = false;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below reads from it.
        setContentView(R.layout.activity_category_details);

        // Asks AdsManager to prepare its full-screen ad now, so playWithAd may show it on a later
        // tap.
        AdsManager.getInstance().loadAd(this);

        FirebaseApp.getApps(this);
        FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getResources().getString(R.string.analytics_cat_details_id_1));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getResources().getString(R.string.analytics_cat_details_names_1));
        // Logs one SELECT_CONTENT event per opening of the screen, using the id and name stored in
        // string resources.
        MyApplication.getAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        MyApplication.getAnalytics().setAnalyticsCollectionEnabled(true);
        // Firebase takes this timeout in milliseconds, so 1000000 keeps a session alive for about
        // 16.7 minutes of inactivity.
        MyApplication.getAnalytics().setSessionTimeoutDuration(1000000);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) findViewById(R.id.tab_appbar_layout).getLayoutParams();
        // Replaces the app bar's coordinator behavior with the app's own AppBarLayoutBehavior.
        params.setBehavior(new AppBarLayoutBehavior());

        pauseButton = findViewById(R.id.main_pause);
        playButton = findViewById(R.id.main_play);
        playerBar = findViewById(R.id.main_bar);

        Intent intent = getIntent();
        // The category arrives as JSON under "key.EXTRA_OBJC"; radio must be parsed before
        // setupToolbar reads its name and before the delayed reloadCategory reads its id.
        String radioJson = intent.getStringExtra("key.EXTRA_OBJC");

        Gson gson = new Gson();
        radio = gson.fromJson(radioJson, Radio.class);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows share one fixed size, so item changes do not force the RecyclerView to remeasure
        // itself.
        recyclerView.setHasFixedSize(true);

        // Starts empty; showRadios replaces the contents once the network response arrives.
        adapter = new RadioListAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((v, obj, position) -> playRadio(v, obj, position));
        adapter.setOnOverflowClickListener((v, obj, position) -> showContextMenu(v, obj, position));

        // A pull-to-refresh empties the list and reloads from page 1, which shows the spinner
        // instead of a footer.
        swipeRefreshLayout.setOnRefreshListener(this::refreshList);

        // Only schedules the request; the network call starts 250 ms later, after onCreate has
        // finished.
        loadPage(1);

        setupToolbar();

        try {
            RelativeLayout layoutAds = findViewById(R.id.layout_ads);
            adViewContainer = findViewById(R.id.ad_view_container);
            // Restricted regions always get the layout banner; outside them, a required consent
            // hides the ad area entirely, and otherwise the adaptive banner is used.
            if (MyApplication.isConsentRequired) {
                if (MyApplication.isRestrictedRegion) {
                    loadLayoutAd();
                } else {
                    // Setting the height to 0 and requesting layout collapses the ad area so the
                    // list uses the full screen.
                    layoutAds.getLayoutParams().height = 0;
                    layoutAds.requestLayout();
                }
            } else {
                if (MyApplication.isRestrictedRegion) {
                    loadLayoutAd();
                } else {
                    // Posted to the container's message queue so the ad is built after onCreate
                    // returns, when the container can be sized by AppUtils.getAdSize.
                    adViewContainer.post(this::loadDynamicAd);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // playPauseReceiver goes through LocalBroadcastManager and is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(playPauseReceiver, new IntentFilter("PlayPauseState"));
    }

    /**
     * Clearing first means the adapter briefly shows nothing while the reload for page 1 runs.
     */
    private void refreshList() {
        adapter.clearRadios();
        loadPage(1);
    }

    /**
     * Page 0 is not 1, so a retry shows the adapter's loading footer rather than the swipe
     * spinner.
     */
    private void onRetryClick(View v) {
        loadPage(0);
    }

    /**
     * Used as the interstitial's completion callback, so the playback choice captured when the ad
     * was requested is applied after it.
     */
    private void startPlayback(boolean shouldPlay) {
        togglePlayback(shouldPlay);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchViewItem = menu.findItem(R.id.search);
        // The SearchView is built with the action bar's themed context so it matches the toolbar's
        // styling; requireNonNull fails fast if setupToolbar did not install an action bar.
        SearchView searchView = new SearchView(Objects.requireNonNull(getSupportActionBar()).getThemedContext());
        searchViewItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchViewItem.setActionView(searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                System.out.println("tap");
                // Each change of the query text re-filters the adapter; a submit only prints and
                // needs no extra work because filtering already happened while typing.
                if (radios.size() != 0) {
                    adapter.filter(newText);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                System.out.println("search query submit");
                return true;
            }
        });

        return true;

    }


    @Override
    public void onDestroy() {
        // Ad views are destroyed before super.onDestroy so their resources are released while the
        // activity is still alive.
        if (adView != null) {
            adView.destroy();
        }
        if (dynamicAdView != null) dynamicAdView.destroy();

        super.onDestroy();
        // Stops any spinner still running from a request that is still pending when the screen
        // closes.
        setLoadingState(false);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(playPauseReceiver);
        unregisterReceiver(playbackReceiver);
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            this.onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        if (dynamicAdView != null) dynamicAdView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        if (dynamicAdView != null) dynamicAdView.resume();

        // One filter object is built up in two steps: connectivityReceiver is registered after the
        // first two actions, then the playback actions are added and the same object is used for
        // playbackReceiver.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CONNECTIVITY_LOST");
        intentFilter.addAction("CONNECTIVITY_DISPO");
        registerReceiver(connectivityReceiver, intentFilter);

        // Because the connectivity actions are already in this filter, playbackReceiver also
        // receives them, and its switch has no case for them so they are ignored.
        intentFilter.addAction("PLAYING_RADIO");
        intentFilter.addAction("STOPPED_RADIO");
        intentFilter.addAction("PAUSED_RADIO");
        intentFilter.addAction("BUFFERING_RADIO");
        intentFilter.addAction("ERROR_RADIO");
        registerReceiver(playbackReceiver, intentFilter);
        super.onResume();
    }

    /**
     * Reacts to the local "PlayPauseState" broadcast by running the pause path of onClick and then
     * hiding the whole player bar.
     */
    public final BroadcastReceiver playPauseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // performClick goes through onClick, so it calls playWithAd(false) and swaps the
            // buttons as a real tap would.
            if (pauseButton != null) pauseButton.performClick();
            playerBar.setVisibility(View.GONE);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so MusicEvents posted while the screen is
        // stopped do not redraw the bar.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread so the view updates in updatePlayerBar are allowed; playRadio
     * posts this event itself right after configuring the service.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMusicPlay(MusicEvent musicEvent) {
        updatePlayerBar();
    }


    /**
     * Only resolves the message strings for the two connectivity actions; a null action is
     * ignored.
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            if (action == null) {
                return;
            }
            // The message is looked up but not shown
            switch (action) {
                case "CONNECTIVITY_LOST":
                    getString(R.string.internet_lost);
                    break;

                case "CONNECTIVITY_DISPO":
                    getString(R.string.internet_available);
                    break;
            }
        }
    };

    /**
     * Mirrors the service's playback broadcasts into the static playing flag and redraws the
     * player bar for each of the five states.
     */
    public final BroadcastReceiver playbackReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            if (action == null) {
                return;
            }

            switch (action) {
                case "PLAYING_RADIO":
                    // RadioPlayerService.playing is set only on PLAYING and cleared on STOPPED and PAUSED.
                    // Buffering and errors leave it unchanged.
                    RadioPlayerService.playing = true;
                    updatePlayerBar();
                    break;
                case "BUFFERING_RADIO":
                    updatePlayerBar();
                    break;
                case "STOPPED_RADIO":
                    RadioPlayerService.playing = false;
                    updatePlayerBar();
                    break;
                case "PAUSED_RADIO":
                    RadioPlayerService.playing = false;
                    updatePlayerBar();
                    break;
                case "ERROR_RADIO":
                    updatePlayerBar();
                    break;
            }
        }
    };

    /**
     * Fills the player bar from the service's current radio like updatePlayerBar does, sets the
     * two buttons by the service's playing state, and also shows the url_radio_not_play toast.
     */
    public void setupPlayerBar() {
        Radio radio = RadioPlayerService.getRadio();
        logoImage = findViewById(R.id.main_bar_logo);
        stationName = findViewById(R.id.main_bar_station);

        pauseButton.setOnClickListener(this);
        playButton.setOnClickListener(this);

        // The logo URL is Constants.decodedText followed by "/upload/" and the station's image
        // path; the launcher icon shows while loading and stays if the load fails.
        Picasso.get()
                .load(Constants.decodedText + "/upload/" + radio.imageUrl)
                .placeholder(R.mipmap.ic_launcher)
                .into(logoImage);
        stationName.setText(radio.name);
        playerBar.setVisibility(View.VISIBLE);

        if (RadioPlayerService.getInstance().isPlaying()) {
            playButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
        } else {
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
        }
        Toast.makeText(this, getString(R.string.url_radio_not_play), Toast.LENGTH_SHORT).show();
    }


    /**
     * Redraws the bar from RadioPlayerService's static radio, so it shows whichever station the
     * service was last configured with, not necessarily one from this list.
     */
    public void updatePlayerBar() {
        Radio radio = RadioPlayerService.getRadio();
        logoImage = findViewById(R.id.main_bar_logo);
        stationName = findViewById(R.id.main_bar_station);

        pauseButton.setOnClickListener(this);
        playButton.setOnClickListener(this);

        Picasso.get()
                .load(Constants.decodedText + "/upload/" + radio.imageUrl)
                .placeholder(R.mipmap.ic_launcher)
                .into(logoImage);
        stationName.setText(radio.name);
        playerBar.setVisibility(View.VISIBLE);

        // While playing, only the pause button is visible, and while stopped only play, so each
        // button always offers the opposite action.
        if (RadioPlayerService.getInstance().isPlaying()) {
            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
        }
    }

    private void reloadCategory() {
        loadRadiosByCategory(radio.id);
    }

    /**
     * Handles a row tap: the play is reported to the server, the service is pointed at the tapped
     * station, and the player bar is refreshed through a MusicEvent.
     */
    private void playRadio(View view, Radio radio, final int position) {
        reportPlay(radio.id);
        // The previous name must be read before configure replaces the service's radio, since it
        // is what tells a new station from a re-tap.
        String oldName = RadioPlayerService.getRadio().name;
        RadioPlayerService.configure(this, radio, 2);
        EventBus.getDefault().post(new MusicEvent(""));
        // A different station always plays; a re-tap of the current station plays only if no
        // service is connected yet, and otherwise pauses, so tapping the playing row acts as a
        // pause toggle.
        if (!radio.name.equals(oldName)) {
            playWithAd(true);
        } else {
            boolean isNotConnected = playerService == null;
            playWithAd(isNotConnected);
        }
    }

    /**
     * Chooses whether an interstitial ad comes before the playback toggle.
     */
    public void playWithAd(boolean shouldPlay) {
        int min = 1;
        int max = 50;
        // Math.random() * 50 + 1 lies in [1, 51), so the cast yields an integer from 1 to 50;
        // values up to 15 are 15 of 50, about a 30% chance of an ad.
        int rand = (int) (Math.random() * max + min);
        // Ads before playback are only considered outside restricted regions and when no consent
        // is required.
        if (rand <= 15 && !MyApplication.isRestrictedRegion && !MyApplication.isConsentRequired) {
            // Playback starts from the ad callback, so the stream does not begin until AdsManager
            // invokes it.
            AdsManager.getInstance().showAd(() -> startPlayback(shouldPlay));
        } else {
            togglePlayback(shouldPlay);
        }
    }

    /**
     * Constants.isServiceBound is the shared flag for whether this activity has asked to bind to the
     * player service. Pause only acts when the service reports it is playing.
     */
    public void togglePlayback(boolean shouldPlay) {
        if (Constants.isServiceBound) {
            if (!shouldPlay) {
                if (playerService != null && RadioPlayerService.getInstance().isPlaying()) playerService.pause();
            } else {
                if (playerService != null) playerService.startStream();
            }
        } else {
            // Starting the service before binding keeps it running after this activity unbinds.
            Intent serviceIntent = new Intent(this, RadioPlayerService.class);
            startService(serviceIntent);
            // bindService returns whether the bind request was accepted. playerService is only
            // assigned later in onServiceConnected, so startStream below runs only if a service
            // reference already exists; otherwise onServiceConnected runs it.
            Constants.isServiceBound = bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
            // When playerService is still null here, the stream starts once the connection arrives.
            if (Constants.isServiceBound && playerService != null) {
                playerService.startStream();
            } else {
                pendingPlay = shouldPlay;
            }
        }
    }

    /**
     * Tears down both the binding and the service and resets the buttons to the stopped look.
     */
    public void stopPlaybackService() {
        if (Constants.isServiceBound) {
            try {
                // unbindService throws IllegalArgumentException when the connection is not
                // registered, which is caught so the service is still stopped.
                unbindService(serviceConnection);
            } catch (IllegalArgumentException iae) {
                iae.printStackTrace();
            }
        }
        // Cleared regardless of whether the unbind succeeded, so the next togglePlayback starts
        // and binds again.
        Constants.isServiceBound = false;
        stopService(new Intent(this, RadioPlayerService.class));
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
    }

    /**
     * Returns true for the two menu items it handles so the popup treats the click as consumed,
     * and false otherwise.
     */
    private boolean handleContextMenu(Radio radio, MenuItem item) {
        if (item.getItemId() == R.id.menu_context_favorite) {
            // If showContextMenu left favoriteTitle at neither option string, neither branch runs
            // and the click is still consumed.
            if (favoriteTitle.equals(getString(R.string.option_set_favorite))) {
                databaseHandler.addFavorite(new Radio(radio.id,
                        radio.name, radio.description, radio.imageUrl, radio.radioUrl));
                Toast.makeText(getApplicationContext(), getString(R.string.favorite_added),
                        Toast.LENGTH_SHORT).show();
            } else if (favoriteTitle.equals(getString(R.string.option_unset_favorite))) {
                // Removal only needs the id, so a Radio built from the id alone is passed.
                databaseHandler.removeFavorite(new Radio(radio.id));
                Toast.makeText(getApplicationContext(), getString(R.string.favorite_removed),
                        Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (item.getItemId() == R.id.menu_context_share) {
            // HTML tags are stripped from the station name and the shared text before they go into
            // the plain-text share.
            String shareTitle = AppUtils.stripHtml(radio.name);
            String shareContent = AppUtils.stripHtml(getResources().getString(R.string.share_content));
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            // The shared text is the name, a blank line, the promotional text, a blank line, then
            // the store URL with the package name appended.
            i.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n\n" +
                    shareContent + "\n\n" + AppUtils.getPlayStoreUrl() + getPackageName());
            i.setType("text/plain");
            startActivity(i);
            return true;
        }
        return false;
    }

    /**
     * Builds the overflow popup for one row and labels its favorite item according to whether the
     * database already holds that station.
     */
    private void showContextMenu(View view, Radio radio, int position) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_popup, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> handleContextMenu(radio, item));

        // The popup is shown before the favorite title is set, so its label changes right after it
        // opens.
        popupMenu.show();

        // A new handler is created on each popup and kept in the field, since handleContextMenu
        // uses it later for the add or remove.
        databaseHandler = new DatabaseHandler(this.getApplicationContext());

        List<Radio> favorites = databaseHandler.getFavoriteById(radio.id);
        // No stored favorite with this id offers "set favorite"; a stored entry whose id matches
        // offers "unset favorite".
        if (favorites.size() == 0) {
            popupMenu.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_set_favorite);
            favoriteTitle = popupMenu.getMenu().findItem(R.id.menu_context_favorite).getTitle();
        } else if (favorites.get(0).getId().equals(radio.id)) {
            popupMenu.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_unset_favorite);
            favoriteTitle = popupMenu.getMenu().findItem(R.id.menu_context_favorite).getTitle();
        }
    }

    /*
     *  Load json by using Volley
     */
    public final void loadPage(final int pageNo) {
        showList();
        showEmptyView(false);
        // pageNo only chooses the indicator, the swipe spinner for 1 and a list footer for
        // anything else; the request made later is the same for every value.
        if (pageNo == 1) setLoadingState(true);
        else adapter.addLoadingFooter();
        // The fetch runs 250 ms later on the main thread, after the spinner or footer has been
        // shown.
        new Handler(Looper.getMainLooper()).postDelayed(this::reloadCategory, 250);
    }

    /**
     * Queues a GET for all stations of the category; the response goes to loadRadiosFromJson and
     * failures go to logVolleyError.
     */
    public final void loadRadiosByCategory(String categoryId) {
        // The base URL and API key are kept encoded in ApiConfig and decoded here, and the key is
        // sent as a query parameter next to the category id.
        String url = Decode.decode(ApiConfig.BASE_URL) + "index.php/endpoint/radio/getall/?&id=" + categoryId + "&X-API-KEY=" + Decode.decode(ApiConfig.API_KEY);
        // A fresh list is created per request, so results from an earlier load are not carried
        // into this one.
        radios = new ArrayList<>();
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                response -> loadRadiosFromJson(response),
                this::logVolleyError);
        MyApplication.getInstance().addToRequestQueue(jsonArrayRequest);
    }

    private void loadRadiosFromJson(JSONArray response) {
        try {
            for (int c = 0; c < response.length(); c++) {
                JSONObject obj = (JSONObject) response.get(c);
                String id = obj.getString("id");
                String name = obj.getString("name");
                String desc = "";
                String thumbnailUrl = obj.getString("image_url");
                String radioUrl = obj.getString("radio_url");

                // For 25 stations, empty entries go in before indices 10 and 20, so the list ends
                // with 27 items; with 10 stations or fewer no empty entry is added.
                if (c != 0 && c % 10 == 0) {
                    // An empty Radio is inserted after every ten stations
                    radios.add(new Radio());
                }

                Radio station = new Radio(id, name, desc, thumbnailUrl, radioUrl);
                radios.add(station);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Once per response, so an empty one shows the empty view. Entries parsed before a
        // JSONException stay on screen.
        showRadios(radios);
    }

    /**
     * Stops the spinner and replaces the list with the failure layout, whose retry button was
     * wired up in showList.
     */
    private void logVolleyError(VolleyError error) {
        Log.e("VVV", "Error: " + error.getMessage());
        setLoadingState(false);
        recyclerView.setVisibility(View.GONE);
        findViewById(R.id.lyt_failed).setVisibility(View.VISIBLE);
    }

    /**
     * Sends the play report asynchronously through Retrofit, so tapping a station never waits on
     * it.
     */
    public final void reportPlay(String id) {
        Call<String> call = ApiClient.getInstance().report(id, Decode.decode(ApiConfig.API_KEY));
        // The result of the play report is ignored
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Replaces the whole adapter content and stops the spinner; an empty result switches to the
     * no-items view.
     */
    public final void showRadios(final ArrayList results) {
        adapter.replaceRadios(results);
        setLoadingState(false);
        if (results.size() == 0) showEmptyView(true);
    }

    /**
     * Resets the failure state and rebinds the retry button on every load, so a retry always goes
     * back through loadPage.
     */
    public final void showList() {
        View lytFailed = findViewById(R.id.lyt_failed);
        TextView failedMessage = findViewById(R.id.failed_message);
        failedMessage.setText("");
        recyclerView.setVisibility(View.VISIBLE);
        lytFailed.setVisibility(View.GONE);
        findViewById(R.id.failed_retry).setOnClickListener(this::onRetryClick);
    }

    /**
     * The empty-state message is set on every call, and state decides which of the list and the
     * no-items view is visible.
     */
    public final void showEmptyView(boolean state) {
        View lytNoItem = findViewById(R.id.lyt_no_item);
        TextView noItemMessage = findViewById(R.id.no_item_message);
        noItemMessage.setText(R.string.no_post_found);
        if (state) {
            recyclerView.setVisibility(View.GONE);
            lytNoItem.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lytNoItem.setVisibility(View.GONE);
        }
    }

    /**
     * Turning the spinner on is posted to the layout's queue so it takes effect even before the
     * view is attached, while turning it off applies immediately.
     */
    public final void setLoadingState(boolean state) {
        if (state) swipeRefreshLayout.post(() -> setSwipeRefreshing(state));
        else swipeRefreshLayout.setRefreshing(state);
    }

    private void setSwipeRefreshing(boolean value) {
        swipeRefreshLayout.setRefreshing(value);
    }

    /**
     * Installs the toolbar as the action bar with an up arrow handled in onOptionsItemSelected,
     * titled with the category's name.
     */
    public void setupToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(radio.name);
        }
    }

    /**
     * Builds an adaptive banner in code and puts it into the ad container, whose children are
     * removed first so only one banner is present.
     */
    public void loadDynamicAd() {
        dynamicAdView = new AdView(this);
        dynamicAdView.setAdUnitId(getString(R.string.admob_banner_unit_id));

        adViewContainer.removeAllViews();
        adViewContainer.addView(dynamicAdView);

        // The size comes from AppUtils.getAdSize for this container, and it is set before loadAd.
        AdSize adSize = AppUtils.getAdSize(this, adViewContainer);
        dynamicAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        dynamicAdView.loadAd(adRequest);

        // The container is only made visible once an ad has loaded, so a failed load leaves no
        // empty space.
        dynamicAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adViewContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed adaptive banner falls back to the layout banner, and a failed layout
                // banner falls back to the adaptive one, each tried once.
                adViewContainer.setVisibility(View.GONE);
                if (adView == null) loadLayoutAd();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Loads the banner declared in the layout; any exception while finding or loading it is only
     * printed so the screen keeps working without the ad.
     */
    public void loadLayoutAd() {
        try {
            // The field is assigned here, which also marks the layout banner as tried for the
            // adaptive banner's failure handler.
            adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    adView.setVisibility(View.GONE);
                    if (dynamicAdView == null) loadDynamicAd();
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
