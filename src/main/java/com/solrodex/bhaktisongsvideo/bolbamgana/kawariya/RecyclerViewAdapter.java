/*
 * Binds VideoItem cards showing a title and a thumbnail fetched by Picasso from YouTube's image
 * host using the video id. Tapping a card starts custom_player_control and passes the tapped
 * item's id, title, description and position, together with the whole list as a parcelable
 * ArrayList. The list is held by reference, and a null list shows no rows.
 */
package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {

    private Context mcontext;
    private  ArrayList<VideoItem> mData;
    /**
     * Shared across binds and overwritten on each one; every bind uses its value right away.
     */
    String img_url =null;


    public RecyclerViewAdapter(Context context, ArrayList<VideoItem> data)
    {
        this.mcontext=context;
        this.mData=data;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater=LayoutInflater.from(mcontext);
        View view =inflater.inflate(R.layout.cardview_item_book,parent,false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_video_title.setText(mData.get(position).getTitle());
        img_url = "http://img.youtube.com/vi/" + mData.get(position).getId() + "/0.jpg";
        Picasso.get().load(img_url).placeholder(R.drawable.icon).error(R.drawable.icon).into(holder.img_video_thumbnail);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View v) {
                // The item is looked up at click time using the position captured when this holder
                // was bound.
                Intent intent=new Intent(mcontext,custom_player_control.class);
                intent.putExtra("Ids",(mData.get(position).getId()));
                intent.putExtra("Title",(mData.get(position).getTitle()));
                intent.putExtra("Description",(mData).get(position).getDescription());
                intent.putExtra("Position",position);
                // putParcelableArrayListExtra needs an ArrayList of Parcelable items, so mData is
                // typed ArrayList and VideoItem implements Parcelable.
                intent.putParcelableArrayListExtra("arr",mData);
                mcontext.startActivity(intent);

            }
        });

    }
    @Override
    public int getItemCount() {
        if(mData!=null)
        {
            return  mData.size();
        }
        else {

            return 0;
        }
    }
    /**
     * Caches the card's views once per inflated layout so binding does no further lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_video_title;
        ImageView img_video_thumbnail;
        CardView cardView;
        public MyViewHolder(View itemView) {
            super(itemView);

            tv_video_title =itemView.findViewById(R.id.book_title_id);
            img_video_thumbnail =itemView.findViewById(R.id.book_img_id);
            cardView =itemView.findViewById(R.id.cardviewItem);

        }
    }
    /**
     * Decodes the whole array; BitmapFactory returns null when the bytes are not an image format
     * it supports.
     */
    public Bitmap decodeToBitmap(byte[] decodedByte) {
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }



}
