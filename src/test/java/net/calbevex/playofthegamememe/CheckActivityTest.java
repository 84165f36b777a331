/*
 * Drives CheckActivity's start button under Robolectric through the permission states the start
 * screen must handle. The first test checks two things: a tap with both permissions denied only
 * sends a permission request, and a tap after granting opens MainActivity and finishes. The second
 * test follows a user who denies once while a rationale is still due, then denies for good. After
 * that, only the app's settings page can grant the permissions, and even one granted permission
 * still leads there.
 */
package net.calbevex.playofthegamememe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {
    /**
     * In the same order CheckActivity passes them, which the array comparison of the request
     * relies on.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void startAsksForDeniedPermissionsAndOpensMainOnceGranted() {
        final ActivityController<CheckActivity> controller = Robolectric.buildActivity(CheckActivity.class).setup();
        final CheckActivity activity = controller.get();
        final Button start = activity.findViewById(R.id.start);
        final ShadowActivity shadow = shadowOf(activity);

        start.performClick();
        final ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Robolectric records the permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        // Null here proves that MainActivity was not started alongside the request.
        assertNull(shadow.getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Granted on the application's shadow, which the permission check in the next tap reads.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        start.performClick();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startAsksAgainAfterADenialAndOpensSettingsOnceAskingCannotHelp() {
        final CheckActivity activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
        final Button start = activity.findViewById(R.id.start);
        final ShadowActivity shadow = shadowOf(activity);
        final ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        start.performClick();
        Intent request = shadow.getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // Completes the request without granting anything, so both permissions stay denied.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent());

        // Denied once: the system shows a rationale and may still ask.
        for (String permission : PERMISSIONS)
            packageManager.setShouldShowRequestPermissionRationale(permission, true);
        // With a rationale due, the tap asks again instead of opening settings.
        start.performClick();
        request = shadow.getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent());

        // Denied for good: no rationale after a request, and only the settings can grant it.
        for (String permission : PERMISSIONS)
            packageManager.setShouldShowRequestPermissionRationale(permission, false);
        // No rationale after an earlier request counts as a permanent denial, so the tap opens the
        // app details settings.
        start.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());

        // Only the camera is granted; storage stays denied for good, so settings open again and
        // the activity doesn't finish.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0]);
        start.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());
    }
}
