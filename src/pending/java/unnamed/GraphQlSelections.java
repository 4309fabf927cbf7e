package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection sets for a query on me. Nested, they read: me { userGroups { group { __typename id ...
 * on PhoneChannelGroup { phoneChannel { id name symbol phoneNumber { id formatted } } } } } }.
 * userGroups and PhoneChannelGroup also select id.
 */
public abstract class GraphQlSelections {

    public static final List phoneNumberFields;

    public static final List contactFields;

    public static final List phoneChannelFields;

    public static final List phoneChannelGroupFields;

    public static final List groupFields;

    public static final List userGroupFields;

    public static final List meFields;

    static {
        // The lists are built innermost first. Each nested field takes a list assigned earlier in
        // this block, so moving an assignment below its first use passes null.
        FieldType2 wrapper = new FieldType2(IdFieldHolder.idField);
        List selections = CollectionsKt.emptyList();
        List localArguments = CollectionsKt.emptyList();
        List conditions = CollectionsKt.emptyList();

        ResponseField field1 = new ResponseField("id", wrapper, null, conditions, selections, localArguments);
        FieldType2 stringType = new FieldType2(StringScalarType.INSTANCE);

        List selections2 = CollectionsKt.emptyList();
        List arguments2 = CollectionsKt.emptyList();
        List conditions2 = CollectionsKt.emptyList();

        ResponseField formatted = new ResponseField("formatted", stringType, null, conditions2, selections2, arguments2);
        // phoneNumber { id formatted }, nested under contactFields below.
        phoneNumberFields = CollectionsKt.listOf(field1, formatted);

        FieldType2 idWrapper3 = new FieldType2(IdFieldHolder.idField);
        List selections3 = CollectionsKt.emptyList();
        List localArgs3 = CollectionsKt.emptyList();
        List conditions3 = CollectionsKt.emptyList();
        ResponseField idField3 = new ResponseField("id", idWrapper3, null, conditions3, selections3, localArgs3);

        FieldType2 stringType3 = new FieldType2(StringScalarType.INSTANCE);
        List selections34 = CollectionsKt.emptyList();
        List localArgs34 = CollectionsKt.emptyList();
        List conditions34 = CollectionsKt.emptyList();
        ResponseField nameField = new ResponseField("name", stringType3, null, conditions34, selections34, localArgs34);

        List selections35 = CollectionsKt.emptyList();
        List localArgs35 = CollectionsKt.emptyList();
        List conditions35 = CollectionsKt.emptyList();
        ResponseField symbolField = new ResponseField("symbol", StringScalarType.INSTANCE, null, conditions35, selections35, localArgs35);

        FieldType2 phoneNumberWrapper = CallDiagnosticsUiKt.createAccountHelper(PhoneNumberType2.INSTANCE);
        List conditions36 = CollectionsKt.emptyList();
        ResponseField phoneNumberField = new ResponseField("phoneNumber", phoneNumberWrapper, null, conditions36,
                StringBuilders.wrapList(phoneNumberFields), phoneNumberFields);
        // The field order in each list is the order the selections are listed in.
        contactFields = CollectionsKt.listOf(idField3, nameField, symbolField, phoneNumberField);

        FieldType2 idWrapper4 = new FieldType2(IdFieldHolder.idField);
        List selections4 = CollectionsKt.emptyList();
        List localArgs4 = CollectionsKt.emptyList();
        List conditions4 = CollectionsKt.emptyList();
        ResponseField idField4 = new ResponseField("id", idWrapper4, null, conditions4, selections4, localArgs4);

        GraphQLObjectType phoneChannelType = PaginationArguments.phoneChannel;
        List conditions42 = CollectionsKt.emptyList();

        // phoneChannel takes contactFields as its sub-selection.
        ResponseField phoneChannelField = new ResponseField("phoneChannel", phoneChannelType, null, conditions42,
                StringBuilders.wrapList(contactFields), contactFields);
        phoneChannelFields = CollectionsKt.listOf(idField4, phoneChannelField);

        FieldType2 typenameWrapper = new FieldType2(StringScalarType.INSTANCE);
        List selections5 = CollectionsKt.emptyList();
        List localArgs5 = CollectionsKt.emptyList();
        List conditions5 = CollectionsKt.emptyList();

        ResponseField typenameField = new ResponseField("__typename", typenameWrapper, null, conditions5, selections5, localArgs5);

        FieldType2 idWrapper6 = new FieldType2(IdFieldHolder.idField);
        List selections6 = CollectionsKt.emptyList();
        List localArgs6 = CollectionsKt.emptyList();
        List conditions6 = CollectionsKt.emptyList();
        ResponseField idField6 = new ResponseField("id", idWrapper6, null, conditions6, selections6, localArgs6);

        // The fragment's fields apply only when the group's concrete type is PhoneChannelGroup.
        // __typename is selected alongside it so the response can be matched to that condition.
        Set typeConditions = SetsKt.setOf("PhoneChannelGroup");

        List args62 = StringBuilders.wrapListWithSet(typeConditions, phoneChannelFields);
        List selections62 = phoneChannelFields;

        CachedQuery fragment1 = new CachedQuery("PhoneChannelGroup", typeConditions, args62, selections62);
        // id is selected both directly and through the fragment, because phoneChannelFields also
        // starts with id.
        phoneChannelGroupFields = CollectionsKt.listOf(typenameField, idField6, fragment1);

        InterfaceType groupInterface = GroupConstants.groupType;
        List conditions7 = CollectionsKt.emptyList();

        ResponseField groupField = new ResponseField("group", groupInterface, null, conditions7,
                StringBuilders.wrapList(phoneChannelGroupFields), phoneChannelGroupFields);
        groupFields = CollectionsKt.listOf(groupField);

        FieldType2 idWrapper8 = new FieldType2(IdFieldHolder.idField);
        List selections8 = CollectionsKt.emptyList();
        List localArgs8 = CollectionsKt.emptyList();
        List conditions8 = CollectionsKt.emptyList();
        ResponseField idField8 = new ResponseField("id", idWrapper8, null, conditions8, selections8, localArgs8);

        FieldType2 nullableWrapper = CallDiagnosticsUiKt.createAccountHelper(UserGroupScalar.INSTANCE);
        DelegatingWrapper3 nonNullWrapper = new DelegatingWrapper3(nullableWrapper);

        FieldType2 wrapper2 = new FieldType2(nonNullWrapper);
        List conditions82 = CollectionsKt.emptyList();

        // userGroups selects group, which is defined by groupFields above.
        ResponseField userGroupsField = new ResponseField("userGroups", wrapper2, null, conditions82,
                StringBuilders.wrapList(groupFields), groupFields);
        userGroupFields = CollectionsKt.listOf(idField8, userGroupsField);

        FieldType2 meWrapper = CallDiagnosticsUiKt.createAccountHelper(UserType.INSTANCE);
        List conditionsMe = CollectionsKt.emptyList();

        // The root selection. It must come last because it depends on userGroupFields.
        ResponseField meField = new ResponseField("me", meWrapper, null, conditionsMe,
                StringBuilders.wrapList(userGroupFields), userGroupFields);
        meFields = CollectionsKt.listOf(meField);
    }
}
