/*
 * Runs the app's first screen once under Robolectric from a plain main method and prints the
 * visible view tree, followed by the tree of the latest dialog if it is still showing. main runs
 * launch through JUnitCore, prints each failure's trace to stderr and exits with 0 or 1, so a
 * build step fails when the launch does. launch calls AppTest's setUp before the activity is
 * built, and dump walks the tree depth-first, one line per view.
 */
package com.quanevan.pilotage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.youdao.splash.activity.StartJumperActivity;
import testsupport.AppTest;

/**
 * Starts the app under Robolectric outside surefire, with the backend stand-in on this machine, and
 * prints what the screen shows:
 * mvn -B test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    public static void main(String[] args) {
        // This is set before runClasses so the Robolectric runner already sees it when it prepares
        // the Android classes.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(AppLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        AppTest.INSTANCE.setUp();
        Activity a = Robolectric.buildActivity(StartJumperActivity.class).setup().visible().get();
        dump(a.getWindow().getDecorView(), "");
        // Only a dialog that is still showing is dumped; one that was already dismissed is
        // skipped.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("-- dialog --");
            dump(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "");
        }
    }

    static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so a GONE or
        // INVISIBLE container hides its children from the output.
        if (v.getVisibility() != View.VISIBLE) return;
        // Text views add their quoted text after the class name; other views print the class name
        // alone.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of depth adds two spaces of indent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
