package com.telmelia.domain.implementation.call.usecase

import com.telmelia.models.call.PhoneCall
import com.telmelia.models.call.VoipConnectionStatus
import kotlin.time.Instant

/*
 * Names that trackCallEnd calls, over the build's classes.
 */

/** The call's connection status. */
internal val PhoneCall.status: VoipConnectionStatus
    get() = connectionStatus

/** When the call was started. */
internal val PhoneCall.createdAt: Instant?
    get() = startedAt
