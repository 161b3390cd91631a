/*
 * Tests for MainActivity's compass home. Orientation readings turn the dial, name the direction
 * and the mountain pair, and move the level bubble. Taps are held behind login. pointAt rebuilds
 * every server URL. Refused, unreachable and unreadable replies are handled. Each test starts its
 * own home through AppTestBase, which points the app at a fresh stub server.
 */
package com.app.yuanzhen.fslpqj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;

import com.app.yuanzhen.fslpqj.components.json.JsonUtil;
import com.app.yuanzhen.fslpqj.components.net.NetHelper;
import com.app.yuanzhen.fslpqj.components.net.NetUtil;
import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.models.CompassEntry;
import com.app.yuanzhen.fslpqj.ui.activities.MainActivity;
import com.app.yuanzhen.fslpqj.ui.activities.common.WebviewActivity;
import com.app.yuanzhen.fslpqj.ui.activities.compass.CompassEightActivity;
import com.app.yuanzhen.fslpqj.ui.dialogs.LoginDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.LuopanStubServer;

public class CompassHomeTest extends AppTestBase {

    @Test
    public void headingTurnsTheDialAndNamesItsMountain() {
        ActivityController<MainActivity> controller = startHome();
        MainActivity activity = controller.get();
        Object home = activity.getFragmentManager().findFragmentById(R.id.home_fragment);
        // The home fragment's mEntry holds the 24 mountains loaded from the stub.
        assertEquals(24, ((CompassEntry) ReflectionHelpers.getField(home, "mEntry")).getContent().getList().size());

        feed(100f, 0f, 0f);
        assertTrue(activity.findViewById(R.id.iv_compass).getAnimation() instanceof RotateAnimation);
        // The title pairs the direction name with the heading, and tv_fx pairs the mountain the
        // heading faces (向) with the one opposite (坐).
        assertEquals("正东:100.0", text(activity, R.id.tv_title));
        assertEquals("坐辛向乙", text(activity, R.id.tv_fx));

        // 子's sector wraps past north: 352.5 to 7.5.
        feed(355f, 0f, 0f);
        // 355 and 3 lie on either side of north yet give the same pair, proving the sector that
        // wraps past 360 is handled.
        assertEquals("正北:355.0", text(activity, R.id.tv_title));
        assertEquals("坐午向子", text(activity, R.id.tv_fx));
        feed(3f, 0f, 0f);
        assertEquals("正北:3.0", text(activity, R.id.tv_title));
        assertEquals("坐午向子", text(activity, R.id.tv_fx));

        // Away from the screen it stops listening, and listens again on return.
        controller.pause();
        feed(100f, 0f, 0f);
        assertEquals("正北:3.0", text(activity, R.id.tv_title));
        controller.resume();
        feed(100f, 0f, 0f);
        assertEquals("正东:100.0", text(activity, R.id.tv_title));
    }

    @Test
    public void tiltMovesTheBubbleOnlyInsideItsCircle() {
        MainActivity activity = launchHome();
        Object point = activity.findViewById(R.id.iv_point);
        // A 45-degree roll with no pitch moves the bubble farther along x than along y.
        feed(0f, 0f, 45f);
        int x = ReflectionHelpers.getField(point, "mBubbleX");
        int y = ReflectionHelpers.getField(point, "mBubbleY");
        assertTrue(x > y);

        // Full tilt on both axes would put the bubble in the corner, outside the circle.
        feed(0f, 90f, 90f);
        assertEquals(x, (int) ReflectionHelpers.getField(point, "mBubbleX"));
        assertEquals(y, (int) ReflectionHelpers.getField(point, "mBubbleY"));
    }

