/*
 * Builds a name search over ActiveContact, passes it with a table list to a_2.a, and wraps the
 * result for the caller.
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

class SearchContactsMeasured(
  private val contactDaoHolder: ContactDaoHolder,
  private val query: String?
) : (RequestContext) -> Any? {
  override fun invoke(context: RequestContext): Any? {
    val contactDao = contactDaoHolder.contactDao as ContactDao
    // Spaces are removed from the search text, and first and last names are joined with no
    // separator. So "Ann Lee" becomes "AnnLee" and matches firstName "Ann" with lastName "Lee".
    // SQLite's default LIKE ignores ASCII case.
    val sqliteQuery = SqlQuery.acquire(
      1,
      """
        SELECT c.* FROM ActiveContact c
        WHERE TRIM(COALESCE(c.firstName, "") ||  COALESCE(c.lastName, "")) LIKE '%' || REPLACE(?, ' ', '') || '%'
        GROUP BY c.id
        """
    )
    if (query == null) {
      sqliteQuery.bindNull(1)
    } else {
      sqliteQuery.bindString(1, query)
    }

    val tables = arrayOf(
      "contact_note_media",
      "contact_note_reaction",
      "contact_note_active",
      "contact_item_active",
      "ActiveContact"
    )
    val callable = FindContactByItemCallable(contactDao, sqliteQuery, 8)
    val flow = a_2.a(contactDao.db, true, tables, callable)
    return FlowBuilders.wrap(MeasuredFlow(10, flow))
  }
}
