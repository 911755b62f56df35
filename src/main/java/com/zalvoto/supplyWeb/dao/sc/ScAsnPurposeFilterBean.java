/*
 * Holds search criteria for ASN purpose records. It adds to the single values inherited from
 * ScAsnPurposeBean: each of six searchable fields gets a comparison operator and a list of extra
 * parameter values. Callers pick an operator with a setOp... method and append values with the
 * add... overloads. Readers get them back through getOp... and get...Params. resetOps returns
 * every operator and list to its starting state, so the same instance can be filled again for
 * another search.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class ScAsnPurposeFilterBean extends ScAsnPurposeBean {

   
    /**
     * Every operator starts as IS_EQUAL, the same value resetOps restores, so a caller only needs
     * a setOp... call to compare in some other way.
     */
    protected FilterBeanOp opScAsnPurposeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnPurposeTxTcd = FilterBeanOp.IS_EQUAL;

   
    /**
     * Parameter lists start empty and are raw Collections. Their element type follows the matching
     * add overloads: Long for ids and codes, EzDate for time stamps.
     */
    protected Collection colScAsnPurposeId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colAsnPurposeTxTcd = new ArrayList();

    

    //searchField: ScAsnPurposeId
    public void setOpScAsnPurposeId(FilterBeanOp op) {
        opScAsnPurposeId = op;
    }

    public FilterBeanOp getOpScAsnPurposeId() {
        return opScAsnPurposeId;
    }

    /**
     * Only this id has a primitive overload. The value is boxed into a Long, so the list holds the
     * same type that the Long overload adds.
     */
    public void addScAsnPurposeId(long in) {
        colScAsnPurposeId.add(new Long(in));
    }

    public void addScAsnPurposeId(Long in) {
        colScAsnPurposeId.add(in);
    }

    /**
     * Copies the elements in with ArrayList.addAll. That call throws NullPointerException for a
     * null argument, while the single-value overloads accept null.
     */
    public void addScAsnPurposeId(Collection in) {
        colScAsnPurposeId.addAll(in);
    }

    /**
     * Returns the live list, not a copy, so anything the caller adds or removes changes this
     * filter, and a later resetOps empties it.
     */
    public Collection getScAsnPurposeIdParams() {
        return colScAsnPurposeId;
    }


    //searchField: CreateUserId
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


    //searchField: CreateTs
    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /**
     * Time-stamp fields take EzDate values, not Long.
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


    //searchField: UpdateUserId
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


    //searchField: UpdateTs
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


    //searchField: AsnPurposeTxTcd
    public void setOpAsnPurposeTxTcd(FilterBeanOp op) {
        opAsnPurposeTxTcd = op;
    }

    public FilterBeanOp getOpAsnPurposeTxTcd() {
        return opAsnPurposeTxTcd;
    }

    public void addAsnPurposeTxTcd(Long in) {
        colAsnPurposeTxTcd.add(in);
    }

    public void addAsnPurposeTxTcd(Collection in) {
        colAsnPurposeTxTcd.addAll(in);
    }

    public Collection getAsnPurposeTxTcdParams() {
        return colAsnPurposeTxTcd;
    }


    /**
     * Clears each list in place instead of replacing it, so a reference obtained earlier from a
     * get...Params method is also seen empty. The inherited single values are left untouched.
     */
    public void resetOps() {
        opScAsnPurposeId = FilterBeanOp.IS_EQUAL;
        colScAsnPurposeId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opAsnPurposeTxTcd = FilterBeanOp.IS_EQUAL;
        colAsnPurposeTxTcd.clear();

    }

    /**
     * Lists a field only when its inherited value is set or its operator is IS_NULL or
     * IS_NOT_NULL, which need no value. The parameter lists are never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ScAsnPurpose filter:");

        // The id is a primitive, so -1L counts as unset here. The other five fields are objects
        // and count as unset when null.
        if (ScAsnPurposeId != -1L || opScAsnPurposeId.equals(FilterBeanOp.IS_NULL) || opScAsnPurposeId.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("ScAsnPurposeId=[");
           sb.append(getScAsnPurposeId());
           sb.append("];op=[");
           sb.append(opScAsnPurposeId.getOpName());
           sb.append("], ");
        }

        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("CreateUserId=[");
           sb.append(getCreateUserId());
           sb.append("];op=[");
           sb.append(opCreateUserId.getOpName());
           sb.append("], ");
        }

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

        if (AsnPurposeTxTcd != null || opAsnPurposeTxTcd.equals(FilterBeanOp.IS_NULL) || opAsnPurposeTxTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("AsnPurposeTxTcd=[");
           sb.append(getAsnPurposeTxTcd());
           sb.append("];op=[");
           sb.append(opAsnPurposeTxTcd.getOpName());
           sb.append("], ");
        }

        // The period is appended after the last ", " separator. With only CreateUserId set the
        // text reads "ScAsnPurpose filter:CreateUserId=[...];op=[...], ." and with nothing set it
        // is "ScAsnPurpose filter:.".
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality and hash come from the inherited bean. This class's own operators and lists play no
     * part in these overrides.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
