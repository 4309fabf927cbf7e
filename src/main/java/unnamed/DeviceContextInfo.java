/*
 * Declares read-only accessors for app, device, OS, carrier, battery, locale and screen details;
 * the Boolean and Integer returns can be null, while screen width is a primitive int.
 */
package unnamed;

import com.datadog.android.api.context.DeviceType;

import java.util.List;

public interface DeviceContextInfo {
    String getAppBuildId();
    String getAppName();
    String getCarrierName();
    Boolean isTablet();
    String getDeviceBrand();
    String getDeviceModel();
    DeviceType getDeviceType();
    Integer getBatteryLevel();
    int getScreenWidth();
    String getLocale();
    List getTags();
    String getOsName();
    String getOsVersion();
    String getPackageName();
    String getArchitecture();
    Integer getScreenDensity();
}
