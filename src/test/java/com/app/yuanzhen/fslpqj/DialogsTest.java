package com.app.yuanzhen.fslpqj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.components.json.JsonUtil;
import com.app.yuanzhen.fslpqj.models.ReComdAppEntry;
import com.app.yuanzhen.fslpqj.ui.adapters.ReComdAppAdapter;
import com.app.yuanzhen.fslpqj.ui.dialogs.DownFileProgressDialog;
import com.app.yuanzhen.fslpqj.ui.dialogs.ListItemDialog;
import com.app.yuanzhen.fslpqj.ui.dialogs.SimpleDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogsTest extends AppTestBase {
    private Activity caller;

    @Before
    public void startCaller() {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Measures the dialog's window as a WRAP_CONTENT window is measured; checks it can be read and tapped. */
    private static void assertReadable(Dialog dialog) {
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        TextView content = decor.findViewById(R.id.tv_content);
        float textWidth = content.getPaint().measureText(content.getText().toString());
        assertTrue(content.getMeasuredWidth() >= textWidth);
        assertTrue(decor.findViewById(R.id.tv_cancle).getMeasuredWidth() > 0);
        assertTrue(decor.findViewById(R.id.tv_done).getMeasuredWidth() > 0);
    }

    @Test
    public void loginAndCommonDialogsAreWideEnoughToReadAndTap() {
        launchHome().showLoginDialog();
        assertReadable(latestDialog());
        assertReadable(save(openChart(180f)));
    }

    @Test
    public void simpleDialogButtonCallsOnSureOnlyWithAListener() {
        int[] sure = {0};
        SimpleDialog dialog = new SimpleDialog(caller, () -> sure[0]++);
        dialog.setBtnText("知道了");
        dialog.showDialog("已保存");
        assertEquals("已保存", text(dialog.getWindow().getDecorView(), R.id.content));
        assertEquals("知道了", text(dialog.getWindow().getDecorView(), R.id.sure_btn));
        dialog.findViewById(R.id.sure_btn).performClick();
        assertEquals(1, sure[0]);

        SimpleDialog silent = new SimpleDialog(caller);
        silent.showDialog();
        silent.findViewById(R.id.sure_btn).performClick();
        assertTrue(silent.isShowing());
    }

    @Test
    public void downloadDialogShowsProgressAndSpeed() {
        DownFileProgressDialog dialog = new DownFileProgressDialog(caller);
        dialog.showDialog();
        View root = dialog.getWindow().getDecorView();
        dialog.setProgress(40, "正在下载", 3000000);
        assertEquals(40, ((ProgressBar) root.findViewById(R.id.pb_down_progress)).getProgress());
        assertEquals("正在下载", text(root, R.id.tv_content));
        assertEquals("2MB/s", text(root, R.id.tv_name));
        dialog.setProgress(50, "正在下载", 1572864);
        assertEquals("1536KB/s", text(root, R.id.tv_name));
        dialog.setProgress(60, "正在下载", 900);
        assertEquals("900B/s", text(root, R.id.tv_name));
        dialog.setProgress(70, "正在下载");
        assertEquals(View.GONE, root.findViewById(R.id.tv_name).getVisibility());
    }

    @Test
    public void listDialogWithATitleShiftsItsItemsAndCancels() {
        int[] clicked = {-1};
        ListItemDialog dialog = new ListItemDialog(caller, "操作", new String[]{"修改名称", "删除"},
                (parent, view, position, id) -> clicked[0] = position);
        dialog.show();
        ListView list = dialog.findViewById(R.id.seting_dialog_listview);
        assertEquals(3, list.getAdapter().getCount());
        View title = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, title.findViewById(R.id.setting_dialog_title).getVisibility());
        assertEquals("操作", text(title, R.id.setting_dialog_title));
        assertEquals("删除", text(list.getAdapter().getView(2, null, list), R.id.setting_dialog_tv));
        list.performItemClick(null, 2, 2);
        assertEquals(2, clicked[0]);
        dialog.findViewById(R.id.setting_dialog_btn).performClick();
        assertFalse(dialog.isShowing());

        ListItemDialog themed = new ListItemDialog(caller, R.style.basedialog_style);
        themed.show();
        assertEquals(0, ((ListView) themed.findViewById(R.id.seting_dialog_listview)).getAdapter().getCount());
    }

    @Test
    public void recommendedAppsShowOneRowEach() {
        String icon = stub.getRoot() + "/img/app.png";
        List<ReComdAppEntry.ContentBean.ListBean> apps = new ArrayList<>(Arrays.asList(
                JsonUtil.fromJson("{\"appname\":\"玄机风水\",\"appdesc\":\"完整版\",\"app_icon\":\"" + icon + "\"}",
                        ReComdAppEntry.ContentBean.ListBean.class),
                JsonUtil.fromJson("{\"appname\":\"八字\",\"appdesc\":\"排盘\",\"app_icon\":\"\"}",
                        ReComdAppEntry.ContentBean.ListBean.class)));
        ReComdAppAdapter adapter = new ReComdAppAdapter(caller, apps);
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(0, null, null);
        assertEquals("玄机风水", text(row, R.id.app_name));
        assertEquals("完整版", text(row, R.id.app_desc));
        ImageView image = row.findViewById(R.id.app_img);
        waitFor(() -> image.getDrawable() != null);
        assertEquals("排盘", text(adapter.getView(1, row, null), R.id.app_desc));

        adapter.setCount(caller, apps.subList(1, 2));
        assertEquals(1, adapter.getCount());
        adapter.setCount(caller, null);
        assertEquals(0, adapter.getCount());
    }
}
