/*
 * Shows the pictures whose paths arrive in the launching intent in a three-column grid, through a
 * DynamicPreviewAdapter that shares pathList with this activity. The menu action flips the
 * adapter's delete mode. deleteItemImage removes one path from the shared list and hands the list
 * back to the adapter, so the grid redraws without that picture.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import com.SolteTor.MusicVideoMaker.MusicVideoEditor.dragdrop.DynamicPreviewAdapter;

import java.util.ArrayList;

/**
 * Shows the chosen pictures, numbered, in a grid of three columns; the "Delete" action switches
 * delete mode on and off.
 */
public class SortAndEditActivity extends BaseAppCompat {
    public static final String EXTRA_PATHS = "paths";
    private ArrayList<String> pathList;
    private DynamicPreviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_and_edit);
        pathList = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        // Each cell is a third of the screen width, matching the three columns: on a screen 1080
        // pixels wide that is 360.
        int pW = getResources().getDisplayMetrics().widthPixels / 3;
        adapter = new DynamicPreviewAdapter(this, pathList, 3, pW);
        ((GridView) findViewById(R.id.gridImages)).setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The handler doesn't check which item was chosen, so any menu item toggles delete mode;
        // onCreateOptionsMenu adds just one.
        adapter.setIsDelete(!adapter.isDelete()).notifyDataSetChanged();
        return true;
    }

    public void deleteItemImage(int position) {
        pathList.remove(position);
        adapter.setPathList(pathList).notifyDataSetChanged();
    }
}
