package com.telmelia.storage.android.datasource

import dao.InsertCallable
import mapper.toVoicemailEntity
import com.telmelia.storage.room.datasource.DbScope
import unnamed.Voicemail
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
class AccountLocalDataSourceImplInsertVoicemailsAction(
  val source: AccountLocalDataSourceImpl,
  val voicemails: List<Voicemail>
) {
  suspend operator fun invoke(requestContext: DbScope) {
    val db = source.voicemailDao
    // Each voicemail goes through the same toVoicemailEntity mapping, and an empty list yields no
    // entities.
    val voicemailEntities = voicemails.map { it.toVoicemailEntity() }

      androidx.room.a_2.b(db.database, InsertCallable(19, db, voicemailEntities))

  }
}
