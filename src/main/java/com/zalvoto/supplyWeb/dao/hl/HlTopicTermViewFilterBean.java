/*
 * Describes a query filter over topic-term view rows. Each of ten columns has a comparison
 * operator, starting at equality, and a growing list of candidate values; the single value per
 * column lives in the inherited bean fields. Callers set operators and add values, then read them
 * back through the getOp and Params accessors. resetOps returns all operators and lists to their
 * starting state, so one instance can be reused. toString reports only the columns that carry a
 * condition, and equality is left entirely to the superclass.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class HlTopicTermViewFilterBean extends HlTopicTermViewBean {
	
	/**
	 * One operator per filtered column, each starting at IS_EQUAL. resetOps has to list every one
	 * of these, or a reused filter keeps an old operator.
	 */
	protected FilterBeanOp opHlTopicId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlMenuId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTopicHlRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlUserTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTopicTitleTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTopicTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTermId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTermHlRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTermTitleTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTermTcd = FilterBeanOp.IS_EQUAL;
	/**
	 * One value list per column, created empty with the object and never replaced. The references
	 * handed out by the Params getters therefore stay the same objects across resetOps, which only
	 * clears them.
	 */
	protected Collection colHlTopicId = new ArrayList();
	protected Collection colHlMenuId = new ArrayList();
	protected Collection colTopicHlRecordStatusId = new ArrayList();
	protected Collection colHlUserTypeId = new ArrayList();
	protected Collection colHlTopicTitleTcd = new ArrayList();
	protected Collection colHlTopicTcd = new ArrayList();
	protected Collection colHlTermId = new ArrayList();
	protected Collection colTermHlRecordStatusId = new ArrayList();
	protected Collection colHlTermTitleTcd = new ArrayList();
	protected Collection colHlTermTcd = new ArrayList();
	
	/**
	 * Any operator is accepted, including null. A null operator makes toString throw
	 * NullPointerException, because it calls equals on each operator.
	 */
	public void setOpHlTopicId(FilterBeanOp op) {
		opHlTopicId = op;
	}
	
	public FilterBeanOp getOpHlTopicId() {
		return opHlTopicId;
	}	
	
	/**
	 * Appends with no check for duplicates or null, so adding 7 twice leaves two entries of 7 in
	 * the list. Every other single-value add method below behaves the same way.
	 */
	public void addHlTopicId(Long in) {
		colHlTopicId.add(in);
	}
	
	/**
	 * Copies the elements of the given collection into the list, so later changes to the argument
	 * do not reach the stored list. Passing null throws NullPointerException from
	 * ArrayList.addAll.
	 */
	public void addHlTopicId(Collection in) {
		colHlTopicId.addAll(in);
	}
	
	/**
	 * Returns the live list, not a copy, so anything a caller adds to it or removes from it
	 * changes this filter directly.
	 */
	public Collection getHlTopicIdParams() {
		return colHlTopicId;
	}
	
	public void setOpHlMenuId(FilterBeanOp op) {
		opHlMenuId = op;
	}
	
	public FilterBeanOp getOpHlMenuId() {
		return opHlMenuId;
	}	
	
	public void addHlMenuId(Long in) {
		colHlMenuId.add(in);
	}
	
	public void addHlMenuId(Collection in) {
		colHlMenuId.addAll(in);
	}
	
	public Collection getHlMenuIdParams() {
		return colHlMenuId;
	}
	
	public void setOpTopicHlRecordStatusId(FilterBeanOp op) {
		opTopicHlRecordStatusId = op;
	}
	
	public FilterBeanOp getOpTopicHlRecordStatusId() {
		return opTopicHlRecordStatusId;
	}	
	
	public void addTopicHlRecordStatusId(Long in) {
		colTopicHlRecordStatusId.add(in);
	}
	
	public void addTopicHlRecordStatusId(Collection in) {
		colTopicHlRecordStatusId.addAll(in);
	}
	
	public Collection getTopicHlRecordStatusIdParams() {
		return colTopicHlRecordStatusId;
	}
	
	public void setOpHlUserTypeId(FilterBeanOp op) {
		opHlUserTypeId = op;
	}
	
	public FilterBeanOp getOpHlUserTypeId() {
		return opHlUserTypeId;
	}	
	
	public void addHlUserTypeId(Long in) {
		colHlUserTypeId.add(in);
	}
	
	public void addHlUserTypeId(Collection in) {
		colHlUserTypeId.addAll(in);
	}
	
	public Collection getHlUserTypeIdParams() {
		return colHlUserTypeId;
	}
	
	public void setOpHlTopicTitleTcd(FilterBeanOp op) {
		opHlTopicTitleTcd = op;
	}
	
	public FilterBeanOp getOpHlTopicTitleTcd() {
		return opHlTopicTitleTcd;
	}	
	
	public void addHlTopicTitleTcd(Long in) {
		colHlTopicTitleTcd.add(in);
	}
	
	public void addHlTopicTitleTcd(Collection in) {
		colHlTopicTitleTcd.addAll(in);
	}
	
	public Collection getHlTopicTitleTcdParams() {
		return colHlTopicTitleTcd;
	}
	
	public void setOpHlTopicTcd(FilterBeanOp op) {
		opHlTopicTcd = op;
	}
	
	public FilterBeanOp getOpHlTopicTcd() {
		return opHlTopicTcd;
	}	
	
	public void addHlTopicTcd(Long in) {
		colHlTopicTcd.add(in);
	}
	
	public void addHlTopicTcd(Collection in) {
		colHlTopicTcd.addAll(in);
	}
	
	public Collection getHlTopicTcdParams() {
		return colHlTopicTcd;
	}
	
	public void setOpHlTermId(FilterBeanOp op) {
		opHlTermId = op;
	}
	
	public FilterBeanOp getOpHlTermId() {
		return opHlTermId;
	}	
	
	public void addHlTermId(Long in) {
		colHlTermId.add(in);
	}
	
	public void addHlTermId(Collection in) {
		colHlTermId.addAll(in);
	}
	
	public Collection getHlTermIdParams() {
		return colHlTermId;
	}
	
	public void setOpTermHlRecordStatusId(FilterBeanOp op) {
		opTermHlRecordStatusId = op;
	}
	
	public FilterBeanOp getOpTermHlRecordStatusId() {
		return opTermHlRecordStatusId;
	}	
	
	public void addTermHlRecordStatusId(Long in) {
		colTermHlRecordStatusId.add(in);
	}
	
	public void addTermHlRecordStatusId(Collection in) {
		colTermHlRecordStatusId.addAll(in);
	}
	
	public Collection getTermHlRecordStatusIdParams() {
		return colTermHlRecordStatusId;
	}
	
	public void setOpHlTermTitleTcd(FilterBeanOp op) {
		opHlTermTitleTcd = op;
	}
	
	public FilterBeanOp getOpHlTermTitleTcd() {
		return opHlTermTitleTcd;
	}	
	
	public void addHlTermTitleTcd(Long in) {
		colHlTermTitleTcd.add(in);
	}
	
	public void addHlTermTitleTcd(Collection in) {
		colHlTermTitleTcd.addAll(in);
	}
	
	public Collection getHlTermTitleTcdParams() {
		return colHlTermTitleTcd;
	}
	
	public void setOpHlTermTcd(FilterBeanOp op) {
		opHlTermTcd = op;
	}
	
	public FilterBeanOp getOpHlTermTcd() {
		return opHlTermTcd;
	}	
	
	public void addHlTermTcd(Long in) {
		colHlTermTcd.add(in);
	}
	
	public void addHlTermTcd(Collection in) {
		colHlTermTcd.addAll(in);
	}
	
	public Collection getHlTermTcdParams() {
		return colHlTermTcd;
	}
	
	/**
	 * Clears the operator and value list of all ten columns but leaves the inherited single values
	 * untouched. A column whose value is set on the bean keeps that value after this call and
	 * still appears in toString.
	 */
	public void resetOps() {
		opHlTopicId = FilterBeanOp.IS_EQUAL;
		colHlTopicId.clear();
		opHlMenuId = FilterBeanOp.IS_EQUAL;
		colHlMenuId.clear();
		opTopicHlRecordStatusId = FilterBeanOp.IS_EQUAL;
		colTopicHlRecordStatusId.clear();
		opHlUserTypeId = FilterBeanOp.IS_EQUAL;
		colHlUserTypeId.clear();
		opHlTopicTitleTcd = FilterBeanOp.IS_EQUAL;
		colHlTopicTitleTcd.clear();
		opHlTopicTcd = FilterBeanOp.IS_EQUAL;
		colHlTopicTcd.clear();
		opHlTermId = FilterBeanOp.IS_EQUAL;
		colHlTermId.clear();
		opTermHlRecordStatusId = FilterBeanOp.IS_EQUAL;
		colTermHlRecordStatusId.clear();
		opHlTermTitleTcd = FilterBeanOp.IS_EQUAL;
		colHlTermTitleTcd.clear();
		opHlTermTcd = FilterBeanOp.IS_EQUAL;
		colHlTermTcd.clear();
	}
	
    public String toString() {
        // The header has no trailing space, so the first printed column follows the colon
        // directly.
        StringBuffer sb = new StringBuffer("HlTopicTermView filter:");

        // A column is printed when its inherited value is non-null, or when its operator is
        // IS_NULL or IS_NOT_NULL, which need no value. A null value under IS_EQUAL skips the
        // column. Values added to the Params lists are never printed. The nine blocks below follow
        // the same rule.
        if(HlTopicId != null || opHlTopicId.equals(FilterBeanOp.IS_NULL) 
        		|| opHlTopicId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlTopicId=[");
			sb.append(getHlTopicId());
			sb.append("];op=[");
			sb.append(opHlTopicId.getOpName());
			sb.append("], ");
        }

        if(HlMenuId != null || opHlMenuId.equals(FilterBeanOp.IS_NULL) 
        		|| opHlMenuId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlMenuId=[");
			sb.append(getHlMenuId());
			sb.append("];op=[");
			sb.append(opHlMenuId.getOpName());
			sb.append("], ");
        }

        if(TopicHlRecordStatusId != null || opTopicHlRecordStatusId.equals(FilterBeanOp.IS_NULL) 
        		|| opTopicHlRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TopicHlRecordStatusId=[");
			sb.append(getTopicHlRecordStatusId());
			sb.append("];op=[");
			sb.append(opTopicHlRecordStatusId.getOpName());
			sb.append("], ");
        }

        if(HlUserTypeId != null || opHlUserTypeId.equals(FilterBeanOp.IS_NULL) 
        		|| opHlUserTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlUserTypeId=[");
			sb.append(getHlUserTypeId());
			sb.append("];op=[");
			sb.append(opHlUserTypeId.getOpName());
			sb.append("], ");
        }

        if(HlTopicTitleTcd != null || opHlTopicTitleTcd.equals(FilterBeanOp.IS_NULL) 
        		|| opHlTopicTitleTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlTopicTitleTcd=[");
			sb.append(getHlTopicTitleTcd());
			sb.append("];op=[");
			sb.append(opHlTopicTitleTcd.getOpName());
			sb.append("], ");
        }

        if(HlTopicTcd != null || opHlTopicTcd.equals(FilterBeanOp.IS_NULL) 
        		|| opHlTopicTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlTopicTcd=[");
			sb.append(getHlTopicTcd());
			sb.append("];op=[");
			sb.append(opHlTopicTcd.getOpName());
			sb.append("], ");
        }

        if(HlTermId != null || opHlTermId.equals(FilterBeanOp.IS_NULL) 
        		|| opHlTermId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlTermId=[");
			sb.append(getHlTermId());
			sb.append("];op=[");
			sb.append(opHlTermId.getOpName());
			sb.append("], ");
        }

        if(TermHlRecordStatusId != null || opTermHlRecordStatusId.equals(FilterBeanOp.IS_NULL) 
        		|| opTermHlRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TermHlRecordStatusId=[");
			sb.append(getTermHlRecordStatusId());
			sb.append("];op=[");
			sb.append(opTermHlRecordStatusId.getOpName());
			sb.append("], ");
        }

        if(HlTermTitleTcd != null || opHlTermTitleTcd.equals(FilterBeanOp.IS_NULL) 
        		|| opHlTermTitleTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlTermTitleTcd=[");
			sb.append(getHlTermTitleTcd());
			sb.append("];op=[");
			sb.append(opHlTermTitleTcd.getOpName());
			sb.append("], ");
        }

        if(HlTermTcd != null || opHlTermTcd.equals(FilterBeanOp.IS_NULL) 
        		|| opHlTermTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlTermTcd=[");
			sb.append(getHlTermTcd());
			sb.append("];op=[");
			sb.append(opHlTermTcd.getOpName());
			sb.append("], ");
        }

        // Each printed column ends with ", ", so the text closes with ", .". For example, a filter
        // with only HlTermId set to 3 under IS_EQUAL ends in "HlTermId=[3];op=[", then IS_EQUAL's
        // name, then "], .". A filter with no conditions prints just the header followed by the
        // dot.
        sb.append('.');
        return sb.toString();
    }
	
    /**
     * Passes straight to the superclass, so this method adds none of the operators or value lists
     * declared here to the comparison.
     */
    public boolean equals(Object obj) {
		return super.equals(obj);
    }
	
    /**
     * Delegates the same way equals does, so the hash and equality come from one source and stay
     * consistent.
     */
    public int hashCode() {
		return super.hashCode();
    }

}
