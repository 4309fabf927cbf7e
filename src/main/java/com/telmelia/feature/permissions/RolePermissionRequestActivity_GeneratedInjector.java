package com.telmelia.feature.permissions;

/**
 * Sets RolePermissionRequestActivity's @Inject field from the graph: permissionRequestManager
 * (PermissionRequestManager).
 */
public interface RolePermissionRequestActivity_GeneratedInjector {
    void injectRolePermissionRequestActivity(RolePermissionRequestActivity activity);
}
