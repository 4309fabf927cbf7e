/*
 * Serves many roles through one class and an int mode. It builds mention text or sorted token
 * pairs as use-case flows, draws a divider and a full-width line inside composer restart groups,
 * spaces children around horizontally, parses scaled points from animation JSON, and creates event
 * storage. Mode 3 picks the mention path in createFlow and createFlowTraced, mode 1 picks
 * ValueParser3 in parse, and other modes take the default branches. findLibraryInApk hands the
 * open archive holding the first matching library to its caller.
 */
package unnamed;

/*
 * Members of MultiModeHandler that wait on names no caller shows: the supertypes of its other roles
 * (MatchResult2, ValueFormatter, ParamResolver, Arrangement, AlignmentStrategy, MeasurePolicy,
 * ContextKey stand nowhere and only this class names them; TransformOperator, StorageProvider are
 * pending; the build's ValueParser and LoggedFlowUseCase take other members, and AudioDeviceItem is
 * a sealed Kotlin interface), and the names their bodies call: shouldSkip/setEnabled (MenuBuilder),
 * createFlow/createFlowTraced (MemberRecord, CallFilterSetOps), drawDivider/drawLine (UiComposer is
 * a Kotlin typealias that Java does not see; UiModifier, RestartScope, LineRestartLambda stand
 * nowhere), findLibraryInApk (MultiTypeHolder pending; SectionStateHandler.logDebug), createStorage
 * (StorageEventCallback), apply (OptionsKey pending), arrange/placeHorizontally (Density2,
 * LayoutDistributor pending), parse (PointValue; ValueParser3 pending), createZeroBounds (Bounds)
 * and FACTORY_TEN/FACTORY_ELEVEN (TypedFactory pending). MultiModeHandler holds its GraphQL
 * adapters and the use-case names, levels and extras.
 */

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.compose.ui.unit.LayoutDirection;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;
import com.telmelia.logging.logger.LogLevel;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntProgression;

public final class MultiModeHandlerWaiting implements MatchResult2, ValueParser, LoggedFlowUseCase, ValueFormatter, AudioDeviceItem, TransformOperator, ParamResolver, StorageProvider, Arrangement, AlignmentStrategy, MeasurePolicy, ContextKey {
    public static final TypedFactory FACTORY_TEN = new TypedFactory(10);
    public static final TypedFactory FACTORY_ELEVEN = new TypedFactory(11);

    public final int mode;

