/*
 * Serial descriptor marked inline and built with one element slot, whose equality is structural.
 * Two instances are equal when their serial names, type parameter descriptors and element counts
 * match, and each element's serial name and kind match. hashCode scales the parent's hash by 31.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MethodSignature extends PluginGeneratedSerialDescriptor {
    /**
     * Set to true in the constructor; equals also requires it on the other descriptor.
     */
    public final boolean isInline;

    public MethodSignature(String name, GeneratedSerializer serializer) {
        // The 1 is the element count handed to the generated descriptor.
        super(name, serializer, 1);
        isInline = true;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            if (other instanceof MethodSignature) {
                SerialDescriptor descriptor = (SerialDescriptor) other;
                String otherName = descriptor.getSerialName();
                if (NullChecks.areEqual(getSerialName(), otherName)) {
                    MethodSignature signature = (MethodSignature) other;
                    // A different class, serial name or type parameter list makes the descriptors
                    // unequal; the element checks run only when all of these pass.
                    if (signature.isInline && Arrays.equals(getTypeParameterDescriptors$kotlinx_serialization_core(), signature.getTypeParameterDescriptors$kotlinx_serialization_core())) {
                        int otherSize = descriptor.getElementsCount();
                        int size = getElementsCount();
                        // Element counts must match before elements are compared pairwise by
                        // index. The first mismatch in name or kind breaks the loop and leaves the
                        // result false.
                        if (size == otherSize) {
                            int index = 0;
                            while (true) {
                                if (index >= size) {
                                    return equal;
                                }
                                if (!NullChecks.areEqual(getElementDescriptor(index).getSerialName(), descriptor.getElementDescriptor(index).getSerialName()) || !NullChecks.areEqual(getElementDescriptor(index).getKind(), descriptor.getElementDescriptor(index).getKind())) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Derived from the parent's hash; a parent hash of 2 gives 62.
        return super.hashCode() * 31;
    }
}
