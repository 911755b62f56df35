package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for table EvEmcParamType.<br>
 *
 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcParamTypeBean
 */

public class EvEmcParamTypeFilterBean extends EvEmcParamTypeBean {

    /**
     * Filter operator on EvEmcParamTypeId.
     */
    protected FilterBeanOp opEvEmcParamTypeId = FilterBeanOp.IS_EQUAL;

    /**
     * Filter operator on EvEmcTransTypeId.
     */
    protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;

    /**
     * Filter operator on CreateUserId.
     */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * Filter operator on CreateTs.
     */
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * Filter operator on UpdateUserId.
     */
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    /**
     * Filter operator on UpdateTs.
     */
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    /**
     * Filter operator on DispOrderNo.
     */
    protected FilterBeanOp opDispOrderNo = FilterBeanOp.IS_EQUAL;

    /**
     * Filter operator on EmcParamNmTcd.
     */
    protected FilterBeanOp opEmcParamNmTcd = FilterBeanOp.IS_EQUAL;

    /**
     * Filter operator on EmcParamSn.
     */
    protected FilterBeanOp opEmcParamSn = FilterBeanOp.IS_EQUAL;

    
    /**
     * Filter collection for EvEmcParamTypeId.
     */
    protected Collection colEvEmcParamTypeId = new ArrayList();

    /**
     * Filter collection for EvEmcTransTypeId.
     */
    protected Collection colEvEmcTransTypeId = new ArrayList();

    /**
     * Filter collection for CreateUserId.
     */
    protected Collection colCreateUserId = new ArrayList();

    /**
     * Filter collection for CreateTs.
     */
    protected Collection colCreateTs = new ArrayList();

    /**
     * Filter collection for UpdateUserId.
     */
    protected Collection colUpdateUserId = new ArrayList();

    /**
     * Filter collection for UpdateTs.
     */
    protected Collection colUpdateTs = new ArrayList();

    /**
     * Filter collection for DispOrderNo.
     */
    protected Collection colDispOrderNo = new ArrayList();

    /**
     * Filter collection for EmcParamNmTcd.
     */
    protected Collection colEmcParamNmTcd = new ArrayList();

