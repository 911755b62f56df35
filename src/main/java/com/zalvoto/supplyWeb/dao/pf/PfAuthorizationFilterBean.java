/*
 * Holds query filter criteria on top of the inherited bean: for each of 23 columns it pairs a
 * FilterBeanOp comparison operator, starting at IS_EQUAL, with a list of parameter values. Callers
 * put a single value into the inherited bean field or add any number of values to the matching
 * list, and choose the operator through the setOp methods. The getOp and get...Params accessors
 * hand both back. resetOps returns every operator to IS_EQUAL and empties every list so the
 * instance can be reused, but leaves the inherited values alone. toString describes only inherited
 * values and operators, and equals and hashCode defer wholly to the superclass.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extending the bean means the single filter value for each column lives in the superclass field
 * and getter, while this class adds only the operator and the value list for that column, matched
 * by name.
 */
public class PfAuthorizationFilterBean extends PfAuthorizationBean
{	protected FilterBeanOp opPfAuthorizationId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPfReasonId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPfCarrierId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opAetcIdTx = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opRequiredTs = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opEstimatedCostNo = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opResponsibilityCd = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opAuthorizedByTx = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUseExistingReqYn = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opActualCostNo = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL; 
	


	/**
	 * Each list is created once at construction and never replaced, only cleared in resetOps, so
	 * the get...Params accessors never return null and a reference obtained earlier stays the live
	 * list. Being raw ArrayLists, they keep insertion order, keep duplicates, accept any element
	 * type and accept null elements.
	 */
	protected Collection colPfAuthorizationId = new ArrayList();
	protected Collection colPfReasonId = new ArrayList();
	protected Collection colPfCarrierId = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colEzNoteId = new ArrayList();
	protected Collection colInCurrencyId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAetcIdTx = new ArrayList();
	protected Collection colRequiredTs = new ArrayList();
	protected Collection colPublishTs = new ArrayList();
	protected Collection colEstimatedCostNo = new ArrayList();
	protected Collection colResponsibilityCd = new ArrayList();
	protected Collection colAuthorizedByTx = new ArrayList();
	protected Collection colUseExistingReqYn = new ArrayList();
	protected Collection colRequiredQty = new ArrayList();
	protected Collection colStatusCd = new ArrayList();
	protected Collection colActualCostNo = new ArrayList();
	protected Collection colPullSignalTx = new ArrayList();
	protected Collection colDockTx = new ArrayList();
	





/**
* Sets the Operator for the PfAuthorizationId field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpPfAuthorizationId(FilterBeanOp op) {opPfAuthorizationId =op; }
/**
 * Returns the operator as last set, or IS_EQUAL after construction or resetOps; it is null only if
 * null was passed to setOpPfAuthorizationId.
 */
public FilterBeanOp getOpPfAuthorizationId() { return opPfAuthorizationId; }
/**
 * Only this column has a primitive overload; the long is boxed into a Long before storing, so the
 * list holds the same element type as the Long overload below. For example addPfAuthorizationId(7)
 * stores the Long 7.
 */
public void addPfAuthorizationId(long in) { colPfAuthorizationId.add(new Long(in)); }
/**
 * Appends the reference as given; a null Long is stored as a null element because ArrayList allows
 * nulls.
 */
public void addPfAuthorizationId(Long in) { colPfAuthorizationId.add(in); }
/**
 * addAll copies every element of the argument into this list in the argument's iteration order,
 * with no type check since the list is raw; passing a null collection throws NullPointerException.
 * Duplicates are kept, so adding {1, 2} and then {2, 3} leaves [1, 2, 2, 3].
 */
public void addPfAuthorizationId(Collection in) { colPfAuthorizationId.addAll(in); }
/**
 * Returns the internal list itself rather than a copy, so additions or removals made through the
 * result change this filter's parameters directly.
 */
public Collection getPfAuthorizationIdParams() { return colPfAuthorizationId; }


/**
* Sets the Operator for the PfReasonId field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpPfReasonId(FilterBeanOp op) {opPfReasonId =op; }
public FilterBeanOp getOpPfReasonId() { return opPfReasonId; }
/**
 * Unlike the authorization id, this column takes only a boxed Long; a primitive long argument is
 * autoboxed, and a null Long is stored as a null element.
 */
public void addPfReasonId(Long in) { colPfReasonId.add(in); }
public void addPfReasonId(Collection in) { colPfReasonId.addAll(in); }
public Collection getPfReasonIdParams() { return colPfReasonId; }


/**
* Sets the Operator for the PfCarrierId field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpPfCarrierId(FilterBeanOp op) {opPfCarrierId =op; }
public FilterBeanOp getOpPfCarrierId() { return opPfCarrierId; }
public void addPfCarrierId(Long in) { colPfCarrierId.add(in); }
public void addPfCarrierId(Collection in) { colPfCarrierId.addAll(in); }
public Collection getPfCarrierIdParams() { return colPfCarrierId; }


/**
* Sets the Operator for the RlDemandId field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpRlDemandId(FilterBeanOp op) {opRlDemandId =op; }
public FilterBeanOp getOpRlDemandId() { return opRlDemandId; }
public void addRlDemandId(Long in) { colRlDemandId.add(in); }
public void addRlDemandId(Collection in) { colRlDemandId.addAll(in); }
public Collection getRlDemandIdParams() { return colRlDemandId; }


/**
* Sets the Operator for the ScShipperHdrId field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpScShipperHdrId(FilterBeanOp op) {opScShipperHdrId =op; }
public FilterBeanOp getOpScShipperHdrId() { return opScShipperHdrId; }
public void addScShipperHdrId(Long in) { colScShipperHdrId.add(in); }
public void addScShipperHdrId(Collection in) { colScShipperHdrId.addAll(in); }
public Collection getScShipperHdrIdParams() { return colScShipperHdrId; }


/**
* Sets the Operator for the EzNoteId field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpEzNoteId(FilterBeanOp op) {opEzNoteId =op; }
public FilterBeanOp getOpEzNoteId() { return opEzNoteId; }
public void addEzNoteId(Long in) { colEzNoteId.add(in); }
public void addEzNoteId(Collection in) { colEzNoteId.addAll(in); }
public Collection getEzNoteIdParams() { return colEzNoteId; }


/**
* Sets the Operator for the InCurrencyId field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpInCurrencyId(FilterBeanOp op) {opInCurrencyId =op; }
public FilterBeanOp getOpInCurrencyId() { return opInCurrencyId; }
public void addInCurrencyId(Long in) { colInCurrencyId.add(in); }
public void addInCurrencyId(Collection in) { colInCurrencyId.addAll(in); }
public Collection getInCurrencyIdParams() { return colInCurrencyId; }


/**
* Sets the Operator for the CreateUserId field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpCreateUserId(FilterBeanOp op) {opCreateUserId =op; }
public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }
public void addCreateUserId(Long in) { colCreateUserId.add(in); }
public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
public Collection getCreateUserIdParams() { return colCreateUserId; }


/**
* Sets the Operator for the CreateTs field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpCreateTs(FilterBeanOp op) {opCreateTs =op; }
public FilterBeanOp getOpCreateTs() { return opCreateTs; }
/**
 * Timestamp columns such as CreateTs take EzDate values, so the list for a date column holds
 * EzDate elements when it is filled through this overload; the Collection overload below accepts
 * elements of any type.
 */
public void addCreateTs(EzDate in) { colCreateTs.add(in); }
public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
public Collection getCreateTsParams() { return colCreateTs; }


/**
* Sets the Operator for the UpdateUserId field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpUpdateUserId(FilterBeanOp op) {opUpdateUserId =op; }
public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }
public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
public Collection getUpdateUserIdParams() { return colUpdateUserId; }


/**
* Sets the Operator for the UpdateTs field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpUpdateTs(FilterBeanOp op) {opUpdateTs =op; }
public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }
public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
public Collection getUpdateTsParams() { return colUpdateTs; }


/**
* Sets the Operator for the AetcIdTx field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpAetcIdTx(FilterBeanOp op) {opAetcIdTx =op; }
public FilterBeanOp getOpAetcIdTx() { return opAetcIdTx; }
/**
 * Text columns take String values; nothing here trims, changes case or checks length, so values
 * are stored exactly as given, empty strings included.
 */
public void addAetcIdTx(String in) { colAetcIdTx.add(in); }
public void addAetcIdTx(Collection in) { colAetcIdTx.addAll(in); }
public Collection getAetcIdTxParams() { return colAetcIdTx; }


/**
* Sets the Operator for the RequiredTs field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpRequiredTs(FilterBeanOp op) {opRequiredTs =op; }
public FilterBeanOp getOpRequiredTs() { return opRequiredTs; }
public void addRequiredTs(EzDate in) { colRequiredTs.add(in); }
public void addRequiredTs(Collection in) { colRequiredTs.addAll(in); }
public Collection getRequiredTsParams() { return colRequiredTs; }


/**
* Sets the Operator for the PublishTs field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpPublishTs(FilterBeanOp op) {opPublishTs =op; }
public FilterBeanOp getOpPublishTs() { return opPublishTs; }
public void addPublishTs(EzDate in) { colPublishTs.add(in); }
public void addPublishTs(Collection in) { colPublishTs.addAll(in); }
public Collection getPublishTsParams() { return colPublishTs; }


/**
* Sets the Operator for the EstimatedCostNo field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpEstimatedCostNo(FilterBeanOp op) {opEstimatedCostNo =op; }
public FilterBeanOp getOpEstimatedCostNo() { return opEstimatedCostNo; }
/**
 * Amount columns take Double, so the list holds boxed doubles when it is filled through this
 * overload.
 */
public void addEstimatedCostNo(Double in) { colEstimatedCostNo.add(in); }
public void addEstimatedCostNo(Collection in) { colEstimatedCostNo.addAll(in); }
public Collection getEstimatedCostNoParams() { return colEstimatedCostNo; }


/**
* Sets the Operator for the ResponsibilityCd field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpResponsibilityCd(FilterBeanOp op) {opResponsibilityCd =op; }
public FilterBeanOp getOpResponsibilityCd() { return opResponsibilityCd; }
public void addResponsibilityCd(String in) { colResponsibilityCd.add(in); }
public void addResponsibilityCd(Collection in) { colResponsibilityCd.addAll(in); }
public Collection getResponsibilityCdParams() { return colResponsibilityCd; }


/**
* Sets the Operator for the AuthorizedByTx field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpAuthorizedByTx(FilterBeanOp op) {opAuthorizedByTx =op; }
public FilterBeanOp getOpAuthorizedByTx() { return opAuthorizedByTx; }
public void addAuthorizedByTx(String in) { colAuthorizedByTx.add(in); }
public void addAuthorizedByTx(Collection in) { colAuthorizedByTx.addAll(in); }
public Collection getAuthorizedByTxParams() { return colAuthorizedByTx; }


/**
* Sets the Operator for the UseExistingReqYn field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpUseExistingReqYn(FilterBeanOp op) {opUseExistingReqYn =op; }
public FilterBeanOp getOpUseExistingReqYn() { return opUseExistingReqYn; }
/**
 * The flag column stores Boolean objects, so it is filtered with TRUE or FALSE values here rather
 * than text.
 */
public void addUseExistingReqYn(Boolean in) { colUseExistingReqYn.add(in); }
public void addUseExistingReqYn(Collection in) { colUseExistingReqYn.addAll(in); }
public Collection getUseExistingReqYnParams() { return colUseExistingReqYn; }


/**
* Sets the Operator for the RequiredQty field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpRequiredQty(FilterBeanOp op) {opRequiredQty =op; }
public FilterBeanOp getOpRequiredQty() { return opRequiredQty; }
public void addRequiredQty(Double in) { colRequiredQty.add(in); }
public void addRequiredQty(Collection in) { colRequiredQty.addAll(in); }
public Collection getRequiredQtyParams() { return colRequiredQty; }


/**
* Sets the Operator for the StatusCd field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpStatusCd(FilterBeanOp op) {opStatusCd =op; }
public FilterBeanOp getOpStatusCd() { return opStatusCd; }
/**
 * Status codes are kept in the order added, so adding two codes one after the other yields a
 * two-element list in that order, duplicates included.
 */
public void addStatusCd(String in) { colStatusCd.add(in); }
public void addStatusCd(Collection in) { colStatusCd.addAll(in); }
public Collection getStatusCdParams() { return colStatusCd; }


/**
* Sets the Operator for the ActualCostNo field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpActualCostNo(FilterBeanOp op) {opActualCostNo =op; }
public FilterBeanOp getOpActualCostNo() { return opActualCostNo; }
public void addActualCostNo(Double in) { colActualCostNo.add(in); }
public void addActualCostNo(Collection in) { colActualCostNo.addAll(in); }
public Collection getActualCostNoParams() { return colActualCostNo; }


/**
* Sets the Operator for the PullSignalTx field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpPullSignalTx(FilterBeanOp op) {opPullSignalTx =op; }
public FilterBeanOp getOpPullSignalTx() { return opPullSignalTx; }
public void addPullSignalTx(String in) { colPullSignalTx.add(in); }
public void addPullSignalTx(Collection in) { colPullSignalTx.addAll(in); }
public Collection getPullSignalTxParams() { return colPullSignalTx; }


/**
* Sets the Operator for the DockTx field.
* @param op FilterBeanOp the selection comparison operator
* @return none
* @see FilterBeanOp
*/

public void setOpDockTx(FilterBeanOp op) {opDockTx =op; }
public FilterBeanOp getOpDockTx() { return opDockTx; }
public void addDockTx(String in) { colDockTx.add(in); }
public void addDockTx(Collection in) { colDockTx.addAll(in); }
/**
 * Like every get...Params accessor, this returns the same list that resetOps clears, so a caller
 * holding it sees it emptied on the next reset.
 */
public Collection getDockTxParams() { return colDockTx; }


/**
 * Restores all 23 operators to IS_EQUAL and clears all 23 lists in place. Earlier references from
 * the get...Params accessors therefore stay valid but become empty. The single values held in the
 * inherited fields are not touched by this method.
 */
public void resetOps() 
	{
	// Columns are reset in pairs, operator first and then list. A new column needs its pair here
	// as well as its field declarations, accessors and toString block; without the pair here its
	// values survive a reset.
	opPfAuthorizationId = FilterBeanOp.IS_EQUAL; 
	colPfAuthorizationId.clear();
	opPfReasonId = FilterBeanOp.IS_EQUAL; 
	colPfReasonId.clear();
	opPfCarrierId = FilterBeanOp.IS_EQUAL; 
	colPfCarrierId.clear();
	opRlDemandId = FilterBeanOp.IS_EQUAL; 
	colRlDemandId.clear();
	opScShipperHdrId = FilterBeanOp.IS_EQUAL; 
	colScShipperHdrId.clear();
	opEzNoteId = FilterBeanOp.IS_EQUAL; 
	colEzNoteId.clear();
	opInCurrencyId = FilterBeanOp.IS_EQUAL; 
	colInCurrencyId.clear();
	opCreateUserId = FilterBeanOp.IS_EQUAL; 
	colCreateUserId.clear();
	opCreateTs = FilterBeanOp.IS_EQUAL; 
	colCreateTs.clear();
	opUpdateUserId = FilterBeanOp.IS_EQUAL; 
	colUpdateUserId.clear();
	opUpdateTs = FilterBeanOp.IS_EQUAL; 
	colUpdateTs.clear();
	opAetcIdTx = FilterBeanOp.IS_EQUAL; 
	colAetcIdTx.clear();
	opRequiredTs = FilterBeanOp.IS_EQUAL; 
	colRequiredTs.clear();
	opPublishTs = FilterBeanOp.IS_EQUAL; 
	colPublishTs.clear();
	opEstimatedCostNo = FilterBeanOp.IS_EQUAL; 
	colEstimatedCostNo.clear();
	opResponsibilityCd = FilterBeanOp.IS_EQUAL; 
	colResponsibilityCd.clear();
	opAuthorizedByTx = FilterBeanOp.IS_EQUAL; 
	colAuthorizedByTx.clear();
	opUseExistingReqYn = FilterBeanOp.IS_EQUAL; 
	colUseExistingReqYn.clear();
	opRequiredQty = FilterBeanOp.IS_EQUAL; 
	colRequiredQty.clear();
	opStatusCd = FilterBeanOp.IS_EQUAL; 
	colStatusCd.clear();
	opActualCostNo = FilterBeanOp.IS_EQUAL; 
	colActualCostNo.clear();
	opPullSignalTx = FilterBeanOp.IS_EQUAL; 
	colPullSignalTx.clear();
	opDockTx = FilterBeanOp.IS_EQUAL; 
	colDockTx.clear();
	}

/**
 * Builds a one-line description that lists only columns with a filter in effect, each as
 * Name=[value];op=[opName] followed by a comma and a space, and ends with a period. The parameter
 * lists are not shown. A column filtered only through its list is left out unless its operator is
 * IS_NULL or IS_NOT_NULL.
 */
public String toString()
    {
    // The fixed prefix is always present, so a filter with nothing set prints just the prefix
    // followed by a period.
    StringBuffer sb =new StringBuffer("PfAuthorization filter:");
     // The authorization id is compared to -1 instead of null, so -1 is the not-set value for this
     // column. An IS_NULL or IS_NOT_NULL operator makes the entry print even with -1, since those
     // operators need no value. Example: with id -1 and op IS_EQUAL nothing is appended; with id
     // 42 the text PfAuthorizationId=[42];op=[...] is appended.
     if(PfAuthorizationId!=-1 || opPfAuthorizationId.equals(FilterBeanOp.IS_NULL) || opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("PfAuthorizationId=[");
			// The printed value comes from the getter, not from the field tested above, so any
			// conversion done in the getter shows in the output.
			sb.append(getPfAuthorizationId());
			sb.append("];op=[");
			// Every op field starts non-null. If a caller sets an operator to null, the equals
			// calls in the condition above throw NullPointerException before this line is reached.
			sb.append(opPfAuthorizationId.getOpName());
			sb.append("], ");
    		}
    
     // From here on each column is tested with != null, so a null value counts as unset. The entry
     // prints when the value is present or when the operator tests for null or not-null. Example:
     // PfReasonId null with op IS_NULL appends PfReasonId=[null];op=[...], because StringBuffer
     // prints a null reference as the text null.
     if(PfReasonId!=null || opPfReasonId.equals(FilterBeanOp.IS_NULL) || opPfReasonId.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("PfReasonId=[");
			sb.append(getPfReasonId());
			sb.append("];op=[");
			sb.append(opPfReasonId.getOpName());
			sb.append("], ");
    		}
    
     if(PfCarrierId!=null || opPfCarrierId.equals(FilterBeanOp.IS_NULL) || opPfCarrierId.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("PfCarrierId=[");
			sb.append(getPfCarrierId());
			sb.append("];op=[");
			sb.append(opPfCarrierId.getOpName());
			sb.append("], ");
    		}
    
     if(RlDemandId!=null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("RlDemandId=[");
			sb.append(getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
    		}
    
     if(ScShipperHdrId!=null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
    		}
    
     if(EzNoteId!=null || opEzNoteId.equals(FilterBeanOp.IS_NULL) || opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("EzNoteId=[");
			sb.append(getEzNoteId());
			sb.append("];op=[");
			sb.append(opEzNoteId.getOpName());
			sb.append("], ");
    		}
    
     if(InCurrencyId!=null || opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("InCurrencyId=[");
			sb.append(getInCurrencyId());
			sb.append("];op=[");
			sb.append(opInCurrencyId.getOpName());
			sb.append("], ");
    		}
    
     if(CreateUserId!=null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
    		}
    
     // Timestamp values are appended through StringBuffer.append, so their printed form is
     // whatever string conversion the returned object provides.
     if(CreateTs!=null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
    		}
    
     if(UpdateUserId!=null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
    		}
    
     if(UpdateTs!=null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
    		}
    
     if(AetcIdTx!=null || opAetcIdTx.equals(FilterBeanOp.IS_NULL) || opAetcIdTx.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("AetcIdTx=[");
			sb.append(getAetcIdTx());
			sb.append("];op=[");
			sb.append(opAetcIdTx.getOpName());
			sb.append("], ");
    		}
    
     if(RequiredTs!=null || opRequiredTs.equals(FilterBeanOp.IS_NULL) || opRequiredTs.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("RequiredTs=[");
			sb.append(getRequiredTs());
			sb.append("];op=[");
			sb.append(opRequiredTs.getOpName());
			sb.append("], ");
    		}
    
     if(PublishTs!=null || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("PublishTs=[");
			sb.append(getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
    		}
    
     if(EstimatedCostNo!=null || opEstimatedCostNo.equals(FilterBeanOp.IS_NULL) || opEstimatedCostNo.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("EstimatedCostNo=[");
			sb.append(getEstimatedCostNo());
			sb.append("];op=[");
			sb.append(opEstimatedCostNo.getOpName());
			sb.append("], ");
    		}
    
     if(ResponsibilityCd!=null || opResponsibilityCd.equals(FilterBeanOp.IS_NULL) || opResponsibilityCd.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("ResponsibilityCd=[");
			sb.append(getResponsibilityCd());
			sb.append("];op=[");
			sb.append(opResponsibilityCd.getOpName());
			sb.append("], ");
    		}
    
     if(AuthorizedByTx!=null || opAuthorizedByTx.equals(FilterBeanOp.IS_NULL) || opAuthorizedByTx.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("AuthorizedByTx=[");
			sb.append(getAuthorizedByTx());
			sb.append("];op=[");
			sb.append(opAuthorizedByTx.getOpName());
			sb.append("], ");
    		}
    
     // Only null counts as unset here, so a value meaning no or false still prints its entry.
     if(UseExistingReqYn!=null || opUseExistingReqYn.equals(FilterBeanOp.IS_NULL) || opUseExistingReqYn.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("UseExistingReqYn=[");
			sb.append(getUseExistingReqYn());
			sb.append("];op=[");
			sb.append(opUseExistingReqYn.getOpName());
			sb.append("], ");
    		}
    
     if(RequiredQty!=null || opRequiredQty.equals(FilterBeanOp.IS_NULL) || opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("RequiredQty=[");
			sb.append(getRequiredQty());
			sb.append("];op=[");
			sb.append(opRequiredQty.getOpName());
			sb.append("], ");
    		}
    
     if(StatusCd!=null || opStatusCd.equals(FilterBeanOp.IS_NULL) || opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("StatusCd=[");
			sb.append(getStatusCd());
			sb.append("];op=[");
			sb.append(opStatusCd.getOpName());
			sb.append("], ");
    		}
    
     if(ActualCostNo!=null || opActualCostNo.equals(FilterBeanOp.IS_NULL) || opActualCostNo.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("ActualCostNo=[");
			sb.append(getActualCostNo());
			sb.append("];op=[");
			sb.append(opActualCostNo.getOpName());
			sb.append("], ");
    		}
    
     if(PullSignalTx!=null || opPullSignalTx.equals(FilterBeanOp.IS_NULL) || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("PullSignalTx=[");
			sb.append(getPullSignalTx());
			sb.append("];op=[");
			sb.append(opPullSignalTx.getOpName());
			sb.append("], ");
    		}
    
     // The last column block follows the same rule. Every entry, this one included, ends with a
     // comma and a space, so the text carries a trailing separator before the closing period.
     if(DockTx!=null || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) 
    		{
			sb.append("DockTx=[");
			sb.append(getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
    		}
    
    
    	// With two columns set the result reads PfAuthorization filter:A=[..];op=[..],
    	// B=[..];op=[..], followed by the period.
    	sb.append('.');
    return sb.toString();
    
    }

/**
 * Delegates entirely to the superclass, so operators and parameter lists play no part in equality.
 * Two filters with the same inherited values but different operators or lists compare equal.
 */
public boolean equals(Object obj) {

        return super.equals(obj);
        }

    /**
     * Also delegates, which keeps it consistent with equals: hash codes ignore operators and
     * lists, and filters that compare equal hash the same.
     */
    public int hashCode() {
        return super.hashCode();
        }

}
