/*
 * Stand-in for PLDroidPlayer 2.x's PLMediaPlayer, not served by any registry here: only its listener
 * interfaces, which PLVideoView reports to.
 */
package com.pili.pldroid.player;

public class PLMediaPlayer {

    public interface OnPreparedListener {
        void onPrepared(PLMediaPlayer player, int preparedTime);
    }

    public interface OnCompletionListener {
        void onCompletion(PLMediaPlayer player);
    }

    public interface OnErrorListener {
        boolean onError(PLMediaPlayer player, int errorCode);
    }
}
