package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for EmcRejEmergReqView
 */

public class EmcRejEmergReqViewFilterBean extends EmcRejEmergReqViewBean
{

    /**
     * EzBuyerId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * RlDemandId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;

    /**
     * EzFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * EzShipFromId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

    /**
     * EzSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * EzBuyerSupplierId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * RegistrationCompleteYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRegistrationCompleteYn = FilterBeanOp.IS_EQUAL;

    /**
     * BuyerPartNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * PtBuyerPartMstrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    /**
     * RlScheduleId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;

    /**
     * PoNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * EngLevelTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;

    /**
     * DockTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;

    /**
     * PublishTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;

    /**
     * TestYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;

    /**
     * ShipDeliveryCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;

    /**
     * ReleaseNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * ReqManualYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReqManualYn = FilterBeanOp.IS_EQUAL;

    /**
     * ReqAcceptedYn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReqAcceptedYn = FilterBeanOp.IS_EQUAL;

    /**
     * RlRequirementFrequencyId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;

    /**
     * RequirementFrequencySn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;

    /**
     * RlRequirementTypeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;

    /**
     * RequirementTypeSn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRequirementTypeSn = FilterBeanOp.IS_EQUAL;

    /**
     * ReqStartTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReqStartTs = FilterBeanOp.IS_EQUAL;

    /**
     * ReqEndTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opReqEndTs = FilterBeanOp.IS_EQUAL;

    /**
     * RlRequirementCreateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRlRequirementCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * PullSignalTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;

    /**
     * RequiredQty filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;

    /**
     * DocumentTypeSn filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDocumentTypeSn = FilterBeanOp.IS_EQUAL;

    /**
     * GwDocumentTypeId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;


    /**
     * EzBuyerId filter values
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * RlDemandId filter values
     */
    protected Collection colRlDemandId = new ArrayList();

    /**
     * EzFacilityId filter values
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * EzShipToId filter values
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * EzShipFromId filter values
     */
    protected Collection colEzShipFromId = new ArrayList();

    /**
     * EzSupplierId filter values
     */
    protected Collection colEzSupplierId = new ArrayList();

    /**
     * EzBuyerSupplierId filter values
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * RegistrationCompleteYn filter values
     */
    protected Collection colRegistrationCompleteYn = new ArrayList();

    /**
     * BuyerPartNoTx filter values
     */
    protected Collection colBuyerPartNoTx = new ArrayList();

    /**
     * PtBuyerPartMstrId filter values
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();

    /**
     * RlScheduleId filter values
     */
    protected Collection colRlScheduleId = new ArrayList();

    /**
     * PoNoTx filter values
     */
    protected Collection colPoNoTx = new ArrayList();

    /**
     * EngLevelTx filter values
     */
    protected Collection colEngLevelTx = new ArrayList();

    /**
     * DockTx filter values
     */
    protected Collection colDockTx = new ArrayList();

    /**
     * PublishTs filter values
     */
    protected Collection colPublishTs = new ArrayList();

    /**
     * TestYn filter values
     */
    protected Collection colTestYn = new ArrayList();

    /**
     * ShipDeliveryCd filter values
     */
    protected Collection colShipDeliveryCd = new ArrayList();

    /**
     * ReleaseNoTx filter values
     */
    protected Collection colReleaseNoTx = new ArrayList();

    /**
     * ReqManualYn filter values
     */
    protected Collection colReqManualYn = new ArrayList();

    /**
     * ReqAcceptedYn filter values
     */
    protected Collection colReqAcceptedYn = new ArrayList();

    /**
     * RlRequirementFrequencyId filter values
     */
    protected Collection colRlRequirementFrequencyId = new ArrayList();

    /**
     * RequirementFrequencySn filter values
     */
    protected Collection colRequirementFrequencySn = new ArrayList();

    /**
     * RlRequirementTypeId filter values
     */
    protected Collection colRlRequirementTypeId = new ArrayList();

    /**
     * RequirementTypeSn filter values
     */
    protected Collection colRequirementTypeSn = new ArrayList();

    /**
     * ReqStartTs filter values
     */
    protected Collection colReqStartTs = new ArrayList();

    /**
     * ReqEndTs filter values
     */
    protected Collection colReqEndTs = new ArrayList();

    /**
     * RlRequirementCreateTs filter values
     */
    protected Collection colRlRequirementCreateTs = new ArrayList();

    /**
     * PullSignalTx filter values
     */
    protected Collection colPullSignalTx = new ArrayList();

    /**
     * RequiredQty filter values
     */
    protected Collection colRequiredQty = new ArrayList();

    /**
     * DocumentTypeSn filter values
     */
    protected Collection colDocumentTypeSn = new ArrayList();

    /**
     * GwDocumentTypeId filter values
     */
    protected Collection colGwDocumentTypeId = new ArrayList();


    /**
     * Set EzBuyerId op
     */
    public void setOpEzBuyerId (FilterBeanOp op)
    {
        opEzBuyerId = op;
    }
    /**
     * Get EzBuyerId op
     */
    public FilterBeanOp getOpEzBuyerId ()
    {
        return opEzBuyerId;
    }

    /**
     * Add EzBuyerId to filter
     */
    public void addEzBuyerId (Long in)
    {
        colEzBuyerId.add (in);
    }

