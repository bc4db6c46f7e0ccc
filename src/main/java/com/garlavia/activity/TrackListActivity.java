/*
 * Shows the tracks of one play station passed in the launching intent and mirrors playback in a
 * mini player bar and a playlist play/pause icon. The track list, loading, errors, the current
 * track and the playing flag all come from TrackListViewModel LiveData, and observers registered
 * in onCreate push them into the views. Every play, pause and next request goes through
 * playPauseCast. With no Cast session it drives the local service held by AppController. With a
 * session it pauses that service and loads or resumes the Cast receiver. AppController holds the
 * shared track list, current track index and playlist-added flag, and a MediaRouter callback added
 * in onCreate and removed in onDestroy reacts to route changes.
 */
package com.garlavia.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.garlavia.R;
import com.garlavia.adapter.TrackListAdapter;
import com.garlavia.application.AppController;
import com.garlavia.bean.MusicBean;
import com.garlavia.bean.PlaystationBean;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivityTrackListBinding;
import com.garlavia.listeniers.GarlaviaMusicPlayerListenier;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.Config;
import com.garlavia.util.CustomCrouton;
import com.garlavia.util.HeaderConfig;
import com.garlavia.viewmodel.TrackListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives connectivity changes, row taps from TrackListAdapter and player events, the latter two
 * registered with AppController on every onResume.
 */
public class TrackListActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener , TrackListAdapter.TrackItemClickListenier , GarlaviaMusicPlayerListenier {

    /**
     * Kept as fields so onDestroy can remove the exact callback instance that setUpMediaCasting
     * added.
     */
    MediaRouter router;
    MediaRouter.Callback routerCallback;
    // Routes reported by the media router callback
    MediaRouter.RouteInfo selectedRouteInfo,unSelectedRouteInfo;
    /**
     * Read from UserPref in onCreate; only its user ID is used, for the track list request.
     */
    private UserBean userBean;
    private ActivityTrackListBinding binding;
    private TrackListViewModel viewModel;
    /**
     * Taken from the "data" intent extra; onCreate and onResume call its getters, so the activity
     * expects the extra to be present.
     */
    private PlaystationBean playstationBean;
    private TrackListAdapter adapter;
    /**
     * Last queue built by loadRemoteMedia, replaced on each load.
     */
    private MediaQueueData mediaQueueData;
    /**
     * Latest list delivered by the view model; stays null until the first delivery, which the
     * playlist icon click checks for.
     */
    private List<MusicBean> musicList;

    private CastContext mCastContext;
    private SessionManager mSessionManager;
    private static final String TAG = "TrackListActivity";


    private MediaRouteButton mMediaRouteButton;
    private MediaRouteSelector mSelector;
    /**
     * Picks pause or play on the toggle buttons. It starts null, so the first toggle sends
     * ACTION_PLAY because null is not PLAYING.
     */
    private PlayerActivity.PlaybackState mPlaybackState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view access below, including the observers.
        binding = ActivityTrackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        playstationBean = (PlaystationBean) getIntent().getSerializableExtra("data");
        userBean = UserPref.getUser();
        binding.nodataLayout.nodata.setText(getString(R.string.no_track_list));
        viewModel = ViewModelProviders.of(this).get(TrackListViewModel.class);
        // Error strings posted to the view model, including the one this activity posts itself,
        // are shown in the app's default dialog.
        viewModel.getErrorMsg().observe(this, s -> AppController.getInstance().getDefaultDialog().showError(TrackListActivity.this,s,"trackListActivity"));
        viewModel.getLoader().observe(this, isLoader -> {
            if (isLoader)
                AppController.getInstance().getDefaultLoader().showProgress(TrackListActivity.this);
            else
                AppController.getInstance().getDefaultLoader().dismiss();
        });
        binding.musicLayout.musicLayout.setOnClickListener(this);
        binding.playistPlayPauseIcon.setOnClickListener(this);
        binding.musicLayout.playPauseButton.setOnClickListener(this);
        binding.musicLayout.nextButton.setOnClickListener(this);
        setdata();
        // The request needs both beans to be non-null. Its results reach the observers registered
        // a few lines later, because LiveData hands its latest value to an observer when it
        // attaches.
        viewModel.getMusicList(playstationBean.getPlayStationID(), userBean.getUserID());

