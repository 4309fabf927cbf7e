package unnamed

/**
 * The `dateItem` of ContactTemplateItemInput (`ContactTemplateDateItemInput`): the template's label, as its caller
 * FindOrCreateContactTemplateExecute builds it and the merged input adapter's mode 12 (ValueAdapter.LABEL_ADAPTER) writes it.
 */
data class ContactTemplateDateItemInput(
    @JvmField val label: String,
)
