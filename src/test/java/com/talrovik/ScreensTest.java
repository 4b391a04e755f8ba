/*
 * Robolectric tests that drive real views: the prize detail page opened from a room, a bitmap
 * cropped by CircleDisplayer, the Tesstt player screen, and WawaDialog's doll image and tap
 * callback. The room, page and the open, click and clickIn helpers come from RoomCase. The player
 * test reads SmartPlayerJni's static playing and surfaces maps, which hold each open handle's URL
 * and surface.
 */
package com.talrovik;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cylavik.smartplayer.SmartPlayerJni;
import com.cylavik.smartplayer.Tesstt;
import com.cylavik.smartplayer.WebViewActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.rallevel.grabDoll.R;
import com.talrovik.view.CircleDisplayer;
import com.talrovik.view.WawaDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The prize page, the player test screen, the doll dialog. */
public class ScreensTest extends RoomCase {

    /**
     * Casts the view found by id to TextView, so an id that belongs to another view type throws
     * ClassCastException, and a missing id throws NullPointerException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void prizePageShowsDetailTabsAndLists() throws Exception {
        // The HTML holds non-ASCII text, a % and # signs, and the check below expects it inside
        // body tags unchanged, so escaping or URL-encoding it on the way would fail the contains
        // check.
        open("product_detail", "<p>满100%包邮 #小熊#</p>");
        click(R.id.show_img);
        // The prize page is built from the Intent the room started on the click, so whatever
        // extras the room put there reach WebViewActivity; with no started activity this Intent is
        // null.
        WebViewActivity prize = Robolectric.buildActivity(WebViewActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        WebView web = prize.findViewById(R.id.main_webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<body><p>满100%包邮 #小熊#</p></body>"));

        // Choosing the third tab shows only item3 and paints the chosen tab white and the others
        // black; choosing tab two afterwards must hide item3 again.
        prize.findViewById(R.id.webview3).performClick();
        assertEquals(View.GONE, prize.findViewById(R.id.item1).getVisibility());
        assertEquals(View.VISIBLE, prize.findViewById(R.id.item3).getVisibility());
        assertEquals(Color.WHITE, ((TextView) prize.findViewById(R.id.webview3)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) prize.findViewById(R.id.webview1)).getCurrentTextColor());
        prize.findViewById(R.id.webview2).performClick();
        assertEquals(View.VISIBLE, prize.findViewById(R.id.item2).getVisibility());
        assertEquals(View.GONE, prize.findViewById(R.id.item3).getVisibility());

        ListView winners = prize.findViewById(R.id.listview2);
        // A null convertView makes the adapter inflate a fresh row; the avatar is checked through
        // its view tag, not through a loaded image.
        View row = winners.getAdapter().getView(0, null, winners);
        assertEquals("ann", text(row, R.id.user_nickname));
        assertEquals("12:00", text(row, R.id.gxsj));
        assertEquals("http://img/ann.png", row.findViewById(R.id.user_img).getTag());

        ListView masters = prize.findViewById(R.id.listview3);
        assertEquals(2, masters.getAdapter().getCount());
        // Position 1 is expected to show rank "2", so the index column is one-based, and the count
        // gets the 次 suffix.
        row = masters.getAdapter().getView(1, null, masters);
        assertEquals("2", text(row, R.id.index));
        assertEquals("cat", text(row, R.id.user_nickname));
        assertEquals("3次", text(row, R.id.num));

        prize.findViewById(R.id.cancel).performClick();
        assertTrue(prize.isFinishing());
    }

    /**
     * NATIVE graphics mode makes pixels really drawn, which the getPixel checks need; a 40x20
     * source crops to a 20-pixel side, so (0,0) lies outside the radius-10 circle centred at
     * (10,10) and is transparent while the centre stays red.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundAvatarsAreCroppedToACircle() {
        Bitmap wide = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        ImageView view = new ImageView(page);
        new CircleDisplayer().display(wide, new ImageViewAware(view), null);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(Color.RED, shown.getPixel(10, 10));
    }

    @Test
    public void tessttPlaysTestStreamAndClosesIt() {
        // setup() runs create, start and resume, during which Tesstt must already have started
        // playback on its surface view.
        ActivityController<Tesstt> test = Robolectric.buildActivity(Tesstt.class).setup();
        assertTrue(SmartPlayerJni.playing.containsValue("rtmp://live.example/live/STREAM_KEY"));
        assertTrue(SmartPlayerJni.surfaces.containsValue(test.get().findViewById(R.id.lekaishipin_test)));
        // Only closing the handle empties playing; the map is static, so this check also needs
        // every handle opened earlier in the same JVM to be closed.
        test.pause().stop().destroy();
        assertTrue(SmartPlayerJni.playing.isEmpty());
    }

    @Test
    public void wawaDialogShowsDollAndAnyTapSaysYes() {
        // An AtomicBoolean lets the lambda record the callback's value, since a captured local
        // must be effectively final.
        final AtomicBoolean yes = new AtomicBoolean();
        WawaDialog dialog = new WawaDialog(page);
        dialog.setImg("http://img/doll.png");
        dialog.setYesOnclickListener(yesClick -> yes.set(yesClick));
        dialog.show();
        // startsWith is used because the loading key ImageLoader keeps for a view can carry a size
        // suffix after the URI.
        assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) dialog.findViewById(R.id.wawa)).startsWith("http://img/doll.png"));
        assertFalse(yes.get());
        // The tap goes to the dialog's root view, not to a button, and must still report yes.
        clickIn(dialog, R.id.all);
        assertTrue(yes.get());
    }
}
