/*
 * Builds the PlayOfTheGame folder path, ending in a slash, under public Pictures storage.
 */
package net.calbevex.playofthegamememe;

import android.os.Environment;

public class StorageHelper {
    public static String getAppPicturesPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/PlayOfTheGame/";
    }
}
