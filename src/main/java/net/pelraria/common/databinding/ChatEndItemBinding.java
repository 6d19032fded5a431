/*
 * Holds the end-of-chat row layout: a private LinearLayout root and a public reconnect TextView.
 * The id table tells mapBindings() which slot each view lands in, and the constructor casts those
 * slots into fields. bind() refuses any view whose tag is not "layout/chat_end_item_0".
 */
package net.pelraria.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

/**
 * reconnect is slot 1 and the root is slot 0, which makes the slot count 2. Since mRoot is
 * private, callers reach the root only through whatever the base class exposes, while reconnect is
 * public. bind() compares with the literal on the left, so a view with no tag throws a
 * RuntimeException rather than a NullPointerException. setVariable() rejects every variable id by
 * returning false.
 */
public class ChatEndItemBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.reconnect, 1);    }    public final TextView reconnect;    private final LinearLayout mRoot;    private long mDirtyFlags = -1L;    public ChatEndItemBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        this.reconnect = (TextView) bindings[1];        setRootTag(root);        invalidateAll();    }    public static ChatEndItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/chat_end_item_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new ChatEndItemBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Resets the flags under the lock that hasPendingBindings() reads, so hasPendingBindings() turns false here and true again only
     * after invalidateAll().
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
