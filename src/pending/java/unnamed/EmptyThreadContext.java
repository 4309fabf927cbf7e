/*
 * Builds one shared EMPTY context during class loading, with a DispatchFunction1 of id 6 passed to
 * the SynchronizedResource base. An EmptyTraceRecorder wrapping that context becomes the mutable
 * static currentScheduler. EMPTY_THREAD_INFO pairs the same recorder with -1 bounds and the label
 * "Empty Thread".
 */
package unnamed;

public final class EmptyThreadContext extends SynchronizedResource {
    public static TraceRecorder currentScheduler;
    public static final KeyedRangeEntry EMPTY_THREAD_INFO;
    public static final EmptyThreadContext EMPTY;

    static {
        // touched first so that ThreadState is initialized before this class
        ThreadState threadState = ThreadState.DEFAULT;

        // EMPTY has to exist before the recorder is created, because the recorder wraps it.
        final EmptyThreadContext threadContext = new EmptyThreadContext(new DispatchFunction1(6));
        EMPTY = threadContext;

        EmptyTraceRecorder recorder = new EmptyTraceRecorder(threadContext);
        currentScheduler = recorder;

        EMPTY_THREAD_INFO = new KeyedRangeEntry(-1L, -1L, "Empty Thread", recorder);
        // InstanceCounter.count goes up by one each time this class is initialized.
        InstanceCounter.count.incrementAndGet();
        // Throws NullPointerException during class loading if the recorder's source is null.
        recorder.source.getClass();
    }

    public EmptyThreadContext(DispatchFunction1 function) {
        super(function);
    }
}
