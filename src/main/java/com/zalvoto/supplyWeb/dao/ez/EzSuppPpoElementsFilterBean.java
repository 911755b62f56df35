/*
 * Holds filter criteria for EzSuppPpoElements records on top of the inherited single-value bean
 * fields. Each of twelve columns gets a FilterBeanOp, which starts as IS_EQUAL, and an ArrayList
 * of parameter values. Callers fill the lists through the add overloads and read them back through
 * the get...Params methods. resetOps returns every column to that starting state. toString
 * describes the filter from the inherited values and the ops, not from the lists. The ops and
 * lists are plain mutable fields with no synchronization, and equals and hashCode do not look at
 * them.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzSuppPpoElementsFilterBean extends EzSuppPpoElementsBean {

    /**
     * One operator per column, each starting as IS_EQUAL; resetOps puts every one back to
     * IS_EQUAL, so a new bean and a reset bean carry the same operators.
     */
    protected FilterBeanOp opEzSuppPpoElementsId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerPrefsId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartNegotiableYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceNegotiableYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opQtyNegotiableYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReqDtNegotiableYn = FilterBeanOp.IS_EQUAL;

    /**
     * One parameter list per column, each starting empty. The add methods only append, so a value
     * added twice stays in the list twice. The get...Params methods return these same lists rather
     * than copies, so changes a caller makes to a returned list show up in the bean.
     */
    protected Collection colEzSuppPpoElementsId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzBuyerPrefsId = new ArrayList();
    protected Collection colEzFacilitySupplierId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colPartNegotiableYn = new ArrayList();
    protected Collection colPriceNegotiableYn = new ArrayList();
    protected Collection colQtyNegotiableYn = new ArrayList();
    protected Collection colReqDtNegotiableYn = new ArrayList();

    /**
     * The field initializers already supply the IS_EQUAL ops and the empty lists, so the
     * constructor only needs the superclass setup.
     */
    public EzSuppPpoElementsFilterBean() {
        super();
    }

    /**
     * A null op is stored without a check. toString then throws NullPointerException when it
     * reaches this column, either on the equals call or on getOpName, until a non-null op or
     * resetOps replaces it.
     */
    public void setOpEzSuppPpoElementsId(FilterBeanOp op) {
        this.opEzSuppPpoElementsId = op;
        return;
    }

    public FilterBeanOp getOpEzSuppPpoElementsId() {
        return this.opEzSuppPpoElementsId;
    }

    /**
     * Boxes the primitive into a Long before appending. Only this column has a primitive overload;
     * the other ID columns accept a Long object.
     */
    public void addEzSuppPpoElementsId(long in) {
        this.colEzSuppPpoElementsId.add(new Long(in));
        return;
    }

    public void addEzSuppPpoElementsId(Long in) {
        this.colEzSuppPpoElementsId.add(in);
        return;
    }

    /**
     * Appends the elements of in, in its iteration order. A null collection makes ArrayList.addAll
     * throw NullPointerException. Because the collection is raw, elements of any type are accepted
     * without a check.
     */
    public void addEzSuppPpoElementsId(Collection in) {
        this.colEzSuppPpoElementsId.addAll(in);
        return;
    }

    /**
     * Returns the live list, which stays empty until something is added.
     */
    public Collection getEzSuppPpoElementsIdParams() {
        return this.colEzSuppPpoElementsId;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
        return;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return this.opEzBuyerId;
    }

    /**
     * A null Long is appended like any other value, because ArrayList accepts nulls.
     */
    public void addEzBuyerId(Long in) {
        this.colEzBuyerId.add(in);
        return;
    }

    public void addEzBuyerId(Collection in) {
        this.colEzBuyerId.addAll(in);
        return;
    }

    public Collection getEzBuyerIdParams() {
        return this.colEzBuyerId;
    }

    public void setOpEzBuyerPrefsId(FilterBeanOp op) {
        this.opEzBuyerPrefsId = op;
        return;
    }

    public FilterBeanOp getOpEzBuyerPrefsId() {
        return this.opEzBuyerPrefsId;
    }

    public void addEzBuyerPrefsId(Long in) {
        this.colEzBuyerPrefsId.add(in);
        return;
    }

    public void addEzBuyerPrefsId(Collection in) {
        this.colEzBuyerPrefsId.addAll(in);
        return;
    }

    public Collection getEzBuyerPrefsIdParams() {
        return this.colEzBuyerPrefsId;
    }

    public void setOpEzFacilitySupplierId(FilterBeanOp op) {
        this.opEzFacilitySupplierId = op;
        return;
    }

    public FilterBeanOp getOpEzFacilitySupplierId() {
        return this.opEzFacilitySupplierId;
    }

    public void addEzFacilitySupplierId(Long in) {
        this.colEzFacilitySupplierId.add(in);
        return;
    }

    public void addEzFacilitySupplierId(Collection in) {
        this.colEzFacilitySupplierId.addAll(in);
        return;
    }

    public Collection getEzFacilitySupplierIdParams() {
        return this.colEzFacilitySupplierId;
    }

    public void setOpCreateUserId(FilterBeanOp op) {
        this.opCreateUserId = op;
        return;
    }

    public FilterBeanOp getOpCreateUserId() {
        return this.opCreateUserId;
    }

    public void addCreateUserId(Long in) {
        this.colCreateUserId.add(in);
        return;
    }

    public void addCreateUserId(Collection in) {
        this.colCreateUserId.addAll(in);
        return;
    }

    public Collection getCreateUserIdParams() {
        return this.colCreateUserId;
    }

    public void setOpCreateTs(FilterBeanOp op) {
        this.opCreateTs = op;
        return;
    }

    public FilterBeanOp getOpCreateTs() {
        return this.opCreateTs;
    }

    /**
     * The two timestamp columns take EzDate values, while the ID columns take Long values.
     */
    public void addCreateTs(EzDate in) {
        this.colCreateTs.add(in);
        return;
    }

    public void addCreateTs(Collection in) {
        this.colCreateTs.addAll(in);
        return;
    }

    public Collection getCreateTsParams() {
        return this.colCreateTs;
    }

    public void setOpUpdateUserId(FilterBeanOp op) {
        this.opUpdateUserId = op;
        return;
    }

    public FilterBeanOp getOpUpdateUserId() {
        return this.opUpdateUserId;
    }

    public void addUpdateUserId(Long in) {
        this.colUpdateUserId.add(in);
        return;
    }

    public void addUpdateUserId(Collection in) {
        this.colUpdateUserId.addAll(in);
        return;
    }

    public Collection getUpdateUserIdParams() {
        return this.colUpdateUserId;
    }

    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
        return;
    }

    public FilterBeanOp getOpUpdateTs() {
        return this.opUpdateTs;
    }

    public void addUpdateTs(EzDate in) {
        this.colUpdateTs.add(in);
        return;
    }

    public void addUpdateTs(Collection in) {
        this.colUpdateTs.addAll(in);
        return;
    }

    public Collection getUpdateTsParams() {
        return this.colUpdateTs;
    }

    public void setOpPartNegotiableYn(FilterBeanOp op) {
        this.opPartNegotiableYn = op;
        return;
    }

    public FilterBeanOp getOpPartNegotiableYn() {
        return this.opPartNegotiableYn;
    }

    /**
     * The four Yn columns take Boolean values; as with the other columns, a null Boolean is
     * appended as-is.
     */
    public void addPartNegotiableYn(Boolean in) {
        this.colPartNegotiableYn.add(in);
        return;
    }

    public void addPartNegotiableYn(Collection in) {
        this.colPartNegotiableYn.addAll(in);
        return;
    }

    public Collection getPartNegotiableYnParams() {
        return this.colPartNegotiableYn;
    }

    public void setOpPriceNegotiableYn(FilterBeanOp op) {
        this.opPriceNegotiableYn = op;
        return;
    }

    public FilterBeanOp getOpPriceNegotiableYn() {
        return this.opPriceNegotiableYn;
    }

    public void addPriceNegotiableYn(Boolean in) {
        this.colPriceNegotiableYn.add(in);
        return;
    }

    public void addPriceNegotiableYn(Collection in) {
        this.colPriceNegotiableYn.addAll(in);
        return;
    }

    public Collection getPriceNegotiableYnParams() {
        return this.colPriceNegotiableYn;
    }

    public void setOpQtyNegotiableYn(FilterBeanOp op) {
        this.opQtyNegotiableYn = op;
        return;
    }

    public FilterBeanOp getOpQtyNegotiableYn() {
        return this.opQtyNegotiableYn;
    }

    public void addQtyNegotiableYn(Boolean in) {
        this.colQtyNegotiableYn.add(in);
        return;
    }

    public void addQtyNegotiableYn(Collection in) {
        this.colQtyNegotiableYn.addAll(in);
        return;
    }

    public Collection getQtyNegotiableYnParams() {
        return this.colQtyNegotiableYn;
    }

    public void setOpReqDtNegotiableYn(FilterBeanOp op) {
        this.opReqDtNegotiableYn = op;
        return;
    }

    public FilterBeanOp getOpReqDtNegotiableYn() {
        return this.opReqDtNegotiableYn;
    }

    public void addReqDtNegotiableYn(Boolean in) {
        this.colReqDtNegotiableYn.add(in);
        return;
    }

    public void addReqDtNegotiableYn(Collection in) {
        this.colReqDtNegotiableYn.addAll(in);
        return;
    }

    public Collection getReqDtNegotiableYnParams() {
        return this.colReqDtNegotiableYn;
    }

    /**
     * Clears only the ops and parameter lists and leaves the inherited single-value fields that
     * toString reads untouched. After a reset, toString still lists any column whose inherited
     * value is set, now paired with IS_EQUAL.
     */
    public void resetOps() {
        this.opEzSuppPpoElementsId = FilterBeanOp.IS_EQUAL;
        this.colEzSuppPpoElementsId.clear();

        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerId.clear();

        this.opEzBuyerPrefsId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerPrefsId.clear();

        this.opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzFacilitySupplierId.clear();

        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.colCreateUserId.clear();

        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();

        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.colUpdateUserId.clear();

        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();

        this.opPartNegotiableYn = FilterBeanOp.IS_EQUAL;
        this.colPartNegotiableYn.clear();

        this.opPriceNegotiableYn = FilterBeanOp.IS_EQUAL;
        this.colPriceNegotiableYn.clear();

        this.opQtyNegotiableYn = FilterBeanOp.IS_EQUAL;
        this.colQtyNegotiableYn.clear();

        this.opReqDtNegotiableYn = FilterBeanOp.IS_EQUAL;
        this.colReqDtNegotiableYn.clear();

        return;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("EzSuppPpoElements filter:");

        // The ID is a primitive, so -1 is the value this check skips instead of null. A column is
        // printed when its value differs from the skip value, or when its op is IS_NULL or
        // IS_NOT_NULL, because those two ops need no value. Example: value -1 with op IS_EQUAL
        // prints nothing, while the same value with IS_NULL prints
        // EzSuppPpoElementsId=[-1];op=[…], with that op's name inside the brackets.
        if (EzSuppPpoElementsId != -1 || opEzSuppPpoElementsId.equals(FilterBeanOp.IS_NULL) || opEzSuppPpoElementsId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSuppPpoElementsId=[");
            sb.append(getEzSuppPpoElementsId());
            sb.append("];");
            sb.append("op=[");
            sb.append(opEzSuppPpoElementsId.getOpName());
            sb.append("], ");
        }

        // Object-valued columns use null as the skip value. The printed value comes from the
        // inherited getter, not from the parameter list, so values added through addEzBuyerId
        // never appear in this output.
        if (EzBuyerId!=null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];");
            sb.append("op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }

        if (EzBuyerPrefsId!=null || opEzBuyerPrefsId.equals(FilterBeanOp.IS_NULL) || opEzBuyerPrefsId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerPrefsId=[");
            sb.append(getEzBuyerPrefsId());
            sb.append("];");
            sb.append("op=[");
            sb.append(opEzBuyerPrefsId.getOpName());
            sb.append("], ");
        }

        if (EzFacilitySupplierId!=null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilitySupplierId=[");
            sb.append(getEzFacilitySupplierId());
            sb.append("];");
            sb.append("op=[");
            sb.append(opEzFacilitySupplierId.getOpName());
            sb.append("], ");
        }

        if (CreateUserId!=null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];");
            sb.append("op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        if (CreateTs!=null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];");
            sb.append("op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if (UpdateUserId!=null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];");
            sb.append("op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if (UpdateTs!=null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];");
            sb.append("op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if (PartNegotiableYn!=null || opPartNegotiableYn.equals(FilterBeanOp.IS_NULL) || opPartNegotiableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PartNegotiableYn=[");
            sb.append(getPartNegotiableYn());
            sb.append("];");
            sb.append("op=[");
            sb.append(opPartNegotiableYn.getOpName());
            sb.append("], ");
        }

        if (PriceNegotiableYn!=null || opPriceNegotiableYn.equals(FilterBeanOp.IS_NULL) || opPriceNegotiableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PriceNegotiableYn=[");
            sb.append(getPriceNegotiableYn());
            sb.append("];");
            sb.append("op=[");
            sb.append(opPriceNegotiableYn.getOpName());
            sb.append("], ");
        }

        if (QtyNegotiableYn!=null || opQtyNegotiableYn.equals(FilterBeanOp.IS_NULL) || opQtyNegotiableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("QtyNegotiableYn=[");
            sb.append(getQtyNegotiableYn());
            sb.append("];");
            sb.append("op=[");
            sb.append(opQtyNegotiableYn.getOpName());
            sb.append("], ");
        }

        if (ReqDtNegotiableYn!=null || opReqDtNegotiableYn.equals(FilterBeanOp.IS_NULL) || opReqDtNegotiableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ReqDtNegotiableYn=[");
            sb.append(getReqDtNegotiableYn());
            sb.append("];");
            sb.append("op=[");
            sb.append(opReqDtNegotiableYn.getOpName());
            sb.append("], ");
        }

        // Each printed column ends with ", ", so the closing period follows a trailing comma. When
        // no column qualifies, the result is just "EzSuppPpoElements filter:.".
        sb.append('.');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by the superclass alone. Two filters that differ only in their ops
        // or parameter lists are equal whenever super.equals says they are.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Delegates in the same way as equals, so the two stay consistent; neither one looks at
        // the ops or the parameter lists.
        return super.hashCode();
    }
}
