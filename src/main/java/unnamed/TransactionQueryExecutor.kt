package unnamed

import com.telmelia.storage.room.DatabaseProvider

/**
 * Runs queued database operations in one transaction over [database] (its one caller,
 * measureDbQuery, reads only the database). Written from that caller.
 */
class TransactionQueryExecutor(val database: DatabaseProvider)
