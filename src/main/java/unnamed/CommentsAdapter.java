/*
 * Converts a comments block between JSON and CommentsData. fromJson walks the object's names
 * against responseFields and fills three locals. It builds CommentsData once the reader returns an
 * index outside that list, after checking the required values. toJson writes the same three names
 * in the same order. In both directions the status object adapter is built with the flag true and
 * the comments one with false, so a read and a write use matching wrappers.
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
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommentsAdapter {
    /**
     * Order matters: selectName returns an index into this list, so 0 is commentCount, 1
     * resolutionStatus and 2 comments; reordering the list would send values to the wrong
     * branches.
     */
    public static final List responseFields = CollectionsKt.listOf(new String[]{"commentCount", "resolutionStatus", "comments"});

    public static CommentsData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The locals start null so the checks at the end can tell which required names never
        // appeared; if a name repeats, the later value replaces the earlier one.
        Integer num = null;
        ResolutionStatus resolutionStatus = null;
        CommentsConnection commentsConnection = null;
        while (true) {
            int selectName = reader.selectName(responseFields);
            if (selectName == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                ResolvedStatusAdapter statusAdapter = ResolvedStatusAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.AnyAdapter;
                ObjectAdapter objectAdapter = new ObjectAdapter(statusAdapter, true);
                NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
                // The status is read through ObjectAdapter, may be a JSON null through
                // NullableAdapter, and is wrapped by ErrorAwareAdapter, whose failure is caught
                // below.
                ErrorAwareAdapter catchingAdapter = new ErrorAwareAdapter(nullableAdapter);
                Object result = null;
                // A status that fails to read is treated as absent.
                try {
                    result = catchingAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException unused) {
                }
                // After a caught failure, result is still null, so the cast stores null exactly as
                // an explicit JSON null would.
                resolutionStatus = (ResolutionStatus) result;
            } else if (selectName == 2) {
                ConnectionAdapter4 commentAdapter = ConnectionAdapter4.INSTANCE;
                Adapter universalAdapter2 = Adapters.AnyAdapter;
                commentsConnection = (CommentsConnection) new ObjectAdapter(commentAdapter, false).fromJson(reader, customScalarAdapters);
            } else {
                // Any index other than 0 to 2 ends the object: commentCount and comments are
                // required, while resolutionStatus may stay null. Example: a body holding only
                // commentCount passes this check and then reports comments as missing.
                if (num == null) {
                    Assertions.missingField(reader, "commentCount");
                    throw null;
                }
                int intValue = num.intValue();
                if (commentsConnection != null) {
                    return new CommentsData(intValue, resolutionStatus, commentsConnection);
                }
                Assertions.missingField(reader, "comments");
                throw null;
            }
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CommentsData value) throws IOException {
        writer.name("commentCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(value.commentCount));
        writer.name("resolutionStatus");
        Adapter statusAdapter = new ObjectAdapter(ResolvedStatusAdapter.INSTANCE, true);
        ResolutionStatus resolutionStatus = value.resolutionStatus;
        // A null status is written as an explicit JSON null rather than left out, so the nullable
        // read path accepts it back.
        if (resolutionStatus == null) {
            writer.nullValue();
        } else {
            statusAdapter.toJson(writer, customScalarAdapters, resolutionStatus);
        }
        writer.name("comments");
        new ObjectAdapter(ConnectionAdapter4.INSTANCE, false).toJson(writer, customScalarAdapters, value.comments);
    }
}
