/*
 * Sends the company value after a wait: if the skip flag is set it is only cleared and nothing is
 * sent; otherwise, after 400 ms, the company operation runs with the holder's value as read after
 * the wait.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import kotlin.reflect.KProperty
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import unnamed.CompanyOperation
import unnamed.CompanyVariables
import unnamed.PropertyHolder

internal suspend fun EditContactCompanyPresenter.presentPropertyDelay(
    skipNextUpdate: PropertyHolder<Boolean>,
    skipNextUpdateProperty: KProperty<*>,
    company: PropertyHolder<String>,
) {
  if (skipNextUpdate.value) {
    skipNextUpdate.update(false, skipNextUpdateProperty)
  } else {
    // Waits for typing to settle before sending the company value
    delay(400.milliseconds)
    operationExecutor.execute(CompanyOperation, CompanyVariables(company.value))
  }
}
