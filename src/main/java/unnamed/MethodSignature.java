package unnamed;

import java.util.Arrays;

/**
 * Serial descriptor whose isInline flag is always true for this class.
 */
public final class MethodSignature extends GeneratedDescriptor {
    public final boolean isInline;

    public MethodSignature(String name, GeneratedSerializer serializer) {
        super(name, serializer, 1);
        isInline = true;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            if (other instanceof MethodSignature) {
                Descriptor descriptor = (Descriptor) other;
                String otherName = descriptor.getName();
                if (NullChecks.areEqual(this.name, otherName)) {
                    MethodSignature signature = (MethodSignature) other;
                    if (signature.isInline && Arrays.equals((Descriptor[]) typeParams.getValue(), (Descriptor[]) signature.typeParams.getValue())) {
                        int otherSize = descriptor.getSize();
                        int size = this.size;
                        if (size == otherSize) {
                            int index = 0;
                            while (true) {
                                if (index >= size) {
                                    return equal;
                                }
                                if (!NullChecks.areEqual(getElement(index).getName(), descriptor.getElement(index).getName()) || !NullChecks.areEqual(getElement(index).getKind(), descriptor.getElement(index).getKind())) {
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
        // Scales the parent hash by 31 and adds nothing of its own.
        return super.hashCode() * 31;
    }
}
