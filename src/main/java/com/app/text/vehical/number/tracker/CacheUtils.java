package com.app.text.vehical.number.tracker;

import java.io.File;

/**
 * Empties the application's cache folder (where Glide keeps the downloaded icons). VehicleNumbers
 * hands it the folder at start.
 */
public class CacheUtils {

    public static File cacheDir;

    public static void clearCache() {
        deleteContents(cacheDir);
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
