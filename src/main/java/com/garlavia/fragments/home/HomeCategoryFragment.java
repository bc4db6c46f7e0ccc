/*
 * Runs the home screen: it lists stations and channels, shows a pet music line, a collapsible
 * header banner with a video, and a mini player, and it plays audio either through the local music
 * service or on a Cast receiver. onCreateView builds the view models and observers, and
 * onViewCreated wires the clicks and the media router callback. Each onResume registers the
 * fragment with AppController as the player and connectivity listener, then refetches stations and
 * pets. Tapping a station fetches its tracks, and the playlist observer then starts track 0 and
 * opens the player screen. The current track index, music list, cast status and playlist-added
 * flag live on the AppController singleton and are shared with the player service.
 */
package com.garlavia.fragments.home;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.appevents.AppEventsLogger;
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
import com.xw.repo.widget.BounceScrollView;
import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.activity.PlayerActivity;
import com.garlavia.activity.VideoPlayerActivity;
import com.garlavia.adapter.ChannelAdapter;
import com.garlavia.adapter.HomeFragmentAdapter;
import com.garlavia.adapter.MenuDataAdapter;
import com.garlavia.adapter.ProStationListAdapter;
import com.garlavia.application.AppController;
import com.garlavia.bean.HomeCategoryBean;
import com.garlavia.bean.MusicBean;
import com.garlavia.bean.PetBean;
import com.garlavia.bean.PlaystationBean;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.FragmentHomeCategoryBinding;
import com.garlavia.listeniers.GarlaviaMusicPlayerListenier;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.Config;
import com.garlavia.util.DateUtils;
import com.garlavia.util.Global;
import com.garlavia.util.StringChecker;
import com.garlavia.viewmodel.ProPlayViewModel;
import com.garlavia.viewmodel.ProfileViewModel;
import com.garlavia.viewmodel.TrackListViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Receives station, channel and pro-station taps, view clicks, player events and connectivity
 * changes. onResume hands it to AppController for the last two.
 */
public class HomeCategoryFragment extends Fragment implements MenuDataAdapter.StationClickListenier, ChannelAdapter.ChannelClickListener, View.OnClickListener, GarlaviaMusicPlayerListenier, ConnectivityReceiver.ConnectivityReceiverListener, ProStationListAdapter.ProStationClickListner {
    private static final String TAG = "HomeFragment";
    /**
     * Always true, so every stations update rebuilds both lists through setHomeAdapter.
     */
    private final boolean isPet=true;
    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that can arrive after the
     * view is gone check it first.
     */
    private FragmentHomeCategoryBinding binding;
    /**
     * Host activity, set in onAttach and cleared in onDetach. It is the context for dialogs, the
     * loader and the player intents.
     */
    private Activity activity;
    private AppEventsLogger logger;
    private HomeFragmentAdapter adapter;
    private List<MusicBean> musicList;
    private ProfileViewModel profileViewModel;
    private HomeCategoryViewModel viewModel;
    private TrackListViewModel trackListViewModel;
    private UserBean userBean;
    private ProPlayViewModel proPlayViewModel;
    private int favPos;
    /**
     * The station tapped last. It is sent to the player screen, and when the view is rebuilt its
     * track list is fetched again.
     */
    private PlaystationBean playstationBean;
    /**
     * Video address taken from the top-header data. The play button over the banner opens a video
     * only when this is non-null.
     */
    String  videoURL;
    Set<String> visitedStations = new HashSet();

    /**
     * Mirrors whether audio is playing. The isPlaying observer and the player callbacks set it,
     * and the play/pause button reads it to choose the action it sends.
     */
    private PlayerActivity.PlaybackState mPlaybackState;
    /**
     * The queue that loadRemoteMedia last sent to the Cast receiver.
     */
    MediaQueueData mediaQueueData;

    /**
     * Shared cast context. Its session manager tells whether a cast session exists, which decides
     * between local and remote playback.
     */
    private CastContext mCastContext;
    private SessionManager mSessionManager;
    private MediaRouteButton mMediaRouteButton;
    private MediaRouteSelector mSelector;
    /**
     * Media router and its discovery callback, added in setUpMediaCasting and removed in
     * onDestroyView.
     */
    MediaRouter router;
    MediaRouter.Callback callback;
    /**
     * Route last reported as selected. onRouteChanged acts only when the changed route is this
     * same object.
     */
    MediaRouter.RouteInfo selectedRouteInfo;
    MediaRouter.RouteInfo unSelectedRouteInfo;


    public HomeCategoryFragment() {
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException unless the host is a HomeActivity.
        activity = (HomeActivity) context;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LayoutInflater newinflator = LayoutInflater.from(getContext());
        System.out.println("it is here in home category fragment");

        binding = FragmentHomeCategoryBinding.inflate(newinflator);
        logger = AppEventsLogger.newLogger(getContext());
        // The stored user is read here, and later steps call getUserID and getFirstname on it
        // without a null check, so a user must be saved before this screen opens.
        userBean = UserPref.getUser();
        // Clears the shown-today flag each time the view is built, so setUserData treats the
        // subscription alert as not yet shown.
        AppController.getInstance().setSubscriptionAlertShownToday(false);
        // These view models are scoped to the fragment, so they outlive view rebuilds for as long
        // as the fragment lives.
        viewModel = ViewModelProviders.of(this).get(HomeCategoryViewModel.class);
        proPlayViewModel = ViewModelProviders.of(this).get(ProPlayViewModel.class);
        trackListViewModel = ViewModelProviders.of(this).get(TrackListViewModel.class);
        System.out.println("it is here in playstationBean"+playstationBean);
        // playstationBean is set only by a station tap, so this fetch runs only when the view is
        // rebuilt after a station was chosen, for example on return from the back stack.
        if (playstationBean!=null)
        trackListViewModel.getMusicList(playstationBean.getPlayStationID(), userBean.getUserID());

        // The cast context must exist before any playPauseCast call, because that method chooses
        // its path by whether mCastContext is null and by the current session.
        mCastContext = CastContext.getSharedInstance(activity);
        observePetList();
        observeCurrentTrack();
        observeIsPlaying();

        observePetList();

        // User details arrive through this observer, and setUserData then chooses the consumer or
        // pro layout.
        initObserverForUserDetails();

        // Collapsing here lets the first frame already show the short header when the stored flag
        // asks for it.
        checkFirstTime();
        return binding.getRoot();
    }

