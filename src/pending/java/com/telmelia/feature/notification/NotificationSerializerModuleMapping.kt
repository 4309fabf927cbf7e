package com.telmelia.feature.notification

import tr.UnknownNotificationPayload

internal object NotificationSerializerModuleMapping : (String?) -> Any? {
    // The type name is ignored; the same value is returned for every name
    override fun invoke(className: String?): Any? {
        // A null name gets this same deserializer too.
        return UnknownNotificationPayload.deserializer
    }
}
