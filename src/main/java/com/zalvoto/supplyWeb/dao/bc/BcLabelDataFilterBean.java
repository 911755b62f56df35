/*
 * Describes a query filter over BC_LABEL_DATA rows. It extends the row bean, so each column's
 * single comparison value lives in the inherited field, and it adds, for each of the eleven
 * columns, a comparison operator and a list of extra values. A caller sets bean values, adds list
 * values and sets operators. Readers then use the getOp and Params getters to pick the operator
 * and the values for each column. The operators and lists are mutable state that lasts for the
 * life of the bean, so resetOps must run before a bean is reused for a different query.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is used as a filter for BcLabelData objects, and contains
 * comparison operators and the many values for the IN list.
 * Values from this class are pulled out by the
 * foundation classes and used to compose the SQL "where" clause.
 *
 */
public class BcLabelDataFilterBean extends BcLabelDataBean
{
    /**
     * Every operator starts as IS_EQUAL, so a column whose inherited value is set is compared for
     * equality unless a setOp call changes it; resetOps restores this same default.
     */
    protected FilterBeanOp opBcLabelDataId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSerialNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTemplateFileTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLabelDataXmlBt = FilterBeanOp.IS_EQUAL;
    /**
     * Each list starts empty and is an ArrayList, so values keep the order they were added in and
     * duplicates are kept; adding 5, 5 leaves two entries.
     */
    protected Collection colBcLabelDataId = new ArrayList();
    protected Collection colBcLabelTypeId = new ArrayList();
    protected Collection colEzFacilitySupplierId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colSerialNo = new ArrayList();
    protected Collection colShipperIdTx = new ArrayList();
    protected Collection colTemplateFileTx = new ArrayList();
    protected Collection colLabelDataXmlBt = new ArrayList();

