/*
 * Value object describing a process by name, pid, importance and whether it is the default
 * process, with field-wise equals and hashCode and a readable toString.
 */
package unnamed;

public final class ProcessDetails2 extends ProcessDetailsBase {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails2(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final String toString() {
        // The builder holds every field except the flag, which finishWithBoolean receives along
        // with the closing "}".
        return CodegenHelpers.finishWithBoolean("}",
                new StringBuilder("ProcessDetails{processName=").append(this.processName).append(", pid=").append(this.pid)
                .append(", importance=").append(this.importance).append(", defaultProcess="), this.defaultProcess);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ProcessDetailsBase)) {
            return false;
        } else {
            ProcessDetails2 that = (ProcessDetails2) ((ProcessDetailsBase) o);
            // processName must be non-null, because equals and hashCode call methods on it.
            return this.processName.equals(that.processName) && this.pid == that.pid && this.importance == that.importance && this.defaultProcess == that.defaultProcess;
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field, so equal objects hash alike. The
        // flag contributes 1231 for true or 1237 for false.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.processName.hashCode();
        h$ *= 1000003;
        h$ ^= this.pid;
        h$ *= 1000003;
        h$ ^= this.importance;
        h$ *= 1000003;
        h$ ^= this.defaultProcess ? 1231 : 1237;
        return h$;
    }
}
