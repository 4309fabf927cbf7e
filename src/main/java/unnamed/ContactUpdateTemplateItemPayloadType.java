package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * The schema's ContactUpdateTemplateItemResult union (contactUpdateTemplateItem's result:
 * ContactUpdateTemplateItemSuccess, ContactTemplateItemValidationError, ContactUnexpectedError),
 * named as its siblings (ContactDeleteNoteResult, ContactShareResult) are.
 */
public abstract class ContactUpdateTemplateItemPayloadType {
    public static final UnionType type = new UnionType("ContactUpdateTemplateItemResult");
}
