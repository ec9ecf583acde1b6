/*
 * Builds a lookup table indexed by okhttp3 Protocol ordinal. HTTP_1_0 through QUIC map to 1
 * through 6, in declaration order, and any other constant stays 0. Each assignment sits in its own
 * try block, so a constant missing from the linked okhttp version leaves only its own slot at 0.
 */
package app.protocol;

import okhttp3.Protocol;

public abstract class ProtocolMappings {
    public static final int[] $SwitchMap$okhttp3$Protocol;

    static {
        int[] is = new int[Protocol.values().length];
        try {
            is[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$okhttp3$Protocol = is;
    }
}
