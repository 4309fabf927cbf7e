package unnamed

/**
 * The `multiSelectItem` of ContactTemplateItemInput: the template's label and its options, as its callers
 * (FindOrCreateContactTemplateExecute, UpdateContactTemplateOptionsExecute) build it and the merged input adapter's
 * mode 12 (TypedDelegate2) writes it.
 */
data class TemplateOptionsInput(
    @JvmField val label: String,
    @JvmField val options: List<ContactTemplateMultiSelectItemOptionInput>,
)
