package net.pelraria.common.ui.base;

/**
 * Marker interface with no methods; it only bounds BasePresenter's type parameter.
 */
public interface BaseView {
}
