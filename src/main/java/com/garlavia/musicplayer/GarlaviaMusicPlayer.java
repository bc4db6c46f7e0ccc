/*
 * Plays the current AppController track through one shared MediaPlayer and reports progress and
 * state changes to a static listener. play either resumes or calls prepareForMusic, which loads
 * the current music bean's URL asynchronously. onPrepared then asks the bound service for
 * ACTION_PLAY and starts a progress ticker on the handler. onCompletion, onNext and onPrevious
 * move AppController's track index and call prepareForNextTrack.
 */
package com.garlavia.musicplayer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import com.garlavia.application.AppController;
import com.garlavia.listeniers.GarlaviaMusicPlayerListenier;

import java.io.IOException;

public class GarlaviaMusicPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private  MediaPlayer mediaPlayer;
    private Handler handler;
    /**
     * The ticker, playMusic, onCompletion, onNext, onPrevious and onPlaylistEnd call this without
     * a null check, so it must be set before playback starts.
     */
    public static GarlaviaMusicPlayerListenier garlaviaMusicPlayerListenier;
    private boolean isPlaylistEnd;
    private static GarlaviaMusicPlayer INSTANCE = null;


    // reports the playback position to the listener periodically
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            garlaviaMusicPlayerListenier.onProgress(mediaPlayer.getCurrentPosition());
            // The task reschedules itself every 900 ms until removeHandler cancels it; each start
            // path calls removeHandler before posting so only one chain runs.
            handler.postDelayed(this, 900);
        }
    };
    /**
     * Handler() binds to the Looper of the calling thread, so the first call must come from a
     * thread with a Looper, and progress ticks then run on that thread.
     */
    public static synchronized GarlaviaMusicPlayer getINSTANCE(){
        if(INSTANCE == null) {
            INSTANCE = new GarlaviaMusicPlayer();
            INSTANCE.handler = new Handler();
        }
        return INSTANCE;
    }
     public void prepareForMusic(String url){
        // The argument is overwritten with the current music bean's URL, so the track is chosen
        // only through AppController; recording it as last played lets play resume it later.
        url = AppController.getInstance().getMusicBean().getMusicFileURL();
        AppController.getInstance().setLastPlayURL(url);
        if(mediaPlayer==null){
            mediaPlayer = new MediaPlayer();

            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);

        }else {
            // reset puts a reused player back in the idle state that setDataSource requires.
            mediaPlayer.reset();
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        System.out.println("it is here in music zound Player"+ AppController.getmInstance().getMusicBean().getPlayStationId());


        try {
            System.out.println("it is here in music zound Player"+ AppController.getmInstance().getMusicBean().getPlayStationId());
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing was prepared, so a later play must prepare again rather than resume.
            AppController.getInstance().setLastPlayURL("");
            return;
        }
        // prepareAsync returns at once; nothing plays until onPrepared fires.
        mediaPlayer.prepareAsync();

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        System.out.println("it is here in music preparing");
        mediaPlayer = mp;
        // Hands playback off to the bound service with ACTION_PLAY; the progress ticker restarts
        // 500 ms later.
        AppController.getInstance().getZoundBoundService().performAction("ACTION_PLAY");
        removeHandler();
        handler.postDelayed(mRunnable, 500);

    }

    public Handler getHandler() {
        return handler;
    }

    public void removeHandler(){
        handler.removeCallbacks(mRunnable);
    }
    public void pauseMusic(){
        if (mediaPlayer!=null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            if (garlaviaMusicPlayerListenier!=null){
                garlaviaMusicPlayerListenier.onMusicPause();
            }
            AppController.getInstance().getZoundBoundService().updateNotification();
        }


    }

    public void play(){

        System.out.println("it is here in music play zound Player");
        String url =AppController.getInstance().getMusicBean().getMusicFileURL();
        System.out.println("it is here in play"+url+" id"+ AppController.getmInstance().getMusicBean().getMusicFileURL());
        // A case-insensitive match with the last loaded URL means the prepared track is still the
        // one wanted, so it resumes; otherwise the track is prepared afresh.
        if (AppController.getInstance().getLastPlayURL().equalsIgnoreCase(url)){
            playMusic();
        }else {
            prepareForMusic(url);
        }
    }
    public void playMusic(){
        if (mediaPlayer!=null){
            mediaPlayer.start();
        }
        garlaviaMusicPlayerListenier.onMusicResume();
        AppController.getInstance().getZoundBoundService().updateNotification();
        removeHandler();
        handler.postDelayed(mRunnable, 500);
    }

    public void stopMusic(){
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            // A stopped player cannot resume; the next play prepares the track again.
            AppController.getInstance().setLastPlayURL("");
            if (garlaviaMusicPlayerListenier!=null){
                garlaviaMusicPlayerListenier.onMusicStop();
            }
            AppController.getInstance().getZoundBoundService().updateNotification();
        }


    }

    public void onPlaylistEnd(boolean val){
         this.isPlaylistEnd = val;
        garlaviaMusicPlayerListenier.onPlaylistCompleted();
    }
    @Override
    public void onCompletion(MediaPlayer mp) {

        System.out.println("it is here in on complition");
        // With three tracks, index 0 or 1 advances by one, and index 2 wraps to 0 when repeat is
        // on or takes the playlist-end path otherwise; every case then reports
        // onMusicPlayComplition and refreshes the notification.
        if(AppController.getInstance().getCurrentTrack()<AppController.getInstance().getMusicBeanList().size() - 1) {
            AppController.getInstance().setCurrentTrack(AppController.getInstance().getCurrentTrack()+1);
            AppController.getInstance().prepareForNextTrack();
        }else if(AppController.getInstance().isRepeat()&&AppController.getInstance().getCurrentTrack()==AppController.getInstance().getMusicBeanList().size() - 1){
            AppController.getInstance().setCurrentTrack(0);

            AppController.getInstance().prepareForNextTrack();
        }else {AppController.getInstance().getGarlaviaMusicPlayer().onPlaylistEnd(true);
        }
        garlaviaMusicPlayerListenier.onMusicPlayComplition();
        AppController.getInstance().getZoundBoundService().updateNotification();


    }

    public void onPrevious(MediaPlayer mp) {
        // At the first track nothing happens: there is no wrap to the end and the listener is not
        // told.
        if(AppController.getInstance().getCurrentTrack()>0)

        {
            AppController.getInstance().setCurrentTrack(AppController.getInstance().getCurrentTrack()-1);
            AppController.getInstance().prepareForNextTrack();
            garlaviaMusicPlayerListenier.onMusicPlayComplition();
        }

    }

    public void onNext(){
        if(AppController.getInstance().getCurrentTrack()<AppController.getInstance().getMusicBeanList().size() - 1) {
            AppController.getInstance().setCurrentTrack(AppController.getInstance().getCurrentTrack()+1);
            AppController.getInstance().prepareForNextTrack();
            garlaviaMusicPlayerListenier.onMusicPlayComplition();
        }else if (AppController.getInstance().isRepeat()&&AppController.getInstance().getCurrentTrack()==AppController.getInstance().getMusicBeanList().size() - 1){
            AppController.getInstance().setCurrentTrack(0);
            AppController.getInstance().prepareForNextTrack();
            garlaviaMusicPlayerListenier.onMusicPlayComplition();

        }

    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
