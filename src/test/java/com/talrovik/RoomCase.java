/*
 * Shared base for room tests under Robolectric. Before each test it clears the stream record,
 * starts a GameServer through useAsProxy, and builds a plain activity to act as the page. The
 * page's web view records every loadUrl into calls. open sends ROOM through openProductNative and
 * launches the activity the plugin started from the page, sent turns the recorded javascript calls
 * back into JSON, and the other helpers read views, press them and run the main looper.
 */
package com.talrovik;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cylavik.smartplayer.SmartPlayerJni;
import com.cylavik.smartplayer.TestActivity;

import grabdoll.server.GameServer;
import io.dcloud.common.DHInterface.IWebview;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A page (the DCloud runtime's web view, recording its javascript: calls) that opens rooms through HGDQPlugin. */
@RunWith(RobolectricTestRunner.class)
public abstract class RoomCase {
    /**
     * open changes single fields of this room. User u1, proPrice 10 and userCost 100 are values
     * the tests check against, and the second doll master has no user_img.
     */
    static final String ROOM = "{\"class_id\":\"3\",\"product_id\":\"9\",\"product_alias\":\"wawa09\",\"product_name\":\"小熊\","
            + "\"proPrice\":\"10\",\"userCost\":\"100\",\"user_id\":\"u1\",\"user_nickname\":\"me\",\"user_img\":\"null\","
            + "\"tv_one\":\"rtmp://front\",\"tv_two\":\"rtmp://side\",\"product_detail\":\"<p>bear detail</p>\","
            + "\"jsonGetWinningProduct\":[{\"user_nickname\":\"ann\",\"gxsj\":\"12:00\",\"user_img\":\"http://img/ann.png\"}],"
            + "\"jsonGetDollMaster\":[{\"user_nickname\":\"bob\",\"num\":\"7\",\"user_img\":\"http://img/bob.png\"},{\"user_nickname\":\"cat\",\"num\":\"3\"}]}";

    /**
     * Every URL loaded into the page, in order; page calls arrive as javascript: URLs.
     */
    final List<String> calls = new ArrayList<>();
    final HGDQPlugin plugin = new HGDQPlugin();
    GameServer server;
    Activity page;
    IWebview web;
    ActivityController<TestActivity> controller;
    TestActivity room;

    @Before
    public void startPage() throws Exception {
        // SmartPlayerJni.playing is a static map the tests read to see which streams play, so it
        // is emptied between tests.
        SmartPlayerJni.playing.clear();
        server = new GameServer(100);
        server.useAsProxy();
        page = Robolectric.buildActivity(Activity.class).setup().get();
        web = new IWebview() {
            @Override
            public Activity getActivity() {
                return page;
            }

            @Override
            public void loadUrl(String url) {
                calls.add(url);
            }
        };
    }

    @After
    public void stopServer() {
        // This runs even after a failed test, so the server from startPage is stopped every time.
        server.stop();
    }

    /** Opens the room for ROOM with the given fields changed, as the page does, and launches it. */
    TestActivity open(Object... fields) throws Exception {
        JSONObject json = new JSONObject(ROOM);
        // Arguments alternate name and value, as in open("class_id", "-1"), and an odd count
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            json.put((String) fields[i], fields[i + 1]);
        }
        // The first item is the callback id and the second is the room as a JSON string.
        plugin.openProductNative(web, new JSONArray().put("cb0").put(json.toString()));
        // The intent the plugin started from the page launches the room, and setup drives it
        // through create, start and resume.
        controller = Robolectric.buildActivity(TestActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        room = controller.get();
        return room;
    }

    static JSONArray args(String json) throws Exception {
        return new JSONArray().put("cb").put(new JSONObject(json));
    }

    /** The JSON argument of each page call to the named function, in order, as the page's script reads the quoted text. */
    List<JSONObject> sent(String function) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (String call : calls) {
            if (call.startsWith("javascript:" + function + "('")) {
                // Keeps the text between (' and the final two characters, so
                // javascript:f('{"a":1}') gives {"a":1}.
                String quoted = call.substring(call.indexOf("('") + 2, call.length() - 2);
                // Once every backslash escape is removed, no apostrophe may remain, so each
                // apostrophe in the data must have been sent as \' to keep the script literal
                // closed.
                assertFalse(call, quoted.replaceAll("\\\\.", "").contains("'"));
                // Each backslash escape then collapses to its character, as the script would read
                // it, so it\'s becomes it's before parsing.
                found.add(new JSONObject(quoted.replaceAll("\\\\(.)", "$1")));
            }
        }
        return found;
    }

    List<Integer> signs() throws Exception {
        List<Integer> signs = new ArrayList<>();
        for (JSONObject about : sent("updateAboutDataBBB")) {
            signs.add(about.getInt("sign"));
        }
        return signs;
    }

    View view(int id) {
        return room.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    void click(int id) {
        assertTrue(view(id).performClick());
    }

    void touch(int id, int action) {
        // Down and up are separate events here, so a full press takes two calls.
        view(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    static void clickIn(Dialog dialog, int id) {
        assertTrue(dialog.findViewById(id).performClick());
    }

    static Dialog dialog() {
        // Returns the most recent dialog Robolectric recorded, which may no longer be showing.
        return ShadowDialog.getLatestDialog();
    }

    static void idle(Duration time) {
        // Advances the main looper's clock by time and runs each task that falls due; ZERO runs
        // only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Runs the main looper until the condition holds, while other threads (the network) work. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Each pass sleeps 5 ms so other threads can progress, then runs what they posted to the
        // main looper. After ten seconds the test fails.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
