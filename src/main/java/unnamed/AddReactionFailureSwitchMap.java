/*
 * Builds a table, sized to the number of AddReactionUseCase.Failure constants, that switch
 * statements over that enum index by constant to find their case label; slots left at 0 match no
 * case.
 */
package unnamed;

import com.telmelia.domain.api.inbox.usecase.AddReactionUseCase;

// Ordinal lookup table for switches over AddReactionUseCase$Failure.
public abstract class AddReactionFailureSwitchMap {
    public static final int[] $SwitchMap$com$openphone$domain$api$inbox$usecase$AddReactionUseCase$Failure;

    static {
        int[] is = new int[AddReactionUseCase.Failure.values().length];
        // Reading the General constant inside the try means a NoSuchFieldError, raised if the enum
        // at run time lacks it, is caught and class setup still finishes.
        try {
            AddReactionUseCase.Failure failure = AddReactionUseCase.Failure.General;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$openphone$domain$api$inbox$usecase$AddReactionUseCase$Failure = is;
    }
}
