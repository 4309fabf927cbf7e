/*
 * CrashEvent value class holding the threads, exception, app-exit info, signal and binaries of one
 * crash, with field-wise equals and hashCode. threads, exception and appExitInfo may be null and
 * are compared null-safely. signal and binaries are compared and hashed directly, so they are
 * expected to be non-null.
 */
package unnamed;

import java.util.List;

public final class Execution extends CrashEvent {
    public final List binaries;
    public final AppExitInfo appExitInfo;
    public final AbstractFrameInfo exception;
    public final ErrorInfo signal;
    public final List threads;

    /**
     * The first list argument becomes threads and the second becomes binaries.
     */
    public Execution(List list, ExceptionInfo exceptionInfo, AppExitInfo appExitInfo, ErrorInfo errorInfo, List list2) {
        this.threads = list;
        this.exception = exceptionInfo;
        this.appExitInfo = appExitInfo;
        this.signal = errorInfo;
        this.binaries = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof CrashEvent) {
                CrashEvent crashEvent = (CrashEvent) obj;
                List list = this.threads;
                if (list != null ? list.equals(((Execution) crashEvent).threads) : ((Execution) crashEvent).threads == null) {
                    AbstractFrameInfo abstractFrameInfo = this.exception;
                    if (abstractFrameInfo != null ? abstractFrameInfo.equals(((Execution) crashEvent).exception) : ((Execution) crashEvent).exception == null) {
                        AppExitInfo appExitInfo = this.appExitInfo;
                        if (appExitInfo != null ? appExitInfo.equals(((Execution) crashEvent).appExitInfo) : ((Execution) crashEvent).appExitInfo == null) {
                            Execution execution = (Execution) crashEvent;
                            ErrorInfo errorInfo = execution.signal;
                            if (this.signal.equals(errorInfo) && this.binaries.equals(execution.binaries)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int threadsHash;
        int exceptionHash;
        List list = this.threads;
        int appExitInfoHash = 0;
        if (list == null) {
            threadsHash = 0;
        } else {
            threadsHash = list.hashCode();
        }
        // Each field is folded in as (result ^ hash) * 1000003, with null counting as 0; e.g. a
        // null threads list makes the seed (0 ^ 1000003) * 1000003, which wraps to -721379959 in
        // int arithmetic. binaries, the last field, is XORed in without a final multiply.
        int result = (threadsHash ^ 1000003) * 1000003;
        AbstractFrameInfo abstractFrameInfo = this.exception;
        if (abstractFrameInfo == null) {
            exceptionHash = 0;
        } else {
            exceptionHash = abstractFrameInfo.hashCode();
        }
        result = (result ^ exceptionHash) * 1000003;
        AppExitInfo appExitInfo = this.appExitInfo;
        if (appExitInfo != null) {
            appExitInfoHash = appExitInfo.hashCode();
        }
        return ((((result ^ appExitInfoHash) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        // Builds "Execution{threads=..., exception=..., appExitInfo=..., signal=..., binaries="
        // and hands that builder, the binaries list and the closing brace to
        // RequestHelpers.appendListAndString.
        return RequestHelpers.appendListAndString(new StringBuilder("Execution{threads=").append(this.threads).append(", exception=").append(this.exception).append(", appExitInfo=").append(this.appExitInfo).append(", signal=").append(this.signal).append(", binaries="), this.binaries, "}");
    }
}
