/*
 * Holds a private lambda that takes no input and does nothing.
 */
package com.telmelia.android.common.permission

private val putRolePermissionProviders = {}
