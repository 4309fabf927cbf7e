/*
 * Fetches contact settings for the operation's id and turns the outcome into a NetworkResult. A
 * successful response goes through handleContactSettingsResponse. Any other exception is logged
 * and returned as an error.
 */
package com.telmelia.network.ktor.datasource

import unnamed.ApiError
import unnamed.AppLogger
import unnamed.NetworkResult
import unnamed.OperationContext
import unnamed.logLevelOf
import kotlin.coroutines.cancellation.CancellationException

suspend fun ContactRemoteDataSourceImpl.contactSettingsRequest(context: OperationContext): NetworkResult<*> {
    val statement = contactService.getSettings(context.id)
    val networkResult = try {
        NetworkResult.Success(statement.execute())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.log("Network exception error=" + e.message, e, logLevelOf(e))
        NetworkResult.Error(
            throwable = e,
            message = e.message ?: ""
        )
    }
    // The error result is rebuilt without the throwable. It keeps the exception message, which is
    // empty when null, and adds an ApiError with a fixed message.
    return when (networkResult) {
        is NetworkResult.Error -> NetworkResult.Error(
            message = networkResult.message,
            apiError = ApiError(message = "Error executing contact request.")
        )
        is NetworkResult.Success -> networkResult.value.handleContactSettingsResponse()
    }
}
