/*
 * Shared stateless action that, when scheduled on a main-thread worker, shows the no-network guide
 * toast through ApiSubscriber.
 */
package net.pelraria.common.api;

import rx.functions.Action0;

final class NoNetworkGuideAction implements Action0 {

    private NoNetworkGuideAction() {
    }

    private static final Action0 instance = new NoNetworkGuideAction();

    public static Action0 getInstance() {
        return instance;
    }

    @Override
    public void call() {
        ApiSubscriber.showNoNetworkGuide();
    }
}
