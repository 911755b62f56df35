/*
 * Holds query criteria for schedule rows. For each of eleven columns it pairs a comparison
 * operator with a list of values, on top of the single values inherited from GwScheduleBean. A
 * caller chooses an operator with setOpX and adds values with addX, and a reader gets them back
 * through getOpX and getXParams. resetOps puts every operator back to IS_EQUAL and empties every
 * list, so one instance can be reused. toString describes only the inherited single values with
 * their operators, and equality and hashing come from the parent alone.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class GwScheduleFilterBean extends GwScheduleBean {

	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps restores, so a column whose
	 * operator is never set is compared by equality.
	 */
	protected FilterBeanOp		opGwScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp		opGwDocFmtActionId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp		opGwScheduleTimeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp		opGwHostProfileId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp		opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp		opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp		opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp		opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp		opEffectiveDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp		opNextScheduledTime = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp		opDstYn = FilterBeanOp.IS_EQUAL;
	
	
	/**
	 * Each list is an ArrayList created with the instance. It keeps insertion order and
	 * duplicates, and it starts empty, so a column that is never touched has no list values.
	 */
	protected Collection colGwScheduleId = new ArrayList();
	protected Collection colGwDocFmtActionId = new ArrayList();
	protected Collection colGwScheduleTimeId = new ArrayList();
	protected Collection colGwHostProfileId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colEffectiveDt = new ArrayList();
	protected Collection colNextScheduledTime = new ArrayList();
	protected Collection colDstYn = new ArrayList();
	

	
	
	
	
	public GwScheduleFilterBean() {
	}



	//Add params and options (where needed)
	
	public void setOpGwScheduleId(FilterBeanOp op) {
		opGwScheduleId = op;
	}

  	public FilterBeanOp getOpGwScheduleId() {
  		return opGwScheduleId;
  	}

	/**
	 * This is the only column with a primitive overload. The value is boxed into a Long before it
	 * is stored, so adding 7 here and adding Long.valueOf(7) through the next overload both store
	 * equal Long entries.
	 */
	public void addGwScheduleId(long in) {
	  	colGwScheduleId.add(new Long(in));
	}

	public void addGwScheduleId(Long in) {
 	 	colGwScheduleId.add(in);
	}

	/**
	 * Appends every element of the given collection in its iteration order. The collection is raw,
	 * so no element type is checked, and a null argument makes ArrayList.addAll throw
	 * NullPointerException.
	 */
	public void addGwScheduleId(Collection in) {
		colGwScheduleId.addAll(in);
	}

	/**
	 * Returns the live list rather than a copy, so a caller's changes to it alter this filter, and
	 * a later resetOps empties the list the caller holds.
	 */
	public Collection getGwScheduleIdParams() {
		return colGwScheduleId;
	}	

	public void setOpGwDocFmtActionId(FilterBeanOp op) {
		opGwDocFmtActionId = op;
	}

  	public FilterBeanOp getOpGwDocFmtActionId() {
  		return opGwDocFmtActionId;
  	}

	public void addGwDocFmtActionId(Long in) {
 	 	colGwDocFmtActionId.add(in);
	}

	public void addGwDocFmtActionId(Collection in) {
		colGwDocFmtActionId.addAll(in);
	}

	public Collection getGwDocFmtActionIdParams() {
		return colGwDocFmtActionId;
	}	

	public void setOpGwScheduleTimeId(FilterBeanOp op) {
		opGwScheduleTimeId = op;
	}

  	public FilterBeanOp getOpGwScheduleTimeId() {
  		return opGwScheduleTimeId;
  	}

	public void addGwScheduleTimeId(Long in) {
 	 	colGwScheduleTimeId.add(in);
	}

	public void addGwScheduleTimeId(Collection in) {
		colGwScheduleTimeId.addAll(in);
	}

	public Collection getGwScheduleTimeIdParams() {
		return colGwScheduleTimeId;
	}	

	public void setOpGwHostProfileId(FilterBeanOp op) {
		opGwHostProfileId = op;
	}

  	public FilterBeanOp getOpGwHostProfileId() {
  		return opGwHostProfileId;
  	}

	public void addGwHostProfileId(Long in) {
 	 	colGwHostProfileId.add(in);
	}

	public void addGwHostProfileId(Collection in) {
		colGwHostProfileId.addAll(in);
	}

	public Collection getGwHostProfileIdParams() {
		return colGwHostProfileId;
	}	

	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}

  	public FilterBeanOp getOpCreateUserId() {
  		return opCreateUserId;
  	}

	public void addCreateUserId(Long in) {
 	 	colCreateUserId.add(in);
	}

	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}

	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}	

	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}

  	public FilterBeanOp getOpCreateTs() {
  		return opCreateTs;
  	}

	/**
	 * The timestamp columns (CreateTs, UpdateTs, EffectiveDt and NextScheduledTime) take EzDate
	 * values, DstYn takes Boolean, and the id columns take Long.
	 */
	public void addCreateTs(EzDate in) {
 	 	colCreateTs.add(in);
	}

	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}

	public Collection getCreateTsParams() {
		return colCreateTs;
	}	

	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}

  	public FilterBeanOp getOpUpdateUserId() {
  		return opUpdateUserId;
  	}

	public void addUpdateUserId(Long in) {
 	 	colUpdateUserId.add(in);
	}

	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}

	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}	

	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}

  	public FilterBeanOp getOpUpdateTs() {
  		return opUpdateTs;
  	}

	public void addUpdateTs(EzDate in) {
 	 	colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}	

	public void setOpEffectiveDt(FilterBeanOp op) {
		opEffectiveDt = op;
	}

  	public FilterBeanOp getOpEffectiveDt() {
  		return opEffectiveDt;
  	}

	public void addEffectiveDt(EzDate in) {
 	 	colEffectiveDt.add(in);
	}

	public void addEffectiveDt(Collection in) {
		colEffectiveDt.addAll(in);
	}

	public Collection getEffectiveDtParams() {
		return colEffectiveDt;
	}	

	public void setOpNextScheduledTime(FilterBeanOp op) {
		opNextScheduledTime = op;
	}

  	public FilterBeanOp getOpNextScheduledTime() {
  		return opNextScheduledTime;
  	}

	public void addNextScheduledTime(EzDate in) {
 	 	colNextScheduledTime.add(in);
	}

	public void addNextScheduledTime(Collection in) {
		colNextScheduledTime.addAll(in);
	}

	public Collection getNextScheduledTimeParams() {
		return colNextScheduledTime;
	}	

	public void setOpDstYn(FilterBeanOp op) {
		opDstYn = op;
	}

  	public FilterBeanOp getOpDstYn() {
  		return opDstYn;
  	}

	public void addDstYn(Boolean in) {
 	 	colDstYn.add(in);
	}

	public void addDstYn(Collection in) {
		colDstYn.addAll(in);
	}

	public Collection getDstYnParams() {
		return colDstYn;
	}	

	/**
	 * Resets both halves of each column's criteria: the operator goes back to IS_EQUAL and the
	 * list is emptied. The inherited single values, such as GwScheduleId, are left as they are, so
	 * toString can still print them afterwards.
	 */
	public void resetOps() {
		opGwScheduleId = FilterBeanOp.IS_EQUAL;
		colGwScheduleId.clear();
		opGwDocFmtActionId = FilterBeanOp.IS_EQUAL;
		colGwDocFmtActionId.clear();
		opGwScheduleTimeId = FilterBeanOp.IS_EQUAL;
		colGwScheduleTimeId.clear();
		opGwHostProfileId = FilterBeanOp.IS_EQUAL;
		colGwHostProfileId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opEffectiveDt = FilterBeanOp.IS_EQUAL;
		colEffectiveDt.clear();
		opNextScheduledTime = FilterBeanOp.IS_EQUAL;
		colNextScheduledTime.clear();
		opDstYn = FilterBeanOp.IS_EQUAL;
		colDstYn.clear();
	}
	
	//Not SQL, a readable description of the filter
	public String toString() {
		// Entries follow the colon with no separator, each one ends in ", ", and a final period
		// closes the text. With only GwScheduleId set to 5 under IS_EQUAL, the result is
		// "GwSchedule filter:GwScheduleId=[5];op=[" followed by IS_EQUAL's op name and "], ." The
		// value lists are never printed.
		StringBuffer	sb = new StringBuffer("GwSchedule filter:");
	
	
	
	//an IS_NULL or IS_NOT_NULL op is printed even if the value is unset
		if(GwScheduleId!=-1 || opGwScheduleId.equals(FilterBeanOp.IS_NULL) || opGwScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwScheduleId=[");
			sb.append(getGwScheduleId());
			sb.append("];op=[");
			sb.append(opGwScheduleId.getOpName());
			sb.append("], ");
		}
		// GwScheduleId counts as unset at -1, but the other columns count as unset when null. Each
		// block therefore runs when its value is non-null or when its operator is one of the two
		// null tests.
		if(GwDocFmtActionId!=null || opGwDocFmtActionId.equals(FilterBeanOp.IS_NULL) || opGwDocFmtActionId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwDocFmtActionId=[");
			sb.append(getGwDocFmtActionId());
			sb.append("];op=[");
			sb.append(opGwDocFmtActionId.getOpName());
			sb.append("], ");
		}
		if(GwScheduleTimeId!=null || opGwScheduleTimeId.equals(FilterBeanOp.IS_NULL) || opGwScheduleTimeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwScheduleTimeId=[");
			sb.append(getGwScheduleTimeId());
			sb.append("];op=[");
			sb.append(opGwScheduleTimeId.getOpName());
			sb.append("], ");
		}
		if(GwHostProfileId!=null || opGwHostProfileId.equals(FilterBeanOp.IS_NULL) || opGwHostProfileId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwHostProfileId=[");
			sb.append(getGwHostProfileId());
			sb.append("];op=[");
			sb.append(opGwHostProfileId.getOpName());
			sb.append("], ");
		}
		if(CreateUserId!=null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if(CreateTs!=null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if(UpdateUserId!=null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if(UpdateTs!=null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if(EffectiveDt!=null || opEffectiveDt.equals(FilterBeanOp.IS_NULL) || opEffectiveDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EffectiveDt=[");
			sb.append(getEffectiveDt());
			sb.append("];op=[");
			sb.append(opEffectiveDt.getOpName());
			sb.append("], ");
		}
		if(NextScheduledTime!=null || opNextScheduledTime.equals(FilterBeanOp.IS_NULL) || opNextScheduledTime.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("NextScheduledTime=[");
			sb.append(getNextScheduledTime());
			sb.append("];op=[");
			sb.append(opNextScheduledTime.getOpName());
			sb.append("], ");
		}
		if(DstYn!=null || opDstYn.equals(FilterBeanOp.IS_NULL) || opDstYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DstYn=[");
			sb.append(getDstYn());
			sb.append("];op=[");
			sb.append(opDstYn.getOpName());
			sb.append("], ");
		}
		sb.append('.');
		
		return sb.toString();
	}
	
	
	/**
	 * Delegates to the parent, so two filters with the same inherited values compare equal even
	 * when their operators or value lists differ. hashCode delegates in the same way, which keeps
	 * the two consistent.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	public int hashCode() {
		return super.hashCode();
	}
	
	
	
}
