/*
 * Wraps a single-row layout whose LinearLayout root and one TextView are both public fields.
 * mapBindings() fills an array by slot, and the constructor casts each slot to its view type.
 * bind() accepts only a root tagged "layout/base_string_item_0" and throws otherwise.
 */
package net.pelraria.common.databinding;

import android.support.v4.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Because android.support.v4.R is imported as R, the text id in the table is the support library's
 * id, not one of the app's own. That id maps to slot 1, and with the root in slot 0 the count is
 * 2. The constructor clears the root's plain tag after reading it, so bind() on the same view
 * afterwards finds a null tag and throws. No binding variables exist: setVariable() returns false
 * for any id.
 */
public class BaseStringItemBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.text, 1);    }    public final LinearLayout mRoot;    public final TextView text;    private long mDirtyFlags = -1L;    public BaseStringItemBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        this.text = (TextView) bindings[1];        setRootTag(root);        invalidateAll();    }    public static BaseStringItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/base_string_item_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new BaseStringItemBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Resets the flags under the lock that hasPendingBindings() reads, so hasPendingBindings() is false until invalidateAll() sets them
     * again.
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
