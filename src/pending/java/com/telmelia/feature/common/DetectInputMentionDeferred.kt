/*
 * Parses the text for a user mention. When one is found, it looks up the user's details from the
 * text (null becomes empty) and the parse result, then pairs them with the mention range;
 * otherwise it returns the no-mention marker.
 */
package com.telmelia.feature.common

import bq.MentionInput
import bq.NoMentionInput
import op.InputMentionFound
import op.InputMentionNotFound
import op.InputMentionParams
import op.MentionUserParams
import p10.g_2

internal suspend fun AccountApiProvider.detectInputMentionDeferred(
    text: CharSequence?,
    context: g_2
): Any {
    return when (val result = inputUserMentionParserUseCase.execute(InputMentionParams(text, context), null)) {
        InputMentionNotFound -> NoMentionInput
        is InputMentionFound -> MentionInput(userDetailGetter.execute(MentionUserParams(text?.toString().orEmpty(), result), null), result.range)
    }
}
