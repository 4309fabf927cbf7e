/*
 * Holds an int table sized to the number of ToggleAutoRecordUseCase.Failure values, with entry 0
 * set to 1 and entry 1 set to 2.
 */
package unnamed;

import com.telmelia.domain.api.workspace.usecase.ToggleAutoRecordUseCase;

public abstract class ToggleAutoRecordFailureMapping {
    public static final int[] $SwitchMap$com$openphone$domain$api$workspace$usecase$ToggleAutoRecordUseCase$Failure;

    static {
        int[] is = new int[ToggleAutoRecordUseCase.Failure.values().length];
        // Each NoSuchFieldError is caught so the table is still built and assigned if a referenced
        // enum constant is absent at run time.
        try {
            ToggleAutoRecordUseCase.Failure failure = ToggleAutoRecordUseCase.Failure.NoPhoneNumber;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ToggleAutoRecordUseCase.Failure failure = ToggleAutoRecordUseCase.Failure.NoPhoneNumber;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$openphone$domain$api$workspace$usecase$ToggleAutoRecordUseCase$Failure = is;
    }
}
