/*
 * Stand-in for the SmartPlayer native RTMP player (libSmartPlayer and its JNI class; not served here).
 * It decodes nothing: per handle it keeps the surface and the URL being played, so a run can tell
 * which stream plays; a closed handle is forgotten.
 */
package com.cylavik.smartplayer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class SmartPlayerJni {

    private static final AtomicLong handles = new AtomicLong();

    /** handle -> the surface it renders to */
    public static final Map<Long, Object> surfaces = new ConcurrentHashMap<>();

    /** handle -> the URL it plays */
    public static final Map<Long, String> playing = new ConcurrentHashMap<>();

    public long SmartPlayerInit(Object context) {
        return handles.incrementAndGet();
    }

    public int SmartPlayerSetSurface(long handle, Object surface) {
        surfaces.put(handle, surface);
        return 0;
    }

    public int SmartPlayerSetAudioOutputType(long handle, int type) {
        return 0;
    }

    public int SmartPlayerSetBuffer(long handle, int buffer) {
        return 0;
    }

    public int SmartPlayerSetLowLatencyMode(long handle, int mode) {
        return 0;
    }

    public int SmartPlayerSetRotation(long handle, int degrees) {
        return 0;
    }

    public int SmartPlayerSetFastStartup(long handle, int fastStartup) {
        return 0;
    }

    public int SmartPlayerSaveImageFlag(long handle, int flag) {
        return 0;
    }

    public int SmartPlayerSetMute(long handle, int mute) {
        return 0;
    }

    public int SmartPlayerStartPlayback(long handle, String url) {
        playing.put(handle, url);
        return 0;
    }

    public int SmartPlayerSwitchPlaybackUrl(long handle, String url) {
        playing.put(handle, url);
        return 0;
    }

    public int SmartPlayerClose(long handle) {
        surfaces.remove(handle);
        playing.remove(handle);
        return 0;
    }
}
