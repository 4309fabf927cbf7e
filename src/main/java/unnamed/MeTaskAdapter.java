/*
 * Converts a JSON object with the fields me and task into MeTaskData. me is required and is read
 * as a nested object through UserIdAdapter. task is nullable and is read through
 * TaskActivityAdapter inside a null-handling wrapper and ErrorAwareAdapter, so a GraphQL error on
 * that field gives a null task instead of failing the whole read. toJson writes me and then task,
 * and writes a JSON null when task is null.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MeTaskAdapter implements Adapter {
    public static final MeTaskAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new MeTaskAdapter();
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"me", "task"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "");
        Intrinsics.checkNotNullParameter(config, "");
        Me3 me = null;
        TaskRecord task = null;
        while(true) {
            switch(reader.selectName(MeTaskAdapter.FIELD_NAMES)) {
                case 0: {
                    // A new ObjectAdapter wrapper around the UserIdAdapter singleton is built each
                    // time the me field is met.
                    me = (Me3)new ObjectAdapter(UserIdAdapter.INSTANCE, false).fromJson(reader, config);
                    break;
                }
                case 1: {
                    // The layers run from the inside out: TaskActivityAdapter inside
                    // ObjectAdapter, then NullableAdapter, then ErrorAwareAdapter.
                    ErrorAwareAdapter taskAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TaskActivityAdapter.INSTANCE, true)));
                    // parsed starts as null, so when fromJson throws, the cast below still yields
                    // null and overwrites any task read earlier.
                    Object parsed = null;
                    try {
                        parsed = taskAdapter.fromJson(reader, config);
                    }
                    catch(ApolloGraphQLException ignored) {
                        // A GraphQL error on this field leaves the task null.
                    }

                    task = (TaskRecord)parsed;
                    break;
                }
                default: {
                    // A missing, explicitly null or errored task is accepted; only a missing me
                    // stops the read.
                    if(me == null) {
                        Assertions.missingField(reader, "me");
                        throw new KotlinNothingValueException();
                    }
                    return new MeTaskData(me, task);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        MeTaskData data = (MeTaskData)value;
        Intrinsics.checkNotNullParameter(writer, "");
        Intrinsics.checkNotNullParameter(config, "");
        writer.name("me");
        Adapter meAdapter = UserIdAdapter.INSTANCE;
        Me3 me = data.me;
        // me is given its own beginObject and endObject here, matching the ObjectAdapter used to
        // read it.
        writer.beginObject();
        meAdapter.toJson(writer, config, me);
        writer.endObject();
        writer.name("task");
        Adapter taskAdapter = new ObjectAdapter(TaskActivityAdapter.INSTANCE, true);
        TaskRecord task = data.task;
        // A null task writes a JSON null and returns at once, so the task adapter is never given
        // null.
        if(task == null) {
            writer.nullValue();
            return;
        }
        taskAdapter.toJson(writer, config, task);
    }
}
