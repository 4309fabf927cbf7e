/*
 * Implements thirteen interfaces in one class, with the int type naming the role an instance plays
 * and delegate holding the object that role works on. Each interface method casts delegate to the
 * one type it needs, so it must only be called on an instance built with that kind of delegate, or
 * a ClassCastException is thrown. The int constructor creates default delegates for a few codes,
 * the other constructors build specific ones (fling calculator, feature flags, gauge builder, long
 * list, spring curves), and the two-argument constructor accepts a ready-made delegate. After
 * construction, only toString reads type.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Region;
import android.net.Uri;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.Surface;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.datadog.trace.core.taginterceptor.RuleFlags$Feature;
import com.google.i18n.phonenumbers.Phonemetadata$PhoneNumberDesc;
import com.google.i18n.phonenumbers.internal.RegexCache;
import com.telmelia.data.implementation.repository.RegistrationRepository;
import com.telmelia.logging.logger.LogLevel;
import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;

import freemarker.template.TemplateException;

import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.InstrumentValueType;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public class LocaleFormats implements PayloadWriter, ImageReaderSource, UseCase, PrintTarget, FlingTarget, RequestMapper, StateProvider, AnimationCurve, QueryTracker, ResultCodeCallback, MenuCallback, RegistrationListener, IndexedItemSource {
    // type selects which role this instance plays; delegate holds the object backing that role
    public final int type;
    public final Object delegate;

    /**
     * Codes 1, 2, 5, 10, 14, 25 and 28 get their own delegate; every other code, including those
     * the other constructors use, falls to the default and gets an empty HashSet.
     */
    public LocaleFormats(int type) {
        this.type = type;
        switch (type) {
            case 1:
                {
                    ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) QuirkRegistry.deviceQuirks.get(ExtraCroppingQuirk.class);
                    delegate = quirk;
                    return;
                }
            case 2:
                delegate = new PayloadBuffer();
                return;
            case 5:
                // All eight slots start as null.
                delegate = new Integer[8];
                return;
            case 10:
                // Backs matchNationalNumber, which gets its compiled patterns through this cache;
                // 100 is the size passed to RegexCache.
                delegate = new RegexCache(100);
                return;
            case 14:
                delegate = new Region();
                return;
            case 25:
                {
                    // Locale.ROOT keeps the output independent of the device locale; with one to
                    // six fraction digits, 2 formats as "2.0" and 0.1234567 as "0.123457".
                    NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.ROOT);
                    delegate = numberInstance;
                    numberInstance.setMaximumFractionDigits(6);
                    numberInstance.setMinimumFractionDigits(1);
                    return;
                }
            case 28:
                delegate = new ValueStore();
                return;
            default:
                delegate = new HashSet<>();
                return;
        }
    }

    /**
     * Used for roles whose delegate comes from outside, such as a RegistrationRepository,
     * PrintStream, RecyclerView, camera image reader, Resources, query bindings, continuation,
     * Toolbar or install receiver; type is stored as given and is not checked against the
     * delegate.
     */
    public LocaleFormats(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Type 16 prepares the calculator behind the four decay methods; physicalCoefficient scales
     * with density, e.g. density 2.0 gives 2.0 × 386.0878 × 160 × 0.84 ≈ 103780.4.
     */
    public LocaleFormats(DisplayDensity density) {
        this.type = 16;
        float friction = FlingDefaults.scrollFriction;
        SplineFlingCalculator calculator = new SplineFlingCalculator();
        calculator.friction = friction;
        float densityValue = density.getDensity();
        float decelerationRate = DecayConstants.decelerationRate;
        calculator.physicalCoefficient = densityValue * 386.0878F * 160.0F * 0.84F;
        delegate = calculator;
    }

    // Feature flags: each feature is read under two key spellings and combined according to its default
    public LocaleFormats(ConfigDefaults config) {
        RuleFlags$Feature[] features = RuleFlags$Feature.values();
        final boolean[] flags = new boolean[features.length];
        this.type = 12;
        this.delegate = flags;
        for (RuleFlags$Feature feature : features) {
            String envSuffix = feature.c;
            boolean defaultValue = feature.e;
            com.datadog.trace.bootstrap.config.provider.b configProvider = config.configProvider;
            // The second key is built from the Locale.ROOT lowercase of the suffix, so for suffix
            // "Foo" it is "trace.foo.enabled", while the first is built by concat3 from the suffix
            // as it stands; both readings pass the feature's default along.
            boolean enabledD = configProvider.c(ConcatFormatter.concat3("trace.", envSuffix, ".enabled"), defaultValue);
            boolean enabledD2 = configProvider.c("trace." + envSuffix.toLowerCase(Locale.ROOT) + ".enabled", defaultValue);
            // A feature on by default stays on only if both readings are true, so either key set
            // false turns it off; a feature off by default turns on if either reading is true.
            boolean enabled = defaultValue ? (enabledD && enabledD2) : (enabledD || enabledD2);

            // Flags start false, so disabled features need no write; the array is indexed by
            // ordinal.
            if (enabled) {
                flags[feature.ordinal()] = true;
            }
        }

    }

    /**
     * Type 13 holds a double gauge builder under the given name; asLongGauge and toString read it.
     */
    public LocaleFormats(MeterStateHolder meterState, String name) {
        type = 13;
        delegate = new MetricInstrumentBuilder(name, InstrumentType.GAUGE, InstrumentValueType.DOUBLE, meterState);
    }

    /**
     * Type 15: a null array yields an empty list; otherwise the values are copied and inserted at
     * the list's current size.
     */
    public LocaleFormats(long[] values) {
        type = 15;
        PrimitiveLongList list;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new GrowableLongList(copy.length);
            int index = list.size;
            // A negative size stops here: FailureHelper.fail runs and, should it return, throw
            // null raises a NullPointerException.
            if (index < 0) {
                FailureHelper.fail("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + index;
                long[] content = list.content;
                // Growth takes the larger of the needed length and one and a half times the
                // current length, e.g. 4 slots needing 10 grow to max(10, 6) = 10, while 8 slots
                // needing 10 grow to 12.
                if (content.length < required) {
                    list.content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                }
                long[] grown = list.content;
                int size = list.size;
                // The shift step runs only when the insertion point lies before the end; appending
                // at size skips it.
                if (index != size) {
                    ArraysKt.n(grown, grown, copy.length + index, index, size);
                }
                ArraysKt.r(copy, grown, index);
                list.size += copy.length;
            }
        } else {
            list = new GrowableLongList();
        }
        delegate = list;
    }

    /**
     * Type 26 holds one spring curve per entry of values, all sharing the damping ratio and
     * stiffness; an empty values gives an empty array, which get(index) indexes directly.
     */
    public LocaleFormats(float dampingRatio, float stiffness, AnimationValues values) {
        type = 26;
        int count = values.size();
        FloatSpringCurve[] curves = new FloatSpringCurve[count];
        for (int i = 0; i < count; i++) {
            curves[i] = new FloatSpringCurve(dampingRatio, stiffness, values.get(i));
        }
        delegate = curves;
    }

    /**
     * Passes null through, so the acquire methods return null when the reader yields no image;
     * otherwise the size comes from the image's width and height, and the capture info carries
     * empty tags and the image's timestamp.
     */
    public static SizedCameraImage wrapImage(CameraImage image) {
        if (image == null) {
            return null;
        }
        ImageTags tags = ImageTags.EMPTY;
        return new SizedCameraImage(image, new Size(image.getWidth(), image.getHeight()), new ImageInfoHolder(new CaptureInfo(null, tags, image.getImageInfo().getTimestamp())));
    }

    @Override
    public Flow collectFlow(UseCaseParams params, ServiceContext serviceContext) {
        // Params of any other type than EmptySerializer fail the cast with ClassCastException.
        EmptySerializer empty = (EmptySerializer) params;

        return CallDiagnosticsUiKt.trackedFlow(this, empty, serviceContext);
    }

    @Override
    public String getUseCaseName() {
        return "ObserveRegistrationProfileUseCase";
    }

    @Override
    public Flow observe(UseCaseContext useCaseContext, UseCaseParams params) {
        // Requires a RegistrationRepository delegate, which only the two-argument constructor can
        // supply; params are not read.
        RegistrationRepository registrationRepository = (RegistrationRepository) delegate;

        return registrationRepository.observeRegistrationProfile(useCaseContext.serviceContext);
    }

    @Override
    public Map observeMap(UseCaseParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public Set emptyKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    private static final String TAG = "ProfileInstaller";
    /**
     * Known codes are named for the log message, and an unknown code leaves it empty. Only codes
     * 6, 7 and 8 are logged, with o cast to Throwable, so for those codes o must be a Throwable or
     * null; for all others o is ignored. Every code, known or not, reaches the receiver.
     */
    @Override
    public void onResultCode(int resultCode, Object o) {
        String message = "";
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
        }
        if (resultCode == RESULT_BASELINE_PROFILE_NOT_FOUND
                || resultCode == RESULT_IO_EXCEPTION
                || resultCode == RESULT_PARSE_EXCEPTION) {
            Log.e(TAG, message, (Throwable) o);
        }
        ((ProfileInstallReceiver)delegate).setResultCode(resultCode);
    }


    /**
     * Codes that onResultCode logs as errors.
     */
    private static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;
    private static final int RESULT_IO_EXCEPTION = 7;
    private static final int RESULT_PARSE_EXCEPTION = 8;

    /**
     * The print methods need a PrintStream delegate from the two-argument constructor.
     */
    @Override
    public void println(Object o) {
        ((PrintStream) delegate).println(o);
    }

    @Override
    public void printNewLine() {
        ((PrintStream) delegate).println();
    }

    @Override
    public void print(String s) {
        ((PrintStream) delegate).print((Object) s);
    }

    @Override
    public void printError(Throwable error) {
        // Template errors are handed with the stream to their own b method instead of
        // printStackTrace.
        boolean isTemplateError = error instanceof TemplateException;
        PrintStream out = (PrintStream) delegate;
        if (isTemplateError) {
            ((TemplateException) error).b(out);
            return;
        }
        error.printStackTrace(out);
    }

    @Override
    public void writeTo(OutputStream stream) {
        PayloadBuffer buffer = (PayloadBuffer) delegate;
        // The entry count is written before the entries, so the stream starts with the same number
        // size() reports.
        StreamWriter.writeInt(stream, buffer.count);
        buffer.writeEntries(stream);
    }

    @Override
    public PayloadWriter addAll(Collection collection) {
        ((PayloadBuffer) delegate).addEntries(collection);
        // Returns this so calls can be chained.
        return this;
    }

    @Override
    public void reset() {
        ((PayloadBuffer) delegate).entries.clear();
    }

    @Override
    public int size() {
        return ((PayloadBuffer) delegate).count;
    }

    // Spline-based decay: times are nanoseconds, the spline works in milliseconds
    @Override
    public long getDurationNanos(float initialVelocity) {
        // The exponential is scaled by 1000 and truncated to a whole number before multiplying by
        // 1,000,000, e.g. 0.8005 gives 800, then 800,000,000; any fraction of a millisecond is
        // dropped.
        return (long) (Math.exp(((SplineFlingCalculator) delegate).splineDeceleration(initialVelocity) / (DecayConstants.decelerationRate - 1.0)) * 1000.0) * 1000000L;
    }

    @Override
    public float getTargetValue(float initialValue, float initialVelocity) {
        SplineFlingCalculator calculator = (SplineFlingCalculator) delegate;
        double deceleration = calculator.splineDeceleration(initialVelocity);
        double rate = DecayConstants.decelerationRate;
        double coefficient = calculator.friction * calculator.physicalCoefficient;
        // Travel is exp(rate/(rate-1) × deceleration) × friction × physicalCoefficient, then
        // signed by the velocity, so a zero velocity returns initialValue unchanged.
        float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient);
        return Math.signum(initialVelocity) * distance + initialValue;
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialVelocity) {
        // Integer division truncates to whole milliseconds, e.g. 1,999,999 ns count as 1 ms.
        long playTimeMillis = playTimeNanos / 1000000L;
        FlingMotion motion = ((SplineFlingCalculator) delegate).flingInfo(initialVelocity);
        long duration = motion.duration;
        // Progress is play time over duration, or 1 when the duration is not positive; the result
        // is scaled by 1000 because duration is in milliseconds, e.g. coefficient 1, distance 500
        // and duration 1000 give 500 per second.
        float velocityCoefficient = FlingSpline.position(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient;
        return Math.signum(motion.initialVelocity) * velocityCoefficient * motion.distance / duration * 1000.0F;
    }

    @Override
    public float getValueFromNanos(float initialValue, float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        FlingMotion motion = ((SplineFlingCalculator) delegate).flingInfo(initialVelocity);
        long duration = motion.duration;
        // E.g. 250,000,000 ns against a 1000 ms duration gives progress 0.25; the travel follows
        // the direction of the fling's velocity.
        float progress = duration > 0L ? (float) playTimeMillis / duration : 1.0F;
        float distance = motion.distance;
        return Math.signum(motion.initialVelocity) * distance * FlingSpline.position(progress).distanceCoefficient + initialValue;
    }

    @Override
    public float getAbsVelocityThreshold() {
        return 0.0F;
    }

    @Override
    public float getScrollFactor() {
        RecyclerView recyclerView = (RecyclerView) delegate;
        float factor;
        // Checks n0.p() before n0.o(), the same order as startFling, so both choose the same
        // branch for a given state; when neither holds, the factor is 0.
        if (recyclerView.n0.p()) {
            factor = recyclerView.X0;
        } else {
            if (!recyclerView.n0.o()) {
                return 0.0F;
            }
            factor = recyclerView.W0;
        }
        return -factor;
    }

    @Override
    public void stopFling() {
        ((RecyclerView) delegate).o0();
    }

    @Override
    public boolean startFling(float velocity) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        int velocityY;
        int velocityX;
        if (recyclerView.n0.p()) {
            // The velocity fills the Y slot in the first branch and the X slot in the second.
            velocityY = (int) velocity;
            velocityX = 0;
        } else if (recyclerView.n0.o()) {
            velocityX = (int) velocity;
            velocityY = 0;
        } else {
            velocityX = 0;
            velocityY = 0;
        }
        // Nothing happens when neither check holds or the velocity truncates to zero, e.g. 0.7
        // becomes 0 and returns false without calling o0 or I.
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        recyclerView.o0();
        return recyclerView.I(velocityX, velocityY, 0, Integer.MAX_VALUE);
    }

    @Override
    public SizedCameraImage acquireLatestImage() {
        // The camera methods need a CameraImageReader delegate; acquired images go through
        // wrapImage.
        return wrapImage(((CameraImageReader) delegate).acquireLatestImage());
    }

    @Override
    public SizedCameraImage acquireNextImage() {
        return wrapImage(((CameraImageReader) delegate).acquireNextImage());
    }

    @Override
    public void close() {
        ((CameraImageReader) delegate).close();
    }

    @Override
    public int getImageFormat() {
        return ((CameraImageReader) delegate).getImageFormat();
    }

    @Override
    public void clearImageListener() {
        ((CameraImageReader) delegate).clearImageListener();
    }

    @Override
    public int getHeight() {
        return ((CameraImageReader) delegate).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((CameraImageReader) delegate).getSurface();
    }

    @Override
    public int getWidth() {
        return ((CameraImageReader) delegate).getWidth();
    }

    @Override
    public int getMaxImages() {
        return ((CameraImageReader) delegate).getMaxImages();
    }

    @Override
    public void setImageListener(ImageListener listener, Executor executor) {
        ((CameraImageReader) delegate).setImageListener(new ImageListenerRelay(29, this, listener), executor);
    }

    // Prefix match first, then a full match of the national number pattern
    public boolean matchNationalNumber(CharSequence number, Phonemetadata$PhoneNumberDesc desc) {
        String pattern = desc.e;
        // An empty pattern returns false without using the cache.
        if (pattern.length() != 0) {
            Matcher matcher = ((RegexCache) delegate).getPatternForRegex(pattern).matcher(number);
            if (matcher.lookingAt()) {
                // A number whose start matches but that has more digits fails matches and returns
                // false, e.g. pattern [0-9]{3} with 1234.
                if (matcher.matches()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Needs the Region delegate that type 14 creates; the region is replaced by the single
     * rectangle from the bounds.
     */
    public void setRegion(IntBounds region) {
        ((Region) delegate).set(region.left, region.top, region.right, region.bottom);
    }

    @Override
    public GaugeInstrumentBuilder asLongGauge() {
        // Builds a separate long gauge builder from the double builder's meter state, name,
        // description, unit and advice; the delegate itself is left as it is.
        MetricInstrumentBuilder builder = (MetricInstrumentBuilder) delegate;
        MeterStateHolder meterState = (MeterStateHolder) builder.meterState;
        String name = (String) builder.instrumentName;
        String description = (String) builder.description;
        String unit = (String) builder.unit;
        MetricAdvice advice = (MetricAdvice) builder.advice;
        return new LongGaugeInstrumentBuilder(meterState, name, description, unit, advice);
    }

    @Override
    public FloatCurve get(int index) {
        // The index must lie within the curves created by the type 26 constructor, or an
        // ArrayIndexOutOfBoundsException is thrown.
        return ((FloatSpringCurve[]) delegate)[index];
    }

    @Override
    public DataLoader build(LoaderRegistry registry) {
        // Needs a Resources delegate; the new loader wraps the registry's Uri-to-InputStream
        // loader.
        return new ResourceUriLoader((Resources) delegate, registry.loaderFor(Uri.class, InputStream.class));
    }

    @Override
    public String getSql() {
        return ((SqlQueryBindings) delegate).sql;
    }

    // Binding types: 1 long, 2 double, 3 string, 4 blob, 5 null
    @Override
    public void bindTo(SqlProgram program) {
        SqlQueryBindings query = (SqlQueryBindings) delegate;
        // Slot i of each array holds the value for binding position i; the loop starts at 1, so
        // index 0 is never read, and unknown type codes bind nothing.
        int length = query.bindingTypes.length;
        for (int i = 1; i < length; i++) {
            int bindingType = query.bindingTypes[i];
            if (bindingType != 1) {
                if (bindingType != 2) {
                    if (bindingType != 3) {
                        if (bindingType != 4) {
                            if (bindingType == 5) {
                                program.bindNull(i);
                            }
                        } else {
                            byte[] blob = query.blobBindings[i];
                            program.bindBlob(i, blob);
                        }
                    } else {
                        String text = query.stringBindings[i];
                        program.bindString(i, text);
                    }
                } else {
                    // bindDouble takes the value before the position, unlike the other bind calls.
                    program.bindDouble(query.doubleBindings[i], i);
                }
            } else {
                program.bindLong(i, query.longBindings[i]);
            }
        }
    }

    @Override
    public void onError(RegistrationException error, String accessToken, String fcmToken) {
        AppLogger.error("TwilioVoiceTokenRegistry -> Registering voice token failed", error, new LogDetailsLambda(error, 29));
        Continuation continuation = (CancellableContinuationImpl) delegate;
        error.getErrorCode();
        // The waiting continuation resumes with a VoiceRegistrationFailure value rather than an
        // exception, so the caller receives the failure as an ordinary result.
        continuation.resumeWith(Result.constructor_impl(VoiceRegistrationFailure.INSTANCE));
    }

    @Override
    public void onRegistered(String accessToken, String fcmToken) {
        AppLogger.log$default("TwilioVoiceTokenRegistry -> Registering voice token succeeded", null, LogLambdas.emptyDetails, 2);
        Continuation continuation = (CancellableContinuationImpl) delegate;
        // Resumes the same continuation with VoiceRegistrationSuccess as its value.
        continuation.resumeWith(Result.constructor_impl(VoiceRegistrationSuccess.INSTANCE));
    }

    @Override
    public boolean onMenuItemClick(MenuModel v, MenuItem item) {
        return false;
    }

    @Override
    public void notifyMenuUpdate(MenuModel menu) {
        // Stops early when c.t0 is set and its m() is true.
        if (((Toolbar) delegate).c.t0 != null
                && ((Toolbar) delegate).c.t0.m()) {
            return;
        }
        // Iteration runs over a snapshot of the CopyOnWriteArrayList, so changes to it during the
        // loop do not disturb it.
        for (FragmentHolder h : (CopyOnWriteArrayList<FragmentHolder>) ((Toolbar) delegate).G0.i
        ) {
            h.fragmentManager.prepareMenu(menu);
        }
    }

    @Override
    public String toString() {
        // Type 13 prints through the builder's helper with this class's simple name; every other
        // type uses Object.toString.
        switch (type) {
            case 13:
                return ((MetricInstrumentBuilder) delegate).toStringHelper(getClass().getSimpleName());
            default:
                return super.toString();
        }
    }
}
