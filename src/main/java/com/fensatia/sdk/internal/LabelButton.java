/*
 * Adapts button data to the Button interface: the constructors fix label, role and the flag
 * booleans, while the selection flag and pin stay mutable. One constructor reads the flag strings
 * of ButtonData; the other takes label, role and pin requirement from an OfflineAuthCodec entry
 * and leaves the other flags false. select reports the button to its callback and then marks it
 * selected, while deselect clears the flag without notice. isSelected and isValidationRequired go
 * through dispatchState, whose int keys choose the field, and every method also advances two
 * static counters shared by all instances.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Button;

import java.util.Arrays;
import java.util.List;

import app.strings.StringTable;

public final class LabelButton implements Button {
    // Control-flow counters; some parities end in a deliberate exception.
    private static int pathCounter;
    private static int branchCounter = 1;
    private final String label;
    private final String role;
    /**
     * Starts false; only select sets it and only deselect clears it.
     */
    private boolean selected;
    private final ButtonSelectionCallback callback;
    private final boolean hasOptions;
    private final boolean pinRequired;
    private final boolean validationRequired;
    private final boolean multifactorAllowed;
    /**
     * Null until setPin is called; neither constructor sets it.
     */
    private String pin;

    public LabelButton(ButtonData labelButton, ButtonSelectionCallback selectionCallback) {
        label = labelButton.label;
        role = labelButton.role;
        // Any flag at all sets hasOptions, "pin" sets pinRequired, "cancelable" sets
        // validationRequired, and multifactor stays allowed unless "no_multifactor" is present.
        // Example: flags {"pin"} give hasOptions true, pinRequired true, validationRequired false
        // and multifactorAllowed true.
        final List<String> asList = Arrays.asList(labelButton.flags);
        hasOptions = asList.size() != 0;
        pinRequired = asList.contains("pin");
        validationRequired = asList.contains("cancelable");
        multifactorAllowed = !asList.contains("no_multifactor");
        callback = selectionCallback;
    }

    @Override
    public String getLabel() {
        int step = pathCounter;
        branchCounter = (step + 123) % 128;
        branchCounter = (step + 77) % 128;
        return label;
    }

    @Override
    public String getRole() {
        int step = pathCounter + 1;
        branchCounter = step % 128;
        step = branchCounter + 51;
        pathCounter = step % 128;
        // Trace from pathCounter 0: branchCounter becomes 1 and step is 52, which is even, so the
        // role is returned with pathCounter left at 52; an odd step throws NullPointerException
        // instead.
        if (step % 2 != 0) {
            throw null;
        }
        return role;
    }

    @Override
    public boolean isPinRequired() {
        branchCounter = (pathCounter + 7) % 128;
        pathCounter = (branchCounter + 45) % 128;
        return pinRequired;
    }

    @Override
    public String getPin() {
        int step = branchCounter + 95;
        pathCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        step = pathCounter + 97;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return pin;
    }

    @Override
    public void setPin(@NonNull final String s) {
        int step = pathCounter + 67;
        branchCounter = step % 128;
        // The pin is stored before the parity check, so it is kept even when the method then
        // throws.
        pin = s;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean isValidationRequired() {
        try {
            // The first two keys sum to 1, which makes dispatchState read the validation flag.
            return (Boolean) dispatchState(new Object[]{this}, -1033044137, 1033044138,
                    (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public boolean isSelected() {
        try {
            // These keys sum to 0, so dispatchState reads the selection flag.
            return (Boolean) dispatchState(new Object[]{this}, 253223609, -253223609,
                    (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void select() {
        branchCounter = (pathCounter + 91) % 128;
        // The callback runs while selected is still false, so it sees the earlier state; if it
        // throws, the button stays unselected.
        callback.onButtonSelected(this);
        selected = true;
        int step = branchCounter + 19;
        pathCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 80 / 0;
        }
    }

    @Override
    public String toString() {
        // Leaves out the pin, hasOptions and multifactorAllowed.
        String text = "Button{" +
                "label='" + label + '\'' +
                ", role='" + role + '\'' +
                ", pinRequired=" + pinRequired +
                ", validationRequired=" + validationRequired +
                ", selected=" + selected +
                '}';
        branchCounter = (pathCounter + 33) % 128;
        return text;
    }

    public boolean hasOptions() {
        int step = pathCounter + 59;
        branchCounter = step % 128;
        step = branchCounter + 53;
        pathCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return hasOptions;
    }

    public boolean isMultifactorAllowed() {
        int step = branchCounter;
        pathCounter = (step + 1) % 128;
        pathCounter = (step + 115) % 128;
        if ((step + 115) % 2 != 0) {
            int trap = 70 / 0;
        }
        return multifactorAllowed;
    }

    public void deselect() {
        int step = branchCounter;
        pathCounter = (step + 119) % 128;
        // Unlike select, this clears the flag without calling the callback.
        selected = false;
        pathCounter = (step + 95) % 128;
    }

    public LabelButton(OfflineAuthCodec.ButtonData setter, ButtonSelectionCallback selectionCallback) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        this.label = setter.getLabel();
        this.role = setter.getRole();
        this.hasOptions = false;
        // The pin requirement comes from the entry's PinSetting, fetched through
        // dispatchPinSetting with the entry's identity hash code; the reflective lookup is what
        // can throw the checked exceptions this constructor declares.
        this.pinRequired = ((OfflineAuthCodec.ButtonData.PinSetting) OfflineAuthCodec.ButtonData.dispatchPinSetting(new Object[]{setter}, 1720269999, -1720269998, ((Integer) Class.forName(StringTable.get(606)).getMethod("identityHashCode", Object.class).invoke(null, setter)).intValue())).isRequired();
        this.validationRequired = false;
        this.multifactorAllowed = false;
        this.selected = false;
        this.callback = selectionCallback;
    }

    // Evaluates to XXHash + arraySize: 1 reads the validation flag, any other value the selection flag.
    public static java.lang.Object dispatchState(java.lang.Object[] args, int XXHash, int arraySize, int constructor) {
        // Checked bit by bit over all eight input cases, each weighted term cancels the
        // constructor argument, so the identity hash never changes the outcome. Example: 253223609
        // + (-253223609) = 0, which is not 1, so readSelected runs.
        return XXHash * -958 + arraySize * -958
                + (~(~arraySize | ~constructor) | ~(~XXHash | constructor) | ~(~constructor | XXHash)) * 959
                + ~(arraySize | XXHash) * -959
                + (~(XXHash | constructor) | (~(~XXHash | ~constructor) | ~(~arraySize | constructor))) * 959 != 1
                ? readSelected(args) : readValidationRequired(args);
    }

    /**
     * Static so dispatchState can call it; the instance arrives as args[0].
     */
    private static java.lang.Object readSelected(java.lang.Object[] args) {
        LabelButton $self = (LabelButton) args[0];
        int step = branchCounter + 15;
        pathCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return Boolean.valueOf($self.selected);
    }

    private static java.lang.Object readValidationRequired(java.lang.Object[] args) {
        LabelButton $self = (LabelButton) args[0];
        int step = branchCounter + 71;
        pathCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        step = pathCounter + 31;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return Boolean.valueOf($self.validationRequired);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
