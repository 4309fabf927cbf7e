/*
 * Builds two lookup tables, one for each call-list enum, that turn an index into a case number for
 * switch statements. Both are filled once at class initialization and sized from values().length
 * of their enum.
 */
package unnamed;

import com.telmelia.featurev2.home.calllist.CallList$ConversationState;
import com.telmelia.featurev2.home.calllist.CallList$Direction;

public abstract class CallListSwitchMap {
    public static final int[] $SwitchMap$com$openphone$featurev2$home$calllist$CallList$Direction;
    public static final int[] $SwitchMap$com$openphone$featurev2$home$calllist$CallList$ConversationState;

    static {
        // Direction index 0 gets case 1 and index 1 gets case 2; any further slot stays 0.
        int[] directionMap = new int[CallList$Direction.values().length];
        // Each write is guarded on its own, so a NoSuchFieldError in one block leaves only that
        // slot at 0.
        try {
            directionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CallListDirectionCompanion companion = CallList$Direction.Companion;
            directionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$openphone$featurev2$home$calllist$CallList$Direction = directionMap;
        // ConversationState index 1 maps to case 1, index 2 to case 2 and index 0 to case 3; slots
        // never assigned stay 0.
        int[] stateMap = new int[CallList$ConversationState.values().length];
        try {
            stateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CallListConversationStateCompanion companion = CallList$ConversationState.Companion;
            stateMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CallListConversationStateCompanion companion = CallList$ConversationState.Companion;
            stateMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$openphone$featurev2$home$calllist$CallList$ConversationState = stateMap;
    }
}
