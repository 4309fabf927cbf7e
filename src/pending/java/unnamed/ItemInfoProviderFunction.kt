package unnamed

class ItemInfoProviderFunction(
    private val viewModel: ErrorActivityItemViewModel,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Index 0 returns the provider's key; every other index returns 60.
        return when (index) {
            0 -> viewModel.itemInfoProvider.key
            else -> {
                // Reading the lateinit provider fails fast if it is not set yet
                viewModel.itemInfoProvider
                60
            }
        }
    }
}
