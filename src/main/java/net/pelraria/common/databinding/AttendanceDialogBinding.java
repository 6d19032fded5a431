/*
 * Exposes the views of the attendance dialog layout as public fields: a private LinearLayout root
 * plus the stamp and text TextViews. The static sViewsWithIds table maps each view's resource id
 * to the slot that the constructor reads from the array mapBindings() returns. The only way in
 * from a view is bind(), which checks the root's tag before constructing the binding, and the
 * constructor ends by marking everything dirty and requesting a rebind.
 */
package net.pelraria.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

/**
 * stamp sits in slot 1 and text in slot 2, and slot 0 is the root, which gives the count 3 passed
 * to mapBindings(). A new view needs a table entry, a larger count and a matching cast, all
 * agreeing on one slot. The text id comes from android.support.v4.R, not the app's R. bind()
 * throws a RuntimeException unless the tag equals "layout/attendance_dialog_0"; a null tag also
 * throws because equals() is called on the literal. setVariable() and onFieldChange() return false
 * for every argument, so nothing can be bound into this layout.
 */
public class AttendanceDialogBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.stamp, 1);        sViewsWithIds.put(android.support.v4.R.id.text, 2);    }    public final TextView stamp;    public final TextView text;    private final LinearLayout mRoot;    private long mDirtyFlags = -1L;    public AttendanceDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        this.stamp = (TextView) bindings[1];        this.text = (TextView) bindings[2];        setRootTag(root);        invalidateAll();    }    public static AttendanceDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/attendance_dialog_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new AttendanceDialogBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Clears the flags under the same lock as hasPendingBindings(). hasPendingBindings() is therefore true from construction (flags
     * start at -1) and after invalidateAll(), and false once this has run.
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
