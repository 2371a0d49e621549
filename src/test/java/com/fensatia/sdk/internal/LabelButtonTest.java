package com.fensatia.sdk.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fensatia.sdk.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LabelButtonTest {

    private static ButtonData data(String role, String... flags) {
        ButtonData data = new ButtonData();
        data.label = role.toUpperCase();
        data.role = role;
        data.flags = flags;
        return data;
    }

    @Test
    public void flagsOfTheServersButtonSetItsRules() {
        List<Button> selected = new ArrayList<>();
        LabelButton approve = new LabelButton(data("positive", "pin", "cancelable"), selected::add);
        LabelButton reject = new LabelButton(data("negative"), selected::add);
        LabelButton single = new LabelButton(data("neutral", "no_multifactor"), selected::add);

        assertTrue(approve.isPinRequired());
        assertTrue(approve.isValidationRequired());
        assertTrue(approve.hasOptions());
        assertTrue(approve.isMultifactorAllowed());
        assertFalse(reject.isPinRequired());
        assertFalse(reject.isValidationRequired());
        assertFalse(reject.hasOptions());
        assertFalse(single.isMultifactorAllowed());

        assertFalse(approve.isSelected());
        approve.select();
        assertSame(approve, selected.get(0));
        assertTrue(approve.isSelected());
        approve.deselect();
        assertFalse(approve.isSelected());
    }
}
