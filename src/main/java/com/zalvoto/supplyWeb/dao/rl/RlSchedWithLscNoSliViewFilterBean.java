package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/** 
* Specialized for filtering {@link RlSchedWithLscNoSliViewBean} in the data store.
*/
public class RlSchedWithLscNoSliViewFilterBean extends RlSchedWithLscNoSliViewBean 
{
	// Declare the filter operation and collection terms for selection params.
	protected FilterBeanOp  
	opEzBuyerId,
	opEzBuyerSupplierId,
	opEzSupplierId,
	opEzFacilityId,
	opEzShipToId,
	opEzShipFromId,
	opBuyerSupplierNm,
	opBuyerPartNoTx,
	opShipToNm,
	opBuyerLastShipperIdTx;
	
	/**
	 * Raw collections hold the parameter values for each field: Long for the id fields, String for
	 * the name and text fields. Nothing here checks element types or rejects null elements.
	 */
	protected Collection colEzBuyerId,
	colEzBuyerSupplierId,
	colEzSupplierId,
	colEzFacilityId,
	colEzShipToId,
	colEzShipFromId,
	colBuyerSupplierNm,
	colBuyerPartNoTx,
	colShipToNm,
	colBuyerLastShipperIdTx;
			
	/** Starts every operator at IS_EQUAL with empty parameter collections.
	*/
	public RlSchedWithLscNoSliViewFilterBean() 
	{
		// The superclass constructor runs first, so its field initialisation is complete before
		// the operators and collections are set here.
		super();
		// Every operator starts at IS_EQUAL, so a caller that only adds values gets an equality
		// filter.
		opEzBuyerId                     =   FilterBeanOp.IS_EQUAL;
		opEzBuyerSupplierId             =   FilterBeanOp.IS_EQUAL;
		opEzSupplierId                  =   FilterBeanOp.IS_EQUAL;
		opEzFacilityId                  =   FilterBeanOp.IS_EQUAL;
		opEzShipToId                    =   FilterBeanOp.IS_EQUAL;
		opEzShipFromId                  =   FilterBeanOp.IS_EQUAL;
		opBuyerSupplierNm               =   FilterBeanOp.IS_EQUAL;
		opBuyerPartNoTx                 =   FilterBeanOp.IS_EQUAL;
		opShipToNm                      =   FilterBeanOp.IS_EQUAL;
		opBuyerLastShipperIdTx          =   FilterBeanOp.IS_EQUAL;

		// Each collection starts empty, never null. The add methods and resetOps() can therefore
		// call into it without a null check.
		colEzBuyerId                    =   new ArrayList();
		colEzBuyerSupplierId            =   new ArrayList();
		colEzSupplierId                 =   new ArrayList();
		colEzFacilityId                 =   new ArrayList();
		colEzShipToId                   =   new ArrayList();
		colEzShipFromId                 =   new ArrayList();
		colBuyerSupplierNm              =   new ArrayList();
		colBuyerPartNoTx                =   new ArrayList();
		colShipToNm                     =   new ArrayList();
		colBuyerLastShipperIdTx         =   new ArrayList();
	}

	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzBuyerId}.
	*/
	public void setOpEzBuyerId(FilterBeanOp op)    { opEzBuyerId = op; }
	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzBuyerId}.
	  * @see #setOpEzBuyerId
	*/
	public FilterBeanOp getOpEzBuyerId() { return opEzBuyerId; }
	/** The member variable {@link RlSchedWithLscNoSliViewBean EzBuyerId} is added
	* to a collection of {@link RlSchedWithLscNoSliViewBean EzBuyerId}s. the collection is used during the query operation.
	* Use {@link #setOpEzBuyerId setOpEzBuyerId}, to edit the query operator.
	*/
	public void addEzBuyerId(Long in)          { colEzBuyerId.add(in); }

	/** The collection of {@link RlSchedWithLscNoSliViewBean EzBuyerId}s  is added to an internal collection of
	* {@link RlSchedWithLscNoSliViewBean EzBuyerId}s. All  collections are used during query operation.
	* Use {@link #setOpEzBuyerId setOpEzBuyerId}, to edit the query operator.
	*/
	public void addEzBuyerId(Collection in)    { colEzBuyerId.addAll(in); }

	/** The entire collection of {@link RlSchedWithLscNoSliViewBean EzBuyerId}s.
	*/
	public Collection getEzBuyerIdParams()        { return colEzBuyerId; }

	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzBuyerSupplierId}.
	*/
	public void setOpEzBuyerSupplierId(FilterBeanOp op)    { opEzBuyerSupplierId = op; }
	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzBuyerSupplierId}.
	  * @see #setOpEzBuyerSupplierId
	*/
	public FilterBeanOp getOpEzBuyerSupplierId() { return opEzBuyerSupplierId; }
	/** The member variable {@link RlSchedWithLscNoSliViewBean EzBuyerSupplierId} is added
	* to a collection of {@link RlSchedWithLscNoSliViewBean EzBuyerSupplierId}s. the collection is used during the query operation.
	* Use {@link #setOpEzBuyerSupplierId setOpEzBuyerSupplierId}, to edit the query operator.
	*/
	public void addEzBuyerSupplierId(Long in)          { colEzBuyerSupplierId.add(in); }

	/** The collection of {@link RlSchedWithLscNoSliViewBean EzBuyerSupplierId}s  is added to an internal collection of
	* {@link RlSchedWithLscNoSliViewBean EzBuyerSupplierId}s. All  collections are used during query operation.
	* Use {@link #setOpEzBuyerSupplierId setOpEzBuyerSupplierId}, to edit the query operator.
	*/
	public void addEzBuyerSupplierId(Collection in)    { colEzBuyerSupplierId.addAll(in); }

	/** The entire collection of {@link RlSchedWithLscNoSliViewBean EzBuyerSupplierId}s.
	*/
	public Collection getEzBuyerSupplierIdParams()        { return colEzBuyerSupplierId; }

	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzSupplierId}.
	*/
	public void setOpEzSupplierId(FilterBeanOp op)    { opEzSupplierId = op; }
	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzSupplierId}.
	  * @see #setOpEzSupplierId
	*/
	public FilterBeanOp getOpEzSupplierId() { return opEzSupplierId; }
	/** The member variable {@link RlSchedWithLscNoSliViewBean EzSupplierId} is added
	* to a collection of {@link RlSchedWithLscNoSliViewBean EzSupplierId}s. the collection is used during the query operation.
	* Use {@link #setOpEzSupplierId setOpEzSupplierId}, to edit the query operator.
	*/
	public void addEzSupplierId(Long in)          { colEzSupplierId.add(in); }

	/** The collection of {@link RlSchedWithLscNoSliViewBean EzSupplierId}s  is added to an internal collection of
	* {@link RlSchedWithLscNoSliViewBean EzSupplierId}s. All  collections are used during query operation.
	* Use {@link #setOpEzSupplierId setOpEzSupplierId}, to edit the query operator.
	*/
	public void addEzSupplierId(Collection in)    { colEzSupplierId.addAll(in); }

	/** The entire collection of {@link RlSchedWithLscNoSliViewBean EzSupplierId}s.
	*/
	public Collection getEzSupplierIdParams()        { return colEzSupplierId; }

	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzFacilityId}.
	*/
	public void setOpEzFacilityId(FilterBeanOp op)    { opEzFacilityId = op; }
	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzFacilityId}.
	  * @see #setOpEzFacilityId
	*/
	public FilterBeanOp getOpEzFacilityId() { return opEzFacilityId; }
	/** The member variable {@link RlSchedWithLscNoSliViewBean EzFacilityId} is added
	* to a collection of {@link RlSchedWithLscNoSliViewBean EzFacilityId}s. the collection is used during the query operation.
	* Use {@link #setOpEzFacilityId setOpEzFacilityId}, to edit the query operator.
	*/
	public void addEzFacilityId(Long in)          { colEzFacilityId.add(in); }

	/** The collection of {@link RlSchedWithLscNoSliViewBean EzFacilityId}s  is added to an internal collection of
	* {@link RlSchedWithLscNoSliViewBean EzFacilityId}s. All  collections are used during query operation.
	* Use {@link #setOpEzFacilityId setOpEzFacilityId}, to edit the query operator.
	*/
	public void addEzFacilityId(Collection in)    { colEzFacilityId.addAll(in); }

	/** The entire collection of {@link RlSchedWithLscNoSliViewBean EzFacilityId}s.
	*/
	public Collection getEzFacilityIdParams()        { return colEzFacilityId; }

	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzShipToId}.
	*/
	public void setOpEzShipToId(FilterBeanOp op)    { opEzShipToId = op; }
	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzShipToId}.
	  * @see #setOpEzShipToId
	*/
	public FilterBeanOp getOpEzShipToId() { return opEzShipToId; }
	/** The member variable {@link RlSchedWithLscNoSliViewBean EzShipToId} is added
	* to a collection of {@link RlSchedWithLscNoSliViewBean EzShipToId}s. the collection is used during the query operation.
	* Use {@link #setOpEzShipToId setOpEzShipToId}, to edit the query operator.
	*/
	public void addEzShipToId(Long in)          { colEzShipToId.add(in); }

	/** The collection of {@link RlSchedWithLscNoSliViewBean EzShipToId}s  is added to an internal collection of
	* {@link RlSchedWithLscNoSliViewBean EzShipToId}s. All  collections are used during query operation.
	* Use {@link #setOpEzShipToId setOpEzShipToId}, to edit the query operator.
	*/
	public void addEzShipToId(Collection in)    { colEzShipToId.addAll(in); }

	/** The entire collection of {@link RlSchedWithLscNoSliViewBean EzShipToId}s.
	*/
	public Collection getEzShipToIdParams()        { return colEzShipToId; }

	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzShipFromId}.
	*/
	public void setOpEzShipFromId(FilterBeanOp op)    { opEzShipFromId = op; }
	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean EzShipFromId}.
	  * @see #setOpEzShipFromId
	*/
	public FilterBeanOp getOpEzShipFromId() { return opEzShipFromId; }
	/** The member variable {@link RlSchedWithLscNoSliViewBean EzShipFromId} is added
	* to a collection of {@link RlSchedWithLscNoSliViewBean EzShipFromId}s. the collection is used during the query operation.
	* Use {@link #setOpEzShipFromId setOpEzShipFromId}, to edit the query operator.
	*/
	public void addEzShipFromId(Long in)          { colEzShipFromId.add(in); }

	/** The collection of {@link RlSchedWithLscNoSliViewBean EzShipFromId}s  is added to an internal collection of
	* {@link RlSchedWithLscNoSliViewBean EzShipFromId}s. All  collections are used during query operation.
	* Use {@link #setOpEzShipFromId setOpEzShipFromId}, to edit the query operator.
	*/
	public void addEzShipFromId(Collection in)    { colEzShipFromId.addAll(in); }

	/** The entire collection of {@link RlSchedWithLscNoSliViewBean EzShipFromId}s.
	*/
	public Collection getEzShipFromIdParams()        { return colEzShipFromId; }

	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean BuyerSupplierNm}.
	*/
	public void setOpBuyerSupplierNm(FilterBeanOp op)    { opBuyerSupplierNm = op; }
	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean BuyerSupplierNm}.
	  * @see #setOpBuyerSupplierNm
	*/
	public FilterBeanOp getOpBuyerSupplierNm() { return opBuyerSupplierNm; }
	/** The member variable {@link RlSchedWithLscNoSliViewBean BuyerSupplierNm} is added
	* to a collection of {@link RlSchedWithLscNoSliViewBean BuyerSupplierNm}s. the collection is used during the query operation.
	* Use {@link #setOpBuyerSupplierNm setOpBuyerSupplierNm}, to edit the query operator.
	*/
	public void addBuyerSupplierNm(String in)          { colBuyerSupplierNm.add(in); }

	/** The collection of {@link RlSchedWithLscNoSliViewBean BuyerSupplierNm}s  is added to an internal collection of
	* {@link RlSchedWithLscNoSliViewBean BuyerSupplierNm}s. All  collections are used during query operation.
	* Use {@link #setOpBuyerSupplierNm setOpBuyerSupplierNm}, to edit the query operator.
	*/
	public void addBuyerSupplierNm(Collection in)    { colBuyerSupplierNm.addAll(in); }

	/** The entire collection of {@link RlSchedWithLscNoSliViewBean BuyerSupplierNm}s.
	*/
	public Collection getBuyerSupplierNmParams()        { return colBuyerSupplierNm; }

	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean BuyerPartNoTx}.
	*/
	public void setOpBuyerPartNoTx(FilterBeanOp op)    { opBuyerPartNoTx = op; }
	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean BuyerPartNoTx}.
	  * @see #setOpBuyerPartNoTx
	*/
	public FilterBeanOp getOpBuyerPartNoTx() { return opBuyerPartNoTx; }
	/** The member variable {@link RlSchedWithLscNoSliViewBean BuyerPartNoTx} is added
	* to a collection of {@link RlSchedWithLscNoSliViewBean BuyerPartNoTx}s. the collection is used during the query operation.
	* Use {@link #setOpBuyerPartNoTx setOpBuyerPartNoTx}, to edit the query operator.
	*/
	public void addBuyerPartNoTx(String in)          { colBuyerPartNoTx.add(in); }

	/** The collection of {@link RlSchedWithLscNoSliViewBean BuyerPartNoTx}s  is added to an internal collection of
	* {@link RlSchedWithLscNoSliViewBean BuyerPartNoTx}s. All  collections are used during query operation.
	* Use {@link #setOpBuyerPartNoTx setOpBuyerPartNoTx}, to edit the query operator.
	*/
	public void addBuyerPartNoTx(Collection in)    { colBuyerPartNoTx.addAll(in); }

	/** The entire collection of {@link RlSchedWithLscNoSliViewBean BuyerPartNoTx}s.
	*/
	public Collection getBuyerPartNoTxParams()        { return colBuyerPartNoTx; }

	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean ShipToNm}.
	*/
	public void setOpShipToNm(FilterBeanOp op)    { opShipToNm = op; }
	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean ShipToNm}.
	  * @see #setOpShipToNm
	*/
	public FilterBeanOp getOpShipToNm() { return opShipToNm; }
	/** The member variable {@link RlSchedWithLscNoSliViewBean ShipToNm} is added
	* to a collection of {@link RlSchedWithLscNoSliViewBean ShipToNm}s. the collection is used during the query operation.
	* Use {@link #setOpShipToNm setOpShipToNm}, to edit the query operator.
	*/
	public void addShipToNm(String in)          { colShipToNm.add(in); }

	/** The collection of {@link RlSchedWithLscNoSliViewBean ShipToNm}s  is added to an internal collection of
	* {@link RlSchedWithLscNoSliViewBean ShipToNm}s. All  collections are used during query operation.
	* Use {@link #setOpShipToNm setOpShipToNm}, to edit the query operator.
	*/
	public void addShipToNm(Collection in)    { colShipToNm.addAll(in); }

	/** The entire collection of {@link RlSchedWithLscNoSliViewBean ShipToNm}s.
	*/
	public Collection getShipToNmParams()        { return colShipToNm; }

	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean BuyerLastShipperIdTx}.
	*/
	public void setOpBuyerLastShipperIdTx(FilterBeanOp op)    { opBuyerLastShipperIdTx = op; }
	/** operator to apply when reading {@link RlSchedWithLscNoSliViewBean BuyerLastShipperIdTx}.
	  * @see #setOpBuyerLastShipperIdTx
	*/
	public FilterBeanOp getOpBuyerLastShipperIdTx() { return opBuyerLastShipperIdTx; }
	/** The member variable {@link RlSchedWithLscNoSliViewBean BuyerLastShipperIdTx} is added
	* to a collection of {@link RlSchedWithLscNoSliViewBean BuyerLastShipperIdTx}s. the collection is used during the query operation.
	* Use {@link #setOpBuyerLastShipperIdTx setOpBuyerLastShipperIdTx}, to edit the query operator.
	*/
	public void addBuyerLastShipperIdTx(String in)          { colBuyerLastShipperIdTx.add(in); }

	/** The collection of {@link RlSchedWithLscNoSliViewBean BuyerLastShipperIdTx}s  is added to an internal collection of
	* {@link RlSchedWithLscNoSliViewBean BuyerLastShipperIdTx}s. All  collections are used during query operation.
	* Use {@link #setOpBuyerLastShipperIdTx setOpBuyerLastShipperIdTx}, to edit the query operator.
	*/
	public void addBuyerLastShipperIdTx(Collection in)    { colBuyerLastShipperIdTx.addAll(in); }

	/** The entire collection of {@link RlSchedWithLscNoSliViewBean BuyerLastShipperIdTx}s.
	*/
	public Collection getBuyerLastShipperIdTxParams()        { return colBuyerLastShipperIdTx; }

	/** Resets every operator to IS_EQUAL and empties every parameter collection.
	*/
	public void resetOps()
	{
		// Only the operators and parameter collections are reset. Inherited single-value fields
		// such as EzBuyerId keep their values, so a reused filter still carries them.
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		// clear() empties the same list that get...Params() handed out earlier, so callers holding
		// that reference see it emptied too.
		colEzBuyerId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opBuyerLastShipperIdTx = FilterBeanOp.IS_EQUAL;
		colBuyerLastShipperIdTx.clear();
	}

	/** @return	  Formatted text representing this Filter Info.
	*/
	public String toString()
	{
			// The output lists the inherited single values with their operators. The parameter
			// collections filled by the add methods are never printed.
			StringBuffer sb = new StringBuffer("RlSchedWithLscNoSliView filter:");
			
				// A field is printed when its value is set, or when its operator is IS_NULL or
				// IS_NOT_NULL, because those operators need no value. For example, a null
				// EzBuyerId with IS_NULL prints "EzBuyerId=[null];op=[...]". Each operator must be
				// non-null, or this line throws NullPointerException.
				if(EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
				{
					sb.append(""+"EzBuyerId"+"=["+getEzBuyerId()+"];op=["+
										opEzBuyerId.getOpName()+"], ");
				}
				
				// The same rule applies here: print when the value is set or the operator tests
				// for null.
				if(EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
				{
					sb.append(""+"EzBuyerSupplierId"+"=["+getEzBuyerSupplierId()+"];op=["+
										opEzBuyerSupplierId.getOpName()+"], ");
				}
				
				if(EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
				{
					sb.append(""+"EzSupplierId"+"=["+getEzSupplierId()+"];op=["+
										opEzSupplierId.getOpName()+"], ");
				}
				
				if(EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
				{
					sb.append(""+"EzFacilityId"+"=["+getEzFacilityId()+"];op=["+
										opEzFacilityId.getOpName()+"], ");
				}
				
				if(EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
				{
					sb.append(""+"EzShipToId"+"=["+getEzShipToId()+"];op=["+
										opEzShipToId.getOpName()+"], ");
				}
				
				if(EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
				{
					sb.append(""+"EzShipFromId"+"=["+getEzShipFromId()+"];op=["+
										opEzShipFromId.getOpName()+"], ");
				}
				
				
				// Text fields follow the same rule as the id fields above.
				if(BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
				{
					sb.append(""+"BuyerSupplierNm"+"=["+getBuyerSupplierNm()+"];op=["+
										opBuyerSupplierNm.getOpName()+"], ");
				}
				
				
				if(BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
				{
					sb.append(""+"BuyerPartNoTx"+"=["+getBuyerPartNoTx()+"];op=["+
										opBuyerPartNoTx.getOpName()+"], ");
				}
				
				
				if(ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))
				{
					sb.append(""+"ShipToNm"+"=["+getShipToNm()+"];op=["+
										opShipToNm.getOpName()+"], ");
				}
				
				
				if(BuyerLastShipperIdTx != null || opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NULL) || opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))
				{
					sb.append(""+"BuyerLastShipperIdTx"+"=["+getBuyerLastShipperIdTx()+"];op=["+
										opBuyerLastShipperIdTx.getOpName()+"], ");
				}
				

	
			// The final period follows the trailing ", " of the last printed field, or directly
			// follows the heading when no field qualifies.
			sb.append('.');
			return sb.toString();
	}  


	/**
	 * Equality is the superclass's. Operators and parameter collections are not compared, so two
	 * filters differing only in those can be equal.
	 */
	public boolean equals(Object obj) {
		return  super.equals(obj);
	}

	/**
	 * This matches equals(): the hash ignores the operators and parameter collections. That keeps
	 * the equals/hashCode contract.
	 */
	public int hashCode( ) {
		return  super.hashCode( );
	}

}
