/*
 * Builds the list of saved videos once, when the screen is created. loadVideos reads the app's
 * external movies folder and keeps the .mp4 files, newest first, with their durations. A
 * MyVideoAdapter then shows them in a vertical RecyclerView. When the list starts empty, or when
 * showNoVideo is called later, the list is hidden and the no-video text is shown instead.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.SolteTor.MusicVideoMaker.MusicVideoEditor.mystudio.MyVideoAdapter;
import com.SolteTor.MusicVideoMaker.MusicVideoEditor.mystudio.VideoEntity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the videos saved in the app's movies folder, newest first.
 */
public class StudioVideoActivity extends BaseAppCompat {
    private RecyclerView recyclerVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio_video);
        recyclerVideo = (RecyclerView) findViewById(R.id.recyclerVideo);
        List<VideoEntity> videos = loadVideos();
        recyclerVideo.setLayoutManager(new LinearLayoutManager(this));
        recyclerVideo.setAdapter(new MyVideoAdapter(this, videos));
        if (videos.isEmpty()) {
            showNoVideo();
        }
    }

    private List<VideoEntity> loadVideos() {
        List<VideoEntity> videos = new ArrayList<>();
        File[] files = getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles();
        // listFiles gives null when the folder can't be listed; the screen then shows an empty
        // list and the no-video text.
        if (files == null) {
            return videos;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b with a puts the larger modification time, the newer file, first: a
                // file modified at 2000000 comes before one at 1000000.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        // One retriever serves every file and is released once, after the loop.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        for (File file : files) {
            if (file.getName().endsWith(".mp4")) {
                retriever.setDataSource(file.getAbsolutePath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A file with no duration metadata is recorded as lasting 0 ms.
                videos.add(new VideoEntity(file.getAbsolutePath(), file.getName(),
                        duration == null ? 0 : Long.parseLong(duration)));
            }
        }
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
        return videos;
    }

    public void showNoVideo() {
        recyclerVideo.setVisibility(View.GONE);
        findViewById(R.id.tvNoVideo).setVisibility(View.VISIBLE);
    }
}
