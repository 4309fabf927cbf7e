package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommentsAdapter implements JsonAdapter {
    /**
     * The order must match the indices handled by fromJson: 0 is commentCount, 1 is
     * resolutionStatus, 2 is comments.
     */
    public static final List responseFields = CollectionsKt.listOf(new String[]{"commentCount", "resolutionStatus", "comments"});

    public static CommentsData fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Integer num = null;
        ResolutionStatus resolutionStatus = null;
        CommentsConnection commentsConnection = null;
        while (true) {
            // Any index outside 0 to 2 ends reading and moves on to validation.
            int selectName = reader.selectName(responseFields);
            if (selectName == 0) {
                // If a key repeats, the later value overwrites the earlier one.
                num = (Integer) ConcatFormatter.readValue(Adapters.intAdapter, reader, customScalarAdapters);
            } else if (selectName == 1) {
                ResolvedStatusAdapter statusAdapter = ResolvedStatusAdapter.INSTANCE;
                UniversalAdapter universalAdapter = Adapters.anyAdapter;
                NullableAdapter2 objectAdapter = new NullableAdapter2(statusAdapter, true);
                NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
                MultiRoleHolder catchingAdapter = new MultiRoleHolder(nullableAdapter);
                Object result = null;
                // A status that fails to read is treated as absent.
                try {
                    result = catchingAdapter.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException unused) {
                }
                resolutionStatus = (ResolutionStatus) result;
            } else if (selectName == 2) {
                CommentAdapter commentAdapter = CommentAdapter.INSTANCE;
                UniversalAdapter universalAdapter2 = Adapters.anyAdapter;
                commentsConnection = (CommentsConnection) StringBuilders.readConnection(new NullableAdapter2(commentAdapter, false), reader, customScalarAdapters);
            } else {
                // commentCount and comments are required, and a missing one fails through
                // missingField. resolutionStatus may stay null.
                if (num == null) {
                    JsonErrors.missingField(reader, "commentCount");
                    throw null;
                }
                int intValue = num.intValue();
                if (commentsConnection != null) {
                    return new CommentsData(intValue, resolutionStatus, commentsConnection);
                }
                JsonErrors.missingField(reader, "comments");
                throw null;
            }
        }
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, CommentsData value) {
        writer.name("commentCount");
        Adapters.intAdapter.write(writer, customScalarAdapters, Integer.valueOf(value.commentCount));
        writer.name("resolutionStatus");
        JsonAdapter statusAdapter = new NullableAdapter2(ResolvedStatusAdapter.INSTANCE, true);
        ResolutionStatus resolutionStatus = value.resolutionStatus;
        // A null status is written as an explicit JSON null, so the key is always present.
        if (resolutionStatus == null) {
            writer.nullValue();
        } else {
            statusAdapter.write(writer, customScalarAdapters, resolutionStatus);
        }
        writer.name("comments");
        // Keys are written in the same order as responseFields.
        new NullableAdapter2(CommentAdapter.INSTANCE, false).write(writer, customScalarAdapters, value.comments);
    }
}
