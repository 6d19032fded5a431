/*
 * Holds typed references to a chat fragment's views: a message list, a banner container, a footer
 * with a text input and a send control, a dimming frame, a button, and a floating menu with four
 * action buttons. The constructor casts each slot that mapBindings fills using the id table from
 * the static block. No data expressions are bound, so invalidateAll only raises a flag that
 * executeBindings clears.
 */
package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mocoplex.adlib.AdlibAdViewContainer;

import net.pelraria.simchat.R;

public class SelectChatFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Fourteen ids map to slots 1 to 14, and slot 0 is the root RelativeLayout. For example,
     * send_image goes to slot 11, which the constructor casts to FloatingActionButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.debug_text, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.send_layout, 5);
        sViewsWithIds.put(R.id.chat, 6);
        sViewsWithIds.put(R.id.send, 7);
        sViewsWithIds.put(R.id.find_new_bottom, 8);
        sViewsWithIds.put(R.id.dimmed_view, 9);
        sViewsWithIds.put(R.id.show_option, 10);
        sViewsWithIds.put(R.id.send_image, 11);
        sViewsWithIds.put(R.id.send_from_camera, 12);
        sViewsWithIds.put(R.id.send_voice, 13);
        sViewsWithIds.put(R.id.send_movie, 14);
    }

    public final AdlibAdViewContainer banner;

    public final EditText chat;

    public final TextView debugText;

    public final FrameLayout dimmedView;

    public final Button findNewBottom;

    public final FrameLayout footer;

    public final RecyclerView list;

    public final TextView send;

    public final FloatingActionButton sendFromCamera;

    public final FloatingActionButton sendImage;

    public final LinearLayout sendLayout;

    public final FloatingActionButton sendMovie;

    public final FloatingActionButton sendVoice;

    public final FloatingActionsMenu showOption;

    public SelectChatFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Length 15 covers slots 0 to 14, the highest being send_movie.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.banner = (AdlibAdViewContainer)  bindings[3];

        this.chat = (EditText)  bindings[6];

        this.debugText = (TextView)  bindings[1];

        this.dimmedView = (FrameLayout)  bindings[9];

        this.findNewBottom = (Button)  bindings[8];

        // The footer is cast to FrameLayout here. A layout that uses another view type for this id
        // would make the cast throw ClassCastException.
        this.footer = (FrameLayout)  bindings[4];

        this.list = (RecyclerView)  bindings[2];

        this.rootLayout = (RelativeLayout)   bindings[0];
        // Clears the root's layout tag before setRootTag attaches the binding to it.
        this.rootLayout.setTag(null);

        this.send = (TextView)  bindings[7];

        this.sendFromCamera = (FloatingActionButton)  bindings[12];

        this.sendImage = (FloatingActionButton)  bindings[11];

        this.sendLayout = (LinearLayout)  bindings[5];

        this.sendMovie = (FloatingActionButton)  bindings[14];

        this.sendVoice = (FloatingActionButton)  bindings[13];

        this.showOption = (FloatingActionsMenu)  bindings[10];

        setRootTag(root);

        // Marks the binding pending, so the base class schedules a first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is what hasPendingBindings treats as dirty.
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
            // The copy and the reset happen under one lock, so an invalidation that arrives
            // between them cannot be erased.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    public static SelectChatFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not tagged for this layout, untagged ones included, by throwing
        // RuntimeException.
        if (!"layout/select_chat_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectChatFragmentBinding(bindingComponent, view);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * No observed field is handled; every change report returns false, so nothing is marked dirty.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
