/*
 * Exposes the splash screen's views under a FrameLayout root: a LinearLayout panel, a nickname
 * input, a gender text, a start button, an agreement text and a RelativeLayout wrapper. The
 * binding holds only view references and a dirty flag, because the layout declares no variables.
 */
package net.pelraria.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.pelraria.simchat.R;

public class SplashActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Six ids fill slots 1 to 6; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.splash_first, 1);
        sViewsWithIds.put(R.id.nick_name, 2);
        sViewsWithIds.put(R.id.gender, 3);
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.agree_check, 5);
        sViewsWithIds.put(R.id.welcome_wrapper, 6);
    }

    public final TextView agreeCheck;

    public final TextView gender;

    public final EditText nickName;

    public final LinearLayout splashFirst;

    public final Button start;

    public final RelativeLayout welcomeWrapper;

    public SplashActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Length 7 covers slots 0 to 6, with welcome_wrapper in slot 6. A wrong view type in any
        // slot throws ClassCastException at its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.agreeCheck = (TextView)  bindings[5];

        this.gender = (TextView)  bindings[3];

        this.rootLayout = (FrameLayout)   bindings[0];
        // Drops the root's layout tag before setRootTag links the binding to the root view.
        this.rootLayout.setTag(null);

        this.nickName = (EditText)  bindings[2];

        this.splashFirst = (LinearLayout)  bindings[1];

        this.start = (Button)  bindings[4];

        this.welcomeWrapper = (RelativeLayout)  bindings[6];

        setRootTag(root);

        // Runs after every field is assigned and leaves the binding pending for its first pass.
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
            // Cleared together with the read under one lock, so hasPendingBindings turns false
            // after the pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    public static SplashActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag means the view was not inflated from this layout, and
        // RuntimeException is thrown.
        if (!"layout/splash_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SplashActivityBinding(bindingComponent, view);
    }
    /**
     * Returns false for every variable id, since none are declared.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
