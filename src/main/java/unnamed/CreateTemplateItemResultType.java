package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * The schema's ContactCreateTemplateItemResult union (contactCreateTemplateItem's result:
 * ContactCreateTemplateItemSuccess, ContactTemplateItemValidationError, ContactUnexpectedError),
 * named as its siblings (ContactDeleteNoteResult, ContactShareResult) are.
 */
public abstract class CreateTemplateItemResultType {
    public static final UnionType type = new UnionType("ContactCreateTemplateItemResult");
}
