package ch.clx.map.dialogs;

/**
 * The set of buttons an alert dialog shows.
 */
public enum DialogButtons
{
    OK,
    YES_NO,
    YES_NO_CANCEL
}
