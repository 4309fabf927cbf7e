package com.telmelia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The owner's lifecycle, which observers are added to. */
val LifecycleOwner.registry: Lifecycle
    get() = lifecycle
