/*
 * Function1 that passes its Extras argument to ScheduleState.addFilterTypes together with one of
 * two filter lists from the stored TaskFilterChanges, then returns Unit. Kinds 0, 2 and 4 use
 * settings.applied; 1, 3 and every other kind use settings.cleared.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsApplier implements Function1 {

   public final int kind;
   public final TaskFilterChanges settings;

   public SettingsApplier(TaskFilterChanges settings, int kind) {
      this.kind = kind;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object p1) {
      // The kind is fixed at construction, so a given instance always applies the same one of the
      // two lists.
      switch(this.kind) {
      case 0:
         p1 = (Extras)p1;
         ((Extras)p1).getClass();
         ScheduleState.addFilterTypes((Extras)p1, this.settings.applied);
         return Unit.INSTANCE;
      case 1:
         p1 = (Extras)p1;
         ((Extras)p1).getClass();
         ScheduleState.addFilterTypes((Extras)p1, this.settings.cleared);
         return Unit.INSTANCE;
      case 2:
         p1 = (Extras)p1;
         ((Extras)p1).getClass();
         ScheduleState.addFilterTypes((Extras)p1, this.settings.applied);
         return Unit.INSTANCE;
      case 3:
         p1 = (Extras)p1;
         ((Extras)p1).getClass();
         ScheduleState.addFilterTypes((Extras)p1, this.settings.cleared);
         return Unit.INSTANCE;
      case 4:
         p1 = (Extras)p1;
         ((Extras)p1).getClass();
         ScheduleState.addFilterTypes((Extras)p1, this.settings.applied);
         return Unit.INSTANCE;
      default:
         p1 = (Extras)p1;
         ((Extras)p1).getClass();
         ScheduleState.addFilterTypes((Extras)p1, this.settings.cleared);
         return Unit.INSTANCE;
      }
   }
}
