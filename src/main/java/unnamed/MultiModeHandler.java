package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.compose.ui.unit.LayoutDirection;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.Optional.Present;
import com.apollographql.apollo.api.PresentAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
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

public final class MultiModeHandler implements Adapter {
    /**
     * These are shared instances keyed by mode. Each instance holds only the final mode field, so
     * one instance per mode can be reused by any caller. Picking the wrong constant silently
     * changes how values are serialized.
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

    public static final MultiModeHandler PARSER_FOURTEEN = new MultiModeHandler(14);
    public static final MultiModeHandler PARSER_FIFTEEN = new MultiModeHandler(15);
    public static final MultiModeHandler PARSER_SIXTEEN = new MultiModeHandler(16);

    /**
     * The mode selects the branch in every switch below. A value not named in a case falls to the
     * default branch, so mode 0, for example, acts as the double adapter and the non-3 use case.
     */
    public final int mode;

    public MultiModeHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Closes the argument if it is non-null and swallows any IOException, so cleanup in
     * findAbisContaining carries on even when a close fails. A null argument is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // Input-object modes cannot be read back; each throws the exception built by ModelUtils2
        // instead of consuming tokens. The default branch first null-checks both arguments through
        // getClass, which throws NullPointerException on null, and then returns the next token as
        // a double.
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

    public final Set getEmptySet() {
        switch (mode) {
            case 3:
                return SetsKt.emptySet();
            default:
                return SetsKt.emptySet();
        }
    }

    public final Class getInputType() {
        return InputStream.class;
    }

    /**
     * Mode 3 reads the level from the shared LogLevelDefaults2.current on every call, so a change
     * to that setting takes effect on the next call. Other modes return DEBUG.
     */
    public final LogLevel getLogLevel() {
        switch (mode) {
            case 3:
                return LogLevelDefaults2.current.useCaseLogLevel;
            default:
                return LogLevel.DEBUG;
        }
    }

    public final float getDefaultSpacing() {
        return 0.0f;
    }

    public final String getErrorMessage() {
        return "expected an Int value";
    }

    /**
     * ByteArrayInputStream reads the given array directly, so later writes to bytes show through
     * the stream.
     */
    public final Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Mode 3 names the mention-preparation use case and every other mode names the mention-sorting
     * one, matching the split in getExtras and getLogLevel.
     */
    public final String getUseCaseName() {
        switch (mode) {
            case 3:
                return "PrepareInputWithMentionsToSendUseCase";
            default:
                return "SortMentionTokensByLocationUseCase";
        }
    }

    /**
     * The cast works as a type check. Mode 3 requires MentionInputParams and other modes require
     * ValueBox; a mismatched type throws ClassCastException and a null throws
     * NullPointerException, both before the empty map is returned.
     */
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

