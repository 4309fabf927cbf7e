/*
 * Reads a direct conversation's id through indexing syntax: IdProperty[conversation].
 */
package com.telmelia.featurev2.team

import unnamed.DirectConversation

internal object IdProperty {
    operator fun get(conversation: DirectConversation): String = conversation.id
}
