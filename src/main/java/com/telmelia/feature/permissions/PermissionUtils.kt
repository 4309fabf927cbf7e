/*
 * Returns true only if each given permission has a GRANTED entry in the results, and true when
 * none are given.
 */
package com.telmelia.feature.permissions

fun List<PermissionResult>.isAllGranted(vararg other: String): Boolean {
  for (permission in other) {
    if (this.none { it.permission == permission && it.state == PermissionResult.State.GRANTED }) {
      return false
    }
  }
  return true
}
