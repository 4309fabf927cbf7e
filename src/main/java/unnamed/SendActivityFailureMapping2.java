/*
 * Switch lookup table over SendActivityUseCase.Failure, sized to the enum's constant count and
 * filled once at class load.
 */
package unnamed;

import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase;

public abstract class SendActivityFailureMapping2 {
    public static final int[] $SwitchMap$com$openphone$domain$api$inbox$usecase$SendActivityUseCase$Failure;

    // Maps each failure's ordinal to its case number in a switch.
    static {
        // Slots that are never written stay 0, a number none of the assignments below use.
        int[] switchMap = new int[SendActivityUseCase.Failure.values().length];
        // Each write sits in its own try block, so a NoSuchFieldError leaves only that slot at 0
        // and the later writes still run.
        try {
            SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
            switchMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
            // Index 0 gets case 4, indices 1 to 3 keep their own number and index 4 gets 5; e.g. a
            // lookup at index 2 yields case 2.
            switchMap[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
            switchMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$openphone$domain$api$inbox$usecase$SendActivityUseCase$Failure = switchMap;
    }
}
