/*
 * Declares, in its static initializer, the Apollo compiled selections for the
 * voicePushTokenDeregisterDeviceMobile mutation. Two leaf lists, deviceId and reason, are each
 * wrapped in a type-conditioned fragment. Those fragments, plus __typename, form unionFields,
 * which the top-level mutation field selects and also passes when its argument list is built. Each
 * step reads lists assigned by earlier steps, so the statement order cannot be shuffled.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class VoicePushTokenDeregisterSelections {
    public static final List deviceIdFields;

    public static final List reasonFields;
    public static final List voicePushTokenDeregisterDeviceMobileField;

    public static final List unionFields;

    static {
        // One string scalar type backs every field below. Each field gets its own
        // CompiledNotNullType wrapper.
        ScalarType customMessageException = StringScalarType.TYPE;
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(customMessageException);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // deviceIdFields has to exist before the success fragment below, which both selects it and
        // derives its conditions from it.
        deviceIdFields = CollectionsKt.listOf(new CompiledField("deviceId", delegatingTypeAdapter, null, emptyList, emptyList2, emptyList3));
        CompiledNotNullType delegatingTypeAdapter2 = new CompiledNotNullType(customMessageException);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        // Unlike reason in the mark-as-not-spam selections, reason here is wrapped as non-null.
        reasonFields = CollectionsKt.listOf(new CompiledField("reason", delegatingTypeAdapter2, null, emptyList4, emptyList5, emptyList6));
        CompiledNotNullType delegatingTypeAdapter3 = new CompiledNotNullType(customMessageException);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        CompiledField responseField = new CompiledField("__typename", delegatingTypeAdapter3, null, emptyList7, emptyList8, emptyList9);
        Set set = SetsKt.setOf("VoicePushTokenDeregisterDeviceMobileSuccess");
        // The success fragment's condition list is derived by StringBuilders.fragmentConditions
        // from its type set and its own field list, rather than left empty.
        List list = StringBuilders.fragmentConditions(set, deviceIdFields);
        CompiledFragment cachedQuery = new CompiledFragment("VoicePushTokenDeregisterDeviceMobileSuccess", CollectionsKt.toList(set), list, deviceIdFields);
        Set set2 = SetsKt.setOf("UnexpectedError");
        List list2 = StringBuilders.fragmentConditions(set2, reasonFields);
        // The entries of unionFields are ordered: __typename, the success fragment, then the
        // UnexpectedError fragment.
        unionFields = CollectionsKt.listOf(new CompiledSelection[]{responseField, cachedQuery, new CompiledFragment("UnexpectedError", CollectionsKt.toList(set2), list2, reasonFields)});
        CompiledNotNullType createAccountHelper = new CompiledNotNullType(DeregisterDeviceResults.RESULT);
        // The mutation field's conditions come from ModelUtils2.emptyListResult rather than
        // CollectionsKt.emptyList.
        List emptyList10 = ModelUtils2.emptyListResult();
        CompiledArgumentDefinition taggedLogger = MutationSchema.inputArg9;
        CompiledVariable variableRef = new CompiledVariable("input");
        // The single argument binds MutationSchema.inputArg9 to the operation variable named
        // input, so callers supply the whole input object through that one variable.
        voicePushTokenDeregisterDeviceMobileField = CollectionsKt.listOf(new CompiledField("voicePushTokenDeregisterDeviceMobile", createAccountHelper, null, emptyList10, CodeHelpers.wrapInList(taggedLogger, new Optional.Present(variableRef), unionFields), unionFields));
    }
}
