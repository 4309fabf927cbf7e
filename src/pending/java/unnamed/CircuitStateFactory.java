/*
 * Function0 that builds one initial state holder per caseId, each tied to the same
 * TraceableStateRegistry. The starting value depends on the case. Boolean flags go to
 * ModelUtils2.createProperty. Empty strings, lists and a set, contact filters and
 * DefaultValues7.DEFAULT go to PropertyHolder. The remaining ids call StringUtils.createPair with
 * a null middle argument. Both shared factory calls receive the registry as their first and last
 * argument.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.ContactList;
import com.telmelia.traceable.circuit.TraceableStateRegistry;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class CircuitStateFactory implements Function0 {
   /**
    * Selects the branch in invoke. It is fixed at construction, so an instance always takes the
    * same branch, though each call builds a new object.
    */
   public final int caseId;
   public final TraceableStateRegistry registry;

   public CircuitStateFactory(TraceableStateRegistry registry, int caseId) {
      this.caseId = caseId;
      this.registry = registry;
   }

   @Override
   public final Object invoke() {
      // Boolean cases fall through to a single shared factory call after the switch
      Boolean initialValue;
      switch (this.caseId) {
         // Ids 0, 1, 2, 4, 9, 11, 13, 18, 19, 20, 22 and 24, and any id outside 0 to 28, reach the
         // same createPair call.
         case 0:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 1:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 2:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 3:
            // Boolean ids 3, 6, 8, 12, 14 and 28 start at FALSE; only id 26 starts at TRUE.
            initialValue = Boolean.FALSE;
            break;
         case 4:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 5:
            ContactList.ContactFilters filters = new ContactList.ContactFilters();
            return new PropertyHolder(filters, this.registry);
         case 6:
            initialValue = Boolean.FALSE;
            break;
         case 7:
            List emptyList = CollectionsKt.emptyList();
            return new PropertyHolder(emptyList, this.registry);
         case 8:
            initialValue = Boolean.FALSE;
            break;
         case 9:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 10:
            // Ids 10, 15, 17, 23 and 27 start from an empty string, ids 7 and 16 from an empty
            // list, and id 25 from an empty set.
            return new PropertyHolder("", this.registry);
         case 11:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 12:
            initialValue = Boolean.FALSE;
            break;
         case 13:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 14:
            initialValue = Boolean.FALSE;
            break;
         case 15:
            return new PropertyHolder("", this.registry);
         case 16:
            List emptyItems = CollectionsKt.emptyList();
            return new PropertyHolder(emptyItems, this.registry);
         case 17:
            return new PropertyHolder("", this.registry);
         case 18:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 19:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 20:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 21:
            return new PropertyHolder(DefaultValues7.DEFAULT, this.registry);
         case 22:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 23:
            return new PropertyHolder("", this.registry);
         case 24:
            return StringUtils.createPair(this.registry, null, this.registry);
         case 25:
            Set emptySet = SetsKt.emptySet();
            return new PropertyHolder(emptySet, this.registry);
         case 26:
            initialValue = Boolean.TRUE;
            break;
         case 27:
            return new PropertyHolder("", this.registry);
         case 28:
            initialValue = Boolean.FALSE;
            break;
         default:
            return StringUtils.createPair(this.registry, null, this.registry);
      }
      return ModelUtils2.createProperty(this.registry, initialValue, this.registry);
   }
}
