package ch.app;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Promises access to a collection of runtime permissions that require a result to continue the operation in a
 * distinct location
 */
public interface PermissionRequester
{
  /**
   * Requests access for a collection of permissions.
   *
   * @param permissions collection of permission to request
   * @return a chainable promise
   */
  ChainablePromise<Boolean> requestPermissions(@NonNull final String... permissions);

  /**
   * Requests access for a collection of permissions.
   * Similar to requestPermissions but contains a list of allowed permissions.
   *
   * @param permissions collection of permission to request
   * @return a chainable promise containing a map of permission states
   */
  ChainablePromise<Map<String, Boolean>> requestPermissionStates(@NonNull final String... permissions);

  /**
   * Passes the permission request callback on
   *
   * @param requestCode  system request code
   * @param permissions  passed permissions
   * @param grantResults passed grant results
   */
  void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults);
}
