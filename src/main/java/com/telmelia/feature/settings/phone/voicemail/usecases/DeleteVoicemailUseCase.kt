package com.telmelia.feature.settings.phone.voicemail.usecases

import ko.AccountRepository
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.Voicemail

/** Deletes a greeting on the server (`voicemails/{id}`) and from the store. */
class DeleteVoicemailUseCase(private val repository: AccountRepository) {
    suspend operator fun invoke(serviceContext: ServiceContext, voicemail: Voicemail): RequestResult<Unit> =
        repository.deleteVoicemail(serviceContext, voicemail)
}
