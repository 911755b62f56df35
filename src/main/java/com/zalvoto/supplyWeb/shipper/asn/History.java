package com.zalvoto.supplyWeb.shipper.asn;

/**
 * One ASN sent for a shipper, as shown in the shipper's ASN history: its id,
 * ASN number, creation time (user format) and purpose text ("Original",
 * "Cancellation", ...).
 */
public class History implements java.io.Serializable {

    public String asnId = null;
    public String asnNumber = null;
    public String createDate = null;
    public String purposeCode = null;

    public History() {
    }
}
