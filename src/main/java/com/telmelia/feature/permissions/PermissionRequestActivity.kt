/*
 * Runs a single runtime permission request for PermissionRequestManager. The request id and
 * permission names come from the launching intent, and the system dialog asks for all of them at
 * once. The GRANTED or DENIED state of each permission is then reported under that id, and the
 * activity finishes.
 */
package com.telmelia.feature.permissions

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.telmelia.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.PermissionRequestManager

@AndroidEntryPoint
class PermissionRequestActivity : Hilt_PermissionRequestActivity() {

    @Inject
    lateinit var permissionRequestManager: PermissionRequestManager

    lateinit var permissionsToRequest: Array<String>
    lateinit var permissionRequestId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        permissionRequestId = intent?.getStringExtra("PERMISSION_REQUEST_ID_KEY") ?: ""
        permissionsToRequest = intent?.getStringArrayExtra("PERMISSIONS_LIST_KEY") ?: emptyArray()

        AppLogger.logInfo("PermissionRequest -> Requesting permissions.") {
            "requestId: $permissionRequestId, permissions: ${permissionsToRequest.joinToString()}"
        }
        // If either extra is missing or empty, nothing is asked and nothing is reported.
        // super.onCreate still runs first because the platform requires it of every onCreate.
        if (permissionsToRequest.isEmpty() || permissionRequestId.isEmpty()) {
            AppLogger.logWarning("PermissionRequest -> Skipping. Permissions or request id are empty")
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        // The theme is set before super.onCreate so it applies to the window being created.
        setTheme(R.style.Theme_Openphone_PermissionRequest_Shadow)

        super.onCreate(savedInstanceState)

        val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { resultMap ->
            val permissionResults = resultMap.map { (permission, isGranted) ->
                PermissionResult(
                    permission,
                    if (isGranted) PermissionResult.State.GRANTED else PermissionResult.State.DENIED,
                )
            }
            permissionRequestManager.onPermissionResults(permissionRequestId, permissionResults)

            finish()
        }

        // After recreation the system dialog is already open and its result arrives at the
        // launcher registered above, so launching again would ask twice.
        if (savedInstanceState == null) {
            launcher.launch(permissionsToRequest)
        }
    }
}
