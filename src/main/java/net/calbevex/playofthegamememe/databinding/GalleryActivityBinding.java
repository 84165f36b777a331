/*
 * Typed view references for the activity_gallery layout: toolbar, title, progress bar, list and
 * empty-list hint, found in one traversal of the view tree. The root coordinator layout stays
 * private. No variables or expressions exist, so the dirty flag only marks whether executeBindings
 * still has to run.
 */
package net.calbevex.playofthegamememe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.calbevex.playofthegamememe.R;

public class GalleryActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 5, and the constructor reads them back by the same numbers, so
        // changing only one side mixes up the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_line, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.no_meme_hint, 5);
    }

    // views
    @NonNull
    public final TextView noMemeHint;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView titleLine;
    @NonNull
    public final Toolbar toolbar;

    private long mDirtyFlags = -1L;

    public GalleryActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noMemeHint = (TextView) bindings[5];
        this.progress = (ProgressBar) bindings[3];
        this.recycler = (RecyclerView) bindings[4];
        this.titleLine = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static GalleryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root's tag is anything but this layout's marker, null included.
        if (!"layout/activity_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GalleryActivityBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns
            // false.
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

}
