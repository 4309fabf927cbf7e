/*
 * Passes this page and a ConversationsPageTransformLambda built from excludedKeys to n.e, and
 * returns that call's result.
 */
package com.telmelia.featurev2.home.chatlist

import androidx.paging.n
import unnamed.ConversationPage

private suspend fun ConversationPage.conversationsPageTransform(
    excludedKeys: Map<*, *>,
) =
    n.e(
        this,
        ConversationsPageTransformLambda(
            excludedKeys =
                excludedKeys,
        ),
    )
