package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for OpWorkOrderHdr
 */

public class OpWorkOrderHdrFilterBean extends OpWorkOrderHdrBean
{

    /**
     * OpWorkOrderHdrId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpWorkOrderHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * IssuingFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opIssuingFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * EzNoteId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;

    /**
     * IssuingShipFromId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opIssuingShipFromId = FilterBeanOp.IS_EQUAL;

    /**
     * DestinationFacilityId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDestinationFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * DestinationShipToId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDestinationShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * OpProcessId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opOpProcessId = FilterBeanOp.IS_EQUAL;

    /**
     * ScTransportationMethodId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScTransportationMethodId = FilterBeanOp.IS_EQUAL;

    /**
     * CreateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * CreateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateUserId filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * UpdateTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    /**
     * WorkOrderNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opWorkOrderNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * ShipperNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opShipperNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * FreightTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFreightTx = FilterBeanOp.IS_EQUAL;

    /**
     * ExpectedArrivalTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opExpectedArrivalTs = FilterBeanOp.IS_EQUAL;

    /**
     * IssuedTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opIssuedTs = FilterBeanOp.IS_EQUAL;

    /**
     * VehicleNoTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opVehicleNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * CarrierDescrTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opCarrierDescrTx = FilterBeanOp.IS_EQUAL;

    /**
     * Dock filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opDock = FilterBeanOp.IS_EQUAL;

    /**
     * Scac filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opScac = FilterBeanOp.IS_EQUAL;

    /**
     * BillOfLadingTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opBillOfLadingTx = FilterBeanOp.IS_EQUAL;

    /**
     * ProNumberTx filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opProNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * StatusCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;

    /**
     * PublishedTs filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opPublishedTs = FilterBeanOp.IS_EQUAL;

    /**
     * FfValueCd filter bean op
     * For use in filter.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;


    /**
     * OpWorkOrderHdrId filter values
     */
    protected Collection colOpWorkOrderHdrId = new ArrayList();

    /**
     * IssuingFacilityId filter values
     */
    protected Collection colIssuingFacilityId = new ArrayList();

    /**
     * EzNoteId filter values
     */
    protected Collection colEzNoteId = new ArrayList();

    /**
     * IssuingShipFromId filter values
     */
    protected Collection colIssuingShipFromId = new ArrayList();

    /**
     * DestinationFacilityId filter values
     */
    protected Collection colDestinationFacilityId = new ArrayList();

    /**
     * DestinationShipToId filter values
     */
    protected Collection colDestinationShipToId = new ArrayList();

    /**
     * OpProcessId filter values
     */
    protected Collection colOpProcessId = new ArrayList();

    /**
     * ScTransportationMethodId filter values
     */
    protected Collection colScTransportationMethodId = new ArrayList();

    /**
     * CreateUserId filter values
     */
    protected Collection colCreateUserId = new ArrayList();

    /**
     * CreateTs filter values
     */
    protected Collection colCreateTs = new ArrayList();

    /**
     * UpdateUserId filter values
     */
    protected Collection colUpdateUserId = new ArrayList();

    /**
     * UpdateTs filter values
     */
    protected Collection colUpdateTs = new ArrayList();

    /**
     * WorkOrderNoTx filter values
     */
    protected Collection colWorkOrderNoTx = new ArrayList();

    /**
     * ShipperNoTx filter values
     */
    protected Collection colShipperNoTx = new ArrayList();

    /**
     * FreightTx filter values
     */
    protected Collection colFreightTx = new ArrayList();

    /**
     * ExpectedArrivalTs filter values
     */
    protected Collection colExpectedArrivalTs = new ArrayList();

    /**
     * IssuedTs filter values
     */
    protected Collection colIssuedTs = new ArrayList();

    /**
     * VehicleNoTx filter values
     */
    protected Collection colVehicleNoTx = new ArrayList();

    /**
     * CarrierDescrTx filter values
     */
    protected Collection colCarrierDescrTx = new ArrayList();

    /**
     * Dock filter values
     */
    protected Collection colDock = new ArrayList();

    /**
     * Scac filter values
     */
    protected Collection colScac = new ArrayList();

    /**
     * BillOfLadingTx filter values
     */
    protected Collection colBillOfLadingTx = new ArrayList();

    /**
     * ProNumberTx filter values
     */
    protected Collection colProNumberTx = new ArrayList();

    /**
     * StatusCd filter values
     */
    protected Collection colStatusCd = new ArrayList();

