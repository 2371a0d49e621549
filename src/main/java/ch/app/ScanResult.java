package ch.app;

import ch.clx.map.scanner.ScannerError;

import app.strings.StringTable;

/**
 * A ScanResult is the return value of a scan operation. It holds the
 * error state and the payload in form of a string.
 */
public class ScanResult {

  public final ScannerError error;
  public final String payload;

  /**
   * Creates a new instance with the given properties.
   */
  public ScanResult(ScannerError error, String payload) {
    this.error = error;
    this.payload = payload;
  }

  /**
   * True, if the scan succeeded and delivered a payload, else false.
   */
  public boolean isSuccessful() {
    // A NONE error with a null payload still counts as unsuccessful.
    return (this.error == ScannerError.NONE) && (this.payload != null);
  }

  /**
   * Writes a log entry corresponding to the state of this instance.
   */
  public void log(Logger3 logger) {
    // Branches on the error alone, so a NONE result with a null payload logs the payload as null.
    if (this.error == ScannerError.NONE) {
      logger.logDebug(this.getClass().getSimpleName() + StringTable.get(1584) + this.payload + "]");
    } else {
      logger.logDebug(this.getClass().getSimpleName() + "\tScan unsuccessful: " + this.error);
    }
  }

  /**
   * Simple toString override.
   * Returns ERROR[Payload].
   */
  @Override
  public String toString() {
    // Null fields print as "null", for example NONE[null].
    return this.error + "[" + this.payload + "]";
  }
}
