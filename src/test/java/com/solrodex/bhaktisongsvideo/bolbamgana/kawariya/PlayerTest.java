package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** The player as a card tap on the Evergreen tab opens it: songs A, B, C, D of evergreen.xml. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static final String A = "Bol Bam Ka Nara Hai Baba Ek Sahara Hai", B = "Kanwar Uthake Chala Deoghar",
            C = "Har Har Mahadev Shambhu", D = "Sawan Ki Barsat Mein Bhole";

    private ActivityController<custom_player_control> controller;
    private custom_player_control player;

    @Before
    public void resetSharedAdCount() throws Exception {
        Field adsCounter = custom_player_control.class.getDeclaredField("AdsCounter");
        adsCounter.setAccessible(true);
        adsCounter.setInt(null, 0);
    }

    private void tapCard(int position) {
        MainActivity main = Screens.startMain().get();
        Screens.row(Screens.grid(main, first_tab_video.class), position).performClick();
        controller = Screens.follow(main, custom_player_control.class);
        player = controller.get();
        assertFalse(player.getIntent().hasFileDescriptors());
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        player.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The user moves the seek bar to the progress; the player's next tick updates the labels. */
    private static void drag(SeekBar seekBar, int progress) {
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, progress, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void assertPlaying(String title, String next1, String next2) {
        assertEquals(title, text(R.id.toptitle));
        assertEquals(next1, text(R.id.next_title_label1));
        assertEquals(next2, text(R.id.next_title_label2));
    }

    @Test
    public void opensOnTheTappedSongAndNavigatesTheList() {
        tapCard(1);
        assertPlaying(B, C, D);
        assertEquals("03:00", text(R.id.play_time));

        click(R.id.nextVideo);
        assertPlaying(C, D, A);
        click(R.id.nextVideo);
        click(R.id.nextVideo);
        assertPlaying(A, B, C);
        assertEquals(View.INVISIBLE, player.findViewById(R.id.nextVideo).getVisibility());

        click(R.id.previousvideo);
        assertPlaying(A, B, C);
        assertEquals(View.INVISIBLE, player.findViewById(R.id.previousvideo).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.nextVideo).getVisibility());

        click(R.id.video_thumbnail_image_view2);
        assertPlaying(C, D, A);
        click(R.id.previousvideo);
        assertPlaying(B, C, D);
        click(R.id.video_thumbnail_image_view1);
        assertPlaying(C, D, A);
    }

    @Test
    public void seekButtonsAndSeekBarMoveThePlayerAndTheEndPlaysTheNextSong() {
        tapCard(0);
        SeekBar seekBar = player.findViewById(R.id.video_seekbar);
        click(R.id.next_seek_bar);
        click(R.id.next_seek_bar);
        assertEquals("02:40", text(R.id.play_time));
        assertEquals(11, seekBar.getProgress());
        click(R.id.back_seek_bar);
        assertEquals("02:50", text(R.id.play_time));
        click(R.id.back_seek_bar);
        click(R.id.back_seek_bar);
        assertEquals("03:00", text(R.id.play_time));

        drag(seekBar, 50);
        assertEquals("01:30", text(R.id.play_time));
        assertEquals(50, seekBar.getProgress());

        drag(seekBar, 100);
        assertPlaying(B, C, D);
        assertEquals("03:00", text(R.id.play_time));
    }

    @Test
    public void fullScreenHidesTheControlsAndBackBringsThemBackThenLeaves() {
        tapCard(0);
        click(R.id.FullPageView);
        int[] controls = {R.id.nextVideo, R.id.previousvideo, R.id.back_seek_bar, R.id.next_seek_bar,
                R.id.video_seekbar, R.id.play_time, R.id.topShare, R.id.toptitle, R.id.nextthumblayout};
        for (int id : controls) {
            assertEquals(View.GONE, player.findViewById(id).getVisibility());
        }
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.GONE, player.findViewById(R.id.L2Linear).getVisibility());

        player.onBackPressed();
        for (int id : controls) {
            assertEquals(View.VISIBLE, player.findViewById(id).getVisibility());
        }
        assertFalse(player.isFinishing());

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertTrue(player.objcontrollerAds.isInterstitialLoaded());
        player.onBackPressed();
        assertFalse(player.objcontrollerAds.isInterstitialLoaded());
        assertTrue(player.isFinishing());
        controller.pause().stop().destroy();
        Screens.idle();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void sharesTheWatchLinkOfThePlayingSongIncludingTheLast() {
        tapCard(3);
        click(R.id.topShare);
        String shared = sharedText();
        assertTrue(shared.startsWith("https://www.youtube.com/watch?v=gN5cJ1dFe4D "));
        assertTrue(shared.endsWith("https://play.google.com/store/apps/details?id=" + player.getPackageName()));
        click(R.id.nextVideo);
        click(R.id.topShare);
        assertTrue(sharedText().startsWith("https://www.youtube.com/watch?v=bB7kQ2mWx1A "));
    }

    private String sharedText() {
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void everyThirdNavigationShowsAnInterstitial() {
        tapCard(0);
        assertTrue(player.objcontrollerAds.isInterstitialLoaded());
        click(R.id.nextVideo);
        click(R.id.previousvideo);
        assertTrue(player.objcontrollerAds.isInterstitialLoaded());
        player.findViewById(R.id.video_thumbnail_image_view1).performClick();
        assertFalse(player.objcontrollerAds.isInterstitialLoaded());
    }
}