    /**
     * Add EzBuyerId to filter
     */
    public void addEzBuyerId (Collection in)
    {
        colEzBuyerId.addAll (in);
    }

    /**
     * Get EzBuyerId params
     */
    public Collection getEzBuyerIdParams ()
    {
        return colEzBuyerId;
    }


    /**
     * Set RlDemandId op
     */
    public void setOpRlDemandId (FilterBeanOp op)
    {
        opRlDemandId = op;
    }
    /**
     * Get RlDemandId op
     */
    public FilterBeanOp getOpRlDemandId ()
    {
        return opRlDemandId;
    }

    /**
     * Add RlDemandId to filter
     */
    public void addRlDemandId (Long in)
    {
        colRlDemandId.add (in);
    }

    /**
     * Add RlDemandId to filter
     */
    public void addRlDemandId (Collection in)
    {
        colRlDemandId.addAll (in);
    }

    /**
     * Get RlDemandId params
     */
    public Collection getRlDemandIdParams ()
    {
        return colRlDemandId;
    }


    /**
     * Set EzFacilityId op
     */
    public void setOpEzFacilityId (FilterBeanOp op)
    {
        opEzFacilityId = op;
    }
    /**
     * Get EzFacilityId op
     */
    public FilterBeanOp getOpEzFacilityId ()
    {
        return opEzFacilityId;
    }

    /**
     * Add EzFacilityId to filter
     */
    public void addEzFacilityId (Long in)
    {
        colEzFacilityId.add (in);
    }

    /**
     * Add EzFacilityId to filter
     */
    public void addEzFacilityId (Collection in)
    {
        colEzFacilityId.addAll (in);
    }

    /**
     * Get EzFacilityId params
     */
    public Collection getEzFacilityIdParams ()
    {
        return colEzFacilityId;
    }


    /**
     * Set EzShipToId op
     */
    public void setOpEzShipToId (FilterBeanOp op)
    {
        opEzShipToId = op;
    }
    /**
     * Get EzShipToId op
     */
    public FilterBeanOp getOpEzShipToId ()
    {
        return opEzShipToId;
    }

    /**
     * Add EzShipToId to filter
     */
    public void addEzShipToId (Long in)
    {
        colEzShipToId.add (in);
    }

    /**
     * Add EzShipToId to filter
     */
    public void addEzShipToId (Collection in)
    {
        colEzShipToId.addAll (in);
    }

    /**
     * Get EzShipToId params
     */
    public Collection getEzShipToIdParams ()
    {
        return colEzShipToId;
    }


    /**
     * Set EzShipFromId op
     */
    public void setOpEzShipFromId (FilterBeanOp op)
    {
        opEzShipFromId = op;
    }
    /**
     * Get EzShipFromId op
     */
    public FilterBeanOp getOpEzShipFromId ()
    {
        return opEzShipFromId;
    }

    /**
     * Add EzShipFromId to filter
     */
    public void addEzShipFromId (Long in)
    {
        colEzShipFromId.add (in);
    }

    /**
     * Add EzShipFromId to filter
     */
    public void addEzShipFromId (Collection in)
    {
        colEzShipFromId.addAll (in);
    }

    /**
     * Get EzShipFromId params
     */
    public Collection getEzShipFromIdParams ()
    {
        return colEzShipFromId;
    }


    /**
     * Set EzSupplierId op
     */
    public void setOpEzSupplierId (FilterBeanOp op)
    {
        opEzSupplierId = op;
    }
    /**
     * Get EzSupplierId op
     */
    public FilterBeanOp getOpEzSupplierId ()
    {
        return opEzSupplierId;
    }

    /**
     * Add EzSupplierId to filter
     */
    public void addEzSupplierId (Long in)
    {
        colEzSupplierId.add (in);
    }

    /**
     * Add EzSupplierId to filter
     */
    public void addEzSupplierId (Collection in)
    {
        colEzSupplierId.addAll (in);
    }

    /**
     * Get EzSupplierId params
     */
    public Collection getEzSupplierIdParams ()
    {
        return colEzSupplierId;
    }


    /**
     * Set EzBuyerSupplierId op
     */
    public void setOpEzBuyerSupplierId (FilterBeanOp op)
    {
        opEzBuyerSupplierId = op;
    }
    /**
     * Get EzBuyerSupplierId op
     */
    public FilterBeanOp getOpEzBuyerSupplierId ()
    {
        return opEzBuyerSupplierId;
    }

    /**
     * Add EzBuyerSupplierId to filter
     */
    public void addEzBuyerSupplierId (Long in)
    {
        colEzBuyerSupplierId.add (in);
    }

    /**
     * Add EzBuyerSupplierId to filter
     */
    public void addEzBuyerSupplierId (Collection in)
    {
        colEzBuyerSupplierId.addAll (in);
    }

    /**
     * Get EzBuyerSupplierId params
     */
    public Collection getEzBuyerSupplierIdParams ()
    {
        return colEzBuyerSupplierId;
    }


