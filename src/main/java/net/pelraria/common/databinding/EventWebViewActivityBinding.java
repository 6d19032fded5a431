/*
 * Binds an event_web_view_activity layout by pulling four id-tagged views out of it. The static
 * table gives each id its slot, and the constructor reads slots 1 to 4 into the public fields,
 * clears the root's layout tag in slot 0, registers the binding and requests one rebind. The
 * layout has no variables, so executeBindings only resets the dirty flag. bind refuses views that
 * do not carry this layout's tag.
 */
package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import net.pelraria.simchat.R;

// Binding of layout event_web_view_activity: the web view, its error text and the two buttons.
public class EventWebViewActivityBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // left for the root, which is why 5 is passed below for four ids; a new id would take slot
        // 5 and raise that count to 6.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.do_not_show_again, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.error, 4);
    }

    public final WebView webView;
    public final TextView doNotShowAgain;
    public final TextView close;
    public final TextView error;

    private long dirtyFlags = -1;

    public EventWebViewActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        // Each cast assumes the view with that id in the layout has the declared type, so a
        // mismatch throws ClassCastException while the binding is built; the layout and these
        // fields have to change together.
        this.webView = (WebView) bindings[1];
        this.doNotShowAgain = (TextView) bindings[2];
        this.close = (TextView) bindings[3];
        this.error = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static EventWebViewActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/event_web_view_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventWebViewActivityBinding(bindingComponent, view);
    }

    @Override public void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return dirtyFlags != 0; }
    @Override protected synchronized void executeBindings() { dirtyFlags = 0; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
