/*
 * Abstract RandomHolder whose subclasses each supply a java.util.Random through getRandom.
 */
package app.random;

import java.util.Random;

public abstract class RandomSource extends RandomHolder {
    public abstract Random getRandom();

    public RandomSource() {
        super(0);
    }
}
