package com.fensatia.sdk.internal;

/**
 * Delegate that forwards getValue() to the ValueHolder in its inherited target field and reports
 * its own Class object as its marker. Construction only hands the KeyProvider to DelegateBase,
 * which supplies that target.
 */
class HeaderDividersDelegate extends DelegateBase {
    public static final Object MARKER;
    private static int sequenceA;
    private static int sequenceB;

    @Override // com.fensatia.sdk.internal.DelegateBase
    public final Object getValue() {
        int i = (sequenceA + 37) % 128;
        sequenceB = i;
        // The target is read on each call, so nothing is cached here and a replaced target is seen
        // on the next read.
        ValueHolder valueHolder = this.target;
        if (i % 2 != 0) {
            return valueHolder.getValue();
        }
        valueHolder.getValue();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.fensatia.sdk.internal.DelegateBase
    public final Object getMarker() {
        int i = sequenceA + 103;
        int i1 = sequenceB = i % 128;
        int i2 = i % 2;
        Object obj = HeaderDividersDelegate.MARKER;
        int i3 = i1 + 37;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }

    static {
        sequenceA = 0;
        sequenceB = 1;
        // The marker is the class object itself, so every instance returns the same,
        // identity-comparable object.
        MARKER = HeaderDividersDelegate.class;
        int i = sequenceA + 87;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public HeaderDividersDelegate(KeyProvider keyProvider) {
        // Nothing else is set up here; all state comes from the DelegateBase constructor.
        super(keyProvider);
    }
}
