/*
 * Checks how the ad container measures and lays out its one child under Robolectric. A visible
 * child is centred in the box. A GONE child leaves room for the ad size in pixels, but only while
 * the specs are not EXACTLY. With no child and no size, the suggested minimums decide. JUnit
 * builds a new instance for each test, so each test gets a fresh container and child.
 */
package com.google.android.gms.ads.p;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class bTest {
    /**
     * The constructor is protected; this test can call it because it shares the container's
     * package.
     */
    b container = new b(RuntimeEnvironment.getApplication());
    View child = new View(RuntimeEnvironment.getApplication());

    private void measure(int widthSpec, int heightSpec) {
        container.measure(widthSpec, heightSpec);
    }

    @Test
    public void centresItsChild() {
        // The child asks for exactly 320x50, so measureChild gives it that size inside the 480x100
        // box. Layout then centres it: (480 - 320) / 2 = 80 on the left, 80 + 320 = 400 on the
        // right, and (100 - 50) / 2 = 25 at the top.
        container.addView(child, new ViewGroup.LayoutParams(320, 50));
        measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(100, EXACTLY));
        container.layout(0, 0, 480, 100);
        assertEquals(80, child.getLeft());
        assertEquals(400, child.getRight());
        assertEquals(25, child.getTop());
    }

    /**
     * At xhdpi the density is 2, so a 320x50 dp size becomes 640x100 pixels. UNSPECIFIED specs
     * keep that size, while the EXACTLY specs on the second pass override it with 200x20.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void goneChildReservesAdSizeInPixelsUnlessExact() {
        container.addView(child);
        child.setVisibility(View.GONE);
        container.setAdSize(new AdSize(320, 50));
        measure(makeMeasureSpec(0, UNSPECIFIED), makeMeasureSpec(0, UNSPECIFIED));
        assertEquals(640, container.getMeasuredWidth());
        assertEquals(100, container.getMeasuredHeight());
        measure(makeMeasureSpec(200, EXACTLY), makeMeasureSpec(20, EXACTLY));
        assertEquals(200, container.getMeasuredWidth());
        assertEquals(20, container.getMeasuredHeight());
    }

    @Test
    public void noChildNoSizeGivesSuggestedMinimums() {
        // No child is added and no ad size is set, so width and height stay 0 and Math.max picks
        // these minimums.
        container.setMinimumWidth(90);
        container.setMinimumHeight(30);
        measure(makeMeasureSpec(0, UNSPECIFIED), makeMeasureSpec(0, UNSPECIFIED));
        assertEquals(90, container.getMeasuredWidth());
        assertEquals(30, container.getMeasuredHeight());
    }
}
