/*
 * Walks a serial descriptor's element descriptors in order. The constructor takes their iterator
 * once, and hasNext and next hand straight on to it, so each instance can be walked a single time.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;

/** Iterates a serial descriptor's element descriptors (kotlinx.serialization's elementDescriptors). */
public final class TypeParamIterator implements Iterator<SerialDescriptor> {
    private final Iterator<SerialDescriptor> elements;

    public TypeParamIterator(SerialDescriptor descriptor, int start) {
        this.elements = SerialDescriptorKt.getElementDescriptors(descriptor).iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public SerialDescriptor next() {
        return elements.next();
    }
}
