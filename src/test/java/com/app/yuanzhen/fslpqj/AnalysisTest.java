/*
 * Robolectric tests for the screens reached from the eight-direction chart: the direction
 * analysis, the layout analysis for a chosen scene and the real-scene compass with its camera
 * preview, all answered by the stub server that AppTestBase starts. Each test opens the chart with
 * openChart at a heading, clicks a cell or button, then builds the next screen from the intent the
 * chart started for a result (started). It uses waitFor until the reply has filled the screen
 * before checking texts, drawables and visibilities. Results go back up with returnResult, child
 * first and then parent, because the parent only finishes once it has handled its child's result.
 * The last test calls CameraUtil's preview-size choice directly.
 */
package com.app.yuanzhen.fslpqj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.ui.activities.compass.CompassEightActivity;
import com.app.yuanzhen.fslpqj.ui.activities.compass.LayoutAnalysisActivity;
import com.app.yuanzhen.fslpqj.ui.activities.compass.PositonAnalysisActivity;
import com.app.yuanzhen.fslpqj.ui.activities.compass.RealSceneAnalysisActivity;
import com.app.yuanzhen.fslpqj.ui.dialogs.BuyDialog;
import com.app.yuanzhen.fslpqj.ui.dialogs.CommonDialog;
import com.app.yuanzhen.fslpqj.utils.CameraUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

public class AnalysisTest extends AppTestBase {

    /** The screen that from started for a result, built from that request. */
    private static <T extends Activity> T started(Activity from, Class<T> cls, Intent[] request) {
        // Pops the for-result start so the caller keeps the request intent in request[0], which
        // returnResult later needs to match the reply to its request.
        request[0] = shadowOf(from).getNextStartedActivityForResult().intent;
        // Drains the same start from the plain started-activity queue, so a later
        // getNextStartedActivity on from only sees starts made after this point, such as the null
        // check after tapping the door scene.
        shadowOf(from).getNextStartedActivity();
        // Fails at once if the click started some other screen, before any building is done.
        assertEquals(cls.getName(), request[0].getComponent().getClassName());
        // setup runs create, start and resume with the request intent, as the system would when
        // launching it.
        return Robolectric.buildActivity(cls, request[0]).setup().get();
    }

    private static PositonAnalysisActivity loaded(PositonAnalysisActivity analysis) {
        // The title stays empty until the direction-detail reply arrives, so its text marks the
        // screen as loaded.
        waitFor(() -> !text(analysis, R.id.tv_title).isEmpty());
        return analysis;
    }

    private static View scene(Activity analysis, int position) {
        GridView grid = analysis.findViewById(R.id.postion_analysis_gridview);
        // A null convertView makes the adapter build a new row each call, with its click listeners
        // wired for that position.
        return grid.getAdapter().getView(position, null, grid);
    }

    private static void returnResult(Activity to, Intent request, Activity from) {
        // Hands from's setResult code and intent to to's onActivityResult; request must be the
        // intent that to started from with.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void directionAnalysisShowsTheStarAndOffersOnlyTheFirstScene() {
        // At heading 180 the house is 离宅, and its fifth cell, ls_fangwei5, holds 伏位 with 大门 as its
        // scene.
        CompassEightActivity chart = openChart(180f);
        chart.findViewById(R.id.ls_fangwei5).performClick();
        Intent[] request = new Intent[1];
        PositonAnalysisActivity analysis = loaded(started(chart, PositonAnalysisActivity.class, request));
        assertEquals("伏位", analysis.getTitle().toString());
        // The request carries the cell's scene as mType, so the analysis knows which scene is
        // already placed there.
        assertEquals("大门", request[0].getStringExtra("mType"));
        assertEquals("70%", text(analysis, R.id.tv_baifenbi));
        assertTrue(text(analysis, R.id.tv_content).startsWith("伏位方为左辅星"));
        assertTrue(text(analysis, R.id.tv_desc).startsWith("吉方宜"));
        // getCreatedFromResId gives the drawable resource the background was inflated from, here
        // the 吉 mark.
        assertEquals(R.drawable.calculate_ji, shadowOf(analysis.findViewById(R.id.iv_ji).getBackground()).getCreatedFromResId());

        // The door's own scene is checked, and tapping it changes nothing.
        View door = scene(analysis, 0);
        assertEquals("大门", ((TextView) door.findViewById(R.id.position_thing_name)).getText().toString());
        assertEquals(View.VISIBLE, door.findViewById(R.id.choose_position_image).getVisibility());
        // The latest dialog is recorded beforehand; still getting the same object after the tap
        // proves no new dialog was shown.
        Object before = latestDialog();
        door.findViewById(R.id.position_thing_rela).performClick();
        assertSame(before, latestDialog());
        assertNull(shadowOf(analysis).getNextStartedActivity());

        // Any other scene points at the full app: its download page, or the app once installed.
        scene(analysis, 1).findViewById(R.id.position_thing_rela).performClick();
        // Scene 1 is not the door's own scene, so tapping it shows the BuyDialog that names 玄机风水.
        BuyDialog buy = (BuyDialog) latestDialog();
        assertTrue(((TextView) buy.findViewById(R.id.tv_content)).getText().toString().contains("玄机风水"));
        buy.findViewById(R.id.tv_done).performClick();
        // With the Config.App.Rootxjfs package not installed, done opens a VIEW intent on the
        // download URL.
        Intent download = shadowOf(analysis).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Config.App.ZwtjdownloadUrl, download.getDataString());

