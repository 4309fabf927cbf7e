package com.telmelia.feature.call.ongoing

/** The entries of the call's menu that the view model's onCallAction handles. */
enum class MainCallMenuItem {
    START_RECORDING,
    ADD_PERSON,
    END_CALL,
    CALL_METRICS,
    TRANSFER,
}
