/*
 * Exposes the views of the navigation drawer body: a point text with its container and action,
 * five navigation rows, and version and update texts. SelectMainActivityBinding holds one of these
 * as its nested binding and passes invalidation, pending checks and execution on to it. On its own
 * it keeps only a dirty flag, because it binds no data.
 */
package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

public class SelectNavBodyBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ten ids fill slots 1 to 10. For example, update goes to slot 10, the highest, which is why
     * mapBindings gets length 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.point, 1);
        sViewsWithIds.put(R.id.get_point_container, 2);
        sViewsWithIds.put(R.id.get_point, 3);
        sViewsWithIds.put(R.id.nav_invite_friend, 4);
        sViewsWithIds.put(R.id.nav_mail_developer, 5);
        sViewsWithIds.put(R.id.nav_review, 6);
        sViewsWithIds.put(R.id.nav_notice, 7);
        sViewsWithIds.put(R.id.nav_version, 8);
        sViewsWithIds.put(R.id.version, 9);
        sViewsWithIds.put(R.id.update, 10);
    }

    public final TextView getPoint;

    public final LinearLayout getPointContainer;

    public final LinearLayout navInviteFriend;

    public final LinearLayout navMailDeveloper;

    public final LinearLayout navNotice;

    public final LinearLayout navReview;

    public final LinearLayout navVersion;

    public final TextView point;

    public final TextView update;

    public final TextView version;

    public SelectNavBodyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // A wrong view type in any slot makes the matching cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.getPoint = (TextView)  bindings[3];

        this.getPointContainer = (LinearLayout)  bindings[2];

        this.rootLayout = (LinearLayout)   bindings[0];
        // Clears the root's layout tag. bind() compares this tag before construction, so the check
        // has already passed by this point.
        this.rootLayout.setTag(null);

        this.navInviteFriend = (LinearLayout)  bindings[4];

        this.navMailDeveloper = (LinearLayout)  bindings[5];

        this.navNotice = (LinearLayout)  bindings[7];

        this.navReview = (LinearLayout)  bindings[6];

        this.navVersion = (LinearLayout)  bindings[8];

        this.point = (TextView)  bindings[1];

        this.update = (TextView)  bindings[10];

        this.version = (TextView)  bindings[9];

        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Also set when the parent binding's invalidateAll runs, which makes the parent's
                // hasPendingBindings true through this binding.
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
            dirtyFlags = this.dirtyFlags;
            // Zeroed under the lock, so the parent's pending check sees no work here after the
            // pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    public static SelectNavBodyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view whose tag is not this layout's, including a null tag.
        if (!"layout/select_nav_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectNavBodyBinding(bindingComponent, view);
    }
    /**
     * No variables exist, so every id is refused with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
