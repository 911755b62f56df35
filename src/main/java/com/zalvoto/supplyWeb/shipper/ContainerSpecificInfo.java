/*
 * A holder with public fields and no behaviour; callers fill in whichever detail, master or mix
 * record and label values apply to one label.
 */
package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.dao.sc.ScMasterMixBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;

/**
 * The data of one container-specific barcode label.
 */
public class ContainerSpecificInfo {

	public ScShipperDtlContainerBean detailBean;
	public ScShipperMstrContainerBean masterBean;
	public ScMasterMixBean mixBean;
	/**
	 * Boxed ids stay null until set, while unitsPer and numberOfContainers default to 0.
	 */
	public Long bcLabelUsageDefinitionId;
	public Long ptBuyerContainerId;
	public Double tareWt;
	public long unitsPer;
	public int numberOfContainers;
	public String lotNo;
	public String serialNo;
}
