/*
 * Maps a slot number to a DAO constructor over one database. The result is typed Any, so only the
 * reading getter's cast ties a slot to its DAO type. A slot paired with the wrong DAO would fail
 * there with a ClassCastException, not here.
 */
package unnamed

import com.telmelia.storage.room.OpenPhoneDatabase_Impl
import com.telmelia.storage.room.dao.ActivityCommentsDao_Impl
import com.telmelia.storage.room.dao.AlertDao_Impl
import com.telmelia.storage.room.dao.AttachmentDao_Impl
import com.telmelia.storage.room.dao.BlockedNumberDao_Impl
import com.telmelia.storage.room.dao.CallDao_Impl
import com.telmelia.storage.room.dao.CallFiltersDao_Impl
import com.telmelia.storage.room.dao.CallLabelDao_Impl
import com.telmelia.storage.room.dao.ContactDao_Impl
import com.telmelia.storage.room.dao.ConversationDao_Impl
import com.telmelia.storage.room.dao.ConversationFiltersDao_Impl
import com.telmelia.storage.room.dao.AccountSettingsDao_Impl
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao

/**
 * Builds one DAO of [database] each time it is invoked; [index] selects which, in the numbering of
 * the database's lazy DAO fields (the getter that reads a field casts to the DAO built here).
 */
class DaoInitializer(private val database: OpenPhoneDatabase_Impl, private val index: Int) : () -> Any {
  /**
   * Each call constructs a new instance, and keeping one per slot is left to the caller's lazy
   * field. Invoking this twice gives two DAOs over the same database.
   */
  override fun invoke(): Any =
      when (index) {
        // Slot numbers are sparse: 0, 2, 3, 7, 10, 13, 15, 16, 17, 20, 26 and any number outside 1
        // to 27 have no entry. They fall to the else branch, which throws
        // IllegalArgumentException.
        1 -> GroupDao_Impl(database)
        4 -> AlertDao_Impl(database)
        5 -> BlockedNumberDao_Impl(database)
        6 -> CallLabelDao_Impl(database)
        8 -> ContactDao_Impl(database)
        9 -> ActivityCommentsDao_Impl(database)
        11 -> ConversationDao_Impl(database)
        12 -> AccountSettingsDao_Impl(database)
        14 -> ScheduledMessageDao(database)
        18 -> CallDao_Impl(database)
        19 -> DaoHolder(database)
        21 -> CallFiltersDao_Impl(database)
        22 -> ConversationFiltersDao_Impl(database)
        23 -> RegistrationProfileDao(database)
        24 -> AttachmentDao_Impl(database)
        25 -> TollFreeNumberRegistrationDao(database)
        27 -> TransactionProcessorDao(database)
        else -> throw IllegalArgumentException("No DAO has index $index")
      }
}
