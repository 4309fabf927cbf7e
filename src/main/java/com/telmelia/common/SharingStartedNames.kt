package com.telmelia.common

import kotlinx.coroutines.flow.SharingStarted

/** How screens share their state: while collected, and five seconds past the last collector. */
val defaultSharingStarted: SharingStarted
    get() = sharingStarted
