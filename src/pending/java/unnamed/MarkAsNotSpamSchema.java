/*
 * Builds, once at class load, the static selection tree for the phoneNumberMarkAsNotSpam mutation.
 * The leaf field lists for reason and phoneNumber feed two type-conditioned fragments, one for
 * ContactUnexpectedError and one for PhoneNumberMarkAsNotSpamSuccess. Those fragments sit beside
 * __typename in possibleTypes. rootSelections wraps all of this under the single mutation field,
 * whose phoneNumber argument is bound to a phoneNumber variable. The steps depend on each other,
 * so they must stay in this order.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class MarkAsNotSpamSchema {

    public static final List possibleTypes;
    public static final List reasonFields;
    public static final List phoneNumberFields;
    public static final List rootSelections;

    static {
        List reasonArgs = CollectionsKt.emptyList();
        List reasonDirectives = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        CustomMessageException stringType;
        // reasonFields is assigned first because the error fragment below reuses it twice, both to
        // compute its selections and as its raw field list.
        reasonFields = CollectionsKt.listOf(new ResponseField("reason", stringType = StringScalarType.type, null, reasonArgs, reasonDirectives, reasonSelections));
        DelegatingTypeAdapter phoneNumberType = new DelegatingTypeAdapter(stringType);
        List phoneNumberArgs = CollectionsKt.emptyList();
        List phoneNumberDirectives = CollectionsKt.emptyList();
        List phoneNumberSelections = CollectionsKt.emptyList();
        phoneNumberFields = CollectionsKt.listOf(new ResponseField("phoneNumber", phoneNumberType, null, phoneNumberArgs, phoneNumberDirectives, phoneNumberSelections));
        DelegatingTypeAdapter typenameType;
        // __typename is listed first in possibleTypes and is selected next to whichever fragment's
        // type condition matches.
        ResponseField typenameField = new ResponseField("__typename", typenameType = new DelegatingTypeAdapter(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set contactErrorTypes = SetsKt.setOf("ContactUnexpectedError");
        List contactErrorFields = StringBuilders.selectionsFor(contactErrorTypes, reasonFields);
        CachedQuery contactErrorFragment = new CachedQuery("ContactUnexpectedError", contactErrorTypes, contactErrorFields, reasonFields);
        Set markAsNotSpamSuccessTypes = SetsKt.setOf("PhoneNumberMarkAsNotSpamSuccess");
        List markAsNotSpamSuccessFields = StringBuilders.selectionsFor(markAsNotSpamSuccessTypes, phoneNumberFields);
        // Each CachedQuery gets its type name, its type-condition set, the selections computed by
        // selectionsFor, and the raw field list.
        possibleTypes = CollectionsKt.listOf(new Selection3[]{typenameField, contactErrorFragment, new CachedQuery(
                "PhoneNumberMarkAsNotSpamSuccess", markAsNotSpamSuccessTypes, markAsNotSpamSuccessFields, phoneNumberFields)});

        DelegatingTypeAdapter resultType = CallDiagnosticsUiKt.createAccountHelper(PhoneNumberMarkAsNotSpamResults.RESULT);
        List resultDirectives = ModelUtils2.emptyListResult();
        TaggedLogger argumentDef = MutationSchema.inputArg29;
        // The only argument maps the name phoneNumber to phoneNumber and is wrapped in Present,
        // marking it as supplied.
        Map argumentMap = RequestHelpers.mapOfPair("phoneNumber", "phoneNumber");
        List resultArguments = CodeHelpers.wrapInList(argumentDef, new Present(argumentMap), possibleTypes);
        // rootSelections holds exactly one field, phoneNumberMarkAsNotSpam, and possibleTypes
        // serves as its sub-selections and is also passed to wrapInList.
        rootSelections = CollectionsKt.listOf(new ResponseField("phoneNumberMarkAsNotSpam", resultType, null, resultDirectives, resultArguments, possibleTypes));
    }
}
