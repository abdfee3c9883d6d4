/*
 * Runs the whole app against a local BackendServer as one JUnit test and records every screen it
 * reaches. The class setup starts the server and sets the base-URL system property before any
 * activity is built. start() builds the routing activity and lets the main looper run for a while.
 * It then prints each visible non-empty text in the view tree, saves a PNG of the window and
 * builds whichever activity the current one started. The walk ends at the first screen that starts
 * no further activity.
 */
package tech.jalviro.vsk2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stub.backend.BackendServer;
import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity;

/**
 * The README's start command (mvn test -Dtest=AppLauncher), not a test: starts the backend stand-in on a free loopback
 * port, points the app at it, starts the launcher activity under Robolectric and follows the activities it opens,
 * printing what each screen shows and saving a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        // Port 0 takes any free loopback port. The address actually bound is printed so the run's
        // log shows where the app connected.
        server = BackendServer.start(0);
        System.setProperty("vsk2.base_url", server.baseUrl());
        System.out.println("Backend stand-in: " + server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(RoutingActivity.class).setup().get();
        for (int screen = 1; activity != null; screen++) {
            // Twenty rounds of idling the main looper with a 50 ms sleep give about a second for
            // background work, such as network replies posted back to the main thread, to reach
            // the screen before it is read.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== Screen " + screen + ": " + activity.getClass().getSimpleName());
            print(root);
            save(root, new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png"));
            // Takes the Intent the activity started, if any. The next activity is built with that
            // Intent so it receives the extras.
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(View root, File file) throws Exception {
        file.getParentFile().mkdirs();
        // A view that was never laid out has zero width or height, which createBitmap rejects.
        // Each side is therefore at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }
}
