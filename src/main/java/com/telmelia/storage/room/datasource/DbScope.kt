package com.telmelia.storage.room.datasource

import unnamed.ServiceContext

/**
 * What a local-store query block receives: the child context [measureDbQuery] runs it under, so
 * the block's own work is timed and logged as part of that query.
 */
typealias DbScope = ServiceContext
