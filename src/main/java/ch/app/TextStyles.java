/*
 * Holds one DesignFontAttributesConfiguration for each named text role, from title to bold copy
 * text, and every field stays null until it is assigned.
 */
package ch.app;

public class TextStyles {

  public DesignFontAttributesConfiguration title;
  public DesignFontAttributesConfiguration subtitleRegular;
  public DesignFontAttributesConfiguration subtitleBold;
  public DesignFontAttributesConfiguration subtitleSmall;
  public DesignFontAttributesConfiguration smallTextBold;
  public DesignFontAttributesConfiguration smallLabel;
  public DesignFontAttributesConfiguration copyText;
  public DesignFontAttributesConfiguration copyTextBold;
}
