/*
 * Declares a List that also takes ByteString values and exposes raw entries and views.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface LazyByteStringList extends List {
    void addByteString(ByteString value);

    Object getRaw(int index);

    List getUnderlyingElements();

    LazyByteStringList getUnmodifiableView();
}
