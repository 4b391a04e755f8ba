/*
 * Plays one looping audio source from a URL and releases any previous player first. prepare is
 * synchronous, so playUrl blocks its caller until the source is ready.
 */
package com.talrovik.musicc.download.util;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * 背景音乐播放
 */
public class Player {

    private MediaPlayer mediaPlayer;

    public void playUrl(String url) {
        stop();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("Player", "playUrl: " + e);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulling the field makes a repeated stop do nothing.
            mediaPlayer = null;
        }
    }
}
