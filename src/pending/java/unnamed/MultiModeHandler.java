package unnamed;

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

/**
 * Stands in for many small interface implementations. Where a method switches on mode, the mode
 * picks the behaviour. Methods that don't switch behave the same in every mode.
 */
public final class MultiModeHandler implements MatchResult2, ValueParser, LoggedFlowUseCase, JsonAdapter, ValueFormatter, AudioDeviceItem, TransformOperator, ParamResolver, StorageProvider, Arrangement, AlignmentStrategy, MeasurePolicy, ContextKey {
    /**
     * These are shared instances, and the number in each name is its mode.
     */
    public static final MultiModeHandler PARSER_ZERO = new MultiModeHandler(0);
    public static final MultiModeHandler PARSER_ONE = new MultiModeHandler(1);
    public static final MultiModeHandler PARSER_TWO = new MultiModeHandler(2);
    public static final MultiModeHandler PARSER_THREE = new MultiModeHandler(3);
    public static final MultiModeHandler PARSER_FOUR = new MultiModeHandler(4);
    public static final MultiModeHandler PARSER_FIVE = new MultiModeHandler(5);
    public static final MultiModeHandler PARSER_SIX = new MultiModeHandler(6);
    public static final MultiModeHandler PARSER_SEVEN = new MultiModeHandler(7);
    public static final MultiModeHandler PARSER_EIGHT = new MultiModeHandler(8);
    public static final MultiModeHandler PARSER_NINE = new MultiModeHandler(9);
    public static final MultiModeHandler PARSER_TEN = new MultiModeHandler(10);
    public static final MultiModeHandler PARSER_ELEVEN = new MultiModeHandler(11);
    public static final MultiModeHandler PARSER_TWELVE = new MultiModeHandler(12);

    public static final TypedFactory FACTORY_TEN = new TypedFactory(10);
    public static final TypedFactory FACTORY_ELEVEN = new TypedFactory(11);

    public static final MultiModeHandler PARSER_FOURTEEN = new MultiModeHandler(14);
    public static final MultiModeHandler PARSER_FIFTEEN = new MultiModeHandler(15);
    public static final MultiModeHandler PARSER_SIXTEEN = new MultiModeHandler(16);

    public final int mode;

    public MultiModeHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean shouldSkip(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public final Set getEmptySet() {
        switch (mode) {
            case 3:
                return SetsKt.emptySet();
            default:
                return SetsKt.emptySet();
        }
    }

    @Override
    public final Class getInputType() {
        return InputStream.class;
    }

    /**
     * Mode 3 follows the configured use-case level, and every other mode logs at DEBUG.
     */
    @Override
    public final LogLevel getLogLevel() {
        switch (mode) {
            case 3:
                return LogLevelDefaults2.current.useCaseLogLevel;
            default:
                return LogLevel.DEBUG;
        }
    }

    @Override
    public final float getDefaultSpacing() {
        return 0.0f;
    }

    /**
     * A null closeable is ignored and an IOException is swallowed. Other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Mode 3 splices a mention into the outgoing text. Any other mode flattens members into
     * (member, location) pairs. The params must match the mode, or the cast throws
     * ClassCastException.
     */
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
                // A start past the end of the input falls back to the input length, so the mention
                // is appended at the end.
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
                // The tail resumes at end + (last - first) of the replacement range. Example: end
                // 2 and range 2..5 keep input[0, 2), add mentionId and a space, then resume at
                // index 5. A resume index beyond the input length, or a negative start, makes
                // substring throw.
                return sb.append(input.substring(0, end)).append(mentionId + " ")
                        .append(input.substring(replacementRange.getLast() - replacementRange.getFirst() + end)).toString();
            }
            default: {
                ValueBox valueBox = (ValueBox) useCaseParams;
                valueBox.getClass();
                Collection members = (Collection) valueBox.value;
                List list = CollectionsKt.createListBuilder();
                // Each member yields one pair per token location, so members without locations add
                // nothing. Sorting uses SortingComparator(20) over the whole pair list.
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
     * Divider drawn through the composer. The passed thickness, color and modifier are replaced
     * unless bit 1 of changed is set and defaults are still valid. The replacements are thickness
     * 1, the local content color at 0.12 alpha, and an empty modifier.
     */
    public void drawDivider(float thickness, int changed, long color, UiComposer composer, UiModifier modifier) {
        composer.startRestartGroup(910934799);
        int dirty = changed | 0x96;
        UiModifier resolvedModifier;
        // The body is skipped when the composer reports nothing to execute.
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
        // The restart lambda captures the resolved values so that a restart redraws with the same
        // arguments. The last argument 1 selects this divider; drawLine passes 0 in the same
        // position.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LineRestartLambda(this, resolvedModifier, thickness, color, changed, 1);
        }
    }

