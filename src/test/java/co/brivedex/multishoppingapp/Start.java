/*
 * Launches the app through its launcher intent and follows up to ten screens the app itself
 * starts. For each screen it waits for network answers, prints the visible texts of the window and
 * of any showing dialog, and saves a PNG picture. It asserts nothing and stops early when no
 * further screen was started.
 */
package co.brivedex.multishoppingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the app as a user starts it from the launcher, against the local shop API server. For each
 * screen the app's own navigation reaches, prints its visible texts and writes target/start/NN-Screen.png.
 * Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {
    /**
     * Counter for the file names, raised before each picture, so the first one is 01-<name>.png.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        System.out.println("Shop API server: " + server.url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        for (int i = 0; screen != null && i < 10; i++) {
            settle();
            show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) show(screen.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            // startNext skips intents that have no component (other apps') and returns null when
            // none is pending, which ends the loop.
            screen = startNext();
        }
    }

    /** Gives the server's answers time to arrive. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of 40 ms give about two seconds, with the main looper run each round so
        // that callbacks posted from network threads are handled.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
    }

    private void show(String name, View root) throws Exception {
        System.out.println("=== " + name + " ===");
        System.out.print(texts(root));
        // A view that is not laid out has a width or height of 0, which createBitmap refuses, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + file + ")");
    }
}
