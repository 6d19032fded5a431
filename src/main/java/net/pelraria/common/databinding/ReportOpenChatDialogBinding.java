/*
 * Gives typed access to a report dialog's reason controls: a radio group, six radio buttons and a
 * free-text field. The constructor takes the slots that mapBindings fills from the id table below
 * and casts each one to its widget type. No variables exist, so rebinding only resets the dirty
 * flag.
 */
package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import net.pelraria.simchat.R;

public class ReportOpenChatDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds the radio group, slots 2 to 7 hold the six radio buttons in the order listed,
     * and slot 8 holds the text field. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.reasons, 1);
        sViewsWithIds.put(R.id.reason_ad, 2);
        sViewsWithIds.put(R.id.reason_privacy, 3);
        sViewsWithIds.put(R.id.reason_insults, 4);
        sViewsWithIds.put(R.id.reason_sexual, 5);
        sViewsWithIds.put(R.id.reason_illegal, 6);
        sViewsWithIds.put(R.id.reason_etc, 7);
        sViewsWithIds.put(R.id.reason_direct_input, 8);
    }

    public final RadioButton reasonAd;

    public final EditText reasonDirectInput;

    public final RadioButton reasonEtc;

    public final RadioButton reasonIllegal;

    public final RadioButton reasonInsults;

    public final RadioButton reasonPrivacy;

    public final RadioButton reasonSexual;

    public final RadioGroup reasons;

    public ReportOpenChatDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Length 9 covers slots 0 to 8. A widget of the wrong type in any slot makes its cast
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)   bindings[0];
        // Drops the root's layout tag; setRootTag below then links this binding to the root view.
        this.rootLayout.setTag(null);

        this.reasonAd = (RadioButton)  bindings[2];

        this.reasonDirectInput = (EditText)  bindings[8];

        this.reasonEtc = (RadioButton)  bindings[7];

        this.reasonIllegal = (RadioButton)  bindings[6];

        this.reasonInsults = (RadioButton)  bindings[4];

        this.reasonPrivacy = (RadioButton)  bindings[3];

        this.reasonSexual = (RadioButton)  bindings[5];

        this.reasons = (RadioGroup)  bindings[1];

        setRootTag(root);

        // Leaves a nonzero flag, so hasPendingBindings returns true until the first
        // executeBindings.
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
            // The flag is read and zeroed inside one lock, so an invalidateAll on another thread
            // is kept for the next pass rather than lost.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    public static ReportOpenChatDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with no tag, is rejected, and its tag
        // appears in the exception message.
        if (!"layout/report_open_chat_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReportOpenChatDialogBinding(bindingComponent, view);
    }
    /**
     * Returns false for any variable id, since the layout declares none.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
