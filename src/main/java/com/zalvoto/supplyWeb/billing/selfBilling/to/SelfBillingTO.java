/*
 * Holds one self billing invoice for display: header values set one at a time, a page header, and
 * an ordered list of shippers, each with its own taxes. Shippers are made only through addShipper,
 * which stamps each one with the invoice's current facility id, so setEzFacilityId has to be
 * called first; WebBrowseFacade.getSelfBillingTO keeps that order. Taxes hang off each shipper
 * through addTax and are read back with getTaxIterator in the order they were added.
 */
package com.zalvoto.supplyWeb.billing.selfBilling.to;

import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SwCurrency;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A self billing invoice as its view screen shows it: the header amounts, the parties (page header) and the shippers it bills with their taxes.
 */
public class SelfBillingTO implements java.io.Serializable {

	private long selfBillId;
	/**
	 * A Long so it can be absent; addShipper turns null into 0 for the shippers.
	 */
	private Long ezFacilityId;
	private String invoiceNo;
	private EzDate invoiceDate;
	private EzDate dueDate;
	private SwCurrency amount;
	private SwCurrency surcharge;
	private SwCurrency tax;
	private SwCurrency total;
	private String taxCode;
	/**
	 * Header-level flex fields, held as given; each shipper has its own collection.
	 */
	private Collection flexFields;
	/**
	 * Null until set; the facade treats a null page header as invoice not found before returning.
	 */
	private PageHeaderStyle1 pageHeader;

	public long getSelfBillId() {
		return selfBillId;
	}

	public void setSelfBillId(long selfBillId) {
		this.selfBillId = selfBillId;
	}

	public Long getEzFacilityId() {
		return ezFacilityId;
	}

	public void setEzFacilityId(Long ezFacilityId) {
		this.ezFacilityId = ezFacilityId;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public EzDate getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(EzDate invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public EzDate getDueDate() {
		return dueDate;
	}

	public void setDueDate(EzDate dueDate) {
		this.dueDate = dueDate;
	}

	public SwCurrency getAmount() {
		return amount;
	}

	public void setAmount(SwCurrency amount) {
		this.amount = amount;
	}

	public SwCurrency getSurcharge() {
		return surcharge;
	}

	public void setSurcharge(SwCurrency surcharge) {
		this.surcharge = surcharge;
	}

	public SwCurrency getTax() {
		return tax;
	}

	public void setTax(SwCurrency tax) {
		this.tax = tax;
	}

	public SwCurrency getTotal() {
		return total;
	}

	public void setTotal(SwCurrency total) {
		this.total = total;
	}

	public String getTaxCode() {
		return taxCode;
	}

	public void setTaxCode(String taxCode) {
		this.taxCode = taxCode;
	}

	public Collection getFlexFields() {
		return flexFields;
	}

	public void setFlexFields(Collection flexFields) {
		this.flexFields = flexFields;
	}

	public PageHeaderStyle1 getPageHeader() {
		return pageHeader;
	}

	public void setPageHeader(PageHeaderStyle1 pageHeader) {
		this.pageHeader = pageHeader;
	}

	private Collection shippers = new ArrayList();

	/** Adds a billed shipper and returns it, to add its taxes to. */
	public Shipper addShipper(String shipperNo, EzDate shipperDate, String partNo, double quantity, String unitOfMeasure,
			String poNumber, SwCurrency unitPrice, SwCurrency totalAmount, Collection flexFields) {
		// The facility id is copied now: setting it after this call does not change shippers
		// already added, and shippers added while it is still null get 0.
		Shipper shipper = new Shipper(shipperNo, shipperDate, partNo, quantity, unitOfMeasure, poNumber, unitPrice, totalAmount,
				ezFacilityId == null ? 0L : ezFacilityId.longValue(), flexFields);
		shippers.add(shipper);
		return shipper;
	}

	/**
	 * Iterates the shippers in the order addShipper was called.
	 */
	public Iterator getShipperIterator() {
		return shippers.iterator();
	}

	/** One shipper line billed by the invoice. */
	public static class Shipper implements java.io.Serializable {

		private String shipperNo;
		private EzDate shipperDate;
		private String partNo;
		private double quantity;
		private String unitOfMeasure;
		private String poNumber;
		private SwCurrency unitPrice;
		private SwCurrency totalAmount;
		/**
		 * Copied from the invoice at creation; 0 when the invoice had none.
		 */
		private long ezFacilityId;
		private Collection flexFields;
		private Collection taxes = new ArrayList();

		Shipper(String shipperNo, EzDate shipperDate, String partNo, double quantity, String unitOfMeasure, String poNumber,
				SwCurrency unitPrice, SwCurrency totalAmount, long ezFacilityId, Collection flexFields) {
			this.shipperNo = shipperNo;
			this.shipperDate = shipperDate;
			this.partNo = partNo;
			this.quantity = quantity;
			this.unitOfMeasure = unitOfMeasure;
			this.poNumber = poNumber;
			this.unitPrice = unitPrice;
			this.totalAmount = totalAmount;
			this.ezFacilityId = ezFacilityId;
			this.flexFields = flexFields;
		}

		/**
		 * percent is a percentage, not a fraction: 7.5 means 7.5 percent.
		 */
		public void addTax(String code, SwCurrency taxableAmount, double percent, SwCurrency amount) {
			taxes.add(new Tax(code, taxableAmount, percent, amount));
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

		public SwCurrency getUnitPrice() {
			return unitPrice;
		}

		public SwCurrency getTotalAmount() {
			return totalAmount;
		}

		public long getEzFacilityId() {
			return ezFacilityId;
		}

		public Collection getFlexFields() {
			return flexFields;
		}

		/**
		 * Taxes come back in the order addTax was called.
		 */
		public Iterator getTaxIterator() {
			return taxes.iterator();
		}

		/** One tax on a billed shipper line. */
		public static class Tax implements java.io.Serializable {

			private String code;
			/**
			 * May be null when the source amount was null.
			 */
			private SwCurrency taxableAmount;
			/**
			 * The facade computes it as tax times 100 over taxable, and stores 0 when the taxable
			 * amount is zero or null.
			 */
			private double percent;
			private SwCurrency amount;

			Tax(String code, SwCurrency taxableAmount, double percent, SwCurrency amount) {
				this.code = code;
				this.taxableAmount = taxableAmount;
				this.percent = percent;
				this.amount = amount;
			}

			public String getCode() {
				return code;
			}

			public SwCurrency getTaxableAmount() {
				return taxableAmount;
			}

			public double getPercent() {
				return percent;
			}

			public SwCurrency getAmount() {
				return amount;
			}
		}
	}
}
