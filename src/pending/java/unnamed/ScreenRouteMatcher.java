/*
 * Maps a screen object to a route for one screen family chosen at construction. routeFor checks
 * the screen's class for the configured screenType and returns a ScreenRouteImpl with that
 * family's code. It returns null when the class does not match, and also when screen is null.
 * Types 0 to 5 use their own number as the code. Type 6 covers four screen classes with codes 6 to
 * 8, so types 7 to 10 map to codes 9 to 12 and every other type maps to 13.
 */
package unnamed;

import com.telmelia.featurev2.avatar.MeAvatarScreen;
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen;
import com.telmelia.featurev2.tasklist.filters.TaskFiltersScreen;
import com.telmelia.navigation.GlobalTaskDetailScreen;
import com.telmelia.navigation.GlobalTaskPagerScreen;
import com.telmelia.navigation.HomeScreen;
import com.telmelia.navigation.InboxTaskDetailScreen;
import com.telmelia.navigation.InboxTaskListScreen;
import com.telmelia.navigation.InboxTaskPagerScreen;
import com.telmelia.navigation.InternalThreadScreen;
import com.telmelia.navigation.KeypadScreen;
import com.telmelia.navigation.TaskHistoryScreen;
import com.telmelia.navigation.TeamScreen;
import com.telmelia.navigation.UserDetailScreen;

public final class ScreenRouteMatcher implements ScreenRouteFactory2 {
   /**
    * Selects the branch in routeFor; values above 10 and negative values all fall to the
    * UserDetailScreen branch.
    */
   public final int screenType;

   public ScreenRouteMatcher(int screenType) {
      this.screenType = screenType;
   }

   @Override
   public final ScreenRoute routeFor(ViewStateMarker screen, EmptyMapHolder holder) {
      ScreenRouteImpl route = null;
      switch(this.screenType) {
      case 0:
         if (screen instanceof HomeScreen) {
            route = new ScreenRouteImpl(0);
         }

         return route;
      case 1:
         if (screen instanceof InboxPickerScreen) {
            route = new ScreenRouteImpl(1);
         }

         return route;
      case 2:
         if (screen instanceof InternalThreadScreen) {
            route = new ScreenRouteImpl(2);
         }

         return route;
      case 3:
         if (screen instanceof KeypadScreen) {
            route = new ScreenRouteImpl(3);
         }

         return route;
      case 4:
         if (screen instanceof MeAvatarScreen) {
            route = new ScreenRouteImpl(4);
         }

         return route;
      case 5:
         if (screen instanceof PhoneUserPickerScreen) {
            route = new ScreenRouteImpl(5);
         }

         return route;
      case 6:
         // Either pager screen yields code 6, an inbox detail screen 7 and a global detail screen
         // 8; the pager test runs first, so a class matching both a pager and a detail type gets
         // 6.
         if (screen != null) {
            if (!(screen instanceof InboxTaskPagerScreen) && !(screen instanceof GlobalTaskPagerScreen)) {
               if (screen instanceof InboxTaskDetailScreen) {
                  route = new ScreenRouteImpl(7);
               } else if (screen instanceof GlobalTaskDetailScreen) {
                  route = new ScreenRouteImpl(8);
               }
            } else {
               route = new ScreenRouteImpl(6);
            }
         }

         return route;
      case 7:
         if (screen instanceof TaskFiltersScreen) {
            route = new ScreenRouteImpl(9);
         }

         return route;
      case 8:
         // E.g. screenType 8 with a TaskHistoryScreen returns code 10, and with any other screen
         // it returns null.
         if (screen instanceof TaskHistoryScreen) {
            route = new ScreenRouteImpl(10);
         }

         return route;
      case 9:
         if (screen instanceof InboxTaskListScreen) {
            route = new ScreenRouteImpl(11);
         }

         return route;
      case 10:
         if (screen instanceof TeamScreen) {
            route = new ScreenRouteImpl(12);
         }

         return route;
      default:
         if (screen instanceof UserDetailScreen) {
            route = new ScreenRouteImpl(13);
         }

         return route;
      }
   }
}
