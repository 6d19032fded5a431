/*
 * Binds the reconnect dialog layout: a private LinearLayout root with a pointInform TextView and a
 * message EditText. The id table fixes each view's slot, and the constructor casts the slots of
 * the array from mapBindings() into those two fields. bind() only constructs a binding when the
 * root tag equals "layout/chat_reconnect_dialog_0".
 */
package net.pelraria.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

/**
 * point_inform is slot 1 and message slot 2, so including the root the count is 3. The constructor
 * assigns message before pointInform, and only the indices matter. Text typed into message is read
 * through the public EditText, since setVariable() returns false for every id and the layout has
 * no two-way binding. The constructor nulls the root's plain tag, so a second bind() on the same
 * view throws a RuntimeException.
 */
public class ChatReconnectDialogBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.point_inform, 1);        sViewsWithIds.put(R.id.message, 2);    }    public final EditText message;    public final TextView pointInform;    private final LinearLayout mRoot;    private long mDirtyFlags = -1L;    public ChatReconnectDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        this.message = (EditText) bindings[2];        this.pointInform = (TextView) bindings[1];        setRootTag(root);        invalidateAll();    }    public static ChatReconnectDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/chat_reconnect_dialog_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new ChatReconnectDialogBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Resets the flags under the lock that hasPendingBindings() reads, so hasPendingBindings() is false until invalidateAll() sets them
     * again.
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