    /**
     * Set RegistrationCompleteYn op
     */
    public void setOpRegistrationCompleteYn (FilterBeanOp op)
    {
        opRegistrationCompleteYn = op;
    }
    /**
     * Get RegistrationCompleteYn op
     */
    public FilterBeanOp getOpRegistrationCompleteYn ()
    {
        return opRegistrationCompleteYn;
    }

    /**
     * Add RegistrationCompleteYn to filter
     */
    public void addRegistrationCompleteYn (Boolean in)
    {
        colRegistrationCompleteYn.add (in);
    }

    /**
     * Add RegistrationCompleteYn to filter
     */
    public void addRegistrationCompleteYn (Collection in)
    {
        colRegistrationCompleteYn.addAll (in);
    }

    /**
     * Get RegistrationCompleteYn params
     */
    public Collection getRegistrationCompleteYnParams ()
    {
        return colRegistrationCompleteYn;
    }


    /**
     * Set BuyerPartNoTx op
     */
    public void setOpBuyerPartNoTx (FilterBeanOp op)
    {
        opBuyerPartNoTx = op;
    }
    /**
     * Get BuyerPartNoTx op
     */
    public FilterBeanOp getOpBuyerPartNoTx ()
    {
        return opBuyerPartNoTx;
    }

    /**
     * Add BuyerPartNoTx to filter
     */
    public void addBuyerPartNoTx (String in)
    {
        colBuyerPartNoTx.add (in);
    }

    /**
     * Add BuyerPartNoTx to filter
     */
    public void addBuyerPartNoTx (Collection in)
    {
        colBuyerPartNoTx.addAll (in);
    }

    /**
     * Get BuyerPartNoTx params
     */
    public Collection getBuyerPartNoTxParams ()
    {
        return colBuyerPartNoTx;
    }


    /**
     * Set PtBuyerPartMstrId op
     */
    public void setOpPtBuyerPartMstrId (FilterBeanOp op)
    {
        opPtBuyerPartMstrId = op;
    }
    /**
     * Get PtBuyerPartMstrId op
     */
    public FilterBeanOp getOpPtBuyerPartMstrId ()
    {
        return opPtBuyerPartMstrId;
    }

    /**
     * Add PtBuyerPartMstrId to filter
     */
    public void addPtBuyerPartMstrId (Long in)
    {
        colPtBuyerPartMstrId.add (in);
    }

    /**
     * Add PtBuyerPartMstrId to filter
     */
    public void addPtBuyerPartMstrId (Collection in)
    {
        colPtBuyerPartMstrId.addAll (in);
    }

    /**
     * Get PtBuyerPartMstrId params
     */
    public Collection getPtBuyerPartMstrIdParams ()
    {
        return colPtBuyerPartMstrId;
    }


    /**
     * Set RlScheduleId op
     */
    public void setOpRlScheduleId (FilterBeanOp op)
    {
        opRlScheduleId = op;
    }
    /**
     * Get RlScheduleId op
     */
    public FilterBeanOp getOpRlScheduleId ()
    {
        return opRlScheduleId;
    }

    /**
     * Add RlScheduleId to filter
     */
    public void addRlScheduleId (Long in)
    {
        colRlScheduleId.add (in);
    }

    /**
     * Add RlScheduleId to filter
     */
    public void addRlScheduleId (Collection in)
    {
        colRlScheduleId.addAll (in);
    }

    /**
     * Get RlScheduleId params
     */
    public Collection getRlScheduleIdParams ()
    {
        return colRlScheduleId;
    }


    /**
     * Set PoNoTx op
     */
    public void setOpPoNoTx (FilterBeanOp op)
    {
        opPoNoTx = op;
    }
    /**
     * Get PoNoTx op
     */
    public FilterBeanOp getOpPoNoTx ()
    {
        return opPoNoTx;
    }

    /**
     * Add PoNoTx to filter
     */
    public void addPoNoTx (String in)
    {
        colPoNoTx.add (in);
    }

    /**
     * Add PoNoTx to filter
     */
    public void addPoNoTx (Collection in)
    {
        colPoNoTx.addAll (in);
    }

    /**
     * Get PoNoTx params
     */
    public Collection getPoNoTxParams ()
    {
        return colPoNoTx;
    }


    /**
     * Set EngLevelTx op
     */
    public void setOpEngLevelTx (FilterBeanOp op)
    {
        opEngLevelTx = op;
    }
    /**
     * Get EngLevelTx op
     */
    public FilterBeanOp getOpEngLevelTx ()
    {
        return opEngLevelTx;
    }

    /**
     * Add EngLevelTx to filter
     */
    public void addEngLevelTx (String in)
    {
        colEngLevelTx.add (in);
    }

    /**
     * Add EngLevelTx to filter
     */
    public void addEngLevelTx (Collection in)
    {
        colEngLevelTx.addAll (in);
    }

    /**
     * Get EngLevelTx params
     */
    public Collection getEngLevelTxParams ()
    {
        return colEngLevelTx;
    }


    /**
     * Set DockTx op
     */
    public void setOpDockTx (FilterBeanOp op)
    {
        opDockTx = op;
    }
    /**
     * Get DockTx op
     */
    public FilterBeanOp getOpDockTx ()
    {
        return opDockTx;
    }

    /**
     * Add DockTx to filter
     */
    public void addDockTx (String in)
    {
        colDockTx.add (in);
    }

