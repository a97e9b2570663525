/*
 * Pairs a View with a Bitmap and keeps a text string and its color.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.edit.stickey;

import android.graphics.Bitmap;
import android.view.View;

public class ItemView {
    public String text;
    public int textColor;
    public View view;
    public Bitmap bm;
    public ItemView(View v, Bitmap bm) {
        view = v;
        this.bm = bm;
    }
}
