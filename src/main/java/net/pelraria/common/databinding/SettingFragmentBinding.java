/*
 * Gives typed access to a settings screen's rows inside a scrolling root: nickname, gender with a
 * divider, language, alarm, blocking, invite, contact, review, terms, privacy, sign out and
 * version. The root is exposed as the public field root. The constructor casts each slot from
 * mapBindings. With no data expressions, invalidateAll only raises a flag and executeBindings
 * clears it.
 */
package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

public class SettingFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Eighteen ids map to slots 1 to 18, and slot 0 is the NestedScrollView root. Slots do not
     * follow field order; for example, gender_divider is slot 3 while gender is slot 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final NestedScrollView root;

    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.nick_name_wrapper, 1);
        sViewsWithIds.put(R.id.nick_name, 2);
        sViewsWithIds.put(R.id.gender_divider, 3);
        sViewsWithIds.put(R.id.language, 4);
        sViewsWithIds.put(R.id.alarm, 5);
        sViewsWithIds.put(R.id.block_friend, 6);
        sViewsWithIds.put(R.id.gender_wrapper, 7);
        sViewsWithIds.put(R.id.gender, 8);
        sViewsWithIds.put(R.id.block_messages_wrapper, 9);
        sViewsWithIds.put(R.id.block_message, 10);
        sViewsWithIds.put(R.id.invite, 11);
        sViewsWithIds.put(R.id.contact, 12);
        sViewsWithIds.put(R.id.review, 13);
        sViewsWithIds.put(R.id.term, 14);
        sViewsWithIds.put(R.id.privacy, 15);
        sViewsWithIds.put(R.id.sign_out, 16);
        sViewsWithIds.put(R.id.version_wrapper, 17);
        sViewsWithIds.put(R.id.version, 18);
    }

    public final LinearLayout alarm;

    public final LinearLayout blockFriend;

    public final TextView blockMessage;

    public final LinearLayout blockMessagesWrapper;

    public final LinearLayout contact;

    public final TextView gender;

    /**
     * Typed as plain View, so any view class the layout uses for this id will cast.
     */
    public final View genderDivider;

    public final LinearLayout genderWrapper;

    public final LinearLayout invite;

    public final LinearLayout language;

    public final TextView nickName;

    public final LinearLayout nickNameWrapper;

    public final LinearLayout privacy;

    public final LinearLayout review;

    public final LinearLayout signOut;

    public final LinearLayout term;

    public final TextView version;

    public final LinearLayout versionWrapper;

    public SettingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Length 19 covers slots 0 to 18, the highest being version.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.alarm = (LinearLayout)  bindings[5];

        this.blockFriend = (LinearLayout)  bindings[6];

        this.blockMessage = (TextView)  bindings[10];

        this.blockMessagesWrapper = (LinearLayout)  bindings[9];

        this.contact = (LinearLayout)  bindings[12];

        this.gender = (TextView)  bindings[8];

        this.genderDivider = (View)  bindings[3];

        this.genderWrapper = (LinearLayout)  bindings[7];

        this.invite = (LinearLayout)  bindings[11];

        this.language = (LinearLayout)  bindings[4];

        this.nickName = (TextView)  bindings[2];

        this.nickNameWrapper = (LinearLayout)  bindings[1];

        this.privacy = (LinearLayout)  bindings[15];

        this.review = (LinearLayout)  bindings[13];

        this.root = (NestedScrollView)   bindings[0];
        // Clears the layout tag that bind() checked, before setRootTag attaches the binding.
        this.root.setTag(null);

        this.signOut = (LinearLayout)  bindings[16];

        this.term = (LinearLayout)  bindings[14];

        this.version = (TextView)  bindings[18];

        this.versionWrapper = (LinearLayout)  bindings[17];

        setRootTag(root);

        // Leaves the binding pending, so the base class runs a first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Nonzero until executeBindings clears it; hasPendingBindings tests only this.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroed inside the lock, so an invalidateAll on another thread is not overwritten.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    public static SettingFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Untagged views and views from other layouts throw here, with their tag in the message.
        if (!"layout/setting_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingFragmentBinding(bindingComponent, view);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * Returns false for every variable, since nothing in this layout is bound to data.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
