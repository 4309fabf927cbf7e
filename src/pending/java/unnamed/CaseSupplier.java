/*
 * Acts as one Function0 that stands in for many unrelated producers, picking one of them by the
 * caseIndex fixed at construction. Each invoke call runs the switch again without caching, so most
 * branches build a new object on every call, while a few return a shared static value or a literal
 * message string. Indexes 15 through 18 throw instead of returning. Any other index outside 0..28
 * lands in the default branch. Each instance holds only its final caseIndex; the other values are
 * read from static fields of other classes.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;

import java.util.Objects;

import com.telmelia.traceable.circuit.TraceableStateRegistry;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/* A Function0 whose result is chosen by caseIndex. */
public final class CaseSupplier implements Function0 {
    /**
     * Read only by invoke; no range check is made, so a negative or too-large value is not
     * rejected here and quietly reaches the default branch.
     */
    public final int caseIndex;

    public CaseSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is memoised: calling invoke twice on the same instance repeats the work of the
        // chosen branch and, for constructing branches, yields two distinct objects.
        switch (this.caseIndex) {
            case 0:
                // A new instance per call, built from the long 0.
                return new PackedIntPair(0L);
            case 1:
                // Unlike most branches this hands back the same shared static on every call, so
                // callers all see one object.
                return Overlays.DEFAULT_OVERLAY;
            case 2:
                return new TextStyles();
            case 3:
                // This branch and branches 4, 5, 7 and 26 return only a fixed message string and
                // build nothing.
                return "Thread was unable to set its own interrupted state";
            case 4:
                return "Uncaught exception during the task execution";
            case 5:
                return "Thread tried to sleep for a negative amount of time";
            case 6:
                // Builds a class descriptor with serial name "kotlinx.datetime.TimeBased" and an
                // empty type-parameter array; the ResultMapper3 built with 6 is the builder block
                // that adds the descriptor's elements.
                return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.TimeBased", new SerialDescriptor[0], new ResultMapper3(6));
            case 7:
                return "Invalid timezone format";
            case 8:
                // The zone list moved to ZoneCatalog, which the pickers build on.
                return ZoneCatalog.list();
            case 9:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Both keys and values use the same string serializer instance, and the
                // LinkedHashMap form keeps entries in insertion order when decoding.
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            case 10:
                float f = FabDefaults.minWidth;
                // The float read here is never used; the branch always returns TRUE.
                return Boolean.TRUE;
            case 11:
                // Creates a new state holder per call, starting at false; the structural equality
                // policy means writing a value equal to the current one is not treated as a
                // change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                // A fresh registry per call, so separate invocations never share registered state.
                return new TraceableStateRegistry();
            case 13:
                Logger defaultLogger = UiSupport.defaultLogger();
                RequestFactory requestFactory = defaultLogger.components().get("co.openphone.instrumentation");
                // Branches 13 and 14 do the same work: look up the component registered under the
                // instrumentation key in the default logger. If that lookup yields null,
                // requireNonNull throws NullPointerException rather than building a resolver with
                // no factory.
                return new NkeResolver(Objects.requireNonNull(requestFactory));
            case 14:
                Logger defaultLogger2 = UiSupport.defaultLogger();
                RequestFactory requestFactory2 = defaultLogger2.components().get("co.openphone.instrumentation");
                return new NkeResolver(Objects.requireNonNull(requestFactory2));
            case 15:
                // Branches 15 through 18 never return; invoking a supplier built with one of these
                // indexes always ends in IllegalStateException with the matching message.
                throw new IllegalStateException("No screen name available. Make sure you're using TraceablePresenterFactory");
            case 16:
                throw new IllegalStateException("No Screen span available. Make sure you're using TraceablePresenterFactory");
            case 17:
                throw new IllegalStateException("No tracer available. Make sure you're using TraceablePresenterFactory");
            case 18:
                throw new IllegalStateException("No TraceableStateRegistry available. Make sure you're using TraceablePresenterFactory");
            case 19:
                return Boolean.TRUE;
            case 20:
                TextStyle headlineLarge = ThemeStyles.headlineLarge;
                TextStyle headlineMedium = ThemeStyles.headlineMedium;
                TextStyle headlineSmall = ThemeStyles.headlineSmall;
                TextStyle titleLarge = ThemeStyles.titleLarge;
                TextStyle titleMedium = ThemeStyles.titleMedium;
                TextStyle titleSmall = ThemeStyles.titleSmall;
                TextStyle labelLarge = ThemeStyles.labelLarge;
                TextStyle labelMedium = ThemeStyles.labelMedium;
                TextStyle labelSmall = ThemeStyles.labelSmall;
                TextStyle displayLarge = ThemeStyles.displayLarge;
                TextStyle displayMedium = ThemeStyles.displayMedium;
                TextStyle displaySmall = ThemeStyles.displaySmall;
                TextStyle bodyLarge = ThemeStyles.bodyLarge;
                TextStyle bodyMedium = ThemeStyles.bodyMedium;
                TextStyle bodySmall = ThemeStyles.bodySmall;
                // The fifteen styles are passed by position in headline, title, label, display,
                // body order, so reordering these arguments would move styles into the wrong
                // slots.
                return new TypeScale(headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, bodyLarge, bodyMedium, bodySmall);
            case 21:
                TextStyle defaultStyle = DefaultStyles2.defaultTextStyle;
                hi7 light = hi7.Z;
                // Each of the thirteen styles copies the default style with its own numbers; for
                // this first one, 96 goes in the third argument, -1.5 in the sixth and 112 in the
                // ninth, and the last argument is the same constant in every call. The weight
                // value is chosen by the local named light here, and by normal or medium below.
                TextStyle textStyle1 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(96), light, null, Units.colorFromDouble(-1.5d), null, 0, Units.colorFromInt(112), null, null, 16646009);
                TextStyle textStyle2 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(60), light, null, Units.colorFromDouble(-0.5d), null, 0, Units.colorFromInt(72), null, null, 16646009);
                hi7 normal = hi7.j0;
                TextStyle textStyle3 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(48), normal, null, Units.colorFromInt(0), null, 0, Units.colorFromInt(56), null, null, 16646009);
                TextStyle textStyle4 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(34), normal, null, Units.colorFromDouble(0.25d), null, 0, Units.colorFromInt(36), null, null, 16646009);
                TextStyle textStyle5 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(24), normal, null, Units.colorFromInt(0), null, 0, Units.colorFromInt(24), null, null, 16646009);
                hi7 medium = hi7.k0;
                TextStyle textStyle6 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(20), medium, null, Units.colorFromDouble(0.15d), null, 0, Units.colorFromInt(24), null, null, 16646009);
                TextStyle textStyle7 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(16), normal, null, Units.colorFromDouble(0.15d), null, 0, Units.colorFromInt(24), null, null, 16646009);
                TextStyle textStyle8 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(14), medium, null, Units.colorFromDouble(0.1d), null, 0, Units.colorFromInt(24), null, null, 16646009);
                TextStyle textStyle9 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(16), normal, null, Units.colorFromDouble(0.5d), null, 0, Units.colorFromInt(24), null, null, 16646009);
                TextStyle textStyle10 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(14), normal, null, Units.colorFromDouble(0.25d), null, 0, Units.colorFromInt(20), null, null, 16646009);
                TextStyle textStyle11 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(14), medium, null, Units.colorFromDouble(1.25d), null, 0, Units.colorFromInt(16), null, null, 16646009);
                TextStyle textStyle12 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(12), normal, null, Units.colorFromDouble(0.4d), null, 0, Units.colorFromInt(16), null, null, 16646009);
                TextStyle textStyle13 = TextStyle2.copyWith(defaultStyle, 0L, Units.colorFromInt(10), normal, null, Units.colorFromDouble(1.5d), null, 0, Units.colorFromInt(16), null, null, 16646009);
                // Every style below is wrapped with this same resolver before being passed on, and
                // the constructor takes them by position in the order textStyle1 through
                // textStyle13.
                DefaultFontFamily defaultFontFamily = FontFamilies.resolver;
                return new lhg(DefaultStyles2.withFallbackSource(textStyle1, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle2, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle3, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle4, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle5, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle6, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle7, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle8, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle9, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle10, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle11, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle12, defaultFontFamily), DefaultStyles2.withFallbackSource(textStyle13, defaultFontFamily));
            case 22:
                // Branches 22 through 25 each delegate straight to a static factory on the cache
                // storage classes, adding nothing of their own.
                return UnlimitedCacheStorage.b();
            case 23:
                return UnlimitedCacheStorage.c();
            case 24:
                return UnlimitedStorage.b();
            case 25:
                return UnlimitedStorage.c();
            case 26:
                return "Datadog has not been initialized.";
            case 27:
                // Elements may be null, because each item uses the nullable form of the schedule
                // item serializer.
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(ScheduleItemResponseSerializer.INSTANCE));
            case 28:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                // Returns the same kind of string-list serializer as branch 28, so an unknown
                // index silently yields a list serializer instead of failing.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
