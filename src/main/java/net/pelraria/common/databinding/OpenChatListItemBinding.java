/*
 * Holds typed references to the open_chat_list_item row views: a container, colour bar, profile
 * image, title, nick name, country, time, send icon and divider. mapBindings fills a ten-slot
 * array, with the root in slot 0 and slots 1 to 9 from sViewsWithIds, and the constructor casts
 * each slot into a field. No data is bound, so rebinding only clears the dirty flag that
 * invalidateAll set.
 */
package net.pelraria.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.pelraria.simchat.R;

public class OpenChatListItemBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.color, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        // title and time use ids from the support library's R; the other ids come from the app's
        // R.
        sViewsWithIds.put(android.support.v4.R.id.title, 4);
        sViewsWithIds.put(R.id.nick_name, 5);
        sViewsWithIds.put(R.id.country, 6);
        sViewsWithIds.put(android.support.v4.R.id.time, 7);
        sViewsWithIds.put(R.id.send_message, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    /**
     * color and divider are typed as plain View, since only base view behaviour is exposed for
     * them.
     */
    public final View color;
    public final LinearLayout container;
    public final TextView country;
    public final View divider;
    private final LinearLayout root;
    public final TextView nickName;
    public final CircleImageView profileImage;
    public final ImageView sendMessage;
    public final TextView time;
    public final TextView title;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to a nonzero marker.
     */
    private long dirtyFlags = -1;

    public OpenChatListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine mapped ids, read by index below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.color = (View) bindings[2];
        this.container = (LinearLayout) bindings[1];
        this.country = (TextView) bindings[6];
        this.divider = (View) bindings[9];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nickName = (TextView) bindings[5];
        this.profileImage = (CircleImageView) bindings[3];
        this.sendMessage = (ImageView) bindings[8];
        this.time = (TextView) bindings[7];
        this.title = (TextView) bindings[4];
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
    public static OpenChatListItemBinding inflate(View root, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not tagged for this layout throws, and the message shows the tag it
        // carries.
        if (!"layout/open_chat_list_item_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new OpenChatListItemBinding(bindingComponent, root);
    }
    /**
     * No variables or observed fields, so both calls return false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
