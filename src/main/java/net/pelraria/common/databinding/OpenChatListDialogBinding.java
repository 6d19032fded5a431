/*
 * Holds typed references to the open_chat_list_dialog layout: a title and four text actions in a
 * LinearLayout root. mapBindings fills a six-slot array, with the root in slot 0 and slots 1 to 5
 * from sViewsWithIds. The root field is public here, and no data is bound, so a rebind only clears
 * the dirty flag.
 */
package net.pelraria.common.databinding;

import android.support.v4.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OpenChatListDialogBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R here is the imported support library class, so only title comes from it, and the app's
        // ids are written fully qualified.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(net.pelraria.simchat.R.id.nick_name, 2);
        sViewsWithIds.put(net.pelraria.simchat.R.id.send_message, 3);
        sViewsWithIds.put(net.pelraria.simchat.R.id.report, 4);
        sViewsWithIds.put(net.pelraria.simchat.R.id.delete, 5);
    }

    public final LinearLayout root;
    public final TextView delete;
    public final TextView nickName;
    public final TextView report;
    public final TextView sendMessage;
    public final TextView title;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to a nonzero marker.
     */
    private long dirtyFlags = -1;

    public OpenChatListDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; inflate relies on it being present
        // beforehand.
        this.root.setTag(null);
        this.delete = (TextView) bindings[5];
        this.nickName = (TextView) bindings[2];
        this.report = (TextView) bindings[4];
        this.sendMessage = (TextView) bindings[3];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty marker under the lock, then asks for a rebind.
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
     * Reads and clears the flags under the lock; no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static OpenChatListDialogBinding inflate(View root, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not tagged for this layout throws, and the message shows the tag it
        // carries.
        if (!"layout/open_chat_list_dialog_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new OpenChatListDialogBinding(bindingComponent, root);
    }
    /**
     * Every variable id is refused, since none are declared.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
