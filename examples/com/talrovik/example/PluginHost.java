/*
 * Starts a game server with a starting balance and calls its useAsProxy, then finds the HGDQPlugin
 * feature class in the app's properties asset, creates it and starts it. Each usable line of the
 * calls file becomes a reflective call of the named plugin method, with a fake webview and a
 * two-element JSONArray. Around each call the host opens any activities that were started and
 * idles the main looper for one second. The launched list is the shared state: every screen that
 * opens is appended, and its own starts are scanned in turn. At the end it prints
 * SmartPlayerJni.playing, tears down the opened screens and stops the server.
 */
package com.talrovik.example;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cylavik.smartplayer.SmartPlayerJni;

import grabdoll.server.GameServer;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the DCloud 5+ runtime's part for HGDQPlugin, under Robolectric as the Android host:
 * loads the feature named in assets/data/dcloud_properties.xml, hands it a page whose loadUrl prints
 * each javascript: call, and feeds it the calls of a calls file (-Dcalls), one "method {json}" a line.
 * The coin pusher's server is the loopback stand-in, with -Dbalance as each user's starting balance.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHost {

    /**
     * Controllers in the order they were launched; index 0 is always the page that the webview
     * reports.
     */
    private final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    @Test
    public void run() throws Exception {
        GameServer server = new GameServer(Integer.parseInt(System.getProperty("balance", "100")));
        server.useAsProxy();
        Application app = RuntimeEnvironment.getApplication();

        // The feature needs a no-argument constructor, and the cast fails if the class is not a
        // StandardFeature.
        StandardFeature plugin = (StandardFeature) Class.forName(featureClass(app, "HGDQPlugin")).getDeclaredConstructor().newInstance();
        plugin.onStart(app, null, new String[0]);

        // setup carries the page through create, start and resume, so it can start activities as
        // soon as the first call runs.
        final ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        launched.add(page);
        IWebview webview = new IWebview() {
            @Override
            public Activity getActivity() {
                return page.get();
            }

            @Override
            public void loadUrl(String url) {
                System.out.println(url);
            }
        };

        // It is pre-incremented below, so the first call gets "callback1", the second "callback2",
        // and so on.
        int callbackId = 0;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "examples/claw-room.calls")))) {
            // The comment test is run on the untrimmed line, so "  # note" is not skipped and is
            // parsed as a call.
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            // The method is the text before the first space, and the rest is the JSON: "enterRoom
            // {"id":3}" gives enterRoom and {"id":3}. A line with no space makes indexOf return
            // -1, and substring then throws.
            String method = line.substring(0, line.indexOf(' '));
            JSONObject json = new JSONObject(line.substring(method.length()).trim());
            System.out.println("> " + line);
            // getMethod finds only public methods that take exactly (IWebview, JSONArray); the
            // array passed is ["callbackN", json].
            plugin.getClass().getMethod(method, IWebview.class, JSONArray.class)
                    .invoke(plugin, webview, new JSONArray().put("callback" + ++callbackId).put(json));
            // Screens are opened before idling and again after it, so activities started by the
            // call itself and those started by posted work are both opened.
            launchStarted();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            launchStarted();
        }
        System.out.println("playing: " + SmartPlayerJni.playing.values());
        // The loop stops at 1, so the page at index 0 is left alone, and the other screens are
        // destroyed newest first.
        for (int i = launched.size() - 1; i > 0; i--) {
            launched.get(i).pause().stop().destroy();
        }
        server.stop();
    }

    /** Launches what the page or any screen opened has started, as the system would. */
    private void launchStarted() throws ClassNotFoundException {
        // An index loop re-reads size on each pass, so screens appended inside it are also
        // drained. A for-each loop would throw ConcurrentModificationException.
        for (int i = 0; i < launched.size(); i++) {
            Intent intent;
            while ((intent = shadowOf(launched.get(i).get()).getNextStartedActivity()) != null) {
                // The intent must name an explicit component, and that class must extend Activity,
                // or asSubclass throws.
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("opens " + screen.getSimpleName());
                launched.add(Robolectric.buildActivity(screen, intent).setup());
            }
        }
    }

    /**
     * Returns the value attribute of the first feature element whose name attribute matches, and
     * throws if none does.
     */
    private static String featureClass(Application app, String name) throws Exception {
        NodeList features = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(app.getAssets().open("data/dcloud_properties.xml")).getElementsByTagName("feature");
        for (int i = 0; i < features.getLength(); i++) {
            Element feature = (Element) features.item(i);
            if (feature.getAttribute("name").equals(name)) {
                return feature.getAttribute("value");
            }
        }
        throw new IllegalArgumentException("no feature " + name);
    }
}