    /**
     * PublishedTs filter values
     */
    protected Collection colPublishedTs = new ArrayList();

    /**
     * FfValueCd filter values
     */
    protected Collection colFfValueCd = new ArrayList();


    /**
     * Set OpWorkOrderHdrId op
     */
    public void setOpOpWorkOrderHdrId (FilterBeanOp op)
    {
        opOpWorkOrderHdrId = op;
    }
    /**
     * Get OpWorkOrderHdrId op
     */
    public FilterBeanOp getOpOpWorkOrderHdrId ()
    {
        return opOpWorkOrderHdrId;
    }

    /**
     * Add OpWorkOrderHdrId to filter
     */
    public void addOpWorkOrderHdrId (long in)
    {
        colOpWorkOrderHdrId.add (new Long (in));
    }

    /**
     * Add OpWorkOrderHdrId to filter
     */
    public void addOpWorkOrderHdrId (Long in)
    {
        colOpWorkOrderHdrId.add (in);
    }

    /**
     * Add OpWorkOrderHdrId to filter
     */
    public void addOpWorkOrderHdrId (Collection in)
    {
        colOpWorkOrderHdrId.addAll (in);
    }

    /**
     * Get OpWorkOrderHdrId params
     */
    public Collection getOpWorkOrderHdrIdParams ()
    {
        return colOpWorkOrderHdrId;
    }


    /**
     * Set IssuingFacilityId op
     */
    public void setOpIssuingFacilityId (FilterBeanOp op)
    {
        opIssuingFacilityId = op;
    }
    /**
     * Get IssuingFacilityId op
     */
    public FilterBeanOp getOpIssuingFacilityId ()
    {
        return opIssuingFacilityId;
    }

    /**
     * Add IssuingFacilityId to filter
     */
    public void addIssuingFacilityId (Long in)
    {
        colIssuingFacilityId.add (in);
    }

    /**
     * Add IssuingFacilityId to filter
     */
    public void addIssuingFacilityId (Collection in)
    {
        colIssuingFacilityId.addAll (in);
    }

    /**
     * Get IssuingFacilityId params
     */
    public Collection getIssuingFacilityIdParams ()
    {
        return colIssuingFacilityId;
    }


    /**
     * Set EzNoteId op
     */
    public void setOpEzNoteId (FilterBeanOp op)
    {
        opEzNoteId = op;
    }
    /**
     * Get EzNoteId op
     */
    public FilterBeanOp getOpEzNoteId ()
    {
        return opEzNoteId;
    }

    /**
     * Add EzNoteId to filter
     */
    public void addEzNoteId (Long in)
    {
        colEzNoteId.add (in);
    }

    /**
     * Add EzNoteId to filter
     */
    public void addEzNoteId (Collection in)
    {
        colEzNoteId.addAll (in);
    }

    /**
     * Get EzNoteId params
     */
    public Collection getEzNoteIdParams ()
    {
        return colEzNoteId;
    }


    /**
     * Set IssuingShipFromId op
     */
    public void setOpIssuingShipFromId (FilterBeanOp op)
    {
        opIssuingShipFromId = op;
    }
    /**
     * Get IssuingShipFromId op
     */
    public FilterBeanOp getOpIssuingShipFromId ()
    {
        return opIssuingShipFromId;
    }

    /**
     * Add IssuingShipFromId to filter
     */
    public void addIssuingShipFromId (Long in)
    {
        colIssuingShipFromId.add (in);
    }

    /**
     * Add IssuingShipFromId to filter
     */
    public void addIssuingShipFromId (Collection in)
    {
        colIssuingShipFromId.addAll (in);
    }

    /**
     * Get IssuingShipFromId params
     */
    public Collection getIssuingShipFromIdParams ()
    {
        return colIssuingShipFromId;
    }


    /**
     * Set DestinationFacilityId op
     */
    public void setOpDestinationFacilityId (FilterBeanOp op)
    {
        opDestinationFacilityId = op;
    }
    /**
     * Get DestinationFacilityId op
     */
    public FilterBeanOp getOpDestinationFacilityId ()
    {
        return opDestinationFacilityId;
    }

    /**
     * Add DestinationFacilityId to filter
     */
    public void addDestinationFacilityId (Long in)
    {
        colDestinationFacilityId.add (in);
    }

    /**
     * Add DestinationFacilityId to filter
     */
    public void addDestinationFacilityId (Collection in)
    {
        colDestinationFacilityId.addAll (in);
    }

