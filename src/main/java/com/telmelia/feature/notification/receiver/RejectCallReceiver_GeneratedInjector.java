package com.telmelia.feature.notification.receiver;

/**
 * Sets RejectCallReceiver's @Inject field from the graph: rejectIncomingCallUseCase, a new
 * RejectIncomingCallUseCase made from the application context (it is built for the receiver, not
 * taken from a provider). The application's component implements it, since a receiver has no
 * component of its own.
 */
public interface RejectCallReceiver_GeneratedInjector {
    void injectRejectCallReceiver(RejectCallReceiver receiver);
}