    /**
     * Add DockTx to filter
     */
    public void addDockTx (Collection in)
    {
        colDockTx.addAll (in);
    }

    /**
     * Get DockTx params
     */
    public Collection getDockTxParams ()
    {
        return colDockTx;
    }


    /**
     * Set PublishTs op
     */
    public void setOpPublishTs (FilterBeanOp op)
    {
        opPublishTs = op;
    }
    /**
     * Get PublishTs op
     */
    public FilterBeanOp getOpPublishTs ()
    {
        return opPublishTs;
    }

    /**
     * Add PublishTs to filter
     */
    public void addPublishTs (EzDate in)
    {
        colPublishTs.add (in);
    }

    /**
     * Add PublishTs to filter
     */
    public void addPublishTs (Collection in)
    {
        colPublishTs.addAll (in);
    }

    /**
     * Get PublishTs params
     */
    public Collection getPublishTsParams ()
    {
        return colPublishTs;
    }


    /**
     * Set TestYn op
     */
    public void setOpTestYn (FilterBeanOp op)
    {
        opTestYn = op;
    }
    /**
     * Get TestYn op
     */
    public FilterBeanOp getOpTestYn ()
    {
        return opTestYn;
    }

    /**
     * Add TestYn to filter
     */
    public void addTestYn (Boolean in)
    {
        colTestYn.add (in);
    }

    /**
     * Add TestYn to filter
     */
    public void addTestYn (Collection in)
    {
        colTestYn.addAll (in);
    }

    /**
     * Get TestYn params
     */
    public Collection getTestYnParams ()
    {
        return colTestYn;
    }


    /**
     * Set ShipDeliveryCd op
     */
    public void setOpShipDeliveryCd (FilterBeanOp op)
    {
        opShipDeliveryCd = op;
    }
    /**
     * Get ShipDeliveryCd op
     */
    public FilterBeanOp getOpShipDeliveryCd ()
    {
        return opShipDeliveryCd;
    }

    /**
     * Add ShipDeliveryCd to filter
     */
    public void addShipDeliveryCd (String in)
    {
        colShipDeliveryCd.add (in);
    }

    /**
     * Add ShipDeliveryCd to filter
     */
    public void addShipDeliveryCd (Collection in)
    {
        colShipDeliveryCd.addAll (in);
    }

    /**
     * Get ShipDeliveryCd params
     */
    public Collection getShipDeliveryCdParams ()
    {
        return colShipDeliveryCd;
    }


    /**
     * Set ReleaseNoTx op
     */
    public void setOpReleaseNoTx (FilterBeanOp op)
    {
        opReleaseNoTx = op;
    }
    /**
     * Get ReleaseNoTx op
     */
    public FilterBeanOp getOpReleaseNoTx ()
    {
        return opReleaseNoTx;
    }

    /**
     * Add ReleaseNoTx to filter
     */
    public void addReleaseNoTx (String in)
    {
        colReleaseNoTx.add (in);
    }

    /**
     * Add ReleaseNoTx to filter
     */
    public void addReleaseNoTx (Collection in)
    {
        colReleaseNoTx.addAll (in);
    }

    /**
     * Get ReleaseNoTx params
     */
    public Collection getReleaseNoTxParams ()
    {
        return colReleaseNoTx;
    }


    /**
     * Set ReqManualYn op
     */
    public void setOpReqManualYn (FilterBeanOp op)
    {
        opReqManualYn = op;
    }
    /**
     * Get ReqManualYn op
     */
    public FilterBeanOp getOpReqManualYn ()
    {
        return opReqManualYn;
    }

    /**
     * Add ReqManualYn to filter
     */
    public void addReqManualYn (Boolean in)
    {
        colReqManualYn.add (in);
    }

    /**
     * Add ReqManualYn to filter
     */
    public void addReqManualYn (Collection in)
    {
        colReqManualYn.addAll (in);
    }

    /**
     * Get ReqManualYn params
     */
    public Collection getReqManualYnParams ()
    {
        return colReqManualYn;
    }


    /**
     * Set ReqAcceptedYn op
     */
    public void setOpReqAcceptedYn (FilterBeanOp op)
    {
        opReqAcceptedYn = op;
    }
    /**
     * Get ReqAcceptedYn op
     */
    public FilterBeanOp getOpReqAcceptedYn ()
    {
        return opReqAcceptedYn;
    }

    /**
     * Add ReqAcceptedYn to filter
     */
    public void addReqAcceptedYn (Boolean in)
    {
        colReqAcceptedYn.add (in);
    }

    /**
     * Add ReqAcceptedYn to filter
     */
    public void addReqAcceptedYn (Collection in)
    {
        colReqAcceptedYn.addAll (in);
    }

    /**
     * Get ReqAcceptedYn params
     */
    public Collection getReqAcceptedYnParams ()
    {
        return colReqAcceptedYn;
    }


    /**
     * Set RlRequirementFrequencyId op
     */
    public void setOpRlRequirementFrequencyId (FilterBeanOp op)
    {
        opRlRequirementFrequencyId = op;
    }
    /**
     * Get RlRequirementFrequencyId op
     */
    public FilterBeanOp getOpRlRequirementFrequencyId ()
    {
        return opRlRequirementFrequencyId;
    }

