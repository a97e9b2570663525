/*
 * Drives SortAndEditActivity with three temporary PNGs 10, 20 and 30 pixels wide; the widths tell
 * the cells apart, because the grid numbers cells by position and not by file. setUp writes the
 * files, starts the activity with their paths in EXTRA_PATHS and keeps its grid. assertCells then
 * checks each cell's number, the decoded picture's width, and which of the delete and edit icons
 * shows. The tests cover deletion from the menu, a recycled cell that must not take a late
 * picture, and reordering.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.SolteTor.MusicVideoMaker.MusicVideoEditor.dragdrop.DynamicPreviewAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SortAndEditActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String p1, p2, p3;
    private SortAndEditActivity activity;
    private GridView grid;

    @Before
    public void setUp() throws Exception {
        p1 = TestImages.png(folder.newFile("p1.png"), 10).getPath();
        p2 = TestImages.png(folder.newFile("p2.png"), 20).getPath();
        p3 = TestImages.png(folder.newFile("p3.png"), 30).getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortAndEditActivity.class)
                .putStringArrayListExtra(SortAndEditActivity.EXTRA_PATHS, new ArrayList<>(Arrays.asList(p1, p2, p3)));
        activity = Robolectric.buildActivity(SortAndEditActivity.class, intent).setup().get();
        grid = activity.findViewById(R.id.gridImages);
    }

    /** Checks each cell's number, picture width and which icon it shows. */
    private void assertCells(boolean deleteMode, int... widths) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(widths.length, grid.getChildCount());
        for (int i = 0; i < widths.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(String.valueOf(i + 1), ((TextView) cell.findViewById(R.id.posImage)).getText().toString());
            BitmapDrawable picture = (BitmapDrawable) TestImages.awaitImage((ImageView) cell.findViewById(R.id.item_img));
            assertEquals(widths[i], picture.getBitmap().getWidth());
            // In delete mode each cell shows its delete icon and hides the edit icon; outside
            // delete mode it is the other way round.
            assertEquals(deleteMode ? View.VISIBLE : View.GONE, cell.findViewById(R.id.imgeDelDrop).getVisibility());
            assertEquals(deleteMode ? View.GONE : View.VISIBLE, cell.findViewById(R.id.imageEdit).getVisibility());
        }
    }

    @Test
    public void deleteModeRemovesTheTappedPicture() throws Exception {
        assertCells(false, 10, 20, 30);
        // A cell's picture box is a third of the screen width, the size SortAndEditActivity hands
        // to the adapter.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 3,
                grid.getChildAt(0).findViewById(R.id.rMainPhoto).getLayoutParams().width);
        // Menu item 0 is the only action the activity adds, so clicking it turns delete mode on.
        shadowOf(activity).clickMenuItem(0);
        assertCells(true, 10, 20, 30);
        // Tapping the second cell's delete icon removes p2. The remaining cells renumber to 1 and
        // 2, delete mode is off again, and the widths left are 10 and 30.
        grid.getChildAt(1).findViewById(R.id.imgeDelDrop).performClick();
        assertCells(false, 10, 30);
    }

    @Test
    public void recycledCellKeepsOnlyItsNewPicture() throws Exception {
        assertCells(false, 10, 20, 30);
        DynamicPreviewAdapter adapter = (DynamicPreviewAdapter) grid.getAdapter();
        String p4 = TestImages.png(folder.newFile("p4.png"), 40).getPath();
        // The first path, p4, has never been decoded, while p2 was loaded by the first
        // assertCells.
        adapter.setPathList(new ArrayList<>(Arrays.asList(p4, p2, p3)));
        // The cell is bound to the uncached p4, then recycled for p2, which is already loaded.
        View cell = adapter.getView(0, null, grid);
        adapter.getView(1, cell, grid);
        // A second cell waits for p4's decode, so the first cell's old load has had its chance.
        TestImages.awaitImage((ImageView) adapter.getView(0, null, grid).findViewById(R.id.item_img));
        // If the earlier p4 load had still reached this cell, its picture would be 40 wide instead
        // of 20.
        assertEquals(20, ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.item_img)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void reorderMovesAnItemAndShiftsTheOthers() {
        DynamicPreviewAdapter adapter = (DynamicPreviewAdapter) grid.getAdapter();
        // Moving index 0 to 2 first removes p1, leaving p2 and p3, then inserts it at index 2,
        // giving p2, p3, p1.
        adapter.reorderItems(0, 2);
        assertEquals(Arrays.asList(p2, p3, p1),
                Arrays.asList(adapter.getItem(0), adapter.getItem(1), adapter.getItem(2)));
        assertTrue(adapter.canReorder(0));
        // The column count is the 3 that SortAndEditActivity passes in.
        assertEquals(3, adapter.getColumnCount());
    }
}
