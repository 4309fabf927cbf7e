/*
 * Searches a layout node's modifier chain for the first semantics modifier node and, if it finds
 * one whose node is non-null, returns SemanticsUtils.findNode for that same layout node; otherwise
 * it returns null. Kind bitmasks let the walk skip nodes that lack semantics, and delegating nodes
 * are searched depth first.
 */
package com.solraren.android.compose.utils

import collection.NotificationBuilder
import kotlin.jvm.internal.Lambda
import modifier.Node
import nodeinfo.ScrollNodeInfo
import nodes.ContactNoteItemViewModel
import nodes.DelegatingNode
import nodes.SemanticsNodeModifier
import semantics.SemanticsUtils

// Kind bit of semantics modifier nodes in a node's kind set
private const val SEMANTICS_KIND = 8

internal class SemanticsRootFinder(private val owner: ScrollNodeInfo) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // First semantics modifier in the node chain, looking into delegating nodes depth first
        val semanticsModifier: SemanticsNodeModifier? = run search@{
            val head = owner.layoutNode.nodes.head
            // If the head's aggregate mask lacks the semantics bit, the search skips the walk and
            // yields null.
            if ((head.aggregateMask and SEMANTICS_KIND) != 0) {
                var entry: Node? = head
                while (entry != null) {
                    // Only entries whose own kind set has the semantics bit are searched, with
                    // their delegates.
                    if ((entry.kindSet and SEMANTICS_KIND) != 0) {
                        var node: Node? = entry
                        var stack: NotificationBuilder? = null
                        while (node != null) {
                            if (node is SemanticsNodeModifier) {
                                return@search node
                            }
                            // A delegating node with the bit may hold the semantics modifier among
                            // its delegates.
                            if ((node.kindSet and SEMANTICS_KIND) != 0 && node is DelegatingNode) {
                                var delegate: Node? = node.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and SEMANTICS_KIND) != 0) {
                                        count++
                                        if (count == 1) {
                                            // With exactly one matching delegate, the loop goes
                                            // straight into it and never needs the stack.
                                            node = delegate
                                        } else {
                                            // From a second matching delegate onward, both the
                                            // node being held and each new match are saved on the
                                            // stack, so all branches are visited. For example,
                                            // with delegates A and B both matching, node is A
                                            // after the first; at B the stack gets A and then B,
                                            // and node becomes null.
                                            if (stack == null) {
                                                stack = NotificationBuilder(arrayOfNulls<Node>(16))
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The next candidate comes from pollLast on the stack, and the inner
                            // loop ends when that gives null.
                            node = ContactNoteItemViewModel.pollLast(stack)
                        }
                    }
                    // A clear aggregate mask means no later node in the chain has the bit, so the
                    // walk stops early.
                    if ((entry.aggregateMask and SEMANTICS_KIND) == 0) {
                        break
                    }
                    entry = entry.child
                }
            }
            null
        }

        if ((semanticsModifier as Node?)?.node != null) {
            return SemanticsUtils.findNode(owner.layoutNode, false)
        }
        return null
    }
}
