/*
 * Checks Build.TAGS for a marker string that is decoded at run time and reports the result through
 * event.setStatus. decrypt works through the input two characters at a time. Each block goes
 * through 16 rounds, and each half-round calls a static four-int method that is found reflectively
 * and cached in ReflectionCache.methods under a fixed key. A second cached reflective method then
 * moves the shared DecodeContext cursor to the next block. The static initializer fills the byte
 * table and the four key characters before check can run.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import app.strings.StringTable;

/**
 * Reports 1 when Build.TAGS contains the decrypted marker, otherwise 0.
 */
public final class BuildTagsCheck implements ConnectionContextCheck {
	/**
	 * A null TAGS gives status 0 without decoding anything. Otherwise the status is 1 only if TAGS
	 * contains the decoded marker.
	 */
	@Override
	public final void check(ConnectionContextEvent event) {
		String tags = Build.TAGS;

		if ((tags != null ? 39 : 68) != 68) {
			int next = checkStateA + 25;
			checkStateB = next % 128;
			if (next % 2 == 0) {
				int length = KeyEvent.getDeadChar(0, 0) + 27;
				Object[] objArr = new Object[1];
				decrypt("", length, objArr);
				// contains compares characters, so the intern call does not change the outcome.
				if ((tags.contains(((String) objArr[0]).intern()) ? 0 : 1) != 0) {
					event.setStatus(0);
					return;
				}
			} else {
				int length = KeyEvent.getDeadChar(0, 0) + 9;
				Object[] objArr = new Object[1];
				decrypt("", length, objArr);
				if (!tags.contains(((String) objArr[0]).intern())) {
					event.setStatus(0);
					return;
				}
			}
			event.setStatus(1);
			int after = checkStateA + 83;
			checkStateB = after % 128;
			int parity = after % 2;
			return;
		}
		event.setStatus(0);
	}

