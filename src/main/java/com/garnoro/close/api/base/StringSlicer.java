/*
 * Returns the int from ObjectUtils.hashStringCombined, with start and begin passed before json.
 */
package com.garnoro.close.api.base;

import support.util.ObjectUtils;

public final class StringSlicer {
    public static int slice(String json, int start, int begin) {
        return ObjectUtils.hashStringCombined(start, begin, json);
    }
}
