/*
 * Builds a query filter over the columns that EmcScCsShipAsnViewBean holds. For each of seventeen
 * columns it keeps a FilterBeanOp operator and a list of parameter values next to the single value
 * inherited from the base bean. Callers choose an operator with a setOp method, add values with
 * the add overloads, and read both back through getOp and the matching Params getter. Nothing here
 * applies the filter, so the code that reads the bean decides how operator, value and list
 * combine. resetOps lets one instance be reused between queries.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean so that its per-column fields (EzBuyerSupplierId, ShdDock and the rest)
 * sit beside the operators declared here; toString reports each inherited value together with its
 * column's operator.
 */
public class EmcScCsShipAsnViewFilterBean extends EmcScCsShipAsnViewBean
{
	/**
	 * One operator per column, each starting at IS_EQUAL, which is also what resetOps restores.
	 * Each must stay non-null, because toString calls equals on it directly, so passing null to a
	 * setOp method makes a later toString throw NullPointerException.
	 */
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShdDock = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShdShipperHdrId	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShpShipperIdTx	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShdScacTx	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShdPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipArrivalTs	= FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVehicleNumberTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAsnIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAsnCreateTs = FilterBeanOp.IS_EQUAL;

	/**
	 * Each list pairs with the operator of the same suffix and starts empty. Being an ArrayList,
	 * it keeps insertion order and duplicates and accepts null elements. Because the type is raw,
	 * element types are checked only by the typed single-value add overloads: Long for the id
	 * columns, String for ShdDock, ShpShipperIdTx, ShdScacTx, VehicleNumberTx and AsnIdTx, and
	 * EzDate for the three timestamp columns.
	 */
	protected Collection	colEzBuyerSupplierId = new ArrayList();
	protected Collection	colEzBuyerId = new ArrayList();
	protected Collection	colEzFacilityId = new ArrayList();
	protected Collection	colEzShipToId = new ArrayList();
	protected Collection	colEzFacilitySupplierId = new ArrayList();
	protected Collection	colEzSupplierId = new ArrayList();
	protected Collection	colEzShipFromId = new ArrayList();
	protected Collection	colShdDock = new ArrayList();
	protected Collection	colShdShipperHdrId = new ArrayList();
	protected Collection	colShpShipperIdTx = new ArrayList();
	protected Collection	colShdScacTx = new ArrayList();
	protected Collection	colShdPublishTs = new ArrayList();
	protected Collection	colShipArrivalTs = new ArrayList();
	protected Collection	colVehicleNumberTx = new ArrayList();
	protected Collection	colAsnIdTx = new ArrayList();
	protected Collection	colScAsnId = new ArrayList();
	protected Collection	colAsnCreateTs = new ArrayList();

	/**
	 * Replaces only the operator and leaves the value list as it is, so values added earlier are
	 * read back under whichever operator is current. Every other setOp method works the same way
	 * for its own column.
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op)
	{
		opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId()
	{
		return opEzBuyerSupplierId;
	}

	/**
	 * Appends one value with no duplicate check, so calling this twice with 5 leaves [5, 5] in the
	 * list.
	 */
	public void addEzBuyerSupplierId(Long in)
	{
		colEzBuyerSupplierId.add(in);
	}

	/**
	 * Copies the elements of in, in iteration order; later changes to in do not reach this list.
	 * in must not be null, since ArrayList.addAll throws NullPointerException on null, and an
	 * empty collection leaves the list unchanged.
	 */
	public void addEzBuyerSupplierId(Collection in)
	{
		colEzBuyerSupplierId.addAll(in);		
	}