    @Test
    public void loggedOutTapAsksToLogInAndTheNextTapOpensTheChart() {
        MainActivity activity = launchHome();
        feed(180f, 0f, 0f);
        activity.findViewById(R.id.sure).performClick();
        // Logged out, 确定 shows the login dialog and starts nothing.
        assertTrue(latestDialog() instanceof LoginDialog);
        assertNull(shadowOf(activity).getNextStartedActivity());

        latestDialog().findViewById(R.id.tv_done).performClick();
        waitFor(activity::isLogin);
        activity.findViewById(R.id.sure).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompassEightActivity.class.getName(), intent.getComponent().getClassName());
        // The chart receives the heading as mAngle and its direction name as fangwei.
        assertEquals(180f, intent.getFloatExtra("mAngle", -1), 0f);
        assertEquals("正南", intent.getStringExtra("fangwei"));

        // Before the first heading the chart opens with no direction yet.
        MainActivity unturned = launchHome();
        unturned.findViewById(R.id.sure).performClick();
        CompassEightActivity chart = loaded(next(unturned, CompassEightActivity.class));
        assertEquals("", chart.getIntent().getStringExtra("fangwei"));
    }

    @Test
    public void cancellingTheLoginKeepsTheUserOut() {
        MainActivity activity = launchHome();
        activity.findViewById(R.id.fengshui_school).performClick();
        LoginDialog dialog = (LoginDialog) latestDialog();
        // Cancelling dismisses the dialog without logging in, so the school page is not opened.
        dialog.findViewById(R.id.tv_cancle).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isLogin());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void schoolOpensTheFengshuiPage() {
        MainActivity activity = launchHome();
        logIn(activity);
        activity.findViewById(R.id.fengshui_school).performClick();
        WebviewActivity page = next(activity, WebviewActivity.class);
        assertEquals("风水学堂", page.getTitle().toString());
        // The WebView is the first child of the page's content view.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(stub.getRoot() + "/fengShuiLuoPan/fengshui/index.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void newRootsRepointEveryUrl() {
        // Port 1 is only a root to check prefixes against; no request is sent.
        pointAt("http://127.0.0.1:1");
        for (String url : new String[]{Config.Url.Urlluopanhome, Config.Url.Urlluopangetrecord,
                Config.Url.Urlluopanoprecord, Config.Url.Urlluopanbazhaifenbu, Config.Url.Urlluopansaverecord,
                Config.Url.Urlluopanfangweidetail, Config.Url.Urlluopanbujudetail, Config.Url.Urlluopanreal,
                Config.Url.UrlQuickLogin, Config.Url.UrlH5fengshui,
                Config.Url.UrlUserSetchooseaddress, Config.Url.UrlLamplist}) {
            // Every listed URL must be rebuilt from the new root plus a slash by
            // Config.Url.iniConfig inside pointAt.
            assertTrue(url, url.startsWith("http://127.0.0.1:1/"));
        }
    }

    @Test
    public void aRefusedReplyShowsItsDesc() {
        // A root under /nowhere makes the stub refuse each request; the reply's desc is toasted.
        pointAt(stub.getRoot() + "/nowhere");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("接口不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerThatIsDownShowsTheNetworkFailure() throws Exception {
        // A stub started and then stopped gives a root on a port nothing listens on.
        LuopanStubServer down = LuopanStubServer.start(0);
        down.stop();
        pointAt(down.getRoot());
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast is the desc of NetUtil.FAILURE_REPLY, and that reply's code is not 200, so it
        // is handled as a failure.
        assertEquals(NetHelper.getDescByJson(NetUtil.FAILURE_REPLY), ShadowToast.getTextOfLatestToast());
        assertNotEquals(200, NetHelper.getResultByJson(NetUtil.FAILURE_REPLY));
    }

    @Test
    public void anUnreadableReplyHasNoCodeAndNoModel() {
        // Not JSON: the result code falls back to -1, the desc to "", and no model is built.
        String page = "<html>502 Bad Gateway</html>";
        assertEquals(-1, NetHelper.getResultByJson(page));
        assertEquals("", NetHelper.getDescByJson(page));
        assertNull(JsonUtil.fromJson(page, CompassEntry.class));
    }
}
