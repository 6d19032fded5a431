/*
 * Binds the bottom list dialog layout, a public LinearLayout root holding one RecyclerView exposed
 * as list. The view id table and the constructor's casts must agree slot for slot. Callers get an
 * instance through bind(), which first requires the root tag to read
 * "layout/bottom_list_dialog_0".
 */
package net.pelraria.common.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import net.pelraria.simchat.R;

/**
 * R.id.list maps to slot 1 and the root fills slot 0, so mapBindings() is asked for 2 slots; a
 * third view would need both a new table entry and the count raised to 3. The constructor nulls
 * the root's plain tag and then calls setRootTag() and invalidateAll(), so a fresh binding already
 * has a rebind requested. setVariable() and onFieldChange() return false unconditionally, so the
 * RecyclerView is configured only through the public field.
 */
public class BottomListDialogBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.list, 1);    }    public final LinearLayout mRoot;    public final RecyclerView list;    private long mDirtyFlags = -1L;    public BottomListDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        this.list = (RecyclerView) bindings[1];        setRootTag(root);        invalidateAll();    }    public static BottomListDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/bottom_list_dialog_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new BottomListDialogBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Clears the flags under the same lock as hasPendingBindings(). hasPendingBindings() reports true from construction (flags start
     * at -1) and after invalidateAll() until this runs.
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
