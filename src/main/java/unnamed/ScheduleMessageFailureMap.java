/*
 * Builds the ordinal-to-case table that a switch over ScheduleMessageUseCase.Failure reads: one
 * int slot per enum constant, filled with case numbers 1 to 3.
 */
package unnamed;

import com.telmelia.domain.api.inbox.usecase.ScheduleMessageUseCase;

public abstract class ScheduleMessageFailureMap {
  public static final int[] $SwitchMap$com$openphone$domain$api$inbox$usecase$ScheduleMessageUseCase$Failure;

  static {
    int[] mapping = new int[ScheduleMessageUseCase.Failure.values().length];
    // Each write sits in its own NoSuchFieldError catch so a constant missing at run time leaves
    // its slot at 0, which the switch treats as its default.
    try {
      ScheduleMessageUseCase.Failure failure = ScheduleMessageUseCase.Failure.NoSelectedPhoneNumber;
      mapping[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ScheduleMessageUseCase.Failure failure = ScheduleMessageUseCase.Failure.NoSelectedPhoneNumber;
      mapping[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ScheduleMessageUseCase.Failure failure = ScheduleMessageUseCase.Failure.NoSelectedPhoneNumber;
      mapping[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$openphone$domain$api$inbox$usecase$ScheduleMessageUseCase$Failure = mapping;
  }
}
