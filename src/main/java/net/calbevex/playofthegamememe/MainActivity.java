/*
 * Builds a meme inside the preview view. Three input fields mirror their text onto labels over an
 * image, and the image comes either from a content picker result or from the camera preview.
 * Choosing the camera in the pick dialog hides the image and shows the preview and the capture
 * button. Taking the picture, or pausing the activity, leaves that mode and releases the camera.
 * Saving renders the preview view into a PNG in the app's pictures folder; sharing saves first,
 * then sends that file through a FileProvider URI.
 */
package net.calbevex.playofthegamememe;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.calbevex.playofthegamememe.databinding.MainActivityBinding;
import net.calbevex.playofthegamememe.databinding.PickImageDialogBinding;
import net.calbevex.playofthegamememe.databinding.TipsDialogBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The meme editor: a picture from the device or the camera, three texts over it, and the ways to
 * save, share and find out more.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult; results with any other request code are ignored there.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    private MainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Each label follows every edit of its input, so the preview drawn by saveMeme shows what
        // was typed.
        showAsTyped(binding.inputPotg, binding.textPotg);
        showAsTyped(binding.inputName, binding.textName);
        showAsTyped(binding.inputCharacter, binding.textCharacter);

        binding.selectImageButton.setOnClickListener(v -> showPickImageDialog());
        // When the camera isn't open yet, takePicture ignores the tap and camera mode stays on.
        // Otherwise camera mode is left only inside the callback, after the picture has arrived.
        binding.capturePhotoButton.setOnClickListener(v -> binding.capturePreview.takePicture(picture -> {
            binding.image.setImageBitmap(picture);
            leaveCameraMode();
        }));
        binding.saveImageButton.setOnClickListener(v -> saveMeme());
        binding.shareImageButton.setOnClickListener(v -> {
            // Share goes through saveMeme so the chooser gets a file that was just written. A
            // failed save returns null, shows its Snackbar and sends nothing.
            final File file = saveMeme();
            if (file != null) {
                shareImage(this, file);
            }
        });
        binding.tipsButton.setOnClickListener(v -> {
            final TipsDialogBinding tips = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_tips, null, false);
            new AlertDialog.Builder(this).setTitle(R.string.tips).setView(tips.getRoot()).show();
        });
        binding.readmeButton.setOnClickListener(v -> startActivity(new Intent(this, IntroActivity.class)));
        binding.tellOthersButton.setOnClickListener(v -> {
            // The app name is formatted into tell_others_text, so the sent text contains it.
            final Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.tell_others_text, getString(R.string.app_name)));
            startActivity(Intent.createChooser(send, getString(R.string.tell_others)));
        });
        binding.galleryButton.setOnClickListener(v -> startActivity(new Intent(this, GalleryActivity.class)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only while the camera preview is showing. The camera is released while the activity is
        // paused, and after resuming the image view shows until the camera is chosen again.
        if (binding.capturePreview.getVisibility() == View.VISIBLE) {
            leaveCameraMode();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing result intent leaves the current
        // image as it is.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // The stream comes from the content resolver, so content: and file: URIs both open.
            // try-with-resources closes it even when decoding throws.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                binding.image.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                Snackbar.make(binding.getRoot(), e.getLocalizedMessage(), Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sends an image file through a chooser, as a content: URI that the receiver may read.
     */
    static void shareImage(Activity activity, File file) {
        // The authority is the package name plus .fileprovider. getUriForFile throws
        // IllegalArgumentException for a file outside the paths configured for that provider.
        final Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        // The read grant lets the receiving app open the content: URI without needing storage
        // permission of its own.
        final Intent send = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_with)));
    }

    /**
     * Only onTextChanged does work: it copies the whole current text on every change.
     */
    private static void showAsTyped(EditText input, final TextView text) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showPickImageDialog() {
        final PickImageDialogBinding pick = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_image, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(pick.getRoot()).create();
        pick.pickImageButton.setOnClickListener(v -> {
            // Dismissed before leaving for the picker, so the dialog isn't still open on return.
            dialog.dismiss();
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
        });
        pick.takePhotoButton.setOnClickListener(v -> {
            dialog.dismiss();
            // The preview is made visible before open(). open() starts the camera at once only
            // when the surface already exists; otherwise the view opens it when its surface
            // becomes available.
            binding.image.setVisibility(View.GONE);
            binding.capturePreview.setVisibility(View.VISIBLE);
            binding.capturePhotoButton.setVisibility(View.VISIBLE);
            binding.capturePreview.open();
        });
        dialog.show();
    }

    private void leaveCameraMode() {
        // Release happens first. It checks for null, so this works whether or not the camera ever
        // opened.
        binding.capturePreview.release();
        binding.capturePreview.setVisibility(View.GONE);
        binding.capturePhotoButton.setVisibility(View.GONE);
        binding.image.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the preview, picture and texts, into an image file named by the time, in the app's
     * pictures folder. Returns null when it can't be written.
     */
    private File saveMeme() {
        // The bitmap takes the preview view's current size, so the view must already be laid out.
        // draw() paints its children, the image and the three texts, into the bitmap.
        final Bitmap bitmap = Bitmap.createBitmap(binding.preview.getWidth(), binding.preview.getHeight(), Bitmap.Config.ARGB_8888);
        binding.preview.draw(new Canvas(bitmap));
        final File folder = new File(StorageHelper.getAppPicturesPath());
        // The result is ignored: an existing folder makes mkdirs return false, and a folder that
        // can't be created surfaces as the IOException below.
        folder.mkdirs();
        // Named by the current milliseconds, for example 1700000000000.png, so later saves also
        // sort after earlier ones by name.
        final File file = new File(folder, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Snackbar.make(binding.getRoot(), e.getLocalizedMessage(), Snackbar.LENGTH_LONG).show();
            return null;
        }
        Snackbar.make(binding.getRoot(), getString(R.string.saved_to, file.getPath()), Snackbar.LENGTH_LONG).show();
        return file;
    }
}
