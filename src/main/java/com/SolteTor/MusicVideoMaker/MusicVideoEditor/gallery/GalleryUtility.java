/*
 * Gets a MediaStore mini thumbnail for an image id and turns it to match the given orientation in
 * degrees. It returns null if any step throws.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.provider.MediaStore;

public class GalleryUtility {
    @SuppressWarnings("deprecation")
    public static Bitmap getThumbnailBitmap(Context context, int id, int orientation) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 halves both width and height, so a 512x384 mini thumbnail decodes at
        // 256x192.
        options.inSampleSize = 2;
        Bitmap myBitmap = null;
        try {
            myBitmap = MediaStore.Images.Thumbnails.getThumbnail(context
                    .getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND,
                    options);

            // rotateImage returns null for orientation 0, so the unrotated thumbnail is kept then.
            Bitmap bmp = rotateImage(myBitmap, orientation);
            if (bmp != null) {
                myBitmap = bmp;
            }
        } catch (Exception e) {
            // Any exception, including a null thumbnail reaching rotateImage, ends in a null
            // result.
            myBitmap = null;
        }
        return myBitmap;
    }

    private static Bitmap rotateImage(Bitmap src, int orientation) {

        Matrix matrix = new Matrix();
        if (orientation == 90) {
            matrix.postRotate(90);
        } else if (orientation == 180) {
            matrix.postRotate(180);
        } else if (orientation == 270) {
            matrix.postRotate(270);
        }
        Bitmap rotated = null;
        // For an orientation other than 0, 90, 180 or 270 the matrix stays identity, so the bitmap
        // is rebuilt without being rotated.
        if (orientation != 0) {
            rotated = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
                    src.getHeight(), matrix, true);
        }
        return rotated;
    }

}
