/*
 * Callback that takes a single int color value.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.edit.color;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
