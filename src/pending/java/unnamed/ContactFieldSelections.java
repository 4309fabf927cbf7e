package unnamed;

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
        List personSelections = CollectionsKt.listOf(new ResponseField[] {
                new ResponseField(
                        "id",
                        new FieldType2(IdScalar.type),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "pictureUrl",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "initials",
                        new FieldType2(BooleanScalarType.type),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "displayName",
                        new FieldType2(BooleanScalarType.type),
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
                new ResponseField(
                        "id",
                        new FieldType2(IdScalar.type),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                )
        );

        // A single id field, used by users in the same way.
        userSelections = CollectionsKt.listOf(
                new ResponseField(
                "id",
                new FieldType2(IdScalar.type),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        ));

        // groupSelections and userSelections must already be assigned here, because the static
        // block runs from top to bottom.
        organizationFields = CollectionsKt.listOf(new ResponseField[] {
                new ResponseField(
                        "entireOrganization",
                        new FieldType2(BooleanScalar.type),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "groups",
                        new FieldType2(DateFormatHolder.createStorageHelper(GroupConstants.groupType)),
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(groupSelections),
                        groupSelections
                ),
                new ResponseField(
                        "users",
                        new FieldType2(DateFormatHolder.createStorageHelper(UserType.type)),
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(userSelections),
                        userSelections
                )
        });

        // Only totalCount is selected for phone numbers. phoneNumbers passes it together with an
        // argument value of 1.
        phoneNumberFields = CollectionsKt.listOf(  new ResponseField(
        "totalCount",
        new FieldType2(IntScalar.type),
        null,
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList()
        ));

        // Same single totalCount field for emails, with the same argument value of 1.
        emailFields = CollectionsKt.listOf( new ResponseField(
        "totalCount",
        new FieldType2(IntScalar.type),
        null,
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList(),
        CollectionsKt.emptyList()
        ));

        // Depends on personFields, organizationFields, phoneNumberFields and emailFields, so it
        // comes after all of them.
        contactFields = CollectionsKt.listOf(new ResponseField[] {
                new ResponseField(
                        "id",
                        new FieldType2(IdScalar.type),
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "displayName",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "firstName",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "lastName",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "initials",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "pictureUrl",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "company",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "role",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "isEditable",
                        BooleanScalar.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "source",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "sourceIconUrl",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "sourceUrl",
                        BooleanScalarType.type,
                        null,
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList()
                ),
                new ResponseField(
                        "createdBy",
                        UserType.type,
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(personFields),
                        personFields
                ),
                new ResponseField(
                        "sharedWithV2",
                        DateFormatHolder.createAccountHelper(SharedWithType.type),
                        null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(organizationFields),
                        organizationFields
                ),
                new ResponseField(
                        "phoneNumbers",
                        DateFormatHolder.createAccountHelper(ItemMatcher2.type),
                        null,
                        RequestHelpers.emptyListResult(),
                        StringUtils.wrapInList(ContactType.firstSet, new ArgumentValue(1), phoneNumberFields),
                        phoneNumberFields
                ),
                new ResponseField(
                        "emails",
                        DateFormatHolder.createAccountHelper(ContactItemEmailConnectionHolder.CONTACT_ITEM_EMAIL_CONNECTION),
                        null,
                        RequestHelpers.emptyListResult(),
                        StringUtils.wrapInList(ContactType.firstSet2, new ArgumentValue(1), emailFields),
                        emailFields
                )
        });

        // The contact id argument takes its value from the operation variable named "id", not from
        // a literal. contactFields must be assigned first.
        contactQueryFields = CollectionsKt.listOf(new ResponseField(
                "contact",
                ContactType.contactType,
                null,
                StringUtils.emptyListFor(ContactType.contactType),
                StringUtils.wrapInList(GraphqlSchema.contactIdArgument, new ArgumentValue(new VariableReference("id")), contactFields),
                contactFields
        ));

    }
}
