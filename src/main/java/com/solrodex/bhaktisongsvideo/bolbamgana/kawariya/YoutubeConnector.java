package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Searches YouTube videos through the YouTube Data API v3 at Default.YOUTUBE_API_ROOT_URL.
 */
public class YoutubeConnector {

    private final YouTube youtube;

    public YoutubeConnector(Context context) {
        youtube = new YouTube.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), new HttpRequestInitializer() {
            @Override
            public void initialize(HttpRequest request) {
                // The key is restricted to this app, which the API checks from these two headers.
                request.getHeaders().set("X-Android-Package", Default.PACKAGENAME);
                request.getHeaders().set("X-Android-Cert", Default.SHA1);
            }
        }).setRootUrl(Default.YOUTUBE_API_ROOT_URL).setApplicationName(context.getPackageName()).build();
    }

    /**
     * Returns at most Default.search_result_limit videos matching the keywords, or null when the
     * search fails.
     */
    public List<VideoItem> search(String keywords) {
        try {
            YouTube.Search.List query = youtube.search().list(Arrays.asList("id", "snippet"));
            query.setKey(Default.KEY);
            query.setType(Collections.singletonList("video"));
            query.setMaxResults((long) Default.search_result_limit);
            query.setQ(keywords);
            query.setFields("items(id/videoId,snippet/title,snippet/description,snippet/thumbnails/default/url)");

            List<VideoItem> items = new ArrayList<>();
            for (SearchResult result : query.execute().getItems()) {
                items.add(new VideoItem(result.getId().getVideoId(), result.getSnippet().getTitle(),
                        result.getSnippet().getDescription(), result.getSnippet().getThumbnails().getDefault().getUrl()));
            }
            return items;
        } catch (IOException e) {
            System.out.println("Could not search: " + e.getMessage());
            return null;
        }
    }
}
