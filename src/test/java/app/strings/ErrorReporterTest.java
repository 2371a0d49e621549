package app.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorReporterTest {
    private final List<Throwable> caught = new ArrayList<>();
    private final List<Thread> threads = new ArrayList<>();
    private Thread.UncaughtExceptionHandler saved;

    @Before
    public void catchReports() {
        saved = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            threads.add(thread);
            caught.add(e);
        });
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    private Throwable report(String code) {
        caught.clear();
        ErrorReporter.report(code);
        assertEquals(1, caught.size());
        return caught.get(0);
    }

    @Test
    public void aReportReachesTheUncaughtExceptionHandlerAsItsTypedException() {
        Throwable e = report("0801");

        assertEquals(RootReportException.class, e.getClass());
        assertEquals("0801", e.getMessage());
        assertSame(Thread.currentThread(), threads.get(0));
    }

    @Test
    public void theFirstTwoHexDigitsChooseTheType() {
        assertEquals(ScreenReportException.class, report("1A05").getClass());
        assertEquals(TimingReportException.class, report("03").getClass());
        assertEquals(TimingReportException.class, report("17").getClass());
        assertEquals(ProcessReportException.class, report("0D00").getClass());
        assertEquals(ClassReportException.class, report("13").getClass());
        assertEquals(ClockReportException.class, report("2001").getClass());
    }

    @Test
    public void gapsAndMalformedCodesAreUnknown() {
        assertEquals(UnknownReportException.class, report("18").getClass());
        assertEquals(UnknownReportException.class, report("21").getClass());

        Throwable tooLong = report("08011");
        assertEquals(UnknownReportException.class, tooLong.getClass());
        assertTrue(tooLong.getMessage().endsWith("08011"));
        assertEquals(UnknownReportException.class, report(null).getClass());
        assertEquals(UnknownReportException.class, report("").getClass());
    }
}
