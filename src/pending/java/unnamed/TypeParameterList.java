/*
 * Presents a field group's TYPE parameter strings as a list of typed values. Reads parse each
 * stored string through the AddressType adapter, writes store the value string of a StringEnum,
 * and size and positions come straight from the backing ParameterValueList.
 */
package unnamed;

import ezvcard.Messages;

import java.util.AbstractList;

public final class TypeParameterList<T> extends AbstractList<T> {
    public final int kind;
    public final String typeName;
    public final ParameterValueList values;

    public TypeParameterList(FieldGroup fieldGroup, int kind) {
        this.kind = kind;
        this.typeName = "TYPE";
        this.values = fieldGroup.getValues("TYPE");
    }

    /**
     * Both kinds resolve through the same AddressType adapter; any exception from find goes to
     * throwIllegalStateWithCause with a message built from TYPE.
     */
    public final Object parseValue(String string) {
        try {
            AddressType addressType;
            switch (this.kind) {
                case 0: {
                    addressType = (AddressType)AddressType.ADAPTER.find(string);
                    break;
                }
                default: {
                    addressType = (AddressType)AddressType.ADAPTER.find(string);
                    break;
                }
            }
            return addressType;
        }
        catch (Exception exception) {
            ResponseHandler.throwIllegalStateWithCause(Messages.INSTANCE.a(26, this.typeName), exception);
            return null;
        }
    }

    /**
     * Elements must be StringEnum instances, since only their value string is stored.
     */
    @Override
    public final void add(int n, T t) {
        String string = ((StringEnum)t).value;
        this.values.add(n, string);
    }

    @Override
    public final T get(int n) {
        return (T)this.parseValue((String)this.values.get(n));
    }

    @Override
    public final T remove(int n) {
        return (T)this.parseValue((String)this.values.remove(n));
    }

    /**
     * Returns the replaced element, parsed from the string that the backing list gave back.
     */
    @Override
    public final T set(int n, T t) {
        String string = ((StringEnum)t).value;
        return (T)this.parseValue((String)this.values.set(n, string));
    }

    @Override
    public final int size() {
        return this.values.size();
    }
}
