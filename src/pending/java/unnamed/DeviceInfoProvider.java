/*
 * Provides device and app details through a chain of providers: each getter forwards to parent
 * when one is set, and otherwise falls back to the string "unknown", or, for getInfo, to a
 * DeviceInfo built from 0 and four "unknown" strings. A subclass that overrides a getter answers
 * it itself; otherwise the call travels up the parent links until a provider with no parent
 * returns the default.
 */
package unnamed;

public abstract class DeviceInfoProvider {
    /**
     * The next provider to ask; null ends the chain at the defaults.
     */
    public DeviceInfoProvider parent;

    public DeviceInfo getInfo() {
        DeviceInfoProvider deviceInfoProvider = this.parent;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getInfo();
        }
        return new DeviceInfo(0, "unknown", "unknown", "unknown", "unknown");
    }

    public String getManufacturer() {
        DeviceInfoProvider deviceInfoProvider = this.parent;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getManufacturer();
        }
        return "unknown";
    }

    public String getModel() {
        DeviceInfoProvider deviceInfoProvider = this.parent;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getModel();
        }
        return "unknown";
    }

    public String getOsName() {
        DeviceInfoProvider deviceInfoProvider = this.parent;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getOsName();
        }
        return "unknown";
    }

    public String getOsVersion() {
        DeviceInfoProvider deviceInfoProvider = this.parent;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getOsVersion();
        }
        return "unknown";
    }

    public String getAppVersion() {
        DeviceInfoProvider deviceInfoProvider = this.parent;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getAppVersion();
        }
        return "unknown";
    }

    public String getLocale() {
        DeviceInfoProvider deviceInfoProvider = this.parent;
        if (deviceInfoProvider != null) {
            return deviceInfoProvider.getLocale();
        }
        return "unknown";
    }
}
