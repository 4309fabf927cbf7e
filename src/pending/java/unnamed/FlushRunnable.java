/*
 * Completes a result ExportResult only when two other exports are both ready, and fails it
 * otherwise. The variant selects only the failure cause: variants 0 and 1 fail with a null cause,
 * and every other variant fails with an IllegalStateException saying an export is already in
 * progress.
 */
package unnamed;

public final class FlushRunnable implements Runnable {
    public final int variant;
    public final ExportResult first;
    public final ExportResult second;
    public final ExportResult result;

    public FlushRunnable(ExportResult exportResult, ExportResult exportResult2, ExportResult exportResult3, int i) {
        this.variant = i;
        this.first = exportResult;
        this.second = exportResult2;
        this.result = exportResult3;
    }

    @Override
    public final void run() {
        int i = this.variant;
        ExportResult result = this.result;
        ExportResult second = this.second;
        ExportResult first = this.first;
        switch (i) {
            case 0:
                // second is checked only when first is ready, because && short-circuits.
                if (first.isReady() && second.isReady()) {
                    result.complete();
                } else {
                    result.fail(null);
                }
                return;
            case 1:
                if (first.isReady() && second.isReady()) {
                    result.complete();
                } else {
                    result.fail(null);
                }
                return;
            default:
                if (first.isReady() && second.isReady()) {
                    result.complete();
                } else {
                    result.fail(new IllegalStateException("Export is already in progress, skipping flush"));
                }
                return;
        }
    }
}
