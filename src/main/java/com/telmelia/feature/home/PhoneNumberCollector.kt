/*
 * Stores each received phone number in the view model's selectedPhoneNumber and logs without
 * including the number itself.
 */
package com.telmelia.feature.home

import unnamed.AppLogger
import unnamed.PhoneNumberEntity

internal class PhoneNumberCollector(private val viewModel: HomeViewModel) {
    suspend fun collect(phoneNumber: PhoneNumberEntity) {
        AppLogger.d("Phone number ready for display")
        this.viewModel.selectedPhoneNumber.value = phoneNumber
    }
}
