/*
 * Builds, bottom-up, the compiled Apollo selection tree for a userPresenceUpdated field that takes
 * a userId variable. A static block fills five immutable lists in dependency order. The first
 * holds __typename plus a UserPresence fragment, then id plus presence, then user, then a presence
 * wrapper, and finally userPresenceUpdated itself. Each list is read by the step after it, so the
 * assignments must keep this order.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

// Compiled field selections for userPresenceUpdated and its nested user presence.
public abstract class UserPresenceFields {
    /**
     * All five are set once in the static block and form one chain: each outer list holds a field
     * whose children are the list built just before it.
     */
    public static final List presenceRootFields;
    public static final List presenceSelectionFields;
    public static final List userPresenceFields;
    public static final List userPresenceUpdatedFields;
    public static final List userSelectionFields;

    static {
        CompiledNotNullType typenameType = new CompiledNotNullType(StringScalarType.type);
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set set = SetsKt.setOf("UserPresence");
        List possibleTypes = ApolloNamesS32C.conditions(set);
        List definitions = FilterDefinitions.definitions;
        // The fragment's type-condition list and the list from ApolloNamesS32C.conditions both
        // come from the same single-element set holding UserPresence, so widening the fragment
        // means changing that set.
        userPresenceFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("UserPresence", CollectionsKt.toList(set), possibleTypes, definitions)});
        CompiledNotNullType idType = new CompiledNotNullType(IdFieldHolder.idField);
        List listEmptyList = CollectionsKt.emptyList();
        List listEmptyList2 = CollectionsKt.emptyList();
        List listEmptyList3 = CollectionsKt.emptyList();
        CompiledField responseField = new CompiledField("id", idType, null, listEmptyList, listEmptyList2, listEmptyList3);
        CompiledType presenceType = UserPresenceHolder.USER_PRESENCE;
        CompiledNotNullType presenceFieldType = new CompiledNotNullType(presenceType);
        List listEmptyList4 = CollectionsKt.emptyList();
        List list = userPresenceFields;
        // Each parent field here and below follows one pattern: third argument null, fourth an
        // empty list, fifth derived from its child list through StringBuilders.childrenOf, and
        // sixth the child list itself.
        presenceSelectionFields = CollectionsKt.listOf(new CompiledField[]{responseField, new CompiledField("presence", presenceFieldType, null, listEmptyList4, StringBuilders.childrenOf(list), list)});
        CompiledNotNullType userFieldType = new CompiledNotNullType(UserType.USER_TYPE);
        List listEmptyList6 = CollectionsKt.emptyList();
        List list2 = presenceSelectionFields;
        userSelectionFields = CollectionsKt.listOf(new CompiledField("user", userFieldType, null, listEmptyList6, StringBuilders.childrenOf(list2), list2));
        // This presence field uses USER_PRESENCE directly, without the not-null wrapper, unlike the
        // nested one.
        presenceRootFields = CollectionsKt.listOf(new CompiledField("presence", presenceType, null, CollectionsKt.emptyList(), StringBuilders.childrenOf(userSelectionFields), userSelectionFields));
        CompiledNotNullType updatedFieldType = new CompiledNotNullType(UserPresenceUpdateDefs.USER_PRESENCE_UPDATE);
        List listEmptyList8 = CollectionsKt.emptyList();
        CompiledArgumentDefinition taggedLogger = SubscriptionConstants.userIdKeyB;
        CompiledVariable variableRef = new CompiledVariable("userId");
        // Unlike the other fields, the fifth slot here is built from the userId argument
        // definition, bound to the variable named userId, together with presenceRootFields.
        List listWrapInList = CodeHelpers.wrapInList(taggedLogger, new Optional.Present(variableRef), presenceRootFields);
        // The outermost, non-null field; everything built above ends up beneath it through
        // presenceRootFields.
        userPresenceUpdatedFields = CollectionsKt.listOf(new CompiledField("userPresenceUpdated", updatedFieldType, null, listEmptyList8, listWrapInList, presenceRootFields));
    }
}
