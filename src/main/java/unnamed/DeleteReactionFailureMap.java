/*
 * Builds an ordinal-indexed table at class load for switches over DeleteReactionUseCase.Failure.
 * Only slot 1 gets case number 1; every other slot stays 0.
 */
package unnamed;

import com.telmelia.domain.api.inbox.usecase.DeleteReactionUseCase;

// Ordinal lookup table used by switches over DeleteReactionUseCase$Failure.
public abstract class DeleteReactionFailureMap {
  public static final int[] $SwitchMap$com$openphone$domain$api$inbox$usecase$DeleteReactionUseCase$Failure;

  static {
    int[] map = new int[DeleteReactionUseCase.Failure.values().length];
    // The try lets a missing constant raise NoSuchFieldError without failing class initialisation.
    try {
      DeleteReactionUseCase.Failure failure = DeleteReactionUseCase.Failure.General;
      map[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$openphone$domain$api$inbox$usecase$DeleteReactionUseCase$Failure = map;
  }
}
