/*
 * Builds the request headers sent by this client; each value is fixed except the device id given
 * at construction.
 */
package unnamed;

import java.util.HashMap;

public final class DeviceHeaders {
    public final String deviceId;

    public DeviceHeaders(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns a new map on each call, so a caller may add or change entries without affecting
     * later calls.
     */
    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> map = new HashMap<>();
        map.put("accept", "application/json");
        map.put("system", "Android");
        map.put("x-op-app", "com.example.dialer");
        map.put("x-op-device", "android");
        map.put("x-op-device-id", this.deviceId);
        map.put("x-op-version", "4.2.1255000923");
        map.put("user-agent", "Dialer Android/4.2.125");
        return map;
    }
}
