/*
 * An immutable pair of display flags with value equality: two instances are equal exactly when
 * both flags match.
 */
package unnamed;

public final class SenderInfo {
    public final boolean useFullName;
    public final boolean displayTime;

    public SenderInfo(boolean useFullName, boolean displayTime) {
        this.useFullName = useFullName;
        this.displayTime = displayTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderInfo)) {
            return false;
        }
        SenderInfo senderConfig = (SenderInfo) other;
        return this.useFullName == senderConfig.useFullName && this.displayTime == senderConfig.displayTime;
    }

    public int hashCode() {
        // Multiplying by 31 makes the flag order count; with Boolean.hashCode giving 1231 or 1237,
        // (true, false) hashes to 1231*31+1237 = 39398, while (false, true) gives 39578.
        return (Boolean.hashCode(this.useFullName) * 31) + Boolean.hashCode(this.displayTime);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SenderInfo(useFullName=").append(this.useFullName).append(", displayTime=").append(this.displayTime).append(')');
        return sb.toString();
    }
}
