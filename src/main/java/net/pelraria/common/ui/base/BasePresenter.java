/*
 * Keeps at most one view reference at a time: attachView replaces any previous view, and destroy
 * does nothing here.
 */
package net.pelraria.common.ui.base;

/**
 * Holds the attached view; getView() returns null once it is detached.
 */
public class BasePresenter<V extends BaseView> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public void destroy() {
    }
}
