/*
 * Describes the ConversationOpenTasksCount query's fields as Apollo compiled selections. They are
 * built bottom-up: the totalCount leaf, then phoneChannel's fields that use it, then the root list
 * that uses those. Each list is built from the one declared above it, so the declarations keep
 * this order.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * The compiled selections of the ConversationOpenTasksCount query (its
 * document): phoneChannel(id: $phoneChannelId) with its id and the open tasks linked to the conversation,
 * aliased openTasks, of which only totalCount is asked (first: 0).
 */
public abstract class ConversationOpenTasksCountSelections {
    /**
     * totalCount is a non-null Int and is the only field read from the task connection.
     */
    public static final List<CompiledSelection> openTasksFields = CollectionsKt.listOf(
            new CompiledField.Builder("totalCount", new CompiledNotNullType(IntTypes.INT_TYPE)).build()
    );

    /**
     * `tasks` comes back under the key openTasks. The filter keeps uncompleted tasks linked to
     * $conversationId, and `first: 0` asks for no edges, only the count.
     */
    public static final List<CompiledSelection> phoneChannelFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("id", new CompiledNotNullType(IdFieldHolder.idField)).build(),
            new CompiledField.Builder("tasks", new CompiledNotNullType(new ObjectType.Builder("TaskConnection").build()))
                    .alias("openTasks")
                    .arguments(CollectionsKt.listOf(new CompiledArgument[]{
                            new CompiledArgument.Builder(ContactDirectives.FILTER)
                                    .value(MapsKt.mapOf(TuplesKt.to("completed", false), TuplesKt.to("linkedToConversation", new CompiledVariable("conversationId"))))
                                    .build(),
                            new CompiledArgument.Builder(ContactDirectives.FIRST).value(0).build()
                    }))
                    .selections(openTasksFields)
                    .build()
    });

    /**
     * This is the root: phoneChannel with phoneChannelId bound to $phoneChannelId. With
     * conversationId above, the query takes two variables.
     */
    public static final List<CompiledSelection> fields = CollectionsKt.listOf(
            new CompiledField.Builder("phoneChannel", PaginationArguments.phoneChannel)
                    .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(ContactDirectives.phoneChannelId)
                            .value(new CompiledVariable("phoneChannelId")).build()))
                    .selections(phoneChannelFields)
                    .build()
    );
}
