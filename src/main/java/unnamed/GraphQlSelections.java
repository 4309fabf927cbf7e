/*
 * Builds, once when the class loads, Apollo compiled selection lists that nest into one tree
 * rooted at the me field. The leaves are built first, and each parent field takes an already
 * assigned child list, so the static block runs from phone numbers upward to me. Every leaf field
 * gets null as its third argument and empty lists for the other three. Fields with children get
 * their child list twice, once through StringBuilders.wrapList and once as the last argument.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class GraphQlSelections {

    /**
     * Selections of a phone number: a non-null id and a non-null formatted string.
     */
    public static final List phoneNumberFields;

    /**
     * Selections of a phone channel: non-null id and name, a nullable symbol, and a non-null
     * phoneNumber object that selects phoneNumberFields.
     */
    public static final List contactFields;

    /**
     * Selections inside the PhoneChannelGroup fragment: a non-null id and a nullable phoneChannel
     * that selects contactFields.
     */
    public static final List phoneChannelFields;

    /**
     * Selections of a group: __typename, id, and the PhoneChannelGroup fragment over
     * phoneChannelFields.
     */
    public static final List phoneChannelGroupFields;

    /**
     * Holds only the group field, typed by the GroupConstants.groupType interface.
     */
    public static final List groupFields;

    /**
     * Selections of a user: a non-null id and the userGroups list, each item selecting
     * groupFields.
     */
    public static final List userGroupFields;

    /**
     * The root of the tree, holding only the non-null me field.
     */
    public static final List meFields;

    static {
        // Every id in this block is IdFieldHolder.idField wrapped in CompiledNotNullType, so each
        // id is declared non-null.
        CompiledNotNullType wrapper = new CompiledNotNullType(IdFieldHolder.idField);
        List selections = CollectionsKt.emptyList();
        List localArguments = CollectionsKt.emptyList();
        List conditions = CollectionsKt.emptyList();

        CompiledField field1 = new CompiledField("id", wrapper, null, conditions, selections, localArguments);
        CompiledNotNullType stringType = new CompiledNotNullType(StringScalarType.INSTANCE);

        List selections2 = CollectionsKt.emptyList();
        List arguments2 = CollectionsKt.emptyList();
        List conditions2 = CollectionsKt.emptyList();

        CompiledField formatted = new CompiledField("formatted", stringType, null, conditions2, selections2, arguments2);
        phoneNumberFields = CollectionsKt.listOf(field1, formatted);

        CompiledNotNullType idWrapper3 = new CompiledNotNullType(IdFieldHolder.idField);
        List selections3 = CollectionsKt.emptyList();
        List localArgs3 = CollectionsKt.emptyList();
        List conditions3 = CollectionsKt.emptyList();
        CompiledField idField3 = new CompiledField("id", idWrapper3, null, conditions3, selections3, localArgs3);

        CompiledNotNullType stringType3 = new CompiledNotNullType(StringScalarType.INSTANCE);
        List selections34 = CollectionsKt.emptyList();
        List localArgs34 = CollectionsKt.emptyList();
        List conditions34 = CollectionsKt.emptyList();
        CompiledField nameField = new CompiledField("name", stringType3, null, conditions34, selections34, localArgs34);

        List selections35 = CollectionsKt.emptyList();
        List localArgs35 = CollectionsKt.emptyList();
        List conditions35 = CollectionsKt.emptyList();
        // symbol is the only scalar here with no CompiledNotNullType wrapper, so it may be null.
        CompiledField symbolField = new CompiledField("symbol", StringScalarType.INSTANCE, null, conditions35, selections35, localArgs35);

        CompiledNotNullType phoneNumberWrapper = new CompiledNotNullType(PhoneNumberType2.INSTANCE);
        List conditions36 = CollectionsKt.emptyList();
        // phoneNumber is non-null and typed PhoneNumberType2. Its children are phoneNumberFields,
        // which must already be assigned at this point.
        CompiledField phoneNumberField = new CompiledField("phoneNumber", phoneNumberWrapper, null, conditions36,
                StringBuilders.wrapList(phoneNumberFields), phoneNumberFields);
        contactFields = CollectionsKt.listOf(idField3, nameField, symbolField, phoneNumberField);

        CompiledNotNullType idWrapper4 = new CompiledNotNullType(IdFieldHolder.idField);
        List selections4 = CollectionsKt.emptyList();
        List localArgs4 = CollectionsKt.emptyList();
        List conditions4 = CollectionsKt.emptyList();
        CompiledField idField4 = new CompiledField("id", idWrapper4, null, conditions4, selections4, localArgs4);

        // phoneChannel takes the ObjectType from PaginationArguments without a non-null wrapper,
        // so a group may have no channel.
        ObjectType phoneChannelType = PaginationArguments.phoneChannel;
        List conditions42 = CollectionsKt.emptyList();

        CompiledField phoneChannelField = new CompiledField("phoneChannel", phoneChannelType, null, conditions42,
                StringBuilders.wrapList(contactFields), contactFields);
        phoneChannelFields = CollectionsKt.listOf(idField4, phoneChannelField);

        CompiledNotNullType typenameWrapper = new CompiledNotNullType(StringScalarType.INSTANCE);
        List selections5 = CollectionsKt.emptyList();
        List localArgs5 = CollectionsKt.emptyList();
        List conditions5 = CollectionsKt.emptyList();

        // __typename lets the response name each group's concrete type, which the fragment's type
        // condition is matched against.
        CompiledField typenameField = new CompiledField("__typename", typenameWrapper, null, conditions5, selections5, localArgs5);

        CompiledNotNullType idWrapper6 = new CompiledNotNullType(IdFieldHolder.idField);
        List selections6 = CollectionsKt.emptyList();
        List localArgs6 = CollectionsKt.emptyList();
        List conditions6 = CollectionsKt.emptyList();
        CompiledField idField6 = new CompiledField("id", idWrapper6, null, conditions6, selections6, localArgs6);

        // The type condition set holds only PhoneChannelGroup. It is passed as a list to
        // CompiledFragment, and together with phoneChannelFields to
        // StringBuilders.wrapListWithSet.
        Set typeConditions = SetsKt.setOf("PhoneChannelGroup");

        List args62 = StringBuilders.wrapListWithSet(typeConditions, phoneChannelFields);
        List selections62 = phoneChannelFields;

        CompiledFragment fragment1 = new CompiledFragment("PhoneChannelGroup", CollectionsKt.toList(typeConditions), args62, selections62);
        phoneChannelGroupFields = CollectionsKt.listOf(typenameField, idField6, fragment1);

        // group uses an interface type and no non-null wrapper, so a user group may have no group.
        InterfaceType groupInterface = GroupConstants.groupType;
        List conditions7 = CollectionsKt.emptyList();

        CompiledField groupField = new CompiledField("group", groupInterface, null, conditions7,
                StringBuilders.wrapList(phoneChannelGroupFields), phoneChannelGroupFields);
        groupFields = CollectionsKt.listOf(groupField);

        CompiledNotNullType idWrapper8 = new CompiledNotNullType(IdFieldHolder.idField);
        List selections8 = CollectionsKt.emptyList();
        List localArgs8 = CollectionsKt.emptyList();
        List conditions8 = CollectionsKt.emptyList();
        CompiledField idField8 = new CompiledField("id", idWrapper8, null, conditions8, selections8, localArgs8);

        // Read from the inside out: each UserGroupType item is non-null, the items form a
        // CompiledListType, and that list is wrapped non-null again. So userGroups is a non-null
        // list of non-null user groups.
        CompiledNotNullType nullableWrapper = new CompiledNotNullType(UserGroupType.type);
        CompiledListType nonNullWrapper = new CompiledListType(nullableWrapper);

        CompiledNotNullType wrapper2 = new CompiledNotNullType(nonNullWrapper);
        List conditions82 = CollectionsKt.emptyList();

        CompiledField userGroupsField = new CompiledField("userGroups", wrapper2, null, conditions82,
                StringBuilders.wrapList(groupFields), groupFields);
        userGroupFields = CollectionsKt.listOf(idField8, userGroupsField);

        // me is non-null and typed UserType. meFields, holding only this field, is the top of the
        // whole tree.
        CompiledNotNullType meWrapper = new CompiledNotNullType(UserType.INSTANCE);
        List conditionsMe = CollectionsKt.emptyList();

        CompiledField meField = new CompiledField("me", meWrapper, null, conditionsMe,
                StringBuilders.wrapList(userGroupFields), userGroupFields);
        meFields = CollectionsKt.listOf(meField);
    }
}
