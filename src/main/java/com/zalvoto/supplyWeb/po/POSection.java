package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.account.Note;

/**
 * A part of a purchase order that can carry a note: the header or a detail line.
 */
public class POSection implements java.io.Serializable {

	public Note note;
}
