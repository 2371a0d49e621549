package app.strings;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens streams by a name that the native b maps first; callers always get back a NamedInputStream
 * carrying the name they passed in, not the mapped one.
 */
public class AssetOpener {

	private Context context;

	private AssetOpener(Context context) {
		this.context = context;
	}

	public static AssetOpener create(Context context) {
		return new AssetOpener(context);
	}

	public InputStream openAsset(String filename) throws IOException {

		// A null from b means the name has no mapping and ends in the IOException below.
		String assetName = b(filename);

		// Builds the error message prefix
		char[] chars = new char[52];
		chars[47] = (char) (0xffffb27b ^ 0xffffb210);
		chars[48] = (char) (chars[47] ^ 0xe);
		chars[13] = (char) (chars[48] ^ 0xb);
		chars[24] = (char) (chars[47] ^ 0x1b);
		chars[37] = (char) (chars[13] ^ 0xb);
		chars[9] = (char) (chars[48] ^ 0x45);
		chars[29] = (char) (chars[47] ^ 0x4b);
		chars[20] = (char) (chars[13] ^ 0xb);
		chars[17] = (char) (chars[20] ^ 6);
		chars[18] = (char) (chars[17] ^ 0x16);
		chars[3] = (char) (chars[48] ^ 9);
		chars[32] = (char) (chars[3] ^ 0x18);
		chars[38] = (char) (chars[37] ^ 3);
		chars[8] = (char) (chars[32] ^ 0);
		chars[41] = (char) (chars[24] ^ 0x15);
		chars[1] = (char) (chars[13] ^ 1);
		chars[35] = (char) (chars[20] ^ 0x45);
		chars[50] = (char) (chars[3] ^ 0x56);
		chars[21] = (char) (chars[9] ^ 0);
		chars[19] = (char) (chars[38] ^ 0x14);
		chars[4] = (char) (chars[3] ^ 8);
		chars[10] = (char) (chars[50] ^ 0x55);
		chars[33] = (char) (chars[21] ^ 0x52);
		chars[36] = (char) (chars[24] ^ 0x14);
		chars[26] = (char) (chars[35] ^ 0x72);
		chars[7] = (char) (chars[13] ^ 1);
		chars[43] = (char) (chars[35] ^ 0);
		chars[44] = (char) (chars[41] ^ 7);
		chars[25] = (char) (chars[41] ^ 0x45);
		chars[49] = (char) (chars[48] ^ 0x1c);
		chars[11] = (char) (chars[13] ^ 0x1e);
		chars[0] = (char) (chars[37] ^ 0x26);
		chars[6] = (char) (chars[10] ^ 1);
		chars[42] = (char) (chars[50] ^ 0x5e);
		chars[28] = (char) (chars[47] ^ 6);
		chars[46] = (char) (chars[41] ^ 0x45);
		chars[23] = (char) (chars[24] ^ 0);
		chars[31] = (char) (chars[28] ^ 3);
		chars[51] = (char) (chars[41] ^ 0x45);
		chars[22] = (char) (chars[0] ^ 2);
		chars[2] = (char) (chars[35] ^ 0x55);
		chars[15] = (char) (chars[46] ^ 0x73);
		chars[27] = (char) (chars[13] ^ 1);
		chars[14] = (char) (chars[25] ^ 0);
		chars[39] = (char) (chars[11] ^ 0x19);
		chars[16] = (char) (chars[50] ^ 0x5f);
		chars[30] = (char) (chars[3] ^ 9);
		chars[12] = (char) (chars[22] ^ 0x24);
		chars[45] = (char) (chars[11] ^ 9);
		chars[5] = (char) (chars[12] ^ 0x45);
		chars[40] = (char) (chars[12] ^ 0xb);
		chars[34] = (char) (chars[13] ^ 0x17);

		String errorMsg = new String(chars).intern();

		// Both failure paths share the same message prefix, so it is built before branching.
		if (assetName != null) {
			try {
				return new NamedInputStream(context.getAssets().open(assetName), filename);
			} catch (FileNotFoundException e) {
				throw new IOException(errorMsg + filename);
			}
		}

		throw new IOException(errorMsg + filename);
	}

