/*
 * Holds typed references to the views of the activity_check layout, found in one pass over the
 * inflated tree. The layout has no binding variables or expressions, so the dirty-flag methods
 * only track whether a rebind is scheduled, and executeBindings just clears that flag. bind checks
 * the root tag before construction. The constructor then maps the views, clears the root's layout
 * tag, attaches the binding to the root and schedules a first rebind.
 */
package net.calbevex.playofthegamememe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.calbevex.playofthegamememe.R;

public class ActivityCheckBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permission_requirement_card, 1);
        sViewsWithIds.put(R.id.launch_icon, 2);
        sViewsWithIds.put(R.id.permission_requirement, 3);
        sViewsWithIds.put(R.id.text_camera, 4);
        sViewsWithIds.put(R.id.text_storage, 5);
        sViewsWithIds.put(R.id.start, 6);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button startButton;
    @NonNull
    public final TextView textCamera;
    @NonNull
    public final TextView textStorage;
    @NonNull
    public final ImageView launchIcon;
    @NonNull
    public final TextView permissionRequirement;
    @NonNull
    public final CardView permissionRequirementCard;

    /**
     * Starts with all bits set, so a new binding counts as pending until its first
     * executeBindings; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids above. Each cast below must match the view class
        // in the layout, or it throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag held the layout marker that bind checked; setting it to null frees the
        // tag.
        this.rootLayout.setTag(null);
        this.launchIcon = (ImageView) bindings[2];
        this.permissionRequirement = (TextView) bindings[3];
        this.permissionRequirementCard = (CardView) bindings[1];
        this.startButton = (Button) bindings[6];
        this.textCamera = (TextView) bindings[4];
        this.textStorage = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails here, as does one with no tag; with a null tag the
        // message ends in null.
        if (!"layout/activity_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock. With no expressions there is nothing else to apply.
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
            // Sets the single dirty bit, then asks the base class to schedule executeBindings.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

}
