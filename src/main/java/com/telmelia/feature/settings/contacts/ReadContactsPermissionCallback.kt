/*
 * Handles a permission result: when the results report READ_CONTACTS as granted, it starts device
 * contact observation through the view model, and otherwise it does nothing.
 */
package com.telmelia.feature.settings.contacts

import android.Manifest
import com.telmelia.feature.permissions.PermissionResult
import com.telmelia.feature.permissions.isAllGranted

internal class ReadContactsPermissionCallback(
    private val viewModel: ContactsSettingsViewModel,
) : (List<PermissionResult>) -> Unit {
    override fun invoke(permissions: List<PermissionResult>) {
        if (!permissions.isAllGranted(Manifest.permission.READ_CONTACTS)) return
        viewModel.completeOnSyncOptionSelected()
    }
}
