/*
 * Holds filter criteria for the authorized-by view. Each column takes a single value through the
 * inherited bean field, extra values through a collection, and an operator that defaults to
 * IS_EQUAL. The DAO reads the value, the collection and the operator of each column when it builds
 * the where clause and binds its parameters.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class UiFilterPfAuthorizedbyViewFilterBean extends UiFilterPfAuthorizedbyViewBean {

    protected FilterBeanOp opAuthorizedByTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    /**
     * add methods only append, so duplicates are kept, and getters hand back the live collection.
     */
    protected Collection colAuthorizedByTx = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();

    public void setOpAuthorizedByTx(FilterBeanOp op) {
        opAuthorizedByTx = op;
    }

    public FilterBeanOp getOpAuthorizedByTx() {
        return opAuthorizedByTx;
    }

    public void addAuthorizedByTx(String in) {
        colAuthorizedByTx.add(in);
    }

    public void addAuthorizedByTx(Collection in) {
        colAuthorizedByTx.addAll(in);
    }

    public Collection getAuthorizedByTxParams() {
        return colAuthorizedByTx;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    /**
     * Clears operators and collections but leaves the inherited single values, so a value set
     * earlier still filters.
     */
    public void resetOps() {
        opAuthorizedByTx = FilterBeanOp.IS_EQUAL;
        colAuthorizedByTx.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
    }

    /**
     * A column is listed when its single value is set or its operator is IS_NULL or IS_NOT_NULL;
     * collection values never appear. With no single values and equal operators the text is
     * "UiFilterPfAuthorizedbyView filter:.".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("UiFilterPfAuthorizedbyView filter:");
        if (AuthorizedByTx != null || opAuthorizedByTx.equals(FilterBeanOp.IS_NULL) || opAuthorizedByTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AuthorizedByTx=[");
            sb.append(getAuthorizedByTx());
            sb.append("];op=[");
            sb.append(opAuthorizedByTx.getOpName());
            sb.append("], ");
        }
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality and hash code come from the parent bean; the operator and collection fields of this
     * class are not compared here.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }

}
