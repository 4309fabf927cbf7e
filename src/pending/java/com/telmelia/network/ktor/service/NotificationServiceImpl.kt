package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.ApiRequestBlock
import unnamed.DeregisterDeviceRequest
import unnamed.NetworkResult
import unnamed.RegisterDeviceRequest
import unnamed.ServiceProvider2

class NotificationServiceImpl(
    private val baseUrl: String,
    private val client: HttpClient,
    private val requestHandler: KtorfitConverterHelper
) : ServiceProvider2 {

    override suspend fun deregister(path: String, body: DeregisterDeviceRequest): NetworkResult<Unit> {
        // deregister passes 7 and register passes 8 to ApiRequestBlock; apart from that and the
        // body type, the two calls are identical.
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    // Unit is the expected payload; if typeOf throws, null leaves just
                    // NetworkResult::class.
                    typeOf<NetworkResult<Unit>>()
                } catch (e: Throwable) {
                    null
                },
            )), ApiRequestBlock(body, path, 7, this))
    }

    override suspend fun register(path: String, body: RegisterDeviceRequest): NetworkResult<Unit> {
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    typeOf<NetworkResult<Unit>>()
                } catch (e: Throwable) {
                    null
                },
            )), ApiRequestBlock(body, path, 8, this))
    }
}
