package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The offline auth, as the decrypted inner payload of an offline auth (OfflineAuthMessage) carries
 * it, in protocol-buffer wire format:
 * <pre>
 * Payload      { 1 id: string, 2 timestamp: int64, 3 body: Body, 4 key_material: string }
 * Body         { 1 title: string, 2 text: string, 3 multi_factor: MultiFactor,
 *                4 name_values: repeated NameValueData, 5 buttons: repeated ButtonData }
 * MultiFactor  { 1 app_pin: bool }
 * NameValueData { 1 name: string, 2 value: string }
 * ButtonData   { 1 label: string, 2 role: string, 3 pin: PinSetting }
 * PinSetting   { 1 required: bool }
 * </pre>
 * Unknown fields are skipped; absent ones read as empty, zero or false.
 */
public final class OfflineAuthCodec {
    private OfflineAuthCodec() {
    }

    /** Reads each field with the handler until the input ends. */
    private static void readFields(byte[] bytes, FieldHandler handler) throws InvalidMessageException {
        try {
            CodedReader reader = CodedReader.newInstance(bytes);
            for (int tag = reader.readTag(); tag != 0; tag = reader.readTag()) {
                if (!handler.read(tag >>> 3, reader)) {
                    reader.skipField(tag);
                }
            }
        } catch (InvalidMessageException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage());
        }
    }

    private static boolean readBool(CodedReader reader) throws IOException {
        return reader.readRawVarint64() != 0;
    }

    private static byte[] readMessage(CodedReader reader) throws IOException {
        return reader.readBytes().toByteArray();
    }

    private interface FieldHandler {
        /** Reads field number from reader and answers true, or answers false to skip it. */
        boolean read(int number, CodedReader reader) throws IOException;
    }

    public static final class Payload {
        private String id = "";
        private long timestamp;
        private Body body = new Body();
        private String keyMaterial = "";

        public static Payload parse(byte[] bytes) throws InvalidMessageException {
            final Payload envelope = new Payload();
            readFields(bytes, (number, reader) -> {
                switch (number) {
                    case 1:
                        envelope.id = reader.readString();
                        return true;
                    case 2:
                        envelope.timestamp = reader.readInt64();
                        return true;
                    case 3:
                        envelope.body = Body.parse(readMessage(reader));
                        return true;
                    case 4:
                        envelope.keyMaterial = reader.readString();
                        return true;
                    default:
                        return false;
                }
            });
            return envelope;
        }

        public String getId() {
            return id;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public Body getBody() {
            return body;
        }

        /** The version of the offline answer's generator (OtpListener's "major.minor"). */
        public String getKeyMaterial() {
            return keyMaterial;
        }
    }

    public static final class Body {
        private String title = "";
        private String text = "";
        private MultiFactor multiFactor;
        private final List<NameValueData> nameValues = new ArrayList<>();
        private final List<ButtonData> buttons = new ArrayList<>();

        public static Body parse(byte[] bytes) throws InvalidMessageException {
            final Body body = new Body();
            readFields(bytes, (number, reader) -> {
                switch (number) {
                    case 1:
                        body.title = reader.readString();
                        return true;
                    case 2:
                        body.text = reader.readString();
                        return true;
                    case 3:
                        body.multiFactor = MultiFactor.parse(readMessage(reader));
                        return true;
                    case 4:
                        body.nameValues.add(NameValueData.parse(readMessage(reader)));
                        return true;
                    case 5:
                        body.buttons.add(ButtonData.parse(readMessage(reader)));
                        return true;
                    default:
                        return false;
                }
            });
            return body;
        }

        /** args[0] is the Body; the keys select its text (OfflineAuthImpl's only call). */
        public static Object dispatch(Object[] args, int first, int second, int hash) {
            return ((Body) args[0]).text;
        }

        public String getTitle() {
            return title;
        }

        public boolean hasMultiFactor() {
            return multiFactor != null;
        }

        public MultiFactor getMultiFactor() {
            return multiFactor;
        }

        public List<NameValueData> getNameValues() {
            return Collections.unmodifiableList(nameValues);
        }

        public List<ButtonData> getButtons() {
            return Collections.unmodifiableList(buttons);
        }
    }

    public static final class MultiFactor {
        private boolean appPin;

        public static MultiFactor parse(byte[] bytes) throws InvalidMessageException {
            final MultiFactor multiFactor = new MultiFactor();
            readFields(bytes, (number, reader) -> {
                if (number != 1) {
                    return false;
                }
                multiFactor.appPin = readBool(reader);
                return true;
            });
            return multiFactor;
        }

        /** args[0] is the MultiFactor; the keys select whether an app PIN is required. */
        public static Object dispatch(Object[] args, int first, int second, int hash) {
            return ((MultiFactor) args[0]).appPin;
        }
    }

    public static final class NameValueData {
        private String name = "";
        private String value = "";

        public static NameValueData parse(byte[] bytes) throws InvalidMessageException {
            final NameValueData data = new NameValueData();
            readFields(bytes, (number, reader) -> {
                switch (number) {
                    case 1:
                        data.name = reader.readString();
                        return true;
                    case 2:
                        data.value = reader.readString();
                        return true;
                    default:
                        return false;
                }
            });
            return data;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static final class ButtonData {
        private String label = "";
        private String role = "";
        private PinSetting pinSetting = new PinSetting();

        public static ButtonData parse(byte[] bytes) throws InvalidMessageException {
            final ButtonData data = new ButtonData();
            readFields(bytes, (number, reader) -> {
                switch (number) {
                    case 1:
                        data.label = reader.readString();
                        return true;
                    case 2:
                        data.role = reader.readString();
                        return true;
                    case 3:
                        data.pinSetting = PinSetting.parse(readMessage(reader));
                        return true;
                    default:
                        return false;
                }
            });
            return data;
        }

        /** args[0] is the ButtonData; the keys select its PIN setting (LabelButton's call). */
        public static Object dispatchPinSetting(Object[] args, int first, int second, int hash) {
            return ((ButtonData) args[0]).pinSetting;
        }

        public String getLabel() {
            return label;
        }

        public String getRole() {
            return role;
        }

        public static final class PinSetting {
            private boolean required;

            public static PinSetting parse(byte[] bytes) throws InvalidMessageException {
                final PinSetting setting = new PinSetting();
                readFields(bytes, (number, reader) -> {
                    if (number != 1) {
                        return false;
                    }
                    setting.required = readBool(reader);
                    return true;
                });
                return setting;
            }

            public boolean isRequired() {
                return required;
            }
        }
    }
}
