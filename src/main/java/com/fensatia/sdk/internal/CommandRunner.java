/*
 * Launches an external process from an argument array and reads its standard output line by line
 * until the stream ends, then closes all three process streams, destroys the process and waits for
 * it. An exception stops reading and returns whatever lines were already collected. Any other
 * throwable gets the same stream cleanup before it is rethrown.
 */
package com.fensatia.sdk.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class CommandRunner {
	// Runs the command and collects its output lines; on failure the lines read so far are returned.
	public static ArrayList<String> run(String[] command) {
		ArrayList<String> lines = new ArrayList<>();
		java.lang.Process process = null;
		try {
			process = java.lang.Runtime.getRuntime().exec(command);
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			// Reading ends only when readLine returns null, which happens once the child closes
			// its standard output.
			while (true) {
				String line = reader.readLine();
				if (line == null) {
					break;
				}
				lines.add(line);
			}
			try {
				process.getOutputStream().close();
			} catch (IOException ignored) {
			}
			try {
				process.getInputStream().close();
			} catch (IOException ignored) {
			}
			try {
				// The error stream is closed without being read.
				process.getErrorStream().close();
			} catch (IOException ignored) {
			}
			process.destroy();
			process.waitFor();
			return lines;
		} catch (Exception e) {
			return lines;
		} catch (Throwable th) {
			// process stays null when exec itself threw, leaving nothing to clean up.
			if (process != null) {
				try {
					process.getOutputStream().close();
				} catch (IOException ignored) {
				}
				try {
					process.getInputStream().close();
				} catch (IOException ignored) {
				}
				try {
					process.getErrorStream().close();
				} catch (IOException ignored) {
				}
				try {
					process.destroy();
					process.waitFor();
				} catch (Exception ignored) {
				}
			}
			// Failures during cleanup are swallowed, so the original throwable is the one that
			// propagates.
			throw th;
		}
	}
}
