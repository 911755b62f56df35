/*
 * Holds the search criteria for requirement records. Each field has three parts: a single value
 * inherited from RlRequirementBean, an operator, and a list of extra parameter values. Callers
 * pick an operator with a setOp method and append values with the add methods. The operators and
 * lists are then read back through the getOp and Params getters. resetOps puts every operator back
 * to IS_EQUAL and empties every list. toString reports only the fields whose inherited value is
 * set or whose operator tests for null. Flex field values are kept in a separate list that is
 * created lazily.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends RlRequirementBean, so the inherited single-value fields read in toString act as the
 * filter values. It meets the FlexFieldBeanSupport contract through the flex field methods at the
 * end of the class.
 */
public class RlRequirementFilterBean extends RlRequirementBean implements FlexFieldBeanSupport { 

	// list of ops and collections 
	
	protected FilterBeanOp opRlRequirementId=FilterBeanOp.IS_EQUAL; 
	/**
	 * Every operator field starts as IS_EQUAL and pairs with the inherited value of the same name
	 * and the col list of the same name below. resetOps returns each one to IS_EQUAL. A field
	 * holding IS_NULL or IS_NOT_NULL is printed by toString even when its value is unset.
	 */
	protected FilterBeanOp opRlScheduleId=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opRlDemandId=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opRlRequirementTypeId=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opRlRequirementFrequencyId=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateUserId=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateTs=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateUserId=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateTs=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opAcceptedYn=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opManualYn=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opRequiredQty=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opStartTs=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opEndTs=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPullSignalTx=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opOpenQty=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCumRequiredQty=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opViewedYn=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opOrigReqQty=FilterBeanOp.IS_EQUAL; 

	/**
	 * opFfValueCd and opFirstRequirementYn follow the same pattern as the operators above and are
	 * reset in the same way.
	 */
	protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;	

	protected FilterBeanOp opFirstRequirementYn = FilterBeanOp.IS_EQUAL;	

	/**
	 * Each list is created empty when the object is built and only ever grows through the add
	 * methods. The lists are raw ArrayLists, so duplicates, nulls and values of any type are kept
	 * exactly as given. resetOps empties each list in place rather than replacing it.
	 */
	protected Collection colRlRequirementId = new ArrayList();
	
	protected Collection colRlScheduleId = new ArrayList();
	
	protected Collection colRlDemandId = new ArrayList();
	
	protected Collection colRlRequirementTypeId = new ArrayList();
	
	protected Collection colRlRequirementFrequencyId = new ArrayList();
	
	protected Collection colCreateUserId = new ArrayList();
	
	protected Collection colCreateTs = new ArrayList();
	
	protected Collection colUpdateUserId = new ArrayList();
	
	protected Collection colUpdateTs = new ArrayList();
	
	protected Collection colAcceptedYn = new ArrayList();
	
	protected Collection colManualYn = new ArrayList();
	
	protected Collection colRequiredQty = new ArrayList();
	
	protected Collection colStartTs = new ArrayList();
	
	protected Collection colEndTs = new ArrayList();
	
	protected Collection colPullSignalTx = new ArrayList();
	
	protected Collection colOpenQty = new ArrayList();
	
	protected Collection colCumRequiredQty = new ArrayList();
	
	protected Collection colViewedYn = new ArrayList();
	
	protected Collection colOrigReqQty = new ArrayList();
	
	protected Collection colFfValueCd = new ArrayList();

	protected Collection colFirstRequirementYn = new ArrayList();
	
	// setters etc 

	public void setOpRlRequirementId(FilterBeanOp op){
		opRlRequirementId = op;
	}

	public FilterBeanOp getOpRlRequirementId(){
		return opRlRequirementId;
	}

	/**
	 * This primitive overload boxes the long into a Long, so colRlRequirementId holds only
	 * objects. It is the only field here with a primitive overload; every other add method takes a
	 * boxed value.
	 */
	public void addRlRequirementId(long in){
		colRlRequirementId.add(new Long(in));
	}

	public void addRlRequirementId(Long in){
		colRlRequirementId.add(in);
	}

