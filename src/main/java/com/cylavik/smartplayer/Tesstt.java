/*
 * Plays an RTMP stream into a layout surface as soon as the activity is created, using the native
 * SmartPlayer library, and closes the player when the activity is destroyed.
 */
package com.cylavik.smartplayer;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;

import com.rallevel.grabDoll.R;

public class Tesstt extends Activity {

    private SurfaceView sSurfaceView = null;

    /**
     * Zero means no player is open, which onDestroy checks before closing.
     */
    private long playerHandle = 0;

    private SmartPlayerJni libPlayer = null;

    private String playbackUrl =  "rtmp://live.example/live/STREAM_KEY";

    private boolean isMute = false;

    private int playBuffer = 200;

    private boolean isLowLatency = false;

    private boolean isFastStartup = true;

    private int rotate_degrees = 0;


    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.lekaishipin);

        playVideo();
    }

    private void playVideo(){

        libPlayer =  new SmartPlayerJni();

        sSurfaceView = findViewById(R.id.lekaishipin_test);

        // Every later call takes this handle, so initialization must come before the setters and
        // the start call.
        playerHandle = libPlayer.SmartPlayerInit(this.getApplicationContext());

        libPlayer.SmartPlayerSetSurface(playerHandle, sSurfaceView);

        libPlayer.SmartPlayerSetAudioOutputType(playerHandle, 0);

        libPlayer.SmartPlayerSetBuffer(playerHandle, playBuffer);

        libPlayer.SmartPlayerSetLowLatencyMode(playerHandle, isLowLatency ? 1 : 0);

        libPlayer.SmartPlayerSetRotation(playerHandle, rotate_degrees);

        libPlayer.SmartPlayerSetFastStartup(playerHandle,  isFastStartup ? 1 : 0);

        libPlayer.SmartPlayerSaveImageFlag(playerHandle, 1);

        // Mute is sent only when enabled, so the player keeps its own default otherwise.
        if (isMute) {
            libPlayer.SmartPlayerSetMute(playerHandle, isMute ? 1 : 0);
        }

        // Playback starts only after every option above has been applied to the handle.
        libPlayer.SmartPlayerStartPlayback(playerHandle, playbackUrl);
    }

    protected void onDestroy() {
        if (playerHandle != 0) {
            libPlayer.SmartPlayerClose(playerHandle);
            // Clearing the handle keeps the same player from being closed twice.
            playerHandle = 0;
        }

        super.onDestroy();
    }

    static {
        // Loads the native library when the class is initialized, before any JNI method can be
        // called.
        System.loadLibrary("SmartPlayer");
    }
}
