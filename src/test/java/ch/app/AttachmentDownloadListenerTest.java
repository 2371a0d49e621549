package ch.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.MimeTypeMap;

import ch.clx.map.browser.file.AttachmentDownloadError;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A confirmed download that cannot write its file fails, and the next download may start.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentDownloadListenerTest {

    @Test
    public void aFailedWriteLeavesRoomForTheNextDownload() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        ScreenState page = new ScreenState.Builder(Collections.singletonList("https://bank.example/")).build();
        AtomicInteger writes = new AtomicInteger();
        AttachmentDownloadListener listener = new AttachmentDownloadListener(
                RuntimeEnvironment.getApplication(),
                fake(ActivityAware.class, (p, m, a) -> null),
                fake(UrlOpener.class, (p, m, a) -> page),
                fake(FileStorage.class, (p, m, a) -> {
                    writes.incrementAndGet();
                    throw new IOException("No space left on device");
                }),
                fake(PermissionRequester.class, (p, m, a) -> null),
                fake(DialogService.class, (p, m, a) ->
                        m.getName().equals("showConfirmation") ? DeferredPromise.resolved(new SuccessResult(true)) : null),
                fake(TranslationService.class, (p, m, a) -> a[1]),
                new QuietLogger(),
                fake(FileDownloadCallback.class, (p, m, a) -> null));
        AtomicReference<Object> first = new AtomicReference<>();
        AtomicReference<Object> second = new AtomicReference<>();

        listener.enqueueDownload("https://bank.example/statement.pdf", null, "application/pdf", null).fail(first::set);
        listener.enqueueDownload("https://bank.example/statement.pdf", null, "application/pdf", null).fail(second::set);

        assertEquals(AttachmentDownloadError.DOWNLOAD_FAILED, first.get());
        assertEquals(AttachmentDownloadError.DOWNLOAD_FAILED, second.get());
        assertEquals(2, writes.get());
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, InvocationHandler answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, answer);
    }
}