	/**
	 * Appends every element of the given collection with no type check, because the lists are raw.
	 * A null argument makes ArrayList.addAll throw NullPointerException. An empty collection
	 * leaves the list unchanged.
	 */
	public void addRlRequirementId(Collection in){
		colRlRequirementId.addAll(in);
	}

	/**
	 * Returns the live list rather than a copy. Anything a caller adds to or removes from it
	 * changes this filter's parameters directly.
	 */
	public Collection getRlRequirementIdParams(){
		return colRlRequirementId;
	}
	
	public void setOpRlScheduleId(FilterBeanOp op){
		opRlScheduleId = op;
	}

	public FilterBeanOp getOpRlScheduleId(){
		return opRlScheduleId;
	}

	/**
	 * Schedule id values are taken only as Long; passing null appends a null element.
	 */
	public void addRlScheduleId(Long in){
		colRlScheduleId.add(in);
	}

	public void addRlScheduleId(Collection in){
		colRlScheduleId.addAll(in);
	}

	public Collection getRlScheduleIdParams(){
		return colRlScheduleId;
	}
	
	public void setOpRlDemandId(FilterBeanOp op){
		opRlDemandId = op;
	}

	public FilterBeanOp getOpRlDemandId(){
		return opRlDemandId;
	}

	/**
	 * Demand id parameters follow the same append-only rule as the other id lists.
	 */
	public void addRlDemandId(Long in){
		colRlDemandId.add(in);
	}

	public void addRlDemandId(Collection in){
		colRlDemandId.addAll(in);
	}

	public Collection getRlDemandIdParams(){
		return colRlDemandId;
	}
	
	public void setOpRlRequirementTypeId(FilterBeanOp op){
		opRlRequirementTypeId = op;
	}

	public FilterBeanOp getOpRlRequirementTypeId(){
		return opRlRequirementTypeId;
	}

	public void addRlRequirementTypeId(Long in){
		colRlRequirementTypeId.add(in);
	}

	public void addRlRequirementTypeId(Collection in){
		colRlRequirementTypeId.addAll(in);
	}

	public Collection getRlRequirementTypeIdParams(){
		return colRlRequirementTypeId;
	}
	
	public void setOpRlRequirementFrequencyId(FilterBeanOp op){
		opRlRequirementFrequencyId = op;
	}

	public FilterBeanOp getOpRlRequirementFrequencyId(){
		return opRlRequirementFrequencyId;
	}

	public void addRlRequirementFrequencyId(Long in){
		colRlRequirementFrequencyId.add(in);
	}

	public void addRlRequirementFrequencyId(Collection in){
		colRlRequirementFrequencyId.addAll(in);
	}

	public Collection getRlRequirementFrequencyIdParams(){
		return colRlRequirementFrequencyId;
	}
	
