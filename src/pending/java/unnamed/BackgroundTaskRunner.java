/*
 * Holds an AppComponent and a TaskScheduler; when cleared, it fetches the main-thread guard
 * through CleanupEntryPoint and asserts that the guard is empty.
 */
package unnamed;

public final class BackgroundTaskRunner extends CloseableHolder {
    public final AppComponent dependencyProvider;
    public final TaskScheduler scheduler;

    public BackgroundTaskRunner(AppComponent dependencyProvider, TaskScheduler scheduler) {
        this.dependencyProvider = dependencyProvider;
        this.scheduler = scheduler;
    }

    /**
     * The getComponent result is cast straight to AppComponent, so any other implementation throws
     * ClassCastException.
     */
    @Override
    public final void onCleared() {
        ((MainThreadGuard) ((AppComponent) (CleanupEntryPoint) CallActivityUtils.getComponent(CleanupEntryPoint.class, this.dependencyProvider)).mainThreadGuardProvider.get()).assertEmpty();
    }
}
