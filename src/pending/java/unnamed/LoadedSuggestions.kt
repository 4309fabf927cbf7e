/*
 * Suggestion state holding loaded suggestions for one input text.
 */
package unnamed

data class LoadedSuggestions(
    val suggestions: SuggestionList,
    private val input: String
) : SuggestionsState {
    override fun getInput(): String = input

    /**
     * Mixes input times 31 with suggestions, matching the generated equals.
     */
    override fun hashCode(): Int = input.hashCode() * 31 + suggestions.hashCode()

    override fun toString(): String = "Loaded(input=$input, suggestions=$suggestions)"
}
