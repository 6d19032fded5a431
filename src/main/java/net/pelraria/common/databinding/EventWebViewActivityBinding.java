package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import net.pelraria.simchat.R;

/**
 * Holds the views of layout event_web_view_activity: the web view, its error text and the two
 * buttons under it. It has no bound variables, so a rebind only clears the dirty flags.
 */
public class EventWebViewActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View rootLayout;

    private long dirtyFlags = -1;

    static {
        // Slot 0 is the root, so mapBindings is asked for 5, the highest slot plus one.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.do_not_show_again, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.error, 4);
    }

    public final WebView webView;

    public final TextView doNotShowAgain;

    public final TextView close;

    public final TextView error;

    public EventWebViewActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (View)   bindings[0];
        this.rootLayout.setTag(null);

        this.webView = (WebView)  bindings[1];
        this.doNotShowAgain = (TextView)  bindings[2];
        this.close = (TextView)  bindings[3];
        this.error = (TextView)  bindings[4];

        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    public static EventWebViewActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/event_web_view_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventWebViewActivityBinding(bindingComponent, view);
    }
}
