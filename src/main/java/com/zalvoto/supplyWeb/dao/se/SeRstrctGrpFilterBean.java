package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 *
 * Filter bean for SE_RSTRCT_GRP
 *
 */
public class SeRstrctGrpFilterBean extends SeRstrctGrpBean {
    /**
     * Each operator starts as IS_EQUAL, so a filter that only adds values compares by equality
     * unless a setter changes it.
     */
    protected FilterBeanOp opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRstrctGrpNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRstrctGrpTx = FilterBeanOp.IS_EQUAL;

    /**
     * Each column keeps its own list of WHERE parameters, and the lists start empty. Adding the
     * same value twice stores it twice, because ArrayList does not remove duplicates.
     */
    protected Collection colSeRstrctGrpId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colRstrctGrpNm = new ArrayList();
    protected Collection colRstrctGrpTx = new ArrayList();


    /**
     * Every operator and parameter list is set by the field initializers, so a new filter matches
     * resetOps() with nothing added.
     */
    public SeRstrctGrpFilterBean() {
    }


    // SE_RSTRCT_GRP_ID
        /**
    * Set the filter operator to be used against the _this_ structure's SeRstrctGrpId value
    *
    * @param op
    */
    public void setOpSeRstrctGrpId(FilterBeanOp op) {
        opSeRstrctGrpId = op;
    }

    /**
     * @return the operator set by setOpSeRstrctGrpId()
     */
    public FilterBeanOp getOpSeRstrctGrpId() {
        return opSeRstrctGrpId;
    }

    /**
     * Add an SeRstrctGrpId value to be used as parameter in the WHERE clause
     * NOTE: use the operator setter first
     * @see setOpSeRstrctGrpId
     *
     * @param in Long
     */
    public void addSeRstrctGrpId(long in) {
        // The primitive overload boxes the value, so this list holds only Long objects, the same
        // as the Long overload puts in.
        colSeRstrctGrpId.add(new Long(in));
    }
    /**
     * A null argument is stored as given. These methods never check for null.
     */
    public void addSeRstrctGrpId(Long in) {
        colSeRstrctGrpId.add(in);
    }
    /**
     * The elements are copied into this filter's list, but they are not checked. The caller must
     * pass Long values for this column.
     */
    public void addSeRstrctGrpId(Collection in) {
        colSeRstrctGrpId.addAll(in);
    }

    /**
     * @return the Collection of parameters to be used in the WHERE clause
     * in this instance, the collection and the parameters it contains are of type Long.
     */
    public Collection getSeRstrctGrpIdParams() {
        // This returns the live list and not a copy, so changes the caller makes show up in later
        // queries built from this filter.
        return colSeRstrctGrpId;
    }

