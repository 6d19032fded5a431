/*
 * Holds typed references to the notification_dialog layout: a root and four switches. mapBindings
 * fills a five-slot array, with the root in slot 0 and the switches in slots 1 to 4 from
 * sViewsWithIds. Unlike most bindings here, the root field is public, so callers can reach the
 * container directly.
 */
package net.pelraria.common.databinding;

import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import net.pelraria.simchat.R;

public class NotificationDialogBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads; for example, sound goes to 3, so sound
        // is bindings[3].
        sViewsWithIds.put(R.id.enable, 1);
        sViewsWithIds.put(R.id.popup, 2);
        sViewsWithIds.put(R.id.sound, 3);
        sViewsWithIds.put(R.id.vibrate, 4);
    }

    public final LinearLayout root;
    public final SwitchCompat enable;
    public final SwitchCompat popup;
    public final SwitchCompat sound;
    public final SwitchCompat vibrate;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to a nonzero marker.
     */
    private long dirtyFlags = -1;

    public NotificationDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it.
        this.root.setTag(null);
        this.enable = (SwitchCompat) bindings[1];
        this.popup = (SwitchCompat) bindings[2];
        this.sound = (SwitchCompat) bindings[3];
        this.vibrate = (SwitchCompat) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty marker under the lock, then asks for a rebind.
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
     * Reads and clears the flags under the lock; the switches are not bound to any data, so
     * nothing else happens.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static NotificationDialogBinding inflate(View root, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not tagged for this layout throws, and the message shows the tag it
        // carries.
        if (!"layout/notification_dialog_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new NotificationDialogBinding(bindingComponent, root);
    }
    /**
     * No variables exist, so every id is refused with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
