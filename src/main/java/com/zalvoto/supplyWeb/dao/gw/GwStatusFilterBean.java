/*
 * Carries search criteria for GW_STATUS queries on top of a GwStatusBean. Each column has the
 * inherited single value, an operator that defaults to IS_EQUAL, and a list of further parameter
 * values. Callers set ops and add values, and readers fetch them through the getOp and
 * get...Params methods. The lists are plain ArrayLists, so order and duplicates are kept, and the
 * getters hand out the lists themselves, so changes made through them alter this filter. resetOps
 * returns every op and list to its starting state but leaves the inherited values alone.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class GwStatusFilterBean extends GwStatusBean {

    //////////////////////////////////////////////////////////////////////////
    // Fields
    //////////////////////////////////////////////////////////////////////////

    protected FilterBeanOp opGwStatusId = FilterBeanOp.IS_EQUAL;
    /**
     * Each op pairs with the same-named inherited value and col list, and stays IS_EQUAL until its
     * setOp method changes it.
     */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMessageTxTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opNotifyYn = FilterBeanOp.IS_EQUAL;

	/**
	 * The param lists start empty and are only appended to until resetOps clears them.
	 */
	protected Collection colGwStatusId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colStatusCd = new ArrayList();
	protected Collection colMessageTxTcd = new ArrayList();
	protected Collection colNotifyYn = new ArrayList();

		//////////////////////////////////////////////////////////////////////////
		// Methods to add search criteria
		//////////////////////////////////////////////////////////////////////////
		public void setOpGwStatusId(FilterBeanOp op) {
			opGwStatusId = op;
	    }

	    public FilterBeanOp getOpGwStatusId() {
			return opGwStatusId;
	    }

	    /**
	     * The long is boxed to a Long before it is stored, so the list holds Long objects just as
	     * the other overload does; only the id column has this primitive form.
	     */
	    public void addGwStatusId(long in)  {

			colGwStatusId.add(new Long(in));
		}

		public void addGwStatusId(Long in)  {

			colGwStatusId.add(in);
		}

		/**
		 * addAll appends every element in iteration order without checking type or duplicates, and
		 * a null collection throws NullPointerException.
		 */
		public void addGwStatusId(Collection in) {
			colGwStatusId.addAll(in);
		}

		 /**
		  * Returns the live list, not a copy.
		  */
		 public Collection getGwStatusIdParams() {
		 	return colGwStatusId;
		 }


		public void setOpCreateUserId(FilterBeanOp op) {
			opCreateUserId = op;
	    }

	    public FilterBeanOp getOpCreateUserId() {
			return opCreateUserId;
	    }

	    public void addCreateUserId(Long in)  {

			// A null Long is stored as an element like any other value.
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

	    public void addCreateTs(EzDate in)  {

			// The date lists take EzDate values, though the Collection overloads accept elements
			// of any type.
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

	    public void addUpdateUserId(Long in)  {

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

	    public void addUpdateTs(EzDate in)  {

			colUpdateTs.add(in);
		}

		public void addUpdateTs(Collection in) {
			colUpdateTs.addAll(in);
		}

		 public Collection getUpdateTsParams() {
		 	return colUpdateTs;
		 }


		public void setOpStatusCd(FilterBeanOp op) {
			opStatusCd = op;
	    }

	    public FilterBeanOp getOpStatusCd() {
			return opStatusCd;
	    }

	    public void addStatusCd(Long in)  {

			colStatusCd.add(in);
		}

		public void addStatusCd(Collection in) {
			colStatusCd.addAll(in);
		}

		 public Collection getStatusCdParams() {
		 	return colStatusCd;
		 }


		public void setOpMessageTxTcd(FilterBeanOp op) {
			opMessageTxTcd = op;
	    }

	    public FilterBeanOp getOpMessageTxTcd() {
			return opMessageTxTcd;
	    }

	    public void addMessageTxTcd(Long in)  {

			colMessageTxTcd.add(in);
		}

		public void addMessageTxTcd(Collection in) {
			colMessageTxTcd.addAll(in);
		}

		 public Collection getMessageTxTcdParams() {
		 	return colMessageTxTcd;
		 }


	public void setOpNotifyYn(FilterBeanOp op) {
			opNotifyYn = op;
	    }

	    public FilterBeanOp getOpNotifyYn() {
			return opNotifyYn;
	    }

	    public void addNotifyYn(Boolean in)  {

			// NotifyYn values are Booleans, unlike the Long-valued code and id columns.
			colNotifyYn.add(in);
		}

		public void addNotifyYn(Collection in) {
			colNotifyYn.addAll(in);
		}

		 public Collection getNotifyYnParams() {
		 	return colNotifyYn;
		 }


	/**
	 * set all ops back to IS_EQUAL and clear all parameter collections
	 */
	public void resetOps() {
		// Inherited bean values are not touched, so a filter reused after resetOps still shows
		// them in toString.
		opGwStatusId = FilterBeanOp.IS_EQUAL;
		colGwStatusId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opStatusCd = FilterBeanOp.IS_EQUAL;
		colStatusCd.clear();
		opMessageTxTcd = FilterBeanOp.IS_EQUAL;
		colMessageTxTcd.clear();
		opNotifyYn = FilterBeanOp.IS_EQUAL;
		colNotifyYn.clear();
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("GwStatus filter:");
		 // -1 marks an unset GwStatusId. Any other id, or an IS_NULL or IS_NOT_NULL op (which
		 // needs no value), puts the column into the text.
		 if ((-1 != GwStatusId  ) || (opGwStatusId.equals(FilterBeanOp.IS_NULL)) || (opGwStatusId.equals(FilterBeanOp.IS_NOT_NULL))){
			 sb.append("GwStatusId=[");
			 sb.append(this.getGwStatusId());
			 sb.append("];op=[");
			 sb.append(opGwStatusId.getOpName());
			 sb.append("], ");
		 }

		 // Object-valued columns count as set when they are non-null. For a CreateUserId of 5, the
		 // text gains CreateUserId=[5];op=[ followed by the op name and ], .
		 if ((null != CreateUserId  ) || (opCreateUserId.equals(FilterBeanOp.IS_NULL)) || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))){
			 sb.append("CreateUserId=[");
			 sb.append(this.getCreateUserId());
			 sb.append("];op=[");
			 sb.append(opCreateUserId.getOpName());
			 sb.append("], ");
		 }

		 if ((null != CreateTs  ) || (opCreateTs.equals(FilterBeanOp.IS_NULL)) || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))){
			 sb.append("CreateTs=[");
			 sb.append(this.getCreateTs());
			 sb.append("];op=[");
			 sb.append(opCreateTs.getOpName());
			 sb.append("], ");
		 }

		 if ((null != UpdateUserId  ) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))){
			 sb.append("UpdateUserId=[");
			 sb.append(this.getUpdateUserId());
			 sb.append("];op=[");
			 sb.append(opUpdateUserId.getOpName());
			 sb.append("], ");
		 }

		 if ((null != UpdateTs  ) || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))){
			 sb.append("UpdateTs=[");
			 sb.append(this.getUpdateTs());
			 sb.append("];op=[");
			 sb.append(opUpdateTs.getOpName());
			 sb.append("], ");
		 }

		 if ((null != StatusCd  ) || (opStatusCd.equals(FilterBeanOp.IS_NULL)) || (opStatusCd.equals(FilterBeanOp.IS_NOT_NULL))){
			 sb.append("StatusCd=[");
			 sb.append(this.getStatusCd());
			 sb.append("];op=[");
			 sb.append(opStatusCd.getOpName());
			 sb.append("], ");
		 }

		 if ((null != MessageTxTcd  ) || (opMessageTxTcd.equals(FilterBeanOp.IS_NULL)) || (opMessageTxTcd.equals(FilterBeanOp.IS_NOT_NULL))){
			 sb.append("MessageTxTcd=[");
			 sb.append(this.getMessageTxTcd());
			 sb.append("];op=[");
			 sb.append(opMessageTxTcd.getOpName());
			 sb.append("], ");
		 }

		 if ((null != NotifyYn  ) || (opNotifyYn.equals(FilterBeanOp.IS_NULL)) || (opNotifyYn.equals(FilterBeanOp.IS_NOT_NULL))){
			 sb.append("NotifyYn=[");
			 sb.append(this.getNotifyYn());
			 sb.append("];op=[");
			 sb.append(opNotifyYn.getOpName());
			 sb.append("], ");
		 }

	    // The param lists are never printed, so two filters that differ only in their lists give
	    // the same text.
	    sb.append('.');
	   	return sb.toString();
	}




    //////////////////////////////////////////////////////////////////////////
    // Comparisons
    //////////////////////////////////////////////////////////////////////////
    /**
     * equality is that of the underlying GwStatusBean
     */
    public boolean equals(Object obj) {
        // Ops and param lists play no part here, so filters that differ only in them are equal and
        // hash alike.
        return super.equals(obj);
    }
    public int hashCode() {
        return super.hashCode();
    }

}
