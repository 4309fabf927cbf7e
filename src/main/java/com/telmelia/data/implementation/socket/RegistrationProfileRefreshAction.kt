/*
 * Builds a registration profile entity from a registration-update socket event and passes it to
 * the processor's source for refresh, along with the context, which may be null.
 */
package com.telmelia.data.implementation.socket

import unnamed.RegistrationProfileApiEntity
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext

class RegistrationProfileRefreshAction(
    private val event: SocketEvent.Api.RegistrationProfileUpdate,
    private val processor: SocketEventBatchProcessor
) {
    suspend operator fun invoke(serviceContext: ServiceContext?) {
        // A null registration id is replaced by a fixed local placeholder, so the entity always
        // has an id.
        processor.registrationProfileSource.refreshRegistrationProfile(
            serviceContext,
            RegistrationProfileApiEntity(
                id = event.registration.id ?: "default_local_registration_id",
                firstSubmittedAt = event.registration.firstSubmittedAt,
                status = event.registration.status,
                type = event.registration.type,
                assignedPhoneNumberId = event.registration.assignedPhoneNumberId
            )
        )
    }
}
