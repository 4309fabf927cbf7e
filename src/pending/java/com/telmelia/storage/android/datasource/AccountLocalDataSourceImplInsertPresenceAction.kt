/*
 * Copies each vararg presence into a PresenceEntity and passes the resulting array, with the
 * presence DAO, to the shared insert callable run through a Room helper.
 */
package com.telmelia.storage.android.datasource

import dao.InsertCallable
import entity.PresenceEntity
import metrics.MeasureScope
import model.Presence

class AccountLocalDataSourceImplInsertPresenceAction(
  val source: AccountLocalDataSourceImpl,
  vararg val presences: Presence
) {
  suspend operator fun invoke(requestContext: MeasureScope) {
    val db = source.presenceDao
    val entities =
      presences.map {
        // Arguments are positional, so they must follow the PresenceEntity constructor's order;
        // swapping two fields of the same type would still compile but would store the wrong
        // values.
        PresenceEntity(
          it.id,
          it.userId,
          it.status,
          it.text,
          it.emoji,
          it.expiresAt,
          it.isOnline,
          it.snoozedUntil,
          it.offlineUntil,
          it.createdAt,
          it.updatedAt,
          it.source,
          it.device
        )
      }

      androidx.room.a_2.b(db.database, InsertCallable(5, db, entities.toTypedArray()))

  }
}
