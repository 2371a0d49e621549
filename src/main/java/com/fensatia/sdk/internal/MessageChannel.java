package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.strings.StringTable;

/**
 * Writes are buffered in memory until a flush; a handle of -1 means no transport channel is open
 * yet.
 */
public class MessageChannel implements StreamConnection {
	public ChannelManager clock;
	public String host;
	public int type;
	public boolean flag;
	public int sessionId;
	public int state = 0;
	public boolean active = true;
	public int handle = -1;
	public OutputStream output = new ChannelOutput();
	public InputStream input;

	@Override
	public final DataInputStream openDataInputStream() throws IOException {
		return new DataInputStream(openInputStream());
	}

	@Override
	public final InputStream openInputStream() throws IOException {
		// pending output is flushed first, which opens the channel
		if (handle == -1) {
			output.flush();
		}
		return this.input;
	}

	@Override
	public final OutputStream openOutputStream() throws IOException {
		return output;
	}

	@Override
	public final DataOutputStream openDataOutputStream() throws IOException { return new DataOutputStream(output); }

	@Override
	public final void close() throws IOException {
		// Only an open channel is closed; the handle is released before being cleared so the
		// manager gets the real value, and a fresh buffer lets the next flush open a new channel.
		if (this.handle != -1) {
			try {
				this.output.close();
			} catch (Exception ignored) {
			} finally {
				this.output = null;
			}
			try {
				this.input.close();
			} catch (Exception ignored) {
			} finally {
				this.input = null;
			}
			this.clock.release(handle);
			handle = -1;
			this.output = new ChannelOutput();
			if (this.input != null)
				this.input.close();
		}
	}

	public final class ChannelOutput extends ByteArrayOutputStream {
		@Override
		public final void flush() throws IOException {
			super.flush();
			// the first flush opens the channel, later ones send on the open handle
			if (MessageChannel.this.handle == -1) {
				MessageChannel.this.sendRequest(this.toByteArray());
			} else {
				MessageChannel.this.clock.transport.send(MessageChannel.this.active,
                                                               MessageChannel.this.handle,
                                                               this.toByteArray());
			}
			// Clearing after sending means each flush sends only the bytes written since the
			// previous flush.
			super.reset();
		}
	}

	public MessageChannel() throws IOException {
		if (this.input != null)
			this.input.close();
	}

	/**
	 * The value is handed to transport.open by the next sendRequest.
	 */
	public final void setStateReady() {
		state = 3;
	}

	/**
	 * The handle is forgotten without being released, and any unflushed bytes are discarded.
	 */
	public final void reset() throws IOException {
		this.handle = -1;
		this.output = new ChannelOutput();
		if (this.input != null)
			this.input.close();
	}

	public Connection configure(ChannelManager clock, String url, int type, boolean flag) throws IOException {
		this.clock = clock;
		// the number after the last ':' is parsed separately from the host part
		int portIndex = url.lastIndexOf(':');
		// The text after the last ':' must be a number, e.g. a url ending ":443" gives sessionId
		// 443; anything else throws NumberFormatException.
		this.sessionId = Integer.parseInt(url.substring(portIndex + 1));
		// The host starts three characters past the first match of the table string and stops
		// before that last ':'.
		this.host = url.substring(url.indexOf(StringTable.get(884)) + 3, portIndex);
		this.type = type;
		this.flag = flag;
		return this;
	}

	public final void write(byte[] message) throws IOException {
		// Incoming bytes are dropped while no request has been sent.
		if (this.input != null) {
			((ResponseInputStream) this.input).append(message, message.length);
		}
	}

	/**
	 * The flag is passed to every later transport.send.
	 */
	public final void disable() {
		this.active = false;
	}

	public final void sendRequest(byte[] message) throws IOException {
		// The new input stream exists before open runs, so writes made on this channel from then
		// on reach it and not an earlier one.
		this.input = new ResponseInputStream();
		this.handle = this.clock.transport.open(
				this,
				this.state,
				this.host,
				this.sessionId,
				message);
	}
}
