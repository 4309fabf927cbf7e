package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection sets for the contact query, built once in the static block.
 */
public abstract class ContactFieldSelections {
    public static final List personFields;
    public static final List groupSelections;
    public static final List userSelections;
    public static final List organizationFields;
    public static final List phoneNumberFields;
    public static final List emailFields;
    public static final List contactFields;
    public static final List contactQueryFields;

    static {
        // Field order gives the response order: id, pictureUrl, initials, displayName.
        List personSelections = CollectionsKt.listOf(new CompiledField[] {
                new CompiledField(
                        "id",
                        new CompiledNotNullType(IdScalar.type),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "pictureUrl",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "initials",
                        new CompiledNotNullType(BooleanScalarType.type),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "displayName",
                        new CompiledNotNullType(BooleanScalarType.type),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                )
        });

        // Assigned before createdBy below uses it; moving this assignment later would leave a null
        // in contactFields.
        personFields = personSelections;

        // A single id field. groups uses it for both its arguments helper and its selections.
        groupSelections = CollectionsKt.listOf(
                new CompiledField(
                        "id",
                        new CompiledNotNullType(IdScalar.type),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                )
        );

        // A single id field, used by users in the same way.
        userSelections = CollectionsKt.listOf(
                new CompiledField(
                "id",
                new CompiledNotNullType(IdScalar.type),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        ));

        // groupSelections and userSelections must already be assigned here, because the static
        // block runs from top to bottom.
        organizationFields = CollectionsKt.listOf(new CompiledField[] {
                new CompiledField(
                        "entireOrganization",
                        new CompiledNotNullType(BooleanScalar.type),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "groups",
                        new CompiledNotNullType(DateFormatHolder.createStorageHelper(GroupConstants.groupType)),
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(groupSelections),
                        groupSelections
                ),
                new CompiledField(
                        "users",
                        new CompiledNotNullType(DateFormatHolder.createStorageHelper(UserType.type)),
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(userSelections),
                        userSelections
                )
        });

        // Only totalCount is selected for phone numbers. phoneNumbers passes it together with an
        // argument value of 1.
        phoneNumberFields = CollectionsKt.listOf(  new CompiledField(
        "totalCount",
        new CompiledNotNullType(IntScalar.type),
        null,
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList()
        ));

        // Same single totalCount field for emails, with the same argument value of 1.
        emailFields = CollectionsKt.listOf( new CompiledField(
        "totalCount",
        new CompiledNotNullType(IntScalar.type),
        null,
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList()
        ));

        // Depends on personFields, organizationFields, phoneNumberFields and emailFields, so it
        // comes after all of them.
        contactFields = CollectionsKt.listOf(new CompiledField[] {
                new CompiledField(
                        "id",
                        new CompiledNotNullType(IdScalar.type),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "displayName",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "firstName",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "lastName",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "initials",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "pictureUrl",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "company",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "role",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "isEditable",
                        BooleanScalar.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "source",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "sourceIconUrl",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new CompiledField(
                        "sourceUrl",
                        BooleanScalarType.type,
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
                        DateFormatHolder.createAccountHelper(SharedWithType.type),
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(organizationFields),
                        organizationFields
                ),
                new CompiledField(
                        "phoneNumbers",
                        DateFormatHolder.createAccountHelper(ItemMatcher2.type),
                        null,
                        RequestHelpers.emptyListResult(),
                        CodeHelpers.wrapInList(ContactType.firstSet, new ArgumentValue(1), phoneNumberFields),
                        phoneNumberFields
                ),
                new CompiledField(
                        "emails",
                        DateFormatHolder.createAccountHelper(ContactItemEmailConnectionHolder.CONTACT_ITEM_EMAIL_CONNECTION),
                        null,
                        RequestHelpers.emptyListResult(),
                        CodeHelpers.wrapInList(ContactType.firstSet2, new ArgumentValue(1), emailFields),
                        emailFields
                )
        });

        // The contact id argument takes its value from the operation variable named "id", not from
        // a literal. contactFields must be assigned first.
        contactQueryFields = CollectionsKt.listOf(new CompiledField(
                "contact",
                ContactType.contactType,
                null,
                CodeHelpers.emptyListFor(ContactType.contactType),
                CodeHelpers.wrapInList(GraphqlSchema.contactIdArgument, new ArgumentValue(new VariableReference("id")), contactFields),
                contactFields
        ));

    }
}
