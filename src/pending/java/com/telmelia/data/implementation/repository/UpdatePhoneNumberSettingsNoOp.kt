/*
 * Takes a phone number entity and discards it, returning Unit without writing to storage.
 */
package com.telmelia.data.implementation.repository

import unnamed.PhoneNumberWithUsersApiEntity

internal class UpdatePhoneNumberSettingsNoOp {
    suspend operator fun invoke(value: PhoneNumberWithUsersApiEntity) = Unit
}
