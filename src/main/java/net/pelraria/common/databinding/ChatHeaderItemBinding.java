/*
 * Binds the chat header row: a public LinearLayout root and two warning TextViews, warnChat and
 * expiredWarn. sViewsWithIds assigns each id a slot, mapBindings() returns an array of views
 * indexed by those slots, and the constructor casts them into the public fields. bind() builds a
 * binding only for a root tagged "layout/chat_header_item_0".
 */
package net.pelraria.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

/**
 * warn_chat is slot 1 and expired_warn slot 2; with the root at slot 0 the count is 3. The
 * constructor assigns expiredWarn before warnChat, so the order of assignment does not follow slot
 * order; only the index each cast reads matters. The constructor nulls the root's plain tag, so
 * calling bind() a second time on that view throws. setVariable() and onFieldChange() return false
 * for every input.
 */
public class ChatHeaderItemBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.warn_chat, 1);        sViewsWithIds.put(R.id.expired_warn, 2);    }    public final TextView expiredWarn;    public final LinearLayout mRoot;    public final TextView warnChat;    private long mDirtyFlags = -1L;    public ChatHeaderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        this.expiredWarn = (TextView) bindings[2];        this.warnChat = (TextView) bindings[1];        setRootTag(root);        invalidateAll();    }    public static ChatHeaderItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/chat_header_item_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new ChatHeaderItemBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Clears the flags under the same lock as hasPendingBindings(). hasPendingBindings() is true from construction (flags start at
     * -1) and after invalidateAll(), and false after this runs.
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
