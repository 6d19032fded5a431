/*
 * Exposes the three views of a dialog layout, a guide text, a code text and an input field, all
 * found once from the inflated dialog root. The layout binds no data, so invalidation and
 * execution only set and clear a flag.
 */
package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

public class RandomCodeDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * These ids map to slots 1 to 3; slot 0 is left for the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.guide, 1);
        sViewsWithIds.put(R.id.random_code, 2);
        sViewsWithIds.put(R.id.code_input, 3);
    }

    public final EditText codeInput;

    public final TextView guide;

    public final TextView randomCode;

    public RandomCodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Length 4 is one past the highest slot, which is 3 for codeInput.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.codeInput = (EditText)  bindings[3];

        this.guide = (TextView)  bindings[1];

        this.rootLayout = (LinearLayout)   bindings[0];
        // Drops the root's layout tag before setRootTag attaches the binding to the root view.
        this.rootLayout.setTag(null);

        this.randomCode = (TextView)  bindings[2];

        setRootTag(root);

        // Called last, so the new binding starts with pending work and is bound on the next
        // scheduled pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
            // Read and reset inside one lock, so an invalidateAll on another thread cannot be
            // erased.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    public static RandomCodeDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the tag is missing or belongs to another layout.
        if (!"layout/random_code_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RandomCodeDialogBinding(bindingComponent, view);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
