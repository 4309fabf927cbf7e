/*
 * A Hilt-injected fragment that hosts the injected Circuit and opens an InternalThreadScreen built
 * from its arguments. It reports false from pushScreen for every legacy screen.
 */
package com.telmelia.featurev2.internalthread

import com.telmelia.navigation.InternalThreadScreen
import com.telmelia.navigation.LegacyScreen

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.slack.circuit.foundation.Circuit

@AndroidEntryPoint
class InternalThreadFragment : Hilt_InternalThreadFragment() {
    @Inject
    lateinit var circuit: Circuit

    /**
     * Reading this before Hilt injects circuit throws, because the field is lateinit.
     */
    override val navigator: Circuit get() = circuit

    override fun pushScreen(screen: LegacyScreen): Boolean = false

    /**
     * activityId and conversationId are required, and a missing one throws IllegalStateException
     * when rootScreen is read. commentId is optional and is passed on as null.
     */
    override val rootScreen: LegacyScreen get() {
        val args = requireArguments()
        val activityId =
            args.getString("activityId")
                ?: error("InternalThreadFragment requires activityId argument")
        val conversationId =
            args.getString("conversationId")
                ?: error("InternalThreadFragment requires conversationId argument")
        val commentId = args.getString("commentId")
        return InternalThreadScreen(
            activityId = activityId,
            conversationId = conversationId,
            targetCommentId = commentId,
        )
    }
}
