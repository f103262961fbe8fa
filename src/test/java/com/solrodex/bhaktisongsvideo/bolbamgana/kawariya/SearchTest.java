package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The search screen from MainActivity's menu, against the Data API replacement's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private HttpServer dataApi;
    private test screen;

    @Before
    public void openSearch() throws Exception {
        dataApi = Screens.startDataApi();
        screen = Screens.openFromMenu(Screens.startMain().get(), R.id.action_search, test.class).get();
    }

    @After
    public void stopDataApi() {
        dataApi.stop(0);
    }

    @Test
    public void searchListsTheMatchingVideosWithACheckBoxEach() throws Exception {
        RecyclerView results = Screens.search(screen, "BOL bam");
        assertEquals(Arrays.asList("Bol Bam Bol Bam Kawariya Song", "Deoghar Baba Dham Darshan"),
                Screens.texts(results, R.id.video_title));
        assertEquals("Bol bam pilgrimage from Sultanganj to Deoghar",
                Screens.texts(results, R.id.video_description).get(1));
        assertEquals(View.VISIBLE, Screens.row(results, 0).findViewById(R.id.checkBox).getVisibility());
    }

    @Test
    public void checkedResultsAreAddedToFavourites() throws Exception {
        RecyclerView results = Screens.search(screen, "kawariya");
        assertEquals(2, results.getAdapter().getItemCount());
        Screens.row(results, 0).findViewById(R.id.checkBox).performClick();
        Screens.row(results, 1).findViewById(R.id.checkBox).performClick();
        screen.findViewById(R.id.AddToPlaylist).performClick();

        assertEquals(Arrays.asList("cH1aB2dE3fG", "zT7uV8wX9yZ"), Screens.storedIds());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nothingCheckedSaysSoAndCloses() throws Exception {
        Screens.search(screen, "aarti");
        screen.findViewById(R.id.AddToPlaylist).performClick();
        assertEquals("You have not selected any Video", ShadowToast.getTextOfLatestToast());
        assertNull(new SharedPreference().getFavorites(RuntimeEnvironment.getApplication()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wordsThatMatchNothingGiveAnEmptyList() throws Exception {
        assertEquals(0, Screens.search(screen, "bol aarti").getAdapter().getItemCount());
    }
}
