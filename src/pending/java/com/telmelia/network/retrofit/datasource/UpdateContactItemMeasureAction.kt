package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import com.telmelia.network.api.model.response.contact.ContactItemResponse
import com.telmelia.network.api.model.response.contact.TemplateResponse
import networkresponse.NetworkResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.ErrorResult
import unnamed.SuccessResult
import unnamed.RequestContext

internal suspend fun updateContactItemMeasureAction(
    requestContext: RequestContext,
    apiHolder: ContactApiHolder,
    contactId: String,
    contactItem: ContactItemResponse
): Any {
    val tag = "${ContactItemResponse::class.simpleName} NetworkResponse.ServerError"
    val response = apiHolder.api.updateContactItem(requestContext.orgId, contactId, contactItem.id, contactItem)
    return handleContactResponse(response, tag)
}


internal suspend fun updateContactItemTemplateMeasureAction(
    requestContext: RequestContext,
    apiHolder: ContactApiHolder,
    template: TemplateResponse
): Any {
    val tag = "${TemplateResponse::class.simpleName} NetworkResponse.ServerError"
    val response = apiHolder.api.updateTemplate(requestContext.orgId, template.id, template)
    return handleContactResponse(response, tag)
}

private fun handleContactResponse(
    response: NetworkResponse<*, *>,
    tag: String
): Any {
    // Empty, so only 401 is logged as a warning; codes added here are downgraded too.
    val warningCodes = emptyList<Int>()

    // Used as the return value, this when must cover every subtype of NetworkResponse, as there is no else
    // branch.
    return when (response) {
        is Success -> SuccessResult(response.body)
        is HttpError -> {
            // If any link in the safe-call chain is null, "url" holds the text "null" rather than
            // being left out.
            val data = mapOf(
                "code" to response.code.toString(),
                "body" to response.body.toString(),
                "url" to response.response?.raw()?.request?.url.toString()
            )
            // 401 and the listed codes are only logged as warnings
            if (response.code != 401 && response.code !in warningCodes){
                AppLogger.logError(data, tag)
            }else{
                AppLogger.logWarning(data, tag)
            }
            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.raw()?.request?.url}",
                measure = response.body
            )
        }
        is ExceptionResult -> {
            AppLogger.error(message = "NetworkResponse.Error: ${response.error?.message}", response.error)
            // An absent message becomes the text "null", since toString is called on the nullable
            // value.
            ErrorResult(
                null,
                response.error?.message.toString(),
                response.error
            )
        }
    }
}
