package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;

import ch.clx.map.messaging.MessengerError;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.strings.StringTable;

/**
 * The page-to-app bus: page JSON through MessengerImpl.fetchString to a registrar's handler and
 * back, built by hand the way Dagger builds it (MessengerImpl, then the BrowserPlugin).
 */
@RunWith(RobolectricTestRunner.class)
public class MessengerImplTest {
    private final Dialogs dialogs = new Dialogs();
    private final MessengerImpl messenger = new MessengerImpl(new QuietLogger(), new GsonBuilder());

    public MessengerImplTest() {
        new DialogMessageRegistrar(messenger, () -> dialogs);
    }

    @Test
    public void requestReachesItsHandlerAndTheReplyComesBack() {
        JsonObject request = request(ConfirmationMessage.TAG, "id-1");
        request.addProperty("title", "Delete bindings");
        request.addProperty("content", "All of them?");
        dialogs.answer = DeferredPromise.resolved(new SuccessResult(true));

        JsonObject reply = JsonParser.parseString(resolvedValue(messenger.fetchString(request.toString(), "session"))).getAsJsonObject();

        assertEquals("Delete bindings", dialogs.title);
        assertEquals("All of them?", dialogs.content);
        assertEquals("id-1", reply.get("uniqueMessageId").getAsString());
        assertTrue(reply.get("success").getAsBoolean());
    }

    @Test
    public void aRejectedRequestComesBackAsTheErrorJson() {
        dialogs.answer = DeferredPromise.rejected(MessengerError.INVALID_DATA);

        String payload = resolvedValue(messenger.fetchString(request(ConfirmationMessage.TAG, "id-2").toString(), "session"));

        JsonObject reply = JsonParser.parseString(payload).getAsJsonObject();
        assertEquals("id-2", reply.get("uniqueMessageId").getAsString());
        assertEquals("MessengerError" + StringTable.get(709) + "InvalidData", reply.get("code").getAsString());
    }

    @Test
    public void anUnknownTagOrBadJsonIsRejectedWithoutReachingAHandler() {
        assertSame(MessengerError.UNRECOGNIZED_TAG, rejection(messenger.fetchString(request(ConfirmationMessage.TAG + "-unknown", "id-3").toString(), "session")));
        assertSame(MessengerError.MISSING_TAG, rejection(messenger.fetchString("{\"uniqueMessageId\":\"id-4\"}", "session")));
        assertSame(MessengerError.INVALID_FORMAT, rejection(messenger.fetchString("[1, 2]", "session")));
        assertNull(dialogs.title);
    }

    private static JsonObject request(String tag, String id) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag);
        json.addProperty("uniqueMessageId", id);
        return json;
    }

    private static String resolvedValue(ChainablePromise<String> promise) {
        String[] value = new String[1];
        promise.done(v -> value[0] = v);
        assertTrue(promise.isResolved());
        return value[0];
    }

    private static Tag rejection(ChainablePromise<String> promise) {
        Tag[] reason = new Tag[1];
        promise.fail(r -> reason[0] = r);
        assertFalse(promise.isResolved());
        return reason[0];
    }

    /** Records the confirmation it is asked for and answers with a given promise. */
    private static final class Dialogs implements DialogService {
        String title;
        String content;
        ChainablePromise<SuccessResult> answer;

        @Override
        public AlertDialog createDialog(Context context, DialogInfo dialogInfo) {
            throw new UnsupportedOperationException();
        }

        @Override
        public ChainablePromise<DefaultEvent> showAlert(String first, String second) {
            throw new UnsupportedOperationException();
        }

        @Override
        public ChainablePromise<SuccessResult> showConfirmation(String first, String second) {
            title = first;
            content = second;
            return answer;
        }

        @Override
        public ChainablePromise<ToastResult> showToast(String text, Integer number) {
            throw new UnsupportedOperationException();
        }
    }
}
