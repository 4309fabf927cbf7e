/*
 * Builds, once at class load, the static Apollo compiled selection tree for the
 * phoneNumberMarkAsNotSpam mutation. Leaf field lists are built first. They are then wrapped in
 * type-conditioned fragments inside unionFields. unionFields serves both as the sub-selection of
 * the top-level mutation field and as an input when its argument list is built. Each static step
 * reads lists assigned by earlier steps, so the statement order matters.
 */
package unnamed;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import com.apollographql.apollo.api.CompiledVariable;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledFragment;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ScalarType;

import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class PhoneNumberMarkAsNotSpamSelections {
    public static final List reasonFields;
    public static final List phoneNumberFields;
    public static final List<CompiledSelection> phoneNumberMarkAsNotSpamField;

    public static final List unionFields;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        ScalarType customMessageException = StringScalarType.TYPE;
        // reasonFields is reused as the selection set of the ContactUnexpectedError fragment, so
        // it has to be assigned before that fragment is built.
        reasonFields = CollectionsKt.listOf(new CompiledField("reason", customMessageException, null, emptyList, emptyList2, emptyList3));
        // phoneNumber wraps the string scalar type in a CompiledNotNullType, while reason above
        // uses it directly.
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(customMessageException);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        phoneNumberFields = CollectionsKt.listOf(new CompiledField("phoneNumber", delegatingTypeAdapter, null, emptyList4, emptyList5, emptyList6));
        CompiledNotNullType delegatingTypeAdapter2 = new CompiledNotNullType(customMessageException);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        // __typename is selected alongside the fragments so the response names its concrete type,
        // which decides which fragment applies.
        CompiledField responseField = new CompiledField("__typename", delegatingTypeAdapter2, null, emptyList7, emptyList8, emptyList9);
        Set set = SetsKt.setOf("ContactUnexpectedError");
        List list = CollectionsKt.emptyList();
        // This fragment applies only when the concrete type is ContactUnexpectedError: its
        // possible-types list holds just that name, and it carries an empty condition list.
        CompiledFragment cachedQuery = new CompiledFragment("ContactUnexpectedError", CollectionsKt.toList(set), CollectionsKt.emptyList(), reasonFields);
        Set set2 = SetsKt.setOf("PhoneNumberMarkAsNotSpamSuccess");
        List list2 = CollectionsKt.emptyList();
        // The entries of unionFields are ordered: __typename, then the error fragment, then the
        // success fragment selecting phoneNumber.
        unionFields = CollectionsKt.listOf(new CompiledSelection[]{responseField, cachedQuery, new CompiledFragment("PhoneNumberMarkAsNotSpamSuccess", CollectionsKt.toList(set2), CollectionsKt.emptyList(), phoneNumberFields)});
        CompiledNotNullType createAccountHelper = new CompiledNotNullType(PhoneNumberMarkAsNotSpamResults.RESULT);
        List emptyList10 = CollectionsKt.emptyList();
        CompiledArgumentDefinition taggedLogger = MutationSchema.inputArg29;
        Map mapOfPair = MapsKt.mapOf(TuplesKt.to("phoneNumber", new CompiledVariable("phoneNumber")));
        // The top-level field has a non-null result type and empty conditions. Its argument list
        // comes from CodeHelpers.wrapInList, which pairs MutationSchema.inputArg29 with a map
        // binding phoneNumber to the operation variable of the same name. unionFields is its
        // sub-selection.
        phoneNumberMarkAsNotSpamField = CollectionsKt.listOf(new CompiledField("phoneNumberMarkAsNotSpam", createAccountHelper, null, emptyList10, CodeHelpers.wrapInList(taggedLogger, new Optional.Present(mapOfPair), unionFields), unionFields));
    }
}
