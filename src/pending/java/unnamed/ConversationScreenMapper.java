/*
 * Builds the view factory for a navigation screen in one of two modes set at construction. Mode 0
 * handles ConversationScreen, and any other mode handles DirectConversationScreen. In both modes,
 * prefs and the screen's fields go to the stored Function5 along with a composer that
 * variantProvider creates for the ExternalMessage variant. A state of any other type yields null.
 */
package unnamed;

import com.telmelia.featurev2.messagecomposer.MessageComposer$Variant;
import com.telmelia.navigation.ConversationScreen;
import com.telmelia.navigation.DirectConversationScreen;

import kotlin.jvm.functions.Function5;

public final class ConversationScreenMapper implements ResultFactory2 {
    public final int mode;
    public final Function5 factory;
    public final ScreenFactory variantProvider;

    public ConversationScreenMapper(Function5 factory, ScreenFactory variantProv, int index) {
        this.mode = index;
        this.factory = factory;
        this.variantProvider = variantProv;
    }

    @Override
    public ViewFactory2 create(ViewStateMarker state, SessionRepository prefs, EmptyMapHolder navigator) {
        int mode = this.mode;
        ViewFactory2 result = null;
        ScreenFactory provider = this.variantProvider;
        Function5 lambda = this.factory;
        switch (mode) {
            case 0:
                ModelUtils2.requireNonNullArgs(state, prefs, navigator);
                if (state instanceof ConversationScreen) {
                    // The stored Function5 is cast to ConversationFactory here, so a mapper built
                    // in mode 0 must be given that factory type, or this throws
                    // ClassCastException.
                    ConversationFactory creator = (ConversationFactory) lambda;
                    ConversationScreen screen = (ConversationScreen) state;
                    result = (ViewFactory2) creator.invoke(
                        prefs,
                        screen.conversationId,
                        screen.isGroupConversation,
                        screen.activityId,
                        provider.invoke(prefs, MessageComposer$Variant.ExternalMessage));
                }
                return result;
            default:
                ModelUtils2.requireNonNullArgs(state, prefs, navigator);
                if (state instanceof DirectConversationScreen) {
                    // In every mode other than 0, the same Function5 must be a
                    // DirectConversationFactory, which takes the entry point and target in place
                    // of the group flag and activity id.
                    DirectConversationFactory directCreator = (DirectConversationFactory) lambda;
                    DirectConversationScreen screen = (DirectConversationScreen) state;
                    result = (ViewFactory2) directCreator.invoke(
                        prefs,
                        screen.conversationId,
                        screen.entryPoint,
                        screen.target,
                        provider.invoke(prefs, MessageComposer$Variant.ExternalMessage));
                }
                return result;
        }
    }
}
