/*
 * View binding for a layout whose root is a MapPinEditText. inflate and inflateInto inflate the
 * layout and pass the root to bind, which rejects null and casts it. getRoot then returns that
 * same view.
 */
package ch.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringTable;

import ch.clx.map.design.MapPinEditText;

import java.util.Objects;

public final class MapPinEditTextBinding
implements ViewBinding {
    @NonNull
    public final MapPinEditText rootView;

    public MapPinEditTextBinding(@NonNull MapPinEditText rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static MapPinEditTextBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, StringTable.get(2092));
        // The cast assumes the view is a MapPinEditText, and any other view type throws
        // ClassCastException.
        return new MapPinEditTextBinding((MapPinEditText)view);
    }

    @NonNull
    public static MapPinEditTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return MapPinEditTextBinding.inflateInto(layoutInflater, null, false);
    }

    @NonNull
    public static MapPinEditTextBinding inflateInto(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent set to false, so the parent only supplies layout params.
        // The view is added afterwards by hand when requested.
        View view = layoutInflater.inflate(R.layout.map_pin_edit_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return MapPinEditTextBinding.bind(view);
    }

    @Override
    @NonNull
    public MapPinEditText getRoot() {
        return this.rootView;
    }
}
