/*
 * Process-wide switch and sink for log events: log forwards to the current CustomLogger only while
 * enabled, which starts true. The fields are volatile, so a logger or flag set on one thread is
 * seen by others.
 */
package unnamed

// Class: LogRouter
// Kind: object
object LogRouter {
    @Volatile
    private var enabled: Boolean = true
    @Volatile
    private var initialized: Boolean = false
    @Volatile
    private var customLogger: CustomLogger = DefaultCustomLogger()
    
    fun setCustomLogger(logger: CustomLogger) {
        customLogger = logger
    }
    
    fun getCustomLogger(): CustomLogger {
        return customLogger
    }
    
    fun getEnabled(): Boolean {
        return enabled
    }
    
    fun getInitialized(): Boolean {
        return initialized
    }
    
    fun log(event: LogEvent) {
        if (enabled) {
            customLogger.log(event)
        }
    }
    
    fun markInitialized() {
        // Only ever goes from false to true; nothing here resets it.
        if (!initialized) {
            initialized = true
        }
    }
    
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // The first enable while the registry's debugEnabled is false sets that flag, adds a
        // SyncTaskDispatcher under the snapshot lock and then flushes. Later enables skip this,
        // and disabling never undoes it.
        if (enabled && !WeakSynchronizedRegistry.debugEnabled) {
            WeakSynchronizedRegistry.debugEnabled = true
            try {
                val dispatcher = SyncTaskDispatcher(10)
                synchronized(SnapshotKt2.lock) {
                    SnapshotKt2.dispatchers = SnapshotKt2.dispatchers + dispatcher
                }
                SnapshotKt2.flushDispatchers()
            } catch (e: Throwable) {
                // Registration failures are ignored
            }
        }
    }
}
