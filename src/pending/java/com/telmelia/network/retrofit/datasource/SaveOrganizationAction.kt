/*
 * Saves an organization through the account API and turns the response into a RemoteResult
 * carrying the returned organization. The organization is captured when the action is built, and
 * calling the action with a RequestContext sends it with that context's auth token. HTTP errors
 * are logged according to their status and converted to ErrorResults. Exceptions are logged and
 * wrapped together with their data.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.account.OrganizationResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import request.RequestContext
import result.ErrorResult
import result.RemoteResult
import result.SuccessResult
import util.HashUtil

class SaveOrganizationAction(
    private val apiProvider: AccountApiHolder,
    private val organization: OrganizationResponse,
) : suspend (RequestContext) -> RemoteResult<OrganizationResponse> {
    /**
     * The organization's own id is passed as organizationId, so the id argument and the body that
     * is sent come from the same object.
     */
    override suspend fun invoke(requestContext: RequestContext): RemoteResult<OrganizationResponse> =
        when (
            val value = apiProvider.accountApi.saveOrganization(
                requestContext.authToken,
                organizationId = organization.id,
                organization,
            )
        ) {
            is Success<OrganizationResponse> ->
                SuccessResult(data = value.value)

            is HttpError -> {
                val url = value.callInfo?.requestInfo?.url
                val details = linkedMapOf(
                    "code" to value.code.toString(),
                    "body" to value.body.toString(),
                    "url" to url.toString(),
                )
                // 401 and ignored codes (none here) are logged at the lower level
                if (value.code != 401 && value.code !in emptyList<Int>()) {
                    // Every status except 401 reaches this call, because the ignored-code list is
                    // empty.
                    c_2.E(
                        details,
                        HashUtil.withClassName(OrganizationResponse::class.java, " NetworkResponse.ServerError"),
                        null,
                        2,
                    )
                } else {
                    c_2.G(
                        details,
                        HashUtil.withClassName(OrganizationResponse::class.java, " NetworkResponse.ServerError"),
                        null,
                        2,
                    )
                }
                // The error body is passed in as the throwable, and its text also appears in the
                // message next to the code and the url.
                ErrorResult(
                    message = "Code: ${value.code}, message: ${value.body}, url: $url",
                    throwable = value.body,
                )
            }

            is ExceptionResult -> {
                Logger.error("NetworkResponse.Error: ${value.throwable?.message}", value.throwable)
                ErrorResult(value.data, "${value.throwable?.message}", value.throwable)
            }
        }
}
