package com.telmelia.di

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Runs the worker [workerClassName] as WorkManager does (its scheduler runs none here), built by the worker factory
 * [graph] hands WorkManager: off the main thread, whose looper the test thread runs meanwhile, so work that the
 * worker waits on there (a coroutine on the main dispatcher holding a lock the worker needs) goes on.
 */
internal fun runWorker(graph: AppComponent, workerClassName: String, input: Data = Data.EMPTY, id: UUID = UUID.randomUUID()): ListenableWorker.Result {
    val executor = Executors.newSingleThreadExecutor()
    val parameters = WorkerParameters(
        id, input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
        Dispatchers.Default, WorkManagerTaskExecutor(executor), graph.workerFactory(),
        ProgressUpdater { _, _, _ -> error("no progress is reported") },
        ForegroundUpdater { _, _, _ -> error("the work does not run in the foreground") },
    )
    val worker = graph.workerFactory().createWorker(graph.application, workerClassName, parameters) as CoroutineWorker
    val result = Executors.newSingleThreadExecutor().let { runner ->
        runner.submit<ListenableWorker.Result> { runBlocking { worker.doWork() } }.also { runner.shutdown() }
    }
    try {
        waitFor({ "$workerClassName did not finish" }) { result.isDone }
        return result.get()
    } finally {
        executor.shutdown()
    }
}

/** Runs the queued work [info] with the worker and input WorkManager stored for it. */
internal fun runQueuedWork(graph: AppComponent, info: WorkInfo): ListenableWorker.Result {
    val dao = (graph.workManager() as WorkManagerImpl).workDatabase.workSpecDao()
    val executor = Executors.newSingleThreadExecutor()
    val spec = executor.submit<WorkSpec> { dao.getWorkSpec(info.id.toString()) }.get()
    executor.shutdown()
    return runWorker(graph, spec.workerClassName, spec.input, info.id)
}
