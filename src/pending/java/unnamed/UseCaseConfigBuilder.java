/*
 * Builds a camera use-case config in an hta bundle, which getSource later turns into a source.
 * Each constructor branch first checks that any TARGET_CLASS already present matches its own class
 * and fails otherwise. It then writes that class, plus a capture type in three of the four
 * branches. When TARGET_NAME is unset, it fills it with the class's canonical name plus a random
 * UUID. variant picks the branch in the constructors and again in getSource.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.UUID;

public final class UseCaseConfigBuilder implements ComponentHost {

    /**
     * Both constructors store their type here, and getSource branches on it alone. So a
     * two-argument builder of type 1 gets image analysis settings and a uk8 source.
     */
    public int variant;
    public final hta config;

    /**
     * Starts from a fresh bundle from hta.i(): type 1 sets up image analysis for qk8, and any
     * other type targets androidx.camera.core.b.
     */
    public UseCaseConfigBuilder(int type) {
        this.variant = type;
        switch (type) {
            case 1: {
                // Same setup as the image analysis variant of the two-argument constructor
                hta mutableOptionsBundle = hta.i();
                this.config = mutableOptionsBundle;
                mv0 option = CameraKeys.TARGET_CLASS;
                Class cls = (Class) mutableOptionsBundle.a(option, null);
                // A TARGET_CLASS other than qk8 is rejected: logError runs, then throw null raises
                // a NullPointerException if that call returns.
                if (cls != null && !cls.equals(qk8.class)) {
                    ConfigLog.logError("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                this.config.n(CoroutineScopeProvider.CAPTURE_TYPE, UseCaseConfigFactory$CaptureType.IMAGE_ANALYSIS);
                this.config.n(option, qk8.class);
                hta config = this.config;
                mv0 option1 = CameraKeys.TARGET_NAME;
                // Only an unset TARGET_NAME is filled, so an existing name is kept; the UUID
                // suffix makes generated names differ between builders.
                if (config.a(option1, null) == null) {
                    hta mutableOptionsBundle1 = this.config;
                    StringBuilder sb = new StringBuilder();
                    sb.append(qk8.class.getCanonicalName());
                    sb.append("-");
                    sb.append(UUID.randomUUID());
                    mutableOptionsBundle1.n(option1, sb.toString());
                    return;
                }
                return;
            }
            default: {
                hta mutableOptionsBundle = hta.i();
                this.config = mutableOptionsBundle;
                mv0 option = CameraKeys.TARGET_CLASS;
                Class cls = (Class) mutableOptionsBundle.a(option, null);
                if (cls != null && !cls.equals(androidx.camera.core.b.class)) {
                    ConfigLog.logError("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                // Unlike the other branches, no CAPTURE_TYPE is written here; only the target
                // class and name are set.
                this.config.n(option, androidx.camera.core.b.class);
                hta config = this.config;
                mv0 option1 = CameraKeys.TARGET_NAME;
                if (config.a(option1, null) == null) {
                    hta mutableOptionsBundle1 = this.config;
                    StringBuilder sb = new StringBuilder();
                    sb.append(androidx.camera.core.b.class.getCanonicalName());
                    sb.append("-");
                    sb.append(UUID.randomUUID());
                    mutableOptionsBundle1.n(option1, sb.toString());
                    return;
                }
                return;
            }
        }
    }

    /**
     * Works on the caller's bundle rather than a fresh one: type 2 sets up stream sharing for are,
     * and any other type sets up image analysis for qk8.
     */
    public UseCaseConfigBuilder(hta mutableOptionsBundle, int type) {
        this.variant = type;
        switch (type) {
            case 2: {
                this.config = mutableOptionsBundle;
                mv0 option2 = CameraKeys.TARGET_CLASS;
                Class cls2 = (Class) mutableOptionsBundle.a(option2, null);
                if (cls2 != null && !cls2.equals(are.class)) {
                    ConfigLog.logError("Invalid target class configuration for ", this, ": ", cls2);
                    throw null;
                }
                this.config.n(CoroutineScopeProvider.CAPTURE_TYPE, UseCaseConfigFactory$CaptureType.STREAM_SHARING);
                this.config.n(option2, are.class);
                hta config2 = this.config;
                mv0 option3 = CameraKeys.TARGET_NAME;
                // Same naming rule as the other branches, based on the canonical name of are.
                if (config2.a(option3, null) == null) {
                    hta mutableOptionsBundle3 = this.config;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(are.class.getCanonicalName());
                    sb2.append("-");
                    sb2.append(UUID.randomUUID());
                    mutableOptionsBundle3.n(option3, sb2.toString());
                    return;
                }
                return;
            }
            default: {
                this.config = mutableOptionsBundle;
                mv0 option4 = CameraKeys.TARGET_CLASS;
                Class cls3 = (Class) mutableOptionsBundle.a(option4, null);
                // Same check and settings as the type-1 branch of the one-argument constructor,
                // applied to the given bundle.
                if (cls3 != null && !cls3.equals(qk8.class)) {
                    ConfigLog.logError("Invalid target class configuration for ", this, ": ", cls3);
                    throw null;
                }
                this.config.n(CoroutineScopeProvider.CAPTURE_TYPE, UseCaseConfigFactory$CaptureType.IMAGE_ANALYSIS);
                this.config.n(option4, qk8.class);
                hta config3 = this.config;
                mv0 option5 = CameraKeys.TARGET_NAME;
                if (config3.a(option5, null) == null) {
                    hta mutableOptionsBundle4 = this.config;
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(qk8.class.getCanonicalName());
                    sb3.append("-");
                    sb3.append(UUID.randomUUID());
                    mutableOptionsBundle4.n(option5, sb3.toString());
                    return;
                }
                return;
            }
        }
    }

    @Override
    public hta getConfig() {
        // Both branches return the same bundle.
        switch (this.variant) {
            case 2: {
                return this.config;
            }
            default: {
                return this.config;
            }
        }
    }

    @Override
    public CoroutineScopeProvider getSource() {
        switch (this.variant) {
            // Only variant 1 gets a uk8 source; every other value, including 2, gets a
            // CaptureTypesConfig. Either way the source is built from CameraConfigs.fromBundle of
            // the bundle.
            case 1: {
                return new uk8(CameraConfigs.fromBundle(this.config));
            }
            default: {
                return new CaptureTypesConfig(CameraConfigs.fromBundle(this.config));
            }
        }
    }
}
