/*
 * Sets up shared random sources in a static initializer. It creates the DefaultRandom instance and
 * picks the platform RandomSource once, from the SDK level.
 */
package app.random;

import platform.SdkVersion;
import platformrandom.ModernRandom;

public abstract class RandomHolder {
    public static final DefaultRandom defaultRandom;
    public static final RandomSource randomImpl;

    static {
        DefaultRandom defaultRandom2 = new DefaultRandom();
        defaultRandom = defaultRandom2;
        Integer num = SdkVersion.sdkInt;
        // LegacyRandom is used only when sdkInt is known and below 34. For example, 33 gives
        // LegacyRandom, while 34 or null gives ModernRandom.
        randomImpl = (num != null && num.intValue() < 34) ? new LegacyRandom() : new ModernRandom();
    }

    public RandomHolder() {
    }

    public RandomHolder(int i) {
    }
}
