/*
 * Typed references to the 28 identified views of the activity_main layout plus its root, gathered
 * by a single mapBindings pass. They cover the toolbar, the preview area with a
 * CameraPreviewTexture and image, the text and input groups, the action buttons and an AdView. The
 * root CoordinatorLayout is private; rootView is a separate child under its own id. The layout has
 * no variables or expressions. So invalidateAll only sets a dirty bit and has the base class
 * schedule a rebind, and executeBindings clears that bit.
 */
package net.calbevex.playofthegamememe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import net.calbevex.playofthegamememe.CameraPreviewTexture;
import net.calbevex.playofthegamememe.R;

public class MainActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run 1 to 28 in the order of these entries. Each cast in the constructor
        // reads its view by that number, so the table and the casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_line, 2);
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.preview, 4);
        sViewsWithIds.put(R.id.capture_preview, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.text_group, 7);
        sViewsWithIds.put(R.id.text_potg, 8);
        sViewsWithIds.put(R.id.text_name, 9);
        sViewsWithIds.put(R.id.text_character, 10);
        sViewsWithIds.put(R.id.input_group, 11);
        sViewsWithIds.put(R.id.input_potg_layout, 12);
        sViewsWithIds.put(R.id.input_potg, 13);
        sViewsWithIds.put(R.id.input_name_layout, 14);
        sViewsWithIds.put(R.id.input_name, 15);
        sViewsWithIds.put(R.id.input_character_layout, 16);
        sViewsWithIds.put(R.id.input_character, 17);
        sViewsWithIds.put(R.id.buttons, 18);
        sViewsWithIds.put(R.id.select_image, 19);
        sViewsWithIds.put(R.id.capture_photo, 20);
        sViewsWithIds.put(R.id.save_image, 21);
        sViewsWithIds.put(R.id.share_image, 22);
        sViewsWithIds.put(R.id.tips, 23);
        // btn_readme, btn_tell_others and btn_gallery take slots 24 to 26 and are read back as
        // readmeButton, tellOthersButton and galleryButton.
        sViewsWithIds.put(R.id.btn_readme, 24);
        sViewsWithIds.put(R.id.btn_tell_others, 25);
        sViewsWithIds.put(R.id.btn_gallery, 26);
        sViewsWithIds.put(R.id.adView, 27);
        sViewsWithIds.put(R.id.content_layout, 28);
    }

    // views
    @NonNull
    public final AdView adView;
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final Button capturePhotoButton;
    @NonNull
    public final CameraPreviewTexture capturePreview;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final Button galleryButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final EditText inputCharacter;
    @NonNull
    public final TextInputLayout inputCharacterLayout;
    @NonNull
    public final LinearLayout inputGroup;
    @NonNull
    public final EditText inputName;
    @NonNull
    public final TextInputLayout inputNameLayout;
    @NonNull
    public final EditText inputPotg;
    @NonNull
    public final TextInputLayout inputPotgLayout;
    @NonNull
    public final Button readmeButton;
    /**
     * Slot 0, the inflated root; it is kept private, unlike rootView, which is slot 3.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final RelativeLayout preview;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final Button saveImageButton;
    @NonNull
    public final Button selectImageButton;
    @NonNull
    public final Button shareImageButton;
    @NonNull
    public final TextView textCharacter;
    @NonNull
    public final LinearLayout textGroup;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPotg;
    @NonNull
    public final Button tellOthersButton;
    @NonNull
    public final Button tipsButton;
    @NonNull
    public final TextView titleLine;
    @NonNull
    public final Toolbar toolbar;

    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 29 slots: the root at 0 plus the 28 ids, so the highest index read is 28.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludedLayouts, sViewsWithIds);
        this.adView = (AdView) bindings[27];
        this.galleryButton = (Button) bindings[26];
        this.readmeButton = (Button) bindings[24];
        this.tellOthersButton = (Button) bindings[25];
        this.buttons = (LinearLayout) bindings[18];
        this.capturePhotoButton = (Button) bindings[20];
        // Slot 5 must inflate as a CameraPreviewTexture, or this cast throws ClassCastException.
        this.capturePreview = (CameraPreviewTexture) bindings[5];
        this.contentLayout = (FrameLayout) bindings[28];
        this.image = (ImageView) bindings[6];
        this.inputCharacter = (EditText) bindings[17];
        this.inputCharacterLayout = (TextInputLayout) bindings[16];
        this.inputGroup = (LinearLayout) bindings[11];
        this.inputName = (EditText) bindings[15];
        this.inputNameLayout = (TextInputLayout) bindings[14];
        this.inputPotg = (EditText) bindings[13];
        this.inputPotgLayout = (TextInputLayout) bindings[12];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the layout marker that bind matched, before setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.preview = (RelativeLayout) bindings[4];
        this.rootView = (RelativeLayout) bindings[3];
        this.saveImageButton = (Button) bindings[21];
        this.selectImageButton = (Button) bindings[19];
        this.shareImageButton = (Button) bindings[22];
        this.textCharacter = (TextView) bindings[10];
        this.textGroup = (LinearLayout) bindings[7];
        this.textName = (TextView) bindings[9];
        this.textPotg = (TextView) bindings[8];
        this.tipsButton = (Button) bindings[23];
        this.titleLine = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Schedules the first rebind through requestRebind.
        invalidateAll();
    }

    public static MainActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a root with any other tag; with a null tag the message ends
        // in null.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock. With no expressions nothing else runs.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false.
        return false;
    }

}