    public MultiModeHandlerWaiting(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean shouldSkip(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public final Object createFlow(UseCaseContext useCaseContext, UseCaseParams useCaseParams) {
        switch (mode) {
            case 3: {
                MentionInputParams mentionInputParams = (MentionInputParams) useCaseParams;
                mentionInputParams.getClass();
                String input = mentionInputParams.currentInputToSend;
                String mentionId = mentionInputParams.mentionId;
                int tokenStart = mentionInputParams.newTokenStartIndex;
                IntProgression replacementRange = mentionInputParams.mentionReplacementRange;
                StringBuilder sb = new StringBuilder();
                // The result is the input up to end, then mentionId and a space, then the input
                // from end plus the replacementRange span (last minus first). end is
                // newTokenStartIndex unless that exceeds the input length, in which case it is the
                // length. Example: input "ab", newTokenStartIndex 5, range 0..0 and mentionId "@x"
                // give end 2 and an empty tail, so the result is "ab@x ". A negative start, or a
                // tail offset past the input length, makes substring throw
                // StringIndexOutOfBoundsException.
                Integer startIndex = tokenStart;
                if (tokenStart > input.length()) {
                    startIndex = null;
                }
                int end;
                if (startIndex != null) {
                    end = startIndex;
                } else {
                    end = input.length();
                }
                return sb.append(input.substring(0, end)).append(mentionId + " ")
                        .append(input.substring(replacementRange.getLast() - replacementRange.getFirst() + end)).toString();
            }
            // Produces one (member, tokenLocation) pair per token location, so a member with no
            // locations adds nothing and one with three adds three. The pairs are then sorted with
            // SortingComparator(20). valueBox.value must be a collection of MemberRecord, or the
            // casts throw ClassCastException.
            default: {
                ValueBox valueBox = (ValueBox) useCaseParams;
                valueBox.getClass();
                Collection members = (Collection) valueBox.value;
                List list = CollectionsKt.createListBuilder();
                for (MemberRecord memberRecord : (Collection<MemberRecord>) members) {
                    for (TokenLocation tokenLocation : (List<TokenLocation>) memberRecord.tokenLocations) {
                        list.add(TuplesKt.to(memberRecord, tokenLocation));
                    }
                }
                return CollectionsKt.sortedWith((Iterable) CollectionsKt.build(list), new SortingComparator(20));
            }
        }
    }

    /**
     * Draws inside a restart group so the composer can skip or rerun the body. When defaults must
     * be resolved, the incoming thickness, color and modifier are replaced by 1.0, the local
     * content color at 0.12 alpha, and EmptyModifier. When the lowest bit of changed is set and
     * defaults are still valid, the passed modifier is kept. If endRestartGroup returns a scope,
     * the lambda stored on it captures the resolved values, so a rerun repeats the same draw.
     */
    public void drawDivider(float thickness, int changed, long color, UiComposer composer, UiModifier modifier) {
        composer.startRestartGroup(910934799);
        int dirty = changed | 0x96;
        UiModifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                color = ColorValue.copyWithAlpha(0.12F, 14, ((ColorValue) composer.consume(ContentColorLocals.localContentColor)).value);
                resolvedModifier = EmptyModifier.INSTANCE;
                thickness = 1.0F;
            }
            composer.endDefaults();
            Dividers.divider(thickness, 6, 8, color, composer, resolvedModifier);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LineRestartLambda(this, resolvedModifier, thickness, color, changed, 1);
        }
    }

    @Override
    public final Object createFlowTraced(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        switch (mode) {
            case 3:
                return (String) CallFilterSetOps.measureUseCase(this, (MentionInputParams) useCaseParams, serviceContext);
            default:
                return (List) CallFilterSetOps.measureUseCase(this, (ValueBox) useCaseParams, serviceContext);
        }
    }

