/*
 * Builds a lookup array with one slot per ConversationParticipant.Type constant that turns a slot
 * index into a small case number: slots 3, 4, 5 and 2 get 1 to 4, and every other slot stays 0.
 */
package unnamed;

import com.telmelia.models.communication.ConversationParticipant;

public abstract class ConversationParticipantTypeSwitchMap {
    public static final int[] $SwitchMap$com$openphone$models$communication$ConversationParticipant$Type;

    static {
        int[] mapping = new int[ConversationParticipant.Type.values().length];
        // Each write is guarded against NoSuchFieldError, so a constant missing at runtime leaves
        // its slot at 0 instead of failing class loading.
        try {
            ConversationParticipant.Type type = ConversationParticipant.Type.Contact;
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConversationParticipant.Type type = ConversationParticipant.Type.Contact;
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConversationParticipant.Type type = ConversationParticipant.Type.Contact;
            mapping[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ConversationParticipant.Type type = ConversationParticipant.Type.Contact;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$openphone$models$communication$ConversationParticipant$Type = mapping;
    }
}
