package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Also the README's start command: launches the manifest's launcher entry and says what came up. */
    @Test
    public void startsFromTheLauncherWithFourTabsAndTheEvergreenSongs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Screens.idle();

        TabLayout tabs = activity.findViewById(R.id.tabs);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.getTabAt(i).getText().toString();
        }
        assertEquals(Arrays.asList("Evergreen", "Popular", "Latest", "My Playlist"), Arrays.asList(titles));
        assertEquals(Arrays.asList("Bol Bam Ka Nara Hai Baba Ek Sahara Hai", "Kanwar Uthake Chala Deoghar",
                        "Har Har Mahadev Shambhu", "Sawan Ki Barsat Mein Bhole"),
                Screens.texts(Screens.grid(activity, first_tab_video.class), R.id.book_title_id));
        System.out.println("Started " + activity.getLocalClassName() + " from the launcher, tabs " + Arrays.toString(titles));
    }

    @Test
    public void eachSongTabListsItsAssetInDocumentOrder() {
        MainActivity activity = Screens.startMain().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        Screens.idle();
        assertEquals(Arrays.asList("Bhole Baba Ki Kanwar Yatra", "Chalo Kawariya Sultanganj", "Om Namah Shivaya Dhun"),
                Screens.texts(Screens.grid(activity, second_tab_video.class), R.id.book_title_id));
        tabs.getTabAt(2).select();
        Screens.idle();
        assertEquals(Arrays.asList("Baba Dham Chale Kawariya", "Jal Chadhane Chali Bholenath Ko", "Bam Bam Bole Deoghar Mein"),
                Screens.texts(Screens.grid(activity, third_tab_video.class), R.id.book_title_id));
    }

    @Test
    public void offlineTabsAskToTryAgainOrExit() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity exited = Screens.startMain().get();
        List<String> titles = new ArrayList<>();
        for (Dialog dialog : ShadowAlertDialog.getShownDialogs()) {
            titles.add(shadowOf((AlertDialog) dialog).getTitle().toString());
        }
        assertEquals(Arrays.asList("Check Your Connection", "No Internet Connection"), titles);
        assertEquals(0, Screens.grid(exited, first_tab_video.class).getChildCount());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(exited.isFinishing());

        ActivityController<MainActivity> main = Screens.startMain();
        MainActivity offline = main.get();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertNotSame(offline, main.get());
        assertEquals(4, Screens.grid(main.get(), first_tab_video.class).getAdapter().getItemCount());
    }
}