    /**
     * Searches the APKs in getApkPaths order and, within each APK, the ABIs in the given order, so
     * the earlier ABI wins when several carry libName. For example, {arm64-v8a, armeabi-v7a} with
     * both present returns the arm64-v8a entry. On success the archive stays open inside the
     * holder, and the caller must close it. With no match the archive is closed here and the next
     * APK is tried. Returns null when no APK yields the entry.
     */
    public static MultiTypeHolder findLibraryInApk(Context context, String[] targetAbis, String libName) {
        String[] apkPaths = getApkPaths(context);

        for (String apkPath : apkPaths) {
            ZipFile zipFile = null;

            // Try opening the APK up to 5 times
            for (int attempt = 0; attempt < 5; ++attempt) {
                try {
                    zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {
                    // retry
                }
            }

            // An APK that fails all five open attempts is skipped without notice.
            if (zipFile != null) {
                // The lookup over all ABIs is repeated up to 5 times
                for (int attempt = 0; attempt < 5; ++attempt) {
                    for (String abi : targetAbis) {
                        String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libName;
                        SectionStateHandler.logDebug("Looking for %s in APK %s...", new Object[]{entryName, apkPath});
                        ZipEntry entry = zipFile.getEntry(entryName);
                        if (entry != null) {
                            MultiTypeHolder holder = new MultiTypeHolder(17, false);
                            holder.first = zipFile;
                            holder.second = entry;
                            return holder;
                        }
                    }
                }

                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
        }

        return null;
    }

    /**
     * Names the preferences file "amplitude-events-" followed by config.e and opens it with mode
     * 0, which is Context.MODE_PRIVATE. config.e is also the first storage argument. Event files
     * go in an "events" directory under the directory that config.a() returns. requireNonNull
     * makes a null preferences object fail here with NullPointerException rather than later inside
     * the storage.
     */
    @Override
    public final com.amplitude.android.storage.b createStorage(com.amplitude.core.a amplitudeContext) {
        com.amplitude.android.b config = amplitudeContext.a;
        String str = "amplitude-events-" + config.e;
        SharedPreferences sharedPreferences = config.b.getSharedPreferences(str, 0);
        return new com.amplitude.android.storage.b(
                config.e,
                config.g.a(amplitudeContext),
                Objects.requireNonNull(sharedPreferences),
                new File(config.a(), "events"),
                amplitudeContext.m,
                new StorageEventCallback(amplitudeContext, 0)
        );
    }

    /**
     * Returns its input unchanged, whatever the options key.
     */
    @Override
    public final SizedHolder apply(SizedHolder sizedHolder, OptionsKey optionsKey) {
        return sizedHolder;
    }

    @Override
    public final void setEnabled(MenuBuilder menuBuilder, boolean z) {
    }

    /**
     * Draws a full-width box of the given height, filled with color on a rectangle shape. The
     * changed flags gain 4 when the composer reports the modifier changed, and 2 otherwise. When
     * defaults are resolved, color becomes the full local content color and height becomes 2.0.
     * The caller's modifier is kept in every branch.
     */
    public void drawLine(float height, int changed, long color, UiComposer composer, UiModifier modifier) {
        composer.startRestartGroup(1499002201);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | 0x90;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                color = ((ColorValue) composer.consume(ContentColorLocals.localContentColor)).value;
                height = 2.0F;
            }
            composer.endDefaults();
            BoxContainer.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), height), color, LineShapes.rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LineRestartLambda(this, modifier, height, color, changed, 0);
        }
    }

    /**
     * Any direction other than Ltr passes true to the space-around layout, and Ltr passes false.
     * placeHorizontally below makes the Ltr call whatever the direction.
     */
    @Override
    public final void arrange(Density2 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        if (layoutDirection == ltr) {
            LayoutDistributor.layoutSpaceAround(totalSize, sizes, outPositions, false);
            return;
        }
        LayoutDistributor.layoutSpaceAround(totalSize, sizes, outPositions, true);
    }

    @Override
    public final Object parse(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        int isArray;
        switch (mode) {
            case 1:
                return ValueParser3.parsePoint(reader, scale);
            default:
                // The default branch accepts two numbers either bare or wrapped in an array; when
                // the next token is BEGIN_ARRAY it calls reader.c() before reading and reader.q()
                // after. Only the first two numbers are used and any further values are skipped.
                // Each coordinate is divided by 100 and multiplied by scale, so [50, 25] with
                // scale 2 gives (1.0, 0.5).
                if (reader.C() == JsonReader$Token.BEGIN_ARRAY) {
                    isArray = 1;
                } else {
                    isArray = 0;
                }
                if (isArray != 0) {
                    reader.c();
                }
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                if (isArray != 0) {
                    reader.q();
                }
                return new PointValue((x / 100.0f) * scale, (y / 100.0f) * scale);
        }
    }

    @Override
    public final void placeHorizontally(Density2 density, int totalSize, int[] sizes, int[] outPositions) {
        LayoutDistributor.layoutSpaceAround(totalSize, sizes, outPositions, false);
    }

    /**
     * Bounds receives the list as given. In each packed long, the first float sits in the upper 32
     * bits and the second in the lower 32 bits.
     */
    public static Bounds createZeroBounds(List list) {
        // Two floats packed into one long each: (0, 0) and (0, +infinity)
        long zeroOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long infiniteSize = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new Bounds(list, zeroOffset, infiniteSize);
    }
}
