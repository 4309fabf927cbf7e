/*
 * One class implements many small interfaces, mostly with empty bodies, identity returns or fixed
 * values. Each constructor stores a kind, which only toString reads. getInstance lazily builds a
 * shared static SchedulerConfig2, and filter shortens very long stack traces. The static resolve
 * checks a builder's required and preferred camera features against its use cases, then returns
 * the resolved group or reports the failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.core.featuregroup.impl.UseCaseType;

import com.google.android.material.navigation.NavigationView;
import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;
import com.launchdarkly.sdk.LDContext;
import com.telmelia.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;

public class FeatureGroupResolver implements LoggerProvider, NameSource, Countable, IdentityMapper, PhoneMetadataConsumer, StackTraceFilter, MenuCallback, InstanceSource, LogSink, Logger5, EventListener, ContextInitializer, ContextKey, WindowLayoutCallback, ContextTransform {

    public final int kind;

    /**
     * Kind 29. styles.getClass() throws a NullPointerException when styles is null, and provider
     * is not stored.
     */
    public FeatureGroupResolver(FontResolver provider, ColorConstants styles) {
        this.kind = 29;
        styles.getClass();

    }

    @Override
    public InitializerState getInitializer() {
        return new InitializerState();
    }

    @Override public void onEvent(EventRecord event) {}

    @Override public void info(String message) {}

    @Override
    public int count() { return R.id.view_tree_view_model_store_owner; }

    /**
     * Rejects a null context through getClass() and does nothing else.
     */
    @Override public void initialize(Context context) { context.getClass(); }

    @Override public boolean isWarnEnabled() { return false; }

    @Override public void debug(String message) {}

    @Override public void warn(String str, Object... objArr) {}

    @Override public void error(String str, Throwable th) {}

    @Override public String getName() { return ""; }

    @Override public void debug(String str, Throwable th) {}

    @Override public Object identity(SpanEvent slf4jLevel) { return slf4jLevel; }

    @Override
    public Logger4 createLogger(String str) {
        return new CallFlowHolder(this, str);
    }

    /**
     * Lazily creates the SchedulerConfig2 kept in its static instance field. The check and the
     * assignment happen while holding this object's monitor, and later calls return the stored
     * instance without building another.
     */
    public SchedulerConfig2 getInstance(Context context) {
        context.getClass();
        synchronized (this) {
            if (SchedulerConfig2.instance == null) {
                SchedulerConfig2.instance = new SchedulerConfig2(context);
            }
            SchedulerConfig2 instance = SchedulerConfig2.instance;
            if (instance != null) return instance;
            throw new IllegalStateException("Required value was null.");
        }
    }

    /**
     * Fills rect with the whole display size taken from the view's resources, with origin 0,0,
     * regardless of where the view sits.
     */
    public void setScreenBounds(Rect rect, View view) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public void onWindowChanged(androidx.compose.ui.window.i window, int first, int second) {

    }

    @Override
    public LDContext withContext(LDContext LDContext) {
        return LDContext;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        // Traces of 1024 frames or fewer come back as the same array. A 3000-frame trace yields
        // frames 0–511 followed by 2488–2999, and the middle is dropped.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        // Keep the first and the last 512 frames
        StackTraceElement[] processed = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, processed, 0, 512);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - 512, processed, 512, 512);
        return processed;
    }

    @Override
    public void onStateChanged(MenuBuilder menu) {
    }

    @Override
    public String toString() {
        // Only kind 27 has a custom label: the identity hash in hexadecimal placed between
        // "CreationExtras.Key@" and the ViewModelStoreOwner simple name. Hash 255, for example,
        // gives CreationExtras.Key@ff<ViewModelStoreOwner>. All other kinds use Object.toString.
        switch (this.kind) {
            case 27:
                return StringUtils.concat(
                        "CreationExtras.Key@",
                        Integer.toString(hashCode(), CharsKt.checkRadix(16)),
                        "<",
                        Reflection.getOrCreateKotlinClass(ViewModelStoreOwner.class).getSimpleName(),
                        ">"
                );
            default:
                return super.toString();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public Object accept(Phonemetadata$PhoneMetadata phoneMetadata) {
        return phoneMetadata.G0;
    }

    /**
     * The checks run in a fixed order. First comes a use case of undefined type, then a required
     * feature that conflicts with the conflict list. Finally the preferred features are filtered
     * and the survivors go to the wrapper's resolveFeatureGroup. The first check that yields an
     * outcome decides the result.
     */
    public static MultiRoleWrapper resolve(ApolloResponseBuilder apolloResponseBuilder, CameraAccessor cameraAccessor) {

        MultiRoleWrapper wrapper = new MultiRoleWrapper(cameraAccessor, 16);


        Object outcome = null;

        Set required = (Set) apolloResponseBuilder.requiredFeatures;

        Objects.toString(apolloResponseBuilder);
        cameraAccessor.ensureReady();
        Logger6.isLogEnabled(3, "ResolvedFeatureGroup");

        List preferred = (List) apolloResponseBuilder.preferredFeatures;

        // With no required and no preferred features, the result is null rather than an error.
        if (required.isEmpty() && preferred.isEmpty()) {
            return null;
        }
        List unsupported = (List) apolloResponseBuilder.conflicts;
        if (!((Collection) required).isEmpty() || !((Collection) preferred).isEmpty()) {
            // A use case of undefined type rejects the whole group
            Iterator<androidx.camera.core.f> it = ((Iterable<androidx.camera.core.f>) unsupported).iterator();
            while (it.hasNext()) {
                androidx.camera.core.f useCase = it.next();
                if (UtilityFactory.useCaseTypeOf(useCase) == UseCaseType.UNDEFINED) {
                    outcome = new UnsupportedUseCase(useCase);
                    break;
                }
            }

            if (outcome == null) {
                // The first required feature in conflict with the use cases decides the outcome
                Iterable<CameraFeature> missingRequiredFeatures = (Iterable<CameraFeature>) required;
                for (CameraFeature feature : missingRequiredFeatures) {
                    // checkUseCaseConflict returns null when the feature has no conflict with the
                    // listed use cases.
                    UseCaseMissing missing = MultiRoleWrapper.checkUseCaseConflict(feature, unsupported);
                    if (missing != null) {
                        outcome = missing;
                        break;
                    }
                }
            }

            if (outcome == null) {
                Iterable<CameraFeature> conflictedfeatures = (Iterable<CameraFeature>) preferred;

                // Preferred features in conflict with the use cases are left out
                ArrayList compatible = new ArrayList();
                for (Object candidate : conflictedfeatures) {
                    UseCaseMissing conflict = MultiRoleWrapper.checkUseCaseConflict((CameraFeature) candidate, unsupported);
                    if (conflict != null) {
                        conflict.toString();
                        Logger6.isLogEnabled(3, "DefaultFeatureGroupResolver");
                    }
                    // Compatible candidates keep their original order.
                    boolean isCompatible = conflict == null;
                    if (isCompatible) {
                        compatible.add(candidate);
                    }
                }
                compatible.toString();
                Logger6.isLogEnabled(3, "DefaultFeatureGroupResolver");

                List emptyList2 = CollectionsKt.emptyList();

                // Only the compatible preferred features are passed on, with 0 and an empty list
                // as the remaining arguments.
                outcome = wrapper.resolveFeatureGroup(apolloResponseBuilder, compatible, 0, emptyList2);
            }

        } else {

            ImageHelper.throwIllegalArgument("Must have at least one required or preferred feature");
            return null;
        }

        // A supported outcome returns its resolved group. An undefined use case is thrown here
        // directly as "<use case> is not supported". An unsupported group and a missing required
        // use case are handed to the throw helpers with their messages, and any other outcome type
        // goes to throwNoWhenBranch.
        if (outcome instanceof SupportedFeatureGroup) {
            SupportedFeatureGroup supportedFeatureGroup = (SupportedFeatureGroup) outcome;
            MultiRoleWrapper resolved = supportedFeatureGroup.resolvedFeatureGroup;
            Objects.toString(resolved);
            Logger6.isLogEnabled(3, "ResolvedFeatureGroup");
            return resolved;
        } else if (outcome instanceof DefaultInstanceHolder3) {
            ImageHelper.throwIllegalArgument("Feature group is not supported");
            return null;
        } else if (outcome instanceof UnsupportedUseCase) {
            UnsupportedUseCase unsupportedUseCase = (UnsupportedUseCase) outcome;
            throw new IllegalArgumentException(((unsupportedUseCase).unsupportedUseCase) + " is not supported");
        } else if (outcome instanceof UseCaseMissing) {
            UseCaseMissing missing = (UseCaseMissing) outcome;
            CompositeAdapter.throwIllegalArgument((missing).requiredUseCases, " must be added for ", (missing).featureRequiring);
            return null;
        } else {
            CompositeAdapter.throwNoWhenBranch();
            return null;
        }
    }

    public FeatureGroupResolver(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments are not kept; only the kind is recorded, 5 here and 11 in the next
     * constructor.
     */
    public FeatureGroupResolver(ComponentHost host, ComponentOptions options) {
        this.kind = 5;
    }

    public FeatureGroupResolver(NavigationView view) {
        this.kind = 11;
    }

}
