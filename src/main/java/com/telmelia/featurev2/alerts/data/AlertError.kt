/*
 * Sealed base exception for alert failures; toAlertError is called on its companion.
 */
package com.telmelia.featurev2.alerts.data

sealed class AlertError(message: String?, cause: Throwable?) : Exception(message, cause) {
  companion object
}
