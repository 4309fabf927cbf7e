package com.telmelia.di

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The gif API's (Klipy) client, as KlipyHttpClientFactory configures it (TimeoutConfigBlock mode 2,
 * ConfigDispatcher 14 and 15): no session token, non-2xx answers raise, 30 s to connect and for a
 * request, 200 s between packets, lenient JSON bodies. The factory itself waits in pending with
 * ConfigDispatcher.
 */
fun createKlipyHttpClient(engine: HttpClientEngine): HttpClient = HttpClient(engine) {
    expectSuccess = true
    install(HttpTimeout) {
        connectTimeoutMillis = 30_000
        requestTimeoutMillis = 30_000
        socketTimeoutMillis = 200_000
    }
    install(ContentNegotiation) {
        json(Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            encodeDefaults = false
        })
    }
    defaultRequest { contentType(ContentType.Application.Json) }
}
