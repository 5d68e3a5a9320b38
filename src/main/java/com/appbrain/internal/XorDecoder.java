/*
 * Turns byte arrays into strings by XORing each byte with the characters of the key "AppBrain" in
 * turn, restarting the key every 8 bytes. The three public arrays are inputs for decode.
 */
package com.appbrain.internal;

public final class XorDecoder {

    public static final byte[] ENCODED_SHORT = new byte[]{2, 61};

    public static final byte[] ENCODED_MEDIUM = new byte[]{34, 31, 29, 108, 0, 23, 7, 30, 111, 18, 31, 45, 1, 21, 12, 28, 111, 57, 30, 54, 23, 15, 29, 38, 32, 30, 20, 46, 23, 19};

    public static final byte[] ENCODED_LONG = new byte[]{34, 31, 29, 108, 31, 4, 13, 7, 32, 4, 25, 45, 28, 79, 26, 10, 42, 94, 52, 39, 4, 4, 5, 1, 49, 21, 2, 49, 92, 51, 12, 24, 36, 30, 49, 50, 2, 50, 45, 37};

    public static String decode(byte[] bytes) {
        StringBuilder result = new StringBuilder(bytes.length);
        String key = "AppBrain";
        int keyIndex = 0;

        for (byte current : bytes) {
            // Byte i uses key character i % 8. The byte is sign-extended before the XOR, so a
            // negative byte gives a char between 0xFF80 and 0xFFFF.
            int decoded = current ^ key.charAt(keyIndex);
            result.append((char) decoded);
            keyIndex = (keyIndex + 1) % 8;
        }

        return result.toString();
    }
}
