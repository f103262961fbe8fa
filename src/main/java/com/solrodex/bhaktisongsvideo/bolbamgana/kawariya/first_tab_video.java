/*
 * Shows the songs listed in the bundled asset evergreen.xml as a two-column grid. onCreateView
 * inflates the layout and then takes one of two paths. If CheckNetwork reports a connection,
 * ReadXML parses the asset into VideoItem objects and attaches a RecyclerViewAdapter. Otherwise a
 * blocking dialog lets the user recreate or finish the host activity. The data comes from a local
 * asset, so the connection check only decides whether the list is built, not where it comes from.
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

public class first_tab_video extends Fragment  {

    private RecyclerView mrecyclerView;
    ArrayList<VideoItem>lstVideo;
    private RelativeLayout layout;
    private String FileName;
    private  String Title;
    private Context mContext;

    @Override
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.N)
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)     {
        // Inflate the layout for this fragment

        FileName="evergreen";
        View view= inflater.inflate(R.layout.first_tab_video, container,false);
        mrecyclerView=view.findViewById(R.id.recyclerview_id);
        // A fresh list is made each time the view is created, so coming back to the tab does not
        // add the songs a second time.
        lstVideo=new ArrayList<>();

        mContext=this.getContext();
        if(CheckNetwork.isInternetAvailable(getContext()))
        {
            // ReadXML needs mrecyclerView, which is set just above, because it attaches the
            // adapter itself.
            ReadXML(FileName);
            System.out.println("ReadXML is called");
        }
        else
        {
            ShowMessage();
        }

        return view;
    }



    //Parses the song list from the asset XML file with a DOM parser
    public void ReadXML(String Filename)
    {
        try {
            System.out.println("Withing ReadXML");

            DocumentBuilderFactory dbf = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            // The asset name is the argument plus .xml, so evergreen becomes evergreen.xml. If the
            // asset is missing, an IOException is thrown and caught below, and the grid stays
            // empty.
            InputStream is = getActivity().getAssets().open (Filename+".xml");
            Document doc = db.parse(is);
            // normalize merges adjacent text nodes, so getValue can treat the first child of a tag
            // as its whole text.
            doc.getDocumentElement().normalize();

            // Matches song elements at any depth, in document order, and that order is the order
            // of the grid.
            NodeList nList = doc.getElementsByTagName("song");

            for (int temp = 0; temp < nList.getLength(); temp++) {
                VideoItem objvideo = new VideoItem();
                Node nNode = nList.item(temp);

                if (nNode.getNodeType() == Node.ELEMENT_NODE) {

                    Element eElement = (Element) nNode;

                    objvideo.setId(getValue("vid", eElement));
                    objvideo.setTitle(getValue("vtitle",eElement));
                    // The description is also read from vtitle, so it holds the same text as the
                    // title.
                    objvideo.setDescription(getValue("vtitle",eElement));
                }
                lstVideo.add(objvideo);
            }
            if(lstVideo.size()>=1)
            {
                RecyclerViewAdapter myAdapter= new RecyclerViewAdapter(getContext(),lstVideo);
                if(mrecyclerView==null)
                {
                    System.out.println("Recycler view is null");
                }
                else
                {
                    // Two columns: with 5 songs the grid has three rows, and the last row holds
                    // one item.
                    mrecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
                    mrecyclerView.setAdapter(myAdapter);
                }
            }
            else
            {
                System.out.println("lstVideo size is null");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the text of the first descendant with the given tag, so <vid>abc</vid> gives abc. A
     * missing tag or an empty element makes the chained calls throw. That ends ReadXML in its
     * catch before any adapter is set, so one bad song leaves the whole grid empty.
     */
    private static String getValue(String tag, Element element) {
        NodeList nodes = element.getElementsByTagName(tag).item(0)
                .getChildNodes();
        Node node = nodes.item(0);
        return node.getNodeValue();
    }


    public void Restart()
    {

        // Recreating the activity runs onCreateView again, so the connection is checked a second
        // time.
        getActivity().recreate();


    }
    private void ShowMessage()
    {
        AlertDialog.Builder errbox=new AlertDialog.Builder(getContext());
        errbox.setTitle("Check Your Connection");
        // The dialog cannot be cancelled, so the user has to choose one of the two buttons.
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
                // Exit finishes the whole host activity, not only this tab.
                getActivity().finish();
            }
        });
        errbox.create().show();
    }

    @Override
    public void onResume(){
        System.out.println("1st  tab  ");

        super.onResume();
    }



}
