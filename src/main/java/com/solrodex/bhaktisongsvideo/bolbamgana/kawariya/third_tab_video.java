/*
 * Shows the songs from the bundled asset Latest.xml as a two-column grid. onCreateView inflates a
 * layout with the recycler id ThirdRecyclerView_id. If CheckNetwork reports a connection, ReadXML
 * parses each song element into a VideoItem and sets a RecyclerViewAdapter. Otherwise a dialog
 * that cannot be cancelled offers to recreate or finish the host activity. The steps match the
 * other song tabs; only the file, the layout and the view id differ.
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

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class third_tab_video extends Fragment {

    private RecyclerView mrecyclerView;
    ArrayList<VideoItem> lstVideo;
    private RelativeLayout layout;
    private String FileName;
    private String Title;
    private Context mContext;

    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.N)
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        FileName = "Latest";
        View view = inflater.inflate(R.layout.third_tab_video, container, false);
        mrecyclerView = view.findViewById(R.id.ThirdRecyclerView_id);
        // A new list on each view creation keeps songs from being added twice when the tab is
        // shown again.
        lstVideo = new ArrayList<>();

        mContext = this.getContext();
        if (CheckNetwork.isInternetAvailable(getContext())) {
            // ReadXML sets the adapter on mrecyclerView, so the lookup above must come first.
            ReadXML(FileName);
        } else {
            ShowMessage();
        }

        return view;
    }


    //Parses the song list from the asset XML file with a DOM parser
    public void ReadXML(String Filename) {
        try {

            DocumentBuilderFactory dbf = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            // Appends .xml to the given name. A failed open or parse is caught at the end of the
            // method, and the grid stays without an adapter.
            InputStream is = getActivity().getAssets().open(Filename + ".xml");
            Document doc = db.parse(is);
            // normalize joins adjacent text nodes, so getValue can read a tag's text from its
            // first child alone.
            doc.getDocumentElement().normalize();

            // Songs are gathered in document order from any depth, and the grid keeps that order.
            NodeList nList = doc.getElementsByTagName("song");

            for (int temp = 0; temp < nList.getLength(); temp++) {
                VideoItem objvideo = new VideoItem();
                Node nNode = nList.item(temp);

                if (nNode.getNodeType() == Node.ELEMENT_NODE) {

                    Element eElement = (Element) nNode;

                    objvideo.setId(getValue("vid", eElement));
                    objvideo.setTitle(getValue("vtitle", eElement));
                    // The description is taken from vtitle as well, so it repeats the title.
                    objvideo.setDescription(getValue("vtitle", eElement));
                }
                lstVideo.add(objvideo);
            }
            if (lstVideo.size() >= 1) {
                RecyclerViewAdapter myAdapter = new RecyclerViewAdapter(getContext(), lstVideo);
                if (mrecyclerView == null) {
                    System.out.println("Recycler view is null");
                } else {
                    // Two items per row: for example, 4 songs take exactly two rows.
                    mrecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    mrecyclerView.setAdapter(myAdapter);
                }
            } else {
                System.out.println("lstVideo size is null");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the text of the first matching element. For example, <vid>xyz</vid> gives xyz. An
     * absent tag or an empty element makes the chained calls throw, which ends ReadXML in its
     * catch with nothing shown.
     */
    private static String getValue(String tag, Element element) {
        NodeList nodes = element.getElementsByTagName(tag).item(0)
                .getChildNodes();
        Node node = nodes.item(0);
        return node.getNodeValue();
    }


    public void Restart() {

        // Recreating the activity builds the fragment again, so onCreateView checks the connection
        // anew.
        getActivity().recreate();


    }

    private void ShowMessage() {
        AlertDialog.Builder errbox = new AlertDialog.Builder(getContext());
        errbox.setTitle("No Internet Connection");
        // The dialog cannot be cancelled, so it blocks the screen until the user picks Try Again
        // or Exit.
        errbox.setCancelable(false);
        errbox.setMessage("Make sure Wi-Fi or Mobile Data is turned on. Please check your connection, then try again.");
        errbox.setNegativeButton("Try Again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Restart();

                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }

            }
        });
        errbox.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Exit finishes the host activity, so every tab closes with it.
                getActivity().finish();
            }
        });
        errbox.create().show();
    }

    @Override
    public void onResume() {
        System.out.println("2nd tab  ");

        super.onResume();
    }


}
