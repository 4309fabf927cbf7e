/*
 * Renames one conversation by running a prepared update statement inside a database transaction,
 * binding SQL NULL for any null argument.
 */
package com.telmelia.storage.android.datasource

import yu.ConversationDao

internal suspend fun updateConversationName(conversationDao: ConversationDao, conversationId: String?, name: String?) {
    val database = conversationDao.database
    // Fails before any statement is taken when called on the main thread.
    database.assertNotMainThread()
    val statement = conversationDao.updateNameStatement.a()
    if (name == null)
        statement.bindNull(1)
    else
        statement.bindString(1, name)
    if (conversationId == null)
        statement.bindNull(2)
    else
        statement.bindString(2, conversationId)
    database.beginTransaction()
    try {
        statement.executeUpdateDelete()
        database.setTransactionSuccessful()
    } finally {
        // endTransaction commits only if setTransactionSuccessful ran; otherwise the update rolls
        // back.
        database.endTransaction()
        // Passes the statement to c in finally, so this also runs when the update throws.
        conversationDao.updateNameStatement.c(statement)
    }
}
