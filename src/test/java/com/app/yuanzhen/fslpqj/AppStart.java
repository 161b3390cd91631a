package com.app.yuanzhen.fslpqj;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.yuanzhen.fslpqj.ui.activities.MainActivity;

import org.junit.Test;

/**
 * Starts the app: the stub server, the setting pointed at it, MainActivity under Robolectric, one
 * heading and tilt from the orientation sensor, then the screen's texts. Not one of the tests:
 * run it with the README's start command.
 */
public class AppStart extends AppTestBase {

    @Test
    public void run() {
        System.out.println("Stub server at " + stub.getRoot());
        MainActivity activity = launchHome();
        feed(100f, 10f, 20f);
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
