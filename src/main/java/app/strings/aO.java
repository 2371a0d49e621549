package app.strings;

/**
 * Screen-reader callback (kind j): h() untrusted screen-reader apps, each read by index through
 * a (signer name), b (app label), c (package name), d (version name) and e (signature).
 */
public class aO extends q {
    private final String[] signerNames;
    private final String[] appLabels;
    private final String[] packageNames;
    private final String[] versionNames;
    private final String[] signatures;

    /**
     * The five arrays are read in parallel and must be of one length.
     */
    public aO(String[] signerNames, String[] appLabels, String[] packageNames, String[] versionNames, String[] signatures) {
        super(vjpwifg.c.j);
        this.signerNames = signerNames;
        this.appLabels = appLabels;
        this.packageNames = packageNames;
        this.versionNames = versionNames;
        this.signatures = signatures;
    }

    public int h() {
        return packageNames.length;
    }

    public String a(int index) {
        return signerNames[index];
    }

    public String b(int index) {
        return appLabels[index];
    }

    public String c(int index) {
        return packageNames[index];
    }

    public String d(int index) {
        return versionNames[index];
    }

    public String e(int index) {
        return signatures[index];
    }
}
