// Stand-in for the YouTube Android Player API, which no registry serves. It renders nothing: a
// black box whose player starts each video at 0 of one fixed duration, moves only on seeks, and
// tells its listeners what the real player would.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    /** Every video lasts this long, as the stand-in plays nothing. */
    public static final int DURATION_MILLIS = 180000;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Calls back later on the main thread, as the real view does once its service is bound. */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), false);
            }
        });
    }

    private class Player implements YouTubePlayer {
        private YouTubePlayer.PlaybackEventListener playbackListener;
        private YouTubePlayer.PlayerStateChangeListener stateListener;
        private String videoId;
        private int position;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            position = 0;
            if (stateListener != null) {
                stateListener.onLoading();
                stateListener.onLoaded(videoId);
                stateListener.onVideoStarted();
            }
            if (playbackListener != null) {
                playbackListener.onPlaying();
            }
        }

        @Override
        public void seekToMillis(int milliseconds) {
            if (videoId == null) {
                return;
            }
            position = Math.max(0, Math.min(DURATION_MILLIS, milliseconds));
            if (playbackListener != null) {
                playbackListener.onSeekTo(position);
            }
            if (position == DURATION_MILLIS && stateListener != null) {
                stateListener.onVideoEnded();
            }
        }

        @Override
        public void seekRelativeMillis(int milliseconds) {
            seekToMillis(position + milliseconds);
        }

        @Override
        public int getCurrentTimeMillis() {
            return position;
        }

        @Override
        public int getDurationMillis() {
            return videoId == null ? 0 : DURATION_MILLIS;
        }

        @Override
        public void setPlayerStyle(YouTubePlayer.PlayerStyle style) {
        }

        @Override
        public void setPlaybackEventListener(YouTubePlayer.PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(YouTubePlayer.PlayerStateChangeListener listener) {
            stateListener = listener;
        }
    }
}
