package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.fensatia.sdk.smartmessage.SmartMessageStatus;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The synced inbox items and their read statuses, as the SDK's message store keeps them. */
@RunWith(RobolectricTestRunner.class)
public class InboxStoreTest {
    private SQLiteDatabase db;

    @Before
    public void open() {
        SdkDatabase.initialize(new AeadDataCipher(new byte[16]));
        db = SdkDatabase.open(RuntimeEnvironment.getApplication());
        db.execSQL("DROP TABLE IF EXISTS i");
    }

    private static SyncRecord record(byte id, String service) {
        SyncModels.Item item = new SyncModels.Item(new ItemKey(new byte[]{id}), SyncModels.Kind.CALL_TO_ACTION,
                new byte[]{7, id});
        return new SyncRecord(item, SyncModels.State.SYNCED, service);
    }

    @Test
    public void savedItemsReloadAndADeletedOrUnreadableRowIsGone() {
        SqliteBackgroundStore store = new SqliteBackgroundStore(db);
        store.save(record((byte) 1, "svc-a"));
        store.save(record((byte) 2, "svc-b"));
        store.delete(new ItemKey(new byte[]{2}));
        ContentValues broken = new ContentValues();
        SdkDatabase.putEncodedString(broken, "a", "broken");
        SdkDatabase.putEncryptedBytes(broken, "b", new byte[]{1});
        SdkDatabase.putEncryptedInt(broken, "c", 1);
        SdkDatabase.putEncodedString(broken, "d", "svc-a");
        db.insert("i", null, broken);

        List<SyncRecord> all = store.loadAll();

        assertEquals(1, all.size());
        SyncRecord loaded = all.get(0);
        assertEquals(new ItemKey(new byte[]{1}), loaded.getItem().getKey());
        assertEquals(SyncModels.Kind.CALL_TO_ACTION, loaded.type());
        assertArrayEquals(new byte[]{7, 1}, loaded.getItem().getPayload());
        assertEquals(SyncModels.State.SYNCED, loaded.getState());
        assertEquals("svc-a", loaded.ownerId());
    }

    @Test
    public void aStatusIsUpdatedOnlyOnceInsertedAndIsGoneWhenRemoved() {
        ChildrenDrawingOrderStore statuses = new ChildrenDrawingOrderStore(db);
        MessageCategory cta = MessageCategory.CALL_TO_ACTION;

        assertNull(statuses.updateStatus(SmartMessageStatus.READ, cta, "msg-1", "svc-a"));
        assertNull(statuses.findStatus(cta, "msg-1", "svc-a"));

        statuses.insert(SmartMessageStatus.UNREAD, cta, "msg-1", "svc-a");
        assertEquals(SmartMessageStatus.READ, statuses.updateStatus(SmartMessageStatus.READ, cta, "msg-1", "svc-a"));
        assertEquals(SmartMessageStatus.READ, statuses.findStatus(cta, "msg-1", "svc-a"));
        assertNull(statuses.findStatus(MessageCategory.USER_NOTIFICATION, "msg-1", "svc-a"));

        statuses.remove(cta, "msg-1", "svc-a");
        assertNull(statuses.findStatus(cta, "msg-1", "svc-a"));
    }
}
