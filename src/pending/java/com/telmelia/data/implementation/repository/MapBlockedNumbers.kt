/*
 * Converts remote blocked numbers into blocked numbers by way of the entity form, in two list
 * passes that keep input order.
 */
package com.telmelia.data.implementation.repository

import unnamed.RemoteBlockedNumber
import unnamed.toBlockedNumber
import unnamed.toBlockedNumberEntity

private fun mapBlockedNumbers(blockedNumbers: List<RemoteBlockedNumber>): List<Any?> {
  val blockedNumberEntities = blockedNumbers.map { it.toBlockedNumberEntity() }
  val blockedNumberDtos = blockedNumberEntities.map { it.toBlockedNumber() }

  return blockedNumberDtos
}
