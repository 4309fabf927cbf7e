/*
 * Deletes one voicemail: ContactMapper.toEntity maps the domain Voicemail to its entity, which is
 * wrapped with the voicemail DAO in a VoicemailCallable and run by a_2.b on that DAO's database.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import m5.ContactMapper
import tv.Voicemail
import yu.VoicemailCallable

@Suppress("IncorrectDestructuringDeclaration")
internal class DeleteVoicemailAction(
    val dataSource: AccountLocalDataSourceImpl,
    val voicemail: Voicemail
) {
    suspend operator fun invoke(scope: RequestContext) {
        val voicemailDao = dataSource.voicemailDao
        val entity = ContactMapper.toEntity(voicemail)
        val callable = VoicemailCallable(voicemailDao, entity, 1)
        a_2.b(voicemailDao.database, callable)
    }
}
