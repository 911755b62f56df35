/*
 * Holds query criteria for receipt header rows. It inherits the single-value fields of
 * RcReceiptHdrBean and adds, for each of those columns, a FilterBeanOp operator that starts as
 * IS_EQUAL and an ArrayList of parameter values. Callers pick an operator with a setOp method,
 * append values with the add overloads, and read both back through the getOp and Params getters,
 * which hand out the live lists. resetOps puts every operator and list back to its starting state
 * so one instance can be reused for another search. toString reports only the inherited scalar
 * values with their operators. The FlexFieldBeanSupport methods keep a separate, lazily created
 * collection of flex field values.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Because it extends the row bean, an instance carries two kinds of criteria per column: the
 * inherited scalar value and the parameter list held here. Nothing in this class links the two
 * except toString, which reads only the scalars and operators, so how they combine is up to the
 * code that consumes the getters.
 */
public class RcReceiptHdrFilterBean extends RcReceiptHdrBean
implements FlexFieldBeanSupport
{

    //	Filter operators and parameter collections
    //  ------------------------------------------------------------------------------------------------------------
    
    protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
    /**
     * Each op field, from opRcReceiptHdrId down, starts as IS_EQUAL, the same value resetOps
     * writes back. toString calls equals or getOpName on every one of them, so none of them may be
     * left null.
     */
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReceiptTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipmentTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReceiptCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReceiptNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReasonCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReasonTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScacTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opVehicleTypeTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTransportationMethodTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opVehicleNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAcceptRejectCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAdjReasonTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBillOfLadingTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
    
    /**
     * These two operators follow the same pattern as the column operators above. As toString
     * shows, they pair with the inherited FfValueCd and EzExtraAttributeGroupId values, and they
     * are separate from the flxFieldColl collection kept further down.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzExtraAttributeGroupId = FilterBeanOp.IS_EQUAL;


    /**
     * Each col list is a raw ArrayList, so it keeps insertion order and duplicates and accepts any
     * element type. The typed add overloads are the only guard on what goes in. The lists are
     * created once here and are never replaced by this class; resetOps only clears them.
     */
    protected Collection colRcReceiptHdrId = new ArrayList();
    protected Collection colEzFacilitySupplierId = new ArrayList();
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colAsnCreateTs = new ArrayList();
    protected Collection colReceiptTs = new ArrayList();
    protected Collection colShipmentTs = new ArrayList();
    protected Collection colPublishTs = new ArrayList();
    protected Collection colReceiptCd = new ArrayList();
    protected Collection colReceiptNoTx = new ArrayList();
    protected Collection colReasonCd = new ArrayList();
    protected Collection colReasonTx = new ArrayList();
    protected Collection colScacTx = new ArrayList();
    protected Collection colVehicleTypeTx = new ArrayList();
    protected Collection colTransportationMethodTx = new ArrayList();
    protected Collection colVehicleNoTx = new ArrayList();
    protected Collection colShipperIdTx = new ArrayList();
    protected Collection colAcceptRejectCd = new ArrayList();
    protected Collection colAdjReasonTx = new ArrayList();
    protected Collection colAsnIdTx = new ArrayList();
    protected Collection colBillOfLadingTx = new ArrayList();
    protected Collection colDockTx = new ArrayList();
    
    /**
     * Filled by addFfValueCd with Long values. It is a plain filter parameter list and has nothing
     * to do with the FlexFieldValue objects stored in flxFieldColl.
     */
    protected Collection colFfValueCd = new ArrayList();
    protected Collection colEzExtraAttributeGroupId = new ArrayList();


    //	Public Setter / Getters (Filter)
    //  ------------------------------------------------------------------------------------------------------------
    
    public void setOpRcReceiptHdrId( FilterBeanOp op )
    {
        // No null check is made. A null operator here later makes toString throw
        // NullPointerException whichever branch its test takes: if the value is set, it calls
        // getOpName on the null field, and if not, it calls equals on it.
        opRcReceiptHdrId = op;
    }

    public FilterBeanOp getOpRcReceiptHdrId()
    {
        return opRcReceiptHdrId;
    }
    
    /**
     * This is the only primitive overload in the class. The long is boxed with new Long so the
     * list holds Long objects like the other id lists. A value of -1 is still added, even though
     * toString treats -1 in the inherited scalar as unset.
     */
    public void addRcReceiptHdrId( long in )
	{
		colRcReceiptHdrId.add ( new Long( in ) );
	}

    /**
     * A null Long is appended as is, because ArrayList accepts null elements. This overload and
     * the long one can be mixed freely in one list.
     */
    public void addRcReceiptHdrId( Long in )
	{
		colRcReceiptHdrId.add ( in );
	}
    
	/**
	 * addAll appends every element of the argument, in its iteration order, after any values
	 * already present. Calling it twice with the same collection therefore doubles the entries. A
	 * null argument makes ArrayList.addAll throw NullPointerException.
	 */
	public void addRcReceiptHdrId( Collection in )
	{
		colRcReceiptHdrId.addAll ( in );
	}
    
    /**
     * Returns the field itself rather than a copy. Anything the caller adds to or removes from the
     * result changes this filter, and a later resetOps empties a list the caller may still hold.
     */
    public Collection getRcReceiptHdrIdParams()
    {
        return colRcReceiptHdrId;
    }

    public void setOpEzFacilitySupplierId( FilterBeanOp op )
    {
        opEzFacilitySupplierId = op;
    }

    public FilterBeanOp getOpEzFacilitySupplierId()
    {
        return opEzFacilitySupplierId;
    }
    
    /**
     * Unlike the header id, this column and the other Long-valued ones below offer no primitive
     * overload. They take a boxed Long or a collection, so a primitive argument depends on
     * autoboxing at the call site.
     */
    public void addEzFacilitySupplierId( Long in )
	{
		colEzFacilitySupplierId.add ( in );
	}
    
	public void addEzFacilitySupplierId( Collection in )
	{
		colEzFacilitySupplierId.addAll ( in );
	}
    
    public Collection getEzFacilitySupplierIdParams()
    {
        return colEzFacilitySupplierId;
    }

    public void setOpScShipperHdrId( FilterBeanOp op )
    {
        opScShipperHdrId = op;
    }

    public FilterBeanOp getOpScShipperHdrId()
    {
        return opScShipperHdrId;
    }
    
    public void addScShipperHdrId( Long in )
	{
		colScShipperHdrId.add ( in );
	}
    
	public void addScShipperHdrId( Collection in )
	{
		colScShipperHdrId.addAll ( in );
	}
    
    public Collection getScShipperHdrIdParams()
    {
        return colScShipperHdrId;
    }

    public void setOpEzShipToId( FilterBeanOp op )
    {
        opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId()
    {
        return opEzShipToId;
    }
    
    public void addEzShipToId( Long in )
	{
		colEzShipToId.add ( in );
	}
    
	public void addEzShipToId( Collection in )
	{
		colEzShipToId.addAll ( in );
	}
    
    public Collection getEzShipToIdParams()
    {
        return colEzShipToId;
    }

    /**
     * Timestamp columns use the same FilterBeanOp type as the others. Nothing here checks whether
     * a given operator suits a date value; that is left to FilterBeanOp and whatever reads the
     * filter.
     */
    public void setOpCreateTs( FilterBeanOp op )
    {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs()
    {
        return opCreateTs;
    }
    
    /**
     * Timestamp columns collect EzDate objects. The list keeps the same reference the caller
     * passed, not a copy.
     */
    public void addCreateTs( EzDate in )
	{
		colCreateTs.add ( in );
	}
    
	/**
	 * Nothing checks that the incoming elements are EzDate. Whatever the collection holds is
	 * appended to the timestamp list.
	 */
	public void addCreateTs( Collection in )
	{
		colCreateTs.addAll ( in );
	}
    
    public Collection getCreateTsParams()
    {
        return colCreateTs;
    }

    public void setOpCreateUserId( FilterBeanOp op )
    {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId()
    {
        return opCreateUserId;
    }
    
    public void addCreateUserId( Long in )
	{
		colCreateUserId.add ( in );
	}
    
	public void addCreateUserId( Collection in )
	{
		colCreateUserId.addAll ( in );
	}
    
    public Collection getCreateUserIdParams()
    {
        return colCreateUserId;
    }

    public void setOpUpdateTs( FilterBeanOp op )
    {
        opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs()
    {
        return opUpdateTs;
    }
    
    public void addUpdateTs( EzDate in )
	{
		colUpdateTs.add ( in );
	}
    
	public void addUpdateTs( Collection in )
	{
		colUpdateTs.addAll ( in );
	}
    
    public Collection getUpdateTsParams()
    {
        return colUpdateTs;
    }

    public void setOpUpdateUserId( FilterBeanOp op )
    {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId()
    {
        return opUpdateUserId;
    }
    
    public void addUpdateUserId( Long in )
	{
		colUpdateUserId.add ( in );
	}
    
	public void addUpdateUserId( Collection in )
	{
		colUpdateUserId.addAll ( in );
	}
    
    public Collection getUpdateUserIdParams()
    {
        return colUpdateUserId;
    }

    public void setOpAsnCreateTs( FilterBeanOp op )
    {
        opAsnCreateTs = op;
    }

    public FilterBeanOp getOpAsnCreateTs()
    {
        return opAsnCreateTs;
    }
    
    public void addAsnCreateTs( EzDate in )
	{
		colAsnCreateTs.add ( in );
	}
    
	public void addAsnCreateTs( Collection in )
	{
		colAsnCreateTs.addAll ( in );
	}
    
    public Collection getAsnCreateTsParams()
    {
        return colAsnCreateTs;
    }

    public void setOpReceiptTs( FilterBeanOp op )
    {
        opReceiptTs = op;
    }

    public FilterBeanOp getOpReceiptTs()
    {
        return opReceiptTs;
    }
    
    public void addReceiptTs( EzDate in )
	{
		colReceiptTs.add ( in );
	}
    
	public void addReceiptTs( Collection in )
	{
		colReceiptTs.addAll ( in );
	}
    
    public Collection getReceiptTsParams()
    {
        return colReceiptTs;
    }

    public void setOpShipmentTs( FilterBeanOp op )
    {
        opShipmentTs = op;
    }

    public FilterBeanOp getOpShipmentTs()
    {
        return opShipmentTs;
    }
    
    public void addShipmentTs( EzDate in )
	{
		colShipmentTs.add ( in );
	}
    
	public void addShipmentTs( Collection in )
	{
		colShipmentTs.addAll ( in );
	}
    
    public Collection getShipmentTsParams()
    {
        return colShipmentTs;
    }

    public void setOpPublishTs( FilterBeanOp op )
    {
        opPublishTs = op;
    }

    public FilterBeanOp getOpPublishTs()
    {
        return opPublishTs;
    }
    
    public void addPublishTs( EzDate in )
	{
		colPublishTs.add ( in );
	}
    
	public void addPublishTs( Collection in )
	{
		colPublishTs.addAll ( in );
	}
    
    public Collection getPublishTsParams()
    {
        return colPublishTs;
    }

    public void setOpReceiptCd( FilterBeanOp op )
    {
        opReceiptCd = op;
    }

    public FilterBeanOp getOpReceiptCd()
    {
        return opReceiptCd;
    }
    
    /**
     * Code and text columns collect Strings, kept exactly as passed, with no trimming or case
     * change. Null is appended like any other element.
     */
    public void addReceiptCd( String in )
	{
		colReceiptCd.add ( in );
	}
    
	public void addReceiptCd( Collection in )
	{
		colReceiptCd.addAll ( in );
	}
    
    public Collection getReceiptCdParams()
    {
        return colReceiptCd;
    }

    public void setOpReceiptNoTx( FilterBeanOp op )
    {
        opReceiptNoTx = op;
    }

    public FilterBeanOp getOpReceiptNoTx()
    {
        return opReceiptNoTx;
    }
    
    public void addReceiptNoTx( String in )
	{
		colReceiptNoTx.add ( in );
	}
    
	public void addReceiptNoTx( Collection in )
	{
		colReceiptNoTx.addAll ( in );
	}
    
    public Collection getReceiptNoTxParams()
    {
        return colReceiptNoTx;
    }

    public void setOpReasonCd( FilterBeanOp op )
    {
        opReasonCd = op;
    }

    public FilterBeanOp getOpReasonCd()
    {
        return opReasonCd;
    }
    
    public void addReasonCd( String in )
	{
		colReasonCd.add ( in );
	}
    
	public void addReasonCd( Collection in )
	{
		colReasonCd.addAll ( in );
	}
    
    public Collection getReasonCdParams()
    {
        return colReasonCd;
    }

    public void setOpReasonTx( FilterBeanOp op )
    {
        opReasonTx = op;
    }

    public FilterBeanOp getOpReasonTx()
    {
        return opReasonTx;
    }
    
    public void addReasonTx( String in )
	{
		colReasonTx.add ( in );
	}
    
	public void addReasonTx( Collection in )
	{
		colReasonTx.addAll ( in );
	}
    
    public Collection getReasonTxParams()
    {
        return colReasonTx;
    }

    public void setOpScacTx( FilterBeanOp op )
    {
        opScacTx = op;
    }

    public FilterBeanOp getOpScacTx()
    {
        return opScacTx;
    }
    
    public void addScacTx( String in )
	{
		colScacTx.add ( in );
	}
    
	public void addScacTx( Collection in )
	{
		colScacTx.addAll ( in );
	}
    
    public Collection getScacTxParams()
    {
        return colScacTx;
    }

    public void setOpVehicleTypeTx( FilterBeanOp op )
    {
        opVehicleTypeTx = op;
    }

    public FilterBeanOp getOpVehicleTypeTx()
    {
        return opVehicleTypeTx;
    }
    
    public void addVehicleTypeTx( String in )
	{
		colVehicleTypeTx.add ( in );
	}
    
	public void addVehicleTypeTx( Collection in )
	{
		colVehicleTypeTx.addAll ( in );
	}
    
    public Collection getVehicleTypeTxParams()
    {
        return colVehicleTypeTx;
    }

    public void setOpTransportationMethodTx( FilterBeanOp op )
    {
        opTransportationMethodTx = op;
    }

    public FilterBeanOp getOpTransportationMethodTx()
    {
        return opTransportationMethodTx;
    }
    
    public void addTransportationMethodTx( String in )
	{
		colTransportationMethodTx.add ( in );
	}
    
	public void addTransportationMethodTx( Collection in )
	{
		colTransportationMethodTx.addAll ( in );
	}
    
    public Collection getTransportationMethodTxParams()
    {
        return colTransportationMethodTx;
    }

    public void setOpVehicleNoTx( FilterBeanOp op )
    {
        opVehicleNoTx = op;
    }

    public FilterBeanOp getOpVehicleNoTx()
    {
        return opVehicleNoTx;
    }
    
    public void addVehicleNoTx( String in )
	{
		colVehicleNoTx.add ( in );
	}
    
	public void addVehicleNoTx( Collection in )
	{
		colVehicleNoTx.addAll ( in );
	}
    
    public Collection getVehicleNoTxParams()
    {
        return colVehicleNoTx;
    }

    public void setOpShipperIdTx( FilterBeanOp op )
    {
        opShipperIdTx = op;
    }

    public FilterBeanOp getOpShipperIdTx()
    {
        return opShipperIdTx;
    }
    
    public void addShipperIdTx( String in )
	{
		colShipperIdTx.add ( in );
	}
    
	public void addShipperIdTx( Collection in )
	{
		colShipperIdTx.addAll ( in );
	}
    
    public Collection getShipperIdTxParams()
    {
        return colShipperIdTx;
    }

    public void setOpAcceptRejectCd( FilterBeanOp op )
    {
        opAcceptRejectCd = op;
    }

    public FilterBeanOp getOpAcceptRejectCd()
    {
        return opAcceptRejectCd;
    }
    
    public void addAcceptRejectCd( String in )
	{
		colAcceptRejectCd.add ( in );
	}
    
	public void addAcceptRejectCd( Collection in )
	{
		colAcceptRejectCd.addAll ( in );
	}
    
    public Collection getAcceptRejectCdParams()
    {
        return colAcceptRejectCd;
    }

    public void setOpAdjReasonTx( FilterBeanOp op )
    {
        opAdjReasonTx = op;
    }

    public FilterBeanOp getOpAdjReasonTx()
    {
        return opAdjReasonTx;
    }
    
    public void addAdjReasonTx( String in )
	{
		colAdjReasonTx.add ( in );
	}
    
	public void addAdjReasonTx( Collection in )
	{
		colAdjReasonTx.addAll ( in );
	}
    
    public Collection getAdjReasonTxParams()
    {
        return colAdjReasonTx;
    }

    public void setOpAsnIdTx( FilterBeanOp op )
    {
        opAsnIdTx = op;
    }

    public FilterBeanOp getOpAsnIdTx()
    {
        return opAsnIdTx;
    }
    
    public void addAsnIdTx( String in )
	{
		colAsnIdTx.add ( in );
	}
    
	public void addAsnIdTx( Collection in )
	{
		colAsnIdTx.addAll ( in );
	}
    
    public Collection getAsnIdTxParams()
    {
        return colAsnIdTx;
    }

    public void setOpBillOfLadingTx( FilterBeanOp op )
    {
        opBillOfLadingTx = op;
    }

    public FilterBeanOp getOpBillOfLadingTx()
    {
        return opBillOfLadingTx;
    }
    
    public void addBillOfLadingTx( String in )
	{
		colBillOfLadingTx.add ( in );
	}
    
	public void addBillOfLadingTx( Collection in )
	{
		colBillOfLadingTx.addAll ( in );
	}
    
    public Collection getBillOfLadingTxParams()
    {
        return colBillOfLadingTx;
    }

    public void setOpDockTx( FilterBeanOp op )
    {
        opDockTx = op;
    }

    public FilterBeanOp getOpDockTx()
    {
        return opDockTx;
    }
    
    public void addDockTx( String in )
	{
		colDockTx.add ( in );
	}
    
	public void addDockTx( Collection in )
	{
		colDockTx.addAll ( in );
	}
    
    public Collection getDockTxParams()
    {
        return colDockTx;
    }

    
    public void setOpFfValueCd( FilterBeanOp op )
    {
        opFfValueCd = op;
    }

    public FilterBeanOp getOpFfValueCd()
    {
        return opFfValueCd;
    }
    
    /**
     * This list takes Long values, while the other columns whose names end in Cd take Strings
     * here. The Collection overload below does not enforce the Long type.
     */
    public void addFfValueCd( Long in )
    {
        colFfValueCd.add( in );
    }
    
    public void addFfValueCd( Collection in )
    {
        colFfValueCd.addAll( in );
    }
    
    public Collection getFfValueCdParams()
    {
        return colFfValueCd;
    }
    
    public void setOpEzExtraAttributeGroupId( FilterBeanOp op )
    {
        opEzExtraAttributeGroupId = op;
    }

    public FilterBeanOp getOpEzExtraAttributeGroupId()
    {
        return opEzExtraAttributeGroupId;
    }
    
    public void addEzExtraAttributeGroupId( Long in )
    {
        colEzExtraAttributeGroupId.add( in );
    }
    
    public void addEzExtraAttributeGroupId( Collection in )
    {
        colEzExtraAttributeGroupId.addAll( in );
    }
    
    /**
     * Like the other Params getters, this hands out the live list. It is empty rather than null
     * when nothing was added, because every list is created when the object is constructed.
     * getFlexFields, by contrast, can return null.
     */
    public Collection getEzExtraAttributeGroupIdParams()
    {
        return colEzExtraAttributeGroupId;
    }
    
    //	Public Methods
	//  ------------------------------------------------------------------------------------------------------------
        
    public void resetOps(){
        // Each operator is set back to IS_EQUAL and its own list is cleared right after it, so no
        // column is left half reset. A column added to the class must also be listed here, or its
        // criteria survive a reset. The inherited scalar values and flxFieldColl are not touched,
        // so toString can still report old scalar values after this call. clear empties the
        // existing list objects instead of replacing them, so references obtained earlier from the
        // Params getters see their lists go empty.
        opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
        colRcReceiptHdrId.clear() ;
        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear() ;
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear() ;
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear() ;
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear() ;
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear() ;
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear() ;
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear() ;
        opAsnCreateTs = FilterBeanOp.IS_EQUAL;
        colAsnCreateTs.clear() ;
        opReceiptTs = FilterBeanOp.IS_EQUAL;
        colReceiptTs.clear() ;
        opShipmentTs = FilterBeanOp.IS_EQUAL;
        colShipmentTs.clear() ;
        opPublishTs = FilterBeanOp.IS_EQUAL;
        colPublishTs.clear() ;
        opReceiptCd = FilterBeanOp.IS_EQUAL;
        colReceiptCd.clear() ;
        opReceiptNoTx = FilterBeanOp.IS_EQUAL;
        colReceiptNoTx.clear() ;
        opReasonCd = FilterBeanOp.IS_EQUAL;
        colReasonCd.clear() ;
        opReasonTx = FilterBeanOp.IS_EQUAL;
        colReasonTx.clear() ;
        opScacTx = FilterBeanOp.IS_EQUAL;
        colScacTx.clear() ;
        opVehicleTypeTx = FilterBeanOp.IS_EQUAL;
        colVehicleTypeTx.clear() ;
        opTransportationMethodTx = FilterBeanOp.IS_EQUAL;
        colTransportationMethodTx.clear() ;
        opVehicleNoTx = FilterBeanOp.IS_EQUAL;
        colVehicleNoTx.clear() ;
        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear() ;
        opAcceptRejectCd = FilterBeanOp.IS_EQUAL;
        colAcceptRejectCd.clear() ;
        opAdjReasonTx = FilterBeanOp.IS_EQUAL;
        colAdjReasonTx.clear() ;
        opAsnIdTx = FilterBeanOp.IS_EQUAL;
        colAsnIdTx.clear() ;
        opBillOfLadingTx = FilterBeanOp.IS_EQUAL;
        colBillOfLadingTx.clear() ;
        opDockTx = FilterBeanOp.IS_EQUAL;
        colDockTx.clear() ;
        opFfValueCd = FilterBeanOp.IS_EQUAL;
        colFfValueCd.clear() ; 
        opEzExtraAttributeGroupId = FilterBeanOp.IS_EQUAL;
        colEzExtraAttributeGroupId.clear() ;
    }
    
    

	public String toString()
	{
        
		// The prefix ends in a colon with no separator, so the first reported column name follows
		// it directly.
		StringBuffer sb = new StringBuffer ( "RcReceiptHdr filter:" );
		// A column is reported when its inherited value is set, or when its operator is IS_NULL or
		// IS_NOT_NULL even without a value. The header id is a primitive long, so -1 stands for
		// unset instead of null. With RcReceiptHdrId at 42 and the operator left at IS_EQUAL, the
		// first test holds and the block appends the name, the getter's value and the operator's
		// getOpName text. With -1 and IS_EQUAL, all three tests fail and nothing is appended.
		if ( this.RcReceiptHdrId != -1L || this.opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) || this.opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "RcReceiptHdrId=[" ).append( this.getRcReceiptHdrId() ).append( "];" );
			sb.append( "op=[" ).append( opRcReceiptHdrId.getOpName() ).append( "], ");
		}
		// From here on the inherited values are objects, so null marks an unset column. A null
		// value whose operator is IS_NOT_NULL is still printed, carrying whatever
		// getEzFacilitySupplierId returns; StringBuffer renders a null there as the text null.
		if ( this.EzFacilitySupplierId != null || this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "EzFacilitySupplierId=[" ).append( this.getEzFacilitySupplierId() ).append( "];" );
			sb.append( "op=[" ).append( opEzFacilitySupplierId.getOpName() ).append( "], ");
		}
		if ( this.ScShipperHdrId != null || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "ScShipperHdrId=[" ).append( this.getScShipperHdrId() ).append( "];" );
			sb.append( "op=[" ).append( opScShipperHdrId.getOpName() ).append( "], ");
		}
		if ( this.EzShipToId != null || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "EzShipToId=[" ).append( this.getEzShipToId() ).append( "];" );
			sb.append( "op=[" ).append( opEzShipToId.getOpName() ).append( "], ");
		}
		if ( this.CreateTs != null || this.opCreateTs.equals(FilterBeanOp.IS_NULL) || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "CreateTs=[" ).append( this.getCreateTs() ).append( "];" );
			sb.append( "op=[" ).append( opCreateTs.getOpName() ).append( "], ");
		}
		if ( this.CreateUserId != null || this.opCreateUserId.equals(FilterBeanOp.IS_NULL) || this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "CreateUserId=[" ).append( this.getCreateUserId() ).append( "];" );
			sb.append( "op=[" ).append( opCreateUserId.getOpName() ).append( "], ");
		}
		if ( this.UpdateTs != null || this.opUpdateTs.equals(FilterBeanOp.IS_NULL) || this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "UpdateTs=[" ).append( this.getUpdateTs() ).append( "];" );
			sb.append( "op=[" ).append( opUpdateTs.getOpName() ).append( "], ");
		}
		if ( this.UpdateUserId != null || this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) || this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "UpdateUserId=[" ).append( this.getUpdateUserId() ).append( "];" );
			sb.append( "op=[" ).append( opUpdateUserId.getOpName() ).append( "], ");
		}
		if ( this.AsnCreateTs != null || this.opAsnCreateTs.equals(FilterBeanOp.IS_NULL) || this.opAsnCreateTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "AsnCreateTs=[" ).append( this.getAsnCreateTs() ).append( "];" );
			sb.append( "op=[" ).append( opAsnCreateTs.getOpName() ).append( "], ");
		}
		if ( this.ReceiptTs != null || this.opReceiptTs.equals(FilterBeanOp.IS_NULL) || this.opReceiptTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "ReceiptTs=[" ).append( this.getReceiptTs() ).append( "];" );
			sb.append( "op=[" ).append( opReceiptTs.getOpName() ).append( "], ");
		}
		if ( this.ShipmentTs != null || this.opShipmentTs.equals(FilterBeanOp.IS_NULL) || this.opShipmentTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "ShipmentTs=[" ).append( this.getShipmentTs() ).append( "];" );
			sb.append( "op=[" ).append( opShipmentTs.getOpName() ).append( "], ");
		}
		if ( this.PublishTs != null || this.opPublishTs.equals(FilterBeanOp.IS_NULL) || this.opPublishTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "PublishTs=[" ).append( this.getPublishTs() ).append( "];" );
			sb.append( "op=[" ).append( opPublishTs.getOpName() ).append( "], ");
		}
		// Only the single inherited value is printed. Strings added with addReceiptCd sit in
		// colReceiptCd and never appear in this output. A filter built only from the lists can
		// therefore print as just the prefix and the final period.
		if ( this.ReceiptCd != null || this.opReceiptCd.equals(FilterBeanOp.IS_NULL) || this.opReceiptCd.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "ReceiptCd=[" ).append( this.getReceiptCd() ).append( "];" );
			sb.append( "op=[" ).append( opReceiptCd.getOpName() ).append( "], ");
		}
		if ( this.ReceiptNoTx != null || this.opReceiptNoTx.equals(FilterBeanOp.IS_NULL) || this.opReceiptNoTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "ReceiptNoTx=[" ).append( this.getReceiptNoTx() ).append( "];" );
			sb.append( "op=[" ).append( opReceiptNoTx.getOpName() ).append( "], ");
		}
		if ( this.ReasonCd != null || this.opReasonCd.equals(FilterBeanOp.IS_NULL) || this.opReasonCd.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "ReasonCd=[" ).append( this.getReasonCd() ).append( "];" );
			sb.append( "op=[" ).append( opReasonCd.getOpName() ).append( "], ");
		}
		if ( this.ReasonTx != null || this.opReasonTx.equals(FilterBeanOp.IS_NULL) || this.opReasonTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "ReasonTx=[" ).append( this.getReasonTx() ).append( "];" );
			sb.append( "op=[" ).append( opReasonTx.getOpName() ).append( "], ");
		}
		if ( this.ScacTx != null || this.opScacTx.equals(FilterBeanOp.IS_NULL) || this.opScacTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "ScacTx=[" ).append( this.getScacTx() ).append( "];" );
			sb.append( "op=[" ).append( opScacTx.getOpName() ).append( "], ");
		}
		if ( this.VehicleTypeTx != null || this.opVehicleTypeTx.equals(FilterBeanOp.IS_NULL) || this.opVehicleTypeTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "VehicleTypeTx=[" ).append( this.getVehicleTypeTx() ).append( "];" );
			sb.append( "op=[" ).append( opVehicleTypeTx.getOpName() ).append( "], ");
		}
		if ( this.TransportationMethodTx != null || this.opTransportationMethodTx.equals(FilterBeanOp.IS_NULL) || this.opTransportationMethodTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "TransportationMethodTx=[" ).append( this.getTransportationMethodTx() ).append( "];" );
			sb.append( "op=[" ).append( opTransportationMethodTx.getOpName() ).append( "], ");
		}
		if ( this.VehicleNoTx != null || this.opVehicleNoTx.equals(FilterBeanOp.IS_NULL) || this.opVehicleNoTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "VehicleNoTx=[" ).append( this.getVehicleNoTx() ).append( "];" );
			sb.append( "op=[" ).append( opVehicleNoTx.getOpName() ).append( "], ");
		}
		if ( this.ShipperIdTx != null || this.opShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "ShipperIdTx=[" ).append( this.getShipperIdTx() ).append( "];" );
			sb.append( "op=[" ).append( opShipperIdTx.getOpName() ).append( "], ");
		}
		if ( this.AcceptRejectCd != null || this.opAcceptRejectCd.equals(FilterBeanOp.IS_NULL) || this.opAcceptRejectCd.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "AcceptRejectCd=[" ).append( this.getAcceptRejectCd() ).append( "];" );
			sb.append( "op=[" ).append( opAcceptRejectCd.getOpName() ).append( "], ");
		}
		if ( this.AdjReasonTx != null || this.opAdjReasonTx.equals(FilterBeanOp.IS_NULL) || this.opAdjReasonTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "AdjReasonTx=[" ).append( this.getAdjReasonTx() ).append( "];" );
			sb.append( "op=[" ).append( opAdjReasonTx.getOpName() ).append( "], ");
		}
		if ( this.AsnIdTx != null || this.opAsnIdTx.equals(FilterBeanOp.IS_NULL) || this.opAsnIdTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "AsnIdTx=[" ).append( this.getAsnIdTx() ).append( "];" );
			sb.append( "op=[" ).append( opAsnIdTx.getOpName() ).append( "], ");
		}
		if ( this.BillOfLadingTx != null || this.opBillOfLadingTx.equals(FilterBeanOp.IS_NULL) || this.opBillOfLadingTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "BillOfLadingTx=[" ).append( this.getBillOfLadingTx() ).append( "];" );
			sb.append( "op=[" ).append( opBillOfLadingTx.getOpName() ).append( "], ");
		}
		if ( this.DockTx != null || this.opDockTx.equals(FilterBeanOp.IS_NULL) || this.opDockTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "DockTx=[" ).append( this.getDockTx() ).append( "];" );
			sb.append( "op=[" ).append( opDockTx.getOpName() ).append( "], ");
		}
        
        // The flex columns use the same test. FfValueCd here is the inherited scalar, not the Long
        // list filled by addFfValueCd, and flxFieldColl is not printed at all.
        if ( this.FfValueCd != null || this.opFfValueCd.equals( FilterBeanOp.IS_NULL) || this.opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "FfValueCd=[" ).append( this.getFfValueCd() ).append( "];" );
			sb.append( "op=[" ).append( opFfValueCd.getOpName() ).append( "], ");
		}
        
        if ( this.EzExtraAttributeGroupId != null || this.opEzExtraAttributeGroupId.equals( FilterBeanOp.IS_NULL) || this.opEzExtraAttributeGroupId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append( "EzExtraAttributeGroupId=[" ).append( this.getEzExtraAttributeGroupId() ).append( "];" );
			sb.append( "op=[" ).append( opEzExtraAttributeGroupId.getOpName() ).append( "], ");
		}
		// Every printed column ends with a comma and a space, so the period follows that
		// separator. Output with at least one column ends in a closing bracket, comma, space and
		// period; output with none is the prefix followed by the period alone.
		sb.append ( '.' );
        
		return ( sb.toString() );
	}
    
    	public boolean equals(Object obj) 
    {
        // Equality is passed straight to the parent. This override compares none of the operators,
        // parameter lists or flex values declared in this class.
        return super.equals(obj);
    }

    public int hashCode() 
    {
        // Delegates to the same parent as equals, so the two stay consistent to the extent
        // RcReceiptHdrBean keeps them consistent.
        return super.hashCode();
    }
    
    
    /***************************************************************************************
     * 
     *  FLEX FIELD  --  implementation of the FlexFieldBeanSupport interface
     *  
     * 
     ***************************************************************************************/

    protected java.util.Collection flxFieldColl = null;

    /**
     * Interface method of FlexFieldBeanSupport
     * Returns the collection of flex field values.
     * @return Collection The flex field values, or null if none were set.
     */
    @Override
    public Collection getFlexFields() {
        // The collection is returned as it is stored, which is null until addFfValues or
        // addFfValue has been called.
        return flxFieldColl;
    }

    /**
     * Interface method of FlexFieldBeanSupport
     * Adds a flex field value for the flex field bean support.
     * @param ffValue
     */
    @Override
    public void addFfValue(FlexFieldValue ffValue) {
        // This adds to whatever collection addFfValues last stored. The field starts as null, so a
        // new collection is created here when none has been supplied yet.
        if (flxFieldColl == null) {
            flxFieldColl = new ArrayList();
        }
        // The value is appended without a null or duplicate check. Adding the same FlexFieldValue
        // twice stores it twice.
        flxFieldColl.add(ffValue);
    }

    /**
     * Interface method of FlexFieldBeanSupport
     * Replaces the flex field value collection with the given one.
     * @param ffValue
     */
    @Override
    public void addFfValues(Collection ffValue) {
        // Storing the reference means later changes the caller makes to that collection show up in
        // getFlexFields. An addFfValue call then modifies the caller's object and fails if that
        // collection does not support add. Passing null returns the bean to its initial state,
        // where getFlexFields gives null until the next addFfValue creates a fresh list.
        flxFieldColl = ffValue;
    }

    /**
     * Interface method of FlexFieldBeanSupport
     * Does nothing in this bean.
     * @param ffCode
     */
    @Override
    public void removeFfValue(long ffCode) {
    }

    /**
     * Interface method of FlexFieldBeanSupport
     * Does nothing in this bean.
     * @param beanSupport
     */
    public void addFfValues(FlexFieldBeanSupport beanSupport) {
    }

}
