package com.zalvoto.supplyWeb.edi.documents.segments;

/**
 *	Service string advice: lists the separator, decimal and release characters in use.
 */
public class EdifactUNA extends EdifactSegment {

	public String getName() {
		return "UNA";
	}

	public String toString() {
		
		// The order is fixed by the UNA layout: component separator, element separator, decimal
		// mark, release character, a reserved space, then the terminator; with the defaults this
		// gives "UNA:+.? '".
		return ( "UNA" + subelementSeparator + elementSeparator + decimalChar + releaseChar + ' ' + segmentTerminator );
		
	}
}
