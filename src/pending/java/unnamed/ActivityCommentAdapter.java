package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes AlertPageSourceG. The order of NAMES fixes the indices that selectName returns.
 */
public final class ActivityCommentAdapter implements JsonAdapter {
    public static final ActivityCommentAdapter INSTANCE;
    public static final List NAMES;

    static {
        ActivityCommentAdapter activitycommentadapter = new ActivityCommentAdapter();
        INSTANCE = activitycommentadapter;
        NAMES = CollectionsKt.listOf("id", "body", "activityReactionAuthor", "activity");
    }

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String id = null;
        String body = null;
        UserReactionAuthor activityReactionAuthor = null;
        ActivityRecord activity = null;
        AlertPageSourceG comment;

        reader.getClass();
        config.getClass();
        while (true) {
            // Indices 0 to 3 match NAMES. Any other result ends the field loop and builds the
            // result.
            int index = reader.selectName(NAMES);
            if (index == 0) {
                StringAdapter stringAdapter = Adapters.STRING;
                id = (String) StringBuilders.readValue(stringAdapter, reader, config);
            } else if (index == 1) {
                StringAdapter stringAdapter = Adapters.STRING;
                body = (String) StringBuilders.readValue(stringAdapter, reader, config);
            } else if (index == 2) {
                UserReactionAuthorAdapter authorAdapter = UserReactionAuthorAdapter.INSTANCE;
                Object object1 = Adapters.STRING;
                // The author is read as nullable and wrapped for field errors, so a JSON null
                // yields null.
                NullableAdapter2 objectAdapter = new NullableAdapter2(authorAdapter, true);
                NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
                MultiRoleHolder errorAwareAdapter = new MultiRoleHolder(nullableAdapter);
                Object author = null;
                try {
                    author = errorAwareAdapter.read(reader, config);
                } catch (ApolloGraphQLException e) {
                    // A field error leaves the author unset.
                }
                activityReactionAuthor = (UserReactionAuthor) author;
            } else if (index != 3) {

                // Fields are checked in the order id, body, activity, and the author may stay
                // null. missingField is expected not to return; if it did, throw null would raise
                // a NullPointerException.
                if (id == null) {
                    JsonErrors.missingField(reader, "id");
                    throw null;
                } else if (body == null) {
                    JsonErrors.missingField(reader, "body");
                    throw null;
                } else if (activity == null) {
                    JsonErrors.missingField(reader, "activity");
                    throw null;
                } else {
                    comment = new AlertPageSourceG(id, body, activityReactionAuthor, activity);
                }
                break;
            } else {
                ActivityRecordAdapter recordAdapter = ActivityRecordAdapter.INSTANCE;
                Object object1 = Adapters.STRING;
                // A JSON null here leaves activity null, which then fails the required-field
                // check.
                activity = (ActivityRecord) StringBuilders.readOptional(new NullableAdapter2(recordAdapter, true), reader, config);
            }

        }

        return comment;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig config, Object value) {

        AlertPageSourceG alertpagesourceG = (AlertPageSourceG) value;

        jsonWriter.getClass();
        config.getClass();
        alertpagesourceG.getClass();
        jsonWriter.name("id");
        StringAdapter stringAdapter = Adapters.STRING;
        stringAdapter.write(jsonWriter, config, alertpagesourceG.id);
        jsonWriter.name("body");
        stringAdapter.write(jsonWriter, config, alertpagesourceG.body);
        jsonWriter.name("activityReactionAuthor");
        UserReactionAuthorAdapter authorAdapter = UserReactionAuthorAdapter.INSTANCE;
        JsonAdapter objectAdapter = new NullableAdapter2(authorAdapter, true);
        UserReactionAuthor activityreactionauthor = alertpagesourceG.activityReactionAuthor;
        if (activityreactionauthor == null) {
            jsonWriter.nullValue();
        } else {
            objectAdapter.write(jsonWriter, config, activityreactionauthor);
        }

        jsonWriter.name("activity");
        ActivityRecordAdapter adapter = ActivityRecordAdapter.INSTANCE;
        ActivityRecord activityrecord = alertpagesourceG.activity;
        // Both branches emit the activity as a nested object. A writer that is not a
        // BufferedJsonWriter gets the object built as a tree first, then copied in through
        // writeJsonValue.
        if (!(jsonWriter instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedWriter = new BufferedJsonWriter();
            bufferedWriter.beginObject();
            adapter.write(bufferedWriter, config, activityrecord);
            bufferedWriter.endObject();
            Object root = bufferedWriter.root();
            // getClass throws NullPointerException if the buffered writer produced no root.
            root.getClass();
            ComposableWidgets.writeJsonValue(jsonWriter, root);
        } else {
            jsonWriter.beginObject();
            adapter.write(jsonWriter, config, activityrecord);
            jsonWriter.endObject();
        }

    }
}
