/*
 * Typed references to the take-photo and pick-image buttons of the dialog_pick_image layout, whose
 * LinearLayout root stays private. The views come from one mapBindings pass, and bind rejects any
 * view not tagged as this layout. The flag methods only record whether a rebind is still pending.
 */
package net.calbevex.playofthegamememe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import net.calbevex.playofthegamememe.R;

public class PickImageDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // take_photo is slot 1 and pick_image is slot 2; the constructor reads them by these
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.take_photo, 1);
        sViewsWithIds.put(R.id.pick_image, 2);
    }

    // views
    @NonNull
    public final ImageButton pickImageButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageButton takePhotoButton;

    private long mDirtyFlags = -1L;

    public PickImageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two buttons.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that identified this layout for bind.
        this.rootLayout.setTag(null);
        this.pickImageButton = (ImageButton) bindings[2];
        this.takePhotoButton = (ImageButton) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PickImageDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view from any other layout or with no tag.
        if (!"layout/dialog_pick_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PickImageDialogBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x1 is the only dirty bit used; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so false is returned for any id.
        return false;
    }

}
