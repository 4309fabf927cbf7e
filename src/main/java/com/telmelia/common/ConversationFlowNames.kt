package com.telmelia.common

import kotlinx.coroutines.flow.SharingStarted

/** The screens' sharing policy: [sharingStarted], upstream kept 5 seconds after the last observer. */
val WhileUiSubscribed: SharingStarted
    get() = sharingStarted

/** The flow helpers under their holder's name. */
object FlowExt {
    /** [sharingStarted], upstream kept 5 seconds after the last observer. */
    val sharingStarted: SharingStarted
        get() = com.telmelia.common.sharingStarted
}
