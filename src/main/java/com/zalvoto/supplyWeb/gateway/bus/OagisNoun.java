/*
 * Lists the OAGIS nouns that OagisBod.parse can recognise; parse tries them in declaration order
 * and takes the first whose name starts the text after the verb, ignoring case, so
 * "ShowReceiveDelivery.BOD" yields ReceiveDelivery.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import java.util.Iterator;

import org.apache.commons.lang.enums.Enum;

/**
 * The subset of OAGIS nouns supported here.
 * @see OagisVerb
 */
public class OagisNoun extends Enum {

	public static final OagisNoun
		BOD = new OagisNoun("BOD"),

		PURCHASE_ORDER = new OagisNoun("PurchaseOrder"),
		RECEIVE_DELIVERY = new OagisNoun("ReceiveDelivery"),
		SHIPMENT = new OagisNoun("Shipment");

	private OagisNoun(String name) {
		super(name);
	}

    public static OagisNoun getEnum(String name) {
        return (OagisNoun) getEnum(OagisNoun.class, name);
    }
	
    public static Iterator iterator() {
       return iterator(OagisNoun.class);
    }

}
