package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.CallCompletionStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallCompletionAdapter3 implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"completedStep", "answeredBy", "conditionalDestination"});

    /**
     * Case numbers follow FIELD_NAMES order, so reordering that list breaks the mapping; any other
     * selectName result ends the loop.
     */
    public static OnCallStatusCompleted2 readCallCompletion(JsonReader2 reader, KeyedConfig config) {
        CallCompletionStep completedStep = null;
        AnsweredBy answeredBy = null;
        ConditionalDestination conditionalDestination = null;

        while(true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    // There is no catch here, so a field error on completedStep propagates instead
                    // of reading as null.
                    completedStep = (CallCompletionStep)(new MultiRoleHolder(ConversationUseCase.callCompletionStepAdapter)).read(reader, config);
                    break;
                case 1:
                    Object answeredByValue = null;
                    try {
                        answeredByValue = (new MultiRoleHolder(new NullableValueAdapter(new NullableAdapter2(TypenameAdapter8.INSTANCE, true)))).read(reader, config);
                    } catch (ApolloGraphQLException e) {
                        // a field error reads as null
                    }
                    answeredBy = (AnsweredBy)answeredByValue;
                    break;
                case 2:
                    Object conditionalDestinationValue = null;
                    try {
                        conditionalDestinationValue = (new MultiRoleHolder(new NullableValueAdapter(new NullableAdapter2(ConditionalDestinationAdapter.INSTANCE, false)))).read(reader, config);
                    } catch (ApolloGraphQLException e) {
                        // a field error reads as null
                    }
                    conditionalDestination = (ConditionalDestination)conditionalDestinationValue;
                    break;
                default:
                    // Only completedStep is required; answeredBy and conditionalDestination stay
                    // null when absent.
                    if (completedStep == null) {
                        JsonErrors.missingField(reader, "completedStep");
                        throw null;
                    } else {
                        return new OnCallStatusCompleted2(completedStep, answeredBy, conditionalDestination);
                    }
            }
        }
    }

    /**
     * Writes the three fields in FIELD_NAMES order; the caller opens and closes the enclosing
     * object.
     */
    public static void writeCallCompletion(JsonWriter2 writer, KeyedConfig config, OnCallStatusCompleted2 value) {
        writer.name("completedStep");
        // completedStep is dereferenced without a null check and written as its raw string.
        writer.valueString(value.completedStep.rawValue);
        writer.name("answeredBy");
        // A null field is written as an explicit JSON null, so the key is never omitted.
        if (value.answeredBy == null) {
            writer.nullValue();
        } else {
            (new NullableAdapter2(TypenameAdapter8.INSTANCE, true)).write(writer, config, value.answeredBy);
        }
        writer.name("conditionalDestination");
        if (value.conditionalDestination == null) {
            writer.nullValue();
        } else {
            (new NullableAdapter2(ConditionalDestinationAdapter.INSTANCE, false)).write(writer, config, value.conditionalDestination);
        }
    }
}
