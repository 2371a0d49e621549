package app.strings;

public class NativeLauncher {
	
	private static String libraryName = "libjni_proxy_launcher.so";
	
	/**
	 * Always passes the fixed library name together with the caller's path.
	 */
	public static void loadLibrary(String path) {
		a(libraryName, path);
	}
	
	private static native void a(String library, String path);
}
