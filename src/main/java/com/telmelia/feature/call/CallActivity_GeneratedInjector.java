package com.telmelia.feature.call;

/**
 * Sets CallActivity's injected field from the graph: permissionRequestLauncher
 * (PermissionRequester).
 */
public interface CallActivity_GeneratedInjector {
    void injectCallActivity(CallActivity activity);
}
