/*
 * Contract for a dismissible prompt that shows a notification and can update its message.
 */
package ch.app;

public interface PromptView {
  boolean isShowing();

  void setMessage(String message);

  void show(NotificationMessage2 notification, BaseContract contract);

  void dismiss();
}
