/*
 * Forwards each result input to the activityLauncher in a LauncherHolder. It reads that field at
 * call time, so the field may be filled after construction. If it is still null, the failure goes
 * through ImageHelper.throwIllegalStateMessage. onComplete always throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class ResultLauncherWrapper extends Callback3 {
    public final LauncherHolder launch;

    public ResultLauncherWrapper(LauncherHolder launchHolder) {
        this.launch = launchHolder;
    }

    @Override
    public final void onComplete() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    @Override
    public final void onResult(Object input) {
        ActivityLauncher activityLauncher = this.launch.activityLauncher;
        if (activityLauncher != null) {
            activityLauncher.launch(input);
            return;
        }
        ImageHelper.throwIllegalStateMessage("Launcher has not been initialized");
    }
}
