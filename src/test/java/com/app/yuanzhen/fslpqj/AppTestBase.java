package com.app.yuanzhen.fslpqj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.core.base.BaseActivity;
import com.app.yuanzhen.fslpqj.ui.activities.MainActivity;
import com.app.yuanzhen.fslpqj.ui.activities.compass.CompassEightActivity;
import com.app.yuanzhen.fslpqj.ui.dialogs.CommonDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.LuopanStubServer;

/**
 * The host's part for the app's tests and its start: the stub server on 127.0.0.1 with the
 * setting pointed at it, the device's orientation sensor, and waiting for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected LuopanStubServer stub;
    protected MainActivity home;
    private Sensor orientation;

    @Before
    public void startStub() throws Exception {
        stub = LuopanStubServer.start(0);
        pointAt(stub.getRoot());
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensorManager()).addSensor(orientation);
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    protected static void pointAt(String root) {
        Config.App.HttpRoot = root;
        Config.App.HttpConfigRoot = root;
        Config.App.HttpH5Root = root + "/";
        Config.App.HttpResourceRoot = root + "/";
        Config.Url.iniConfig();
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** One orientation reading: heading, pitch (values[1]) and roll (values[2]). */
    protected void feed(float heading, float pitch, float roll) {
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{heading, pitch, roll}).build());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the replies have made cond true. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Time passes while waiting, so delayed work on the app's other threads runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for a reply");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** MainActivity, once the home has loaded the 24 mountains. */
    protected MainActivity launchHome() {
        return startHome().get();
    }

    /** launchHome's activity under its controller, to pause and resume it. */
    protected static ActivityController<MainActivity> startHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Object home = controller.get().getFragmentManager().findFragmentById(R.id.home_fragment);
        waitFor(() -> ReflectionHelpers.getField(home, "mEntry") != null);
        return controller;
    }

    /** 确定 on the compass home at a heading, as a logged-in user: the 八宅 chart, once loaded. */
    protected CompassEightActivity openChart(float heading) {
        home = launchHome();
        logIn(home);
        feed(heading, 0f, 0f);
        home.findViewById(R.id.sure).performClick();
        return loaded(next(home, CompassEightActivity.class));
    }

    protected static CompassEightActivity loaded(CompassEightActivity chart) {
        waitFor(() -> !text(chart, R.id.tv_guawei).isEmpty());
        return chart;
    }

    /** Saves the chart and waits for the dialog that names the record. */
    protected static CommonDialog save(CompassEightActivity chart) {
        chart.findViewById(R.id.tv_done1).performClick();
        waitFor(() -> latestDialog() instanceof CommonDialog && latestDialog().isShowing());
        return (CommonDialog) latestDialog();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Logs in as a new user would: the login dialog, its done button, the stored user id. */
    protected static void logIn(BaseActivity activity) {
        activity.showLoginDialog();
        latestDialog().findViewById(R.id.tv_done).performClick();
        waitFor(activity::isLogin);
    }

    /** Starts the activity that from started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
