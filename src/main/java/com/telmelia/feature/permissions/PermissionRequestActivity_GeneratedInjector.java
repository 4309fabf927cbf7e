package com.telmelia.feature.permissions;

/**
 * Sets PermissionRequestActivity's @Inject field from the graph: permissionRequestManager
 * (PermissionRequestManager).
 */
public interface PermissionRequestActivity_GeneratedInjector {
    void injectPermissionRequestActivity(PermissionRequestActivity activity);
}
