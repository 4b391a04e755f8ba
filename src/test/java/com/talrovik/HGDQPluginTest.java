/*
 * Exercises each plugin method the page calls on an open room. Each test passes a callback id and
 * a JSON argument through args, then checks the views, toasts and dialogs, and the javascript
 * calls recorded back to the page. Timers are advanced by idling the main looper, and results that
 * depend on the game server are awaited.
 */
package com.talrovik;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rallevel.grabDoll.R;
import com.talrovik.view.MachineErrorDialog;
import com.talrovik.view.MoneyErrorDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The plugin's methods as the page calls them on an open room. */
public class HGDQPluginTest extends RoomCase {

    @Test
    public void openProductNativeOpensClawRoomOrCoinPusher() throws Exception {
        open();
        assertEquals("开始抓娃娃", text(R.id.test_begin_txt));
        assertTrue(shown(R.id.show_img));

        // class_id -1 opens a coin-pusher room instead, which has no prize image; ROOM's own
        // class_id 3 gave the claw room above.
        open("class_id", "-1");
        assertEquals("开始推币", text(R.id.test_begin_txt));
        assertFalse(shown(R.id.show_img));
    }

    @Test
    public void getAccountCurrencyNativeShowsBalance() throws Exception {
        open();
        plugin.getAccountCurrencyNative(web, args("{\"userCost\":\"57\"}"));
        // The balance is shown exactly as the string that was sent.
        assertEquals("57", text(R.id.test_current_user_money));
    }

    @Test
    public void getCahtListNativeAppendsMessagesAndKeepsCount() throws Exception {
        open();
        plugin.getCahtListNative(web, args("{\"msgCount\":2,\"msgList\":[{\"user_nickname\":\"ann\",\"info_text\":\"hi\"},"
                + "{\"user_nickname\":\"bob\",\"info_text\":\"go\"}]}"));
        // msgCount is the total the page reports, and the second call adds one message to the
        // first two, giving three rows.
        plugin.getCahtListNative(web, args("{\"msgCount\":3,\"msgList\":[{\"user_nickname\":\"cat\",\"info_text\":\"yes\"}]}"));
        // Runs the main-thread tasks that are already due before the list is read.
        idle(Duration.ZERO);
        ListView list = (ListView) view(R.id.test_chat_list);
        assertEquals(3, list.getAdapter().getCount());
        // A null convertView inflates a fresh row, so this checks how the third message is bound.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("cat", ((TextView) row.findViewById(R.id.item_chat_name)).getText().toString());
        assertEquals("yes", ((TextView) row.findViewById(R.id.item_chat_talk)).getText().toString());

        idle(Duration.ofSeconds(3));
        // Three seconds on, the room has asked the page for chat again, and its latest request
        // carries the count 3 kept from the last call.
        assertEquals(3, sent("getCahtListBBB").get(sent("getCahtListBBB").size() - 1).getInt("msgCount"));
    }

