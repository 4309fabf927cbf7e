package com.telmelia.feature.phone.action

/** What to do with a chosen number: call it or message it. */
enum class NumberAction {
    CALL,
    MESSAGE,
}
