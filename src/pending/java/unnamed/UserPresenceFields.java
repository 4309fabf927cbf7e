package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

// Compiled field selections for userPresenceUpdated and its nested user presence.
public abstract class UserPresenceFields {
    /**
     * Resulting shape: userPresenceUpdated(userId) { presence { user { id presence { __typename
     * ...UserPresence } } } }.
     */
    public static final List presenceRootFields;
    public static final List presenceSelectionFields;
    public static final List userPresenceFields;
    public static final List userPresenceUpdatedFields;
    public static final List userSelectionFields;

    static {
        // Each list is built from lists assigned earlier in this block, innermost first, so these
        // assignments must stay in this order.
        WrappedFieldType typenameType = new WrappedFieldType(StringType.type);
        ResponseField typenameField = new ResponseField("__typename", typenameType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set set = SetsKt.setOf("UserPresence");
        List possibleTypes = ModelUtils.emptyListFromSet(set);
        List definitions = FilterDefinitions.definitions;
        // Innermost selection: __typename plus the UserPresence fragment, selected by the nested
        // presence field.
        userPresenceFields = CollectionsKt.listOf(new Selection[]{typenameField, ModelUtils.createFragment(definitions, "UserPresence", set, possibleTypes, definitions)});
        WrappedFieldType idType = new WrappedFieldType(IdFieldHolder.idField);
        List listEmptyList = CollectionsKt.emptyList();
        List listEmptyList2 = CollectionsKt.emptyList();
        List listEmptyList3 = CollectionsKt.emptyList();
        ResponseField responseField = new ResponseField("id", idType, null, listEmptyList, listEmptyList2, listEmptyList3);
        GraphType presenceType = UserPresenceHolder.USER_PRESENCE;
        WrappedFieldType presenceFieldType = FieldTypes.createUserHelper(presenceType);
        List listEmptyList4 = CollectionsKt.emptyList();
        List list = userPresenceFields;
        // The nested presence field receives both the children of userPresenceFields and the list
        // itself.
        presenceSelectionFields = CollectionsKt.listOf(new ResponseField[]{responseField, new ResponseField("presence", presenceFieldType, null, listEmptyList4, StringBuilders.childrenOf(list), list)});
        WrappedFieldType userFieldType = FieldTypes.createUserHelper(UserType.USER_TYPE);
        List listEmptyList6 = CollectionsKt.emptyList();
        List list2 = presenceSelectionFields;
        userSelectionFields = CollectionsKt.listOf(new ResponseField("user", userFieldType, null, listEmptyList6, StringBuilders.childrenOf(list2), list2));
        // This presence field uses USER_PRESENCE directly, without createUserHelper, unlike the
        // nested one.
        presenceRootFields = CollectionsKt.listOf(new ResponseField("presence", presenceType, null, CollectionsKt.emptyList(), StringBuilders.childrenOf(userSelectionFields), userSelectionFields));
        WrappedFieldType updatedFieldType = FieldTypes.createUserHelper(UserPresenceUpdateDefs.USER_PRESENCE_UPDATE);
        List listEmptyList8 = ModelUtils.emptyListResult();
        TaggedLogger taggedLogger = SubscriptionConstants.userIdKeyB;
        VariableRef variableRef = new VariableRef("userId");
        // The only argument refers to the userId variable, wrapped in Present, rather than a fixed
        // value.
        List listWrapInList = CodeHelpers.wrapInList(taggedLogger, new Present(variableRef), presenceRootFields);
        userPresenceUpdatedFields = CollectionsKt.listOf(new ResponseField("userPresenceUpdated", updatedFieldType, null, listEmptyList8, listWrapInList, presenceRootFields));
    }
}
