package com.telmelia.data.implementation.socket

import unnamed.TransactionQueryExecutor

/** The name the batch loop reads the processor's transaction runner under. */
val SocketEventBatchProcessor.messageDataSource: TransactionQueryExecutor
    get() = eventSource
