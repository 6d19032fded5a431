/*
 * Holds typed references to the open_chat_fragment layout: a locale row, a swipe-refresh list and
 * an add button, under a CoordinatorLayout root. mapBindings fills a six-slot array, with the root
 * in slot 0 and slots 1 to 5 from sViewsWithIds, and the constructor casts each slot into a field.
 * No data is bound, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package net.pelraria.common.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import net.pelraria.simchat.R;

public class OpenChatFragmentBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the indices the constructor reads; for example, list maps to
        // 4, so list is bindings[4].
        sViewsWithIds.put(R.id.locale_wrapper, 1);
        sViewsWithIds.put(R.id.locale, 2);
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.add_chat, 5);
    }

    public final FloatingActionButton addChat;
    public final RecyclerView list;
    public final TextView locale;
    public final LinearLayoutCompat localeWrapper;
    private final CoordinatorLayout root;
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with a nonzero marker.
     */
    private long dirtyFlags = -1;

    public OpenChatFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addChat = (FloatingActionButton) bindings[5];
        this.list = (RecyclerView) bindings[4];
        this.locale = (TextView) bindings[2];
        this.localeWrapper = (LinearLayoutCompat) bindings[1];
        this.root = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag after mapping; inflate checked it before construction.
        this.root.setTag(null);
        this.swipeLayout = (SwipeRefreshLayout) bindings[3];
        // Passes the constructor parameter root, not the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks for a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Reads and clears the flags under the lock; no view depends on them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static OpenChatFragmentBinding inflate(View root, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not tagged for this layout throws, and the message shows the tag it
        // carries.
        if (!"layout/open_chat_fragment_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new OpenChatFragmentBinding(bindingComponent, root);
    }
    /**
     * No variables or observed fields, so both calls always return false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
