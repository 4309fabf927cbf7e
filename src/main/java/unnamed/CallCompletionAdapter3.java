/*
 * Reads and writes the completed-call fields: a required completedStep plus nullable answeredBy
 * and conditionalDestination objects. readCallCompletion loops on selectName, keeping the last
 * value seen for each name, and builds OnCallStatusCompleted2 when no listed name matches.
 * writeCallCompletion emits the same three names in fixed order as bare name/value pairs, so the
 * caller opens and closes the surrounding object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.CallCompletionStep;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallCompletionAdapter3 {
    /**
     * The index selectName returns (0, 1, 2) is the case number in readCallCompletion, so any
     * reorder here must be mirrored in the switch.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"completedStep", "answeredBy", "conditionalDestination"});

    public static OnCallStatusCompleted2 readCallCompletion(JsonReader reader, CustomScalarAdapters config) throws IOException {
        CallCompletionStep completedStep = null;
        AnsweredBy answeredBy = null;
        ConditionalDestination conditionalDestination = null;

        while(true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    // A repeated completedStep key overwrites the earlier value, and with no catch
                    // around this call any exception from it reaches the caller.
                    completedStep = (CallCompletionStep)(new ErrorAwareAdapter(ConversationUseCase.callCompletionStepAdapter)).fromJson(reader, config);
                    break;
                case 1:
                    Object answeredByValue = null;
                    try {
                        // NullablePoint: NullableAdapter lets a JSON null yield null, and
                        // TypenameAdapter8 decodes the object body; note ObjectAdapter gets true
                        // here but false for conditionalDestination.
                        answeredByValue = (new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TypenameAdapter8.INSTANCE, true)))).fromJson(reader, config);
                    } catch (ApolloGraphQLException e) {
                        // a field error reads as null
                    }
                    answeredBy = (AnsweredBy)answeredByValue;
                    break;
                case 2:
                    Object conditionalDestinationValue = null;
                    try {
                        conditionalDestinationValue = (new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(ConditionalDestinationAdapter.INSTANCE, false)))).fromJson(reader, config);
                    } catch (ApolloGraphQLException e) {
                        // a field error reads as null
                    }
                    conditionalDestination = (ConditionalDestination)conditionalDestinationValue;
                    break;
                default:
                    // Any selectName result other than 0, 1 or 2 ends the read; only completedStep
                    // is checked, so the other two fields may be absent and stay null.
                    if (completedStep == null) {
                        Assertions.missingField(reader, "completedStep");
                        throw null;
                    } else {
                        return new OnCallStatusCompleted2(completedStep, answeredBy, conditionalDestination);
                    }
            }
        }
    }

    public static void writeCallCompletion(JsonWriter writer, CustomScalarAdapters config, OnCallStatusCompleted2 value) throws IOException {
        writer.name("completedStep");
        // Writes the enum's rawValue string; a null completedStep throws NullPointerException
        // here.
        writer.value(value.completedStep.rawValue);
        writer.name("answeredBy");
        // Null nested objects are written as explicit JSON null rather than skipped, so the output
        // always carries all three keys.
        if (value.answeredBy == null) {
            writer.nullValue();
        } else {
            (new ObjectAdapter(TypenameAdapter8.INSTANCE, true)).toJson(writer, config, value.answeredBy);
        }
        writer.name("conditionalDestination");
        if (value.conditionalDestination == null) {
            writer.nullValue();
        } else {
            (new ObjectAdapter(ConditionalDestinationAdapter.INSTANCE, false)).toJson(writer, config, value.conditionalDestination);
        }
    }
}
