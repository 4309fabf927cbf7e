/*
 * Callback that receives a result Bundle for ContactsSettingsFragment; caseIndex picks the
 * reaction. Cases 0 and 1 send a fixed action to the view model, case 2 opens the sync-everywhere
 * disclosure dialog, and any other value handles that dialog's answer. Case 2 creates the case-3
 * handler itself, so those two cases work as a request-and-reply pair keyed by
 * "request_sync_everywhere".
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.telmelia.common.android.fragment.FragmentExtKt;
import com.telmelia.feature.settings.contacts.ContactsSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactsSettingsClickHandler implements Function1 {
   public final int caseIndex;
   public final ContactsSettingsFragment fragment;

   public ContactsSettingsClickHandler(ContactsSettingsFragment fragment, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      int caseIndex = this.caseIndex;
      ContactsSettingsFragment fragment = this.fragment;
      switch (caseIndex) {
         case 0: {
            // A result that is not a Bundle fails at this cast, and a null one fails at getClass.
            Bundle bundle = (Bundle)result;
            bundle.getClass();
            bundle.getParcelable("payload");
            fragment.getViewModel().onAction(DoNotSyncTarget.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            Bundle bundle = (Bundle)result;
            bundle.getClass();
            bundle.getParcelable("payload");
            fragment.getViewModel().onAction(SyncToDeviceEvent.SYNC_TO_DEVICE);
            return Unit.INSTANCE;
         }
         case 2: {
            Bundle bundle = (Bundle)result;
            bundle.getClass();
            bundle.getParcelable("payload");
            // The reply handler is registered before navigating, so it is in place when the dialog
            // returns its result.
            FragmentExtKt.addLifecycleCallback(fragment, "request_sync_everywhere", new ContactsSettingsClickHandler(fragment, 3));
            SharedExtensions.navigate(com.telmelia.R.id.action_contactsSettings_to_syncEverywhereDisclosureDialog, FragmentNavigation.findNavController(fragment));
            return Unit.INSTANCE;
         }
         default: {
            BaseBundle bundle = (Bundle)result;
            bundle.getClass();
            // A missing flag counts as declined, so only an explicit true sends SyncEverywhere.
            if (bundle.getBoolean("was_sync_everywhere_accepted", false)) {
               fragment.getViewModel().onAction(SyncEverywhere.syncEverywhere);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
