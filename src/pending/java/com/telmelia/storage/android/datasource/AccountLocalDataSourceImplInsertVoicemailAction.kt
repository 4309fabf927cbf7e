/*
 * Maps a single voicemail to its entity and runs the voicemail DAO's own insert callable through a
 * Room helper, rather than the shared InsertCallable that the list form uses.
 */
package com.telmelia.storage.android.datasource

import dao.VoicemailInsertCallable
import mapper.toVoicemailEntity
import metrics.MeasureScope
import model.Voicemail

class AccountLocalDataSourceImplInsertVoicemailAction(
  val source: AccountLocalDataSourceImpl,
  val voicemail: Voicemail
) {
  suspend operator fun invoke(requestContext: MeasureScope) {
    val db = source.voicemailDao
    val voicemailEntity = voicemail.toVoicemailEntity()

      androidx.room.a_2.b(db.database, VoicemailInsertCallable(db, voicemailEntity, 0))

  }
}
