/*
 * Text field for PIN-style codes, which runs in one of two modes set by the isCopyPasteAllowed XML
 * attribute. With copy-paste allowed, it only uppercases input and caps its length with the stock
 * length filter. Otherwise it blocks selection, long-press and the text action menus, keeps the
 * cursor at the end, and passes every edit through PinInputFilter. setFullText and setMaxLength
 * change that filter's state and work in either mode.
 */
package ch.clx.map.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

import selrinix.map.core.R;

import app.strings.StringTable;

public class MapPinEditText extends AppCompatEditText
{
    /**
     * Holds the length limit in both modes, but is installed as a filter only when copy-paste is
     * not allowed.
     */
    public final PinInputFilter lengthFilter;
    public boolean copyPasteAllowed;

    public MapPinEditText(Context context)
    {
        this(context, null);
        applyAttributes(context, null);
    }

    public MapPinEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public MapPinEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    {
        // This block and the actionModeCallback field initializer run after the super constructor
        // and before each constructor body, so both objects exist when applyAttributes uses them.
        this.lengthFilter = new PinInputFilter();
        this.copyPasteAllowed = false;
    }

    public void applyAttributes(Context context, AttributeSet attrs)
    {
        // The attribute defaults to false, so a view without it gets the locked-down mode; the
        // finally block recycles the TypedArray even if reading fails.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MapPinEditText, 0, 0);
        try
        {
            copyPasteAllowed = a.getBoolean(R.styleable.MapPinEditText_isCopyPasteAllowed, false);
        }
        finally
        {
            a.recycle();
        }

        if (copyPasteAllowed)
        {
            applyLengthFilter();
        }
        else
        {
            setTextIsSelectable(false);
            setLongClickable(false);
            // The callback clears the menu and returns false, which stops the action mode from
            // starting, so no cut, copy or paste menu appears.
            setCustomSelectionActionModeCallback(actionModeCallback);
            setCustomInsertionActionModeCallback(actionModeCallback);

            // Filters run in array order: PinInputFilter rules on the raw edit, then AllCaps
            // uppercases whatever it returns.
            InputFilter[] inputFilters = {this.lengthFilter, new InputFilter.AllCaps()};
            setFilters(inputFilters);
        }
    }

    public final void applyLengthFilter()
    {
        // A limit of 0 counts as no limit here, while PinInputFilter treats 0 as a real limit.
        if (PinInputFilter.getMaxLength(this.lengthFilter) > 0)
        {
            InputFilter[] inputFilters = {
                    new InputFilter.LengthFilter(PinInputFilter.getMaxLength(this.lengthFilter)),
                    new InputFilter.AllCaps()
            };
            setFilters(inputFilters);
        }
        else
        {
            InputFilter[] inputFilters = { new InputFilter.AllCaps() };
            setFilters(inputFilters);
        }
    }

    public boolean getIsCopyPasteAllowed()
    {
        return this.copyPasteAllowed;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd)
    {
        super.onSelectionChanged(selStart, selEnd);

        // Keeping the cursor at the end sends typed characters to the only position that
        // PinInputFilter accepts for single-character input.
        if (!copyPasteAllowed)
        {
            // Keep the cursor at the end of the text.
            setSelection(this.length());
        }
    }

