/*
 * Runs the player screen: it shows the current and next track from PlayerViewModel LiveData and
 * sends the transport buttons either to the local music service held by AppController or to a Cast
 * receiver when a cast session exists. A MediaRouter callback watches route selection and
 * connection, pausing the local service or starting the receiver as routes change. mPlaybackState,
 * updated by the isPlaying observer and by the local player callbacks, decides whether the play
 * button sends play or pause. For casting, playlistIndex and mediaQueueData track the queue sent
 * to the receiver, while shared flags for shuffle, repeat, cast connection and playlist-added live
 * in AppController.
 */
package com.garlavia.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.garlavia.R;
import com.garlavia.application.AppController;
import com.garlavia.bean.MusicBean;
import com.garlavia.bean.PlaystationBean;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivityPlayerBinding;
import com.garlavia.dialog.PetInfoDialog;
import com.garlavia.dialog.StationFirstDialog;
import com.garlavia.listeniers.AdInitializeListenier;
import com.garlavia.listeniers.GarlaviaMusicPlayerListenier;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.Config;
import com.garlavia.util.CustomCrouton;
import com.garlavia.util.StringChecker;
import com.garlavia.viewmodel.PlayerViewModel;
import com.garlavia.viewmodel.ProfileViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click, seek-bar, connectivity, music-player and ad listener; onResume hands
 * itself to AppController for the last three, so the player and network callbacks below reach
 * whichever instance resumed last.
 */
