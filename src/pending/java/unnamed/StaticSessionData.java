/*
 * An immutable value holding app, OS and device data, with equality, hashing and text all built
 * from the three parts.
 */
package unnamed;

public final class StaticSessionData extends SessionDataBase {

    public final AppData appData;
    public final OsData osData;
    public final DeviceData deviceData;

    public StaticSessionData(final AppData appData, final OsData osData, final DeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StaticSessionData)) {
            return false;
        } else {
            StaticSessionData that = (StaticSessionData) (SessionDataBase) other;
            AppData otherAppData = that.appData;
            // Two instances are equal only when all three parts are equal by their own equals
            // methods.
            return this.appData.equals(otherAppData) && this.osData.equals(that.osData) && this.deviceData.equals(that.deviceData);
        }
    }

    @Override
    public int hashCode() {
        AppData appData = this.appData;
        // Each step XORs in the next part and multiplies by 1000003 with int wraparound, so equal
        // parts give equal hashes and the order of the parts affects the result.
        return ((appData.hashCode() ^ 1000003) * 1000003 ^ this.osData.hashCode()) * 1000003 ^ this.deviceData.hashCode();
    }

    @Override
    public String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
