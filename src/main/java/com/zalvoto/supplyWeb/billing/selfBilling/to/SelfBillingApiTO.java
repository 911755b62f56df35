/*
 * Carries one gateway self billing invoice as plain values: identifiers and amounts fixed by the
 * constructor, a few settable extras (id, purpose code, header and detail flex field collections)
 * and a growing list of shippers. addShipper creates each Shipper and appends it, returning it so
 * the caller can attach taxes with addTax. Shippers and taxes keep the order they were added in.
 * Amounts are Double, so null can stand for an absent value, unlike the primitive long ids.
 */
package com.zalvoto.supplyWeb.billing.selfBilling.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A self billing invoice received through the gateway: its header values, the shippers it bills with their taxes, and the flex field values of header and details.
 */
public class SelfBillingApiTO implements java.io.Serializable {

	/**
	 * Not set by the constructor; stays 0 until setSelfBillId is called.
	 */
	private long selfBillId;
	private String purposeCode;
	/**
	 * Held as given, with no element type fixed here; null until set.
	 */
	private Collection hdrFlexFldColl;
	private Collection dtlFlexFldColl;

	public long getSelfBillId() {
		return selfBillId;
	}

	public void setSelfBillId(long selfBillId) {
		this.selfBillId = selfBillId;
	}

	public String getPurposeCode() {
		return purposeCode;
	}

	public void setPurposeCode(String purposeCode) {
		this.purposeCode = purposeCode;
	}

	public Collection getHdrFlexFldColl() {
		return hdrFlexFldColl;
	}

	public void setHdrFlexFldColl(Collection hdrFlexFldColl) {
		this.hdrFlexFldColl = hdrFlexFldColl;
	}

	public Collection getDtlFlexFldColl() {
		return dtlFlexFldColl;
	}

	public void setDtlFlexFldColl(Collection dtlFlexFldColl) {
		this.dtlFlexFldColl = dtlFlexFldColl;
	}

	/**
	 * These header values have getters but no setters, so only the constructor sets them.
	 */
	private long buyerSupplierId;
	private long facilityId;
	private long shipToId;
	private long shipFromId;
	private long currencyId;
	private String invoiceNo;
	private EzDate invoiceDate;
	private EzDate dueDate;
	private Double amount;
	private Double surcharge;
	private String taxId;
	private Double tax;
	private Double total;
	/**
	 * Created empty and grown only through addShipper; getShippers returns this same list, so
	 * additions made through it reach this object.
	 */
	private Collection shippers = new ArrayList();

	public SelfBillingApiTO(long buyerSupplierId, long facilityId, long shipToId, long shipFromId, long currencyId, String invoiceNo,
			EzDate invoiceDate, EzDate dueDate, Double amount, Double surcharge, String taxId, Double tax, Double total) {
		this.buyerSupplierId = buyerSupplierId;
		this.facilityId = facilityId;
		this.shipToId = shipToId;
		this.shipFromId = shipFromId;
		this.currencyId = currencyId;
		this.invoiceNo = invoiceNo;
		this.invoiceDate = invoiceDate;
		this.dueDate = dueDate;
		this.amount = amount;
		this.surcharge = surcharge;
		this.taxId = taxId;
		this.tax = tax;
		this.total = total;
	}

	/** Adds a billed shipper line and returns it, to add its taxes to. */
	public Shipper addShipper(long partId, String shipperNo, EzDate shipperDate, String partNo, double quantity, String unitOfMeasure,
			String poNumber, Double unitPrice, Double totalAmount) {
		// Shipper's constructor is package-private, so code outside this package gets shippers
		// only through this method, which also appends them to the invoice.
		Shipper shipper = new Shipper(partId, shipperNo, shipperDate, partNo, quantity, unitOfMeasure, poNumber, unitPrice, totalAmount);
		shippers.add(shipper);
		return shipper;
	}

	public Collection getShippers() {
		return shippers;
	}

	public long getBuyerSupplierId() {
		return buyerSupplierId;
	}

	public long getFacilityId() {
		return facilityId;
	}

	public long getShipToId() {
		return shipToId;
	}

	public long getShipFromId() {
		return shipFromId;
	}

	public long getCurrencyId() {
		return currencyId;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public EzDate getInvoiceDate() {
		return invoiceDate;
	}

	public EzDate getDueDate() {
		return dueDate;
	}

	public Double getAmount() {
		return amount;
	}

	public Double getSurcharge() {
		return surcharge;
	}

	public String getTaxId() {
		return taxId;
	}

	public Double getTax() {
		return tax;
	}

	public Double getTotal() {
		return total;
	}

	/** One shipper line billed by the invoice, with its taxes. */
	public static class Shipper implements java.io.Serializable {

		private long partId;
		private String shipperNo;
		private EzDate shipperDate;
		private String partNo;
		/**
		 * A primitive, so the caller must supply a number such as 0 when no quantity is known.
		 */
		private double quantity;
		private String unitOfMeasure;
		private String poNumber;
		private Double unitPrice;
		private Double totalAmount;
		/**
		 * Each element is a three-slot Object array, not a typed class.
		 */
		private Collection taxes = new ArrayList();

		Shipper(long partId, String shipperNo, EzDate shipperDate, String partNo, double quantity, String unitOfMeasure, String poNumber,
				Double unitPrice, Double totalAmount) {
			this.partId = partId;
			this.shipperNo = shipperNo;
			this.shipperDate = shipperDate;
			this.partNo = partNo;
			this.quantity = quantity;
			this.unitOfMeasure = unitOfMeasure;
			this.poNumber = poNumber;
			this.unitPrice = unitPrice;
			this.totalAmount = totalAmount;
		}

		/** Adds a tax: its code, the amount it is taken on and the tax amount. */
		public void addTax(String taxCode, Double taxableAmount, Double taxAmount) {
			// Stored positionally as {taxCode, taxableAmount, taxAmount}; readers must index and
			// cast in that order, for example element 2 cast to Double for the tax amount. Null
			// amounts are stored as null.
			taxes.add(new Object[] {taxCode, taxableAmount, taxAmount});
		}

		public long getPartId() {
			return partId;
		}

		public String getShipperNo() {
			return shipperNo;
		}

		public EzDate getShipperDate() {
			return shipperDate;
		}

		public String getPartNo() {
			return partNo;
		}

		public double getQuantity() {
			return quantity;
		}

		public String getUnitOfMeasure() {
			return unitOfMeasure;
		}

		public String getPoNumber() {
			return poNumber;
		}

		public Double getUnitPrice() {
			return unitPrice;
		}

		public Double getTotalAmount() {
			return totalAmount;
		}

		/** The taxes, each as {code, taxable amount, tax amount}. */
		public Collection getTaxes() {
			return taxes;
		}
	}
}
