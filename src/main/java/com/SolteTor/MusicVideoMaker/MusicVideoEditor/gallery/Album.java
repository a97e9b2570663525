/*
 * Holds an album's name, ids, thumbnail image id, grid items, and lists of image ids and their
 * orientations.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.gallery;

import java.util.ArrayList;
import java.util.List;

public class Album {
    public String name;
    public String id;
    public int ID;
    public int imageIdForThumb;
    public List<GridViewItem> gridItems;
    public List<Integer> imageIdList = new ArrayList<Integer>();
    public List<Integer> orientationList = new ArrayList<Integer>();

    public Album() {
    }
}
