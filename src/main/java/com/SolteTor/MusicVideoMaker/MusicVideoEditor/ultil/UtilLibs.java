package com.SolteTor.MusicVideoMaker.MusicVideoEditor.ultil;

import java.util.Locale;

public class UtilLibs {
    /**
     * A duration in milliseconds as mm:ss, minutes going past 59 for an hour or more.
     */
    public static String convertDuration(long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
