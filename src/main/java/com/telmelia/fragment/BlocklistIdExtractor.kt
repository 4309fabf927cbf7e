/*
 * Maps a blocklist to its id for use as a list label selector.
 */
package com.telmelia.fragment

import com.telmelia.data.Blocklist

object BlocklistIdExtractor : (Blocklist) -> String {
    override fun invoke(blocklist: Blocklist): String {
        return blocklist.id
    }
}
