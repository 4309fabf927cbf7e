package unnamed

/*
 * The database's DAOs under the names the database (OpenPhoneDatabase) imports them by.
 */

/** The stored attachments of messages. */
typealias AttachmentDao = com.telmelia.storage.room.dao.AttachmentDao

/** The stored calls. */
typealias CallDao = com.telmelia.storage.room.dao.CallDao
