package unnamed;

import java.io.Serializable;

public final class SerializableIntMapper extends IntMapper implements Serializable {
    @Override // unnamed.IntMapper
    public final int mapValue(int i) {
        return IntMapper.defaultMapper.mapValue(i);
    }
}
