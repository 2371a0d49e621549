/*
 * Runs a collection of ChecklistItem objects concurrently on a fixed-size thread pool and keeps
 * shared pass, fail, remaining and first-error values. Each accessor builds an argument array and
 * calls dispatch with a selector pair, and the pair picks one static handler. runAll queues one
 * ChecklistItemTask per item and returns without waiting. startTasks then shuts the pool down and
 * waits a bounded time, after which no further items can be submitted. The static opaqueCounter
 * and opaqueState are rewritten by most handlers, and their parity decides several branches.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringTable;

/**
 * Runs a checklist of items simultaneously. Designed to be run once.
 */
public final class ChecklistRunner {

    /**
     * Passed unchanged into every task's ChecklistProgress by case 1, so one callback serves all
     * items of a run.
     */
    public interface Callback {
        void onComplete();
    }

    // Running counters; their parity guards the throwing branches below.
    private static int opaqueCounter = 1;
    private static int opaqueState;

    /**
     * These four values are handed by reference to each task's ChecklistProgress, so every worker
     * thread updates the same atomics the getters read.
     */
    private final AtomicInteger passed = new AtomicInteger(0);
    private final AtomicInteger failed = new AtomicInteger(0);
    private final AtomicReference<String> firstError = new AtomicReference<>();
    private final Collection<ChecklistItem> items;
    /**
     * Starts at the item count taken once in the constructor.
     */
    private final AtomicInteger remaining;
    private final String label;

    private final ThreadPoolExecutor executor;
    /**
     * Read once when the class initialises, so the pool size does not follow later changes in
     * processor count.
     */
    private static final int cpuCount = java.lang.Runtime.getRuntime().availableProcessors();
    /**
     * Milliseconds granted per item when waiting for the pool to terminate.
     */
    public static final Integer timeoutPerTask = 50;

