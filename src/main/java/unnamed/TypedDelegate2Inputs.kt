package unnamed

/*
 * The inputs under the names TypedDelegate2's writers cast to. Its GraphQL kinds follow the generated input adapters
 * in name order, as the merged ValueAdapter's do (1 ActivityDirection, 5 CallFilterStatus, 7 ContactAccessFilterInput,
 * 8 ContactCreateInput, ... 12 ContactTemplateDateItemInput, 13 ContactTemplateMultiSelectItemOptionInput), and the
 * template item writer takes its url, boolean and multi-select item writers from one holder; so kind 7
 * writes ContactBulkDeleteInput (`contactIds`, as ContactDeleteBulkMutation sends it), 8 ContactFilterInput, 9
 * ContactNoteAddReactionInput (noteId, body), 11 ContactTemplateBooleanItemInput, 12 the multi-select item
 * (TemplateOptionsInput: label and options) and 13 ContactTemplateUrlItemInput.
 */

typealias ContactIdsInput = ContactBulkDeleteInput

typealias ContactFiltersInput = ContactFilterInput

typealias NoteInput = ContactNoteAddReactionInput

typealias LabelInput = ContactTemplateBooleanItemInput

typealias SelectFieldInput = TemplateOptionsInput

typealias FieldLabelInput = ContactTemplateUrlItemInput
