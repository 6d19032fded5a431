/*
 * Exposes the views of one outgoing chat message row: a private RelativeLayout root, a
 * send-failure icon, a time label, an image, a text bubble with its wrapper, and voice and video
 * wrappers with a thumbnail. sViewsWithIds gives each id a slot, and the constructor casts each
 * slot of the array from mapBindings() to the matching view type. The binding carries no
 * variables, so callers drive these views directly through the public fields. bind() checks that
 * the root tag is "layout/chat_me_item_0" before constructing.
 */
package net.pelraria.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

/**
 * Slots run icon_sent_fail 1, time 2, image 3, text_wrapper 4, text 5, voice_wrapper 6,
 * video_wrapper 7 and thumbnail 8; with the root at slot 0 that makes the count 9. The time and
 * text ids come from android.support.v4.R rather than the app's R. Fields are assigned in
 * alphabetical order, not slot order, so a new view must be added with care: its table value, its
 * cast index and the count must all change together, or a cast reads the wrong slot and throws
 * ClassCastException. setVariable() returns false for every id.
 */
public class ChatMeItemBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.icon_sent_fail, 1);        sViewsWithIds.put(android.support.v4.R.id.time, 2);        sViewsWithIds.put(R.id.image, 3);        sViewsWithIds.put(R.id.text_wrapper, 4);        sViewsWithIds.put(android.support.v4.R.id.text, 5);        sViewsWithIds.put(R.id.voice_wrapper, 6);        sViewsWithIds.put(R.id.video_wrapper, 7);        sViewsWithIds.put(R.id.thumbnail, 8);    }    public final ImageView iconSentFail;    public final ImageView image;    public final TextView text;    public final LinearLayout textWrapper;    public final ImageView thumbnail;    public final TextView time;    public final RelativeLayout videoWrapper;    public final LinearLayout voiceWrapper;    public final RelativeLayout mRoot;    private long mDirtyFlags = -1L;    public ChatMeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);        this.mRoot = (RelativeLayout) bindings[0];        this.mRoot.setTag(null);        this.iconSentFail = (ImageView) bindings[1];        this.image = (ImageView) bindings[3];        this.text = (TextView) bindings[5];        this.textWrapper = (LinearLayout) bindings[4];        this.thumbnail = (ImageView) bindings[8];        this.time = (TextView) bindings[2];        this.videoWrapper = (RelativeLayout) bindings[7];        this.voiceWrapper = (LinearLayout) bindings[6];        setRootTag(root);        invalidateAll();    }    public static ChatMeItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/chat_me_item_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new ChatMeItemBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Resets the flags under the lock that hasPendingBindings() reads. hasPendingBindings() then stays false until invalidateAll() sets
     * them again; they start at -1, so it is true before the first run.
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
