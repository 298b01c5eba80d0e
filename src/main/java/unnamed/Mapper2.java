/*
 * Single-method contract that turns an Input into a SuspendFlowAction.
 */
package unnamed;

public interface Mapper2 {
    SuspendFlowAction map(Input input);
}
