package unnamed;

/**
 * Holds the ContactUpdateResult type, created only after both marker classes are initialized.
 */
public abstract class ContactUpdateResultTypes {
   public static final ErrorMessageException contactUpdateResultType;

   static {
      // Reading these fields makes sure both classes are initialized first.
      int resultMarker = ContactUpdateResultMarker.value;
      int contactMarker = ContactTypeMarker.value;
      contactUpdateResultType = new ErrorMessageException("ContactUpdateResult");
   }
}
