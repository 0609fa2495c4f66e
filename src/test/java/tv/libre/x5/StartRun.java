/*
 * Chains the app's activities one at a time. Each is polled until it starts another or about three
 * seconds pass, then drawn and saved. It is replaced by a new Robolectric activity built from the
 * intent it started, and the loop ends when it starts none.
 */
package tv.libre.x5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: start.sh runs the app here, with Robolectric as its host. It starts StartActivity,
 * starts each activity of the app that an activity starts, and writes a PNG of each screen under
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
public class StartRun {
    @Test
    public void run() throws Exception {
        File screens = new File("target/screens");
        screens.mkdirs();
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        for (int screen = 1; activity != null; screen++) {
            // 60 rounds of 50 ms give about three seconds, after which an activity that started
            // nothing is still drawn, then ends the loop.
            for (int wait = 0; wait < 60 && shadowOf(activity).peekNextStartedActivity() == null; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = activity.getWindow().getDecorView();
            // The decor view's size follows the 960x540dp landscape qualifiers, and NATIVE
            // graphics mode is what makes draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Numbered by step, for example 1-StartActivity.png for the first screen.
            File png = new File(screens, screen + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Cleared first, so an intent without a component also ends the loop.
            activity = null;
            if (next != null && next.getComponent() != null) {
                // Passing the intent hands the next activity the extras and data it was started
                // with.
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        }
    }
}
