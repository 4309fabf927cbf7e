package unnamed

import com.telmelia.feature.permissions.PermissionRequester
import com.telmelia.feature.permissions.PermissionResult
import com.telmelia.feature.permissions.RolePermissionResult

/**
 * Hands the answers that PermissionRequestActivity and RolePermissionRequestActivity collect to
 * the callback that PermissionRequester stored under the request id. A callback runs at most
 * once; a request that was cancelled (its callback removed) gets nothing.
 */
class PermissionRequestManager {
    fun onPermissionResults(requestId: String, results: List<PermissionResult>) {
        PermissionRequester.pendingPermissionCallbacks.remove(requestId)?.invoke(results)
    }

    fun onRoleResults(requestId: String, results: List<RolePermissionResult>) {
        PermissionRequester.pendingRoleCallbacks.remove(requestId)?.invoke(results)
    }
}
