/*
 * Describes three capture-failure destinations, each with a name and a typed argument list, chosen
 * by the kind passed to the constructor. Kind 1 yields CountryNotListed with one boolean argument,
 * isMissingId. Kind 2 yields Error with seven arguments. Any other kind yields CouldNotCapture
 * with one boolean argument, fromSelfie. The name and list are fixed at construction and exposed
 * through getName and getItems.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CaptureFailureScreen extends UrlQuery {
    /**
     * Ordered argument entries, each pairing an argument name with a FlagEntry that carries its
     * navigation type.
     */
    public final List items;
    public final String name;
    public final int kind;

    public CaptureFailureScreen(int kind) {
        this.kind = kind;
        // Boolean navigation type used by both single-flag cases and by the shouldFail entry of
        // the Error case.
        PrimitiveNavType flagNavType = ArgumentTypes.booleanType;
        switch (kind) {
            case 1: {
                this.name = "CountryNotListed";
                FlagEntryBuilder entry = new FlagEntryBuilder();
                entry.type = flagNavType;
                FlagEntry flagEntry = entry.build();
                this.items = CollectionsKt.listOf(new KeyValuePair("isMissingId", flagEntry));
                return;
            }
            case 2: {
                this.name = "Error";
                // Seven slots filled in index order, which the resulting list keeps. Six entries
                // use the string type; only shouldFail at index 4 uses the boolean type.
                KeyValuePair[] keyValuePairArr = new KeyValuePair[7];
                FlagEntryBuilder entry = new FlagEntryBuilder();
                PrimitiveNavType payloadNavType = ArgumentTypes.stringType;
                entry.type = payloadNavType;
                FlagEntry entryArguments = entry.build();
                keyValuePairArr[0] = new KeyValuePair("errorTitle", entryArguments);
                // A fresh builder is made for each entry, so each FlagEntry is built on its own
                // even when types match.
                FlagEntryBuilder entry2 = new FlagEntryBuilder();
                entry2.type = payloadNavType;
                FlagEntry entryArguments2 = entry2.build();
                keyValuePairArr[1] = new KeyValuePair("errorContent", entryArguments2);
                FlagEntryBuilder entry3 = new FlagEntryBuilder();
                entry3.type = payloadNavType;
                FlagEntry entryArguments3 = entry3.build();
                keyValuePairArr[2] = new KeyValuePair("goBackButtonText", entryArguments3);
                FlagEntryBuilder entry4 = new FlagEntryBuilder();
                entry4.type = payloadNavType;
                FlagEntry entryArguments4 = entry4.build();
                keyValuePairArr[3] = new KeyValuePair("goBackButtonDestination", entryArguments4);
                FlagEntryBuilder entry5 = new FlagEntryBuilder();
                entry5.type = flagNavType;
                FlagEntry entryArguments5 = entry5.build();
                keyValuePairArr[4] = new KeyValuePair("shouldFail", entryArguments5);
                FlagEntryBuilder entry6 = new FlagEntryBuilder();
                entry6.type = payloadNavType;
                FlagEntry entryArguments6 = entry6.build();
                keyValuePairArr[5] = new KeyValuePair("continueButtonText", entryArguments6);
                FlagEntryBuilder entry7 = new FlagEntryBuilder();
                entry7.type = payloadNavType;
                FlagEntry entryArguments7 = entry7.build();
                keyValuePairArr[6] = new KeyValuePair("continueButtonRequirement", entryArguments7);
                this.items = CollectionsKt.listOf((Object[]) keyValuePairArr);
                return;
            }
            // Covers kind 0 and every other value besides 1 and 2, including negatives.
            default: {
                this.name = "CouldNotCapture";
                FlagEntryBuilder entry = new FlagEntryBuilder();
                entry.type = flagNavType;
                FlagEntry flagEntry = entry.build();
                this.items = CollectionsKt.listOf(new KeyValuePair("fromSelfie", flagEntry));
                return;
            }
        }
    }

    @Override
    public final List getItems() {
        // Every branch returns the same field, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                return this.items;
            case 1:
                return this.items;
            default:
                return this.items;
        }
    }

    @Override
    public final String getName() {
        // As with getItems, every kind returns the stored name.
        switch (this.kind) {
            case 0:
                return this.name;
            case 1:
                return this.name;
            default:
                return this.name;
        }
    }
}
