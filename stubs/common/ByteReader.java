// Stand-in for the media library's ParsableByteArray: reads big-endian values from a byte array at a position.
package common;

public final class ByteReader {
    public byte[] data;
    public int position;

    public ByteReader(int length) {
        this.data = new byte[length];
    }

    public void setPosition(int position) {
        // No bounds check here; the media library rejects positions outside zero to the limit.
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        int value = (data[position] & 0xFF) << 16 | (data[position + 1] & 0xFF) << 8 | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    /** Four bytes of seven bits each, as ID3 sizes are written. */
    public int readSynchsafeInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 7) | (data[position + i] & 0x7F);
        }
        position += 4;
        return value;
    }
}
