package unnamed;

/**
 * Has no members; implementing it only adds the hv1 type.
 */
public interface DrawModifierMarker extends hv1 {
    // Marker interface without members of its own.
}
