/*
 * Gives typed access to the two views of one profile image list item: a circular image and a
 * selection marker, both found once from the inflated item. No variables are declared, so
 * rebinding only clears the dirty flag.
 */
package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.pelraria.simchat.R;

public class ProfileImageListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root layout. These ids fill slot 1 with the profile image and slot 2 with the
     * selection marker.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.selected, 2);
    }

    public final CircleImageView profileImage;

    public final ImageView selected;

    public ProfileImageListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Length 3 covers slots 0 to 2, and the casts below read slots 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)   bindings[0];
        this.rootLayout.setTag(null);

        this.profileImage = (CircleImageView)  bindings[1];
        this.selected = (ImageView)  bindings[2];

        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is swapped to zero under the lock, so an invalidation that arrives during a
            // pass is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    public static ProfileImageListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and throws before any view is cast.
        if (!"layout/profile_image_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileImageListItemBinding(bindingComponent, view);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
