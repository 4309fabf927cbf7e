package com.telmelia.featurev2.callflowlist

/**
 * The call-flow list's model names, as its presenter, paging source and content name them: a call
 * flow's status (live when enabled, scheduled when it has a time to be enabled, else inactive).
 */
interface CallFlowList {
    interface CallFlow {
        enum class Status { LIVE, SCHEDULED, INACTIVE }
    }
}
