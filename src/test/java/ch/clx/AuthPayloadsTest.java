package ch.clx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import ch.app.DeviceActivationProto.DeviceFingerprint;

import com.google.protobuf.ByteString;

import java.util.Collections;

import org.junit.Test;

/**
 * The device-authentication payload on the wire. The message classes set themselves up without
 * the file descriptor (a hidden string), so building, writing and parsing run here.
 */
public class AuthPayloadsTest {

    private static DeviceFingerprint.Builder fingerprint() {
        return DeviceFingerprint.newBuilder()
                .setOsType("Android").setOsVersion("15").setHwMake("maker").setHwModel("model").setAppVersion("3.26");
    }

    private static AuthPayloads.DeviceAuthenticationResponse.DeviceAuthenticationResponseBuilder response() {
        AuthPayloads.DeviceAuthenticationResponse.DeviceAuthenticationResponseBuilder builder =
                AuthPayloads.DeviceAuthenticationResponse.newBuilder();
        builder.setAuthenticationToken(ByteString.copyFrom(new byte[] {1, 2, 3}));
        builder.setDeviceId("device-1");
        builder.setTenantId("tenant");
        builder.setAppVersion("3.26");
        builder.setDeviceFingerprint(fingerprint());
        builder.setSoftwareFingerprint("agent");
        builder.addAllNotificationTokens(Collections.singletonList(
                AuthPayloads.NotificationToken.newBuilder().setProviderType("FCM").setValue("push-token").build()));
        return builder;
    }

    @Test
    public void aDeviceAuthenticationResponseReadsBackWhatWasWritten() throws Exception {
        byte[] bytes = response().build().toByteArray();

        AuthPayloads.DeviceAuthenticationResponse read = AuthPayloads.DeviceAuthenticationResponse.parseFrom(bytes);

        assertArrayEquals(new byte[] {1, 2, 3}, read.getAuthenticationToken().toByteArray());
        assertEquals("device-1", read.getDeviceId());
        assertEquals("tenant", read.getTenantId());
        assertEquals("agent", read.getSoftwareFingerprint());
        assertEquals("model", read.getDeviceFingerprint().getHwModel());
        assertEquals(1, read.getNotificationTokensCount());
        assertEquals("FCM", read.getNotificationTokens(0).getProviderType());
        assertEquals("push-token", read.getNotificationTokens(0).getValue());
        assertArrayEquals(bytes, read.toByteArray());
    }

    @Test
    public void aSecondFingerprintOnTheWireIsMergedAndTokensAreAdded() throws Exception {
        AuthPayloads.DeviceAuthenticationResponse.DeviceAuthenticationResponseBuilder later =
                AuthPayloads.DeviceAuthenticationResponse.newBuilder();
        later.setDeviceFingerprint(DeviceFingerprint.newBuilder().setOsVersion("16").buildPartial());
        later.addAllNotificationTokens(Collections.singletonList(
                AuthPayloads.NotificationToken.newBuilder().setProviderType("HMS").setValue("other").build()));

        AuthPayloads.DeviceAuthenticationResponse read = AuthPayloads.DeviceAuthenticationResponse.parseFrom(
                response().build().toByteString().concat(later.buildPartial().toByteString()));

        assertEquals("16", read.getDeviceFingerprint().getOsVersion());
        assertEquals("maker", read.getDeviceFingerprint().getHwMake());
        assertEquals(2, read.getNotificationTokensCount());
        assertEquals("HMS", read.getNotificationTokens(1).getProviderType());
    }
}
