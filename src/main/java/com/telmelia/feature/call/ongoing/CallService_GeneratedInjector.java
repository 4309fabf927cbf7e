package com.telmelia.feature.call.ongoing;

/**
 * Hilt's entry point for CallService's fields: the service component (di/ServiceComponentImpl)
 * implements it, and the service casts its component to it in onCreate.
 */
public interface CallService_GeneratedInjector {
    void injectCallService(CallService callService);
}
