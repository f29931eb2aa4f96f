/*
 * Drives a laid-out ZoomableImageView with synthetic MotionEvents and checks zoom limits, pan
 * clamping and tap-versus-move clicks. Before each test, layOut builds a fresh 400 by 800 view
 * holding a 90 by 160 bitmap. The gestures are built from touch events by pinch and drag. The
 * assertions read the view's zoom, limit and matrix fields directly.
 */
package com.prisanex.usa.tail.anime_background93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The zoom rules of the viewer's pages, through the real view, its listeners and real touches. */
@RunWith(RobolectricTestRunner.class)
public class ZoomableImageViewTest {

    private ZoomableImageView view;
    /**
     * Raised by 20 on every touch, so each event comes 20 ms after the previous one, across
     * gestures too.
     */
    private long time;
    private boolean clicked;

    @Before
    public void layOut() {
        view = new ZoomableImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmap(Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);
        view.setOnClickListener(v -> clicked = true);
    }

    /** Sends a touch with one pointer for each x, y pair. */
    private void touch(int action, float... xy) {
        // Integer division, so an odd trailing coordinate is ignored.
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
        time += 20;
        // Down time is always 0; precision is 1, and meta, button, device, edge, source and flags
        // are all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Two fingers about the centre, from one distance apart to another, in small steps. */
    private void pinch(float from, float to) {
        touch(MotionEvent.ACTION_DOWN, 200, 400 - from / 2);
        // Index 1 goes into the action's pointer-index bits, so this is the second finger going
        // down.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                200, 400 - from / 2, 200, 400 + from / 2);
        for (int step = 1; step <= 20; step++) {
            // Linear steps: for 100 to 300, step 10 gives a span of 200.
            float span = from + (to - from) * step / 20;
            touch(MotionEvent.ACTION_MOVE, 200, 400 - span / 2, 200, 400 + span / 2);
        }
        // The second finger lifts first, then the first finger's ACTION_UP ends the gesture.
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                200, 400 - to / 2, 200, 400 + to / 2);
        touch(MotionEvent.ACTION_UP, 200, 400 - to / 2);
    }

    private void drag(float dx, float dy) {
        touch(MotionEvent.ACTION_DOWN, 200, 400);
        touch(MotionEvent.ACTION_MOVE, 200 + dx / 2, 400 + dy / 2);
        touch(MotionEvent.ACTION_MOVE, 200 + dx, 400 + dy);
        touch(MotionEvent.ACTION_UP, 200 + dx, 400 + dy);
    }

    private float[] translation() {
        view.imageMatrix.getValues(view.matrixValues);
        return new float[] { view.matrixValues[Matrix.MTRANS_X], view.matrixValues[Matrix.MTRANS_Y] };
    }

    @Test
    public void zoomStaysWithinMinAndMax() {
        pinch(100, 300);
        assertTrue(view.currentZoom > view.minZoom && view.currentZoom < view.maxZoom);
        pinch(100, 700);
        assertEquals(view.maxZoom, view.currentZoom, 0.001);
        // Two pinches in, then the zoom must sit at minZoom, not below it.
        pinch(700, 20);
        pinch(700, 20);
        assertEquals(view.minZoom, view.currentZoom, 0.001);
    }

    @Test
    public void panStaysWithinTheBoundsAndNeedsZoom() {
        float[] fitted = translation();
        // At the fitted zoom a drag must leave the translation where it was.
        drag(150, 150);
        assertEquals(fitted[0], translation()[0], 0.001);
        assertEquals(fitted[1], translation()[1], 0.001);

        pinch(100, 700);
        // Far past either edge, the translation is clamped to 0 one way and to the negated max
        // translation the other.
        drag(3000, 3000);
        assertEquals(0, translation()[0], 0.001);
        assertEquals(0, translation()[1], 0.001);
        drag(-9000, -9000);
        assertEquals(-view.maxTranslateX, translation()[0], 0.001);
        assertEquals(-view.maxTranslateY, translation()[1], 0.001);
    }

    @Test
    public void aTapClicksAndAMoveDoesNot() {
        // A 2 px diagonal drag must still count as a tap; the 10 px drag below must not.
        drag(2, 2);
        assertTrue(clicked);
        clicked = false;
        drag(10, 0);
        assertFalse(clicked);
    }
}
