/*
 * kotlinx.serialization serializer for RegisterDeviceRequest with six required elements: five
 * strings (token, deviceModel, deviceOs, appVersion, deviceType) at indices 0 to 4, and the int
 * pushVersion at index 5. The static block creates INSTANCE first and then the descriptor, which
 * needs the serializer, so both exist before any call. deserialize records the elements it saw in
 * a bit mask and hands that mask to the RegisterDeviceRequest constructor. serialize always writes
 * all six in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RegisterDeviceRequestSerializer implements GeneratedSerializer {

  public static final RegisterDeviceRequestSerializer INSTANCE;

  private static final SerialDescriptor descriptor;


  @Override
  public KSerializer[] childSerializers() {
    // The order matches the descriptor indices: StringSerializer for 0 to 4, then IntSerializer
    // for pushVersion.
    return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE,
        StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
        IntSerializer.INSTANCE };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = RegisterDeviceRequestSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

    String token;
    int pushVersion;
    String deviceModel;
    String deviceOs;
    String appVersion;
    String deviceType;
    int mask;

    // In sequential mode the format supplies elements in index order without keys, so all six are
    // read directly and every bit is set: 63 is 1+2+4+8+16+32.
    if (compositeDecoder.decodeSequentially()) {
      token = compositeDecoder.decodeStringElement(descriptor, 0);
      deviceModel = compositeDecoder.decodeStringElement(descriptor, 1);
      deviceOs = compositeDecoder.decodeStringElement(descriptor, 2);
      appVersion = compositeDecoder.decodeStringElement(descriptor, 3);
      deviceType = compositeDecoder.decodeStringElement(descriptor, 4);
      pushVersion = compositeDecoder.decodeIntElement(descriptor, 5);
      mask = 63;
    } else {
      // In keyed mode, fields can arrive in any order or be absent. Each starts at a default, so
      // an unseen field stays null or 0 with its bit clear.
      pushVersion = 0;
      mask = 0;
      token = null;
      appVersion = null;
      deviceOs = null;
      deviceModel = null;
      deviceType = null;
      boolean loop = true;

      while (loop) {
        // -1 signals that no elements remain. An index outside 0 to 5 goes to throwUnknownField.
        int index = compositeDecoder.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            loop = false;
            break;
          case 0:
            token = compositeDecoder.decodeStringElement(descriptor, 0);
            // Bit value 2 to the power n marks index n. For example, receiving only token and
            // pushVersion gives 1 | 32 = 33.
            mask |= 1;
            break;
          case 1:
            deviceModel = compositeDecoder.decodeStringElement(descriptor, 1);
            mask |= 2;
            break;
          case 2:
            deviceOs = compositeDecoder.decodeStringElement(descriptor, 2);
            mask |= 4;
            break;
          case 3:
            appVersion = compositeDecoder.decodeStringElement(descriptor, 3);
            mask |= 8;
            break;
          case 4:
            deviceType = compositeDecoder.decodeStringElement(descriptor, 4);
            mask |= 16;
            break;
          case 5:
            pushVersion = compositeDecoder.decodeIntElement(descriptor, 5);
            mask |= 32;
            break;
          default:
            SerializationErrors.throwUnknownField(index);
            return null;
        }
      }
    }

    // endStructure comes after every element read so the decoder closes the object before the
    // value is built.
    compositeDecoder.endStructure(descriptor);
    // The constructor takes mask and pushVersion ahead of the strings, which is not the element
    // index order, so the arguments must stay in this sequence.
    return new RegisterDeviceRequest(mask, pushVersion, token, deviceModel, deviceOs, appVersion, deviceType);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    RegisterDeviceRequest value = (RegisterDeviceRequest) obj;
    SerialDescriptor descriptor = RegisterDeviceRequestSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

    // Every element is written unconditionally, each at the same index that the descriptor and
    // deserialize use.
    compositeEncoder.encodeStringElement(descriptor, 0, value.token);
    compositeEncoder.encodeStringElement(descriptor, 1, value.deviceModel);
    compositeEncoder.encodeStringElement(descriptor, 2, value.deviceOs);
    compositeEncoder.encodeStringElement(descriptor, 3, value.appVersion);
    compositeEncoder.encodeStringElement(descriptor, 4, value.deviceType);
    compositeEncoder.encodeIntElement(descriptor, 5, value.pushVersion);
    compositeEncoder.endStructure(descriptor);
  }

  static {
    RegisterDeviceRequestSerializer serializer = new RegisterDeviceRequestSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
        "com.telmelia.network.api.model.request.notification.RegisterDeviceRequest",
        serializer, 6);
    // The false flags mark all six elements as non-optional in the descriptor.
    serialDescriptor.addElement("token", false);
    serialDescriptor.addElement("deviceModel", false);
    serialDescriptor.addElement("deviceOs", false);
    serialDescriptor.addElement("appVersion", false);
    serialDescriptor.addElement("deviceType", false);
    serialDescriptor.addElement("pushVersion", false);
    descriptor = serialDescriptor;
  }
}
