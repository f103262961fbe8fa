/*
 * Binds VideoItem rows showing a Picasso thumbnail, title, id label, description and a checkbox.
 * Checking a box stores that row's item in the static playlist, keyed by adapter position, and
 * unchecking removes it. Every new adapter replaces playlist, so only the selection made on the
 * latest adapter is kept, and other classes can read it through YoutubeAdapter.playlist.
 */
package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class YoutubeAdapter extends RecyclerView.Adapter<YoutubeAdapter.MyViewHolder> {

    private List<VideoItem> mVideoList;
    private Context mContext;
    /**
     * Static and shared by all instances; each constructor call replaces it with an empty
     * SparseArray.
     */
    public static SparseArray<VideoItem> playlist;

    public YoutubeAdapter(Context context, List<VideoItem> videoList) {

        mContext = context;
        mVideoList = videoList;
        playlist = new SparseArray<VideoItem>();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView video_title, video_id, video_description;
        public ImageView thumbnail;
        public RelativeLayout video_view;
        public CheckBox video_check;


        public MyViewHolder(View view) {
            super(view);

            thumbnail = view.findViewById(R.id.video_thumbnail);
            video_title = view.findViewById(R.id.video_title);
            video_id = view.findViewById(R.id.video_id);
            video_description = view.findViewById(R.id.video_description);
            video_view=view.findViewById(R.id.video_view);
            video_check=view.findViewById(R.id.checkBox);

        }

    }


    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final VideoItem singleVideo = mVideoList.get(position);
        // Shows the id with a label, for example "Video ID : abc ".
        holder.video_id.setText("Video ID : " + singleVideo.getId() + " ");
        holder.video_title.setText(singleVideo.getTitle());
        holder.video_description.setText(singleVideo.getDescription());


        // Uses the item's stored thumbnail URL; the icon is shown while loading and when loading
        // fails.
        Picasso.get().load(singleVideo.getThumbnailURL()).placeholder(R.drawable.icon).error(R.drawable.icon).into(holder.thumbnail);
        // Track checked videos in the shared playlist, keyed by position
        holder.video_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckBox cb = (CheckBox) v;
                System.out.println("Position :"+position);
                if (cb.isChecked()) {
                    // Keyed by position: checking row 3 stores playlist[3] as that row's item, and
                    // checking it again after unchecking replaces the same key.
                    playlist.put(position, mVideoList.get(position));
                }
                else if(playlist.get(position)!=null)
                {
                    playlist.remove(position);
                }

            }
        });

    }
    public long getItemId(int position) {
        return position;
    }
    /**
     * Returns the position, so each row has its own view type and a holder is reused only for the
     * same position; onCreateViewHolder ignores viewType and inflates the same layout every time.
     */
    public int getItemViewType(int position) {

        return position;
    }
    /**
     * A null list yields zero rows, so callers may pass null from getFavorites.
     */
    @Override
    public int getItemCount() {
        if(mVideoList!=null)
        {
            return  mVideoList.size();
        }
        else{
            return 0;
        }
    }
}
