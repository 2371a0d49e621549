package ch.app;

/**
 * A set of text style entries. Each is null until assigned.
 */
public class TextStyles {

  public Configuration title;
  public Configuration subtitleRegular;
  public Configuration subtitleBold;
  public Configuration subtitleSmall;
  public Configuration smallTextBold;
  public Configuration smallLabel;
  public Configuration copyText;
  public Configuration copyTextBold;
}
