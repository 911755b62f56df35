package com.zalvoto.supplyWeb.edi.documents.segments;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class X12ISATest {

	/**
	 * The interchange header keeps its fixed widths: ids are padded with blanks, the control
	 * number with leading zeros, and an empty qualifier falls back to ZZ.
	 */
	@Test
	public void headerFieldsKeepTheirFixedWidths() {
		X12ISA isa = new X12ISA();
		isa.setSenderId("ABC");
		isa.setReceiverIdQualifier("01");
		isa.setReceiverId("RECEIVER-ID-TOO-LONG");
		isa.setDate("261212");
		isa.setTime("1230");
		isa.setVersionId("00401");
		isa.setControlNo("42");
		assertEquals("ISA*00*          *00*          *ZZ*ABC            *01*RECEIVER-ID-TOO*261212*1230*U*00401*000000042*0*P*~'",
			isa.toString());
	}
}
