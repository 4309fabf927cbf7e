/*
 * Converts between a JSON comment object and an AlertPageSourceG built from id, body,
 * activityReactionAuthor and activity. fromJson walks the object's keys with selectName against
 * NAMES and keeps one local per field. When selectName returns an index outside 0-3, it checks the
 * required fields and builds the result. The nested author and activity objects go to
 * UserReactionAuthorAdapter and TypenameAndIdAdapter. toJson writes the same four keys in NAMES
 * order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActivityCommentAdapter implements Adapter {
    public static final ActivityCommentAdapter INSTANCE;
    /**
     * selectName returns a position in this list, and the branches in fromJson depend on it: 0 id,
     * 1 body, 2 activityReactionAuthor, 3 activity. Reordering the list without changing the
     * branches would store values in the wrong fields.
     */
    public static final List NAMES;

    static {
        ActivityCommentAdapter activitycommentadapter = new ActivityCommentAdapter();
        INSTANCE = activitycommentadapter;
        NAMES = CollectionsKt.listOf("id", "body", "activityReactionAuthor", "activity");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // Each local stays null until its key is read, which is how the end-of-object check finds
        // required fields that never appeared; activityReactionAuthor may stay null.
        String id = null;
        String body = null;
        UserReactionAuthor activityReactionAuthor = null;
        ActivityRecord activity = null;
        AlertPageSourceG comment;

        // Calling getClass on each argument makes a null argument fail with NullPointerException
        // before anything is read.
        reader.getClass();
        config.getClass();
        while (true) {
            int index = reader.selectName(NAMES);
            if (index == 0) {
                Adapter stringAdapter = Adapters.StringAdapter;
                id = (String) stringAdapter.fromJson(reader, config);
            } else if (index == 1) {
                Adapter stringAdapter = Adapters.StringAdapter;
                body = (String) stringAdapter.fromJson(reader, config);
            } else if (index == 2) {
                UserReactionAuthorAdapter authorAdapter = UserReactionAuthorAdapter.INSTANCE;
                Object object1 = Adapters.StringAdapter;
                // The author is read through three layers: ObjectAdapter for the nested object,
                // NullableAdapter so a JSON null gives null, and ErrorAwareAdapter around both.
                ObjectAdapter objectAdapter = new ObjectAdapter(authorAdapter, true);
                NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
                ErrorAwareAdapter errorAwareAdapter = new ErrorAwareAdapter(nullableAdapter);
                Object author = null;
                try {
                    author = errorAwareAdapter.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                    // A field error leaves the author unset.
                }
                activityReactionAuthor = (UserReactionAuthor) author;
            } else if (index != 3) {

                // Required fields are checked in the order id, body, activity, and the first null
                // one is reported through Assertions.missingField. Example:
                // {"id":"c1","body":"hi","activity":{...}} leaves the author null, passes all
                // three checks, and yields a comment with no author.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                } else if (body == null) {
                    Assertions.missingField(reader, "body");
                    throw null;
                } else if (activity == null) {
                    Assertions.missingField(reader, "activity");
                    throw null;
                } else {
                    comment = new AlertPageSourceG(id, body, activityReactionAuthor, activity);
                }
                break;
            } else {
                TypenameAndIdAdapter recordAdapter = TypenameAndIdAdapter.INSTANCE;
                Object object1 = Adapters.StringAdapter;
                // activity is read as a nested object through ObjectAdapter and
                // TypenameAndIdAdapter, without the nullable and error-aware layers the author
                // gets.
                activity = (ActivityRecord) new ObjectAdapter(recordAdapter, true).fromJson(reader, config);
            }

        }

        return comment;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters config, Object value) throws IOException {

        AlertPageSourceG alertpagesourceG = (AlertPageSourceG) value;

        jsonWriter.getClass();
        config.getClass();
        alertpagesourceG.getClass();
        jsonWriter.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, config, alertpagesourceG.id);
        jsonWriter.name("body");
        stringAdapter.toJson(jsonWriter, config, alertpagesourceG.body);
        // The key is always written; a missing author becomes an explicit JSON null.
        jsonWriter.name("activityReactionAuthor");
        UserReactionAuthorAdapter authorAdapter = UserReactionAuthorAdapter.INSTANCE;
        Adapter objectAdapter = new ObjectAdapter(authorAdapter, true);
        UserReactionAuthor activityreactionauthor = alertpagesourceG.activityReactionAuthor;
        if (activityreactionauthor == null) {
            jsonWriter.nullValue();
        } else {
            objectAdapter.toJson(jsonWriter, config, activityreactionauthor);
        }

        jsonWriter.name("activity");
        TypenameAndIdAdapter adapter = TypenameAndIdAdapter.INSTANCE;
        ActivityRecord activityrecord = alertpagesourceG.activity;
        // For any writer other than a MapJsonWriter, the activity fields are first collected
        // inside their own object in an in-memory MapJsonWriter, and that root is then copied to
        // the real writer by JsonWriters.writeAny.
        if (!(jsonWriter instanceof MapJsonWriter)) {
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            adapter.toJson(bufferedWriter, config, activityrecord);
            bufferedWriter.endObject();
            Object root = bufferedWriter.root();
            root.getClass();
            JsonWriters.writeAny(jsonWriter, root);
        } else {
            jsonWriter.beginObject();
            adapter.toJson(jsonWriter, config, activityrecord);
            jsonWriter.endObject();
        }

    }
}
