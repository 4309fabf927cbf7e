/*
 * Three status-code enum entries, each pairing a number from 0 to 2 with its name.
 */
package unnamed;

public abstract class StatusCodes {
    public static final ProtoEnumInfo unsetStatus = new ProtoEnumInfo(0, "STATUS_CODE_UNSET");
    public static final ProtoEnumInfo okStatus = new ProtoEnumInfo(1, "STATUS_CODE_OK");
    public static final ProtoEnumInfo errorStatus = new ProtoEnumInfo(2, "STATUS_CODE_ERROR");
}
