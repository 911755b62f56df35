/*
 * Extends the SC_MASTER_MIX bean into a query filter. The inherited fields hold single comparison
 * values, and each of the seven columns also gets a FilterBeanOp, which starts as IS_EQUAL, plus a
 * list of extra parameter values. Callers choose an operator with the setOp methods, append values
 * with the add methods, and read them back through the get...Params methods. resetOps puts all
 * seven operators back to IS_EQUAL and empties the lists but leaves the inherited values
 * untouched. toString describes only columns that hold a value or a null-test operator, and
 * equality is decided entirely by the superclass.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * FilterBean class implementation
 * @see com.zalvoto.supplyWeb.dao.sc.ScMasterMixBean
 **/
public class  ScMasterMixFilterBean extends ScMasterMixBean {


    /**
     * Every operator starts as IS_EQUAL and goes back to it on resetOps, so a column never has a
     * null operator unless a caller sets one.
     */
    protected FilterBeanOp opScMasterMixId   = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBcLabelDataId   = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId   = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs   = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId   = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs   = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSerialNoTx   = FilterBeanOp.IS_EQUAL;

    /**
     * The lists are raw ArrayLists, so they keep insertion order and duplicates, and nothing
     * checks the element type.
     */
    protected Collection colScMasterMixId = new ArrayList();
    protected Collection colBcLabelDataId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colSerialNoTx = new ArrayList();



    //---------------------------------------------------------
    //      scMasterMixId setter/add/getter
    //---------------------------------------------------------
    public void setOpScMasterMixId(FilterBeanOp op){
        // No check is made on op; a null here would make toString fail when it calls equals on the
        // operator.
        this.opScMasterMixId = op;
    }
    public FilterBeanOp getOpScMasterMixId(){
        return opScMasterMixId;
    }
    /**
     * Boxes the primitive so this list holds only Long objects, just like the Long overload.
     */
    public void addScMasterMixId(long in){
        colScMasterMixId.add(new Long(in));
    }
    public void addScMasterMixId(Long in){
        colScMasterMixId.add(in);
    }
    /**
     * addAll copies the elements in their iteration order; passing a null collection throws
     * NullPointerException.
     */
    public void addScMasterMixId(Collection in){
        colScMasterMixId.addAll(in);
    }
    /**
     * Returns the field itself, not a copy, so changes the caller makes to it change this filter.
     */
    public Collection getScMasterMixIdParams(){
        return colScMasterMixId;
    }

    //---------------------------------------------------------
    //      bcLabelDataId setter/add/getter
    //---------------------------------------------------------
    public void setOpBcLabelDataId(FilterBeanOp op){
        this.opBcLabelDataId = op;
    }
    public FilterBeanOp getOpBcLabelDataId(){
        return opBcLabelDataId;
    }
    public void addBcLabelDataId(Long in){
        colBcLabelDataId.add(in);
    }
    /**
     * Elements are not checked, so any type in the passed collection ends up in the id list.
     */
    public void addBcLabelDataId(Collection in){
        colBcLabelDataId.addAll(in);
    }
    public Collection getBcLabelDataIdParams(){
        return colBcLabelDataId;
    }

    //---------------------------------------------------------
    //      createUserId setter/add/getter
    //---------------------------------------------------------
    public void setOpCreateUserId(FilterBeanOp op){
        this.opCreateUserId = op;
    }
    public FilterBeanOp getOpCreateUserId(){
        return opCreateUserId;
    }
    public void addCreateUserId(Long in){
        colCreateUserId.add(in);
    }
    public void addCreateUserId(Collection in){
        colCreateUserId.addAll(in);
    }
    public Collection getCreateUserIdParams(){
        return colCreateUserId;
    }

