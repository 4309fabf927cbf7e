/*
 * Saves templates to local storage by converting each Template with fromTemplate and passing the
 * list to the measured updateTemplates query. The query runs inside Performance.trackAction under
 * a DBQuery context named ContactLocalDataSource_updateTemplates, tagged db_query_performance at
 * DEBUG level.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.ContactLocalDataSourceMeasured
import com.telmelia.storage.room.datasource.`ContactLocalDataSourceImpl$updateTemplates$$inlined$measureDbQuery$default$1`
import unnamed.PerformanceOptions
import unnamed.ServiceContext2
import unnamed.Template
import unnamed.fromTemplate

private suspend fun ContactRepositoryImpl.fetchContactItemTemplatesStoreTemplates(parentContext: ServiceContext2, templates: List<Template>) {
    val contactLocalDataSource = this@fetchContactItemTemplatesStoreTemplates.localDataSource as ContactLocalDataSourceMeasured
    val logLevel = LogLevel.DEBUG
    val serviceContext = ServiceContext2(ServiceContext.Operation.DBQuery, "ContactLocalDataSource_updateTemplates", parentContext, PerformanceOptions(logLevel, setOf("db_query_performance"), mapOf("query_name" to "ContactLocalDataSource_updateTemplates")))
    // The conversion runs before tracking starts, so the measured time covers only the database
    // call.
    val list = templates.map { it.fromTemplate() }
    // The result of trackAction is discarded, so callers get no outcome back from this function.
    Performance.trackAction(serviceContext, `ContactLocalDataSourceImpl$updateTemplates$$inlined$measureDbQuery$default$1`(null, contactLocalDataSource, list))
}
