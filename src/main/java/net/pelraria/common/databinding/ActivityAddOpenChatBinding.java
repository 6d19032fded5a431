/*
 * Holds typed references to the views of the activity_add_open_chat layout, found once when the
 * object is built. mapBindings fills a six-slot array, using sViewsWithIds to map each view id to
 * a slot, and the constructor casts each slot into a field. The layout has no variables, so a
 * rebind only clears the dirty flag.
 */
package net.pelraria.common.databinding;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

public class ActivityAddOpenChatBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the constructor reads, and slot 0 is read as
        // the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        // The title id comes from the support library's R, not the app's.
        sViewsWithIds.put(android.support.v4.R.id.title, 2);
        sViewsWithIds.put(R.id.limit, 3);
        sViewsWithIds.put(R.id.profile_list, 4);
        sViewsWithIds.put(R.id.make_open_chat, 5);
    }

    public final TextView limit;
    public final TextView makeOpenChat;
    private final LinearLayout root;
    public final RecyclerView profileList;
    public final EditText title;
    public final Toolbar toolbar;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it at once to a nonzero marker.
     */
    private long dirtyFlags = -1;

    public ActivityAddOpenChatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.limit = (TextView) bindings[3];
        this.makeOpenChat = (TextView) bindings[5];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping; inflate checks that tag before
        // construction.
        this.root.setTag(null);
        this.profileList = (RecyclerView) bindings[4];
        this.title = (EditText) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Passes the constructor parameter root, not the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks for a rebind, which leads to executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Reads and clears the flags under the lock. No view is updated, because the layout binds no
     * expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ActivityAddOpenChatBinding inflate(View root, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not tagged for this layout, including one with a null tag, throws, and
        // the message shows the tag found.
        if (!"layout/activity_add_open_chat_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityAddOpenChatBinding(bindingComponent, root);
    }
    /**
     * The layout has no variables, so every id is refused with false, and no observed field ever
     * reports a change.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
