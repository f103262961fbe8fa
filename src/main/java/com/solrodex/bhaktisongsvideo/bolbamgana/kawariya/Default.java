/*
 * Holds app-wide static settings that other classes read directly: store link prefixes, a search
 * result count, a more-apps switch, YouTube key fields, the package name, a signing fingerprint
 * and the YouTube API root.
 */
package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

public class Default
{
    public static String AmazonAppStoreUrl = "";
    /**
     * Both store prefixes end in an id query parameter, so a complete store link is formed by
     * appending an app or package id such as PACKAGENAME.
     */
    public static String GalaxyAppStore = "http://apps.samsung.com/appquery/appDetail.as?appId=";
    public static String GooglePlayMoreAppUrl = "https://play.google.com/store/apps/details?id=";
    /**
     * Not final, so any class may change it at runtime and later readers see the new value.
     */
    public static int search_result_limit = 25;

    public static int MoreApps = 1;

    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

    public static final String KEY="YOUR_YOUTUBE_API_KEY";
    public static final String PACKAGENAME="com.solrodex.bhaktisongsvideo.bolbamgana.kawariya";
    public static final String SHA1="D9:3D:2A:7C:24:17:75:0A:C3:62:FB:7D:26:3A:49:52:7E:59:D9:91";
    /** Where YoutubeConnector finds the YouTube Data API; runs and tests point it at this machine. */
    public static String YOUTUBE_API_ROOT_URL = "https://www.googleapis.com/";
}
