/*
 * Resolves the back-pressed owner for the current composition by trying three sources in order. It
 * first uses the value consumed for BackPressedOwnerLocal, then a SourceProvider2 tag on the
 * current view or one of its ancestors, then the first context in the wrapper chain that is a
 * SourceProvider2. Each route opens its own replace group and closes it with end(false) before
 * returning.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.telmelia.R;

public abstract class BackPressedOwnerResolver {
   public static final ComposeStateProducer BackPressedOwnerLocal;

   static {
      DefaultValueFactory defaultFactory = new DefaultValueFactory(8);
      BackPressedOwnerLocal = new ComposeStateProducer(defaultFactory);
   }

   public static final SourceProvider2 resolveBackPressedOwner(Composer composer) {
      SourceProvider2 owner = (SourceProvider2)composer.consume(BackPressedOwnerLocal);
      Context context = null;
      if (owner == null) {
         composer.startReplaceGroup(1208426157);
         View view = (View)composer.consume(androidx.compose.ui.platform.g.f);
         view.getClass();

         // Walk up the view tree looking for an owner stored as a tag.
         while(true) {
            if (view == null) {
               owner = null;
               break;
            }

            // A tag of any other type counts as no owner, so the walk moves on to the parent.
            Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
            if (tag instanceof SourceProvider2) {
               owner = (SourceProvider2)tag;
            } else {
               owner = null;
            }

            if (owner != null) {
               break;
            }

            // A parent that is not a View ends the walk with no owner.
            ViewParent parent = AppUtils3.getDisjointParent(view);
            if (parent instanceof View) {
               view = (View)parent;
               continue;
            }

            view = null;
         }
      } else {
         composer.startReplaceGroup(1208423708);
      }

      composer.end(false);
      if (owner == null) {
         composer.startReplaceGroup(1208428160);
         // Fall back to the first context in the wrapper chain that is an owner.
         for (Context current = (Context)composer.consume(androidx.compose.ui.platform.g.b); current instanceof ContextWrapper; current = ((ContextWrapper)current).getBaseContext()) {
            if (current instanceof SourceProvider2) {
               context = current;
               break;
            }
         }

         // Only contexts that are ContextWrappers are tested. If none of them is an owner, context
         // stays null and null is returned.
         SourceProvider2 contextOwner = (SourceProvider2)context;
         composer.end(false);
         return contextOwner;
      }

      composer.startReplaceGroup(1208423789);
      composer.end(false);
      return owner;
   }
}
