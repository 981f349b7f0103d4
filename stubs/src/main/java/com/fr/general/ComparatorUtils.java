// A stand-in for the host (the report designer and report server): its comparisons.
package com.fr.general;

import java.util.Arrays;

/**
 * Null-safe comparisons.
 */
public final class ComparatorUtils {

    private ComparatorUtils() {
    }

    /**
     * Compares two objects; arrays and lists element by element.
     *
     * @param a 对象
     * @param b 对象
     * @return true 相等
     */
    public static boolean equals(Object a, Object b) {
        if (a instanceof Object[] && b instanceof Object[]) {
            return Arrays.deepEquals((Object[]) a, (Object[]) b);
        }
        return a == null ? b == null : a.equals(b);
    }
}
