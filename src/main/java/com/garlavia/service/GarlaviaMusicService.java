/*
 * Runs music playback controls as an Android service. It shows a custom notification with
 * previous, play, pause and next buttons and forwards each action to the music player held by
 * AppController. onCreate builds one PendingIntent per action, each aimed back at this service,
 * plus the shared RemoteViews. Taps arrive in onStartCommand, which passes them to performAction.
 * Start, stop and prepare are reached only by calling performAction directly, for example through
 * the binder. All paths post, update and cancel notification ID 1.
 */
package com.garlavia.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.application.AppController;

public class GarlaviaMusicService extends Service {


    /**
     * Handed to bound clients. getService returns this instance, so clients can call
     * performAction, updateNotification and stopForegroundService directly.
     */
    private final IBinder zoundBinder = new MyZoundBinder();

    private static final String TAG_FOREGROUND_SERVICE = "FOREGROUND_SERVICE";

    private boolean is_play_pause = true;
    public static final String ACTION_PREVIOUS = "ACTION_PREVIOUS";
    public static final String ACTION_PLAY = "ACTION_PLAY";
    public static final String ACTION_PAUSE = "ACTION_PAUSE";
    public static final String ACTION_NEXT = "ACTION_NEXT";
    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";
    public static final String ACTION_PREPARE = "ACTION_PREPARE";
    public static final String ACTION_NOTI = "ACTION_NOTI";

    private RemoteViews notificationLayout;
    private  NotificationCompat.Builder builder;

    private    Intent previousIntent, playIntent, pauseIntent, nextIntent,notiIntent;
    /**
     * All five PendingIntents use request code 0 yet stay distinct, because Android compares
     * intent actions when matching PendingIntents. Two intents with the same action would collide.
     */
    private PendingIntent pendingPreviousIntent,pendingPlayIntent,pendingPauseIntent,pendingNextIntent,pendingNotiIntent;


    public class MyZoundBinder extends Binder {
        public GarlaviaMusicService getService() {
            return GarlaviaMusicService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return zoundBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG_FOREGROUND_SERVICE, "My foreground service onCreate().");


        // Each intent carries its own action, so a tap comes back through onStartCommand.
        // FLAG_IMMUTABLE prevents other apps from filling in the intent, and apps targeting API 31
        // and higher must set a mutability flag.
        playIntent = new Intent(this, GarlaviaMusicService.class);
        playIntent.setAction(ACTION_PLAY);
        pendingPlayIntent = PendingIntent.getService(this, 0,
                playIntent, PendingIntent.FLAG_IMMUTABLE);


        pauseIntent = new Intent(this, GarlaviaMusicService.class);
        pauseIntent.setAction(ACTION_PAUSE);
        pendingPauseIntent = PendingIntent.getService(this, 0,
                pauseIntent, PendingIntent.FLAG_IMMUTABLE);

        nextIntent = new Intent(this, GarlaviaMusicService.class);
        nextIntent.setAction(ACTION_NEXT);
        pendingNextIntent = PendingIntent.getService(this, 0,
                nextIntent, PendingIntent.FLAG_IMMUTABLE);


        previousIntent = new Intent(this, GarlaviaMusicService.class);
        previousIntent.setAction(ACTION_PREVIOUS);
        pendingPreviousIntent = PendingIntent.getService(this, 0,
                previousIntent, PendingIntent.FLAG_IMMUTABLE);

        notiIntent = new Intent(this, GarlaviaMusicService.class);
        notiIntent.setAction(ACTION_NOTI);
        pendingNotiIntent = PendingIntent.getService(this, 0,
                notiIntent, PendingIntent.FLAG_IMMUTABLE);