    static {
        // With opaqueCounter at its initial 1, next is 1 + 60 - 1 = 60, so opaqueState becomes 60
        // and the even value skips the division.
        int next = opaqueCounter + 0x3c - 1;
        opaqueState = next % 128;
        if (next % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    public ChecklistRunner(Collection<ChecklistItem> itemsToRun, String label) {
        // The unmodifiable wrapper is a view, so later changes to itemsToRun still show through
        // when case 1 iterates it.
        this.items = Collections.unmodifiableCollection(itemsToRun);
        // Fixed at the size seen here, for example 3 for three items, regardless of later changes
        // to the underlying collection.
        this.remaining = new AtomicInteger(items.size());
        this.label = label;
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        // One thread more than there are processors, as both core and maximum pool size.
        int processors = cpuCount;
        // With 4 processors the pool has 5 threads. The queue is unbounded, so the pool never
        // grows past the core size and extra items wait in the queue. Because core equals maximum,
        // idle threads, core ones included, are retired after the one-second keep-alive.
        executor = new ThreadPoolExecutor(processors + 1, processors + 1, 1L, TimeUnit.SECONDS, workQueue);
        executor.allowCoreThreadTimeOut(true);
    }

    // Decodes the selector pair into the number of the operation to run.
    public static Object dispatch(Object[] args, int selectorXor, int methodMask, int sid) {
        // The switch expression reduces bit by bit to selectorXor + methodMask, and the sid terms
        // cancel, so only the pair decides the case. For runAll, 889802106 + (-889802105) = 1
        // selects case 1.
        int notSelector = ~selectorXor;
        int notMask = ~methodMask;
        int mixed = ~sid | notSelector;
        Object returnObject;
        // The case is computed from all three arguments. Each caller passes a fixed selector pair
        // and its own identity hash code as sid. A result outside 1 to 8 falls through to labelOf.
        switch (selectorXor * 483 + methodMask * 242 + (~mixed | ~(notSelector | notMask)) * -241
                + (selectorXor | methodMask) * -482
                + (~(selectorXor | notMask) | ~(methodMask | mixed)) * 241) {
            // Submits one task per item in iteration order, each with a fresh listener and
            // progress object over the shared atomics and callback. If case 2 has already shut the
            // pool down, the executor's default policy rejects the submission.
            case 1: {
                ChecklistRunner securityChecklist = (ChecklistRunner) args[0];
                Callback callback = (Callback) args[1];
                int next = opaqueCounter + 0x21;
                opaqueState = next % 128;
                Iterator<ChecklistItem> it = securityChecklist.items.iterator();
                next = opaqueCounter + 0x29;
                opaqueState = next % 128;
                while (it.hasNext()) {
                    ChecklistItem item = it.next();
                    securityChecklist.executor.execute(new ChecklistItemTask(item,
                            new ChecklistProgressListener(new ChecklistProgress(securityChecklist.passed,
                                    securityChecklist.failed, securityChecklist.remaining,
                                    securityChecklist.firstError, callback))));
                    next = opaqueState + 0x1a - 1;
                    opaqueCounter = next % 128;
                }
                next = opaqueState + 9;
                opaqueCounter = next % 128;
                if (next % 2 == 0) {
                    int trap = 48 / 0;
                }
                returnObject = null;
                break;
            }
            // Reached by startTasks, whose pair sums to 2.
            case 2:
                returnObject = awaitShutdown(args);
                break;
            // Reached by getFailed, whose pair sums to 3.
            case 3:
                return failedOf(args);
            // Reached by getPassed, whose pair sums to 4.
            case 4:
                return passedOf(args);
            case 5:
                return waitPassed(args);

            // Reached by allPassed, whose pair sums to 6.
            case 6:
                return isDone(args);

            // Reached by getFirstError, whose pair sums to 7; the value may be null if nothing has
            // been stored.
            case 7: {
                ChecklistRunner runner = (ChecklistRunner) args[0];
                int next = opaqueState + 0x71;
                opaqueCounter = next % 128;
                returnObject = runner.firstError.get();
                next = opaqueCounter + 0x57;
                opaqueState = next % 128;
                break;
            }
            // Reached by getRemaining, whose pair sums to 8. It is the only handler that leaves
            // the static counters untouched.
            case 8:
                return Integer.valueOf(((ChecklistRunner) args[0]).remaining.get());
            // getLabel's pair sums to 0 and lands here.
            default:
                returnObject = labelOf(args);
                break;
        }
        return returnObject;
    }

    /**
     * Queues every item and returns at once, so the counters may still change after it returns.
     * Call it only once, and before startTasks.
     */
    public final void runAll(Callback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, callback}, 889802106, -889802105,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke((Object) null, this)).intValue());
    }

    /**
     * Its pair sums to 0 and falls through to labelOf.
     */
    public final String getLabel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) dispatch(new Object[]{this}, -269569406, 269569406,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke((Object) null, this)).intValue());
    }

    /**
     * Its pair sums to 8 and reads remaining directly.
     */
    public final int getRemaining() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return ((Integer) dispatch(new Object[]{this}, -1013038517, 1013038525,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke((Object) null, this)).intValue())).intValue();
    }

    public final String getFirstError() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) dispatch(new Object[]{this}, 2115610274, -2115610267,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke((Object) null, this)).intValue());
    }

    /**
     * Its pair sums to 4 and runs passedOf.
     */
    public final int getPassed() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return ((Integer) dispatch(new Object[]{this}, -1313395652, 1313395656, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke((Object) null, this)).intValue())).intValue();
    }

    /**
     * Its pair sums to 3 and runs failedOf.
     */
    public final int getFailed() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return ((Integer) dispatch(new Object[]{this}, -1731653401, 1731653404, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke((Object) null, this)).intValue())).intValue();
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable propagates unchanged
        // and this never returns. The RuntimeException return type lets callers write throw
        // rethrow(x).
        throw (T) th;
    }

    /**
     * Its pair sums to 2, so it shuts the pool down and waits rather than starting anything.
     */
    private void startTasks() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -690567724, 690567726, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke((Object) null, this)).intValue());
    }

    /**
     * Its pair sums to 6 and runs isDone, so true means tasks are still outstanding, not that all
     * items passed.
     */
    private boolean allPassed() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return ((Boolean) dispatch(new Object[]{this}, -1186834535, 1186834541,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke((Object) null, this)).intValue())).booleanValue();
    }

    /**
     * Compares the pool's submitted and completed task counts. Equal counts, including zero for an
     * empty list, give FALSE; otherwise TRUE is returned only when counter + 121 is even.
     */
    private static Object isDone(Object[] args) {
        ChecklistRunner runner = (ChecklistRunner) args[0];
        int next = opaqueState + 0x53;
        opaqueCounter = next % 128;
        if (runner.executor.getTaskCount() == runner.executor.getCompletedTaskCount()) {
            next = opaqueState + 0xd;
            opaqueCounter = next % 128;
            return Boolean.FALSE;
        }
        int counter = opaqueCounter;
        next = counter + 0x7d;
        opaqueState = next % 128;
        next = counter + 0x79;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            return Boolean.TRUE;
        }
        throw null;
    }

    /**
     * The label is returned when opaqueState + 101 is odd, that is when opaqueState is even; from
     * the initial 60 this gives 161.
     */
    private static Object labelOf(Object[] args) {
        ChecklistRunner runner = (ChecklistRunner) args[0];
        int next = opaqueState + 102 - 1;
        opaqueCounter = next % 128;
        String runnerLabel = runner.label;
        if (next % 2 != 0) {
            return runnerLabel;
        }
        throw null;
    }

    private static Object failedOf(Object[] args) {
        try {
            // The class name comes from the string table and is used only for the two lookups
            // below.
            String className = StringTable.get(1421);
            ChecklistRunner runner = (ChecklistRunner) args[0];
            // The results of these lookups are not used.
            ((Integer) Class.forName(className).getMethod("identityHashCode", Object.class)
                    .invoke(null, runner)).intValue();
            ((Integer) Class.forName(className).getMethod("identityHashCode", Object.class)
                    .invoke(null, runner)).intValue();
            // The count is returned when opaqueCounter + 125 is even, meaning opaqueCounter is
            // odd. Reflection failures above leave through rethrow undeclared.
            int failedCount = runner.failed.get();
            int next = opaqueCounter + 0x7d;
            opaqueState = next % 128;
            if (next % 2 == 0) {
                return Integer.valueOf(failedCount);
            }
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static Object passedOf(Object[] args) {
        ChecklistRunner runner = (ChecklistRunner) args[0];
        int next = opaqueState + 0xf;
        opaqueCounter = next % 128;
        // Returned when opaqueState + 31 is odd, meaning opaqueState is even.
        int passedCount = runner.passed.get();
        next = opaqueState + 31;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            return Integer.valueOf(passedCount);
        }
        throw null;
    }

    private static Object awaitShutdown(Object[] args) {
        ChecklistRunner securityChecklist = (ChecklistRunner) args[0];
        int next = opaqueCounter + 0x6d;
        opaqueState = next % 128;
        // shutdown lets queued tasks finish but refuses new ones, which is why runAll must come
        // first.
        securityChecklist.executor.shutdown();
        try {
            // The wait is 50 ms per item, so 4 items allow 200 ms. With no items the timeout is 0
            // and awaitTermination returns at once.
            if (!securityChecklist.executor.awaitTermination(timeoutPerTask.intValue() * securityChecklist.items.size(), TimeUnit.MILLISECONDS)) {
                next = opaqueState + 0x5b;
                opaqueCounter = next % 128;
                TransaktLog.logMessage(5, "Some security checklist items timed out while being terminated.");
            }
        } catch (InterruptedException e) {
            // Returns null just like the normal path, so the caller cannot tell an interrupted
            // wait from a completed one.
            TransaktLog.logMessage(6, "Security checklist termination was interrupted: " + e.getLocalizedMessage());
            return null;
        }
        next = opaqueState + 0x35;
        opaqueCounter = next % 128;
        return null;
    }

    /**
     * Unlike the getters, no caller of case 5 appears here.
     */
    private static Object waitPassed(Object[] args) {
        try {
            ChecklistRunner securityChecklist = (ChecklistRunner) args[0];
            int next = opaqueCounter + 0x23;
            opaqueState = next % 128;
            if (next % 2 == 0) {
                // Calls case 6; when tasks are still pending it then calls case 2 so the pool
                // drains before passed is read.
                if (((Boolean) dispatch(new Object[]{securityChecklist}, -1186834535, 1186834541, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke((Object) null, securityChecklist)).intValue())).booleanValue()) {
                    next = opaqueCounter + 0x7b;
                    opaqueState = next % 128;
                    if (next % 2 != 0) {
                        dispatch(new Object[]{securityChecklist}, -690567724, 690567726, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke((Object) null, securityChecklist)).intValue());
                        int trap = 73 / 0;
                    } else {
                        dispatch(new Object[]{securityChecklist}, -690567724, 690567726, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke((Object) null, securityChecklist)).intValue());
                    }
                }
                // Read after any shutdown wait, so it reflects every task that finished within the
                // timeout.
                int passedCount = securityChecklist.passed.get();
                next = opaqueCounter + 0x6f;
                opaqueState = next % 128;
                return Integer.valueOf(passedCount);
            }
            ((Boolean) dispatch(new Object[]{securityChecklist}, -1186834535, 1186834541, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke((Object) null, securityChecklist)).intValue())).booleanValue();
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
