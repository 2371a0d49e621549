/*
 * Scanner error constants that implement Tag and carry no serialized-name overrides.
 */
package ch.clx.map.scanner;

import ch.app.Tag;

public enum ScannerError implements Tag {
  NONE,
  CANCELED,
  TIMED_OUT,
  ALREADY_ACTIVE,
  PERMISSION_DENIED,
  UNKNOWN
}
