/*
 * Maps one argument to a label, a predicate result or a key, depending on the kind fixed at
 * construction. Kinds 0–5 and 15 onward ignore the argument's content and return a constant action
 * name. Kinds 6–14 cast the argument to a contact screen or field type and either test it or read
 * an id or value from it. Every branch first calls getClass() on the argument, so a null argument
 * throws NullPointerException whatever the kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Returns, for each kind, the action name or the field value taken from the argument.
public final class ActionNameMapper implements Function1 {
    /**
     * Selects the branch in invoke and is never range-checked, so any value outside 0..28,
     * negatives included, takes the default branch.
     */
    public final int kind;

    public ActionNameMapper(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // getClass() here only forces a null check, because the returned label does not
                // depend on the argument.
                p1.getClass();
                return "RemoveAvatar";
            }
            case 1: {
                p1.getClass();
                return "Retry";
            }
            case 2: {
                p1.getClass();
                return "SaveContact";
            }
            case 3: {
                p1.getClass();
                return "SelectFromNumber";
            }
            case 4: {
                p1.getClass();
                return "Share";
            }
            case 5: {
                p1.getClass();
                return "UpdateSelectedTab";
            }
            case 6: {
                // The cast throws ClassCastException for any other argument type, and the branch
                // returns Unit, so it works as a no-op callback.
                ContactScreenEvent item = (ContactScreenEvent) p1;
                item.getClass();
                return Unit.INSTANCE;
            }
            case 7: {
                ContactFieldItem item = (ContactFieldItem) p1;
                item.getClass();
                // True only for phone number and email address fields, so kind 7 behaves exactly
                // like kind 13.
                return item instanceof PhoneNumberField || item instanceof EmailAddressField;
            }
            case 8: {
                ContactFieldItem item = (ContactFieldItem) p1;
                item.getClass();
                // Kinds 8 and 14 are complementary: for the same item exactly one of them returns
                // true.
                return item.getValue() == null;
            }
            case 9: {
                PhoneNumberField item = (PhoneNumberField) p1;
                item.getClass();
                return item.value;
            }
            case 10: {
                EmailAddressField item = (EmailAddressField) p1;
                item.getClass();
                return item.value;
            }
            case 11: {
                ContactFieldRow item = (ContactFieldRow) p1;
                item.getClass();
                // The key comes from the field wrapped in the row, not from the row itself.
                return item.getField().id;
            }
            case 12: {
                ContactFieldItem item = (ContactFieldItem) p1;
                item.getClass();
                return item.getId();
            }
            case 13: {
                ContactFieldItem item = (ContactFieldItem) p1;
                item.getClass();
                return item instanceof PhoneNumberField || item instanceof EmailAddressField;
            }
            case 14: {
                ContactFieldItem item = (ContactFieldItem) p1;
                item.getClass();
                return item.getValue() != null;
            }
            case 15: {
                p1.getClass();
                return "AddBooleanTemplateField";
            }
            case 16: {
                p1.getClass();
                return "AddField";
            }
            case 17: {
                p1.getClass();
                return "AddTemplateField";
            }
            case 18: {
                p1.getClass();
                return "ApplyAccessEdit";
            }
            case 19: {
                p1.getClass();
                return "ApplyCompanyEdit";
            }
            case 20: {
                p1.getClass();
                return "ApplyFieldDelete";
            }
            case 21: {
                p1.getClass();
                return "ApplyFieldEdit";
            }
            case 22: {
                p1.getClass();
                return "ApplyRoleEdit";
            }
            case 23: {
                p1.getClass();
                return "ApplyTagsFieldEdit";
            }
            case 24: {
                p1.getClass();
                return "Call";
            }
            case 25: {
                p1.getClass();
                return "ClearFlashMessage";
            }
            case 26: {
                p1.getClass();
                return "CopyValue";
            }
            case 27: {
                p1.getClass();
                return "DeleteField";
            }
            case 28: {
                p1.getClass();
                return "DismissAccessEdit";
            }
            // Kinds 29 and above, and negative kinds, all land here, so for example kind 40 or -1
            // returns "DismissCompanyEdit".
            default: {
                p1.getClass();
                return "DismissCompanyEdit";
            }
        }
    }
}
