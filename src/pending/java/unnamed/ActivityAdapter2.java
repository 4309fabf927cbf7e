package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ActivityAdapter2 implements JsonAdapter {

    /**
     * The loop ends at the first name outside ACTIVITY_FIELDS; id is required, activityThread may
     * be null.
     */
    public static OnCall3 parse(final JsonReader2 reader, final KeyedConfig config) {
        String s = null;
        ActivityThread activity = null;
        while (true) {
            int index = reader.selectName(ACTIVITY_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    if (s == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    return new OnCall3(s, activity);
                }
                // The read path adds two wrapping layers around the nullable adapter; the write
                // path uses only the inner adapter and writes null explicitly.
                NullableAdapter2 objectAdapter = new NullableAdapter2(CommentsAdapter2.instance, false);
                NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
                WrappingAdapter wrappingAdapter = new WrappingAdapter(nullableAdapter);
                Object o = null;
                // Only a GraphQL error is caught; other read failures still propagate.
                try {
                    o = wrappingAdapter.read(reader, config);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves it null
                }
                activity = (ActivityThread) o;
            } else {
                s = (String) StringBuilders.readField(Adapters.STRING, reader, config);
            }
        }
    }

    public static void write(final JsonWriter2 writer, final KeyedConfig config, final OnCall3 value) {
        writer.name("id");
        Adapters.STRING.write(writer, config, value.id);
        writer.name("activityThread");
        // activityThread is always written, as null when absent.
        JsonAdapter adapter = new NullableAdapter2(CommentsAdapter2.instance, false);
        ActivityThread activityThread = value.activityThread;
        if (activityThread == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, config, activityThread);
        }
    }

    /**
     * Order sets the indices parse relies on: 0 is id, 1 is activityThread.
     */
    public static final List ACTIVITY_FIELDS = CollectionsKt.listOf(new String[]{"id", "activityThread"});
}