    /**
     * Filter collection for EmcParamSn.
     */
    protected Collection colEmcParamSn = new ArrayList();

    
    
    
    /**
     * Set the filter operator to use on EvEmcParamTypeId as defined in the FilterBeanOp.
     * @param op FilterBeanOp.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEvEmcParamTypeId(FilterBeanOp op) {
    	// The operator must not be null, because toString calls equals on it and would throw a
    	// NullPointerException.
    	this.opEvEmcParamTypeId = op;
    }

    
    /**
     * Get the filter operator to use on EvEmcParamTypeId as defined in the FilterBeanOp.
     * @return FilterBeanOp.
     * @see #getEvEmcParamTypeId()
     */
    public FilterBeanOp getOpEvEmcParamTypeId() {
    	return this.opEvEmcParamTypeId;
    }

    
    /**
     * Add a value to the EvEmcParamTypeId filter collection.
     * @param in long.
     */
    public void addEvEmcParamTypeId(long in) {
        // This is the only field with a primitive overload. The value is boxed so the collection
        // holds Long objects, the same as the Long overload below.
        this.colEvEmcParamTypeId.add(new Long(in));
    }

    
    /**
     * Add a value to the EvEmcParamTypeId filter collection.
     * @param in Long.
     */
    public void addEvEmcParamTypeId(Long in) {
        // A null argument is added as a null element; nothing here rejects it.
        this.colEvEmcParamTypeId.add(in);
    }

    
    /**
     * Add a collection to the EvEmcParamTypeId filter collection.
     * @param in Collection.
     */
    public void addEvEmcParamTypeId(Collection in) {
        // All elements are appended without a type check, so a caller can mix in non-Long values.
        // A null collection makes ArrayList.addAll throw a NullPointerException.
        this.colEvEmcParamTypeId.addAll(in);
    }

    
    /**
     * Get the EvEmcParamTypeId filter collection.
     * @return Collection.
     */
    public Collection getEvEmcParamTypeIdParams() {
        // This returns the live list, not a copy, so changes the caller makes alter this filter's
        // criteria.
        return this.colEvEmcParamTypeId;
    }

    
    /**
     * Set the filter operator to use on EvEmcTransTypeId as defined in the FilterBeanOp.
     * @param op FilterBeanOp.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEvEmcTransTypeId(FilterBeanOp op) {
    	// The operator must not be null, because toString calls equals on it.
    	this.opEvEmcTransTypeId = op;
    }

    
    /**
     * Get the filter operator to use on EvEmcTransTypeId as defined in the FilterBeanOp.
     * @return FilterBeanOp.
     * @see #getEvEmcTransTypeId()
     */
    public FilterBeanOp getOpEvEmcTransTypeId() {
    	return this.opEvEmcTransTypeId;
    }

    
    /**
     * Add a value to the EvEmcTransTypeId filter collection.
     * @param in Long
     */
    public void addEvEmcTransTypeId(Long in) {
        this.colEvEmcTransTypeId.add(in);
    }

    
    /**
     * Add a collection to the EvEmcTransTypeId filter collection.
     * @param in Collection
     */
    public void addEvEmcTransTypeId(Collection in) {
        // Elements are appended without a type check. A null collection throws a
        // NullPointerException.
        this.colEvEmcTransTypeId.addAll(in);
    }

    
    /**
     * Get the EvEmcTransTypeId filter collection.
     * @return Collection.
     */
    public Collection getEvEmcTransTypeIdParams() {
        // This returns the live list, so caller changes affect the filter.
        return this.colEvEmcTransTypeId;
    }

    
    /**
     * Set the filter operator to use on CreateUserId as defined in the FilterBeanOp.
     * @param op FilterBeanOp.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpCreateUserId(FilterBeanOp op) {
    	this.opCreateUserId = op;
    }

    
    /**
     * Get the filter operator to use on CreateUserId as defined in the FilterBeanOp.
     * @return FilterBeanOp.
     * @see #getCreateUserId()
     */
    public FilterBeanOp getOpCreateUserId() {
    	return this.opCreateUserId;
    }

    
    /**
     * Add a value to the CreateUserId filter collection.
     * @param in Long
     */
    public void addCreateUserId(Long in) {
        this.colCreateUserId.add(in);
    }

    
    /**
     * Add a collection to the CreateUserId filter collection.
     * @param in Collection
     */
    public void addCreateUserId(Collection in) {
        this.colCreateUserId.addAll(in);
    }

    
    /**
     * Get the CreateUserId filter collection.
     * @return Collection.
     */
    public Collection getCreateUserIdParams() {
        return this.colCreateUserId;
    }

    
    /**
     * Set the filter operator to use on CreateTs as defined in the FilterBeanOp.
     * @param op FilterBeanOp.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpCreateTs(FilterBeanOp op) {
    	this.opCreateTs = op;
    }

    
    /**
     * Get the filter operator to use on CreateTs as defined in the FilterBeanOp.
     * @return FilterBeanOp.
     * @see #getCreateTs()
     */
    public FilterBeanOp getOpCreateTs() {
    	return this.opCreateTs;
    }

    
    /**
     * Add a value to the CreateTs filter collection.
     * @param in EzDate
     */
    public void addCreateTs(EzDate in) {
        // The value is stored as given, and a null is kept as an element.
        this.colCreateTs.add(in);
    }

    
    /**
     * Add a collection to the CreateTs filter collection.
     * @param in Collection
     */
    public void addCreateTs(Collection in) {
        this.colCreateTs.addAll(in);
    }

    
    /**
     * Get the CreateTs filter collection.
     * @return Collection.
     */
    public Collection getCreateTsParams() {
        // This returns the live list, not a copy.
        return this.colCreateTs;
    }

    
    /**
     * Set the filter operator to use on UpdateUserId as defined in the FilterBeanOp.
     * @param op FilterBeanOp.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpUpdateUserId(FilterBeanOp op) {
    	this.opUpdateUserId = op;
    }

    
    /**
     * Get the filter operator to use on UpdateUserId as defined in the FilterBeanOp.
     * @return FilterBeanOp.
     * @see #getUpdateUserId()
     */
    public FilterBeanOp getOpUpdateUserId() {
    	return this.opUpdateUserId;
    }

    
    /**
     * Add a value to the UpdateUserId filter collection.
     * @param in Long
     */
    public void addUpdateUserId(Long in) {
        this.colUpdateUserId.add(in);
    }

    
    /**
     * Add a collection to the UpdateUserId filter collection.
     * @param in Collection
     */
    public void addUpdateUserId(Collection in) {
        this.colUpdateUserId.addAll(in);
    }

    
    /**
     * Get the UpdateUserId filter collection.
     * @return Collection.
     */
    public Collection getUpdateUserIdParams() {
        return this.colUpdateUserId;
    }

    
    /**
     * Set the filter operator to use on UpdateTs as defined in the FilterBeanOp.
     * @param op FilterBeanOp.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpUpdateTs(FilterBeanOp op) {
    	this.opUpdateTs = op;
    }

    
    /**
     * Get the filter operator to use on UpdateTs as defined in the FilterBeanOp.
     * @return FilterBeanOp.
     * @see #getUpdateTs()
     */
    public FilterBeanOp getOpUpdateTs() {
    	return this.opUpdateTs;
    }

    
    /**
     * Add a value to the UpdateTs filter collection.
     * @param in EzDate
     */
    public void addUpdateTs(EzDate in) {
        this.colUpdateTs.add(in);
    }

    
    /**
     * Add a collection to the UpdateTs filter collection.
     * @param in Collection
     */
    public void addUpdateTs(Collection in) {
        this.colUpdateTs.addAll(in);
    }

    
    /**
     * Get the UpdateTs filter collection.
     * @return Collection.
     */
    public Collection getUpdateTsParams() {
        return this.colUpdateTs;
    }

    
    /**
     * Set the filter operator to use on DispOrderNo as defined in the FilterBeanOp.
     * @param op FilterBeanOp.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpDispOrderNo(FilterBeanOp op) {
    	this.opDispOrderNo = op;
    }

    
    /**
     * Get the filter operator to use on DispOrderNo as defined in the FilterBeanOp.
     * @return FilterBeanOp.
     * @see #getDispOrderNo()
     */
    public FilterBeanOp getOpDispOrderNo() {
    	return this.opDispOrderNo;
    }

    
    /**
     * Add a value to the DispOrderNo filter collection.
     * @param in Long
     */
    public void addDispOrderNo(Long in) {
        this.colDispOrderNo.add(in);
    }

    
    /**
     * Add a collection to the DispOrderNo filter collection.
     * @param in Collection
     */
    public void addDispOrderNo(Collection in) {
        this.colDispOrderNo.addAll(in);
    }

    
    /**
     * Get the DispOrderNo filter collection.
     * @return Collection.
     */
    public Collection getDispOrderNoParams() {
        return this.colDispOrderNo;
    }

    
    /**
     * Set the filter operator to use on EmcParamNmTcd as defined in the FilterBeanOp.
     * @param op FilterBeanOp.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEmcParamNmTcd(FilterBeanOp op) {
    	this.opEmcParamNmTcd = op;
    }

    
    /**
     * Get the filter operator to use on EmcParamNmTcd as defined in the FilterBeanOp.
     * @return FilterBeanOp.
     * @see #getEmcParamNmTcd()
     */
    public FilterBeanOp getOpEmcParamNmTcd() {
    	return this.opEmcParamNmTcd;
    }

    
    /**
     * Add a value to the EmcParamNmTcd filter collection.
     * @param in Long
     */
    public void addEmcParamNmTcd(Long in) {
        // This field takes Long values; EmcParamSn is the only field here that takes String
        // values.
        this.colEmcParamNmTcd.add(in);
    }

    
    /**
     * Add a collection to the EmcParamNmTcd filter collection.
     * @param in Collection
     */
    public void addEmcParamNmTcd(Collection in) {
        this.colEmcParamNmTcd.addAll(in);
    }

    
    /**
     * Get the EmcParamNmTcd filter collection.
     * @return Collection.
     */
    public Collection getEmcParamNmTcdParams() {
        return this.colEmcParamNmTcd;
    }

    
    /**
     * Set the filter operator to use on EmcParamSn as defined in the FilterBeanOp.
     * @param op FilterBeanOp.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void setOpEmcParamSn(FilterBeanOp op) {
    	this.opEmcParamSn = op;
    }

    
    /**
     * Get the filter operator to use on EmcParamSn as defined in the FilterBeanOp.
     * @return FilterBeanOp.
     * @see #getEmcParamSn()
     */
    public FilterBeanOp getOpEmcParamSn() {
    	return this.opEmcParamSn;
    }

    
    /**
     * Add a value to the EmcParamSn filter collection.
     * @param in String
     */
    public void addEmcParamSn(String in) {
        // This is the only String-valued filter collection in this bean.
        this.colEmcParamSn.add(in);
    }

    
    /**
     * Add a collection to the EmcParamSn filter collection.
     * @param in Collection
     */
    public void addEmcParamSn(Collection in) {
        this.colEmcParamSn.addAll(in);
    }

    
    /**
     * Get the EmcParamSn filter collection.
     * @return Collection.
     */
    public Collection getEmcParamSnParams() {
        // This returns the live list, not a copy.
        return this.colEmcParamSn;
    }

    
    
    
    /**
     * Reset any setting for filter operators, which will result in the defaults (IS_EQUAL) being set.
     * Also reset all filter collections.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
     */
    public void resetOps() {
		// Only operators and collections are reset; the value fields inherited from
		// EvEmcParamTypeBean keep whatever was set. Each operator goes back to the same IS_EQUAL
		// default used in its field initializer.
		this.opEvEmcParamTypeId = FilterBeanOp.IS_EQUAL;
        // clear() empties the existing list in place, so a reference taken earlier from a
        // get...Params method sees the empty list too.
        this.colEvEmcParamTypeId.clear();

		this.opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
        this.colEvEmcTransTypeId.clear();

		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.colCreateUserId.clear();

		this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();

		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.colUpdateUserId.clear();

		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();

		this.opDispOrderNo = FilterBeanOp.IS_EQUAL;
        this.colDispOrderNo.clear();

		this.opEmcParamNmTcd = FilterBeanOp.IS_EQUAL;
        this.colEmcParamNmTcd.clear();

		this.opEmcParamSn = FilterBeanOp.IS_EQUAL;
        this.colEmcParamSn.clear();
	}

    
    
