package com.telmelia.models.account

/**
 * Feedback a user gives about the app. [FeedbackType] says what it is about; it travels as its
 * name in the queued feedback payload.
 */
class Feedback {
    enum class FeedbackType {
        Call,
    }
}
