/*
 * Sends an update for a contact item or a template to the contact API for requestContext.orgId,
 * and maps the raw response to a SuccessResult or ErrorResult. Each update function builds a log
 * tag from the payload's type name, makes one call through apiHolder.api, and passes the response
 * to handleContactResponse, which logs failures before returning.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.contact.ContactItemResponse
import com.telmelia.network.api.model.response.contact.TemplateResponse
import en.g_2
import en.b_2
import en.d_2
import en.e_2
import result.ErrorResult
import result.SuccessResult
import session.RequestContext

internal suspend fun updateContactItemMeasureAction(
    requestContext: RequestContext,
    apiHolder: ContactApiHolder,
    contactId: String,
    contactItem: ContactItemResponse
): Any {
    val tag = "${ContactItemResponse::class.simpleName} NetworkResponse.ServerError"
    // The item id is read from contactItem itself, so the caller must set it on the item before
    // calling.
    val response = apiHolder.api.updateContactItem(requestContext.orgId, contactId, contactItem.id, contactItem)
    return handleContactResponse(response, tag)
}


internal suspend fun updateContactItemTemplateMeasureAction(
    requestContext: RequestContext,
    apiHolder: ContactApiHolder,
    template: TemplateResponse
): Any {
    val tag = "${TemplateResponse::class.simpleName} NetworkResponse.ServerError"
    // The template id is likewise read from the template being sent.
    val response = apiHolder.api.updateTemplate(requestContext.orgId, template.id, template)
    return handleContactResponse(response, tag)
}

private fun handleContactResponse(
    response: g_2<*, *>,
    tag: String
): Any {
    // Empty, so only 401 is logged as a warning; any other code, such as 404, is logged as an
    // error.
    val warningCodes = emptyList<Int>()

    return when (response) {
        is e_2 -> SuccessResult(response.a)
        is d_2 -> {
            val data = mapOf(
                "code" to response.c.toString(),
                "body" to response.a.toString(),
                "url" to response.b?.b?.a?.a.toString()
            )
            // 401 and the listed codes are only logged as warnings
            if (response.c != 401 && response.c !in warningCodes){
                Logger.logError(data, tag)
            }else{
                Logger.logWarning(data, tag)
            }
            // The message embeds the code, response.a and the url, which reads "null" when the url
            // chain is broken.
            ErrorResult(
                message = "Code: ${response.c}, message: ${response.a}, url: ${response.b?.b?.a?.a}",
                measure = response.a
            )
        }
        is b_2 -> {
            Logger.error(message = "NetworkResponse.Error: ${response.a()?.message}", response.a())
            // Arguments are positional: response.b(), then the exception message text ("null" if
            // absent), then response.a().
            ErrorResult(
                response.b(),
                response.a()?.message.toString(),
                response.a()
            )
        }
    }
}
