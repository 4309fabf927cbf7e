package com.telmelia.feature.home

import unnamed.AppLogger
import phonenumbers.BusinessHours

internal class PhoneNumberCollector(private val viewModel: HomeViewModel) {
    suspend fun collect(phoneNumber: BusinessHours) {
        AppLogger.d("Phone number ready for display")
        // Each emission replaces the selected number, so the latest one wins.
        this.viewModel.selectedPhoneNumber.value = phoneNumber
    }
}
