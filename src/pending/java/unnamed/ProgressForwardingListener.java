/*
 * Passes every progress update, with its stage and progress value, on to
 * ProgressHost.dispatchProgress for the host given at construction.
 */
package unnamed;

public final class ProgressForwardingListener extends ProgressListener {

    /**
     * Kept here as well as handed to the superclass constructor; the forwarding call uses this
     * copy.
     */
    public final ProgressHost progressHost;

    public ProgressForwardingListener(final ProgressHost progressHost) {
        super(progressHost);

        this.progressHost = progressHost;
    }

    @Override
    public final void onProgressUpdate(final int stage, final float progress) {
        final ProgressHost progressHost = this.progressHost;

        ProgressHost.dispatchProgress(progressHost, stage, progress);
    }

}
