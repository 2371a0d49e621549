package ch.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activation_code_dialog layout.
 */
public final class ActivationCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activationCodeFragmentOkButton;

  @NonNull
  public final TextView activationCodeTitle;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ViewStub codeInputStub;

  private ActivationCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button activationCodeFragmentOkButton, @NonNull TextView activationCodeTitle,
      @NonNull Button cancelButton, @NonNull ViewStub codeInputStub) {
    this.rootView = rootView;
    this.activationCodeFragmentOkButton = activationCodeFragmentOkButton;
    this.activationCodeTitle = activationCodeTitle;
    this.cancelButton = cancelButton;
    this.codeInputStub = codeInputStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activation_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activation_code_fragment_ok_button;
      Button activationCodeFragmentOkButton = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeFragmentOkButton == null) {
        break missingId;
      }

      id = R.id.activation_code_title;
      TextView activationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeTitle == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.code_input_stub;
      ViewStub codeInputStub = ViewBindings.findChildViewById(rootView, id);
      if (codeInputStub == null) {
        break missingId;
      }

      return new ActivationCodeDialogBinding((LinearLayout) rootView,
          activationCodeFragmentOkButton, activationCodeTitle, cancelButton, codeInputStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
