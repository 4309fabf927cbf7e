/*
 * Turns a Block into a suspend call that only forwards to the block's invoke.
 */
package com.telmelia.graphql.pagination

internal class PageStoreLaunchLambda(private val block: Block) {
    suspend operator fun invoke() {
        block.invoke()
    }
}
