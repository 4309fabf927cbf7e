/*
 * Converts a CallStatusCompleted to and from GraphQL response JSON with two fields, completedStep
 * and phoneMenu. Reading matches each name against fieldNames, so the index each branch tests must
 * follow that list's order. Writing emits the same two names in that order, with completedStep as
 * its raw string and phoneMenu as a nested object or JSON null.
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
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;
import com.telmelia.graphql.api.type.CallCompletionStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallCompletionAdapter {
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"completedStep", "phoneMenu"});

    public static CallStatusCompleted readCallCompletion(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        CallCompletionStep completedStep = null;
        SelectionValue phoneMenu = null;
        while (true) {
            // By position in fieldNames, 0 is completedStep and 1 is phoneMenu; any other result
            // ends the loop.
            int selector = reader.selectName(fieldNames);
            if (selector == 0) {
                ConversationUseCase stepAdapter = ConversationUseCase.callCompletionStepAdapter;
                Adapter mapper = Adapters.StringAdapter;
                // Unlike phoneMenu below, an error here is not caught, so it propagates out of the
                // read.
                completedStep = (CallCompletionStep) new ErrorAwareAdapter(stepAdapter).fromJson(reader, config);
            } else if (selector != 1) {
                break;
            } else {
                // A GraphQL error on phoneMenu leaves it null.
                SelectionFieldAdapter instance = SelectionFieldAdapter.INSTANCE;
                Adapter mapper = Adapters.StringAdapter;
                ObjectAdapter wrapper = new ObjectAdapter(instance, false);
                NullableAdapter rootAdapter = new NullableAdapter(wrapper);
                ErrorAwareAdapter bodyWrapper = new ErrorAwareAdapter(rootAdapter);
                Object result;
                try {
                    result = bodyWrapper.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                    result = null;
                }
                phoneMenu = (SelectionValue) result;
            }
        }
        // completedStep is required: if the loop never set it, missingField reports it by
        // throwing, and the throw after it only marks that this path does not continue.
        if (completedStep == null) {
            Assertions.missingField(reader, "completedStep");
            throw null;
        }
        return new CallStatusCompleted(completedStep, phoneMenu);
    }

    public static void writeCallCompletion(JsonWriter writer, CustomScalarAdapters config, CallStatusCompleted value) throws IOException {
        writer.getClass();
        config.getClass();
        value.getClass();

        writer.name("completedStep");
        Adapter mapper = Adapters.StringAdapter;
        // The step is written directly as its rawValue string, not through an adapter.
        writer.value(value.completedStep.rawValue);

        writer.name("phoneMenu");
        SelectionFieldAdapter instance = SelectionFieldAdapter.INSTANCE;
        ObjectAdapter wrapper = new ObjectAdapter(instance, false);
        SelectionValue phoneMenu = value.getPhoneMenu();
        // A null phoneMenu is written as an explicit JSON null, so the name written above always
        // has a value.
        if (phoneMenu == null) {
            writer.nullValue();
        } else {
            wrapper.toJson(writer, config, phoneMenu);
        }
    }
}
