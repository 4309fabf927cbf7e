package com.telmelia.feature.notification.receiver;

/**
 * Sets RejectCallReceiver's @Inject field from the graph: rejectIncomingCallUseCase, a new
 * RejectIncomingCallUseCase over the graph's voice provider (it is built for the receiver, not
 * kept). The application's component implements it, since a receiver has no
 * component of its own.
 */
public interface RejectCallReceiver_GeneratedInjector {
    void injectRejectCallReceiver(RejectCallReceiver receiver);
}
