package com.telmelia.android.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlin.properties.ReadOnlyProperty

object IdGenerator {
    /** A value [create] makes for each view of [fragment], dropped when that view is destroyed. */
    fun <T> autoCleared(fragment: Fragment, create: () -> T): ReadOnlyProperty<Fragment, T> =
        fragment.viewLifecycleLazy(AutoClearedValueDelegate, create)

    /** Collects [flow] while [lifecycleOwner] is started. */
    fun collectWithLifecycle(lifecycleOwner: LifecycleOwner, flow: Flow<*>): Job = lifecycleOwner.observeFlow(flow)
}
