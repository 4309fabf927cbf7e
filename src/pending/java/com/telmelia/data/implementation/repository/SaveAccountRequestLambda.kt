/*
 * Saves a user account remotely and turns the server's reply into an account entity. Invoke first
 * copies the account, its direct numbers and its settings into network types. It then runs the
 * save call inside a performance-tracked action that is tagged with a request name and debug-level
 * metadata. Finally it converts the outcome into the result it returns.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.Account
import unnamed.MonitorMetadata
import unnamed.NetworkAccount
import unnamed.NetworkDirectNumber
import unnamed.NetworkFailure
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import unnamed.ServiceContext
import unnamed.toAccountEntity
import unnamed.toNetworkSettings

internal class SaveAccountRequestLambda(
    private val repository: AccountRepositoryImpl,
    private val context: ServiceContext,
    private val user: Account,
) {

    suspend operator fun invoke(): NetworkResult<*> {
        val accountRemoteDataSource = repository.accountRemoteDataSource
        // Each direct number's number is unwrapped to its raw value for the network form.
        val request = NetworkAccount(
            user.id,
            user.email,
            user.firstName,
            user.lastName,
            user.pictureUrl,
            user.verifiedPhoneNumber,
            user.blocked,
            user.createdAt,
            user.updatedAt,
            user.directNumbers.map { directNumberModel ->
                NetworkDirectNumber(
                    directNumberModel.directNumberId,
                    directNumberModel.userId,
                    directNumberModel.orgId,
                    directNumberModel.number.value,
                    directNumberModel.createdAt,
                    directNumberModel.updatedAt,
                )
            },
            toNetworkSettings(user.settings),
        )
        // The same string names the tracked action and fills its request_name metadata; "account"
        // is appended straight after baseUrl() with no separator added here.
        val requestName = "PUT ${accountRemoteDataSource.baseUrl()}account"
        val result = Performance.trackAction(
            ServiceContext(
                Operation.NetworkRequest,
                requestName,
                context,
                MonitorMetadata(
                    LogLevel.DEBUG,
                    setOf("http_request_performance"),
                    mapOf("request_name" to requestName),
                ),
            ),
        ) {
            accountRemoteDataSource.saveAccountRequest(request)
        }
        // A success payload is treated as a NetworkAccount and rewrapped as an entity, while a
        // failure is returned as the same object.
        return when (result) {
            is NetworkFailure -> result
            is NetworkSuccess<*> -> NetworkSuccess(toAccountEntity(result.value as NetworkAccount))
        }
    }
}