        // One RemoteViews instance is shared by both content views of either builder. Visibility
        // changes made in updateNotification therefore appear on the next repost.
        notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_view);
        notificationLayout.setImageViewResource(R.id.previousButton, R.drawable.ic_previous);
        notificationLayout.setImageViewResource(R.id.nextButton, R.drawable.ic_next);
        notificationLayout.setImageViewResource(R.id.playPauseButton, R.drawable.ic_play);


    }


    /**
     * Assigned only in createNotificationChannel, which runs on API 26 and higher.
     * updateNotification and stopForegroundService read them.
     */
    private NotificationManager manager;
    private NotificationCompat.Builder notificationBuilder;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the five notification actions are handled here, and null intents or other actions
        // do nothing. A null intent is what the system delivers when it restarts the service under
        // the default policy returned by super.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case ACTION_PLAY:
                        Log.d(TAG_FOREGROUND_SERVICE, "My foreground Notification Play Action");
                        is_play_pause = true;
                        performAction(action);
                        break;
                    case ACTION_PAUSE:
                        Log.d(TAG_FOREGROUND_SERVICE, "My foreground Notification Pause Action");
                        is_play_pause = false;
                        performAction(action);
                        break;

                    case ACTION_NEXT:
                        Log.d(TAG_FOREGROUND_SERVICE, "My foreground Notification Next Action");
                        performAction(action);


                        break;

                    case ACTION_PREVIOUS:
                        Log.d(TAG_FOREGROUND_SERVICE, "My foreground Notification Previous Action");
                        performAction(action);
                        break;

                    case ACTION_NOTI:
                        Log.d(TAG_FOREGROUND_SERVICE, "My foreground Notification Noti  Action");
                        performAction(action);
                        break;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        System.out.println("onTaskRemoved called");
        // The bound service kept by AppController is stopped when the user swipes the task away,
        // which clears the notification and stops music.
        if (AppController.getInstance().getZoundBoundService() != null) {
            AppController.getInstance().getZoundBoundService().stopForegroundService();
        }
        super.onTaskRemoved(rootIntent);
    }

    /**
     * An unknown action string does nothing. A null action would throw in the switch, which
     * onStartCommand prevents by checking first.
     */
    public void performAction(String action) {
        switch (action) {
            case ACTION_START_FOREGROUND_SERVICE:
                startForegroundService();
                Log.d(TAG_FOREGROUND_SERVICE, "My foreground started");
                break;
            case ACTION_PLAY:
                Log.d(TAG_FOREGROUND_SERVICE, "My foreground Play Action");
                AppController.getInstance().getGarlaviaMusicPlayer().play();
                break;
            case ACTION_PAUSE:
                Log.d(TAG_FOREGROUND_SERVICE, "My foreground Pause Action");
                AppController.getInstance().getGarlaviaMusicPlayer().pauseMusic();
                break;
            case ACTION_STOP_FOREGROUND_SERVICE:
                stopForegroundService();
                Log.d(TAG_FOREGROUND_SERVICE, "My foreground stopped");
                break;

            case ACTION_PREVIOUS:
                Log.d(TAG_FOREGROUND_SERVICE, "My foreground PREVIOUS Action");
                AppController.getInstance().getGarlaviaMusicPlayer().onPrevious(AppController.getInstance().getGarlaviaMusicPlayer().getMediaPlayer());
                break;
            case ACTION_NEXT:
                Log.d(TAG_FOREGROUND_SERVICE, "My foreground NEXT Action");
                AppController.getInstance().getGarlaviaMusicPlayer().onNext();
                break;
            case ACTION_PREPARE:
                Log.d(TAG_FOREGROUND_SERVICE, "My foreground Prepare Action");

                // Uses the URL of the music bean AppController currently holds, so that bean must
                // be set before this action.
                AppController.getInstance().getGarlaviaMusicPlayer().prepareForMusic(AppController.getInstance().getMusicBean().getMusicFileURL());

                break;
            case ACTION_NOTI:
                Log.d(TAG_FOREGROUND_SERVICE, "My foreground NOTI Action");
                // The broadcast is implicit and carries only the action, so any reaction is left
                // to receivers registered elsewhere.
                Intent intent = new Intent();
                intent.setAction(action);
                sendBroadcast(intent);


                break;
        }

    }

    private void startForegroundService() {
        // API 26 and higher require a notification channel, so that branch builds the whole
        // notification in createNotificationChannel. Older versions build it here with the builder
        // that updateNotification later reposts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("Garlavia_music_service", "Garlavia Music");

        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("isPlayer", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Tapping the notification opens HomeActivity with isPlayer set to true and clears the
            // activities above it. FLAG_UPDATE_CURRENT refreshes the extras of a matching
            // PendingIntent.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            builder = new NotificationCompat.Builder(this);
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setSmallIcon(R.mipmap.ic_launcher);
            // Convert drawable icon to bitmap
            Resources res = getResources();
            Bitmap largeIcon = BitmapFactory.decodeResource(res, R.drawable.ic_launcher_background);

            // Set the large icon in the notification
            builder.setLargeIcon(largeIcon);


            builder.setCustomContentView(notificationLayout);
            builder.setCustomBigContentView(notificationLayout);
            builder.setSound(null);
            builder.setPriority(NotificationCompat.PRIORITY_LOW);
            builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            builder.setContentIntent(contentIntent);


            notificationLayout.setOnClickPendingIntent(R.id.pause, pendingPauseIntent);
            notificationLayout.setOnClickPendingIntent(R.id.nextButton, pendingNextIntent);
            notificationLayout.setOnClickPendingIntent(R.id.previousButton, pendingPreviousIntent);
            notificationLayout.setOnClickPendingIntent(R.id.play, pendingPlayIntent);
            startForeground(1, builder.build());
        }


    }

    private void createNotificationChannel(String channelId, String channelName) {


        Intent notificationIntent = new Intent(this,
                HomeActivity.class);


        notificationIntent.putExtra("isPlayer", true);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // TaskStackBuilder places HomeActivity's declared parent activities beneath it, so Back
        // leads to the parent screen.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntentWithParentStack(notificationIntent);
        PendingIntent   pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);


        // IMPORTANCE_LOW with no sound keeps the notification silent. On API 26 and higher the
        // channel importance decides this, and the builder's PRIORITY_HIGH below has no effect.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        channel.setLightColor(Color.BLUE);
        channel.setSound(null, null);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);


        notificationBuilder = new NotificationCompat.Builder(this, channelId);
       Notification notification =notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setContentIntent(pendingIntent)
                .setCustomContentView(notificationLayout)
                .setCustomBigContentView(notificationLayout)
                .setSound(null)
                .setOngoing(true)
                .setAutoCancel(false)
                .build();
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notificationLayout.setOnClickPendingIntent(R.id.pause, pendingPauseIntent);
        notificationLayout.setOnClickPendingIntent(R.id.play, pendingPlayIntent);
        notificationLayout.setOnClickPendingIntent(R.id.nextButton, pendingNextIntent);
        notificationLayout.setOnClickPendingIntent(R.id.previousButton, pendingPreviousIntent);


     // notify posts a new build under ID 1, and startForeground then shows the earlier built
     // notification under the same ID, so both use one slot.
     NotificationManagerCompat notificationManagerCompat=   NotificationManagerCompat.from(this);
        // Send the notification
        notificationManagerCompat.notify(1, notificationBuilder.build());



        startForeground(1, notification);
    }

    @Override
    public void onDestroy() {
        stopForegroundService();
        Log.d(TAG_FOREGROUND_SERVICE, "Service Destroyed");
        super.onDestroy();
    }

    /**
     * Called by ACTION_STOP_FOREGROUND_SERVICE, onDestroy and onTaskRemoved. Music stops only if
     * the player and its MediaPlayer exist. stopSelf ends the service once no client remains
     * bound.
     */
    public void stopForegroundService() {

        Log.d(TAG_FOREGROUND_SERVICE, "Stop foreground service.");


        stopForeground(true);
        if (AppController.getInstance().getGarlaviaMusicPlayer() != null && AppController.getInstance().getGarlaviaMusicPlayer().getMediaPlayer() != null) {
            AppController.getInstance().getGarlaviaMusicPlayer().stopMusic();

        }
       // On API 26+ cancelAll removes every notification this app posted, not just ID 1. It relies
       // on manager, which only createNotificationChannel assigns; without it nothing was posted.
       if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
           if (manager != null) {
               manager.cancelAll();
           }
       }else {

         // Below API 26 only startForeground posted, under ID 1, so cancelling that ID is enough.
         NotificationManagerCompat notificationManagerCompat= NotificationManagerCompat.from(this);
         notificationManagerCompat.cancel(1);
       }


        stopSelf();
    }

    /**
     * startForegroundService must already have run, because the builder or manager reposted here
     * is set only there, and the player's MediaPlayer must exist. While playing, the pause button
     * shows; while paused, the play button shows. Reposting with ID 1 replaces the notification in
     * place.
     */
    public void updateNotification() {
        System.out.println("it is here in update");
        if (AppController.getInstance().getGarlaviaMusicPlayer().getMediaPlayer().isPlaying()) {
            notificationLayout.setViewVisibility(R.id.pause, View.VISIBLE);
            notificationLayout.setViewVisibility(R.id.play, View.GONE);
        } else {
            notificationLayout.setViewVisibility(R.id.pause, View.GONE);
            notificationLayout.setViewVisibility(R.id.play, View.VISIBLE);
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            manager.notify(1,notificationBuilder.build());
        }else {
            Notification notification=builder.build();
            NotificationManagerCompat notificationManagerCompat= NotificationManagerCompat.from(this);
            notificationManagerCompat.notify(1,notification);

        }
    }


}
