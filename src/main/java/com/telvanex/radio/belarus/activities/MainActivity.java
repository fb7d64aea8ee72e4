/*
 * Runs the app's main screen: a navigation drawer that swaps fragments into one container, a mini
 * player bar that drives the bound RadioPlayerService, and banner ads placed by region and consent
 * flags. Playback state reaches the UI through broadcasts. Receivers registered in onResume and
 * removed in onPause set the static isPlaying flag and call updatePlayerUi, which redraws the bar
 * from RadioPlayerService.getRadio(). The play and pause buttons go through playWithAd, which
 * sometimes shows an ad from AdsManager before startPlayback runs. Binding state lives in the
 * static Constants.isServiceBound and playerService, so it outlives a single activity instance.
 * onCreate must run before onResume because applyTheme and the bar code use the views it looks up.
 */
package com.telvanex.radio.belarus.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.services.NetworkChangeReceiver;
import com.telvanex.radio.belarus.services.RadioPlayerService;
import com.telvanex.radio.belarus.utilities.AppUtils;
import com.telvanex.radio.belarus.utilities.Constants;
import com.telvanex.radio.belarus.utilities.StoreUserData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.suddenh4x.ratingdialog.AppRating;
import com.suddenh4x.ratingdialog.preferences.RatingThreshold;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ads.AdsManager;

import events.MusicEvent;

import androidx.core.app.ActivityCompat;

import com.squareup.picasso.Picasso;

import app.ui.HomeFragment;
import app.ui.RecentFragment;

import promo.PromoBuilder;

import prompt.PromptBuilder;

