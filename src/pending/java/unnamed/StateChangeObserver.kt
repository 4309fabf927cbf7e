package unnamed

/**
 * Stores every new value in [stateHolder] and passes its text to [onChanged]
 * when that text differs from [initialKey].
 */
internal class StateChangeObserver(
    private val initialKey: String?,
    private val onChanged: (String?) -> Unit,
    private val stateHolder: StateHolder<TextInputValue>,
    // Every kind behaves the same.
    private val kind: Int,
) : (TextInputValue) -> Unit {
    override fun invoke(newValue: TextInputValue) {
        // The holder stores every value, including one whose text equals initialKey. If initialKey
        // is null, every text is reported.
        stateHolder.value = newValue
        val key = newValue.annotatedText.text
        if (key != initialKey) onChanged(key)
    }
}
