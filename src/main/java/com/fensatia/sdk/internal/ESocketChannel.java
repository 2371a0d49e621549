package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import app.strings.StringTable;

public final class ESocketChannel implements StreamChannel {
    public PeerCertificate commonName = null;
    public byte[] challenge = null;
    public byte[] certificate = null;
    public byte[] signature = null;
    public byte[] storedPeerData = new byte[0];
    public boolean authenticated = false;

    @Override
    public final void prepare() throws IllegalArgumentException, IOException {}
    public final void deliverResponse( int opcode, int code, java.lang.String reason, java.lang.String[] header, java.lang.String[] value, byte[] data2 ) throws IOException
    {
        synchronized ( callbacks )
        {
            java.lang.Object callback = callbacks.get( opcode );
            if( null != callback && callback instanceof DeferrableAuth )
                ((DeferrableAuth)callback).onResponse( code, reason, header, value, data2 );
        }
    }

    public final void cancel( int opcode ) throws IOException
    {
        synchronized ( callbacks )
        {
            try {
                writer.writeClose( opcode, StringTable.get( 1151 ));
            }
            finally
            {
                callbacks.remove( opcode );
            }
        }
    }

    public final void deliverData( int opcode, byte[] data )   throws IOException
    {
        synchronized ( callbacks )
        {
            java.lang.Object callback = callbacks.get( opcode );
            if( null != callback && callback instanceof ConnectionHandler )
                ((ConnectionHandler)callback).onData( data );
        }
    }

    public final void validateCommonName()  throws IOException
    {
        if( null == expectedCommonName && !trustedName.equals( commonName.subjectName ))
        {
            throw new IOException( "eSocket common name validation failed. Expected CN: " + trustedName + " Company CN: " + commonName.subjectName );
        }

        if(null != expectedCommonName )
        {
            if( !expectedCommonName.equals( commonName.subjectName ))
            {
                throw new IOException( "eSocket common name validation failed. Expected CN: " + expectedCommonName + " Company CN: " + commonName.subjectName );
            }
        }
    }

    public final void removeCallback( int opcode )  throws IOException
    {
        synchronized ( callbacks )
        {
            callbacks.remove( opcode );
        }
    }

    private CommandReader reader = null;

    public final Channel connect( ESocketChannel sp, java.lang.String commonName, java.lang.String attributes ) throws IOException
    {
        this.expectedCommonName   = commonName;
        InputStream is = null;
        ByteArrayOutputStream os = null;

        if( null == attributes ) throw new RuntimeException( "name is null" );

        int queryIndex = attributes.indexOf( ";" );
        java.lang.String query = "";

        if( queryIndex > 0 ) {
            query = attributes.substring( queryIndex );
            attributes = attributes.substring( 0, queryIndex );
        }

        int portIndex = attributes.lastIndexOf( ':' );

        if( attributes.length() <= (portIndex + 1) ) throw new RuntimeException( "No port specified." );

        java.lang.String port = attributes.substring( portIndex + 1 );
        this.port   = Integer.parseInt( port );

        trustedName = attributes.substring( 10, portIndex );

        java.lang.String url = "socket://" + trustedName + ":" + port + query;

        if( null != sp ) {
            ConnectionHandler connSetup = new RegisterListener();
            connSetup.reset();
            connSetup.configure();
            connection = (StreamChannel) connSetup.open(sp, url, 3, false);
            is = connection.openInputStream();
            os = new SocketOutputBuffer(connection.openOutputStream());
        } else {
            connection = (StreamChannel) NameValue.open( url );
            is = new BufferedSocketInput( connection.openInputStream() );
            os = new ChunkedOutputBuffer( new SocketOutputBuffer( connection.openOutputStream() ));
        }

        reader = new CommandReader( this, is, callbackHandler, decoder );
        writer = new CommandWriter( this, os, callbackHandler );
        try {
            session = sessionStore.load( url );
        } catch (PingCallback e) {
            session = null;
        }

        if (null == session) {
            session = new SessionState();
            storedPeerData = new byte[0];
        } else {
            storedPeerData = session.peerData;
        }

        for(int i = 3; i > 0; i-- )
        {
            // send HELLO
            try {
                writer.writeCommand( 217, null, null );
            }
            catch( IOException e )
            {
                throw new IOException( "eSocket handshaking interrupted. Failed to send users's certificate. " + e.getMessage() );
            }

            // receive HELLO
            try
            {
                int msg = reader.readCommand();
                if( msg == 217 )
                    i = 0;
                else if( msg == 227 ) {
                    if( i == 1 )
                        throw new IOException( "Unable to renew user certificate." );
                    continue;
                }
                else
                    throw new IOException( "HelloCertCmd expected." );
            }
            catch(IOException e)
            {
                throw new IOException( "eSocket handshaking interrupted. Expecting company's certificate. " + e.getMessage() );
            }
        }

        // send challenge
        boolean gotLocalCert = storedPeerData != null &&
                session.peerData != null &&
                ByteUtil.matches( storedPeerData, session.peerData ) &&
                session.sessionKey != null &&
                session.sessionSecret != null &&
                session.sessionId != null &&
                session.sessionToken != null;
        if( !gotLocalCert )
        {
            try
            {
                writer.writeCommand( 205, null, null );
            }
            catch( IOException e )
            {
                throw new IOException( "eSocket handshaking interrupted. Failed to send company's challenge. " + e.getMessage() );
            }

            // receive challenge response
            try
            {
                int msg = reader.readCommand();
                if( msg != 206 )
                    throw new IOException( "ChalRespCmd expected." );
            }
            catch( IOException e )
            {
                throw new IOException( "eSocket handshaking interrupted. Failed to receive company's challenge response and user's challenge. " + e.getMessage() );
            }
        }

        // send finished
        try
        {
            writer.writeCommand( 218, null, null );
        }
        catch( Exception e )
        {
            throw new IOException( "eSocket handshaking interrupted. Failed to send finished command. " + e.getMessage() );
        }


        java.lang.Thread t = new java.lang.Thread( reader );
        t.start();
        try {
            sessionStore.save(url, session);
        } catch (PingCallback e) {
            // a session that cannot be saved does not stop the connection
        }
        return this;
    }

