/*
 * Lists the nineteen kinds that a ParamBundle is tagged with through its constructor.
 */
package app.strings;

public enum ParamKind {
    QUEUE, ENTRY, INDEX, TOKEN, ACTION, OPTION, MODE, FLAGS,
    BUFFER, CURSOR, JOB, SIGNAL, STATE, LOCK, HANDLE, DATA,
    MARKER, FRAME, LIST
}
