package ch.app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ch.clx.map.logging.LogLevel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.junit.Test;

public class BaseLoggerTest {
    @Test
    public void eachLevelMethodLogsAtItsLevel() {
        List<String> lines = new ArrayList<>();
        BaseLogger logger = new BaseLogger(new LogStore() {
            @Override
            public void appendLog(String logContent) {
                lines.add(logContent);
            }

            @Override
            public Object trimLogs(int keepIteration, Continuation<? super Unit> completion) {
                return Unit.INSTANCE;
            }

            @Override
            public Object getLogEntries(Continuation<? super List<LogEntity>> completion) {
                return new ArrayList<LogEntity>();
            }
        }) {
            @Override
            public void writeLog(String message, LogLevel level, Throwable throwable) {
            }
        };
        logger.logWarning("disk low");
        logger.logInfo("started");
        assertEquals(Arrays.asList("WARNING - disk low ", "INFO - started "), lines);
    }
}
