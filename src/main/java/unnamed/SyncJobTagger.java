/*
 * A Kotlin one-argument function object that adds the SYNC_REMOTE_JOB tag to the tags of the
 * Extras it is given and returns Unit. The kind chosen at construction selects a switch branch,
 * but every branch does the same null check, add and return. That holds for cases 0 through 28 and
 * for the default, so each instance behaves the same whatever its kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncJobTagger implements Function1 {
   /**
    * Any int is accepted, and values below 0 or above 28 go to the default branch.
    */
   public final int kind;

   public SyncJobTagger(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      // Read into a local once per call. The field is final, so one instance always takes the same
      // branch.
      int kind = this.kind;
      // A non-Extras argument throws ClassCastException here. A null argument passes the cast and
      // then fails at getClass with NullPointerException before any tag is added.
      Extras extras = (Extras) arg;
      switch (kind) {
      case 0:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         // Unit.INSTANCE is the value a Kotlin caller receives from a function that returns Unit.
         return Unit.INSTANCE;
      case 1:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 2:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 3:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 4:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 5:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 6:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 7:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 8:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 9:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 10:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 11:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 12:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 13:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 14:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 15:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 16:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 17:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 18:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 19:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 20:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 21:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 22:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 23:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 24:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 25:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 26:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 27:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      case 28:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      // Reached for kind below 0 or above 28, with the same effect as the numbered cases.
      default:
         extras.getClass();
         extras.tags.add("SYNC_REMOTE_JOB");
         return Unit.INSTANCE;
      }
   }
}