    /**
     * Show the current bean state, including filter operators.
     *
     * @return String
     */
    public String toString() {
		StringBuffer sb = new StringBuffer("EvEmcParamType filter:");

        // EvEmcParamTypeId is a primitive, so -1 marks it as unset instead of null. The field is
        // still shown when the operator is IS_NULL or IS_NOT_NULL, since those operators carry no
        // value. For example, with value -1 and op IS_NULL the entry prints as
        // "EvEmcParamTypeId=[-1];op=[...]".
        if (this.EvEmcParamTypeId != -1 || this.opEvEmcParamTypeId.equals(FilterBeanOp.IS_NULL) || this.opEvEmcParamTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcParamTypeId=[");
            sb.append(this.getEvEmcParamTypeId());
            sb.append("];op=[");
            sb.append(this.opEvEmcParamTypeId.getOpName());
            sb.append("], ");
        }

        // Object-valued fields use null as unset. IS_NULL and IS_NOT_NULL force the entry to print
        // even without a value.
        if (this.EvEmcTransTypeId != null || this.opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || this.opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcTransTypeId=[");
            sb.append(this.getEvEmcTransTypeId());
            sb.append("];op=[");
            sb.append(this.opEvEmcTransTypeId.getOpName());
            sb.append("], ");
        }

        if (this.CreateUserId != null || this.opCreateUserId.equals(FilterBeanOp.IS_NULL) || this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(this.opCreateUserId.getOpName());
            sb.append("], ");
        }

        if (this.CreateTs != null || this.opCreateTs.equals(FilterBeanOp.IS_NULL) || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(this.opCreateTs.getOpName());
            sb.append("], ");
        }

        if (this.UpdateUserId != null || this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) || this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(this.opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if (this.UpdateTs != null || this.opUpdateTs.equals(FilterBeanOp.IS_NULL) || this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(this.opUpdateTs.getOpName());
            sb.append("], ");
        }

        if (this.DispOrderNo != null || this.opDispOrderNo.equals(FilterBeanOp.IS_NULL) || this.opDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DispOrderNo=[");
            sb.append(this.getDispOrderNo());
            sb.append("];op=[");
            sb.append(this.opDispOrderNo.getOpName());
            sb.append("], ");
        }

        if (this.EmcParamNmTcd != null || this.opEmcParamNmTcd.equals(FilterBeanOp.IS_NULL) || this.opEmcParamNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EmcParamNmTcd=[");
            sb.append(this.getEmcParamNmTcd());
            sb.append("];op=[");
            sb.append(this.opEmcParamNmTcd.getOpName());
            sb.append("], ");
        }

        if (this.EmcParamSn != null || this.opEmcParamSn.equals(FilterBeanOp.IS_NULL) || this.opEmcParamSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EmcParamSn=[");
            sb.append(this.getEmcParamSn());
            sb.append("];op=[");
            sb.append(this.opEmcParamSn.getOpName());
            sb.append("], ");
        }

        // Every entry ends in ", ", so the output finishes with ", ." when at least one field is
        // shown. With no fields shown it is "EvEmcParamType filter:.".
        sb.append('.');

        return sb.toString();
	}

    
    /**
     * Compare two beans using the superclass comparison.
     *
     * @param obj the object to compare against this.
     * @return boolean
     */
    public boolean equals(Object obj) {
        // Operators and filter collections are ignored, so two filters with the same bean values
        // but different operators compare equal.
        return super.equals(obj);
    }

    
    /**
     * Hash code as computed by the superclass.
     *
     * @return int
     */
    public int hashCode() {
        // This is kept in step with equals, since both defer to the superclass and ignore the
        // filter state.
        return super.hashCode();
    }
}