    @Override
    public final String toString() {
        // Only a handler built with mode 23 reports the SpaceEvenly label. Others return Object's
        // default identity string.
        switch (mode) {
            case 23:
                return "Arrangement#SpaceEvenly";
            default:
                return super.toString();
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        // Each input-object mode casts obj to its input class, so a value of another type throws
        // ClassCastException. Optional fields follow one rule: an absent Optional writes nothing,
        // while a Present one writes its name and then either its value or JSON null. Required
        // fields are written unconditionally.
        switch (mode) {
            case 5: {
                SearchTagFacetInput searchTagFacetInput = (SearchTagFacetInput) obj;
                writer.getClass();
                config.getClass();
                searchTagFacetInput.getClass();
                Optional searchText = searchTagFacetInput.getSearchText();
                Optional limit = searchTagFacetInput.getLimit();
                // Only a Present searchText is emitted. templateKey sits between the two optionals
                // and is written every time.
                if (searchText instanceof Present) {
                    writer.name("searchText");
                    new PresentAdapter(Adapters.NullableStringAdapter).toJson(writer, config, (Present) searchText);
                }
                writer.name("templateKey");
                Adapters.StringAdapter.toJson(writer, config, searchTagFacetInput.getTemplateKey());
                if (limit instanceof Present) {
                    writer.name("limit");
                    new PresentAdapter(Adapters.NullableIntAdapter).toJson(writer, config, (Present) limit);
                }
                return;
            }
            case 11: {
                TaskFilter taskFilter = (TaskFilter) obj;
                Adapter dateAdapter = InstantAdapter.INSTANCE;
                writer.getClass();
                config.getClass();
                taskFilter.getClass();
                // Fields are written in the order completed, assignedTo, linkedToConversation,
                // phoneChannelIds, dueDateAfter, dueDateBefore, not in the order they are read
                // here. Reordering changes the JSON text but not the object it denotes.
                Optional completed = taskFilter.completed;
                Optional dueDateBefore = taskFilter.dueDateBefore;
                Optional dueDateAfter = taskFilter.dueDateAfter;
                Optional phoneChannelIds = taskFilter.phoneChannelIds;
                Optional linkedToConversation = taskFilter.linkedToConversation;
                Optional assignedTo = taskFilter.assignedTo;
                if (completed instanceof Present) {
                    writer.name("completed");
                    new PresentAdapter(Adapters.NullableBooleanAdapter).toJson(writer, config, (Present) completed);
                }
                if (assignedTo instanceof Present) {
                    writer.name("assignedTo");
                    new PresentAdapter(Adapters.NullableStringAdapter).toJson(writer, config, (Present) assignedTo);
                }
                if (linkedToConversation instanceof Present) {
                    writer.name("linkedToConversation");
                    new PresentAdapter(Adapters.NullableStringAdapter).toJson(writer, config, (Present) linkedToConversation);
                }
                // A Present null writes JSON null directly, so the list adapter only ever receives
                // a non-null list of strings.
                if (phoneChannelIds instanceof Present) {
                    writer.name("phoneChannelIds");
                    Adapter stringAdapter = Adapters.StringAdapter;
                    Adapter listAdapter = new ListAdapter(stringAdapter);
                    Object value = ((Present) phoneChannelIds).getValue();
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.toJson(writer, config, value);
                    }
                }
                // Dates go through InstantAdapter.INSTANCE. A Present null is written as JSON null
                // and an absent value is skipped.
                if (dueDateAfter instanceof Present) {
                    writer.name("dueDateAfter");
                    Adapter stringAdapter = Adapters.StringAdapter;
                    Object value = ((Present) dueDateAfter).getValue();
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        dateAdapter.toJson(writer, config, value);
                    }
                }
                if (dueDateBefore instanceof Present) {
                    writer.name("dueDateBefore");
                    Adapter stringAdapter = Adapters.StringAdapter;
                    Object value = ((Present) dueDateBefore).getValue();
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        dateAdapter.toJson(writer, config, value);
                    }
                }
                return;
            }
            case 12: {
                TaskUnassignUserInput taskUnassignUserInput = (TaskUnassignUserInput) obj;
                writer.getClass();
                config.getClass();
                taskUnassignUserInput.getClass();
                // Both ids are required and are written as plain strings in the fixed order
                // taskId, userId.
                writer.name("taskId");
                Adapter stringAdapter = Adapters.StringAdapter;
                stringAdapter.toJson(writer, config, taskUnassignUserInput.taskId);
                writer.name("userId");
                stringAdapter.toJson(writer, config, taskUnassignUserInput.userId);
                return;
            }
            case 15: {
                VoicePushTokenRegisterMobileInput voicePushTokenRegisterInput = (VoicePushTokenRegisterMobileInput) obj;
                writer.getClass();
                config.getClass();
                voicePushTokenRegisterInput.getClass();
                writer.name("deviceId");
                Adapter stringAdapter = Adapters.StringAdapter;
                stringAdapter.toJson(writer, config, voicePushTokenRegisterInput.deviceId);
                // The platform is written as its raw string from getRawValue, so a null
                // mobilePlatform throws NullPointerException here.
                writer.name("mobilePlatform");
                writer.value(voicePushTokenRegisterInput.mobilePlatform.getRawValue());
                writer.name("token");
                stringAdapter.toJson(writer, config, voicePushTokenRegisterInput.token);
                return;
            }
            case 16: {
                TagFilter tagFilter = (TagFilter) obj;
                writer.getClass();
                config.getClass();
                tagFilter.getClass();
                Optional enabled = tagFilter.enabled;
                Optional userTags = tagFilter.userTags;
                Optional internalTags = tagFilter.internalTags;
                Optional entityIds = tagFilter.entityIds;
                // The write order is enabled, entityIds, internalTags, userTags. Each list follows
                // the same absent, null or list rule as phoneChannelIds in mode 11.
                if (enabled instanceof Present) {
                    writer.name("enabled");
                    new PresentAdapter(Adapters.NullableBooleanAdapter).toJson(writer, config, (Present) enabled);
                }
                if (entityIds instanceof Present) {
                    writer.name("entityIds");
                    Adapter stringAdapter = Adapters.StringAdapter;
                    Adapter listAdapter = new ListAdapter(stringAdapter);
                    Object value = ((Present) entityIds).getValue();
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.toJson(writer, config, value);
                    }
                }
                if (internalTags instanceof Present) {
                    writer.name("internalTags");
                    Adapter stringAdapter = Adapters.StringAdapter;
                    Adapter listAdapter = new ListAdapter(stringAdapter);
                    Object value = ((Present) internalTags).getValue();
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.toJson(writer, config, value);
                    }
                }
                if (userTags instanceof Present) {
                    writer.name("userTags");
                    Adapter stringAdapter = Adapters.StringAdapter;
                    Adapter listAdapter = new ListAdapter(stringAdapter);
                    Object value = ((Present) userTags).getValue();
                    if (value == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.toJson(writer, config, value);
                    }
                }
                return;
            }
            default: {
                // Any Number is widened to double, so Integer, Long and Float values all take the
                // double path, and a non-Number obj throws ClassCastException. A Long above 2^53
                // in magnitude can lose precision in this conversion.
                double doubleValue = ((Number) obj).doubleValue();
                writer.getClass();
                config.getClass();
                writer.value(doubleValue);
                return;
            }
        }
    }

    /**
     * Returns the base APK path first, followed by the split paths in the order the platform lists
     * them. With no splits the array has one element; with two splits it is [sourceDir, split0,
     * split1].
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

    public static String[] findAbisContaining(Context context, String fileName) {
        char sep = File.separatorChar;

        // Matches a whole entry name of the form lib/<abi>/<fileName>, where the captured ABI
        // segment cannot contain a separator. With '/' as the separator and fileName libfoo.so,
        // the entry lib/arm64-v8a/libfoo.so yields arm64-v8a, while lib/x/y/libfoo.so does not
        // match.
        Pattern pattern = Pattern.compile(
                "lib" + sep + "([^\\" + sep + "]*)" + sep + fileName
        );

        // The set merges an ABI found in several APKs into one entry. The returned array follows
        // HashSet iteration order and is not sorted.
        Set<String> result = new HashSet<>();

        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile;
            try {
                // An APK that cannot be opened is skipped rather than failing the whole scan, so
                // the result may be partial or empty.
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
            // Each archive is closed before the next is opened.
            closeQuietly(zipFile);
        }

        // An empty set gives an empty array, not null.
        return result.toArray(new String[0]);
    }
}
