/*
 * Parses the input and selection into commands and turns each command into a channel event.
 */
package com.telmelia.feature.conversation.start

import bq.CommandAction
import bq.CommandNone
import bq.CommandOther
import bq.CommandWithArgument
import fr.ClearInputEvent
import fr.InputCommandEvent
import p10.g_2

internal suspend fun NewConversationViewModel.detectInputCommand(input: CharSequence, selection: g_2) {
    val commands = commandParser.parse(input, selection)
    // Commands are handled in parse order: CommandAction clears the input, CommandWithArgument
    // passes its name and argument, and the other two kinds send nothing.
    commands.forEach { command ->
        when (command) {
            is CommandAction -> eventChannel.send(ClearInputEvent)
            is CommandWithArgument -> eventChannel.send(InputCommandEvent(command.name, command.argument))
            is CommandOther -> {
            }

            is CommandNone -> {
            }
        }
    }
}
