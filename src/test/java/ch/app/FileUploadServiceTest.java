package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ch.clx.map.hardening.IHardeningProvider;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Two uploads in flight: each server answer settles the promise of the upload that sent it.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadServiceTest {

    @Test
    public void eachResponseSettlesItsOwnUpload() {
        List<Function1<HttpResponse<String>, ?>> sent = new ArrayList<>();
        FileUploadService service = new FileUploadService(
                fake(IHardeningProvider.class, args -> true),
                fake(FileStorage.class, args -> new File("upload.pdf")),
                new QuietLogger(),
                fake(FileDownloader.class, args -> sent.add((Function1<HttpResponse<String>, ?>) args[0])),
                fake(UserAgentProvider2.class, args -> "agent"));
        AtomicReference<String> first = new AtomicReference<>();

        service.upload("https://example.com/a", "a.pdf", null).done(result -> first.set(result.value));
        ChainablePromise<ValueWrapper<String>> second = service.upload("https://example.com/b", "b.pdf", null);
        sent.get(0).invoke(HttpResponse.success("stored a", Collections.emptyMap()));

        assertEquals("stored a", first.get());
        assertTrue(second.isPending());
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.util.function.Function<Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.apply(args));
    }
}
