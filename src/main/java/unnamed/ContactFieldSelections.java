/*
 * Builds, once at class load, the Apollo compiled selection sets for a contact lookup. Small leaf
 * lists for people, groups, users and counts are nested into a contact field list, which is nested
 * in turn under a single top-level contact field. The static block assigns every public list in
 * dependency order, so each list exists before a later field takes it as its child selection.
 * Every field gets a name, a type, a null third argument and three lists, and scalar leaves pass
 * empty lists for all three.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Abstract holder of static lists only; callers read the fields directly.
 */
public abstract class ContactFieldSelections {
    /**
     * Person selection: id, initials and displayName are wrapped in CompiledNotNullType, and
     * pictureUrl is left unwrapped; contactFields' createdBy nests this list.
     */
    public static final List personFields;
    /**
     * Group selection of just the wrapped id, nested as the children of organizationFields'
     * groups.
     */
    public static final List groupSelections;
    /**
     * User selection of just the wrapped id, nested as the children of organizationFields' users.
     */
    public static final List userSelections;
    /**
     * Sharing selection: a non-null entireOrganization flag, plus non-null lists of groups and
     * users whose element types are passed without a CompiledNotNullType wrapper; contactFields'
     * sharedWithV2 nests it.
     */
    public static final List organizationFields;
    /**
     * Only totalCount, wrapped as non-null; phoneNumbers in contactFields nests it.
     */
    public static final List phoneNumberFields;
    /**
     * Only totalCount, wrapped as non-null; emails in contactFields nests it.
     */
    public static final List emailFields;
    /**
     * Full contact selection: id is the only scalar wrapped as non-null, createdBy is unwrapped,
     * and sharedWithV2, phoneNumbers and emails are wrapped as non-null objects.
     */
    public static final List contactFields;
    /**
     * Root selection with one contact field whose argument is bound to the operation variable
     * named id rather than to a fixed value, so the target is supplied on each execution.
     */
    public static final List contactQueryFields;

    static {
        List personSelections = CollectionsKt.listOf(new CompiledField[] {
                new CompiledField(
                        "id",
                        new CompiledNotNullType(IdFieldHolder.idField),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "pictureUrl",
                        StringScalarType.INSTANCE,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "initials",
                        new CompiledNotNullType(StringScalarType.INSTANCE),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "displayName",
                        new CompiledNotNullType(StringScalarType.INSTANCE),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                )
        });

        // personFields has to be assigned before contactFields is built, because createdBy reads
        // it by name; every other child list is also assigned earlier in this block for the same
        // reason.
        personFields = personSelections;

        // groupSelections and userSelections have the same single-id shape but are separate lists,
        // each handed to its own field in organizationFields.
        groupSelections = CollectionsKt.listOf(
                new CompiledField(
                        "id",
                        new CompiledNotNullType(IdFieldHolder.idField),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                )
        );

        userSelections = CollectionsKt.listOf(
                new CompiledField(
                "id",
                new CompiledNotNullType(IdFieldHolder.idField),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        ));

        // groups and users each pass their child list both as the sixth argument and as the input
        // from which the fifth is computed, so editing groupSelections or userSelections changes
        // both.
        organizationFields = CollectionsKt.listOf(new CompiledField[] {
                new CompiledField(
                        "entireOrganization",
                        new CompiledNotNullType(BooleanDescriptors.booleanDescriptor),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "groups",
                        new CompiledNotNullType(new CompiledListType(GroupConstants.groupType)),
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(groupSelections),
                        groupSelections
                ),
                new CompiledField(
                        "users",
                        new CompiledNotNullType(new CompiledListType(UserType.type)),
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(userSelections),
                        userSelections
                )
        });

        // phoneNumberFields and emailFields share one shape but stay separate lists, because
        // contactFields hands each to a different field.
        phoneNumberFields = CollectionsKt.listOf(  new CompiledField(
        "totalCount",
        new CompiledNotNullType(IntTypes.INT_TYPE),
        null,
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList()
        ));

        emailFields = CollectionsKt.listOf( new CompiledField(
        "totalCount",
        new CompiledNotNullType(IntTypes.INT_TYPE),
        null,
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList()
        ));

        // Built after every list it nests; phoneNumbers and emails compute their fifth argument
        // from the FIRST constant, a present value of 1 and their own selection list, while
        // createdBy and sharedWithV2 derive it from their child list alone.
        contactFields = CollectionsKt.listOf(new CompiledField[] {
                new CompiledField(
                        "id",
                        new CompiledNotNullType(IdFieldHolder.idField),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "displayName",
                        StringScalarType.INSTANCE,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "firstName",
                        StringScalarType.INSTANCE,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "lastName",
                        StringScalarType.INSTANCE,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "initials",
                        StringScalarType.INSTANCE,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "pictureUrl",
                        StringScalarType.INSTANCE,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "company",
                        StringScalarType.INSTANCE,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "role",
                        StringScalarType.INSTANCE,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "isEditable",
                        BooleanDescriptors.booleanDescriptor,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "source",
                        StringScalarType.INSTANCE,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "sourceIconUrl",
                        StringScalarType.INSTANCE,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "sourceUrl",
                        StringScalarType.INSTANCE,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "createdBy",
                        UserType.type,
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(personFields),
                        personFields
                ),
                new CompiledField(
                        "sharedWithV2",
                        new CompiledNotNullType(SharedWithType.type),
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(organizationFields),
                        organizationFields
                ),
                new CompiledField(
                        "phoneNumbers",
                        new CompiledNotNullType(PictureUrlType.type),
                        null,
                        CollectionsKt.emptyList(),
                        CodeHelpers.wrapInList(ContactDirectives.FIRST, new Optional.Present(1), phoneNumberFields),
                        phoneNumberFields
                ),
                new CompiledField(
                        "emails",
                        new CompiledNotNullType(ContactItemEmailConnectionHolder.CONTACT_ITEM_EMAIL_CONNECTION),
                        null,
                        CollectionsKt.emptyList(),
                        CodeHelpers.wrapInList(ContactDirectives.FIRST, new Optional.Present(1), emailFields),
                        emailFields
                )
        });

        // Built last because it nests contactFields; its fourth argument is computed from the
        // contact type itself, and its argument list pairs contactIdArgument with a present
        // CompiledVariable named id.
        contactQueryFields = CollectionsKt.listOf(new CompiledField(
                "contact",
                ConnectionArguments.contactType,
                null,
                ApolloNamesS32C.conditions(ConnectionArguments.contactType),
                CodeHelpers.wrapInList(ContactDirectives.contactIdArgument, new Optional.Present(new CompiledVariable("id")), contactFields),
                contactFields
        ));

    }
}
