/*
 * Stand-in for PLDroidPlayer 2.x's PLVideoView, not served by any registry here: a black view that
 * plays nothing. It keeps the path, options and play state, and once started with a path it reports
 * "prepared" (on the main thread); duration, position and buffer stay 0.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

public class PLVideoView extends FrameLayout {

    private String videoPath;
    private boolean prepared;
    private boolean playing;
    private int displayAspectRatio;
    private AVOptions options;
    private View bufferingIndicator;
    private PLMediaPlayer.OnPreparedListener onPreparedListener;
    /**
     * Never called in this stub, unlike PLDroidPlayer, which reports the end of playback and
     * errors to these two listeners.
     */
    private PLMediaPlayer.OnCompletionListener onCompletionListener;
    private PLMediaPlayer.OnErrorListener onErrorListener;

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setVideoPath(String path) {
        videoPath = path;
        prepared = false;
    }

    public void start() {
        playing = true;
        if (videoPath != null && !prepared) {
            prepared = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (onPreparedListener != null) {
                        // PLDroidPlayer hands its player to onPrepared; this stub passes null and
                        // a time of 0.
                        onPreparedListener.onPrepared(null, 0);
                    }
                }
            });
        }
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        prepared = false;
        videoPath = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Always 0 here, as are position and buffer; the real view reports the stream's values.
     */
    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public int getBufferPercentage() {
        return 0;
    }

    public void setDisplayAspectRatio(int ratio) {
        displayAspectRatio = ratio;
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setOnPreparedListener(PLMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }
}
