/*
 * Holds the process-wide state of a music-streaming app: shared helper singletons, the playlist
 * with its current and upcoming tracks, playback modes, station and subscription values, and the
 * bound music service. onCreate publishes the instance through the static getter and wires the
 * analytics, connectivity and notification receivers before any screen runs. Playback starts with
 * startGarlaviaMusicService: the service is started and bound, and once the binding arrives the
 * connection asks for the foreground service and calls prepareForNextTrack. That method reads the
 * playlist set through setMusicBeanList and the position kept by setCurrentTrack, so the list must
 * be filled before the service connects.
 */
package com.garlavia.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zallafen.networklib.controller.NetworkController;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.bean.MusicBean;
import com.garlavia.dialog.DefaultDialog;
import com.garlavia.dialog.DefaultLoader;
import com.garlavia.dialog.StationFirstDialog;
import com.garlavia.dialog.SubscriptionDialog;
import com.garlavia.listeniers.AdInitializeListenier;
import com.garlavia.listeniers.GarlaviaMusicPlayerListenier;
import com.garlavia.musicplayer.GarlaviaMusicPlayer;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.repo.Repository;
import com.garlavia.service.GarlaviaMusicService;
import com.garlavia.util.AdsUtil;
import com.garlavia.util.Config;
import com.garlavia.util.CustomDateTime;
import com.garlavia.util.CustomImageLoader;
import com.garlavia.util.CustomJsonParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppController extends Application {
    private DefaultDialog defaultDialog;
    private DefaultLoader defaultLoader;
    private StationFirstDialog stationInfoDialog;
    private SubscriptionDialog subscriptionDialog;
    private CustomJsonParams customJsonParams;
    private Repository repository;
    private NetworkController networkController;
    private CustomImageLoader imageLoader;
    private CustomDateTime customDateTime;
    private GarlaviaMusicPlayer garlaviaMusicPlayer;
    /**
     * Set only while the service is bound; it is null before the first connection and again after
     * a disconnect, and prepareForNextTrack calls it without a null check.
     */
    private GarlaviaMusicService zoundBoundService;
    private MusicBean musicBean;
    private List<MusicBean> musicBeanList;
    /**
     * Starts at -1 to mark that no track has been chosen; both getCurrentTrack and setCurrentTrack
     * clamp negative values to 0.
     */
    private int currentTrack = -1;
    /**
     * The track after musicBean as chosen by setCurrentTrack; null once the playlist has no
     * further entry and neither shuffle nor repeat applies.
     */
    private MusicBean nextTrack;
    private boolean isBound = false;
    private boolean castConnectionStatus = false;
    private static AppController mInstance;
    public static final String TAG = "AppController";
    private boolean isFromRegistration = false;
    private String selectedStationInfo = "";
    private String selectedStationImage = "";
    private boolean isSubscriptionValid = false;
    private boolean isDurationUpdate = false;

    public boolean isPlaylistAdded() {
        return isPlaylistAdded;
    }

    public void setPlaylistAdded(boolean playlistAdded) {
        isPlaylistAdded = playlistAdded;
    }

    private boolean isPlaylistAdded = false;

    private boolean isSuffle = false;
    private boolean isRepeat = false;

    private int currentChannelId = 1;
    private String currentChannelName = "";
    private String subscriptionTitle = "";
    private String subscriptionMessage = "";
    private boolean isSubscriptionAlertShownToday = false;
    private List<Integer> playstationListVisited = new ArrayList<>();
    private String lastPlayURL;
    /**
     * Holds whichever receiver was registered last, so after onCreate it refers to the
     * notification receiver, not the connectivity one.
     */
    private BroadcastReceiver receiver;
    private Date subscriptionAlertShownDate;

    private int shuffleTrack = 0;
    private MixpanelAPI mixpanel;

    private boolean isHoliday = false;


    /**
     * Bridges the asynchronous bind requested in startGarlaviaMusicService back into this object's
     * fields.
     */
    public ServiceConnection boundServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only for the in-process binder that GarlaviaMusicService returns.
            GarlaviaMusicService.MyZoundBinder binder = (GarlaviaMusicService.MyZoundBinder) service;
            // From here on getZoundBoundService returns the live service and isBound reports true.
            zoundBoundService = binder.getService();
            isBound = true;
            // The foreground action has to come before prepareForNextTrack, because that call
            // immediately asks the same service to prepare playback.
            zoundBoundService.performAction("ACTION_START_FOREGROUND_SERVICE");
            AppController.getInstance().prepareForNextTrack();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only a lost connection reaches this method, not an explicit unbind, so callers
            // holding the old service reference may still use it.
            isBound = false;
            zoundBoundService = null;
        }
    };

    /**
     * Returns null until onCreate has run; the method is synchronized but only reads the field.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public static AppController getmInstance() {
        return mInstance;
    }

    public static void setmInstance(AppController mInstance) {
        AppController.mInstance = mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that any code reached from the calls below can already use
        // getInstance.
        mInstance = this;
        AppEventsLogger.activateApp(this);
        mixpanel = MixpanelAPI.getInstance(this, getResources().getString(R.string.mixpanel_apikey));
        // Resets the dialog-shown flag on every process start, so the dialog can appear again
        // after a restart.
        UserPref.setDialogShown(false);

        Purchases.setDebugLogsEnabled(true);

        // Register connectivity receiver
        registerConnectivityReceiver();
        registerNotificationReceiver();

        networkController = NetworkController.getInstance();
        networkController.setApplication(this);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Raw pixel size of the display at startup, stored in static Config fields for other
        // classes; it is not updated when the device rotates.
        Config.DEVICE_WIDTH = metrics.widthPixels;
        Config.DEVICE_HEIGHT = metrics.heightPixels;

        Log.d(TAG, "Device width" + Config.DEVICE_WIDTH);

        defaultDialog = DefaultDialog.getInstance();
        defaultLoader = DefaultLoader.getInstance();
        subscriptionDialog = SubscriptionDialog.getInstance();
        customJsonParams = CustomJsonParams.getInstance();
        repository = Repository.getInstance();
        imageLoader = CustomImageLoader.getInstance();
        customDateTime = CustomDateTime.getInsance();
        // These fields cache each helper's shared instance so callers can reach them through the
        // getters below.
        garlaviaMusicPlayer = GarlaviaMusicPlayer.getINSTANCE();

    }


    /**
     * Completion is reported through AdsUtil's static listener, so setAdsInitiazeListenier must
     * run before initialization finishes.
     */
    public void initializeAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("ADDS GARLAVIA", "INITIALIZED");
                AdsUtil.adInitializeListenier.onAdInitialized();
            }
        });
    }

    /**
     * Static and configured with the stored user's ID, so it needs a logged-in user saved in
     * UserPref before it is called.
     */
    public static void initializePurchaseSDK(Context context) {
        Purchases.configure(
                new PurchasesConfiguration.Builder(context, /*revenueCatApiKey*/"goog_YOUR_REVENUECAT_API_KEY")
                        .observerMode(false)
                        .appUserID(UserPref.getUser().getUserID())
                        .build());

    }


    /**
     * Starting the service keeps it running beyond the binding, and binding with BIND_AUTO_CREATE
     * delivers it to boundServiceConnection.
     */
    public void startGarlaviaMusicService() {
        Intent playIntent = new Intent(this, GarlaviaMusicService.class);
        playIntent.setAction("ACTION_START_FOREGROUND_SERVICE");
        startService(playIntent);
        bindService(playIntent, boundServiceConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * Registering connection receiver
     */
    private void registerConnectivityReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The anonymous subclass only adds a log line; the connectivity handling comes from
        // ConnectivityReceiver through the super call.
        receiver = new ConnectivityReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("app controller", "receiver");
                super.onReceive(context, intent);
            }
        };
        registerReceiver(receiver, filter);
    }

    private void registerNotificationReceiver() {
        final IntentFilter filter = new IntentFilter();
        // Listens for a custom action string, so the broadcast has to carry exactly this action.
        filter.addAction("ACTION_NOTI");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("app controller", "Noti receiver");
                Intent intentMain = new Intent(AppController.this,
                        HomeActivity.class);
                // NEW_TASK is needed because the start comes from the Application context;
                // CLEAR_TOP brings an existing HomeActivity to the front instead of stacking a new
                // one.
                intentMain
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentMain);
            }
        };
        registerReceiver(receiver, filter);
    }

    /**
     * Stored in a static field on ConnectivityReceiver, so only one listener exists at a time and
     * each call replaces the previous one.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener connectivityReceiverListener) {
        ConnectivityReceiver.connectivityReceiverListener = connectivityReceiverListener;
    }

    /**
     * Like the connectivity listener, a single static slot that the latest caller overwrites.
     */
    public void setGarlaviaMusicPlayerListenier(GarlaviaMusicPlayerListenier garlaviaMusicPlayerListenier) {
        GarlaviaMusicPlayer.garlaviaMusicPlayerListenier = garlaviaMusicPlayerListenier;
    }

    public void setAdsInitiazeListenier(AdInitializeListenier adInitializeListenier) {
        AdsUtil.adInitializeListenier = adInitializeListenier;
    }

    public DefaultLoader getDefaultLoader() {
        return defaultLoader;
    }

    public DefaultDialog getDefaultDialog() {
        return defaultDialog;
    }

    public StationFirstDialog getStationInfoDialog() {
        return stationInfoDialog;
    }

    public void setStationInfoDialog(StationFirstDialog stationInfoDialog) {
        this.stationInfoDialog = stationInfoDialog;
    }

    public SubscriptionDialog getSubscriptionDialog() {
        return subscriptionDialog;
    }

    public void setSubscriptionDialog(SubscriptionDialog subscriptionDialog) {
        this.subscriptionDialog = subscriptionDialog;
    }

    public CustomJsonParams getCustomJsonParams() {
        return customJsonParams;
    }

    public Repository getRepository() {
        return repository;
    }

    public NetworkController getNetworkController() {
        return this.networkController;
    }

    public CustomImageLoader getImageLoader() {
        return imageLoader;
    }

    public CustomDateTime getCustomDateTime() {
        return customDateTime;
    }

    public GarlaviaMusicPlayer getGarlaviaMusicPlayer() {
        return garlaviaMusicPlayer;
    }

    public MusicBean getMusicBean() {
        return musicBean;
    }

    public void setMusicBean(MusicBean musicBean) {
        this.musicBean = musicBean;
    }

    public GarlaviaMusicService getZoundBoundService() {
        return zoundBoundService;
    }

    public void setZoundBoundService(GarlaviaMusicService zoundBoundService) {
        this.zoundBoundService = zoundBoundService;
    }

    public List<MusicBean> getMusicBeanList() {
        return musicBeanList;
    }

    public void setMusicBeanList(List<MusicBean> musicBeanList) {
        this.musicBeanList = musicBeanList;
    }

    /**
     * A still-unset position of -1 is turned into 0 and kept, so the first read selects the first
     * track.
     */
    public int getCurrentTrack() {
        if (currentTrack < 0) {
            currentTrack = 0;
        }
        return currentTrack;
    }

    /**
     * Picks musicBean and nextTrack according to the mode, checked in order: shuffle, then repeat,
     * then plain sequence. The shuffle and repeat branches index the list directly, so an empty
     * list throws there.
     */
    public void setCurrentTrack(int currentTrack) {
        if (currentTrack < 0) {
            currentTrack = 0;
        }
        this.currentTrack = currentTrack;

        if (isSuffle()) {
            // The parameter is ignored when picking the track. Example: with 5 tracks and a random
            // value of 0.5 this is 2, so index 2 plays while currentTrack keeps the value passed
            // in.
            int currentTracks = (int) (getMusicBeanList().size() * Math.random());
            Log.e(TAG, "isSuffle()  Next " + currentTracks + " , Size of Music list " + getMusicBeanList().size());
            // The next track is picked at random only when the current pick is a valid non-zero index
            int nextTracks = currentTracks != 0 && currentTracks < getMusicBeanList().size()
                    ? (int) (getMusicBeanList().size() * Math.random()) : 0;
            nextTrack = getMusicBeanList().get(nextTracks);
            musicBean = getMusicBeanList().get(currentTracks);
        } else if (isRepeat()) {
            Log.e(TAG, "isRepeat()  ");
            // Tracks are matched by music ID rather than by index, so the first of several tracks
            // sharing the last track's ID also counts as the end and wraps to index 0.
            if (musicBeanList.get(currentTrack).getMusicID() == getMusicBeanList().get(musicBeanList.size() - 1).getMusicID()) {
                nextTrack = getMusicBeanList().get(0);
                System.out.println("it is here in repeat mode last song" + nextTrack.getMusicID() + " " + getMusicBeanList().get(musicBeanList.size() - 1).getMusicID());
                Log.e(TAG, "isRepeat()  if ");
                musicBean = getMusicBeanList().get(currentTrack);
            } else {
                Log.e(TAG, "isRepeat()  else ");
                // Repeat mode never advances currentTrack; it only names the following index.
                // Example: with 4 tracks and position 1, index 1 plays and index 2 becomes next.
                nextTrack = getMusicBeanList().get(currentTrack + 1);
                musicBean = getMusicBeanList().get(currentTrack);
            }

        } else if (currentTrack <= getMusicBeanList().size() - 1) {
            Log.e(TAG, " setCurrentTrack else if()  ");
            // Only the parameter moves past the track just taken, to name the upcoming track; the
            // stored position stays on the track taken. Example: with 3 tracks, setting 2 plays
            // index 2, keeps 2 and leaves nextTrack null.
            musicBean = musicBeanList.get(currentTrack);
            currentTrack += 1;
            if (currentTrack <= getMusicBeanList().size() - 1) {
                Log.e(TAG, " setCurrentTrack else if() 1  ");
                nextTrack = getMusicBeanList().get(currentTrack);
            } else {
                Log.e(TAG, " setCurrentTrack else if() 2  ");
                nextTrack = null;
            }
        } else {
            // Reached only when the position is past the end; musicBean keeps its previous track
            // and only nextTrack is cleared.
            Log.e(TAG, " setCurrentTrack else if() 3  ");
            nextTrack = null;
        }
    }

    public MusicBean getNextTrack() {
        return nextTrack;
    }

    public void setNextTrack(MusicBean nextTrack) {
        this.nextTrack = nextTrack;
    }

    public void prepareForNextTrack() {
        // Playback stops before any check, so even a finished playlist leaves the player stopped.
        getGarlaviaMusicPlayer().stopMusic();
        // A position past the last index means the playlist has been used up.
        if (getCurrentTrack() <= getMusicBeanList().size() - 1) {
            getZoundBoundService().performAction("ACTION_PREPARE");
        } else {
            // In shuffle or repeat mode a used-up position still leads to a new prepare, because
            // those modes pick tracks without relying on the position being in range.
            if (!isRepeat() && !isSuffle) {
                getGarlaviaMusicPlayer().onPlaylistEnd(true);
            } else {
                getZoundBoundService().performAction("ACTION_PREPARE");
            }
        }
    }

    public boolean isBound() {
        return isBound;
    }

    public boolean isCastConnected() {
        return castConnectionStatus;
    }

    public void setCastConnectionStatus(boolean castConnectionStatus) {
        this.castConnectionStatus = castConnectionStatus;
    }

    public String getLastPlayURL() {
        return lastPlayURL;
    }

    public void setLastPlayURL(String lastPlayURL) {
        this.lastPlayURL = lastPlayURL;
    }

    public boolean isFromRegistration() {
        return isFromRegistration;
    }

    public void setFromRegistration(boolean fromRegistration) {
        isFromRegistration = fromRegistration;
    }

    public String getSelectedStationInfo() {
        return selectedStationInfo;
    }

    public void setSelectedStationInfo(String selectedStationInfo) {
        this.selectedStationInfo = selectedStationInfo;
    }

    public String getSelectedStationImage() {
        return selectedStationImage;
    }

    /**
     * Returns only the stored flag; the arguments serve only a log entry for the "Free Consumer"
     * plan and never change the result.
     */
    public boolean isSubscriptionValid(String userSubscription, String expDate) {
        if (userSubscription != null && userSubscription.equalsIgnoreCase("Free Consumer")) {
            Log.e("Current Susbscription ", userSubscription);
        }
        return isSubscriptionValid;
    }

    public void setSelectedStationImage(String selectedStationImage) {
        this.selectedStationImage = selectedStationImage;
    }

    public boolean isSuffle() {
        return isSuffle;
    }

    public void setSuffle(boolean suffle) {
        isSuffle = suffle;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    public int getCurrentChannelId() {
        return currentChannelId;
    }

    public void setCurrentChannelId(int currentChannelId) {
        this.currentChannelId = currentChannelId;
    }

    public String getCurrentChannelName() {
        return currentChannelName;
    }

    public void setCurrentChannelName(String currentChannelName) {
        this.currentChannelName = currentChannelName;
    }

    public String getSubscriptionTitle() {
        return subscriptionTitle;
    }

    public void setSubscriptionTitle(String subscriptionTitle) {
        this.subscriptionTitle = subscriptionTitle;
    }

    public String getSubscriptionMessage() {
        return subscriptionMessage;
    }

    public void setSubscriptionMessage(String subscriptionMessage) {
        this.subscriptionMessage = subscriptionMessage;
    }

    public boolean isSubscriptionAlertShownToday() {
        return isSubscriptionAlertShownToday;
    }

    public void setSubscriptionAlertShownToday(boolean subscriptionAlertShownToday) {
        isSubscriptionAlertShownToday = subscriptionAlertShownToday;
    }

    /**
     * Returns the live list, so changes made by callers show up here; duplicates are kept.
     */
    public List<Integer> getPlaystationVisited() {
        return playstationListVisited;
    }

    /**
     * Adds the ID even when it is already present, so a station visited twice appears twice.
     */
    public void addPlaystationVisited(int catId) {
        playstationListVisited.add(catId);
    }

    public boolean isDurationUpdate() {
        return isDurationUpdate;
    }

    public void setDurationUpdate(boolean durationUpdate) {
        isDurationUpdate = durationUpdate;
    }

    public MixpanelAPI getMixpanel() {
        return mixpanel;
    }

    public void setMixpanel(MixpanelAPI mixpanel) {
        this.mixpanel = mixpanel;
    }

    public boolean isHoliday() {
        return isHoliday;
    }

    public void setHoliday(boolean holiday) {
        isHoliday = holiday;
    }
}
