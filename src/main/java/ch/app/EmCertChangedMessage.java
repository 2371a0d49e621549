package ch.app;

import app.strings.StringTable;

/**
 * Request answered with a HasChangedEvent. Its name comes from the string table.
 */
public class EmCertChangedMessage extends TypedRequest<HasChangedEvent>
{
  public static final String TAG = "PushTANHasEmCertChangedMessage";

  public EmCertChangedMessage()
  {
    super(StringTable.get(683));
  }
}
