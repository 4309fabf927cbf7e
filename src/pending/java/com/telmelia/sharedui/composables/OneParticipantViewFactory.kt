/*
 * A singleton factory that builds a new OneParticipantView from a Context, passing null as the
 * second constructor argument.
 */
package com.telmelia.sharedui.composables

import android.content.Context
import com.telmelia.sharedui.components.avatar.OneParticipantView

/**
 * Creates the [OneParticipantView] hosted inside the composable.
 */
internal object OneParticipantViewFactory : (Context) -> OneParticipantView {
    override fun invoke(context: Context): OneParticipantView = OneParticipantView(context, null)
}
