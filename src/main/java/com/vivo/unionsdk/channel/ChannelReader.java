/*
 * Opens the installed package file as a zip and hands its comment to the callback on the calling
 * thread.
 */
package com.vivo.unionsdk.channel;

import android.content.Context;

import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.utils.Logger;

import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Reads the channel written as the zip comment of the app's own package file.
 */
class ChannelReader {

    static void read(Context context, ChannelInfoCallback callback) {
        String channel = null;
        String path = context.getApplicationInfo().sourceDir;
        if (path != null) {
            try (ZipFile apk = new ZipFile(path)) {
                channel = apk.getComment();
            } catch (IOException e) {
                Logger.error("ChannelReader", "read " + path + ": " + e);
            }
        }
        // Always reached: a missing path, a read failure or a zip with no comment all give null.
        callback.onReadResult(channel);
    }
}
