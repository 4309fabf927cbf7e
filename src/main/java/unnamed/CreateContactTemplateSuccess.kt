package unnamed

/**
 * The `... on ContactCreateTemplateItemSuccess { template { key } }` branch of contactCreateTemplateItem (written from
 * its adapter, TemplateSerializer, which reads its one required `template`).
 */
data class CreateContactTemplateSuccess(
    @JvmField val template: Template3,
)
