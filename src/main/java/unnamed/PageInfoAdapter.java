/*
 * Converts PageInfo9 pagination data to and from a JSON object with the keys startCursor,
 * endCursor, hasPreviousPage and hasNextPage. readPageInfo loops over the keys, keeping one local
 * per field until selectName reports a key outside the list. It then checks the two required flags
 * and builds the result. writePageInfo emits all four keys in the same fixed order, writing
 * explicit nulls for absent cursors.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PageInfo9. Both cursors are nullable and both page flags are required.
 */
public abstract class PageInfoAdapter {
    /**
     * selectName returns an index into this list, so the branch numbers in readPageInfo depend on
     * this exact order.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"startCursor", "endCursor", "hasPreviousPage", "hasNextPage"});

    public static PageInfo9 readPageInfo(JsonReader reader, CustomScalarAdapters scalars) throws IOException {
        // getClass throws NullPointerException immediately for a null reader or scalars.
        reader.getClass();
        scalars.getClass();
        String startCursor = null;
        String endCursor = null;
        Boolean hasPreviousPage = null;
        Boolean hasNextPage = null;
        while (true) {
            int index = reader.selectName(PageInfoAdapter.RESPONSE_NAMES);
            if (index == 0) {
                // Each cursor is read through ErrorAwareAdapter over the nullable string adapter,
                // so a JSON null leaves the cursor null instead of failing the object.
                ErrorAwareAdapter cursorAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object value = null;
                try {
                    value = cursorAdapter.fromJson(reader, scalars);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this optional field leaves it null
                }
                startCursor = (String) value;
            } else if (index == 1) {
                ErrorAwareAdapter cursorAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object value = null;
                try {
                    value = cursorAdapter.fromJson(reader, scalars);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this optional field leaves it null
                }
                endCursor = (String) value;
            } else if (index == 2) {
                // The flags use the plain boolean adapter with no catch around them, unlike the
                // cursors.
                hasPreviousPage = (Boolean) Adapters.BooleanAdapter.fromJson(reader, scalars);
            } else if (index == 3) {
                hasNextPage = (Boolean) Adapters.BooleanAdapter.fromJson(reader, scalars);
            } else {
                // The checks run only once the object ends, and a repeated key just overwrites the
                // earlier value. For example, {"hasNextPage":true} ends with hasPreviousPage still
                // null, so missingField throws here, while absent cursors are accepted as null.
                if (hasPreviousPage == null) {
                    Assertions.missingField(reader, "hasPreviousPage");
                    throw null;
                }
                // Unboxing happens only after the null check, so it cannot raise a
                // NullPointerException.
                boolean previousPage = hasPreviousPage;
                if (hasNextPage == null) {
                    Assertions.missingField(reader, "hasNextPage");
                    throw null;
                }
                boolean nextPage = hasNextPage;
                return new PageInfo9(startCursor, endCursor, previousPage, nextPage);
            }
        }
    }

    public static void writePageInfo(JsonWriter writer, CustomScalarAdapters scalars, PageInfo9 pageInfo) throws IOException {
        // A null writer, scalars or pageInfo throws NullPointerException here, before anything is
        // written.
        writer.getClass();
        scalars.getClass();
        pageInfo.getClass();
        writer.name("startCursor");
        Adapter stringAdapter = Adapters.NullableStringAdapter;
        ErrorAwareAdapter cursorAdapter = new ErrorAwareAdapter(stringAdapter);
        String startCursor = pageInfo.startCursor;
        // A null cursor is written as an explicit JSON null, so both cursor keys are always
        // present in the output.
        if (startCursor == null) {
            writer.nullValue();
        } else {
            cursorAdapter.toJson(writer, scalars, startCursor);
        }
        writer.name("endCursor");
        String endCursor = pageInfo.endCursor;
        if (endCursor == null) {
            writer.nullValue();
        } else {
            stringAdapter.toJson(writer, scalars, endCursor);
        }
        writer.name("hasPreviousPage");
        Adapter booleanAdapter = Adapters.BooleanAdapter;
        booleanAdapter.toJson(writer, scalars, pageInfo.getHasPreviousPage()); writer.name("hasNextPage");
        booleanAdapter.toJson(writer, scalars, pageInfo.hasNextPage);
    }
}
