/*
 * Filters messages by runtime class before handing them to a typed callback.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.strings.NativeLoader;

/** Pairs a [listener] callback with the [type] it should receive. */
public class TypedListener<T extends Message2> {
  static {
    // Runs once when the class is first initialized, before any instance exists.
    NativeLoader.init();
  }

  public final Class<T> type;
  public final Callback2<T> listener;

  @SuppressWarnings("unchecked")
  public TypedListener(Callback2<T> l) {
    // With no class given the filter is Message2 itself, so every message passes.
    this.type = (Class<T>) (Class) Message2.class;
    this.listener = l;
  }

  public TypedListener(Class<T> c, Callback2<T> l) {
    this.type = c;
    this.listener = l;
  }

  public void dispatch(@NonNull Message2<?> m) {
    // Subclasses of type also pass; other messages are dropped silently.
    if (type.isAssignableFrom(m.getClass())) {
      T t = type.cast(m);
      listener.invoke(t);
    }
  }
}
