/*
 * Holds filter criteria for HlTopicScreen rows. Each of the three columns has an operator, which
 * defaults to IS_EQUAL, and a list of values that sits beside the single value inherited from
 * HlTopicScreenBean. Callers set operators and add values, and resetOps puts all three operators
 * back to IS_EQUAL and empties the lists.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter Bean for HlTopicScreen.
 *
 */

public class HlTopicScreenFilterBean extends HlTopicScreenBean {

    /**
     * Each operator starts as IS_EQUAL, and resetOps restores that default.
     */
    protected FilterBeanOp opHlTopicScreenId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlTopicId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlScreenId = FilterBeanOp.IS_EQUAL;

    /**
     * These are raw lists, so duplicates are kept, and add(Long) accepts null.
     */
    protected Collection colHlTopicScreenId = new ArrayList();
    protected Collection colHlTopicId = new ArrayList();
    protected Collection colHlScreenId = new ArrayList();

	/**
	 *  Database assigned value
	 */
    public void setOpHlTopicScreenId(FilterBeanOp op) {
        opHlTopicScreenId = op;
    }

    public FilterBeanOp getOpHlTopicScreenId() {
        return opHlTopicScreenId;
    }

    /**
     * Boxes the primitive. HlTopicScreenId is the only column with a long overload.
     */
    public void addHlTopicScreenId(long in) {
        colHlTopicScreenId.add(new Long(in));
    }

    public void addHlTopicScreenId(Long in) {
        colHlTopicScreenId.add(in);
    }

    /**
     * ArrayList.addAll throws NullPointerException if the collection passed in is null.
     */
    public void addHlTopicScreenId(Collection in) {
        colHlTopicScreenId.addAll(in);
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes also change this
     * filter.
     */
    public Collection getHlTopicScreenIdParams() {
        return colHlTopicScreenId;
    }


    public void setOpHlTopicId(FilterBeanOp op) {
        opHlTopicId = op;
    }

    public FilterBeanOp getOpHlTopicId() {
        return opHlTopicId;
    }

    public void addHlTopicId(Long in) {
        colHlTopicId.add(in);
    }

    public void addHlTopicId(Collection in) {
        colHlTopicId.addAll(in);
    }

    public Collection getHlTopicIdParams() {
        return colHlTopicId;
    }


    public void setOpHlScreenId(FilterBeanOp op) {
        opHlScreenId = op;
    }

    public FilterBeanOp getOpHlScreenId() {
        return opHlScreenId;
    }

    public void addHlScreenId(Long in) {
        colHlScreenId.add(in);
    }

    public void addHlScreenId(Collection in) {
        colHlScreenId.addAll(in);
    }

    public Collection getHlScreenIdParams() {
        return colHlScreenId;
    }


	/**
	 *  Reset all the ops back to "equal" and clear the collected values.
	 */
	public void resetOps() {

		opHlTopicScreenId = FilterBeanOp.IS_EQUAL;
		colHlTopicScreenId.clear();

		opHlTopicId = FilterBeanOp.IS_EQUAL;
		colHlTopicId.clear();

		opHlScreenId = FilterBeanOp.IS_EQUAL;
		colHlScreenId.clear();

	}

	/**
	 *	Write out details of the filter. Just used for testing in code and navigating the DEBUG logs.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("HlTopicScreen filter:");

		// The key is a primitive, so -1 marks it unset, while the other two columns test for null.
		// A null-test operator prints the column even when it has no value, for example
		// "HlTopicScreenId=[-1]".
		if ((HlTopicScreenId != -1) || opHlTopicScreenId.equals(FilterBeanOp.IS_NULL) || opHlTopicScreenId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HlTopicScreenId=[");
			sb.append(getHlTopicScreenId());
			sb.append("];op=[");
			sb.append(opHlTopicScreenId.getOpName());
			sb.append("], ");
		}

		if ((HlTopicId != null) || opHlTopicId.equals(FilterBeanOp.IS_NULL) || opHlTopicId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HlTopicId=[");
			sb.append(getHlTopicId());
			sb.append("];op=[");
			sb.append(opHlTopicId.getOpName());
			sb.append("], ");
		}

		if ((HlScreenId != null) || opHlScreenId.equals(FilterBeanOp.IS_NULL) || opHlScreenId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HlScreenId=[");
			sb.append(getHlScreenId());
			sb.append("];op=[");
			sb.append(opHlScreenId.getOpName());
			sb.append("], ");
		}

		// The text always ends with '.', so an empty filter gives "HlTopicScreen filter:.".
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Delegates to the bean unchanged, so the operators and lists declared here are not compared
	 * directly.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}
}