    public final void cancelCallback( int opcode )   throws IOException
    {
        synchronized ( callbacks )
        {
            java.lang.Object callback = callbacks.get( opcode );
            if( null != callback && callback instanceof ConnectionHandler ) {
                try {
                    ((ConnectionHandler) callback).onCancelled();
                }
                finally
                {
                    callbacks.remove( opcode );
                }
            }
        }
    }

    // Stores the callback under the next free id (1..65534) and returns that id.
    public final synchronized int addCallback( java.lang.Object callback ) {
        while( true ) {
            if ( nextId <= 65535) {
                if ( nextId == 65535) {
                    nextId = 1;
                }

                if ( callbacks.containsKey( nextId )) {
                    nextId++;
                    continue;
                }
                callbacks.put( nextId, callback );
            }
            return nextId++;
        }
    }

    private int nextId = 1;

    public final int channelId;
    private final ServerCallbackHandler callbackHandler;
    private final SessionStore sessionStore;
    private final MessageDecoder decoder;

    public ESocketChannel( ServerCallbackHandler serverCallBackHandler, SessionStore persistentConnection, MessageDecoder decoder, int port )
    {
        callbackHandler = serverCallBackHandler;
        sessionStore = persistentConnection;
        this.decoder = decoder;
        this.channelId = port;
    }

    @Override
    public final InputStream openInputStream() throws IOException
    {
        if( null == connection ) throw new IOException();
        return reader;
    }

    @Override
    public final DataInputStream openDataInputStream() throws IOException
    {
        return new DataInputStream( openInputStream() );
    }

    private int port;
    private StreamChannel connection;
    private java.lang.String trustedName;
    public CommandWriter writer = null;

    @Override
    public final OutputStream openOutputStream() throws IOException
    {
        if( null == connection ) throw new IOException();
        return writer;
    }

    @Override
    public final DataOutputStream openDataOutputStream() throws IOException
    {
        if( null == connection ) throw new IOException();
        return new DataOutputStream( writer );
    }

    @Override
    public final void close() throws IOException
    {
        if( null != connection )
        {
            try {
                notifyClosed();
            }
            finally
            {
                connection.close();
            }
        }
    }

    public SessionState session = null;
    public java.lang.String expectedCommonName = null;
    public final Hashtable<Integer, java.lang.Object> callbacks = new Hashtable<Integer, java.lang.Object>();

    public final void notifyClosed() throws IOException        {
        synchronized ( callbacks )
        {
            Enumeration<Integer> keys = callbacks.keys();
            while( keys.hasMoreElements() ) {
                Integer key = keys.nextElement();
                try{
                    java.lang.Object obj = callbacks.get(key);
                    if (obj instanceof ConnectionHandler)
                        ((ConnectionHandler) obj).onClosed();
                    else if (obj instanceof DeferrableAuth)
                        ((DeferrableAuth) obj).onConnectionClosed();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
