package com.zalvoto.supplyWeb.problemReporting.dmn.bo;

import com.zalvoto.supplyWeb.dao.pr.PrDmnBean;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A discrepant material notice: its row, the activities it went through, the state of each of its
 * steps (issue, containment and corrective responses) and the codes and names shown with it.
 */
public class Dmn implements java.io.Serializable {

	private PrDmnBean dmnBean;
	private String contStatus;
	private String corrStatus;
	private Collection activityEnums = new ArrayList();
	private DmnStatus issued = new DmnStatus();
	private DmnStatus containmentRespReceived = new DmnStatus();
	private DmnStatus containmentRespApproved = new DmnStatus();
	private DmnStatus correctiveRespReceived = new DmnStatus();
	private DmnStatus correctiveRespApproved = new DmnStatus();

	public String reasonCd;
	public String reasonDesc;
	public String sourceCd;
	public String sourceDesc;
	public String dispCd;
	public String dispDesc;
	public String buyerPartNoTx;
	public String contRespReq;
	public String corrRespReq;
	public String exFacilityId;
	public String exSupplierId;
	public String exShipToId;
	public String exShipFromId;

	public PrDmnBean getDmnBean() {
		return dmnBean;
	}

	public void setDmnBean(PrDmnBean dmnBean) {
		this.dmnBean = dmnBean;
	}

	public String getContStatus() {
		return contStatus;
	}

	public void setContStatus(String contStatus) {
		this.contStatus = contStatus;
	}

	public String getCorrStatus() {
		return corrStatus;
	}

	public void setCorrStatus(String corrStatus) {
		this.corrStatus = corrStatus;
	}

	/** The activities (PrActivityEnum) the notice went through, in order. */
	public Collection getActivityEnums() {
		return activityEnums;
	}

	public void addActivityEnum(PrActivityEnum activity) {
		activityEnums.add(activity);
	}

	/** True when the corrective response has been accepted, which closes the notice. */
	public boolean isClosed() {
		return dmnBean != null && dmnBean.getPrActivityId() != null
				&& dmnBean.getPrActivityId().longValue() == PrActivityEnum.CORR_ACCP.getId();
	}

	public DmnStatus getIssued() {
		return issued;
	}

	public DmnStatus getContainmentRespReceived() {
		return containmentRespReceived;
	}

	public DmnStatus getContainmentRespApproved() {
		return containmentRespApproved;
	}

	public DmnStatus getCorrectiveRespReceived() {
		return correctiveRespReceived;
	}

	public DmnStatus getCorrectiveRespApproved() {
		return correctiveRespApproved;
	}
}
