/*
 * Marks the start of a network segment by storing the given internet status and the clock's
 * current instant in the shared refs that trackCallProgressState and trackCallEnd read.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.common.InternetStatus
import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlin.time.Instant

private suspend fun recordCallStart(
    call: InternetStatus,
    callRef: Ref.ObjectRef<InternetStatus?>,
    timeRef: Ref.ObjectRef<Instant>,
    clock: Clock,
) {
    callRef.element = call
    timeRef.element = clock.now()
}
