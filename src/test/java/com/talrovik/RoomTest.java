/*
 * Drives the room activity through clicks, touches and lifecycle steps. The tests check the
 * javascript calls it makes to the page, the streams and sounds it plays, and the pages it opens.
 * messages gathers the message field of every operationDollBBB call in order.
 */
package com.talrovik;

import android.content.Intent;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.widget.EditText;

import com.cylavik.smartplayer.SmartPlayerJni;
import com.cylavik.smartplayer.WebViewActivity;
import com.rallevel.grabDoll.R;
import com.talrovik.musicc.download.util.Player;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game room itself. */
public class RoomTest extends RoomCase {

    List<String> messages() throws Exception {
        List<String> messages = new ArrayList<>();
        for (JSONObject operation : sent("operationDollBBB")) {
            messages.add(operation.getString("message"));
        }
        return messages;
    }

    void press(int id) {
        // The up event sends a message of its own, the 5 that follows each direction in the claw
        // test.
        touch(id, MotionEvent.ACTION_DOWN);
        touch(id, MotionEvent.ACTION_UP);
    }

    @Test
    public void enteringAndLeavingTellThePageAndPlayVideo() throws Exception {
        // A nickname with an apostrophe and double quotes must come through the escaping in the
        // entry call unchanged.
        open("user_nickname", "小明's \"猫\"");
        assertEquals(Arrays.asList(1), signs());
        assertEquals("小明's \"猫\"", sent("updateAboutDataBBB").get(0).getString("user_nickname"));
        assertEquals(1, sent("getCahtListBBB").size());
        assertTrue(SmartPlayerJni.playing.containsValue("rtmp://front"));

        idle(Duration.ofSeconds(4));
        // Four seconds in, two more sign-5 calls and two more chat requests have gone out.
        assertEquals(Arrays.asList(1, 5, 5), signs());
        assertEquals(3, sent("getCahtListBBB").size());

        controller.pause();
        // Pausing sends sign 3 and stops the front stream, and destroying sends 4 as the last
        // sign.
        assertEquals(3, (int) signs().get(3));
        assertFalse(SmartPlayerJni.playing.containsValue("rtmp://front"));
        controller.stop().destroy();
        assertEquals(4, (int) signs().get(signs().size() - 1));
    }

    @Test
    public void startButtonFollowsItsLabel() throws Exception {
        open();
        click(R.id.test_begin_ll);
        // With no queue loaded, the button starts the claw game with the room's proPrice.
        assertEquals(1, sent("startOperationDollBBB").size());
        assertEquals("10", sent("startOperationDollBBB").get(0).getString("proPrice"));

        plugin.updateAboutDataNative(web, args("{\"aboutList\":[{\"user_id\":\"a\",\"is_about\":\"y\"},{\"user_id\":\"u1\",\"is_about\":\"n\"}]}"));
        idle(Duration.ZERO);
        click(R.id.test_begin_ll);
        // Someone reserved ahead of u1 makes the click a reservation, sending sign 2, and the
        // label turns to cancel; clicking again sends sign 3.
        assertEquals(2, (int) signs().get(signs().size() - 1));
        assertEquals("取消抓娃娃", text(R.id.test_begin_txt));
        click(R.id.test_begin_ll);
        assertEquals(3, (int) signs().get(signs().size() - 1));

        open("class_id", "-1");
        // In a pusher room the button calls startPusherBBB instead.
        click(R.id.test_begin_ll);
        assertEquals(1, sent("startPusherBBB").size());
    }

    @Test
    public void chatSendsEscapedTextAndRefusesEmpty() throws Exception {
        open();
        click(R.id.test_comment);
        assertTrue(shown(R.id.test_chat_ll));
        click(R.id.test_chat_send);
        // Empty text is refused with a toast.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) view(R.id.test_chat_edt)).setText("it's mine");
        click(R.id.test_chat_send);
        String call = calls.get(calls.size() - 1);
        // The apostrophe travels escaped inside the script literal yet decodes back to the typed
        // text, and the input panel then closes.
        assertTrue(call, call.startsWith("javascript:addCahtMsgBBB('") && call.contains("it\\'s mine"));
        assertEquals("it's mine", sent("addCahtMsgBBB").get(0).getString("info_text"));
        assertFalse(shown(R.id.test_chat_ll));

        click(R.id.test_show_comment);
        // test_show_comment toggles the chat list on each click.
        assertFalse(shown(R.id.test_chat_list));
        click(R.id.test_show_comment);
        assertTrue(shown(R.id.test_chat_list));
    }

