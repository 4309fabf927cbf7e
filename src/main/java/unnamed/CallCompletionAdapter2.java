/*
 * Reads and writes the JSON form of OnCallStatusCompleted with Apollo's JsonReader and JsonWriter.
 * fromJson loops, matching each name against fieldNames and keeping the last value read for each
 * field, then builds the object once selectName finds no further listed name. toJson writes the
 * same four names in a fixed order. The three optional fields are read through error-tolerant
 * adapters, while completedStep is required and its errors propagate.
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
import com.telmelia.graphql.api.type.CallCompletionStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallCompletionAdapter2 {
    /**
     * The position in this list is the index selectName returns: answeredBy 0, phoneMenu 1,
     * branchName 2, completedStep 3. Reordering the list would send values into the wrong branch
     * below.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"answeredBy", "phoneMenu", "branchName", "completedStep"});

    public static OnCallStatusCompleted fromJson(JsonReader reader, CustomScalarAdapters keyed) throws IOException {
        reader.getClass();
        keyed.getClass();
        UserResponse answeredBy = null;
        SelectionValue phoneMenu = null;
        String branchName = null;
        CallCompletionStep completedStep = null;
        while (true) {
            // If a name appears twice, the later value overwrites the earlier one. Any index other
            // than 0 to 3 ends the loop.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                ResponseUserAdapter userAdapter = ResponseUserAdapter.INSTANCE;
                Adapter mapper = Adapters.StringAdapter;
                ObjectAdapter nullable = new ObjectAdapter(userAdapter, false);
                NullableAdapter wrapped = new NullableAdapter(nullable);
                // Layers, from inside out: ObjectAdapter over the user adapter, then
                // NullableAdapter so a JSON null becomes null, then ErrorAwareAdapter.
                ErrorAwareAdapter reader2 = new ErrorAwareAdapter(wrapped);
                Object value = null;
                // An ApolloGraphQLException from this read is swallowed and value stays null, so a
                // field error yields a null answeredBy instead of failing the whole parse.
                try {
                    value = reader2.fromJson(reader, keyed);
                } catch (ApolloGraphQLException e) {
                }
                answeredBy = (UserResponse) value;
            } else if (index == 1) {
                SelectionJsonAdapter selectionAdapter = SelectionJsonAdapter.INSTANCE;
                Adapter mapper = Adapters.StringAdapter;
                ObjectAdapter nullable = new ObjectAdapter(selectionAdapter, false);
                NullableAdapter wrapped = new NullableAdapter(nullable);
                ErrorAwareAdapter reader2 = new ErrorAwareAdapter(wrapped);
                Object value = null;
                try {
                    value = reader2.fromJson(reader, keyed);
                } catch (ApolloGraphQLException e) {
                }
                phoneMenu = (SelectionValue) value;
            } else if (index == 2) {
                ErrorAwareAdapter branchAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object value = null;
                try {
                    value = branchAdapter.fromJson(reader, keyed);
                } catch (ApolloGraphQLException e) {
                }
                branchName = (String) value;
            } else if (index == 3) {
                ConversationUseCase useCase = ConversationUseCase.callCompletionStepAdapter;
                Adapter mapper = Adapters.StringAdapter;
                // Unlike the three optional fields, this read has no try/catch, so an
                // ApolloGraphQLException from it propagates out of fromJson.
                completedStep = (CallCompletionStep) new ErrorAwareAdapter(useCase).fromJson(reader, keyed);
            } else {
                // completedStep is the only required field; Assertions.missingField raises the
                // error, and throw null just marks that this path never returns normally.
                if (completedStep == null) {
                    Assertions.missingField(reader, "completedStep");
                    throw null;
                }
                return new OnCallStatusCompleted(answeredBy, phoneMenu, branchName, completedStep);
            }
        }
    }

    /**
     * All four names are always written, with JSON null for absent optional fields instead of
     * omitting them. completedStep is dereferenced unchecked, so it must be non-null.
     */
    public static void toJson(JsonWriter writer, CustomScalarAdapters keyed, OnCallStatusCompleted value) throws IOException {
        writer.getClass();
        keyed.getClass();
        value.getClass();
        writer.name("answeredBy");
        ResponseUserAdapter userAdapter = ResponseUserAdapter.INSTANCE;
        Adapter mapper = Adapters.StringAdapter;
        // No NullableAdapter here; nulls are handled by the explicit checks before each write.
        Adapter answeredByAdapter = new ObjectAdapter(userAdapter, false);
        UserResponse answeredBy = value.answeredBy;
        if (answeredBy == null) {
            writer.nullValue();
        } else {
            answeredByAdapter.toJson(writer, keyed, answeredBy);
        }
        writer.name("phoneMenu");
        SelectionJsonAdapter selectionAdapter = SelectionJsonAdapter.INSTANCE;
        Adapter phoneMenuAdapter = new ObjectAdapter(selectionAdapter, false);
        SelectionValue phoneMenu = value.phoneMenu;
        if (phoneMenu == null) {
            writer.nullValue();
        } else {
            phoneMenuAdapter.toJson(writer, keyed, phoneMenu);
        }
        writer.name("branchName");
        ErrorAwareAdapter branchAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String branchName = value.branchName;
        if (branchName == null) {
            writer.nullValue();
        } else {
            branchAdapter.toJson(writer, keyed, branchName);
        }
        writer.name("completedStep");
        // The enum is written as its rawValue string rather than through an adapter.
        writer.value(value.completedStep.rawValue);
    }
}
