package com.telmelia.di

import com.telmelia.data.implementation.repository.StorageUploader
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.network.ktor.service.StorageServiceImpl
import unnamed.KtorStorageRemoteDataSource

/**
 * Makes [service] the graph's communication service. The start-up's phone-numbers process has the
 * communication repository and its remote source built on the first service already: both are
 * dropped, so their next use builds them on [service].
 */
fun AppComponent.putCommunicationService(service: CommunicationServiceImpl) {
    for ((name, value) in listOf("communicationService" to service, "communicationRemoteDataSource" to null, "communicationRepository" to null))
        AppComponent::class.java.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
}

/** Makes [service] the storage service of the graph's file uploads (StorageUploader). */
fun AppComponent.putStorageService(service: StorageServiceImpl) {
    AppComponent::class.java.getDeclaredField("storageUploader").apply { isAccessible = true }
        .set(this, StorageUploader(KtorStorageRemoteDataSource(service)))
}