    /**
     * Get DestinationFacilityId params
     */
    public Collection getDestinationFacilityIdParams ()
    {
        return colDestinationFacilityId;
    }


    /**
     * Set DestinationShipToId op
     */
    public void setOpDestinationShipToId (FilterBeanOp op)
    {
        opDestinationShipToId = op;
    }
    /**
     * Get DestinationShipToId op
     */
    public FilterBeanOp getOpDestinationShipToId ()
    {
        return opDestinationShipToId;
    }

    /**
     * Add DestinationShipToId to filter
     */
    public void addDestinationShipToId (Long in)
    {
        colDestinationShipToId.add (in);
    }

    /**
     * Add DestinationShipToId to filter
     */
    public void addDestinationShipToId (Collection in)
    {
        colDestinationShipToId.addAll (in);
    }

    /**
     * Get DestinationShipToId params
     */
    public Collection getDestinationShipToIdParams ()
    {
        return colDestinationShipToId;
    }


    /**
     * Set OpProcessId op
     */
    public void setOpOpProcessId (FilterBeanOp op)
    {
        opOpProcessId = op;
    }
    /**
     * Get OpProcessId op
     */
    public FilterBeanOp getOpOpProcessId ()
    {
        return opOpProcessId;
    }

    /**
     * Add OpProcessId to filter
     */
    public void addOpProcessId (Long in)
    {
        colOpProcessId.add (in);
    }

    /**
     * Add OpProcessId to filter
     */
    public void addOpProcessId (Collection in)
    {
        colOpProcessId.addAll (in);
    }

    /**
     * Get OpProcessId params
     */
    public Collection getOpProcessIdParams ()
    {
        return colOpProcessId;
    }


    /**
     * Set ScTransportationMethodId op
     */
    public void setOpScTransportationMethodId (FilterBeanOp op)
    {
        opScTransportationMethodId = op;
    }
    /**
     * Get ScTransportationMethodId op
     */
    public FilterBeanOp getOpScTransportationMethodId ()
    {
        return opScTransportationMethodId;
    }

    /**
     * Add ScTransportationMethodId to filter
     */
    public void addScTransportationMethodId (Long in)
    {
        colScTransportationMethodId.add (in);
    }

    /**
     * Add ScTransportationMethodId to filter
     */
    public void addScTransportationMethodId (Collection in)
    {
        colScTransportationMethodId.addAll (in);
    }

    /**
     * Get ScTransportationMethodId params
     */
    public Collection getScTransportationMethodIdParams ()
    {
        return colScTransportationMethodId;
    }


    /**
     * Set CreateUserId op
     */
    public void setOpCreateUserId (FilterBeanOp op)
    {
        opCreateUserId = op;
    }
    /**
     * Get CreateUserId op
     */
    public FilterBeanOp getOpCreateUserId ()
    {
        return opCreateUserId;
    }

    /**
     * Add CreateUserId to filter
     */
    public void addCreateUserId (Long in)
    {
        colCreateUserId.add (in);
    }

    /**
     * Add CreateUserId to filter
     */
    public void addCreateUserId (Collection in)
    {
        colCreateUserId.addAll (in);
    }

    /**
     * Get CreateUserId params
     */
    public Collection getCreateUserIdParams ()
    {
        return colCreateUserId;
    }


    /**
     * Set CreateTs op
     */
    public void setOpCreateTs (FilterBeanOp op)
    {
        opCreateTs = op;
    }
    /**
     * Get CreateTs op
     */
    public FilterBeanOp getOpCreateTs ()
    {
        return opCreateTs;
    }

    /**
     * Add CreateTs to filter
     */
    public void addCreateTs (EzDate in)
    {
        colCreateTs.add (in);
    }

    /**
     * Add CreateTs to filter
     */
    public void addCreateTs (Collection in)
    {
        colCreateTs.addAll (in);
    }

    /**
     * Get CreateTs params
     */
    public Collection getCreateTsParams ()
    {
        return colCreateTs;
    }


    /**
     * Set UpdateUserId op
     */
    public void setOpUpdateUserId (FilterBeanOp op)
    {
        opUpdateUserId = op;
    }
    /**
     * Get UpdateUserId op
     */
    public FilterBeanOp getOpUpdateUserId ()
    {
        return opUpdateUserId;
    }

    /**
     * Add UpdateUserId to filter
     */
    public void addUpdateUserId (Long in)
    {
        colUpdateUserId.add (in);
    }

    /**
     * Add UpdateUserId to filter
     */
    public void addUpdateUserId (Collection in)
    {
        colUpdateUserId.addAll (in);
    }

