package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import youtubedataapi.YoutubeDataApiServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Drives the app's screens the way a user moves between them. */
final class Screens {

    static ActivityController<MainActivity> startMain() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main;
    }

    /** Starts the YouTube Data API replacement on a free local port and points the app at it. */
    static HttpServer startDataApi() throws IOException {
        HttpServer server = YoutubeDataApiServer.start(0, Paths.get(YoutubeDataApiServer.DEFAULT_CATALOGUE));
        Default.YOUTUBE_API_ROOT_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that {@code from} asked for last, as the system would. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> next = Robolectric.buildActivity(expected, intent).setup();
        idle();
        return next;
    }

    static <T extends Activity> ActivityController<T> openFromMenu(Activity main, int item, Class<T> expected) {
        shadowOf(main).clickMenuItem(item);
        return follow(main, expected);
    }

    static RecyclerView grid(Activity activity, Class<? extends Fragment> tab) {
        for (Fragment fragment : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return (RecyclerView) fragment.getView();
            }
        }
        throw new AssertionError(tab.getSimpleName() + " is not shown");
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The ids of the stored favourites, in order; none when the store is empty. */
    static List<String> storedIds() {
        List<String> ids = new ArrayList<>();
        List<VideoItem> favorites = new SharedPreference().getFavorites(RuntimeEnvironment.getApplication());
        for (VideoItem video : favorites == null ? new ArrayList<VideoItem>() : favorites) {
            ids.add(video.getId());
        }
        return ids;
    }

    /** Types the words, presses the keyboard's search action and waits for the results. */
    static RecyclerView search(Activity searchScreen, String words) throws InterruptedException {
        EditText input = searchScreen.findViewById(R.id.search_input);
        input.requestFocus();
        shadowOf(searchScreen).setCurrentFocus(input);
        input.setText(words);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = searchScreen.findViewById(R.id.recyclerview_id);
        for (int i = 0; i < 200 && results.getAdapter() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
        return results;
    }
}
