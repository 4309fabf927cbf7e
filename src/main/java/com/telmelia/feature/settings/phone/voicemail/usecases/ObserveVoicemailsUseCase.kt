package com.telmelia.feature.settings.phone.voicemail.usecases

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ServiceContext
import unnamed.Success
import unnamed.TaggedString
import unnamed.Voicemail

/**
 * The account's voicemail greetings as the server lists them (`voicemails`); an empty list when
 * the request fails. Written for the voicemail settings screen: the stored-greeting flow of the
 * repository (AccountRepositoryImpl.2.kt) waits in pending.
 */
class ObserveVoicemailsUseCase(private val repository: AccountRepositoryImpl) {
    operator fun invoke(serviceContext: ServiceContext): Flow<List<Voicemail>> = flow {
        val result = repository.remoteClient.fetchVoicemails(serviceContext)
        emit(if (result is Success) result.value.map { Voicemail(it.id, it.name, it.url, VoicemailType(it.type ?: ""), it.default) } else emptyList())
    }

    /** A greeting's type as the server tags it. */
    class VoicemailType(tag: String) : TaggedString(tag)
}
