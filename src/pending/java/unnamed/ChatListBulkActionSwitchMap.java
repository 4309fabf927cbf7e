/*
 * Builds ordinal-to-case tables for switch statements over three chat-list bulk action enums. Each
 * table has one int slot per enum constant: slot 0 gets case 1, slot 1 gets case 2, and any slot
 * left unset stays 0. Every store sits in its own try that swallows NoSuchFieldError, so a failing
 * entry leaves its slot at 0 without stopping class initialization.
 */
package unnamed;

import com.telmelia.featurev2.home.chatlist.ChatList$BulkBlockAction;
import com.telmelia.featurev2.home.chatlist.ChatList$BulkDoneToggleAction;
import com.telmelia.featurev2.home.chatlist.ChatList$BulkUnreadToggleAction;

public abstract class ChatListBulkActionSwitchMap {
   /**
    * Indexed by BulkBlockAction ordinal; a value of 0 matches no case.
    */
   public static final int[] $SwitchMap$com$openphone$featurev2$home$chatlist$ChatList$BulkBlockAction;

   static {
      int[] blockMap = new int[ChatList$BulkBlockAction.values().length];
      try {
         blockMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         // The Block constant is read before the store, so a missing constant throws
         // NoSuchFieldError first and slot 1 keeps 0.
         ChatList$BulkBlockAction action = ChatList$BulkBlockAction.Block;
         blockMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$openphone$featurev2$home$chatlist$ChatList$BulkBlockAction = blockMap;
      int[] doneToggleMap = new int[ChatList$BulkDoneToggleAction.values().length];
      try {
         doneToggleMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ChatList$BulkDoneToggleAction action = ChatList$BulkDoneToggleAction.MarkAsDone;
         doneToggleMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      int[] unreadToggleMap = new int[ChatList$BulkUnreadToggleAction.values().length];
      try {
         unreadToggleMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ChatList$BulkUnreadToggleAction action = ChatList$BulkUnreadToggleAction.MarkAsRead;
         unreadToggleMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
