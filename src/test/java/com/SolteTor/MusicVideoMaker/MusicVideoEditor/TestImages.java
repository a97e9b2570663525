/*
 * Writes 8-pixel-high PNGs of a chosen width with ImageIO, so that tests can tell pictures apart
 * by width. Also polls an ImageView until a real drawable replaces an empty or colour placeholder.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Picture files for the tests, and a wait for Glide, which decodes on its own threads. */
class TestImages {
    static File png(File file, int width) throws IOException {
        ImageIO.write(new BufferedImage(width, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    static Drawable awaitImage(ImageView view) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each time so
        // Glide's posted result is applied; it then returns whatever the view holds.
        for (int i = 0; i < 100 && (view.getDrawable() == null || view.getDrawable() instanceof ColorDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }
}