    public final ActionMode.Callback actionModeCallback = new ActionMode.Callback()
    {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu)
        {
            menu.clear();
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu)
        {
            menu.clear();
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem)
        {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode)
        {
        }
    };

    public void setFullText(CharSequence text)
    {
        // setText passes the whole new text through the filters against an empty old text, and
        // without full text mode only one character passes. For example, setText("AB1") gets the
        // fixed replacement text with the mode off, but is accepted with it on, provided it fits
        // maxLength.
        lengthFilter.setFullTextMode(true);
        setText(text);
        lengthFilter.setFullTextMode(false);
    }

    public void setMaxLength(int maxLength)
    {
        lengthFilter.setMaxLength(maxLength);

        // In copy-paste mode the stock LengthFilter holds its own copy of the limit, so the filter
        // array is rebuilt to pick up the new value.
        if(copyPasteAllowed)
        {
            applyLengthFilter();
        }
    }

    public static class PinInputFilter implements InputFilter
    {
        /**
         * Set only inside setFullText; it lifts the one-character rules for both appending and
         * whole-text replacement, but not the letter, digit or length checks.
         */
        public boolean fullTextMode = false;
        public int maxLength = -1; // -1 means unlimited length

        /**
         * Accepts letters and digits that are appended at the end or that replace the whole text within the
         * length limit, and single-character deletions. Other changes are replaced by the old text or by a
         * fixed replacement text.
         *
         * @param source new text
         * @param start  new text start
         * @param end    new text end
         * @param dest   old text
         * @param dstart old text start
         * @param dend   old text end
         * @return null to accept the change, otherwise the text that replaces it
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            if (isAllowedInput(source, dest, dstart, dend)) {
                return null;
            }

            // inputfilter could be applied to spannable string builder -> process spannables
            if (source instanceof SpannableStringBuilder) {
                // Reached only for edits that isAllowedInput refused; for example start=0, end=0,
                // dstart=0, dend=1 removes the first character and is accepted.
                if (isSingleCharAtStart(start, end, dstart, dend)) {
                    return null;
                } else if (isSingleCharInsertion(source, dest)) {
                    // An edit one character longer that still contains the old text, but failed
                    // isAllowedInput (for example over maxLength), gets the old text as its
                    // replacement.
                    return dest.toString();
                }
            }
            else if (!isSingleCharIntoEmpty(source, dend, dstart)) {
                // For a source that is not a SpannableStringBuilder, anything except deleting
                // exactly one character is replaced by the fixed string-table text.
                return StringTable.get(362);
            }
            else {
                return null;
            }

            return StringTable.get(362);
        }

        /**
         * Matches deleting exactly one character; for example, backspace on "AB" gives an empty
         * source, dstart=1 and dend=2.
         */
        public final boolean isSingleCharIntoEmpty(CharSequence source, int dend, int dstart) {
            return source.length() == 0 && dend - dstart == 1;
        }

        /**
         * Null or empty input fails here, so deletions never pass isAllowedInput and are decided
         * by the later checks in filter.
         */
        public boolean isLetterOrDigitOnly(CharSequence source) {
            if (source == null || source.length() <= 0) {
                return false;
            }

            for (int i = 0; i < source.length(); i++) {
                if (!Character.isLetterOrDigit(source.charAt(i))) {
                    return false;
                }
            }

            return true;
        }

        public final boolean isAllowedInput(CharSequence source, Spanned dest, int dstart, int dend) {
            if (!isLetterOrDigitOnly(source)) {
                return false;
            }

            // An empty old text meets both conditions, and this branch wins because it is tested
            // first. For example, typing "C" after "AB" has dstart=dend=2, so it fails this test
            // and passes the next one if 3 ≤ maxLength.
            if (isWholeTextSelected(dest, dstart, dend)) {
                return fitsMaxLength(maxLength, source) && allowsReplacement(fullTextMode, source, dest);
            } else if (isCompleteSelection(dest, dstart, dend)) {
                return fitsMaxLengthWithSpan(maxLength, source, dest) && allowsSingleCharInput(fullTextMode, source);
            } else {
                return false;
            }
        }

        public final boolean allowsSingleCharInput(boolean fullTextMode, CharSequence source) {
            return fullTextMode || source.length() == 1;
        }

        public final boolean isWholeTextSelected(Spanned dest, int dstart, int dend) {
            return dstart == 0 && dend == dest.length();
        }

        public final boolean isCompleteSelection(Spanned dest, int dstart, int dend) {
            return dest.length() == dstart && dest.length() == dend;
        }

        /**
         * Outside full text mode, replacing the whole text passes only when the new text is one
         * character longer and contains the old text: "AB" → "ABC" passes, "AB" → "XY" does not.
         */
        public final boolean allowsReplacement(boolean fullTextMode, CharSequence source, Spanned dest) {
            boolean singleLeading = source.length() - dest.length() == 1;
            boolean highlightedContainHighlighted = source.toString().contains(dest.toString());

            return fullTextMode || (source.length() > 0 && singleLeading && highlightedContainHighlighted);
        }

        /**
         * The new text is appended, so both lengths are added; with maxLength 3, old "ABC" plus
         * "D" gives 4 and fails.
         */
        public final boolean fitsMaxLengthWithSpan(int maxLength, CharSequence source, Spanned dest) {
            return maxLength == -1 || (maxLength > -1 && (source.length() + dest.length()) <= maxLength);
        }

        public final boolean fitsMaxLength(int maxLength, CharSequence source) {
            return maxLength == -1 || (maxLength > -1 && source.length() <= maxLength);
        }


        public final boolean isSingleCharAtStart(int start, int end, int dstart, int dend) {
            // single character input starting at start index e.g. hitting backspace
            return start == 0 && dstart == 0 && (dend - end) == 1;
        }

        public final boolean isSingleCharInsertion(CharSequence source, Spanned dest) {
            return source.length() > 0 && source.length() - dest.length() == 1 && source.toString().contains(dest.toString());
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength < 0 ? -1 : maxLength; // -1 means unlimited length
        }

        public static int getMaxLength(PinInputFilter pinInputFilter) {
            return pinInputFilter.maxLength;
        }

        public void setFullTextMode(boolean mode) {
            this.fullTextMode = mode;
        }
    }
}