    // EZ_BUYER_ID
    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }
    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }
    /**
     * EZ_BUYER_ID has no primitive overload, so callers must box the value themselves.
     */
    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }
    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }
    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }
    // EZ_SUPPLIER_ID
    public void setOpEzSupplierId(FilterBeanOp op) {
        opEzSupplierId = op;
    }
    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }
    public void addEzSupplierId(Long in) {
        colEzSupplierId.add(in);
    }
    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }
    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }

    // CREATE_USER_ID
    /**
    * Set the filter operator to be used against the _this_ structure's CreateUserId value
    *
    * @param op
    */
    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
    }
    
    /**
    * @return the operator set by setOpCreateUserId()
    */
    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }
    
    public void addCreateUserId(Long in) {
        colCreateUserId.add(in);
    }
    public void addCreateUserId(Collection in) {
        colCreateUserId.addAll(in);
    }
    
    /**
    * @return the Collection of parameters to be used in the WHERE clause
    * in this instance, the collection and the parameters it contains are of type Long.
    */
    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }

    // CREATE_TS
    /**
    * Set the filter operator to be used against the _this_ structure's CreateTs value
    *
    * @param op
    */
    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }
    
    /**
    * @return the operator set by setOpCreateTs()
    */
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }
    
    /**
     * Timestamp parameters are EzDate objects, unlike the Long id columns.
     */
    public void addCreateTs(EzDate in) {
        colCreateTs.add(in);
    }
    /**
     * Nothing checks the element types. A collection of other date types goes in as it is.
     */
    public void addCreateTs(Collection in) {
        colCreateTs.addAll(in);
    }
    
    /**
    * @return the Collection of parameters to be used in the WHERE clause
    * in this instance, the collection and the parameters it contains are of type EzDate.
    */
    public Collection getCreateTsParams() {
        return colCreateTs;
    }

    // UPDATE_USER_ID
    /**
    * Set the filter operator to be used against the _this_ structure's UpdateUserId value
    *
    * @param op
    */
    public void setOpUpdateUserId(FilterBeanOp op) {
        opUpdateUserId = op;
    }
    
    /**
    * @return the operator set by setOpUpdateUserId()
    */
    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }
    
    public void addUpdateUserId(Long in) {
        colUpdateUserId.add(in);
    }
    public void addUpdateUserId(Collection in) {
        colUpdateUserId.addAll(in);
    }
    
    /**
    * @return the Collection of parameters to be used in the WHERE clause
    * in this instance, the collection and the parameters it contains are of type Long.
    */
    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }

    // UPDATE_TS
    /**
    * Set the filter operator to be used against the _this_ structure's UpdateTs value
    *
    * @param op
    */
    public void setOpUpdateTs(FilterBeanOp op) {
        opUpdateTs = op;
    }
    
    /**
    * @return the operator set by setOpUpdateTs()
    */
    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }
    
    public void addUpdateTs(EzDate in) {
        colUpdateTs.add(in);
    }
    public void addUpdateTs(Collection in) {
        colUpdateTs.addAll(in);
    }
    
    /**
    * @return the Collection of parameters to be used in the WHERE clause
    * in this instance, the collection and the parameters it contains are of type EzDate.
    */
    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }

    // RSTRCT_GRP_NM
    /**
    * Set the filter operator to be used against the _this_ structure's RstrctGrpNm value
    *
    * @param op
    */
    public void setOpRstrctGrpNm(FilterBeanOp op) {
        opRstrctGrpNm = op;
    }
    
    /**
    * @return the operator set by setOpRstrctGrpNm()
    */
    public FilterBeanOp getOpRstrctGrpNm() {
        return opRstrctGrpNm;
    }
    
    /**
     * Name values are kept as String. Any quoting for SQL is not done here.
     */
    public void addRstrctGrpNm(String in) {
        colRstrctGrpNm.add(in);
    }
    public void addRstrctGrpNm(Collection in) {
        colRstrctGrpNm.addAll(in);
    }
    
    /**
    * @return the Collection of parameters to be used in the WHERE clause
    * in this instance, the collection and the parameters it contains are of type String.
    */
    public Collection getRstrctGrpNmParams() {
        return colRstrctGrpNm;
    }

    // RSTRCT_GRP_TX
    /**
    * Set the filter operator to be used against the _this_ structure's RstrctGrpTx value
    *
    * @param op
    */
    public void setOpRstrctGrpTx(FilterBeanOp op) {
        opRstrctGrpTx = op;
    }
    
    /**
    * @return the operator set by setOpRstrctGrpTx()
    */
    public FilterBeanOp getOpRstrctGrpTx() {
        return opRstrctGrpTx;
    }
    
    public void addRstrctGrpTx(String in) {
        colRstrctGrpTx.add(in);
    }
    public void addRstrctGrpTx(Collection in) {
        colRstrctGrpTx.addAll(in);
    }
    
    /**
    * @return the Collection of parameters to be used in the WHERE clause
    * in this instance, the collection and the parameters it contains are of type String.
    */
    public Collection getRstrctGrpTxParams() {
        return colRstrctGrpTx;
    }

    /**
     * Resets all field operators to the default IS EQUAL
     * and clears the collection of parameters to be used.
      */
    public void resetOps() {
        // Each operator is reset and its list is cleared in pairs, so no column keeps a
        // non-default operator with no values or old values with a new operator. The lists are
        // cleared in place, so any reference taken earlier from a get...Params() call becomes
        // empty too.
        opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
        colSeRstrctGrpId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opRstrctGrpNm = FilterBeanOp.IS_EQUAL;
        colRstrctGrpNm.clear();
        opRstrctGrpTx = FilterBeanOp.IS_EQUAL;
        colRstrctGrpTx.clear();
    }


    /**
     * A column is listed when its inherited value is set, or when its operator is IS_NULL or
     * IS_NOT_NULL, because those two need no value. The parameter collections are never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("SeRstrctGrp filter:");
                // SE_RSTRCT_GRP_ID
                if ((SeRstrctGrpId != -1) ||
                       opSeRstrctGrpId.equals(FilterBeanOp.IS_NULL) ||
                       opSeRstrctGrpId.equals(FilterBeanOp.IS_NOT_NULL)) {
                    sb.append("SeRstrctGrpId=[");
                    sb.append(getSeRstrctGrpId());
                    sb.append("];op=[");
                    sb.append(opSeRstrctGrpId.getOpName());
                    sb.append("], ");
                }
        
                // EZ_BUYER_ID
                if ((EzBuyerId != null) ||
                          opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
                          opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
                       sb.append("EzBuyerId=[");
                       sb.append(getEzBuyerId());
                    sb.append("];op=[");
                    sb.append(opEzBuyerId.getOpName());
                    sb.append("], ");
                }
        
                // EZ_SUPPLIER_ID
                if ((EzSupplierId != null) ||
                          opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
                          opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
                       sb.append("EzSupplierId=[");
                       sb.append(getEzSupplierId());
                    sb.append("];op=[");
                    sb.append(opEzSupplierId.getOpName());
                    sb.append("], ");
                }
        
                // CREATE_USER_ID
                if ((CreateUserId != null) ||
                          opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
                          opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
                    sb.append("CreateUserId=[");
                    sb.append(getCreateUserId());
                    sb.append("];op=[");
                    sb.append(opCreateUserId.getOpName());
                    sb.append("], ");
                }
        
                // CREATE_TS
                if ((CreateTs != null) ||
                          opCreateTs.equals(FilterBeanOp.IS_NULL) ||
                          opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
                    sb.append("CreateTs=[");
                    sb.append(getCreateTs());
                    sb.append("];op=[");
                    sb.append(opCreateTs.getOpName());
                    sb.append("], ");
                }
        
                // UPDATE_USER_ID
                if ((UpdateUserId != null) ||
                          opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
                          opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
                    sb.append("UpdateUserId=[");
                    sb.append(getUpdateUserId());
                    sb.append("];op=[");
                    sb.append(opUpdateUserId.getOpName());
                    sb.append("], ");
                }
        
                // UPDATE_TS
                if ((UpdateTs != null) ||
                          opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
                          opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
                    sb.append("UpdateTs=[");
                    sb.append(getUpdateTs());
                    sb.append("];op=[");
                    sb.append(opUpdateTs.getOpName());
                    sb.append("], ");
                }
        
                // RSTRCT_GRP_NM
                if ((RstrctGrpNm != null) ||
                          opRstrctGrpNm.equals(FilterBeanOp.IS_NULL) ||
                          opRstrctGrpNm.equals(FilterBeanOp.IS_NOT_NULL)) {
                    sb.append("RstrctGrpNm=[");
                    sb.append(getRstrctGrpNm());
                    sb.append("];op=[");
                    sb.append(opRstrctGrpNm.getOpName());
                    sb.append("], ");
                }
        
                // RSTRCT_GRP_TX
                if ((RstrctGrpTx != null) ||
                          opRstrctGrpTx.equals(FilterBeanOp.IS_NULL) ||
                          opRstrctGrpTx.equals(FilterBeanOp.IS_NOT_NULL)) {
                    sb.append("RstrctGrpTx=[");
                    sb.append(getRstrctGrpTx());
                    sb.append("];op=[");
                    sb.append(opRstrctGrpTx.getOpName());
                    sb.append("], ");
                }
                // Every included field ends with ", ", so the text always ends with a period, for
                // example "SeRstrctGrpId=[5];op=[...], ." An empty filter gives "SeRstrctGrp
                // filter:."
                sb.append('.');
        return sb.toString();
        }

        /**
         * Operators and parameter lists are not compared here, so two filters with equal inherited
         * values are equal even when their criteria differ.
         */
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        /**
         * This stays in step with equals by using only the inherited state.
         */
        public int hashCode() {
            return super.hashCode();
        }
}
