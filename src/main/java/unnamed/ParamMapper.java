/*
 * Single-method contract that derives an object from a BaseHandle.
 */
package unnamed;

public interface ParamMapper {
    Object apply(BaseHandle baseHandle);
}
