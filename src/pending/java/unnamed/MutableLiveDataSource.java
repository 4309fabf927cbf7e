/*
 * Extends the live-data source with public ways to change its value. setValue runs on the main
 * thread, bumps the version, stores the data and dispatches to observers. postValue can be called
 * from any thread; it stores a pending value under a lock and posts postTask to a main-thread
 * handler.
 */
package unnamed;

import android.os.Looper;

public class MutableLiveDataSource extends LiveDataSource {
    public MutableLiveDataSource() {}

    public MutableLiveDataSource(Object value) {
        super(value);
    }

    @Override
    public void setValue(Object value) {
        // Calling from any other thread fails the assertion, so background threads must use
        // postValue.
        LiveDataSource.assertMainThread("setValue");
        // The version increases before dispatch, so each change is seen as newer than what
        // observers last got.
        this.version++;
        this.data = value;
        dispatchingValue(null);
    }

    public final void postValue(Object value) {
        boolean z;
        Object obj = this.lock;
        synchronized (obj) {
            // Only a post that finds nothing pending schedules the task; posts made before the
            // task runs just overwrite pendingData.
            z = this.pendingData == LiveDataSource.NOT_SET;
            this.pendingData = value;
        }
        if (z) {
            TaskExecutorProvider instance = TaskExecutorProvider.getInstance();
            PressRunnable pressRunnable = this.postTask;
            MainLooperExecutor mainLooperExecutor = instance.taskExecutor;
            // The main-looper handler is created lazily with a double-checked lock, so concurrent
            // first posts build only one handler.
            if (mainLooperExecutor.mainHandler == null) {
                Object obj2 = mainLooperExecutor.lock;
                synchronized (obj2) {
                    if (mainLooperExecutor.mainHandler == null) {
                        mainLooperExecutor.mainHandler = MainLooperExecutor.createHandler(Looper.getMainLooper());
                    }
                }
            }
            mainLooperExecutor.mainHandler.post(pressRunnable);
        }
    }
}
