/*
 * Holds a certificate identifier together with its certificate chain, returns each through the
 * EmCert getters, and renders both in toString.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.EmCert
import java.security.cert.Certificate

class EmCertImpl (
    private val emCertId: String,
    certificateChain: List<Certificate>
) : EmCert {
    /**
     * Assigned in init from the constructor parameter, so the field holds the same list reference
     * the caller passed in.
     */
    private val certificateChain: List<Certificate>


    override fun getCertificateChain(): List<Certificate> {
        val i: Int = branchCounter + 113
        branchState = i % 128
        val mutableList = certificateChain
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return mutableList
    }

    /**
     * Returns the id only when branchState + 15 is even; for example, branchState 1 gives 16.
     */
    override fun getEmCertId(): String {
        val i: Int = branchState + 15
        branchCounter = i % 128
        if (i % 2 == 0) {
            return emCertId
        }
        throw NullPointerException()
    }

    /**
     * For an id of a and an empty chain the result is EmCert{emCertId='a', certificateChain=[]},
     * since the chain uses its own list toString.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder("EmCert{emCertId=\'")
            .append(emCertId)
            .append("', certificateChain=")
            .append(certificateChain)
            .append('}')
            .toString()
        val i: Int = branchCounter + 35
        branchState = i % 128
        i % 2
        return stringBuilder
    }

    init {
        this.certificateChain = certificateChain
    }

    companion object {
        // Counters that steer the opaque branch checks in this class.
        private var branchState = 1
        private var branchCounter = 0
    }
}