    /**
     * When UserPref.isFirstTime() is true, puts the header in the same collapsed state as a tap on
     * the arrow: small banner, name and play button hidden, frame height 200 pixels, arrow
     * flipped.
     */
    private void checkFirstTime(){
        if(UserPref.isFirstTime()){

            LayoutTransition transitioner=new LayoutTransition();
            binding.ivThumbnail.setImageResource(R.mipmap.banner_small);
            binding.collapseExpande.bringToFront();
            binding.llNameTitle.setVisibility(View.GONE);
            binding.imagePlayButton.setVisibility(View.GONE);
            // Only the disappearing animation is turned off, so the title and play button vanish
            // without it while other layout changes still animate.
            transitioner.disableTransitionType(LayoutTransition.DISAPPEARING);
            // The height goes straight into the existing layout params in pixels. 200 is the
            // collapsed size and 700 the expanded size used in onClick.
            binding.videoFrameLayout.getLayoutParams().height = 200;
            binding.videoFrameLayout.setLayoutTransition(transitioner);
            binding.collapseExpande.setRotationX(180F);
            binding.collapseExpande.bringToFront();
            binding.collapseExpande.setClickable((true));
        }
    }

    private void observeStations() {
        System.out.println("it is here in obseve station");

        // One station list feeds both the horizontal channel row and the vertical category list.
        viewModel.getStationsLiveData().observe(getViewLifecycleOwner(), homeCategoryBeans -> {

            if (isPet) {
                setHomeAdapter(homeCategoryBeans);
            }


        });

        viewModel.getTopHeaderLiveData().observe(getViewLifecycleOwner(), topHeaderBean -> {
            binding.tvVideoTitle.setText(topHeaderBean.getMessage());
            AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + topHeaderBean.getCoverImage(), binding.ivThumbnail, R.mipmap.dr_cover);
            binding.tvMusicforPet.setText(topHeaderBean.getHomeHeading());
            // Sets the app-wide holiday flag only when the heading equals "New for the Holidays",
            // ignoring case. A null or different heading clears it.
            AppController.getInstance().setHoliday(topHeaderBean.getHomeHeading() != null && topHeaderBean.getHomeHeading().equalsIgnoreCase("New for the Holidays"));
            // A header without a video keeps any earlier videoURL, so the play button can still
            // open the previous one.
            if (topHeaderBean.getVideoUrl() != null) {
                videoURL = topHeaderBean.getVideoUrl();

            }

        });
    }

    /**
     * Joins the pet names, each passed through Global.capsFirstChar, into one suggestion line.
     */
    private void observePetList() {
        viewModel.getPetListLiveData().observe(getViewLifecycleOwner(), petBeans -> {
            String pets = "";
            for (PetBean pet: petBeans) {
                pets = pets + Global.capsFirstChar(pet.getPetName()) + ", ";
            }
            // Drops the trailing comma and space: two names a and b build "a, b, " and become "a,
            // b". An empty list leaves the empty string, and the else branch hides the line.
            if(pets.contains(","))
                pets = pets.substring(0, pets.length() -2);
            if(pets != null && pets.length() > 0) {
                binding.tvPetMusicSuggestion.setText( getString(R.string.music_suggest) + " " + pets);
                binding.tvPetMusicSuggestion.setVisibility(View.VISIBLE);
            }else {
                // With no pets the suggestion line is hidden.
                binding.tvPetMusicSuggestion.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Builds new adapters on every update. The adapter field is what onNetworkConnectionChanged
     * checks to see whether stations ever arrived.
     */
    private void setHomeAdapter(List<HomeCategoryBean> homeCategoryBeans) {
        LinearLayoutManager layoutManagere = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvChannels.setLayoutManager(layoutManagere);
        ChannelAdapter channelAdapter = new ChannelAdapter(getContext(), homeCategoryBeans, this);
        binding.rvChannels.setAdapter(channelAdapter);
        LinearLayoutManager verticalView = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvStationCategory.setLayoutManager(verticalView);
        adapter = new HomeFragmentAdapter(getContext(), homeCategoryBeans, this);
        binding.rvStationCategory.setAdapter(adapter);
    }

    private void setadapter(List<PlaystationBean> beans) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks from the mini player, retry button, banner play button, arrow and title all go to
        // onClick, which dispatches by view id.
        binding.musicLayout.musicLayout.setOnClickListener(this);
        binding.musicLayout.nextButton.setOnClickListener(this);
        binding.musicLayout.playPauseButton.setOnClickListener(this);
        binding.noInternet.tryAgainButton.setOnClickListener(this);
        binding.imagePlayButton.setOnClickListener(this);
        binding.collapseExpande.setOnClickListener(this);
        binding.llNameTitle.setOnClickListener(this);

        // Errors from the view model are shown in the app's default dialog on the host activity.
        viewModel.getErrorMsg().observe(getViewLifecycleOwner(), s -> AppController.getInstance().getDefaultDialog().showError(activity, s, "homeCategoryFragment"));

        // The shared loader follows the view model's loading flag, shown on true and dismissed on
        // false.
        viewModel.getLoader().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean)
                AppController.getInstance().getDefaultLoader().showProgress(activity);
            else
                AppController.getInstance().getDefaultLoader().dismiss();
        });
        // First-name welcome line. onResume rewrites it with a trailing comma.
        if (StringChecker.isNotBlank(userBean.getFirstname())) {
            binding.tvFirstName.setText("Welcome " + Global.capsFirstChar(userBean.getFirstname().toLowerCase()));
        }

        // The button must be found before setUpMediaCasting passes it to CastButtonFactory.
        mMediaRouteButton = view.findViewById(R.id.media_route_button);
        setUpMediaCasting();

         observeStations();
         observeFavorite();
         observeCurrentTrack();
         observeIsPlaying();
        // The no-connection observer feeds onNetworkConnectionChanged, the same entry point the
        // connectivity receiver uses.
        observeNoConnection();


        binding.collapseExpande.bringToFront();


        // Scroll callbacks from the bounce view are only logged.
        binding.mBounceScrollView.setOnScrollListener(new BounceScrollView.OnScrollListener() {
            @Override
            public void onScrolling(int bouncedHeight, int maxDistance) {

                Log.e("onScrolling x -> ", "" + maxDistance);
            }
        });
    }



    /**
     * Sets up the cast button and a media router callback. The callback tracks which route is
     * selected and starts or stops remote playback as routes change.
     */
    private void setUpMediaCasting() {

        // attach media route button
        CastButtonFactory.setUpMediaRouteButton(getActivity().getApplicationContext(), mMediaRouteButton);

        mSelector = new MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .build();
        router = MediaRouter.getInstance(getActivity());
        // callback to update UI based on device discovery events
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

                // The remote client is null unless a cast session exists right now.
                RemoteMediaClient remoteMediaClient = mCastContext!=null && mCastContext.getSessionManager().getCurrentCastSession()!=null ?
                        mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient() : null;


                // Remote playback starts only when four things hold: the changed route is the one
                // last selected, it is not the route named Phone, it is connected, and the
                // receiver is idle. The current track, if any, is then played without a user
                // action, so playPauseCast takes the remote path and loads the queue.
                if (selectedRouteInfo != null && !selectedRouteInfo.getName().equalsIgnoreCase("Phone") && selectedRouteInfo == route &&
                        route.getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED) {

                    if (remoteMediaClient != null && !remoteMediaClient.isPlaying()) {

                        AppController.getInstance().setCastConnectionStatus(true);

                        if (AppController.getInstance().getMusicBean() != null) {
                            playPauseCast(false, "ACTION_PLAY");

                        }
                    }

                }

            }

            @Override
            public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo selectedRouteInfo, int reason) {
                super.onRouteSelected(router, selectedRouteInfo, reason);
                Log.e(TAG, "onRouteSelected-> route.getName():- " + selectedRouteInfo.getName());
                Log.e(TAG, "onRouteSelected-> route.route.getConnectionState():- " + selectedRouteInfo.getConnectionState());
                // Stored on the fragment so onRouteChanged can match this route once it reports
                // connected.
                HomeCategoryFragment.this.selectedRouteInfo = selectedRouteInfo;
            }

            @Override
            public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo unSelectedRouteInfo, int reason) {
                super.onRouteUnselected(router, unSelectedRouteInfo, reason);
                Log.e(TAG, "onRouteUnselected-> route.getName():- " + unSelectedRouteInfo.getName());
                Log.e(TAG, "onRouteUnselected-> route.route.getConnectionState():- " + unSelectedRouteInfo.getConnectionState());

                HomeCategoryFragment.this.unSelectedRouteInfo = unSelectedRouteInfo;

                // Leaving the route named Phone means audio moves elsewhere, so the local service
                // is paused. Leaving any other route clears the cast flag. In both cases the UI is
                // then shown as paused.
                if (HomeCategoryFragment.this.unSelectedRouteInfo.getName().equalsIgnoreCase("Phone")) {
                    if (AppController.getInstance().getZoundBoundService() != null) {
                        AppController.getInstance().getZoundBoundService().performAction("ACTION_PAUSE");
                    }

                }else {
                    AppController.getInstance().setCastConnectionStatus(false);
                }

                Log.e(TAG,"onRouteUnselected viewModel.setIsPlaying(false);");

                viewModel.setIsPlaying(false);
            }


        };

        // Requesting discovery keeps routes that match the selector reported for as long as the
        // callback stays registered.
        int callbackflag = MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY;
        router.addCallback(mSelector, callback, callbackflag);
        mCastContext = CastContext.getSharedInstance(getActivity());

    }


    /**
     * Marks the UI as playing and refreshes the current track only when a route other than Phone
     * is connected and its receiver reports playing. Otherwise nothing changes.
     */
    private void setCastCurrentPlayingStatus () {
        RemoteMediaClient remoteMediaClient = mCastContext!=null && mCastContext.getSessionManager().getCurrentCastSession()!=null ?
                mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient() : null;


        if (router.getSelectedRoute() != null && !router.getSelectedRoute().getName().equalsIgnoreCase("Phone") &&
                router.getSelectedRoute().getConnectionState() == MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED) {

            if (remoteMediaClient != null && remoteMediaClient.isPlaying()) {

                Log.e(TAG,"setCurrentPlayingStatus:- viewModel.setIsPlaying(true);");

                viewModel.setIsPlaying(true);
                viewModel.setCurrentTract();
            }

        }
    }

    private void observeNoConnection() {

        // The view model reports no connection, so its value is negated into an isConnected flag.
        viewModel.getIsNoConnection().observe(getViewLifecycleOwner(), aBoolean -> onNetworkConnectionChanged(!aBoolean));

    }

    /**
     * Keeps the mini player icon and mPlaybackState in step with the view model's playing flag.
     */
    private void observeIsPlaying() {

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

    /**
     * Shows the current track from either view model in the mini player, and a null track hides
     * it. Nothing is registered when the view is gone, and these observers are dropped with the
     * view lifecycle.
     */
    private void observeCurrentTrack() {

        Log.e("Current Track", "Call");
        if (binding != null) {

            if (trackListViewModel != null) {
                trackListViewModel.getCurrentMusicLiveData().observe(getViewLifecycleOwner(), musicBean -> {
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


            if (viewModel != null) {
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

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no reference to a detached activity is kept.
        activity = null;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the router callback added in onViewCreated. The binding is then released, which
        // is why the listener methods check binding for null.
        router.removeCallback(callback);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collapses the header again if the stored flag is set, for example after an arrow tap
        // expanded it and set the flag.
        checkFirstTime();
        // Reloads the user in case another screen saved changes. The pet owner line belongs to the
        // pro layout chosen in setUserData.
        userBean = UserPref.getUser();
        if (StringChecker.isNotBlank(userBean.getFirstname())) {
            binding.tvFirstName.setText("Welcome " + Global.capsFirstChar(userBean.getFirstname().toLowerCase()) + ",");
        }
        if (StringChecker.isNotBlank(userBean.getName())) {
            binding.tvPetOwnerName.setText("Welcome, \n" + Global.capsFirstChar(userBean.getName()));
        }

        // Set on every resume, so these listeners point back at this fragment whenever it returns
        // to the front.
        AppController.getInstance().setConnectivityListener(this);
        AppController.getInstance().setGarlaviaMusicPlayerListenier(this);
        if (viewModel != null) {
            // Syncs the play state and current track from the running player before the screen
            // shows.
            viewModel.setDataHandlerCallback();
            viewModel.checkPlayingMusic();
            viewModel.setCurrentTract();
        }

        // Stations and pets are refetched on every resume, with the endpoint passed as the format
        // string home/%s plus the user id.
        viewModel.getHomeStations(userBean.getUserID(), "home/%s");
        viewModel.getPetList(userBean.getUserID());

        // The track list view model gets the same sync, so both current-track observers agree.
        if (trackListViewModel != null) {
            trackListViewModel.setDataHandlerCallback();
            trackListViewModel.checkPlayingMusic();
            trackListViewModel.setCurrentTract();
        }

    }

    private void observeFavorite() {
    }

    private void observePlayList() {
        // The owner is this fragment, not the view, so this observer stays registered until the
        // fragment is destroyed and waits while the view is gone; only the first call registers
        // it. Every non-empty list it receives restarts track 0 and opens the player.
        if (trackListViewModel.getMusicLiveData().hasObservers()) return;
        trackListViewModel.getMusicLiveData().observe(this, musicBeans -> {
            System.out.println("it is here in observe playlist");
            // The list is kept in a field and given to AppController before startTrack, so index 0
            // refers to this new list.
            musicList = musicBeans;
            if (musicList != null && musicList.size() > 0) {
                System.out.println("it is here in observe playlist");
                AppController.getInstance().setMusicBeanList(musicList);

                startTrack(0);

                // The mini player is the shared element for the transition into the player screen.
                Intent intent = new Intent(activity, PlayerActivity.class);
                intent.putExtra("data", playstationBean);
                Pair<View, String> pair = Pair.create(binding.musicLayout.musicLayout, "music");
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair);
                startActivity(intent, optionsCompat.toBundle());

            }
        });
    }

    private void observeProPlayStations() {
        proPlayViewModel.getPlayStationList().observe(getViewLifecycleOwner(), playstationBeans -> {
            Log.e("Pro Stations", "" + playstationBeans.size());
            LinearLayoutManager layoutManagere = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.rvProChannel.setLayoutManager(layoutManagere);
            ProStationListAdapter adapter = new ProStationListAdapter(getContext(), playstationBeans, this);
            binding.rvProChannel.setAdapter(adapter);
        });
    }


    /**
     * Makes pos the current index. Then it starts the music service if that is not bound yet, or
     * asks the bound service to prepare the track.
     */
    public void startTrack(int pos) {
        AppController.getInstance().setCurrentTrack(pos);
        if (!AppController.getInstance().isBound()) {
            AppController.getInstance().startGarlaviaMusicService();
        } else {
            AppController.getInstance().prepareForNextTrack();
        }
    }

    /**
     * Station tap. It records the choice, saves it as JSON, requests its tracks, and leaves
     * playback to the playlist observer once the tracks arrive.
     */
    @Override
    public void onStationItemCLick(View view, PlaystationBean data) {

        logEvent(data);

        this.playstationBean = data;
        trackListViewModel.setDataHandlerCallback();
        // openPlayer reads this JSON back, so the player screen gets the station even from a new
        // instance of this fragment.
        UserPref.savePlaystationBean(new Gson().toJson(data));
        this.playstationBean = data;

        AppController.getInstance().setSelectedStationInfo(data.getPlayStationInfo());
        AppController.getInstance().setSelectedStationImage(data.getPlayStationImage());


        trackListViewModel.getMusicList(data.getPlayStationID(), userBean.getUserID());


        observePlayList();
        // Observed with the fragment as owner, unlike observeCurrentTrack, so it stays registered
        // until the fragment is destroyed.
        trackListViewModel.getCurrentMusicLiveData().observe(this, musicBean -> {
            if (musicBean != null) {

                binding.musicLayout.musicLayout.setVisibility(View.VISIBLE);
                AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + musicBean.getMusicImage(), binding.musicLayout.trackImage, R.color.app_white);
                binding.musicLayout.trackTitle.setText(musicBean.getMusicTitle());


            } else {
                binding.musicLayout.musicLayout.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Dispatches by the id of the clicked view. Ids not listed do nothing.
        switch (view.getId()) {

            case R.id.nextButton:
                // With shuffle on, next always goes. Otherwise it goes only when the current index
                // is before the last, so with 5 tracks index 4 does nothing.
                if (AppController.getInstance().isSuffle()) {
                    playPauseCast(true, "ACTION_NEXT");
                } else {
                    if (AppController.getInstance().getCurrentTrack() < AppController.getInstance().getMusicBeanList().size() - 1) {
                        playPauseCast(true, "ACTION_NEXT");
                    }
                }
                break;

            case R.id.playPauseButton:
                // The action sent follows mPlaybackState, not the icon shown.
                if (mPlaybackState == PlayerActivity.PlaybackState.PLAYING) {
                    playPauseCast(true, "ACTION_PAUSE");
                } else {
                    playPauseCast(true, "ACTION_PLAY");
                }

                break;
            case R.id.musicLayout:
                openPlayer();
                break;

            // Retry refetches the same stations and pets that onResume loads.
            case R.id.tryAgainButton:
                viewModel.getHomeStations(userBean.getUserID(), "home/%s");
                viewModel.getPetList(userBean.getUserID());
                break;
            case R.id.imagePlayButton:

                // Nothing happens until the header has supplied a video address. Local audio is
                // paused first so it does not play over the video.
                if (videoURL != null) {
                    if (AppController.getmInstance().getGarlaviaMusicPlayer() != null && AppController.getInstance().getGarlaviaMusicPlayer().getMediaPlayer() != null && AppController.getInstance().getGarlaviaMusicPlayer().getMediaPlayer().isPlaying()) {
                        AppController.getInstance().getZoundBoundService().performAction("ACTION_PAUSE");
                    }
                    Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                    intent.putExtra("videoURL", videoURL);
                    startActivity(intent);
                }

                break;

            case R.id.collapseExpande:
                LayoutTransition transitioner=new LayoutTransition();
                // Toggles on whether the play button is shown. If it is shown the header is
                // expanded, so it collapses. Otherwise it expands to 700 pixels with the cover
                // image.
                if(binding.imagePlayButton.isShown()){
                    binding.ivThumbnail.setImageResource(R.mipmap.banner_small);
                    binding.collapseExpande.bringToFront();
                    binding.llNameTitle.setVisibility(View.GONE);
                    binding.imagePlayButton.setVisibility(View.GONE);
                    transitioner.disableTransitionType(LayoutTransition.DISAPPEARING);
                    binding.videoFrameLayout.getLayoutParams().height = 200;
                    binding.videoFrameLayout.setLayoutTransition(transitioner);
                    binding.collapseExpande.setRotationX(180F);
                    binding.collapseExpande.bringToFront();
                    binding.collapseExpande.setClickable((true));


                }else {
                    binding.llNameTitle.setVisibility(View.VISIBLE);
                    binding.ivThumbnail.setVisibility(View.VISIBLE);
                    binding.ivThumbnail.setImageResource(R.mipmap.dr_cover);
                    transitioner.disableTransitionType(LayoutTransition.APPEARING);
                    binding.imagePlayButton.setVisibility(View.VISIBLE);
                    binding.videoFrameLayout.getLayoutParams().height = 700;
                    binding.videoFrameLayout.setLayoutTransition(transitioner);
                    binding.collapseExpande.setRotationX(0F);
                    binding.collapseExpande.bringToFront();
                    binding.collapseExpande.setClickable((true));
                    // Sets the stored flag, so checkFirstTime collapses the header again on the
                    // next resume or view build.
                    UserPref.setFirstTime(true);

                }



                break;

            case R.id.llNameTitle:

                LayoutTransition transitionWrapper=new LayoutTransition();
                // The same toggle, keyed on the thumbnail. Expanding from here leaves the stored
                // flag alone.
                if(binding.ivThumbnail.isShown()){
                    binding.ivThumbnail.setImageResource(R.mipmap.banner_small);
                    binding.collapseExpande.bringToFront();
                    binding.llNameTitle.setVisibility(View.GONE);
                    binding.imagePlayButton.setVisibility(View.GONE);
                    transitionWrapper.disableTransitionType(LayoutTransition.DISAPPEARING);
                    binding.videoFrameLayout.getLayoutParams().height = 200;
                    binding.videoFrameLayout.setLayoutTransition(transitionWrapper);
                    binding.collapseExpande.setRotationX(180F);
                    binding.collapseExpande.bringToFront();
                    binding.collapseExpande.setClickable((true));

                }else {
                    binding.llNameTitle.setVisibility(View.VISIBLE);
                    binding.ivThumbnail.setVisibility(View.VISIBLE);
                    binding.ivThumbnail.setImageResource(R.mipmap.dr_cover);
                    transitionWrapper.disableTransitionType(LayoutTransition.APPEARING);
                    binding.imagePlayButton.setVisibility(View.VISIBLE);
                    binding.videoFrameLayout.getLayoutParams().height = 700;
                    binding.videoFrameLayout.setLayoutTransition(transitionWrapper);
                    binding.collapseExpande.setRotationX(0F);
                    binding.collapseExpande.bringToFront();
                    binding.collapseExpande.setClickable((true));
                }
                break;
        }
    }


    /**
     * Opens the player for the saved station JSON when there is one. Otherwise it uses the last
     * tapped station, which may be null.
     */
    public void openPlayer() {
        String playstationBeanString = UserPref.getPlaystationBean();

        if (playstationBeanString != null) {
            Log.e("Save playStation", playstationBeanString );
            playstationBean = new Gson().fromJson(playstationBeanString, PlaystationBean.class);

        }

        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra("data", playstationBean);

        System.out.println("it is here in open player");

        Pair<View, String> pair = Pair.create(binding.musicLayout.musicLayout, "music");
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair);
        startActivity(intent, optionsCompat.toBundle());
    }

    /**
     * Each progress report re-binds the current track to the mini player.
     */
    @Override
    public void onProgress(int currentPosition) {
        observeCurrentTrack();
    }

    @Override
    public void onMusicPause() {
        // This fragment stays the player's and the network's listener after its view is gone.
        if (binding == null) return;
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        mPlaybackState = PlayerActivity.PlaybackState.PAUSED;
    }

    @Override
    public void onMusicStop() {
        if (binding == null) return;
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        mPlaybackState = PlayerActivity.PlaybackState.PAUSED;
    }

    @Override
    public void onMusicResume() {
        if (binding == null) return;
        binding.musicLayout.playPauseIcon.setImageResource(R.drawable.ic_pause);
        // Resyncs the play state and current track from the player when playback resumes.
        viewModel.checkPlayingMusic();
        viewModel.setCurrentTract();
        mPlaybackState = PlayerActivity.PlaybackState.PLAYING;

    }

    @Override
    public void onMusicPlayComplition() {
        // A finished track asks the view model to move on to the next one.
        viewModel.prepereForNextTrack();
    }

    @Override
    public void onPlaylistCompleted() {

        Log.e(TAG,"onPlaylistCompleted viewModel.setIsPlaying(false);");

        // Rewinds to track 0 and marks playing only when the index is past 0. With the index
        // already at 0, nothing changes.
        if (AppController.getInstance().getCurrentTrack() > 0) {

            viewModel.setIsPlaying(true);
            AppController.getInstance().setCurrentTrack(0);
        }

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (binding == null) return;
        // Without a network, the main content and background are replaced by the no-internet
        // panel.
        if (!isConnected) {
            binding.mainview.setVisibility(View.GONE);
            binding.bgimage.setVisibility(View.GONE);
            binding.noInternet.noInternet.setVisibility(View.VISIBLE);
        } else {
            binding.noInternet.noInternet.setVisibility(View.GONE);
            binding.bgimage.setVisibility(View.VISIBLE);
            binding.mainview.setVisibility(View.VISIBLE);
            // adapter is still null only if stations never arrived, so reconnecting refetches data
            // only in that case.
            if(adapter==null) {
                viewModel.getHomeStations(userBean.getUserID(), "home/%s");
                viewModel.getPetList(userBean.getUserID());
            }
        }
    }


    /**
     * Sends the whole shared music list to the receiver as one playlist that starts at position and
     * repeats all. Any track whose duration does not parse as an int throws in buildMediaQueueItem
     * and stops the load before the flag is set.
     */
    public void loadRemoteMedia(int position, boolean autoPlay) {

        // Without a cast session nothing is sent and the playlist flag stays unset.
        if (CastContext.getSharedInstance(getContext()).getSessionManager()
                .getCurrentCastSession() == null) {
            return;
        }

        RemoteMediaClient remoteMediaClient = CastContext.getSharedInstance(getContext()).getSessionManager()
                .getCurrentCastSession().getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        // One-shot callback that removes itself on the first status update.
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                remoteMediaClient.unregisterCallback(this);
            }
        });

        List<MediaQueueItem> mediaItems = new ArrayList<MediaQueueItem>();
        // The queue holds every track of the shared list in order, so position indexes the same
        // list as the current track.
        for (int i = 0; i < AppController.getmInstance().getMusicBeanList().size(); i++) {
            mediaItems.add(buildMediaQueueItem(AppController.getInstance().getMusicBeanList().get(i)));
        }

        // A playlist queue that starts at position with repeat-all, so the receiver goes back to
        // the first track after the last.
        mediaQueueData = new MediaQueueData.Builder()
                .setItems(mediaItems)
                .setQueueType(MediaQueueData.QUEUE_TYPE_PLAYLIST)
                .setStartIndex(position)
                .setName("Garlavia Music")
                .setRepeatMode(MediaStatus.REPEAT_MODE_REPEAT_ALL)
                .build();


        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setQueueData(mediaQueueData)
                .build());
        AppController.getmInstance().setPlaylistAdded(true);
    }

    /**
     * Routes a play, pause or next action. With a cast context but no session, a user action goes
     * to the local service, or starts or advances the service when none is set, and any other call
     * does nothing.
     */
    private void playPauseCast(boolean userActon, String playPauseAction) {

        if (mCastContext != null && mCastContext.getSessionManager().getCurrentCastSession() == null) {

            if (userActon) {
                if (AppController.getInstance().getZoundBoundService() != null) {
                    AppController.getInstance().getZoundBoundService().performAction(playPauseAction);
                } else {
                    if (!AppController.getInstance().isBound()) {
                        AppController.getInstance().startGarlaviaMusicService();
                    } else {
                        AppController.getInstance().prepareForNextTrack();
                    }
                }
            }
            return;
        }

        // With a session, local audio is paused before the receiver is driven.
        if (AppController.getInstance().getZoundBoundService() != null) {
            AppController.getInstance().getZoundBoundService().performAction("ACTION_PAUSE");
        }

        RemoteMediaClient remoteMediaClient = mCastContext!=null && mCastContext.getSessionManager().getCurrentCastSession()!=null ?
                mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient() : null;

        if (remoteMediaClient == null) {
            return;
        }



        // Next first advances the shared index and then has the view model prepare that track. The
        // branch below reloads the queue from the new index.
        if (playPauseAction.equalsIgnoreCase("ACTION_NEXT")) {
            setNextTrack();
            onMusicPlayComplition();

        }


        // Pause is sent only when the receiver is playing and the action is ACTION_PAUSE. Every
        // other case, including ACTION_NEXT and a pause while already paused, marks the UI as
        // playing and loads the queue if it has not been loaded yet or the action is next.
        if (remoteMediaClient != null && remoteMediaClient.isPlaying() && playPauseAction.equalsIgnoreCase("ACTION_PAUSE")) {
            remoteMediaClient.pause();
            Log.e("Playing isPlaying", "" + remoteMediaClient.isPlaying());
            Log.e("Playing isPaused", "" + remoteMediaClient.isPaused());
            Log.e(TAG,"playPauseCast viewModel.setIsPlaying(false);");
            viewModel.setIsPlaying(false);

        } else {
            Log.e(TAG,"playPauseCast viewModel.setIsPlaying(true);");

            viewModel.setIsPlaying(true);
            // The playlist-added flag makes a play load the queue at most once per flag reset; later
            // plays rely on the receiver's own queue, and next loads it again from the new track.
            if (!AppController.getmInstance().isPlaylistAdded() || playPauseAction.equalsIgnoreCase("ACTION_NEXT")) {

                loadRemoteMedia(AppController.getInstance().getCurrentTrack(), true);
            }
        }


    }

    private void setNextTrack() {
        if (AppController.getInstance().isSuffle()) {

            // With shuffle, nextPos is a random index below the list size. A non-zero nextPos, or
            // zero while the current index is also 0, is replaced by a second random draw. A zero
            // with any other current index leaves 0. For a size of 5, nextPos 3 gives a new draw
            // such as 1, and nextPos 0 with current 2 gives 0.
            int nextPos = (int) (AppController.getInstance().getMusicBeanList().size() * Math.random());

            Log.e(TAG, "setNextTrack()  Next " + nextPos + " , Size of Music list " + AppController.getInstance().getMusicBeanList().size());
            // draw a fresh random position, falling back to the first track
            int newPos = 0;
            if (nextPos != 0 && nextPos < AppController.getInstance().getMusicBeanList().size()) {
                newPos = (int) (AppController.getInstance().getMusicBeanList().size() * Math.random());
            } else if (AppController.getInstance().getCurrentTrack() == nextPos) {
                newPos = (int) (AppController.getInstance().getMusicBeanList().size() * Math.random());
            }
            AppController.getInstance().setCurrentTrack(newPos);

        } else {
            // In order, the index steps forward, for example from 2 to 3 of 5. At the last index
            // onPlaylistCompleted runs instead.
            if (AppController.getInstance().getCurrentTrack() < AppController.getInstance().getMusicBeanList().size() - 1) {
                AppController.getInstance().setCurrentTrack(AppController.getInstance().getCurrentTrack() + 1);
            } else {
                onPlaylistCompleted();
            }
        }
    }


    /**
     * Builds cast media info for the one track AppController currently holds, as buffered mp3 with
     * title, artist and cover image.
     */
    private com.google.android.gms.cast.MediaInfo buildMediaInfo() {
        System.out.println("it is here in chrome categor");
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);

        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, AppController.getInstance().getMusicBean().getArtistName());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, AppController.getInstance().getMusicBean().getMusicTitle());
        movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + AppController.getInstance().getMusicBean().getMusicImage())));
        movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + AppController.getInstance().getMusicBean().getMusicImage())));
        // getMusicDuration() must be a whole number of milliseconds; Integer.parseInt throws on
        // null or non-numeric text.
        int duration = Integer.parseInt(AppController.getInstance().getMusicBean().getMusicDuration());
        System.out.println("it is here in music play home categor");

        String url = AppController.getInstance().getMusicBean().getMusicFileURL();
        return new com.google.android.gms.cast.MediaInfo.Builder(
                url)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("audio/mp3")
                .setMetadata(movieMetadata)
                .setStreamDuration(duration)
                .build();
    }


    @Override
    public void onChannelClick(View view, int position, HomeCategoryBean bean) {
        // Stores the channel id and name on AppController, then swaps in HomeFragment. The back
        // stack entry "home" returns here on back.
        AppController.getInstance().setCurrentChannelId(bean.getChannel_id());
        AppController.getInstance().setCurrentChannelName(bean.getChannelName());
        Fragment f = new HomeFragment();
        FragmentTransaction t = getFragmentManager().beginTransaction();
        t.replace(R.id.container, f);
        t.addToBackStack("home");
        t.commit();

    }


    /**
     * Sends a ViewContent app event with the station id as ContentID and the station name as
     * ContentType.
     */
    public void logEvent(PlaystationBean data){
        Bundle params = new Bundle();
        params.putString("ContentID", "" + data.getPlayStationID());
        params.putString("ContentType", data.getPlayStationName());
        logger.logEvent("ViewContent", params);
    }




    /**
     * A pro-station tap follows the same steps as onStationItemCLick, and its mini player also
     * shows the artist.
     */
    @Override
    public void onProStationItemCLick(View view, int position, PlaystationBean data) {

        System.out.println("it is here in item click"+data.getPlayStationID());
        logEvent(data);
        this.playstationBean = data;
        trackListViewModel.setDataHandlerCallback();
        UserPref.savePlaystationBean(new Gson().toJson(data));

        AppController.getInstance().setSelectedStationInfo(data.getPlayStationInfo());
        AppController.getInstance().setSelectedStationImage(data.getPlayStationImage());
        trackListViewModel.getMusicList(data.getPlayStationID(), userBean.getUserID());
        observePlayList();
        trackListViewModel.getCurrentMusicLiveData().observe(this, musicBean -> {
            if (musicBean != null) {

                binding.musicLayout.musicLayout.setVisibility(View.VISIBLE);
                System.out.println("it is here in item click");
                AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL+musicBean.getMusicImage(), binding.musicLayout.trackImage, R.color.app_white);
                binding.musicLayout.trackTitle.setText(musicBean.getMusicTitle());
                binding.musicLayout.trackArtist.setText(musicBean.getArtistName());

            } else {
                binding.musicLayout.musicLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Turns one track into a queue item with title, artist and cover. A malformed image address is
     * logged and skipped, so it does not stop the queue.
     */
    private MediaQueueItem buildMediaQueueItem(MusicBean music) {
        System.out.println("it is here in chrome player"+music.getMusicFileURL()+" song name"+music.getMusicTitle()+" artist name"+music.getArtistName());
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, music.getArtistName());
        movieMetadata.putString(MediaMetadata.KEY_TITLE, music.getMusicTitle());
        try {
            movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + music.getMusicImage())));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        try {
            movieMetadata.addImage(new WebImage(Uri.parse(Config.IMAGE_URL + music.getMusicImage())));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Passed to the Cast builder unchanged as the stream duration.
        int duration = Integer.parseInt(music.getMusicDuration());
        com.google.android.gms.cast.MediaInfo mediaInfo = new com.google.android.gms.cast.MediaInfo.Builder(Uri.parse(music.getMusicFileURL()).toString())
                .setContentType("audio/mp3")
                .setMetadata(movieMetadata)
                .setStreamDuration( duration)
                .build();
        // The item id is the track id. In the Cast queue API, a start time of 1 and a preload of
        // 20 are both in seconds.
        return new MediaQueueItem.Builder(mediaInfo)
                .setItemId(music.getMusicID())
                .setStartTime(1)
                .setPreloadTime(20)
                .build();

    }



    /**
     * Requests fresh user details. The result comes back through initObserverForUserDetails.
     */
    public void getUserDetails() {
        if (viewModel != null && userBean != null)
            viewModel.getUserDetail(userBean.getUserID());
    }

    private void initObserverForUserDetails() {
        // A non-null user replaces both the field and the stored copy before the layout is chosen.
        viewModel.getUserBean().observe(getViewLifecycleOwner(), userBean1 -> {
            if (userBean1 != null) {
                this.userBean = userBean1;
                UserPref.saveUser(userBean);
                setUserData();
            }
        });
    }



    /**
     * Shares the user with HomeActivity and picks the layout by account type. CONSUMER gets the
     * consumer scroll view, and any other non-null type gets the pro view with its station list.
     */
    private void setUserData() {
        Log.e(TAG, " isSubscriptionAlertShownToday ->" + AppController.getInstance().isSubscriptionAlertShownToday());

        if (!AppController.getInstance().isSubscriptionAlertShownToday()) {

            if (userBean.getSubscriptionType().equals("Regular Coupon")) {

            } else if (userBean.getSubscriptionType().equals("In-App")) {


            }

        }


        // getActivity may be null or a different host, so the type check guards the hand-off.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            if (homeActivity != null) {
                homeActivity.userBean = userBean;
                UserPref.saveUser(userBean);
                homeActivity.setUserData();
            }
        }


        if (userBean.getAccountType() != null) {

            if (!userBean.getAccountType().equalsIgnoreCase("CONSUMER")) {

                binding.mBounceScrollView.setVisibility(View.GONE);
                binding.mVetBounceScrollView.setVisibility(View.VISIBLE);

                if (StringChecker.isNotBlank(userBean.getName())) {
                    binding.tvPetOwnerName.setText("Welcome, \n" + Global.capsFirstChar(userBean.getName()));
                }

                observeProPlayStations();

                if (userBean.getAccountType().equalsIgnoreCase("CONGLOMERATE")) {

                    // getSubscriptionExpiresIn must hold a whole number, because Long.parseLong
                    // throws on anything else. DateUtils turns it into a date string and then a
                    // count of days.
                    long timeExpries = Long.parseLong(userBean.getSubscriptionExpiresIn());

                    int days = DateUtils.getDays(DateUtils.getDate(timeExpries, DateUtils.DD_MM_YYYY_HH_MM_SS), DateUtils.DD_MM_YYYY_HH_MM_SS);

                    // The warning shows on exactly day 7 unless UserPref says it was already
                    // shown. Below 0, the expired dialog shows on every call.
                    if (days == 7) {

                        if (!UserPref.isDialogShown())
                            AppController.getInstance().getSubscriptionDialog()
                                    .showDialog(getActivity(), "Your free Trial expires in 7 days!", "Contact your parent organization to keep the stress-reducing benefits of Garlavia going in your practice.", false);

                    } else if (days < 0) {
                        AppController.getInstance().getSubscriptionDialog()
                                .showDialog(getActivity(), "Your free Trial has expired!", "Contact your parent organization to keep the stress-reducing benefits of Garlavia going in your practice.", false);


                    }
                }

            } else {
                binding.mBounceScrollView.setVisibility(View.VISIBLE);
                binding.mVetBounceScrollView.setVisibility(View.GONE);
            }

            // Only VET and CONGLOMERATE accounts fetch pro stations. Other non-consumer types show
            // the pro layout without this fetch.
            if (proPlayViewModel != null) {
                if (userBean.getAccountType().equalsIgnoreCase("VET") ||
                        userBean.getAccountType().equalsIgnoreCase("CONGLOMERATE")) {
                    proPlayViewModel.setDataHandlerCallback();
                    proPlayViewModel.getProPlayStations();
                }
            }

        }
    }
}
