package com.SolteTor.MusicVideoMaker.MusicVideoEditor;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;

import com.moviemaker.mylibs.ConfigLibs;

import java.io.File;

/**
 * Base of the app's screens: sharing a saved video and opening an app's store page.
 */
public class BaseAppCompat extends AppCompatActivity {

    /**
     * Sends the file at path, with title as subject and text, to an app the user picks.
     */
    public void shareImageAndText(String path, String title, String text) {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("video/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, title));
    }

    public void showDetailApp(String packageName) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ConfigLibs.linkPlay + packageName)));
    }
}
