/*
 * Unit tests for ArrayUtils: null-tolerant equality, binary searches over only the first size
 * elements, clamping and array-size rounding.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArrayUtilsTest {
    @Test
    public void objectsEqualIsNullSafe() {
        assertTrue(ArrayUtils.objectsEqual(null, null));
        assertFalse(ArrayUtils.objectsEqual(null, "a"));
        assertFalse(ArrayUtils.objectsEqual("a", null));
        // A distinct String instance shows that equality goes by equals, not identity.
        assertTrue(ArrayUtils.objectsEqual("a", new String("a")));
    }

    @Test
    public void binarySearchesGiveTheHitOrTheInvertedInsertionPointWithinSize() {
        int[] ints = {1, 3, 5, 7};
        assertEquals(1, ArrayUtils.binarySearchInts(ints, 3, 3));
        // Searching 4 among the first three values 1, 3, 5 would insert at index 2, returned as
        // -(2)-1 = -3.
        assertEquals(-3, ArrayUtils.binarySearchInts(ints, 3, 4));
        assertEquals(-1, ArrayUtils.binarySearchInts(ints, 3, 0));
        // 7 lies beyond the three searched elements, so it counts as missing with insertion point
        // 3, giving -4.
        assertEquals(-4, ArrayUtils.binarySearchInts(ints, 3, 7));
        long[] longs = {1, 3, 5, 7};
        assertEquals(2, ArrayUtils.binarySearchLongs(longs, 4, 5));
        assertEquals(-3, ArrayUtils.binarySearchLongs(longs, 3, 4));
        assertEquals(-4, ArrayUtils.binarySearchLongs(longs, 3, 7));
    }

    @Test
    public void clampAndIdealSizes() {
        assertEquals(2, ArrayUtils.clamp(1, 2, 5));
        assertEquals(5, ArrayUtils.clamp(9, 2, 5));
        assertEquals(3, ArrayUtils.clamp(3, 2, 5));
        assertEquals(13, ArrayUtils.idealIntArraySize(6));
        assertEquals(1, ArrayUtils.idealIntArraySize(1));
        assertEquals(6, ArrayUtils.idealLongArraySize(3));
    }
}
