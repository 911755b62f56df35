/*
 * Carries the state of the shipper container screens as public fields that callers set and read
 * directly, with no accessors and no checks.
 */
package com.zalvoto.supplyWeb.shipper.to;

import com.zalvoto.supplyWeb.dao.sc.ScDetailContainerListViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScMstrContainerListViewBean;
import java.util.Collection;

/**
 * What the shipper container screens show and post: the shipper line item, its part and quantities, the containers and the choices made on them.
 */
public class ShipperContainerViewTO implements java.io.Serializable {

	public Long shipperHdrId;
	public Long lineItemId;
	public Long shipAssnId;
	public Long facilityId;
	public Long shipToId;
	public Long ptBuyerPartMstrId;
	public String facilityName;
	public String shipToName;
	public String tareWtText;
	public Long ezWeightTypeId;
	public String shipperNo;
	public String shipperDateStr;
	public String customerPartNo;
	public String shipQtyStr;
	public String unitOfMeasureTx;
	/**
	 * shipQty holds the quantity as a number and shipQtyStr holds it as text; nothing here keeps
	 * the two in step.
	 */
	public Double shipQty;
	public boolean useMasterContainers;
	public boolean allowMixed;
	public boolean allowSerialNo;
	public boolean partLotControlled;
	public boolean mstrPackageDefaultsExist;
	public boolean detailPackageDefaultsExist;
	public ScMstrContainerListViewBean masterBean;
	public ScDetailContainerListViewBean detailBean;
	/**
	 * The three arrays hold ids as strings, one array per container kind: master, detail and
	 * loose.
	 */
	public String[] deleteMasterIds;
	public String[] deleteDetailIds;
	public String[] deleteLooseIds;
	public boolean deleteMasterContainer;
	/**
	 * These are raw collections, so this class does not fix the type of their elements.
	 */
	public Collection masterContainerList;
	public Collection looseContainerList;
	public Collection detailContainerList;
	/**
	 * The two sort flags are independent, so both may be true at once.
	 */
	public boolean sortBySerialNo;
	public boolean sortByLotNo;
}
