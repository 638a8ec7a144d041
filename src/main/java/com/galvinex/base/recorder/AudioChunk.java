package com.galvinex.base.recorder;

/**
 * A piece of recorded 16-bit PCM audio, as read from the microphone.
 */
public class AudioChunk {

    private final byte[] bytes;

    AudioChunk(byte[] buffer, int length) {
        this.bytes = new byte[length];
        System.arraycopy(buffer, 0, bytes, 0, length);
    }

    public byte[] toBytes() {
        return bytes;
    }
}
