/*
 * Binds the views of the pin_screen layout to final fields. inflate builds the layout and passes
 * its root to bind, which looks up each child by id and throws on the first one missing. bind can
 * also be used alone on a root inflated elsewhere, provided that root is a ConstraintLayout, since
 * bind casts it. Every field of a binding returned by bind refers to a found view.
 */
package ch.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.clx.map.pin.PinView;

import app.strings.StringTable;

/**
 * View binding for a layout holding a PinView and its buttons.
 */
public final class PinScreenBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Space bottomSpacer;

  /**
   * pinButtonErase is the erase key; button2 to button11 are the digit keys 0 to 9 (ids
   * pin_entry_digit_0 to pin_entry_digit_9, which PinDialogFragment also looks up by name).
   */
  @NonNull
  public final Button pinButtonErase;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button button10;

  @NonNull
  public final Button button11;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final PinView pinView;

  /**
   * Distinct from bottomSpacer: this one is bound from bottom_space, while bottomSpacer comes from
   * bottom_spacer.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * Only stores the given views. bind is the path that checks they exist, so direct callers must
   * supply non-null views themselves.
   */
  public PinScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull Space topSpacer,
      @NonNull Guideline centerGuideline, @NonNull Space bottomSpacer, @NonNull Button pinButtonErase,
      @NonNull Button button2, @NonNull Button button3, @NonNull Button button4,
      @NonNull Button button5, @NonNull Button button6, @NonNull Button button7,
      @NonNull Button button8, @NonNull Button button9, @NonNull Button button10,
      @NonNull Button button11, @NonNull TextView titleText, @NonNull ImageView logoImage,
      @NonNull ImageView iconImage, @NonNull Button submitButton, @NonNull PinView pinView,
      @NonNull Space bottomSpace) {
    this.rootLayout = rootLayout;
    this.topSpacer = topSpacer;
    this.centerGuideline = centerGuideline;
    this.bottomSpacer = bottomSpacer;
    this.pinButtonErase = pinButtonErase;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.button10 = button10;
    this.button11 = button11;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.submitButton = submitButton;
    this.pinView = pinView;
    this.bottomSpace = bottomSpace;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static PinScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own root view, which
    // bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.pin_screen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return PinScreenBinding.bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first null. On success, the 20 child
   * views plus the cast root go to the constructor.
   */
  @NonNull
  public static PinScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.top_spacer;
      Space topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.pin_button_erase;
      Button pinButtonErase = ViewBindings.findChildViewById(rootView, id);
      if (pinButtonErase == null) {
        break missingId;
      }

      // Example: if pin_entry_digit_0 is absent, id still holds R.id.pin_entry_digit_0 at the
      // break, and the exception names that resource.
      id = R.id.pin_entry_digit_0;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.pin_entry_digit_1;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.pin_entry_digit_2;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.pin_entry_digit_3;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.pin_entry_digit_4;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.pin_entry_digit_5;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.pin_entry_digit_6;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.pin_entry_digit_7;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.pin_entry_digit_8;
      Button button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.pin_entry_digit_9;
      Button button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.pin_view;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new PinScreenBinding((ConstraintLayout) rootView, topSpacer, centerGuideline,
          bottomSpacer, pinButtonErase, button2, button3, button4, button5, button6, button7, button8,
          button9, button10, button11, titleText, logoImage, iconImage, submitButton, pinView,
          bottomSpace);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, such as a package-qualified id/pin_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is string-table text followed by that resource name.
    throw new NullPointerException(StringTable.get(725).concat(missingId));
  }
}
