/*
 * Tests for the eight-direction chart and its saved records. They cover the stars and marks shown
 * at heading 180, saving and then updating, and renaming and deleting from the list. They also
 * cover the save prompt on back and a record reopened after another user logs in. chooseScene
 * skips the analysis screens: it takes the request the chart started for a cell and hands back a
 * RESULT_OK intent with mChangjingName and the request's own mFangwei. loaded waits for either
 * outcome of the records reply, so it works for both full and empty lists.
 */
package com.app.yuanzhen.fslpqj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.ui.activities.compass.CompassEightActivity;
import com.app.yuanzhen.fslpqj.ui.activities.compass.CompassRecordActivity;
import com.app.yuanzhen.fslpqj.ui.dialogs.CommonDialog;
import com.app.yuanzhen.fslpqj.ui.dialogs.CustomEditDialog;
import com.app.yuanzhen.fslpqj.ui.dialogs.ListItemDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CompassRecordTest extends AppTestBase {

    private static TextView cell(Activity chart, int i, int child) {
        // Cell i is ls_fangwei1 + i, relying on the consecutive ids checked in AppStartupTest;
        // child 0 is the star, child 1 the scene.
        return (TextView) ((LinearLayout) chart.findViewById(R.id.ls_fangwei1 + i)).getChildAt(child);
    }

    /** A cell's scene chosen on the analysis screens, returned as they return it. */
    private static void chooseScene(CompassEightActivity chart, int i, String scene) {
        chart.findViewById(R.id.ls_fangwei1 + i).performClick();
        Intent request = shadowOf(chart).getNextStartedActivityForResult().intent;
        Intent result = new Intent().putExtra("mChangjingName", scene)
                .putExtra("mFangwei", request.getStringExtra("mFangwei"));
        shadowOf(chart).receiveResult(request, Activity.RESULT_OK, result);
    }

    private static CompassRecordActivity records(Activity from) {
        return loaded(next(from, CompassRecordActivity.class));
    }

    private static CompassRecordActivity loaded(CompassRecordActivity records) {
        // Either rows or the empty view means the reply has arrived; waiting only for rows would
        // time out on an empty list.
        waitFor(() -> ((ListView) records.findViewById(R.id.listview)).getAdapter().getCount() > 0
                || records.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        return records;
    }

    private static String recordName(CompassRecordActivity records, int position) {
        ListView list = records.findViewById(R.id.listview);
        // A fresh row is built for the position, so its name reflects the adapter's current data.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void chartShowsTheHouseAndEachDirectionsStar() {
        CompassEightActivity chart = openChart(180f);
        assertEquals("离宅", text(chart, R.id.tv_guawei));
        assertEquals("正南:180.0", text(chart, R.id.tv_fx));
        String[] stars = {"延年", "祸害", "生气", "天医", "伏位", "六煞", "五鬼", "绝命"};
        for (int i = 0; i < 8; i++) {
            assertEquals(stars[i], cell(chart, i, 0).getText().toString());
            // The concatenated string holds the four 吉 stars; any star among them, such as 天医,
            // expects calculate_ji, and the rest expect calculate_xiong.
            int mark = "延年生气天医伏位".contains(stars[i]) ? R.drawable.calculate_ji : R.drawable.calculate_xiong;
            assertEquals(mark, shadowOf(chart.findViewById(R.id.view_ji1 + i).getBackground()).getCreatedFromResId());
        }
        assertEquals("大门", cell(chart, 4, 1).getText().toString());
    }

    @Test
    public void savingNamesTheRecordAndASecondSaveUpdatesIt() {
        CompassEightActivity chart = openChart(180f);
        CommonDialog saved = save(chart);
        // The first save names the record after the house, 离宅记录, and turns the button into 保存修改.
        assertTrue(((TextView) saved.findViewById(R.id.tv_content)).getText().toString().contains("离宅记录"));
        assertEquals("保存修改", text(chart, R.id.tv_done1));

        chooseScene(chart, 2, "卧室");
        save(chart).findViewById(R.id.tv_done).performClick();
        CompassRecordActivity records = records(chart);
        // The second save updates the same record instead of adding one, so the list has one row.
        assertEquals(1, ((ListView) records.findViewById(R.id.listview)).getAdapter().getCount());

        ((ListView) records.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        CompassEightActivity reopened = loaded(next(records, CompassEightActivity.class));
        assertEquals("正南:180.0", text(reopened, R.id.tv_fx));
        // Reopening restores the heading and both the changed scene and the door's 大门.
        assertEquals("卧室", cell(reopened, 2, 1).getText().toString());
        assertEquals("大门", cell(reopened, 4, 1).getText().toString());
    }

    @Test
    public void recordsAreRenamedAndDeletedFromTheList() {
        CompassEightActivity chart = openChart(90f);
        save(chart).findViewById(R.id.tv_done).performClick();
        CompassRecordActivity records = records(chart);
        ListView list = records.findViewById(R.id.listview);

        // Option 0 of the long-click list renames, and option 1 deletes.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((ListView) latestDialog().findViewById(R.id.seting_dialog_listview)).performItemClick(null, 0, 0);
        CustomEditDialog edit = (CustomEditDialog) latestDialog();
        EditText name = edit.getEditTV();
        name.setText("一二三四五六七八九十一二三四五六七");
        // Seventeen characters are typed but the field keeps 15.
        assertEquals(15, name.length());
        name.setText("   ");
        edit.findViewById(R.id.tv_done).performClick();
        // Whitespace alone counts as empty: a toast asks for a name and the dialog stays open.
        assertEquals("请填写", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isShowing());
        name.setText("新家");
        edit.findViewById(R.id.tv_done).performClick();
        waitFor(() -> recordName(records, 0).equals("新家"));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((ListView) latestDialog().findViewById(R.id.seting_dialog_listview)).performItemClick(null, 1, 1);
        CommonDialog ask = (CommonDialog) latestDialog();
        assertEquals("确定删除新家？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        ask.findViewById(R.id.tv_done).performClick();
        waitFor(() -> records.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // Deleting the only record hides the list and shows the empty view.
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void backAfterAChangedSceneAsksWhetherToSave() {
        CompassEightActivity chart = openChart(180f);
        // Saving first gives a record to reopen; the dialog is dismissed without its done button.
        save(chart).dismiss();
        chooseScene(chart, 0, "书房");
        chart.onBackPressed();
        CommonDialog ask = (CommonDialog) latestDialog();
        assertEquals("您已修改了八宅分布的记录，是否保存？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        // Cancel closes the chart without saving.
        ask.findViewById(R.id.tv_cancle).performClick();
        assertTrue(chart.isFinishing());

        // The other choice closes without saving; saving writes the record, then closes.
        CompassRecordActivity records = loaded(Robolectric.buildActivity(CompassRecordActivity.class).setup().get());
        ((ListView) records.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        CompassEightActivity reopened = loaded(next(records, CompassEightActivity.class));
        // The saved record's first cell still has no scene, so the cancelled 书房 was not written.
        assertEquals("", cell(reopened, 0, 1).getText().toString());
        chooseScene(reopened, 0, "书房");
        reopened.onBackPressed();
        latestDialog().findViewById(R.id.tv_done).performClick();
        // Done saves and then closes, so the test waits for the reply before the chart finishes.
        waitFor(reopened::isFinishing);
        ((ListView) records.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        // Reopening now shows 书房 in the first cell.
        assertEquals("书房", cell(loaded(next(records, CompassEightActivity.class)), 0, 1).getText().toString());
    }

    @Test
    public void anotherUsersRecordIsUnknownToTheServer() {
        CompassEightActivity chart = openChart(180f);
        save(chart).findViewById(R.id.tv_done).performClick();
        CompassRecordActivity mine = records(chart);
        ((ListView) mine.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        // The reopen intent is kept so the same record can be asked for again as the new user.
        Intent reopen = shadowOf(mine).getNextStartedActivity();

        // Another user on this device: the stored user id is gone and a new one logs in.
        home.getSharedPreferences(Config.Common.SHARE_USER_NAME, 0).edit().clear().commit();
        // Clearing Config.Common.SHARE_USER_NAME removes the stored user id, so the app reports no
        // login.
        assertFalse(home.isLogin());
        logIn(home);
        CompassEightActivity refused = Robolectric.buildActivity(CompassEightActivity.class, reopen).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server knows the record only for its first user, and refuses it with 记录不存在.
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());

        // The refused chart still takes a scene, and opens the real-scene compass with no house.
        chooseScene(refused, 0, "卧室");
        assertEquals("卧室", cell(refused, 0, 1).getText().toString());
        ((ViewGroup) refused.findViewById(R.id.tv_done1).getParent()).getChildAt(1).performClick();
        // With no house loaded, the real-scene request carries an empty guawei_name.
        assertEquals("", shadowOf(refused).getNextStartedActivityForResult().intent.getStringExtra("guawei_name"));
        CompassRecordActivity theirs = loaded(Robolectric.buildActivity(CompassRecordActivity.class).setup().get());
        // The new user's own record list is empty.
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.empty_view).getVisibility());
    }
}
