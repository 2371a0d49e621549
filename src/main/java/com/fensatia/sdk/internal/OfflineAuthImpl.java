package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.AuthCategory;
import com.fensatia.sdk.Button;
import com.fensatia.sdk.MultiFactorType;
import com.fensatia.sdk.NameValue;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TextBox;

import app.strings.StringTable;

public final class OfflineAuthImpl implements Auth {

    // Opaque-predicate counters: stateA stays odd and stateB even, so the parity
    // checks below always take the returning branch.
    private static int stateA = 1;
    private static int stateB;

    private MultiFactorType multiFactorType;
    private final String id;
    private final AuthCategory category;
    private final long timestamp;
    private final Service service;
    private final String title;
    private final String text;
    private final List<NameValue> nameValues;
    public final List<Button> buttons;
    private final List<TextBox> textBoxes;

    public LabelButton selectedButton;
    private boolean appPinRequired;

    public OfflineAuthImpl(OfflineAuthCodec.Payload notification, Service service)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String className = StringTable.get(879);
        this.appPinRequired = false;
        this.multiFactorType = MultiFactorType.NO_MULTI_FACTOR;
        this.id = notification.getId();
        this.category = AuthCategory.STANDARD;
        this.timestamp = notification.getTimestamp();
        this.service = service;
        OfflineAuthCodec.Body body = notification.getBody();
        this.title = body.getTitle();
        this.text = (String) OfflineAuthCodec.Body.dispatch(new Object[]{body}, -1676856667, 1676856667,
                ((Integer) Class.forName(className).getMethod("identityHashCode", Object.class)
                .invoke(null, body)).intValue());
        if (body.hasMultiFactor()) {
            OfflineAuthCodec.MultiFactor multiFactor = body.getMultiFactor();
            this.appPinRequired = (Boolean) OfflineAuthCodec.MultiFactor.dispatch(new Object[]{multiFactor}, -727955283, 727955283,
                    ((Integer) Class.forName(className).getMethod("identityHashCode", Object.class)
                    .invoke(null, multiFactor)).intValue());
            if (this.appPinRequired) {
                this.multiFactorType = MultiFactorType.APP_PIN;
            }
        }
        List<NameValue> arrayList = new ArrayList<>();
        Iterator<OfflineAuthCodec.NameValueData> it = body.getNameValues().iterator();
        while (it.hasNext()) {
            OfflineAuthCodec.NameValueData nameValue = it.next();
            arrayList.add(new NameValueImpl(nameValue.getName(), nameValue.getValue()));
        }
        this.nameValues = Collections.unmodifiableList(arrayList);
        SelectionHandler listener = new SelectionHandler();
        List<Button> arrayList2 = new ArrayList<>();
        Iterator<OfflineAuthCodec.ButtonData> it2 = body.getButtons().iterator();
        while (it2.hasNext()) {
            arrayList2.add(new LabelButton(it2.next(), listener));
        }
        this.buttons = Collections.unmodifiableList(arrayList2);
        this.textBoxes = Collections.unmodifiableList(new ArrayList());
    }

    private LabelButton currentSelection() {
        int next = stateA + 55;
        int step = stateB = next % 128;
        int parity = next % 2;
        LabelButton button = selectedButton;
        int after = step + 69;
        stateA = after % 128;
        int parityAfter = after % 2;
        return button;
    }

    private static Object timestampOf(Object[] args) {
        int zero = 0;
        OfflineAuthImpl auth = (OfflineAuthImpl) args[0];
        int next = stateA + 29;
        int step = next % 128;
        stateB = step;
        long timestamp;
        if ((next % 2 != 0 ? 28 : 86) != 28) {
            timestamp = auth.timestamp;
        } else {
            timestamp = auth.timestamp;
            try {
                int unused = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        step += 53;
        stateA = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 1) {
            return timestamp;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Mixed boolean-arithmetic selector: the two keys decide which accessor runs.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int firstAndNotSecond = ~(~first | second);
        int notSecond = ~second;
        int notHash = ~hash;
        return first * -1975 + second * 989 + (hash | firstAndNotSecond) * 988 + (~(first | notHash) | ~(notSecond | first)) * -1976
                + (~(notSecond | hash) | firstAndNotSecond | ~(second | notHash)) * 988 != 1 ? timestampOf(args) : buttonsOf(args);
    }

    private static Object buttonsOf(Object[] args) {
        OfflineAuthImpl auth = (OfflineAuthImpl) args[0];
        int next = stateB + 93;
        int step = stateA = next % 128;
        int parity = next % 2;
        List<Button> buttons = auth.buttons;
        int after = step + 123;
        stateB = after % 128;
        if ((after % 2 != 0 ? 27 : 35) == 35) {
            return buttons;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.fensatia.sdk.Auth
    public final MultiFactorType getMultiFactorType() {
        int next = stateA + 87;
        int step = stateB = next % 128;
        int parity = next % 2;
        MultiFactorType multiFactorType = this.multiFactorType;
        int after = step + 73;
        stateA = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 0) {
            return multiFactorType;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.fensatia.sdk.Auth
    public final String getId() {
        int current = stateA;
        int next = current + 85;
        stateB = next % 128;
        int parity = next % 2;
        String id = this.id;
        int after = current + 75;
        stateB = after % 128;
        int parityAfter = after % 2;
        return id;
    }

    @Override // com.fensatia.sdk.Auth
    public final AuthCategory getCategory() {
        int next = stateA + 103;
        stateB = next % 128;
        int marker = next % 2 != 0 ? 13 : 73;
        AuthCategory category = this.category;
        if (marker != 73) {
            try {
                int unused = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return category;
    }

    @Override // com.fensatia.sdk.Auth
    public final String getTitle() {
        int current = OfflineAuthImpl.stateB;
        int next = current + 67;
        stateA = next % 128;
        int marker = next % 2 == 0 ? 1 : 0;
        String title = this.title;
        if (marker == 1) {
            try {
                int unused = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        current += 43;
        stateA = current % 128;
        int parity = current % 2;
        return title;
    }

    @Override // com.fensatia.sdk.Auth
    public final String getText() {
        int current = OfflineAuthImpl.stateB;
        int next = current + 95;
        stateA = next % 128;
        int parity = next % 2;
        String text = this.text;
        int after = current + 29;
        stateA = after % 128;
        if ((after % 2 == 0 ? 56 : 17) == 17) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.fensatia.sdk.Auth
    public final List<NameValue> getNameValues() {
        int current = stateA;
        int next = current + 7;
        stateB = next % 128;
        int parity = next % 2;
        List<NameValue> list = nameValues;
        int after = current + 73;
        stateB = after % 128;
        int parityAfter = after % 2;
        return list;
    }

    @Override // com.fensatia.sdk.Auth
    public final List<TextBox> getTextBoxes() {
        int current = OfflineAuthImpl.stateB;
        int next = current + 31;
        stateA = next % 128;
        int parity = next % 2;
        List<TextBox> textBoxes = this.textBoxes;
        int after = current + 35;
        stateA = after % 128;
        if ((after % 2 == 0 ? 52 : 73) != 52) {
            return textBoxes;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.fensatia.sdk.Auth
    public final List<Button> getButtons() {
        try {
            return (List) dispatch(new Object[]{this}, 624261683, -624261682,
                    ((Integer) Class.forName("java.lang.System")
                    .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.fensatia.sdk.Auth
    public final long getTimestamp() {
        try {
            return ((Long) dispatch(new Object[]{this}, -1056586706, 1056586706,
                    ((Integer) Class.forName("java.lang.System")
                    .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue())).longValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Service getService() {
        int current = stateA;
        int next = current + 21;
        stateB = next % 128;
        int parity = next % 2;
        Service service = this.service;
        int after = current + 65;
        stateB = after % 128;
        if ((after % 2 != 0 ? 71 : 26) != 71) {
            return service;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.fensatia.sdk.Auth
    public final String getServiceId() {
        int next = stateA + 31;
        stateB = next % 128;
        int parity = next % 2;
        String serviceId = service.getServiceId();
        int after = stateB + 65;
        stateA = after % 128;
        int parityAfter = after % 2;
        return serviceId;
    }

    // True when an app PIN is required and a button has been selected.
    public final boolean hasSelectionNeedingAppPin() {
        int current = OfflineAuthImpl.stateB;
        int next = current + 75;
        stateA = next % 128;
        if (next % 2 != 0) {
            if (this.appPinRequired && (this.selectedButton != null ? 70 : 31) != 31) {
                current += 63;
                stateA = current % 128;
                if ((current % 2 == 0 ? 0 : 1) != 0) {
                    return true;
                }
            }
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.fensatia.sdk.Auth
    public final Button getSelectedButton() {
        int current = stateA;
        int fallback = 61;
        int next = current + 61;
        stateB = next % 128;
        int marker = next % 2 != 0 ? 38 : 5;
        LabelButton button = currentSelection();
        if (marker != 5) {
            try {
                int unused = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = stateB + 91;
        stateA = after % 128;
        if ((after % 2 == 0 ? 16 : fallback) != 16) {
            return button;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class SelectionHandler implements ButtonSelectionCallback {
        private static int listenerStateA = 1;
        private static int listenerStateB;

        @Override // com.fensatia.sdk.internal.ButtonSelectionCallback
        public final void onButtonSelected(Button button) {
            int counter = listenerStateA + 121;
            listenerStateB = counter % 128;
            if ((counter % 2 != 0 ? 63 : 66) == 66) {
                Iterator<Button> it = OfflineAuthImpl.this.buttons.iterator();
                while ((it.hasNext() ? 69 : 49) != 49) {
                    int step = listenerStateB + 15;
                    listenerStateA = step % 128;
                    int parity = step % 2;
                    Button next = it.next();
                    if (next != button) {
                        ((LabelButton) next).deselect();
                        int after = listenerStateB + 27;
                        listenerStateA = after % 128;
                        int parityAfter = after % 2;
                    }
                }
                OfflineAuthImpl.this.selectedButton = (LabelButton) button;
                return;
            }
            OfflineAuthImpl.this.buttons.iterator();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
