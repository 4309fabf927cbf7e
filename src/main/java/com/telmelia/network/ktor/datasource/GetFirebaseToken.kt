/*
 * Gets the push token from the data source's pushTokenProvider.
 */
package com.telmelia.network.ktor.datasource

import unnamed.FirebaseTokenRemoteDataSourceImpl

suspend fun FirebaseTokenRemoteDataSourceImpl.getToken() = pushTokenProvider.get()
