/*
 * Wraps the views of the activity_dialog_layout layout in one object, so callers reach each dialog
 * button, text, web view and scroll view through a final field. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up every child by id and passes them, with the
 * root cast to LinearLayout, to the private constructor. If a child is missing, bind stops at the
 * first absent id and throws a NullPointerException naming that resource. A binding object
 * therefore exists only when all eleven child views were found.
 */
package selrinix.map.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selrinix.map.core.R;

import app.strings.StringTable;

public final class ActivityDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout, or
   * the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnDismiss;

  @NonNull
  public final Button dialogBtnNegative;

  @NonNull
  public final Button dialogBtnNeutral;

  @NonNull
  public final Button dialogBtnNext;

  @NonNull
  public final Button dialogBtnOpen;

  @NonNull
  public final Button dialogBtnPositive;

  @NonNull
  public final LinearLayout dialogButtonsContainer;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final WebView dialogWebView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind calls this, after every view has been found non-null, so each field is set once and
   * is never null.
   */
  private ActivityDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtnDismiss, @NonNull Button dialogBtnNegative,
      @NonNull Button dialogBtnNeutral, @NonNull Button dialogBtnNext,
      @NonNull Button dialogBtnOpen, @NonNull Button dialogBtnPositive,
      @NonNull LinearLayout dialogButtonsContainer, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle, @NonNull WebView dialogWebView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.dialogBtnDismiss = dialogBtnDismiss;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnNeutral = dialogBtnNeutral;
    this.dialogBtnNext = dialogBtnNext;
    this.dialogBtnOpen = dialogBtnOpen;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogButtonsContainer = dialogButtonsContainer;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.dialogWebView = dialogWebView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; when asked, attaching
    // happens separately through addView before binding.
    View root = inflater.inflate(R.layout.activity_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before looking it up, so when a lookup returns null and breaks out
    // of this block, id holds exactly the missing view's id. Lookups run in field order, so only
    // the first missing view is reported. For example, if dialog_btn_next is absent, id is
    // R.id.dialog_btn_next, and the checks for the open and positive buttons and all later views
    // never run.
    missingId: {
      id = R.id.dialog_btn_dismiss;
      Button dialogBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_btn_negative;
      Button dialogBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_neutral;
      Button dialogBtnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNeutral == null) {
        break missingId;
      }

      id = R.id.dialog_btn_next;
      Button dialogBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNext == null) {
        break missingId;
      }

      id = R.id.dialog_btn_open;
      Button dialogBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOpen == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      Button dialogBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_buttons_container;
      LinearLayout dialogButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_web_view;
      WebView dialogWebView = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityDialogLayoutBinding((LinearLayout) rootView, dialogBtnDismiss,
          dialogBtnNegative, dialogBtnNeutral, dialogBtnNext, dialogBtnOpen, dialogBtnPositive,
          dialogButtonsContainer, dialogText, dialogTitle, dialogWebView, scrollView);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(405).concat(missingId));
  }
}
