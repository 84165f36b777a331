/*
 * Checks runtime permissions, asks for the missing ones, and opens the app's system settings page
 * when no request can change the outcome. checkAndRequestPermissions drives the flow: it calls
 * isAnyPermissionDenied, then areAllPermissionsPermanentlyDenied, then either openAppSettings or
 * requestPermissions. A private SharedPreferences file records each permission passed to
 * requestPermissions. That record is how a denial with no rationale is told apart from a
 * permission that was never asked for. Every method first stores its Activity in one shared static
 * field and uses that field for the calls that follow.
 */
package net.calbevex.playofthegamememe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionHelper {
    /**
     * Holds the last Activity passed to any method here; each call overwrites it with its own
     * argument.
     */
    private static Activity activity;
    // Permissions asked for before; until then no rationale is shown either.
    private static final String REQUESTED = "requested_permissions";

    public static void openAppSettings(Activity activity) {
        PermissionHelper.activity = activity;

        final Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's own details page.
        i.setData(Uri.parse("package:" + PermissionHelper.activity.getPackageName()));
        activity.startActivity(i);
    }

    public static boolean isPermissionDenied(Activity activity, final String permission) {
        PermissionHelper.activity = activity;
        return ContextCompat.checkSelfPermission(PermissionHelper.activity, permission) == PackageManager.PERMISSION_DENIED;
    }

    public static boolean isAnyPermissionDenied(Activity activity, final String... permissions) {
        PermissionHelper.activity = activity;
        // Stops at the first denied permission; an empty list skips the loop and returns false.
        for (String permission : permissions) {
            if (isPermissionDenied(PermissionHelper.activity, permission))
                return true;
        }
        return false;
    }

    public static void requestPermissions(Activity activity, final String... permissions) {
        PermissionHelper.activity = activity;
        // Request code 0 is used for every request made through this helper.
        ActivityCompat.requestPermissions(PermissionHelper.activity, permissions, 0);
        // Marks each permission as asked, so a later denial with no rationale counts as permanent;
        // apply writes the change in the background.
        final SharedPreferences.Editor requested = activity.getSharedPreferences(REQUESTED, Context.MODE_PRIVATE).edit();
        for (String permission : permissions)
            requested.putBoolean(permission, true);
        requested.apply();
    }

    /**
     * Counts permissions that need no rationale and are granted, or denied after being asked for,
     * so no request can change them. An empty list gives 0 == 0, so it returns true.
     */
    public static boolean areAllPermissionsPermanentlyDenied(Activity activity, final String... permissions) {
        PermissionHelper.activity = activity;
        final SharedPreferences requested = activity.getSharedPreferences(REQUESTED, Context.MODE_PRIVATE);
        int counter = 0;
        for (String permission : permissions) {
            // Example with CAMERA denied and never requested: no rationale is shown, it is denied,
            // and it is not recorded, so it is not counted and the result is false.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(PermissionHelper.activity, permission)
                    &&
                    (!isPermissionDenied(PermissionHelper.activity, permission) || requested.getBoolean(permission, false)))
                counter++;
        }
        return counter == permissions.length;
    }

    public static boolean checkAndRequestPermissions(Activity activity, final String... permissions) {
        PermissionHelper.activity = activity;
        // Returns true only when nothing is denied; otherwise it opens settings or launches the
        // request and returns false at once, so the caller must check again later.
        if (isAnyPermissionDenied(PermissionHelper.activity, permissions)) {
            if (areAllPermissionsPermanentlyDenied(activity, permissions)) {
                openAppSettings(activity);
            } else {
                requestPermissions(activity, permissions);
            }
            return false;
        }
        return true;
    }

}
