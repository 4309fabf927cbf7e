/*
 * Starts a separate activity to ask the user for runtime permissions or Android roles, after first
 * handling the cases that need no prompt. Each launched request gets a generated id, which goes
 * into the intent extras and is also the key under which the completion callback is parked in a
 * map on the companion object. Because the maps live on the companion object, they are shared
 * across instances, so code that handles the activity's outcome can find the callback by that id.
 * Both request methods return a cancel lambda that only removes the parked callback.
 */
package com.telmelia.feature.permissions

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.TelecomManager
import com.telmelia.common.MongoObjectId
import java.util.concurrent.ConcurrentHashMap
import androidx.core.content.ContextCompat
import unnamed.AppLogger

class PermissionRequester(val context: Context) {
  companion object {
    /**
     * Keyed by request id and shared process-wide; entries are added only after an activity launch
     * and removed by the returned cancel lambda.
     */
    @JvmField
    val pendingPermissionCallbacks = ConcurrentHashMap<String, (List<PermissionResult>) -> Unit>(1)

    @JvmField
    val pendingRoleCallbacks = ConcurrentHashMap<String, (List<RolePermissionResult>) -> Unit>(1)
  }

  /**
   * In skip cases onComplete runs synchronously before returning. Otherwise it is only stored, and
   * whoever takes it from the map by id calls it later.
   */
  fun requestPermissions(
    permissions: Array<String>,
    onComplete: (List<PermissionResult>) -> Unit,
  ): () -> Unit {
    if (permissions.isEmpty()) {
      AppLogger.logDebug("PermissionRequest -> Skip request permissions as they are empty")
      onComplete(emptyList())
      return {}
    }

    // One permission that is not granted is enough to launch. The intent still carries the full
    // list, so for [CAMERA granted, RECORD_AUDIO denied] both are sent.
    var hasPermissionToRequest = false
    for (permission in permissions) {
      val checkPermissionState = ContextCompat.checkSelfPermission(context, permission)
      if (checkPermissionState != PackageManager.PERMISSION_GRANTED) {
        hasPermissionToRequest = true
        break
      }
    }

    if (!hasPermissionToRequest) {
      AppLogger.logDebug("PermissionRequest -> Skip request permissions as they are already granted: $permissions")
      // Every permission is reported GRANTED, in input order, and no activity is started.
      onComplete(permissions.map { permission -> PermissionResult(permission, PermissionResult.State.GRANTED) })
      return {}
    }

    val requestId = MongoObjectId().toString()
    val actualPermissions = permissions.clone()
    val intent = Intent(context, PermissionRequestActivity::class.java)
      .putExtra("PERMISSIONS_LIST_KEY", actualPermissions)
      .putExtra("PERMISSION_REQUEST_ID_KEY", requestId)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
    // Stored only after startActivity returns, so if the launch throws, no callback is left behind
    // in the map.
    pendingPermissionCallbacks[requestId] = onComplete

    // Cancelling only forgets the callback. The activity, if already shown, is not closed.
    return {
      pendingPermissionCallbacks.remove(requestId)
    }
  }

  fun requestRoles(
    roles: Array<AndroidRole>,
    onComplete: (List<RolePermissionResult>) -> Unit,
  ): () -> Unit {
    if (roles.isEmpty()) {
      AppLogger.logDebug("RoleRequest -> Skip request roles as they are empty")
      onComplete.invoke(emptyList<RolePermissionResult>())
      return {}
    }

    // Together with the next check, roles are requested only on API 29 through 32. Outside that
    // range, every role is reported NOT_FOUND.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      AppLogger.logDebug("RoleRequest -> Skip requesting roles not on sdk ${Build.VERSION.SDK_INT}")
      onComplete.invoke(roles.map { role -> RolePermissionResult(role, RolePermissionResult.State.NOT_FOUND) })
      return {}
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // we don't support this yet
      AppLogger.logDebug("RoleRequest -> Skip requesting roles we don't support sdk version ${Build.VERSION.SDK_INT} yet")
      onComplete.invoke(roles.map { role -> RolePermissionResult(role, RolePermissionResult.State.NOT_FOUND) })
      return {}
    }

    // The safe cast yields null rather than throwing if the service is absent or of another type.
    val roleManager = context.getSystemService(Context.ROLE_SERVICE) as? RoleManager
    var rolesAvailable = false
    // The loop stops at the first role that passes. One passing role lets the whole array be
    // requested.
    for (role in roles) {
      if (roleManager == null || roleManager.isRoleAvailable(role.roleName)) {
        rolesAvailable = true
        break
      }
    }

    if (!rolesAvailable) {
      AppLogger.logDebug("RoleRequest -> Skip requesting roles none are available")
      onComplete.invoke(roles.map { role -> RolePermissionResult(role, RolePermissionResult.State.NOT_FOUND) })
      return {}
    }
    // This shortcut applies only when the dialer role is the sole role. It compares the system
    // default dialer package with this app's package. If TelecomManager is null, the comparison is
    // false and the request goes ahead.
    if (roles.size == 1 && roles[0] == AndroidRole.RoleDialer) {
      val roleDialerAlreadyGranted = context.getSystemService(TelecomManager::class.java)?.defaultDialerPackage == context.packageName
      if (roleDialerAlreadyGranted) {
        AppLogger.logDebug("RoleRequest -> Skip requesting roles single default dialer already granted")
        onComplete.invoke(roles.map { role -> RolePermissionResult(role, RolePermissionResult.State.GRANTED) })
        return {}
      }
    }

    val requestId = MongoObjectId().toString()

    val actualRoles = roles.clone()
    // Roles travel as their roleName strings, in the original order.
    val intent = Intent(context, RolePermissionRequestActivity::class.java)
      .putExtra("ROLE_LIST_KEY", actualRoles.map { it.roleName }.toTypedArray())
      .putExtra("ROLE_REQUEST_ID_KEY", requestId)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
    pendingRoleCallbacks[requestId] = onComplete

    return {
      pendingRoleCallbacks.remove(requestId)
    }
  }
}
