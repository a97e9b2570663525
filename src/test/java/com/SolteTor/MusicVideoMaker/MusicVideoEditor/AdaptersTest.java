/*
 * Robolectric tests that attach each adapter to a real GridView, RecyclerView or ViewPager inside
 * a StudioVideoActivity, let the main looper lay the views out, and check what the cells show.
 * Pictures are PNG files written to a temporary folder and awaited through TestImages, because
 * decoding happens off the main thread. The helpers work on the activity built in setUp: show
 * swaps in a view and settles its layout, text reads a cell's label, and assertSquareImage checks
 * a cell's box size and that its picture arrived.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.SolteTor.MusicVideoMaker.MusicVideoEditor.edit.adapter.ResourceAdapter;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.edit.adapter.StickerGridAdapter;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.mystudio.SelectVideoAdapter;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.mystudio.VideoEntity;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.pagerview.AdsAdapter;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.pagerview.ImageSlideAdapter;
import com.moviemaker.mylibs.ConfigLibs;
import com.moviemaker.mylibs.json.AdsObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The adapters as a screen of the app attaches them, with the studio screen as host. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StudioVideoActivity activity;

    @Before
    public void setUp() {
        // setup drives the activity through create, start and resume, so it has a window in which
        // the swapped-in views can be laid out.
        activity = Robolectric.buildActivity(StudioVideoActivity.class).setup().get();
    }

    private <T extends View> T show(T view) {
        activity.setContentView(view);
        // Idling the main looper runs the pending layout pass; without it the adapter view would
        // have no children to inspect yet.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private static void assertSquareImage(View cell, int box, int image, int size) throws Exception {
        // The box's width and height must both equal the size given to the adapter: a size of 120
        // means a 120-by-120 square.
        assertEquals(size, cell.findViewById(box).getLayoutParams().width);
        assertEquals(size, cell.findViewById(box).getLayoutParams().height);
        assertNotNull(TestImages.awaitImage((ImageView) cell.findViewById(image)));
    }

    @Test
    public void selectVideoGridShowsNameDurationAndCover() throws Exception {
        // The video files are really PNGs eight pixels wide, so each cover can be decoded as a
        // picture; 65000 ms and 2000 ms should read 01:05 and 00:02.
        List<VideoEntity> videos = Arrays.asList(
                new VideoEntity(TestImages.png(folder.newFile("clip.mp4"), 8).getPath(), "clip.mp4", 65000),
                new VideoEntity(TestImages.png(folder.newFile("b.mp4"), 8).getPath(), "b.mp4", 2000));
        GridView grid = new GridView(activity);
        grid.setAdapter(new SelectVideoAdapter(activity, videos, 120));
        show(grid);
        assertEquals(2, grid.getChildCount());
        // The name is shown without its .mp4 extension.
        assertEquals("clip", text(grid.getChildAt(0), R.id.tv_video_name));
        assertEquals("01:05", text(grid.getChildAt(0), R.id.tv_video_duration));
        assertEquals("b", text(grid.getChildAt(1), R.id.tv_video_name));
        assertEquals("00:02", text(grid.getChildAt(1), R.id.tv_video_duration));
        for (int i = 0; i < 2; i++) {
            assertSquareImage(grid.getChildAt(i), R.id.rlMainVideoView, R.id.thumbnail, 120);
        }
    }

    @Test
    public void stickerGridAndResourceListShowEachDrawable() throws Exception {
        GridView grid = new GridView(activity);
        StickerGridAdapter stickers = new StickerGridAdapter(activity,
                new int[]{R.drawable.ic_edit, R.drawable.ic_delete}, 90);
        grid.setAdapter(stickers);
        show(grid);
        assertEquals(2, grid.getChildCount());
        assertSquareImage(grid.getChildAt(1), R.id.llForm, R.id.view_resource, 90);
        // setObjects returns the adapter, so notifyDataSetChanged chains onto it; the grid must
        // then drop from two cells to one.
        stickers.setObjects(new int[]{R.drawable.ic_overflow}).notifyDataSetChanged();
        // Without this idle the re-layout after the change would not run, and the two old cells
        // would still be counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getChildCount());

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ResourceAdapter resources = new ResourceAdapter(activity, new int[]{R.drawable.ic_edit}, 70);
        list.setAdapter(resources);
        show(list);
        assertSquareImage(list.getChildAt(0), R.id.llForm, R.id.view_resource, 70);
        // Growing the list from one drawable to two checks that the RecyclerView binds the added
        // item.
        resources.setObjects(new int[]{R.drawable.ic_delete, R.drawable.ic_overflow}).notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void adsListShowsNameAndIcon() throws Exception {
        // Both promoted apps share one icon file; only the second row is examined.
        String icon = TestImages.png(folder.newFile("icon.png"), 8).getPath();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new AdsAdapter(activity, Arrays.asList(
                new AdsObject("First", icon, "com.example.first", "first.png"),
                new AdsObject("Second", icon, "com.example.second", "second.png")), 150));
        show(list);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Second", text(row, R.id.tvNameAds));
        // The 150 given to the adapter becomes the width of the row's main box.
        assertEquals(150, row.findViewById(R.id.llMainAds).getLayoutParams().width);
        assertNotNull(TestImages.awaitImage((ImageView) row.findViewById(R.id.imgThumbAds)));
    }

    @Test
    public void imageSlideShowsPromotionAndOpensItsStorePage() throws Exception {
        TestImages.png(folder.newFile("first.png"), 8);
        TestImages.png(folder.newFile("second.png"), 8);
        // urlImage is pointed at the temporary folder, so each slide's image name, first.png or
        // second.png, resolves to a file just written there.
        ConfigLibs.urlImage = folder.getRoot().getPath() + "/";
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new ImageSlideAdapter(activity, Arrays.asList(
                new AdsObject("First", "", "com.example.first", "first.png"),
                new AdsObject("Second", "", "com.example.second", "second.png"))));
        show(pager);
        assertEquals(2, pager.getChildCount());
        // Showing the second page without animation, then idling, settles it before its image is
        // awaited and tapped.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = ((ViewGroup) pager.getChildAt(1)).findViewById(R.id.image_display);
        assertNotNull(TestImages.awaitImage(image));
        image.performClick();
        // Tapping the slide must start a view intent for the promoted package's store page, built
        // as linkPlay plus the package name, the way BaseAppCompat.showDetailApp builds it.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(ConfigLibs.linkPlay + "com.example.second", store.getDataString());
    }
}
