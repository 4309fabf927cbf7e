/*
 * Wraps the companion's toAlertError as a plain function that maps any Throwable to an AlertError.
 */
package com.telmelia.featurev2.alerts.data

import alertmodel.toAlertError

internal class LoadCurrentAccountErrorMapper(private val receiver: AlertError.Companion) :
    Function1<Throwable, AlertError> {

    override fun invoke(error: Throwable): AlertError = receiver.toAlertError(error)

}
