/*
 * Serializable RandomHolder. writeReplace makes Java serialization write
 * RandomSingletons.defaultRandom in place of this instance.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandom extends RandomHolder implements Serializable {
    private final Object writeReplace() {
        return RandomSingletons.defaultRandom;
    }

    public DefaultRandom() {
        super(0);
    }
}
