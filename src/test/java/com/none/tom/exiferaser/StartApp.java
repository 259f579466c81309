/*
 * A single test used as a launcher. It starts the activity visibly and opens the screen named by
 * the "destination" property, default "main", through DESTINATIONS and AppFrameTest.open. It then
 * lets background work run, prints every visible non-empty text, and writes the drawn window as a
 * PNG.
 */
package com.none.tom.exiferaser;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the app, opens the screen named by -Ddestination
 * (main, save-path, processing, details, settings, resume), prints the texts it shows and saves a
 * screenshot as target/screenshots/DESTINATION.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * A name missing from this map gives null, and unboxing that null for open throws
     * NullPointerException.
     */
    static final Map<String, Integer> DESTINATIONS = Map.of(
            "main", R.id.dest_start,
            "save-path", R.id.dest_image_save_path_selection,
            "processing", R.id.dest_image_processing,
            "details", R.id.dest_image_processing_details,
            "settings", R.id.dest_settings,
            "resume", R.id.dest_resume);

    @Test
    public void start() throws Exception {
        String destination = System.getProperty("destination", "main");
        // visible() attaches the window so the decor view is laid out with a real size.
        // createBitmap rejects a zero width or height.
        ExifEraserActivity activity = Robolectric.buildActivity(ExifEraserActivity.class).setup().visible().get();
        AppFrameTest.open(activity, DESTINATIONS.get(destination));
        // The screens load their state in the background: give them a moment.
        for (int i = 0; i < 50; i++) {
            // 50 rounds of a 20 ms sleep followed by an idle give about one second of wall time,
            // with the main looper drained each round.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + destination + " screen ==");
        print(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode on the class is what makes draw put real pixels into the
        // bitmap.
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots", destination + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree. The remaining
        // TextViews print as "SimpleName: text", in depth-first order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
