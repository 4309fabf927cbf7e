/*
 * kotlinx-serialization model that holds an enabled flag, a list of values and a NameType. The
 * first constructor serves deserialization: it takes a bitmask of the fields that were present and
 * fills in defaults for missing optional ones. The second, public constructor always starts with
 * an empty values list.
 */
package unnamed;

import com.stripe.android.uicore.address.NameType;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AddressNameFields {
  public final boolean enabled;
  public final ArrayList values;
  public final NameType nameType;

  public static final SerializerProvider14 Companion = new SerializerProvider14();
  /**
   * Index 0 is null for the boolean. Indexes 1 and 2 lazily build the serializers for values and
   * nameType. PUBLICATION mode lets racing threads compute a value, but only one is published.
   */
  public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
      new ChildSerializersFactory(29)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FallbackSupplier(0))};

  public AddressNameFields(int i, boolean z, ArrayList arrayList, NameType nameType) {
    // Bit 4 marks nameType, which is required. A mask of 3 gives 3 & 4 = 0, so a missing-field
    // exception is thrown.
    if (4 != (i & 4)) {
      PluginExceptionsKt.throwMissingFieldException(i, 4, AddressNameFieldsSerializer.INSTANCE.getDescriptor());
    }
    // If bit 1 is absent, enabled falls back to false. A mask of 4 ignores z.
    this.enabled = (i & 1) == 0 ? false : z;
    // If bit 2 is absent, a fresh empty list is used. A mask of 5 therefore gives enabled from z
    // and an empty list.
    if ((i & 2) == 0) {
      this.values = new ArrayList();
    } else {
      this.values = arrayList;
    }
    this.nameType = nameType;
  }

  public AddressNameFields(boolean z, NameType nameType) {
    ArrayList arrayList = new ArrayList();
    // A null nameType throws here, before any field is set.
    nameType.getClass();
    this.enabled = z;
    this.values = arrayList;
    this.nameType = nameType;
  }
}
