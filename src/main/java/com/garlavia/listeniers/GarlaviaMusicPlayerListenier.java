package com.garlavia.listeniers;

/**
 * Playback events from GarlaviaMusicPlayer. onProgress receives milliseconds from
 * MediaPlayer.getCurrentPosition.
 */
public interface GarlaviaMusicPlayerListenier {

        public void onProgress(int currentposition);
        public void onMusicPlayComplition();
        public void onMusicPause();
        public void onMusicStop();
        public void onMusicResume();
        public void onPlaylistCompleted();

}
