/*
 * Exposes UserLoader.loadUsers as a suspend cursor-to-page function, the shape loadPages calls.
 */
package com.telmelia.featurev2.messagecomposer.composertext.data

internal class UserLoaderRef(private val loader: UserLoader) : suspend (String?) -> MentionablesPage {
    override suspend fun invoke(cursor: String?): MentionablesPage = loader.loadUsers(cursor)
}
