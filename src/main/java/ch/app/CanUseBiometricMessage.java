/*
 * A request whose result type is SuccessResult2, tagged with an entry from the string table.
 */
package ch.app;

import app.strings.StringTable;

public class CanUseBiometricMessage extends TypedRequest<SuccessResult2>
{
  public static final String TAG = "CanUseBiometricMessage";

  public CanUseBiometricMessage()
  {
    super(StringTable.get(2296));
  }
}
