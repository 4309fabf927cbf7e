/*
 * Builds a lookup from SendActivityUseCase.Failure ordinals to switch case numbers.
 */
package unnamed;

import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase;

/**
 * Switch map over the failures of SendActivityUseCase.
 */
public abstract class SendActivityFailureMapping {
    public static final int[] $SwitchMap$com$openphone$domain$api$inbox$usecase$SendActivityUseCase$Failure;

    static {
        // Slots not set below keep 0, which matches no case.
        int[] mapping = new int[SendActivityUseCase.Failure.values().length];
        try {
            SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
            // Ordinal 1 maps to case 1, ordinal 2 to case 2 and ordinal 0 to case 3; each catch
            // lets class loading go on if a constant is absent at runtime.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$openphone$domain$api$inbox$usecase$SendActivityUseCase$Failure = mapping;
    }
}
