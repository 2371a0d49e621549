/*
 * Models an ASN.1 set that can start empty, from a HeightArray, or from an element array, and
 * writes all its elements under tag 49.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class BlockedFocusSet extends Asn1Set {
	
	public BlockedFocusSet() {
	}
	
	public BlockedFocusSet(HeightArray collection) {
		super(collection);
	}

	public BlockedFocusSet(Element[] elements) {
	    super(false, elements);
	}

	// Header bytes (4 with tag, 3 without) plus the tagged length of each element.
	@Override
	public final int encodedLength(boolean withTag) throws IOException {
	    int i;
	    if(withTag) {
		    i = 4;
	    } else {
		    i = 3;
	    }
	    int j = elements.length;
        // Each element is measured tagged. For example, two elements of 5 bytes each with withTag
        // true give 4 + 5 + 5 = 14.
        for (int k = 0; k < j; k++) 
        	i += elements[k].toPrimitive().encodedLength(true); 
        return i;
	}
	
	@Override
	public final void encode(Asn1Writer out, boolean withTag) throws IOException {
		out.writeElements(withTag, 49, this.elements);
	}
}
