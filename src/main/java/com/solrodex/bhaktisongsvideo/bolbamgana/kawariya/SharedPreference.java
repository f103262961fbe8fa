/*
 * Stores the favorite videos as one Gson JSON array under a single key in the private preferences
 * file "Video_APP". Every write replaces the whole stored array. Each add or remove first reads
 * the current list with getFavorites, changes it and saves it back through
 * saveFavoritesAfterDelete, which clears the whole file when the list is empty. getFavorites
 * returns a new modifiable ArrayList on each call, or null when the key is absent.
 */
package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**This class for base of handling saved and retrive of favorites*/

public class SharedPreference {

    public static final String PREFS_NAME = "Video_APP";
    public static final String FAVORITES = "Playlist_Favorite";
    /**
     * Working lists for removeAllFavorite, kept as instance state and reset at the start of each
     * call to it.
     */
    List<VideoItem> Uniquelist=new ArrayList<VideoItem>();
    List<VideoItem> existingArrayList=new ArrayList<VideoItem>();
    boolean isMatched=false;




    /**
     * Appends the given items to the stored list without filtering duplicates: stored [A,B] plus
     * [C] writes [A,B,C]; with nothing stored it writes [C]. An empty input list or a null context
     * writes nothing.
     */
    public void saveFavorites(Context context, List<VideoItem> favorites) {

        List<VideoItem> existing=new ArrayList<VideoItem>();
        System.out.println("inside save");
        System.out.println("save data size :"+favorites.size());
        if (context != null) {
            if (favorites.size() > 0)
            {
                System.out.println("inside context");
                // Null when nothing is stored yet; the else branch below then writes only the new
                // items.
                existing   =  getFavorites(context);   //here favorite retrieve if exist.
                if(existing !=null) {
                    if(existing.size() > 0)
                    {
                        System.out.println("Existing data :"+existing.get(0).getTitle());
                        existing.addAll(favorites);
                    }
                }

                SharedPreferences settings;
                SharedPreferences.Editor editor;

                settings = context.getSharedPreferences(PREFS_NAME,
                        Context.MODE_PRIVATE);
                editor = settings.edit();

                Gson gson = new Gson();
                if(existing!=null && existing.size() > 0)
                {
                    System.out.println("inside if");
                    String jsonFavorites = gson.toJson(existing);
                    editor.putString(FAVORITES, jsonFavorites);
                }
                else{
                    System.out.println("inside else");
                    String jsonFavorites = gson.toJson(favorites);
                    editor.putString(FAVORITES, jsonFavorites);
                }
                // commit writes synchronously, so a getFavorites call right after this sees the
                // new list.
                editor.commit();
            }

        }

    }
    /**
     * A non-empty list overwrites the stored array. An empty list clears every key in Video_APP,
     * so getFavorites then returns null rather than an empty list.
     */
    public  void saveFavoritesAfterDelete(Context context, List<VideoItem> favorites) {

        if(context != null && favorites.size()>0)
        {
            SharedPreferences settings;
            SharedPreferences.Editor editor;

            settings = context.getSharedPreferences(PREFS_NAME,
                    Context.MODE_PRIVATE);
            editor = settings.edit();

            Gson gson = new Gson();
            String jsonFavorites = gson.toJson(favorites);

            editor.putString(FAVORITES, jsonFavorites);

            editor.commit();
        }
        else
        {

            SharedPreferences settings;
            SharedPreferences.Editor editor;

            settings = context.getSharedPreferences(PREFS_NAME,
                    Context.MODE_PRIVATE);
            editor = settings.edit();
            editor.clear();
            editor.commit();
            System.out.println("uniquelist size is zero");

        }

    }



    /**
     * Appends with no duplicate check, so adding A to stored [A] gives [A,A]. The list is never
     * empty here, so saveFavoritesAfterDelete always overwrites.
     */
    public void addFavorite(Context context, VideoItem song) {
        List<VideoItem> favorites = getFavorites(context);
        if (favorites == null)
            favorites = new ArrayList<VideoItem>();
        favorites.add(song);
        saveFavoritesAfterDelete(context, favorites);
    }

    /**
     * Removes only the first stored item whose id matches, so stored [A,A] becomes [A]. With
     * nothing stored it writes nothing, and removing the last item clears the file.
     */
    public void removeFavorite(Context context, VideoItem song) {

        ArrayList<VideoItem> favorites = getFavorites(context);
        if (favorites != null) {
            System.out.println("Size of Favorites :" + favorites.size());
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getId().equals(song.getId())) {
                    favorites.remove(i);
                    break;
                }
            }
            System.out.println("After delete Size of Favorites :" + favorites.size());

            saveFavoritesAfterDelete(context, favorites);
        }
    }


    /**
     * Removes every stored item whose id appears in the given list: stored [A,B,C] with [B] saves
     * [A,C], and stored [A] with [A] leaves an empty list, so the file is cleared. Removals go to
     * the copy Uniquelist, so the list being iterated is never changed during the loop.
     */
    public void removeAllFavorite(Context context, List<VideoItem> song) {

        existingArrayList.clear();
        Uniquelist.clear();

        // Reassigns the field to a new list from getFavorites, so the clear above only emptied the
        // previous list.
        existingArrayList   = getFavorites(context);
        if (existingArrayList == null)
            existingArrayList = new ArrayList<VideoItem>();
        Uniquelist.addAll(existingArrayList);

        for(int i=0;i<existingArrayList.size();i++)
        {
            System.out.println("Existing Item ID :"+existingArrayList.get(i).getId());
        }

        // Drop every stored item whose id matches one of the given items
        for(VideoItem items:existingArrayList)
        {
            for(VideoItem itemsingle:song)
            {
                if(items.getId().equals(itemsingle.getId()))
                {
                    // remove(Object) compares with equals, which VideoItem does not override, so
                    // it matches by reference; this works because Uniquelist holds the same
                    // objects as existingArrayList. If an id appears twice in the given list, the
                    // second remove returns false.
                    if(Uniquelist.remove(items))
                    {
                        System.out.println("Item removed :"+items.getId());
                    }

                    else
                    {
                        System.out.println("Item not removed");
                    }
                }
            }

        }

        saveFavoritesAfterDelete(context,Uniquelist);

        for(int i=0;i<Uniquelist.size();i++)
        {

            System.out.println("Existing array list2 :"+Uniquelist.get(i).getId());

        }

    }


    /**
     * Context must be non-null. Each call returns a new ArrayList, so callers can change it before
     * saving it back.
     */
    public ArrayList<VideoItem> getFavorites(Context context) {
        SharedPreferences settings;
        List<VideoItem> favorites;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();



            // Gson fills VideoItem fields by their Java names (Id, Title, Description,
            // ThumbnailURL), so renaming a field stops stored values from loading into it.
            VideoItem[] favoriteItems = gson.fromJson(jsonFavorites, VideoItem[].class);

            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList, which
            // allows the add and remove calls made by this class.
            List<VideoItem> list1 = Arrays.asList(favoriteItems);
            ArrayList<VideoItem> list2 = new ArrayList<>(list1);
            System.out.println("Data retrieved");
            return list2;


        } else
            return null;

    }



}
