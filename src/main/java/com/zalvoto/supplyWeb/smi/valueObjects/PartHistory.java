/*
 * Records a part's transactions as Detail objects added to one ArrayList in call order. One
 * addDetail form leaves the inventory levels null. Readers get that same list, either whole or
 * through an iterator.
 */
package com.zalvoto.supplyWeb.smi.valueObjects;

import com.zalvoto.supplyWeb.util.EzDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The inventory history of an SMI part: one detail per transaction, with its type, quantity and the inventory levels in force.
 */
public class PartHistory implements java.io.Serializable {


	/**
	 * Raw collection of Detail objects, kept in insertion order with duplicates kept; Detail is
	 * Serializable, so serializing the history also serializes its details.
	 */
	private Collection details = new ArrayList();

	/**
	 * Minimum and maximum stay null here, so readers must check getMinimum and getMaximum for
	 * null.
	 */
	public void addDetail(String transactionType, Double quantity, EzDate date) {
		details.add(new Detail(transactionType, quantity, null, null, date));
	}

	public void addDetail(String transactionType, Double quantity, Double minimum, Double maximum, EzDate date) {
		details.add(new Detail(transactionType, quantity, minimum, maximum, date));
	}

	/**
	 * Returns the list itself, not a copy: adding to or removing from it changes this history.
	 */
	public Collection getDetails() {
		return details;
	}

	public Iterator getDetailIterator() {
		return details.iterator();
	}

	/** One transaction of the history. */
	public static class Detail implements java.io.Serializable {

		private String transactionType;
		private Double quantity;
		private Double minimum;
		private Double maximum;
		private EzDate date;

		public Detail(String transactionType, Double quantity, Double minimum, Double maximum, EzDate date) {
			this.transactionType = transactionType;
			this.quantity = quantity;
			this.minimum = minimum;
			this.maximum = maximum;
			this.date = date;
		}

		public String getTransactionType() {
			return transactionType;
		}

		public Double getQuantity() {
			return quantity;
		}

		public Double getMinimum() {
			return minimum;
		}

		public Double getMaximum() {
			return maximum;
		}

		public EzDate getDate() {
			return date;
		}
	}
}
