package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A FilterBean object that is used to filter select, update, and delete
 * requests to the datastore.
 */
public class BcLabelUsageDefinitionFilterBean extends BcLabelUsageDefinitionBean {

    /**
     * One operator per column. It tells the query builder how to compare that column with the
     * filter values.
     */
    protected FilterBeanOp opBcLabelUsageDefinitionId;
    protected FilterBeanOp opEzBuyerId;
    protected FilterBeanOp opBcLabelTypeId;
    protected FilterBeanOp opEzFacilityId;
    protected FilterBeanOp opCreateTs;
    protected FilterBeanOp opCreateUserId;
    protected FilterBeanOp opUpdateTs;
    protected FilterBeanOp opUpdateUserId;
    protected FilterBeanOp opTemplateFileTx;
    protected FilterBeanOp opBcLayoutDefinitionId;

    /**
     * One list per column holds the values to filter on. The lists are never null after
     * construction, so callers may add to them at once.
     */
    protected Collection colBcLabelUsageDefinitionId;
    protected Collection colEzBuyerId;
    protected Collection colBcLabelTypeId;
    protected Collection colEzFacilityId;
    protected Collection colCreateTs;
    protected Collection colCreateUserId;
    protected Collection colUpdateTs;
    protected Collection colUpdateUserId;
    protected Collection colTemplateFileTx;
    protected Collection colBcLayoutDefinitionId;

    /**
     * Constructor that initializes the operators to Equal and creates lists
     * to hold filtering values for the object's fields.
     */
     public BcLabelUsageDefinitionFilterBean() {
        // The superclass constructor runs first and sets the bean's own field defaults; the
        // toString checks below rely on those defaults, for example -1 for the key.
        super();
        // Every operator starts as IS_EQUAL, so a column with values but no explicit operator is
        // matched by equality.
        opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL;
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        opCreateTs = FilterBeanOp.IS_EQUAL;
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        opTemplateFileTx = FilterBeanOp.IS_EQUAL;
        opBcLayoutDefinitionId = FilterBeanOp.IS_EQUAL;
        
        colBcLabelUsageDefinitionId = new ArrayList();
        colEzBuyerId = new ArrayList();
        colBcLabelTypeId = new ArrayList();
        colEzFacilityId = new ArrayList();
        colCreateTs = new ArrayList();
        colCreateUserId = new ArrayList();
        colUpdateTs = new ArrayList();
        colUpdateUserId = new ArrayList();
        colTemplateFileTx = new ArrayList();
        colBcLayoutDefinitionId = new ArrayList();
    }

    /**  
     * Sets the type of filter operator to use for the field.
     * <P>
     * @param  op the operator to apply to the field
     */ 
    public void setOpBcLabelUsageDefinitionId(FilterBeanOp op) {
        opBcLabelUsageDefinitionId = op;
    }
    /**  
     * Returns the filter operator to use for the field.
     * <P>
     * @return FilterBeanOp the operator to apply to the field
     */ 
    public FilterBeanOp getOpBcLabelUsageDefinitionId() {
        return opBcLabelUsageDefinitionId;
    }
    /**
     * Adds a value to the list of filter values for the field.
     * <P>
     * @param  in the value to add to the filter list
     */ 
    public void addBcLabelUsageDefinitionId(long in) {
        // The primitive key is boxed so the list holds Long objects like the other id lists.
        colBcLabelUsageDefinitionId.add(new Long(in));
    }
    /**
     * Adds a value to the list of filter values for the field.
     * <P>
     * @param  in the value to add to the filter list
     */ 
    public void addBcLabelUsageDefinitionId(Long in) {
        // The Long is added as given, so a null can enter the list; duplicates are kept too.
        colBcLabelUsageDefinitionId.add(in);
    }
    /**
     * Adds a list of values to the exisitng list of filter values for the field.
     * <P>
     * @param  in the list of values to add to the filter list
     */ 
    public void addBcLabelUsageDefinitionId(Collection in) {
        // The values are copied into this filter's own list, so later changes to the argument do
        // not affect the filter. A null argument throws.
        colBcLabelUsageDefinitionId.addAll(in);
    }

    /**
     * Returns the list of values to filter on for the field.
     * <P>
     * @return Collection of filter values
     */
    public Collection getBcLabelUsageDefinitionIdParams() {
        // Returns the live list rather than a copy, so changes the caller makes alter this
        // filter's criteria.
        return colBcLabelUsageDefinitionId;
    }
    
