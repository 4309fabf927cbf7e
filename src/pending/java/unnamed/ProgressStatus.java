/*
 * Wraps an int status whose string form is IN_PROGRESS for 0 and SUCCESS for any other value, such
 * as 1 or -1.
 */
package unnamed;

public final class ProgressStatus extends OpenPhoneUtilsKt {
    public final int status;

    @Override
    public final String toString() {
        switch (this.status) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }

    public ProgressStatus(int status) {
        super();
        this.status = status;
    }
}
