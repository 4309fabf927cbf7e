package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The selections of the Conversation fragment DataAdapter implements, whose data is
 * ChatListUnreadState (a Fragment.Data of id and unreadActivityCount), as its data adapter
 * UnreadActivityAdapter, which reads both fields as required (an ID and an Int), in Apollo's generated form.
 */
public abstract class UnreadCountFields {
    public static final List fields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("unreadActivityCount", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
}
