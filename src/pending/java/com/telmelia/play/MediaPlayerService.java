/*
 * Plays a playlist of audio tracks in an Android service around one MediaPlayer, reading the
 * playlist and the selected index from PlaylistStore. onStartCommand loads the tracks, requests
 * audio focus, builds the media session and player on the first start only, and then passes
 * recognised action strings to transportControls. The session callbacks move the index, save it to
 * shared preferences and rebuild the player. Preparation is asynchronous: preparePlayer sets a
 * data source and calls prepareAsync, and onPrepared later starts playback. progressRunnable keeps
 * reposting itself on the main handler to push state, position and duration to the Repo until
 * clearProgress removes it and shows the idle view.
 */
package com.telmelia.play;

import a0.e.h;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.telmelia.MyApp;
import com.telmelia.R;
import com.telmelia.network.Repo;
import com.telmelia.ui.view.PlayerView;

import core.app.di.AppComponent;
import core.app.notification.PlaybackNotifier;
import core.app.playback.PhoneListener;
import core.app.playback.PlaybackState;
import core.app.playback.PlaylistStore;
import core.app.playback.Track;
import core.app.util.MainHandler;

import java.io.IOException;
import java.util.ArrayList;

public class MediaPlayerService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, AudioManager.OnAudioFocusChangeListener {

    /**
     * Returned from onBind; MediaPlayerBinder declares no members, so a bound client gets only a
     * plain Binder.
     */
    public final IBinder binder = new MediaPlayerBinder();
    public boolean isReady = false;
    public TelephonyManager telephonyManager;
    public PhoneStateListener phoneStateListener;
    public MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds, written only by pausePlayback and read back by
     * resumePlayback.
     */
    public int pausedPosition;
    public ArrayList<Track> playlist;
    /**
     * -1 marks no selected track; loadTracks and playNewAudioReceiver treat -1 or an index past
     * the playlist end as nothing to play.
     */
    public int currentIndex = -1;
    public Track currentTrack;
    public MediaSessionManager sessionManager;
    public MediaSessionCompat mediaSession;
    public MediaControllerCompat.e transportControls;
    public AudioManager audioManager;

    /**
     * isPlaying returns null when there is no player or its query throws, so null and false both
     * leave the player alone; the position is read after the pause so resume starts exactly there.
     */
    public static void pausePlayback(MediaPlayerService mediaPlayerService) {
        Boolean isPlaying = mediaPlayerService.isPlaying();


        if (isPlaying != null && isPlaying) {
            mediaPlayerService.mediaPlayer.pause();
            mediaPlayerService.pausedPosition = mediaPlayerService.mediaPlayer.getCurrentPosition();
        }
    }

    /**
     * Progress polling restarts before the checks, so it runs even when the method returns early;
     * only an existing player that reports not playing is sought back to pausedPosition and
     * started.
     */
    public static void resumePlayback(MediaPlayerService mediaPlayerService) {
        mediaPlayerService.resetProgressUpdates();

        Boolean isPlaying = mediaPlayerService.isPlaying();
        if (isPlaying == null || isPlaying) {
            return;
        }
        mediaPlayerService.mediaPlayer.seekTo(mediaPlayerService.pausedPosition);
        mediaPlayerService.mediaPlayer.start();
    }

    public String getCurrentUrl() {
        if (currentTrack != null) {
            return currentTrack.url;
        } else {
            return null;
        }
    }

    /**
     * Returns null while the application's component is not yet set; onCompletion, onDestroy and
     * the receivers check for that before use.
     */
    public PlaybackNotifier getPlaybackListener() {
        AppComponent appComponent = MyApp.getInstance().appComponent;
        if (appComponent == null)
            return null;

        return appComponent.getPlaybackNotifier();
    }

    /**
     * Releases any earlier player and builds a fresh one with this service as every listener.
     * Without a current track it returns with an idle player. If setDataSource throws IOException
     * it stops the service. Otherwise prepareAsync returns at once, and onPrepared later calls
     * playMedia.
     */
    public final void preparePlayer() {

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.reset();

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            // With no current track, no data source is set and the player is not prepared.
            if (currentTrack != null) {
                mediaPlayer.setDataSource(currentTrack.url);
            } else {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            stopSelf();
            return;
        }

        mediaPlayer.prepareAsync();
        resetProgressUpdates();
    }

