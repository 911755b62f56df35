package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A Filter to be used with the associated Bean class to help
 * construct dynamic queries and other dataStore operations with 
 * a storage mechanism. 
 * 
 */
public class EzBuyerCharsFilterBean
	extends com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean
{

	/**
	 * Every filterable column of the bean has two parts here: an operator, which starts as
	 * IS_EQUAL, and a collection for an 'in' list of values. The value itself is the inherited
	 * bean field. Operators must never be set to null, because toString calls equals on each of
	 * them.
	 */
	protected FilterBeanOp opEzBuyerCharsId = FilterBeanOp.IS_EQUAL;
	/**
	 * The value fields for the remaining operators are object types, such as Long, EzDate, Boolean
	 * or String. For these, null in the inherited field means "no value set".
	 */
	protected FilterBeanOp opScLineItemIndexId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScContainerLevelId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScAsnSerialNoLevelId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoRejectLevelId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	/**
	 * CreateTs and UpdateTs take EzDate values. Their 'in' lists accept EzDate through the typed
	 * add methods.
	 */
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAllowMixedContainerYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAsnPoSummaryYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAsnPullSignalSummaryYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartialShipCompleteYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDemandKeyPoNoYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDemandKeyEngChngLvlYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDemandKeyModelIdYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBackorderAllowYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGenerateEdiAcksYn = FilterBeanOp.IS_EQUAL;
	/**
	 * Fields ending in Tx, Cd or Nm take String values in their 'in' lists. AddlCumFulfillment and
	 * MatchPullSingalForCum do too, despite their names.
	 */
	protected FilterBeanOp opCustomAsnValidationClassTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipSchedCommitCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReceiptAcceptCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerCharsNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLogoFileNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwardFailedFilesYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalUiLabelTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFulfillmentStrategyCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReconciledReleasesYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opClosePoOnShipperPublishYn = FilterBeanOp.IS_EQUAL;
	/**
	 * The spelling "Singal" appears in every related name, including the label printed by
	 * toString. Renaming only some of them would break callers that look members up by name.
	 */
	protected FilterBeanOp opMatchPullSingalForCum = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFulfillPoWithReceiptYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipWhileNegotiateYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierInitPoNegotiateYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGenDiscreteFromFinalPoYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGenAckProposedPoYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGenAckDiscretePoYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierReqCustApprvlYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNegotiateAfterShipYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPseudoRequirementYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumShippedOwnerCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDemandSmiSignalYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAddlCumFulfillment = FilterBeanOp.IS_EQUAL;



	/**
	 * A new filter starts with all operators at IS_EQUAL and all 'in' lists empty. The inherited
	 * value fields keep whatever defaults the bean gives them.
	 */
	public EzBuyerCharsFilterBean()
	{
		
	}


	/**
	 * Set the filter operator for EzBuyerCharsId
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpEzBuyerCharsId(FilterBeanOp in)
	{
		// A null operator is stored as given. It would then throw NullPointerException in
		// toString, which calls equals on this field.
		opEzBuyerCharsId = in;
	}


	/**
	 * Get the filter operator for EzBuyerCharsId
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpEzBuyerCharsId()
	{
		return opEzBuyerCharsId;
	}

	/**
	 * The 'in' lists are raw ArrayLists. They keep insertion order and duplicates, and they accept
	 * null elements. No element type is checked, so the Collection overloads can add values of any
	 * type.
	 */
	protected Collection colEzBuyerCharsId = new ArrayList();


	/**
	 * Add a long for an 'in' list of parameters.
	 */
	public void addEzBuyerCharsId( long in)
	{
		// The primitive is boxed so it can be stored in the raw collection. Adding 5 twice leaves
		// two equal Long elements, because duplicates are not removed.
		colEzBuyerCharsId.add(new Long(in));
	}


	/**
	 * Add a long for an 'in' list of parameters.
	 */
	public void addEzBuyerCharsId( Long in)
	{
		// A null Long is added as a null element, not ignored. Passing a bare null literal does
		// not compile, because it matches both this overload and the Collection one.
		colEzBuyerCharsId.add(in);
	}


	/**
	 * Add a collection of longs for an 'in' list of parameters.
	 */
	public void addEzBuyerCharsId( Collection in)
	{
		// ArrayList.addAll throws NullPointerException for a null argument, so callers must pass
		// an empty collection instead of null. Elements are copied in the iteration order of the
		// argument, and duplicates are kept.
		colEzBuyerCharsId.addAll(in);
	}


	/**
	 * Return a collection of the long for
	 * the 'in' list of parameters.
	 */
	public Collection getEzBuyerCharsIdParams()
	{
		// This returns the live list, not a copy. Anything the caller adds or clears changes this
		// filter. resetOps clears this same list, which also empties any reference a caller is
		// holding.
		return colEzBuyerCharsId;
	}


	/**
	 * Set the filter operator for ScLineItemIndexId
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpScLineItemIndexId(FilterBeanOp in)
	{
		// Only this filter's operator is replaced. The 'in' list and the inherited value keep
		// their contents.
		opScLineItemIndexId = in;
	}


	/**
	 * Get the filter operator for ScLineItemIndexId
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpScLineItemIndexId()
	{
		return opScLineItemIndexId;
	}

	/**
	 * Like the other 'in' lists, this one lives as long as the filter and is emptied only by
	 * resetOps.
	 */
	protected Collection colScLineItemIndexId = new ArrayList();


	/**
	 * Add a Long for an 'in' list of parameters.
	 */
	public void addScLineItemIndexId( Long in)
	{
		// Unlike EzBuyerCharsId, this column has no primitive overload. Callers must pass a boxed
		// Long. A null is stored as a null element.
		colScLineItemIndexId.add(in);
	}


	/**
	 * Add a collection of longs for an 'in' list of parameters.
	 */
	public void addScLineItemIndexId( Collection in)
	{
		// A null argument makes addAll throw NullPointerException. Any element type is accepted,
		// so non-Long values can enter this list.
		colScLineItemIndexId.addAll(in);
	}


	/**
	 * Return a collection of the long for
	 * the 'in' list of parameters.
	 */
	public Collection getScLineItemIndexIdParams()
	{
		// This returns the live list. Changes made through this reference affect the filter
		// directly.
		return colScLineItemIndexId;
	}


	/**
	 * Set the filter operator for ScContainerLevelId
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpScContainerLevelId(FilterBeanOp in)
	{
		opScContainerLevelId = in;
	}


	/**
	 * Get the filter operator for ScContainerLevelId
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpScContainerLevelId()
	{
		return opScContainerLevelId;
	}

	protected Collection colScContainerLevelId = new ArrayList();


	/**
	 * Add a Long for an 'in' list of parameters.
	 */
	public void addScContainerLevelId( Long in)
	{
		// A null is stored as an element. Duplicates are kept in the order they were added.
		colScContainerLevelId.add(in);
	}


	/**
	 * Add a collection of longs for an 'in' list of parameters.
	 */
	public void addScContainerLevelId( Collection in)
	{
		// A null argument makes addAll throw NullPointerException. An empty collection adds
		// nothing.
		colScContainerLevelId.addAll(in);
	}


	/**
	 * Return a collection of the long for
	 * the 'in' list of parameters.
	 */
	public Collection getScContainerLevelIdParams()
	{
		return colScContainerLevelId;
	}


	/**
	 * Set the filter operator for ScAsnSerialNoLevelId
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpScAsnSerialNoLevelId(FilterBeanOp in)
	{
		opScAsnSerialNoLevelId = in;
	}


	/**
	 * Get the filter operator for ScAsnSerialNoLevelId
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpScAsnSerialNoLevelId()
	{
		return opScAsnSerialNoLevelId;
	}

	protected Collection colScAsnSerialNoLevelId = new ArrayList();


	/**
	 * Add a Long for an 'in' list of parameters.
	 */
	public void addScAsnSerialNoLevelId( Long in)
	{
		// A null is stored as an element. Duplicates are kept in the order they were added.
		colScAsnSerialNoLevelId.add(in);
	}


	/**
	 * Add a collection of longs for an 'in' list of parameters.
	 */
	public void addScAsnSerialNoLevelId( Collection in)
	{
		// A null argument makes addAll throw NullPointerException. An empty collection adds
		// nothing.
		colScAsnSerialNoLevelId.addAll(in);
	}


	/**
	 * Return a collection of the long for
	 * the 'in' list of parameters.
	 */
	public Collection getScAsnSerialNoLevelIdParams()
	{
		return colScAsnSerialNoLevelId;
	}


	/**
	 * Set the filter operator for PoRejectLevelId
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpPoRejectLevelId(FilterBeanOp in)
	{
		opPoRejectLevelId = in;
	}


	/**
	 * Get the filter operator for PoRejectLevelId
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpPoRejectLevelId()
	{
		return opPoRejectLevelId;
	}

	protected Collection colPoRejectLevelId = new ArrayList();


	/**
	 * Add a Long for an 'in' list of parameters.
	 */
	public void addPoRejectLevelId( Long in)
	{
		// A null is stored as an element. Duplicates are kept in the order they were added.
		colPoRejectLevelId.add(in);
	}


	/**
	 * Add a collection of longs for an 'in' list of parameters.
	 */
	public void addPoRejectLevelId( Collection in)
	{
		// A null argument makes addAll throw NullPointerException. An empty collection adds
		// nothing.
		colPoRejectLevelId.addAll(in);
	}


	/**
	 * Return a collection of the long for
	 * the 'in' list of parameters.
	 */
	public Collection getPoRejectLevelIdParams()
	{
		return colPoRejectLevelId;
	}


	/**
	 * Set the filter operator for CreateUserId
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpCreateUserId(FilterBeanOp in)
	{
		opCreateUserId = in;
	}


	/**
	 * Get the filter operator for CreateUserId
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	}

	protected Collection colCreateUserId = new ArrayList();


	/**
	 * Add a Long for an 'in' list of parameters.
	 */
	public void addCreateUserId( Long in)
	{
		// A null is stored as an element. Duplicates are kept in the order they were added.
		colCreateUserId.add(in);
	}


	/**
	 * Add a collection of longs for an 'in' list of parameters.
	 */
	public void addCreateUserId( Collection in)
	{
		// A null argument makes addAll throw NullPointerException. An empty collection adds
		// nothing.
		colCreateUserId.addAll(in);
	}


	/**
	 * Return a collection of the long for
	 * the 'in' list of parameters.
	 */
	public Collection getCreateUserIdParams()
	{
		return colCreateUserId;
	}


	/**
	 * Set the filter operator for CreateTs
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpCreateTs(FilterBeanOp in)
	{
		opCreateTs = in;
	}


	/**
	 * Get the filter operator for CreateTs
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}

	protected Collection colCreateTs = new ArrayList();


	/**
	 * Add an EzDate for an 'in' list of parameters.
	 */
	public void addCreateTs( EzDate in)
	{
		// The EzDate reference is stored as given. Whether a later change to that object shows
		// through depends on EzDate, not on this method.
		colCreateTs.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addCreateTs( Collection in)
	{
		// The collection is not checked for EzDate elements. A null argument makes addAll throw
		// NullPointerException.
		colCreateTs.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getCreateTsParams()
	{
		return colCreateTs;
	}


	/**
	 * Set the filter operator for UpdateUserId
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpUpdateUserId(FilterBeanOp in)
	{
		opUpdateUserId = in;
	}


	/**
	 * Get the filter operator for UpdateUserId
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	}

	protected Collection colUpdateUserId = new ArrayList();


	/**
	 * Add a Long for an 'in' list of parameters.
	 */
	public void addUpdateUserId( Long in)
	{
		// A null is stored as an element. Duplicates are kept in the order they were added.
		colUpdateUserId.add(in);
	}


	/**
	 * Add a collection of longs for an 'in' list of parameters.
	 */
	public void addUpdateUserId( Collection in)
	{
		// A null argument makes addAll throw NullPointerException. An empty collection adds
		// nothing.
		colUpdateUserId.addAll(in);
	}


	/**
	 * Return a collection of the long for
	 * the 'in' list of parameters.
	 */
	public Collection getUpdateUserIdParams()
	{
		return colUpdateUserId;
	}


	/**
	 * Set the filter operator for UpdateTs
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpUpdateTs(FilterBeanOp in)
	{
		opUpdateTs = in;
	}


	/**
	 * Get the filter operator for UpdateTs
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}

	protected Collection colUpdateTs = new ArrayList();


	/**
	 * Add an EzDate for an 'in' list of parameters.
	 */
	public void addUpdateTs( EzDate in)
	{
		// The EzDate reference is stored as given. Whether a later change to that object shows
		// through depends on EzDate, not on this method.
		colUpdateTs.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addUpdateTs( Collection in)
	{
		// The collection is not checked for EzDate elements. A null argument makes addAll throw
		// NullPointerException.
		colUpdateTs.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getUpdateTsParams()
	{
		return colUpdateTs;
	}


	/**
	 * Set the filter operator for AllowMixedContainerYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpAllowMixedContainerYn(FilterBeanOp in)
	{
		opAllowMixedContainerYn = in;
	}


	/**
	 * Get the filter operator for AllowMixedContainerYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpAllowMixedContainerYn()
	{
		return opAllowMixedContainerYn;
	}

	protected Collection colAllowMixedContainerYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addAllowMixedContainerYn( Boolean in)
	{
		// Yn columns are held as Boolean here. Adding both TRUE and FALSE gives a two-element
		// list, and a null is kept as a third element.
		colAllowMixedContainerYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addAllowMixedContainerYn( Collection in)
	{
		// A null argument makes addAll throw NullPointerException. Elements are not checked to be
		// Boolean.
		colAllowMixedContainerYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getAllowMixedContainerYnParams()
	{
		return colAllowMixedContainerYn;
	}


	/**
	 * Set the filter operator for AsnPoSummaryYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpAsnPoSummaryYn(FilterBeanOp in)
	{
		opAsnPoSummaryYn = in;
	}


	/**
	 * Get the filter operator for AsnPoSummaryYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpAsnPoSummaryYn()
	{
		return opAsnPoSummaryYn;
	}

	protected Collection colAsnPoSummaryYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addAsnPoSummaryYn( Boolean in)
	{
		colAsnPoSummaryYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addAsnPoSummaryYn( Collection in)
	{
		colAsnPoSummaryYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getAsnPoSummaryYnParams()
	{
		return colAsnPoSummaryYn;
	}


	/**
	 * Set the filter operator for AsnPullSignalSummaryYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpAsnPullSignalSummaryYn(FilterBeanOp in)
	{
		opAsnPullSignalSummaryYn = in;
	}


	/**
	 * Get the filter operator for AsnPullSignalSummaryYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpAsnPullSignalSummaryYn()
	{
		return opAsnPullSignalSummaryYn;
	}

	protected Collection colAsnPullSignalSummaryYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addAsnPullSignalSummaryYn( Boolean in)
	{
		colAsnPullSignalSummaryYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addAsnPullSignalSummaryYn( Collection in)
	{
		colAsnPullSignalSummaryYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getAsnPullSignalSummaryYnParams()
	{
		return colAsnPullSignalSummaryYn;
	}


	/**
	 * Set the filter operator for PartialShipCompleteYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpPartialShipCompleteYn(FilterBeanOp in)
	{
		opPartialShipCompleteYn = in;
	}


	/**
	 * Get the filter operator for PartialShipCompleteYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpPartialShipCompleteYn()
	{
		return opPartialShipCompleteYn;
	}

	protected Collection colPartialShipCompleteYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addPartialShipCompleteYn( Boolean in)
	{
		colPartialShipCompleteYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addPartialShipCompleteYn( Collection in)
	{
		colPartialShipCompleteYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getPartialShipCompleteYnParams()
	{
		return colPartialShipCompleteYn;
	}


	/**
	 * Set the filter operator for DemandKeyPoNoYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpDemandKeyPoNoYn(FilterBeanOp in)
	{
		opDemandKeyPoNoYn = in;
	}


	/**
	 * Get the filter operator for DemandKeyPoNoYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpDemandKeyPoNoYn()
	{
		return opDemandKeyPoNoYn;
	}

	protected Collection colDemandKeyPoNoYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addDemandKeyPoNoYn( Boolean in)
	{
		colDemandKeyPoNoYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addDemandKeyPoNoYn( Collection in)
	{
		colDemandKeyPoNoYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getDemandKeyPoNoYnParams()
	{
		return colDemandKeyPoNoYn;
	}


	/**
	 * Set the filter operator for DemandKeyEngChngLvlYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpDemandKeyEngChngLvlYn(FilterBeanOp in)
	{
		opDemandKeyEngChngLvlYn = in;
	}


	/**
	 * Get the filter operator for DemandKeyEngChngLvlYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpDemandKeyEngChngLvlYn()
	{
		return opDemandKeyEngChngLvlYn;
	}

	protected Collection colDemandKeyEngChngLvlYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addDemandKeyEngChngLvlYn( Boolean in)
	{
		colDemandKeyEngChngLvlYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addDemandKeyEngChngLvlYn( Collection in)
	{
		colDemandKeyEngChngLvlYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getDemandKeyEngChngLvlYnParams()
	{
		return colDemandKeyEngChngLvlYn;
	}


	/**
	 * Set the filter operator for DemandKeyModelIdYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpDemandKeyModelIdYn(FilterBeanOp in)
	{
		opDemandKeyModelIdYn = in;
	}


	/**
	 * Get the filter operator for DemandKeyModelIdYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpDemandKeyModelIdYn()
	{
		return opDemandKeyModelIdYn;
	}

	protected Collection colDemandKeyModelIdYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addDemandKeyModelIdYn( Boolean in)
	{
		colDemandKeyModelIdYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addDemandKeyModelIdYn( Collection in)
	{
		colDemandKeyModelIdYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getDemandKeyModelIdYnParams()
	{
		return colDemandKeyModelIdYn;
	}


	/**
	 * Set the filter operator for BackorderAllowYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpBackorderAllowYn(FilterBeanOp in)
	{
		opBackorderAllowYn = in;
	}


	/**
	 * Get the filter operator for BackorderAllowYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpBackorderAllowYn()
	{
		return opBackorderAllowYn;
	}

	protected Collection colBackorderAllowYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addBackorderAllowYn( Boolean in)
	{
		colBackorderAllowYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addBackorderAllowYn( Collection in)
	{
		colBackorderAllowYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getBackorderAllowYnParams()
	{
		return colBackorderAllowYn;
	}


	/**
	 * Set the filter operator for GenerateEdiAcksYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpGenerateEdiAcksYn(FilterBeanOp in)
	{
		opGenerateEdiAcksYn = in;
	}


	/**
	 * Get the filter operator for GenerateEdiAcksYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpGenerateEdiAcksYn()
	{
		return opGenerateEdiAcksYn;
	}

	protected Collection colGenerateEdiAcksYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addGenerateEdiAcksYn( Boolean in)
	{
		colGenerateEdiAcksYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addGenerateEdiAcksYn( Collection in)
	{
		colGenerateEdiAcksYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getGenerateEdiAcksYnParams()
	{
		return colGenerateEdiAcksYn;
	}


	/**
	 * Set the filter operator for CustomAsnValidationClassTx
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpCustomAsnValidationClassTx(FilterBeanOp in)
	{
		opCustomAsnValidationClassTx = in;
	}


	/**
	 * Get the filter operator for CustomAsnValidationClassTx
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpCustomAsnValidationClassTx()
	{
		return opCustomAsnValidationClassTx;
	}

	protected Collection colCustomAsnValidationClassTx = new ArrayList();


	/**
	 * Add a String for an 'in' list of parameters.
	 */
	public void addCustomAsnValidationClassTx( String in)
	{
		// A String value is stored exactly as given. It is not trimmed, and its case is not
		// changed. An empty string is kept as an element.
		colCustomAsnValidationClassTx.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addCustomAsnValidationClassTx( Collection in)
	{
		// A null argument makes addAll throw NullPointerException. Elements are not checked to be
		// String.
		colCustomAsnValidationClassTx.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getCustomAsnValidationClassTxParams()
	{
		return colCustomAsnValidationClassTx;
	}


	/**
	 * Set the filter operator for ShipSchedCommitCd
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpShipSchedCommitCd(FilterBeanOp in)
	{
		opShipSchedCommitCd = in;
	}


	/**
	 * Get the filter operator for ShipSchedCommitCd
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpShipSchedCommitCd()
	{
		return opShipSchedCommitCd;
	}

	protected Collection colShipSchedCommitCd = new ArrayList();


	/**
	 * Add a String for an 'in' list of parameters.
	 */
	public void addShipSchedCommitCd( String in)
	{
		// The code value is stored as given, without checking it against any set of allowed codes.
		colShipSchedCommitCd.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addShipSchedCommitCd( Collection in)
	{
		colShipSchedCommitCd.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getShipSchedCommitCdParams()
	{
		return colShipSchedCommitCd;
	}


	/**
	 * Set the filter operator for ReceiptAcceptCd
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpReceiptAcceptCd(FilterBeanOp in)
	{
		opReceiptAcceptCd = in;
	}


	/**
	 * Get the filter operator for ReceiptAcceptCd
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpReceiptAcceptCd()
	{
		return opReceiptAcceptCd;
	}

	protected Collection colReceiptAcceptCd = new ArrayList();


	/**
	 * Add a String for an 'in' list of parameters.
	 */
	public void addReceiptAcceptCd( String in)
	{
		colReceiptAcceptCd.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addReceiptAcceptCd( Collection in)
	{
		colReceiptAcceptCd.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getReceiptAcceptCdParams()
	{
		return colReceiptAcceptCd;
	}


	/**
	 * Set the filter operator for BuyerCharsNm
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpBuyerCharsNm(FilterBeanOp in)
	{
		opBuyerCharsNm = in;
	}


	/**
	 * Get the filter operator for BuyerCharsNm
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpBuyerCharsNm()
	{
		return opBuyerCharsNm;
	}

	protected Collection colBuyerCharsNm = new ArrayList();


	/**
	 * Add a String for an 'in' list of parameters.
	 */
	public void addBuyerCharsNm( String in)
	{
		// A String value is stored exactly as given. It is not trimmed, and its case is not
		// changed.
		colBuyerCharsNm.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addBuyerCharsNm( Collection in)
	{
		colBuyerCharsNm.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getBuyerCharsNmParams()
	{
		return colBuyerCharsNm;
	}


	/**
	 * Set the filter operator for LogoFileNm
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpLogoFileNm(FilterBeanOp in)
	{
		opLogoFileNm = in;
	}


	/**
	 * Get the filter operator for LogoFileNm
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpLogoFileNm()
	{
		return opLogoFileNm;
	}

	protected Collection colLogoFileNm = new ArrayList();


	/**
	 * Add a String for an 'in' list of parameters.
	 */
	public void addLogoFileNm( String in)
	{
		colLogoFileNm.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addLogoFileNm( Collection in)
	{
		colLogoFileNm.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getLogoFileNmParams()
	{
		return colLogoFileNm;
	}


	/**
	 * Set the filter operator for ForwardFailedFilesYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpForwardFailedFilesYn(FilterBeanOp in)
	{
		opForwardFailedFilesYn = in;
	}


	/**
	 * Get the filter operator for ForwardFailedFilesYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpForwardFailedFilesYn()
	{
		return opForwardFailedFilesYn;
	}

	protected Collection colForwardFailedFilesYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addForwardFailedFilesYn( Boolean in)
	{
		colForwardFailedFilesYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addForwardFailedFilesYn( Collection in)
	{
		colForwardFailedFilesYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getForwardFailedFilesYnParams()
	{
		return colForwardFailedFilesYn;
	}


	/**
	 * Set the filter operator for PullSignalUiLabelTx
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpPullSignalUiLabelTx(FilterBeanOp in)
	{
		opPullSignalUiLabelTx = in;
	}


	/**
	 * Get the filter operator for PullSignalUiLabelTx
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpPullSignalUiLabelTx()
	{
		return opPullSignalUiLabelTx;
	}

	protected Collection colPullSignalUiLabelTx = new ArrayList();


	/**
	 * Add a String for an 'in' list of parameters.
	 */
	public void addPullSignalUiLabelTx( String in)
	{
		colPullSignalUiLabelTx.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addPullSignalUiLabelTx( Collection in)
	{
		colPullSignalUiLabelTx.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getPullSignalUiLabelTxParams()
	{
		return colPullSignalUiLabelTx;
	}


	/**
	 * Set the filter operator for FulfillmentStrategyCd
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpFulfillmentStrategyCd(FilterBeanOp in)
	{
		opFulfillmentStrategyCd = in;
	}


	/**
	 * Get the filter operator for FulfillmentStrategyCd
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpFulfillmentStrategyCd()
	{
		return opFulfillmentStrategyCd;
	}

	protected Collection colFulfillmentStrategyCd = new ArrayList();


	/**
	 * Add a String for an 'in' list of parameters.
	 */
	public void addFulfillmentStrategyCd( String in)
	{
		colFulfillmentStrategyCd.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addFulfillmentStrategyCd( Collection in)
	{
		colFulfillmentStrategyCd.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getFulfillmentStrategyCdParams()
	{
		return colFulfillmentStrategyCd;
	}


	/**
	 * Set the filter operator for ReconciledReleasesYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpReconciledReleasesYn(FilterBeanOp in)
	{
		opReconciledReleasesYn = in;
	}


	/**
	 * Get the filter operator for ReconciledReleasesYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpReconciledReleasesYn()
	{
		return opReconciledReleasesYn;
	}

	protected Collection colReconciledReleasesYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addReconciledReleasesYn( Boolean in)
	{
		colReconciledReleasesYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addReconciledReleasesYn( Collection in)
	{
		colReconciledReleasesYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getReconciledReleasesYnParams()
	{
		return colReconciledReleasesYn;
	}


	/**
	 * Set the filter operator for ClosePoOnShipperPublishYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpClosePoOnShipperPublishYn(FilterBeanOp in)
	{
		opClosePoOnShipperPublishYn = in;
	}


	/**
	 * Get the filter operator for ClosePoOnShipperPublishYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpClosePoOnShipperPublishYn()
	{
		return opClosePoOnShipperPublishYn;
	}

	protected Collection colClosePoOnShipperPublishYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addClosePoOnShipperPublishYn( Boolean in)
	{
		colClosePoOnShipperPublishYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addClosePoOnShipperPublishYn( Collection in)
	{
		colClosePoOnShipperPublishYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getClosePoOnShipperPublishYnParams()
	{
		return colClosePoOnShipperPublishYn;
	}


	/**
	 * Set the filter operator for MatchPullSingalForCum
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpMatchPullSingalForCum(FilterBeanOp in)
	{
		opMatchPullSingalForCum = in;
	}


	/**
	 * Get the filter operator for MatchPullSingalForCum
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpMatchPullSingalForCum()
	{
		return opMatchPullSingalForCum;
	}

	protected Collection colMatchPullSingalForCum = new ArrayList();


	/**
	 * Add a String for an 'in' list of parameters.
	 */
	public void addMatchPullSingalForCum( String in)
	{
		// This column takes Strings, even though its name has no type suffix.
		colMatchPullSingalForCum.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addMatchPullSingalForCum( Collection in)
	{
		colMatchPullSingalForCum.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getMatchPullSingalForCumParams()
	{
		return colMatchPullSingalForCum;
	}


	/**
	 * Set the filter operator for FulfillPoWithReceiptYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpFulfillPoWithReceiptYn(FilterBeanOp in)
	{
		opFulfillPoWithReceiptYn = in;
	}


	/**
	 * Get the filter operator for FulfillPoWithReceiptYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpFulfillPoWithReceiptYn()
	{
		return opFulfillPoWithReceiptYn;
	}

	protected Collection colFulfillPoWithReceiptYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addFulfillPoWithReceiptYn( Boolean in)
	{
		colFulfillPoWithReceiptYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addFulfillPoWithReceiptYn( Collection in)
	{
		colFulfillPoWithReceiptYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getFulfillPoWithReceiptYnParams()
	{
		return colFulfillPoWithReceiptYn;
	}


	/**
	 * Set the filter operator for ShipWhileNegotiateYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpShipWhileNegotiateYn(FilterBeanOp in)
	{
		opShipWhileNegotiateYn = in;
	}


	/**
	 * Get the filter operator for ShipWhileNegotiateYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpShipWhileNegotiateYn()
	{
		return opShipWhileNegotiateYn;
	}

	protected Collection colShipWhileNegotiateYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addShipWhileNegotiateYn( Boolean in)
	{
		colShipWhileNegotiateYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addShipWhileNegotiateYn( Collection in)
	{
		colShipWhileNegotiateYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getShipWhileNegotiateYnParams()
	{
		return colShipWhileNegotiateYn;
	}


	/**
	 * Set the filter operator for SupplierInitPoNegotiateYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpSupplierInitPoNegotiateYn(FilterBeanOp in)
	{
		opSupplierInitPoNegotiateYn = in;
	}


	/**
	 * Get the filter operator for SupplierInitPoNegotiateYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpSupplierInitPoNegotiateYn()
	{
		return opSupplierInitPoNegotiateYn;
	}

	protected Collection colSupplierInitPoNegotiateYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addSupplierInitPoNegotiateYn( Boolean in)
	{
		colSupplierInitPoNegotiateYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addSupplierInitPoNegotiateYn( Collection in)
	{
		colSupplierInitPoNegotiateYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getSupplierInitPoNegotiateYnParams()
	{
		return colSupplierInitPoNegotiateYn;
	}


	/**
	 * Set the filter operator for GenDiscreteFromFinalPoYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpGenDiscreteFromFinalPoYn(FilterBeanOp in)
	{
		opGenDiscreteFromFinalPoYn = in;
	}


	/**
	 * Get the filter operator for GenDiscreteFromFinalPoYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpGenDiscreteFromFinalPoYn()
	{
		return opGenDiscreteFromFinalPoYn;
	}

	protected Collection colGenDiscreteFromFinalPoYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addGenDiscreteFromFinalPoYn( Boolean in)
	{
		colGenDiscreteFromFinalPoYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addGenDiscreteFromFinalPoYn( Collection in)
	{
		colGenDiscreteFromFinalPoYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getGenDiscreteFromFinalPoYnParams()
	{
		return colGenDiscreteFromFinalPoYn;
	}


	/**
	 * Set the filter operator for GenAckProposedPoYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpGenAckProposedPoYn(FilterBeanOp in)
	{
		opGenAckProposedPoYn = in;
	}


	/**
	 * Get the filter operator for GenAckProposedPoYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpGenAckProposedPoYn()
	{
		return opGenAckProposedPoYn;
	}

	protected Collection colGenAckProposedPoYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addGenAckProposedPoYn( Boolean in)
	{
		colGenAckProposedPoYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addGenAckProposedPoYn( Collection in)
	{
		colGenAckProposedPoYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getGenAckProposedPoYnParams()
	{
		return colGenAckProposedPoYn;
	}


	/**
	 * Set the filter operator for GenAckDiscretePoYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpGenAckDiscretePoYn(FilterBeanOp in)
	{
		opGenAckDiscretePoYn = in;
	}


	/**
	 * Get the filter operator for GenAckDiscretePoYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpGenAckDiscretePoYn()
	{
		return opGenAckDiscretePoYn;
	}

	protected Collection colGenAckDiscretePoYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addGenAckDiscretePoYn( Boolean in)
	{
		colGenAckDiscretePoYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addGenAckDiscretePoYn( Collection in)
	{
		colGenAckDiscretePoYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getGenAckDiscretePoYnParams()
	{
		return colGenAckDiscretePoYn;
	}


	/**
	 * Set the filter operator for SupplierReqCustApprvlYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpSupplierReqCustApprvlYn(FilterBeanOp in)
	{
		opSupplierReqCustApprvlYn = in;
	}


	/**
	 * Get the filter operator for SupplierReqCustApprvlYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpSupplierReqCustApprvlYn()
	{
		return opSupplierReqCustApprvlYn;
	}

	protected Collection colSupplierReqCustApprvlYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addSupplierReqCustApprvlYn( Boolean in)
	{
		colSupplierReqCustApprvlYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addSupplierReqCustApprvlYn( Collection in)
	{
		colSupplierReqCustApprvlYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getSupplierReqCustApprvlYnParams()
	{
		return colSupplierReqCustApprvlYn;
	}


	/**
	 * Set the filter operator for PoNegotiateAfterShipYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpPoNegotiateAfterShipYn(FilterBeanOp in)
	{
		opPoNegotiateAfterShipYn = in;
	}


	/**
	 * Get the filter operator for PoNegotiateAfterShipYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpPoNegotiateAfterShipYn()
	{
		return opPoNegotiateAfterShipYn;
	}

	protected Collection colPoNegotiateAfterShipYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addPoNegotiateAfterShipYn( Boolean in)
	{
		colPoNegotiateAfterShipYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addPoNegotiateAfterShipYn( Collection in)
	{
		colPoNegotiateAfterShipYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getPoNegotiateAfterShipYnParams()
	{
		return colPoNegotiateAfterShipYn;
	}


	/**
	 * Set the filter operator for PseudoRequirementYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpPseudoRequirementYn(FilterBeanOp in)
	{
		opPseudoRequirementYn = in;
	}


	/**
	 * Get the filter operator for PseudoRequirementYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpPseudoRequirementYn()
	{
		return opPseudoRequirementYn;
	}

	protected Collection colPseudoRequirementYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addPseudoRequirementYn( Boolean in)
	{
		colPseudoRequirementYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addPseudoRequirementYn( Collection in)
	{
		colPseudoRequirementYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getPseudoRequirementYnParams()
	{
		return colPseudoRequirementYn;
	}


	/**
	 * Set the filter operator for CumShippedOwnerCd
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpCumShippedOwnerCd(FilterBeanOp in)
	{
		opCumShippedOwnerCd = in;
	}


	/**
	 * Get the filter operator for CumShippedOwnerCd
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpCumShippedOwnerCd()
	{
		return opCumShippedOwnerCd;
	}

	protected Collection colCumShippedOwnerCd = new ArrayList();


	/**
	 * Add a String for an 'in' list of parameters.
	 */
	public void addCumShippedOwnerCd( String in)
	{
		colCumShippedOwnerCd.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addCumShippedOwnerCd( Collection in)
	{
		colCumShippedOwnerCd.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getCumShippedOwnerCdParams()
	{
		return colCumShippedOwnerCd;
	}


	/**
	 * Set the filter operator for DemandSmiSignalYn
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpDemandSmiSignalYn(FilterBeanOp in)
	{
		opDemandSmiSignalYn = in;
	}


	/**
	 * Get the filter operator for DemandSmiSignalYn
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpDemandSmiSignalYn()
	{
		return opDemandSmiSignalYn;
	}

	protected Collection colDemandSmiSignalYn = new ArrayList();


	/**
	 * Add a Boolean for an 'in' list of parameters.
	 */
	public void addDemandSmiSignalYn( Boolean in)
	{
		colDemandSmiSignalYn.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addDemandSmiSignalYn( Collection in)
	{
		colDemandSmiSignalYn.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getDemandSmiSignalYnParams()
	{
		return colDemandSmiSignalYn;
	}


	/**
	 * Set the filter operator for AddlCumFulfillment
	 * 
	 * @param FilterBeanOp in
	 *            - the operator to use in filtering
	 */
	public void setOpAddlCumFulfillment(FilterBeanOp in)
	{
		opAddlCumFulfillment = in;
	}


	/**
	 * Get the filter operator for AddlCumFulfillment
	 * 
	 * @return FilterBeanOp the operator to use in filtering
	 */
	public FilterBeanOp getOpAddlCumFulfillment()
	{
		return opAddlCumFulfillment;
	}

	protected Collection colAddlCumFulfillment = new ArrayList();


	/**
	 * Add a String for an 'in' list of parameters.
	 */
	public void addAddlCumFulfillment( String in)
	{
		// This column takes Strings, even though its name has no type suffix.
		colAddlCumFulfillment.add(in);
	}


	/**
	 * Add a collection of values for an 'in' list of parameters.
	 */
	public void addAddlCumFulfillment( Collection in)
	{
		colAddlCumFulfillment.addAll(in);
	}


	/**
	 * Return a collection of the values for
	 * the 'in' list of parameters.
	 */
	public Collection getAddlCumFulfillmentParams()
	{
		return colAddlCumFulfillment;
	}


	/**
	 * Reset all filter operators and delete all values from their respective
	 * 'in' lists 
	 */
	public void resetOps()
	{
	 	// resetOps returns each column to its starting state: the operator back to IS_EQUAL and
	 	// the 'in' list emptied. The inherited value fields are not touched. A value set earlier
	 	// is still there and still appears in toString afterwards.
	 	opEzBuyerCharsId = FilterBeanOp.IS_EQUAL;
	 	// clear() empties the shared list object in place, so any reference a caller got from a
	 	// Params getter becomes empty too.
	 	colEzBuyerCharsId.clear();
	 	opScLineItemIndexId = FilterBeanOp.IS_EQUAL;
	 	colScLineItemIndexId.clear();
	 	opScContainerLevelId = FilterBeanOp.IS_EQUAL;
	 	colScContainerLevelId.clear();
	 	opScAsnSerialNoLevelId = FilterBeanOp.IS_EQUAL;
	 	colScAsnSerialNoLevelId.clear();
	 	opPoRejectLevelId = FilterBeanOp.IS_EQUAL;
	 	colPoRejectLevelId.clear();
	 	opCreateUserId = FilterBeanOp.IS_EQUAL;
	 	colCreateUserId.clear();
	 	opCreateTs = FilterBeanOp.IS_EQUAL;
	 	colCreateTs.clear();
	 	opUpdateUserId = FilterBeanOp.IS_EQUAL;
	 	colUpdateUserId.clear();
	 	opUpdateTs = FilterBeanOp.IS_EQUAL;
	 	colUpdateTs.clear();
	 	opAllowMixedContainerYn = FilterBeanOp.IS_EQUAL;
	 	colAllowMixedContainerYn.clear();
	 	opAsnPoSummaryYn = FilterBeanOp.IS_EQUAL;
	 	colAsnPoSummaryYn.clear();
	 	opAsnPullSignalSummaryYn = FilterBeanOp.IS_EQUAL;
	 	colAsnPullSignalSummaryYn.clear();
	 	opPartialShipCompleteYn = FilterBeanOp.IS_EQUAL;
	 	colPartialShipCompleteYn.clear();
	 	opDemandKeyPoNoYn = FilterBeanOp.IS_EQUAL;
	 	colDemandKeyPoNoYn.clear();
	 	opDemandKeyEngChngLvlYn = FilterBeanOp.IS_EQUAL;
	 	colDemandKeyEngChngLvlYn.clear();
	 	opDemandKeyModelIdYn = FilterBeanOp.IS_EQUAL;
	 	colDemandKeyModelIdYn.clear();
	 	opBackorderAllowYn = FilterBeanOp.IS_EQUAL;
	 	colBackorderAllowYn.clear();
	 	opGenerateEdiAcksYn = FilterBeanOp.IS_EQUAL;
	 	colGenerateEdiAcksYn.clear();
	 	opCustomAsnValidationClassTx = FilterBeanOp.IS_EQUAL;
	 	colCustomAsnValidationClassTx.clear();
	 	opShipSchedCommitCd = FilterBeanOp.IS_EQUAL;
	 	colShipSchedCommitCd.clear();
	 	opReceiptAcceptCd = FilterBeanOp.IS_EQUAL;
	 	colReceiptAcceptCd.clear();
	 	opBuyerCharsNm = FilterBeanOp.IS_EQUAL;
	 	colBuyerCharsNm.clear();
	 	opLogoFileNm = FilterBeanOp.IS_EQUAL;
	 	colLogoFileNm.clear();
	 	opForwardFailedFilesYn = FilterBeanOp.IS_EQUAL;
	 	colForwardFailedFilesYn.clear();
	 	opPullSignalUiLabelTx = FilterBeanOp.IS_EQUAL;
	 	colPullSignalUiLabelTx.clear();
	 	opFulfillmentStrategyCd = FilterBeanOp.IS_EQUAL;
	 	colFulfillmentStrategyCd.clear();
	 	opReconciledReleasesYn = FilterBeanOp.IS_EQUAL;
	 	colReconciledReleasesYn.clear();
	 	opClosePoOnShipperPublishYn = FilterBeanOp.IS_EQUAL;
	 	colClosePoOnShipperPublishYn.clear();
	 	opMatchPullSingalForCum = FilterBeanOp.IS_EQUAL;
	 	colMatchPullSingalForCum.clear();
	 	opFulfillPoWithReceiptYn = FilterBeanOp.IS_EQUAL;
	 	colFulfillPoWithReceiptYn.clear();
	 	opShipWhileNegotiateYn = FilterBeanOp.IS_EQUAL;
	 	colShipWhileNegotiateYn.clear();
	 	opSupplierInitPoNegotiateYn = FilterBeanOp.IS_EQUAL;
	 	colSupplierInitPoNegotiateYn.clear();
	 	opGenDiscreteFromFinalPoYn = FilterBeanOp.IS_EQUAL;
	 	colGenDiscreteFromFinalPoYn.clear();
	 	opGenAckProposedPoYn = FilterBeanOp.IS_EQUAL;
	 	colGenAckProposedPoYn.clear();
	 	opGenAckDiscretePoYn = FilterBeanOp.IS_EQUAL;
	 	colGenAckDiscretePoYn.clear();
	 	opSupplierReqCustApprvlYn = FilterBeanOp.IS_EQUAL;
	 	colSupplierReqCustApprvlYn.clear();
	 	opPoNegotiateAfterShipYn = FilterBeanOp.IS_EQUAL;
	 	colPoNegotiateAfterShipYn.clear();
	 	opPseudoRequirementYn = FilterBeanOp.IS_EQUAL;
	 	colPseudoRequirementYn.clear();
	 	opCumShippedOwnerCd = FilterBeanOp.IS_EQUAL;
	 	colCumShippedOwnerCd.clear();
	 	opDemandSmiSignalYn = FilterBeanOp.IS_EQUAL;
	 	colDemandSmiSignalYn.clear();
	 	opAddlCumFulfillment = FilterBeanOp.IS_EQUAL;
	 	// When adding a column to this class, add it here as well. Otherwise its operator and list
	 	// survive a reset.
	 	colAddlCumFulfillment.clear();
	}


	/**
	 * toString lists only the columns that take part in the filter, each as
	 * "Name=[value];op=[opName], ". For example, with only ScLineItemIndexId set to 7, the output
	 * is "EzBuyerChars filter:ScLineItemIndexId=[7];op=[" plus the operator name and "], ." The
	 * contents of the 'in' lists are never printed.
	 */
	public String toString()
	{
		// StringBuffer is used with a fixed prefix. The output has no separator after the colon,
		// and the final ", " is followed directly by the period added at the end.
		StringBuffer sb = new StringBuffer("EzBuyerChars filter:");
		// -1 marks an unset primitive id. An id of -1 is still printed when the operator is
		// IS_NULL or IS_NOT_NULL, because those operators need no value to be meaningful.
		if (EzBuyerCharsId != -1L || opEzBuyerCharsId.equals(FilterBeanOp.IS_NULL) || opEzBuyerCharsId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerCharsId=[");
			sb.append(getEzBuyerCharsId());
			sb.append("];op=[");
			sb.append(opEzBuyerCharsId.getOpName());
			sb.append("], ");
		}
		// A null value is still printed, as "null", when the operator is IS_NULL or IS_NOT_NULL.
		// That way a null test shows up in the output. Any other operator with a null value is
		// left out.
		if (ScLineItemIndexId != null || opScLineItemIndexId.equals(FilterBeanOp.IS_NULL) || opScLineItemIndexId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScLineItemIndexId=[");
			sb.append(getScLineItemIndexId());
			sb.append("];op=[");
			sb.append(opScLineItemIndexId.getOpName());
			sb.append("], ");
		}
		if (ScContainerLevelId != null || opScContainerLevelId.equals(FilterBeanOp.IS_NULL) || opScContainerLevelId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScContainerLevelId=[");
			sb.append(getScContainerLevelId());
			sb.append("];op=[");
			sb.append(opScContainerLevelId.getOpName());
			sb.append("], ");
		}
		if (ScAsnSerialNoLevelId != null || opScAsnSerialNoLevelId.equals(FilterBeanOp.IS_NULL) || opScAsnSerialNoLevelId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScAsnSerialNoLevelId=[");
			sb.append(getScAsnSerialNoLevelId());
			sb.append("];op=[");
			sb.append(opScAsnSerialNoLevelId.getOpName());
			sb.append("], ");
		}
		if (PoRejectLevelId != null || opPoRejectLevelId.equals(FilterBeanOp.IS_NULL) || opPoRejectLevelId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoRejectLevelId=[");
			sb.append(getPoRejectLevelId());
			sb.append("];op=[");
			sb.append(opPoRejectLevelId.getOpName());
			sb.append("], ");
		}
		if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		// The timestamp is printed through the EzDate's own string form.
		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		// The Boolean is printed as "true", "false" or "null".
		if (AllowMixedContainerYn != null || opAllowMixedContainerYn.equals(FilterBeanOp.IS_NULL) || opAllowMixedContainerYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AllowMixedContainerYn=[");
			sb.append(getAllowMixedContainerYn());
			sb.append("];op=[");
			sb.append(opAllowMixedContainerYn.getOpName());
			sb.append("], ");
		}
		if (AsnPoSummaryYn != null || opAsnPoSummaryYn.equals(FilterBeanOp.IS_NULL) || opAsnPoSummaryYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AsnPoSummaryYn=[");
			sb.append(getAsnPoSummaryYn());
			sb.append("];op=[");
			sb.append(opAsnPoSummaryYn.getOpName());
			sb.append("], ");
		}
		if (AsnPullSignalSummaryYn != null || opAsnPullSignalSummaryYn.equals(FilterBeanOp.IS_NULL) || opAsnPullSignalSummaryYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AsnPullSignalSummaryYn=[");
			sb.append(getAsnPullSignalSummaryYn());
			sb.append("];op=[");
			sb.append(opAsnPullSignalSummaryYn.getOpName());
			sb.append("], ");
		}
		if (PartialShipCompleteYn != null || opPartialShipCompleteYn.equals(FilterBeanOp.IS_NULL) || opPartialShipCompleteYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PartialShipCompleteYn=[");
			sb.append(getPartialShipCompleteYn());
			sb.append("];op=[");
			sb.append(opPartialShipCompleteYn.getOpName());
			sb.append("], ");
		}
		if (DemandKeyPoNoYn != null || opDemandKeyPoNoYn.equals(FilterBeanOp.IS_NULL) || opDemandKeyPoNoYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DemandKeyPoNoYn=[");
			sb.append(getDemandKeyPoNoYn());
			sb.append("];op=[");
			sb.append(opDemandKeyPoNoYn.getOpName());
			sb.append("], ");
		}
		if (DemandKeyEngChngLvlYn != null || opDemandKeyEngChngLvlYn.equals(FilterBeanOp.IS_NULL) || opDemandKeyEngChngLvlYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DemandKeyEngChngLvlYn=[");
			sb.append(getDemandKeyEngChngLvlYn());
			sb.append("];op=[");
			sb.append(opDemandKeyEngChngLvlYn.getOpName());
			sb.append("], ");
		}
		if (DemandKeyModelIdYn != null || opDemandKeyModelIdYn.equals(FilterBeanOp.IS_NULL) || opDemandKeyModelIdYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DemandKeyModelIdYn=[");
			sb.append(getDemandKeyModelIdYn());
			sb.append("];op=[");
			sb.append(opDemandKeyModelIdYn.getOpName());
			sb.append("], ");
		}
		if (BackorderAllowYn != null || opBackorderAllowYn.equals(FilterBeanOp.IS_NULL) || opBackorderAllowYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BackorderAllowYn=[");
			sb.append(getBackorderAllowYn());
			sb.append("];op=[");
			sb.append(opBackorderAllowYn.getOpName());
			sb.append("], ");
		}
		if (GenerateEdiAcksYn != null || opGenerateEdiAcksYn.equals(FilterBeanOp.IS_NULL) || opGenerateEdiAcksYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GenerateEdiAcksYn=[");
			sb.append(getGenerateEdiAcksYn());
			sb.append("];op=[");
			sb.append(opGenerateEdiAcksYn.getOpName());
			sb.append("], ");
		}
		if (CustomAsnValidationClassTx != null || opCustomAsnValidationClassTx.equals(FilterBeanOp.IS_NULL) || opCustomAsnValidationClassTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CustomAsnValidationClassTx=[");
			sb.append(getCustomAsnValidationClassTx());
			sb.append("];op=[");
			sb.append(opCustomAsnValidationClassTx.getOpName());
			sb.append("], ");
		}
		if (ShipSchedCommitCd != null || opShipSchedCommitCd.equals(FilterBeanOp.IS_NULL) || opShipSchedCommitCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipSchedCommitCd=[");
			sb.append(getShipSchedCommitCd());
			sb.append("];op=[");
			sb.append(opShipSchedCommitCd.getOpName());
			sb.append("], ");
		}
		if (ReceiptAcceptCd != null || opReceiptAcceptCd.equals(FilterBeanOp.IS_NULL) || opReceiptAcceptCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReceiptAcceptCd=[");
			sb.append(getReceiptAcceptCd());
			sb.append("];op=[");
			sb.append(opReceiptAcceptCd.getOpName());
			sb.append("], ");
		}
		if (BuyerCharsNm != null || opBuyerCharsNm.equals(FilterBeanOp.IS_NULL) || opBuyerCharsNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerCharsNm=[");
			sb.append(getBuyerCharsNm());
			sb.append("];op=[");
			sb.append(opBuyerCharsNm.getOpName());
			sb.append("], ");
		}
		if (LogoFileNm != null || opLogoFileNm.equals(FilterBeanOp.IS_NULL) || opLogoFileNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LogoFileNm=[");
			sb.append(getLogoFileNm());
			sb.append("];op=[");
			sb.append(opLogoFileNm.getOpName());
			sb.append("], ");
		}
		if (ForwardFailedFilesYn != null || opForwardFailedFilesYn.equals(FilterBeanOp.IS_NULL) || opForwardFailedFilesYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwardFailedFilesYn=[");
			sb.append(getForwardFailedFilesYn());
			sb.append("];op=[");
			sb.append(opForwardFailedFilesYn.getOpName());
			sb.append("], ");
		}
		if (PullSignalUiLabelTx != null || opPullSignalUiLabelTx.equals(FilterBeanOp.IS_NULL) || opPullSignalUiLabelTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PullSignalUiLabelTx=[");
			sb.append(getPullSignalUiLabelTx());
			sb.append("];op=[");
			sb.append(opPullSignalUiLabelTx.getOpName());
			sb.append("], ");
		}
		if (FulfillmentStrategyCd != null || opFulfillmentStrategyCd.equals(FilterBeanOp.IS_NULL) || opFulfillmentStrategyCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FulfillmentStrategyCd=[");
			sb.append(getFulfillmentStrategyCd());
			sb.append("];op=[");
			sb.append(opFulfillmentStrategyCd.getOpName());
			sb.append("], ");
		}
		if (ReconciledReleasesYn != null || opReconciledReleasesYn.equals(FilterBeanOp.IS_NULL) || opReconciledReleasesYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReconciledReleasesYn=[");
			sb.append(getReconciledReleasesYn());
			sb.append("];op=[");
			sb.append(opReconciledReleasesYn.getOpName());
			sb.append("], ");
		}
		if (ClosePoOnShipperPublishYn != null || opClosePoOnShipperPublishYn.equals(FilterBeanOp.IS_NULL) || opClosePoOnShipperPublishYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ClosePoOnShipperPublishYn=[");
			sb.append(getClosePoOnShipperPublishYn());
			sb.append("];op=[");
			sb.append(opClosePoOnShipperPublishYn.getOpName());
			sb.append("], ");
		}
		if (MatchPullSingalForCum != null || opMatchPullSingalForCum.equals(FilterBeanOp.IS_NULL) || opMatchPullSingalForCum.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("MatchPullSingalForCum=[");
			sb.append(getMatchPullSingalForCum());
			sb.append("];op=[");
			sb.append(opMatchPullSingalForCum.getOpName());
			sb.append("], ");
		}
		if (FulfillPoWithReceiptYn != null || opFulfillPoWithReceiptYn.equals(FilterBeanOp.IS_NULL) || opFulfillPoWithReceiptYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FulfillPoWithReceiptYn=[");
			sb.append(getFulfillPoWithReceiptYn());
			sb.append("];op=[");
			sb.append(opFulfillPoWithReceiptYn.getOpName());
			sb.append("], ");
		}
		if (ShipWhileNegotiateYn != null || opShipWhileNegotiateYn.equals(FilterBeanOp.IS_NULL) || opShipWhileNegotiateYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipWhileNegotiateYn=[");
			sb.append(getShipWhileNegotiateYn());
			sb.append("];op=[");
			sb.append(opShipWhileNegotiateYn.getOpName());
			sb.append("], ");
		}
		if (SupplierInitPoNegotiateYn != null || opSupplierInitPoNegotiateYn.equals(FilterBeanOp.IS_NULL) || opSupplierInitPoNegotiateYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierInitPoNegotiateYn=[");
			sb.append(getSupplierInitPoNegotiateYn());
			sb.append("];op=[");
			sb.append(opSupplierInitPoNegotiateYn.getOpName());
			sb.append("], ");
		}
		if (GenDiscreteFromFinalPoYn != null || opGenDiscreteFromFinalPoYn.equals(FilterBeanOp.IS_NULL) || opGenDiscreteFromFinalPoYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GenDiscreteFromFinalPoYn=[");
			sb.append(getGenDiscreteFromFinalPoYn());
			sb.append("];op=[");
			sb.append(opGenDiscreteFromFinalPoYn.getOpName());
			sb.append("], ");
		}
		if (GenAckProposedPoYn != null || opGenAckProposedPoYn.equals(FilterBeanOp.IS_NULL) || opGenAckProposedPoYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GenAckProposedPoYn=[");
			sb.append(getGenAckProposedPoYn());
			sb.append("];op=[");
			sb.append(opGenAckProposedPoYn.getOpName());
			sb.append("], ");
		}
		if (GenAckDiscretePoYn != null || opGenAckDiscretePoYn.equals(FilterBeanOp.IS_NULL) || opGenAckDiscretePoYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GenAckDiscretePoYn=[");
			sb.append(getGenAckDiscretePoYn());
			sb.append("];op=[");
			sb.append(opGenAckDiscretePoYn.getOpName());
			sb.append("], ");
		}
		if (SupplierReqCustApprvlYn != null || opSupplierReqCustApprvlYn.equals(FilterBeanOp.IS_NULL) || opSupplierReqCustApprvlYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierReqCustApprvlYn=[");
			sb.append(getSupplierReqCustApprvlYn());
			sb.append("];op=[");
			sb.append(opSupplierReqCustApprvlYn.getOpName());
			sb.append("], ");
		}
		if (PoNegotiateAfterShipYn != null || opPoNegotiateAfterShipYn.equals(FilterBeanOp.IS_NULL) || opPoNegotiateAfterShipYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNegotiateAfterShipYn=[");
			sb.append(getPoNegotiateAfterShipYn());
			sb.append("];op=[");
			sb.append(opPoNegotiateAfterShipYn.getOpName());
			sb.append("], ");
		}
		if (PseudoRequirementYn != null || opPseudoRequirementYn.equals(FilterBeanOp.IS_NULL) || opPseudoRequirementYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PseudoRequirementYn=[");
			sb.append(getPseudoRequirementYn());
			sb.append("];op=[");
			sb.append(opPseudoRequirementYn.getOpName());
			sb.append("], ");
		}
		if (CumShippedOwnerCd != null || opCumShippedOwnerCd.equals(FilterBeanOp.IS_NULL) || opCumShippedOwnerCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CumShippedOwnerCd=[");
			sb.append(getCumShippedOwnerCd());
			sb.append("];op=[");
			sb.append(opCumShippedOwnerCd.getOpName());
			sb.append("], ");
		}
		if (DemandSmiSignalYn != null || opDemandSmiSignalYn.equals(FilterBeanOp.IS_NULL) || opDemandSmiSignalYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DemandSmiSignalYn=[");
			sb.append(getDemandSmiSignalYn());
			sb.append("];op=[");
			sb.append(opDemandSmiSignalYn.getOpName());
			sb.append("], ");
		}
		if (AddlCumFulfillment != null || opAddlCumFulfillment.equals(FilterBeanOp.IS_NULL) || opAddlCumFulfillment.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AddlCumFulfillment=[");
			sb.append(getAddlCumFulfillment());
			sb.append("];op=[");
			sb.append(opAddlCumFulfillment.getOpName());
			sb.append("], ");
		}
		// The closing period is appended even when no column qualified. An empty filter therefore
		// prints as "EzBuyerChars filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Equality is the bean's own. The operators and 'in' lists play no part, so two filters with
	 * the same values but different operators compare equal.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	/**
	 * The hash code is kept consistent with equals by also coming from the bean alone. Changing
	 * operators or 'in' lists never changes the hash code.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}
}
