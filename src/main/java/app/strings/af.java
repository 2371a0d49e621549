package app.strings;

/**
 * Keyboard-check callback (kind c).
 */
public class af extends q implements KeyboardData {
    private final boolean untrusted;
    private final String packageName;
    private final String appLabel;
    private final String signerName;
    private final String signature;
    private final String versionName;

    public af(boolean untrusted, String packageName, String appLabel, String signerName, String signature, String versionName) {
        super(vjpwifg.c.c);
        this.untrusted = untrusted;
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.signerName = signerName;
        this.signature = signature;
        this.versionName = versionName;
    }

    @Override // app.strings.KeyboardData
    public boolean isKeyboardUntrusted() {
        return untrusted;
    }

    @Override // app.strings.KeyboardData
    public String getKeyboardPackageName() {
        return packageName;
    }

    @Override // app.strings.KeyboardData
    public String getKeyboardAppLabel() {
        return appLabel;
    }

    @Override // app.strings.KeyboardData
    public String getKeyboardSignerName() {
        return signerName;
    }

    @Override // app.strings.KeyboardData
    public String getKeyboardSignature() {
        return signature;
    }

    @Override // app.strings.KeyboardData
    public String getKeyboardVersionName() {
        return versionName;
    }
}
