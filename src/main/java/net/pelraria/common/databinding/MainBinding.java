/*
 * Exposes the views of the main activity layout: a private CoordinatorLayout root, a title, a
 * point counter with its wrapper, a TabLayout, a closable notice bar, a ViewPager and an
 * AdlibAdViewContainer banner. sViewsWithIds maps each id to a slot, mapBindings() collects the
 * views into an array in that slot order, and the constructor casts each slot into its public
 * field. The binding has no variables, so tabs, pager and banner are set up through the fields.
 * bind() admits only a root tagged "layout/activity_main_0".
 */
package net.pelraria.common.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.R;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mocoplex.adlib.AdlibAdViewContainer;

/**
 * android.support.v4.R is imported as R, so R.id.title is the support library's id, while every
 * other id is written out as net.pelraria.simchat.R; an unqualified new id would therefore resolve
 * against the support library. Slots run title 1, point_wrapper 2, point 3, tabs 4, notice_wrapper
 * 5, notice 6, notice_close 7, viewpager 8 and banner 9, and with the root that gives the count
 * 10. Fields are assigned alphabetically, so a cast index that does not match the table throws
 * ClassCastException or binds the wrong view. setVariable() and onFieldChange() return false
 * unconditionally.
 */
public class MainBinding extends android.databinding.ViewDataBinding
{    private static final IncludedLayouts sIncludes = null;    private static final SparseIntArray sViewsWithIds;    static
    {        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.title, 1);        sViewsWithIds.put(net.pelraria.simchat.R.id.point_wrapper, 2);        sViewsWithIds.put(net.pelraria.simchat.R.id.point, 3);        sViewsWithIds.put(net.pelraria.simchat.R.id.tabs, 4);        sViewsWithIds.put(net.pelraria.simchat.R.id.notice_wrapper, 5);        sViewsWithIds.put(net.pelraria.simchat.R.id.notice, 6);        sViewsWithIds.put(net.pelraria.simchat.R.id.notice_close, 7);        sViewsWithIds.put(net.pelraria.simchat.R.id.viewpager, 8);        sViewsWithIds.put(net.pelraria.simchat.R.id.banner, 9);    }    public final AdlibAdViewContainer banner;    public final TextView notice;    public final ImageView noticeClose;    public final LinearLayout noticeWrapper;    public final TextView point;    public final LinearLayout pointWrapper;    public final TabLayout tabs;    public final TextView title;    public final ViewPager viewpager;    private final CoordinatorLayout mRoot;    private long mDirtyFlags = -1L;    public MainBinding(android.databinding.DataBindingComponent bindingComponent, View root)    {        super(bindingComponent, root, 0);        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);        this.banner = (AdlibAdViewContainer) bindings[9];        this.mRoot = (CoordinatorLayout) bindings[0];        this.mRoot.setTag(null);        this.notice = (TextView) bindings[6];        this.noticeClose = (ImageView) bindings[7];        this.noticeWrapper = (LinearLayout) bindings[5];        this.point = (TextView) bindings[3];        this.pointWrapper = (LinearLayout) bindings[2];        this.tabs = (TabLayout) bindings[4];        this.title = (TextView) bindings[1];        this.viewpager = (ViewPager) bindings[8];        setRootTag(root);        invalidateAll();    }    public static MainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent)    {        if (!"layout/activity_main_0".equals(view.getTag())) {            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }        return new MainBinding(bindingComponent, view);    }    public void invalidateAll()    {        synchronized (this) {            mDirtyFlags = 1L;
        }        requestRebind();    }    @Override    public boolean hasPendingBindings()    {        synchronized (this) {            return mDirtyFlags != 0L;
        }    }
    /**
     * Setting the flags to zero under the lock that hasPendingBindings() reads means hasPendingBindings() is true from construction
     * (flags start at -1) and after invalidateAll(). It turns false only after executeBindings() runs.
     */
    @Override    protected void executeBindings()    {        long dirtyFlags = 0L;        synchronized (this) {            dirtyFlags = mDirtyFlags;            mDirtyFlags = 0L;        }    }    @Override    public boolean setVariable(int variableId, Object variable)    {        return false;    }    @Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {        return false;    }}
