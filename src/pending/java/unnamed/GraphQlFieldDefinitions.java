package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class GraphQlFieldDefinitions {
    public static final List channelGroupFields;
    public static final List channelGroupTypeFields;
    public static final List currencyFields;
    public static final List groupFields;
    public static final List meQueryFields;
    public static final List organizationFields;
    public static final List organizationQueryFields;
    public static final List phoneNumberFields;
    public static final List userFields;

    static {
        // Innermost selection first: phoneNumber's fields, nested later under currency.
        OperationDefinition[] fieldArray = new OperationDefinition[2];
        ScalarType scalarType = IdScalar.idField;
        FieldType2 fieldType2 = new FieldType2(scalarType);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        fieldArray[0] = new OperationDefinition("id", fieldType2, null, emptyList, emptyList2, emptyList3);
        ScalarType scalarType2 = BooleanScalarType.instance;
        FieldType2 fieldType22 = new FieldType2(scalarType2);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        fieldArray[1] = new OperationDefinition("formatted", fieldType22, null, emptyList4, emptyList5, emptyList6);
        phoneNumberFields = CollectionsKt.listOf(fieldArray);
        // A nested field gets its child list twice, once through copyList and once as is. The same
        // pattern repeats below.
        currencyFields = CollectionsKt.listOf((Object[]) new OperationDefinition[]{new OperationDefinition("id", new FieldType2(scalarType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("name", new FieldType2(scalarType2), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("symbol", scalarType2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("phoneNumber", DateFormatHolder.createAccountHelper(PhoneNumberType2.instance), null, CollectionsKt.emptyList(), StringBuilderHelper.copyList(phoneNumberFields), phoneNumberFields)});
        channelGroupFields = CollectionsKt.listOf((Object[]) new OperationDefinition[]{new OperationDefinition("id", new FieldType2(scalarType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("memberCount", new FieldType2(IntScalar.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilderHelper.copyList(currencyFields), currencyFields)});
        // This list mixes plain fields with an inline fragment. channelGroupFields apply only when
        // the returned type is PhoneChannelGroup, and __typename is selected so that type is
        // known.
        channelGroupTypeFields = CollectionsKt.listOf((Object[]) new Selection2[]{new OperationDefinition("__typename", new FieldType2(scalarType2), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("id", new FieldType2(scalarType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new InlineFragment("PhoneChannelGroup", SetsKt.setOf("PhoneChannelGroup"), StringBuilderHelper.copyListWithSet(SetsKt.setOf("PhoneChannelGroup"), channelGroupFields), channelGroupFields)});
        // Wraps the type-dependent selection under the group field.
        groupFields = CollectionsKt.listOf(new OperationDefinition("group", GroupConstants.groupType, null, CollectionsKt.emptyList(), StringBuilderHelper.copyList(channelGroupTypeFields), channelGroupTypeFields));
        organizationFields = CollectionsKt.listOf((Object[]) new OperationDefinition[]{new OperationDefinition("id", new FieldType2(scalarType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("name", scalarType2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("pictureUrl", scalarType2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        organizationQueryFields = CollectionsKt.listOf(new OperationDefinition("organization", OrganizationTypes.organization, null, CollectionsKt.emptyList(), StringBuilderHelper.copyList(organizationFields), organizationFields));
        // userGroups is a list type whose items are selected with groupFields.
        userFields = CollectionsKt.listOf((Object[]) new OperationDefinition[]{new OperationDefinition("id", new FieldType2(scalarType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("userGroups", new FieldType2(new ListType(DateFormatHolder.createAccountHelper(UserGroupType.instance))), null, CollectionsKt.emptyList(), StringBuilderHelper.copyList(groupFields), groupFields), new OperationDefinition("userOrganization", DateFormatHolder.createAccountHelper(UserOrganizationHolder.userOrganization), null, CollectionsKt.emptyList(), StringBuilderHelper.copyList(organizationQueryFields), organizationQueryFields)});
        // Root of the tree: me → user → groups and organization.
        meQueryFields = CollectionsKt.listOf(new OperationDefinition("me", DateFormatHolder.createAccountHelper(OwnerType.instance), null, CollectionsKt.emptyList(), StringBuilderHelper.copyList(userFields), userFields));
    }
}