public class PlayerActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, GarlaviaMusicPlayerListenier, SeekBar.OnSeekBarChangeListener, AdInitializeListenier {
    private static final String TAG = "PlayerActivity";
    private static final String CDN_BASE_URL = Config.IMAGE_URL;
    /**
     * Kept in fields so onDestroy can remove the same callback; selectedRouteInfo is compared by
     * identity with the changed route in onRouteChanged.
     */
    MediaRouter router;
    MediaRouter.Callback routerCallback;
    MediaRouter.RouteInfo selectedRouteInfo, unSelectedRouteInfo;
    private ActivityPlayerBinding binding;
    private String channelName;
    private PlaystationBean playstationBean;
    private PlayerViewModel viewModel;
    private MusicBean currentMusicBean;
    private ProfileViewModel profileViewModel;
    private UserBean userBean;
    private boolean playstationVisited;
    private StationFirstDialog stationFirstDialog = StationFirstDialog.getInstance();
    private PetInfoDialog petInfoDialog = PetInfoDialog.getInstance();
    /**
     * -1 means this screen has not yet sent a queue to the receiver; after that it is the start
     * index of the queue last loaded, starting at 0 for the first song.
     */
    private int playlistIndex = -1;
    private boolean isPet = true;
    private AlertDialog proTipsDialog;
    private MediaRouteButton mMediaRouteButton;
    private SessionManager mSessionManager;
    private CastContext mCastContext;
    /**
     * Stays null until the isPlaying observer or a player callback sets it; onClick treats null
     * like PAUSED, so the first tap sends ACTION_PLAY.
     */
    private PlaybackState mPlaybackState;
    private MediaRouteSelector mSelector;
    Set<String> visitedStations = new HashSet<>();
    /**
     * 0 and the empty string mean "not yet known"; observeCurrentTrack fills them once, from the
     * first track it sees, and later tracks do not change them.
     */
    private int playStationID = 0;
    private String playStationName = "";
    /**
     * The last queue sent to the receiver; rebuilds reuse its queue ID, and
     * checkCastingAlreadyPlaying compares that ID with the current station to decide whether the
     * queue still fits.
     */
    private MediaQueueData mediaQueueData;
    private boolean currentPlayingSongUploaded = false;
    /**
     * Filled with one item per song only when playlistIndex is -1; later loads reuse the same list
     * in the same order, so the receiver's indices match the song list as it was then.
     */
    List<MediaQueueItem> mediaQueueItems = new ArrayList<>();
    MediaQueueData.Builder mediaQueueDataBuilder = new MediaQueueData.Builder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding is inflated before any listener is attached, because every later step reads
        // views through binding.
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        channelName = AppController.getInstance().getCurrentChannelName();
        playstationBean = (PlaystationBean) this.getIntent().getSerializableExtra("data");
        viewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);
        // Repeat is switched on each time this screen is created, so the repeat icon always starts
        // dark unless the user turns it off here.
        AppController.getInstance().setRepeat(true);
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        userBean = UserPref.getUser();
        binding.showDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        currentMusicBean = AppController.getInstance().getMusicBean();
        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheet();
            }
        });
        // 20 px padding on left and right.
        binding.seekbar.setPadding(20, 0, 20, 0);
        binding.back.setOnClickListener(this);
        binding.home.setOnClickListener(this);
        binding.shuffle.setOnClickListener(this);
        binding.previous.setOnClickListener(this);
        binding.playPauseButton.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.repeat.setOnClickListener(this);
        binding.playlist.setOnClickListener(this);
        // Placeholder position; onProgress replaces it with the real playback position once the
        // player reports progress.
        binding.seekbar.setProgress(10);
        binding.share.setOnClickListener(this);
        // The volume slider works in the music stream's own steps, so progress equals the stream
        // volume index, from 0 to getStreamMaxVolume.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        binding.volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        binding.volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                System.out.println("volumen here is" + progress);
                // Flag 0 changes the volume without the system volume panel or sound; onKeyDown
                // drives this same listener from the hardware keys.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Shuffle is forced on before checkMusicSuffle so the icon and the hidden next-track views
        // match from the first frame.
        AppController.getInstance().setSuffle(true);
        checkMusicSuffle();
        checkMusicRepeat();
        binding.seekbar.setOnSeekBarChangeListener(this);
        // The route button must be found before setUpMediaCasting, which hands it to
        // CastButtonFactory.
        mMediaRouteButton = findViewById(R.id.media_route_button);
        setUpMediaCasting();
        observeCurrentTrack();
        observeNextTrack();
        observeIsPlaying();
        // The casting guide keeps showing on each visit until one of its tap-target callbacks
        // stores the flag in UserPref.
        if (!UserPref.isGuideFirstTime())
            showGuideCromecast();
    }

    /**
     * Wires the route button to the Cast framework, registers a MediaRouter callback for audio and
     * remote-playback routes, and only then fetches the shared CastContext.
     */
    private void setUpMediaCasting() {
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mMediaRouteButton);
        mSelector = new MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .build();
        router = MediaRouter.getInstance(this);
        // CALLBACK_FLAG_REQUEST_DISCOVERY makes the router scan for devices for as long as this
        // callback stays registered.
        router.addCallback(mSelector,
                routerCallback = new MediaRouter.Callback() {
                    // onRouteAdded and onRouteRemoved only log.
                    @Override
                    public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
                        Log.e(TAG, "onRouteAdded-> route.getName():- " + route.getName());
                        Log.e(TAG, "onRouteAdded-> route.route.getConnectionState():- " + route.getConnectionState());
                    }

                    @Override
                    public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
                        Log.e(TAG, "onRouteRemoved-> route.getName():- " + route.getName());
                        Log.e(TAG, "onRouteRemoved-> route.route.getConnectionState():- " + route.getConnectionState());
                    }

                    // Fires on any change to a matching route, including its connection state
                    // moving to connected after selection, which is when playback on the receiver
                    // can first be started.
                    @Override
                    public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
                        Log.e(TAG, "onRouteChanged-> route.getName():- " + route.getName());
                        Log.e(TAG, "onRouteChanged-> route.route.getConnectionState():- " + route.getConnectionState());
                        // The client is looked up on each change because a session may begin or
                        // end between calls; with no CastContext or session it stays null and the
                        // auto-start check fails.
                        RemoteMediaClient remoteMediaClient = null;
                        if (mCastContext != null && mCastContext.getSessionManager().getCurrentCastSession() != null) {
                            remoteMediaClient = mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
                        }

                        // Auto-start on the receiver: the route must be the one this screen
                        // selected, must not be named "Phone", and must be connected. The receiver
                        // must also have a client that is not already playing.
                        if (selectedRouteInfo != null && !selectedRouteInfo.getName().equalsIgnoreCase("Phone") && selectedRouteInfo == route && route.getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED && remoteMediaClient != null && !remoteMediaClient.isPlaying()) {
                            // isCastDisconnected is false here; in playPauseCast that flag is only
                            // read on the branch with no cast session, where false means the local
                            // service is left alone.
                            AppController.getInstance().setCastConnectionStatus(true);
                            playPauseCast(false, "ACTION_PLAY");
                        }
                    }

                    // Records the newly selected route so onRouteChanged can tell whether a later
                    // change belongs to it.
                    @Override
                    public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
                        super.onRouteSelected(router, route, reason);
                        Log.e(TAG, "onRouteSelected-> route.getName():- " + route.getName());
                        Log.e(TAG, "onRouteSelected-> route.route.getConnectionState():- " + route.getConnectionState());
                        selectedRouteInfo = route;
                    }

                    @Override
                    public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
                        super.onRouteUnselected(router, route, reason);
                        Log.e(TAG, "onRouteUnselected-> route.getName():- " + route.getName());
                        Log.e(TAG, "onRouteUnselected-> route.route.getConnectionState():- " + route.getConnectionState());
                        unSelectedRouteInfo = route;
                        // The route named "Phone" is treated as local playback: when it is
                        // unselected, output has moved to another device, so the local service is
                        // paused. Unselecting any other route clears the cast connection flag
                        // instead.
                        if (unSelectedRouteInfo.getName().equalsIgnoreCase("Phone")) {
                            if (AppController.getInstance().getZoundBoundService() != null) {
                                AppController.getInstance().getZoundBoundService().performAction("ACTION_PAUSE");
                            }
                        } else {
                            AppController.getInstance().setCastConnectionStatus(false);
                        }
                        Log.e(TAG, "onRouteUnselected viewModel.setIsPlaying(false);");
                        // Both cases leave the screen showing a play icon, since neither local nor
                        // remote playback is assumed to continue.
                        viewModel.setIsPlaying(false);
                    }
                },
                MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
        // Set after the callback is registered; callbacks that arrive before this line see a null
        // mCastContext and find no remote client.
        mCastContext = CastContext.getSharedInstance(this);
    }

    /**
     * Called on resume: when a non-"Phone" route is selected and connected and the receiver
     * reports playing, the screen switches to its playing state and reloads the current track.
     */
    private void setCastCurrentPlayingStatus() {
        RemoteMediaClient remoteMediaClient = null;
        if (mCastContext != null && mCastContext.getSessionManager().getCurrentCastSession() != null) {
            remoteMediaClient = mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        }

        if (router.getSelectedRoute() != null && !router.getSelectedRoute().getName().equalsIgnoreCase("Phone") && router.getSelectedRoute().getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED && remoteMediaClient != null && remoteMediaClient.isPlaying()) {
            Log.e(TAG, "setCurrentPlayingStatus:- viewModel.setIsPlaying(true);");
            System.out.println("it is here in on resume player here");
            viewModel.setIsPlaying(true);
            viewModel.setCurrentTract();
        }
    }

    /**
     * The observer is tied to this activity's lifecycle, so it only runs while the screen is
     * started; each value updates both the icon and mPlaybackState, which onClick reads.
     */
    private void observeIsPlaying() {
        viewModel.getIsPlaying().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPlaying) {
                Log.e(TAG, "observeIsPlaying:- isPlaying:- " + isPlaying);
                if (isPlaying) {
                    binding.playPauseIcon.setImageResource(R.drawable.ic_pause);
                    mPlaybackState = PlaybackState.PLAYING;
                } else {
                    binding.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    mPlaybackState = PlaybackState.PAUSED;
                }
            }
        });
    }

    private void observePetList() {
        profileViewModel.getPetListLiveData().observe(this, petBeans -> isPet = false);
    }

    private void showGuideDialog() {
        if (currentMusicBean != null) {
            Set<String> visitedStops = UserPref.getArrayList("visitedStations");
            if (AppController.getInstance().getSelectedStationInfo() != null && visitedStops != null && visitedStops.contains(currentMusicBean.getPlayStationId())) {

                stationFirstDialog.showDialog(PlayerActivity.this, AppController.getInstance().getSelectedStationInfo());
                if (visitedStops != null && visitedStops.size() > 0) {
                    for (String stops : visitedStops) {
                        visitedStations.add(stops);
                    }
                }
                visitedStations.add("" + currentMusicBean.getPlayStationId());
                UserPref.saveArrayList(visitedStations, "visitedStations");
            }
        }
    }

    /**
     * Fills the main area each time the current track changes; two try blocks keep an image
     * failure from stopping the text updates.
     */
    private void observeCurrentTrack() {
        viewModel.getCurrentMusicLiveData().observe(this, musicBean -> {
            try {
                // The station image replaces the song's own image on the bean itself, so both the
                // cover and the blurred background show the station art.
                if (playstationBean != null) {
                    musicBean.setMusicImage(playstationBean.getPlayStationImage());
                }
                AppController.getInstance().getImageLoader().setImageFromUrl(CDN_BASE_URL + musicBean.getMusicImage(), binding.titleImage, R.color.app_white);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                try {
                    System.out.println("image here is" + musicBean.getMusicImage());
                    // Glide blurs the same image with radius 35 and sampling 5 for the background.
                    Glide.with(this).load(CDN_BASE_URL + musicBean.getMusicImage())
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(35, 5)))
                            .into(binding.blurImage);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The seek bar runs in the same unit as the stored duration, so onProgress
                // positions and seekTo values line up with it.
                binding.seekbar.setMax(Integer.parseInt(musicBean.getMusicDuration()));
                // The second assignment replaces the first, so the ID and name come from
                // playstationBean; once set they stay for the life of this screen.
                if (playStationID == 0) {
                    playStationID = musicBean.getPlayStationId();
                    playStationID = playstationBean.getPlayStationID();
                }
                if (StringChecker.isBlank(playStationName)) {
                    playStationName = musicBean.getPlayStationName();
                    playStationName = playstationBean.getPlayStationName();
                }
                if (StringChecker.isNotBlank(playStationName)) {
                    binding.headText.setText(playStationName);
                }
                // The visited set lives in AppController, so the pro-tips dialog opens
                // automatically at most once per station while the app process runs.
                playstationVisited = AppController.getInstance().getPlaystationVisited().contains(playStationID);
                if (!playstationVisited) {
                    AppController.getInstance().addPlaystationVisited(playStationID);
                }
                // Accounts whose type is not "CONSUMER" lose the pro-tips button; consumer
                // accounts get the dialog on their first visit to the station.
                if (!userBean.getAccountType().equalsIgnoreCase("CONSUMER"))
                    binding.showDialogRl.setVisibility(View.GONE);
                else if (!playstationVisited) {
                    AppController.getInstance().addPlaystationVisited(playStationID);
                    showDialog();
                }
                binding.musicTitle.setText(musicBean.getMusicTitle());
                binding.musicDesc.setText(playstationBean.getPlayStationInfo());
                // Any exception in this block stops the remaining steps, so views after the
                // failing line keep their previous values.
                String duration = AppController.getInstance().getCustomDateTime().changeFromMiliseconds(musicBean.getMusicDuration());
                binding.endTime.setText(duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * A null next track hides the next-track card; otherwise the card gets the track's image,
     * title, artist and formatted duration.
     */
    public void observeNextTrack() {
        viewModel.getNextMusicLiveData().observe(this, musicBean -> {
            if (musicBean != null) {
                binding.itemTrack.itemTrack.setVisibility(View.VISIBLE);
                AppController.getInstance().getImageLoader().setImageFromUrl(CDN_BASE_URL + musicBean.getMusicImage(), binding.itemTrack.trackImage, R.color.app_white);
                binding.itemTrack.trackTitle.setText(musicBean.getMusicTitle());
                binding.itemTrack.trackArtist.setText(musicBean.getArtistName());
                String duration = AppController.getInstance().getCustomDateTime().changeFromMiliseconds(musicBean.getMusicDuration());
                binding.itemTrack.trackDuration.setText(duration);
            } else {
                binding.itemTrack.itemTrack.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Every transport button goes through playPauseCast, which chooses between the cast receiver
     * and the local service.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playPauseButton:
                // The choice follows mPlaybackState, not the receiver's own state, so the icon and
                // the sent action always agree.
                if (mPlaybackState == PlaybackState.PLAYING) {
                    playPauseCast(true, "ACTION_PAUSE");
                } else {
                    System.out.println("it is here in pause song" + currentPlayingSongUploaded);
                    if (!currentPlayingSongUploaded) {


                        playPauseCast(true, "ACTION_PLAY");
                    } else {
                        playPauseCast(true, "ACTION_PLAY");
                    }
                }
                break;
            case R.id.next:
                playPauseCast(true, "ACTION_NEXT");
                break;
            case R.id.previous:
                // With shuffle on, the previous button sends ACTION_NEXT, so it moves forward like
                // next.
                if (!AppController.getInstance().isSuffle()) {
                    playPauseCast(true, "ACTION_PREVIOUS");
                } else {
                    playPauseCast(true, "ACTION_NEXT");
                }
                break;
            // Toggles the shared shuffle flag; a dark tint marks it on, the light_dot tint marks
            // it off.
            case R.id.shuffle:
                if (!AppController.getInstance().isSuffle()) {
                    AppController.getInstance().setSuffle(true);
                    // The next-track views are hidden while shuffle is on and shown again when it
                    // is turned off, as checkMusicSuffle does on resume.
                    binding.tvNexttrack.setVisibility(View.INVISIBLE);
                    binding.itemTrackView.setVisibility(View.INVISIBLE);
                    binding.shuffle.setImageResource(R.drawable.ic_shuffle);
                    binding.shuffle.setColorFilter(ContextCompat.getColor(this, R.color.app_black), android.graphics.PorterDuff.Mode.MULTIPLY);
                } else {
                    AppController.getInstance().setSuffle(false);
                    binding.tvNexttrack.setVisibility(View.VISIBLE);
                    binding.itemTrackView.setVisibility(View.VISIBLE);
                    binding.shuffle.setImageResource(R.drawable.ic_shuffle);
                    binding.shuffle.setColorFilter(ContextCompat.getColor(this, R.color.light_dot), android.graphics.PorterDuff.Mode.MULTIPLY);
                }
                break;
            // Sends a plain-text share through the system chooser with the app share link from
            // Config.
            case R.id.share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out Acme Tunes : \n" + Config.APP_SHARE);
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, "choose one");
                startActivity(shareIntent);
                break;
            // Toggles the shared repeat flag with the same dark and light tinting as shuffle.
            case R.id.repeat:
                if (!AppController.getInstance().isRepeat()) {
                    AppController.getInstance().setRepeat(true);
                    binding.repeat.setImageResource(R.drawable.ic_rewind);
                    binding.repeat.setColorFilter(ContextCompat.getColor(this, R.color.app_black), android.graphics.PorterDuff.Mode.MULTIPLY);
                } else {
                    AppController.getInstance().setRepeat(false);
                    binding.repeat.setImageResource(R.drawable.ic_rewind);
                    binding.repeat.setColorFilter(ContextCompat.getColor(this, R.color.light_dot), android.graphics.PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            // Opens the track list for this station, passing the same bean, with a shared-element
            // transition named "station" from the tapped view.
            case R.id.playlist:
                Intent intent = new Intent(this, TrackListActivity.class);
                intent.putExtra("data", playstationBean);
                Bundle optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, "station").toBundle();
                startActivity(intent, optionsCompat);
                break;
            case R.id.home:
                onBackPressed();
                break;
            case R.id.menu:
                showBottomSheet();
                break;
            default:
        }
    }

    /**
     * Moves the shared track index forward by one; at the last track it leaves the index and
     * reports the playlist as completed. With 3 songs and index 2, for example, it calls
     * onPlaylistCompleted.
     */
    private void setNextTrack() {
        if (AppController.getInstance().getCurrentTrack() < AppController.getInstance().getMusicBeanList().size() - 1) {
            AppController.getInstance().setCurrentTrack(AppController.getInstance().getCurrentTrack() + 1);
        } else {
            onPlaylistCompleted();
        }
    }

    /**
     * With shuffle on it picks a random index; otherwise it steps back by one and stays at 0 on
     * the first track.
     */
    private void setPrevTrack() {
        Log.e(TAG, "setPrevTrack()  Next ");
        if (AppController.getInstance().isSuffle()) {
            // Math.random() is in [0, 1), so each draw gives 0 to size − 1; with size 4 and 0.8
            // the index is 3. The checks below draw again, and the final index may equal the
            // current track.
            int index1 = (int) (AppController.getInstance().getMusicBeanList().size() * Math.random());
            Log.e(TAG, "setPrevTrack()  Next " + index1 + " , Size of Music list " + AppController.getInstance().getMusicBeanList().size());
            if (index1 < AppController.getInstance().getMusicBeanList().size()) {
                index1 = (int) (AppController.getInstance().getMusicBeanList().size() * Math.random());
            } else if (index1 > AppController.getInstance().getMusicBeanList().size()) {
                index1 = (int) (AppController.getInstance().getMusicBeanList().size() * Math.random());
            } else if (AppController.getInstance().getCurrentTrack() == index1) {
                index1 = (int) (AppController.getInstance().getMusicBeanList().size() * Math.random());
            }

            AppController.getInstance().setCurrentTrack(index1);
        } else {
            if (AppController.getInstance().getCurrentTrack() > 0) {
                AppController.getInstance().setCurrentTrack(AppController.getInstance().getCurrentTrack() - 1);
                Log.e(TAG, "setPrevTrack()  current  " + AppController.getInstance().getCurrentTrack() + " , Size of Music list " + AppController.getInstance().getMusicBeanList().size());
            }
        }
    }

    private void setFirstTrack() {
        if (AppController.getInstance().getCurrentTrack() > 0) {
            AppController.getInstance().setCurrentTrack(0);
            viewModel.setIsPlaying(true);
            onMusicPlayComplition();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The route callback was added with active discovery in setUpMediaCasting.
        router.removeCallback(routerCallback);
    }

    /**
     * Runs on every return to the screen: it re-registers listeners, syncs local and cast playback
     * state, refreshes the current and next track and the shuffle and repeat looks, then shows the
     * selected route's name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().setConnectivityListener(this);
        AppController.getInstance().setGarlaviaMusicPlayerListenier(this);
        AppController.getInstance().setAdsInitiazeListenier(this);
        // Cast state is checked after checkPlayingMusic so the remote state is applied last when a
        // receiver is playing.
        if (viewModel != null) {
            viewModel.checkPlayingMusic();
            setCastCurrentPlayingStatus();
            checkCastingAlreadyPlaying();
            viewModel.setCurrentTract();
            viewModel.setNextTrack();
            checkMusicRepeat();
            checkMusicSuffle();
        }
        // router is set in onCreate, so on resume the selected route, "Phone" for local output,
        // names the device in the header.
        if (router != null) {
            Log.e("Connected Deviced", router.getSelectedRoute().getName());
            binding.tvConnectedDevice.setText(router.getSelectedRoute().getName());
        }
        // The pet list is requested on each resume while isPet is still true.
        if (profileViewModel != null) {
            profileViewModel.setDataHandlerCallback();
            if (isPet) {
                profileViewModel.getPetList(userBean.getUserID());
            }
        }
    }

    /**
     * Only a lost connection is shown, as a crouton in the error layout; a restored connection
     * shows nothing.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            CustomCrouton croutonView = new CustomCrouton(this, getString(R.string.no_connection), binding.errorCheckLayout.errorCheckLayout);
            croutonView.setInAnimation();
        }
    }

    /**
     * Called by the local player with the position in the same unit as the duration; it updates
     * the elapsed-time text and the seek bar, and the bar's listener ignores this change because
     * fromUser is false.
     */
    @Override
    public void onProgress(int currentDuration) {
        String duration = AppController.getInstance().getCustomDateTime().changeFromMiliseconds(currentDuration + "");
        binding.startTIme.setText(duration);
        binding.seekbar.setProgress(currentDuration);
    }

    /**
     * Local player callbacks keep mPlaybackState and the icon in step with the service, so the
     * next tap sends the matching action.
     */
    @Override
    public void onMusicPause() {
        Log.e("PLAYER", "PAUSED");
        mPlaybackState = PlaybackState.PAUSED;
        binding.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    /**
     * A stop counts as paused, so the next tap of the play button sends ACTION_PLAY.
     */
    @Override
    public void onMusicStop() {
        Log.e("PLAYER", "STOPPED");
        mPlaybackState = PlaybackState.PAUSED;
        binding.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    /**
     * currentPlayingSongUploaded becomes true once the local player has resumed a track.
     */
    @Override
    public void onMusicResume() {
        Log.e("PLAYER", "Resume");
        binding.playPauseIcon.setImageResource(R.drawable.ic_pause);
        mPlaybackState = PlaybackState.PLAYING;
        currentPlayingSongUploaded = true;
    }

    /**
     * Resets the position display to 0, has the view model prepare the next track, and removes the
     * player's progress handler; playPauseCast also calls this after moving the track index.
     */
    @Override
    public void onMusicPlayComplition() {
        binding.seekbar.setProgress(0);
        onProgress(0);
        viewModel.prepereForNextTrack();
        AppController.getInstance().getGarlaviaMusicPlayer().removeHandler();
    }

    /**
     * Marks playback as stopped; the isPlaying observer then shows the play icon.
     */
    @Override
    public void onPlaylistCompleted() {
        Log.e(TAG, "onPlaylistCompleted viewModel.setIsPlaying(false);");
        viewModel.setIsPlaying(false);
    }

    @Override
    public void onAdInitialized() {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Only drags by the user seek the local MediaPlayer; progress set by onProgress arrives with
     * fromUser false and is ignored.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            AppController.getInstance().getGarlaviaMusicPlayer().getMediaPlayer().seekTo(progress);
        }
    }

    /**
     * Restores the repeat icon tint from the shared flag, dark when on and light_dot when off.
     */
    private void checkMusicRepeat() {
        if (AppController.getInstance().isRepeat()) {
            binding.repeat.setImageResource(R.drawable.ic_rewind);
            binding.repeat.setColorFilter(ContextCompat.getColor(this, R.color.app_black), PorterDuff.Mode.MULTIPLY);
        } else {
            binding.repeat.setImageResource(R.drawable.ic_rewind);
            binding.repeat.setColorFilter(ContextCompat.getColor(this, R.color.light_dot), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Restores shuffle's tint and hides the next-track label and card while shuffle is on, showing
     * them when it is off.
     */
    private void checkMusicSuffle() {
        if (AppController.getInstance().isSuffle()) {
            binding.shuffle.setImageResource(R.drawable.ic_shuffle);
            binding.shuffle.setColorFilter(ContextCompat.getColor(this, R.color.app_black), PorterDuff.Mode.MULTIPLY);
            binding.tvNexttrack.setVisibility(View.INVISIBLE);
            binding.itemTrackView.setVisibility(View.INVISIBLE);
        } else {
            binding.shuffle.setImageResource(R.drawable.ic_shuffle);
            binding.shuffle.setColorFilter(ContextCompat.getColor(this, R.color.light_dot), PorterDuff.Mode.MULTIPLY);
            binding.tvNexttrack.setVisibility(View.VISIBLE);
            binding.itemTrackView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drives the Cast receiver through queue loads; position is only logged and the current index
     * comes from playlistIndex. It returns early with no session or remote client, so
     * playlistIndex changes only when a command could be sent.
     */
    public void loadRemoteMedia(int position, boolean autoPlay, String action) {
        System.out.println("it is here in loadRemote" + position + action);
        if (CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession() == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        // First load from this screen: the whole song list becomes one playlist queue, starting at
        // index 0 and repeating all.
        if (playlistIndex == -1) {
            MusicBean musicBean = null;
            mediaQueueItems.clear();
            for (int i = 0; i < AppController.getmInstance().getMusicBeanList().size(); i++) {
                musicBean = AppController.getInstance().getMusicBeanList().get(i);
                MediaQueueItem queueItem = buildMediaQueueItem(musicBean);
                mediaQueueItems.add(queueItem);
            }
            // The builder field is reused, and the queue ID is the station ID of the last song the
            // loop visited.
            mediaQueueData = mediaQueueDataBuilder
                    .setItems(mediaQueueItems)
                    .setQueueType(MediaQueueData.QUEUE_TYPE_PLAYLIST)
                    .setStartIndex(0)
                    .setQueueId(String.valueOf(musicBean.getPlayStationId()))
                    .setName("Acme Tunes")
                    .setRepeatMode(MediaStatus.REPEAT_MODE_REPEAT_ALL)
                    .build();
            remoteMediaClient.load(new MediaLoadRequestData.Builder()
                    .setQueueData(mediaQueueData).build());
            // From -1 to 0, the index of the first queue item.
            playlistIndex++;
            // After 2000 ms this sends ACTION_PREVIOUS to the receiver alone, leaving the local track
            // index as it is. playlistIndex is 0 by then, so the call lands in the wrap branch below
            // and reloads the queue from index 0. The Handler is bound to the looper of the calling
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRemoteMedia(playlistIndex, true, "ACTION_PREVIOUS");
                }
            }, 2000);
        } else if ((playlistIndex == 0 && action.equals("ACTION_PREVIOUS")) || (playlistIndex == mediaQueueItems.size() - 1 && action.equals("ACTION_NEXT"))) {
            // Wraps at either end by reloading the whole queue from item 0; with 5 items and
            // playlistIndex 4, ACTION_NEXT lands here and playlistIndex becomes 0.
            mediaQueueData = new MediaQueueData.Builder()
                    .setItems(mediaQueueItems)
                    .setQueueType(MediaQueueData.QUEUE_TYPE_PLAYLIST)
                    .setStartIndex(0).setQueueId(mediaQueueData.getQueueId()).setName("Acme Tunes")
                    .setRepeatMode(MediaStatus.REPEAT_MODE_REPEAT_ALL)
                    .build();
            remoteMediaClient.load(new MediaLoadRequestData.Builder()
                    .setQueueData(mediaQueueData).build());
            playlistIndex = 0;
        } else if (action.equals("ACTION_NEXT")) {
            // The index moves before the queue is built, so the receiver starts at the new
            // position; for example 1 becomes 2 and the queue reloads from item 2.
            playlistIndex++;
            mediaQueueData = new MediaQueueData.Builder()
                    .setItems(mediaQueueItems)
                    .setQueueType(MediaQueueData.QUEUE_TYPE_PLAYLIST)
                    .setStartIndex(playlistIndex).setQueueId(mediaQueueData.getQueueId()).setName("Acme Tunes").setRepeatMode(MediaStatus.REPEAT_MODE_REPEAT_ALL).build();
            remoteMediaClient.load(new MediaLoadRequestData.Builder()
                    .setQueueData(mediaQueueData).build());
        } else if (action.equals("ACTION_PREVIOUS")) {
            // Steps back one, for example 3 becomes 2; index 0 never reaches here because the wrap
            // branch takes it first.
            playlistIndex--;
            mediaQueueData = new MediaQueueData.Builder()
                    .setItems(mediaQueueItems)
                    .setQueueType(MediaQueueData.QUEUE_TYPE_PLAYLIST)
                    .setStartIndex(playlistIndex).setQueueId(mediaQueueData.getQueueId()).setName("Acme Tunes").setRepeatMode(MediaStatus.REPEAT_MODE_REPEAT_ALL).build();
            remoteMediaClient.load(new MediaLoadRequestData.Builder()
                    .setQueueData(mediaQueueData).build());
        } else if (action.equals("ACTION_PAUSE") || action.equals("ACTION_PLAY")) {
            // ACTION_PLAY leaves a playing receiver playing.
            if (remoteMediaClient.isPlaying()) {
                // A playing receiver is only paused for ACTION_PAUSE; a receiver that is not
                // playing is told to play for either action.
                if (action.equals("ACTION_PAUSE"))
                    remoteMediaClient.pause();
            } else {
                remoteMediaClient.play();
                try {
                    // Starting playback on the receiver sends two Mixpanel events, one for the
                    // station and one for the current song.
                    mostPlayedChannel(playStationID, playStationName, userBean.getUserID());
                    mostPlayedSong(AppController.getInstance().getMusicBean().getMusicID(), AppController.getInstance().getMusicBean().getMusicTitle(), userBean.getUserID());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached after every path that had a remote client, so checkCastingAlreadyPlaying later
        // knows a queue was sent during this process.
        AppController.getmInstance().setPlaylistAdded(true);
        Log.e("2Playing isPlaying", remoteMediaClient.isPlaying() + "");
        Log.e("2Playing isPaused", remoteMediaClient.isPaused() + "");
    }
    /**
     * Builds an event with the Mixpanel distinct ID and the channel ID and name; JSONObject.put
     * declares JSONException, which the caller catches.
     */
    private void mostPlayedChannel(int channelID, String channelName, String userID) throws JSONException {
        MixpanelAPI.People people = AppController.getInstance().getMixpanel().getPeople();
        JSONObject properties = new JSONObject();
        properties.put("distinctId", people.getDistinctId());
        properties.put("channelID", channelID);
        properties.put("channelName", channelName);
        AppController.getInstance().getMixpanel().track("Most played channel", properties);
    }
    /**
     * Same shape as mostPlayedChannel, with the song's ID and title.
     */
    private void mostPlayedSong(int songID, String songName, String userID) throws JSONException {
        MixpanelAPI.People people = AppController.getInstance().getMixpanel().getPeople();
        JSONObject properties = new JSONObject();
        properties.put("distinctId", people.getDistinctId());
        properties.put("songID", songID);
        properties.put("songName", songName);
        AppController.getInstance().getMixpanel().track("Most played songs", properties);
    }

    /**
     * Routes a transport action: with a cast session it pauses the local service and drives the
     * receiver; with a CastContext but no session it hands the action to the local service only
     * when isCastDisconnected is true.
     */
    private void playPauseCast(boolean isCastDisconnected, String type) {
        System.out.println("it is here in action list" + isCastDisconnected + " " + type);
        // A null CastContext also enters this branch; it pauses the local service, finds no remote
        // client and returns.
        if (mCastContext == null || mCastContext.getSessionManager().getCurrentCastSession() != null) {
            if (AppController.getInstance().getZoundBoundService() != null) {
                AppController.getInstance().getZoundBoundService().performAction("ACTION_PAUSE");
            }
            RemoteMediaClient remoteMediaClient = null;
            if (mCastContext != null && mCastContext.getSessionManager().getCurrentCastSession() != null) {
                remoteMediaClient = mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
            }
            // Without a remote client nothing below runs, so the local track index is not moved.
            if (remoteMediaClient == null) {
                return;
            }
            // Next and previous first move the shared local track index and prepare that track,
            // then reach the else branch below, which also moves the receiver's queue.
            if (type.equalsIgnoreCase("ACTION_NEXT")) {
                Log.e(TAG, "Playing ACTION_NEXT");
                setNextTrack();
                onMusicPlayComplition();
            } else if (type.equalsIgnoreCase("ACTION_PREVIOUS")) {
                Log.e(TAG, "Playing ACTION_PREVIOUS");
                setPrevTrack();
                onMusicPlayComplition();
            }
            // Only a pause while the receiver plays takes this branch; every other case, including
            // a pause while not playing, marks the screen as playing and calls loadRemoteMedia.
            if (remoteMediaClient.isPlaying() && type.equalsIgnoreCase("ACTION_PAUSE")) {
                remoteMediaClient.pause();
                Log.e("Playing isPlaying", remoteMediaClient.isPlaying() + "");
                Log.e("Playing isPaused", remoteMediaClient.isPaused() + "");
                Log.e(TAG, "playPauseCast viewModel.setIsPlaying(false);");
                viewModel.setIsPlaying(false);
            } else {
                Log.e(TAG, "playPauseCast viewModel.setIsPlaying(true);");
                viewModel.setIsPlaying(true);
                loadRemoteMedia(playlistIndex, true, type);
            }
        } else {
            // When no service is bound yet the service is started; if bound but not yet available,
            // the next track is prepared in AppController instead of sending the action.
            if (isCastDisconnected) {
                if (AppController.getInstance().getZoundBoundService() != null) {
                    AppController.getInstance().getZoundBoundService().performAction(type);
                } else {
                    if (!AppController.getInstance().isBound()) {
                        AppController.getInstance().startGarlaviaMusicService();
                    } else {
                        AppController.getInstance().prepareForNextTrack();
                    }
                }
            }
        }
    }

    private MediaInfo buildMediaInfo() {
        System.out.println("it is here in build media");
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, AppController.getInstance().getMusicBean().getArtistName());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, AppController.getInstance().getMusicBean().getMusicTitle());

        try {
            movieMetadata.addImage(new WebImage(Uri.parse(CDN_BASE_URL + AppController.getInstance().getMusicBean().getMusicImage())));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        try {
            movieMetadata.addImage(new WebImage(Uri.parse(CDN_BASE_URL + AppController.getInstance().getMusicBean().getMusicImage())));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // The stored duration is already in milliseconds, which setStreamDuration takes.
        int duration = Integer.parseInt(AppController.getInstance().getMusicBean().getMusicDuration());
        System.out.println("it is here in music play Player");
        String url = AppController.getInstance().getMusicBean().getMusicFileURL();


        return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("audio/mp3")
                .setMetadata(movieMetadata)
                .setStreamDuration(duration)
                .build();
    }

    /**
     * Screen-side playback state; IDLE is not assigned here.
     */
    public enum PlaybackState {
        PLAYING, PAUSED, IDLE
    }

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    /**
     * Shows a single tap target on the route button; click, outside click and dismiss each store
     * the guide flag so it is not shown again, and cancel or start the otherwise empty sequence.
     */
    private void showGuideCromecast() {
        TapTargetSequence sequence = new TapTargetSequence(this);
        Spannable spannableMessage = new SpannableString("You can also try casting music to app.");
        TapTargetView.showFor(this,
                TapTarget.forView(findViewById(R.id.media_route_button), "Chromecast!", spannableMessage)
                        .cancelable(false)
                        .drawShadow(true)
                        .titleTextDimen(R.dimen.app_text_size_xmedium)
                        .tintTarget(false), new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        sequence.start();
                        UserPref.setIsGuideFirstTime(true);
                    }

                    @Override
                    public void onOuterCircleClick(TapTargetView view) {
                        super.onOuterCircleClick(view);
                        UserPref.setIsGuideFirstTime(true);
                        sequence.cancel();
                    }

                    @Override
                    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                        Log.d("TapTargetViewSample", "You dismissed me :(");
                        sequence.cancel();
                        UserPref.setIsGuideFirstTime(true);
                    }
                });
    }

    /**
     * Builds the full-screen pro-tips dialog pinned to the top; it cannot be cancelled by back or
     * an outside tap, only by its close button or by opening the tips.
     */
    private void showDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.full_screen_dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View alertDialogView = inflater.inflate(R.layout.player_dialog, null);
        TextView dialogTitle = alertDialogView.findViewById(R.id.dialog_title);
        TextView dialogContent = alertDialogView.findViewById(R.id.content_dialog);
        LinearLayout proTipsButtonLayout = alertDialogView.findViewById(R.id.pro_tips_button);
        proTipsButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String webUrl = "";
                Intent i = new Intent(PlayerActivity.this, ProTipsActivity.class);
                // Starts from an empty link, so a blank station URL sends "" to ProTipsActivity.
                if (StringChecker.isNotBlank(playstationBean.getPlayStationProtipsUrl())) {
                    webUrl = playstationBean.getPlayStationProtipsUrl();
                }
                // "dog" is tested first, so a link containing both words gives "dog"; a link with
                // neither keeps the channel name read in onCreate.
                if (webUrl.contains("dog")) {
                    channelName = "dog";
                } else if (webUrl.contains("cat")) {
                    channelName = "cat";
                }
                try {
                    // The encoded link is used for the word check above; only the decoded form is
                    // passed on.
                    webUrl = URLDecoder.decode(webUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                System.out.println("web url here in link" + webUrl + "channelname" + channelName);

                i.putExtra("link", webUrl);
                i.putExtra("title", "Pro Tips");
                i.putExtra("channelName", channelName);
                startActivity(i);


                // The dialog is held in a field so this listener, built before create() runs, can
                // reach it when clicked.
                proTipsDialog.cancel();
            }
        });
        // With a known station name, the title and body name the station; otherwise the generic
        // texts are joined with no space between them.
        if (StringChecker.isNotBlank(playStationName)) {
            dialogTitle.setText(getString(R.string.pro_tips) + " on " + playStationName);
            dialogContent.setText(getString(R.string.pair_vids) + " " + playStationName + " " + getString(R.string.dialog_message));
        } else {
            dialogTitle.setText(getString(R.string.pro_tips));
            dialogContent.setText(getString(R.string.pair_vids) + getString(R.string.dialog_message));
        }
        alertDialogBuilder.setView(alertDialogView);
        alertDialogBuilder.setCancelable(false);
        ImageView closeButton = alertDialogView.findViewById(R.id.closeButton);
        proTipsDialog = alertDialogBuilder.create();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                proTipsDialog.cancel();
            }
        });
        proTipsDialog.show();
        // Gravity is set after show(), once the dialog's window exists.
        proTipsDialog.getWindow().setGravity(Gravity.TOP);
    }


    /**
     * Opens the options sheet; the home, view-channel and share rows all leave the screen through
     * onBackPressed, and the close button only dismisses the sheet.
     */
    private void showBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog);
        LinearLayout homeLayout = bottomSheetDialog.findViewById(R.id.home);
        LinearLayout copyLayout = bottomSheetDialog.findViewById(R.id.copy);
        LinearLayout shareLayout = bottomSheetDialog.findViewById(R.id.share);
        LinearLayout favoriteLayout = bottomSheetDialog.findViewById(R.id.favorite);
        LinearLayout viewChannelLayout = bottomSheetDialog.findViewById(R.id.view_channel);
        ImageView closeButton = bottomSheetDialog.findViewById(R.id.close_button);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        viewChannelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });
        bottomSheetDialog.show();
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Volume keys move the on-screen slider by one step, whose listener changes the stream volume;
     * returning true keeps the system from also changing it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // SeekBar clamps progress to 0 through its max, so pressing past either end has no effect.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            int value = binding.volumeSeekbar.getProgress();
            binding.volumeSeekbar.setProgress(value + 1);
            return true; // Consumed
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            int value = binding.volumeSeekbar.getProgress();
            binding.volumeSeekbar.setProgress(value - 1);
            return true; // Consumed
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On resume, when a queue was sent earlier and the cast connection flag is set, playback on
     * the receiver is resumed.
     */
    private void checkCastingAlreadyPlaying() {
        if (AppController.getInstance().isPlaylistAdded() && AppController.getInstance().isCastConnected()) {
            // mediaQueueData is an instance field, so after the activity is recreated it is null
            // and this test fails.
            if (mediaQueueData != null && mediaQueueData.getQueueId().equals(String.valueOf(AppController.getInstance().getMusicBean().getPlayStationId())))
                playPauseCast(true, "ACTION_PLAY");
            else {
                // A different or unknown station resets playlistIndex, so loadRemoteMedia builds a
                // new queue from the current song list.
                playlistIndex = -1;
                playPauseCast(true, "ACTION_PLAY");
            }

        }
    }

    /**
     * Turns one song into a queue item: artist as subtitle, title as title, the image under
     * CDN_BASE_URL, and a buffered stream of the song's file URL.
     */
    private MediaQueueItem buildMediaQueueItem(MusicBean musicBean) {
        System.out.println("it is here in chrome player" + musicBean.getMusicFileURL() + " song name" + musicBean.getMusicTitle() + " artist name" + musicBean.getArtistName());
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, musicBean.getArtistName());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, musicBean.getMusicTitle());
        try {
            movieMetadata.addImage(new WebImage(Uri.parse(CDN_BASE_URL + musicBean.getMusicImage())));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        try {
            movieMetadata.addImage(new WebImage(Uri.parse(CDN_BASE_URL + musicBean.getMusicImage())));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Integer.parseInt throws NumberFormatException for a duration that is not a whole number.
        int duration = Integer.parseInt(musicBean.getMusicDuration());
        MediaInfo mediaItem = new MediaInfo.Builder(Uri.parse(musicBean.getMusicFileURL()).toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .setStreamDuration(duration)
                .build();

        // The music ID becomes the item ID; start time and preload time are in seconds, so each
        // item starts 1 second in and preloads 20 seconds before the previous item ends.
        return new MediaQueueItem.Builder(mediaItem)
                .setItemId(musicBean.getMusicID())
                .setStartTime(1)
                .setPreloadTime(20)
                .build();
    }

}
