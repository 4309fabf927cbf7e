/*
 * Running it calls updatePhoneNumberSymbolUseCaseInternal inside PerformanceMonitor.measureAction,
 * under a RequestContext labelled with the use case name. It passes along the repository taken
 * from the view model's use case, the context the monitor supplies, the symbol and the
 * BusinessHours.
 */
package com.telmelia.feature.settings.phone

import com.telmelia.common.performance.PerformanceMonitor
import model.BusinessHours
import tracing.RequestContext

class PhoneSettingsSymbolSelectedAction(
    private val viewModel: PhoneSettingsViewModel,
    private val symbol: String,
    private val phoneNumber: BusinessHours
) {
    suspend operator fun invoke() {
        val repository = viewModel.updatePhoneNumberSymbolUseCase.accountRepository
        PerformanceMonitor.measureAction(
            RequestContext("UpdatePhoneNumberSymbolUseCase")
        ) { context ->
            updatePhoneNumberSymbolUseCaseInternal(
                repository,
                context,
                symbol,
                phoneNumber
            )
        }
    }
}
