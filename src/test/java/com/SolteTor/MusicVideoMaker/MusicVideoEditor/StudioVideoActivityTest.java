/*
 * Exercises StudioVideoActivity end to end. Fake videos are empty files in the app's movies folder
 * whose durations are registered with Robolectric's metadata shadow. The activity is built after
 * they exist, so onCreate lists them. Each row's overflow menu is driven through the latest popup
 * window. The one test shares the newest video, cancels a delete, confirms two deletes, and checks
 * the switch to the no-video text once nothing is left.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.moviemaker.mylibs.ConfigLibs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StudioVideoActivityTest {
    private StudioVideoActivity activity;
    private RecyclerView list;

    private static File video(String name, String duration, long modified) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication()
                .getExternalFilesDir(Environment.DIRECTORY_MOVIES), name);
        file.createNewFile();
        // The modification time decides the order: a larger value puts the file nearer the top.
        file.setLastModified(modified);
        // The empty file has no real metadata; this registration is what the activity's retriever
        // reads back for the path.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
        return file;
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Taps the row's overflow icon, then the popup's item. */
    private void menu(int row, int item) {
        list.getChildAt(row).findViewById(R.id.overflow).performClick();
        ViewGroup content = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        // The popup's content may be the ListView itself or a container whose first child is the
        // ListView, so both shapes are accepted.
        ListView items = (ListView) (content instanceof ListView ? content : content.getChildAt(0));
        items.performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answerDelete(int row, DialogAction answer) {
        // Item 1 of the row menu asks to delete; the dialog button passed in gives the answer.
        menu(row, 1);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsSharesAndDeletesSavedVideos() throws Exception {
        File a = video("a.mp4", "65000", 2_000_000L);
        File b = video("b.mp4", "2000", 1_000_000L);
        // The activity is built only after both files exist, because loadVideos reads the folder
        // once, in onCreate.
        activity = Robolectric.buildActivity(StudioVideoActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerVideo);
        assertEquals(2, list.getChildCount());
        // a.mp4 has the later time (2,000,000 against 1,000,000), so it leads; names drop .mp4,
        // and 65000 ms reads 01:05.
        assertEquals("a", text(0, R.id.title));
        assertEquals("01:05", text(0, R.id.count));
        assertEquals("b", text(1, R.id.title));
        assertEquals("00:02", text(1, R.id.count));

        // Item 0 shares the row's video: a chooser wrapping an ACTION_SEND that carries a content
        // URI from the file provider.
        menu(0, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/a.mp4"));
        assertEquals("Music Video Maker", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(ConfigLibs.linkPlay + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        // A negative answer must leave the file and both rows in place.
        answerDelete(1, DialogAction.NEGATIVE);
        assertTrue(b.exists());
        assertEquals(2, list.getChildCount());

        answerDelete(1, DialogAction.POSITIVE);
        assertFalse(b.exists());
        assertEquals(1, list.getChildCount());
        // With one video left, the no-video text stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoVideo).getVisibility());

        answerDelete(0, DialogAction.POSITIVE);
        assertFalse(a.exists());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoVideo).getVisibility());
    }
}
