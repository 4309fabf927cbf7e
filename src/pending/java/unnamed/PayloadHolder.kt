/*
 * UI state holder whose createUiState returns the stored payload unchanged.
 */
package unnamed

data class PayloadHolder(val payload: PayloadData): UiStateHolder<PayloadData>() {
    override fun createUiState(): PayloadData {
        return payload
    }
}
