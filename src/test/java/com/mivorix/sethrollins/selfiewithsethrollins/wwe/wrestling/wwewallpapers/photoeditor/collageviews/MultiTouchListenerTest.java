/*
 * Feeds synthetic touch sequences to the editor's canvas and checks the overlay's scale, rotation
 * and translation. It then bakes the overlay and samples the baked photo at the old and new
 * centre. Events go to the canvas ViewGroup and reach the overlay through normal dispatch. Each
 * gesture begins with ACTION_DOWN, so the listener records fresh start values before each one.
 */
package com.mivorix.sethrollins.selfiewithsethrollins.wwe.wrestling.wwewallpapers.photoeditor.collageviews;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mivorix.sethrollins.selfiewithsethrollins.wwe.wrestling.wwewallpapers.photoeditor.Editor;
import com.mivorix.sethrollins.selfiewithsethrollins.wwe.wrestling.wwewallpapers.photoeditor.Men_Suit_Activity;
import com.mivorix.sethrollins.selfiewithsethrollins.wwe.wrestling.wwewallpapers.photoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchListenerTest {

    /**
     * Shifting a pointer index by ACTION_POINTER_INDEX_SHIFT packs it into the action, so
     * POINTER_DOWN | 1 << SECOND means the finger at index 1 went down.
     */
    private static final int SECOND = ACTION_POINTER_INDEX_SHIFT;

    @Test
    public void fingersDragScaleAndTurnTheOverlayAndDoneBakesItWhereItWasLeft() throws Exception {
        Men_Suit_Activity editor = Editor.open();
        editor.findViewById(R.id.suit_dress_1).performClick();
        ViewGroup canvas = editor.findViewById(R.id.ral1);
        View overlay = editor.findViewById(R.id.setimagemalitry);
        // Idling lets the layout pass after the pick run, so the overlay's bounds are real before
        // its centre is read.
        shadowOf(Looper.getMainLooper()).idle();
        float x = (overlay.getLeft() + overlay.getRight()) / 2f;
        float y = (overlay.getTop() + overlay.getBottom()) / 2f;

        // The fingers start 40 px apart and end 60 px apart, so the scale becomes 1 * 60 / 40 =
        // 1.5.
        twoFingers(canvas, new float[] {x - 20, y, x + 20, y}, new float[] {x - 30, y, x + 30, y});
        assertEquals(1.5f, overlay.getScaleX(), 0.001f);
        assertEquals(1.5f, overlay.getScaleY(), 0.001f);

        // The pair turns from horizontal (0°) to vertical with finger 1 below, and atan2(40, 0)
        // gives 90° added to rotation 0; the distance stays 40, so the scale stays 1.5 * 40 / 40.
        twoFingers(canvas, new float[] {x - 20, y, x + 20, y}, new float[] {x, y - 20, x, y + 20});
        assertEquals(90f, overlay.getRotation(), 0.001f);
        assertEquals(1.5f, overlay.getScaleX(), 0.001f);

        // One-finger drag: each MOVE adds its delta since the last point, -60 then -50 in x and 5
        // then 5 in y, for a total of -110 and 10.
        canvas.dispatchTouchEvent(event(ACTION_DOWN, x, y));
        canvas.dispatchTouchEvent(event(ACTION_MOVE, x - 60, y + 5));
        canvas.dispatchTouchEvent(event(ACTION_MOVE, x - 110, y + 10));
        canvas.dispatchTouchEvent(event(ACTION_UP, x - 110, y + 10));
        assertEquals(-110f, overlay.getTranslationX(), 0.001f);
        assertEquals(10f, overlay.getTranslationY(), 0.001f);

        editor.findViewById(R.id.done).performClick();
        Bitmap baked = Editor.shownPhoto(editor);
        // The suit colour at the dragged-to centre and the photo colour at the old centre show
        // that baking uses the overlay's translation.
        assertEquals(Editor.suitColor(editor), baked.getPixel((int) x - 110, (int) y + 10));
        assertEquals(Editor.PHOTO_COLOR, baked.getPixel((int) x, (int) y));
    }

    /** Two fingers put down at from (x0, y0, x1, y1), moved to to, and lifted. */
    private static void twoFingers(ViewGroup canvas, float[] from, float[] to) {
        canvas.dispatchTouchEvent(event(ACTION_DOWN, from[0], from[1]));
        // Finger 1 joins at index 1, and the listener records the start distance, angle, scale and
        // rotation here.
        canvas.dispatchTouchEvent(event(ACTION_POINTER_DOWN | 1 << SECOND, from));
        canvas.dispatchTouchEvent(event(ACTION_MOVE, to));
        // Lifting finger 1 makes the listener resume dragging from finger 0; the UP that follows
        // comes without a MOVE, so the translation is unchanged.
        canvas.dispatchTouchEvent(event(ACTION_POINTER_UP | 1 << SECOND, to));
        canvas.dispatchTouchEvent(event(ACTION_UP, to[0], to[1]));
    }

    /**
     * Builds a touch-screen event with one finger pointer per x,y pair, each pointer's id equal to
     * its index; a single pair gives a one-finger event.
     */
    private static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Times, meta, button, device, edge and flag values are 0 and both precisions are 1; the
        // listener reads only the action and the coordinates.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
