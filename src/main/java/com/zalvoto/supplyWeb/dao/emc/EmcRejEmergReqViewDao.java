package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface Defining methods implemented generating EmcRejEmergReqView queries (objects).
 *
 */
public interface EmcRejEmergReqViewDao {
    /** Return all objects in the datastore.
     *
     * @return Collection of objects
     * @exception ItemNotFoundException Indicates an object was not found
     */
    public Collection load(Connection conn) throws ItemNotFoundException;

    /** Return all objects in the datastore based on the filter.
     *
     * @param filterBean EmcRejEmergReqView filter
     * @return Collection of objects
     * @exception ItemNotFoundException Indicates an object was not found
     */
    public Collection filterLoad(EmcRejEmergReqViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    /** Return the count of objects in the datastore based on the filter.
     *
     * @param filterBean EmcRejEmergReqView filter
     * @return long number of objects matching filter
     * @exception ItemNotFoundException Indicates an object was not found
     */
    public long filterLoadCount(EmcRejEmergReqViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    /** Return current sorting columns
     *
     * @return String containing columns
     */
    public String getOrderBy();

    /**
     * Reset the sort order to empty.
     */
    public void resetOrderBy();

    /** Set the sortOrder for the ezBuyerId property in the Impl.
     */
    public void setOrderByEzBuyerId();

    /** Set the sortOrder for the rlDemandId property in the Impl.
     */
    public void setOrderByRlDemandId();

    /** Set the sortOrder for the ezFacilityId property in the Impl.
     */
    public void setOrderByEzFacilityId();

    /** Set the sortOrder for the ezShipToId property in the Impl.
     */
    public void setOrderByEzShipToId();

    /** Set the sortOrder for the ezShipFromId property in the Impl.
     */
    public void setOrderByEzShipFromId();

    /** Set the sortOrder for the ezSupplierId property in the Impl.
     */
    public void setOrderByEzSupplierId();

    /** Set the sortOrder for the ezBuyerSupplierId property in the Impl.
     */
    public void setOrderByEzBuyerSupplierId();

    /** Set the sortOrder for the registrationCompleteYn property in the Impl.
     */
    public void setOrderByRegistrationCompleteYn();

    /** Set the sortOrder for the buyerPartNoTx property in the Impl.
     */
    public void setOrderByBuyerPartNoTx();

    /** Set the sortOrder for the ptBuyerPartMstrId property in the Impl.
     */
    public void setOrderByPtBuyerPartMstrId();

    /** Set the sortOrder for the rlScheduleId property in the Impl.
     */
    public void setOrderByRlScheduleId();

    /** Set the sortOrder for the poNoTx property in the Impl.
     */
    public void setOrderByPoNoTx();

    /** Set the sortOrder for the engLevelTx property in the Impl.
     */
    public void setOrderByEngLevelTx();

    /** Set the sortOrder for the dockTx property in the Impl.
     */
    public void setOrderByDockTx();

    /** Set the sortOrder for the publishTs property in the Impl.
     */
    public void setOrderByPublishTs();

    /** Set the sortOrder for the testYn property in the Impl.
     */
    public void setOrderByTestYn();

    /** Set the sortOrder for the shipDeliveryCd property in the Impl.
     */
    public void setOrderByShipDeliveryCd();

    /** Set the sortOrder for the releaseNoTx property in the Impl.
     */
    public void setOrderByReleaseNoTx();

    /** Set the sortOrder for the reqManualYn property in the Impl.
     */
    public void setOrderByReqManualYn();

    /** Set the sortOrder for the reqAcceptedYn property in the Impl.
     */
    public void setOrderByReqAcceptedYn();

    /** Set the sortOrder for the rlRequirementFrequencyId property in the Impl.
     */
    public void setOrderByRlRequirementFrequencyId();

    /** Set the sortOrder for the requirementFrequencySn property in the Impl.
     */
    public void setOrderByRequirementFrequencySn();

    /** Set the sortOrder for the rlRequirementTypeId property in the Impl.
     */
    public void setOrderByRlRequirementTypeId();

    /** Set the sortOrder for the requirementTypeSn property in the Impl.
     */
    public void setOrderByRequirementTypeSn();

    /** Set the sortOrder for the reqStartTs property in the Impl.
     */
    public void setOrderByReqStartTs();

    /** Set the sortOrder for the reqEndTs property in the Impl.
     */
    public void setOrderByReqEndTs();

    /** Set the sortOrder for the rlRequirementCreateTs property in the Impl.
     */
    public void setOrderByRlRequirementCreateTs();

    /** Set the sortOrder for the pullSignalTx property in the Impl.
     */
    public void setOrderByPullSignalTx();

    /** Set the sortOrder for the requiredQty property in the Impl.
     */
    public void setOrderByRequiredQty();

    /** Set the sortOrder for the documentTypeSn property in the Impl.
     */
    public void setOrderByDocumentTypeSn();

    /** Set the sortOrder for the gwDocumentTypeId property in the Impl.
     */
    public void setOrderByGwDocumentTypeId();

    /** Set the sortOrder for the ezBuyerId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByEzBuyerId(int direction);

    /** Set the sortOrder for the rlDemandId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByRlDemandId(int direction);

    /** Set the sortOrder for the ezFacilityId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByEzFacilityId(int direction);

    /** Set the sortOrder for the ezShipToId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByEzShipToId(int direction);

    /** Set the sortOrder for the ezShipFromId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByEzShipFromId(int direction);

    /** Set the sortOrder for the ezSupplierId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByEzSupplierId(int direction);

    /** Set the sortOrder for the ezBuyerSupplierId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByEzBuyerSupplierId(int direction);

    /** Set the sortOrder for the registrationCompleteYn property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByRegistrationCompleteYn(int direction);

    /** Set the sortOrder for the buyerPartNoTx property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByBuyerPartNoTx(int direction);

    /** Set the sortOrder for the ptBuyerPartMstrId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByPtBuyerPartMstrId(int direction);

    /** Set the sortOrder for the rlScheduleId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByRlScheduleId(int direction);

    /** Set the sortOrder for the poNoTx property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByPoNoTx(int direction);

    /** Set the sortOrder for the engLevelTx property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByEngLevelTx(int direction);

    /** Set the sortOrder for the dockTx property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByDockTx(int direction);

    /** Set the sortOrder for the publishTs property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByPublishTs(int direction);

    /** Set the sortOrder for the testYn property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByTestYn(int direction);

    /** Set the sortOrder for the shipDeliveryCd property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByShipDeliveryCd(int direction);

    /** Set the sortOrder for the releaseNoTx property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByReleaseNoTx(int direction);

    /** Set the sortOrder for the reqManualYn property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByReqManualYn(int direction);

    /** Set the sortOrder for the reqAcceptedYn property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByReqAcceptedYn(int direction);

    /** Set the sortOrder for the rlRequirementFrequencyId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByRlRequirementFrequencyId(int direction);

    /** Set the sortOrder for the requirementFrequencySn property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByRequirementFrequencySn(int direction);

    /** Set the sortOrder for the rlRequirementTypeId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByRlRequirementTypeId(int direction);

    /** Set the sortOrder for the requirementTypeSn property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByRequirementTypeSn(int direction);

    /** Set the sortOrder for the reqStartTs property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByReqStartTs(int direction);

    /** Set the sortOrder for the reqEndTs property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByReqEndTs(int direction);

    /** Set the sortOrder for the rlRequirementCreateTs property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByRlRequirementCreateTs(int direction);

    /** Set the sortOrder for the pullSignalTx property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByPullSignalTx(int direction);

    /** Set the sortOrder for the requiredQty property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByRequiredQty(int direction);

    /** Set the sortOrder for the documentTypeSn property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByDocumentTypeSn(int direction);

    /** Set the sortOrder for the gwDocumentTypeId property in the Impl.
     * @param direction The order to make sort by
     */
    public void setOrderByGwDocumentTypeId(int direction);

    /**
     * Index of the first row a paged load returns; implementations decide whether it starts at
     * zero or one.
     */
    public int getLoadStartIndex();

    /**
     * Sets where the next paged load begins; resetLoadVariables restores the default.
     */
    public void setLoadStartIndex(int newVal);

    /**
     * Maximum number of rows a paged load returns.
     */
    public int getLoadCount();

    /**
     * Sets the page size for later loads until resetLoadVariables is called.
     */
    public void setLoadCount(int newVal);

    /**
     * Row count reported by the last count query, separate from the page size given by
     * getLoadCount.
     */
    public int getLoadQueryCount();

    /** Reset variables used for Load queries.
     */
    public void resetLoadVariables();

}
