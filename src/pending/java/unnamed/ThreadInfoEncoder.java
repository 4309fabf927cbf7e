/*
 * Encodes a thread record as three named fields, in the order name, importance and frames, through
 * a JsonFieldWriter; the single INSTANCE and the static descriptors are shared by every use.
 */
package unnamed;

import java.io.IOException;

public final class ThreadInfoEncoder implements Encoder2 {
    public static final ThreadInfoEncoder INSTANCE = new ThreadInfoEncoder();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor IMPORTANCE_KEY = FieldDescriptor.of("importance");
    public static final FieldDescriptor FRAMES_KEY = FieldDescriptor.of("frames");

    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts assume obj is a StackThreadInfo that is also a ThreadInfoData and that obj2 is
        // a JsonFieldWriter; anything else throws ClassCastException.
        StackThreadInfo ie = (StackThreadInfo) obj;
        JsonFieldWriter jw = (JsonFieldWriter) obj2;
        FieldDescriptor fd = NAME_KEY;
        String str = ((ThreadInfoData) ie).name;
        jw.writeObject(fd, str);
        FieldDescriptor fd2 = IMPORTANCE_KEY;
        int i = ((ThreadInfoData) ie).importance;
        jw.writeInt(fd2, i);
        jw.writeObject(FRAMES_KEY, ((ThreadInfoData) ie).frames);
    }
}
