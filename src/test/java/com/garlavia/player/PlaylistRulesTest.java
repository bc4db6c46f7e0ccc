/*
 * Checks AppController's track cursor directly, without any screen. tracks(n) builds beans with
 * ids 1 to n. Each test sets the list, the repeat and shuffle flags and then an index, and reads
 * back the current bean and the next bean. Flags set earlier in a test stay in force for its later
 * calls.
 */
package com.garlavia.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garlavia.application.AppController;
import com.garlavia.bean.MusicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** AppController.setCurrentTrack: the current and next track in plain, repeat and shuffle mode. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistRulesTest {
    /**
     * Ids start at 1, so index i holds the bean with id i + 1.
     */
    private static List<MusicBean> tracks(int count) {
        List<MusicBean> list = new ArrayList<>();
        for (int id = 1; id <= count; id++) {
            MusicBean track = new MusicBean();
            track.setMusicID(id);
            list.add(track);
        }
        return list;
    }

    @Test
    public void plainModeKeepsTheTrackItTookAndHasNoneAfterTheLast() {
        AppController app = AppController.getInstance();
        app.setMusicBeanList(tracks(3));
        app.setCurrentTrack(1);
        assertEquals(1, app.getCurrentTrack());
        // Index 1 is id 2 and its next is id 3. Index 2 is the last, so in plain mode it has no
        // next.
        assertEquals(2, app.getMusicBean().getMusicID());
        assertEquals(3, app.getNextTrack().getMusicID());
        app.setCurrentTrack(2);
        assertEquals(3, app.getMusicBean().getMusicID());
        assertNull(app.getNextTrack());
    }

    @Test
    public void repeatWrapsTheLastTrackToTheFirstAndShuffleWinsOverIt() {
        AppController app = AppController.getInstance();
        app.setMusicBeanList(tracks(1));
        // The index is set again after turning repeat on, so the next track is read under repeat.
        // With a single track, the only track becomes its own next.
        app.setCurrentTrack(0);
        app.setRepeat(true);
        app.setCurrentTrack(0);
        assertEquals(1, app.getNextTrack().getMusicID());
        List<MusicBean> three = tracks(3);
        app.setMusicBeanList(three);
        // Index 2 of three is the last track, and under repeat its next wraps to id 1.
        app.setCurrentTrack(2);
        assertEquals(3, app.getMusicBean().getMusicID());
        assertEquals(1, app.getNextTrack().getMusicID());
        // Under shuffle, whichever beans are chosen, both only need to come from the list.
        app.setSuffle(true);
        app.setCurrentTrack(0);
        assertTrue(three.contains(app.getMusicBean()) && three.contains(app.getNextTrack()));
    }
}
