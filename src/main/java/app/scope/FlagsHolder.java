/*
 * Singleton MaskBase whose mask is every descriptor kind except classifiers and variables,
 * computed once at class load.
 */
package app.scope;

public final class FlagsHolder extends MaskBase {
    public static final int MASK;
    public static final FlagsHolder INSTANCE = new FlagsHolder();

    static {
        ScopeCompanion companion = DescriptorKindFilter.COMPANION;
        companion.getClass();
        int allKinds = DescriptorKindFilter.ALL_KINDS;
        companion.getClass();
        int classifierKinds = DescriptorKindFilter.CLASSIFIERS_KINDS;
        companion.getClass();
        // Example with made-up bits: ALL 0b111, CLASSIFIERS 0b001 and VARIABLES 0b010 give ~0b011
        // & 0b111 = 0b100.
        MASK = (~(classifierKinds | DescriptorKindFilter.VARIABLES_KINDS)) & allKinds;
    }

    @Override // app.scope.MaskBase
    public final int getMask() {
        return MASK;
    }
}
