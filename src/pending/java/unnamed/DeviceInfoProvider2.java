/*
 * Supplies device and app context through DeviceContextInfo. A few Build fields are read once in
 * the constructor, and most other values wait in a Lazy until first access. Each getter returns
 * either one stored string or one Lazy's value. The supplier objects behind those Lazies receive
 * the Context, this instance or a number, and they do not run until their getter is first called.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.datadog.android.api.context.DeviceType;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DeviceInfoProvider2 implements DeviceContextInfo {
    public final Environment2 provider;
    public final Lazy deviceType;
    public final Lazy architecture;
    public final Lazy networkTypes;
    public final Lazy buildId;
    public final Lazy kernelVersion;
    public final Lazy manufacturer;
    public final String model;
    public final String deviceId;
    public final String osName;
    public final String osVersion;
    public final Lazy locale;
    public final Lazy timezone;
    public final Lazy screenDensity;
    public final Lazy cpuCount;
    public final Lazy batteryLevel;
    public final Lazy lowRamDevice;

    public DeviceInfoProvider2(Context context) {
        // Build fields can be null, so each one read here falls back to an empty string, and the
        // stored strings are therefore never null.
        String brand = Build.BRAND;
        if (brand == null) {
            brand = "";
        }
        String model = Build.MODEL;
        if (model == null) {
            model = "";
        }
        String id = Build.ID;
        String release = Build.VERSION.RELEASE;
        Environment2.Companion.getClass();
        ForceCloseConfig config = Defaults.DEFAULT;
        if (id == null) {
            id = "";
        }
        if (release == null) {
            release = "";
        }
        // provider always holds Defaults.DEFAULT; the Context plays no part in it.
        this.provider = config;
        // PUBLICATION lets several threads run an initializer at the same time but publishes only
        // the first result, so these suppliers may run more than once and must tolerate that.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.deviceType = LazyKt.lazy(lazyThreadSafetyMode, new DeviceTypeSupplier(context, model));
        this.architecture = LazyKt.lazy(lazyThreadSafetyMode, new ProviderValueSupplier(this, 0));
        this.networkTypes = LazyKt.lazy(lazyThreadSafetyMode, new LocaleProvider(context, this, 0));
        this.buildId = LazyKt.lazy(lazyThreadSafetyMode, new LocaleProvider(context, this, 1));
        this.kernelVersion = LazyKt.lazy(lazyThreadSafetyMode, new SwitchSupplier(22));
        this.manufacturer = LazyKt.lazy(lazyThreadSafetyMode, new MessageSupplier(brand, 13));
        this.model = model;
        this.deviceId = id;
        this.osName = "Android";
        this.osVersion = release;
        this.locale = LazyKt.lazy(lazyThreadSafetyMode, new ProviderValueSupplier(this, 1));
        this.timezone = LazyKt.lazy(lazyThreadSafetyMode, new SwitchSupplier(23));
        this.screenDensity = LazyKt.lazy(lazyThreadSafetyMode, new ContextValueSupplier(context, 0));
        // These three use the default synchronized lazy, so each supplier runs at most once per
        // success; a supplier that throws is run again on the next access.
        this.cpuCount = LazyKt.lazy(new SwitchSupplier(21));
        this.batteryLevel = LazyKt.lazy(new ContextValueSupplier(context, 1));
        this.lowRamDevice = LazyKt.lazy(new ContextValueSupplier(context, 2));
    }

    @Override // unnamed.DeviceContextInfo
    public final String getServiceName() {
        // Returns the Lazy built from SwitchSupplier(23) cast to String; a value of any other type
        // fails the cast.
        return (String) this.timezone.getValue();
    }

    @Override // unnamed.DeviceContextInfo
    public final String getDeviceBrand() {
        Object value = this.buildId.getValue();
        return (String) value;
    }

    @Override // unnamed.DeviceContextInfo
    public final String getDeviceModel() {
        // Returns Build.ID as read in the constructor, or an empty string when it was null.
        return this.deviceId;
    }

    @Override // unnamed.DeviceContextInfo
    public final Boolean isTablet() {
        // Returns the Lazy filled by ContextValueSupplier(context, 2), so the Context is consulted
        // only on the first call.
        return (Boolean) this.lowRamDevice.getValue();
    }

    @Override // unnamed.DeviceContextInfo
    public final String getOsName() {
        // Returns Build.MODEL as read in the constructor, or an empty string.
        return this.model;
    }

    @Override // unnamed.DeviceContextInfo
    public final String getOsVersion() {
        // Returns Build.VERSION.RELEASE, or an empty string when it was null.
        return this.osVersion;
    }

    @Override // unnamed.DeviceContextInfo
    public final DeviceType getDeviceType() {
        return (DeviceType) this.deviceType.getValue();
    }

    @Override // unnamed.DeviceContextInfo
    public final Integer getBatteryLevel() {
        // Backed by ContextValueSupplier(context, 0) in publication mode.
        return (Integer) this.screenDensity.getValue();
    }

    @Override // unnamed.DeviceContextInfo
    public final int getScreenWidth() {
        // The Lazy holds a Number that is narrowed here with intValue; a null value throws
        // NullPointerException.
        return ((Number) this.cpuCount.getValue()).intValue();
    }

    @Override // unnamed.DeviceContextInfo
    public final String getLocale() {
        // Backed by MessageSupplier, which is given the brand string read from Build.BRAND.
        return (String) this.manufacturer.getValue();
    }

    @Override // unnamed.DeviceContextInfo
    public final List getTags() {
        return (List) this.networkTypes.getValue();
    }

    @Override // unnamed.DeviceContextInfo
    public final String getAppBuildId() {
        return (String) this.locale.getValue();
    }

    @Override // unnamed.DeviceContextInfo
    public final String getPackageName() {
        Object value = this.kernelVersion.getValue();
        return (String) value;
    }

    @Override // unnamed.DeviceContextInfo
    public final String getAppName() {
        return (String) this.architecture.getValue();
    }

    @Override // unnamed.DeviceContextInfo
    public final String getCarrierName() {
        // Always returns the literal "Android".
        return this.osName;
    }

    @Override // unnamed.DeviceContextInfo
    public final Integer getScreenDensity() {
        return (Integer) this.batteryLevel.getValue();
    }
}
