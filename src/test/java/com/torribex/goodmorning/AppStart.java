/*
 * Resolves the launcher activity from the package manager instead of naming MainActivity, so a
 * launcher entry that is not a MainActivity fails at asSubclass. The saved screenshot is drawn in
 * native graphics mode at the configured screen size.
 */
package com.torribex.goodmorning;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: opens MainActivity as its launcher intent would, prints what the screen shows
 * and saves target/screenshot.png. Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, which makes the next line throw.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends MainActivity> start =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(start, launcher).setup().get();
        // Runs queued work so the card grid is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        RecyclerView cards = activity.findViewById(R.id.mainRecycler);
        // Only laid-out children are printed, not every adapter item.
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            System.out.println("Card: " + ((TextView) card.findViewById(R.id.name)).getText()
                    + " " + ((TextView) card.findViewById(R.id.text_card_main_number)).getText());
        }
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view, which the qualifiers set to 360 by 640 dp at xhdpi, twice as
        // many pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
