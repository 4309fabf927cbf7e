package unnamed

import com.telmelia.models.InputCommandType

/**
 * What the composer's "/" rule finds at the cursor: [Detected] (the matching commands and the
 * range they replace) or [CommandNotFound].
 */
sealed interface CommandResult

/** No "/" command holds the cursor. */
object CommandNotFound : CommandResult

/** A command the "/" rule can match: one of the composer's input commands. */
typealias BaseCommand = InputCommandType
