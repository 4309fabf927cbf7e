/*
 * Fills an int table once, when the class loads, sized to the number of
 * SendActivityUseCase.Failure constants.
 */
package unnamed;

import com.telmelia.domain.api.inbox.usecase.SendActivityUseCase;

// Ordinal table for switches over SendActivityUseCase.Failure.
public abstract class SendActivityFailureSwitchMap {
	public static final int[] $SwitchMap$com$openphone$domain$api$inbox$usecase$SendActivityUseCase$Failure;

	static {
		// Any slot not set below stays 0.
		int[] table = new int[SendActivityUseCase.Failure.values().length];
		try {
			SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
			// Slots 0 to 4 receive 1 to 5. Each write sits in its own try, so a NoSuchFieldError
			// while reading the constant skips only that slot.
			table[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
			table[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
			table[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
			table[3] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SendActivityUseCase.Failure failure = SendActivityUseCase.Failure.NotFound;
			table[4] = 5;
		} catch (NoSuchFieldError e) {}
		// The table is published only after all five writes have been attempted.
		$SwitchMap$com$openphone$domain$api$inbox$usecase$SendActivityUseCase$Failure = table;
	}
}
