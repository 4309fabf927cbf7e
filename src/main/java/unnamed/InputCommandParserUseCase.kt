package unnamed

import com.telmelia.R
import com.telmelia.models.InputCommandType

/**
 * Finds the "/" command the composer's cursor is in: the input-command role of MultiRoleHolder's
 * createFlow (the class merges many roles and waits in pending), under the name
 * its callers give it (DetectInputCommandDeferred's inputCommandParserUseCase).
 */
internal class InputCommandParserUseCase(private val resourceHelper: ResourceHelper) {
    /**
     * Finds the command that starts at the last "/" at or before the selection start and ends
     * before the next whitespace. The text compared includes the "/". For "hi /gi x" with the
     * cursor at 5, slashIndex is 3, commandTypeText is "/gi" and range is 3..6. CommandNotFound
     * when there is no such command.
     */
    fun execute(params: TextSelectionParams): CommandResult {
        val inputText = params.inputText
        val selectedRange = params.selectedRange

        if (inputText == null) return CommandNotFound
        // The merged copy searches forward (indexOf), which finds no "/" before the cursor; the
        // example above and a cursor right after a typed "/" need the search backwards.
        val slashIndex = inputText.lastIndexOf("/", selectedRange.first)
        if (slashIndex < 0) return CommandNotFound

        val tail = inputText.subSequence(slashIndex, inputText.length)
        val char = tail.indexOfFirst { a -> a.isWhitespace() }
        val commandTypeText = if (char < 0) tail else tail.subSequence(0, char)

        val availableInputCommandTypes = InputCommandType.entries
        val typeList = availableInputCommandTypes.filterTo(ArrayList()) { type: InputCommandType ->
            val stringRes = when (type) {
                InputCommandType.SNIPPET -> R.string.command_snippet
                InputCommandType.GIF -> R.string.command_gif
                InputCommandType.CONTACT -> R.string.command_contact
                InputCommandType.AI -> R.string.command_ai
            }
            // A lone "/" matches every type whose string starts with "/".
            resourceHelper.getString2(stringRes).startsWith(commandTypeText)
        }
        if (typeList.isEmpty()) {
            return CommandNotFound
        }
        // The range runs one past the last command character, so a cursor placed right after the
        // command still counts as inside it.
        val range = IntRange(slashIndex, commandTypeText.length + slashIndex)
        return if (selectedRange.first in range && selectedRange.last in range) {
            Detected(typeList, range)
        } else {
            CommandNotFound
        }
    }
}