    @Test
    public void clawControlsSendDirectionsAndGrab() throws Exception {
        open();
        press(R.id.test_A1_zhuawawa_shang);
        press(R.id.test_A1_zhuawawa_xia);
        press(R.id.test_A1_zhuawawa_zuo);
        press(R.id.test_A1_zhuawawa_you);
        click(R.id.test_A1_zhuawawa_down);
        // Each press sends its direction on down and 5 on up: shang 1, xia 2, zuo 3, you 4. The
        // down button sends 6 with no 5 after it.
        assertEquals(Arrays.asList("1", "5", "2", "5", "3", "5", "4", "5", "6"), messages());
        assertEquals("wawa09", sent("operationDollBBB").get(0).getString("product_alias"));
        assertTrue(shown(R.id.test_all));
    }

    @Test
    public void cameraSwitchPlaysSideStreamAndRemapsDirections() throws Exception {
        open();
        // On the side stream the same buttons send 3, 4, 2 and 1 for shang, xia, zuo and you, and
        // switching back restores shang's 1.
        click(R.id.xiangjizhuanhuan);
        assertTrue(SmartPlayerJni.playing.containsValue("rtmp://side"));
        touch(R.id.test_A1_zhuawawa_shang, MotionEvent.ACTION_DOWN);
        touch(R.id.test_A1_zhuawawa_xia, MotionEvent.ACTION_DOWN);
        touch(R.id.test_A1_zhuawawa_zuo, MotionEvent.ACTION_DOWN);
        touch(R.id.test_A1_zhuawawa_you, MotionEvent.ACTION_DOWN);
        assertEquals(Arrays.asList("3", "4", "2", "1"), messages());

        click(R.id.xiangjizhuanhuan);
        assertTrue(SmartPlayerJni.playing.containsValue("rtmp://front"));
        touch(R.id.test_A1_zhuawawa_shang, MotionEvent.ACTION_DOWN);
        assertEquals("1", messages().get(4));
    }

    @Test
    public void clawCountdownEndGrabs() throws Exception {
        open();
        plugin.startOperationDollNative(web, args("{\"status\":\"0\"}"));
        idle(Duration.ofSeconds(27));
        // At 27 s nothing has been sent; by 30 s the countdown sends the grab, 6, by itself and
        // hides the timer.
        assertTrue(messages().isEmpty());
        idle(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("6"), messages());
        assertFalse(shown(R.id.test_A1_time));
    }

    @Test
    public void rechargeOpensChongZhiAndBackCloses() throws Exception {
        open();
        // Checks that the button was laid out with a non-zero width before clicking it.
        assertTrue(view(R.id.test_btn_add_money).getWidth() > 0);
        click(R.id.test_btn_add_money);
        // Recharge passes the user id to openChongZhi and finishes the room, while back only
        // finishes it.
        assertEquals("u1", sent("openChongZhi").get(0).getString("user_id"));
        assertTrue(room.isFinishing());

        open();
        click(R.id.test_btn_back);
        assertTrue(room.isFinishing());
    }

    @Test
    public void soundsFollowUserSettings() throws Exception {
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        // Registers the mp3 with a 1000 ms duration so the shadow player can prepare it, and the
        // listener collects each new player's shadow in creation order.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://music/room.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        open("user_music", "1", "user_is_music", "1", "product_mp3", "http://music/room.mp3", "class_id", "-1");
        // With both settings at 1 and a product_mp3 in a pusher room, music starts, and await runs
        // the looper until the first player has started.
        await(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        Player music = ReflectionHelpers.getField(room, "player");
        music.playUrl("http://music/room.mp3");
        // playUrl releases the first player, which is now in END, before creating the second.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        SoundPool sounds = ReflectionHelpers.getField(room, "soundPool");
        // test_A1_yaobai plays beep, and the direct pusherOperationNative call below, with four
        // ints, plays get_music.
        click(R.id.test_A1_yaobai);
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.beep));
        room.pusherOperationNative(2, 0, 92, 3);
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.get_music));

        controller.pause();
        // Pausing releases the second player too.
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }

    @Test
    public void prizeButtonOpensPrizePage() throws Exception {
        open();
        assertTrue(view(R.id.show_img).getWidth() > 0);
        click(R.id.show_img);
        Intent intent = shadowOf(room).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The prize image opens WebViewActivity with product_detail as the url extra and both doll
        // masters as a JSON array.
        assertEquals("<p>bear detail</p>", intent.getStringExtra("url"));
        assertEquals(2, new org.json.JSONArray(intent.getStringExtra("jsonGetDollMaster")).length());
    }
}
