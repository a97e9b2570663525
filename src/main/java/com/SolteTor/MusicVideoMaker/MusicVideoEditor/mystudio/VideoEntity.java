/*
 * One saved video: its absolute path, its file name with extension, and its duration in
 * milliseconds as StudioVideoActivity reads it from the file's metadata, or 0 when there is none.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.mystudio;

/**
 * One saved video: its path, file name and duration in milliseconds.
 */
public class VideoEntity {
    private String filePath;
    private String fileName;
    private long duration;

    public VideoEntity(String filePath, String fileName, long duration) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.duration = duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getDuration() {
        return duration;
    }
}
