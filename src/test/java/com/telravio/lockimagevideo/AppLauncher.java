/*
 * Follows the app's chain of start-up activities under Robolectric. It launches the package's
 * launch intent, idles the main looper so queued work and redirects run, then takes the next
 * activity the application asked for and repeats, up to ten hops. The last activity reached has
 * its visible texts printed and its decor view drawn to a PNG.
 */
package com.telravio.lockimagevideo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import keystore.AndroidKeyStoreProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, as Android would: the application from the manifest, the device
 * stand-ins, the manifest's LAUNCHER activity, then each activity it starts. Prints the visible
 * screen's texts and writes target/screen.png. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The provider is installed before any activity starts, so key store calls made during
        // start-up can find it.
        AndroidKeyStoreProvider.install();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = null;
        // The cap of ten stops activities that keep starting one another. A null intent ends the
        // walk early.
        for (int started = 0; intent != null && started < 10; started++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("start " + cls.getName());
            // setup() drives create, start and resume, so the activity has laid out and run its
            // start-up code before the looper is idled.
            top = Robolectric.buildActivity(cls, intent).setup().get();
            ShadowLooper.idleMainLooper();
            intent = Shadows.shadowOf(app).getNextStartedActivity();
            // An intent with no component, such as an implicit one, names no class to build, so
            // the walk stops at the current activity.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("not followed (no activity of this app): " + intent);
                intent = null;
            }
        }
        View root = top.getWindow().getDecorView();
        System.out.println("screen " + top.getClass().getName() + ":");
        printTexts(root);
        // The size comes from the laid-out decor view; a zero width or height would make
        // createBitmap throw. NATIVE graphics mode makes the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Views that are invisible or gone are skipped along with all their children, so only
        // on-screen text is printed, depth first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
