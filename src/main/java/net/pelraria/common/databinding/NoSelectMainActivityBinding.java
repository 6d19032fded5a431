/*
 * Holds typed references to the no_select_main_activity views, including a nested binding for the
 * no_select_nav_body layout inside the navigation view. mapBindings fills an eleven-slot array:
 * slot 0 is the root, slot 1 the navigation view, slot 2 the included body binding, and slots 3 to
 * 10 come from sViewsWithIds. The nested binding is registered as a child, and invalidation,
 * pending checks and execution are all passed on to it, so a rebind of the parent also runs the
 * child's.
 */
package net.pelraria.common.databinding;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

public class NoSelectMainActivityBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(11);
        // Inside slot 1, the include named no_select_nav_body is bound into slot 2 with that
        // layout, which is why bindings[2] is a binding and not a view.
        sIncludes.setIncludes(1,
                        new String[]{"no_select_nav_body"},
                        new int[]{2},
                        new int[]{R.layout.no_select_nav_body});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 10; slots 1 and 2 come from the include setup above.
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.background_filter, 4);
        sViewsWithIds.put(R.id.drawerlayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.you_typing, 7);
        sViewsWithIds.put(R.id.find_new_top, 8);
        sViewsWithIds.put(R.id.report, 9);
        sViewsWithIds.put(R.id.content, 10);
    }

    public final FrameLayout background;
    public final FrameLayout backgroundFilter;
    public final FrameLayout content;
    public final DrawerLayout drawerLayout;
    public final FrameLayout findNewTop;
    private final FrameLayout root;
    public final NoSelectNavBodyBinding navBody;
    public final NavigationView navigationView;
    public final FrameLayout report;
    public final Toolbar toolbar;
    public final TextView youTyping;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with a nonzero marker.
     */
    private long dirtyFlags = -1;

    public NoSelectMainActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.background = (FrameLayout) bindings[3];
        this.backgroundFilter = (FrameLayout) bindings[4];
        this.content = (FrameLayout) bindings[10];
        this.drawerLayout = (DrawerLayout) bindings[5];
        this.findNewTop = (FrameLayout) bindings[8];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.navBody = (NoSelectNavBodyBinding) bindings[2];
        // Registers navBody as a child binding of this one.
        setContainedBinding(navBody);
        this.navigationView = (NavigationView) bindings[1];
        // The navigation view is not in sViewsWithIds; it gets slot 1 from the include setup, and
        // its tag is cleared like the root's.
        this.navigationView.setTag(null);
        this.report = (FrameLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[6];
        this.youTyping = (TextView) bindings[7];
        // Passes the constructor parameter root, not the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also refreshes the nav body.
        navBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding is clean.
        if (navBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings; this layout has none of its own to apply.
        executeBindingsOn(navBody);
    }
    public static NoSelectMainActivityBinding inflate(View root, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not tagged for this layout throws, and the message shows the tag it
        // carries.
        if (!"layout/no_select_main_activity_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new NoSelectMainActivityBinding(bindingComponent, root);
    }
    /**
     * Every variable id is refused, since the layout declares no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
