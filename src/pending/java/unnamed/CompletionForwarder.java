/*
 * Runnable that copies the outcome of one ExportResult, source, onto another, target. Mode 0
 * forwards success, or failure with the source's failure cause, which it reads while holding the
 * source's lock. Any other mode forwards success, or failure with no cause.
 */
package unnamed;

public final class CompletionForwarder implements Runnable {
    public final int mode;
    public final ExportResult source;
    public final ExportResult target;

    public CompletionForwarder(ExportResult exportResult, ExportResult exportResult2, int i) {
        this.mode = i;
        this.source = exportResult;
        this.target = exportResult2;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ExportResult exportResult = this.target;
        ExportResult exportResult2 = this.source;
        switch (i) {
            case 0:
                if (exportResult2.isSuccess()) {
                    exportResult.succeed();
                    break;
                } else {
                    Throwable th;
                    synchronized (exportResult2.lock) {
                        th = exportResult2.failureCause;
                    }
                    // A failure is forwarded whether or not a cause was recorded; a null cause
                    // still makes the target fail.
                    if (th == null) {
                        exportResult.failWith(null);
                        break;
                    } else {
                        exportResult.failWith(th);
                        break;
                    }
                }
            default:
                // Every mode other than 0 discards the source's cause and fails the target with
                // null.
                if (!exportResult2.isSuccess()) {
                    exportResult.failWith(null);
                    break;
                } else {
                    exportResult.succeed();
                    break;
                }
        }
    }
}
