package net.pelraria.common.databinding;

import android.support.v4.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Slot 1 holds the text id, taken from android.support.v4.R through the import. With the root in
 * slot 0 the count is 2, and here mRoot is public. bind() requires the exact tag
 * "layout/base_string_item_0" and throws otherwise, null included. The constructor clears that
 * tag.
 */
public class BaseStringItemBinding extends android.a.g
{    private static final android.a.g.b_2 sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.text, 1);    }    public final LinearLayout mRoot;    public final TextView text;    private long mDirtyFlags = -1L;    public BaseStringItemBinding(android.a.d bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);        this.mRoot = (LinearLayout) bindings[0];        this.mRoot.setTag(null);        this.text = (TextView) bindings[1];        a(root);        markDirty();    }    public static BaseStringItemBinding bind(View view, android.a.d bindingComponent)    {        if (!"layout/base_string_item_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new BaseStringItemBinding(bindingComponent, view);    }    public void markDirty()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        e();    }    @Override    public boolean c()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Resets the flags under the lock that c() reads, so c() is false until markDirty() sets them
     * again.
     */
    @Override    protected void b()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }}