    /**
     * Get UpdateUserId params
     */
    public Collection getUpdateUserIdParams ()
    {
        return colUpdateUserId;
    }


    /**
     * Set UpdateTs op
     */
    public void setOpUpdateTs (FilterBeanOp op)
    {
        opUpdateTs = op;
    }
    /**
     * Get UpdateTs op
     */
    public FilterBeanOp getOpUpdateTs ()
    {
        return opUpdateTs;
    }

    /**
     * Add UpdateTs to filter
     */
    public void addUpdateTs (EzDate in)
    {
        colUpdateTs.add (in);
    }

    /**
     * Add UpdateTs to filter
     */
    public void addUpdateTs (Collection in)
    {
        colUpdateTs.addAll (in);
    }

    /**
     * Get UpdateTs params
     */
    public Collection getUpdateTsParams ()
    {
        return colUpdateTs;
    }


    /**
     * Set WorkOrderNoTx op
     */
    public void setOpWorkOrderNoTx (FilterBeanOp op)
    {
        opWorkOrderNoTx = op;
    }
    /**
     * Get WorkOrderNoTx op
     */
    public FilterBeanOp getOpWorkOrderNoTx ()
    {
        return opWorkOrderNoTx;
    }

    /**
     * Add WorkOrderNoTx to filter
     */
    public void addWorkOrderNoTx (String in)
    {
        colWorkOrderNoTx.add (in);
    }

    /**
     * Add WorkOrderNoTx to filter
     */
    public void addWorkOrderNoTx (Collection in)
    {
        colWorkOrderNoTx.addAll (in);
    }

    /**
     * Get WorkOrderNoTx params
     */
    public Collection getWorkOrderNoTxParams ()
    {
        return colWorkOrderNoTx;
    }


    /**
     * Set ShipperNoTx op
     */
    public void setOpShipperNoTx (FilterBeanOp op)
    {
        opShipperNoTx = op;
    }
    /**
     * Get ShipperNoTx op
     */
    public FilterBeanOp getOpShipperNoTx ()
    {
        return opShipperNoTx;
    }

    /**
     * Add ShipperNoTx to filter
     */
    public void addShipperNoTx (String in)
    {
        colShipperNoTx.add (in);
    }

    /**
     * Add ShipperNoTx to filter
     */
    public void addShipperNoTx (Collection in)
    {
        colShipperNoTx.addAll (in);
    }

    /**
     * Get ShipperNoTx params
     */
    public Collection getShipperNoTxParams ()
    {
        return colShipperNoTx;
    }


    /**
     * Set FreightTx op
     */
    public void setOpFreightTx (FilterBeanOp op)
    {
        opFreightTx = op;
    }
    /**
     * Get FreightTx op
     */
    public FilterBeanOp getOpFreightTx ()
    {
        return opFreightTx;
    }

    /**
     * Add FreightTx to filter
     */
    public void addFreightTx (String in)
    {
        colFreightTx.add (in);
    }

    /**
     * Add FreightTx to filter
     */
    public void addFreightTx (Collection in)
    {
        colFreightTx.addAll (in);
    }

    /**
     * Get FreightTx params
     */
    public Collection getFreightTxParams ()
    {
        return colFreightTx;
    }


    /**
     * Set ExpectedArrivalTs op
     */
    public void setOpExpectedArrivalTs (FilterBeanOp op)
    {
        opExpectedArrivalTs = op;
    }
    /**
     * Get ExpectedArrivalTs op
     */
    public FilterBeanOp getOpExpectedArrivalTs ()
    {
        return opExpectedArrivalTs;
    }

    /**
     * Add ExpectedArrivalTs to filter
     */
    public void addExpectedArrivalTs (EzDate in)
    {
        colExpectedArrivalTs.add (in);
    }

    /**
     * Add ExpectedArrivalTs to filter
     */
    public void addExpectedArrivalTs (Collection in)
    {
        colExpectedArrivalTs.addAll (in);
    }

    /**
     * Get ExpectedArrivalTs params
     */
    public Collection getExpectedArrivalTsParams ()
    {
        return colExpectedArrivalTs;
    }


    /**
     * Set IssuedTs op
     */
    public void setOpIssuedTs (FilterBeanOp op)
    {
        opIssuedTs = op;
    }
    /**
     * Get IssuedTs op
     */
    public FilterBeanOp getOpIssuedTs ()
    {
        return opIssuedTs;
    }

