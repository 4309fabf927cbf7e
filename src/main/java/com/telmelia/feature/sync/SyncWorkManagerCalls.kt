package com.telmelia.feature.sync

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import unnamed.ContactSelectionType

/** Enqueues [request] as the unique work [name]; [policy] says what happens to pending work of that name. */
internal fun WorkManagerImpl.c(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest): Operation =
    enqueueUniqueWork(name, policy, request)

/** Enqueues the periodic [request] as the unique work [name]; one already scheduled keeps its timing and takes the new spec. */
internal fun WorkManagerImpl.b(name: String, request: PeriodicWorkRequest): Operation =
    enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request)

/** The REST name of the contact item kind, as the push worker's KEY_TYPE input. */
internal val ContactSelectionType.type: String
    get() = value
