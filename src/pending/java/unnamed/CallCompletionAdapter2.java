package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.CallCompletionStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the completed-call status object. Only completedStep is required; the other
 * three fields may be null.
 */
public abstract class CallCompletionAdapter2 implements JsonAdapter {
    /**
     * The order matters: selectName returns the position in this list, and fromJson branches on
     * indices 0 to 3.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"answeredBy", "phoneMenu", "branchName", "completedStep"});

    /**
     * Loops until selectName returns an index outside 0 to 3, then builds the result from whatever
     * fields were seen.
     */
    public static OnCallStatusCompleted fromJson(JsonReader2 reader, KeyedConfig keyed) {
        reader.getClass();
        keyed.getClass();
        AnsweredBy answeredBy = null;
        PhoneMenu phoneMenu = null;
        String branchName = null;
        CallCompletionStep completedStep = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                ResponseUserAdapter userAdapter = ResponseUserAdapter.INSTANCE;
                UniversalAdapter mapper = Adapters.universalAdapter;
                NullableAdapter2 nullable = new NullableAdapter2(userAdapter, false);
                NullableAdapter wrapped = new NullableAdapter(nullable);
                MultiRoleHolder reader2 = new MultiRoleHolder(wrapped);
                Object value = null;
                // A GraphQL error while reading this field is swallowed, and answeredBy stays null
                // instead of failing the whole object.
                try {
                    value = reader2.read(reader, keyed);
                } catch (ApolloGraphQLException e) {
                }
                answeredBy = (AnsweredBy) value;
            } else if (index == 1) {
                SelectionJsonAdapter selectionAdapter = SelectionJsonAdapter.INSTANCE;
                UniversalAdapter mapper = Adapters.universalAdapter;
                NullableAdapter2 nullable = new NullableAdapter2(selectionAdapter, false);
                NullableAdapter wrapped = new NullableAdapter(nullable);
                MultiRoleHolder reader2 = new MultiRoleHolder(wrapped);
                Object value = null;
                // As with answeredBy, an error here leaves phoneMenu null.
                try {
                    value = reader2.read(reader, keyed);
                } catch (ApolloGraphQLException e) {
                }
                phoneMenu = (PhoneMenu) value;
            } else if (index == 2) {
                MultiRoleHolder branchAdapter = Adapters.wrap(Adapters.nullableStringAdapter);
                Object value = null;
                // An error here leaves branchName null.
                try {
                    value = branchAdapter.read(reader, keyed);
                } catch (ApolloGraphQLException e) {
                }
                branchName = (String) value;
            } else if (index == 3) {
                ConversationUseCase useCase = ConversationUseCase.callCompletionStepAdapter;
                UniversalAdapter mapper = Adapters.universalAdapter;
                // There is no catch here, so an error reading completedStep propagates to the
                // caller.
                completedStep = (CallCompletionStep) new MultiRoleHolder(useCase).read(reader, keyed);
            } else {
                if (completedStep == null) {
                    // missingField is expected to throw. If it returns, throw null still stops the
                    // read with a NullPointerException.
                    JsonErrors.missingField(reader, "completedStep");
                    throw null;
                }
                return new OnCallStatusCompleted(answeredBy, phoneMenu, branchName, completedStep);
            }
        }
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig keyed, OnCallStatusCompleted value) {
        writer.getClass();
        keyed.getClass();
        value.getClass();
        // Every name is written, with an explicit JSON null for an absent optional field.
        writer.name("answeredBy");
        ResponseUserAdapter userAdapter = ResponseUserAdapter.INSTANCE;
        UniversalAdapter mapper = Adapters.universalAdapter;
        JsonAdapter answeredByAdapter = new NullableAdapter2(userAdapter, false);
        AnsweredBy answeredBy = value.answeredBy;
        if (answeredBy == null) {
            writer.nullValue();
        } else {
            answeredByAdapter.write(writer, keyed, answeredBy);
        }
        writer.name("phoneMenu");
        SelectionJsonAdapter selectionAdapter = SelectionJsonAdapter.INSTANCE;
        JsonAdapter phoneMenuAdapter = new NullableAdapter2(selectionAdapter, false);
        PhoneMenu phoneMenu = value.phoneMenu;
        if (phoneMenu == null) {
            writer.nullValue();
        } else {
            phoneMenuAdapter.write(writer, keyed, phoneMenu);
        }
        writer.name("branchName");
        MultiRoleHolder branchAdapter = Adapters.wrap(Adapters.nullableStringAdapter);
        String branchName = value.branchName;
        if (branchName == null) {
            writer.nullValue();
        } else {
            branchAdapter.write(writer, keyed, branchName);
        }
        writer.name("completedStep");
        // Written as its raw string; completedStep is assumed non-null here.
        writer.valueString(value.completedStep.rawValue);
    }
}
