package com.telmelia.network.ktor.service

import com.telmelia.network.api.model.response.contact.ContactSearchResponse
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.NetworkResult
import unnamed.SearchContactsRequest
import unnamed.SearchService

class SearchServiceImpl(
    private val baseUrl: String,
    private val client: HttpClient,
    private val requestHandler: KtorfitConverterHelper
) : SearchService {

    override suspend fun searchContacts(token: String, body: SearchContactsRequest): NetworkResult<ContactSearchResponse> {
        // The conversation search (SearchServiceImpl.2.kt) differs only in path, body and response type.
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    // If typeOf throws, null is passed and TypeInfo carries only
                    // NetworkResult::class, without the ContactSearchResponse argument.
                    typeOf<NetworkResult<ContactSearchResponse>>()
                } catch (e: Throwable) {
                    null
                },
            )), {
                method = HttpMethod.Post
                // baseUrl is joined by plain concatenation, so it must end with '/'.
                url { takeFrom(baseUrl + "search/filter") }
                contentType(ContentType.Application.Json)
                setBody(body)
            })!!
    }
}