import app.favorite.AboutFragment;
import app.favorite.SleepTimerFragment;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Static fields here are shared by every instance of this activity in the process, so a recreated
 * activity (rotation, theme switch) sees the binding, play state and selection left by the
 * previous one.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Set only by serviceConnection's callbacks. The connection arrives after bindService returns,
     * so code that runs right after a bind still sees null or the reference from an earlier
     * connection.
     */
    public static RadioPlayerService playerService;
    /**
     * Menu position of the checked drawer item: 0 for recent, 1 for favorites. It is saved in
     * onSaveInstanceState and used in onCreate to re-check the item after recreation.
     */
    public static int selectedIndex;
    /**
     * Points at the most recently created activity and is passed to MyApplication.loadAppOpenAd.
     */
    public static MainActivity instance;
    /**
     * Read only by showRadioInfo, where the value 2 triggers a simulated pause-button click.
     */
    public static int pendingAction;
    public StoreUserData userData;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public AdView adView = null;
    public NavigationView navigationView;
    public View divider;
    public RelativeLayout playerBackground;
    public TextView stationName;
    public TextView nowPlayingText;
    public ImageView logoImage;
    public ImageButton pauseButton;
    public ImageButton playButton;
    /**
     * Last state reported by playerStateReceiver; onResume uses it to choose between redrawing the
     * bar and hiding it.
     */
    public static boolean isPlaying;
    public LinearLayout mainBar;
    public RelativeLayout volumeBar;
    public FrameLayout adContainer;
    public UpdateManager updateManager;
    public AdView bannerAd;
    public NetworkChangeReceiver networkReceiver;
    /**
     * Listens for the local "PlayPauseState" broadcast from onCreate until onDestroy. It replays a
     * pause-button tap so the normal onClick path runs, then hides the bar.
     */
    public final BroadcastReceiver playPauseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (pauseButton != null) pauseButton.performClick();
            // mainBar is looked up in onCreate before this receiver is registered, so it is set
            // whenever a broadcast can arrive.
            mainBar.setVisibility(View.GONE);
        }
    };
    /**
     * Constants.isServiceBound mirrors the binding. It is set on connect and cleared on disconnect, and
     * the click handlers use it to choose between driving the service and binding first.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires RadioPlayerService to return its LocalBinder from onBind; any
            // other binder would throw ClassCastException here.
            RadioPlayerService.LocalBinder binder = (RadioPlayerService.LocalBinder) service;
            playerService = binder.getService();
            Constants.isServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Constants.isServiceBound = false;
            playerService = null;
        }
    };
    /**
     * Registered in onResume and removed in onPause, so the bar only follows service broadcasts
     * while this screen is in front. Buffering and error redraw the bar without changing
     * isPlaying.
     */
    public final BroadcastReceiver playerStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            final String action = intent.getAction();
            // A broadcast without an action matches no case, so it is ignored rather than passed
            // to the switch.
            if (action == null) {
                return;
            }
            switch (action) {
                case "PLAYING_RADIO" -> {
                    isPlaying = true;
                    updatePlayerUi();
                }
                case "PAUSED_RADIO", "STOPPED_RADIO" -> {
                    isPlaying = false;
                    updatePlayerUi();
                }
                case "BUFFERING_RADIO", "ERROR_RADIO" -> updatePlayerUi();
            }
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (MyApplication.isRestrictedRegion) {
            goToHomeScreen();
            return;
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            showQuitDialog();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_pause -> {
                if (Constants.isServiceBound) {
                    // playWithAd(false) ends in startPlayback(false), which pauses when the
                    // service reports playing and otherwise starts and binds the service again.
                    playWithAd(false);
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                } else {
                    Intent intent = new Intent(this, RadioPlayerService.class);
                    startService(intent);
                    // bindService returns true once the bind request is accepted, before
                    // onServiceConnected, so the flag can be true while playerService is still
                    // null.
                    Constants.isServiceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                    if (Constants.isServiceBound) {
                        if (playerService != null) playerService.pause();
                    }
                }
            }
            case R.id.main_play -> {
                if (Constants.isServiceBound) {
                    // When no ad is shown, startPlayback(true) runs inside this call, and the two
                    // visibility lines below decide the final buttons. When an ad is shown,
                    // startPlayback runs later from the ad callback, and its own visibility
                    // changes replace these.
                    playWithAd(true);
                    pauseButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.GONE);
                } else {
                    Intent intent = new Intent(this, RadioPlayerService.class);
                    startService(intent);
                    Constants.isServiceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                    if (Constants.isServiceBound) {
                        if (playerService != null) playerService.startStream();
                    }
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        userData = new StoreUserData(this);
        playerBackground = findViewById(R.id.rl_player_background);
        nowPlayingText = findViewById(R.id.now_playing);
        Constants.exitOnDestroy = false;

        // One try covers the ad, update and analytics calls, so a throw skips the calls after it
        // but onCreate carries on with the views.
        try {
            AdsManager.getInstance().loadAd(this);
            updateManager = UpdateManager.ˉ(this).ᵢ(1);
            updateManager.ﹶ();
            AdsManager.getInstance().loadAd(this);
            FirebaseApp.getApps(this);
            FirebaseAnalytics.getInstance(this);
            Bundle param = new Bundle();
            // Logs a SELECT_CONTENT event whose item id and name come from string resources.
            param.putString(FirebaseAnalytics.Param.ITEM_ID, this.getResources().getString(R.string.analytics_item_id_1));
            param.putString(FirebaseAnalytics.Param.ITEM_NAME, this.getResources().getString(R.string.analytics_item_name_1));
            MyApplication.getAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, param);
            MyApplication.getAnalytics().setAnalyticsCollectionEnabled(true);
            // The timeout is in milliseconds, so 1000000 is about 16.7 minutes of inactivity.
            MyApplication.getAnalytics().setSessionTimeoutDuration(1000000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        volumeBar = findViewById(R.id.lyt_volumeBar);
        RelativeLayout adsLayout = findViewById(R.id.layout_ads);
        adContainer = findViewById(R.id.ad_view_container);
        try {
            // Four cases. Consent required and restricted loads the layout adView. Consent
            // required only collapses the ads area to zero height. Restricted only loads the
            // layout adView. Neither posts the adaptive banner.
            if (MyApplication.isConsentRequired) {
                if (MyApplication.isRestrictedRegion) {
                    loadAdView();
                } else {
                    ViewGroup.LayoutParams layoutParams = adsLayout.getLayoutParams();
                    layoutParams.height = 0;
                    adsLayout.requestLayout();
                }
            } else {
                if (MyApplication.isRestrictedRegion) {
                    loadAdView();
                } else {
                    // post defers loadBannerAd to a later main-thread message, after the container
                    // is attached, because the banner size is computed from adContainer.
                    adContainer.post(this::loadBannerAd);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pauseButton = findViewById(R.id.main_pause);
        playButton = findViewById(R.id.main_play);
        mainBar = findViewById(R.id.main_bar);
        // On recreation the fragment manager restores the fragments itself, so only the drawer's
        // checked item is set again from the saved index. A missing key reads as 0.
        if (savedInstanceState != null) {
            navigationView.getMenu().getItem(savedInstanceState.getInt("selected_index")).setChecked(true);
        } else {
            selectedIndex = 0;
            // Every fragment this activity shows uses the tag "collapsing_toolbar".
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new RecentFragment(), "collapsing_toolbar").commit();
            volumeBar.setVisibility(View.GONE);
            // On a fresh start, a non-empty "link" extra is opened with ACTION_VIEW in whatever
            // app handles the URL.
            String url = getIntent().getStringExtra("link");
            if (url != null && !url.equals("")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        }
        // Unlike playerStateReceiver, this local receiver stays registered from here until
        // onDestroy, including while the activity is in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(playPauseReceiver, new IntentFilter("PlayPauseState"));
        // Bind once per process. Constants.isServiceBound is static, so a recreated activity does not
        // bind again.
        if (!Constants.isServiceBound) {
            Intent intent = new Intent(this, RadioPlayerService.class);
            startService(intent);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        logoImage = findViewById(R.id.main_bar_logo);
        stationName = findViewById(R.id.main_bar_station);
        logoImage = findViewById(R.id.main_bar_logo);
        // The listeners are set after pauseButton and playButton are looked up, since onClick and
        // performClick rely on them.
        pauseButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        requestNotificationPermission();
    }

    @Override
    public void onDestroy() {
        if (adView != null) adView.destroy();
        if (bannerAd != null) bannerAd.destroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(playPauseReceiver);
        try {
            // unbindService throws IllegalArgumentException when this context holds no binding,
            // which the catch absorbs.
            if (Constants.isServiceBound && serviceConnection != null) {
                unbindService(serviceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Constants.exitOnDestroy is set true only by the night-mode toggle, just before finish(), and
        // onCreate resets it to false. Only in that case does destroying this activity stop the
        // player service and end the process.
        if (Constants.exitOnDestroy) {
            Intent serviceIntent = new Intent(this, RadioPlayerService.class);
            stopService(serviceIntent);
            System.exit(1);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) adView.pause();
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
        try {
            if (playerStateReceiver != null) unregisterReceiver(playerStateReceiver);
            if (networkReceiver != null) unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 is the request code from requestNotificationPermission. The app-open ad loads
        // whether the permission was granted or denied.
        if (requestCode == 101) {
            MyApplication.loadAppOpenAd(instance);
        }
    }

    @Override
    public void onResume() {
        applyTheme();
        if (adView != null) adView.resume();
        if (bannerAd != null) bannerAd.resume();
        // At a cold start isPlaying is false, so the bar stays hidden until the first
        // PLAYING_RADIO broadcast arrives.
        if (isPlaying) {
            updatePlayerUi();
        } else {
            mainBar.setVisibility(View.GONE);
        }
        try {
            networkReceiver = new NetworkChangeReceiver();
            // Both receivers are registered in one try, so if the first registration throws, the
            // player receiver is not registered for this resume.
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("PLAYING_RADIO");
            intentFilter.addAction("STOPPED_RADIO");
            intentFilter.addAction("PAUSED_RADIO");
            intentFilter.addAction("BUFFERING_RADIO");
            intentFilter.addAction("ERROR_RADIO");
            registerReceiver(playerStateReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the static selectedIndex, which holds the last recent or favorites selection.
        savedInstanceState.putInt("selected_index", selectedIndex);
    }

    @Override
    public void onStart() {
        // register here pairs with unregister in onStop. setMusicPlay is this class's only
        // @Subscribe method, and EventBus rejects register for a class that has none.
        super.onStart();
        EventBus.getDefault().register(this);
        // Three dialog helpers are configured on every start inside one try, so an exception in
        // one skips those after it.
        try {
            PromptBuilder.builder(this)
                    .setLaunchTimes(4)
                    .setInstallDays(10)
                    .setRemindInterval(5)
                    .setCancelable(true)
                    .setDebug(false)
                    .onRatingSelected(MainActivity::onRatingSelected)
                    .build();
            PromptBuilder.start(this);

            new AppRating.Builder(this)
                    .ˆ(18)
                    .ʾ(6)
                    .ˈ(5)
                    .ʿ(10)
                    .ˉ(RatingThreshold.FOUR)
                    .י()
                    .ˏ();
            PromoBuilder.builder(this)
                    .setDelay(5)
                    .setInterval(13)
                    .setEnabled(false)
                    .show();
            PromoBuilder.start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMusicPlay(MusicEvent messageEvent) {
    }

    public void loadBannerAd() {
        // Each call builds a new AdView, clears adContainer and adds it, so repeated calls replace
        // the banner instead of stacking banners.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_unit_id));
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);
        // The size comes from AppUtils.getAdSize with the container, so this needs the container
        // in place, which the post in onCreate provides.
        AdSize adSize = AppUtils.getAdSize(this, adContainer);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(new AdRequest.Builder().build());
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            // If the banner fails, loadAdView tries the layout adView. Its own failure calls
            // loadBannerAd, each tried once.
            @Override
            public void onAdFailedToLoad(@NonNull final LoadAdError adError) {
                // A failed banner hides its container. The fallback to the layout adView runs only
                // if that view has not been loaded yet.
                MainActivity.this.adContainer.setVisibility(View.GONE);
                if (adView == null) loadAdView();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                // Shown only once an ad has loaded, so an empty container does not take space
                // before then.
                MainActivity.this.adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    public void loadAdView() {
        // Uses the AdView already declared in the layout, not adContainer. If that view is
        // missing, the exception is caught and logged.
        try {
            adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailedToLoad(@NonNull final LoadAdError adError) {
                    // Hides the layout ad and falls back to the adaptive banner only if no banner
                    // has been created yet.
                    MainActivity.this.adView.setVisibility(View.GONE);
                    if (bannerAd == null) loadBannerAd();
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLoaded() {
                    MainActivity.this.adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdOpened() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestNotificationPermission() {
        // Every path, including the catch, ends in loadAppOpenAd. It runs either now or after the
        // permission answer in onRequestPermissionsResult. The runtime request applies only from
        // API 33, where POST_NOTIFICATIONS became a runtime permission.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            101);
                } else {
                    MyApplication.loadAppOpenAd(instance);
                }
            } else {
                MyApplication.loadAppOpenAd(instance);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.loadAppOpenAd(instance);
        }
    }

    public void showRadioInfo() {
        // No try or null check here, unlike updatePlayerUi, so callers need a current radio from
        // getRadio and a live RadioPlayerService instance.
        Radio radio = RadioPlayerService.getRadio();
        logoImage = findViewById(R.id.main_bar_logo);
        stationName = findViewById(R.id.main_bar_station);
        pauseButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        // The logo URL is built as Constants.decodedText + "/upload/" + imageUrl, while
        // updatePlayerUi loads imageUrl as given.
        Picasso.get().load(Constants.decodedText + "/upload/" + radio.imageUrl).placeholder(R.mipmap.ic_launcher).into(logoImage);
        stationName.setText(radio.name);
        mainBar.setVisibility(View.VISIBLE);
        if (RadioPlayerService.getInstance().isPlaying()) {
            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.VISIBLE);
        } else {
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        }
        // A pending action of 2 replays a pause-button tap, so the change goes through onClick and
        // its bound/unbound handling.
        if (pendingAction == 2) {
            pauseButton.performClick();
        }
        Toast.makeText(this, getString(R.string.url_radio_not_play), Toast.LENGTH_SHORT).show();
    }

    public void showQuitDialog() {
        // The dialog embeds a fixed-size banner in a vertical layout. Quit ends the process,
        // Minimize sends the user to the launcher, and Cancel runs an empty handler, so the dialog
        // just closes.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.app_name);
        builder.setMessage(this.getResources().getString(R.string.message));
        final AdView quitAdView = new AdView(this);
        quitAdView.setAdUnitId(MainActivity.this.getResources().getString(R.string.admob_banner_unit_id));
        quitAdView.setAdSize(AdSize.ˑ);
        quitAdView.loadAd(new AdRequest.Builder().build());
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(quitAdView);
        builder.setView(linearLayout);
        builder.setPositiveButton(this.getResources().getString(R.string.quit), this::quitApp);
        builder.setNegativeButton(this.getResources().getString(R.string.minimize), this::minimizeApp);
        builder.setNeutralButton(this.getResources().getString(R.string.cancel), MainActivity::onCancelQuitDialog);
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void goToHomeScreen() {
        // Starts the launcher as a new task; this activity and the player service keep running
        // behind it.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    public void updatePlayerUi() {
        // The whole redraw sits in a try, so a missing radio or an unset view only logs and leaves
        // the bar as it was.
        try {
            Radio radio = RadioPlayerService.getRadio();
            // An empty URL skips the logo (Picasso refuses an empty path), as the list adapters do.
            if (logoImage != null && !radio.imageUrl.isEmpty()) {
                Picasso.get()
                        .load(radio.imageUrl)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(logoImage);
            }
            stationName.setText(radio.name);
            mainBar.setVisibility(View.VISIBLE);
            // The buttons are only changed when the service instance exists; otherwise the
            // previous button state stays.
            if (RadioPlayerService.getInstance() != null) {
                if (RadioPlayerService.getInstance().isPlaying()) {
                    playButton.setVisibility(View.GONE);
                    pauseButton.setVisibility(View.VISIBLE);
                } else {
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playWithAd(final boolean isPlaying) {
        // Now and then an ad is shown before the playback changes
        int randomNum = (int) ((Math.random() * (50)) + 1);
        if (randomNum > 41 && !MyApplication.isRestrictedRegion && !MyApplication.isConsentRequired) {
            // The playback change waits for AdsManager to call back, so it happens after the ad
            // instead of now.
            AdsManager.getInstance().showAd(() -> startPlaybackDeferred(isPlaying));
        } else {
            startPlayback(isPlaying);
        }
    }

    private void startPlaybackDeferred(final boolean isSwitchingRadio) {
        startPlayback(isSwitchingRadio);
    }

    public void startPlayback(final boolean isSwitchingRadio) {
        // Three paths. If unbound, the service is started and bound. If bound and switching, any
        // current playback is paused and the stream restarted, and the play button is shown. If
        // bound and not switching, the call acts as a toggle: pause when playing, otherwise start
        // and bind again, then show the bar with the pause button.
        if (!Constants.isServiceBound) {
            Intent intent = new Intent(this, RadioPlayerService.class);
            startService(intent);
            Constants.isServiceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            if (Constants.isServiceBound) {
                if (playerService != null) playerService.startStream();
            }
        } else {
            if (isSwitchingRadio) {
                // Needs a live RadioPlayerService instance; there is no null check on getInstance
                // here.
                if (RadioPlayerService.getInstance().isPlaying()) {
                    playerService.pause();
                }
                if (playerService != null) playerService.startStream();
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            } else {
                if (playerService != null && RadioPlayerService.getInstance().isPlaying()) {
                    playerService.pause();
                } else {
                    Intent intent = new Intent(this, RadioPlayerService.class);
                    startService(intent);
                    // Binding again with the same serviceConnection does not add a second
                    // connection, and the result is not stored in Constants.isServiceBound on this
                    // path.
                    bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                }
                mainBar.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
            }
        }
    }

    public static void onRatingSelected(final int rating) {
    }

    private void quitApp(DialogInterface dialog, int which) {
        // finish only queues the teardown, so the process is killed before this activity's
        // onDestroy would run; the service is stopped explicitly for that reason.
        MainActivity.this.finish();
        Intent serviceIntent = new Intent(this, RadioPlayerService.class);
        stopService(serviceIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    private void minimizeApp(DialogInterface dialog, int which) {
        goToHomeScreen();
    }

    public final void applyTheme() {
        // Value 1 means night; any other stored value gives the day styling. The method uses
        // navigationView, playerBackground, stationName and nowPlayingText, so it must run after
        // onCreate has looked them up.
        int theme = userData.getIntPref("select_theme_new");
        Menu menu = navigationView.getMenu();
        // Needs the night-mode menu item to carry a SwitchCompat action view, otherwise the cast
        // or the setChecked call throws.
        SwitchCompat toggleButton = (SwitchCompat) menu.findItem(R.id.drawer_night_mode).getActionView();
        toggleButton.setChecked(theme == 1);
        navigationView.setBackgroundResource(theme == 1 ? R.color.night_click : R.color.white_click);
        MenuItem item = menu.findItem(R.id.drawer_other);
        // The "other" section title has no theme colour of its own, so a text-appearance span over
        // the whole title, from 0 to its length, recolours it.
        SpannableString s = new SpannableString(item.getTitle());
        if (theme == 1) {
            s.setSpan(new TextAppearanceSpan(MainActivity.this, R.style.TextAppearanceNight), 0, s.length(), 0);
        } else {
            s.setSpan(new TextAppearanceSpan(MainActivity.this, R.style.TextAppearanceDay), 0, s.length(), 0);
        }
        item.setTitle(s);
        FrameLayout fragmentContainer = findViewById(R.id.fragment_container);
        fragmentContainer.setBackgroundResource(theme == 1 ? R.color.background_color_night : R.color.background_color);
        playerBackground.setBackgroundResource(theme == 1 ? R.color.night_click : R.color.white_click);
        stationName.setTextColor(theme == 1 ? Color.WHITE : Color.GRAY);
        nowPlayingText.setTextColor(Color.GRAY);
        divider = findViewById(R.id.view_line);
        if (theme == 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    public void setupDrawerToggle(@NonNull final Toolbar toolbar) {
        // Takes the toolbar from the caller. Each call adds another toggle as a drawer listener,
        // and syncState sets the toolbar icon to match whether the drawer is open.
        try {
            drawerToggle = new ActionBarDrawerToggle(
                    this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
                @Override
                public void onDrawerOpened(@NonNull final View drawerView) {
                    super.onDrawerOpened(drawerView);
                }

                @Override
                public void onDrawerClosed(@NonNull final View drawerView) {
                    super.onDrawerClosed(drawerView);
                }
            };
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void rateApp() {
        // Rating opens the app's store page directly; the prompt builders from onStart are not
        // involved.
        openStorePage(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.drawer_recent -> {
                if (!item.isChecked()) {
                    item.setChecked(true);
                    selectedIndex = 0;
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new RecentFragment(), "collapsing_toolbar").commit();
                }
                drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            case R.id.drawer_favorite -> {
                if (!item.isChecked()) {
                    item.setChecked(true);
                    selectedIndex = 1;
                    // Favorites waits for an ad only in restricted regions or when consent is
                    // required, which is the opposite case from playWithAd.
                    if (MyApplication.isRestrictedRegion || MyApplication.isConsentRequired) {
                        AdsManager.getInstance().showAd(() -> {
                            openFavorites();
                        });
                    } else {
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, new HomeFragment(), "collapsing_toolbar").commit();
                    }
                }
                drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            case R.id.drawer_timer -> {
                if (!item.isChecked()) {
                    item.setChecked(true);
                    // The timer always waits for AdsManager's callback. selectedIndex is left
                    // unchanged for the timer and about items, so only recent and favorites are
                    // restored after recreation.
                    AdsManager.getInstance().showAd(() -> {
                        openTimer();
                    });
                }
                drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            case R.id.drawer_more -> {
                // Only the drawer row is hidden, and the menu item stays checked as it was.
                navigationView.findViewById(R.id.drawer_more).setVisibility(View.GONE);
                AppUtils.openMoreApps(this);
                return true;
            }
            case R.id.drawer_night_mode -> {
                // The stored flag flips between 1 and 0, and the default night mode follows it.
                // The activity is then restarted without animation so the new theme applies.
                if (userData.getIntPref("select_theme_new") != 1) {
                    userData.setIntPref("select_theme_new", 1);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    userData.setIntPref("select_theme_new", 0);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                final Intent i = new Intent(this, MainActivity.class);
                finish();                                           // finish current activity
                overridePendingTransition(0, 0);                 // override transition animation
                startActivity(i);                                // start new activity
                overridePendingTransition(0, 0);                 // override transition animation
                // Set after finish and startActivity, which both only queue work, so the flag is
                // already true when this instance's onDestroy runs.
                Constants.exitOnDestroy = true;
                return true;
            }
            case R.id.drawer_rate -> {
                rateApp();
                return true;
            }
            case R.id.drawer_about -> {
                if (!item.isChecked()) {
                    item.setChecked(true);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, new AboutFragment(), "collapsing_toolbar").commit();
                }
                drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            default -> {
                return false;
            }
        }
    }

    private void openFavorites() {
        // The favorites item maps to HomeFragment, replacing whatever the container holds without
        // a back-stack entry.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new HomeFragment(), "collapsing_toolbar").commit();
    }

    private void openTimer() {
        // Added on top of the current fragment and put on the back stack, so Back in onBackPressed
        // pops the timer and shows the screen beneath it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, new SleepTimerFragment(), "collapsing_toolbar").addToBackStack(null).commit();
    }

    public static void onCancelQuitDialog(DialogInterface dialog, int id) {
    }

    public void stopPlayback() {
        // unbindService does not trigger onServiceDisconnected, so playerService keeps its last
        // reference after this. The shared flag is cleared here even when no unbind happened.
        if (Constants.isServiceBound) if (serviceConnection != null) {
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        Constants.isServiceBound = false;
        final Intent serviceIntent = new Intent(this, RadioPlayerService.class);
        stopService(serviceIntent);
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
    }

    public static FrameLayout getAdContainer(@NonNull final MainActivity activity) {
        // Static accessors let other classes reach this instance's ad views. getAdView returns
        // null until loadAdView has run.
        return activity.adContainer;
    }

    public static AdView getAdView(@NonNull final MainActivity activity) {
        return activity.adView;
    }

    public static void openStorePage(@NonNull final Activity activity) {
        final String appPackageName = activity.getPackageName(); // package name of the app
        try {
            // Tries the store app's market scheme first and falls back to the store's web page
            // when no app handles that URI.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
