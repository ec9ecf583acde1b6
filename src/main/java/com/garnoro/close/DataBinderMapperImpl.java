package com.garnoro.close;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Starts at capacity 0, and nothing in this class adds entries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