    /**
     * The operator is stored as given with no null check; a null op later makes toString throw
     * NullPointerException when it calls equals on it.
     */
    public void setOpBcLabelDataId(FilterBeanOp op) { this.opBcLabelDataId = op; }
    public FilterBeanOp getOpBcLabelDataId() { return this.opBcLabelDataId; }
    /**
     * Only this column has a primitive long overload, which boxes the value into a Long; every
     * other Long column accepts only Long, so Long and long callers end up in the same list.
     */
    public void addBcLabelDataId(long sn) { this.colBcLabelDataId.add(new Long(sn)); }
    public void addBcLabelDataId(Long sn) { this.colBcLabelDataId.add(sn); }
    /**
     * addAll copies the elements present at call time, so later changes to col are not seen; a
     * null col throws NullPointerException from ArrayList.addAll.
     */
    public void addBcLabelDataId(Collection col) { this.colBcLabelDataId.addAll(col); }
    /**
     * Returns the live list, not a copy, so anything a caller adds to or removes from it changes
     * this filter.
     */
    public Collection getBcLabelDataIdParams() { return colBcLabelDataId; }
    public void setOpBcLabelTypeId(FilterBeanOp op) { this.opBcLabelTypeId = op; }
    public FilterBeanOp getOpBcLabelTypeId() { return this.opBcLabelTypeId; }
    public void addBcLabelTypeId(Long sn) { this.colBcLabelTypeId.add(sn); }
    public void addBcLabelTypeId(Collection col) { this.colBcLabelTypeId.addAll(col); }
    public Collection getBcLabelTypeIdParams() { return colBcLabelTypeId; }
    public void setOpEzFacilitySupplierId(FilterBeanOp op) { this.opEzFacilitySupplierId = op; }
    public FilterBeanOp getOpEzFacilitySupplierId() { return this.opEzFacilitySupplierId; }
    public void addEzFacilitySupplierId(Long sn) { this.colEzFacilitySupplierId.add(sn); }
    public void addEzFacilitySupplierId(Collection col) { this.colEzFacilitySupplierId.addAll(col); }
    public Collection getEzFacilitySupplierIdParams() { return colEzFacilitySupplierId; }
    public void setOpCreateTs(FilterBeanOp op) { this.opCreateTs = op; }
    public FilterBeanOp getOpCreateTs() { return this.opCreateTs; }
    /**
     * The timestamp columns take EzDate values, matching the type of the inherited CreateTs field.
     */
    public void addCreateTs(EzDate sn) { this.colCreateTs.add(sn); }
    public void addCreateTs(Collection col) { this.colCreateTs.addAll(col); }
    public Collection getCreateTsParams() { return colCreateTs; }
    public void setOpCreateUserId(FilterBeanOp op) { this.opCreateUserId = op; }
    public FilterBeanOp getOpCreateUserId() { return this.opCreateUserId; }
    public void addCreateUserId(Long sn) { this.colCreateUserId.add(sn); }
    public void addCreateUserId(Collection col) { this.colCreateUserId.addAll(col); }
    public Collection getCreateUserIdParams() { return colCreateUserId; }
    public void setOpUpdateTs(FilterBeanOp op) { this.opUpdateTs = op; }
    public FilterBeanOp getOpUpdateTs() { return this.opUpdateTs; }
    public void addUpdateTs(EzDate sn) { this.colUpdateTs.add(sn); }
    public void addUpdateTs(Collection col) { this.colUpdateTs.addAll(col); }
    public Collection getUpdateTsParams() { return colUpdateTs; }
    public void setOpUpdateUserId(FilterBeanOp op) { this.opUpdateUserId = op; }
    public FilterBeanOp getOpUpdateUserId() { return this.opUpdateUserId; }
    public void addUpdateUserId(Long sn) { this.colUpdateUserId.add(sn); }
    public void addUpdateUserId(Collection col) { this.colUpdateUserId.addAll(col); }
    public Collection getUpdateUserIdParams() { return colUpdateUserId; }
    public void setOpSerialNo(FilterBeanOp op) { this.opSerialNo = op; }
    public FilterBeanOp getOpSerialNo() { return this.opSerialNo; }
    /**
     * SerialNo values are Long, like the id columns, so no long overload exists and callers must
     * box the value.
     */
    public void addSerialNo(Long sn) { this.colSerialNo.add(sn); }
    public void addSerialNo(Collection col) { this.colSerialNo.addAll(col); }
    public Collection getSerialNoParams() { return colSerialNo; }
    public void setOpShipperIdTx(FilterBeanOp op) { this.opShipperIdTx = op; }
    public FilterBeanOp getOpShipperIdTx() { return this.opShipperIdTx; }
    /**
     * The text columns take String values; nothing here trims or validates them.
     */
    public void addShipperIdTx(String sn) { this.colShipperIdTx.add(sn); }
    public void addShipperIdTx(Collection col) { this.colShipperIdTx.addAll(col); }
    public Collection getShipperIdTxParams() { return colShipperIdTx; }
    public void setOpTemplateFileTx(FilterBeanOp op) { this.opTemplateFileTx = op; }
    public FilterBeanOp getOpTemplateFileTx() { return this.opTemplateFileTx; }
    public void addTemplateFileTx(String sn) { this.colTemplateFileTx.add(sn); }
    public void addTemplateFileTx(Collection col) { this.colTemplateFileTx.addAll(col); }
    public Collection getTemplateFileTxParams() { return colTemplateFileTx; }
    public void setOpLabelDataXmlBt(FilterBeanOp op) { this.opLabelDataXmlBt = op; }
    public FilterBeanOp getOpLabelDataXmlBt() { return this.opLabelDataXmlBt; }
    /**
     * LabelDataXmlBt values are Strings here as well, kept as given.
     */
    public void addLabelDataXmlBt(String sn) { this.colLabelDataXmlBt.add(sn); }
    public void addLabelDataXmlBt(Collection col) { this.colLabelDataXmlBt.addAll(col); }
    public Collection getLabelDataXmlBtParams() { return colLabelDataXmlBt; }

    /**
     * Resets all the FilterBeanOps to IS_EQUAL and clears their filter lists.
     * Make sure to do this if you use the same bean for different kinds of filters.
     */
    public void resetOps() {
        // Only operators and lists are reset; inherited bean values such as BcLabelDataId or
        // SerialNo keep whatever was set, so they still take part in toString and in super's
        // equality after a reset.
        opBcLabelDataId = FilterBeanOp.IS_EQUAL; colBcLabelDataId.clear();
        opBcLabelTypeId = FilterBeanOp.IS_EQUAL; colBcLabelTypeId.clear();
        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL; colEzFacilitySupplierId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL; colCreateTs.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL; colCreateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL; colUpdateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL; colUpdateUserId.clear();
        opSerialNo = FilterBeanOp.IS_EQUAL; colSerialNo.clear();
        opShipperIdTx = FilterBeanOp.IS_EQUAL; colShipperIdTx.clear();
        opTemplateFileTx = FilterBeanOp.IS_EQUAL; colTemplateFileTx.clear();
        opLabelDataXmlBt = FilterBeanOp.IS_EQUAL; colLabelDataXmlBt.clear();
    }

