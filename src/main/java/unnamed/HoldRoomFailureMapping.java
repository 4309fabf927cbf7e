/*
 * Builds, once at class load, an int table sized to the number of HoldRoomUseCase.Failure
 * constants, with slot 0 set to 1 and every other slot left 0; catching NoSuchFieldError lets
 * class initialization finish even if General is absent at run time.
 */
package unnamed;

import com.telmelia.domain.api.call.usecase.HoldRoomUseCase;

public abstract class HoldRoomFailureMapping {
    public static final int[] $SwitchMap$com$openphone$domain$api$call$usecase$HoldRoomUseCase$Failure;

    // Ordinal mapping used by switches over HoldRoomUseCase.Failure
    static {
        int[] mapping = new int[HoldRoomUseCase.Failure.values().length];
        try {
            HoldRoomUseCase.Failure general = HoldRoomUseCase.Failure.General;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$openphone$domain$api$call$usecase$HoldRoomUseCase$Failure = mapping;
    }
}