    /**
     * Add RlRequirementFrequencyId to filter
     */
    public void addRlRequirementFrequencyId (Long in)
    {
        colRlRequirementFrequencyId.add (in);
    }

    /**
     * Add RlRequirementFrequencyId to filter
     */
    public void addRlRequirementFrequencyId (Collection in)
    {
        colRlRequirementFrequencyId.addAll (in);
    }

    /**
     * Get RlRequirementFrequencyId params
     */
    public Collection getRlRequirementFrequencyIdParams ()
    {
        return colRlRequirementFrequencyId;
    }


    /**
     * Set RequirementFrequencySn op
     */
    public void setOpRequirementFrequencySn (FilterBeanOp op)
    {
        opRequirementFrequencySn = op;
    }
    /**
     * Get RequirementFrequencySn op
     */
    public FilterBeanOp getOpRequirementFrequencySn ()
    {
        return opRequirementFrequencySn;
    }

    /**
     * Add RequirementFrequencySn to filter
     */
    public void addRequirementFrequencySn (String in)
    {
        colRequirementFrequencySn.add (in);
    }

    /**
     * Add RequirementFrequencySn to filter
     */
    public void addRequirementFrequencySn (Collection in)
    {
        colRequirementFrequencySn.addAll (in);
    }

    /**
     * Get RequirementFrequencySn params
     */
    public Collection getRequirementFrequencySnParams ()
    {
        return colRequirementFrequencySn;
    }


    /**
     * Set RlRequirementTypeId op
     */
    public void setOpRlRequirementTypeId (FilterBeanOp op)
    {
        opRlRequirementTypeId = op;
    }
    /**
     * Get RlRequirementTypeId op
     */
    public FilterBeanOp getOpRlRequirementTypeId ()
    {
        return opRlRequirementTypeId;
    }

    /**
     * Add RlRequirementTypeId to filter
     */
    public void addRlRequirementTypeId (Long in)
    {
        colRlRequirementTypeId.add (in);
    }

    /**
     * Add RlRequirementTypeId to filter
     */
    public void addRlRequirementTypeId (Collection in)
    {
        colRlRequirementTypeId.addAll (in);
    }

    /**
     * Get RlRequirementTypeId params
     */
    public Collection getRlRequirementTypeIdParams ()
    {
        return colRlRequirementTypeId;
    }


    /**
     * Set RequirementTypeSn op
     */
    public void setOpRequirementTypeSn (FilterBeanOp op)
    {
        opRequirementTypeSn = op;
    }
    /**
     * Get RequirementTypeSn op
     */
    public FilterBeanOp getOpRequirementTypeSn ()
    {
        return opRequirementTypeSn;
    }

    /**
     * Add RequirementTypeSn to filter
     */
    public void addRequirementTypeSn (String in)
    {
        colRequirementTypeSn.add (in);
    }

    /**
     * Add RequirementTypeSn to filter
     */
    public void addRequirementTypeSn (Collection in)
    {
        colRequirementTypeSn.addAll (in);
    }

    /**
     * Get RequirementTypeSn params
     */
    public Collection getRequirementTypeSnParams ()
    {
        return colRequirementTypeSn;
    }


    /**
     * Set ReqStartTs op
     */
    public void setOpReqStartTs (FilterBeanOp op)
    {
        opReqStartTs = op;
    }
    /**
     * Get ReqStartTs op
     */
    public FilterBeanOp getOpReqStartTs ()
    {
        return opReqStartTs;
    }

    /**
     * Add ReqStartTs to filter
     */
    public void addReqStartTs (EzDate in)
    {
        colReqStartTs.add (in);
    }

    /**
     * Add ReqStartTs to filter
     */
    public void addReqStartTs (Collection in)
    {
        colReqStartTs.addAll (in);
    }

    /**
     * Get ReqStartTs params
     */
    public Collection getReqStartTsParams ()
    {
        return colReqStartTs;
    }


    /**
     * Set ReqEndTs op
     */
    public void setOpReqEndTs (FilterBeanOp op)
    {
        opReqEndTs = op;
    }
    /**
     * Get ReqEndTs op
     */
    public FilterBeanOp getOpReqEndTs ()
    {
        return opReqEndTs;
    }

    /**
     * Add ReqEndTs to filter
     */
    public void addReqEndTs (EzDate in)
    {
        colReqEndTs.add (in);
    }

    /**
     * Add ReqEndTs to filter
     */
    public void addReqEndTs (Collection in)
    {
        colReqEndTs.addAll (in);
    }

    /**
     * Get ReqEndTs params
     */
    public Collection getReqEndTsParams ()
    {
        return colReqEndTs;
    }


    /**
     * Set RlRequirementCreateTs op
     */
    public void setOpRlRequirementCreateTs (FilterBeanOp op)
    {
        opRlRequirementCreateTs = op;
    }
    /**
     * Get RlRequirementCreateTs op
     */
    public FilterBeanOp getOpRlRequirementCreateTs ()
    {
        return opRlRequirementCreateTs;
    }

    /**
     * Add RlRequirementCreateTs to filter
     */
    public void addRlRequirementCreateTs (EzDate in)
    {
        colRlRequirementCreateTs.add (in);
    }

