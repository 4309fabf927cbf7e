/*
 * Sends an update for one contact to the remote source and maps the reply into a conversation
 * entity. The contact is first converted to a thread model. The measured request then runs inside
 * Performance.trackAction with a debug-level network-request context under accountId. Only a
 * successful reply is converted further.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.`ServiceContext$Operation`
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import unnamed.Contact
import unnamed.ContactResponse
import unnamed.Failure
import unnamed.PerformanceOptions
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.Success
import unnamed.toConversationEntity
import unnamed.toConversationWithDetails
import unnamed.toThreadModel

class UpdateContactTracked(
  private val repository: ContactRepositoryImpl,
  private val accountId: ServiceContext,
  private val contact: Contact,
) {

    suspend operator fun invoke(): RequestResult {
        val apiContact = contact.toThreadModel()
        // The cast throws ClassCastException if the repository holds a different remote data
        // source implementation.
        val remote = repository.remoteDataSource as ContactRemoteDataSourceImpl
        // The path keeps the literal {id} placeholder, so every contact update is logged under one
        // shared request name.
        val requestName = "PUT ${remote.baseUrl}contact/{id}"

        // The request is measured as a network operation nested in the caller's context
        val response =
            Performance.trackAction(
                ServiceContext(
                    `ServiceContext$Operation`.NetworkRequest,
                    requestName,
                    accountId,
                    PerformanceOptions(
                        LogLevel.DEBUG,
                        setOf(
                            "http_request_performance",
                        ),
                        mapOf(
                            "request_name" to requestName,
                        ),
                    ),
                ),
            ) {
                remote.updateContactMeasuredRequest(apiContact)
            }

        return when (response) {
            is Failure -> response
            is Success<*> -> {
                // A success payload is cast to ContactResponse and rebuilt with the contact's
                // orgId; a Failure is returned unchanged.
                Success((response.value as ContactResponse).toConversationWithDetails(contact.orgId).toConversationEntity())
            }
        }
    }
}
