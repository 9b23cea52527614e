// Stands in for the protobuf-lite message base of Tink's key protos: numbered fields written and read in the protobuf wire format.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.TreeMap;

public abstract class ke1 {
    /** Field number to value: Integer (varint), String, qd1 (bytes) or ke1 (nested message). */
    public final TreeMap<Integer, Object> fields = new TreeMap<>();

    /** The message in the protobuf wire format, fields in number order. */
    public final qd1 c() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<Integer, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            if (value instanceof Integer) {
                writeVarint(out, field.getKey() << 3);
                // A negative value goes out as five bytes here; protobuf sign-extends a negative
                // int32 to a ten-byte varint.
                writeVarint(out, (Integer) value);
            } else {
                byte[] bytes = value instanceof String ? ((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8)
                        : value instanceof qd1 ? ((qd1) value).c() : ((ke1) value).c().c();
                writeVarint(out, (field.getKey() << 3) | 2);
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            }
        }
        byte[] bytes = out.toByteArray();
        return sd1.F(bytes, 0, bytes.length);
    }

    /** Reads the wire format into this message; length-delimited fields stay bytes until read. */
    public final void parse(byte[] data) throws we1 {
        int[] pos = {0};
        while (pos[0] < data.length) {
            int tag = readVarint(data, pos);
            int number = tag >>> 3;
            int wireType = tag & 7;
            if (number == 0) {
                throw new we1("Protocol message contained an invalid tag (zero).");
            }
            if (wireType == 0) {
                fields.put(number, readVarint(data, pos));
            } else if (wireType == 2) {
                int length = readVarint(data, pos);
                if (length < 0 || pos[0] + length > data.length) {
                    throw new we1("While parsing a protocol message, the input ended unexpectedly.");
                }
                // A repeated number keeps only its last value; protobuf merges repeats of a
                // message field.
                fields.put(number, sd1.F(data, pos[0], length));
                pos[0] += length;
            } else {
                // Protobuf also accepts wire types 1, 3, 4 and 5 (fixed64, groups, fixed32); this
                // stub rejects them.
                throw new we1("Protocol message had an unsupported wire type " + wireType + ".");
            }
        }
    }

    protected final int intField(int number) {
        Object value = fields.get(number);
        return value == null ? 0 : (Integer) value;
    }

    protected final qd1 bytesField(int number) {
        Object value = fields.get(number);
        return value == null ? sd1.F(new byte[0], 0, 0) : (qd1) value;
    }

    protected final String stringField(int number) {
        Object value = fields.get(number);
        return value == null ? "" : value instanceof String ? (String) value
                : new String(((qd1) value).c(), java.nio.charset.StandardCharsets.UTF_8);
    }

    protected final <T extends ke1> T messageField(int number, T empty) {
        Object value = fields.get(number);
        if (value instanceof ke1) {
            return (T) value;
        }
        if (value != null) {
            try {
                empty.parse(((qd1) value).c());
            } catch (we1 e) {
                throw new IllegalStateException(e);
            }
        }
        return empty;
    }

    /** A copy with the same field values, so a built message never changes afterwards. */
    final ke1 copy() {
        try {
            ke1 copy = getClass().getDeclaredConstructor().newInstance();
            copy.fields.putAll(fields);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeVarint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    private static int readVarint(byte[] data, int[] pos) throws we1 {
        int result = 0;
        // At most five bytes are read, so protobuf's ten-byte negative varints fail here.
        for (int shift = 0; shift < 35; shift += 7) {
            if (pos[0] >= data.length) {
                throw new we1("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = data[pos[0]++];
            result |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new we1("CodedInputStream encountered a malformed varint.");
    }
}
