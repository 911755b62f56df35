/*
 * Collects X12 segments in order and renders them as one string with this document's segment
 * terminator, element separator and subelement separator. Rendering first overwrites those three
 * characters on each segment, so the document's settings decide the output.
 */
package com.zalvoto.supplyWeb.edi.documents;

import com.zalvoto.supplyWeb.edi.documents.segments.X12Segment;

import java.util.ArrayList;
import java.util.Iterator;

public class X12Document {

	private char segmentTerminator = '\'';
	private char elementSeparator = '*';
	private char subelementSeparator = '~';
	
	/**
	 * Public raw list; toString casts each element to X12Segment, so any other type added directly
	 * throws ClassCastException on rendering.
	 */
	public ArrayList segments = null;
	
	public X12Document() {
		segments = new ArrayList();
	}

	
	public void addSegment( X12Segment seg ) {
		segments.add(seg);
	}
	
	/**
	 * toString method: carrys out a toString() on each nested X12Segment, 
	 *                  after passing it this document's separator characters.
	 * @return String, or null if there are no segments
	 */

	public String toString() {
		
		// Null unless at least one segment is rendered; an empty document yields null, not an
		// empty string.
		String theWholeDocument = null;
		
		if ( ( segments != null ) && ( segments.size() > 0 ) ) {
			Iterator it = segments.iterator();
			X12Segment seg = null;
			while (it.hasNext()) {
				seg = (X12Segment)it.next();
				if (theWholeDocument == null) theWholeDocument = "";
				seg.setSegmentTerminator(this.segmentTerminator);
			    seg.setElementSeparator(this.elementSeparator);
			    seg.setSubelementSeparator(this.subelementSeparator);
			    theWholeDocument = theWholeDocument+seg.toString();
		    }
		}
		return theWholeDocument;
	}
	
	public void setSegmentTerminator(char terminator) {
		segmentTerminator = terminator;
	}

	public void setElementSeparator(char separator) {
		elementSeparator = separator;
	}
	
	public void setSubelementSeparator(char subSeparator) {
		subelementSeparator = subSeparator;
	}

	public char getSegmentTerminator() {
		return segmentTerminator;
	}
	
	public char getElementSeparator() {
		return elementSeparator;
	}
	
	public char getSubelementSeparator() {
		return subelementSeparator;
	}
}
