package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.util.Iterator;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * OAGIS Verb/Noun pair. See {@link OagisVerb} and {@link OagisNoun} for constraints.
 */
public class OagisBod {

	private OagisVerb verb;
	private OagisNoun noun;

	public OagisBod(OagisVerb verb, OagisNoun noun) {
		super();
		if (verb == null) { throw new IllegalArgumentException("Verb can't be null"); }
		if (noun == null) { throw new IllegalArgumentException("Noun can't be null"); }
		this.verb = verb;
		this.noun = noun;
	}

	public OagisVerb getVerb() {
		return verb;
	}

	public OagisNoun getNoun() {
		return noun;
	}
	
	/**
	 * Two BODs are equal when both verb and noun match; the enum constants are singletons.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof OagisBod)) {
			return false;
		}
		if (this == other) {
			return true;
		}
		final OagisBod rhs = (OagisBod) other;
		return new EqualsBuilder()
			.append(getVerb(), rhs.getVerb())
			.append(getNoun(), rhs.getNoun())
			.isEquals();
    }
    
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getVerb())
            .append(getNoun())
            .toHashCode();
    }
    
    /**
     * Parses the input {@link String} for a matching bod. OAGIS
     * headers set a "BODType" property to a values like 'GetPurchaseOrder' 
     * or 'ShowReceiveDelivery.BOD'.
     * 
     * @param string Input string.
     * @return {@link OagisBod} object found in <code>string</code>.
     * @throws ItemNotFoundException If no match found.
     */
    public static OagisBod parse(String string) throws ItemNotFoundException {
    	
		// A missing header is reported as not found, like any unmatched value.
		if (string == null) {
			throw new ItemNotFoundException();
		}
    	
    	OagisVerb verb = null;
		OagisNoun noun = null;
    	
		// Matching is case-insensitive and by prefix, in declaration order; the first match wins.
		// "GetPurchaseOrder" gives Get with "PurchaseOrder" left over.
		for (Iterator i = OagisVerb.iterator(); i.hasNext(); ) {
			OagisVerb tmp = (OagisVerb) i.next();
			if (string.toLowerCase().startsWith(tmp.getName().toLowerCase())) {
				verb = tmp;
				break;
			}
		}
		
    	if (verb != null) {
    		// One leading dot is dropped, so "ShowReceiveDelivery.BOD" leaves
    		// "ReceiveDelivery.BOD", which matches ReceiveDelivery. Text after the noun is
    		// ignored.
    		String s = string.substring(verb.getName().length());
    		if (s.startsWith(".")) {
    			s = s.substring(1);
    		}
			for (Iterator i = OagisNoun.iterator(); i.hasNext(); ) {
				OagisNoun tmp = (OagisNoun) i.next();
				if (s.toLowerCase().startsWith(tmp.getName().toLowerCase())) {
					noun = tmp;
					break;
				}
			}
    	}
    	
    	// Error 9031 carries the original string, whether the verb or the noun failed.
    	if ((verb == null) || (noun == null)) {
			throw new ItemNotFoundException(9031, string);
    	}
    	
    	return new OagisBod(verb, noun);
    }

    /**
     * Concatenation of the {@link #getVerb verb} and {@link #getNoun noun}.
     */
    public String toString() {
    	// No separator, so Show plus Shipment gives "ShowShipment", which parse reads back to the
    	// same pair.
    	return getVerb().getName() + getNoun().getName();
    }
	
}
