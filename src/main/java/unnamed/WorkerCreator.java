package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one worker class with its dependencies. WorkManager's factory finds the creator by the
 * worker's class name and hands it the context and parameters of the run.
 */
public interface WorkerCreator extends WorkerAssistedFactory<ListenableWorker> {
    ListenableWorker createWorker(Context appContext, WorkerParameters workerParameters);

    @Override
    default ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
        return createWorker(appContext, workerParameters);
    }
}
