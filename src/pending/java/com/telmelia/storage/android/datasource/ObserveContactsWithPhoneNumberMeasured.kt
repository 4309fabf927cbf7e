/*
 * Builds a query for non-deleted contacts that have an active phone-number item containing the
 * given number, passes it with a table list to a_2.a, and wraps the result for the caller.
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

class ObserveContactsWithPhoneNumberMeasured(
  private val contactDaoHolder: ContactDaoHolder,
  private val phoneNumber: String?
) : (RequestContext) -> Any? {
  override fun invoke(context: RequestContext): Any? {
    val contactDao = contactDaoHolder.contactDao as ContactDao
    // The bound value has '(', ')', '-' and spaces removed, so "(555) 123-4567" matches stored
    // values containing "5551234567". GROUP BY c.id keeps a contact with several matching numbers
    // to one row.
    val sqliteQuery = SqlQuery.acquire(
      1,
      """
        SELECT c.* 
        FROM Contact c
        INNER JOIN contact_item_active ci ON ci.contactId = c.id AND
            ci.type = 'phone-number' AND
            ci.value LIKE '%' || REPLACE(REPLACE(REPLACE(REPLACE(?, '(', ''), ')', ''), '-', ''), ' ', '') || '%'
        WHERE c.deletedAt IS NULL
        GROUP BY c.id
        """
    )
    // A null number makes the LIKE pattern NULL, so no row matches.
    if (phoneNumber == null) {
      sqliteQuery.bindNull(1)
    } else {
      sqliteQuery.bindString(1, phoneNumber)
    }

    val tables = arrayOf(
      "contact_note_media",
      "contact_note_reaction",
      "contact_note_active",
      "contact_item_active",
      "Contact"
    )
    val callable = FindContactByItemCallable(contactDao, sqliteQuery, 7)
    val flow = a_2.a(contactDao.db, true, tables, callable)
    return FlowBuilders.wrap(MeasuredFlow(7, flow))
  }
}
