package unnamed;

import java.util.Arrays;

// An immutable byte string: the value of a bytes field.
public class ByteData {
    final byte[] data;

    ByteData(byte[] data) {
        this.data = data;
    }

    public static ByteData copyFrom(byte[] bytes, int offset, int size) {
        return new ByteData(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public int size() {
        return data.length;
    }

    public void copyTo(byte[] target, int size) {
        System.arraycopy(data, 0, target, 0, size);
    }
}
