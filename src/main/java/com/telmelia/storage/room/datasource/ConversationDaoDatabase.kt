package com.telmelia.storage.room.datasource

import androidx.room.RoomDatabase
import com.telmelia.storage.room.dao.ConversationDao
import com.telmelia.storage.room.dao.ConversationDao_Impl

/** The database the conversation DAO runs on (Room's generated DAO keeps it). */
internal val ConversationDao.database: RoomDatabase get() = (this as ConversationDao_Impl).database
