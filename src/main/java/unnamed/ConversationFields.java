/*
 * Builds, once at class load, the compiled field selection for a conversation. The root list holds
 * a non-null id and a non-null TypingUsers object, and that object's own selection is the single
 * non-null Int field count.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationFields {
    public static final List COUNT_FIELDS;
    public static final List ROOT_FIELDS;

    static {
        CompiledField countField = new CompiledField("count", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        COUNT_FIELDS = CollectionsKt.listOf(countField);
        CompiledField idField = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // COUNT_FIELDS is passed twice here, once through StringBuilders.copyList. Static
        // initializers run top to bottom, so it must already be assigned above this line.
        CompiledField typingUsersField = new CompiledField("typingUsers", new CompiledNotNullType(new ObjectType.Builder("TypingUsers").build()), null, CollectionsKt.emptyList(), StringBuilders.copyList(COUNT_FIELDS), COUNT_FIELDS);
        ROOT_FIELDS = CollectionsKt.listOf(new CompiledField[]{idField, typingUsersField});
    }
}
