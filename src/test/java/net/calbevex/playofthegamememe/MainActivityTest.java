/*
 * Exercises MainActivity's buttons under Robolectric, starting each test from a freshly set up
 * activity. click() idles the main looper after a tap, so dialogs and Snackbars posted by the tap
 * have been handled before the assertions. dialogAfterClick and chosenIntent unwrap what a tap
 * produced. The tests cover the text mirroring, the picker and camera paths to the image, saving
 * and sharing a file from the pictures folder, the tips dialog and the recommendation text.
 */
package net.calbevex.playofthegamememe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs everything the tap posted to the main thread before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    private Intent chosenIntent() {
        // Share and tell-others wrap their intent in a chooser; the real intent is carried in
        // EXTRA_INTENT.
        final Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private Dialog dialogAfterClick(int id) {
        click(id);
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void typedTextsShowOnThePreview() {
        final int[][] pairs = {{R.id.input_potg, R.id.text_potg}, {R.id.input_name, R.id.text_name},
                {R.id.input_character, R.id.text_character}};
        for (int[] pair : pairs) {
            ((EditText) activity.findViewById(pair[0])).setText("typed " + pair[0]);
            assertEquals("typed " + pair[0], ((TextView) activity.findViewById(pair[1])).getText().toString());
        }
    }

    @Test
    public void pickedImageShows() throws Exception {
        final Dialog dialog = dialogAfterClick(R.id.select_image);
        dialog.findViewById(R.id.pick_image).performClick();
        // The dialog is closed before the picker starts.
        assertFalse(dialog.isShowing());
        final Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        final File png = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the result with the PNG's file: URI, which onActivityResult opens through the
        // content resolver.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertNotNull(((ImageView) activity.findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void takenPhotoShowsAndReleasesTheCamera() throws Exception {
        dialogAfterClick(R.id.select_image).findViewById(R.id.take_photo).performClick();
        final CameraPreviewTexture preview = activity.findViewById(R.id.capture_preview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.image).getVisibility());
        // Robolectric creates no surface here, so the listener is called by hand, which opens the
        // camera and starts the preview.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        // The view has no getter for its camera, so the private field is read to check the
        // camera's state.
        final Field field = CameraPreviewTexture.class.getDeclaredField("camera");
        field.setAccessible(true);
        final Camera camera = (Camera) field.get(preview);
        assertTrue(shadowOf(camera).isPreviewing());

        // After the shot, the capture callback has set the picture and left camera mode, which
        // releases the camera.
        click(R.id.capture_photo);
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.capture_photo).getVisibility());
        final ImageView image = activity.findViewById(R.id.image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
    }

    @Test
    public void saveWritesAnImageIntoThePicturesFolder() {
        // Saves with no image chosen; the preview view alone still renders to a PNG that decodes.
        click(R.id.save_image);
        final File[] saved = new File(StorageHelper.getAppPicturesPath()).listFiles();
        assertEquals(1, saved.length);
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
    }

    @Test
    public void shareSendsTheSavedFileAsContentUri() {
        // As on a device, the public pictures folder lies in external storage, which the paths name.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // The tap saves first, then starts the chooser.
        click(R.id.share_image);
        final Intent send = chosenIntent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        final Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // content: rather than file:, as produced by FileProvider.
        assertEquals("content", uri.getScheme());
        final File[] saved = new File(StorageHelper.getAppPicturesPath()).listFiles();
        // The URI's last segment is the saved file's name, for example 1700000000000.png.
        assertEquals(saved[0].getName(), uri.getLastPathSegment());
    }

    @Test
    public void tipsShowInADialog() {
        final TextView tips = dialogAfterClick(R.id.tips).findViewById(R.id.tips);
        // The dialog's view shows the tips_text string.
        assertEquals(activity.getString(R.string.tips_text), tips.getText().toString());
    }

    @Test
    public void tellOthersSendsTheRecommendation() {
        click(R.id.btn_tell_others);
        final Intent send = chosenIntent();
        assertEquals("text/plain", send.getType());
        // Only checks that the app name was formatted into the sent text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_name)));
    }
}
