/*
 * Stores the voicemail returned by the server locally, but only when its id differs from the id of
 * the requested voicemail.
 */
package com.telmelia.data.implementation.repository

import unnamed.NewVoicemail
import unnamed.ServiceContext
import unnamed.Voicemail

private suspend fun AccountRepositoryImpl.insertVoicemailIfChanged(
  serviceContext: ServiceContext,
  voicemail: NewVoicemail,
  voicemailEntity: Voicemail,
) {
  if (voicemailEntity.id != voicemail.id) {
    localDataSourceImpl.insertVoicemail(serviceContext, voicemailEntity)
  }
}
