/*
 * Reads a request id and a permission list from its intent and finishes at once if either is
 * empty. Otherwise it applies a theme and launches a multiple-permission request, whose result is
 * handled by PermissionRequestResultCallback.
 */
package com.telmelia.android.common.permission

import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import activity.BaseOpenphoneActivity

import com.telmelia.R
import com.telmelia.common.logger.Logger

class PermissionRequestActivity : BaseOpenphoneActivity(0) {

    private lateinit var permissionRequestId: String
    private lateinit var permissionsToRequest: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing extras become an empty string or an empty array, so the check below also catches
        // them.
        permissionRequestId = intent?.getStringExtra("PERMISSION_REQUEST_ID_KEY") ?: ""
        permissionsToRequest = intent?.getStringArrayExtra("PERMISSIONS_LIST_KEY") ?: emptyArray()

        Logger.info("PermissionRequest -> Requesting permissions.") {
            put("permissionsToRequest", permissionsToRequest.contentToString())
            put("permissionRequestId", permissionRequestId)
        }

        if (permissionsToRequest.isEmpty() || permissionRequestId.isEmpty()) {
            Logger.warn("PermissionRequest -> Skipping. Permissions or request id are empty")
            // super.onCreate still has to run before finish on this early exit.
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        // The theme is set before super.onCreate so that it applies to this activity.
        setTheme(R.style.Theme_Openphone_PermissionRequest_Shadow)
        super.onCreate(savedInstanceState)

        // Registration happens on every create, because a launcher must be registered before the
        // activity starts.
        val launcher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                PermissionRequestResultCallback(this)
            )

        // On recreation the request is not launched again, and the result of the request already
        // in flight reaches the newly registered callback.
        if (savedInstanceState == null) {
            launcher.launch(permissionsToRequest)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
