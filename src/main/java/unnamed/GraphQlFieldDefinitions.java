/*
 * Builds, once at class load, the compiled Apollo selection trees for a query rooted at a non-null
 * me field. Each list holds the selections for one object level, and a field with a sub-object
 * takes the child list as its last constructor argument. Every child list must therefore be
 * assigned before the parent that embeds it, so the initializer runs phone number, currency,
 * channel group, group, organization, user, then me. Scalar fields carry three empty lists in
 * place of arguments and selections.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ScalarType;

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
        // Phone number level: a non-null id and a non-null formatted string. The id scalar and
        // string scalar kept in locals here are reused by the later lists.
        CompiledField[] fieldArray = new CompiledField[2];
        ScalarType scalarType = IdFieldHolder.idField;
        CompiledNotNullType fieldType2 = new CompiledNotNullType(scalarType);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        fieldArray[0] = new CompiledField("id", fieldType2, null, emptyList, emptyList2, emptyList3);
        ScalarType scalarType2 = StringScalarType.INSTANCE;
        CompiledNotNullType fieldType22 = new CompiledNotNullType(scalarType2);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        fieldArray[1] = new CompiledField("formatted", fieldType22, null, emptyList4, emptyList5, emptyList6);
        phoneNumberFields = CollectionsKt.listOf(fieldArray);
        // Currency level: symbol is its only nullable field, because its string type is not
        // wrapped in CompiledNotNullType; phoneNumber is non-null and nests phoneNumberFields.
        currencyFields = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(scalarType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("name", new CompiledNotNullType(scalarType2), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("symbol", scalarType2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.instance), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(phoneNumberFields), phoneNumberFields)});
        // memberCount is a non-null Int; phoneChannel takes its type as-is from
        // PaginationArguments.phoneChannel, without a not-null wrapper, and nests currencyFields.
        channelGroupFields = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(scalarType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("memberCount", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(currencyFields), currencyFields)});
        // Mixed selections: __typename and id are always selected, while channelGroupFields apply
        // only through a fragment whose type condition is PhoneChannelGroup. This is why the array
        // is typed CompiledSelection rather than CompiledField.
        channelGroupTypeFields = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(scalarType2), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("id", new CompiledNotNullType(scalarType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("PhoneChannelGroup", CollectionsKt.toList(SetsKt.setOf("PhoneChannelGroup")), StringBuilders.fragmentSelections(SetsKt.setOf("PhoneChannelGroup"), channelGroupFields), channelGroupFields)});
        // A single group field whose object is selected by channelGroupTypeFields, including its
        // __typename and fragment.
        groupFields = CollectionsKt.listOf(new CompiledField("group", GroupConstants.groupType, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(channelGroupTypeFields), channelGroupTypeFields));
        // Organization level: only id is non-null; name and pictureUrl may be null.
        organizationFields = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(scalarType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("name", scalarType2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("pictureUrl", scalarType2, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        organizationQueryFields = CollectionsKt.listOf(new CompiledField("organization", OrganizationTypes.organization, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(organizationFields), organizationFields));
        // userGroups is a non-null list whose elements are also non-null, each selected by
        // groupFields; userOrganization is non-null and nests organizationQueryFields.
        userFields = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(scalarType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("userGroups", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UserGroupType.instance))), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(groupFields), groupFields), new CompiledField("userOrganization", new CompiledNotNullType(UserOrganizationHolder.userOrganization), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(organizationQueryFields), organizationQueryFields)});
        // Root selection: the non-null me field, whose user object is selected by userFields.
        meQueryFields = CollectionsKt.listOf(new CompiledField("me", new CompiledNotNullType(UserType.INSTANCE), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(userFields), userFields));
    }
}