    /**
     * @return a descriptive message about this
     * object, suitable for writing to a log file.
     */
    public String toString() {
        // The list values are never printed; only the inherited single value and the operator of
        // each column appear.
        StringBuffer sb = new StringBuffer("BcLabelData filter:");
        // BcLabelDataId uses -1 as its unset marker rather than null, so it is shown when it
        // differs from -1. It is also shown for IS_NULL or IS_NOT_NULL, which need no value. With
        // the id left at -1 and the operator IS_NULL, the output holds "BcLabelDataId=[-1];op=["
        // followed by that operator's name.
        if ((!(BcLabelDataId == -1)) || opBcLabelDataId.equals(FilterBeanOp.IS_NULL) || opBcLabelDataId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcLabelDataId=[");
            sb.append(getBcLabelDataId());
            sb.append("];op=[");
            sb.append(opBcLabelDataId.getOpName());
            sb.append("], ");
        }
        // The object-typed columns test for null instead of -1. A column with a null value and the
        // default IS_EQUAL operator is left out of the text entirely.
        if ((!(BcLabelTypeId == null)) || opBcLabelTypeId.equals(FilterBeanOp.IS_NULL) || opBcLabelTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcLabelTypeId=[");
            sb.append(getBcLabelTypeId());
            sb.append("];op=[");
            sb.append(opBcLabelTypeId.getOpName());
            sb.append("], ");
        }
        if ((!(EzFacilitySupplierId == null)) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilitySupplierId=[");
            sb.append(getEzFacilitySupplierId());
            sb.append("];op=[");
            sb.append(opEzFacilitySupplierId.getOpName());
            sb.append("], ");
        }
        if ((!(CreateTs == null)) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if ((!(CreateUserId == null)) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if ((!(UpdateTs == null)) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if ((!(UpdateUserId == null)) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if ((!(SerialNo == null)) || opSerialNo.equals(FilterBeanOp.IS_NULL) || opSerialNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SerialNo=[");
            sb.append(getSerialNo());
            sb.append("];op=[");
            sb.append(opSerialNo.getOpName());
            sb.append("], ");
        }
        if ((!(ShipperIdTx == null)) || opShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipperIdTx=[");
            sb.append(getShipperIdTx());
            sb.append("];op=[");
            sb.append(opShipperIdTx.getOpName());
            sb.append("], ");
        }
        if ((!(TemplateFileTx == null)) || opTemplateFileTx.equals(FilterBeanOp.IS_NULL) || opTemplateFileTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TemplateFileTx=[");
            sb.append(getTemplateFileTx());
            sb.append("];op=[");
            sb.append(opTemplateFileTx.getOpName());
            sb.append("], ");
        }
        // The XML column is appended whole, with no truncation, so a large value makes the log
        // line equally large.
        if ((!(LabelDataXmlBt == null)) || opLabelDataXmlBt.equals(FilterBeanOp.IS_NULL) || opLabelDataXmlBt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("LabelDataXmlBt=[");
            sb.append(getLabelDataXmlBt());
            sb.append("];op=[");
            sb.append(opLabelDataXmlBt.getOpName());
            sb.append("], ");
        }
        // Every included column ends with ", ", so the text ends with ", ." when any column is
        // shown, and is just "BcLabelData filter:." when none is.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates to the bean's equality.
     */
    public boolean equals(Object obj) {
        // None of the operator or list fields declared here are read, so two filters with equal
        // bean values but different operators or lists compare as equal.
        return super.equals(obj);
    }

    /**
     * @return a hash code for this object.
     */
    public int hashCode() {
        // Kept in step with equals, so the operators and lists never affect the hash either, and
        // equal filters hash alike.
        return super.hashCode();
    }
}  // end class BcLabelDataFilterBean
