/*
 * Keeps one composite listener object per SDK event kind and lets callers add, remove, set or
 * fetch listeners. Each getter hands back the composite field itself, typed as the listener
 * interface, so the caller reaches whatever the composite holds. Most public members work on a
 * field directly. Nine members instead call dispatch, which picks a private handler from the sum
 * of its first two integer arguments. Nearly every member also advances the shared static counters
 * flowCounter and flowSeed, and the parity of the new value decides whether the member returns
 * normally or ends by throwing an exception.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;

import app.strings.StringTable;

/**
 * Final, and every listener composite is an instance field, so each AndroidCharacter keeps its own
 * registrations. The two counters below are static and shared by all instances.
 */
public final class AndroidCharacter {

    // Counters that drive the opaque branch predicates in every member below.
    private static int flowCounter;
    /**
     * flowSeed starts at 1 and flowCounter at 0. Each update stores a sum modulo 128, so both stay
     * within 0 to 127 and no intermediate sum exceeds 252. Because 128 is even, taking the value
     * modulo 128 never changes its parity, which is what makes the branch outcomes below
     * predictable from the counters.
     */
    private static int flowSeed = 1;
    /**
     * Anonymous fallback RegisterListener that only logs at level 5. onRegister logs a
     * string-table entry and onUnregister logs a fixed text. It keeps its own static pair of
     * counters, separate from the outer class's.
     */
    private final com.fensatia.sdk.listener.RegisterListener defaultRegisterListener = new com.fensatia.sdk.listener.RegisterListener() {
        private static int flowCounter;
        private static int flowSeed = 1;

        @Override
        public final void onRegister(com.fensatia.sdk.Service service) {
            // The service argument is ignored. The empty if has no effect, so the only lasting
            // change is the new flowSeed.
            int step = flowCounter + 125;
            flowSeed = step % 128;
            if (step % 2 == 0) {}
            TransaktLog.log(5, StringTable.get(1382));
        }

        @Override
        public final void onUnregister(com.fensatia.sdk.Service service) {
            // flowSeed is not changed in this method, so both steps compute the same sum and
            // flowCounter ends at (flowSeed + 49) % 128.
            int step = flowSeed + 49;
            flowCounter = step % 128;
            int parity = step % 2;
            TransaktLog.log(5, "RegisterListener not set");
            int nextStep = flowSeed + 49;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    };
    /**
     * Each field from here down is the composite for one listener kind. add, remove and set act on
     * it, and the matching getter returns this same object rather than a new one.
     */
    private final AuthMultiListener scrollIndicators = new AuthMultiListener();
    private final TDataMultiListener textBoxes = new TDataMultiListener();
    private final ConnectionNotifier childDivider = new ConnectionNotifier();
    private final AppPinMultiListener focusChangeListener = new AppPinMultiListener();
    private final PushMessageService pushMessageService = new PushMessageService();
    private final OfflineAppPinMultiListener serviceId = new OfflineAppPinMultiListener();
    private final DeferrableAuthListenerGroup multiFactorType = new DeferrableAuthListenerGroup();
    private final CallToActionSyncBroadcaster handler = new CallToActionSyncBroadcaster();
    private final UserNotificationSyncBroadcaster keepScreenOn = new UserNotificationSyncBroadcaster();
    private final LocationPermissionDispatcher safetyNetApiKey = new LocationPermissionDispatcher();
    private final FingerprintListenerRelay emptyView = new FingerprintListenerRelay();
    private final OtpBroadcaster suppressed = new OtpBroadcaster();
    private final NotifyListenerGroup time = new NotifyListenerGroup();
    /**
     * Method is unqualified and java.lang.reflect is not imported, so this is the package's own
     * Method class. It serves as the RegisterListener composite used by add, remove, set and
     * getRegisterListener.
     */
    private final Method method = new Method();

    /**
     * Reached from dispatch's default case, which getAppMultifactorListener hits with selector 0.
     * args[0] must be the AndroidCharacter. It returns pushMessageService, which the caller casts
     * to AppMultifactorListener. An odd step returns normally, and an even step divides by zero
     * and rethrows the ArithmeticException. For example, flowCounter 0 gives step 65, branch 70
     * and a normal return.
     */
    private static Object fetchAppMultifactorListener(Object[] args) {
        AndroidCharacter character = (AndroidCharacter) args[0];
        int step = flowCounter + 65;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 60 : 70;
        PushMessageService relay = character.pushMessageService;
        if (branch != 70) {
            try {
                int trap = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return relay;
    }

    /**
     * Handler for selector 1 (setTDataListener). args[1] is the listener. Both branches store it
     * before the parity test, so the listener is set even on the path that throws. With step =
     * flowSeed + 5, an even step returns null, and an odd step throws ArithmeticException. For
     * example, flowSeed 1 gives step 6, which returns.
     */
    private static Object doSetTDataListener(Object[] args) {
        AndroidCharacter character = (AndroidCharacter) args[0];
        com.fensatia.sdk.listener.TDataListener listener = (com.fensatia.sdk.listener.TDataListener) args[1];
        int step = flowSeed + 5;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            character.textBoxes.setListener(listener);
            try {
                int trap = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            character.textBoxes.setListener(listener);
        }
        int nextStep = flowCounter + 31;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Handler for selector 4 (removeOfflineAppPinListener). The removal happens before any check.
     * nextStep equals (flowCounter + 107) % 128 + 53, which has the same parity as flowCounter +
     * 160. It therefore returns null when flowCounter was even and throws NullPointerException
     * (from throw null) when it was odd.
     */
    private static Object doRemoveOfflineAppPinListener(Object[] args) {
        AndroidCharacter character = (AndroidCharacter) args[0];
        com.fensatia.sdk.listener.OfflineAppPinListener listener = (com.fensatia.sdk.listener.OfflineAppPinListener) args[1];
        int step = flowCounter + 107;
        flowSeed = step % 128;
        int parity = step % 2;
        character.serviceId.remove(listener);
        int nextStep = flowSeed + 53;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 69 : 97) == 97) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handler for selector 5 (setRegisterListener). The listener is stored in both branches. When
     * step = flowCounter + 19 is odd, meaning flowCounter is even, it returns null; otherwise it
     * throws NullPointerException.
     */
    private static Object doSetRegisterListener(Object[] args) {
        AndroidCharacter character = (AndroidCharacter) args[0];
        com.fensatia.sdk.listener.RegisterListener listener = (com.fensatia.sdk.listener.RegisterListener) args[1];
        int step = flowCounter + 19;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            character.method.setListener(listener);
            int nextStep = flowSeed + 103;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return null;
        }
        character.method.setListener(listener);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handler for selector 7 (setFingerprintListener). The listener is set on emptyView in both
     * branches. An odd step = flowCounter + 41, meaning flowCounter is even, returns null; an even
     * one throws ArithmeticException.
     */
    private static Object doSetFingerprintListener(Object[] args) {
        AndroidCharacter character = (AndroidCharacter) args[0];
        com.fensatia.sdk.listener.FingerprintListener listener = (com.fensatia.sdk.listener.FingerprintListener) args[1];
        int step = flowCounter + 41;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            character.emptyView.setListener(listener);
            try {
                int trap = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            character.emptyView.setListener(listener);
        }
        return null;
    }

    /**
     * Handler for selector 2 (addFingerprintListener). nextStep is (flowCounter + 15) % 128 + 49,
     * which has the parity of flowCounter + 64. The method therefore returns null exactly when
     * flowCounter was even, after the add has already run.
     */
    private static Object doAddFingerprintListener(Object[] args) {
        AndroidCharacter character = (AndroidCharacter) args[0];
        com.fensatia.sdk.listener.FingerprintListener listener = (com.fensatia.sdk.listener.FingerprintListener) args[1];
        int step = flowCounter + 15;
        flowSeed = step % 128;
        int parity = step % 2;
        character.emptyView.add(listener);
        int nextStep = flowSeed + 49;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 73 : 62) != 73) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handler for selector 3 (setOfflineAppPinListener). nextStep has the parity of flowCounter +
     * 138, so the method returns null when flowCounter was even and throws NullPointerException
     * when it was odd. The listener is stored first either way.
     */
    private static Object doSetOfflineAppPinListener(Object[] args) {
        AndroidCharacter character = (AndroidCharacter) args[0];
        com.fensatia.sdk.listener.OfflineAppPinListener listener = (com.fensatia.sdk.listener.OfflineAppPinListener) args[1];
        int step = flowCounter + 87;
        flowSeed = step % 128;
        int parity = step % 2;
        character.serviceId.setListener(listener);
        int nextStep = flowSeed + 51;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Routes a call to one of the handlers above; the handler is selected by the encoded arguments.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The switch value always equals first + second, with int wraparound, whatever salt is.
        // Checking all eight bit combinations of first, second and salt, the weighted bitwise
        // terms sum per bit to first's bit plus second's bit. For example, setTDataListener passes
        // -1804570395 and 1804570396, which gives 1.
        int mixed = ~first | second;
        int invertedSalt = ~salt;
        Object result;
        // Selectors used by callers: 1 setTDataListener, 2 addFingerprintListener, 3
        // setOfflineAppPinListener, 4 removeOfflineAppPinListener, 5 setRegisterListener, 6
        // getAppPinListener, 7 setFingerprintListener, 8 setOtpListener. Any other sum, including
        // the 0 from getAppMultifactorListener, takes the default case.
        switch (first * 141 + second * -279 + (second | salt) * 140 + (~mixed | ~(invertedSalt | second)) * -280
                + (~(first | invertedSalt) | ~(~second | first) | ~(mixed | salt)) * 140) {
            case 1:
                result = doSetTDataListener(args);
                break;
            case 2:
                result = doAddFingerprintListener(args);
                break;
            case 3:
                result = doSetOfflineAppPinListener(args);
                break;
            case 4:
                result = doRemoveOfflineAppPinListener(args);
                break;
            case 5:
                result = doSetRegisterListener(args);
                break;
            // Inline getter for getAppPinListener. It returns focusChangeListener on every path
            // with no throwing branch, and args needs only the instance.
            case 6:
                {
                    AndroidCharacter character = (AndroidCharacter) args[0];
                    int step = flowCounter + 51;
                    int seed = flowSeed = step % 128;
                    int parity = step % 2;
                    result = character.focusChangeListener;
                    int nextStep = seed + 3;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            case 7:
                result = doSetFingerprintListener(args);
                break;
            // Inline setter for setOtpListener. It stores args[1] on suppressed and yields null.
            // The second update reads flowCounter, which this case never changed, so flowSeed ends
            // at (flowCounter + 103) % 128.
            case 8:
                {
                    AndroidCharacter character = (AndroidCharacter) args[0];
                    com.fensatia.sdk.listener.OtpListener listener = (com.fensatia.sdk.listener.OtpListener) args[1];
                    int step = flowCounter + 85;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    character.suppressed.setListener(listener);
                    int nextStep = flowCounter + 103;
                    flowSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                    result = null;
                    break;
                }
            default:
                result = fetchAppMultifactorListener(args);
                break;
        }
        return result;
    }

    /**
     * nextStep is (flowCounter + 71) % 128 + 59, which has the parity of flowCounter + 130, so the
     * method returns the composite only when flowCounter was even. For example, from a fresh state
     * flowCounter 0 gives step 71, then nextStep 130, which is even, so it returns method and
     * leaves flowCounter at 2.
     */
    public final com.fensatia.sdk.listener.RegisterListener getRegisterListener() {
        int step = flowCounter + 71;
        int seed = flowSeed = step % 128;
        int parity = step % 2;
        Method relay = this.method;
        int nextStep = seed + 59;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 80 : 10) == 10) {
            return relay;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The listener, possibly null, goes to pushMessageService before the parity test. With step =
     * flowSeed + 95, an even step returns and an odd step throws NullPointerException. A fresh
     * flowSeed of 1 gives 96, so it returns.
     */
    public final void addAppMultifactorListener(@Nullable com.fensatia.sdk.listener.AppMultifactorListener listener) {
        int step = flowSeed + 95;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        pushMessageService.add(listener);
        if (branch == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * nextStep has the parity of flowCounter + 136, which is the parity of flowCounter. An odd
     * flowCounter makes the method throw ArithmeticException after the add, and an even one
     * returns normally.
     */
    public final void addNotifyListener(@NonNull com.fensatia.sdk.listener.NotifyListener listener) {
        int step = flowCounter + 37;
        flowSeed = step % 128;
        int parity = step % 2;
        time.add(listener);
        int nextStep = flowSeed + 99;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 98 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * step = flowSeed + 101. An odd flowSeed gives an even step and a normal return. An even
     * flowSeed throws ArithmeticException after the listener was added.
     */
    public final void addOtpListener(@Nullable com.fensatia.sdk.listener.OtpListener listener) {
        int step = flowSeed + 101;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        suppressed.add(listener);
        if (branch != 1) {
            try {
                int trap = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * step = flowCounter + 111. An even flowCounter makes step odd and the method returns. An odd
     * flowCounter throws ArithmeticException, with the listener already added.
     */
    public final void addRegisterListener(@Nullable com.fensatia.sdk.listener.RegisterListener listener) {
        int step = flowCounter + 111;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        method.add(listener);
        if (branch == 0) {
            try {
                int trap = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * nextStep has the parity of flowSeed + 146, so the composite is returned only when flowSeed
     * was odd. For example, fresh flowSeed 1 gives step 126, then 147, which is odd, so it returns
     * and sets flowSeed to 19.
     */
    public final com.fensatia.sdk.listener.FingerprintListener getFingerprintListener() {
        int step = flowSeed + 125;
        int seed = flowCounter = step % 128;
        int parity = step % 2;
        FingerprintListenerRelay relay = this.emptyView;
        int nextStep = seed + 21;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) == 0) {
            return relay;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When flowCounter is odd, step is even and the method throws NullPointerException. When
     * flowCounter is even, seed + 17 has the parity of flowCounter + 112, which is even, so
     * childDivider is returned.
     */
    public final com.fensatia.sdk.listener.ConnectionListener getConnectionListener() {
        int step = flowCounter + 95;
        int seed = step % 128;
        flowSeed = seed;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 0) {
            ConnectionNotifier relay = this.childDivider;
            seed += 17;
            flowCounter = seed % 128;
            if ((seed % 2 != 0 ? 1 : zero) != 1) {
                return relay;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Removes from focusChangeListener with no throwing branch. The counter updates have no other
     * effect.
     */
    public final void removeAppPinListener(@NonNull com.fensatia.sdk.listener.AppPinListener listener) {
        int step = flowCounter + 111;
        flowSeed = step % 128;
        int parity = step % 2;
        focusChangeListener.remove(listener);
        int nextStep = flowSeed + 73;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * flowCounter is not written before nextStep is computed, so both tests depend only on it. An
     * even flowCounter makes both step and nextStep odd, and the method returns. An odd
     * flowCounter throws NullPointerException after the removal.
     */
    public final void removeAuthListener(@NonNull com.fensatia.sdk.listener.AuthListener listener) {
        int step = flowCounter + 91;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 53 : 87;
        scrollIndicators.remove(listener);
        if (branch == 87) {
            int nextStep = flowCounter + 105;
            flowSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * An even flowCounter makes step odd, and nextStep then has the parity of flowCounter + 174,
     * which is even, so the method returns. An odd flowCounter throws NullPointerException. The
     * removal runs first in every case.
     */
    public final void removeNotifyListener(@NonNull com.fensatia.sdk.listener.NotifyListener listener) {
        int step = flowCounter + 93;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 21 : 0;
        time.remove(listener);
        if (branch != 21) {
            int nextStep = flowSeed + 81;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 42 : 39) != 42) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * step = flowSeed + 71. An odd flowSeed gives an even step and a normal return, and an even
     * flowSeed throws NullPointerException after the removal.
     */
    public final void removeOtpListener(@Nullable com.fensatia.sdk.listener.OtpListener listener) {
        int step = flowSeed + 71;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 52 : 75;
        suppressed.remove(listener);
        if (branch != 52) {
            int nextStep = flowCounter + 53;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setTDataListener(@NonNull com.fensatia.sdk.listener.TDataListener listener)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The salt is built by loading a class named by string-table entry 989 and reflectively
        // invoking its static identityHashCode(Object) on this. It does not affect the selector
        // (-1804570395 + 1804570396 = 1). Lookup or invocation failures surface as the declared
        // checked exceptions.
        dispatch(new Object[]{this, listener}, -1804570395, 1804570396,
                ((Integer) Class.forName(StringTable.get(989)).getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    public final com.fensatia.sdk.listener.AppMultifactorListener getAppMultifactorListener() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The reflective System.identityHashCode call only builds the salt. The selector
        // 1547048207 + -1547048207 = 0 reaches dispatch's default case, and the result is cast to
        // AppMultifactorListener.
        return (com.fensatia.sdk.listener.AppMultifactorListener) dispatch(new Object[]{this}, 1547048207,
                -1547048207,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Has no throwing branch, so it returns multiFactorType on every call. The counters are only
     * advanced.
     */
    public final com.fensatia.sdk.callstoaction.DeferrableAuthListener getDeferrableAuthListener() {
        int step = flowSeed + 63;
        int seed = flowCounter = step % 128;
        int parity = step % 2;
        DeferrableAuthListenerGroup relay = this.multiFactorType;
        int nextStep = seed + 19;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return relay;
    }

    /**
     * Has no throwing branch, so it returns the serviceId composite on every call.
     */
    public final com.fensatia.sdk.listener.OfflineAppPinListener getOfflineAppPinListener() {
        int step = flowSeed + 57;
        int seed = flowCounter = step % 128;
        int parity = step % 2;
        OfflineAppPinMultiListener relay = this.serviceId;
        int nextStep = seed + 77;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return relay;
    }

    /**
     * Both updates write flowSeed, so the second wins. nextStep uses flowCounter, which this
     * method never writes, so an even flowCounter gives an odd sum and a normal return. An odd
     * flowCounter throws NullPointerException after the add.
     */
    public final void addCallToActionSyncListener(@Nullable com.fensatia.sdk.callstoaction.CallToActionSyncListener listener) {
        int step = flowCounter + 87;
        flowSeed = step % 128;
        int parity = step % 2;
        handler.add(listener);
        int nextStep = flowCounter + 7;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 66 : 37) != 66) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both updates write flowCounter, and nextStep reuses the unchanged flowSeed. An odd flowSeed
     * makes nextStep = flowSeed + 15 even, so the method returns. An even flowSeed throws.
     */
    public final void addDeferrableAuthListener(@Nullable com.fensatia.sdk.callstoaction.DeferrableAuthListener listener) {
        int step = flowSeed + 19;
        flowCounter = step % 128;
        int parity = step % 2;
        multiFactorType.add(listener);
        int nextStep = flowSeed + 15;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 58 : 19) == 19) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * nextStep has the parity of flowCounter + 122, so the method returns when flowCounter was
     * even and throws NullPointerException, after adding, when it was odd.
     */
    public final void addAppPinListener(@NonNull com.fensatia.sdk.listener.AppPinListener listener) {
        int step = flowCounter + 35;
        flowSeed = step % 128;
        int parity = step % 2;
        focusChangeListener.add(listener);
        int nextStep = flowSeed + 87;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * step = flowSeed + 37. An odd flowSeed gives an even step, which sets branch to 1 and
     * returns. Otherwise it throws NullPointerException after the add.
     */
    public final void addAuthListener(@NonNull com.fensatia.sdk.listener.AuthListener listener) {
        int step = flowSeed + 37;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        scrollIndicators.add(listener);
        if (branch != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * step = flowSeed + 13. An odd flowSeed gives an even step, branch 0 and a normal return. An
     * even flowSeed throws after the listener is set.
     */
    public final void setConnectionListener(@Nullable com.fensatia.sdk.listener.ConnectionListener listener) {
        int step = flowSeed + 13;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        childDivider.setListener(listener);
        if (branch != 1) {
            int nextStep = flowCounter + 73;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setFingerprintListener(@Nullable com.fensatia.sdk.listener.FingerprintListener listener)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The selector is 695752705 + -695752698 = 7, which routes to doSetFingerprintListener.
        // The salt from System.identityHashCode does not influence the choice.
        dispatch(new Object[]{this, listener}, 695752705, -695752698,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * step = flowCounter + 93. An odd flowCounter gives an even step, branch 14 and an
     * ArithmeticException after the listener is set. An even flowCounter returns normally.
     */
    public final void setNotifyListener(@Nullable com.fensatia.sdk.listener.NotifyListener listener) {
        int step = flowCounter + 93;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 14 : 33;
        time.setListener(listener);
        if (branch == 14) {
            try {
                int trap = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setOtpListener(@Nullable com.fensatia.sdk.listener.OtpListener listener)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The selector is 1537282675 + -1537282667 = 8, which is the inline OTP setter case in
        // dispatch.
        dispatch(new Object[]{this, listener}, 1537282675, -1537282667,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Removes from the method composite with no throwing branch. flowSeed ends at (flowCounter +
     * 1) % 128, using the flowCounter just written.
     */
    public final void removeRegisterListener(@NonNull com.fensatia.sdk.listener.RegisterListener listener) {
        int step = flowSeed + 23;
        flowCounter = step % 128;
        int parity = step % 2;
        method.remove(listener);
        int nextStep = flowCounter + 1;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Adds a TData listener beside the single one setTDataListener stores (TransaktSDK.addListener
     * calls it; the dispatch table has only the setter).
     */
    public final void addTDataListener(@NonNull com.fensatia.sdk.listener.TDataListener listener) {
        // Unlike almost every other member, it neither reads nor writes the counters and has no
        // parity branch of its own.
        textBoxes.add(listener);
    }

    /**
     * step = flowSeed + 61. An odd flowSeed gives an even step, branch 65 and a normal return. An
     * even flowSeed throws NullPointerException after the removal.
     */
    public final void removeTDataListener(@NonNull com.fensatia.sdk.listener.TDataListener listener) {
        int step = flowSeed + 61;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 5 : 65;
        textBoxes.remove(listener);
        if (branch != 5) {
            int nextStep = flowSeed + 19;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * step = flowCounter + 91. An odd flowCounter gives an even step and throws
     * ArithmeticException after the add. An even flowCounter continues and overwrites flowSeed
     * with (flowCounter + 15) % 128.
     */
    public final void addUserNotificationSyncListener(com.fensatia.sdk.usernotifications.UserNotificationSyncListener listener) {
        int step = flowCounter + 91;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        keepScreenOn.add(listener);
        if (branch != 1) {
            try {
                int trap = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 15;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * keepScreenOn is returned only when step = flowCounter + 35 is odd, which means flowCounter
     * is even. Otherwise the method throws NullPointerException.
     */
    public final com.fensatia.sdk.usernotifications.UserNotificationSyncListener getUserNotificationSyncListener() {
        int step = flowCounter + 35;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return keepScreenOn;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Has no throwing branch, so it returns textBoxes on every call.
     */
    public final com.fensatia.sdk.listener.TDataListener getTDataListener() {
        int step = flowSeed + 117;
        int seed = flowCounter = step % 128;
        int parity = step % 2;
        TDataMultiListener relay = this.textBoxes;
        int nextStep = seed + 47;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return relay;
    }

    /**
     * flowSeed is read once into seed and never written. Both updates go to flowCounter, which
     * ends at (flowSeed + 21) % 128.
     */
    public final com.fensatia.sdk.listener.NotifyListener getNotifyListener() {
        int seed = AndroidCharacter.flowSeed;
        int step = seed + 35;
        flowCounter = step % 128;
        int parity = step % 2;
        NotifyListenerGroup relay = time;
        int nextStep = seed + 21;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return relay;
    }

    /**
     * Has no throwing branch, so it returns the suppressed composite on every call.
     */
    public final com.fensatia.sdk.listener.OtpListener getOtpListener() {
        int step = flowSeed + 49;
        int seed = flowCounter = step % 128;
        int parity = step % 2;
        OtpBroadcaster relay = this.suppressed;
        int nextStep = seed + 95;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return relay;
    }

    /**
     * An odd flowCounter gives an even step and an ArithmeticException. For an even flowCounter,
     * seed + 75 has the parity of flowCounter + 114, which is even, so safetyNetApiKey is
     * returned.
     */
    public final com.fensatia.sdk.listener.LocationPermissionListener getLocationPermissionListener() {
        int step = flowCounter + 39;
        int seed = step % 128;
        flowSeed = seed;
        int branch = step % 2 == 0 ? 77 : 40;
        int zero = 0;
        LocationPermissionDispatcher relay = safetyNetApiKey;
        if (branch != 40) {
            try {
                int trap = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        seed += 75;
        flowCounter = seed % 128;
        if ((seed % 2 != 0 ? 1 : zero) == 0) {
            return relay;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * An even flowSeed makes step odd and throws ArithmeticException. For an odd flowSeed,
     * nextStep has the parity of flowSeed + 48, which is odd, so scrollIndicators is returned.
     */
    public final com.fensatia.sdk.listener.AuthListener getAuthListener() {
        int step = flowSeed + 11;
        int seed = flowCounter = step % 128;
        int branch = step % 2 != 0 ? 97 : 30;
        AuthMultiListener relay = this.scrollIndicators;
        if (branch == 97) {
            try {
                int trap = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = seed + 37;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 46 : 64) != 46) {
            return relay;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * step = flowSeed + 89. An even flowSeed gives an odd step and throws ArithmeticException
     * after the removal. An odd flowSeed returns normally.
     */
    public final void removeDeferrableAuthListener(@Nullable com.fensatia.sdk.callstoaction.DeferrableAuthListener listener) {
        int step = flowSeed + 89;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        multiFactorType.remove(listener);
        if (branch == 0) {
            try {
                int trap = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Removes from childDivider with no throwing branch. flowSeed ends at (flowCounter + 113) %
     * 128, using the new flowCounter.
     */
    public final void removeConnectionListener(@NonNull com.fensatia.sdk.listener.ConnectionListener listener) {
        int step = flowSeed + 47;
        flowCounter = step % 128;
        int parity = step % 2;
        childDivider.remove(listener);
        int nextStep = flowCounter + 113;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * An even flowCounter makes step odd, and nextStep then has the parity of flowCounter + 74,
     * which is even, so the method returns. An odd flowCounter throws NullPointerException. The
     * removal always runs first.
     */
    public final void removeFingerprintListener(@Nullable com.fensatia.sdk.listener.FingerprintListener listener) {
        int step = flowCounter + 63;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 65 : 38;
        emptyView.remove(listener);
        if (branch != 65) {
            int nextStep = flowSeed + 11;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 24 : 62) == 62) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * nextStep uses flowCounter, which this method never writes, and it overwrites flowSeed. An
     * even flowCounter gives an odd sum and a normal return, and an odd one throws
     * NullPointerException after the add.
     */
    public final void addLocationPermissionListener(com.fensatia.sdk.listener.LocationPermissionListener listener) {
        int step = flowCounter + 29;
        flowSeed = step % 128;
        int parity = step % 2;
        safetyNetApiKey.add(listener);
        int nextStep = flowCounter + 55;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 37 : 57) == 57) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setOfflineAppPinListener(@NonNull com.fensatia.sdk.listener.OfflineAppPinListener listener)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The selector is 849101143 + -849101140 = 3, which routes to doSetOfflineAppPinListener.
        dispatch(new Object[]{this, listener}, 849101143, -849101140,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    public final com.fensatia.sdk.listener.AppPinListener getAppPinListener() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The selector is -1586448677 + 1586448683 = 6, the inline case that returns
        // focusChangeListener. That value is then cast to AppPinListener.
        return (com.fensatia.sdk.listener.AppPinListener) dispatch(new Object[]{this}, -1586448677, 1586448683,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * An even flowCounter makes step odd, and nextStep then has the parity of flowCounter + 92,
     * which is even, so the method returns. Otherwise it throws NullPointerException after the
     * removal.
     */
    public final void removeCallToActionSyncListener(@Nullable com.fensatia.sdk.callstoaction.CallToActionSyncListener listener) {
        int step = flowCounter + 41;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 63 : 6;
        handler.remove(listener);
        if (branch == 6) {
            int nextStep = flowSeed + 51;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 67 : 53) != 67) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * step = flowSeed + 111. An odd flowSeed gives an even step, branch 0 and a normal return. An
     * even flowSeed throws after the removal.
     */
    public final void removeAppMultifactorListener(@Nullable com.fensatia.sdk.listener.AppMultifactorListener listener) {
        int step = flowSeed + 111;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        pushMessageService.remove(listener);
        if (branch != 1) {
            int nextStep = flowCounter + 95;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds to childDivider with no throwing branch. flowCounter ends at ((flowCounter + 15) % 128
     * + 75) % 128.
     */
    public final void addConnectionListener(@NonNull com.fensatia.sdk.listener.ConnectionListener listener) {
        int step = flowCounter + 15;
        flowSeed = step % 128;
        int parity = step % 2;
        childDivider.add(listener);
        int nextStep = flowSeed + 75;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void addFingerprintListener(@Nullable com.fensatia.sdk.listener.FingerprintListener listener)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The selector is 284664327 + -284664325 = 2, which routes to doAddFingerprintListener.
        dispatch(new Object[]{this, listener}, 284664327, -284664325,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Removes with no throwing branch. Both updates write flowSeed, and the second, (flowCounter +
     * 113) % 128, is the one kept.
     */
    public final void removeLocationPermissionListener(com.fensatia.sdk.listener.LocationPermissionListener listener) {
        int step = flowCounter + 17;
        flowSeed = step % 128;
        int parity = step % 2;
        safetyNetApiKey.remove(listener);
        int nextStep = flowCounter + 113;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void removeOfflineAppPinListener(@NonNull com.fensatia.sdk.listener.OfflineAppPinListener listener)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The selector is 410136192 + -410136188 = 4, which routes to
        // doRemoveOfflineAppPinListener.
        dispatch(new Object[]{this, listener}, 410136192, -410136188,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    public final void setRegisterListener(@NonNull com.fensatia.sdk.listener.RegisterListener listener) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The selector is -997612337 + 997612342 = 5, which routes to doSetRegisterListener and
        // stores the listener on the method composite.
        dispatch(new Object[]{this, listener}, -997612337, 997612342,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * step = flowCounter + 77. An odd flowCounter gives an even step and throws
     * ArithmeticException after the removal. An even flowCounter returns normally.
     */
    public final void removeUserNotificationSyncListener(com.fensatia.sdk.usernotifications.UserNotificationSyncListener listener) {
        int step = flowCounter + 77;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        keepScreenOn.remove(listener);
        if (branch == 0) {
            try {
                int trap = 51 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * An even flowSeed makes step odd and throws ArithmeticException. Otherwise flowCounter is
     * overwritten with (flowSeed + 15) % 128 and handler is returned.
     */
    public final com.fensatia.sdk.callstoaction.CallToActionSyncListener getCallToActionSyncListener() {
        int seed = AndroidCharacter.flowSeed;
        int step = seed + 73;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 67 : 95;
        CallToActionSyncBroadcaster relay = this.handler;
        if (branch == 67) {
            try {
                int trap = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        seed += 15;
        flowCounter = seed % 128;
        int parity = seed % 2;
        return relay;
    }
}
