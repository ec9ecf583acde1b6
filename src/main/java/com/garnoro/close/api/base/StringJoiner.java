/*
 * Delegates to StringBuilders.appendAndBuild, passing the builder, label and prefix character
 * through unchanged.
 */
package com.garnoro.close.api.base;

import text.StringBuilders;

public final class StringJoiner {
    public static String appendJoined(StringBuilder result, String nameLabel, char prefix) {
        return StringBuilders.appendAndBuild(result, nameLabel, prefix);
    }
}
