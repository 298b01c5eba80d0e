package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Has no members; implementing it only adds the hv1 type.
 */
public interface DrawModifierMarker extends Modifier.Element {
    // Marker interface without members of its own.
}
