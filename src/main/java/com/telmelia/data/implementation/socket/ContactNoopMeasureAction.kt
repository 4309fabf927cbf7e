package com.telmelia.data.implementation.socket

import unnamed.ServiceContext

/**
 * Takes no event or owner, since nothing is read or stored.
 */
class ContactNoopMeasureAction {
    // This event needs no local storage work.
    suspend operator fun invoke(scope: ServiceContext) = Unit
}
