package net.calbevex.playofthegamememe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.TextureView;

import java.io.IOException;

/**
 * Shows the camera's live preview. The camera opens when the surface is ready and is released
 * when the surface goes or the caller leaves camera mode.
 */
public class CameraPreviewTexture extends TextureView implements TextureView.SurfaceTextureListener {
    public interface OnPictureListener {
        void onPicture(Bitmap picture);
    }

    private Camera camera;

    public CameraPreviewTexture(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own surface, so the camera's life follows the surface: it opens
        // when the surface comes and is released when it goes.
        setSurfaceTextureListener(this);
    }

    /**
     * Does nothing until the camera is open.
     */
    public void takePicture(final OnPictureListener listener) {
        if (camera == null) {
            return;
        }
        // Only the JPEG callback is passed. The whole byte array is decoded into one bitmap for
        // the listener.
        camera.takePicture(null, null,
                (data, camera) -> listener.onPicture(BitmapFactory.decodeByteArray(data, 0, data.length)));
    }

    /**
     * Opens the camera at once when the surface is already there; else the listener opens it.
     */
    public void open() {
        // If the surface is not there yet, onSurfaceTextureAvailable opens the camera later,
        // because this view is its own listener.
        if (isAvailable()) {
            onSurfaceTextureAvailable(getSurfaceTexture(), getWidth(), getHeight());
        }
    }

    public void release() {
        // Does nothing when no camera is open, so a second call, or a call after a failed open,
        // changes nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Nulling the field makes takePicture and any later release do nothing.
            camera = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        camera = Camera.open();
        try {
            camera.setPreviewTexture(surface);
        } catch (IOException e) {
            // A camera without a preview target is let go at once, so takePicture stays a no-op.
            release();
            return;
        }
        camera.startPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        release();
        // Returning true leaves the surface to the system to release, since the camera no longer
        // draws to it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