    @Test
    public void startPusherNativeStartsPlayOrToastsWhy() throws Exception {
        open("class_id", "-1");
        plugin.startPusherNative(web, args("{\"status\":\"1\"}"));
        // Status 1 and status 2 each show a toast with their reason and leave the play panel
        // hidden; only status 0 starts play, below.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        plugin.startPusherNative(web, args("{\"status\":\"2\"}"));
        assertEquals("机器故障", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(R.id.test_A1_toubi_all));

        plugin.startPusherNative(web, args("{\"status\":\"0\"}"));
        assertTrue(shown(R.id.test_A1_toubi_all));
        assertFalse(shown(R.id.test_begin_ll));
        // one task at a time: the timer's first tick is queued before any game-server answer, whose won coin would play on
        while (text(R.id.test_A2_time).isEmpty()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The first tick shows the full 30 seconds.
        assertEquals("30s", text(R.id.test_A2_time));
        // the first coin goes to the game server: 100 - 10 (+1 when the periodic check already saw it pushed out)
        await(() -> text(R.id.test_current_user_money).matches("9[01]"));
    }

    @Test
    public void pusherOperationNativeRestartsTimerOnWinsAndAsksBalance() throws Exception {
        open("class_id", "-1");
        // A count of 0 asks the page for the balance but leaves the timer hidden, while 2 asks
        // again and shows the timer.
        plugin.pusherOperationNative(web, args("{\"cionCount\":0}"));
        assertEquals(1, sent("getAccountCurrencyBBB").size());
        assertFalse(shown(R.id.test_A2_time));

        plugin.pusherOperationNative(web, args("{\"cionCount\":2}"));
        assertEquals(2, sent("getAccountCurrencyBBB").size());
        assertTrue(shown(R.id.test_A2_time));
    }

    @Test
    public void startOperationDollNativeStartsClawPlay() throws Exception {
        open();
        plugin.startOperationDollNative(web, args("{\"status\":\"0\"}"));
        assertTrue(shown(R.id.test_A1_zhuawawa_all));
        assertFalse(shown(R.id.test_begin_ll));
        assertFalse(shown(R.id.test_yu_e_all));
        idle(Duration.ZERO);
        // Unlike the pusher's 30s, the claw timer already reads 29s once the tasks that are due at
        // once have run.
        assertEquals("29s", text(R.id.test_A1_time));
    }

    @Test
    public void startOperationDollNativeLowBalanceOffersRecharge() throws Exception {
        open();
        plugin.startOperationDollNative(web, args("{\"status\":\"1\"}"));
        // After the sign 1 sent on entry, the refusal sends sign 3, the same value the room sends
        // on pause.
        assertEquals(Arrays.asList(1, 3), signs());
        Dialog dialog = dialog();
        assertTrue(dialog instanceof MoneyErrorDialog);
        // Confirming the recharge dialog calls openChongZhi once and finishes the room.
        clickIn(dialog, R.id.dialog_continute_yes);
        assertEquals(1, sent("openChongZhi").size());
        assertTrue(room.isFinishing());
    }

    @Test
    public void startOperationDollNativeMachineFault() throws Exception {
        open();
        plugin.startOperationDollNative(web, args("{\"status\":\"2\"}"));
        assertEquals(Arrays.asList(1, 3), signs());
        Dialog dialog = dialog();
        assertTrue(dialog instanceof MachineErrorDialog);
        clickIn(dialog, R.id.dialog_continute_yes);
        // Confirming the fault dialog dismisses it.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void checkStopDollNativeWonPlaysAgain() throws Exception {
        open();
        plugin.startOperationDollNative(web, args("{\"status\":\"0\"}"));
        // Status 1 shows the won dialog, and its yes button asks the page for one more start and
        // then closes the dialog.
        plugin.checkStopDollNative(web, args("{\"status\":\"1\"}"));
        Dialog dialog = dialog();
        assertEquals("哈哈！抓到了！我真是太厉害了！", ((TextView) dialog.findViewById(R.id.dialog_continute_title)).getText().toString());
        clickIn(dialog, R.id.dialog_continute_yes);
        assertEquals(1, sent("startOperationDollBBB").size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void checkStopDollNativeLostCountsDownThenRestoresRoom() throws Exception {
        open();
        plugin.startOperationDollNative(web, args("{\"status\":\"0\"}"));
        plugin.checkStopDollNative(web, args("{\"status\":\"0\"}"));
        // Status 0 asks for the balance and opens a dialog whose again button shows a countdown
        // from 5 one second in.
        assertEquals(1, sent("getAccountCurrencyBBB").size());
        Dialog dialog = dialog();
        idle(Duration.ofSeconds(1));
        assertEquals("再来一局（5）", ((TextView) dialog.findViewById(R.id.dialog_continute_again)).getText().toString());
        // If nobody answers, the dialog closes itself after five more seconds, restores the start
        // button, sends sign 3 and starts nothing.
        idle(Duration.ofSeconds(5));
        assertFalse(dialog.isShowing());
        assertTrue(shown(R.id.test_begin_ll));
        assertFalse(shown(R.id.test_A1_zhuawawa_all));
        assertTrue(signs().contains(3));
        assertEquals(0, sent("startOperationDollBBB").size());
    }

    @Test
    public void checkStopDollNativeMachineFaultRestoresRoom() throws Exception {
        open();
        plugin.startOperationDollNative(web, args("{\"status\":\"0\"}"));
        plugin.checkStopDollNative(web, args("{\"status\":\"2\"}"));
        // Status 2 during play sends sign 3 at once, and confirming the fault dialog brings back
        // the start button.
        assertTrue(signs().contains(3));
        Dialog dialog = dialog();
        assertTrue(dialog instanceof MachineErrorDialog);
        clickIn(dialog, R.id.dialog_continute_yes);
        assertTrue(shown(R.id.test_begin_ll));
        assertFalse(shown(R.id.test_A1_zhuawawa_all));
    }

    @Test
    public void addCahtMsgAndOperationDollOnlyLog() throws Exception {
        open();
        int before = calls.size();
        plugin.addCahtMsgNative(web, args("{\"status\":\"0\"}"));
        plugin.operationDollNative(web, args("{\"status\":\"0\"}"));
        // Neither handler adds a page call.
        assertEquals(before, calls.size());
    }
}
