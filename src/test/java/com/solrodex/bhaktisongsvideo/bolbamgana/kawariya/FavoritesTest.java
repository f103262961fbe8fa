package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreference store = new SharedPreference();

    private static VideoItem video(String id) {
        return new VideoItem(id, "Title " + id, "Description " + id, null);
    }

    @Test
    public void myPlaylistShowsWhatTheSearchScreenAddedOnReturn() throws Exception {
        ActivityController<MainActivity> main = Screens.startMain();
        ((TabLayout) main.get().findViewById(R.id.tabs)).getTabAt(3).select();
        Screens.idle();
        assertEquals("Your Favorite Playlist is Empty !!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.grid(main.get(), myplaylist_video.class).getAdapter().getItemCount());

        HttpServer dataApi = Screens.startDataApi();
        try {
            test search = Screens.openFromMenu(main.get(), R.id.action_search, test.class).get();
            main.pause().stop();
            RecyclerView results = Screens.search(search, "deoghar");
            Screens.row(results, 0).findViewById(R.id.checkBox).performClick();
            search.findViewById(R.id.AddToPlaylist).performClick();
        } finally {
            dataApi.stop(0);
        }
        main.restart().resume();
        Screens.idle();
        assertEquals(Arrays.asList("Deoghar Baba Dham Darshan"),
                Screens.texts(Screens.grid(main.get(), myplaylist_video.class), R.id.book_title_id));
    }

    @Test
    public void removeScreenDropsJustTheCheckedFavourites() {
        store.saveFavorites(context, Arrays.asList(video("abc"), video("abc1"), video("xyz")));
        activity_delete_favorite screen = Screens.openFromMenu(Screens.startMain().get(), R.id.action_remove,
                activity_delete_favorite.class).get();
        assertEquals("Remove Favorite", ((BottomNavigationView) screen.findViewById(R.id.bottom_navigation)).getMenu().getItem(1).getTitle());
        RecyclerView list = screen.findViewById(R.id.recyclerview_id);
        assertEquals(Arrays.asList("Title abc", "Title abc1", "Title xyz"), Screens.texts(list, R.id.video_title));

        Screens.row(list, 0).findViewById(R.id.checkBox).performClick();
        screen.findViewById(R.id.AddToPlaylist).performClick();
        Screens.idle();
        assertEquals("Video removed Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("abc1", "xyz"), Screens.storedIds());
        list = screen.findViewById(R.id.recyclerview_id);
        assertEquals(Arrays.asList("Title abc1", "Title xyz"), Screens.texts(list, R.id.video_title));

        Screens.row(list, 0).findViewById(R.id.checkBox).performClick();
        Screens.row(list, 1).findViewById(R.id.checkBox).performClick();
        screen.findViewById(R.id.AddToPlaylist).performClick();
        assertNull(store.getFavorites(context));
    }

    @Test
    public void removeWithNothingCheckedSaysSoAndCloses() {
        store.saveFavorites(context, Arrays.asList(video("abc")));
        activity_delete_favorite screen = Screens.openFromMenu(Screens.startMain().get(), R.id.action_remove,
                activity_delete_favorite.class).get();
        screen.findViewById(R.id.AddToPlaylist).performClick();
        assertEquals("You have not selected any Video", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("abc"), Screens.storedIds());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addAndRemoveFavoriteChangeTheStoreByOneVideo() {
        store.removeAllFavorite(context, Arrays.asList(video("abc")));
        assertNull(store.getFavorites(context));
        store.addFavorite(context, video("abc"));
        store.addFavorite(context, video("abc1"));
        assertEquals(Arrays.asList("abc", "abc1"), Screens.storedIds());
        store.removeFavorite(context, video("abc"));
        assertEquals(Arrays.asList("abc1"), Screens.storedIds());
        store.removeFavorite(context, video("abc1"));
        assertNull(store.getFavorites(context));
    }
}
