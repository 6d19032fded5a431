/*
 * Backs the gender_select_dialog root with a binding that has no variables. bind checks the layout
 * tag, and the constructor clears that tag and records this binding on the root. Its invalidateAll
 * call then schedules the single rebind.
 */
package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

// Binding of layout gender_select_dialog: its root view alone, with no variables to bind.
public class GenderSelectDialogBinding extends ViewDataBinding {
    private long dirtyFlags = -1;

    public GenderSelectDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static GenderSelectDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/gender_select_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GenderSelectDialogBinding(bindingComponent, view);
    }

    /**
     * The flag is set under the lock, but requestRebind is called after the lock is released.
     */
    @Override public void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return dirtyFlags != 0; }
    @Override protected synchronized void executeBindings() { dirtyFlags = 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
