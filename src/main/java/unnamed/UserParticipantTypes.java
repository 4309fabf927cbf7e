/*
 * Declares a shared Apollo type constant named UserParticipant, built as an ObjectType with three
 * empty lists.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class UserParticipantTypes {
    public static final CompiledType USER_PARTICIPANT = new ObjectType("UserParticipant", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
