/*
 * A mutable holder for a signup code and a credential. Both fields stay null until their setters
 * are called.
 */
package com.fensatia.sdk;

import app.strings.StringTable;

/**
 * Contains the signup code and credential sent to a service.
 */
public class Signup {

    private String signupCode;
    private String credential;

    public String getCredential() {
        return credential;
    }

    public String getSignupCode() {
        return signupCode;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setSignupCode(String signupCode) {
        this.signupCode = signupCode;
    }

    /**
     * Builds a string-table prefix followed by signupCode, a closing quote, then the credential in
     * quotes and a closing brace. Unset fields print as "null".
     */
    @Override
    public String toString() {
        return StringTable.get(515) +
                signupCode + '\'' +
                ", credential='" + credential + '\'' +
                '}';
    }
}