	/**
	 * Returns the live list rather than a copy. A caller that adds to or clears it changes this
	 * filter, and a later resetOps empties the same object the caller may still hold.
	 */
	public Collection getEzBuyerSupplierIdParams()
	{
		return colEzBuyerSupplierId;		
	}
	public void setOpEzBuyerId(FilterBeanOp op)
	{
		opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId()
	{
		return opEzBuyerId;
	}

	public void addEzBuyerId(Long in)
	{
		colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in)
	{
		colEzBuyerId.addAll(in);		
	}

	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;		
	}
	public void setOpEzFacilityId(FilterBeanOp op)
	{
		opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId()
	{
		return opEzFacilityId;
	}

	public void addEzFacilityId(Long in)
	{
		colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in)
	{
		colEzFacilityId.addAll(in);		
	}

	public Collection getEzFacilityIdParams()
	{
		return colEzFacilityId;		
	}
	public void setOpEzShipToId(FilterBeanOp op)
	{
		opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId()
	{
		return opEzShipToId;
	}

	public void addEzShipToId(Long in)
	{
		colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in)
	{
		colEzShipToId.addAll(in);		
	}

	public Collection getEzShipToIdParams()
	{
		return colEzShipToId;		
	}
	public void setOpEzFacilitySupplierId(FilterBeanOp op)
	{
		opEzFacilitySupplierId = op;
	}

	public FilterBeanOp getOpEzFacilitySupplierId()
	{
		return opEzFacilitySupplierId;
	}

	public void addEzFacilitySupplierId(Long in)
	{
		colEzFacilitySupplierId.add(in);
	}

	public void addEzFacilitySupplierId(Collection in)
	{
		colEzFacilitySupplierId.addAll(in);		
	}

	public Collection getEzFacilitySupplierIdParams()
	{
		return colEzFacilitySupplierId;		
	}
	public void setOpEzSupplierId(FilterBeanOp op)
	{
		opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId()
	{
		return opEzSupplierId;
	}

	public void addEzSupplierId(Long in)
	{
		colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in)
	{
		colEzSupplierId.addAll(in);		
	}

	public Collection getEzSupplierIdParams()
	{
		return colEzSupplierId;		
	}
	public void setOpEzShipFromId(FilterBeanOp op)
	{
		opEzShipFromId = op;
	}

	public FilterBeanOp getOpEzShipFromId()
	{
		return opEzShipFromId;
	}

	public void addEzShipFromId(Long in)
	{
		colEzShipFromId.add(in);
	}

	public void addEzShipFromId(Collection in)
	{
		colEzShipFromId.addAll(in);		
	}

	public Collection getEzShipFromIdParams()
	{
		return colEzShipFromId;		
	}
	public void setOpShdDock(FilterBeanOp op)
	{
		opShdDock = op;
	}

	public FilterBeanOp getOpShdDock()
	{
		return opShdDock;
	}

	/**
	 * ShdDock values are Strings, unlike the Long ids above. The Collection overload just below
	 * accepts elements of any type, so a wrongly typed element is not caught at this point.
	 */
	public void addShdDock(String in)
	{
		colShdDock.add(in);
	}

	public void addShdDock(Collection in)
	{
		colShdDock.addAll(in);		
	}

	public Collection getShdDockParams()
	{
		return colShdDock;		
	}
	public void setOpShdShipperHdrId(FilterBeanOp op)
	{
		opShdShipperHdrId = op;
	}

	public FilterBeanOp getOpShdShipperHdrId()
	{
		return opShdShipperHdrId;
	}

	public void addShdShipperHdrId(Long in)
	{
		colShdShipperHdrId.add(in);
	}

	public void addShdShipperHdrId(Collection in)
	{
		colShdShipperHdrId.addAll(in);		
	}

	public Collection getShdShipperHdrIdParams()
	{
		return colShdShipperHdrId;		
	}
	public void setOpShpShipperIdTx(FilterBeanOp op)
	{
		opShpShipperIdTx = op;
	}

	public FilterBeanOp getOpShpShipperIdTx()
	{
		return opShpShipperIdTx;
	}

	public void addShpShipperIdTx(String in)
	{
		colShpShipperIdTx.add(in);
	}

	public void addShpShipperIdTx(Collection in)
	{
		colShpShipperIdTx.addAll(in);		
	}

	public Collection getShpShipperIdTxParams()
	{
		return colShpShipperIdTx;		
	}
	public void setOpShdScacTx(FilterBeanOp op)
	{
		opShdScacTx = op;
	}

	public FilterBeanOp getOpShdScacTx()
	{
		return opShdScacTx;
	}

	public void addShdScacTx(String in)
	{
		colShdScacTx.add(in);
	}

	public void addShdScacTx(Collection in)
	{
		colShdScacTx.addAll(in);		
	}

	public Collection getShdScacTxParams()
	{
		return colShdScacTx;		
	}
	public void setOpShdPublishTs(FilterBeanOp op)
	{
		opShdPublishTs = op;
	}

	public FilterBeanOp getOpShdPublishTs()
	{
		return opShdPublishTs;
	}

	/**
	 * The timestamp columns take EzDate values. How the list is matched under each operator is
	 * decided by whatever reads getShdPublishTsParams, not by this class.
	 */
	public void addShdPublishTs(EzDate in)
	{
		colShdPublishTs.add(in);
	}

	public void addShdPublishTs(Collection in)
	{
		colShdPublishTs.addAll(in);		
	}

	public Collection getShdPublishTsParams()
	{
		return colShdPublishTs;		
	}
	public void setOpShipArrivalTs(FilterBeanOp op)
	{
		opShipArrivalTs = op;
	}

	public FilterBeanOp getOpShipArrivalTs()
	{
		return opShipArrivalTs;
	}

	public void addShipArrivalTs(EzDate in)
	{
		colShipArrivalTs.add(in);
	}

	public void addShipArrivalTs(Collection in)
	{
		colShipArrivalTs.addAll(in);		
	}

	public Collection getShipArrivalTsParams()
	{
		return colShipArrivalTs;		
	}
	public void setOpVehicleNumberTx(FilterBeanOp op)
	{
		opVehicleNumberTx = op;
	}

	public FilterBeanOp getOpVehicleNumberTx()
	{
		return opVehicleNumberTx;
	}

	public void addVehicleNumberTx(String in)
	{
		colVehicleNumberTx.add(in);
	}

	public void addVehicleNumberTx(Collection in)
	{
		colVehicleNumberTx.addAll(in);		
	}

	public Collection getVehicleNumberTxParams()
	{
		return colVehicleNumberTx;		
	}
	public void setOpAsnIdTx(FilterBeanOp op)
	{
		opAsnIdTx = op;
	}

	public FilterBeanOp getOpAsnIdTx()
	{
		return opAsnIdTx;
	}

	public void addAsnIdTx(String in)
	{
		colAsnIdTx.add(in);
	}

	public void addAsnIdTx(Collection in)
	{
		colAsnIdTx.addAll(in);		
	}

	public Collection getAsnIdTxParams()
	{
		return colAsnIdTx;		
	}
	public void setOpScAsnId(FilterBeanOp op)
	{
		opScAsnId = op;
	}

	public FilterBeanOp getOpScAsnId()
	{
		return opScAsnId;
	}

	public void addScAsnId(Long in)
	{
		colScAsnId.add(in);
	}

	public void addScAsnId(Collection in)
	{
		colScAsnId.addAll(in);		
	}

	public Collection getScAsnIdParams()
	{
		return colScAsnId;		
	}
	/**
	 * Last of the operator setters. resetOps and toString visit the columns in the same order as
	 * these accessor groups, which makes them easy to check against each other when a column is
	 * added.
	 */
	public void setOpAsnCreateTs(FilterBeanOp op)
	{
		opAsnCreateTs = op;
	}

	public FilterBeanOp getOpAsnCreateTs()
	{
		return opAsnCreateTs;
	}

	public void addAsnCreateTs(EzDate in)
	{
		colAsnCreateTs.add(in);
	}

	public void addAsnCreateTs(Collection in)
	{
		colAsnCreateTs.addAll(in);		
	}

	public Collection getAsnCreateTsParams()
	{
		return colAsnCreateTs;		
	}
	/**
	 * Restores all seventeen operator and list pairs to IS_EQUAL with an empty list. The inherited
	 * column values are left alone, so a reused bean still reports them in toString. A column
	 * added to this class needs its own pair of lines here as well.
	 */
	public void resetOps()
	{

		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();

		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();

		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();

		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();

		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();

		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();

		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();

		opShdDock = FilterBeanOp.IS_EQUAL;
		colShdDock.clear();

		opShdShipperHdrId = FilterBeanOp.IS_EQUAL;
		colShdShipperHdrId.clear();

		opShpShipperIdTx = FilterBeanOp.IS_EQUAL;
		colShpShipperIdTx.clear();

		opShdScacTx = FilterBeanOp.IS_EQUAL;
		colShdScacTx.clear();

		opShdPublishTs = FilterBeanOp.IS_EQUAL;
		colShdPublishTs.clear();

		opShipArrivalTs = FilterBeanOp.IS_EQUAL;
		colShipArrivalTs.clear();

		opVehicleNumberTx = FilterBeanOp.IS_EQUAL;
		colVehicleNumberTx.clear();

		opAsnIdTx = FilterBeanOp.IS_EQUAL;
		colAsnIdTx.clear();

		opScAsnId = FilterBeanOp.IS_EQUAL;
		colScAsnId.clear();

		opAsnCreateTs = FilterBeanOp.IS_EQUAL;
		colAsnCreateTs.clear();
	} 

   /**
    * Reports only active columns: those whose inherited value is non-null, or whose operator is
    * IS_NULL or IS_NOT_NULL. The value lists are never printed. For example, with only EzBuyerId
    * set to 42 and its operator unchanged, the result is EmcScCsShipAsnView
    * filter:EzBuyerId=[42];op=[ followed by IS_EQUAL's getOpName() and then ], . With nothing
    * active, the result is just EmcScCsShipAsnView filter:.
    */
   public String toString()
	{
		StringBuffer sb = new StringBuffer("EmcScCsShipAsnView filter:");		
		// IS_NULL and IS_NOT_NULL are printed even when the value is null, which gives
		// EzBuyerSupplierId=[null]. A column whose only values are in colEzBuyerSupplierId is
		// skipped.
		if (( EzBuyerSupplierId != null ) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (( EzBuyerId != null ) || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (( EzFacilityId != null ) || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (( EzShipToId != null ) || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (( EzFacilitySupplierId != null ) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		if (( EzSupplierId != null ) || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if (( EzShipFromId != null ) || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}
		if (( ShdDock != null ) || opShdDock.equals(FilterBeanOp.IS_NULL) || opShdDock.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("ShdDock=[");
			sb.append(getShdDock());
			sb.append("];op=[");
			sb.append(opShdDock.getOpName());
			sb.append("], ");
		}
		if (( ShdShipperHdrId != null ) || opShdShipperHdrId.equals(FilterBeanOp.IS_NULL) || opShdShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("ShdShipperHdrId=[");
			sb.append(getShdShipperHdrId());
			sb.append("];op=[");
			sb.append(opShdShipperHdrId.getOpName());
			sb.append("], ");
		}
		if (( ShpShipperIdTx != null ) || opShpShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShpShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("ShpShipperIdTx=[");
			sb.append(getShpShipperIdTx());
			sb.append("];op=[");
			sb.append(opShpShipperIdTx.getOpName());
			sb.append("], ");
		}
		if (( ShdScacTx != null ) || opShdScacTx.equals(FilterBeanOp.IS_NULL) || opShdScacTx.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("ShdScacTx=[");
			sb.append(getShdScacTx());
			sb.append("];op=[");
			sb.append(opShdScacTx.getOpName());
			sb.append("], ");
		}
		if (( ShdPublishTs != null ) || opShdPublishTs.equals(FilterBeanOp.IS_NULL) || opShdPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("ShdPublishTs=[");
			sb.append(getShdPublishTs());
			sb.append("];op=[");
			sb.append(opShdPublishTs.getOpName());
			sb.append("], ");
		}
		if (( ShipArrivalTs != null ) || opShipArrivalTs.equals(FilterBeanOp.IS_NULL) || opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("ShipArrivalTs=[");
			sb.append(getShipArrivalTs());
			sb.append("];op=[");
			sb.append(opShipArrivalTs.getOpName());
			sb.append("], ");
		}
		if (( VehicleNumberTx != null ) || opVehicleNumberTx.equals(FilterBeanOp.IS_NULL) || opVehicleNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("VehicleNumberTx=[");
			sb.append(getVehicleNumberTx());
			sb.append("];op=[");
			sb.append(opVehicleNumberTx.getOpName());
			sb.append("], ");
		}
		if (( AsnIdTx != null ) || opAsnIdTx.equals(FilterBeanOp.IS_NULL) || opAsnIdTx.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("AsnIdTx=[");
			sb.append(getAsnIdTx());
			sb.append("];op=[");
			sb.append(opAsnIdTx.getOpName());
			sb.append("], ");
		}
		if (( ScAsnId != null ) || opScAsnId.equals(FilterBeanOp.IS_NULL) || opScAsnId.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("ScAsnId=[");
			sb.append(getScAsnId());
			sb.append("];op=[");
			sb.append(opScAsnId.getOpName());
			sb.append("], ");
		}
		if (( AsnCreateTs != null ) || opAsnCreateTs.equals(FilterBeanOp.IS_NULL) || opAsnCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) 
		{ 
			sb.append("AsnCreateTs=[");
			sb.append(getAsnCreateTs());
			sb.append("];op=[");
			sb.append(opAsnCreateTs.getOpName());
			sb.append("], ");
		}
		// Every entry ends with a comma and a space, so the period is appended after that
		// separator rather than replacing it.
		sb.append('.');
		return sb.toString();
	}
	/**
	 * Equality is whatever EmcScCsShipAsnViewBean defines. The operators and value lists declared
	 * in this class take no part in it.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}
	/**
	 * Defers to the base bean just as equals does, so the hash also ignores the operators and
	 * lists, and filters that compare equal produce the same hash.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}
}