	public void setOpCreateUserId(FilterBeanOp op){
		opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId(){
		return opCreateUserId;
	}

	/**
	 * User id parameters are Longs, like the other id fields.
	 */
	public void addCreateUserId(Long in){
		colCreateUserId.add(in);
	}

	public void addCreateUserId(Collection in){
		colCreateUserId.addAll(in);
	}

	public Collection getCreateUserIdParams(){
		return colCreateUserId;
	}
	
	public void setOpCreateTs(FilterBeanOp op){
		opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs(){
		return opCreateTs;
	}

	/**
	 * Timestamp parameters here and for UpdateTs, StartTs and EndTs are stored as EzDate objects.
	 */
	public void addCreateTs(EzDate in){
		colCreateTs.add(in);
	}

	public void addCreateTs(Collection in){
		colCreateTs.addAll(in);
	}

	public Collection getCreateTsParams(){
		return colCreateTs;
	}
	
	public void setOpUpdateUserId(FilterBeanOp op){
		opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId(){
		return opUpdateUserId;
	}

	public void addUpdateUserId(Long in){
		colUpdateUserId.add(in);
	}

	public void addUpdateUserId(Collection in){
		colUpdateUserId.addAll(in);
	}

	public Collection getUpdateUserIdParams(){
		return colUpdateUserId;
	}
	
	public void setOpUpdateTs(FilterBeanOp op){
		opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs(){
		return opUpdateTs;
	}

	public void addUpdateTs(EzDate in){
		colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in){
		colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams(){
		return colUpdateTs;
	}
	
	public void setOpAcceptedYn(FilterBeanOp op){
		opAcceptedYn = op;
	}

	public FilterBeanOp getOpAcceptedYn(){
		return opAcceptedYn;
	}

	/**
	 * Flag fields ending in Yn take Boolean parameters. They include AcceptedYn, ManualYn,
	 * ViewedYn and FirstRequirementYn.
	 */
	public void addAcceptedYn(Boolean in){
		colAcceptedYn.add(in);
	}

	public void addAcceptedYn(Collection in){
		colAcceptedYn.addAll(in);
	}

	public Collection getAcceptedYnParams(){
		return colAcceptedYn;
	}
	
	public void setOpManualYn(FilterBeanOp op){
		opManualYn = op;
	}

	public FilterBeanOp getOpManualYn(){
		return opManualYn;
	}

	public void addManualYn(Boolean in){
		colManualYn.add(in);
	}

	public void addManualYn(Collection in){
		colManualYn.addAll(in);
	}

	public Collection getManualYnParams(){
		return colManualYn;
	}
	
	public void setOpRequiredQty(FilterBeanOp op){
		opRequiredQty = op;
	}

	public FilterBeanOp getOpRequiredQty(){
		return opRequiredQty;
	}

	/**
	 * Quantity fields take Double parameters. They include RequiredQty, OpenQty, CumRequiredQty
	 * and OrigReqQty.
	 */
	public void addRequiredQty(Double in){
		colRequiredQty.add(in);
	}

	public void addRequiredQty(Collection in){
		colRequiredQty.addAll(in);
	}

	public Collection getRequiredQtyParams(){
		return colRequiredQty;
	}
	
	public void setOpStartTs(FilterBeanOp op){
		opStartTs = op;
	}

	public FilterBeanOp getOpStartTs(){
		return opStartTs;
	}

	public void addStartTs(EzDate in){
		colStartTs.add(in);
	}

	public void addStartTs(Collection in){
		colStartTs.addAll(in);
	}

	public Collection getStartTsParams(){
		return colStartTs;
	}
	
	public void setOpEndTs(FilterBeanOp op){
		opEndTs = op;
	}

	public FilterBeanOp getOpEndTs(){
		return opEndTs;
	}

	public void addEndTs(EzDate in){
		colEndTs.add(in);
	}

	public void addEndTs(Collection in){
		colEndTs.addAll(in);
	}

	public Collection getEndTsParams(){
		return colEndTs;
	}
	
	public void setOpPullSignalTx(FilterBeanOp op){
		opPullSignalTx = op;
	}

	public FilterBeanOp getOpPullSignalTx(){
		return opPullSignalTx;
	}

	/**
	 * PullSignalTx is the only field here whose parameters are Strings.
	 */
	public void addPullSignalTx(String in){
		colPullSignalTx.add(in);
	}

	public void addPullSignalTx(Collection in){
		colPullSignalTx.addAll(in);
	}

	public Collection getPullSignalTxParams(){
		return colPullSignalTx;
	}
	
	public void setOpOpenQty(FilterBeanOp op){
		opOpenQty = op;
	}

	public FilterBeanOp getOpOpenQty(){
		return opOpenQty;
	}

	public void addOpenQty(Double in){
		colOpenQty.add(in);
	}

	public void addOpenQty(Collection in){
		colOpenQty.addAll(in);
	}

	public Collection getOpenQtyParams(){
		return colOpenQty;
	}
	
	public void setOpCumRequiredQty(FilterBeanOp op){
		opCumRequiredQty = op;
	}

	public FilterBeanOp getOpCumRequiredQty(){
		return opCumRequiredQty;
	}

	public void addCumRequiredQty(Double in){
		colCumRequiredQty.add(in);
	}

	public void addCumRequiredQty(Collection in){
		colCumRequiredQty.addAll(in);
	}

	public Collection getCumRequiredQtyParams(){
		return colCumRequiredQty;
	}
	
	public void setOpViewedYn(FilterBeanOp op){
		opViewedYn = op;
	}

	public FilterBeanOp getOpViewedYn(){
		return opViewedYn;
	}

	public void addViewedYn(Boolean in){
		colViewedYn.add(in);
	}

	public void addViewedYn(Collection in){
		colViewedYn.addAll(in);
	}

	public Collection getViewedYnParams(){
		return colViewedYn;
	}
	
	public void setOpOrigReqQty(FilterBeanOp op){
		opOrigReqQty = op;
	}

	public FilterBeanOp getOpOrigReqQty(){
		return opOrigReqQty;
	}

	public void addOrigReqQty(Double in){
		colOrigReqQty.add(in);
	}

	public void addOrigReqQty(Collection in){
		colOrigReqQty.addAll(in);
	}

	public Collection getOrigReqQtyParams(){
		return colOrigReqQty;
	}
	
	public void setOpFfValueCd(FilterBeanOp op){
		opFfValueCd = op;
	}

	public FilterBeanOp getOpFfValueCd(){
		return opFfValueCd;
	}

	/**
	 * FfValueCd parameters are stored as Long values. They live apart from the FlexFieldValue
	 * objects held in flxFieldColl.
	 */
	public void addFfValueCd(Long in){
		colFfValueCd.add(in);
	}

	public void addFfValueCd(Collection in){
		colFfValueCd.addAll(in);
	}

	public Collection getFfValueCdParams(){
		return colFfValueCd;
	}

	public void setOpFirstRequirementYn(FilterBeanOp op){
		opFirstRequirementYn = op;
	}

	public FilterBeanOp getOpFirstRequirementYn(){
		return opFirstRequirementYn;
	}

	public void addFirstRequirementYn(Boolean in){
		colFirstRequirementYn.add(in);
	}

	public void addFirstRequirementYn(Collection in){
		colFirstRequirementYn.addAll(in);
	}

	public Collection getFirstRequirementYnParams(){
		return colFirstRequirementYn;
	}

	
	/**
	 * Sets each of the 21 operators back to IS_EQUAL and clears each matching list, leaving the
	 * filter as it was after construction. The inherited single values and flxFieldColl are not
	 * touched. As a result, toString can still print fields whose inherited value was set earlier.
	 * Because the lists are cleared in place, any reference a caller obtained from a Params getter
	 * sees the emptied list.
	 */
	public void resetOps() {
		
		// reset ops and clear list 
		
		opRlRequirementId= FilterBeanOp.IS_EQUAL;

		colRlRequirementId.clear();
		

		opRlScheduleId= FilterBeanOp.IS_EQUAL;

		colRlScheduleId.clear();
		

		opRlDemandId= FilterBeanOp.IS_EQUAL;

		colRlDemandId.clear();
		

		opRlRequirementTypeId= FilterBeanOp.IS_EQUAL;

		colRlRequirementTypeId.clear();
		

		opRlRequirementFrequencyId= FilterBeanOp.IS_EQUAL;

		colRlRequirementFrequencyId.clear();
		

		opCreateUserId= FilterBeanOp.IS_EQUAL;

		colCreateUserId.clear();
		

		opCreateTs= FilterBeanOp.IS_EQUAL;

		colCreateTs.clear();
		

		opUpdateUserId= FilterBeanOp.IS_EQUAL;

		colUpdateUserId.clear();
		

		opUpdateTs= FilterBeanOp.IS_EQUAL;

		colUpdateTs.clear();
		

		opAcceptedYn= FilterBeanOp.IS_EQUAL;

		colAcceptedYn.clear();
		

		opManualYn= FilterBeanOp.IS_EQUAL;

		colManualYn.clear();
		

		opRequiredQty= FilterBeanOp.IS_EQUAL;

		colRequiredQty.clear();
		

		opStartTs= FilterBeanOp.IS_EQUAL;

		colStartTs.clear();
		

		opEndTs= FilterBeanOp.IS_EQUAL;

		colEndTs.clear();
		

		opPullSignalTx= FilterBeanOp.IS_EQUAL;

		colPullSignalTx.clear();
		

		opOpenQty= FilterBeanOp.IS_EQUAL;

		colOpenQty.clear();
		

		opCumRequiredQty= FilterBeanOp.IS_EQUAL;

		colCumRequiredQty.clear();
		

		opViewedYn= FilterBeanOp.IS_EQUAL;

		colViewedYn.clear();
		

		opOrigReqQty= FilterBeanOp.IS_EQUAL;

		colOrigReqQty.clear();

		opFfValueCd= FilterBeanOp.IS_EQUAL;

		colFfValueCd.clear();
		
		opFirstRequirementYn= FilterBeanOp.IS_EQUAL;

		colFirstRequirementYn.clear();
		
	}

	/**
	 * Builds a one-line description from the inherited values and the operators only; the
	 * parameter lists and flex fields are never printed. For each field that qualifies, it appends
	 * the name, the getter's value and the operator name, each in brackets and followed by a comma
	 * and space.
	 */
	public String toString() {
		
		StringBuffer sb = new StringBuffer("RlRequirement filter:");

		// RlRequirementId is tested against -1L rather than null, so for this field -1 stands for
		// unset. For example, with a value of 5 and operator IS_EQUAL this block appends
		// "RlRequirementId=[5];op=[" then the operator name then "], ". With a value of -1 and
		// operator IS_EQUAL it appends nothing.
		if (RlRequirementId != -1L || 
				opRlRequirementId.equals(FilterBeanOp.IS_NULL)||
				opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlRequirementId=[");sb.append(getRlRequirementId());sb.append("];op=[");sb.append(opRlRequirementId.getOpName());sb.append("], ");
		}

		// The remaining fields count as set when their inherited value is not null. IS_NULL and
		// IS_NOT_NULL still force output, because those operators need no value.
		if (RlScheduleId != null || 
				opRlScheduleId.equals(FilterBeanOp.IS_NULL)||
				opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlScheduleId=[");sb.append(getRlScheduleId());sb.append("];op=[");sb.append(opRlScheduleId.getOpName());sb.append("], ");
		}

		if (RlDemandId != null || 
				opRlDemandId.equals(FilterBeanOp.IS_NULL)||
				opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlDemandId=[");sb.append(getRlDemandId());sb.append("];op=[");sb.append(opRlDemandId.getOpName());sb.append("], ");
		}

		if (RlRequirementTypeId != null || 
				opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL)||
				opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlRequirementTypeId=[");sb.append(getRlRequirementTypeId());sb.append("];op=[");sb.append(opRlRequirementTypeId.getOpName());sb.append("], ");
		}

		if (RlRequirementFrequencyId != null || 
				opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL)||
				opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlRequirementFrequencyId=[");sb.append(getRlRequirementFrequencyId());sb.append("];op=[");sb.append(opRlRequirementFrequencyId.getOpName());sb.append("], ");
		}

		if (CreateUserId != null || 
				opCreateUserId.equals(FilterBeanOp.IS_NULL)||
				opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");sb.append(getCreateUserId());sb.append("];op=[");sb.append(opCreateUserId.getOpName());sb.append("], ");
		}

		if (CreateTs != null || 
				opCreateTs.equals(FilterBeanOp.IS_NULL)||
				opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");sb.append(getCreateTs());sb.append("];op=[");sb.append(opCreateTs.getOpName());sb.append("], ");
		}

		if (UpdateUserId != null || 
				opUpdateUserId.equals(FilterBeanOp.IS_NULL)||
				opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");sb.append(getUpdateUserId());sb.append("];op=[");sb.append(opUpdateUserId.getOpName());sb.append("], ");
		}

		if (UpdateTs != null || 
				opUpdateTs.equals(FilterBeanOp.IS_NULL)||
				opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");sb.append(getUpdateTs());sb.append("];op=[");sb.append(opUpdateTs.getOpName());sb.append("], ");
		}

