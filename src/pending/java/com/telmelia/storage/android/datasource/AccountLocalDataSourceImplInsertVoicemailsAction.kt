/*
 * Batch form of the voicemail insert. All voicemails are mapped first, and the list then goes with
 * the voicemail DAO into the shared InsertCallable, run once through the Room helper.
 */
package com.telmelia.storage.android.datasource

import dao.InsertCallable
import mapper.toVoicemailEntity
import metrics.MeasureScope
import model.Voicemail

class AccountLocalDataSourceImplInsertVoicemailsAction(
  val source: AccountLocalDataSourceImpl,
  val voicemails: List<Voicemail>
) {
  suspend operator fun invoke(requestContext: MeasureScope) {
    val db = source.voicemailDao
    val voicemailEntities = voicemails.map { it.toVoicemailEntity() }

      androidx.room.a_2.b(db.database, InsertCallable(19, db, voicemailEntities))

  }
}
