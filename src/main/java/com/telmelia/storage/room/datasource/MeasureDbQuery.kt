package com.telmelia.storage.room.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.LogConfig
import unnamed.ServiceContext

/**
 * Runs one local-store query as a DBQuery action named [queryName], a child of [parentContext],
 * logged at [logLevel] with the db_query_performance tag and the query_name attribute, the same
 * context the data sources build by hand.
 */
internal suspend inline fun <T> measureDbQuery(
    queryName: String,
    parentContext: ServiceContext?,
    logLevel: LogLevel = LogLevel.DEBUG,
    noinline block: suspend (ServiceContext) -> T,
): T = Performance.trackAction(dbQueryContext(queryName, parentContext, logLevel), block)

/** The child context a measured query runs under. */
internal fun dbQueryContext(
    queryName: String,
    parentContext: ServiceContext?,
    logLevel: LogLevel = LogLevel.DEBUG,
): ServiceContext = ServiceContext(
    ServiceContext.Operation.DBQuery,
    queryName,
    parentContext,
    LogConfig(logLevel, setOf("db_query_performance"), mapOf("query_name" to queryName)),
)
