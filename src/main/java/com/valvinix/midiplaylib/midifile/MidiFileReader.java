package com.valvinix.midiplaylib.midifile;

import java.nio.charset.StandardCharsets;

/**
 * Reads big-endian values from MIDI file data; reading past the end throws MidiFileException.
 */
public class MidiFileReader {

    private final byte[] data;
    private int offset;

    public MidiFileReader(byte[] data) {
        this.data = data;
    }

    private void check(int amount) {
        if (offset + amount > data.length) {
            throw new MidiFileException("File is truncated", offset);
        }
    }

    public byte Peek() {
        check(1);
        return data[offset];
    }

    public byte ReadByte() {
        check(1);
        return data[offset++];
    }

    public byte[] ReadBytes(int amount) {
        check(amount);
        byte[] result = new byte[amount];
        System.arraycopy(data, offset, result, 0, amount);
        offset += amount;
        return result;
    }

    public int ReadShort() {
        check(2);
        int value = (data[offset] & 0xFF) << 8 | (data[offset + 1] & 0xFF);
        offset += 2;
        return value;
    }

    public int ReadInt() {
        return ReadShort() << 16 | ReadShort();
    }

    public String ReadAscii(int length) {
        return new String(ReadBytes(length), StandardCharsets.US_ASCII);
    }

    /** A variable-length quantity: seven bits a byte, the high bit set on all but the last (at most four bytes). */
    public int ReadVarlen() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            byte b = ReadByte();
            value = value << 7 | (b & 0x7F);
            if (b >= 0) {
                return value;
            }
        }
        return value;
    }

    public int GetOffset() {
        return offset;
    }
}
