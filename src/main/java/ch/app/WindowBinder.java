/*
 * Accepts an Android Window through attach and exposes a clear method.
 */
package ch.app;

import android.view.Window;

public interface WindowBinder {

  void attach(Window window);

  void clear();
}
