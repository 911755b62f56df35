package com.zalvoto.supplyWeb.shipper.asn;

import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.shipper.Shipper;

import java.io.File;

/**
 * An advance shipping notice being created, resent or cancelled: the shipper it
 * announces, its row in SC_ASN (which keeps the document text), its ASN number
 * and the file the document is written to for the gateway to send.
 * Every field is public and starts null.
 */
public class ASN {

	public Shipper shipper = null;
	public ScShipperHdrBean shipperHdrBean = null;
	public ScAsnBean asnBean = null;
	public String asnId = null;
	public File file = null;

	public ASN() {
	}
}
