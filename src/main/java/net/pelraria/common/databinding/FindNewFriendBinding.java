package net.pelraria.common.databinding;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

/**
 * Each value in sViewsWithIds is the slot the constructor reads from bindings, so the two must
 * stay in step. Slot 0 is the root, so six ids plus the root give the count 7 passed to mapBindings().
 * bind() throws unless the view tag is exactly "layout/activity_find_new_friend_0", and a null tag
 * throws too. The constructor then nulls the tag on the slot-0 view, so binding that view again
 * throws.
 */
public class FindNewFriendBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.toolbar, 1);        sViewsWithIds.put(R.id.find_new_friend, 2);        sViewsWithIds.put(R.id.search, 3);        sViewsWithIds.put(R.id.find_friend, 4);        sViewsWithIds.put(R.id.no_result, 5);        sViewsWithIds.put(R.id.list, 6);    }    public final EditText findFriend;    public final LinearLayout findNewFriend;    public final RecyclerView list;    public final TextView noResult;    public final ImageView search;    public final Toolbar toolbar;    private final LinearLayout mRoot;    private long mDirtyFlags = -1L;    public FindNewFriendBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);        this.findFriend = (EditText) bindings[4];        this.findNewFriend = (LinearLayout) bindings[2];        this.list = (RecyclerView) bindings[6];        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        this.noResult = (TextView) bindings[5];        this.search = (ImageView) bindings[3];        this.toolbar = (Toolbar) bindings[1];        setRootTag(root);        invalidateAll();    }    public static FindNewFriendBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/activity_find_new_friend_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new FindNewFriendBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Reads and clears the flags under the same lock that hasPendingBindings() uses. Because the flags start at -1,
     * hasPendingBindings() is true from construction and again after invalidateAll(), and false once executeBindings() has run.
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
