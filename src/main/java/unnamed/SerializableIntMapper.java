/*
 * Serializable Random whose nextBits always delegates to Random.Default, so the other Random
 * methods built on nextBits draw from the default generator.
 */
package unnamed;

import java.io.Serializable;
import kotlin.random.Random;

public final class SerializableIntMapper extends Random implements Serializable {
    @Override // unnamed.IntMapper
    public final int nextBits(int i) {
        return Random.Default.nextBits(i);
    }
}
