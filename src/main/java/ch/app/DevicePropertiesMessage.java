package ch.app;

import com.vimeo.stag.UseStag;

import app.strings.L;

/**
 * A message for android specific information about the device.
 */
@UseStag(value = UseStag.FieldOption.ALL)
public class DevicePropertiesMessage extends TypedRequest<DevicePropertiesResponse> {

    public static final String TAG = "DevicePropertiesMessage";

    public DevicePropertiesMessage() {
        // The type string is taken from L at construction, separately from TAG.
        super(L.a(70));
    }
}
