/*
 * Runs background playback of one radio stream in an Android service, with a foreground
 * notification, a loading dialog and a Wi-Fi lock. A screen first calls configure to set the
 * static context, station and source type, then starts the service; onCreate and startStream build
 * the shared ExoPlayer, choose an HLS or progressive source from the URL, and start playback. The
 * anonymous listener added in addPlayerListener turns player states into dialog and notification
 * changes through updateNotification. Notification buttons reach the static
 * NotificationRadioReceiver, which calls play, pause or stopPlayback on the instance stored by
 * onStartCommand. Receivers registered in onStartCommand handle in-app play, stop, cancel and
 * connectivity broadcasts, and onDestroy unregisters them and releases the player.
 */
package com.telvanex.radio.belarus.services;

import dialog.LoadingDialog;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.ActivityCategoryDetails;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.utilities.AppUtils;
import com.telvanex.radio.belarus.utilities.Constants;
import com.telvanex.radio.belarus.utilities.NetworkUtil;

import androidx.core.app.NotificationCompat;

import java.util.List;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class RadioPlayerService extends Service implements Player.Listener {

    /**
     * Set only by configure. It shows the loading dialog, supplies strings and toasts, sends the
     * status broadcasts, and is cast to an activity class by stopPlayback and onPlayerError, so it
     * must be the screen that started playback.
     */
    public static Context appContext;
    /**
     * Static so every buffering phase and every error handler reaches the same dialog;
     * showLoadingDialog replaces it with a new one on each call.
     */
    public static LoadingDialog loadingDialog;
    public static boolean playing = false;
    /**
     * Static, so it outlives any one service object. After stopPlayback or onDestroy it still
     * points to the released player, which is why setupPlayer checks isReleased rather than null.
     */
    public static ExoPlayer exoPlayer;
    /**
     * Assigned in onStartCommand and read by NotificationRadioReceiver and getInstance; it stays
     * null until the first start command arrives.
     */
    public static RadioPlayerService radioPlayerService;
    /**
     * A one-shot request: configure sets it from current connectivity and onCreate clears it after
     * starting playback.
     */
    public static boolean playWhenReady;
    /**
     * Starts as an empty Radio until configure supplies the selected station, whose name, logo URL
     * and stream URL feed the notification and startStream.
     */
    public static Radio radio = new Radio();
    /**
     * Read only in onPlayerError: 2 treats appContext as ActivityCategoryDetails, 3 calls no
     * screen, and any other value treats it as MainActivity.
     */
    public static int sourceType;
    /**
     * Handed to clients in onBind; its getService returns this exact service object.
     */
    public final IBinder iBinder = new LocalBinder();
    /**
     * The three button intents are created once in setupNotification and reused by every
     * updateNotification call.
     */
    public PendingIntent playPendingIntent;
    public PendingIntent pausePendingIntent;
    public PendingIntent stopPendingIntent;
    /**
     * Null means setupNotification has not run yet; updateNotification and addPlayerListener use
     * that to build the notification lazily.
     */
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Both layouts are edited in step, the big one for the expanded notification and the small one
     * for the collapsed view.
     */
    public RemoteViews bigNotificationViews;
    public RemoteViews smallNotificationViews;
    /**
     * Taken by showLoadingDialog and released by stopPlayback, onDestroy and some player state
     * changes.
     */
    public WifiManager.WifiLock wifiLock;
    /**
     * Remembers a lost connection so that only a lost-then-restored sequence restarts the stream.
     */
    public boolean wasDisconnected;
    // Picasso holds targets weakly, so the notification logo target is kept here.
    public Target stationLogoTarget;
    /**
     * Relays connectivity changes to the app as CONNECTIVITY_LOST or CONNECTIVITY_DISPO and
     * restarts the stream after an outage. Example: statuses 0 then 1 give one startStream call; 1
     * then 1 give none, since wasDisconnected stays false.
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action == null)
                return;
            switch (action) {
                case "CONNECTIVITY_CHANGE":
                    // A broadcast without the extra reads as 0 and is handled as a lost
                    // connection.
                    int connectionState = intent.getIntExtra("connectivity_status", 0);
                    Intent connectivityIntent = new Intent();
                    switch (connectionState) {
                        case 0:
                            connectivityIntent.setAction("CONNECTIVITY_LOST");
                            sendBroadcast(connectivityIntent);
                            wasDisconnected = true;
                            break;
                        // Any nonzero status, not just 1, counts as connected.
                        default:
                            connectivityIntent.setAction("CONNECTIVITY_DISPO");
                            sendBroadcast(connectivityIntent);
                            // Restart the stream once the connection comes back
                            if (wasDisconnected) {
                                wasDisconnected = false;
                                startStream();
                            }
                            break;
                    }
                    break;
            }
        }
    };
    /**
     * Removes the notification with id 1, the same id used by startForeground and every notify
     * call.
     */
    public final BroadcastReceiver cancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            cancelNotification();
        }
    };
    /**
     * Lets app code start playback with a broadcast instead of holding the service object.
     */
    public final BroadcastReceiver playReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            play();
        }
    };
    /**
     * Runs the same stop path as the notification's stop button.
     */
    public final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopPlayback();
        }
    };

    /**
     * Must run before the service is created and before startStream, because onCreate reads
     * playWhenReady and startStream reads the static station. Calling it again changes the station
     * for the next startStream but does not touch a stream already playing.
     */
    public static void configure(Context context, Radio radio, int radioSourceType) {
        RadioPlayerService.appContext = context;
        RadioPlayerService.radio = radio;
        RadioPlayerService.sourceType = radioSourceType;
        // Playback auto-starts in onCreate only if a network was up at configure time.
        RadioPlayerService.playWhenReady = NetworkUtil.isNetworkConnected(context);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static int getSourceType() {
        return sourceType;
    }

    /**
     * Returns null until onStartCommand has run, and after onDestroy still returns the destroyed
     * object.
     */
    public static RadioPlayerService getInstance() {
        return RadioPlayerService.radioPlayerService;
    }

    public static Radio getRadio() {
        return radio;
    }

    /**
     * Shows a blocking loading dialog on appContext and holds a high-performance Wi-Fi lock while
     * the stream loads; it is called by startStream and on every buffering state, so each call
     * makes a new dialog object.
     */
    public final void showLoadingDialog() {
        loadingDialog = new LoadingDialog.Builder(appContext)
                .setStyle(101)
                .setPrimaryColor(Color.BLUE)
                .setText(appContext.getString(R.string.radio_loading))
                .setSecondaryColor(Color.DKGRAY).build();
        // Touches outside are ignored, but after show the dialog stays cancelable, so the back key
        // cancels it and runs onLoadingCancelled.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        loadingDialog.setCancelable(true);
        loadingDialog.setOnCancelListener(this::onLoadingCancelled);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Each call lets go of the previous lock before it creates and acquires a new one, so
        // the field holds the only lock taken.
        if (wifiLock != null && wifiLock.isHeld()) wifiLock.release();
        // WIFI_MODE_FULL_HIGH_PERF keeps the Wi-Fi radio at full performance while held; the lock
        // is not released when the player reaches the ready state, so it stays held during
        // playback.
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "MyWifiLock");
        wifiLock.acquire();
    }

    /**
     * A user who cancels loading stops the whole service, which leads to onDestroy releasing the
     * player, the lock and the receivers.
     */
    private void onLoadingCancelled(DialogInterface dialog) {
        stopSelf();
        dialog.dismiss();
    }

    /**
     * These overrides and the ones down to onVolumeChanged only forward to the Player.Listener
     * defaults; the player's events are handled by the anonymous listener that addPlayerListener
     * attaches.
     */
    @Override
    public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(@NonNull Player.Commands availableCommands) {
        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }

    @Override
    public void onCues(@NonNull CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override
    public void onCues(@NonNull List<Cue> cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onEvents(@NonNull Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.Listener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(@NonNull Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public void onTracksChanged(@NonNull Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    public void stopPlayback() {
        try {
            // The player is stopped and released, and the service leaves the foreground, only if
            // it was set to play when ready.
            // The main and category screens unbind, stop the service and reset their bar; other
            // screens (search) have nothing to reset here.
            if (appContext instanceof ActivityCategoryDetails)
                ((ActivityCategoryDetails) appContext).stopPlaybackService();
            else if (appContext instanceof MainActivity)
                ((MainActivity) appContext).stopPlayback();
            // getPlayWhenReady is the guard, so a paused player is neither stopped nor released
            // and the service stays in the foreground.
            if ((exoPlayer != null) && exoPlayer.getPlayWhenReady()) {
                exoPlayer.stop();
                // After release this ExoPlayer cannot be prepared again. The next startStream
                // builds a new one.
                exoPlayer.release();
                // This releases without checking isHeld; the showLoadingDialog path is what
                // acquires the lock beforehand.
                if (wifiLock != null)
                    wifiLock.release();

                // STOP_FOREGROUND_REMOVE exists from API 24; older versions use the boolean form,
                // where true also removes the notification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stopForeground(STOP_FOREGROUND_REMOVE);
                } else {
                    stopForeground(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only raises the play request; preparation and the media source must already be set, as
     * startStream does before calling it.
     */
    public void resumePlayback() {
        try {
            if (exoPlayer != null)
                exoPlayer.setPlayWhenReady(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Safe to call before setup, since a null manager means no notification was ever posted.
     */
    public final void cancelNotification() {
        if (notificationManager != null)
            notificationManager.cancel(1);
    }

    /**
     * Redraws the notification for the given state and broadcasts that state to the app. The
     * action strings match those of the button intents and NotificationRadioReceiver: "Playing",
     * "Pause" and "Stop".
     */
    public final void updateNotification(String action) {
        // Builds the notification on first use, which also puts the service in the foreground
        // through startForeground.
        if (notificationManager == null)
            setupNotification();

        // The station name is lowercased and its HTML ampersand entity decoded, so "Radio &amp;
        // Jazz" shows as "radio & jazz".
        bigNotificationViews.setTextViewText(R.id.tv_station_name,
                radio.getName().toLowerCase().replace("&amp;", "&"));
        smallNotificationViews.setTextViewText(R.id.tv_small_notification_station_name,
                radio.getName().toLowerCase().replace("&amp;", "&"));

        // Any other action, such as "Buffering" from the state listener, matches no case, so only
        // the names above change and nothing is broadcast or posted.
        switch (action) {
            // Playing makes the notification ongoing and turns the play/pause button into a pause
            // button wired to pausePendingIntent.
            case "Playing":
                Intent playingIntent = new Intent();
                playingIntent.setAction("PLAYING_RADIO");
                appContext.sendBroadcast(playingIntent);
                notificationBuilder.setContentText(appContext.getString(R.string.message_playing));
                notificationBuilder.setAutoCancel(false);
                notificationBuilder.setOngoing(true);
                bigNotificationViews.setTextViewText(R.id.tv_station_category,
                        appContext.getString(R.string.message_playing));
                bigNotificationViews.setImageViewResource(R.id.iv_player_station_play_pause,
                        R.drawable.ic_pause);
                bigNotificationViews.setOnClickPendingIntent(R.id.iv_player_station_play_pause,
                        pausePendingIntent);
                bigNotificationViews.setImageViewResource(R.id.iv_player_station_stop,
                        R.drawable.ic_stop);
                bigNotificationViews.setOnClickPendingIntent(R.id.iv_player_station_stop,
                        stopPendingIntent);
                smallNotificationViews.setTextViewText(R.id.tv_small_notification_station_category,
                        appContext.getString(R.string.message_playing));
                smallNotificationViews.setImageViewResource(R.id.iv_small_notification_player_station_play_pause,
                        R.drawable.ic_pause);
                smallNotificationViews.setOnClickPendingIntent(R.id.iv_small_notification_player_station_play_pause,
                        pausePendingIntent);
                smallNotificationViews.setImageViewResource(R.id.iv_small_notification_player_station_stop,
                        R.drawable.ic_stop);
                smallNotificationViews.setOnClickPendingIntent(R.id.iv_small_notification_player_station_stop,
                        stopPendingIntent);

                // A new target per Playing update; the field keeps it reachable until Picasso
                // calls back. On failure both views fall back to the launcher icon.
                stationLogoTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(@NonNull Bitmap resource, Picasso.LoadedFrom source) {
                        bigNotificationViews.setImageViewBitmap(R.id.iv_notification_station_image,
                                resource);
                        smallNotificationViews.setImageViewBitmap(R.id.iv_small_notification_station_image,
                                resource);
                    }

                    @Override
                    public void onPrepareLoad(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onBitmapFailed(@Nullable Exception e, Drawable errorDrawable) {
                        bigNotificationViews.setImageViewResource(R.id.iv_notification_station_image,
                                R.mipmap.ic_launcher);
                        smallNotificationViews.setImageViewResource(R.id.iv_small_notification_station_image,
                                R.mipmap.ic_launcher);
                    }
                };

                // The logo loads asynchronously and the target only edits the RemoteViews without
                // calling notify, so a loaded bitmap appears only when a later notify rebuilds the
                // notification. An empty URL skips the load (Picasso refuses an empty path).
                if (!radio.getImageUrl().isEmpty())
                    Picasso
                        .get()
                        .load(radio.getImageUrl())
                        .into(stationLogoTarget);
                // Posting under id 1 replaces the foreground notification from setupNotification
                // rather than adding a second one.
                notificationManager.notify(1, notificationBuilder.build());
                break;
            // Pause keeps the notification ongoing so it cannot be swiped away, and points the
            // button back at playPendingIntent.
            case "Pause":
                Intent pauseIntent = new Intent();
                pauseIntent.setAction("PAUSED_RADIO");
                appContext.sendBroadcast(pauseIntent);
                notificationBuilder.setContentText(appContext.getString(R.string.message_paused));
                notificationBuilder.setAutoCancel(false);
                notificationBuilder.setOngoing(true);
                bigNotificationViews.setTextViewText(R.id.tv_station_category,
                        appContext.getString(R.string.message_paused));
                bigNotificationViews.setImageViewResource(R.id.iv_player_station_play_pause,
                        R.drawable.ic_start);
                bigNotificationViews.setOnClickPendingIntent(R.id.iv_player_station_play_pause,
                        playPendingIntent);
                smallNotificationViews.setTextViewText(R.id.tv_small_notification_station_category,
                        appContext.getString(R.string.message_paused));
                smallNotificationViews.setImageViewResource(R.id.iv_small_notification_player_station_play_pause,
                        R.drawable.ic_start);
                smallNotificationViews.setOnClickPendingIntent(R.id.iv_small_notification_player_station_play_pause,
                        playPendingIntent);
                bigNotificationViews.setImageViewResource(R.id.iv_player_station_stop,
                        R.drawable.ic_stop);
                bigNotificationViews.setOnClickPendingIntent(R.id.iv_player_station_stop,
                        stopPendingIntent);
                smallNotificationViews.setImageViewResource(R.id.iv_small_notification_player_station_stop,
                        R.drawable.ic_stop);
                smallNotificationViews.setOnClickPendingIntent(R.id.iv_small_notification_player_station_stop,
                        stopPendingIntent);
                notificationManager.notify(1, notificationBuilder.build());
                break;
            // Stop is the only state that makes the notification dismissible and auto-cancelling;
            // the buttons still target play and stop.
            case "Stop":
                Intent stopIntent = new Intent();
                stopIntent.setAction("STOPPED_RADIO");
                appContext.sendBroadcast(stopIntent);
                notificationBuilder.setContentText(appContext.getString(R.string.message_stopped));
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setOngoing(false);
                bigNotificationViews.setTextViewText(R.id.tv_station_category,
                        appContext.getString(R.string.message_stopped));
                bigNotificationViews.setImageViewResource(R.id.iv_player_station_play_pause,
                        R.drawable.ic_start);
                bigNotificationViews.setOnClickPendingIntent(R.id.iv_player_station_play_pause,
                        playPendingIntent);
                bigNotificationViews.setImageViewResource(R.id.iv_player_station_stop,
                        R.drawable.ic_stop);
                bigNotificationViews.setOnClickPendingIntent(R.id.iv_player_station_stop,
                        stopPendingIntent);
                smallNotificationViews.setTextViewText(R.id.tv_small_notification_station_category,
                        appContext.getString(R.string.message_stopped));
                smallNotificationViews.setImageViewResource(R.id.iv_small_notification_player_station_play_pause,
                        R.drawable.ic_start);
                smallNotificationViews.setOnClickPendingIntent(R.id.iv_small_notification_player_station_play_pause,
                        playPendingIntent);
                smallNotificationViews.setImageViewResource(R.id.iv_small_notification_player_station_stop,
                        R.drawable.ic_stop);
                smallNotificationViews.setOnClickPendingIntent(R.id.iv_small_notification_player_station_stop,
                        stopPendingIntent);
                notificationManager.notify(1, notificationBuilder.build());
                break;
        }
    }

    /**
     * setupPlayer runs first because it may reuse a live static player or build a new one and
     * attach the listener, which is needed before auto-play.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        setupPlayer();

        // The flag is cleared before use so a later service creation does not auto-play unless
        // configure is called again.
        if (RadioPlayerService.playWhenReady) {
            RadioPlayerService.playWhenReady = false;
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Builds the player only when there is no live one (none yet, or released by stopPlayback or
     * onDestroy), so a new service object keeps a player that is playing.
     */
    public final void setupPlayer() {
        if (exoPlayer != null && !exoPlayer.isReleased())
            return;
        // Built with the application context so the player does not hold a screen that may be
        // destroyed.
        exoPlayer = new ExoPlayer.Builder(getApplicationContext()).build();
        AudioAttributes audioAttributes = new AudioAttributes
                .Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build();
        // The second argument lets ExoPlayer manage audio focus, pausing or ducking when another
        // app takes it.
        exoPlayer.setAudioAttributes(audioAttributes, true);
        // Must come after the assignment above, since addPlayerListener calls
        // exoPlayer.addListener.
        addPlayerListener();
    }

    /**
     * Builds the channel, both notification layouts, the three button intents and the
     * notification, then promotes the service to the foreground with id 1. Any exception is
     * printed and leaves later fields unset, such as notificationManager.
     */
    public final void setupNotification() {
        try {
            int intentFlag;
            // From Android 12 every PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // added there; FLAG_UPDATE_CURRENT refreshes an existing matching intent's extras.
            if (AppUtils.isAndroid12OrLater())
                intentFlag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            else
                intentFlag = PendingIntent.FLAG_UPDATE_CURRENT;

            // Tapping the notification body opens MainActivity.
            Intent mainActivityIntent = new Intent(this, MainActivity.class);
            PendingIntent mainPendingIntent = PendingIntent.getActivity(this, 0,
                    mainActivityIntent, intentFlag);

            bigNotificationViews = new RemoteViews(getPackageName(),
                    R.layout.layout_custom_big_notification);
            smallNotificationViews = new RemoteViews(getPackageName(),
                    R.layout.layout_custom_notification);

            // The three notification buttons share one intent, told apart by their action
            Intent notificationIntent = new Intent(this, NotificationRadioReceiver.class);
            notificationIntent.setAction("Playing");
            // All three use request code 12345 and the same receiver, but their actions differ, so
            // the system keeps them as three separate pending intents.
            playPendingIntent = PendingIntent.getBroadcast(this, 12345, notificationIntent,
                    intentFlag);
            notificationIntent.setAction("Pause");
            pausePendingIntent = PendingIntent.getBroadcast(this, 12345, notificationIntent,
                    intentFlag);
            notificationIntent.setAction("Stop");
            stopPendingIntent = PendingIntent.getBroadcast(this, 12345, notificationIntent,
                    intentFlag);

            // Assigning this field also marks the notification as set up for the lazy checks
            // elsewhere.
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            String notificationChannelId = "radio_channel";
            // Channels exist only from Android 8; low importance posts without sound, and
            // vibration is turned off explicitly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        notificationChannelId,
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The title uses the raw name field with only the entity decoded, unlike the
            // lowercased names in the custom views. PRIORITY_MAX affects only versions without
            // channels, where the channel importance does not apply.
            notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId)
                    .setContentTitle(radio.
                            name.
                            replace("&amp;", "&"))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomContentView(smallNotificationViews)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCustomBigContentView(bigNotificationViews)
                    .setContentIntent(mainPendingIntent);

            Notification notification = notificationBuilder.build();
            // Uses id 1, so later notify and cancel calls with id 1 act on this foreground
            // notification.
            startForeground(1, notification);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Util.getUserAgent combines the given name, here the class's simple name, with app and
     * platform details for HTTP requests.
     */
    public final String getUserAgent() {
        return Util.getUserAgent(this, this.getClass().getSimpleName());
    }

    /**
     * Builds and starts a stream for the current static station: ensures a live player, shows the
     * loading dialog, picks a media source from the URL, prepares and plays. A null URL skips
     * everything, and the three caught exception types become a toast about disabled internet.
     */
    public void startStream() {
        try {
            if (radio.radioUrl != null) {
                // Rebuilds the player if stopPlayback or onDestroy released it, because a released
                // ExoPlayer cannot be prepared again.
                setupPlayer();
                showLoadingDialog();

                DefaultHttpDataSource.Factory mediaDataSourceFactory = new DefaultHttpDataSource.Factory();
                mediaDataSourceFactory.setUserAgent(getUserAgent());
                // Allows redirects between http and https, which the HTTP data source refuses by
                // default.
                mediaDataSourceFactory.setAllowCrossProtocolRedirects(true);
                mediaDataSourceFactory.setTransferListener(null);
                // DefaultDataSource sends network URIs to the HTTP factory above and handles local
                // schemes such as file or content itself.
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(getApplicationContext(), mediaDataSourceFactory);

                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(radio.radioUrl));
                BaseMediaSource mediaSource;

                // HLS playlists need their own media source, everything else is played progressively
                if (radio.radioUrl.toLowerCase().endsWith(".m3u8") || radio.radioUrl.toLowerCase().contains(".m3u8")) {
                    HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
                    // With chunkless preparation off, the player loads media segments to discover
                    // tracks instead of trusting the playlist alone.
                    mediaSourceFactory.setAllowChunklessPreparation(false);
                    // FLAG_IGNORE_H264_STREAM makes the TS extractor skip video tracks, so only
                    // audio is decoded; false stops it from exposing CEA-608 captions that the
                    // playlist does not declare.
                    mediaSourceFactory.setExtractorFactory(new DefaultHlsExtractorFactory(DefaultTsPayloadReaderFactory.FLAG_IGNORE_H264_STREAM, false));
                    mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
                } else {
                    mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(mediaItem);
                }

                // setMediaSource replaces any previous stream, so a restart after reconnection
                // plays the current station from scratch.
                exoPlayer.setMediaSource(mediaSource);
                exoPlayer.prepare();
                // prepare must come before playback begins; resumePlayback then only raises the
                // play request.
                resumePlayback();
            }
        } catch (IllegalArgumentException | SecurityException | IllegalStateException ex) {
            Toast.makeText(appContext.getApplicationContext(), appContext.getString(R.string.internet_disabled), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each start command stores this instance for static access and registers the four receivers.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        RadioPlayerService.radioPlayerService = this;
        registerPlayReceiver();
        registerStopReceiver();
        registerCancelReceiver();
        registerConnectivityReceiver();
        // START_NOT_STICKY means the system does not recreate the service after killing it, so a
        // new start needs a screen to call configure and start it again.
        return START_NOT_STICKY;
    }

    public final void registerPlayReceiver() {
        // Each register method listens for exactly one action string; the matching broadcasts are
        // sent by code outside this service.
        IntentFilter filter = new IntentFilter("com.example.radio.belarus.audioplayer.PlayRadio");
        registerReceiver(playReceiver, filter);
    }

    public final void registerStopReceiver() {
        IntentFilter filter = new IntentFilter("com.example.radio.belarus.audioplayer.StopRadio");
        registerReceiver(stopReceiver, filter);
    }

    public final void registerCancelReceiver() {
        IntentFilter filter = new IntentFilter("com.example.radio.belarus.notification.cancel");
        registerReceiver(cancelReceiver, filter);
    }

    public final void registerConnectivityReceiver() {
        // Same bare action name that connectivityReceiver switches on.
        IntentFilter filter = new IntentFilter("CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, filter);
    }

    /**
     * Attaches the listener that drives the dialog, notification and error handling. It sets up
     * the notification first because the callbacks call updateNotification, which needs the
     * builder and views.
     */
    public void addPlayerListener() {
        if (notificationManager == null)
            setupNotification();

        // Only onPlaybackStateChanged and onPlayerError do work; the other callbacks are empty.
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

            }

            @Override
            public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {

            }

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onAvailableCommandsChanged(@NonNull Player.Commands availableCommands) {

            }

            @Override
            public void onCues(@NonNull CueGroup cueGroup) {

            }

            @Override
            public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onEvents(@NonNull Player player, Player.Events events) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {

            }

            @Override
            public void onMetadata(@NonNull Metadata metadata) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onPlaybackStateChanged(int state) {
                switch (state) {
                    case Player.STATE_BUFFERING:
                        // An existing dialog is replaced, so each buffering phase shows a fresh
                        // dialog and takes a fresh Wi-Fi lock in place of the last.
                        if ((loadingDialog != null) && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            showLoadingDialog();
                        } else {
                            showLoadingDialog();
                        }
                        // "Buffering" matches no case in updateNotification, so this only
                        // refreshes the station names in the views.
                        updateNotification("Buffering");
                        break;
                    // Idle follows stop or an error; the dialog closes but the Wi-Fi lock is left
                    // as it is.
                    case Player.STATE_IDLE:
                        if ((loadingDialog != null) && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        break;
                    // The lock is released only when a dialog was showing, since showLoadingDialog
                    // is the path that acquired it.
                    case Player.STATE_ENDED:
                        if ((loadingDialog != null) && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            wifiLock.release();
                        }
                        // A live stream that ends could not be played
                        Toast.makeText(getAppContext(), getAppContext().getResources().getString(R.string.url_radio_not_play),
                                Toast.LENGTH_SHORT).show();
                        // Shows the paused state and broadcasts PAUSED_RADIO, leaving the play
                        // button to start again.
                        updateNotification("Pause");
                        break;
                    // Ready closes the dialog and posts the Playing notification with the logo
                    // load; the Wi-Fi lock stays held.
                    case Player.STATE_READY:
                        if ((loadingDialog != null) && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        updateNotification("Playing");
                        break;
                    // Player.State defines only the four states above, so this branch runs only
                    // for some other value.
                    default:
                        if ((loadingDialog != null) && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            wifiLock.release();
                        }
                        break;
                }
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            // Closes the dialog, shows a toast and, by source type, pauses the play request and
            // refreshes the starting screen. Type 2 must have a ActivityCategoryDetails as
            // appContext and any type besides 2 and 3 a MainActivity, or the cast throws.
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();

                Toast.makeText(getAppContext(), getAppContext().getResources().getString(R.string.radio_not_play),
                        Toast.LENGTH_SHORT).show();

                // pause only runs when the play request is still set, and it posts the Pause
                // notification and broadcasts PAUSED_RADIO.
                if (getSourceType() == 2) {
                    if (isPlaying()) {
                        pause();
                    }
                    ((ActivityCategoryDetails) getAppContext()).setupPlayerBar();
                } else if (getSourceType() == 3) {
                    if (isPlaying()) {
                        pause();
                    }
                } else {
                    if (isPlaying())
                        pause();
                    ((MainActivity) getAppContext()).showRadioInfo();
                }
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

            }

            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int reason) {

            }

            @Override
            public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {

            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {

            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

            }

            @Override
            public void onVolumeChanged(float volume) {

            }
        });
    }

    /**
     * Bound clients get LocalBinder and call getService to reach this instance.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return this.iBinder;
    }

    /**
     * Tears down in order: notification, Wi-Fi lock, receivers, the bound flag, then the player.
     * Any exception is printed and the remaining steps are skipped.
     */
    @Override
    public void onDestroy() {
        try {
            if (notificationManager != null)
                notificationManager.cancel(1);
            // isHeld guards this release, unlike stopPlayback and the state listener.
            if (wifiLock != null && wifiLock.isHeld())
                wifiLock.release();

            unregisterReceiver(playReceiver);
            unregisterReceiver(stopReceiver);
            unregisterReceiver(cancelReceiver);
            unregisterReceiver(connectivityReceiver);

            // Clears the shared flag that marks the service as bound.
            Constants.isServiceBound = false;

            // The static field keeps the released player, so a later setupPlayer sees isReleased
            // and builds a new one.
            if (exoPlayer != null) {
                exoPlayer.release();
                exoPlayer.removeListener(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean isPlaying() {
        // This reports the play-when-ready request, not actual output, so it is also true while
        // buffering or after an error has stopped audio. A released player does not play.
        return exoPlayer != null && !exoPlayer.isReleased() && (exoPlayer.getPlayWhenReady());
    }

    /**
     * Needs a non-null player; the notification switches to Playing at once, before the player
     * reaches the ready state.
     */
    public void play() {
        exoPlayer.setPlayWhenReady(true);
        updateNotification("Playing");
    }

    /**
     * Keeps the player prepared, so play can resume the same stream without startStream.
     */
    public void pause() {
        exoPlayer.setPlayWhenReady(false);
        updateNotification("Pause");
    }

    /**
     * Returns the outer service so bound screens can call its methods directly.
     */
    public class LocalBinder extends Binder {
        public RadioPlayerService getService() {
            return RadioPlayerService.this;
        }
    }

    /**
     * Receives the notification button intents, which name this class directly, and forwards them
     * to the static service instance. If onStartCommand has not run, the call hits a null instance
     * and the exception is caught and printed.
     */
    public static class NotificationRadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action strings are the ones set in setupNotification; any other action does
            // nothing.
            final String action = intent.getAction();
            if (action != null) {
                try {
                    switch (action) {
                        case "Playing":
                            radioPlayerService.play();
                            break;
                        case "Pause":
                            radioPlayerService.pause();
                            break;
                        case "Stop":
                            radioPlayerService.stopPlayback();
                            break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
