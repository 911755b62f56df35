package com.zalvoto.supplyWeb.problemReporting.ppap.bo;

import com.zalvoto.supplyWeb.dao.pr.PrPpapHeaderBean;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A production part approval process (PPAP) submission: its header, discrepancy details and rejection reasons (mapped by reason id), with the names shown beside it.
 */
public class Ppap implements java.io.Serializable {

	public PrPpapHeaderBean bean;
	public Collection discrepancyDetails;
	public Map rejectDetails;
	public boolean isNew;
	private long supplierId;
	private String shipToName;
	private String buyerSupplierName;
	private String partNumber;

	public long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(long supplierId) {
		this.supplierId = supplierId;
	}

	public String getShipToName() {
		return shipToName;
	}

	public void setShipToName(String shipToName) {
		this.shipToName = shipToName;
	}

	public String getBuyerSupplierName() {
		return buyerSupplierName;
	}

	public void setBuyerSupplierName(String buyerSupplierName) {
		this.buyerSupplierName = buyerSupplierName;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public Ppap() {
		bean = new PrPpapHeaderBean();
		discrepancyDetails = new ArrayList();
		rejectDetails = new HashMap();
	}

	/**
	 * A PPAP with its header, rejection reasons (PpapRejectDtl, mapped here by reason id) and
	 * discrepancy details (PpapDiscrepancyDtl).
	 */
	public Ppap(PrPpapHeaderBean bean, Collection rejects, Collection discrepancies) {
		this.bean = bean;
		this.discrepancyDetails = discrepancies == null ? new ArrayList() : discrepancies;
		this.rejectDetails = new HashMap();
		if (rejects != null) {
			for (Iterator it = rejects.iterator(); it.hasNext();) {
				PpapRejectDtl reject = (PpapRejectDtl) it.next();
				rejectDetails.put(reject.bean.getPrPpapReasonId(), reject);
			}
		}
	}
}