    /**
     * Add IssuedTs to filter
     */
    public void addIssuedTs (EzDate in)
    {
        colIssuedTs.add (in);
    }

    /**
     * Add IssuedTs to filter
     */
    public void addIssuedTs (Collection in)
    {
        colIssuedTs.addAll (in);
    }

    /**
     * Get IssuedTs params
     */
    public Collection getIssuedTsParams ()
    {
        return colIssuedTs;
    }


    /**
     * Set VehicleNoTx op
     */
    public void setOpVehicleNoTx (FilterBeanOp op)
    {
        opVehicleNoTx = op;
    }
    /**
     * Get VehicleNoTx op
     */
    public FilterBeanOp getOpVehicleNoTx ()
    {
        return opVehicleNoTx;
    }

    /**
     * Add VehicleNoTx to filter
     */
    public void addVehicleNoTx (String in)
    {
        colVehicleNoTx.add (in);
    }

    /**
     * Add VehicleNoTx to filter
     */
    public void addVehicleNoTx (Collection in)
    {
        colVehicleNoTx.addAll (in);
    }

    /**
     * Get VehicleNoTx params
     */
    public Collection getVehicleNoTxParams ()
    {
        return colVehicleNoTx;
    }


    /**
     * Set CarrierDescrTx op
     */
    public void setOpCarrierDescrTx (FilterBeanOp op)
    {
        opCarrierDescrTx = op;
    }
    /**
     * Get CarrierDescrTx op
     */
    public FilterBeanOp getOpCarrierDescrTx ()
    {
        return opCarrierDescrTx;
    }

    /**
     * Add CarrierDescrTx to filter
     */
    public void addCarrierDescrTx (String in)
    {
        colCarrierDescrTx.add (in);
    }

    /**
     * Add CarrierDescrTx to filter
     */
    public void addCarrierDescrTx (Collection in)
    {
        colCarrierDescrTx.addAll (in);
    }

    /**
     * Get CarrierDescrTx params
     */
    public Collection getCarrierDescrTxParams ()
    {
        return colCarrierDescrTx;
    }


    /**
     * Set Dock op
     */
    public void setOpDock (FilterBeanOp op)
    {
        opDock = op;
    }
    /**
     * Get Dock op
     */
    public FilterBeanOp getOpDock ()
    {
        return opDock;
    }

    /**
     * Add Dock to filter
     */
    public void addDock (String in)
    {
        colDock.add (in);
    }

    /**
     * Add Dock to filter
     */
    public void addDock (Collection in)
    {
        colDock.addAll (in);
    }

    /**
     * Get Dock params
     */
    public Collection getDockParams ()
    {
        return colDock;
    }


    /**
     * Set Scac op
     */
    public void setOpScac (FilterBeanOp op)
    {
        opScac = op;
    }
    /**
     * Get Scac op
     */
    public FilterBeanOp getOpScac ()
    {
        return opScac;
    }

    /**
     * Add Scac to filter
     */
    public void addScac (String in)
    {
        colScac.add (in);
    }

    /**
     * Add Scac to filter
     */
    public void addScac (Collection in)
    {
        colScac.addAll (in);
    }

    /**
     * Get Scac params
     */
    public Collection getScacParams ()
    {
        return colScac;
    }


    /**
     * Set BillOfLadingTx op
     */
    public void setOpBillOfLadingTx (FilterBeanOp op)
    {
        opBillOfLadingTx = op;
    }
    /**
     * Get BillOfLadingTx op
     */
    public FilterBeanOp getOpBillOfLadingTx ()
    {
        return opBillOfLadingTx;
    }

    /**
     * Add BillOfLadingTx to filter
     */
    public void addBillOfLadingTx (String in)
    {
        colBillOfLadingTx.add (in);
    }

    /**
     * Add BillOfLadingTx to filter
     */
    public void addBillOfLadingTx (Collection in)
    {
        colBillOfLadingTx.addAll (in);
    }

    /**
     * Get BillOfLadingTx params
     */
    public Collection getBillOfLadingTxParams ()
    {
        return colBillOfLadingTx;
    }


    /**
     * Set ProNumberTx op
     */
    public void setOpProNumberTx (FilterBeanOp op)
    {
        opProNumberTx = op;
    }
    /**
     * Get ProNumberTx op
     */
    public FilterBeanOp getOpProNumberTx ()
    {
        return opProNumberTx;
    }

    /**
     * Add ProNumberTx to filter
     */
    public void addProNumberTx (String in)
    {
        colProNumberTx.add (in);
    }

