/*
 * Exposes GroupLoader.loadGroups as a suspend cursor-to-page function, the shape loadPages calls.
 */
package com.telmelia.featurev2.messagecomposer.composertext.data

internal class GroupLoaderRef(private val loader: GroupLoader) : suspend (String?) -> MentionablesPage {
    override suspend fun invoke(cursor: String?): MentionablesPage = loader.loadGroups(cursor)
}
