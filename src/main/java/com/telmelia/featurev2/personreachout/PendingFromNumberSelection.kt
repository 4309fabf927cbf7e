package com.telmelia.featurev2.personreachout

/** A reach-out (call or message) that waits for the user to pick the inbox it goes from. */
object PendingFromNumberSelection {
    /** What the reach-out does once an inbox is picked. */
    enum class Purpose { CALL, MESSAGE }
}
