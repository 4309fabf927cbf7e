/*
 * Stateless helpers and one-method interface implementations that share no fields: network
 * attributes for a snapshot, an instrumented HTTP GET, deletion of emoji replacement spans around
 * the cursor, packing two floats into a long, a toString that cannot throw, an InputStream file
 * codec, an emoji render with fallback, a scale ratio over packed sizes, recomposition diff lines,
 * snippet navigation and bundle arguments, and fixed client options. Each method works only from
 * its arguments and static values, so calls may come in any order. The diff builder relies on
 * safeToString to turn old and new values into text.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.launchdarkly.sdk.LDValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public final class ComposeSnippetHelpers implements TypedStreamCodec, ClientOptionsProvider, ContextKey, LongCombiner, RequestTypeProvider, RecompositionLogger, LoggerConfigProvider, SampleFilter, FileSerializer, ValueSerializer, SpanRenderer {

    /**
     * Puts the connection type and subtype, then four carrier keys; a null carrier still makes all
     * four carrier put calls, each with null as the value.
     */
    public static AttributeMap networkAttributes(NetworkSnapshot snapshot) {
        AttributeMapBuilder builder = new AttributeMapBuilder();
        builder.put("network.connection.type", snapshot.connectionType.value);
        builder.put("network.connection.subtype", snapshot.subtype);
        CarrierInfo carrier = snapshot.carrier;
        builder.put("network.carrier.name", carrier != null ? carrier.name : null);
        builder.put("network.carrier.mcc", carrier != null ? carrier.mcc : null);
        builder.put("network.carrier.mnc", carrier != null ? carrier.mnc : null);
        builder.put("network.carrier.icc", carrier != null ? carrier.icc : null);
        return builder.build();
    }

    /**
     * The connection is passed through Firebase Performance instrumentation before use, then set
     * to GET and connected at once. A malformed URL or connect failure therefore surfaces here as
     * an IOException, and the returned handle holds the already open connection.
     */
    public static ConnectionHandle openGetConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url)
                .openConnection());
        connection.setRequestMethod("GET");
        connection.connect();
        return new ConnectionHandle(connection, 2);
    }

    public static ProvidedValue wrapProvided(SourceProvider provider, Context context) {
        return new ProvidedValue(provider.provide());
    }

    public static long sharedLongValue() {
        return SharedDefaults.longValue;
    }

    /**
     * Deletes text around a collapsed cursor only when the range touches at least one
     * EmojiReplacementSpan, widening it to cover each such span whole, and returns whether
     * anything was deleted. A null editable, a negative length, no selection or a non-empty
     * selection all return false with no change.
     */
    public static boolean deleteSpansInRange(FilterInputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null) {
            return false;
        }
        if (beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Selection reports -1 when the editable has no selection, which leads to the final false.
        if (selectionStart != -1 && selectionEnd != -1) {
            if (selectionStart != selectionEnd) {
                return false;
            }
            int end;
            if (inCodePoints) {
                // Step over whole code points in both directions; an unpaired surrogate makes the range invalid (-1).
                int remaining = Math.max(beforeLength, 0);
                final int textLength = editable.length();
                findStart: {
                    if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                        // After a full surrogate pair is counted, the inner loop breaks and this
                        // loop restarts it with pendingSurrogate reset to 0, so each pair costs
                        // one count.
                        invalidStart: while (true) {
                            int pendingSurrogate = 0;
                            while (true) {
                                if (remaining == 0) {
                                    break findStart;
                                }
                                // Running past the front clamps the start to 0, unless a low
                                // surrogate is still waiting for its high half, which makes the
                                // start invalid.
                                if (--selectionStart < 0) {
                                    if (pendingSurrogate != 0) {
                                        break invalidStart;
                                    }
                                    selectionStart = 0;
                                    break findStart;
                                }
                                final char current = editable.charAt(selectionStart);
                                // Moving backward, a low surrogate is met first, and the char
                                // before it must be a high surrogate; the pair counts once.
                                // Example: "a" plus one surrogate pair, cursor 3, beforeLength 1
                                // gives start 1.
                                if (pendingSurrogate != 0) {
                                    if (!Character.isHighSurrogate(current)) {
                                        break invalidStart;
                                    }
                                    remaining--;
                                    break;
                                }
                                if (!Character.isSurrogate(current)) {
                                    remaining--;
                                    continue;
                                }
                                // A high surrogate met first when moving backward is unpaired, so
                                // the start is invalid.
                                if (Character.isHighSurrogate(current)) {
                                    break invalidStart;
                                }
                                pendingSurrogate = 1;
                            }
                        }
                    }
                    // Reached only for an invalid start: a cursor outside the text or an unpaired
                    // surrogate.
                    selectionStart = -1;
                }
                int remainingAfter = Math.max(afterLength, 0);
                end = editable.length();
                findEnd: {
                    if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                        invalidEnd: while (true) {
                            int pendingSurrogate = 0;
                            while (true) {
                                if (remainingAfter == 0) {
                                    end = selectionEnd;
                                    break findEnd;
                                }
                                // Reaching the end of the text with count still left keeps end at
                                // the text length set above, unless a high surrogate is still
                                // waiting for its low half.
                                if (selectionEnd >= end) {
                                    if (pendingSurrogate != 0) {
                                        break invalidEnd;
                                    }
                                    break findEnd;
                                }
                                final char current = editable.charAt(selectionEnd);
                                if (pendingSurrogate != 0) {
                                    if (!Character.isLowSurrogate(current)) {
                                        break invalidEnd;
                                    }
                                    remainingAfter--;
                                    selectionEnd++;
                                    break;
                                }
                                // Moving forward, the high surrogate comes first and the next char
                                // must be a low surrogate; a low surrogate met first is invalid.
                                if (!Character.isSurrogate(current)) {
                                    remainingAfter--;
                                    selectionEnd++;
                                    continue;
                                }
                                if (Character.isLowSurrogate(current)) {
                                    break invalidEnd;
                                }
                                selectionEnd++;
                                pendingSurrogate = 1;
                            }
                        }
                    }
                    end = -1;
                }
                // If either direction is invalid, the whole delete is abandoned.
                if (selectionStart == -1 || end == -1) {
                    return false;
                }
            }
            else {
                // Char-unit mode only clamps: cursor 5, before 2, after 3, length 6 gives the
                // range 3 to 6.
                selectionStart = Math.max(selectionStart - beforeLength, 0);
                end = Math.min(selectionEnd + afterLength, editable.length());
            }
            // Spans overlapping the range are found and the range grows to their outer edges; with
            // no spans, nothing is deleted and false is returned.
            final EmojiReplacementSpan[] array = editable.getSpans(selectionStart, end, EmojiReplacementSpan.class);
            if (array != null) {
                if (array.length > 0) {
                    for (final EmojiReplacementSpan emojiReplacementSpan : array) {
                        final int spanStart = editable.getSpanStart(emojiReplacementSpan);
                        final int spanEnd = editable.getSpanEnd(emojiReplacementSpan);
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // getSpanStart returns -1 for a span no longer attached, which would make the
                    // start negative without this clamp.
                    final int deleteStart = Math.max(selectionStart, 0);
                    final int deleteEnd = Math.min(end, editable.length());
                    inputConnection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    inputConnection.endBatchEdit();
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * The raw bits of first go in the high 32 bits and second in the low 32. The mask blocks sign
     * extension: -1f has its top bit set and would otherwise fill the high half with ones.
     */
    public static long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Never lets toString escape: null gives "null", and a throwing toString falls back to the
     * simple class name, "@" and the hash code in base 16, such as Foo@ff for hash 255.
     */
    public static String safeToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Throwable e) {
            String simpleName = value.getClass().getSimpleName();
            String hash = Integer.toString(value.hashCode(), CharsKt.checkRadix(16));
            return StringJoins.join3(simpleName, "@", hash);
        }
    }

    /**
     * getType, read and write form a codec for InputStream values: read opens the file, throwing
     * FileNotFoundException if it can't, and write only closes the given stream.
     */
    @Override
    public final Class getType() {
        return InputStream.class;
    }

    @Override
    public final void write(final Object stream) throws IOException {
        ((InputStream)stream).close();
    }

    @Override
    public final void render(final Context context, final Spannable text, final float textSize, final MultiPurposeDispatcher fallback) {
        // Forces a NullPointerException on a null context. The fallback runs only when the load
        // state isn't 1 or processText returns an object other than text, and it is given no
        // further fallback.
        context.getClass();
        final SpanBuilder instance = SpanBuilder.getInstance();
        if (instance.getLoadState() != 1 || instance.processText(text, text.length()) != text) {
            if (fallback != null) {
                fallback.render(context, text, textSize, null);
            }
        }
    }

    @Override
    public final long combine(final long srcSize, final long dstSize) {
        // Reads the high and low float halves of each packed size and returns the larger dst/src
        // ratio, stored in both halves. Example: src 100 by 50, dst 200 by 200 gives ratios 2 and
        // 4, so 4.0 in both halves. A zero src half yields Infinity or NaN from the float
        // division, not an exception.
        final long packed = Float.floatToRawIntBits((Math.max(Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32)), Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL))))) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(Math.max(Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32)), Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL)))) << 32;
        final int value = FloatConstants.value;
        return packed;
    }

    // Assembles the diff lines; nothing is emitted from them.
    @Override
    public final void logRecompositionDiff(final RecompositionDiff diff) {
        // Forces a NullPointerException on a null diff before any getter runs.
        diff.getClass();
        if (diff.getCompositionName().length() > 0) {
            diff.getCompositionName();
        }
        if (diff.getDurationNanos() > 0L) {
            String.format(Locale.ROOT, " (%.2fms)", Arrays.copyOf(new Object[] { diff.getDurationNanos() / 1000000.0 }, 1));
        }
        if (diff.getGroupName().length() > 0) {
            diff.getGroupName();
        }
        diff.getTag();
        diff.getFlags();
        diff.getCount();
        final ArrayList<String> list = new ArrayList<String>();
        // The suffix of each parameter line depends on the flags, tested in order: hasChanged
        // shows old → new; a reference change shows stable or unstable with old → new; otherwise
        // only stable or unstable with the new value.
        for (final ParameterChange parameterChange : diff.getParameterChanges()) {
            String concat3;
            if (parameterChange.getHasChanged()) {
                concat3 = StringConcat.concat5("changed (", safeToString(parameterChange.getOldValueAlt()), " → ", safeToString(parameterChange.getNewValueAlt()), ")");
            }
            else if (parameterChange.isReferenceChangedAlt()) {
                final String safeToString3 = safeToString(parameterChange.getOldValueAlt());
                final String safeToString4 = safeToString(parameterChange.getNewValueAlt());
                String s7;
                if (parameterChange.isStableAlt()) {
                    s7 = "stable";
                }
                else {
                    s7 = "unstable";
                }
                concat3 = s7 + " (" + safeToString3 + " → " + safeToString4 + ")";
            }
            else if (parameterChange.isStableAlt()) {
                concat3 = ConcatFormatter.concat3("stable (", safeToString(parameterChange.getNewValueAlt()), ")");
            }
            else {
                concat3 = ConcatFormatter.concat3("unstable (", safeToString(parameterChange.getNewValueAlt()), ")");
            }
            list.add(StringBuilders.builderOf("[param] ", parameterChange.getParameterName(), ": ", parameterChange.getTypeAlt(), " ").append(concat3).toString());
        }
        final ArrayList<StateChange> changedStates = new ArrayList<StateChange>();
        // Only states whose changed flag is set produce lines; a write site, when present, is
        // added after a ← arrow.
        for (final Object next : (Iterable) diff.getStateChanges()) {
            if (((StateChange)next).changed) {
                changedStates.add((StateChange)next);
            }
        }
        for (final StateChange stateChange : changedStates) {
            final String safeToString = safeToString(stateChange.oldValue);
            final String safeToString2 = safeToString(stateChange.newValue);
            final String writeSite = stateChange.writeSite;
            String concat2;
            if (writeSite != null) {
                concat2 = " ← ".concat(writeSite);
            }
            else {
                concat2 = "";
            }
            final StringBuilder sb = StringBuilders.builderOf("[state] ", stateChange.name, ": ", stateChange.type, " changed (");
            StringBuilders.appendAll(sb, safeToString, " → ", safeToString2, ")");
            list.add(sb.append(concat2).toString());
        }
        // Summary lines follow the per-item lines: the unstable parameter list when it isn't
        // empty, then the names of changed states, gathered by a second pass with the same filter.
        if (!((Collection) diff.getUnstableParameters()).isEmpty()) {
            list.add("Unstable parameters: " + diff.getUnstableParameters());
        }
        final ArrayList<StateChange> changedStates2 = new ArrayList<StateChange>();
        for (final Object next2 : (Iterable) diff.getStateChanges()) {
            if (((StateChange)next2).changed) {
                changedStates2.add((StateChange)next2);
            }
        }
        final ArrayList changedNames = new ArrayList<>(CollectionsKt.j(changedStates2));
        for (final StateChange stateChange2 : changedStates2) {
            changedNames.add(stateChange2.name);
        }
        if (!changedNames.isEmpty()) {
            list.add("State changes: " + changedNames);
        }
        // Walks the finished lines with a running index; throwIndexOverflow throws if the index
        // ever wraps negative.
        int index = 0;
        for (final String line : list) {
            final int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            list.size();
            index = nextIndex;
        }
    }

    /**
     * Rejects every camera session config, whatever its contents.
     */
    @Override
    public final boolean matches(final CameraSessionConfig cameraSessionConfig) {
        return false;
    }

    @Override
    public final Object read(final File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public final void writeValue(final gwa navController, final Object value) {
        final Unit unit = (Unit) value;
        navController.getClass();
        unit.getClass();
        ComposeHelpers2.safeNavigateToUri(navController, Uri.parse("sampleapp://snippet/search"), null);
    }

    @Override
    public final Object readValue(final Bundle bundle) {
        // A missing selectedSnippetText entry becomes an empty string, so the result never holds
        // null.
        final String string = bundle.getString("selectedSnippetText");
        return new SnippetResult(string == null ? "" : string);
    }

    @Override
    public final String getKey() {
        return "selectedSnippetRequest";
    }

    /**
     * getRequestType and getLoggerConfig return the same shared static adapter instance.
     */
    @Override
    public final Emitter getRequestType() {
        return PolymorphicAdapter.typeAdapterTwentyNine;
    }

    @Override
    public final LDValue buildClientOptions() {
        final com.launchdarkly.sdk.j ldValueBuilder = new com.launchdarkly.sdk.j();
        ldValueBuilder.b(10000, "connectTimeoutMillis");
        ldValueBuilder.f("useReport", false);
        return ldValueBuilder.a();
    }

    @Override
    public final ItemSource getLoggerConfig() {
        return PolymorphicAdapter.typeAdapterTwentyNine;
    }

    public final xq6[] createDefaultInterceptors() {
        // Creates eight new instances in a fixed order on each call, so each caller gets its own
        // array.
        return new xq6[] { new EmojiCategoriesSource(), new PlatformContentDefaults(), new CategoryProvider(), new LocalizedActivityNames(), new LocalizedPlaces(), new ObjectsCategory(), new SymbolCatalog(), new FlagsCategory() };
    }
}
