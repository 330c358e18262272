/*
 * Static array helpers: shared empty arrays, null-tolerant equality, binary search over a sorted
 * prefix, clamping, and array sizes whose byte count is a power of two minus 12.
 */
package app.util;

final public class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static boolean objectsEqual(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    /**
     * Searches only the first size entries, which must be in ascending order. Returns a match
     * index, otherwise ~insertionPoint. For [2,5,9] and value 6, lo ends at 2, so the result is ~2
     * = -3.
     */
    public static int binarySearchInts(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while(lo <= hi) {
            // Parses as (lo + hi) >>> 1; the unsigned shift keeps the midpoint correct even if the
            // sum overflows.
            int mid = lo + hi >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else {
                if (midVal <= value) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        return ~lo;
    }

    public static int binarySearchLongs(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;

        while(lo <= hi) {
            int mid = lo + hi >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else {
                if (midVal <= value) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        return ~lo;
    }

    public static int clamp(int value, int low, int high) {
        if (value < low) {
            return low;
        } else {
            return value > high ? high : value;
        }
    }

    public static int idealIntArraySize(int need) {
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }

    /**
     * Returns the smallest 2^i - 12 (i from 4) that holds need: 20 stays 20, and 21 becomes 52.
     */
    static int idealByteArraySize(int need) {
        for(int i = 4; i < 32; ++i) {
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }

        return need;
    }
}
