/*
 * Binds one chat room list row: a private LinearLayout root around a container that holds a
 * CircleImageView profile picture, a room-type icon, name, update time, last message and
 * new-message labels, and a plain View divider. Each resource id in sViewsWithIds maps to a slot,
 * and the constructor casts the slots returned by mapBindings() into the public fields. Because
 * there are no variables, an adapter fills these views through the fields directly. bind()
 * requires the root tag to be "layout/chat_room_item_0".
 */
package net.pelraria.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.pelraria.simchat.R;

/**
 * Slots are container 1, profile_image 2, chat_room_type 3, name 4, update_time 5, message 6,
 * has_new_message 7 and divider 8; with the root that makes 9. divider is cast only to View, so
 * any view type in the layout fits that slot, while profileImage must really be a CircleImageView.
 * Fields are set alphabetically, not by slot, so a new view must take the next free slot, a raised
 * count and a cast with the same index. setVariable() and onFieldChange() return false for every
 * argument.
 */
public class ChatRoomItemBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.container, 1);        sViewsWithIds.put(R.id.profile_image, 2);        sViewsWithIds.put(R.id.chat_room_type, 3);        sViewsWithIds.put(R.id.name, 4);        sViewsWithIds.put(R.id.update_time, 5);        sViewsWithIds.put(R.id.message, 6);        sViewsWithIds.put(R.id.has_new_message, 7);        sViewsWithIds.put(R.id.divider, 8);    }    public final ImageView chatRoomType;    public final LinearLayout container;    public final View divider;    public final TextView hasNewMessage;    private final LinearLayout mRoot;    public final TextView message;    public final TextView name;    public final CircleImageView profileImage;    public final TextView updateTime;    private long mDirtyFlags = -1L;    public ChatRoomItemBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);        this.chatRoomType = (ImageView) bindings[3];        this.container = (LinearLayout) bindings[1];        this.divider = (View) bindings[8];        this.hasNewMessage = (TextView) bindings[7];        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        this.message = (TextView) bindings[6];        this.name = (TextView) bindings[4];        this.profileImage = (CircleImageView) bindings[2];        this.updateTime = (TextView) bindings[5];        setRootTag(root);        invalidateAll();    }    public static ChatRoomItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/chat_room_item_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new ChatRoomItemBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Clears the flags under the same lock as hasPendingBindings(). hasPendingBindings() reports true from construction (flags start
     * at -1) and after invalidateAll(), and false after this runs.
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
