/*
 * Startup checks: the compass home shows its dial, its bubble and its button labels. The chart
 * layout's cell and mark ids run in order, which lets code address direction i as ls_fangwei1 + i
 * and view_ji1 + i.
 */
package com.app.yuanzhen.fslpqj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.yuanzhen.fslpqj.ui.activities.MainActivity;
import com.app.yuanzhen.fslpqj.ui.widgets.CompassPoint;

import org.junit.Test;

public class AppStartupTest extends AppTestBase {

    @Test
    public void mainActivityShowsTheCompassHome() {
        MainActivity activity = launchHome();
        ImageView dial = activity.findViewById(R.id.iv_compass);
        assertNotNull(dial.getDrawable());
        // A positive bubble width shows that the bubble image is loaded before anything draws it.
        assertTrue(((CompassPoint) activity.findViewById(R.id.iv_point)).getBubble().getWidth() > 0);
        assertEquals("确定", text(activity, R.id.sure));
        assertEquals("风水学堂", text(activity, R.id.fengshui_school));
    }

    @Test
    public void eightCellsAndMarksAreConsecutiveIdsInOrder() {
        MainActivity activity = launchHome();
        // Inflated directly so its views can be checked without starting the chart or waiting for
        // a reply.
        View eight = LayoutInflater.from(activity).inflate(R.layout.activity_compass_eight, null);
        for (int i = 0; i < 8; i++) {
            // Cell i's id must be ls_fangwei1 + i; for ls_fangwei3 that is ls_fangwei1 + 2. If a
            // resource between them shifts the ids, this fails.
            assertEquals("ls_fangwei" + (i + 1), activity.getResources().getResourceEntryName(R.id.ls_fangwei1 + i));
            assertEquals("view_ji" + (i + 1), activity.getResources().getResourceEntryName(R.id.view_ji1 + i));
            // Each cell has two children: the star name and the scene.
            assertEquals(2, ((LinearLayout) eight.findViewById(R.id.ls_fangwei1 + i)).getChildCount());
            assertNotNull(eight.findViewById(R.id.view_ji1 + i));
        }
    }
}
