/*
 * Encodes a build-id mapping as three named fields, arch, libraryName and buildId, written to the
 * field writer in that order.
 */
package unnamed;

import java.io.IOException;

public final class NativeLibraryEncoder implements Encoder2 {
   public static final NativeLibraryEncoder INSTANCE = new NativeLibraryEncoder();
   public static final FieldDescriptor ARCH_KEY = FieldDescriptor.of("arch");
   public static final FieldDescriptor LIBRARY_NAME_KEY = FieldDescriptor.of("libraryName");
   public static final FieldDescriptor BUILD_ID_KEY = FieldDescriptor.of("buildId");

   /**
    * The first argument must be a BuildIdMappingForArch and the second a JsonFieldWriter; anything
    * else fails with ClassCastException.
    */
   @Override
   public final void encode(Object object, Object object2) throws IOException {
      BuildIdMapping buildIdMapping = (BuildIdMapping) object;
      JsonFieldWriter encoderContext = (JsonFieldWriter) object2;

      String arch = ((BuildIdMappingForArch) buildIdMapping).arch;

      encoderContext.writeObject(ARCH_KEY, arch);

      BuildIdMappingForArch libMapping = (BuildIdMappingForArch) buildIdMapping;

      String libraryName = libMapping.libraryName;
      encoderContext.writeObject(LIBRARY_NAME_KEY, libraryName);

      encoderContext.writeObject(BUILD_ID_KEY, libMapping.buildId);
   }
}
