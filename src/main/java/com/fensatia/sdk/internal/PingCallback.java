/*
 * Checked exception offering only the default and message constructors.
 */
package com.fensatia.sdk.internal;

public class PingCallback extends Exception {

    public PingCallback(){
        super();
    }

    public PingCallback(java.lang.String message){
        super(message);
    }
}