    /**
     * Guarded by sessionManager, so the session, its metadata and its callback are created only
     * once per service instance; onStartCommand relies on the same field to skip a second setup.
     */
    public final void initMediaSession() throws RemoteException {
        if (sessionManager != null) return;

        sessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        // Create a new MediaSession
        mediaSession = new MediaSessionCompat(getApplicationContext(), "AudioPlayer");
        //Get MediaSessions transport controls
        transportControls = mediaSession.b.a_4.a();
        //set MediaSession -> ready to receive media commands
        mediaSession.a_4.a(true);
        // notify the session's active listeners
        for (MediaSessionCompat.e activeListener : mediaSession.c) {
            activeListener.a();
        }
        //indicate that the MediaSession handles transport control commands
        mediaSession.a_4.g(2);

        //Set mediaSession's MetaData
        updateMetadata();
        // Attach Callback to receive MediaSession updates
        mediaSession.c(new MediaSessionCompat.a() {
            // Implement callbacks
            @Override
            public void d() {
                // Resumes from pausedPosition and then reports PLAYING; with no app component,
                // playback still resumes but no state is reported.
                resumePlayback(MediaPlayerService.this);

                AppComponent appComponent = MyApp.getInstance().appComponent;
                if (appComponent == null) {
                    return;
                }
                appComponent.getPlaybackNotifier().updateState(PlaybackState.PLAYING, MediaPlayerService.this);
            }

            // Pauses and then reports PAUSED; the state is reported even when nothing was playing,
            // because pausePlayback then does nothing.
            @Override
            public void c() {
                pausePlayback(MediaPlayerService.this);

                AppComponent appComponent = MyApp.getInstance().appComponent;
                if (appComponent == null) {
                    return;
                }

                appComponent.getPlaybackNotifier().updateState(PlaybackState.PAUSED, MediaPlayerService.this);
            }

            // The position argument is ignored, so this callback changes nothing.
            @Override
            public void e(long position) {
            }

            // Advances one track and wraps from the last index to 0: with three tracks, index 2
            // becomes 0 and index 0 becomes 1.
            @Override
            public void f() {
                if (currentIndex == playlist.size() - 1) {
                    //if last in playlist
                    currentIndex = 0;
                    currentTrack = playlist.get(currentIndex);
                } else {
                    //get next in playlist
                    currentTrack = playlist.get(++currentIndex);
                }
                // The new index is saved before the player is rebuilt, so the stored value already
                // names the new track when preparation starts.
                MediaPlayerService.storeIndex(currentIndex, getApplicationContext());
                //Update stored index

                //Reset mediaPlayer
                stopPlayback();
                // stopPlayback halts progress and shows idle; the reset puts this instance in a
                // clean state just before preparePlayer releases it.
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }
                preparePlayer();

                updateMetadata();
                // PLAYING is reported as soon as preparation starts, before onPrepared actually
                // starts the audio.
                getPlaybackListener().updateState(PlaybackState.PLAYING, MediaPlayerService.this);
            }

            // Mirrors the advance in reverse and wraps from 0 to the last index: with three
            // tracks, 0 becomes 2 and 2 becomes 1.
            @Override
            public void g() {
                //Interrup Previous in Playlist
                if (currentIndex == 0) {
                    currentIndex = playlist.size() - 1;
                    currentTrack = playlist.get(currentIndex);
                } else {
                    //get previous in playlist
                    currentTrack = playlist.get(--currentIndex);
                }

                storeIndex(currentIndex, getApplicationContext());

                //Reset mediaPlayer
                stopPlayback();
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }
                preparePlayer();

                updateMetadata();
                getPlaybackListener().updateState(PlaybackState.PLAYING, MediaPlayerService.this);
            }

            // Clears the notifier's state and stops the service; onDestroy then releases the
            // player, focus and receivers.
            @Override
            public void h() {
                PlaybackNotifier playbackNotifier = getPlaybackListener();
                playbackNotifier.clear(MediaPlayerService.this);

                stopSelf();
            }
        });
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    /**
     * A finished track ends the service instead of advancing. PAUSED is reported after stopSelf
     * because stopSelf only requests destruction.
     */
    @Override
    public void onCompletion(MediaPlayer arg0) {
        stopPlayback();
        stopSelf();

        PlaybackNotifier playbackNotifier = getPlaybackListener();
        if (playbackNotifier != null)
            playbackNotifier.updateState(PlaybackState.PAUSED, MediaPlayerService.this);
    }

    /**
     * Returns one of three values: null when no player exists or its isPlaying call throws,
     * otherwise the player's answer; each caller treats null as "do nothing".
     */
    public final Boolean isPlaying() {
        if (mediaPlayer == null)
            return null;

        try {
            return mediaPlayer.isPlaying();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returning false means MediaPlayer follows an error with onCompletion, which stops the
     * service.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    /**
     * Ids 0 to 3 map to the play, pause, next and previous action strings that onStartCommand
     * matches, and any other id returns null. The id also serves as the request code, so the four
     * intents stay distinct.
     */
    public PendingIntent getActionPendingIntent(int id) {
        PendingIntent pendingIntent = null;
        Intent intent = new Intent(this, MediaPlayerService.class);
        switch (id) {
            case 0:
                intent.setAction("com.sample.audioplayer.ACTION_PLAY");
                pendingIntent = PendingIntent.getService(this, id, intent, 0);
                break;
            case 1:
                intent.setAction("com.sample.audioplayer.ACTION_PAUSE");
                pendingIntent = PendingIntent.getService(this, id, intent, 0);
                break;
            case 2:
                intent.setAction("com.sample.audioplayer.ACTION_NEXT");
                pendingIntent = PendingIntent.getService(this, id, intent, 0);
                break;
            case 3:
                intent.setAction("com.sample.audioplayer.ACTION_PREVIOUS");
                pendingIntent = PendingIntent.getService(this, id, intent, 0);
                break;
            default:
                break;
        }
        return pendingIntent;
    }

    /**
     * Saves the index in private shared preferences under "audioIndex"; apply writes it in the
     * background.
     */
    private static void storeIndex(int index, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(" com.telmelia.STORAGE", Context.MODE_PRIVATE).edit();
        editor.putInt("audioIndex", index);
        editor.apply();
    }


    /**
     * An invalid index only requests stopSelf and returns normally, so onStartCommand carries on.
     * A null playlist throws NullPointerException at size(), which onStartCommand catches.
     */
    private void loadTracks() {
        PlaylistStore playlistStore = new PlaylistStore(getApplicationContext());

        playlist = playlistStore.getPlaylist();
        currentIndex = playlistStore.getCurrentIndex();
        if (currentIndex != -1 && currentIndex < playlist.size()) {
            currentTrack = playlist.get(currentIndex);
        } else {
            stopSelf();
        }
    }

    /**
     * Player shutdown comes first, then focus release; audioManager is fetched here if
     * onStartCommand never ran. Both receivers were registered in onCreate, so unregistering them
     * here matches that registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            stopPlayback();
            mediaPlayer.release();
            mediaPlayer = null;
            clearProgress();
        }

        if (audioManager == null)
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.abandonAudioFocus(this);

        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        PlaybackNotifier playbackNotifier = getPlaybackListener();
        if (playbackNotifier != null) {
            playbackNotifier.clear(MediaPlayerService.this);
        }

        unregisterReceiver(pauseReceiver);
        unregisterReceiver(playNewAudioReceiver);
    }

    /**
     * The only route by which a freshly prepared player starts.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        playMedia();
    }

    //Becoming noisy
    public BroadcastReceiver pauseReceiver = new BroadcastReceiver() {
        // Runs on the becoming-noisy broadcast, such as when audio output leaves headphones, and
        // pauses playback and reports PAUSED.
        @Override
        public void onReceive(Context context, Intent intent) {
            pausePlayback(MediaPlayerService.this);

            PlaybackNotifier playbackNotifier = getPlaybackListener();
            if (playbackNotifier != null) {
                playbackNotifier.updateState(PlaybackState.PAUSED, MediaPlayerService.this);
            }
        }
    };

    //Handle incoming phone calls
    @Override
    public void onCreate() {
        // onCreate runs once before any onStartCommand; each listener and receiver it registers is
        // undone in onDestroy.
        super.onCreate();

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        //Create a new PhoneStateListener
        phoneStateListener = new PhoneListener(this);
        //Start listening for PhoneState changes
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);


        IntentFilter pauseFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(pauseReceiver, pauseFilter);

        IntentFilter playFilter = new IntentFilter("com.telmelia.PlayNewAudio");
        registerReceiver(playNewAudioReceiver, playFilter);
    }

    public BroadcastReceiver playNewAudioReceiver = new BroadcastReceiver() {
        // Rereads playlist and index in the same way as loadTracks, then rebuilds the player. On
        // an invalid index stopSelf is only requested, and the rebuild still uses the previous
        // currentTrack.
        @Override
        public void onReceive(Context context, Intent intent) {

            PlaylistStore playlistStore = new PlaylistStore(getApplicationContext());

            playlist = playlistStore.getPlaylist();
            currentIndex = playlistStore.getCurrentIndex();
            if (currentIndex != -1 && currentIndex < playlist.size()) {
                currentTrack = playlist.get(currentIndex);
            } else {
                stopSelf();
            }
            stopPlayback();
            if (mediaPlayer != null)
                mediaPlayer.reset();
            preparePlayer();

            updateMetadata();
            PlaybackNotifier playbackNotifier = getPlaybackListener();
            if (playbackNotifier != null)
                playbackNotifier.updateState(PlaybackState.PLAYING, MediaPlayerService.this);
        }
    };

    /**
     * Set only when a focus loss interrupted audio that was playing, so regaining focus restarts
     * only what the loss stopped.
     */
    public boolean resumeOnFocusGain = false;

    @Override
    public void onAudioFocusChange(int focusState) {
        // Computed once before the switch; false when there is no player.
        boolean playing = mediaPlayer != null && mediaPlayer.isPlaying();
        switch (focusState) {
            // After a permanent loss the player is null and is rebuilt, with onPrepared starting
            // it; otherwise it restarts only if a transient loss paused it. Full volume undoes any
            // ducking.
            case AudioManager.AUDIOFOCUS_GAIN:
                if (mediaPlayer == null)
                    preparePlayer(); //Resume media Player
                else if (!playing && resumeOnFocusGain)
                    mediaPlayer.start();
                resumeOnFocusGain = false;

                mediaPlayer.setVolume(1.0f, 1.0f); //Set Volume to 100%
                break;

            // The player is stopped, released and nulled, so the next gain rebuilds it from
            // currentTrack, and progress polling is cleared.
            case AudioManager.AUDIOFOCUS_LOSS:
                if (playing) {
                    resumeOnFocusGain = true;
                    mediaPlayer.stop();
                }
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    clearProgress();
                }
                mediaPlayer = null;
                break;

            // pause keeps the player's own position, and the start on gain continues from there
            // without using pausedPosition.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (playing) {
                    resumeOnFocusGain = true;
                    mediaPlayer.pause();
                }
                break;
            // Ducking lowers the volume to 10% instead of pausing; gaining focus restores 1.0.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (playing) {
                    mediaPlayer.setVolume(0.1f, 0.1f);
                }
                break;
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
    }

    /**
     * Restarts progress polling and starts the player only when it exists and is not already
     * playing.
     */
    private void playMedia() {
        resetProgressUpdates();

        Boolean isPlaying = isPlaying();
        if (isPlaying == null) return;

        if (!isPlaying) {
            mediaPlayer.start();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Every start reloads the playlist and asks for focus. A denial only requests stopSelf, so
        // the rest of the method still runs.
        try {
            loadTracks();
        } catch (NullPointerException e) {
            stopSelf();
        }

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int hasFocus = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (hasFocus != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            stopSelf();
        }

        // sessionManager is set by initMediaSession, so only the first start prepares a player;
        // later track changes arrive through playNewAudioReceiver or the session callbacks.
        if (sessionManager == null) {
            try {
                initMediaSession();
                preparePlayer();
            } catch (RemoteException e) {
                e.printStackTrace();
                stopSelf();
            }

            PlaybackNotifier playbackNotifier = getPlaybackListener();
            if (playbackNotifier != null)
                playbackNotifier.updateState(PlaybackState.PLAYING, MediaPlayerService.this);
        }

        //Actions
        if (intent != null && intent.getAction() != null) {
            // Matched case-insensitively against the strings from getActionPendingIntent, plus a
            // stop string that has no pending intent here; each match calls a different
            // transportControls method.
            String actionString = intent.getAction();
            if (actionString.equalsIgnoreCase("com.sample.audioplayer.ACTION_PLAY")) {
                transportControls.b();
            } else if (actionString.equalsIgnoreCase("com.sample.audioplayer.ACTION_PAUSE")) {
                transportControls.a();
            } else if (actionString.equalsIgnoreCase("com.sample.audioplayer.ACTION_NEXT")) {
                transportControls.c();
            } else if (actionString.equalsIgnoreCase("com.sample.audioplayer.ACTION_PREVIOUS")) {
                transportControls.d();
            } else if (actionString.equalsIgnoreCase("com.sample.audioplayer.ACTION_STOP")) {
                transportControls.e();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds metadata with a fixed bitmap and artist text. Each key is put only when
     * arrayMap.e(key) is negative or the mapped value equals 2 for the bitmap or 1 for the text;
     * any other value throws IllegalArgumentException.
     */
    public final void updateMetadata() {
        Bitmap albumArt = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_call_white_24dp); //replace with medias albumArt

        MediaSessionCompat mediaSession1 = mediaSession;
        Bundle bundle = new Bundle();

        h<String, Integer> arrayMap = MediaMetadataCompat.h;
        boolean containsKey = arrayMap.e("android.media.metadata.ALBUM_ART") >= 0;
        if (!containsKey || arrayMap.getOrDefault("android.media.metadata.ALBUM_ART", null) == 2) {
            bundle.putParcelable("android.media.metadata.ALBUM_ART", albumArt);
        } else {
            throw new IllegalArgumentException("The " + "android.media.metadata.ALBUM_ART" + " key cannot be used to put a Bitmap");
        }

        if (!(arrayMap.e("android.media.metadata.ARTIST") >= 0) || arrayMap.getOrDefault("android.media.metadata.ARTIST", null) == 1) {
            bundle.putCharSequence("android.media.metadata.ARTIST", "Sample App");
        } else {
            throw new IllegalArgumentException("The " + "android.media.metadata.ARTIST" + " key cannot be used to put a String");
        }
        mediaSession1.a_4.e(new MediaMetadataCompat(bundle));
    }


    /**
     * Sends IdleEvent only when both the component and the repo exist; otherwise it does nothing.
     */
    public void showIdleState() {
        AppComponent appComponent = MyApp.getInstance().appComponent;
        if (appComponent == null) {
            return;
        }

        Repo repo = appComponent.getRepo();
        if (repo == null)
            return;

        repo.updatePlayerView(PlayerView.Event.IdleEvent.INSTANCE);
    }

    /**
     * Removing before posting keeps a single self-reposting chain; without the removal each call
     * would queue another chain.
     */
    public void resetProgressUpdates() {
        MainHandler.Companion handler = MainHandler.Companion;

        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    /**
     * A null result from isPlaying returns without clearing progress. For any existing player,
     * progress is cleared whether or not stop was needed.
     */
    public final void stopPlayback() {

        Boolean isPlaying = isPlaying();
        if (isPlaying == null)
            return;

        if (isPlaying) {
            mediaPlayer.stop();
        }
        clearProgress();
    }

    /**
     * Removes the queued runnable, the only way its chain ends, and then shows the idle view.
     */
    public void clearProgress() {
        MainHandler.Companion handler = MainHandler.Companion;
        handler.removeCallbacks(progressRunnable);
        showIdleState();
    }

    /**
     * With a player it pushes state every 33 ms, about 30 times a second; with none it shows idle
     * every 200 ms.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int updateInterval = 200;

            if (mediaPlayer == null) {
                showIdleState();
            } else {
                updateInterval = 33;

                AppComponent appComponent = MyApp.getInstance().appComponent;
                if (appComponent != null) {
                    Repo repo = appComponent.getRepo();
                    if (repo != null) {
                        repo.updatePlayerView(
                                mediaPlayer.isPlaying(),
                                getCurrentUrl(),
                                mediaPlayer.getCurrentPosition(),
                                mediaPlayer.getDuration());
                    }
                }
            }

            MainHandler.Companion handler = MainHandler.Companion;
            // Reposts every time, so polling continues until clearProgress removes it.
            handler.postDelayed(this, updateInterval);
        }
    };

    public class MediaPlayerBinder extends Binder {
    }
}
