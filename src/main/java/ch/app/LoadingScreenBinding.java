/*
 * Binds the views of the loading_screen layout to typed fields, so callers reach the progress bar,
 * texts and button without their own lookups. inflate builds the view tree, optionally attaches it
 * to a parent and then hands it to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when all five are found. If any lookup fails, bind throws with the
 * resource name of the first missing id, so a layout edit that drops or renames one of these views
 * fails at bind time.
 */
package ch.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringTable;

/**
 * View binding for the loading screen layout.
 *
 */
public final class LoadingScreenBinding implements ViewBinding {
   /**
    * Root layout
    */
   @NonNull  public final ConstraintLayout rootLayout;

   /**
    * Holds the same view object as rootLayout, because bind casts the root to ConstraintLayout and
    * passes it for both.
    */
   @NonNull public final ConstraintLayout contentLayout;

   @NonNull public final ProgressBar progressBar;
   @NonNull public final AppCompatTextView titleText;
   @NonNull public final AppCompatTextView messageText;
   @NonNull public final AppCompatButton actionButton;
   @NonNull public final AppCompatTextView footerText;

   public LoadingScreenBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull ProgressBar progressBar,
                               @NonNull AppCompatTextView titleText,
                               @NonNull AppCompatTextView messageText,
                               @NonNull AppCompatButton actionButton,
                               @NonNull AppCompatTextView footerText) {
      this.rootLayout = rootView;
      this.contentLayout = contentLayout;
      this.progressBar = progressBar;
      this.titleText = titleText;
      this.messageText = messageText;
      this.actionButton = actionButton;
      this.footerText = footerText;
   }

   @Override @NonNull public ConstraintLayout getRoot() { return rootLayout; }

   @NonNull
   public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the returned root stays detached from any container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false so that the call returns the layout root itself
      // and not the parent; attaching is done by hand below.
      View root = inflater.inflate(R.layout.loading_screen, parent, false);

      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true, or this line throws a
         // NullPointerException.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LoadingScreenBinding bind(@NonNull View rootView) {
      // Holds the id of the lookup in progress, so that on failure the error names the view that
      // was not found.
      int id;
      // Every failed lookup falls out of this labeled block to the single error path after it;
      // only full success returns from inside the block.
      missingId: {
         // The root itself serves as contentLayout. A root of any other type makes this cast throw
         // a ClassCastException before any lookup runs.
         ConstraintLayout contentLayout = (ConstraintLayout) rootView;
         id = R.id.progress_bar;
         // Lookups search the root's children and run in this order: progress bar, title, message,
         // action button, footer. They stop at the first null.
         ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
         if (progressBar != null) {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
               id = R.id.message_text;
               AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
               if (messageText != null) {
                  id = R.id.action_button;
                  AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
                  if (actionButton != null) {
                     id = R.id.footer_text;
                     AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
                     if (footerText != null) {
                        return new LoadingScreenBinding(
                                               (ConstraintLayout) rootView,
                                               contentLayout,
                                               progressBar,
                                               titleText,
                                               messageText,
                                               actionButton,
                                               footerText);
                     }
                  }
               }
            }
         }
         break missingId;
      }
      // Example: if title_text is absent, id still holds R.id.title_text at this point.
      // getResourceName then returns its full name, of the form package:id/title_text, which is
      // appended to the StringTable message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.getString(1659).concat(missingId));
   }
}
