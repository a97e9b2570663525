/*
 * Removes the file at a path through java.io.File; a missing file throws nothing.
 */
package com.SolteTor.MusicVideoMaker.MusicVideoEditor.ultil;

import java.io.File;

public class FileUtil {
    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
