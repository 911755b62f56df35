package com.zalvoto.supplyWeb.shipper;

import java.io.Serializable;

/**
 * Fixed set of the sources a shipper line item can be made from. Each type has the prefix that
 * marks its keys in the part selection lists ("prefix + key"), and tells whether the line item
 * must fulfill requirements or purchase order details.
 */
public class LineItemType implements Serializable {

	/** line item made from a release demand; fulfills its requirements */
	public static final LineItemType DEMAND = new LineItemType(1, "DEM", true);

	/** line item made from a discrete purchase order; fulfills its details */
	public static final LineItemType DISCRETE_PO_WITH_FULFILLMENT = new LineItemType(2, "DPO", true);

	/** line item of a supplier managed inventory part; no fulfillment */
	public static final LineItemType SMI = new LineItemType(3, "SMI", false);

	/** line item of an outside processing operation; no fulfillment */
	public static final LineItemType OUTSIDE_PROCESSING = new LineItemType(4, "OPS", false);

	private static final LineItemType[] LIST = {DEMAND, DISCRETE_PO_WITH_FULFILLMENT, SMI, OUTSIDE_PROCESSING};

	private final long id;
	private final String prefix;
	private final boolean fulfillmentRequired;

	private LineItemType(long id, String prefix, boolean fulfillmentRequired) {
		this.id = id;
		this.prefix = prefix;
		this.fulfillmentRequired = fulfillmentRequired;
	}

	public long getId() {
		return id;
	}

	/** The prefix that marks keys of this type in the selection lists. */
	public String getPrefix() {
		return prefix;
	}

	/** True when a line item of this type must fulfill requirements or PO details. */
	public boolean isFulfillmentRequired() {
		return fulfillmentRequired;
	}

	/**
	 * Compares by id rather than by identity, so a copy of a constant (for instance one read back
	 * from a serialized session) still matches it.
	 */
	public boolean hazyEquals(LineItemType other) {
		return other != null && other.id == id;
	}

	/**
	 * Returns the type whose prefix starts the given "prefix + key" string, or null when none
	 * does.
	 */
	public static LineItemType getByPrefixedKey(String prefixAndKey) {
		if (prefixAndKey == null)
			return null;
		for (int i = 0; i < LIST.length; i++) {
			if (prefixAndKey.startsWith(LIST[i].prefix))
				return LIST[i];
		}
		return null;
	}

	/** Returns the type with the given id, or null when there is none. */
	public static LineItemType getEnum(long id) {
		for (int i = 0; i < LIST.length; i++) {
			if (LIST[i].id == id)
				return LIST[i];
		}
		return null;
	}

	public boolean equals(Object o) {
		return (o instanceof LineItemType) && ((LineItemType) o).id == id;
	}

	public int hashCode() {
		return (int) id;
	}

	public String toString() {
		return prefix;
	}

	/** Keeps the constants unique when a session is read back. */
	private Object readResolve() {
		LineItemType type = getEnum(id);
		return type != null ? type : this;
	}
}
