package com.telmelia.common

import kotlinx.coroutines.flow.SharingStarted

/** How view models share their state: while collected, and 5 s beyond ([sharingStarted]). */
val defaultSharingStarted: SharingStarted
    get() = sharingStarted