		if (AcceptedYn != null || 
				opAcceptedYn.equals(FilterBeanOp.IS_NULL)||
				opAcceptedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AcceptedYn=[");sb.append(getAcceptedYn());sb.append("];op=[");sb.append(opAcceptedYn.getOpName());sb.append("], ");
		}

		if (ManualYn != null || 
				opManualYn.equals(FilterBeanOp.IS_NULL)||
				opManualYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ManualYn=[");sb.append(getManualYn());sb.append("];op=[");sb.append(opManualYn.getOpName());sb.append("], ");
		}

		if (RequiredQty != null || 
				opRequiredQty.equals(FilterBeanOp.IS_NULL)||
				opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RequiredQty=[");sb.append(getRequiredQty());sb.append("];op=[");sb.append(opRequiredQty.getOpName());sb.append("], ");
		}

		if (StartTs != null || 
				opStartTs.equals(FilterBeanOp.IS_NULL)||
				opStartTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StartTs=[");sb.append(getStartTs());sb.append("];op=[");sb.append(opStartTs.getOpName());sb.append("], ");
		}

		if (EndTs != null || 
				opEndTs.equals(FilterBeanOp.IS_NULL)||
				opEndTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EndTs=[");sb.append(getEndTs());sb.append("];op=[");sb.append(opEndTs.getOpName());sb.append("], ");
		}

