/*
 * Updates one voicemail setting and reports only whether it worked. The factory wraps each call in
 * measureAction, which supplies the RequestContext. The private helper runs on l0_2.b, calls
 * AccountRepository.updateVoicemail, and turns the repository's reply into a two-state
 * SettingResult.
 */
package com.telmelia.feature.settings.phone.voicemail.usecases

import bo.RequestContext
import bo.measureAction
import dt.VoicemailItemParams
import ko.AccountRepository
import kotlinx.coroutines.l0_2
import kotlinx.coroutines.withContext
import ss.SettingResult
import xn.SuccessResult

fun updateVoicemailUseCase(
    repository: AccountRepository,
): UpdateVoicemailUseCase = object : UpdateVoicemailUseCase {
    override suspend fun invoke(
        voicemail: VoicemailItemParams,
        value: String,
    ): SettingResult = measureAction { context ->
        updateVoicemailUseCaseInternal(repository, context, voicemail, value)
    }
}

private suspend fun updateVoicemailUseCaseInternal(
    repository: AccountRepository,
    context: RequestContext,
    voicemail: VoicemailItemParams,
    value: String,
): SettingResult = withContext(l0_2.b) {
    val updateResult = repository.updateVoicemail(context, voicemail, value)
    // Any reply that is not a SuccessResult becomes Failure, so callers get no detail about why
    // the update failed.
    when (updateResult) {
        is SuccessResult -> SettingResult.Success
        else -> SettingResult.Failure
    }
}
