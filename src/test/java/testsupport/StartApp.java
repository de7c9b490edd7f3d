/*
 * Walks the app from its launcher activity through at most eight started activities and saves each
 * screen as a PNG. Each activity is built from the intent that started it, given three seconds of
 * looper time, then drawn from its decor view. A dialog that is still showing is drawn to a second
 * file. The walk ends when no activity starts within waitFor's limit, and native graphics mode
 * lets the views draw real pixels.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (mvn -B test -Dtest=StartApp): starts the backend stand-in, boots the app as its
 * launcher intent does (the Application, then the launcher activity), follows each activity it starts
 * and saves a PNG of every screen it reaches into target/screens/ (or -Dscreens.dir=...).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + Backend.server().url());
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // n numbers the files and stops after eight screens, so two activities that start each
        // other cannot loop forever.
        for (int n = 1; intent != null && n <= 8; n++) {
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            long settled = System.currentTimeMillis() + 3000;
            // Idles the main looper in 20 ms steps for 3 s of wall-clock time, so background loads
            // and their callbacks land before the capture.
            waitFor("the screen to load", () -> System.currentTimeMillis() > settled);
            // With n = 2 and a class named Home, the files are 2-Home.png and 2-Home-dialog.png.
            String name = n + "-" + screen.getClass().getSimpleName();
            save(screen.getWindow().getDecorView(), new File(dir, name + ".png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may belong to an earlier screen, so it is drawn only while it is
            // still showing.
            if (dialog != null && dialog.isShowing()) save(dialog.getWindow().getDecorView(), new File(dir, name + "-dialog.png"));
            Intent[] next = new Intent[1];
            try {
                waitFor("the next activity", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
            } catch (AssertionError stays) {
                System.out.println("the app stays on " + screen.getClass().getName());
            }
            // A timeout leaves next[0] null, which ends the loop.
            intent = next[0];
        }
    }

    private static void save(View view, File file) throws IOException {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // A view that was never laid out would give a zero-size bitmap, so it is measured and laid
        // out at the display's size first.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