		if (PullSignalTx != null || 
				opPullSignalTx.equals(FilterBeanOp.IS_NULL)||
				opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PullSignalTx=[");sb.append(getPullSignalTx());sb.append("];op=[");sb.append(opPullSignalTx.getOpName());sb.append("], ");
		}

		if (OpenQty != null || 
				opOpenQty.equals(FilterBeanOp.IS_NULL)||
				opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OpenQty=[");sb.append(getOpenQty());sb.append("];op=[");sb.append(opOpenQty.getOpName());sb.append("], ");
		}

		if (CumRequiredQty != null || 
				opCumRequiredQty.equals(FilterBeanOp.IS_NULL)||
				opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CumRequiredQty=[");sb.append(getCumRequiredQty());sb.append("];op=[");sb.append(opCumRequiredQty.getOpName());sb.append("], ");
		}

		if (ViewedYn != null || 
				opViewedYn.equals(FilterBeanOp.IS_NULL)||
				opViewedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ViewedYn=[");sb.append(getViewedYn());sb.append("];op=[");sb.append(opViewedYn.getOpName());sb.append("], ");
		}

		if (OrigReqQty != null || 
				opOrigReqQty.equals(FilterBeanOp.IS_NULL)||
				opOrigReqQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OrigReqQty=[");sb.append(getOrigReqQty());sb.append("];op=[");sb.append(opOrigReqQty.getOpName());sb.append("], ");
		}

