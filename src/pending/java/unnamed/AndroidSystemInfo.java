/*
 * Supplies device and application details on Android by overriding DeviceInfoProvider. getInfo
 * reads the package name, version code, app label and version name through the PackageManager, and
 * runs each one through the same step: spaces become hyphens, ValueSanitizer.validate checks the
 * result, and a rejected value is logged at WARN and dropped. If the package name ends up null,
 * the superclass result is returned instead. The other getters read OS and device fields from
 * Build, and the first locale from the app's resources.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.launchdarkly.logging.LDLogLevel;

import java.util.regex.Pattern;

public final class AndroidSystemInfo extends DeviceInfoProvider {
    public final Application application;

    public AndroidSystemInfo(Application application2) {
        this.application = application2;
    }

    @Override
    public final DeviceInfo getInfo() {
        FeatureGroupResolver resolver = new FeatureGroupResolver(4);
        String simpleName = ComposeHelpers4.class.getSimpleName();
        // A single logger, named after ComposeHelpers4, reports every rejected value in this
        // method.
        CallFlowHolder sysLogger = new CallFlowHolder(resolver, simpleName);
        String applicationId = this.application.getPackageName();
        LDLogLevel level = LDLogLevel.WARN;
        if (applicationId != null) {
            Pattern pattern = ValueSanitizer.PATTERN;
            // Spaces are replaced before validation, so a package name such as "my app" is checked
            // and stored as "my-app".
            String s = applicationId.replace(' ', '-');
            // validate returns null for an accepted value and otherwise a reason string, which
            // goes into the log message.
            String validate = ValueSanitizer.validate(s);
            if (validate != null) {
                sysLogger.log(level, "Issue setting {} value '{}'. {}", "applicationId", s, validate);
                applicationId = null;
            } else {
                applicationId = s;
            }
        }
        String applicationVersion = null;
        try {
            // On API 28 and newer the version code comes from getLongVersionCode, and on older
            // releases from the int versionCode field. A missing package leaves it null, so no
            // version is set.
            if (Build.VERSION.SDK_INT >= 28) {
                applicationVersion = String.valueOf(this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0).getLongVersionCode());
            } else {
                applicationVersion = String.valueOf(this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0).versionCode);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (applicationVersion != null) {
            Pattern pattern2 = ValueSanitizer.PATTERN;
            String s2 = applicationVersion.replace(' ', '-');
            String validate2 = ValueSanitizer.validate(s2);
            if (validate2 != null) {
                sysLogger.log(level, "Issue setting {} value '{}'. {}", "applicationVersion", s2, validate2);
                applicationVersion = null;
            } else {
                applicationVersion = s2;
            }
        }

        String applicationName;
        try {
            PackageManager pm = this.application.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(this.application.getPackageName(), 0);
            applicationName = pm.getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // If the label can't be looked up, the superclass's applicationName is used instead
            // and is still sanitized below.
            applicationName = super.getInfo().applicationName;
        }
        if (applicationName != null) {
            Pattern pattern3 = ValueSanitizer.PATTERN;
            String s3 = applicationName.replace(' ', '-');
            String validate3 = ValueSanitizer.validate(s3);
            if (validate3 != null) {
                sysLogger.log(level, "Issue setting {} value '{}'. {}", "applicationName", s3, validate3);
                applicationName = null;
            } else {
                applicationName = s3;
            }
        }

        String applicationVersionName = null;
        try {
            applicationVersionName = this.application.getPackageManager()
                    .getPackageInfo(this.application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (applicationVersionName != null) {
            Pattern pattern4 = ValueSanitizer.PATTERN;
            String s4 = applicationVersionName.replace(' ', '-');
            String validate4 = ValueSanitizer.validate(s4);
            if (validate4 != null) {
                sysLogger.log(level, "Issue setting {} value '{}'. {}", "applicationVersionName", s4, validate4);
                applicationVersionName = null;
            } else {
                applicationVersionName = s4;
            }
        }

        DeviceInfo info = new DeviceInfo(0, applicationId, applicationVersion, applicationName, applicationVersionName);
        // Without a valid application id, every value gathered here is discarded in favour of the
        // superclass result, even valid ones.
        return applicationId == null ? super.getInfo() : info;
    }

    @Override
    public final String getOsName() {
        // Yields, for example, "Android34" on SDK level 34, with no separator.
        return "Android" + Build.VERSION.SDK_INT;
    }

    @Override
    public final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public final String getLocale() {
        // Only the first locale in the configuration list is used, returned as a language tag.
        return this.application.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    @Override
    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public final String getModel() {
        return Build.MODEL;
    }

    @Override
    public final String getOsFamily() {
        return "Android";
    }
}
