/*
 * Holds typed references to the views of the chat screen layout, found once when the binding is
 * built, plus a nested binding for the layout included in the navigation drawer. The static block
 * fills two tables that the constructor passes to mapBindings. mapBindings walks the inflated tree
 * and returns an array, and each field is cast from one slot of it. The layout declares no
 * variables, so rebinding only clears a dirty flag and passes invalidation, pending checks and
 * execution on to the nested chatNavBody binding.
 */
package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mocoplex.adlib.AdlibAdViewContainer;

import net.pelraria.simchat.R;

public class ActivityChatBinding extends ViewDataBinding {
    /**
     * Records that the view in slot 1 contains one included layout, chat_nav_body, whose binding
     * mapBindings stores in slot 2.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with a
     * single nonzero bit.
     */
    private long dirtyFlags = -1;
    static{
        sIncludes = new IncludedLayouts(29);
        sIncludes.setIncludes(1,
            new String[]{"chat_nav_body"},
            new int[]{2},
            new int[]{R.layout.chat_nav_body});
        // Maps layout ids to array slots. For example, the toolbar id goes to slot 3, so
        // bindings[3] is later cast to Toolbar. Slots 0 to 2 are not in this table; the
        // constructor reads them as the root, the navigation view and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(android.support.v4.R.id.title, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.debug_text, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.send_layout, 10);
        sViewsWithIds.put(R.id.chat, 11);
        sViewsWithIds.put(R.id.send, 12);
        sViewsWithIds.put(R.id.dimmed_view, 13);
        sViewsWithIds.put(R.id.show_option, 14);
        sViewsWithIds.put(R.id.send_image, 15);
        sViewsWithIds.put(R.id.send_from_camera, 16);
        sViewsWithIds.put(R.id.send_voice, 17);
        sViewsWithIds.put(R.id.send_movie, 18);
        sViewsWithIds.put(R.id.noti, 19);
        sViewsWithIds.put(R.id.open_chat_noti, 20);
        sViewsWithIds.put(R.id.find_friend_noti, 21);
        sViewsWithIds.put(R.id.reconnect_noti, 22);
        sViewsWithIds.put(R.id.find_friend_warn_wrapper, 23);
        sViewsWithIds.put(R.id.find_friend_no, 24);
        sViewsWithIds.put(R.id.find_friend_confirm, 25);
        sViewsWithIds.put(R.id.add_friend_wrapper, 26);
        sViewsWithIds.put(R.id.add_friend_no, 27);
        sViewsWithIds.put(R.id.add_friend_yes, 28);
    }
    public final TextView addFriendNo;

    public final LinearLayout addFriendWrapper;

    public final TextView addFriendYes;

    public final AdlibAdViewContainer banner;

    public final EditText chat;

    public final TextView debugText;

    public final FrameLayout dimmedView;

    public final TextView findFriendConfirm;

    public final TextView findFriendNo;

    public final TextView findFriendNoti;

    public final LinearLayout findFriendWarnWrapper;

    public final LinearLayout footer;

    public final RecyclerView list;

    public final ImageView menu;

    public final NavigationView navigationView;

    public final TextView noti;

    public final TextView openChatNoti;

    public final TextView reconnectNoti;

    public final DrawerLayout root;

    public final TextView send;

    public final FloatingActionButton sendFromCamera;

    public final FloatingActionButton sendImage;

    public final LinearLayout sendLayout;

    public final FloatingActionButton sendMovie;

    public final FloatingActionButton sendVoice;

    public final FloatingActionsMenu showOption;

    public final TextView title;

    public final Toolbar toolbar;

    public final ChatNavBodyBinding chatNavBody;

    public ActivityChatBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one local observer slot in the base class. onFieldChange returns false for
        // every field, so no observed change marks this binding dirty.
        super(bindingComponent, root, 1);

        // Length 29 must cover the highest slot, 28 for addFriendYes. Each cast below throws
        // ClassCastException if the layout puts another view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.addFriendNo = (TextView)  bindings[27];

        this.addFriendWrapper = (LinearLayout)  bindings[26];

        this.addFriendYes = (TextView)  bindings[28];

        this.banner = (AdlibAdViewContainer)  bindings[8];

        this.chat = (EditText)  bindings[11];

        this.debugText = (TextView)  bindings[6];

        this.dimmedView = (FrameLayout)  bindings[13];

        this.root = (DrawerLayout)   bindings[0];
        // Clears the layout tag that bind() checked, before setRootTag attaches this binding to
        // the root view.
        this.root.setTag(null);

        this.findFriendConfirm = (TextView)  bindings[25];

        this.findFriendNo = (TextView)  bindings[24];

        this.findFriendNoti = (TextView)  bindings[21];

        this.findFriendWarnWrapper = (LinearLayout)  bindings[23];

        this.footer = (LinearLayout)  bindings[9];

        this.list = (RecyclerView)  bindings[7];

        this.menu = (ImageView)  bindings[5];

        this.chatNavBody = (ChatNavBodyBinding)  bindings[2];
        // Registers the included binding as contained in this one. The navigation view that hosts
        // the include sits in slot 1.
        setContainedBinding(this.chatNavBody);
        this.navigationView = (NavigationView)  bindings[1];
        this.navigationView.setTag(null);

        this.noti = (TextView)  bindings[19];

        this.openChatNoti = (TextView)  bindings[20];

        this.reconnectNoti = (TextView)  bindings[22];

        this.send = (TextView)  bindings[12];

        this.sendFromCamera = (FloatingActionButton)  bindings[16];

        this.sendImage = (FloatingActionButton)  bindings[15];

        this.sendLayout = (LinearLayout)  bindings[10];

        this.sendMovie = (FloatingActionButton)  bindings[18];

        this.sendVoice = (FloatingActionButton)  bindings[17];

        this.showOption = (FloatingActionsMenu)  bindings[14];

        this.title = (TextView)  bindings[4];

        this.toolbar = (Toolbar)  bindings[3];

        setRootTag(root);

        // Must come after the chatNavBody assignment, because invalidateAll calls
        // chatNavBody.invalidateAll() and would throw NullPointerException on a null field.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests that the flag is nonzero.
                dirtyFlags = 0x2L;
        }
        chatNavBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty nested binding alone is enough to report pending work, even when this binding's
        // own flag is zero.
        if (chatNavBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and zeroed under one lock, so an invalidateAll on another thread is
            // either seen in this pass or kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this binding's pass.
        executeBindingsOn(chatNavBody);
    }

    public static ActivityChatBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this check, and the message
        // shows whatever tag it had.
        if (!"layout/activity_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatBinding(bindingComponent, view);
    }
    /**
     * Returns false for every variable id, since the layout declares no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
