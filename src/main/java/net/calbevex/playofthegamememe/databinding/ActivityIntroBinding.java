/*
 * Gives typed access to the swipe-refresh root and the web view of the activity_intro layout, both
 * mapped from the inflated tree in one pass. With no variables or expressions, binding work comes
 * down to setting and clearing a dirty flag. bind checks the root tag before it constructs the
 * binding.
 */
package net.calbevex.playofthegamememe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import net.calbevex.playofthegamememe.R;

public class ActivityIntroBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the WebView id gets a slot; the root takes slot 0, so two slots are requested
        // below.
        sViewsWithIds.put(R.id.WebView, 1);
    }

    // views
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final WebView webView;

    private long mDirtyFlags = -1L;

    public ActivityIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds);
        this.webView = (WebView) bindings[1];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        // Clears the layout marker tag that bind compared against.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityIntroBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root not tagged with this layout's marker.
        if (!"layout/activity_intro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntroBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings has run.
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
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
