/*
 * Fetches CRM contacts and integrations for the organization in the request context and turns each
 * raw response into a SuccessResult or ErrorResult. Both public functions get the IntegrationApi
 * from the holder's service provider, call it with requestContext.orgId, and pass the response and
 * a log tag to handleIntegrationResponse, which logs failures before returning.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import en.g_2
import en.b_2
import en.d_2
import en.e_2
import integration.IntegrationApiHolder
import result.ErrorResult
import result.SuccessResult
import service.IntegrationApi
import service.ServiceType
import session.RequestContext

internal suspend fun getCRMContactMeasureAction(
    requestContext: RequestContext,
    serviceHolder: IntegrationApiHolder,
    providerContactIds: List<String>,
    names: List<String>
): Any {
    val tag = "${List::class.simpleName} NetworkResponse.ServerError"
    // The cast throws ClassCastException if the service registered under ServiceType.INTEGRATION
    // is not an IntegrationApi.
    val integrationService = serviceHolder.serviceProvider.getService(ServiceType.INTEGRATION) as IntegrationApi

    // Both lists are sent as comma-joined strings, so ids ["7","9"] are sent as "7,9".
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
    response: g_2<*, *>,
    tag: String
): Any {
    // Empty, so 401 is the only code logged as a warning; a 403 or 500 goes to logError.
    val warningCodes = emptyList<Int>()
    return when (response) {
        is e_2 -> SuccessResult(response.a)
        is d_2 -> {
            // If any link in response.b?.b?.a?.a is null, toString stores the text "null" as the
            // url.
            val data = mapOf(
                "code" to response.c.toString(),
                "body" to response.a.toString(),
                "url" to response.b?.b?.a?.a.toString()
            )
            // 401 and the listed codes are only logged as warnings
            if (response.c != 401 && response.c !in warningCodes) {
                Logger.logError(data, tag)
            } else {
                Logger.logWarning(data, tag)
            }
            ErrorResult(
                message = "Code: ${response.c}, message: ${response.a}, url: ${response.b?.b?.a?.a}",
                measure = response.a
            )
        }

        is b_2 -> {
            // The one response.a() value supplies the log text, the ErrorResult message and its
            // cause; a null message becomes "null".
            Logger.error(message = "NetworkResponse.Error: ${response.a()?.message}", response.a())
            ErrorResult(
                response.b(),
                response.a()?.message.toString(),
                response.a()
            )
        }
    }
}
