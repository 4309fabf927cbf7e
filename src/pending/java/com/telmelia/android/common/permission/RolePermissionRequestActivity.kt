/*
 * Reads a request id and role names from the launching intent, asks the system for each role in
 * order, and publishes all the outcomes under that id before finishing. requestRole starts one
 * request; onActivityResult stores its outcome, advances currentIndex, and then either starts the
 * next role or publishes. currentIndex and results survive recreation through the saved bundle. An
 * old platform version, no roles or no id makes the activity finish at once without publishing.
 */
package com.telmelia.android.common.permission

import android.annotation.SuppressLint
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telmelia.R
import com.telmelia.common.logger.Logger
import permissionsupport.BasePermissionActivity
import permissionsupport.RolePermissionCoordinator
import permissionsupport.RolePermissionResultBus

/**
 * Requests each role in turn through the system [RoleManager] and collects
 * a [RolePermissionResult] for every role.
 */
class RolePermissionRequestActivity : BasePermissionActivity(1) {

    lateinit var coordinator: RolePermissionCoordinator

    private var roleManager: RoleManager? = null

    private lateinit var roleRequestId: String
    private lateinit var rolesToRequest: Array<AndroidRole>
    /**
     * Index into rolesToRequest of the role being asked for. While the chain runs it equals
     * results.size.
     */
    private var currentIndex = START_INDEX
    private val results = mutableListOf<RolePermissionResult>()

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        roleRequestId = intent?.getStringExtra(ROLE_REQUEST_ID_KEY).orEmpty()
        // Role names other than the two known ones are kept as Unknown, so they still receive a
        // result when their turn comes.
        rolesToRequest = intent?.getStringArrayExtra(ROLE_LIST_KEY)
            ?.map { roleName ->
                when (roleName) {
                    AndroidRole.RoleSms.roleName -> AndroidRole.RoleSms
                    AndroidRole.RoleDialer.roleName -> AndroidRole.RoleDialer
                    else -> AndroidRole.Unknown(roleName)
                }
            }
            ?.toTypedArray()
            .orEmpty()

        Logger.info("RoleRequest -> Requesting roles") {
            add("SDK_INT", Build.VERSION.SDK_INT.toString())
            add("rolesToRequest", rolesToRequest.map { it.roleName }.toString())
            add("roleRequestId", roleRequestId)
        }

        // RoleManager exists only from API 29 (Q). super.onCreate still runs before finish because
        // an activity must call through to it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            rolesToRequest.isEmpty() ||
            roleRequestId.isEmpty()
        ) {
            Logger.warn("PermissionRequest -> Skipping. Invalid sdk or roles or request id are empty.")
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        // Translucent theme with a shadow, applied before super.onCreate.
        setTheme(R.style.Theme_Openphone_PermissionRequest_Shadow)

        super.onCreate(savedInstanceState)

        // On recreation the saved index and state codes rebuild results. The code at position i
        // belongs to rolesToRequest[i] because results are added in role order.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(CURRENT_INDEX_KEY, START_INDEX)
            savedInstanceState.getIntArray(RESULT_STATES_KEY)?.forEachIndexed { index, stateIndex ->
                results += RolePermissionResult(role = rolesToRequest[index], state = SAVED_STATES[stateIndex])
            }
        }

        // RoleManager is available from API 29 (checked above).
        @SuppressLint("WrongConstant")
        roleManager = getSystemService(Context.ROLE_SERVICE) as? RoleManager

        // This is registered on every onCreate, including after recreation, so a result for a
        // request started before recreation still reaches onActivityResult.
        activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                { result -> onActivityResult(result.resultCode, result.data) }
            )

        // After recreation a request is already in flight, so starting one here would ask for the
        // same role twice.
        if (savedInstanceState == null) {
            requestRole()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_INDEX_KEY, currentIndex)
        // Each state is stored as its position in SAVED_STATES. For example, [GRANTED, NOT_FOUND]
        // becomes [0, 3].
        outState.putIntArray(RESULT_STATES_KEY, results.map { SAVED_STATES.indexOf(it.state) }.toIntArray())
    }

    /**
     * Verify if the role can be requested and make the request if possible.
     * If a role cannot be requested send a result with [RolePermissionResult.State.NOT_FOUND]
     *
     * Each request is made one by one as it may start the system dialogue from
     * where the user will be able to cancel the role request. The request will keep
     * going until there are no more pending roles to request.
     */
    fun requestRole() {
        val roleToRequest = rolesToRequest[currentIndex]
        val canRequest = roleManager?.isRoleAvailable(roleToRequest.roleName)
        Logger.debug("RoleRequest -> Request role: ${roleToRequest.roleName} available: $canRequest")
        if (canRequest == true) {
            val intent = roleManager?.createRequestRoleIntent(roleToRequest.roleName)
            activityResultLauncher.launch(intent)
        } else {
            // An unavailable role, or a null roleManager, is recorded without any dialog, and the
            // chain moves straight on by recursing once per skipped role.
            results += RolePermissionResult(
                role = roleToRequest,
                state = RolePermissionResult.State.NOT_FOUND
            )
            currentIndex++
            if (currentIndex >= rolesToRequest.size) {
                RolePermissionResultBus.publish(roleRequestId, results)
                finish()
            } else {
                requestRole()
            }
        }
    }

    fun onActivityResult(
        resultCode: Int,
        data: Intent?
    ) {
        // currentIndex still points at the role whose request just returned. It is advanced only
        // after that role's result is stored.
        val roleRequested = rolesToRequest[currentIndex]
        // For example, a dismissed dialog gives RESULT_CANCELED, which is recorded as DENIED. Any
        // code other than OK or CANCELED is recorded as NONE.
        val state = when (resultCode) {
            RESULT_OK -> RolePermissionResult.State.GRANTED
            RESULT_CANCELED -> RolePermissionResult.State.DENIED
            else -> RolePermissionResult.State.NONE
        }
        Logger.info("RoleRequest -> Role request result") {
            add("SDK_INT", Build.VERSION.SDK_INT.toString())
            add("resultCode", resultCode.toString())
            add("data", data?.toString())
            add("role", roleRequested.roleName)
            add("state", state.toString())
            add("roleRequestId", roleRequestId)
        }

        results += RolePermissionResult(
            role = roleRequested,
            state = state
        )

        // With two roles, currentIndex becomes 2 after the second result, which equals the size,
        // so both results are published and the activity finishes.
        currentIndex++
        if (currentIndex >= rolesToRequest.size) {
            RolePermissionResultBus.publish(roleRequestId, results)
            finish()
        } else {
            requestRole()
        }
    }

    companion object {
        private const val START_INDEX = 0
        private const val CURRENT_INDEX_KEY = "currentIndex"
        private const val RESULT_STATES_KEY = "resultStates"
        /**
         * This order fixes the saved integer codes, so reordering it would restore different
         * states from a bundle saved earlier.
         */
        private val SAVED_STATES = listOf(
            RolePermissionResult.State.GRANTED,
            RolePermissionResult.State.DENIED,
            RolePermissionResult.State.NONE,
            RolePermissionResult.State.NOT_FOUND
        )
    }
}
