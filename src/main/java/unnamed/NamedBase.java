package unnamed;

/**
 * 命名实体的基类。
 */
public abstract class NamedBase {
    public final String name;  // 实体名称
    
    /**
     * 构造命名实体基类。
     * 
     * @param name 实体名称
     */
    public NamedBase(String name) {
        // The name is stored exactly as given. Null is not rejected here.
        this.name = name;
    }
}
