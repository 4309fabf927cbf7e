/*
 * Parses the text for an input command. It maps the parser's result to the no-command marker, or
 * to a command input that carries the found command and its range.
 */
package com.telmelia.feature.common

import bq.CommandInput
import bq.NoCommandInput
import op.InputCommandFound
import op.InputCommandNotFound
import op.InputCommandParams
import p10.g_2

internal suspend fun AccountApiProvider.detectInputCommandDeferred(
    text: CharSequence?,
    context: g_2
): Any {
    return when (val result = inputCommandParserUseCase.execute(InputCommandParams(text, context), null)) {
        InputCommandNotFound -> NoCommandInput
        is InputCommandFound -> CommandInput(result.command, result.range)
    }
}
