/*
 * Gives SearchClause's serializer by returning the shared SearchClauseSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SearchClauseCompanion {
    public final KSerializer<SearchClause> serializer() {
        return SearchClauseSerializer.INSTANCE;
    }
}