    /**
     * Add ProNumberTx to filter
     */
    public void addProNumberTx (Collection in)
    {
        colProNumberTx.addAll (in);
    }

    /**
     * Get ProNumberTx params
     */
    public Collection getProNumberTxParams ()
    {
        return colProNumberTx;
    }


    /**
     * Set StatusCd op
     */
    public void setOpStatusCd (FilterBeanOp op)
    {
        opStatusCd = op;
    }
    /**
     * Get StatusCd op
     */
    public FilterBeanOp getOpStatusCd ()
    {
        return opStatusCd;
    }

    /**
     * Add StatusCd to filter
     */
    public void addStatusCd (String in)
    {
        colStatusCd.add (in);
    }

    /**
     * Add StatusCd to filter
     */
    public void addStatusCd (Collection in)
    {
        colStatusCd.addAll (in);
    }

    /**
     * Get StatusCd params
     */
    public Collection getStatusCdParams ()
    {
        return colStatusCd;
    }


    /**
     * Set PublishedTs op
     */
    public void setOpPublishedTs (FilterBeanOp op)
    {
        opPublishedTs = op;
    }
    /**
     * Get PublishedTs op
     */
    public FilterBeanOp getOpPublishedTs ()
    {
        return opPublishedTs;
    }

    /**
     * Add PublishedTs to filter
     */
    public void addPublishedTs (EzDate in)
    {
        colPublishedTs.add (in);
    }

    /**
     * Add PublishedTs to filter
     */
    public void addPublishedTs (Collection in)
    {
        colPublishedTs.addAll (in);
    }

    /**
     * Get PublishedTs params
     */
    public Collection getPublishedTsParams ()
    {
        return colPublishedTs;
    }


    /**
     * Set FfValueCd op
     */
    public void setOpFfValueCd (FilterBeanOp op)
    {
        opFfValueCd = op;
    }
    /**
     * Get FfValueCd op
     */
    public FilterBeanOp getOpFfValueCd ()
    {
        return opFfValueCd;
    }

    /**
     * Add FfValueCd to filter
     */
    public void addFfValueCd (Long in)
    {
        colFfValueCd.add (in);
    }

    /**
     * Add FfValueCd to filter
     */
    public void addFfValueCd (Collection in)
    {
        colFfValueCd.addAll (in);
    }

    /**
     * Get FfValueCd params
     */
    public Collection getFfValueCdParams ()
    {
        return colFfValueCd;
    }


