package com.telmelia.common

/** The kind of a conversation's activity (message, call, voicemail...). */
typealias ActivityType = com.telmelia.data.ActivityType
