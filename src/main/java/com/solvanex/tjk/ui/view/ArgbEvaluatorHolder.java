/*
 * Blends two packed ARGB colours channel by channel for a given fraction.
 */
package com.solvanex.tjk.ui.view;

public class ArgbEvaluatorHolder {
    public static int eval(float fraction, int startInt, int endInt) {
        // Masking with 0xff after the shift drops the sign bits that >> copies in for colours with
        // alpha 128 or more.
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;
        // Each channel moves the given fraction of the way and truncates: fraction 0.5 from
        // 0xFF000000 to 0xFFFFFFFF gives alpha 255 and 127 per colour, which is 0xFF7F7F7F.
        return (startA + (int) (fraction * (endA - startA))) << 24 |
                (startR + (int) (fraction * (endR - startR))) << 16 |
                (startG + (int) (fraction * (endG - startG))) << 8 |
                (startB + (int) (fraction * (endB - startB)));
    }
}
