package de.jensklingenberg.ktorfit.internal

import de.jensklingenberg.ktorfit.converter.TypeData
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo

/**
 * Runs the request that [requestBuilder] configures and converts its response to the type that
 * [typeInfo] describes (the helper's [KtorfitConverterHelper.suspendRequest]). The request goes
 * out on the helper's Ktorfit client, which the graph builds on the same [client].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun <T> KtorfitConverterHelper.a(
    client: HttpClient,
    requestBuilder: Function1<*, *>,
    typeInfo: TypeInfo,
    qualifiedName: String,
): T = suspendRequest<T>(TypeData.createTypeData(qualifiedName, typeInfo), requestBuilder as HttpRequestBuilder.() -> Unit) as T
