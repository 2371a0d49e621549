/*
 * Wraps a pin_edit_text layout whose root view is a MapPinEditText. inflate creates the view
 * without attaching it and adds it to the parent itself when asked. bind then casts the view and
 * wraps it in a new binding.
 */
package ch.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.clx.map.design.MapPinEditText;

import app.strings.StringTable;

/**
 * Binding for the pin_edit_text layout.
 */
public final class PinEditTextBinding implements ViewBinding {
  @NonNull
  public final MapPinEditText rootView;

  public PinEditTextBinding(@NonNull MapPinEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MapPinEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. Attachment happens below only when
    // attachToParent is true, and in that case parent must not be null.
    final View view = inflater.inflate(R.layout.pin_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PinEditTextBinding bind(@NonNull View view) {
    if (view == null) {
      // The exception message comes from StringTable. The null check runs before the cast.
      throw new NullPointerException(StringTable.get(2205));
    }
    // The cast throws ClassCastException if the root view is not a MapPinEditText.
    return new PinEditTextBinding((MapPinEditText) view);
  }
}
