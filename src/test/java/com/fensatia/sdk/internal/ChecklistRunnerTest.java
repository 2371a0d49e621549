package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ChecklistRunnerTest {
    @Test
    public void countsWhatIsLeftAndWhatPassed() throws Exception {
        ChecklistItem pass = ChecklistProgressListener::onPassed;
        ChecklistItem fail = listener -> listener.onFailed("rooted");
        ChecklistRunner runner = new ChecklistRunner(List.of(pass, fail, pass), "checks");
        CountDownLatch done = new CountDownLatch(1);
        runner.runAll(done::countDown);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(0, runner.getRemaining());
        assertEquals(2, runner.getPassed());
    }
}
