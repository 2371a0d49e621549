package ch.app;

import app.strings.StringTable;

/**
 * Request answered with a SupportedMethodEvent. Its name comes from the string table.
 */
public class GetSupportedBiometricMethodMessage extends TypedRequest<SupportedMethodEvent>
{
  public static final String TAG = "GetSupportedBiometricMethodMessage";

  public GetSupportedBiometricMethodMessage()
  {
    super(StringTable.get(2185));
  }
}
