/*
 * Binds the language-test layout: a private LinearLayout root containing one RecyclerView exposed
 * as list. The id table places list in a slot, and the constructor casts that slot from the array
 * mapBindings() returns. bind() checks for the tag "layout/activity_test_set_lang_0" before
 * building the binding.
 */
package net.pelraria.common.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import net.pelraria.simchat.R;

/**
 * R.id.list maps to slot 1 and the root fills slot 0, so the count is 2. list is assigned before
 * mRoot here, which is harmless because each cast names its own index. The constructor clears the
 * root's plain tag before setRootTag() and invalidateAll(), so calling bind() again on the same
 * root throws a RuntimeException. No variables exist, since setVariable() returns false for every
 * id and onFieldChange() for every field.
 */
public class TestSetLangBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.list, 1);    }    public final RecyclerView list;    private final LinearLayout mRoot;    private long mDirtyFlags = -1L;    public TestSetLangBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);        this.list = (RecyclerView) bindings[1];        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        setRootTag(root);        invalidateAll();    }    public static TestSetLangBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/activity_test_set_lang_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new TestSetLangBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Clears the flags under the lock that hasPendingBindings() reads, so hasPendingBindings() stays false until invalidateAll() sets
     * them again. Initially they are -1, which is nonzero.
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
