package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.NetworkResult
import unnamed.StorageService
import com.telmelia.network.api.model.response.storage.StorageUploadResponse

class StorageServiceImpl(
    private val baseUrl: String,
    private val client: HttpClient,
    private val requestHandler: KtorfitConverterHelper
) : StorageService {

    override suspend fun uploadFiles(
        orgId: String,
        resourceType: String,
        content: MultiPartFormDataContent
    ): NetworkResult<StorageUploadResponse> {
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    // A failing typeOf yields null, so TypeInfo keeps only the raw NetworkResult
                    // class.
                    typeOf<NetworkResult<StorageUploadResponse>>()
                } catch (e: Throwable) {
                    null
                },
            )), {
                method = HttpMethod.Post
                // baseUrl is joined by plain concatenation, so it must end with '/'.
                url { takeFrom(baseUrl + "resource/" + resourceType.encodeURLPath()) }
                // The form is already encoded content, so it goes out as it is; content
                // negotiation does not serialize encoded content.
                setBody(content)
                // orgId is not sent; the client's Auth plugin adds the session's access token.
            })!!
    }
}
