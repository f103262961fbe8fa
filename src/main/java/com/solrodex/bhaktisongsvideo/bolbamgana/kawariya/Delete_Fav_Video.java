/*
 * Shows the stored favorite videos in a two-column grid through YoutubeAdapter, whose row
 * checkboxes collect picks into that adapter's static playlist. Favorites come from
 * SharedPreference, which returns null when nothing is stored. When the network check passes, the
 * list is reloaded and bound, or a toast reports an empty playlist. onResume binds the grid again
 * from the same field, and the connection dialog's buttons either recreate the activity or finish
 * it.
 */
package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Delete_Fav_Video extends Fragment {
    private String Title;
    private String FileName;
    private Context mContext;
    private RecyclerView mrecyclerView;
    private RelativeLayout layout;
    private SharedPreference objshare;
    /**
     * Null when no favorites are stored; otherwise a fresh list built by getFavorites on each
     * load.
     */
    private List<VideoItem> searchResults;

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        final View view=inflater.inflate(R.layout.delete_video, container, false);

        mrecyclerView=view.findViewById(R.id.recyclerview_id);
        mContext=getContext();

        mrecyclerView.setHasFixedSize(true);
        mrecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        searchResults=new ArrayList<>();
        objshare=new SharedPreference();
        // Loaded before the network check, so searchResults is set even when the branch below is
        // skipped, and onResume still binds it.
        searchResults=objshare.getFavorites(getContext());

        if(CheckNetwork.isInternetAvailable(getContext()))
        {
            if(objshare!=null)
            {
                searchResults=objshare.getFavorites(getContext());
                // Null only when the favorites key is absent; saveFavoritesAfterDelete clears the
                // whole preferences file when a list becomes empty, so removing the last favorite
                // lands here and shows the toast.
                if(searchResults!=null)
                {
                    fillYoutubeVideos();
                    System.out.println("Size of List Item :"+ searchResults.size());
                }

                else{
                    Toast.makeText(getContext(),"Your Favorite Playlist is Empty !!",Toast.LENGTH_LONG).show();

                }


            }
            else {
                ShowMessage();
            }
        }


        return view;
    }
    /**
     * Each call builds a new YoutubeAdapter, and its constructor replaces the static playlist, so
     * any rows checked before the call are dropped.
     */
    private void fillYoutubeVideos() {
        YoutubeAdapter videoAdapter=new YoutubeAdapter(getContext(),searchResults);
        mrecyclerView.setAdapter(videoAdapter);
        videoAdapter.notifyDataSetChanged();
    }




    /**
     * Recreating the activity rebuilds its fragments, so onCreateView runs again and repeats the
     * network check.
     */
    public void Restart()
    {
        getActivity().recreate();
    }
    private void ShowMessage()
    {
        // Not cancelable, so the user must pick Try Again or Exit.
        AlertDialog.Builder alertDialog= new AlertDialog.Builder(getContext());
        alertDialog.setTitle("Check Your Connection");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Make sure Wi-Fi or Mobile Data is turned on. You don't seem to have active internet connection," +
                " Then Try Again.");

        alertDialog.setNegativeButton("Try Again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try
                {
                    Restart();
                }
                catch (Exception ex)
                {
                    System.out.println(ex.getMessage());
                }
            }
        });

        alertDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                getActivity().finish();
            }
        });

        alertDialog.create().show();

    }

    /**
     * Rebinds from the list loaded in onCreateView without rereading preferences; a null list
     * shows an empty grid because YoutubeAdapter.getItemCount returns 0.
     */
    @Override
    public void onResume() {
        System.out.println("on resume of my delete_fav_video");
        fillYoutubeVideos();
        super.onResume();

    }


}
