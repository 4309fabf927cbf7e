package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.NetworkResult
import unnamed.RequestBuilderAction
import unnamed.ServiceProvider
import unnamed.UploadResponse

class StorageServiceImpl(
    private val baseUrl: String,
    private val client: HttpClient,
    private val requestHandler: KtorfitConverterHelper
) : ServiceProvider {

    override suspend fun uploadFiles(
        extra: String,
        path: String,
        content: MultiPartFormDataContent
    ): NetworkResult<UploadResponse> {
        // RequestBuilderAction takes 17 first, then content, this, path and extra, an order unlike
        // this method's parameters.
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    // A failing typeOf yields null, so TypeInfo keeps only the raw NetworkResult
                    // class.
                    typeOf<NetworkResult<UploadResponse>>()
                } catch (e: Throwable) {
                    null
                },
            )), RequestBuilderAction(17, content, this, path, extra))
    }
}