    /**
     * Reset all field ops to default value (IS EQUAL).
     * Reset all cols.
     */
    public void resetOps ()
    {
        opOpWorkOrderHdrId = FilterBeanOp.IS_EQUAL;
        colOpWorkOrderHdrId.clear ();

        opIssuingFacilityId = FilterBeanOp.IS_EQUAL;
        colIssuingFacilityId.clear ();

        opEzNoteId = FilterBeanOp.IS_EQUAL;
        colEzNoteId.clear ();

        opIssuingShipFromId = FilterBeanOp.IS_EQUAL;
        colIssuingShipFromId.clear ();

        opDestinationFacilityId = FilterBeanOp.IS_EQUAL;
        colDestinationFacilityId.clear ();

        opDestinationShipToId = FilterBeanOp.IS_EQUAL;
        colDestinationShipToId.clear ();

        opOpProcessId = FilterBeanOp.IS_EQUAL;
        colOpProcessId.clear ();

        opScTransportationMethodId = FilterBeanOp.IS_EQUAL;
        colScTransportationMethodId.clear ();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear ();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear ();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear ();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear ();

        opWorkOrderNoTx = FilterBeanOp.IS_EQUAL;
        colWorkOrderNoTx.clear ();

        opShipperNoTx = FilterBeanOp.IS_EQUAL;
        colShipperNoTx.clear ();

        opFreightTx = FilterBeanOp.IS_EQUAL;
        colFreightTx.clear ();

        opExpectedArrivalTs = FilterBeanOp.IS_EQUAL;
        colExpectedArrivalTs.clear ();

        opIssuedTs = FilterBeanOp.IS_EQUAL;
        colIssuedTs.clear ();

        opVehicleNoTx = FilterBeanOp.IS_EQUAL;
        colVehicleNoTx.clear ();

        opCarrierDescrTx = FilterBeanOp.IS_EQUAL;
        colCarrierDescrTx.clear ();

        opDock = FilterBeanOp.IS_EQUAL;
        colDock.clear ();

        opScac = FilterBeanOp.IS_EQUAL;
        colScac.clear ();

        opBillOfLadingTx = FilterBeanOp.IS_EQUAL;
        colBillOfLadingTx.clear ();

        opProNumberTx = FilterBeanOp.IS_EQUAL;
        colProNumberTx.clear ();

        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear ();

        opPublishedTs = FilterBeanOp.IS_EQUAL;
        colPublishedTs.clear ();

        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear ();
    }
    /**
     * Return string representation of bean
     * Name=[value];op=[op], ...
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ("OpWorkOrderHdr filter:");

        if (OpWorkOrderHdrId != -1 || opOpWorkOrderHdrId.equals (FilterBeanOp.IS_NULL) || opOpWorkOrderHdrId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpWorkOrderHdrId=[");
            sb.append (getOpWorkOrderHdrId ());
            sb.append ("];op=[");
            sb.append (opOpWorkOrderHdrId.getOpName ());
            sb.append ("], ");
        }

        if (IssuingFacilityId != null || opIssuingFacilityId.equals (FilterBeanOp.IS_NULL) || opIssuingFacilityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("IssuingFacilityId=[");
            sb.append (getIssuingFacilityId ());
            sb.append ("];op=[");
            sb.append (opIssuingFacilityId.getOpName ());
            sb.append ("], ");
        }

        if (EzNoteId != null || opEzNoteId.equals (FilterBeanOp.IS_NULL) || opEzNoteId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("EzNoteId=[");
            sb.append (getEzNoteId ());
            sb.append ("];op=[");
            sb.append (opEzNoteId.getOpName ());
            sb.append ("], ");
        }

        if (IssuingShipFromId != null || opIssuingShipFromId.equals (FilterBeanOp.IS_NULL) || opIssuingShipFromId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("IssuingShipFromId=[");
            sb.append (getIssuingShipFromId ());
            sb.append ("];op=[");
            sb.append (opIssuingShipFromId.getOpName ());
            sb.append ("], ");
        }

        if (DestinationFacilityId != null || opDestinationFacilityId.equals (FilterBeanOp.IS_NULL) || opDestinationFacilityId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DestinationFacilityId=[");
            sb.append (getDestinationFacilityId ());
            sb.append ("];op=[");
            sb.append (opDestinationFacilityId.getOpName ());
            sb.append ("], ");
        }

        if (DestinationShipToId != null || opDestinationShipToId.equals (FilterBeanOp.IS_NULL) || opDestinationShipToId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("DestinationShipToId=[");
            sb.append (getDestinationShipToId ());
            sb.append ("];op=[");
            sb.append (opDestinationShipToId.getOpName ());
            sb.append ("], ");
        }

        if (OpProcessId != null || opOpProcessId.equals (FilterBeanOp.IS_NULL) || opOpProcessId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("OpProcessId=[");
            sb.append (getOpProcessId ());
            sb.append ("];op=[");
            sb.append (opOpProcessId.getOpName ());
            sb.append ("], ");
        }

        if (ScTransportationMethodId != null || opScTransportationMethodId.equals (FilterBeanOp.IS_NULL) || opScTransportationMethodId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ScTransportationMethodId=[");
            sb.append (getScTransportationMethodId ());
            sb.append ("];op=[");
            sb.append (opScTransportationMethodId.getOpName ());
            sb.append ("], ");
        }

        if (CreateUserId != null || opCreateUserId.equals (FilterBeanOp.IS_NULL) || opCreateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CreateUserId=[");
            sb.append (getCreateUserId ());
            sb.append ("];op=[");
            sb.append (opCreateUserId.getOpName ());
            sb.append ("], ");
        }

        if (CreateTs != null || opCreateTs.equals (FilterBeanOp.IS_NULL) || opCreateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CreateTs=[");
            sb.append (getCreateTs ());
            sb.append ("];op=[");
            sb.append (opCreateTs.getOpName ());
            sb.append ("], ");
        }

        if (UpdateUserId != null || opUpdateUserId.equals (FilterBeanOp.IS_NULL) || opUpdateUserId.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateUserId=[");
            sb.append (getUpdateUserId ());
            sb.append ("];op=[");
            sb.append (opUpdateUserId.getOpName ());
            sb.append ("], ");
        }

        if (UpdateTs != null || opUpdateTs.equals (FilterBeanOp.IS_NULL) || opUpdateTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("UpdateTs=[");
            sb.append (getUpdateTs ());
            sb.append ("];op=[");
            sb.append (opUpdateTs.getOpName ());
            sb.append ("], ");
        }

        if (WorkOrderNoTx != null || opWorkOrderNoTx.equals (FilterBeanOp.IS_NULL) || opWorkOrderNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("WorkOrderNoTx=[");
            sb.append (getWorkOrderNoTx ());
            sb.append ("];op=[");
            sb.append (opWorkOrderNoTx.getOpName ());
            sb.append ("], ");
        }

        if (ShipperNoTx != null || opShipperNoTx.equals (FilterBeanOp.IS_NULL) || opShipperNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ShipperNoTx=[");
            sb.append (getShipperNoTx ());
            sb.append ("];op=[");
            sb.append (opShipperNoTx.getOpName ());
            sb.append ("], ");
        }

        if (FreightTx != null || opFreightTx.equals (FilterBeanOp.IS_NULL) || opFreightTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FreightTx=[");
            sb.append (getFreightTx ());
            sb.append ("];op=[");
            sb.append (opFreightTx.getOpName ());
            sb.append ("], ");
        }

        if (ExpectedArrivalTs != null || opExpectedArrivalTs.equals (FilterBeanOp.IS_NULL) || opExpectedArrivalTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ExpectedArrivalTs=[");
            sb.append (getExpectedArrivalTs ());
            sb.append ("];op=[");
            sb.append (opExpectedArrivalTs.getOpName ());
            sb.append ("], ");
        }

        if (IssuedTs != null || opIssuedTs.equals (FilterBeanOp.IS_NULL) || opIssuedTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("IssuedTs=[");
            sb.append (getIssuedTs ());
            sb.append ("];op=[");
            sb.append (opIssuedTs.getOpName ());
            sb.append ("], ");
        }

        if (VehicleNoTx != null || opVehicleNoTx.equals (FilterBeanOp.IS_NULL) || opVehicleNoTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("VehicleNoTx=[");
            sb.append (getVehicleNoTx ());
            sb.append ("];op=[");
            sb.append (opVehicleNoTx.getOpName ());
            sb.append ("], ");
        }

        if (CarrierDescrTx != null || opCarrierDescrTx.equals (FilterBeanOp.IS_NULL) || opCarrierDescrTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("CarrierDescrTx=[");
            sb.append (getCarrierDescrTx ());
            sb.append ("];op=[");
            sb.append (opCarrierDescrTx.getOpName ());
            sb.append ("], ");
        }

        if (Dock != null || opDock.equals (FilterBeanOp.IS_NULL) || opDock.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("Dock=[");
            sb.append (getDock ());
            sb.append ("];op=[");
            sb.append (opDock.getOpName ());
            sb.append ("], ");
        }

        if (Scac != null || opScac.equals (FilterBeanOp.IS_NULL) || opScac.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("Scac=[");
            sb.append (getScac ());
            sb.append ("];op=[");
            sb.append (opScac.getOpName ());
            sb.append ("], ");
        }

        if (BillOfLadingTx != null || opBillOfLadingTx.equals (FilterBeanOp.IS_NULL) || opBillOfLadingTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("BillOfLadingTx=[");
            sb.append (getBillOfLadingTx ());
            sb.append ("];op=[");
            sb.append (opBillOfLadingTx.getOpName ());
            sb.append ("], ");
        }

        if (ProNumberTx != null || opProNumberTx.equals (FilterBeanOp.IS_NULL) || opProNumberTx.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("ProNumberTx=[");
            sb.append (getProNumberTx ());
            sb.append ("];op=[");
            sb.append (opProNumberTx.getOpName ());
            sb.append ("], ");
        }

        if (StatusCd != null || opStatusCd.equals (FilterBeanOp.IS_NULL) || opStatusCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("StatusCd=[");
            sb.append (getStatusCd ());
            sb.append ("];op=[");
            sb.append (opStatusCd.getOpName ());
            sb.append ("], ");
        }

        if (PublishedTs != null || opPublishedTs.equals (FilterBeanOp.IS_NULL) || opPublishedTs.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("PublishedTs=[");
            sb.append (getPublishedTs ());
            sb.append ("];op=[");
            sb.append (opPublishedTs.getOpName ());
            sb.append ("], ");
        }

        if (FfValueCd != null || opFfValueCd.equals (FilterBeanOp.IS_NULL) || opFfValueCd.equals (FilterBeanOp.IS_NOT_NULL))
        {
            sb.append ("FfValueCd=[");
            sb.append (getFfValueCd ());
            sb.append ("];op=[");
            sb.append (opFfValueCd.getOpName ());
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
