/*
 * Casts a ScrollNode to ScrollNodeInfo and returns its scroller, so any other node type throws
 * ClassCastException.
 */
package com.solraren.android.compose.analytics.scroller

import node.ScrollNode
import scrollnode.ScrollNodeInfo

internal val ScrollerNodeMapper =
    { node: ScrollNode -> (node as ScrollNodeInfo).scroller() }
