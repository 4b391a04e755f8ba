package com.talrovik;

import android.app.Dialog;

import com.rallevel.grabDoll.R;
import com.talrovik.view.MoneyErrorDialog;

import grabdoll.server.GameServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The coin pusher against the game-server stand-in on loopback. */
public class CoinPusherTest extends RoomCase {

    /**
     * Restarts the game server with the given balance and routes HTTP through the new one; the
     * tests call it before open().
     */
    void balance(int amount) throws Exception {
        server.stop();
        server = new GameServer(amount);
        server.useAsProxy();
    }

    String money() {
        return text(R.id.test_current_user_money);
    }

    @Test
    public void insertCoinIsChargedOnceWhilePending() throws Exception {
        // A class_id of -1 opens the coin pusher instead of the claw room.
        open("class_id", "-1");
        // Two clicks before the first answer send two balance requests but charge one coin, 100 to
        // 90; only a later click reaches 80.
        click(R.id.test_A1_add_money);
        click(R.id.test_A1_add_money);
        assertEquals(2, sent("getAccountCurrencyBBB").size());
        await(() -> money().equals("90"));
        click(R.id.test_A1_add_money);
        await(() -> money().equals("80"));
    }

    @Test
    public void periodicCheckShowsCoinsWon() throws Exception {
        open("class_id", "-1");
        plugin.startPusherNative(web, args("{\"status\":\"0\"}"));
        // 100 - 10 for the first coin, plus 1 if the check has already counted a coin pushed out.
        // Two seconds later it must be 91.
        await(() -> money().matches("9[01]"));
        idle(Duration.ofSeconds(2));
        await(() -> money().equals("91"));
        assertEquals("1", text(R.id.tuibi_money));
        assertFalse(shown(R.id.tuibi_money2));
    }

    @Test
    public void swingIsSentToServer() throws Exception {
        open("class_id", "-1");
        click(R.id.test_A1_yaobai);
        await(() -> ShadowLog.getLogsForTag("type==>").stream().anyMatch(log -> log.msg.equals("2")));
        assertEquals("100", money());
    }

    @Test
    public void lowBalanceShowsOneRechargeDialog() throws Exception {
        balance(5);
        open("class_id", "-1");
        click(R.id.test_A1_add_money);
        await(() -> dialog() instanceof MoneyErrorDialog);
        Dialog first = dialog();
        click(R.id.test_A1_add_money);
        // Two j--> logs show the second click was answered, yet the latest dialog is still the
        // first, so only one is shown.
        await(() -> ShadowLog.getLogsForTag("j-->").size() == 2);
        assertEquals(first, dialog());
        clickIn(first, R.id.dialog_continute_yes);
        assertEquals(1, sent("openChongZhi").size());
        assertTrue(room.isFinishing());
    }

    @Test
    public void networkFailureToastsAndLetsTheCoinGoAgain() throws Exception {
        open("class_id", "-1");
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port with no listener, so a proxy
        // pointed at it makes the request fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        click(R.id.test_A1_add_money);
        await(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        // With the proxy restored, the failed coin must not block the next one.
        server.useAsProxy();
        click(R.id.test_A1_add_money);
        await(() -> money().equals("90"));
    }

    @Test
    public void timerEndClosesPlay() throws Exception {
        balance(0);
        open("class_id", "-1");
        plugin.startPusherNative(web, args("{\"status\":\"0\"}"));
        // A balance of 0 spends nothing. At 29 s play is still shown; by 31 s the timer has closed
        // it and sign 3 has gone out.
        idle(Duration.ofSeconds(29));
        assertTrue(shown(R.id.test_A1_toubi_all));
        int before = signs().size();
        idle(Duration.ofSeconds(2));
        assertFalse(shown(R.id.test_A1_toubi_all));
        assertTrue(shown(R.id.test_begin_ll));
        assertTrue(shown(R.id.test_btn_add_money));
        assertTrue(signs().subList(before, signs().size()).contains(3));
    }
}