	/**
	 * Returns null instead of throwing when dir is null, so callers must check for null.
	 */
	public InputStream openFile(String dir, String filename) throws IOException {

		if (dir == null) {
			return null;
		}

		String file = b(filename);

		// Builds the error message prefix
		char[] chars = new char[52];
		chars[20] = (char) (0xffffbd5e ^ 0xffffbd3b);
		chars[36] = (char) (chars[20] ^ 1);
		chars[44] = (char) (chars[20] ^ 7);
		chars[26] = (char) (chars[36] ^ 0x36);
		chars[22] = (char) (chars[20] ^ 0x24);
		chars[8] = (char) (chars[36] ^ 0x10);
		chars[35] = (char) (chars[36] ^ 0x44);
		chars[21] = (char) (chars[44] ^ 0x42);
		chars[3] = (char) (chars[21] ^ 0x4c);
		chars[16] = (char) (chars[20] ^ 0);
		chars[15] = (char) (chars[44] ^ 0x31);
		chars[6] = (char) (chars[8] ^ 0x1a);
		chars[4] = (char) (chars[16] ^ 1);
		chars[24] = (char) (chars[8] ^ 4);
		chars[29] = (char) (chars[22] ^ 0x61);
		chars[12] = (char) (chars[3] ^ 9);
		chars[51] = (char) (chars[12] ^ 0x45);
		chars[49] = (char) (chars[36] ^ 0x1d);
		chars[10] = (char) (chars[22] ^ 0x2e);
		chars[11] = (char) (chars[49] ^ 9);
		chars[31] = (char) (chars[21] ^ 0x4e);
		chars[14] = (char) (chars[21] ^ 0);
		chars[42] = (char) (chars[24] ^ 0x14);
		chars[19] = (char) (chars[21] ^ 0x52);
		chars[50] = (char) (chars[6] ^ 0x54);
		chars[32] = (char) (chars[50] ^ 0x4e);
		chars[37] = (char) (chars[49] ^ 0x1c);
		chars[43] = (char) (chars[3] ^ 0x4c);
		chars[9] = (char) (chars[35] ^ 0);
		chars[40] = (char) (chars[31] ^ 0);
		chars[13] = (char) (chars[12] ^ 0xb);
		chars[17] = (char) (chars[13] ^ 0xd);
		chars[46] = (char) (chars[11] ^ 0x50);
		chars[33] = (char) (chars[3] ^ 0x1e);
		chars[28] = (char) (chars[4] ^ 9);
		chars[1] = (char) (chars[11] ^ 0x1f);
		chars[25] = (char) (chars[36] ^ 0x44);
		chars[0] = (char) (chars[4] ^ 0x27);
		chars[41] = (char) (chars[12] ^ 0);
		chars[18] = (char) (chars[14] ^ 0x55);
		chars[48] = (char) (chars[46] ^ 0x45);
		chars[34] = (char) (chars[15] ^ 0x2a);
		chars[39] = (char) (chars[22] ^ 0x28);
		chars[2] = (char) (chars[8] ^ 1);
		chars[38] = (char) (chars[9] ^ 0x46);
		chars[23] = (char) (chars[25] ^ 0x50);
		chars[5] = (char) (chars[39] ^ 0x49);
		chars[30] = (char) (chars[11] ^ 0x15);
		chars[27] = (char) (chars[4] ^ 0xb);
		chars[47] = (char) (chars[6] ^ 5);
		chars[7] = (char) (chars[3] ^ 3);
		chars[45] = (char) (chars[18] ^ 0xc);

		String errorMsg = new String(chars).intern();

		if (file != null) {
			char[] separator = { (char) (0x1d4d ^ 0x1d62) };
			// The path is dir, one separator character, then the mapped name.
			String fileName = dir + new String(separator).intern() + file;

			try {
				// The file opened uses the mapped name, but the stream reports the original
				// filename.
				return new NamedInputStream(new FileInputStream(fileName), filename);
			} catch (FileNotFoundException e) {
				throw new IOException(errorMsg + filename);
			}
		}

		throw new IOException(errorMsg + filename);
	}

	private final static String tag = "sarom";

	/**
	 * Returns null for names it cannot map.
	 */
	private native String b(String s);

}
