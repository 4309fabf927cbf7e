/*
 * Asks the system for a list of app roles one at a time and reports each outcome to
 * PermissionRequestManager under the request id from the launching intent. currentRoleIndex points
 * at the role being asked, and roleResults collects one result per handled role, in order. Both
 * are saved across recreation so the sequence continues where it stopped. requestNextRole either
 * launches the role request or records NOT_FOUND and moves on, and the result callback advances
 * the same way. Once the index reaches the end, the results are reported and the activity
 * finishes.
 */
package com.telmelia.feature.permissions

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telmelia.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.PermissionRequestManager

@AndroidEntryPoint
class RolePermissionRequestActivity : Hilt_RolePermissionRequestActivity() {

    @Inject
    lateinit var permissionRequestManager: PermissionRequestManager

    lateinit var rolesToRequest: Array<AndroidRole>
    lateinit var roleRequestId: String
    private var roleManager: RoleManager? = null
    /**
     * Index into rolesToRequest of the role currently being handled. Reaching rolesToRequest.size
     * triggers the report.
     */
    private var currentRoleIndex = 0
    /**
     * Holds one entry per role handled so far, in the same order as rolesToRequest.
     */
    private val roleResults = mutableListOf<RolePermissionResult>()

    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        roleRequestId = intent?.getStringExtra("ROLE_REQUEST_ID_KEY") ?: ""
        // Known role names map to their objects, and any other string is kept as Unknown; for
        // example, "android.app.role.BROWSER" becomes Unknown with that value. A missing array
        // gives an empty list, which is skipped below.
        rolesToRequest = intent?.getStringArrayExtra("ROLE_LIST_KEY")
            ?.map { role ->
                when (role) {
                    "android.app.role.DIALER" -> AndroidRole.RoleDialer
                    "android.app.role.SMS" -> AndroidRole.RoleSms
                    else -> AndroidRole.Unknown(unknownValue = role)
                }
            }
            ?.toTypedArray()
            ?: emptyArray()

        AppLogger.logInfo("RoleRequest -> Requesting roles") {
            "requestId: $roleRequestId, roles: ${rolesToRequest.joinToString { it.roleName }}"
        }

        // RoleManager is only available from sdk level 29.
        if (
            Build.VERSION.SDK_INT < 29 ||
            rolesToRequest.isEmpty() ||
            roleRequestId.isEmpty()
        ) {
            AppLogger.logWarning("PermissionRequest -> Skipping. Invalid sdk or roles or request id are empty.")
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        setTheme(R.style.Theme_Openphone_PermissionRequest_Shadow)

        super.onCreate(savedInstanceState)

        // A recreated activity goes on from the role whose request is open, with the results so far.
        if (savedInstanceState != null) {
            // Restores the saved position and results so a recreated activity neither asks earlier
            // roles again nor loses their outcomes.
            currentRoleIndex = savedInstanceState.getInt("CURRENT_ROLE_INDEX_KEY")
            roleResults += savedInstanceState.getParcelableArrayList<RolePermissionResult>("ROLE_RESULTS_KEY").orEmpty()
        }

        // The as? cast leaves roleManager null if the service is not a RoleManager, and
        // requestNextRole then records every role as NOT_FOUND.
        roleManager = getSystemService(Context.ROLE_SERVICE) as? RoleManager

        // A finished role dialog counts as GRANTED only with RESULT_OK; any other code, including
        // backing out, counts as DENIED. The result is stored against the role at currentRoleIndex
        // before the index moves on.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            val state = if (result.resultCode == RESULT_OK) {
                RolePermissionResult.State.GRANTED
            } else {
                RolePermissionResult.State.DENIED
            }
            roleResults += RolePermissionResult(
                rolesToRequest[currentRoleIndex],
                state,
            )
            currentRoleIndex += 1
            // With two roles, the first result moves the index to 1 and asks for the second. The
            // second result moves it to 2, equal to the size, so all results are reported.
            if (currentRoleIndex < rolesToRequest.size) {
                requestNextRole()
            } else {
                permissionRequestManager.onRoleResults(roleRequestId, roleResults)
                finish()
            }
        }

        // If we have already launched the activity for results then we don't need to handle it.
        if (savedInstanceState == null) {
            requestNextRole()
        }
    }

    /**
     * The index and results saved here are what onCreate reads back after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("CURRENT_ROLE_INDEX_KEY", currentRoleIndex)
        outState.putParcelableArrayList("ROLE_RESULTS_KEY", ArrayList(roleResults))
    }

    /**
     * Handles the role at currentRoleIndex, so callers must keep the index below
     * rolesToRequest.size. An unavailable role leads straight to a recursive call for the next
     * one.
     */
    private fun requestNextRole() {
        val currentRole = rolesToRequest[currentRoleIndex]
        val isRoleAvailable = roleManager?.isRoleAvailable(currentRole.roleName)
        AppLogger.logDebug("RoleRequest -> Request role: ${currentRole.roleName} available: $isRoleAvailable")
        if (isRoleAvailable == true) {
            val intent = roleManager?.createRequestRoleIntent(currentRole.roleName)
            if (intent == null) {
                AppLogger.logWarning("PermissionRequest -> Cannot request role with null intent.")
                return
            }
            activityResultLauncher.launch(intent)
        } else {
            // Unavailable roles are recorded as NOT_FOUND without showing any dialog, and the next
            // role is tried at once; after the last one the results are reported as above.
            roleResults += RolePermissionResult(
                currentRole,
                RolePermissionResult.State.NOT_FOUND,
            )
            currentRoleIndex += 1
            if (currentRoleIndex < rolesToRequest.size) {
                requestNextRole()
            } else {
                permissionRequestManager.onRoleResults(roleRequestId, roleResults)
                finish()
            }
        }
    }
}
