/*
 * Binds the main select screen: a drawer root, a toolbar, a typing text, two frame containers, a
 * content frame, and a navigation view whose body is a nested SelectNavBodyBinding. Each
 * invalidation, pending check and execution is passed on to that nested binding, so the two act as
 * one unit. The layout declares no variables, so only the dirty flag changes.
 */
package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

public class SelectMainActivityBinding extends ViewDataBinding {
    /**
     * The view in slot 1, the navigation view, includes select_nav_body, and its binding is placed
     * in slot 2. The size 8 matches the slot count given to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;
    static{
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[]{"select_nav_body"},
            new int[]{2},
            new int[]{R.layout.select_nav_body});
        // Ids map to slots 3 to 7, after the root, the navigation view and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.you_typing, 4);
        sViewsWithIds.put(R.id.find_new_top, 5);
        sViewsWithIds.put(R.id.report, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    public final FrameLayout content;

    public final FrameLayout findNewTop;

    public final NavigationView navigationView;

    public final FrameLayout report;

    public final DrawerLayout root;

    public final Toolbar toolbar;

    public final TextView youTyping;

    public final SelectNavBodyBinding selectNavBody;

    public SelectMainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // Each cast below throws ClassCastException if the layout puts another view type in that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (FrameLayout)  bindings[7];

        this.root = (DrawerLayout)   bindings[0];
        this.root.setTag(null);

        this.findNewTop = (FrameLayout)  bindings[5];

        this.selectNavBody = (SelectNavBodyBinding)  bindings[2];
        // Registers the nested binding as contained in this one in the base class.
        setContainedBinding(this.selectNavBody);
        this.navigationView = (NavigationView)  bindings[1];
        this.navigationView.setTag(null);

        this.report = (FrameLayout)  bindings[6];

        this.toolbar = (Toolbar)  bindings[3];

        this.youTyping = (TextView)  bindings[4];

        setRootTag(root);

        // Must follow the selectNavBody assignment, because invalidateAll calls into it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Setting this flag and also invalidating the child leaves both layouts pending.
                dirtyFlags = 0x2L;
        }
        selectNavBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child alone is enough to report pending work.
        if (selectNavBody.hasPendingBindings()) {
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
        // Runs the child's pending bindings within this pass, after this binding's own flag has
        // been cleared.
        executeBindingsOn(selectNavBody);
    }

    public static SelectMainActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a missing or foreign tag before anything is constructed.
        if (!"layout/select_main_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectMainActivityBinding(bindingComponent, view);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
