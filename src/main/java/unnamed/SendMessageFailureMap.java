/*
 * Builds a lookup table, sized to the number of SendMessageUseCase.Failure constants, that a
 * switch over that enum reads to get its case labels. Each entry is written in its own try block
 * that ignores NoSuchFieldError. A failing entry therefore leaves its slot at 0 while the other
 * entries are still filled.
 */
package unnamed;

import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase;

public abstract class SendMessageFailureMap
{
    public static final int[] $SwitchMap$com$openphone$domain$api$inbox$usecase$SendMessageUseCase$Failure;

    static {
        // Slots 1, 2, 3, 0 and 4 receive labels 1 to 5 in that order. Any further slot keeps 0,
        // which matches no case label.
        final int[] mapping = new int[SendMessageUseCase.Failure.values().length];
        try {
            SendMessageUseCase.Failure failure = SendMessageUseCase.Failure.NotFound;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SendMessageUseCase.Failure failure = SendMessageUseCase.Failure.NotFound;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SendMessageUseCase.Failure failure = SendMessageUseCase.Failure.NotFound;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SendMessageUseCase.Failure failure = SendMessageUseCase.Failure.NotFound;
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SendMessageUseCase.Failure failure = SendMessageUseCase.Failure.NotFound;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$openphone$domain$api$inbox$usecase$SendMessageUseCase$Failure = mapping;
    }
}