        // Once the package is installed, done on the same kind of dialog launches that package
        // instead of the download page.
        installFullApp(analysis);
        scene(analysis, 2).findViewById(R.id.position_thing_rela).performClick();
        latestDialog().findViewById(R.id.tv_done).performClick();
        assertEquals(Config.App.Rootxjfs, shadowOf(analysis).getNextStartedActivity().getComponent().getPackageName());
    }

    private static void installFullApp(Activity activity) {
        // Registers a package named Config.App.Rootxjfs in the shadow package manager, with a
        // MAIN/LAUNCHER activity, so the app finds a launch intent for it.
        PackageInfo info = new PackageInfo();
        info.packageName = Config.App.Rootxjfs;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = Config.App.Rootxjfs;
        shadowOf(activity.getPackageManager()).installPackage(info);
        // Only the package part of this component is checked later; the activity must exist so the
        // launcher filter can be attached to it.
        ComponentName main = new ComponentName(Config.App.Rootxjfs, Config.App.Rootxjfs + ".MainActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void choosingTheSceneShowsItsLayoutAndReturnsItToTheChart() {
        // At heading 180 the fourth cell, ls_fangwei4, is 天医, and scene 0 offered there is 卧室.
        CompassEightActivity chart = openChart(180f);
        chart.findViewById(R.id.ls_fangwei4).performClick();
        Intent[] toAnalysis = new Intent[1];
        PositonAnalysisActivity analysis = loaded(started(chart, PositonAnalysisActivity.class, toAnalysis));
        assertEquals("天医", analysis.getTitle().toString());
        scene(analysis, 0).findViewById(R.id.position_thing_rela).performClick();
        CommonDialog ask = (CommonDialog) latestDialog();
        assertEquals("确定将该方位的场景修改为卧室？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        // Confirming the change starts LayoutAnalysisActivity for 卧室 in the 天医 direction.
        ask.findViewById(R.id.tv_done).performClick();

        Intent[] toLayout = new Intent[1];
        LayoutAnalysisActivity layout = started(analysis, LayoutAnalysisActivity.class, toLayout);
        LinearLayout content = layout.findViewById(R.id.content_view);
        // Rows are added to content_view only once the layout reply arrives.
        waitFor(() -> content.getChildCount() > 0);
        assertEquals("卧室在天医方", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("宜85%", ((TextView) content.findViewById(R.id.tv_desc)).getText().toString());
        // ls1 is hidden for a scene that suits its star, while home_image1 to home_image3 show for
        // one that does not (next test).
        assertEquals(View.GONE, layout.findViewById(R.id.ls1).getVisibility());

        // Back on the layout screen sets its result; the analysis screen receives it first and
        // finishes, and only then is its own result read and handed to the chart.
        layout.onBackPressed();
        returnResult(analysis, toLayout[0], layout);
        assertTrue(analysis.isFinishing());
        returnResult(chart, toAnalysis[0], analysis);
        // A cell's second child holds its scene name; the chosen 卧室 replaces what the cell showed
        // before.
        TextView cell = (TextView) ((LinearLayout) chart.findViewById(R.id.ls_fangwei4)).getChildAt(1);
        assertEquals("卧室", cell.getText().toString());
    }

    @Test
    public void aSceneThatDoesNotSuitItsStarIsOutlinedWithShops() {
        // Started directly with extras, with no chart: 厨房 in the 天医 direction, which the reply
        // marks as 忌.
        Intent intent = new Intent().putExtra("mChangjingName", "厨房").putExtra("mFangwei", "天医");
        LayoutAnalysisActivity layout = Robolectric.buildActivity(LayoutAnalysisActivity.class, intent).setup().get();
        LinearLayout content = layout.findViewById(R.id.content_view);
        waitFor(() -> content.getChildCount() > 0);
        TextView yiji = content.findViewById(R.id.tv_desc);
        assertEquals("忌85%", yiji.getText().toString());
        // The 忌 badge uses the #ff4d0c text colour and the matching rounded background.
        assertEquals(Color.parseColor("#ff4d0c"), yiji.getCurrentTextColor());
        assertEquals(R.drawable.round_tra_sff4d0c_50, shadowOf(yiji.getBackground()).getCreatedFromResId());
        for (int id : new int[]{R.id.home_image1, R.id.home_image2, R.id.home_image3}) {
            assertEquals(View.VISIBLE, layout.findViewById(id).getVisibility());
        }

        // more_text opens the "url" value stored under Config.Common.SHARE_APP_NAME; setting it to
        // the stub root plus /app makes the started intent's data known.
        layout.getSharedPreferences(Config.Common.SHARE_APP_NAME, 0).edit().putString("url", stub.getRoot() + "/app").commit();
        layout.findViewById(R.id.more_text).performClick();
        assertEquals(stub.getRoot() + "/app", shadowOf(layout).getNextStartedActivity().getDataString());
    }

    /** The real-scene compass from the chart's 实景分析, with its camera preview and both lists. */
    private RealSceneAnalysisActivity openRealScene(CompassEightActivity chart, Intent[] request) {
        ((ViewGroup) chart.findViewById(R.id.tv_done1).getParent()).getChildAt(1).performClick();
        // The 实景分析 button is the second child of the save button's parent.
        RealSceneAnalysisActivity real = started(chart, RealSceneAnalysisActivity.class, request);
        // Both fields are read by reflection, and the test waits until both are non-null, which
        // means both lists have arrived.
        waitFor(() -> ReflectionHelpers.getField(real, "mEntry") != null
                && ReflectionHelpers.getField(real, "realSceneEntry") != null);
        return real;
    }

    @Test
    public void realSceneReadsTheHousesStarAtTheHeading() {
        CompassEightActivity chart = openChart(180f);
        Intent[] request = new Intent[1];
        RealSceneAnalysisActivity real = openRealScene(chart, request);
        // The request names the house, 离宅 at heading 180.
        assertEquals("离宅", request[0].getStringExtra("guawei_name"));

        SurfaceView surface = real.findViewById(R.id.real_surfaceview);
        // Calling each registered callback's surfaceCreated plays the part of the surface
        // appearing, which is when the screen opens the camera and starts its preview.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        Camera camera = ReflectionHelpers.getField(real, "camera");
        assertTrue(shadowOf(camera).isPreviewing());

        // Away from the page it lets the camera go; on return the shown surface previews a new one.
        new Instrumentation().callActivityOnPause(real);
        // Pausing releases the camera, so other apps can use it.
        assertTrue(shadowOf(camera).isReleased());
        new Instrumentation().callActivityOnResume(real);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // The field is read again because resume and a new surfaceCreated open a new Camera
        // object; the released one is not reused.
        camera = ReflectionHelpers.getField(real, "camera");
        assertTrue(shadowOf(camera).isPreviewing());

        // Heading 180 gives 正南 and 坐子向午; the three mountain cells show 丙午丁, with 午 in the middle
        // and its neighbours on either side.
        feed(180f, 0f, 0f);
        assertEquals("正南 180.0", text(real, R.id.title));
        assertEquals("坐子向午", text(real, R.id.position_name));
        assertEquals("火", text(real, R.id.position_tv1));
        assertEquals("离", text(real, R.id.position_tv3));
        assertEquals(Color.parseColor("#d0342c"), ((ColorDrawable) real.findViewById(R.id.guawei_line).getBackground()).getColor());
        assertEquals("丙午丁", text(real, R.id.real_position1) + text(real, R.id.real_position2) + text(real, R.id.real_position3));
        assertEquals(View.GONE, real.findViewById(R.id.top1).getVisibility());
        assertEquals(View.GONE, real.findViewById(R.id.top2).getVisibility());
        assertEquals("吉 70%", text(real, R.id.real_txt));
        // calculate_gua4 is the drawable expected for the 离 trigram at this heading.
        assertEquals(R.drawable.calculate_gua4, shadowOf(((ImageView) real.findViewById(R.id.real_image)).getDrawable()).getCreatedFromResId());

        real.findViewById(R.id.real_check_detail).performClick();
        Intent detail = shadowOf(real).getNextStartedActivityForResult().intent;
        // The detail request is the same one the chart's 伏位 cell sends, with 大门 as the scene.
        assertEquals("伏位", detail.getStringExtra("mFangwei"));
        assertEquals("大门", detail.getStringExtra("mType"));

        real.findViewById(R.id.real_line).performClick();
        // real_line closes the screen and also releases the camera.
        assertTrue(real.isFinishing());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void headingsNearNorthWrapToTheFirstAndLastMountains() {
        RealSceneAnalysisActivity real = openRealScene(openChart(180f), new Intent[1]);
        // At 0 the middle mountain is 子 and the outer two are 壬 and 癸, taken across north on
        // either side.
        feed(0f, 0f, 0f);
        assertEquals("壬子癸", text(real, R.id.real_position1) + text(real, R.id.real_position2) + text(real, R.id.real_position3));
        assertEquals(View.GONE, real.findViewById(R.id.top1).getVisibility());
        assertEquals(View.GONE, real.findViewById(R.id.top2).getVisibility());
        assertEquals("吉 90%", text(real, R.id.real_txt));

        // With 15-degree mountains and 子 at 352.5 to 7.5, 350 falls in 壬's 337.5 to 352.5, so its
        // right neighbour 子 lies past north; top1 shows.
        feed(350f, 0f, 0f);
        assertEquals("亥壬子", text(real, R.id.real_position1) + text(real, R.id.real_position2) + text(real, R.id.real_position3));
        assertEquals(View.VISIBLE, real.findViewById(R.id.top1).getVisibility());
        assertEquals(View.GONE, real.findViewById(R.id.top2).getVisibility());
        assertEquals("吉 90%", text(real, R.id.real_txt));

        // 20 falls in 癸's 7.5 to 22.5, giving 子癸丑; top2 shows.
        feed(20f, 0f, 0f);
        assertEquals("子癸丑", text(real, R.id.real_position1) + text(real, R.id.real_position2) + text(real, R.id.real_position3));
        assertEquals(View.VISIBLE, real.findViewById(R.id.top2).getVisibility());
    }

    @Test
    public void refusedRepliesShowTheirDescOnEachScreen() {
        // 正北 is not one of the eight star names, and the stub refuses it with the desc 方位有误, which
        // appears as a toast.
        Robolectric.buildActivity(PositonAnalysisActivity.class, new Intent().putExtra("mFangwei", "正北")).setup();
        waitFor(() -> "方位有误".equals(ShadowToast.getTextOfLatestToast()));

        Intent layout = new Intent().putExtra("mChangjingName", "花园").putExtra("mFangwei", "生气");
        // 花园 is refused as a scene with 场景有误.
        Robolectric.buildActivity(LayoutAnalysisActivity.class, layout).setup();
        waitFor(() -> "场景有误".equals(ShadowToast.getTextOfLatestToast()));

        // A root under /nowhere makes the stub answer 接口不存在 to the real-scene request; the two
        // arrays are eight null entries, giving no titles or scenes.
        pointAt(stub.getRoot() + "/nowhere");
        Intent real = new Intent().putExtra("guawei_name", "离宅")
                .putExtra("calculate_title", new String[8]).putExtra("calculate_changjing", new String[8]);
        Robolectric.buildActivity(RealSceneAnalysisActivity.class, real).setup();
        waitFor(() -> "接口不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void previewSizeIsTheSupportedShapeNearestTheScreens() {
        // The camera comes from Robolectric and is used only to build Camera.Size values.
        Camera camera = Camera.open();
        List<Camera.Size> sizes = Arrays.asList(camera.new Size(320, 240), camera.new Size(1280, 720),
                camera.new Size(640, 480));
        // A 720x1280 screen has the same 16:9 shape as 1280x720, so that size is chosen.
        CameraUtil.CaSize wide = new CameraUtil().getPrvSize(sizes, 720, 1280);
        assertEquals(1280, wide.getWidth());
        assertEquals(720, wide.getHeight());
        // Both 320x240 and 640x480 have the 4:3 shape of a 480x640 screen; the test expects the
        // larger one.
        CameraUtil.CaSize square = new CameraUtil().getPrvSize(sizes, 480, 640);
        assertEquals(640, square.getWidth());
        assertEquals(480, square.getHeight());
        camera.release();
    }
}
