/*
 * Hosts the screen for picking videos: it shows a Search_Video fragment above a bottom navigation
 * bar. When the add item is tapped, the videos held in the static YoutubeAdapter.playlist are
 * turned into a list by asList and saved through SharedPreference.saveFavorites. Both outcomes of
 * that tap, and the back item, end with onBackPressed, so one action closes the screen.
 */
package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.MenuItem;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class test extends AppCompatActivity {
    BottomNavigationView bottomView;
    SharedPreference objshared = new SharedPreference();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with activity_delete_favorite, but here the menu titles are left as
        // the layout defines them.
        setContentView(R.layout.activity_test);
        bottomView = findViewById(R.id.bottom_navigation);

        FragmentTransaction fragmentTransactionone = getSupportFragmentManager().beginTransaction();
        // The transaction is not added to the back stack, so onBackPressed leaves the activity
        // instead of removing the fragment.
        fragmentTransactionone.replace(R.id.frameLayout, new Search_Video());
        fragmentTransactionone.commit();

        bottomView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.AddToPlaylist:
                                // A null result means the playlist was never set, and a size of
                                // zero means nothing is selected. Either case goes to the else
                                // branch. Each asList call builds a separate copy.
                                if(asList(YoutubeAdapter.playlist)!=null && asList(YoutubeAdapter.playlist).size()>0)
                                {
                                    System.out.println("inside add to playlist");
                                    // The whole current selection is saved in one call.
                                    objshared.saveFavorites(getBaseContext(),asList(YoutubeAdapter.playlist));
                                    Toast.makeText(getBaseContext(), "Video Added Successfully", Toast.LENGTH_LONG).show();
                                    onBackPressed();
                                }
                                else
                                {
                                    Toast.makeText(getBaseContext(), "You have not selected any Video", Toast.LENGTH_LONG).show();
                                    onBackPressed();
                                }
                                return true;

                            case R.id.action_back:
                                onBackPressed();
                                return true;
                        }
                        // Items other than the two handled ones are not consumed and do not become
                        // selected.
                        return false;

                    }
                });

    }


    /**
     * Copies the values in ascending key order without the keys. For example, keys 2 and 5 holding
     * X and Y give [X, Y]. Null gives null, and an empty array gives an empty list.
     */
    public static List<VideoItem> asList(SparseArray<VideoItem> playlist) {
        if (playlist == null) {
            return null;
        }
        List<VideoItem> result = new ArrayList<>(playlist.size());
        for (int i = 0; i < playlist.size(); i++) {
            result.add(playlist.valueAt(i));
        }
        return result;

    }


}
