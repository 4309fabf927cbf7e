/*
 * Gets a use case from the provider and invokes it with defaults, passing the channel ID wrapped
 * in a PhoneChannelId inside a ValueBox.
 */
package com.telmelia.di.kotlininject

import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.PhoneChannelId
import unnamed.UseCase2
import unnamed.ValueBox
import unnamed.ValueProvider3

/**
 * Selects a phone by channel ID.
 */
suspend fun selectPhone(
    selectPhoneUseCase: ValueProvider3<UseCase2>,
    channelId: String
) {
    selectPhoneUseCase.get().invokeWithDefaults(ValueBox(PhoneChannelId(channelId)))
}
