package com.telmelia.feature.notification

import com.google.firebase.messaging.RemoteMessage

/** The push's data as the voice SDK's handler takes them (realtime part; `B` is getData's short name). */
internal fun RemoteMessage.B(): HashMap<String, String?> = HashMap(data)
