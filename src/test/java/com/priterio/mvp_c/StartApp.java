/*
 * Finds the launcher activity declared in the manifest, starts it and waits until its banner
 * gallery has an adapter and at least one child. It then lays the window out at the display size
 * set by the qualifiers, prints the launcher name, the banner count and the screen's text, and
 * draws the screen into target/start.png.
 */
package com.priterio.mvp_c;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.priterio.mvp_c.ui.home.lunbotu.FancyCoverFlow;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches the manifest's launcher against the stand-ins, prints its screen, saves a PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent's component names the class, which must be an Activity subclass or
        // asSubclass throws.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        FancyCoverFlow banners = home.findViewById(R.id.home_gallery);
        waitFor(() -> banners.getAdapter() != null && banners.getChildCount() > 0);
        View screen = home.getWindow().getDecorView();
        // With w360dp-h640dp at xhdpi (2x), this is 720 pixels wide and 1280 pixels high.
        int width = home.getResources().getDisplayMetrics().widthPixels;
        int height = home.getResources().getDisplayMetrics().heightPixels;
        // Measures and lays out explicitly at exactly the display size so that draw has sizes to
        // work with.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        String text = texts(screen);
        System.out.println(launcher.getSimpleName() + ", " + banners.getAdapter().getCount() + " banners\n" + text);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Passes as long as the laid-out screen shows any text at all.
        assertTrue(text.length() > 0);
    }
}
