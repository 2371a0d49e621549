package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

import app.strings.StringTable;

/**
 * Implementation of the {@link PipeStreams} interface.
 */
public final class DeferrableAuth implements PipeStreams
{

    public int mode = 1;
    public AppMultifactor multifactor = null;
    public DeferrableAuth parent = null;

    public int handle;
    public java.lang.String remoteName;
    public Engine engine;

    public OutputStream buffer;

    public InputStream input = null;
    public Hashtable<java.lang.String,java.lang.String> properties = new Hashtable<java.lang.String,java.lang.String>();

    public java.lang.String[] values = new java.lang.String[0];
    public java.lang.String[] names = new java.lang.String[0];

    public int version;
    public java.lang.String label;

    public final java.lang.Object lock = new java.lang.Object();

    public DeferrableAuth() throws IOException {
        reset();
    }

    private void reset() throws IOException
    {
        handle = -1;

        buffer = new PendingBuffer();
        synchronized(lock) {
            if(input != null)
            {
                try {
                    input.close();
                } catch (Exception e) {}

                input = null;
            }

            lock.notify();
        }
    }

    //Get the input stream, blocks until data has been set
    @Override
    public final InputStream source() throws IOException
    {

        if (handle == -1)
        {

            // flush any buffered data
            buffer.flush();

            // wait until data arrives
            synchronized (lock)
            {
                if (input == null)
                {
                    try {
                        lock.wait();
                    } catch (Exception e) {}

                }
            }
        }

        return input;
    }

    @Override
	public final OutputStream sink() throws IOException
    {
        return buffer;
    }
    @Override
    public final DataOutputStream dataSink() throws IOException
    {
        return new DataOutputStream(buffer);
    }

    //release the current handle and reset the streams
    @Override
    public final void flush() throws IOException
    {
        if (handle != -1)
        {
            engine.release(handle);
            reset();
        }
    }

    public final class PendingBuffer extends ByteArrayOutputStream
    {

        @Override
        public final void flush() throws IOException
        {
            if (handle != -1) throw new IOException(StringTable.getString(2250));

            super.flush();
            byte[] data = this.toByteArray();
            handle = engine.handler.process(parent,remoteName,mode,properties,data);
        }
    }

    public final void setData(int version, java.lang.String label, java.lang.String[] names, java.lang.String[] values, byte[] data) throws IOException
    {
        this.version = version;
        this.label = label;
        this.names = names;
        this.values = values;

        synchronized(lock) {
            input = new ByteArrayInputStream(data);
            lock.notify();
        }
    }
    @Override
    public final DataInputStream dataSource() throws IOException
    {
        return new DataInputStream(source());
    }
}