        // Found before setUpMediaCasting, because that method hands this view to
        // CastButtonFactory.
        mMediaRouteButton = findViewById(R.id.media_route_button);
        setUpMediaCasting();
        observePlayList();
        observeNoData();
        observeCurrentTrack();
        observeIsPlaying();
    }

    private void setUpMediaCasting() {
        // Ties the button to Cast route selection through the shared Cast framework.
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mMediaRouteButton);
        // Creating MediaRouteSelector
        mSelector = new MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .build();
        // Getting MediaRouter
        router = MediaRouter.getInstance(this);
        // Adding MediaRouter
        router.addCallback(mSelector, routerCallback = new MediaRouter.Callback() {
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

            @Override
            public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
                Log.e(TAG, "onRouteChanged-> route.getName():- " + route.getName());
                Log.e(TAG, "onRouteChanged-> route.route.getConnectionState():- " + route.getConnectionState());


                // A remote client can exist only while a cast session is current, so this stays
                // null otherwise.
                RemoteMediaClient mediaClient = null;
                if (mCastContext != null && mCastContext.getSessionManager().getCurrentCastSession() != null
                        ) {
                    mediaClient = mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
                }

                // Acts only when the changed route is the same object last reported as selected,
                // is not named "Phone", is connected, and has an idle remote client. playPauseCast
                // then runs with isCast false, but a session exists, so the local service is
                // paused and the queue is loaded or the receiver resumed.
                if (selectedRouteInfo!=null &&!selectedRouteInfo.getName().equalsIgnoreCase("Phone") &&selectedRouteInfo==route && route.getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED && mediaClient != null && !mediaClient.isPlaying()) {
                    AppController.getInstance().setCastConnectionStatus(true);
                    if (AppController.getInstance().getMusicBean() != null) {
                        playPauseCast(false, AppController.getInstance().getCurrentTrack(), "ACTION_PLAY");
                    }
                }

            }

            @Override
            public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
                super.onRouteSelected(router, route, reason);
                Log.e(TAG, "onRouteSelected-> route.getName():- " + route.getName());
                Log.e(TAG, "onRouteSelected-> route.route.getConnectionState():- " + route.getConnectionState());
                // Remembered so onRouteChanged can compare by reference with the route that later
                // changes.
                selectedRouteInfo = route;
            }

            @Override
            public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info, int reason) {
                super.onRouteUnselected(router, info, reason);
                Log.e(TAG, "onRouteUnselected-> route.getName():- " + info.getName());
                Log.e(TAG, "onRouteUnselected-> route.route.getConnectionState():- " + info.getConnectionState());
                // When the route named "Phone" is unselected, local playback is paused; for any
                // other route the cast-connected flag is cleared. Either way the view model's
                // playing flag drops to false.
                unSelectedRouteInfo = info;
                if (unSelectedRouteInfo.getName().equalsIgnoreCase("Phone")) {
                    if (AppController.getInstance().getZoundBoundService() != null) {
                        AppController.getInstance().getZoundBoundService().performAction("ACTION_PAUSE");
                    }
                }
                else {

                    AppController.getInstance().setCastConnectionStatus(false);
                }
                Log.e(TAG, "onRouteUnselected viewModel.setIsPlaying(false);");
                viewModel.setIsPlaying(false);
            }


        }, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);

        // Create Cast context
       mCastContext = CastContext.getSharedInstance(TrackListActivity.this);
    }

    /**
     * Only ever raises the playing flag. It needs a connected selected route not named "Phone"
     * whose remote client reports playing, and otherwise changes nothing.
     */
    private void setCastCurrentPlayingStatus() {
        RemoteMediaClient mediaClient = null;
        if (mCastContext != null && mCastContext.getSessionManager().getCurrentCastSession() != null
                    ) {
            mediaClient = mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();

        }

        if (router.getSelectedRoute() != null &&!router.getSelectedRoute().getName().equalsIgnoreCase("Phone") && router.getSelectedRoute().getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED && mediaClient!=null && mediaClient.isPlaying()) {
            Log.e(TAG, "setCurrentPlayingStatus:- " + "viewModel.setIsPlaying(true);");
            viewModel.setIsPlaying(true);
            viewModel.setCurrentTract();
        }
    }

    /**
     * Keeps both play/pause icons and mPlaybackState in step with the view model's flag, so later
     * toggles pick the opposite action.
     */
    private void observeIsPlaying() {
        this.viewModel.getIsPlaying().observe(this, isPlaying -> {
            if (isPlaying) {
                binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_pause);
                binding.playistPlayPauseIcon.setImageResource(R.drawable.ic_pause);
                mPlaybackState = PlayerActivity.PlaybackState.PLAYING;
            } else {
                binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                binding.playistPlayPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mPlaybackState = PlayerActivity.PlaybackState.PAUSED;
            }
        });
    }

    /**
     * A null track hides the mini player bar. Otherwise the image URL is formed by prefixing
     * Config.IMAGE_URL to the bean's image name.
     */
    private void observeCurrentTrack() {
        this.viewModel.getCurrentMusicLiveData().observe(this, musicBean -> {
            if (musicBean != null) {
                binding.musicLayout.musicLayout.setVisibility(View.VISIBLE);
                AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + musicBean.getMusicImage(), binding.musicLayout.trackImage, R.color.app_white);
                binding.musicLayout.trackTitle.setText(musicBean.getMusicTitle());
                binding.musicLayout.trackArtist.setText(musicBean.getArtistName());
            } else
                binding.musicLayout.musicLayout.setVisibility(View.GONE);
        });
    }

    /**
     * Only a true value changes the views; false leaves the list and the empty-state layout as
     * they are.
     */
    private void observeNoData() {
        this.viewModel.getIsnoData().observe(this, isnoData -> {
            if (isnoData) {
                binding.trackList.setVisibility(View.GONE);
                binding.nodataLayout.nodataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each delivery replaces the adapter and keeps the list, so a later tap or play hands this
     * same list to AppController.
     */
    private void observePlayList() {
        this.viewModel.getMusicLiveData().observe(this, musicBeans -> {
            this.musicList = musicBeans;
            setAdapter(musicBeans);
        });
    }

    private void setdata() {
    }

    /**
     * A new adapter and layout manager are set on every delivery, and this activity serves as both
     * context and row click listener.
     */
    private void setAdapter(List<MusicBean> musicBeanList) {
        adapter = new TrackListAdapter(this, this, musicBeanList);
        this.binding.trackList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.binding.trackList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                supportFinishAfterTransition();
                break;
            case R.id.musicLayout:
                // The mini player bar opens PlayerActivity with the same play station, and the bar
                // is shared in the transition under the name "music".
                View imageView = binding.trackList.getChildAt(0);
                startActivity(new Intent(this, PlayerActivity.class).putExtra("data", playstationBean),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                                Pair.create(binding.musicLayout.musicLayout, "music"))
                                .toBundle());
                break;
            case R.id.nextButton:
                // Next is sent only when a later track exists. With 5 tracks, index 3 advances and
                // index 4 does nothing here.
                if(AppController.getInstance().getCurrentTrack()<AppController.getInstance().getMusicBeanList().size()-1){
                    playPauseCast(true, AppController.getInstance().getCurrentTrack(), "ACTION_NEXT");
                }
                break;
            case R.id.playPauseButton:
                // Uses the state last set by the observer or player callbacks, not a fresh query
                // of the player.
                if (mPlaybackState == PlayerActivity.PlaybackState.PLAYING) {
                    playPauseCast(true, AppController.getInstance().getCurrentTrack(), "ACTION_PAUSE");
                } else {
                    playPauseCast(true, AppController.getInstance().getCurrentTrack(), "ACTION_PLAY");
                }
                break;
            case R.id.playistPlayPauseIcon:
                // The shown list becomes the shared playback list before playing. When no track is
                // current, playback starts at index 0; a null list posts an error message, which
                // the dialog observer displays.
                if (this.musicList != null) {
                    AppController.getInstance().setMusicBeanList(musicList);
                    if (AppController.getInstance().getMusicBean() == null)
                        AppController.getInstance().setCurrentTrack(0);
                    if (mPlaybackState == PlayerActivity.PlaybackState.PLAYING) {
                        playPauseCast(true, AppController.getInstance().getCurrentTrack(), "ACTION_PAUSE");
                    } else {
                        playPauseCast(true, AppController.getInstance().getCurrentTrack(), "ACTION_PLAY");
                    }
                } else
                    viewModel.getErrorMsg().setValue("No songs available currently");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The route callback was added with active discovery in setUpMediaCasting.
        router.removeCallback(routerCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header title is the play station name, set again on every resume.
        HeaderConfig.getInstance().configureHeader(binding.header, this, playstationBean.getPlayStationName());
        AppController.getInstance().setConnectivityListener(this);
        AppController.getInstance().setGarlaviaMusicPlayerListenier(this);
        // Re-syncs the view model with whatever the player did while the activity was in the
        // background.
        if(viewModel!=null) {
            viewModel.setDataHandlerCallback();
            viewModel.checkPlayingMusic();
            viewModel.setCurrentTract();
        }
    }

    /**
     * Stores the index first because both branches read it from AppController: an unbound service
     * is started, and a bound one is asked to prepare the track.
     */
    public void startTrack(int currentTrack) {
        AppController.getInstance().setCurrentTrack(currentTrack);
        if (!AppController.getInstance().isBound()) {
            AppController.getInstance().startGarlaviaMusicService();
        } else {
            AppController.getInstance().prepareForNextTrack();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is reported; regaining it shows nothing.
        if (!isConnected)
            new CustomCrouton(this, getString(R.string.no_connection), binding.errorCheckLayout.errorCheckLayout).setInAnimation();
    }

    @Override
    public void onTrackItemClick(View view, int position, MusicBean musicBean) {
        AppController.getInstance().setMusicBeanList(musicList);
        AppController.getInstance().setCurrentTrack(position);
        playPauseCast(true, position, "ACTION_PLAY",true);
    }

    @Override
    public void onProgress(int progress) {
    }


    @Override
    public void onMusicPause() {
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        binding.playistPlayPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        mPlaybackState = PlayerActivity.PlaybackState.PAUSED;
    }

    /**
     * Unlike onMusicPause, only the mini player icon is reset here; the playlist icon is left as
     * it was.
     */
    @Override
    public void onMusicStop() {
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        mPlaybackState = PlayerActivity.PlaybackState.PAUSED;
    }

    @Override
    public void onMusicResume() {
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_pause);
        binding.playistPlayPauseIcon.setImageResource(R.drawable.ic_pause);
        this.viewModel.checkPlayingMusic();
        viewModel.setCurrentTract();
        mPlaybackState = PlayerActivity.PlaybackState.PLAYING;
    }

    @Override
    public void onMusicPlayComplition() {
        viewModel.prepereForNextTrack();
    }

    /**
     * At index 0 nothing happens. Past it, the index wraps to 0 and the playing flag is set true,
     * so after the last of 5 tracks the list restarts at track 0.
     */
    @Override
    public void onPlaylistCompleted() {
        Log.e(TAG, "onPlaylistCompleted viewModel.setIsPlaying(false);");
        if(AppController.getInstance().getCurrentTrack()>0) {
            this.viewModel.setIsPlaying(true);
            AppController.getInstance().setCurrentTrack(0);
            System.out.println("it is here in set first track"+AppController.getInstance().getCurrentTrack());
        }
    }

    /**
     * Returns without effect when there is no cast session or remote client. The queue always
     * holds the whole shared track list, starts at the given position and repeats all.
     */
    public void loadRemoteMedia(int position, boolean autoPlay) {
        if (CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession() == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = CastContext.getSharedInstance(this).getSessionManager()
                .getCurrentCastSession().getRemoteMediaClient();

        if (remoteMediaClient == null) {
            return;
        }
        // A one-shot listener that removes itself on the first status update after the load.
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                remoteMediaClient.unregisterCallback(this);
            }
        });
        List<MediaQueueItem> mediaQueueItem = new ArrayList<>();
        // Every track of the shared list becomes one queue item, in list order.
        for (int currentTrack = 0; currentTrack < AppController.getmInstance().getMusicBeanList().size(); currentTrack++) {
            MusicBean mSelectedMedia = AppController.getInstance().getMusicBeanList().get(currentTrack);

            mediaQueueItem.add(buildMediaQueueItem(mSelectedMedia));
        }

        // The start index selects the first item played. For position 2 of 5 tracks the receiver
        // starts at the third item, and with repeat-all it wraps to the first after the fifth.
        mediaQueueData = new MediaQueueData.Builder()
                .setItems(mediaQueueItem)
                .setQueueType(MediaQueueData.QUEUE_TYPE_PLAYLIST)
                .setStartIndex(position)
                .setName("Tune Queue")
                .setRepeatMode(MediaStatus.REPEAT_MODE_REPEAT_ALL)
                .build();

        MediaLoadRequestData.Builder loadRequestDataBuilder = new MediaLoadRequestData.Builder()
                .setQueueData(mediaQueueData);
        remoteMediaClient.load(loadRequestDataBuilder.build());
        // Set after the load so playPauseCast resumes the receiver on later plays instead of
        // reloading.
        AppController.getmInstance().setPlaylistAdded(true);

    }

    /**
     * Only the first trailing flag is read, and an absent flag counts as false. Without a cast
     * session, isCast true forwards the action to the bound service or starts the track, and
     * isCast false does nothing. With a session the local service is paused first.
     */
    private void playPauseCast(boolean isCast, int currentTrac, String action,Boolean... isPlayListItemClick) {
        if (CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession() == null) {
            if (isCast) {
                if (AppController.getInstance().getZoundBoundService() != null) {
                    AppController.getInstance().getZoundBoundService().performAction(action);
                } else {
                    startTrack(currentTrac);
                }
            }
            return;
        }else {
            if (AppController.getInstance().getZoundBoundService() != null) {
                AppController.getInstance().getZoundBoundService().performAction("ACTION_PAUSE");
            }
        }

        RemoteMediaClient remoteMediaClient = CastContext.getSharedInstance(this).getSessionManager()
                .getCurrentCastSession().getRemoteMediaClient();

        if (remoteMediaClient == null) {
            return;
        }else {

            // Next first advances the shared index, or wraps it via onPlaylistCompleted at the
            // end, then lets the view model prepare the next track before the queue is reloaded
            // below.
            if (action.equalsIgnoreCase("ACTION_NEXT")) {
                setNextTrack();
                onMusicPlayComplition();
            }

            // The pause branch runs only for ACTION_PAUSE while the receiver is playing and no row
            // was tapped. A pause request against an idle receiver therefore takes the play path.
            if ((isPlayListItemClick.length>0 && isPlayListItemClick[0]) ||  !remoteMediaClient.isPlaying() || !action.equalsIgnoreCase("ACTION_PAUSE")) {
                Log.e(TAG, "playPauseCast viewModel.setIsPlaying(true);");
                this.viewModel.setIsPlaying(true);
                // The whole queue is sent to the receiver at the current track the first time, on
                // next and on a tapped row. loadRemoteMedia sets the playlist-added flag, so later
                // play requests just resume the receiver.
                if (!AppController.getmInstance().isPlaylistAdded() || action.equalsIgnoreCase("ACTION_NEXT") || (isPlayListItemClick.length>0 && isPlayListItemClick[0])) {
                    loadRemoteMedia(AppController.getInstance().getCurrentTrack(), true);

                } else {
                    remoteMediaClient.play();
                }
                viewModel.setCurrentTract();
            } else {

                // The pause is sent to the receiver; the local service was already paused above.
                remoteMediaClient.pause();
                Log.e("Playing isPlaying", "" + remoteMediaClient.isPlaying());
                Log.e("Playing isPaused", "" + remoteMediaClient.isPaused());
                Log.e(TAG, "playPauseCast viewModel.setIsPlaying(false);");
                this.viewModel.setIsPlaying(false);
            }
        }
    }

    /**
     * Advances only below the last index. With 5 tracks, index 4 instead hands over to
     * onPlaylistCompleted, which resets to 0.
     */
    private void setNextTrack() {
        if(AppController.getInstance().getCurrentTrack()<AppController.getInstance().getMusicBeanList().size()-1){
            AppController.getInstance().setCurrentTrack(AppController.getInstance().getCurrentTrack() + 1);
        }
        else
        {
            onPlaylistCompleted();
        }
    }

    /**
     * Built from AppController's current music bean, which must be non-null. Its duration text is
     * parsed as an int, and the content type is fixed to audio/mp3.
     */
    private MediaInfo buildMediaInfo() {
        System.out.println("it is here in chrome track");
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, AppController.getInstance().getMusicBean().getArtistName());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, AppController.getInstance().getMusicBean().getMusicTitle());
        movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + AppController.getInstance().getMusicBean().getMusicImage())));
        movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + AppController.getInstance().getMusicBean().getMusicImage())));
        int duration = Integer.parseInt(AppController.getInstance().getMusicBean().getMusicDuration());
        System.out.println("it is here in music plat Track");

        String getUrl = AppController.getInstance().getMusicBean().getMusicFileURL();

        return new MediaInfo.Builder(getUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("audio/mp3")
                .setMetadata(movieMetadata)
                .setStreamDuration(duration)
                .build();
    }

    /**
     * Each image add is caught on its own, so a rejected image URL drops only that image and still
     * yields the item, while a bad duration still throws.
     */
    private MediaQueueItem buildMediaQueueItem(MusicBean musicBean) {
        System.out.println("it is here in chrome player"+musicBean.getMusicFileURL()+" song name"+musicBean.getMusicTitle()+" artist name"+musicBean.getArtistName());
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, musicBean.getArtistName());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, musicBean.getMusicTitle());

        try {
            movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + musicBean.getMusicImage())));
        } catch (IllegalArgumentException error) {
            error.printStackTrace();
        }
        try {
            movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + musicBean.getMusicImage())));
        } catch (IllegalArgumentException error) {
            error.printStackTrace();
        }
        // The duration must be a whole number of milliseconds in text, or parsing throws.
        int duration = Integer.parseInt(musicBean.getMusicDuration());

        // The file URL is parsed and turned back into a string as the content ID.
        MediaInfo media = new MediaInfo.Builder(Uri.parse(musicBean.getMusicFileURL()).toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .setStreamDuration(duration)
                .build();
        // The item ID comes from the track's music ID, playback starts 1 second in, and preloading
        // begins 20 seconds before the previous item ends.
        return new MediaQueueItem.Builder(media)
                .setItemId(musicBean.getMusicID())
                .setStartTime(1)
                .setPreloadTime(20)
                .build();
    }


}
