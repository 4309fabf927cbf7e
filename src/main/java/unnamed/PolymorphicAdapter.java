/*
 * Each shared instance carries an int kind, and fromJson and toJson switch on it to read or write
 * one Apollo GraphQL value: an enum string for kinds 5 and 7, input objects for kinds 8 to 14, and
 * ForwardCallReason for every other kind. Input writers nest by calling other shared instances:
 * kind 8 writes its templateItem through kind 12, which writes numberItem through kind 13. Kind 17
 * is the only kind singled out by getName, getOptions and getEmptyMap, which serve a use-case
 * role. The class also holds a '*' and '?' wildcard matcher, a '/' path splitter and log helpers
 * that gate on Log.isLoggable.
 */
package unnamed;

import android.util.Log;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.PresentAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.telmelia.graphql.api.type.CallInProgressStep;
import com.telmelia.graphql.api.type.ContactAccessFilter;
import com.telmelia.graphql.api.type.ContactFilterOperator;
import com.telmelia.graphql.api.type.ForwardCallReason;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class PolymorphicAdapter implements Adapter, Unregisterable {
    /**
     * Shared singletons, one per kind. Every switch in the class branches only on kind, so any two
     * instances built with the same number behave identically.
     */
    public static final PolymorphicAdapter instanceKind1 = new PolymorphicAdapter(1);
    /**
     * Zero-length array that splitPath returns for empty results and also passes as the toArray
     * type hint, so no new empty array is made per call.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final PolymorphicAdapter instanceKind3 = new PolymorphicAdapter(3);
    public static final PolymorphicAdapter instanceKind4 = new PolymorphicAdapter(4);
    /**
     * Kind 5 reads and writes CallInProgressStep; the alias typeAdapterFive below points at this
     * same object.
     */
    public static final PolymorphicAdapter callInProgressStepAdapter = new PolymorphicAdapter(5);
    public static final PolymorphicAdapter instanceKind6 = new PolymorphicAdapter(6);
    public static final PolymorphicAdapter contactAccessFilterAdapter = new PolymorphicAdapter(7);
    public static final PolymorphicAdapter templateItemInputAdapter = new PolymorphicAdapter(8);
    public static final PolymorphicAdapter contactItemsInputAdapter = new PolymorphicAdapter(9);
    public static final PolymorphicAdapter accessInputAdapter = new PolymorphicAdapter(10);
    public static final PolymorphicAdapter contactFilterInputAdapter = new PolymorphicAdapter(11);
    public static final PolymorphicAdapter templateItemAdapter = new PolymorphicAdapter(12);
    public static final PolymorphicAdapter numberItemAdapter = new PolymorphicAdapter(13);
    public static final PolymorphicAdapter noteInputAdapter = new PolymorphicAdapter(14);
    public static final PolymorphicAdapter indicatorComposables = new PolymorphicAdapter(15);
    /**
     * Kind 17 is the only value that getName, getOptions and getEmptyMap treat specially; every
     * other kind falls into their default branch.
     */
    public static final PolymorphicAdapter detectInputMentionUseCase = new PolymorphicAdapter(17);
    public static final PolymorphicAdapter instanceKind18 = new PolymorphicAdapter(18);
    public static final PolymorphicAdapter instanceKind19 = new PolymorphicAdapter(19);
    public static final PolymorphicAdapter instanceKind20 = new PolymorphicAdapter(20);
    public static final PolymorphicAdapter instanceKind21 = new PolymorphicAdapter(21);
    public static final PolymorphicAdapter instanceKind22 = new PolymorphicAdapter(22);
    public static final PolymorphicAdapter instanceKind24 = new PolymorphicAdapter(24);
    public static final PolymorphicAdapter instanceKind25 = new PolymorphicAdapter(25);
    public static final PolymorphicAdapter instanceKind26 = new PolymorphicAdapter(26);
    public static final PolymorphicAdapter instanceKind27 = new PolymorphicAdapter(27);
    public static final PolymorphicAdapter instanceKind28 = new PolymorphicAdapter(28);
    public static final PolymorphicAdapter instanceKind29 = new PolymorphicAdapter(29);
    // The names the GraphQL adapters read these instances by (CallStepAdapter,
    // ContactAccessFilterAdapter, ContactCreateTemplateItemMutation, ContactUpdateNoteMutation,
    // ForwardCallAdapter): the same instances, kinds 5, 7, 8, 14 and 21 (ForwardCallReason).
    public static final PolymorphicAdapter typeAdapterFive = callInProgressStepAdapter;
    public static final PolymorphicAdapter contactAccessFilter = contactAccessFilterAdapter;
    public static final PolymorphicAdapter typeAdapterEight = templateItemInputAdapter;
    public static final PolymorphicAdapter typeAdapterFourteen = noteInputAdapter;
    public static final PolymorphicAdapter typeAdapterTwentyOne = instanceKind21;
    /**
     * Fixed at construction and final, so an instance's role never changes after it is built.
     */
    public final int kind;

    /**
     * Any int is accepted. A kind with no explicit case takes each switch's default branch, which
     * in fromJson and toJson means the ForwardCallReason path.
     */
    public PolymorphicAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Both branches return the empty set, so the result is the same for every kind.
     */
    public Set getOptions() {
        switch (this.kind) {
            case 17:
                return SetsKt.emptySet();
            default:
                return SetsKt.emptySet();
        }
    }

    /**
     * Kind 17 reports the mention-detection name; every other kind, the GraphQL adapter kinds
     * included, reports the inbox use-case name.
     */
    public String getName() {
        switch (this.kind) {
            case 17:
                return "DetectInputMentionUseCase";
            default:
                return "GetMentionSelectedInboxUseCase";
        }
    }

    /**
     * The casts act as type checks: kind 17 needs TextRangeParams and other kinds
     * PhoneNumberParams, or a ClassCastException is thrown, and getClass() throws
     * NullPointerException on null params. The returned map is always empty.
     */
    public Map getEmptyMap(UseCaseParams params) {
        switch (this.kind) {
            case 17:
                {
                    ((TextRangeParams) params).getClass();
                    return MapsKt.emptyMap();
                }
            default:
                {
                    ((PhoneNumberParams) params).getClass();
                    return MapsKt.emptyMap();
                }
        }
    }

    // Matches text against a pattern in which '*' stands for any run of characters and '?' for one character.
    public static boolean matchesWildcard(String pattern, String text) {
        // Both arguments must be non-null, since toCharArray is called on each. The end indices
        // are inclusive, so they are -1 for an empty string.
        char[] patternChars = pattern.toCharArray();
        char[] textChars = text.toCharArray();
        int patternEnd = patternChars.length - 1;
        int textEnd = textChars.length - 1;
        // The loop only searches for a '*'. Without one, the pattern is compared position by
        // position after the loop. The first '*' found switches to the prefix, suffix and segment
        // algorithm, which always returns from inside.
        for (char patternChar : patternChars) {
            if (patternChar == '*') {
                // A pattern that is exactly "*" matches any text, the empty string included.
                if (patternEnd == 0) {
                    return true;
                }
                int patternStart = 0;
                int textStart = 0;
                // Phase one consumes literal and '?' characters from the front of both arrays
                // until the pattern reaches its first '*' or the text runs out.
                while (true) {
                    char headChar = patternChars[patternStart];
                    if (headChar == '*' || textStart > textEnd) {
                        if (textStart > textEnd) {
                            // The text was used up before the pattern's first '*', so a match is
                            // only possible if every pattern character still left is '*'.
                            for (; patternStart <= patternEnd; patternStart++) {
                                if (patternChars[patternStart] != '*') {
                                    return false;
                                }
                            }
                            return true;
                        }
                        // Phase two consumes the pattern's tail from the back against the text's
                        // tail until a '*' is reached. For "a*c" against "abc", 'a' matches at the
                        // front and 'c' at the back, leaving "*" to absorb "b".
                        while (true) {
                            char tailChar = patternChars[patternEnd];
                            if (tailChar == '*' || textStart > textEnd) {
                                if (textStart > textEnd) {
                                    for (; patternStart <= patternEnd; patternStart++) {
                                        if (patternChars[patternStart] != '*') {
                                            return false;
                                        }
                                    }
                                    return true;
                                }
                                // Phase three: between the outer stars, each run of non-star
                                // characters must occur in the remaining text, in order. The
                                // leftmost occurrence is taken, and any text skipped before it is
                                // absorbed by the preceding '*'.
                                while (patternStart != patternEnd && textStart <= textEnd) {
                                    // Scans forward from just after the current '*' for the next
                                    // one. patternChars[patternEnd] is a '*' here, so the scan
                                    // stops there at the latest.
                                    int segmentStart = patternStart + 1;
                                    int nextStar = segmentStart;
                                    while (true) {
                                        if (nextStar > patternEnd) {
                                            nextStar = -1;
                                            break;
                                        }
                                        if (patternChars[nextStar] == '*') {
                                            break;
                                        }
                                        nextStar++;
                                    }
                                    // Two adjacent stars: the empty segment between them needs no
                                    // text, so the scan just moves to the second star.
                                    if (nextStar == segmentStart) {
                                        patternStart = segmentStart;
                                    } else {
                                        // The length excludes both bounding stars. For "*ab*" with
                                        // patternStart 0 and nextStar 3 it is 3 - 0 - 1 = 2.
                                        int segmentLength = nextStar - patternStart - 1;
                                        int remaining = textEnd - textStart + 1;
                                        int offset = 0;
                                        int found;
                                        // Slides the segment across the remaining text at offsets
                                        // 0 through remaining - segmentLength, with '?' matching
                                        // any character. found becomes the absolute text index of
                                        // the first fit, or -1 when no offset fits.
                                        search: while (true) {
                                            if (offset > remaining - segmentLength) {
                                                found = -1;
                                                break;
                                            }
                                            for (int index = 0; index < segmentLength; index++) {
                                                char segmentChar = patternChars[patternStart + index + 1];
                                                if (segmentChar != '?' && segmentChar != textChars[textStart + offset + index]) {
                                                    offset++;
                                                    continue search;
                                                }
                                            }
                                            found = textStart + offset;
                                            break;
                                        }
                                        // A segment that cannot be found in what is left of the
                                        // text means no way of filling the stars can match.
                                        if (found == -1) {
                                            return false;
                                        }
                                        // Resumes the text just after the matched segment and the
                                        // pattern at the star that closed it.
                                        textStart = found + segmentLength;
                                        patternStart = nextStar;
                                    }
                                }
                                // If the text ran out before all segments were placed, the pattern
                                // characters still left must all be '*'.
                                for (; patternStart <= patternEnd; patternStart++) {
                                    if (patternChars[patternStart] != '*') {
                                        return false;
                                    }
                                }
                                return true;
                            }
                            // Suffix characters must match exactly unless the pattern has '?'; a
                            // single mismatch fails the whole match.
                            if (tailChar != '?' && tailChar != textChars[textEnd]) {
                                return false;
                            }
                            patternEnd--;
                            textEnd--;
                        }
                    }
                    // Same rule for the prefix: a literal that differs from the text at the same
                    // front position fails at once.
                    if (headChar != '?' && headChar != textChars[textStart]) {
                        return false;
                    }
                    patternStart++;
                    textStart++;
                }
            }
        }
        // Without any '*', pattern and text must be the same length and match position by
        // position. "a?c" matches "abc" but not "abcd", and two empty strings match, since both
        // ends are -1.
        if (patternEnd == textEnd) {
            for (int index = 0; index <= patternEnd; index++) {
                char current = patternChars[index];
                if (current != '?' && current != textChars[index]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Splits on '/' and returns the non-empty segments in order. "/a//b/" gives ["a", "b"], while
     * null, "" or "///" all give the shared EMPTY_STRINGS.
     */
    public static String[] splitPath(String path) {
        String[] empty = PolymorphicAdapter.EMPTY_STRINGS;
        if (path != null) {
            StringTokenizer tokenizer = new StringTokenizer(path, "/");
            ArrayList list = new ArrayList<>();
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                if (token.length() > 0) {
                    list.add(token);
                }
            }
            if (!list.isEmpty()) {
                // The zero-length hint is too small for a non-empty list, so toArray allocates a
                // new String[] of the list's exact size.
                return (String[]) list.toArray(empty);
            }
        }
        return empty;
    }

    /**
     * Levels of 4 (android.util.Log.INFO) and above always pass. DEBUG (3) and VERBOSE (2) pass
     * only when Log.isLoggable enables that level for the fixed tag.
     */
    public boolean isLoggable(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    /**
     * VERBOSE is level 2, below the threshold of 4, so this prints only when the tag is enabled
     * for verbose output.
     */
    public void logVerbose(String message) {
        if (this.isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, (Throwable) null);
        }
    }

    /**
     * WARN is level 5, at or above the threshold, so the message always reaches Log.w with the
     * error's stack trace.
     */
    public void logWarning(String message, Exception error) {
        if (this.isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, (Throwable) error);
        }
    }

    /**
     * Reads one value for this kind. The getClass() calls only null-check reader, adapters and the
     * read string, throwing NullPointerException on null.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        switch (this.kind) {
            case 5:
                {
                    reader.getClass();
                    adapters.getClass();
                    String value = reader.nextString();
                    value.getClass();
                    CallInProgressStep.Companion.getClass();
                    // Matching is exact and case-sensitive. Any other string, "ringing" in lower
                    // case for example, falls through to UNKNOWN__ rather than throwing.
                    switch (value) {
                        case "PHONE_MENU":
                            return CallInProgressStep.PHONE_MENU;
                        case "IN_PROGRESS":
                            return CallInProgressStep.IN_PROGRESS;
                        case "AI_HANDLED":
                            return CallInProgressStep.AI_HANDLED;
                        case "RINGING":
                            return CallInProgressStep.RINGING;
                        default:
                            break;
                    }
                    return CallInProgressStep.UNKNOWN__;
                }
            case 7:
                {
                    reader.getClass();
                    adapters.getClass();
                    String value = reader.nextString();
                    value.getClass();
                    ContactAccessFilter.Companion.getClass();
                    // For kind 7, turning the raw string into a constant, unknown strings
                    // included, is left entirely to safeValueOf.
                    return ContactAccessFilter.Companion.safeValueOf(value);
                }
            // Kinds 8 to 14 are input objects that are only ever written. Reading one throws the
            // exception built by ModelUtils2 instead of attempting a parse.
            case 8:
                throw ModelUtils2.newIllegalStateException(reader, adapters, "Input type used in output position");
            case 9:
                throw ModelUtils2.newIllegalStateException(reader, adapters, "Input type used in output position");
            case 10:
                throw ModelUtils2.newIllegalStateException(reader, adapters, "Input type used in output position");
            case 11:
                throw ModelUtils2.newIllegalStateException(reader, adapters, "Input type used in output position");
            case 12:
                throw ModelUtils2.newIllegalStateException(reader, adapters, "Input type used in output position");
            case 13:
                throw ModelUtils2.newIllegalStateException(reader, adapters, "Input type used in output position");
            case 14:
                throw ModelUtils2.newIllegalStateException(reader, adapters, "Input type used in output position");
            // Every kind not listed above parses as ForwardCallReason: 21 as well as numbers like
            // 1 or 17. Unrecognised strings give UNKNOWN__.
            default:
                {
                    reader.getClass();
                    adapters.getClass();
                    String value = reader.nextString();
                    value.getClass();
                    ForwardCallReason.Companion.getClass();
                    switch (value) {
                        case "IGNORED":
                            return ForwardCallReason.IGNORED;
                        case "AUTOMATIC":
                            return ForwardCallReason.AUTOMATIC;
                        case "CONDITIONAL_FORWARD":
                            return ForwardCallReason.CONDITIONAL_FORWARD;
                        case "PHONE_MENU_FORWARD":
                            return ForwardCallReason.PHONE_MENU_FORWARD;
                        case "BUSINESS_HOURS":
                            return ForwardCallReason.BUSINESS_HOURS;
                        default:
                            break;
                    }
                    return ForwardCallReason.UNKNOWN__;
                }
        }
    }

    /**
     * Always reports success; an instance holds no state beyond kind.
     */
    @Override
    public boolean unregister() {
        return true;
    }

    /**
     * Enum kinds emit a bare string. Input kinds write names and values into an object the caller
     * has already opened, since no case opens its own object; case 8 opens one only for the nested
     * templateItem. The value must be the type this kind expects, or the cast throws
     * ClassCastException.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
        switch (this.kind) {
            case 5:
                {
                    CallInProgressStep step = (CallInProgressStep) value;
                    writer.getClass();
                    adapters.getClass();
                    step.getClass();
                    // The enum's rawValue is written as a JSON string, the same form fromJson
                    // reads back.
                    writer.value(step.rawValue);
                    return;
                }
            case 7:
                {
                    ContactAccessFilter filter = (ContactAccessFilter) value;
                    writer.getClass();
                    adapters.getClass();
                    filter.getClass();
                    writer.value(filter.getRawValue());
                    return;
                }
            case 8:
                {
                    // templateItem is always written, inside its own object through kind 12.
                    // position follows only when Present: Absent leaves the key out, while
                    // Present(null) writes an explicit JSON null through PresentAdapter.
                    ContactCreateTemplateItemInput input = (ContactCreateTemplateItemInput) value;
                    writer.getClass();
                    adapters.getClass();
                    input.getClass();
                    writer.name("templateItem");
                    Adapter stringAdapter = Adapters.StringAdapter;
                    ContactTemplateItemInput item = input.templateItem;
                    writer.beginObject();
                    PolymorphicAdapter.templateItemAdapter.toJson(writer, adapters, item);
                    writer.endObject();
                    Optional position = input.position;
                    // Optional.Absent is skipped, so the key is left out of the request rather
                    // than sent as null.
                    if (position instanceof Optional.Present) {
                        writer.name("position");
                        new PresentAdapter(Adapters.NullableIntAdapter).toJson(writer, adapters, (Optional.Present) position);
                    }
                    return;
                }
            case 9:
                {
                    // contactId is always written. upserts and deleteIds are added only when
                    // Present, in that order, no matter that deleteIds is read first.
                    ContactItemsUpdateInput input = (ContactItemsUpdateInput) value;
                    writer.getClass();
                    adapters.getClass();
                    input.getClass();
                    writer.name("contactId");
                    Adapter stringAdapter = Adapters.StringAdapter;
                    String contactId = input.contactId;
                    Optional deleteIds = input.getDeleteIds();
                    stringAdapter.toJson(writer, adapters, contactId);
                    Optional upserts = input.getUpserts();
                    if (upserts instanceof Optional.Present) {
                        writer.name("upserts");
                        ValueAdapter upsertAdapter = ValueAdapter.CUSTOM_FIELD_VALUE_ADAPTER;
                        // Each upsert is written as an object through the custom-field value
                        // adapter, wrapped in a list adapter; false is ObjectAdapter's buffered
                        // flag.
                        ObjectAdapter objectAdapter = new ObjectAdapter((Adapter) upsertAdapter, false);
                        Adapter listAdapter = new ListAdapter(objectAdapter);
                        Object upsertsValue = ((Optional.Present) upserts).getValue();
                        // A Present holding null is sent as JSON null, which is distinct from
                        // leaving the key out.
                        if (upsertsValue == null) {
                            writer.nullValue();
                        } else {
                            listAdapter.toJson(writer, adapters, upsertsValue);
                        }
                    }
                    if (deleteIds instanceof Optional.Present) {
                        writer.name("deleteIds");
                        Adapter listAdapter = new ListAdapter(stringAdapter);
                        Object deleteIdsValue = ((Optional.Present) deleteIds).getValue();
                        if (deleteIdsValue == null) {
                            writer.nullValue();
                        } else {
                            listAdapter.toJson(writer, adapters, deleteIdsValue);
                        }
                    }
                    return;
                }
            case 10:
                {
                    // All three fields are cast straight to Optional.Present, so each must be
                    // Present or a ClassCastException is thrown. As a result groups, organization
                    // and users are always written, and null values become JSON null.
                    ShareTarget input = (ShareTarget) value;
                    writer.getClass();
                    adapters.getClass();
                    input.getClass();
                    Optional.Present groups = (Optional.Present) input.groupIds;
                    Optional.Present users = (Optional.Present) input.contactUserIds;
                    Optional.Present organization = (Optional.Present) input.entireOrganization;
                    // The JSON keys differ from the field names: groupIds is written as "groups",
                    // entireOrganization as "organization" and contactUserIds as "users".
                    writer.name("groups");
                    Adapter stringAdapter = Adapters.StringAdapter;
                    Adapter groupsAdapter = new ListAdapter(stringAdapter);
                    Object groupsValue = groups.getValue();
                    if (groupsValue == null) {
                        writer.nullValue();
                    } else {
                        groupsAdapter.toJson(writer, adapters, groupsValue);
                    }
                    writer.name("organization");
                    new PresentAdapter(Adapters.NullableBooleanAdapter).toJson(writer, adapters, organization);
                    writer.name("users");
                    Adapter usersAdapter = new ListAdapter(stringAdapter);
                    Object usersValue = users.getValue();
                    if (usersValue == null) {
                        writer.nullValue();
                    } else {
                        usersAdapter.toJson(writer, adapters, usersValue);
                    }
                    return;
                }
            case 11:
                {
                    // Writes templateKey, then values, then operator. operator is always the
                    // constant IS_ONE_OF and is not taken from the input.
                    ContactTagFilterInput input = (ContactTagFilterInput) value;
                    writer.getClass();
                    adapters.getClass();
                    input.getClass();
                    writer.name("templateKey");
                    Adapter stringAdapter = Adapters.StringAdapter;
                    stringAdapter.toJson(writer, adapters, input.getTemplateKey());
                    writer.name("values");
                    // values must be non-null, or getClass() throws. Each element goes through the
                    // string adapter, and an empty list writes [].
                    List values = input.values;
                    values.getClass();
                    writer.beginArray();
                    for (Object item : values) {
                        stringAdapter.toJson(writer, adapters, item);
                    }
                    writer.endArray();
                    writer.name("operator");
                    ContactFilterOperator operator = ContactFilterOperator.IS;
                    writer.value("IS_ONE_OF");
                    return;
                }
            case 12:
                {
                    // Each of the seven item kinds is written only when Present, each through its
                    // own object adapter. Output order is string, url, address, date, boolean,
                    // number, multiSelect, which differs from the order the getters are read.
                    ContactTemplateItemInput input = (ContactTemplateItemInput) value;
                    writer.getClass();
                    adapters.getClass();
                    input.getClass();
                    Optional stringItem = input.getStringItem();
                    Optional multiSelectItem = input.getMultiSelectItem();
                    Optional numberItem = input.getNumberItem();
                    Optional booleanItem = input.getBooleanItem();
                    Optional dateItem = input.getDateItem();
                    Optional addressItem = input.getAddressItem();
                    Optional urlItem = input.getUrlItem();
                    // The same pattern repeats for every item below: Absent omits the key,
                    // Present(null) writes null, and any other value is written as a nested
                    // object.
                    if (stringItem instanceof Optional.Present) {
                        writer.name("stringItem");
                        ConversationUseCase stringItemAdapter = ConversationUseCase.ITEM_LABEL_INPUT_ADAPTER;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        Adapter objectAdapter = new ObjectAdapter(stringItemAdapter, false);
                        Object itemValue = ((Optional.Present) stringItem).getValue();
                        if (itemValue == null) {
                            writer.nullValue();
                        } else {
                            objectAdapter.toJson(writer, adapters, itemValue);
                        }
                    }
                    if (urlItem instanceof Optional.Present) {
                        writer.name("urlItem");
                        TypedDelegate2 urlItemAdapter = TypedDelegate2.urlItem;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        Adapter objectAdapter = new ObjectAdapter(urlItemAdapter, false);
                        Object itemValue = ((Optional.Present) urlItem).getValue();
                        if (itemValue == null) {
                            writer.nullValue();
                        } else {
                            objectAdapter.toJson(writer, adapters, itemValue);
                        }
                    }
                    if (addressItem instanceof Optional.Present) {
                        writer.name("addressItem");
                        ConversationUseCase addressItemAdapter = ConversationUseCase.LABEL_INPUT_ADAPTER;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        Adapter objectAdapter = new ObjectAdapter(addressItemAdapter, false);
                        Object itemValue = ((Optional.Present) addressItem).getValue();
                        if (itemValue == null) {
                            writer.nullValue();
                        } else {
                            objectAdapter.toJson(writer, adapters, itemValue);
                        }
                    }
                    if (dateItem instanceof Optional.Present) {
                        writer.name("dateItem");
                        ValueAdapter dateItemAdapter = ValueAdapter.LABEL_ADAPTER;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        Adapter objectAdapter = new ObjectAdapter((Adapter) dateItemAdapter, false);
                        Object itemValue = ((Optional.Present) dateItem).getValue();
                        if (itemValue == null) {
                            writer.nullValue();
                        } else {
                            objectAdapter.toJson(writer, adapters, itemValue);
                        }
                    }
                    if (booleanItem instanceof Optional.Present) {
                        writer.name("booleanItem");
                        TypedDelegate2 booleanItemAdapter = TypedDelegate2.booleanItem;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        Adapter objectAdapter = new ObjectAdapter(booleanItemAdapter, false);
                        Object itemValue = ((Optional.Present) booleanItem).getValue();
                        if (itemValue == null) {
                            writer.nullValue();
                        } else {
                            objectAdapter.toJson(writer, adapters, itemValue);
                        }
                    }
                    if (numberItem instanceof Optional.Present) {
                        writer.name("numberItem");
                        Adapter stringAdapter = Adapters.StringAdapter;
                        // numberItem reuses kind 13 of this class as its object adapter, so case
                        // 13 supplies the fields inside the object that ObjectAdapter opens.
                        Adapter objectAdapter = new ObjectAdapter(PolymorphicAdapter.numberItemAdapter, false);
                        Object itemValue = ((Optional.Present) numberItem).getValue();
                        if (itemValue == null) {
                            writer.nullValue();
                        } else {
                            objectAdapter.toJson(writer, adapters, itemValue);
                        }
                    }
                    if (multiSelectItem instanceof Optional.Present) {
                        writer.name("multiSelectItem");
                        TypedDelegate2 multiSelectItemAdapter = TypedDelegate2.multiSelectItem;
                        Adapter stringAdapter = Adapters.StringAdapter;
                        Adapter objectAdapter = new ObjectAdapter(multiSelectItemAdapter, false);
                        Object itemValue = ((Optional.Present) multiSelectItem).getValue();
                        if (itemValue == null) {
                            writer.nullValue();
                        } else {
                            objectAdapter.toJson(writer, adapters, itemValue);
                        }
                    }
                    return;
                }
            case 13:
                {
                    // Only label is written. This case is reached as the inner adapter of case
                    // 12's numberItem.
                    ContactTemplateNumberItemInput input = (ContactTemplateNumberItemInput) value;
                    writer.getClass();
                    adapters.getClass();
                    input.getClass();
                    writer.name("label");
                    Adapters.StringAdapter.toJson(writer, adapters, input.getLabel());
                    return;
                }
            case 14:
                {
                    // noteId is always written, then body and mediaUris only when Present.
                    // Present(null) body is written as JSON null through the nullable string
                    // adapter.
                    ContactUpdateNoteInput input = (ContactUpdateNoteInput) value;
                    writer.getClass();
                    adapters.getClass();
                    input.getClass();
                    writer.name("noteId");
                    Adapter stringAdapter = Adapters.StringAdapter;
                    String noteId = input.noteId;
                    Optional mediaUris = input.getMediaUris();
                    stringAdapter.toJson(writer, adapters, noteId);
                    Optional body = input.getBody();
                    if (body instanceof Optional.Present) {
                        writer.name("body");
                        new PresentAdapter(Adapters.NullableStringAdapter).toJson(writer, adapters, (Optional.Present) body);
                    }
                    if (mediaUris instanceof Optional.Present) {
                        writer.name("mediaUris");
                        Adapter listAdapter = new ListAdapter(stringAdapter);
                        Object urisValue = ((Optional.Present) mediaUris).getValue();
                        if (urisValue == null) {
                            writer.nullValue();
                        } else {
                            listAdapter.toJson(writer, adapters, urisValue);
                        }
                    }
                    return;
                }
            // Every other kind writes the value as a ForwardCallReason raw string, so passing any
            // other type throws ClassCastException.
            default:
                {
                    ForwardCallReason reason = (ForwardCallReason) value;
                    writer.getClass();
                    adapters.getClass();
                    reason.getClass();
                    writer.value(reason.rawValue);
                    return;
                }
        }
    }

}
