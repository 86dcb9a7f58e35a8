/*
 * Singleton that measures and clears Glide's image caches. getCacheSize adds up file sizes under
 * Glide's default internal disk-cache folder and formats the total with a unit. clearImageAllCache
 * empties the memory cache and the disk cache, and waits for the disk clear to finish when called
 * on the main thread.
 */
package com.prirevex.wash.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.util.Locale;

/**
 * Glide 图片缓存：大小与清除
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 磁盘缓存大小，如 "1.25MB"
     */
    public String getCacheSize(Context context) {
        // Only Glide's default internal folder is counted, so a cache stored elsewhere would not
        // show up in this size.
        double size = folderSize(new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR));
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Example: 1,310,720 bytes divides once to 1280 and again to 1.25, giving "1.25MB". GB is
        // the last unit, so larger sizes stay expressed in GB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[i]);
    }

    /**
     * 清除内存缓存（主线程）和磁盘缓存（后台线程）
     */
    public void clearImageAllCache(Context context) {
        final Context app = context.getApplicationContext();
        // Glide's clearMemory has to run on the main thread, so it is called only on this branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            // Glide clears the disk only off the main thread; wait for it so the size read next is what remains
            Thread clear = new Thread(() -> Glide.get(app).clearDiskCache());
            clear.start();
            try {
                clear.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    private static long folderSize(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file and for a missing or unreadable path. A missing
        // cache folder therefore counts as 0 rather than failing.
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }
}
