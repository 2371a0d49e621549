package com.fensatia.sdk.internal;

/**
 * Where a value is watched for change: the listener hears the value before and after
 * (ReflectiveContextCheck hands one to the method it looks up, with the context).
 */
public final class ChangeNotifier {
    public interface Listener {
        void onChange(int previous, int current);
    }

    private ChangeNotifier() {
    }
}
