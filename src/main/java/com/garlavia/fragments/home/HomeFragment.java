/*
 * Shows a two-column grid of play stations for the current channel and a mini player bar for the
 * current track, and sends play, pause and next either to the local music service or to a Google
 * Cast receiver. Tapping a station fetches its track list through TrackListViewModel, and when
 * that list arrives observePlayList stores it in AppController, starts track 0 and opens
 * PlayerActivity. AppController holds the shared state: the track list, current track index, bound
 * service, cast connection flag and playlist-added flag. A MediaRouter callback registered from
 * onViewCreated tracks the selected route and starts cast playback once that route connects, and
 * onDestroyView removes it. Playback events from the service arrive through the player listener
 * methods and keep the play/pause icon and mPlaybackState in step.
 */
package com.garlavia.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.activity.PlayerActivity;
import com.garlavia.adapter.HomeFragmentAdapter;
import com.garlavia.adapter.StationListAdapter;
import com.garlavia.application.AppController;
import com.garlavia.bean.MusicBean;
import com.garlavia.bean.PlaystationBean;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.FragmentHomeBinding;
import com.garlavia.listeniers.GarlaviaMusicPlayerListenier;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.Config;
import com.garlavia.viewmodel.TrackListViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the station grid's click listener, the click handler for its own buttons, and the
 * playback and connectivity listener; onResume hands itself to AppController for the last two.
 */
