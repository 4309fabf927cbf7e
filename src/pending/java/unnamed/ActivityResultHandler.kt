/*
 * Dispatches an activity result according to kind, fixed at construction, with owner cast to the
 * type that kind expects. Kind 0 forwards the result to a stored function; 1 maps an auth result
 * code to success, error or cancel; 2 subscribes identity callbacks; 3 passes on a returned Uri; 4
 * turns granted flags into permission states; any other kind records one role result at a time.
 * Kind 4 and the role path end by invoking and then removing the callback stored under the request
 * id, then finishing the activity.
 */
package unnamed

import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.AuthenticationActivity
import com.telmelia.feature.permissions.PermissionRequestActivity
import com.telmelia.feature.permissions.PermissionRequester
import com.telmelia.feature.permissions.PermissionResult
import com.telmelia.feature.permissions.RolePermissionRequestActivity
import com.telmelia.feature.permissions.RolePermissionResult
import com.stripe.android.identity.IdentityActivity

// One result callback class shared by several activities; kind selects the behaviour.
class ActivityResultHandler(val owner: Any, val kind: Int) : zf {

    /**
     * If kind does not match the owner's or result's type, the first cast throws a
     * ClassCastException.
     */
    override fun a(result: Any?) {
        when (kind) {
            0 -> (owner as MutableStateHolder<(Any?) -> Unit>).value(result)
            1 -> {
                val activity = owner as AuthenticationActivity
                val authResult = result as fs0
                val settings = activity.t0
                val resultCode = authResult.a
                val intentData = authResult.b
                // -1 is Activity.RESULT_OK, so the intent data goes to onSuccess; codes 2 and 3
                // become a verification-failure exception for onError, and every other code counts
                // as a cancel.
                if (resultCode == -1) {
                    (settings.onSuccess as AuthCallback3).invoke(intentData)
                } else if (resultCode == 2 || resultCode == 3) {
                    (settings.onError as AuthCallback3).invoke(
                        AuthenticationException(
                            "a0.auth_tab_verification_failed",
                            "Auth Tab redirect URI scheme verification failed."
                        )
                    )
                } else {
                    (settings.onCancel as DispatchingThunk).invoke()
                }
            }
            2 -> {
                // The result is only cast; the ready and error callbacks, built from the same
                // activity with indices 0 and 1, are handed to K's e.
                val activity = owner as IdentityActivity
                result as ActivityResult
                val viewModel = activity.z()
                val readyCallback = IdentityActivityCallback(activity, 0)
                val errorCallback = IdentityActivityCallback(activity, 1)
                val liveData = viewModel.K
                val resultCallbacks = CallbackPair(readyCallback, errorCallback, 3)
                liveData.e(activity, ObserverAdapter(1, resultCallbacks))
            }
            3 -> {
                val action = owner as Function1<Uri, Unit>
                val activityResult = result as ActivityResult
                val intent = activityResult.data
                // Does nothing if there is no intent or the intent has no data, so the action only
                // ever receives a non-null Uri.
                if (intent != null) {
                    intent.data?.let { uri ->
                        action.invoke(uri)
                    }
                }
            }
            4 -> {
                val activity = owner as PermissionRequestActivity
                val permissionsResult = result as Map<String, Boolean>
                AppLog.d("PermissionRequest -> Permissions Result: $permissionsResult", 6, null)

                // The first matching branch wins: for example, a denied WRITE_EXTERNAL_STORAGE on
                // API 30 or later is still GRANTED, and a denied permission that should show a
                // rationale becomes DENIED_TEMPORARILY rather than DENIED.
                val resultList = permissionsResult.map { (permission, isGranted) ->
                    val state = when {
                        isGranted -> PermissionResult.State.GRANTED
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permission == "android.permission.WRITE_EXTERNAL_STORAGE" -> PermissionResult.State.GRANTED
                        ComposeHelpers4.shouldShowRationale(activity, permission) -> PermissionResult.State.DENIED_TEMPORARILY
                        else -> PermissionResult.State.DENIED
                    }
                    PermissionResult(permission, state)
                }

                val launcher = activity.permissionRequestLauncher
                val requestId = activity.permissionRequestId
                launcher as PermissionRequester
                AppLog.d("PermissionRequest -> Result for request=$requestId results: $resultList", 6, null)

                // The callback runs only if one is still registered under this id, and it is
                // removed afterwards.
                PermissionRequester.pendingPermissionCallbacks[requestId]?.invoke(resultList)
                PermissionRequester.pendingPermissionCallbacks.remove(requestId)
                activity.finish()
            }
            else -> {
                val activity = owner as RolePermissionRequestActivity
                val activityResult = result as ActivityResult
                AppLog.d("RoleRequest -> Role Result: $activityResult", 6, null)

                val currentRoleResult = activity.roleResults
                // currentRoleIndex must be a valid index into rolesToRequest, or this throws.
                val currentRole = activity.rolesToRequest[activity.currentRoleIndex]

                // Any code other than RESULT_OK, including a cancel, is recorded as DENIED.
                if (activityResult.resultCode == android.app.Activity.RESULT_OK) {
                    currentRoleResult.add(RolePermissionResult(currentRole, RolePermissionResult.State.GRANTED))
                } else {
                    currentRoleResult.add(RolePermissionResult(currentRole, RolePermissionResult.State.DENIED))
                }

                // After the last role, the list, with one entry per role in request order, goes to
                // the callback; otherwise the index moves on by one and requestNextRole is called.
                if (activity.currentRoleIndex == activity.rolesToRequest.lastIndex) {
                    val launcher = activity.permissionRequestLauncher
                    val requestId = activity.roleRequestId
                    launcher as PermissionRequester
                    AppLog.d("RoleRequest -> Result for request=$requestId results: $currentRoleResult", 6, null)
                    PermissionRequester.pendingRoleCallbacks[requestId]?.invoke(currentRoleResult)
                    PermissionRequester.pendingRoleCallbacks.remove(requestId)
                    activity.finish()
                } else {
                    activity.currentRoleIndex += 1
                    activity.requestNextRole()
                }
            }
        }
    }
}
