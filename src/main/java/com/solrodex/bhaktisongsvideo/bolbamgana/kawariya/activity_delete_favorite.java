/*
 * Hosts the screen for removing favorite videos. onCreate shows a Delete_Fav_Video fragment above
 * a bottom navigation bar and renames the bar's second item. When that item is tapped, the videos
 * held in the static YoutubeAdapter.playlist SparseArray are turned into a list by asList and
 * passed to SharedPreference.removeAllFavorite. The fragment is then swapped for a new instance so
 * the list is built again. An empty selection and the back item both leave through onBackPressed.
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

public class activity_delete_favorite extends AppCompatActivity {
    BottomNavigationView bottomView;
    /**
     * One helper instance is created with the activity and reused for every removal.
     */
    SharedPreference objshared = new SharedPreference();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        bottomView = findViewById(R.id.bottom_navigation);
        // Index 1 is the second menu entry. test uses the same activity_test layout and menu id
        // for adding, so this screen relabels the entry for removal.
        bottomView.getMenu().getItem(1).setTitle("Remove Favorite");
        FragmentTransaction fragmentTransactionone = getSupportFragmentManager().beginTransaction();
        fragmentTransactionone.replace(R.id.frameLayout, new Delete_Fav_Video());
        fragmentTransactionone.commit();

        bottomView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.AddToPlaylist:
                                // asList returns null when the static playlist was never set and
                                // an empty list when nothing is selected, and both go to the else
                                // branch. Each call copies the array again, so the selection is
                                // copied twice here and once more inside the branch.
                                if(asList(YoutubeAdapter.playlist)!=null && asList(YoutubeAdapter.playlist).size()>0)
                                {
                                    objshared.removeAllFavorite(getBaseContext(),asList(YoutubeAdapter.playlist));
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    // A new fragment instance is committed instead of keeping the
                                    // old one, so the list is built again after the removal.
                                    fragmentTransaction.replace(R.id.frameLayout, new Delete_Fav_Video());
                                    fragmentTransaction.commit();
                                    Toast.makeText(getBaseContext(), "Video removed Successfully", Toast.LENGTH_LONG).show();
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
                        // Ids other than the two handled ones return false, so the bar does not
                        // mark them as selected.
                        return false;

                    }
                });

    }


    /**
     * Copies the SparseArray's values in ascending key order and drops the keys. For example, keys
     * 3 and 7 holding A and B give [A, B]. Null input gives null and empty input gives an empty
     * list, which lets callers tell "never set" from "nothing selected".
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

    @Override
    public void onResume(){
        System.out.println("on resumed called");

        super.onResume();
    }


}
