/*
 * Searches YouTube from a text field and shows the results in a two-column grid through
 * YoutubeAdapter. Pressing the keyboard's search action shows a progress dialog, hides the
 * keyboard and starts searchOnYoutube, which queries YoutubeConnector on a worker thread. The
 * worker stores the results in a shared field and posts back to a main-thread Handler, which binds
 * them and dismisses the dialog. When no network is found at creation, a non-cancelable dialog
 * offers to recreate the activity or to finish it.
 */
package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Search_Video extends Fragment {
    private String Title;
    private String FileName;
    private Context mContext;
    private RecyclerView mrecyclerView;
    private ProgressDialog mProgressDialog;
    private RelativeLayout layout;
    private EditText searchInput;
    /**
     * Created in onCreateView on the main thread, so it is bound to the main looper and runnables
     * posted from the search thread run on the UI thread.
     */
    private Handler handler;
    /**
     * Null until the first search; each search replaces the whole list.
     */
    private List<VideoItem> searchResults;

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        FileName="SapnaChoudhary";

        final View view=inflater.inflate(R.layout.search_video, container, false);

        mrecyclerView=view.findViewById(R.id.recyclerview_id);
        searchInput = view.findViewById(R.id.search_input);
        mContext=getContext();
        // One dialog is reused for every search; only its message changes per query.
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setTitle("Searching...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);


        mrecyclerView.setHasFixedSize(true);
        mrecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        handler = new Handler();


        // The search field is still wired below, so a search can be started while this dialog is
        // open.
        if(!CheckNetwork.isInternetAvailable(getContext()))
        {
            ShowMessage();
        }
        // Only the search action is handled; returning true for every other action consumes it,
        // while the search case returns false and leaves the event to the default handling.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    mProgressDialog.setMessage("Finding videos for " + v.getText().toString());
                    mProgressDialog.show();
                    // Runs asynchronously and returns at once, so the keyboard is hidden while the
                    // search is still in progress.
                    searchOnYoutube(v.getText().toString());
                    InputMethodManager im = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    return false;
                }
                return true;
            }
        });
        return view;
    }
    /**
     * Each call builds a new adapter, whose constructor resets the static YoutubeAdapter.playlist,
     * so checks made on earlier results are lost.
     */
    private void fillYoutubeVideos() {
        YoutubeAdapter videoAdapter=new YoutubeAdapter(getContext(),searchResults);
        mrecyclerView.setAdapter(videoAdapter);
        videoAdapter.notifyDataSetChanged();
    }

    private static String getValue(String tag, Element element) {
        NodeList nodes = element.getElementsByTagName(tag);
        Node node = nodes.item(0);
        return node.getChildNodes().item(0).getNodeValue();
    }








    public final void restartactivity(){
    }
    /**
     * Recreating the activity rebuilds this fragment, so onCreateView runs again and repeats the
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
     * The search runs off the main thread. The adapter update and the dialog dismissal are posted
     * to handler so they run on the UI thread, and are skipped when the screen was left or rotated
     * meanwhile. searchResults is written by the worker and read in the posted runnable.
     */
    private void searchOnYoutube(final String keywords){
        new Thread(){
            public void run(){
                // Uses the context captured in onCreateView, since the fragment may be detached by
                // the time this thread runs.
                YoutubeConnector yc = new YoutubeConnector(mContext);
                searchResults = yc.search(keywords);
                handler.post(new Runnable(){
                    public void run(){
                        if(isAdded())
                        {
                            fillYoutubeVideos();
                            mProgressDialog.dismiss();
                        }
                    }
                });
            }
        }.start();
    }



}
