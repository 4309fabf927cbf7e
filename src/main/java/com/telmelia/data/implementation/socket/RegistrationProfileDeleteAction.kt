/*
 * Deletes the stored registration profile through the processor's source, passing the context as
 * given, even null.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext

class RegistrationProfileDeleteAction(
    private val processor: SocketEventBatchProcessor
) {
    suspend operator fun invoke(serviceContext: ServiceContext?) {
        processor.registrationProfileSource.deleteRegistrationProfile(serviceContext)
    }
}
