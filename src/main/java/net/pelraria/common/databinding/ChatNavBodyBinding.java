/*
 * Binds the chat navigation panel layout: a private LinearLayout root holding a header with an app
 * icon, a CircleImageView profile image, and name, type and gender labels, followed by
 * LinearLayout rows such as edit name, block, unblock, report, add, delete and leave.
 * sViewsWithIds gives each of the fourteen ids a slot from 1 to 14, mapBindings() returns the
 * views in that slot order, and the constructor casts each slot into its field. The binding
 * declares no variables, so every row is wired through its public field. bind() checks the root's
 * tag first.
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
 * The slots are app_icon 1, profile_image 2, name 3, type 4, gender 5, test_1 6, test_2 7,
 * edit_name 8, unblock 9, block 10, report 11, add 12, delete 13 and leave 14. With the root at
 * slot 0 the count is 15. The constructor assigns fields alphabetically, and mRoot falls in the
 * middle with its tag cleared at once, so reordering those lines is harmless as long as each cast
 * keeps its index. CircleImageView comes from the de.hdodenhof library, so slot 2 must hold that
 * type or the cast throws. bind() throws unless the tag equals "layout/chat_nav_body_0".
 * setVariable() and onFieldChange() always return false.
 */
public class ChatNavBodyBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.app_icon, 1);        sViewsWithIds.put(R.id.profile_image, 2);        sViewsWithIds.put(R.id.name, 3);        sViewsWithIds.put(R.id.type, 4);        sViewsWithIds.put(R.id.gender, 5);        sViewsWithIds.put(R.id.test_1, 6);        sViewsWithIds.put(R.id.test_2, 7);        sViewsWithIds.put(R.id.edit_name, 8);        sViewsWithIds.put(R.id.unblock, 9);        sViewsWithIds.put(R.id.block, 10);        sViewsWithIds.put(R.id.report, 11);        sViewsWithIds.put(R.id.add, 12);        sViewsWithIds.put(R.id.delete, 13);        sViewsWithIds.put(R.id.leave, 14);    }    public final LinearLayout add;    public final ImageView appIcon;    public final LinearLayout block;    public final LinearLayout delete;    public final LinearLayout editName;    public final TextView gender;    public final LinearLayout leave;    public final TextView name;    public final CircleImageView profileImage;    public final LinearLayout report;    public final LinearLayout test1;    public final LinearLayout test2;    public final TextView type;    public final LinearLayout unblock;    private final LinearLayout mRoot;    private long mDirtyFlags = -1L;    public ChatNavBodyBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);        this.add = (LinearLayout) bindings[12];        this.appIcon = (ImageView) bindings[1];        this.block = (LinearLayout) bindings[10];        this.delete = (LinearLayout) bindings[13];        this.editName = (LinearLayout) bindings[8];        this.gender = (TextView) bindings[5];        this.leave = (LinearLayout) bindings[14];        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        this.name = (TextView) bindings[3];        this.profileImage = (CircleImageView) bindings[2];        this.report = (LinearLayout) bindings[11];        this.test1 = (LinearLayout) bindings[6];        this.test2 = (LinearLayout) bindings[7];        this.type = (TextView) bindings[4];        this.unblock = (LinearLayout) bindings[9];        setRootTag(root);        invalidateAll();    }    public static ChatNavBodyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/chat_nav_body_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new ChatNavBodyBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Clears the flags under the same lock as hasPendingBindings(). hasPendingBindings() is true from construction (flags start at
     * -1) and after invalidateAll(), and false once this has run.
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