public class HomeFragment extends Fragment implements StationListAdapter.StationClickListenier, View.OnClickListener, GarlaviaMusicPlayerListenier, ConnectivityReceiver.ConnectivityReceiverListener {
    private static final String TAG = "HomeFragment";
    private FragmentHomeBinding binding;
    private HomeViewModel viewModel;
    private Activity activity;
    private StationListAdapter adapter;
    private int favPos;
    private UserBean userBean;
    private LinearLayoutManager linearLayoutManager;
    private HomeFragmentAdapter homeFragmentAdapter;
    private TrackListViewModel trackListViewModel;
    private List<MusicBean> musicList;
    /**
     * The station tapped most recently, null until the first tap; it is sent as the "data" extra
     * to PlayerActivity and used to request its tracks again when the view is recreated.
     */
    private PlaystationBean playstationBean;
    /**
     * Mirrors the play/pause icon and decides whether the play/pause button sends ACTION_PAUSE or
     * ACTION_PLAY; it is null until the first playing state or player callback, so the first tap
     * sends ACTION_PLAY.
     */
    private PlayerActivity.PlaybackState mPlaybackState;
    private MediaRouteSelector mSelector;
    private MediaRouteButton mMediaRouteButton;
    private SessionManager mSessionManager;
    private CastContext mCastContext;
    /**
     * Holds the last queue built by loadRemoteMedia.
     */
    private MediaQueueData mediaQueueData;
    /**
     * Both route fields are written only by the router callback; selectedRouteInfo is compared by
     * reference in onRouteChanged.
     */
    MediaRouter.RouteInfo unSelectedRouteInfo;
    MediaRouter.RouteInfo selectedRouteInfo;
    /**
     * Kept as fields so onDestroyView can remove the same callback instance from the same router.
     */
    MediaRouter router;
    MediaRouter.Callback callback;
    Set<String> visitedStations = new HashSet<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the host must be a HomeActivity; any other host throws ClassCastException
        // here.
        activity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container; the root is returned below and attached by the fragment
        // manager.
        binding = FragmentHomeBinding.inflate(LayoutInflater.from(getContext()));
        // Both view models are scoped to the fragment, so they outlive a recreated view as long as
        // the fragment itself lives.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        trackListViewModel = ViewModelProviders.of(this).get(TrackListViewModel.class);
        // playstationBean is non-null only when the view is rebuilt after a station was tapped;
        // the track list for that station is then requested again.
        if (playstationBean != null) {
            trackListViewModel.getMusicList(playstationBean.getPlayStationID(), userBean.getUserID());
        }
        // The user's ID from preferences is sent with every station, track and favourite request
        // below.
        userBean = UserPref.getUser();
        mCastContext = CastContext.getSharedInstance(activity);
        observeCurrentTrack();
        observeIsPlaying();
        // The back button and the channel name both pop the back stack.
        binding.back.setOnClickListener(this);
        binding.tvChannelName.setOnClickListener(this);
        return binding.getRoot();
    }

    private void observeStations() {
        // Each emitted station list rebuilds the grid and its adapter through setadapter.
        viewModel.getPlayStationLiveData().observe(getViewLifecycleOwner(), this::setadapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.musicLayout.musicLayout.setOnClickListener(this);
        binding.musicLayout.nextButton.setOnClickListener(this);
        binding.musicLayout.playPauseButton.setOnClickListener(this);
        binding.noInternet.tryAgainButton.setOnClickListener(this);
        // Every error message from the view model is shown in the app's shared dialog under the
        // "homeFragment" tag.
        viewModel.getErrorMsg().observe(getViewLifecycleOwner(), s -> AppController.getInstance().getDefaultDialog().showError(activity, s, "homeFragment"));
        // The loader flag shows the shared progress dialog on true and dismisses it on false.
        viewModel.getLoader().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                AppController.getInstance().getDefaultLoader().showProgress(activity);
            } else {
                AppController.getInstance().getDefaultLoader().dismiss();
            }
        });
        // The button is looked up before setUpMediaCasting, which wires it to the Cast framework.
        mMediaRouteButton = view.findViewById(R.id.media_route_button);
        setUpMediaCasting();
        observeStations();
        observeFavorite();
        observeCurrentTrack();
        observeIsPlaying();
        observeNoConnection();
    }

    private void setUpMediaCasting() {
        CastButtonFactory.setUpMediaRouteButton(getActivity().getApplicationContext(), mMediaRouteButton);
        // The router reports to the callback only the routes that offer live audio or remote
        // playback.
        mSelector = new MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .build();

        // MediaRouter.getInstance returns one router per process, which is why the callback must
        // be removed in onDestroyView.
        router = MediaRouter.getInstance(getActivity());

        // CALLBACK_FLAG_REQUEST_DISCOVERY keeps the router scanning for matching routes for as
        // long as this callback stays registered.
        router.addCallback(mSelector,
                callback = new MediaRouter.Callback() {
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
                        // A remote client exists only while a cast session is active; without one
                        // it stays null and the playback condition below fails.
                        RemoteMediaClient remoteMediaClient = null;
                        if (null != mCastContext && null != mCastContext.getSessionManager().getCurrentCastSession()) {
                            remoteMediaClient = mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
                        }

                        // Start playback on the cast device once the selected remote route has connected
                        if (null != selectedRouteInfo && !selectedRouteInfo.getName().equalsIgnoreCase("Phone") && selectedRouteInfo == route && route.getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED && null != remoteMediaClient && !remoteMediaClient.isPlaying()) {
                            // With a session present and isUser false, playPauseCast pauses the
                            // local service and then either loads the queue from the current track
                            // or resumes the remote client.
                            AppController.getInstance().setCastConnectionStatus(true);
                            // Playback starts only if AppController already has a current track to
                            // cast.
                            if (null != AppController.getInstance().getMusicBean())
                                playPauseCast(false, "ACTION_PLAY");
                        }
                    }

                    @Override
                    public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo selectedRouteInfo, int reason) {
                        super.onRouteSelected(router, selectedRouteInfo, reason);

                        Log.e(TAG, "onRouteSelected-> route.getName():- " + selectedRouteInfo.getName());
                        Log.e(TAG, "onRouteSelected-> route.route.getConnectionState():- " + selectedRouteInfo.getConnectionState());
                        // Stored so onRouteChanged can tell whether the route that has just
                        // connected is the one the user picked.
                        HomeFragment.this.selectedRouteInfo = selectedRouteInfo;

                    }

                    @Override
                    public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo unSelectedRouteInfo, int reason) {
                        super.onRouteUnselected(router, unSelectedRouteInfo, reason);
                        Log.e(TAG, "onRouteFUnselected-> route.getName():- " + unSelectedRouteInfo.getName());
                        Log.e(TAG, "onRouteUnselected-> route.route.getConnectionState():- " + unSelectedRouteInfo.getConnectionState());
                        HomeFragment.this.unSelectedRouteInfo = unSelectedRouteInfo;
                        // Leaving the route named "Phone" pauses the local service; leaving any
                        // other route clears the cast connection flag. In both cases the UI then
                        // shows paused.
                        if (HomeFragment.this.unSelectedRouteInfo.getName().equalsIgnoreCase("Phone")) {
                            if (null != AppController.getInstance().getZoundBoundService())
                                AppController.getInstance().getZoundBoundService().performAction("ACTION_PAUSE");
                        } else {
                            AppController.getInstance().setCastConnectionStatus(false);
                        }
                        Log.e(TAG, "onRouteUnselected viewModel.setIsPlaying(false);");
                        viewModel.setIsPlaying(false);
                    }
                },
                MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);

        mCastContext = CastContext.getSharedInstance(getActivity());

    }

    /**
     * Switches the UI to playing only when the router's selected route is a connected route not
     * named "Phone" and its remote client is playing; it never sets paused, and it reads router,
     * so setUpMediaCasting must have run first.
     */
    private void setCastCurrentPlayingStatus() {
        RemoteMediaClient remoteMediaClient = null;
        if (null != mCastContext && null != mCastContext.getSessionManager().getCurrentCastSession()) {
            remoteMediaClient = mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        }

        if (null != router.getSelectedRoute() && !router.getSelectedRoute().getName().equalsIgnoreCase("Phone") && router.getSelectedRoute().getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED && null != remoteMediaClient && remoteMediaClient.isPlaying()) {
            Log.e(TAG, "setCurrentPlayingStatus:- viewModel.setIsPlaying(true);");
            viewModel.setIsPlaying(true);
            viewModel.setCurrentTract();

        }
    }

    private void observeNoConnection() {
        // The flag is inverted: true means offline, so onNetworkConnectionChanged(false) shows the
        // no-internet panel.
        viewModel.getIsNoConnection().observe(getViewLifecycleOwner(), b -> onNetworkConnectionChanged(!b));
    }

    private void observeFavorite() {
        // The value is not read; the whole grid is redrawn, which relies on setadapter having
        // already created adapter.
        viewModel.getPlaystationFavorite().observe(getViewLifecycleOwner(), playstationBean -> {
            adapter.notifyDataSetChanged();
        });
    }

    private void setadapter(List<PlaystationBean> streamingStationBeanList) {
        // Two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        binding.stationList.setLayoutManager(gridLayoutManager);
        // Each call replaces the previous adapter with a new one over the new list, with this
        // fragment as its click listener.
        adapter = new StationListAdapter(getContext(), this, streamingStationBeanList);
        binding.stationList.setAdapter(adapter);

    }

    private void observeIsPlaying() {
        // True shows the pause icon and sets PLAYING; false shows the play icon and sets PAUSED.
        viewModel.getIsPlaying().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_pause);
                mPlaybackState = PlayerActivity.PlaybackState.PLAYING;
            } else {
                binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                mPlaybackState = PlayerActivity.PlaybackState.PAUSED;
            }
        });
    }

    private void observeCurrentTrack() {
        // Two sources feed the same mini bar, and whichever emits last is what shows; a null track
        // hides the bar.
        trackListViewModel.getCurrentMusicLiveData().observe(getViewLifecycleOwner(), musicBean -> {
            if (musicBean != null) {
                binding.musicLayout.musicLayout.setVisibility(View.VISIBLE);
                // The image URL is Config.IMAGE_URL followed by the track's image path, with
                // app_white as the placeholder.
                AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + musicBean.getMusicImage(), binding.musicLayout.trackImage, R.color.app_white);
                binding.musicLayout.trackTitle.setText(musicBean.getMusicTitle());
            } else {
                binding.musicLayout.musicLayout.setVisibility(View.GONE);
            }
        });

        // This source sets the title but not the artist line, unlike the observer added in
        // onStationItemCLick.
        viewModel.getCurrentMusicLiveData().observe(getViewLifecycleOwner(), musicBean -> {
            if (musicBean != null) {
                binding.musicLayout.musicLayout.setVisibility(View.VISIBLE);
                AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + musicBean.getMusicImage(), binding.musicLayout.trackImage, R.color.app_white);
                binding.musicLayout.trackTitle.setText(musicBean.getMusicTitle());
                Log.e("Current Track", "Updated");
            } else {
                binding.musicLayout.musicLayout.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the callback added in setUpMediaCasting; because the router is shared, it would
        // otherwise keep calling this fragment and keep discovery running after the view is gone.
        router.removeCallback(callback);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Code that reads activity after this point gets null.
        activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered on each resume so connectivity and playback events reach this fragment.
        AppController.getInstance().setConnectivityListener(this);
        AppController.getInstance().setGarlaviaMusicPlayerListenier(this);

        if (viewModel != null) {
            // Reattaches the view model's data callback and refreshes its playing state and
            // current track.
            viewModel.setDataHandlerCallback();
            viewModel.checkPlayingMusic();
            viewModel.setCurrentTract();

        }
        // Stations are fetched again on every resume, with a path pattern that differs from the
        // one used by the retry button and on reconnect.
        viewModel.getPlayStations(AppController.getInstance().getCurrentChannelId(), userBean.getUserID(), "playstation_list/%s");

        if (trackListViewModel != null) {
            trackListViewModel.setDataHandlerCallback();
            trackListViewModel.checkPlayingMusic();
            trackListViewModel.setCurrentTract();

        }
    }

    /**
     * Tied to this fragment's lifecycle, not its view. Only the first call registers the
     * observer. A null or empty list is ignored. Otherwise the list becomes the shared playlist,
     * track 0 starts, and the player opens with the "music" shared-element transition.
     */
    private void observePlayList() {
        if (trackListViewModel.getMusicLiveData().hasObservers()) return;
        trackListViewModel.getMusicLiveData().observe(this, musicBeans -> {
            musicList = musicBeans;
            if (musicList != null && musicList.size() > 0) {
                AppController.getInstance().setMusicBeanList(musicList);
                startTrack(0);
                Intent intent = new Intent(activity, PlayerActivity.class);
                // Reads playstationBean when the list arrives, so it is the station tapped most
                // recently.
                intent.putExtra("data", playstationBean);
                Pair<View, String> pair1 = Pair.create(binding.musicLayout.musicLayout, "music");
                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair1).toBundle());
            }
        });
    }

    /**
     * this method called for play the track
     *
     * @param position index value of music who need to play
     */
    public void startTrack(int position) {
        // The index is stored before the service is started or told to prepare, so either branch
        // works from this position.
        AppController.getInstance().setCurrentTrack(position);
        // An unbound service is started; a bound one is told to prepare the track at the new
        // index.
        if (!AppController.getInstance().isBound()) {
            AppController.getInstance().startGarlaviaMusicService();
        } else {
            AppController.getInstance().prepareForNextTrack();
        }
    }

    @Override
    public void onStationItemCLick(View view, int position, PlaystationBean playstationBean) {
        // Remembered for the PlayerActivity extra and for the request in onCreateView.
        this.playstationBean = playstationBean;
        // The station is saved to preferences as a JSON string written with Gson.
        UserPref.savePlaystationBean(new Gson().toJson(playstationBean));
        AppController.getInstance().setSelectedStationInfo(playstationBean.getPlayStationInfo());
        AppController.getInstance().setSelectedStationImage(playstationBean.getPlayStationImage());
        // The data callback is set before the request so the returned list reaches this view
        // model.
        trackListViewModel.setDataHandlerCallback();
        trackListViewModel.getMusicList(playstationBean.getPlayStationID(), userBean.getUserID());
        // An analytics failure is printed and does not stop the track list from loading.
        try {
            mostPlayedChannel(playstationBean.getPlayStationID(), playstationBean.getPlayStationName(), userBean.getUserID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Registering after the request is enough, because the list arrives later through
        // LiveData.
        observePlayList();
        // Unlike the observers in observeCurrentTrack, this one also fills the artist line and is
        // owned by the fragment rather than its view; each tap registers a new one.
        trackListViewModel.getCurrentMusicLiveData().observe(this, musicBean -> {
            if (musicBean != null) {
                binding.musicLayout.musicLayout.setVisibility(View.VISIBLE);
                AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + musicBean.getMusicImage(), binding.musicLayout.trackImage, R.color.app_white);
                binding.musicLayout.trackTitle.setText(musicBean.getMusicTitle());
                binding.musicLayout.trackArtist.setText(musicBean.getArtistName());

            } else {
                binding.musicLayout.musicLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends a "Most played channel" analytics event with the user's distinct ID and the station's
     * ID and name; put can throw JSONException, hence the throws clause.
     */
    private void mostPlayedChannel(int channelId, String channelName, String userId) throws JSONException {
        MixpanelAPI.People people = AppController.getInstance().getMixpanel().getPeople();
        JSONObject object = new JSONObject();
        object.put("distinctId", people.getDistinctId());
        object.put("channelID", channelId);
        object.put("channelName", channelName);
        AppController.getInstance().getMixpanel().track("Most played channel", object);
    }

    @Override
    public void onFavouriteClick(View view, int pos, PlaystationBean playstationBean) {
        // The view model toggles the favourite, and the result comes back through
        // getPlaystationFavorite, which redraws the grid.
        favPos = pos;
        viewModel.markFavUnFav(pos, playstationBean, userBean.getUserID());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.tvChannelName:
                getFragmentManager().popBackStack();
                break;
            case R.id.musicLayout:
                openPlayer();
                break;
            case R.id.nextButton:
                // Next is sent only when a later track exists: with 5 tracks, indexes 0 to 3
                // advance and index 4 is ignored; with an empty list 0 < -1 fails and nothing
                // happens.
                if (AppController.getInstance().getCurrentTrack() < AppController.getInstance().getMusicBeanList().size() - 1) {
                    playPauseCast(true, "ACTION_NEXT");
                }
                break;
            case R.id.playPauseButton:
                // The state set by the isPlaying observer and the player callbacks decides which
                // action is sent.
                if (mPlaybackState == PlayerActivity.PlaybackState.PLAYING) {
                    playPauseCast(true, "ACTION_PAUSE");
                } else {
                    playPauseCast(true, "ACTION_PLAY");
                }
                break;
            case R.id.tryAgainButton:
                // Retry fetches the station list again.
                viewModel.getPlayStations(AppController.getInstance().getCurrentChannelId(), userBean.getUserID(), "list_play_station/%s");
                break;
        }

    }

    /**
     * this method called for open the player activity
     */
    public void openPlayer() {
        // Opens the player with the same mini bar transition as observePlayList, but without
        // starting a track.
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra("data", playstationBean);
        Pair<View, String> pair1 = Pair.create(binding.musicLayout.musicLayout, "music");
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair1).toBundle());
    }

    /**
     * latestValue is not read; each tick only refreshes the mini bar observers.
     */
    @Override
    public void onProgress(int latestValue) {
        // The music can play on after the view is gone, and with it the view's lifecycle owner.
        if (null != getView())
            observeCurrentTrack();
    }

    @Override
    public void onMusicPause() {
        // Pause and stop leave the same UI state: play icon, PAUSED.
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        mPlaybackState = PlayerActivity.PlaybackState.PAUSED;

    }

    @Override
    public void onMusicStop() {
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        mPlaybackState = PlayerActivity.PlaybackState.PAUSED;

    }

    @Override
    public void onMusicResume() {
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_pause);
        // Resuming also refreshes the view model's playing state and current track.
        viewModel.checkPlayingMusic();
        viewModel.setCurrentTract();
        mPlaybackState = PlayerActivity.PlaybackState.PLAYING;
    }

    @Override
    public void onMusicPlayComplition() {
        // The view model moves on to the next track when one finishes.
        viewModel.prepereForNextTrack();
    }

    @Override
    public void onPlaylistCompleted() {
        Log.e(TAG, "onPlaylistCompleted viewModel.setIsPlaying(false);");

        // Only when the index is past 0 is it reset to the first track with the UI still playing;
        // with 3 tracks ending at index 2 the index becomes 0, while a finished single-track list
        // at index 0 changes nothing.
        if (AppController.getInstance().getCurrentTrack() > 0) {
            viewModel.setIsPlaying(true);
            AppController.getInstance().setCurrentTrack(0);
            System.out.println("it is here in set first track" + AppController.getInstance().getCurrentTrack());
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Offline hides the main view and background and shows the no-internet panel; online
        // reverses that and fetches stations only if no adapter exists yet.
        if (!isConnected) {
            binding.mainview.setVisibility(View.GONE);
            binding.bgimage.setVisibility(View.GONE);
            binding.noInternet.noInternet.setVisibility(View.VISIBLE);
        } else {
            binding.noInternet.noInternet.setVisibility(View.GONE);
            binding.bgimage.setVisibility(View.VISIBLE);
            binding.mainview.setVisibility(View.VISIBLE);
            if (adapter == null) {
                viewModel.getPlayStations(AppController.getInstance().getCurrentChannelId(), userBean.getUserID(), "list_play_station/%s");
            }
        }
    }

    /**
     * Returns silently when there is no cast session or no remote client. Otherwise it replaces
     * the receiver's queue with every track in the shared music list, starting at position. The
     * autoPlay argument is not read.
     */
    public void loadRemoteMedia(int position, boolean autoPlay) {
        if (CastContext.getSharedInstance(getContext()).getSessionManager().getCurrentCastSession() == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = CastContext.getSharedInstance(getContext()).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        // A one-shot callback that unregisters itself on the first status update.
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                remoteMediaClient.unregisterCallback(this);
            }
        });

        // One queue item per track in the same order, so position indexes both the list and the
        // queue.
        List<MediaQueueItem> queueItems = new ArrayList<>();
        for (int i = 0; i < AppController.getmInstance().getMusicBeanList().size(); i++) {
            queueItems.add(buildMediaQueueItem(AppController.getInstance().getMusicBeanList().get(i)));
        }

        // The queue starts at position and repeats all, so the receiver loops back to the first
        // track after the last one.
        mediaQueueData = new MediaQueueData.Builder()
                .setItems(queueItems)
                .setQueueType(MediaQueueData.QUEUE_TYPE_PLAYLIST)
                .setStartIndex(position)
                .setName("Garlavia Music")
                .setRepeatMode(MediaStatus.REPEAT_MODE_REPEAT_ALL)
                .build();

        MediaLoadRequestData data = new MediaLoadRequestData.Builder()
                .setQueueData(mediaQueueData)
                .build();
        remoteMediaClient.load(data);
        // The flag is set once the load request is sent, without waiting for its result; later
        // plays then only resume the remote client.
        AppController.getmInstance().setPlaylistAdded(true);
    }

    /**
     * isUser matters only when there is no cast session; with isUser false that path does nothing.
     */
    private void playPauseCast(boolean isUser, String action) {
        // Without an active cast session the action goes to the local music service
        if (null != mCastContext && null == mCastContext.getSessionManager().getCurrentCastSession()) {
            if (isUser) {
                // Locally, a bound service performs the action, an unbound app starts the service,
                // and otherwise the app prepares the next track.
                if (null != AppController.getInstance().getZoundBoundService())
                    AppController.getInstance().getZoundBoundService().performAction(action);
                else if (!AppController.getInstance().isBound())
                    AppController.getInstance().startGarlaviaMusicService();
                else
                    AppController.getInstance().prepareForNextTrack();
            }
            return;
        }

        // With a cast session, local playback is paused first so the phone and the receiver do not
        // both play.
        if (null != AppController.getInstance().getZoundBoundService())
            AppController.getInstance().getZoundBoundService().performAction("ACTION_PAUSE");
        final RemoteMediaClient remoteMediaClient;
        if (null != mCastContext && null != mCastContext.getSessionManager().getCurrentCastSession())
            remoteMediaClient = mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        else
            return;
        if (null == remoteMediaClient)
            return;

        // For ACTION_NEXT, the shared track index moves forward and the view model prepares that
        // track. The action is not ACTION_PAUSE, so execution then continues into the else branch
        // below, which loads the queue from that track.
        if (action.equalsIgnoreCase("ACTION_NEXT")) {
            setNextTrack();
            onMusicPlayComplition();
        }
        // An ACTION_PAUSE that arrives while the remote client is not playing takes the else
        // branch, marks the UI as playing, and loads or resumes.
        if (remoteMediaClient.isPlaying() && action.equalsIgnoreCase("ACTION_PAUSE")) {
            remoteMediaClient.pause();
            Log.e("Playing isPlaying", remoteMediaClient.isPlaying() + "");
            Log.e("Playing isPaused", remoteMediaClient.isPaused() + "");
            Log.e(TAG, "playPauseCast viewModel.setIsPlaying(false);");
            viewModel.setIsPlaying(false);
        } else {
            Log.e(TAG, "playPauseCast viewModel.setIsPlaying(true);");
            viewModel.setIsPlaying(true);
            // The first play on a cast device loads the whole queue from the current track, and
            // next loads it again from the new one. After playlistAdded is set, a play only
            // resumes a paused remote client.
            if (!AppController.getmInstance().isPlaylistAdded() || action.equalsIgnoreCase("ACTION_NEXT"))
                loadRemoteMedia(AppController.getInstance().getCurrentTrack(), true);
            else if (!remoteMediaClient.isPlaying())
                remoteMediaClient.play();
        }

    }

    /**
     * With 4 tracks at index 1 the index becomes 2; at the last index it calls onPlaylistCompleted
     * instead, which resets the index to 0 if it is past 0.
     */
    private void setNextTrack() {
        if (AppController.getInstance().getCurrentTrack() < AppController.getInstance().getMusicBeanList().size() - 1) {
            AppController.getInstance().setCurrentTrack(AppController.getInstance().getCurrentTrack() + 1);
        } else {
            onPlaylistCompleted();
        }
    }

    /**
     * Builds a single item from AppController's current music bean, so a current bean must exist.
     * The duration is read the same way as in buildMediaQueueItem.
     */
    private MediaInfo buildMediaInfo() {
        System.out.println("it is here in chrome home frag");
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, AppController.getInstance().getMusicBean().getArtistName());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, AppController.getInstance().getMusicBean().getMusicTitle());
        movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + AppController.getInstance().getMusicBean().getMusicImage())));
        movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + AppController.getInstance().getMusicBean().getMusicImage())));
        int duration = Integer.parseInt(AppController.getInstance().getMusicBean().getMusicDuration());

        System.out.println("it is here in music play home fragment");
        String conSongUrl = AppController.getInstance().getMusicBean().getMusicFileURL();
        // The track URL is used as the content ID, with buffered streaming and an audio/mp3
        // content type.
        return new MediaInfo.Builder(conSongUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("audio/mp3")
                .setMetadata(movieMetadata)
                .setStreamDuration(duration)
                .build();
    }

    private MediaQueueItem buildMediaQueueItem(MusicBean music) {
        // Each image add is wrapped separately, so an IllegalArgumentException from either one is
        // printed and the item is still built.
        System.out.println("it is here in chrome player" + music.getMusicFileURL() + " song name" + music.getMusicTitle() + " artist name" + music.getArtistName());
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, music.getArtistName());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, music.getMusicTitle());
        try {
            movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + music.getMusicImage())));
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }
        try {
            movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + music.getMusicImage())));
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }
        // The duration string is parsed as whole milliseconds, and a non-numeric value throws
        // NumberFormatException.
        int duration = Integer.parseInt(music.getMusicDuration());
        // Unlike buildMediaInfo, no content type is set here.
        MediaInfo conMediaInfo = new MediaInfo.Builder(Uri.parse(music.getMusicFileURL()).toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .setStreamDuration(duration)
                .build();
        // The item ID is the track's music ID; the item starts 1 second in, and preloading begins
        // 20 seconds before the item ahead of it ends.
        return new MediaQueueItem.Builder(conMediaInfo)
                .setItemId(music.getMusicID())
                .setStartTime(1)
                .setPreloadTime(20)
                .build();
    }
}
