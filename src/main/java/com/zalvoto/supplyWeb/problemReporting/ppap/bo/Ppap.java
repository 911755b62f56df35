package com.zalvoto.supplyWeb.problemReporting.ppap.bo;

import com.zalvoto.supplyWeb.dao.pr.PrPpapDiscrepancyDtlBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapRejectDtlBean;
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
	 * A PPAP with its header, rejection reasons and discrepancy details. The details may be given
	 * as their rows (PrPpapRejectDtlBean, PrPpapDiscrepancyDtlBean) or already wrapped; rejection
	 * reasons are mapped by reason id.
	 */
	public Ppap(PrPpapHeaderBean bean, Collection rejects, Collection discrepancies) {
		this.bean = bean;
		this.discrepancyDetails = new ArrayList();
		this.rejectDetails = new HashMap();
		if (discrepancies != null) {
			for (Iterator it = discrepancies.iterator(); it.hasNext();) {
				Object item = it.next();
				if (item instanceof PpapDiscrepancyDtl) {
					discrepancyDetails.add(item);
				} else {
					PpapDiscrepancyDtl dtl = new PpapDiscrepancyDtl();
					dtl.bean = (PrPpapDiscrepancyDtlBean) item;
					discrepancyDetails.add(dtl);
				}
			}
		}
		if (rejects != null) {
			for (Iterator it = rejects.iterator(); it.hasNext();) {
				Object item = it.next();
				PpapRejectDtl reject;
				if (item instanceof PpapRejectDtl) {
					reject = (PpapRejectDtl) item;
				} else {
					reject = new PpapRejectDtl();
					reject.bean = (PrPpapRejectDtlBean) item;
				}
				rejectDetails.put(reject.bean.getPrPpapReasonId(), reject);
			}
		}
	}
}
