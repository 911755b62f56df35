package com.zalvoto.supplyWeb.shipper;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * Fixed set of the ways a buyer keys shipper line items (SC_LINE_ITEM_INDEX): by part only, by
 * part and pull signal, or by part and purchase order. The id is the stored key.
 */
public class LineItemIndexEnumerator implements Serializable {

	public static final LineItemIndexEnumerator PART_ONLY = new LineItemIndexEnumerator(1L, "Part");
	public static final LineItemIndexEnumerator PART_AND_PULL_SIGNAL = new LineItemIndexEnumerator(2L, "PartPullSignal");
	public static final LineItemIndexEnumerator PART_AND_PO = new LineItemIndexEnumerator(3L, "PartPo");

	private final long id;
	private final String name;

	private LineItemIndexEnumerator(long id, String name) {
		this.id = id;
		this.name = name;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Maps a stored id to its constant; an unknown or null id throws NoSuchElementException.
	 */
	public static LineItemIndexEnumerator getLineItemIndexEnumerator(Long id) {
		if (id != null) {
			switch (id.intValue()) {
				case 1:
					return PART_ONLY;
				case 2:
					return PART_AND_PULL_SIGNAL;
				case 3:
					return PART_AND_PO;
			}
		}
		throw new NoSuchElementException("LineItemIndexEnumerator not found with id=" + id);
	}

	public boolean equals(Object o) {
		return (o instanceof LineItemIndexEnumerator) && ((LineItemIndexEnumerator) o).id == id;
	}

	public int hashCode() {
		return (int) id;
	}

	public String toString() {
		return name;
	}
}
