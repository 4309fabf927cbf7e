package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.CallCompletionStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallCompletionAdapter implements JsonAdapter {
    /**
     * A name's position in this list is the selector that selectName returns: 0 completedStep, 1
     * phoneMenu.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"completedStep", "phoneMenu"});

    public static CallStatusCompleted readCallCompletion(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        CallCompletionStep completedStep = null;
        PhoneMenuData phoneMenu = null;
        while (true) {
            // Any selector other than 0 or 1 ends the loop.
            int selector = reader.selectName(fieldNames);
            if (selector == 0) {
                ConversationUseCase stepAdapter = ConversationUseCase.callCompletionStepAdapter;
                ActivityStatusMapper mapper = Adapters.defaultMapper;
                completedStep = (CallCompletionStep) new MultiRoleHolder(stepAdapter).read(reader, config);
            } else if (selector != 1) {
                break;
            } else {
                // A GraphQL error on phoneMenu leaves it null.
                PhoneMenuAdapter instance = PhoneMenuAdapter.instance;
                ActivityStatusMapper mapper = Adapters.defaultMapper;
                NullableAdapter2 wrapper = new NullableAdapter2(instance, false);
                NullableAdapter rootAdapter = new NullableAdapter(wrapper);
                MultiRoleHolder bodyWrapper = new MultiRoleHolder(rootAdapter);
                Object result;
                try {
                    result = bodyWrapper.read(reader, config);
                } catch (ApolloGraphQLException e) {
                    result = null;
                }
                phoneMenu = (PhoneMenuData) result;
            }
        }
        // completedStep is required; missingField throws, so throw null is not reached.
        if (completedStep == null) {
            JsonErrors.missingField(reader, "completedStep");
            throw null;
        }
        return new CallStatusCompleted(completedStep, phoneMenu);
    }

    public static void writeCallCompletion(JsonWriter2 writer, KeyedConfig config, CallStatusCompleted value) {
        writer.getClass();
        config.getClass();
        value.getClass();

        writer.name("completedStep");
        ActivityStatusMapper mapper = Adapters.defaultMapper;
        // The step is written as its raw string value.
        writer.value(value.completedStep.rawValue);

        writer.name("phoneMenu");
        PhoneMenuAdapter instance = PhoneMenuAdapter.instance;
        NullableAdapter2 wrapper = new NullableAdapter2(instance, false);
        PhoneMenuData phoneMenu = value.phoneMenu;
        // A null phoneMenu is written as an explicit JSON null, not omitted.
        if (phoneMenu == null) {
            writer.nullValue();
        } else {
            wrapper.write(writer, config, phoneMenu);
        }
    }
}