		if (FfValueCd != null || 
				opFfValueCd.equals(FilterBeanOp.IS_NULL)||
				opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FfValueCd=[");sb.append(getFfValueCd());sb.append("];op=[");sb.append(opFfValueCd.getOpName());sb.append("], ");
		}

		if (FirstRequirementYn != null || 
				opFirstRequirementYn.equals(FilterBeanOp.IS_NULL)||
				opFirstRequirementYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FirstRequirementYn=[");sb.append(getFirstRequirementYn());sb.append("];op=[");sb.append(opFirstRequirementYn.getOpName());sb.append("], ");
		}
	
		// Closes the text with a period. When no field qualifies, the result is exactly
		// "RlRequirement filter:.". Otherwise the last entry's trailing comma and space sit just
		// before the period.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to RlRequirementBean, so two filters are compared only by the superclass's rules.
	 * The operators, parameter lists and flex field list declared here are not compared in this
	 * class.
	 */
	public boolean equals (Object obj) {
		return super.equals(obj);
	}

	/**
	 * Kept consistent with equals by also delegating to the superclass.
	 */
	public int hashCode() {
		return super.hashCode();
	}	


/**
 * Starts as null and stays null until addFfValue or addFfValues(Collection) assigns it. Callers of
 * getFlexFields must therefore handle a null result.
 */
protected Collection flxFieldColl=null;

/**
 * Returns the live list, or null when no flex values have been added. Changes made through the
 * returned reference affect this filter.
 */
public Collection getFlexFields() {
	return flxFieldColl;
}
/**
 * Creates the list on the first call, so a filter that never receives flex values never allocates
 * one. Later calls append in order and keep duplicates.
 */
public void addFfValue(FlexFieldValue ffValue) {
	if (flxFieldColl == null) {
		flxFieldColl = new ArrayList();
	}
	flxFieldColl.add(ffValue);
}

/**
 * Replaces the list with the caller's own collection instead of appending to it, which discards
 * any values added before. Later addFfValue calls then add into that caller-owned collection.
 * Passing null returns the field to its initial state, and the next addFfValue creates a fresh
 * list.
 */
public void addFfValues(Collection ffValue) {
	this.flxFieldColl=ffValue;
}

public void removeFfValue(long ffCode) {
}

public void addFfValues(FlexFieldBeanSupport ffSupprt) {
	
}


}
