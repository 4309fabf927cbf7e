/*
 * Builds a query for non-deleted contacts whose meta text contains the given device id, passes it
 * with a table list to a_2.a, and wraps the result for the caller.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import di.FlowBuilders
import v6.SqlQuery
import yu.ContactDao
import yu.FindContactByItemCallable
import zu.ContactDaoHolder
import zu.MeasuredFlow

class ObserveDeviceContactsMeasured(
  private val contactDaoHolder: ContactDaoHolder,
  private val deviceId: String?
) : (RequestContext) -> Any? {
  override fun invoke(context: RequestContext): Any? {
    val contactDao = contactDaoHolder.contactDao as ContactDao
    // The match runs on the raw meta text: device id "abc" needs the exact substring
    // "deviceId":"abc", with no space after the colon. A null id makes the pattern NULL, so
    // nothing matches.
    val sqliteQuery = SqlQuery.acquire(
      1,
      """
        SELECT * 
        FROM contact 
        WHERE meta LIKE '%"deviceId":"' || ? || '"%' 
        AND deletedAt IS NULL
        """
    )
    if (deviceId == null) {
      sqliteQuery.bindNull(1)
    } else {
      sqliteQuery.bindString(1, deviceId)
    }

    val tables = arrayOf(
      "contact_note_media",
      "contact_note_reaction",
      "contact_note_active",
      "contact_item_active",
      "contact"
    )
    val callable = FindContactByItemCallable(contactDao, sqliteQuery, 5)
    val flow = a_2.a(contactDao.db, true, tables, callable)
    return FlowBuilders.wrap(MeasuredFlow(8, flow))
  }
}