    /**
     * Add RlRequirementCreateTs to filter
     */
    public void addRlRequirementCreateTs (Collection in)
    {
        colRlRequirementCreateTs.addAll (in);
    }

    /**
     * Get RlRequirementCreateTs params
     */
    public Collection getRlRequirementCreateTsParams ()
    {
        return colRlRequirementCreateTs;
    }


    /**
     * Set PullSignalTx op
     */
    public void setOpPullSignalTx (FilterBeanOp op)
    {
        opPullSignalTx = op;
    }
    /**
     * Get PullSignalTx op
     */
    public FilterBeanOp getOpPullSignalTx ()
    {
        return opPullSignalTx;
    }

    /**
     * Add PullSignalTx to filter
     */
    public void addPullSignalTx (String in)
    {
        colPullSignalTx.add (in);
    }

    /**
     * Add PullSignalTx to filter
     */
    public void addPullSignalTx (Collection in)
    {
        colPullSignalTx.addAll (in);
    }

    /**
     * Get PullSignalTx params
     */
    public Collection getPullSignalTxParams ()
    {
        return colPullSignalTx;
    }


    /**
     * Set RequiredQty op
     */
    public void setOpRequiredQty (FilterBeanOp op)
    {
        opRequiredQty = op;
    }
    /**
     * Get RequiredQty op
     */
    public FilterBeanOp getOpRequiredQty ()
    {
        return opRequiredQty;
    }

    /**
     * Add RequiredQty to filter
     */
    public void addRequiredQty (Double in)
    {
        colRequiredQty.add (in);
    }

    /**
     * Add RequiredQty to filter
     */
    public void addRequiredQty (Collection in)
    {
        colRequiredQty.addAll (in);
    }

    /**
     * Get RequiredQty params
     */
    public Collection getRequiredQtyParams ()
    {
        return colRequiredQty;
    }


    /**
     * Set DocumentTypeSn op
     */
    public void setOpDocumentTypeSn (FilterBeanOp op)
    {
        opDocumentTypeSn = op;
    }
    /**
     * Get DocumentTypeSn op
     */
    public FilterBeanOp getOpDocumentTypeSn ()
    {
        return opDocumentTypeSn;
    }

    /**
     * Add DocumentTypeSn to filter
     */
    public void addDocumentTypeSn (String in)
    {
        colDocumentTypeSn.add (in);
    }

    /**
     * Add DocumentTypeSn to filter
     */
    public void addDocumentTypeSn (Collection in)
    {
        colDocumentTypeSn.addAll (in);
    }

    /**
     * Get DocumentTypeSn params
     */
    public Collection getDocumentTypeSnParams ()
    {
        return colDocumentTypeSn;
    }


    /**
     * Set GwDocumentTypeId op
     */
    public void setOpGwDocumentTypeId (FilterBeanOp op)
    {
        opGwDocumentTypeId = op;
    }
    /**
     * Get GwDocumentTypeId op
     */
    public FilterBeanOp getOpGwDocumentTypeId ()
    {
        return opGwDocumentTypeId;
    }

    /**
     * Add GwDocumentTypeId to filter
     */
    public void addGwDocumentTypeId (Long in)
    {
        colGwDocumentTypeId.add (in);
    }

    /**
     * Add GwDocumentTypeId to filter
     */
    public void addGwDocumentTypeId (Collection in)
    {
        colGwDocumentTypeId.addAll (in);
    }

