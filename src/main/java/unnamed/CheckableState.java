/*
 * Read-only view of two flags of a control: whether it is checked and whether it is enabled.
 */
package unnamed;

public interface CheckableState {
    boolean isChecked();

    boolean isEnabled();
}
