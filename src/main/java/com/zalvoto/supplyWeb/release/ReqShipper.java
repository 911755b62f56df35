package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;

/**
 * A requirement as a shipper line item fulfills it: the requirement with its schedule and demand,
 * the quantity the line item ships against it and, on the last requirement of a shipment, the
 * quantity shipped beyond all open requirements.
 */
public class ReqShipper extends Requirement {

	private RlScheduleBean scheduleBean;
	private RlDemandBean demandBean;
	private Double shipQty;
	private Double cumOverShipQty;

	public ReqShipper(RlRequirementBean requirementBean, RlScheduleBean scheduleBean, RlDemandBean demandBean,
			Double shipQty) {
		super(requirementBean);
		this.scheduleBean = scheduleBean;
		this.demandBean = demandBean;
		this.shipQty = shipQty;
	}

	public RlRequirementBean getRequirementBean() {
		return rlRequirementBean;
	}

	public RlScheduleBean getScheduleBean() {
		return scheduleBean;
	}

	public RlDemandBean getDemandBean() {
		return demandBean;
	}

	public Double getShipQty() {
		return shipQty;
	}

	public void setShipQty(Double shipQty) {
		this.shipQty = shipQty;
	}

	public Double getCumOverShipQty() {
		return cumOverShipQty;
	}

	public void setCumOverShipQty(Double cumOverShipQty) {
		this.cumOverShipQty = cumOverShipQty;
	}
}
