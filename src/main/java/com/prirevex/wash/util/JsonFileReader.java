/*
 * Reads a whole asset file into a string, copying it in 1024-byte chunks.
 */
package com.prirevex.wash.util;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

//读取json文件
public class JsonFileReader {
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Try-with-resources closes both streams even when a read fails.
        try (InputStream inputStream = context.getAssets().open(fileName);
             BufferedInputStream bufferedStream = new BufferedInputStream(inputStream)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = bufferedStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // The error is only printed, and whatever bytes were read before the failure are still
            // returned.
            e.printStackTrace();
        }

        // Decodes the bytes with the platform's default charset.
        return outputStream.toString();
    }

}
