package unnamed

/**
 * The `... on ContactCreateTemplateItemSuccess { template { key } }` branch of contactCreateTemplateItem (as
 * its adapter, TemplateSerializer, reads its one required `template`).
 */
data class CreateContactTemplateSuccess(
    @JvmField val template: Template3,
)
