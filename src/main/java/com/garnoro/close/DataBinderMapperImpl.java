package com.garnoro.close;

import android.util.SparseIntArray;

import z8.b_2;

/**
 * Starts at capacity 0, and nothing in this class adds entries.
 */
public class DataBinderMapperImpl extends b_2 {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
