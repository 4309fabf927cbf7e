package com.telmelia.di

import androidx.work.ListenableWorker

/**
 * Runs the unique work [name] that [enqueue] puts on the graph's WorkManager, with the worker and
 * input WorkManager stored for it, built by the graph's worker factory. Work of that name left
 * queued by earlier tests of this JVM (the process's WorkManager outlives each Application) is
 * cancelled first.
 */
internal fun runUniqueWork(graph: AppComponent, name: String, enqueue: () -> Unit): ListenableWorker.Result {
    graph.workManager().cancelUniqueWork(name).result.get()
    enqueue()
    val queued = graph.workManager().getWorkInfosForUniqueWork(name).get().single { !it.state.isFinished }
    return runQueuedWork(graph, queued)
}
