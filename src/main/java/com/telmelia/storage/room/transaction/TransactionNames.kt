package com.telmelia.storage.room.transaction

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.TransactionProcessorDao

/** The name measureDbQuery reads the transaction DAO under. */
fun OpenPhoneDatabase.internalTransactionDao(): TransactionProcessorDao = transactionProcessorDao()
