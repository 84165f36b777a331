/*
 * Picks the generated binding class for a layout resource id and binds an already inflated view of
 * that layout with it, passing the binding component through. It holds no state; getDataBinder is
 * the single lookup, and the activities' DataBindingUtil calls depend on it for every layout they
 * inflate or set as content.
 */
package android.databinding;

import android.view.View;

import net.calbevex.playofthegamememe.R;
import net.calbevex.playofthegamememe.databinding.ActivityCheckBinding;
import net.calbevex.playofthegamememe.databinding.ActivityIntroBinding;
import net.calbevex.playofthegamememe.databinding.FooterGalleryItemBinding;
import net.calbevex.playofthegamememe.databinding.GalleryActivityBinding;
import net.calbevex.playofthegamememe.databinding.HeaderGalleryItemBinding;
import net.calbevex.playofthegamememe.databinding.ImageGalleryItemBinding;
import net.calbevex.playofthegamememe.databinding.MainActivityBinding;
import net.calbevex.playofthegamememe.databinding.PickImageDialogBinding;
import net.calbevex.playofthegamememe.databinding.TipsDialogBinding;

/**
 * Hands each layout of the app to its binding, for DataBindingUtil.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    /**
     * Compares layoutId against each known layout in turn. The binding class names don't all
     * follow the layout names, so each pair is written out: activity_main binds to
     * MainActivityBinding, and dialog_pick_image binds to PickImageDialogBinding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_check) {
            return ActivityCheckBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_main) {
            return MainActivityBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_intro) {
            return ActivityIntroBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_gallery) {
            return GalleryActivityBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.item_header_gallery) {
            return HeaderGalleryItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.item_footer_gallery) {
            return FooterGalleryItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.item_image_gallery) {
            return ImageGalleryItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.dialog_pick_image) {
            return PickImageDialogBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.dialog_tips) {
            return TipsDialogBinding.bind(view, bindingComponent);
        }
        // Reached for any id without a branch above, including 0, so a layout added to the app
        // without its own branch gets no binding from here.
        return null;
    }
}
