/*
 * Rewrites one particle class's bytecode before it loads and hands back every other class, or null
 * input, unchanged. It walks the class file's constant pool and replaces each float constant equal
 * to 0.6f or 0.15f with 1.0f, editing the array in place. An unknown tag stops the walk, and so
 * does any exception. In both cases the array is returned with the edits made so far.
 */
package com.norvirex.buffjumpboost;

import net.minecraft.launchwrapper.IClassTransformer;

public final class ParticleOpacityTransformer implements IClassTransformer {
    public byte[] transform(String name, String transformedName, byte[] data) {
        if (data == null) {
            return null;
        }
        if (!"net.minecraft.client.particle.EntitySpellParticleFX".equals(name)
                && !"net.minecraft.client.particle.EntitySpellParticleFX".equals(transformedName)) {
            return data;
        }
        try {
            return patchFloatConstants(data);
        } catch (Throwable t) {
            return data;
        }
    }

    private static byte[] patchFloatConstants(byte[] data) {
        // This edits only the particle class constant pool.
        if (data.length < 10) {
            return data;
        }
        // A 4-byte magic and two 2-byte version numbers come first, so the pool count sits at
        // offset 8. Entries are numbered 1 to count-1.
        int pos = 8;
        int count = readU2(data, pos);
        pos += 2;
        for (int i = 1; i < count; i++) {
            int tag = data[pos++] & 0xff;
            switch (tag) {
                case 1:
                    int len = readU2(data, pos);
                    pos += 2 + len;
                    break;
                case 3:
                    pos += 4;
                    break;
                case 4:
                    int bits = readI32(data, pos);
                    // Comparing bit patterns matches exactly these values. The 4-byte replacement
                    // shifts no offsets.
                    if (bits == Float.floatToIntBits(0.6f) || bits == Float.floatToIntBits(0.15f)) {
                        writeI32(data, pos, Float.floatToIntBits(1.0f));
                    }
                    pos += 4;
                    break;
                case 5:
                case 6:
                    pos += 8;
                    // Long and double entries take two pool slots.
                    i++;
                    break;
                case 7:
                case 8:
                case 16:
                    pos += 2;
                    break;
                case 9:
                case 10:
                case 11:
                case 12:
                case 18:
                    pos += 4;
                    break;
                case 15:
                    pos += 3;
                    break;
                case 17:
                    pos += 4;
                    break;
                // An unknown tag leaves the entry size unknown, so parsing cannot continue.
                default:
                    return data;
            }
        }
        return data;
    }

    private static int readU2(byte[] data, int offset) {
        // Big-endian order. Masking with 0xff undoes the sign extension of bytes.
        return ((data[offset] & 0xff) << 8) | (data[offset + 1] & 0xff);
    }

    private static int readI32(byte[] data, int offset) {
        return ((data[offset] & 0xff) << 24)
                | ((data[offset + 1] & 0xff) << 16)
                | ((data[offset + 2] & 0xff) << 8)
                | (data[offset + 3] & 0xff);
    }

    private static void writeI32(byte[] data, int offset, int value) {
        // Writes the most significant byte first, mirroring readI32.
        data[offset] = (byte) (value >>> 24);
        data[offset + 1] = (byte) (value >>> 16);
        data[offset + 2] = (byte) (value >>> 8);
        data[offset + 3] = (byte) value;
    }
}
