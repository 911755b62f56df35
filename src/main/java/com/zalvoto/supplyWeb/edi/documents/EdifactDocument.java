/*
 * Collects EDIFACT segments in order and renders them as one string, using the separator, release
 * and decimal characters held here. The characters are pushed into the segments only inside
 * toString, so document settings made any time before rendering decide the output.
 */
package com.zalvoto.supplyWeb.edi.documents;

import com.zalvoto.supplyWeb.edi.documents.segments.EdifactSegment;

import java.util.ArrayList;
import java.util.Iterator;

public class EdifactDocument {
	
	/**
	 * Defaults for the five service characters; each toString copies them onto every segment
	 * before asking it for its text.
	 */
	private char segmentTerminator = '\'';
	private char releaseChar = '?';
	private char elementSeparator = '+';
	private char subelementSeparator = ':';
	private char decimalChar = '.';
	
	/**
	 * Public and raw-typed; toString casts every element to EdifactSegment, so anything else added
	 * directly makes rendering throw ClassCastException.
	 */
	public ArrayList segments = null;
	
	
	public EdifactDocument() {
		segments = new ArrayList();
	}
	
	public void addSegment( EdifactSegment seg ) {
		segments.add(seg);
	}

	/**
	 * toString method: carrys out a toString() on each nested EdifactSegment, 
	 *                  after passing it this document's separator characters.
	 * @return String, or null if there are no segments
	 */
	public String toString() {
	
		// Stays null when the list is empty, so callers get null rather than an empty string.
		String theWholeDocument = null;
		
		if ( ( segments != null ) && ( segments.size() > 0 ) ) {
			Iterator it = segments.iterator();
			EdifactSegment seg = null;
			while (it.hasNext()) {
				seg = (EdifactSegment)it.next();
				if (theWholeDocument == null) theWholeDocument = "";
				// Overwrites whatever characters were set on the segment itself, so they do not
				// survive rendering.
				seg.setSegmentTerminator(this.segmentTerminator);
			    seg.setReleaseChar(this.releaseChar);
			    seg.setElementSeparator(this.elementSeparator);
			    seg.setSubelementSeparator(this.subelementSeparator);
			    seg.setDecimalChar(this.decimalChar);
			    theWholeDocument = theWholeDocument+seg.toString();
		    }
		}
		return theWholeDocument;
	}
	
	public void setSegmentTerminator(char terminator) {
		segmentTerminator = terminator;
	}
	
	public void setReleaseChar(char release) {
		releaseChar = release;
	}

	public void setElementSeparator(char separator) {
		elementSeparator = separator;
	}
	
	public void setSubelementSeparator(char subSeparator) {
		subelementSeparator = subSeparator;
	}
	
	public void setDecimalChar(char decimal) {
		decimalChar = decimal;
	}
	
	public char getSegmentTerminator() {  
		return segmentTerminator;
	}
	
	public char getReleaseChar() {
		return releaseChar;
	}
	
	public char getElementSeparator() {
		return elementSeparator;
	}
	
	public char getSubelementSeparator() {
		return subelementSeparator;
	}

	public char getDecimalChar() {
		return decimalChar;
	}
}
