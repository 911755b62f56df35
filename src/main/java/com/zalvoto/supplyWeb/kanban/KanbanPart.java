package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;

import java.io.Serializable;
import java.util.Collection;

/**
 * A kanban part (KB_KANBAN_PART) as it is worked on: the part row and its buyer
 * part, the names shown with it, and the signals being sent, received, consumed
 * or cancelled for it, either as <code>KanbanSignal</code>s (signal objects) or
 * as <code>KbSignalBean</code>s (signal beans).
 */
public class KanbanPart implements Serializable {

	private Long partId = null;
	private KbKanbanPartBean kanbanPartBean = null;
	private PtBuyerPartMstrBean ptBuyerPartMstrBean = null;
	private String partNum = null;
	private Long buyerId = null;
	private Long ezFacilityId = null;
	private String facilityName = null;
	private String shipToName = null;
	private String supplierName = null;
	private Collection signalObjects = null;
	private Collection signalBeans = null;
	private boolean signalNumberAssigned = false;
	private int unConsumeSignalNum = 0;

	public KanbanPart() {
	}

	/**
	 * @return the KB_KANBAN_PART id
	 */
	public Long getPartId() {
		return partId;
	}

	public void setPartId(Long partId) {
		this.partId = partId;
	}

	public KbKanbanPartBean getKanbanPartBean() {
		return kanbanPartBean;
	}

	public void setKanbanPartBean(KbKanbanPartBean kanbanPartBean) {
		this.kanbanPartBean = kanbanPartBean;
	}

	public PtBuyerPartMstrBean getPtBuyerPartMstrBean() {
		return ptBuyerPartMstrBean;
	}

	public void setPtBuyerPartMstrBean(PtBuyerPartMstrBean ptBuyerPartMstrBean) {
		this.ptBuyerPartMstrBean = ptBuyerPartMstrBean;
	}

	/**
	 * @return the buyer part number
	 */
	public String getPartNum() {
		return partNum;
	}

	public void setPartNum(String partNum) {
		this.partNum = partNum;
	}

	/**
	 * @return the buyer of the part: the one set, else the buyer of the buyer part
	 */
	public Long getBuyerId() {
		if (buyerId == null && ptBuyerPartMstrBean != null) {
			return ptBuyerPartMstrBean.getEzBuyerId();
		}
		return buyerId;
	}

	public void setBuyerId(Long buyerId) {
		this.buyerId = buyerId;
	}

	public Long getEzFacilityId() {
		return ezFacilityId;
	}

	public void setEzFacilityId(Long ezFacilityId) {
		this.ezFacilityId = ezFacilityId;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

	public String getShipToName() {
		return shipToName;
	}

	public void setShipToName(String shipToName) {
		this.shipToName = shipToName;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * @return the <code>KanbanSignal</code>s worked on for the part
	 */
	public Collection getSignalObjects() {
		return signalObjects;
	}

	public void setSignalObjects(Collection signalObjects) {
		this.signalObjects = signalObjects;
	}

	/**
	 * @return the <code>KbSignalBean</code>s worked on for the part
	 */
	public Collection getSignalBeans() {
		return signalBeans;
	}

	public void setSignalBeans(Collection signalBeans) {
		this.signalBeans = signalBeans;
	}

	/**
	 * @return true when the signals were given numbers by the sender rather than by the system
	 */
	public boolean getSignalNumberAssigned() {
		return signalNumberAssigned;
	}

	public void setSignalNumberAssigned(boolean signalNumberAssigned) {
		this.signalNumberAssigned = signalNumberAssigned;
	}

	/**
	 * @return how many consumed signals to take back (unconsume)
	 */
	public int getunConsumeSignalNum() {
		return unConsumeSignalNum;
	}

	public void setunConsumeSignalNum(int unConsumeSignalNum) {
		this.unConsumeSignalNum = unConsumeSignalNum;
	}

	/**
	 * @param unConsumeSignalNum a whole number of signals, as a Double
	 */
	public void setunConsumeSignalNum(Double unConsumeSignalNum) {
		this.unConsumeSignalNum = unConsumeSignalNum.intValue();
	}
}
