/*
 * Builds index arrays; n of 0 gives an empty array and a negative n throws.
 */
package ru.bravazo.ticlib.api.utils.helper;

public class ArrayHelper {

    /**
     * Gives {0, 1, ..., n - 1}.
     */
    public static int[] createIntArray(int n) {
        int[] array = new int[n];
        for (int i = 0; i < n; i++) {
            array[i] = i;
        }
        return array;
    }
}
