/*
 * Lists the videos saved as favorites in a two-column grid. onCreateView inflates the layout. When
 * online, it loads the list through SharedPreference.getFavorites and shows a toast if that
 * returns null; when offline, it shows a retry-or-exit dialog. The adapter is attached in
 * RefreshFragment, which onResume calls. This rebuilds the grid from the stored favorites each
 * time the fragment returns to the foreground, so changes saved while it was hidden appear.
 */
package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;

public class myplaylist_video extends Fragment  {

    private RecyclerView mrecyclerView;
    ArrayList<VideoItem> lstVideo;
    private SharedPreference objshare;
    RecyclerViewAdapter myAdapter;

    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.N)
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.my_playlist, container, false);
        mrecyclerView = view.findViewById(R.id.recyclerview_id);
        lstVideo = new ArrayList<>();
        // The helper is created here, so RefreshFragment re-reads favorites only after the view
        // has been created.
        objshare=new SharedPreference();
        System.out.println("my plalist fragment");
        if (CheckNetwork.isInternetAvailable(getContext())) {
            //Added lstVideo With Favorites Video List using getFavorites Function of SharedPreference
            if(objshare!=null)
            {
                // This replaces the empty list made above. A null result is kept, and
                // RefreshFragment copes with it.
                lstVideo = objshare.getFavorites(getContext());
                if(lstVideo!=null)
                {
                    System.out.println("Size of List Item :"+lstVideo.size());
                }
                else
                {
                    Toast.makeText(getContext(),"Your Favorite Playlist is Empty !!",Toast.LENGTH_LONG).show();
                }

            }
        } else {
            ShowMessage();
        }
        return view;
    }

    /**
     * Reloads the favorites and installs a new adapter. It runs from onResume, which comes after
     * onCreateView, so by then objshare and mrecyclerView have normally been set. Favorites are
     * read here whatever the connection state.
     */
    public void RefreshFragment()
    {

        // objshare is set only in onCreateView. Before that, the earlier lstVideo is kept.
        if(objshare!=null)
        {

            lstVideo=objshare.getFavorites(getContext());

        }
        if(lstVideo!=null && lstVideo.size()>0) {
            myAdapter = new RecyclerViewAdapter(getContext(), lstVideo);
        }
        else
        {
            myAdapter = new RecyclerViewAdapter(getContext(), lstVideo);
        }

        if (mrecyclerView == null) {
            System.out.println("Recyclerview is nulll");
        } else {
            // A new two-column GridLayoutManager is set on every refresh, together with the new
            // adapter.
            mrecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mrecyclerView.setAdapter(myAdapter);
        }

    }

    public void Restart() {

        // Recreating the activity rebuilds this fragment and repeats the connection check in
        // onCreateView.
        getActivity().recreate();


    }

    private void ShowMessage()
    {
        AlertDialog.Builder errbox=new AlertDialog.Builder(getContext());
        errbox.setTitle("Check Your Connection");
        // The dialog cannot be cancelled, so one of the two buttons must be chosen.
        errbox.setCancelable(false);
        errbox.setMessage("Make sure Wi-Fi or Mobile Data is turned on. You don't seem to have active internet connection, Then Try Again.");
        errbox.setNegativeButton("Try Again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Restart();

                }
                catch (Exception e)
                {
                    System.out.println(e.getMessage());
                }

            }
        });
        errbox.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Exit finishes the host activity as a whole.
                getActivity().finish();
            }
        });
        errbox.create().show();
    }

    @Override
    public void onResume() {
        // The refresh runs before super.onResume, so the new adapter is already in place as the
        // fragment resumes.
        RefreshFragment();
        super.onResume();
    }


}