    /**  
     * Sets the type of filter operator to use for the field.
     * <P>
     * @param  op the operator to apply to the field
     */ 
    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }
    /**  
     * Returns the filter operator to use for the field.
     * <P>
     * @return FilterBeanOp the operator to apply to the field
     */ 
    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }
    /**
     * Adds a value to the list of filter values for the field.
     * <P>
     * @param  in the value to add to the filter list
     */ 
    public void addEzBuyerId(Long in) {
        // Accepts null and duplicates; no check is made here.
        colEzBuyerId.add(in);
    }
    /**
     * Adds a list of values to the exisitng list of filter values for the field.
     * <P>
     * @param  in the list of values to add to the filter list
     */ 
    public void addEzBuyerId(Collection in) {
        // Adds every element of the argument, keeping any values already present.
        colEzBuyerId.addAll(in);
    }

    /**
     * Returns the list of values to filter on for the field.
     * <P>
     * @return Collection of filter values
     */
    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }
    
    /**  
     * Sets the type of filter operator to use for the field.
     * <P>
     * @param  op the operator to apply to the field
     */ 
    public void setOpBcLabelTypeId(FilterBeanOp op) {
        opBcLabelTypeId = op;
    }
    /**  
     * Returns the filter operator to use for the field.
     * <P>
     * @return FilterBeanOp the operator to apply to the field
     */ 
    public FilterBeanOp getOpBcLabelTypeId() {
        return opBcLabelTypeId;
    }
    /**
     * Adds a value to the list of filter values for the field.
     * <P>
     * @param  in the value to add to the filter list
     */ 
    public void addBcLabelTypeId(Long in) {
        colBcLabelTypeId.add(in);
    }
    /**
     * Adds a list of values to the exisitng list of filter values for the field.
     * <P>
     * @param  in the list of values to add to the filter list
     */ 
    public void addBcLabelTypeId(Collection in) {
        colBcLabelTypeId.addAll(in);
    }

    /**
     * Returns the list of values to filter on for the field.
     * <P>
     * @return Collection of filter values
     */
    public Collection getBcLabelTypeIdParams() {
        return colBcLabelTypeId;
    }
    
    /**  
     * Sets the type of filter operator to use for the field.
     * <P>
     * @param  op the operator to apply to the field
     */ 
    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }
    /**  
     * Returns the filter operator to use for the field.
     * <P>
     * @return FilterBeanOp the operator to apply to the field
     */ 
    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }
    /**
     * Adds a value to the list of filter values for the field.
     * <P>
     * @param  in the value to add to the filter list
     */ 
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }
    /**
     * Adds a list of values to the exisitng list of filter values for the field.
     * <P>
     * @param  in the list of values to add to the filter list
     */ 
    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    /**
     * Returns the list of values to filter on for the field.
     * <P>
     * @return Collection of filter values
     */
    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }
    
    /**  
     * Sets the type of filter operator to use for the field.
     * <P>
     * @param  op the operator to apply to the field
     */ 
    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }
    /**  
     * Returns the filter operator to use for the field.
     * <P>
     * @return FilterBeanOp the operator to apply to the field
     */ 
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }
    /**
     * Adds a value to the list of filter values for the field.
     * <P>
     * @param  in the value to add to the filter list
     */ 
    public void addCreateTs(EzDate in) {
        // Stores the date object itself, so later changes to that same date instance show up in
        // the filter.
        colCreateTs.add(in);
    }
    /**
     * Adds a list of values to the exisitng list of filter values for the field.
     * <P>
     * @param  in the list of values to add to the filter list
     */ 
    public void addCreateTs(Collection in) {
        colCreateTs.addAll(in);
    }

    /**
     * Returns the list of values to filter on for the field.
     * <P>
     * @return Collection of filter values
     */
    public Collection getCreateTsParams() {
        return colCreateTs;
    }
    
    /**  
     * Sets the type of filter operator to use for the field.
     * <P>
     * @param  op the operator to apply to the field
     */ 
    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
    }
    /**  
     * Returns the filter operator to use for the field.
     * <P>
     * @return FilterBeanOp the operator to apply to the field
     */ 
    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }
    /**
     * Adds a value to the list of filter values for the field.
     * <P>
     * @param  in the value to add to the filter list
     */ 
    public void addCreateUserId(Long in) {
        colCreateUserId.add(in);
    }
    /**
     * Adds a list of values to the exisitng list of filter values for the field.
     * <P>
     * @param  in the list of values to add to the filter list
     */ 
    public void addCreateUserId(Collection in) {
        colCreateUserId.addAll(in);
    }

    /**
     * Returns the list of values to filter on for the field.
     * <P>
     * @return Collection of filter values
     */
    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }
    
    /**  
     * Sets the type of filter operator to use for the field.
     * <P>
     * @param  op the operator to apply to the field
     */ 
    public void setOpUpdateTs(FilterBeanOp op) {
        opUpdateTs = op;
    }
    /**  
     * Returns the filter operator to use for the field.
     * <P>
     * @return FilterBeanOp the operator to apply to the field
     */ 
    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }
    /**
     * Adds a value to the list of filter values for the field.
     * <P>
     * @param  in the value to add to the filter list
     */ 
    public void addUpdateTs(EzDate in) {
        colUpdateTs.add(in);
    }
    /**
     * Adds a list of values to the exisitng list of filter values for the field.
     * <P>
     * @param  in the list of values to add to the filter list
     */ 
    public void addUpdateTs(Collection in) {
        colUpdateTs.addAll(in);
    }

    /**
     * Returns the list of values to filter on for the field.
     * <P>
     * @return Collection of filter values
     */
    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }
    
    /**  
     * Sets the type of filter operator to use for the field.
     * <P>
     * @param  op the operator to apply to the field
     */ 
    public void setOpUpdateUserId(FilterBeanOp op) {
        opUpdateUserId = op;
    }
    /**  
     * Returns the filter operator to use for the field.
     * <P>
     * @return FilterBeanOp the operator to apply to the field
     */ 
    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }
    /**
     * Adds a value to the list of filter values for the field.
     * <P>
     * @param  in the value to add to the filter list
     */ 
    public void addUpdateUserId(Long in) {
        colUpdateUserId.add(in);
    }
    /**
     * Adds a list of values to the exisitng list of filter values for the field.
     * <P>
     * @param  in the list of values to add to the filter list
     */ 
    public void addUpdateUserId(Collection in) {
        colUpdateUserId.addAll(in);
    }

    /**
     * Returns the list of values to filter on for the field.
     * <P>
     * @return Collection of filter values
     */
    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }
    
    /**  
     * Sets the type of filter operator to use for the field.
     * <P>
     * @param  op the operator to apply to the field
     */ 
    public void setOpTemplateFileTx(FilterBeanOp op) {
        opTemplateFileTx = op;
    }
    /**  
     * Returns the filter operator to use for the field.
     * <P>
     * @return FilterBeanOp the operator to apply to the field
     */ 
    public FilterBeanOp getOpTemplateFileTx() {
        return opTemplateFileTx;
    }
    /**
     * Adds a value to the list of filter values for the field.
     * <P>
     * @param  in the value to add to the filter list
     */ 
    public void addTemplateFileTx(String in) {
        // Stores the string as given; no trimming or case change is applied.
        colTemplateFileTx.add(in);
    }
    /**
     * Adds a list of values to the exisitng list of filter values for the field.
     * <P>
     * @param  in the list of values to add to the filter list
     */ 
    public void addTemplateFileTx(Collection in) {
        colTemplateFileTx.addAll(in);
    }

    /**
     * Returns the list of values to filter on for the field.
     * <P>
     * @return Collection of filter values
     */
    public Collection getTemplateFileTxParams() {
        return colTemplateFileTx;
    }
    
    /**  
     * Sets the type of filter operator to use for the field.
     * <P>
     * @param  op the operator to apply to the field
     */ 
    public void setOpBcLayoutDefinitionId(FilterBeanOp op) {
        opBcLayoutDefinitionId = op;
    }
    /**  
     * Returns the filter operator to use for the field.
     * <P>
     * @return FilterBeanOp the operator to apply to the field
     */ 
    public FilterBeanOp getOpBcLayoutDefinitionId() {
        return opBcLayoutDefinitionId;
    }
    /**
     * Adds a value to the list of filter values for the field.
     * <P>
     * @param  in the value to add to the filter list
     */ 
    public void addBcLayoutDefinitionId(Long in) {
        colBcLayoutDefinitionId.add(in);
    }
    /**
     * Adds a list of values to the exisitng list of filter values for the field.
     * <P>
     * @param  in the list of values to add to the filter list
     */ 
    public void addBcLayoutDefinitionId(Collection in) {
        colBcLayoutDefinitionId.addAll(in);
    }

    /**
     * Returns the list of values to filter on for the field.
     * <P>
     * @return Collection of filter values
     */
    public Collection getBcLayoutDefinitionIdParams() {
        return colBcLayoutDefinitionId;
    }
    
    
    /**  
     * Resets all filter operators to Equal and clears all filter values.  
     * After calling resetOps, the object is ready for re-use 
     * and can be re-populated with new filer criteria.
     */ 
    public void resetOps() {
        // Each operator is reset together with its value list, so no old operator survives to act
        // on new values.
        opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL;
        // The lists are cleared rather than replaced, so any reference a caller got earlier from a
        // Params getter now sees an empty list.
        colBcLabelUsageDefinitionId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
        colBcLabelTypeId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opTemplateFileTx = FilterBeanOp.IS_EQUAL;
        colTemplateFileTx.clear();
        opBcLayoutDefinitionId = FilterBeanOp.IS_EQUAL;
        colBcLayoutDefinitionId.clear();
    }

    
    /**  
     * Returns a String object that represents the data 
     * in the BcLabelUsageDefinition object.
     * <P>
     * @return String a String that represents the data
     *          values in the BcLabelUsageDefinition
     */ 
    public String toString() {
        StringBuffer sb = new StringBuffer("BcLabelUsageDefinition filter:");
        
        // The key is primitive, so -1 is taken to mean unset. A field also prints when its
        // operator is IS_NULL or IS_NOT_NULL, because those operators filter without a value.
        if ((BcLabelUsageDefinitionId != -1) || opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NULL) 
                || opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcLabelUsageDefinitionId=[");
            sb.append(getBcLabelUsageDefinitionId());
            sb.append("];op=[");
            sb.append(opBcLabelUsageDefinitionId.getOpName());
            sb.append("], ");
        }
        // Object fields count as set when they are non-null. Only the bean's single field value is
        // printed, not the collected filter values.
        if ((EzBuyerId != null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL) 
                || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if ((BcLabelTypeId != null) || opBcLabelTypeId.equals(FilterBeanOp.IS_NULL) 
                || opBcLabelTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcLabelTypeId=[");
            sb.append(getBcLabelTypeId());
            sb.append("];op=[");
            sb.append(opBcLabelTypeId.getOpName());
            sb.append("], ");
        }
        if ((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL) 
                || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if ((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) 
                || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if ((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) 
                || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if ((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) 
                || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if ((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) 
                || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if ((TemplateFileTx != null) || opTemplateFileTx.equals(FilterBeanOp.IS_NULL) 
                || opTemplateFileTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TemplateFileTx=[");
            sb.append(getTemplateFileTx());
            sb.append("];op=[");
            sb.append(opTemplateFileTx.getOpName());
            sb.append("], ");
        }
        if ((BcLayoutDefinitionId != null) || opBcLayoutDefinitionId.equals(FilterBeanOp.IS_NULL) 
                || opBcLayoutDefinitionId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcLayoutDefinitionId=[");
            sb.append(getBcLayoutDefinitionId());
            sb.append("];op=[");
            sb.append(opBcLayoutDefinitionId.getOpName());
            sb.append("], ");
        }
        // The text ends with a trailing comma and space before the final period whenever any field
        // printed. With no fields set, the result is just the prefix followed by a period.
        sb.append('.');
        return sb.toString();
    }
    
    /**
     * Returns whether another object is equal to this object, as decided
     * by BcLabelUsageDefinitionBean.
     * 
     * @return value indicating whether the other object is equal to this object.
     * 
     */
    public boolean equals(Object obj) {
        // Equality comes only from the bean fields; two filters that differ only in operators or
        // value lists still compare equal.
        return super.equals(obj);
    }
    /**
    * Returns a hash code value for this object. 
    * 
    * @return a hash code value for this object. 
    */
    public int hashCode() {
        // Kept consistent with equals by using the same superclass hash, so operators and value
        // lists do not affect it.
        return super.hashCode();
    }
}
