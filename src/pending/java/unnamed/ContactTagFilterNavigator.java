/*
 * Creates the view for a contact tag filter screen. It turns the screen's data into an initial
 * ContactTagFilterState and hands that state to the injected factory. Any other screen type yields
 * null instead of a view.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet;
import com.telmelia.navigation.ContactTagFilterScreen;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ContactTagFilterNavigator implements ResultFactory2 {
   public final ComposeBlockFunction factory;

   public ContactTagFilterNavigator(ComposeBlockFunction factory) {
      this.factory = factory;
   }

   @Override
   public ViewFactory2 create(ViewStateMarker data, SessionRepository lifecycleOwner, EmptyMapHolder viewModelStoreOwner) {
      ModelUtils2.requireNonNullArgs(data, lifecycleOwner, viewModelStoreOwner);
      ViewFactory2 result;
      if (data instanceof ContactTagFilterScreen) {
         ContactTagFilterScreen screen = (ContactTagFilterScreen)data;
         TagTemplateFacet.Template template = new TagTemplateFacet.Template(screen.templateKey, screen.templateName);
         // Converting to a set drops duplicate selected tags, so a tag listed twice is kept once.
         Set selectedTags = CollectionsKt.toSet((Iterable)screen.selectedTags);
         List tags = CollectionsKt.emptyList();
         // The starting state has an empty string, three false flags and an empty tag list; only
         // the selected tags come from the screen.
         ContactTagFilterState state = new ContactTagFilterState("", false, false, tags, selectedTags, false, new SwitchFunction(16));
         // The factory receives the state, the lifecycle owner and the template built from the
         // screen's templateKey and templateName; viewModelStoreOwner is only checked, not passed
         // on.
         result = (ViewFactory2)this.factory.invoke(state, lifecycleOwner, template);
      } else {
         result = null;
      }

      return result;
   }
}
