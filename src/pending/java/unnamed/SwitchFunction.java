/*
 * A Function1 that selects one of 30 branches by caseIndex: cases 0 to 28 and default. Cases 0 to
 * 9, 14 and 15 return fixed name strings. Other cases extract a field, configure a JsonBuilder,
 * build animation state holders, or delete conversation rows. Every Throwable raised inside a
 * branch is rethrown unchanged through sneakyThrow, so checked exceptions escape invoke without
 * being declared.
 */
package unnamed;

import com.telmelia.featurev2.contactpicker.ContactPicker;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class SwitchFunction implements Function1 {
    public final int caseIndex;

    public SwitchFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int i = this.caseIndex;
            boolean z = false;
            SpecHolder spec = null;
            switch (i) {
                // Cases 0 to 9 use the argument only for the getClass null check, which throws
                // NullPointerException on null, and then return a fixed string.
                case 0:
                    {
                        object.getClass();
                        return "OpenAttachment";
                    }
                case 1:
                    {
                        object.getClass();
                        return "OpenUserProfile";
                    }
                case 2:
                    {
                        object.getClass();
                        return "RefreshScreen";
                    }
                case 3:
                    {
                        object.getClass();
                        return "RetryNote";
                    }
                case 4:
                    {
                        object.getClass();
                        return "Retry";
                    }
                case 5:
                    {
                        object.getClass();
                        return "SendContactNote";
                    }
                case 6:
                    {
                        object.getClass();
                        return "ShareNote";
                    }
                case 7:
                    {
                        object.getClass();
                        return "ToggleReaction";
                    }
                case 8:
                    {
                        object.getClass();
                        return "UpdateNote";
                    }
                case 9:
                    {
                        object.getClass();
                        return "ViewSharedContact";
                    }
                // Case 10 returns the picker contact's id. Case 12 returns its Contact argument
                // unchanged after the same null check.
                case 10:
                    {
                        ContactPicker.Contact contact = (ContactPicker.Contact) object;
                        contact.getClass();
                        return contact.id;
                    }
                case 11:
                    {
                        // Cases 11 and 16 do only a null check and return Unit.
                        object.getClass();
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        Contact contact1 = (Contact) object;
                        contact1.getClass();
                        return contact1;
                    }
                case 13:
                    // Case 13 has no null check of its own. The response is converted to
                    // conversation details with a null second argument, and that result is then
                    // converted to an entity.
                    return ConversationUiUtils.toConversationEntity(ConversationUiUtils.toConversationWithDetails((ConversationResponse) object, null));
                case 14:
                    {
                        // Cases 14 and 15 work like cases 0 to 9: a null check followed by a fixed
                        // string.
                        object.getClass();
                        return "ContactSearchScreen";
                    }
                case 15:
                    {
                        object.getClass();
                        return "ContactTagFilterScreen";
                    }
                case 16:
                    {
                        ((EventTarget) object).getClass();
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        ContactTagItem t = (ContactTagItem) object;
                        t.getClass();
                        return t.value;
                    }
                case 18:
                    {
                        ((androidx.compose.animation.c) object).getClass();
                        // Cases 18 and 19 build identical holders from the default converter and
                        // vector. Each gets a velocity spec from
                        // androidx.compose.animation.a.k(null, 2).
                        TypeConverter converter = TransitionDefaults.defaultConverter;
                        VelocityVector vector = TransitionDefaults.defaultVector;
                        AnimationStateHolder it = new AnimationStateHolder(converter, vector);
                        it.velocity = androidx.compose.animation.a.k(null, 2);
                        return it;
                    }
                case 19:
                    {
                        ((androidx.compose.animation.c) object).getClass();
                        TypeConverter converter = TransitionDefaults.defaultConverter;
                        VelocityVector vector = TransitionDefaults.defaultVector;
                        AnimationStateHolder it = new AnimationStateHolder(converter, vector);
                        it.velocity = androidx.compose.animation.a.k(null, 2);
                        return it;
                    }
                case 20:
                    return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) object);
                case 21:
                    return ContentNegotiationKt.a((ClientPluginBuilder) object);
                case 22:
                    // Case 22 returns Boolean true for a null record and false otherwise, because
                    // z is still false on this path.
                    return (OverlayRecord) object == null ? true : z;
                case 23:
                    {
                        androidx.compose.animation.c scope = (androidx.compose.animation.c) object;
                        scope.getClass();
                        // The scope is cast to SlideAnimationState, so any other implementation
                        // throws ClassCastException here.
                        SlideAnimationState state = (SlideAnimationState) scope;
                        OverlayRecord initialRecord = (OverlayRecord) state.getInitialState();
                        TypeConverter twoWayConverter = TypeConverter.NONE;
                        OverlayRecord targetRecord = (OverlayRecord) state.getTargetState();
                        VelocityVector initialVelocityVector = VelocityVector.NONE;
                        // With an initial record, velocity gets a spec built from
                        // AnimationSpecFunction(15) and progress is set to 1.0. With no initial
                        // record, velocity stays null and progress is set to -1.0.
                        SpecHolder velocityVectorSpec = state.getInitialState() != null ? androidx.compose.animation.a.k(new AnimationSpecFunction(15), 1) : spec;
                        AnimationStateHolder it = new AnimationStateHolder(twoWayConverter, initialVelocityVector);
                        it.velocity = velocityVectorSpec;
                        float progress = (OverlayRecord) state.getInitialState() != null ? 1.0F : -1.0F;
                        it.progress.setValue(progress);
                        return it;
                    }
                case 24:
                    {
                        DatabaseConnection connection = (DatabaseConnection) object;
                        connection.getClass();
                        // This removes conversations whose phoneNumberId matches no
                        // UserPhoneNumber id. If UserPhoneNumber is empty, every row matches and
                        // is deleted. Against a non-empty id list, a NULL phoneNumberId makes NOT
                        // IN yield NULL, so those rows are kept.
                        SqlStatement statement = connection.prepare("\n        DELETE FROM conversation \n        WHERE phoneNumberId NOT IN (SELECT id FROM UserPhoneNumber)\n        ");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        JsonBuilder Json = (JsonBuilder) object;
                        Json.getClass();
                        // Default values are encoded, null properties are left out of the output,
                        // and unknown input keys are skipped instead of failing decoding.
                        Json.setEncodeDefaults(true);
                        Json.setExplicitNulls(false);
                        Json.setIgnoreUnknownKeys(true);
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        ItemIdentifiable item = (ItemIdentifiable) object;
                        item.getClass();
                        return item.getItemId();
                    }
                case 27:
                    {
                        // Case 27 has no explicit null check. A null argument, or a null activity,
                        // throws NullPointerException when dereferenced here.
                        String id = ((ActivityWhereClauseFilterInput) object).activity.id;
                        return new ActivityIdFormatter(id);
                    }
                case 28:
                    {
                        Transcript transcript = (Transcript) object;
                        transcript.getClass();
                        // Case 28 and default both return raw text. Any caseIndex above 28 lands
                        // in default and expects a Body.
                        return transcript.rawText;
                    }
                default:
                    {
                        Body body = (Body) object;
                        body.getClass();
                        return body.rawText;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of the call only
            // satisfies the compiler's requirement that this path end in a return or throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
