/*
 * Holds Intent extras as a string map that can still be read when the extras bundle can't be
 * unparceled in full, and that can itself travel as a Parcelable. A Bundle is flattened into
 * values with String.valueOf. An instance built from a map keeps no Bundle until toBundle builds
 * one from the strings and caches it in bundle; writeToParcel writes that Bundle, and CREATOR
 * reads it back.
 */
package ch.app;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.strings.StringTable;

/**
 * Safe parse of extras from {@link Intent} in case if some {@link BadParcelableException}.
 */

public class BundleMap implements Parcelable {
    @NonNull
    public static final Creator<BundleMap> CREATOR = new Creator<BundleMap>() {
        @NonNull
        @Override
        public BundleMap createFromParcel(@NonNull final Parcel in) {
            Bundle parcels = in.readBundle(BundleMap.class.getClassLoader());

            // A parcel holding a null bundle yields an empty BundleMap instead of failing.
            if (parcels == null) {
                parcels = new Bundle();
            }

            return new BundleMap(parcels);
        }

        @NonNull
        @Override
        public BundleMap[] newArray(final int size) {
            return new BundleMap[size];
        }
    };

    @Nullable
    public Bundle bundle;
    @NonNull
    public final Map<String, String> values;


    public BundleMap(@NonNull final Bundle bundle) {
        this.bundle = bundle;
        this.values = new HashMap<>();

        for (String key : bundle.keySet()) {
            final Object object = bundle.get(key);

            // Entries with null values are left out, so containsKey is false for them. Every other
            // value is stored as its string form; for example, the Integer 5 becomes "5".
            if (object != null) values.put(key, String.valueOf(object));
        }
    }

    public BundleMap(@NonNull final Map<String, String> values) {
        // Copies the map, so later changes by the caller don't reach this instance.
        this.values = new HashMap<>(values);
    }

    @Nullable
    public static BundleMap fromIntent(@Nullable final Intent intent) {
        // Returns null for a null intent, for a missing extra under the table's key, and when
        // reading that extra throws BadParcelableException.
        if (intent == null) {
            return null;
        }

        try {
            final Bundle extras = intent.getBundleExtra(StringTable.get(832));

            if (extras == null) {
                return null;
            }

            return new BundleMap(extras);
        } catch (final BadParcelableException ignored) {
            return null;
        }
    }

    public boolean containsKey(@NonNull final String key) {
        return values.containsKey(key);
    }

    @Nullable
    public String getValue(@NonNull final String key) {
        return values.get(key);
    }

    @NonNull
    public String getValueOrDefault(@NonNull final String key, @NonNull final String defaultValue) {
        final String result = getValue(key);

        if (result != null) {
            return result;
        }

        return defaultValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public Bundle toBundle() {
        // Built only once. A map-built instance writes each value with putString, so the types of
        // the original extras are not restored.
        if (bundle == null) {
            bundle = new Bundle();

            for (Map.Entry<String, String> entry : values.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }

        return bundle;
    }

    @NonNull
    @Override
    public String toString() {
        return values.toString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeBundle(toBundle());
    }
}
