package ue

/** Builds the ongoing call notification. */
typealias OngoingCallNotificationBuilder = unnamed.CallNotificationBuilder
