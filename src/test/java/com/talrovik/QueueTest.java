/*
 * Feeds queue lists to updateAboutDataNative and checks how the room renders them. The checks
 * cover up to three avatars, the head count, the player at the front, how many reserved people are
 * ahead of the user u1, and the start button's text and colour. queue builds each entry from an
 * id:is_about pair and idles the looper so the update shows.
 */
package com.talrovik;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.rallevel.grabDoll.R;
import com.talrovik.view.BeginGameDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** updateAboutDataNative: the queue's avatars, count, current player, people ahead and the start button. */
public class QueueTest extends RoomCase {
    /**
     * This is the prefix ImageUtil.setTrueImg puts before relative paths. Each avatar view keeps
     * its resolved URL as its tag, and the tests compare that tag.
     */
    static final String BASE = "http://www.service.example/GrabDoll_Web/";

    /** Sends a queue of "user_id:is_about" entries; the first is playing. */
    void queue(String... people) throws Exception {
        JSONArray list = new JSONArray();
        for (String person : people) {
            String[] parts = person.split(":");
            // user_game is y only for the first entry, since list.length() is zero only before the
            // first put. An entry without a colon throws at parts[1].
            list.put(new JSONObject().put("user_id", parts[0]).put("is_about", parts[1]).put("user_game", list.length() == 0 ? "y" : "n")
                    .put("user_nickname", "nick-" + parts[0]).put("user_img", "img/" + parts[0] + ".png"));
        }
        plugin.updateAboutDataNative(web, args(new JSONObject().put("aboutList", list).toString()));
        idle(Duration.ZERO);
    }

    int buttonColour() {
        // Reads the solid colour of the button's GradientDrawable background.
        return ((GradientDrawable) view(R.id.test_begin_ll).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void updateAboutDataNativeShowsQueue() throws Exception {
        open();
        queue("a:y", "b:y", "u1:n");
        assertTrue(shown(R.id.img_avatar1));
        assertEquals(BASE + "img/a.png", view(R.id.img_avatar3).getTag());
        // With three people, avatar3 holds the first in line and avatar1 the third, which here is
        // the unreserved user.
        assertEquals(BASE + "img/u1.png", view(R.id.img_avatar1).getTag());
        assertEquals("3", text(R.id.test_txt_human_quantity));
        assertTrue(shown(R.id.current_play_all));
        assertEquals("游戏中", text(R.id.test_current_state));
        assertEquals("nick-a", text(R.id.test_current_player));
        assertEquals(BASE + "img/a.png", view(R.id.current_user).getTag());
        // Both a and b are reserved ahead of u1, so the count is 2.
        assertEquals("前面有2人", text(R.id.test_current_people_number));
        assertEquals("预约抓娃娃", text(R.id.test_begin_txt));
    }

    @Test
    public void avatarsFollowQueueLength() throws Exception {
        open();
        // Avatars fill from slot 3 downward. One person uses only slot 3, two people add slot 2,
        // and four people show just the first three while the count reads 4.
        queue("a:y");
        assertFalse(shown(R.id.img_avatar1));
        assertFalse(shown(R.id.img_avatar2));
        assertEquals(BASE + "img/a.png", view(R.id.img_avatar3).getTag());

        queue("a:y", "b:y");
        assertFalse(shown(R.id.img_avatar1));
        assertTrue(shown(R.id.img_avatar2));
        assertEquals(BASE + "img/b.png", view(R.id.img_avatar2).getTag());

        queue("a:y", "b:y", "c:y", "d:y");
        assertTrue(shown(R.id.img_avatar1));
        assertEquals(BASE + "img/c.png", view(R.id.img_avatar1).getTag());
        assertEquals("4", text(R.id.test_txt_human_quantity));
    }

    @Test
    public void peopleAheadCountOnlyReservationsBeforeTheUser() throws Exception {
        open();
        // Only reserved entries before u1 count: a is not reserved and c is behind u1, so only b
        // counts.
        queue("a:n", "b:y", "u1:y", "c:y");
        assertEquals("前面有1人", text(R.id.test_current_people_number));

        queue("u1:n", "a:y");
        // With u1 at the front, the count of people ahead is hidden.
        assertFalse(shown(R.id.test_current_people_number));
    }

    @Test
    public void startButtonHasThreeStates() throws Exception {
        open("class_id", "-1");
        // Behind someone and not reserved, the button offers a reservation; once reserved, it
        // offers cancelling; alone at the front, it offers the start. Each state has its own
        // background colour.
        queue("a:y", "u1:n");
        assertEquals("预约推币", text(R.id.test_begin_txt));
        assertEquals(0xFF2196F3, buttonColour());

        queue("a:y", "u1:y");
        assertEquals("取消推币", text(R.id.test_begin_txt));
        assertEquals(0xFF9E9E9E, buttonColour());

        queue("u1:n");
        assertEquals("开始推币", text(R.id.test_begin_txt));
        assertEquals(0xFFFF9800, buttonColour());
    }

    @Test
    public void reservedUserAtFrontGetsBeginGameDialog() throws Exception {
        open();
        queue("a:y", "u1:n");
        click(R.id.test_begin_ll);
        // Reserving by click and then reaching the front with is_about y opens BeginGameDialog,
        // and confirming starts the claw game once.
        queue("u1:y");
        Dialog dialog = dialog();
        assertTrue(dialog instanceof BeginGameDialog);
        clickIn(dialog, R.id.dialog_normal_confirm);
        assertEquals(1, sent("startOperationDollBBB").size());

        // a second time at the front without a new reservation: no dialog, the button offers the game
        queue("u1:y");
        // The latest dialog is still the first one, so no new dialog was added.
        assertEquals(dialog, dialog());
        assertEquals("开始抓娃娃", text(R.id.test_begin_txt));
    }

    @Test
    public void beginGameDialogCountsDownToCancel() throws Exception {
        open("class_id", "-1");
        queue("a:y", "u1:n");
        click(R.id.test_begin_ll);
        queue("u1:y");
        Dialog dialog = dialog();
        idle(Duration.ofSeconds(1));
        // If nobody answers, the dialog counts down, closes after five more seconds and sends sign
        // 3 without starting the pusher.
        assertEquals("5s", ((TextView) dialog.findViewById(R.id.timess)).getText().toString());
        // Only signs sent from here on are checked, since entry and reservation sent their own.
        int before = signs().size();
        idle(Duration.ofSeconds(5));
        assertFalse(dialog.isShowing());
        assertTrue(signs().subList(before, signs().size()).contains(3));
        assertEquals(0, sent("startPusherBBB").size());
    }
}
