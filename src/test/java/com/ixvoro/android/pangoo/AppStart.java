/*
 * A runnable start-up, not an assertion test: it runs the app against a StubServer on a free port,
 * follows the launcher's first route, prints what the routed screen shows and saves a PNG of it.
 * NATIVE graphics mode makes drawing into a Bitmap produce real pixels, so the screenshot is not
 * blank.
 */
package com.ixvoro.android.pangoo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.ixvoro.android.pangoo.ui.SplashActivity;
import com.ixvoro.android.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): starts the stand-in server, points the app's server settings at it,
 * launches the launcher under Robolectric, lets it route on, then prints the texts the screen shows
 * and writes a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        // Port 0 lets the system choose a free port, and baseUrl reports the chosen one.
        StubServer server = new StubServer(StubServer.defaultDataDir()).start(0);
        try {
            Screens.useServer(server);
            Screens.launch(SplashActivity.class);
            Activity screen = Screens.next();
            // Lets the routed screen load its content before its texts are read.
            Screens.idle(500);
            System.out.println("== " + screen.getClass().getSimpleName() + " (stand-in server " + server.baseUrl() + ")");
            for (String text : Screens.texts(screen)) {
                System.out.println("  " + text);
            }
            File shot = new File("target/start-screen.png");
            // Creates the target directory if it is missing; an existing directory is left as it
            // is.
            shot.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(shot)) {
                // PNG is lossless, so the quality value of 100 is ignored.
                screenshot(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + shot.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static Bitmap screenshot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, which a decor view that has not been laid
        // out reports, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the bitmap white first so that undrawn areas are not saved as transparent.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        return bitmap;
    }
}
