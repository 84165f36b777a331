/*
 * Typed references to the views of one item_image_gallery card: the image, date text and the share
 * and remove buttons inside an action row. All are found in a single mapBindings pass, and the
 * CardView root stays private. With no variables or expressions, the binding lifecycle only sets a
 * dirty bit and clears it.
 */
package net.calbevex.playofthegamememe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.calbevex.playofthegamememe.R;

public class ImageGalleryItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 5 follow the order of these entries, and the constructor casts by the
        // same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.action_line, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.share_image, 4);
        sViewsWithIds.put(R.id.remove_image, 5);
    }

    // views
    @NonNull
    public final LinearLayout actionLine;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView image;
    @NonNull
    private final CardView rootLayout;
    @NonNull
    public final ImageButton removeImageButton;
    @NonNull
    public final ImageButton shareImageButton;

    private long mDirtyFlags = -1L;

    public ImageGalleryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the card root at 0 plus five ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds);
        this.actionLine = (LinearLayout) bindings[2];
        this.date = (TextView) bindings[3];
        this.image = (ImageView) bindings[1];
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        // Remove is slot 5 and share is slot 4, matching the id table rather than the order of the
        // fields.
        this.removeImageButton = (ImageButton) bindings[5];
        this.shareImageButton = (ImageButton) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ImageGalleryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's marker tag.
        if (!"layout/item_image_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageGalleryItemBinding(bindingComponent, view);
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
            // Dirty bit set under the lock before the base class schedules the rebind.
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
        // No variables exist, so any id gives false.
        return false;
    }

}
