package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import com.fensatia.sdk.push.config.PushConfig;
import com.fensatia.sdk.push.config.PushConfigType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushConfigServiceImplTest {
    private final ConfigProvider sdkTokens = new ConfigProvider() {
        @Override
        public String refresh() {
            return "sdk-token";
        }

        @Override
        public String current() {
            return "sdk-token";
        }
    };

    private static PushConfig appConfig() {
        return new PushConfigImpl().setSenderId("app-sender").setToken("app-token")
                .setPushConfigType(PushConfigType.FIREBASE_CLOUD_MESSAGING);
    }

    @Test
    public void theAppsUpdateIsKeptWhenTheAppDefinesNoSenderId() {
        // The sender id TrustedCertificateCallback finds when the app defines none.
        PushConfigServiceImpl service = new PushConfigServiceImpl(new SdkConfigProvider(
                () -> "", sdkTokens, new BaseUrlCallback()), new PushConfigProvider());
        service.updatePushConfig(appConfig());
        PushConfig config = service.getPushConfig();
        assertEquals("app-token", config.getToken());
        assertEquals("app-sender", config.getSenderId());
    }

    @Test
    public void aSenderIdTheSdkFindsMakesItsOwnConfigWin() {
        PushConfigServiceImpl service = new PushConfigServiceImpl(new SdkConfigProvider(() -> "sdk-sender", sdkTokens,
                new BaseUrlCallback()), new PushConfigProvider());
        service.updatePushConfig(appConfig());
        PushConfig config = service.getPushConfig();
        assertEquals("sdk-token", config.getToken());
        assertEquals("sdk-sender", config.getSenderId());
        assertEquals(PushConfigType.FIREBASE_CLOUD_MESSAGING, config.getPushConfigType());
    }
}
