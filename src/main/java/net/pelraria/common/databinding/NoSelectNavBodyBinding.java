/*
 * Holds typed references to the no_select_nav_body layout views: the app icon, five navigation
 * rows and two text labels. mapBindings fills a nine-slot array, with the root in slot 0 and slots
 * 1 to 8 from sViewsWithIds, and the constructor casts each slot into a field. The containing
 * main-activity binding also creates, invalidates and runs this binding as its child.
 */
package net.pelraria.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

public class NoSelectNavBodyBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide the indices the constructor reads. For example, nav_review
        // maps to 4, so navReview is bindings[4].
        sViewsWithIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.nav_invite_friend, 2);
        sViewsWithIds.put(R.id.nav_mail_developer, 3);
        sViewsWithIds.put(R.id.nav_review, 4);
        sViewsWithIds.put(R.id.nav_notice, 5);
        sViewsWithIds.put(R.id.nav_version, 6);
        sViewsWithIds.put(R.id.version, 7);
        sViewsWithIds.put(R.id.update, 8);
    }

    public final ImageView appIcon;
    private final LinearLayout root;
    public final LinearLayout navInviteFriend;
    public final LinearLayout navMailDeveloper;
    public final LinearLayout navNotice;
    public final LinearLayout navReview;
    public final LinearLayout navVersion;
    public final TextView update;
    public final TextView version;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to a nonzero marker.
     */
    private long dirtyFlags = -1;

    public NoSelectNavBodyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appIcon = (ImageView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.navInviteFriend = (LinearLayout) bindings[2];
        this.navMailDeveloper = (LinearLayout) bindings[3];
        // navNotice reads slot 5 and navReview slot 4, matching the map above rather than the
        // order of the fields.
        this.navNotice = (LinearLayout) bindings[5];
        this.navReview = (LinearLayout) bindings[4];
        this.navVersion = (LinearLayout) bindings[6];
        this.update = (TextView) bindings[8];
        this.version = (TextView) bindings[7];
        // Passes the constructor parameter root, not the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also called by the parent binding's invalidateAll, so a parent refresh marks this binding
     * dirty too.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Clears the flags under the lock; there are no expressions, so no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static NoSelectNavBodyBinding inflate(View root, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not tagged for this layout throws, and the message shows the tag it
        // carries.
        if (!"layout/no_select_nav_body_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new NoSelectNavBodyBinding(bindingComponent, root);
    }
    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
