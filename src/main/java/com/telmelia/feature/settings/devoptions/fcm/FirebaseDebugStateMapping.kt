package com.telmelia.feature.settings.devoptions.fcm

import com.google.firebase.messaging.RemoteMessage
import unnamed.FCMToken
import unnamed.FirebaseDebugState

/**
 * A missing token or message becomes readable placeholder text instead of an empty field.
 */
internal fun debugStateOf(
    token: FCMToken?,
    message: RemoteMessage?,
): FirebaseDebugState {
    return FirebaseDebugState(
        token = token?.value ?: "Not available",
        lastMessage = message?.data?.toString() ?: "No notification received",
    )
}

/** The state mapper's combine step: the token and the last message into the screen's state. */
val debugStateCombiner: suspend (FCMToken?, RemoteMessage?) -> FirebaseDebugState = ::debugStateOf
