package com.telmelia.storage.android.datasource

import dao.VoicemailInsertCallable
import mapper.toVoicemailEntity
import com.telmelia.storage.room.datasource.DbScope
import unnamed.Voicemail
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
/**
 * Handles exactly one voicemail. It uses the same toVoicemailEntity mapping as the list action.
 */
class AccountLocalDataSourceImplInsertVoicemailAction(
  val source: AccountLocalDataSourceImpl,
  val voicemail: Voicemail
) {
  suspend operator fun invoke(requestContext: DbScope) {
    val db = source.voicemailDao
    val voicemailEntity = voicemail.toVoicemailEntity()

      androidx.room.a_2.b(db.database, VoicemailInsertCallable(db, voicemailEntity, 0))

  }
}
