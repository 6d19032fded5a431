/*
 * Binds the chat room options dialog layout: a public LinearLayout root holding three TextViews,
 * the room name, a modify-name action and a leave action. The static table sets the slot for each
 * id, and the constructor reads the array that mapBindings() fills and casts each slot into its
 * field. bind() throws unless the root view is tagged "layout/chat_room_list_dialog_0".
 */
package net.pelraria.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

/**
 * chat_room_name is slot 1, modify_name slot 2 and leave slot 3, so the count passed to
 * mapBindings() is 4. The constructor assigns leave before modifyName; order of assignment is
 * free, but each cast index must match its table value. The root's plain tag is cleared in the
 * constructor, so bind() on the same root a second time sees null and throws. setVariable()
 * returns false for any variable id, and onFieldChange() returns false for any field, so nothing
 * here observes data.
 */
public class ChatRoomListDialogBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.chat_room_name, 1);        sViewsWithIds.put(R.id.modify_name, 2);        sViewsWithIds.put(R.id.leave, 3);    }    public final TextView chatRoomName;    public final TextView leave;    public final TextView modifyName;    public final LinearLayout mRoot;    private long mDirtyFlags = -1L;    public ChatRoomListDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        this.chatRoomName = (TextView) bindings[1];        this.leave = (TextView) bindings[3];        this.modifyName = (TextView) bindings[2];        setRootTag(root);        invalidateAll();    }    public static ChatRoomListDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/chat_room_list_dialog_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new ChatRoomListDialogBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Resets the flags under the lock that hasPendingBindings() reads. hasPendingBindings() becomes false here and true again only
     * after invalidateAll().
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
