package com.SolteTor.MusicVideoMaker.MusicVideoEditor.gallery;

/**
 * An item of an album's grid.
 */
public class GridViewItem {
}