    /**
     * Get GwDocumentTypeId params
     */
    public Collection getGwDocumentTypeIdParams ()
    {
        return colGwDocumentTypeId;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear ();

        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear ();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear ();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear ();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear ();

        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear ();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear ();

        opRegistrationCompleteYn = FilterBeanOp.IS_EQUAL;
        colRegistrationCompleteYn.clear ();

        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear ();

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear ();

        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        colRlScheduleId.clear ();

        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear ();

        opEngLevelTx = FilterBeanOp.IS_EQUAL;
        colEngLevelTx.clear ();

        opDockTx = FilterBeanOp.IS_EQUAL;
        colDockTx.clear ();

        opPublishTs = FilterBeanOp.IS_EQUAL;
        colPublishTs.clear ();

        opTestYn = FilterBeanOp.IS_EQUAL;
        colTestYn.clear ();

        opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
        colShipDeliveryCd.clear ();

        opReleaseNoTx = FilterBeanOp.IS_EQUAL;
        colReleaseNoTx.clear ();

        opReqManualYn = FilterBeanOp.IS_EQUAL;
        colReqManualYn.clear ();

        opReqAcceptedYn = FilterBeanOp.IS_EQUAL;
        colReqAcceptedYn.clear ();

        opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
        colRlRequirementFrequencyId.clear ();

        opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
        colRequirementFrequencySn.clear ();

        opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
        colRlRequirementTypeId.clear ();

        opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
        colRequirementTypeSn.clear ();

        opReqStartTs = FilterBeanOp.IS_EQUAL;
        colReqStartTs.clear ();

        opReqEndTs = FilterBeanOp.IS_EQUAL;
        colReqEndTs.clear ();

        opRlRequirementCreateTs = FilterBeanOp.IS_EQUAL;
        colRlRequirementCreateTs.clear ();

        opPullSignalTx = FilterBeanOp.IS_EQUAL;
        colPullSignalTx.clear ();

        opRequiredQty = FilterBeanOp.IS_EQUAL;
        colRequiredQty.clear ();

        opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
        colDocumentTypeSn.clear ();

        opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
        colGwDocumentTypeId.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("EmcRejEmergReqView filter:");

        if (EzBuyerId != null || opEzBuyerId.equals (FilterBeanOp.IS_NULL) || opEzBuyerId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerId=[");
            sb.append (getEzBuyerId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerId.getOpName ());
            sb.append ("], ");
        }

        if (RlDemandId != null || opRlDemandId.equals (FilterBeanOp.IS_NULL) || opRlDemandId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RlDemandId=[");
            sb.append (getRlDemandId ());
            sb.append ("];op=[");
            sb.append (opRlDemandId.getOpName ());
            sb.append ("], ");
        }

        if (EzFacilityId != null || opEzFacilityId.equals (FilterBeanOp.IS_NULL) || opEzFacilityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzFacilityId=[");
            sb.append (getEzFacilityId ());
            sb.append ("];op=[");
            sb.append (opEzFacilityId.getOpName ());
            sb.append ("], ");
        }

        if (EzShipToId != null || opEzShipToId.equals (FilterBeanOp.IS_NULL) || opEzShipToId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzShipToId=[");
            sb.append (getEzShipToId ());
            sb.append ("];op=[");
            sb.append (opEzShipToId.getOpName ());
            sb.append ("], ");
        }

        if (EzShipFromId != null || opEzShipFromId.equals (FilterBeanOp.IS_NULL) || opEzShipFromId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzShipFromId=[");
            sb.append (getEzShipFromId ());
            sb.append ("];op=[");
            sb.append (opEzShipFromId.getOpName ());
            sb.append ("], ");
        }

        if (EzSupplierId != null || opEzSupplierId.equals (FilterBeanOp.IS_NULL) || opEzSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzSupplierId=[");
            sb.append (getEzSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzSupplierId.getOpName ());
            sb.append ("], ");
        }

        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzBuyerSupplierId=[");
            sb.append (getEzBuyerSupplierId ());
            sb.append ("];op=[");
            sb.append (opEzBuyerSupplierId.getOpName ());
            sb.append ("], ");
        }

        if (RegistrationCompleteYn != null || opRegistrationCompleteYn.equals (FilterBeanOp.IS_NULL) || opRegistrationCompleteYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RegistrationCompleteYn=[");
            sb.append (getRegistrationCompleteYn ());
            sb.append ("];op=[");
            sb.append (opRegistrationCompleteYn.getOpName ());
            sb.append ("], ");
        }

        if (BuyerPartNoTx != null || opBuyerPartNoTx.equals (FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BuyerPartNoTx=[");
            sb.append (getBuyerPartNoTx ());
            sb.append ("];op=[");
            sb.append (opBuyerPartNoTx.getOpName ());
            sb.append ("], ");
        }

        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PtBuyerPartMstrId=[");
            sb.append (getPtBuyerPartMstrId ());
            sb.append ("];op=[");
            sb.append (opPtBuyerPartMstrId.getOpName ());
            sb.append ("], ");
        }

        if (RlScheduleId != null || opRlScheduleId.equals (FilterBeanOp.IS_NULL) || opRlScheduleId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RlScheduleId=[");
            sb.append (getRlScheduleId ());
            sb.append ("];op=[");
            sb.append (opRlScheduleId.getOpName ());
            sb.append ("], ");
        }

        if (PoNoTx != null || opPoNoTx.equals (FilterBeanOp.IS_NULL) || opPoNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PoNoTx=[");
            sb.append (getPoNoTx ());
            sb.append ("];op=[");
            sb.append (opPoNoTx.getOpName ());
            sb.append ("], ");
        }

        if (EngLevelTx != null || opEngLevelTx.equals (FilterBeanOp.IS_NULL) || opEngLevelTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EngLevelTx=[");
            sb.append (getEngLevelTx ());
            sb.append ("];op=[");
            sb.append (opEngLevelTx.getOpName ());
            sb.append ("], ");
        }

        if (DockTx != null || opDockTx.equals (FilterBeanOp.IS_NULL) || opDockTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DockTx=[");
            sb.append (getDockTx ());
            sb.append ("];op=[");
            sb.append (opDockTx.getOpName ());
            sb.append ("], ");
        }

        if (PublishTs != null || opPublishTs.equals (FilterBeanOp.IS_NULL) || opPublishTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PublishTs=[");
            sb.append (getPublishTs ());
            sb.append ("];op=[");
            sb.append (opPublishTs.getOpName ());
            sb.append ("], ");
        }

        if (TestYn != null || opTestYn.equals (FilterBeanOp.IS_NULL) || opTestYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("TestYn=[");
            sb.append (getTestYn ());
            sb.append ("];op=[");
            sb.append (opTestYn.getOpName ());
            sb.append ("], ");
        }

        if (ShipDeliveryCd != null || opShipDeliveryCd.equals (FilterBeanOp.IS_NULL) || opShipDeliveryCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipDeliveryCd=[");
            sb.append (getShipDeliveryCd ());
            sb.append ("];op=[");
            sb.append (opShipDeliveryCd.getOpName ());
            sb.append ("], ");
        }

        if (ReleaseNoTx != null || opReleaseNoTx.equals (FilterBeanOp.IS_NULL) || opReleaseNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReleaseNoTx=[");
            sb.append (getReleaseNoTx ());
            sb.append ("];op=[");
            sb.append (opReleaseNoTx.getOpName ());
            sb.append ("], ");
        }

        if (ReqManualYn != null || opReqManualYn.equals (FilterBeanOp.IS_NULL) || opReqManualYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReqManualYn=[");
            sb.append (getReqManualYn ());
            sb.append ("];op=[");
            sb.append (opReqManualYn.getOpName ());
            sb.append ("], ");
        }

        if (ReqAcceptedYn != null || opReqAcceptedYn.equals (FilterBeanOp.IS_NULL) || opReqAcceptedYn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReqAcceptedYn=[");
            sb.append (getReqAcceptedYn ());
            sb.append ("];op=[");
            sb.append (opReqAcceptedYn.getOpName ());
            sb.append ("], ");
        }

        if (RlRequirementFrequencyId != null || opRlRequirementFrequencyId.equals (FilterBeanOp.IS_NULL) || opRlRequirementFrequencyId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RlRequirementFrequencyId=[");
            sb.append (getRlRequirementFrequencyId ());
            sb.append ("];op=[");
            sb.append (opRlRequirementFrequencyId.getOpName ());
            sb.append ("], ");
        }

        if (RequirementFrequencySn != null || opRequirementFrequencySn.equals (FilterBeanOp.IS_NULL) || opRequirementFrequencySn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RequirementFrequencySn=[");
            sb.append (getRequirementFrequencySn ());
            sb.append ("];op=[");
            sb.append (opRequirementFrequencySn.getOpName ());
            sb.append ("], ");
        }

        if (RlRequirementTypeId != null || opRlRequirementTypeId.equals (FilterBeanOp.IS_NULL) || opRlRequirementTypeId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RlRequirementTypeId=[");
            sb.append (getRlRequirementTypeId ());
            sb.append ("];op=[");
            sb.append (opRlRequirementTypeId.getOpName ());
            sb.append ("], ");
        }

        if (RequirementTypeSn != null || opRequirementTypeSn.equals (FilterBeanOp.IS_NULL) || opRequirementTypeSn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RequirementTypeSn=[");
            sb.append (getRequirementTypeSn ());
            sb.append ("];op=[");
            sb.append (opRequirementTypeSn.getOpName ());
            sb.append ("], ");
        }

        if (ReqStartTs != null || opReqStartTs.equals (FilterBeanOp.IS_NULL) || opReqStartTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReqStartTs=[");
            sb.append (getReqStartTs ());
            sb.append ("];op=[");
            sb.append (opReqStartTs.getOpName ());
            sb.append ("], ");
        }

        if (ReqEndTs != null || opReqEndTs.equals (FilterBeanOp.IS_NULL) || opReqEndTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ReqEndTs=[");
            sb.append (getReqEndTs ());
            sb.append ("];op=[");
            sb.append (opReqEndTs.getOpName ());
            sb.append ("], ");
        }

        if (RlRequirementCreateTs != null || opRlRequirementCreateTs.equals (FilterBeanOp.IS_NULL) || opRlRequirementCreateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RlRequirementCreateTs=[");
            sb.append (getRlRequirementCreateTs ());
            sb.append ("];op=[");
            sb.append (opRlRequirementCreateTs.getOpName ());
            sb.append ("], ");
        }

        if (PullSignalTx != null || opPullSignalTx.equals (FilterBeanOp.IS_NULL) || opPullSignalTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PullSignalTx=[");
            sb.append (getPullSignalTx ());
            sb.append ("];op=[");
            sb.append (opPullSignalTx.getOpName ());
            sb.append ("], ");
        }

        if (RequiredQty != null || opRequiredQty.equals (FilterBeanOp.IS_NULL) || opRequiredQty.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("RequiredQty=[");
            sb.append (getRequiredQty ());
            sb.append ("];op=[");
            sb.append (opRequiredQty.getOpName ());
            sb.append ("], ");
        }

        if (DocumentTypeSn != null || opDocumentTypeSn.equals (FilterBeanOp.IS_NULL) || opDocumentTypeSn.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DocumentTypeSn=[");
            sb.append (getDocumentTypeSn ());
            sb.append ("];op=[");
            sb.append (opDocumentTypeSn.getOpName ());
            sb.append ("], ");
        }

        if (GwDocumentTypeId != null || opGwDocumentTypeId.equals (FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("GwDocumentTypeId=[");
            sb.append (getGwDocumentTypeId ());
            sb.append ("];op=[");
            sb.append (opGwDocumentTypeId.getOpName ());
            sb.append ("], ");
        }

        sb.append ('.');

        return sb.toString ();
    }



    /**
     * Delegates to the bean's equals.
     */
    public boolean equals (Object obj)
    {
        return (super.equals (obj));
    }



    public int hashCode ()
    {
        return super.hashCode ();
    }
}
