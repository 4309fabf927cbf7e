package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import networkresponse.NetworkResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import integration.IntegrationApiHolder
import unnamed.ErrorResult
import unnamed.SuccessResult
import service.IntegrationApi
import service.ServiceType
import unnamed.RequestContext

internal suspend fun getCRMContactMeasureAction(
    requestContext: RequestContext,
    serviceHolder: IntegrationApiHolder,
    providerContactIds: List<String>,
    names: List<String>
): Any {
    // Both integration calls use this same tag, so the tag alone cannot tell their server errors
    // apart.
    val tag = "${List::class.simpleName} NetworkResponse.ServerError"
    // Throws ClassCastException if the service given for INTEGRATION is not an IntegrationApi.
    val integrationService = serviceHolder.serviceProvider.getService(ServiceType.INTEGRATION) as IntegrationApi

    // Lists go out comma-joined, so an empty list sends an empty string and a comma inside a value
    // splits it in two.
    val response = integrationService.getCrmContact(
        requestContext.orgId,
        providerContactIds.joinToString(","),
        names.joinToString(","),
        true
    )

    return handleIntegrationResponse(response, tag)
}


internal suspend fun getIntegrationsMeasureAction(
    requestContext: RequestContext,
    serviceHolder: IntegrationApiHolder
): Any {
    val tag =
        "${List::class.simpleName} NetworkResponse.ServerError"
    val integrationService = serviceHolder.serviceProvider.getService(ServiceType.INTEGRATION) as IntegrationApi
    val response = integrationService.getIntegrations(requestContext.orgId)
    return handleIntegrationResponse(response, tag)
}

private fun handleIntegrationResponse(
    response: NetworkResponse<*, *>,
    tag: String
): Any {
    // Empty, so only 401 is logged as a warning; codes added here are downgraded too.
    val warningCodes = emptyList<Int>()
    return when (response) {
        is Success -> SuccessResult(response.body)
        is HttpError -> {
            // The "url" entry is the text "null" when any link of the safe-call chain is null.
            val data = mapOf(
                "code" to response.code.toString(),
                "body" to response.body.toString(),
                "url" to response.response?.raw()?.request?.url.toString()
            )
            // 401 and the listed codes are only logged as warnings
            if (response.code != 401 && response.code !in warningCodes) {
                AppLogger.logError(data, tag)
            } else {
                AppLogger.logWarning(data, tag)
            }
            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.raw()?.request?.url}",
                measure = response.body
            )
        }

        is ExceptionResult -> {
            AppLogger.error(message = "NetworkResponse.Error: ${response.error?.message}", response.error)
            ErrorResult(
                null,
                response.error?.message.toString(),
                response.error
            )
        }
    }
}
