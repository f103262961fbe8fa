/*
 * Holds one video's id, title, description and thumbnail URL. It is Parcelable so lists of items
 * can be passed in Intent extras, and Gson stores and restores it by field name in
 * SharedPreference. Both routes rebuild it from its four strings.
 */
package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoItem implements Parcelable {

    /**
     * These field names are the JSON keys Gson writes for stored favorites; renaming one leaves
     * that value empty for favorites already saved.
     */
    private String Id;
    private String Title;
    private String Description;
    private String ThumbnailURL;

    /**
     * No-argument constructor, which Gson can use when it rebuilds items from JSON.
     */
    public VideoItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in VideoItem(Parcel): Id, Title, Description,
        // ThumbnailURL. Swapping two lines would mix up the fields on the receiving side.
        dest.writeString(Id);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeString(ThumbnailURL);

    }

    /**
     * Parcelable needs this CREATOR to rebuild items, for example when a list passed with
     * putParcelableArrayListExtra is read back from the Intent.
     */
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };


    public VideoItem(Parcel in) {//Read and set our values

        Id = in.readString();
        Title = in.readString();
        Description = in.readString();
        ThumbnailURL = in.readString();
    }


    public VideoItem(String Id, String Title, String Description,  String ThumbnailURL) {
        this.Id = Id;
        this.Title = Title;
        this.Description = Description;
        this.ThumbnailURL = ThumbnailURL;
    }



    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }
    public void setDescription(String description) {
        Description = description;
    }

    public String getThumbnailURL() {
        return ThumbnailURL;
    }

    public void setThumbnailURL(String thumbnailURL) {
        ThumbnailURL = thumbnailURL;
    }



}