    //---------------------------------------------------------
    //      createTs setter/add/getter
    //---------------------------------------------------------
    public void setOpCreateTs(FilterBeanOp op){
        this.opCreateTs = op;
    }
    public FilterBeanOp getOpCreateTs(){
        return opCreateTs;
    }
    /**
     * Timestamp filters collect EzDate objects, unlike the Long lists used for the id columns.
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

    //---------------------------------------------------------
    //      updateUserId setter/add/getter
    //---------------------------------------------------------
    public void setOpUpdateUserId(FilterBeanOp op){
        this.opUpdateUserId = op;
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

    //---------------------------------------------------------
    //      updateTs setter/add/getter
    //---------------------------------------------------------
    public void setOpUpdateTs(FilterBeanOp op){
        this.opUpdateTs = op;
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

    //---------------------------------------------------------
    //      serialNoTx setter/add/getter
    //---------------------------------------------------------
    public void setOpSerialNoTx(FilterBeanOp op){
        this.opSerialNoTx = op;
    }
    public FilterBeanOp getOpSerialNoTx(){
        return opSerialNoTx;
    }
    /**
     * Serial numbers are the only column whose single-value add takes a String.
     */
    public void addSerialNoTx(String in){
        colSerialNoTx.add(in);
    }
    public void addSerialNoTx(Collection in){
        colSerialNoTx.addAll(in);
    }
    public Collection getSerialNoTxParams(){
        return colSerialNoTx;
    }

    /**
    * Reset the operations.
    */
    public void resetOps(){
        // Only the operators and lists are reset. Inherited column values such as ScMasterMixId
        // keep whatever the caller set.
        opScMasterMixId   = FilterBeanOp.IS_EQUAL;
        colScMasterMixId.clear();
        opBcLabelDataId   = FilterBeanOp.IS_EQUAL;
        colBcLabelDataId.clear();
        opCreateUserId   = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs   = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId   = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs   = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opSerialNoTx   = FilterBeanOp.IS_EQUAL;
        colSerialNoTx.clear();

    }
    /**
    * toString representation
    */
    public String toString(){
        // Each column is listed as Name=[value];op=[opName] followed by a comma and space, and the
        // text ends with '.'.
        final StringBuffer sb = new StringBuffer("ScMasterMix filter:");
        // -1 marks an unset key. For example, with ScMasterMixId -1 and the operator IS_EQUAL the
        // column is left out, but switching the operator to IS_NULL makes it appear as
        // ScMasterMixId=[-1].
        if ((this.ScMasterMixId != -1 ) || opScMasterMixId.equals(FilterBeanOp.IS_NULL) || opScMasterMixId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScMasterMixId=[");
            sb.append(getScMasterMixId());
            sb.append("];op=[");
            sb.append(opScMasterMixId.getOpName());
            sb.append("], ");
        }
        // The object columns count as set when they are not null; an IS_NULL or IS_NOT_NULL
        // operator still forces the entry so the null test is shown.
        if ((this.BcLabelDataId != null ) || opBcLabelDataId.equals(FilterBeanOp.IS_NULL) || opBcLabelDataId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcLabelDataId=[");
            sb.append(getBcLabelDataId());
            sb.append("];op=[");
            sb.append(opBcLabelDataId.getOpName());
            sb.append("], ");
        }
        if ((this.CreateUserId != null ) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if ((this.CreateTs != null ) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if ((this.UpdateUserId != null ) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if ((this.UpdateTs != null ) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if ((this.SerialNoTx != null ) || opSerialNoTx.equals(FilterBeanOp.IS_NULL) || opSerialNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SerialNoTx=[");
            sb.append(getSerialNoTx());
            sb.append("];op=[");
            sb.append(opSerialNoTx.getOpName());
            sb.append("], ");
        }
        // With only SerialNoTx set, the result reads ScMasterMix
        // filter:SerialNoTx=[value];op=[name], . with the trailing separator before the period.
        sb.append('.');

        return sb.toString();
    }

    public boolean equals(final Object obj)
    {
        // The operators and parameter lists play no part in equality, so two filters that differ
        // only in those still compare as equal.
        return super.equals(obj);
    }

    public int hashCode() {
        // Delegated like equals, which keeps the hash consistent with the inherited equality.
        return super.hashCode();
    }
}
