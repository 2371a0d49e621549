/*
 * Asynchronous approval of a JSON request, resolving to a Boolean, with cancel.
 */
package ch.app;

import org.jdeferred.Promise;

public interface ApprovalService {
  Promise<Boolean, Object, Object> requestApproval(String json);

  void cancel();
}