	// Decrypts char pairs over 16 rounds; each half-round is looked up and invoked reflectively.
	private static void decrypt(String str, int length, Object[] result) {
		try {
			Object value;
			if ((str != null ? 0 : 1) != 1) {
				int next = stateA + 75;
				stateB = next % 128;
				if (next % 2 == 0) {
					str.toCharArray();
					try {
						throw null;
					} catch (Throwable e) {
						throw e;
					}
				}
				value = str.toCharArray();
				int after = stateB + 89;
				stateA = after % 128;
				int parity = after % 2;
			} else {
				value = str;
			}
			char[] input = (char[]) value;
			DecodeContext cursor = new DecodeContext();
			// The output is as long as the input, and the final String takes the first length
			// characters, so length must not exceed the input's length.
			char[] output = new char[input.length];
			cursor.position = 0;
			char[] block = new char[2];
			// Each pass reads input[position] and input[position + 1], so the input length must be
			// even.
			blocks: while (true) {
				int position = cursor.position;
				if ((position < input.length ? 96 : 9) == 9) {
					break;
				}
				block[0] = input[position];
				position++;
				block[1] = input[position];
				// sum starts at 58224 and drops by 40503 after every round. After the first round
				// it is 58224 - 40503 = 17721, and int arithmetic carries it through all 16
				// rounds.
				int sum = 58224;
				int round = 0;
				Throwable failure;
				while (true) {
					if ((round < 16 ? 0 : 1) != 1) {
						int step = stateA + 119;
						stateB = step % 128;
						int parity = step % 2;
						char right = block[1];
						// Additive operators bind tighter than ^, so this is (block[0] + sum) XOR
						// ((block[0] << 4) + the masked key).
						int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (key1 ^ 0xb51133c992594483L);
						int shifted = block[0] >>> 5;
						char roundKey = key2;
						Object[] roundArgs;
						Map methods;
						Object method;
						try {
							roundArgs = new Object[4];
							roundArgs[3] = (int) roundKey;
							roundArgs[2] = shifted;
							roundArgs[1] = mixed;
							roundArgs[0] = (int) right;
							methods = ReflectionCache.methods;
							// The first lookup misses, so the class is loaded and its method
							// stored under this key. Later rounds and later calls reuse the cached
							// Method.
							method = methods.get(1213107429);
						} catch (Throwable e) {
							failure = e;
							break;
						}
						String methodName = StringTable.get(1096);
						char decoded;
						try {
							if (method == null) {
								Class cipherClass = (Class) ReflectionCache.loadClass(331
										- (ViewConfiguration.getTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777259,
										(char) (55312 - Color.alpha(0)));
								Class[] paramTypes = new Class[4];
								Class<Integer> intType = int.class;
								paramTypes[0] = intType;
								paramTypes[1] = intType;
								paramTypes[2] = intType;
								paramTypes[3] = intType;
								method = cipherClass.getMethod(methodName, paramTypes);
								methods.put(1213107429, method);
							}
							// The target is static, so invoke gets null as its receiver. Its
							// result must be a Character for the unboxing cast to succeed.
							decoded = (Character) ((Method) method).invoke(null, roundArgs);
						} catch (Throwable e) {
							failure = e;
							break;
						}
						// The right half is replaced first, and the left half's input is then
						// computed from the new right value, so the two half-rounds cannot be
						// swapped.
						block[1] = decoded;
						char left = block[0];
						int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (key3 ^ 0xb51133c992594483L);
						int shiftedRight = block[1] >>> 5;
						char leftKey = key0;
						char decodedLeft;
						try {
							Object[] leftArgs = new Object[4];
							leftArgs[3] = (int) leftKey;
							leftArgs[2] = shiftedRight;
							leftArgs[1] = mixedRight;
							leftArgs[0] = (int) left;
							Object leftMethod = methods.get(1213107429);
							if (leftMethod == null) {
								int classIndex = 331 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								Class cipherClass = (Class) ReflectionCache.loadClass(classIndex,
										(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42,
										(char) (KeyEvent.getDeadChar(0, 0) + 55312));
								Class[] paramTypes = new Class[4];
								Class<Integer> intType = int.class;
								paramTypes[0] = intType;
								paramTypes[1] = intType;
								paramTypes[2] = intType;
								paramTypes[3] = intType;
								leftMethod = cipherClass.getMethod(methodName, paramTypes);
								methods.put(1213107429, leftMethod);
							}
							decodedLeft = (Character) ((Method) leftMethod).invoke(null, leftArgs);
						} catch (Throwable e) {
							failure = e;
							break;
						}
						block[0] = decodedLeft;
						sum -= 40503;
						round++;
						continue;
					}
					// The decoded pair is written at the cursor's current position before the
					// advance method runs. The next pass reads whatever position that reflective
					// call leaves in the cursor.
					int blockStart = cursor.position;
					output[blockStart] = block[0];
					output[blockStart + 1] = block[1];
					try {
						Object[] advanceArgs = new Object[2];
						advanceArgs[1] = cursor;
						advanceArgs[0] = cursor;
						Map methods = ReflectionCache.methods;
						Object method = methods.get(1507354776);
						if (method == null) {
							int classIndex = 831 - ExpandableListView.getPackedPositionChild(0L);
							int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 63;
							float minVolume = AudioTrack.getMinVolume();
							Class advanceClass = (Class) ReflectionCache.loadClass(classIndex, classLength,
									(char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13784));
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							Object[] nameHolder = new Object[1];
							// The advance method's name is built by decodeBytes from byteTable and
							// is not stored as a literal.
							decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
							method = advanceClass.getMethod((String) nameHolder[0], Object.class, Object.class);
							methods.put(1507354776, method);
						}
						((Method) method).invoke(null, advanceArgs);
						continue blocks;
					} catch (Throwable e) {
						failure = e;
					}
					break;
				}
				// Method.invoke wraps the target's own exception in InvocationTargetException, so
				// when a cause is present it is thrown in place of the wrapper.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// Any Throwable from above, checked or not, leaves decrypt through sneakyThrow without
			// wrapping.
			result[0] = new String(output, 0, length);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Field initializers and the static block run in textual order, so this null is assigned
	 * before initTables runs and does not overwrite the table.
	 */
	private static byte[] byteTable = null;
	private static int byteTableOffset;
	private static int stateA;
	private static int stateB;
	private static int checkStateA;
	private static int checkStateB;
	private static char key0;
	private static char key1;
	private static char key2;
	private static char key3;

	static {
		// initTables runs first, and the counters and key characters are then set, so all of them
		// hold values before any check call.
		initTables();
		stateA = 0;
		stateB = 1;
		checkStateA = 0;
		checkStateB = 1;
		key0 = '\uff3c';
		key1 = '\uf3c6';
		key2 = '\ue8eb';
		key3 = '\uf997';
	}

	/**
	 * Builds a byte array of length 1 - 2 * count, so count must be 0 or less. The first byte
	 * comes from base, and each later byte is the previous value plus the next byteTable entry,
	 * read from an index set by offset. When the table is null the start value and index are
	 * shifted first.
	 */
	private static void decodeBytes(short base, int offset, int count, Object[] decodedObject) {
		byte[] table = byteTable;
		int length = 1 - count * 2;
		int index = 4 - offset * 3;
		int value = base * 4 + 112;
		byte[] bytes = new byte[length];
		int position = -1;
		int last = length - 1;
		if (table == null) {
			value += last;
			index++;
			position = -1;
		}
		while (true) {
			position++;
			bytes[position] = (byte) value;
			if (position == last) {
				// The two-argument String constructor treats 0 as the high byte, so each byte
				// becomes one char between 0 and 255.
				decodedObject[0] = new String(bytes, 0);
				return;
			}
			value = table[index] + value;
			index++;
		}
	}

	/**
	 * Public, so it can be called again, and each call replaces byteTable and byteTableOffset.
	 */
	public static void initTables() {
		byteTable = new byte[]{};
		byteTableOffset = 125;
	}

	/**
	 * Same erased-generic rethrow as in AuthImpl: the Throwable is thrown as-is, and the return
	 * type lets callers write "throw sneakyThrow(e)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