    /**
     * Wraps this use case in measureUseCase. The result cast follows the mode: String for mode 3,
     * List otherwise.
     */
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
     * Searches the base APK first and then the splits, trying the ABIs in the given order within
     * each, and the first hit wins. The returned holder carries the still-open ZipFile, which the
     * caller must close. Returns null when no APK holds the library or none could be opened.
     */
    public static MultiTypeHolder findLibraryInApk(Context context, String[] targetAbis, String libName) {
        String[] apkPaths = getApkPaths(context);

        for (String apkPath : apkPaths) {
            ZipFile zipFile = null;

            // Try opening the APK up to 5 times
            for (int attempt = 0; attempt < 5; ++attempt) {
                try {
                    // If all five attempts fail, zipFile stays null and this APK is skipped.
                    zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {
                    // retry
                }
            }

            if (zipFile != null) {
                // The lookup over all ABIs is repeated up to 5 times
                for (int attempt = 0; attempt < 5; ++attempt) {
                    for (String abi : targetAbis) {
                        // The entry path is lib/<abi>/<libName>, joined with the platform
                        // separator.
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

                // This close is reached only on a miss. A found entry returns with its file still
                // open.
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
        }

        return null;
    }


    @Override
    public final com.amplitude.android.storage.b createStorage(com.amplitude.core.a amplitudeContext) {
        com.amplitude.android.b config = amplitudeContext.a;
        String str = "amplitude-events-" + config.e;
        // Mode 0 is Context.MODE_PRIVATE. Each distinct config.e gets its own preferences file.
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

    @Override
    public final SizedHolder apply(SizedHolder sizedHolder, OptionsKey optionsKey) {
        return sizedHolder;
    }

    @Override
    public final void setEnabled(MenuBuilder menuBuilder, boolean z) {
    }

    /**
     * Full-width bar of the given height. When defaults are computed, height becomes 2 and color
     * becomes the local content color. The caller's modifier is always kept.
     */
    public void drawLine(float height, int changed, long color, UiComposer composer, UiModifier modifier) {
        composer.startRestartGroup(1499002201);
        // Flags the modifier as changed (4) or unchanged (2) for the skip check below.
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

    @Override
    public final String getErrorMessage() {
        return "expected an Int value";
    }

    @Override
    public final Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Uses space-around distribution, and the last flag reverses placement for right-to-left
     * layouts.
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

    /**
     * Modes 5, 11, 12, 15 and 16 serialize input-only types, so reading them always throws. Every
     * other mode reads a bare double.
     */
    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        switch (mode) {
            case 5:
                throw ModelUtils2.newIllegalStateException(reader, config, "Input type used in output position");
            case 11:
                throw ModelUtils2.newIllegalStateException(reader, config, "Input type used in output position");
            case 12:
                throw ModelUtils2.newIllegalStateException(reader, config, "Input type used in output position");
            case 15:
                throw ModelUtils2.newIllegalStateException(reader, config, "Input type used in output position");
            case 16:
                throw ModelUtils2.newIllegalStateException(reader, config, "Input type used in output position");
            default:
                reader.getClass();
                config.getClass();
                return reader.nextDouble();
        }
    }

    public void logTrack(String key, String value) {
        MapsKt.mapOf(TuplesKt.to("track", key)).getClass();
    }

    /**
     * Mode 1 delegates to parsePoint. Otherwise the input is either two bare numbers or an array
     * whose first two numbers are used, with extra elements skipped. Both values are read as
     * percentages of scale. Example: [50, 20] with scale 2 gives (1.0, 0.4).
     */
    @Override
    public final Object parse(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        int isArray;
        switch (mode) {
            case 1:
                return ValueParser3.parsePoint(reader, scale);
            default:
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
    public final String toString() {
        switch (mode) {
            case 23:
                return "Arrangement#SpaceEvenly";
            default:
                return super.toString();
        }
    }

    @Override
    public final void placeHorizontally(Density2 density, int totalSize, int[] sizes, int[] outPositions) {
        LayoutDistributor.layoutSpaceAround(totalSize, sizes, outPositions, false);
    }

    @Override
    public final String getUseCaseName() {
        switch (mode) {
            case 3:
                return "PrepareInputWithMentionsToSendUseCase";
            default:
                return "SortMentionTokensByLocationUseCase";
        }
    }

    @Override
    public final Map getExtras(UseCaseParams useCaseParams) {
        switch (mode) {
            case 3:
                ((MentionInputParams) useCaseParams).getClass();
                return MapsKt.emptyMap();
            default:
                ((ValueBox) useCaseParams).getClass();
                return MapsKt.emptyMap();
        }
    }

    /**
     * Absent optional fields are left out entirely, and a Present holding null is written as JSON
     * null. Required fields are always written.
     */
    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object obj) {
        switch (mode) {
            case 5: {
                SearchTagFacetInput searchTagFacetInput = (SearchTagFacetInput) obj;
                writer.getClass();
                config.getClass();
                searchTagFacetInput.getClass();
                ComposeHelpers3 searchText = searchTagFacetInput.searchText;
                ComposeHelpers3 limit = searchTagFacetInput.limit;
                if (searchText instanceof Present) {
                    writer.name("searchText");
                    Adapters.present(Adapters.nullableStringAdapter).writePresent(writer, config, (Present) searchText);
                }
                writer.name("templateKey");
                Adapters.stringAdapter.write(writer, config, searchTagFacetInput.templateKey);
                if (limit instanceof Present) {
                    writer.name("limit");
                    Adapters.present(Adapters.nullableIntAdapter).writePresent(writer, config, (Present) limit);
                }
                return;
            }
            case 11: {
                TaskFilter taskFilter = (TaskFilter) obj;
                JsonAdapter dateAdapter = HomeComposablesKt.dateAdapter;
                writer.getClass();
                config.getClass();
                taskFilter.getClass();
                ComposeHelpers3 completed = taskFilter.completed;
                ComposeHelpers3 dueDateBefore = taskFilter.dueDateBefore;
                ComposeHelpers3 dueDateAfter = taskFilter.dueDateAfter;
                ComposeHelpers3 phoneChannelIds = taskFilter.phoneChannelIds;
                ComposeHelpers3 linkedToConversation = taskFilter.linkedToConversation;
                ComposeHelpers3 assignedTo = taskFilter.assignedTo;
                // Output order here is completed, assignedTo, linkedToConversation,
                // phoneChannelIds, dueDateAfter, dueDateBefore. This differs from the order in
                // which the fields are read above.
                if (completed instanceof Present) {
                    writer.name("completed");
                    Adapters.present(Adapters.nullableBooleanAdapter).writePresent(writer, config, (Present) completed);
                }
                if (assignedTo instanceof Present) {
                    writer.name("assignedTo");
                    Adapters.present(Adapters.nullableStringAdapter).writePresent(writer, config, (Present) assignedTo);
                }
                if (linkedToConversation instanceof Present) {
                    writer.name("linkedToConversation");
                    Adapters.present(Adapters.nullableStringAdapter).writePresent(writer, config, (Present) linkedToConversation);
                }
                if (phoneChannelIds instanceof Present) {
                    writer.name("phoneChannelIds");
                    ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
                    JsonAdapter listAdapter = new JsonListAdapter(stringAdapter, 0);
                    Object value = ((Present) phoneChannelIds).value;
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.write(writer, config, value);
                    }
                }
                if (dueDateAfter instanceof Present) {
                    writer.name("dueDateAfter");
                    ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
                    Object value = ((Present) dueDateAfter).value;
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        // Dates go through the shared dateAdapter rather than the string adapter.
                        dateAdapter.write(writer, config, value);
                    }
                }
                if (dueDateBefore instanceof Present) {
                    writer.name("dueDateBefore");
                    ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
                    Object value = ((Present) dueDateBefore).value;
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        dateAdapter.write(writer, config, value);
                    }
                }
                return;
            }
            case 12: {
                TaskUnassignUserInput taskUnassignUserInput = (TaskUnassignUserInput) obj;
                writer.getClass();
                config.getClass();
                taskUnassignUserInput.getClass();
                writer.name("taskId");
                ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
                stringAdapter.write(writer, config, taskUnassignUserInput.taskId);
                writer.name("userId");
                stringAdapter.write(writer, config, taskUnassignUserInput.userId);
                return;
            }
            case 15: {
                VoicePushTokenRegisterInput voicePushTokenRegisterInput = (VoicePushTokenRegisterInput) obj;
                writer.getClass();
                config.getClass();
                voicePushTokenRegisterInput.getClass();
                writer.name("deviceId");
                ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
                stringAdapter.write(writer, config, voicePushTokenRegisterInput.deviceId);
                writer.name("mobilePlatform");
                // mobilePlatform is written as its raw string value, without an adapter.
                writer.valueString(voicePushTokenRegisterInput.mobilePlatform.rawValue);
                writer.name("token");
                stringAdapter.write(writer, config, voicePushTokenRegisterInput.token);
                return;
            }
            case 16: {
                TagFilter tagFilter = (TagFilter) obj;
                writer.getClass();
                config.getClass();
                tagFilter.getClass();
                ComposeHelpers3 enabled = tagFilter.enabled;
                ComposeHelpers3 userTags = tagFilter.userTags;
                ComposeHelpers3 internalTags = tagFilter.internalTags;
                ComposeHelpers3 entityIds = tagFilter.entityIds;
                if (enabled instanceof Present) {
                    writer.name("enabled");
                    Adapters.present(Adapters.nullableBooleanAdapter).writePresent(writer, config, (Present) enabled);
                }
                if (entityIds instanceof Present) {
                    writer.name("entityIds");
                    ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
                    JsonAdapter listAdapter = new JsonListAdapter(stringAdapter, 0);
                    Object value = ((Present) entityIds).value;
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.write(writer, config, value);
                    }
                }
                if (internalTags instanceof Present) {
                    writer.name("internalTags");
                    ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
                    JsonAdapter listAdapter = new JsonListAdapter(stringAdapter, 0);
                    Object value = ((Present) internalTags).value;
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.write(writer, config, value);
                    }
                }
                if (userTags instanceof Present) {
                    writer.name("userTags");
                    ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
                    JsonAdapter listAdapter = new JsonListAdapter(stringAdapter, 0);
                    Object value = ((Present) userTags).value;
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.write(writer, config, value);
                    }
                }
                return;
            }
            default: {
                // Any Number is written as a double. A value that isn't a Number throws
                // ClassCastException.
                double doubleValue = ((Number) obj).doubleValue();
                writer.getClass();
                config.getClass();
                writer.valueDouble(doubleValue);
                return;
            }
        }
    }

    public static Bounds createZeroBounds(List list) {
        // Two floats packed into one long each: (0, 0) and (0, +infinity)
        long zeroOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long infiniteSize = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new Bounds(list, zeroOffset, infiniteSize);
    }

    /**
     * The base APK path always comes first, followed by the split paths in their declared order.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] paths = new String[(splitSourceDirs.length + 1)];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
        return paths;
    }

    /**
     * Returns every ABI directory that holds fileName in any APK, deduplicated and in no
     * particular order. APKs that fail to open are skipped.
     */
    public static String[] findAbisContaining(Context context, String fileName) {
        char sep = File.separatorChar;

        Pattern pattern = Pattern.compile(
                "lib" + sep + "([^\\" + sep + "]*)" + sep + fileName
        );

        Set<String> result = new HashSet<>();

        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }

            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = pattern.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    result.add(matcher.group(1));
                }
            }
        }

        return result.toArray(new String[0]);
    }
}
