package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
    Filter for data set EV_EVENT_TYPE
**/
public class EvEventTypeFilterBean extends EvEventTypeBean {
    /**
     * Every field has an operator and a parameter list. IS_EQUAL is the default for every field
     * until a setOp* call or resetOps changes it.
     */
    protected FilterBeanOp opEvEventTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvEventCatId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSeBuyerModuleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSeSupplierModuleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerViewableYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierViewableYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerAlertYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierAlertYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerDispOrderNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierDispOrderNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEventTypeNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEventMsgTemplTxTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvPgToleranceTypeId = FilterBeanOp.IS_EQUAL;

    /**
     * The lists are raw and accept any element type. The typed add methods keep them to one type,
     * but the Collection overloads do not check element types. Duplicates and null elements are
     * kept as given.
     */
    protected Collection colEvEventTypeId = new ArrayList();
    protected Collection colEvEventCatId = new ArrayList();
    protected Collection colSeBuyerModuleId = new ArrayList();
    protected Collection colSeSupplierModuleId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colBuyerViewableYn = new ArrayList();
    protected Collection colSupplierViewableYn = new ArrayList();
    protected Collection colBuyerAlertYn = new ArrayList();
    protected Collection colSupplierAlertYn = new ArrayList();
    protected Collection colBuyerDispOrderNo = new ArrayList();
    protected Collection colSupplierDispOrderNo = new ArrayList();
    protected Collection colEventTypeNmTcd = new ArrayList();
    protected Collection colEventMsgTemplTxTcd = new ArrayList();
    protected Collection colEvPgToleranceTypeId = new ArrayList();

    /**
     * The constructor adds nothing. All operators start at IS_EQUAL and every parameter list
     * starts empty.
     */
    public EvEventTypeFilterBean() {}

    /**
        Set the EvEventTypeId operator
        @param op The operator
    **/
    public void setOpEvEventTypeId(FilterBeanOp op) { opEvEventTypeId = op; }

    /**
        Return the specified EvEventTypeId operator
        @return The EvEventTypeId operator
    **/
    public FilterBeanOp getOpEvEventTypeId() { return opEvEventTypeId; }

    /**
        Add a EvEventTypeId filter parameter
        @param in The parameter to be added
    **/
    public void addEvEventTypeId(long in) {
        // The primitive is boxed here, so this list holds Long objects just like the Long overload
        // adds.
        colEvEventTypeId.add(new Long(in));
    }

    /**
        Add a EvEventTypeId filter parameter
        @param in The parameter to be added
    **/
    public void addEvEventTypeId(Long in) {
        // A null argument is stored as a null element, not ignored.
        colEvEventTypeId.add(in);
    }

    /**
        Add a collection of EvEventTypeId filter parameters
        @param in The parameters to be added
    **/
    public void addEvEventTypeId(Collection in) {
        // Elements are appended in the order the given collection iterates. Passing a null
        // collection throws NullPointerException from ArrayList.addAll and adds nothing.
        colEvEventTypeId.addAll(in);
    }

    /**
        Return the EvEventTypeId filter parameters
        @return The parameters
    **/
    public Collection getEvEventTypeIdParams() {
        // The live list is returned, not a copy. Changes made by the caller alter this filter, and
        // later adds show up in the caller's reference.
        return colEvEventTypeId;
    }


    /**
        Set the EvEventCatId operator
        @param op The operator
    **/
    public void setOpEvEventCatId(FilterBeanOp op) { opEvEventCatId = op; }

    /**
        Return the specified EvEventCatId operator
        @return The EvEventCatId operator
    **/
    public FilterBeanOp getOpEvEventCatId() { return opEvEventCatId; }

    /**
        Add a EvEventCatId filter parameter
        @param in The parameter to be added
    **/
    public void addEvEventCatId(Long in) {
        // Unlike EvEventTypeId, this field has no primitive overload. Callers must box the value
        // themselves, and a null is stored as given.
        colEvEventCatId.add(in);
    }


    /**
        Add a collection of EvEventCatId filter parameters
        @param in The parameters to be added
    **/
    public void addEvEventCatId(Collection in) {
        // A null collection throws NullPointerException. Calling this repeatedly accumulates
        // values, and earlier entries are never replaced.
        colEvEventCatId.addAll(in);
    }

    /**
        Return the EvEventCatId filter parameters
        @return The parameters
    **/
    public Collection getEvEventCatIdParams() {
        // This returns the backing list itself. resetOps clears this same instance.
        return colEvEventCatId;
    }


    /**
        Set the SeBuyerModuleId operator
        @param op The operator
    **/
    public void setOpSeBuyerModuleId(FilterBeanOp op) { opSeBuyerModuleId = op; }

    /**
        Return the specified SeBuyerModuleId operator
        @return The SeBuyerModuleId operator
    **/
    public FilterBeanOp getOpSeBuyerModuleId() { return opSeBuyerModuleId; }

    /**
        Add a SeBuyerModuleId filter parameter
        @param in The parameter to be added
    **/
    public void addSeBuyerModuleId(Long in) {
        // A null is stored as given. Values accumulate until resetOps.
        colSeBuyerModuleId.add(in);
    }


    /**
        Add a collection of SeBuyerModuleId filter parameters
        @param in The parameters to be added
    **/
    public void addSeBuyerModuleId(Collection in) {
        // This appends to any values already present and does not replace them.
        colSeBuyerModuleId.addAll(in);
    }

    /**
        Return the SeBuyerModuleId filter parameters
        @return The parameters
    **/
    public Collection getSeBuyerModuleIdParams() {
        // This returns the live list, not a copy.
        return colSeBuyerModuleId;
    }


    /**
        Set the SeSupplierModuleId operator
        @param op The operator
    **/
    public void setOpSeSupplierModuleId(FilterBeanOp op) { opSeSupplierModuleId = op; }

    /**
        Return the specified SeSupplierModuleId operator
        @return The SeSupplierModuleId operator
    **/
    public FilterBeanOp getOpSeSupplierModuleId() { return opSeSupplierModuleId; }

    /**
        Add a SeSupplierModuleId filter parameter
        @param in The parameter to be added
    **/
    public void addSeSupplierModuleId(Long in) {
        // A null is stored as given. Values accumulate until resetOps.
        colSeSupplierModuleId.add(in);
    }


    /**
        Add a collection of SeSupplierModuleId filter parameters
        @param in The parameters to be added
    **/
    public void addSeSupplierModuleId(Collection in) {
        // This appends to existing values. A null collection throws NullPointerException.
        colSeSupplierModuleId.addAll(in);
    }

    /**
        Return the SeSupplierModuleId filter parameters
        @return The parameters
    **/
    public Collection getSeSupplierModuleIdParams() {
        // This returns the live list, not a copy.
        return colSeSupplierModuleId;
    }


    /**
        Set the CreateUserId operator
        @param op The operator
    **/
    public void setOpCreateUserId(FilterBeanOp op) { opCreateUserId = op; }

    /**
        Return the specified CreateUserId operator
        @return The CreateUserId operator
    **/
    public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }

    /**
        Add a CreateUserId filter parameter
        @param in The parameter to be added
    **/
    public void addCreateUserId(Long in) {
        // A null is stored as given. Values accumulate until resetOps.
        colCreateUserId.add(in);
    }


    /**
        Add a collection of CreateUserId filter parameters
        @param in The parameters to be added
    **/
    public void addCreateUserId(Collection in) {
        // This appends to existing values. A null collection throws NullPointerException.
        colCreateUserId.addAll(in);
    }

    /**
        Return the CreateUserId filter parameters
        @return The parameters
    **/
    public Collection getCreateUserIdParams() {
        // This returns the live list, not a copy.
        return colCreateUserId;
    }


    /**
        Set the CreateTs operator
        @param op The operator
    **/
    public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }

    /**
        Return the specified CreateTs operator
        @return The CreateTs operator
    **/
    public FilterBeanOp getOpCreateTs() { return opCreateTs; }

    /**
        Add a CreateTs filter parameter
        @param in The parameter to be added
    **/
    public void addCreateTs(EzDate in) {
        // Timestamps are kept as EzDate objects, and the Collection overload does not enforce that
        // type.
        colCreateTs.add(in);
    }


    /**
        Add a collection of CreateTs filter parameters
        @param in The parameters to be added
    **/
    public void addCreateTs(Collection in) {
        // This appends to existing values. Element types are not checked here.
        colCreateTs.addAll(in);
    }

    /**
        Return the CreateTs filter parameters
        @return The parameters
    **/
    public Collection getCreateTsParams() {
        // This returns the live list, not a copy.
        return colCreateTs;
    }


    /**
        Set the UpdateUserId operator
        @param op The operator
    **/
    public void setOpUpdateUserId(FilterBeanOp op) { opUpdateUserId = op; }

    /**
        Return the specified UpdateUserId operator
        @return The UpdateUserId operator
    **/
    public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }

    /**
        Add a UpdateUserId filter parameter
        @param in The parameter to be added
    **/
    public void addUpdateUserId(Long in) {
        colUpdateUserId.add(in);
    }


    /**
        Add a collection of UpdateUserId filter parameters
        @param in The parameters to be added
    **/
    public void addUpdateUserId(Collection in) {
        colUpdateUserId.addAll(in);
    }

    /**
        Return the UpdateUserId filter parameters
        @return The parameters
    **/
    public Collection getUpdateUserIdParams() {
        // This returns the live list, not a copy.
        return colUpdateUserId;
    }


    /**
        Set the UpdateTs operator
        @param op The operator
    **/
    public void setOpUpdateTs(FilterBeanOp op) { opUpdateTs = op; }

    /**
        Return the specified UpdateTs operator
        @return The UpdateTs operator
    **/
    public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }

    /**
        Add a UpdateTs filter parameter
        @param in The parameter to be added
    **/
    public void addUpdateTs(EzDate in) {
        // Timestamps are kept as EzDate objects, and the Collection overload does not enforce that
        // type.
        colUpdateTs.add(in);
    }


    /**
        Add a collection of UpdateTs filter parameters
        @param in The parameters to be added
    **/
    public void addUpdateTs(Collection in) {
        // This appends to existing values. Element types are not checked here.
        colUpdateTs.addAll(in);
    }

    /**
        Return the UpdateTs filter parameters
        @return The parameters
    **/
    public Collection getUpdateTsParams() {
        // This returns the live list, not a copy.
        return colUpdateTs;
    }


    /**
        Set the BuyerViewableYn operator
        @param op The operator
    **/
    public void setOpBuyerViewableYn(FilterBeanOp op) { opBuyerViewableYn = op; }

    /**
        Return the specified BuyerViewableYn operator
        @return The BuyerViewableYn operator
    **/
    public FilterBeanOp getOpBuyerViewableYn() { return opBuyerViewableYn; }

    /**
        Add a BuyerViewableYn filter parameter
        @param in The parameter to be added
    **/
    public void addBuyerViewableYn(Boolean in) {
        // Yes/no flags are held as Boolean objects, so null is a third possible entry.
        colBuyerViewableYn.add(in);
    }


    /**
        Add a collection of BuyerViewableYn filter parameters
        @param in The parameters to be added
    **/
    public void addBuyerViewableYn(Collection in) {
        // This appends to existing values. A null collection throws NullPointerException.
        colBuyerViewableYn.addAll(in);
    }

    /**
        Return the BuyerViewableYn filter parameters
        @return The parameters
    **/
    public Collection getBuyerViewableYnParams() {
        // This returns the live list, not a copy.
        return colBuyerViewableYn;
    }


    /**
        Set the SupplierViewableYn operator
        @param op The operator
    **/
    public void setOpSupplierViewableYn(FilterBeanOp op) { opSupplierViewableYn = op; }

    /**
        Return the specified SupplierViewableYn operator
        @return The SupplierViewableYn operator
    **/
    public FilterBeanOp getOpSupplierViewableYn() { return opSupplierViewableYn; }

    /**
        Add a SupplierViewableYn filter parameter
        @param in The parameter to be added
    **/
    public void addSupplierViewableYn(Boolean in) {
        // Yes/no flags are held as Boolean objects, so null is a third possible entry.
        colSupplierViewableYn.add(in);
    }


    /**
        Add a collection of SupplierViewableYn filter parameters
        @param in The parameters to be added
    **/
    public void addSupplierViewableYn(Collection in) {
        // This appends to existing values. A null collection throws NullPointerException.
        colSupplierViewableYn.addAll(in);
    }

    /**
        Return the SupplierViewableYn filter parameters
        @return The parameters
    **/
    public Collection getSupplierViewableYnParams() {
        // This returns the live list, not a copy.
        return colSupplierViewableYn;
    }


    /**
        Set the BuyerAlertYn operator
        @param op The operator
    **/
    public void setOpBuyerAlertYn(FilterBeanOp op) { opBuyerAlertYn = op; }

    /**
        Return the specified BuyerAlertYn operator
        @return The BuyerAlertYn operator
    **/
    public FilterBeanOp getOpBuyerAlertYn() { return opBuyerAlertYn; }

    /**
        Add a BuyerAlertYn filter parameter
        @param in The parameter to be added
    **/
    public void addBuyerAlertYn(Boolean in) {
        // Yes/no flags are held as Boolean objects, so null is a third possible entry.
        colBuyerAlertYn.add(in);
    }


    /**
        Add a collection of BuyerAlertYn filter parameters
        @param in The parameters to be added
    **/
    public void addBuyerAlertYn(Collection in) {
        // This appends to existing values. A null collection throws NullPointerException.
        colBuyerAlertYn.addAll(in);
    }

    /**
        Return the BuyerAlertYn filter parameters
        @return The parameters
    **/
    public Collection getBuyerAlertYnParams() {
        // This returns the live list, not a copy.
        return colBuyerAlertYn;
    }


    /**
        Set the SupplierAlertYn operator
        @param op The operator
    **/
    public void setOpSupplierAlertYn(FilterBeanOp op) { opSupplierAlertYn = op; }

    /**
        Return the specified SupplierAlertYn operator
        @return The SupplierAlertYn operator
    **/
    public FilterBeanOp getOpSupplierAlertYn() { return opSupplierAlertYn; }

    /**
        Add a SupplierAlertYn filter parameter
        @param in The parameter to be added
    **/
    public void addSupplierAlertYn(Boolean in) {
        // Yes/no flags are held as Boolean objects, so null is a third possible entry.
        colSupplierAlertYn.add(in);
    }


    /**
        Add a collection of SupplierAlertYn filter parameters
        @param in The parameters to be added
    **/
    public void addSupplierAlertYn(Collection in) {
        // This appends to existing values. A null collection throws NullPointerException.
        colSupplierAlertYn.addAll(in);
    }

    /**
        Return the SupplierAlertYn filter parameters
        @return The parameters
    **/
    public Collection getSupplierAlertYnParams() {
        // This returns the live list, not a copy.
        return colSupplierAlertYn;
    }


    /**
        Set the BuyerDispOrderNo operator
        @param op The operator
    **/
    public void setOpBuyerDispOrderNo(FilterBeanOp op) { opBuyerDispOrderNo = op; }

    /**
        Return the specified BuyerDispOrderNo operator
        @return The BuyerDispOrderNo operator
    **/
    public FilterBeanOp getOpBuyerDispOrderNo() { return opBuyerDispOrderNo; }

    /**
        Add a BuyerDispOrderNo filter parameter
        @param in The parameter to be added
    **/
    public void addBuyerDispOrderNo(Long in) {
        // A null is stored as given. Values accumulate until resetOps.
        colBuyerDispOrderNo.add(in);
    }


    /**
        Add a collection of BuyerDispOrderNo filter parameters
        @param in The parameters to be added
    **/
    public void addBuyerDispOrderNo(Collection in) {
        // This appends to existing values. A null collection throws NullPointerException.
        colBuyerDispOrderNo.addAll(in);
    }

    /**
        Return the BuyerDispOrderNo filter parameters
        @return The parameters
    **/
    public Collection getBuyerDispOrderNoParams() {
        // This returns the live list, not a copy.
        return colBuyerDispOrderNo;
    }


    /**
        Set the SupplierDispOrderNo operator
        @param op The operator
    **/
    public void setOpSupplierDispOrderNo(FilterBeanOp op) { opSupplierDispOrderNo = op; }

    /**
        Return the specified SupplierDispOrderNo operator
        @return The SupplierDispOrderNo operator
    **/
    public FilterBeanOp getOpSupplierDispOrderNo() { return opSupplierDispOrderNo; }

    /**
        Add a SupplierDispOrderNo filter parameter
        @param in The parameter to be added
    **/
    public void addSupplierDispOrderNo(Long in) {
        // A null is stored as given. Values accumulate until resetOps.
        colSupplierDispOrderNo.add(in);
    }


    /**
        Add a collection of SupplierDispOrderNo filter parameters
        @param in The parameters to be added
    **/
    public void addSupplierDispOrderNo(Collection in) {
        // This appends to existing values. A null collection throws NullPointerException.
        colSupplierDispOrderNo.addAll(in);
    }

    /**
        Return the SupplierDispOrderNo filter parameters
        @return The parameters
    **/
    public Collection getSupplierDispOrderNoParams() {
        // This returns the live list, not a copy.
        return colSupplierDispOrderNo;
    }


    /**
        Set the EventTypeNmTcd operator
        @param op The operator
    **/
    public void setOpEventTypeNmTcd(FilterBeanOp op) { opEventTypeNmTcd = op; }

    /**
        Return the specified EventTypeNmTcd operator
        @return The EventTypeNmTcd operator
    **/
    public FilterBeanOp getOpEventTypeNmTcd() { return opEventTypeNmTcd; }

    /**
        Add a EventTypeNmTcd filter parameter
        @param in The parameter to be added
    **/
    public void addEventTypeNmTcd(Long in) {
        // This field takes Long values through this overload. A null is stored as given.
        colEventTypeNmTcd.add(in);
    }


    /**
        Add a collection of EventTypeNmTcd filter parameters
        @param in The parameters to be added
    **/
    public void addEventTypeNmTcd(Collection in) {
        // This appends to existing values. A null collection throws NullPointerException.
        colEventTypeNmTcd.addAll(in);
    }

    /**
        Return the EventTypeNmTcd filter parameters
        @return The parameters
    **/
    public Collection getEventTypeNmTcdParams() {
        // This returns the live list, not a copy.
        return colEventTypeNmTcd;
    }


    /**
        Set the EventMsgTemplTxTcd operator
        @param op The operator
    **/
    public void setOpEventMsgTemplTxTcd(FilterBeanOp op) { opEventMsgTemplTxTcd = op; }

    /**
        Return the specified EventMsgTemplTxTcd operator
        @return The EventMsgTemplTxTcd operator
    **/
    public FilterBeanOp getOpEventMsgTemplTxTcd() { return opEventMsgTemplTxTcd; }

    /**
        Add a EventMsgTemplTxTcd filter parameter
        @param in The parameter to be added
    **/
    public void addEventMsgTemplTxTcd(Long in) {
        // This field takes Long values through this overload. A null is stored as given.
        colEventMsgTemplTxTcd.add(in);
    }


    /**
        Add a collection of EventMsgTemplTxTcd filter parameters
        @param in The parameters to be added
    **/
    public void addEventMsgTemplTxTcd(Collection in) {
        // This appends to existing values. A null collection throws NullPointerException.
        colEventMsgTemplTxTcd.addAll(in);
    }

    /**
        Return the EventMsgTemplTxTcd filter parameters
        @return The parameters
    **/
    public Collection getEventMsgTemplTxTcdParams() {
        // This returns the live list, not a copy.
        return colEventMsgTemplTxTcd;
    }


    /**
        Set the EvPgToleranceTypeId operator
        @param op The operator
    **/
    public void setOpEvPgToleranceTypeId(FilterBeanOp op) { opEvPgToleranceTypeId = op; }

    /**
        Return the specified EvPgToleranceTypeId operator
        @return The EvPgToleranceTypeId operator
    **/
    public FilterBeanOp getOpEvPgToleranceTypeId() { return opEvPgToleranceTypeId; }

    /**
        Add a EvPgToleranceTypeId filter parameter
        @param in The parameter to be added
    **/
    public void addEvPgToleranceTypeId(Long in) {
        // A null is stored as given. Values accumulate until resetOps.
        colEvPgToleranceTypeId.add(in);
    }


    /**
        Add a collection of EvPgToleranceTypeId filter parameters
        @param in The parameters to be added
    **/
    public void addEvPgToleranceTypeId(Collection in) {
        // This appends to existing values. A null collection throws NullPointerException.
        colEvPgToleranceTypeId.addAll(in);
    }

    /**
        Return the EvPgToleranceTypeId filter parameters
        @return The parameters
    **/
    public Collection getEvPgToleranceTypeIdParams() {
        // This returns the live list, not a copy.
        return colEvPgToleranceTypeId;
    }



    /**
        Resets every field operator to IS_EQUAL and clears all filter parameters
    **/
    public void resetOps() {
        // Each operator is restored to the same IS_EQUAL default its declaration uses, so a reset
        // filter matches a newly built one in operators and parameters.
        opEvEventTypeId = FilterBeanOp.IS_EQUAL;
        // clear() empties the list in place. Any caller still holding a collection returned by a
        // get*Params method sees it emptied too.
        colEvEventTypeId.clear();
        opEvEventCatId = FilterBeanOp.IS_EQUAL;
        colEvEventCatId.clear();
        opSeBuyerModuleId = FilterBeanOp.IS_EQUAL;
        colSeBuyerModuleId.clear();
        opSeSupplierModuleId = FilterBeanOp.IS_EQUAL;
        colSeSupplierModuleId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opBuyerViewableYn = FilterBeanOp.IS_EQUAL;
        colBuyerViewableYn.clear();
        opSupplierViewableYn = FilterBeanOp.IS_EQUAL;
        colSupplierViewableYn.clear();
        opBuyerAlertYn = FilterBeanOp.IS_EQUAL;
        colBuyerAlertYn.clear();
        opSupplierAlertYn = FilterBeanOp.IS_EQUAL;
        colSupplierAlertYn.clear();
        opBuyerDispOrderNo = FilterBeanOp.IS_EQUAL;
        colBuyerDispOrderNo.clear();
        opSupplierDispOrderNo = FilterBeanOp.IS_EQUAL;
        colSupplierDispOrderNo.clear();
        opEventTypeNmTcd = FilterBeanOp.IS_EQUAL;
        colEventTypeNmTcd.clear();
        opEventMsgTemplTxTcd = FilterBeanOp.IS_EQUAL;
        colEventMsgTemplTxTcd.clear();
        opEvPgToleranceTypeId = FilterBeanOp.IS_EQUAL;
        colEvPgToleranceTypeId.clear();
    }

    /**
        Dumps the current field values and operator settings into a string
    **/
    public String toString() {
        // Only the single values inherited from EvEventTypeBean and the operators are printed. The
        // col* parameter lists never appear, so two filters with different parameter lists can
        // print the same text.
        StringBuffer sb = new StringBuffer("EvEventType filter:");

        // The superclass keeps EvEventTypeId as a primitive, so -1 stands for "not set" here where
        // the other fields test for null. A field is printed when it holds a value, or when its
        // operator is IS_NULL or IS_NOT_NULL, because those operators need no value to be
        // meaningful.
        if ((EvEventTypeId != -1) || opEvEventTypeId.equals(FilterBeanOp.IS_NULL) ||
             opEvEventTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEventTypeId=[");
            // The getter is used for the printed value, while the test above reads the field
            // directly.
            sb.append(this.getEvEventTypeId());
            sb.append("];op=[");
            sb.append(opEvEventTypeId.getOpName());
            sb.append("], ");
        }

        // From here on, the inherited fields are objects and null means "not set".
        if ((EvEventCatId != null) || opEvEventCatId.equals(FilterBeanOp.IS_NULL) ||
             opEvEventCatId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEventCatId=[");
            sb.append(this.getEvEventCatId());
            sb.append("];op=[");
            sb.append(opEvEventCatId.getOpName());
            sb.append("], ");
        }

        if ((SeBuyerModuleId != null) || opSeBuyerModuleId.equals(FilterBeanOp.IS_NULL) ||
             opSeBuyerModuleId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SeBuyerModuleId=[");
            sb.append(this.getSeBuyerModuleId());
            sb.append("];op=[");
            sb.append(opSeBuyerModuleId.getOpName());
            sb.append("], ");
        }

        if ((SeSupplierModuleId != null) || opSeSupplierModuleId.equals(FilterBeanOp.IS_NULL) ||
             opSeSupplierModuleId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SeSupplierModuleId=[");
            sb.append(this.getSeSupplierModuleId());
            sb.append("];op=[");
            sb.append(opSeSupplierModuleId.getOpName());
            sb.append("], ");
        }

        if ((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
             opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        if ((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) ||
             opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if ((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
             opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if ((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
             opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if ((BuyerViewableYn != null) || opBuyerViewableYn.equals(FilterBeanOp.IS_NULL) ||
             opBuyerViewableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerViewableYn=[");
            sb.append(this.getBuyerViewableYn());
            sb.append("];op=[");
            sb.append(opBuyerViewableYn.getOpName());
            sb.append("], ");
        }

        if ((SupplierViewableYn != null) || opSupplierViewableYn.equals(FilterBeanOp.IS_NULL) ||
             opSupplierViewableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierViewableYn=[");
            sb.append(this.getSupplierViewableYn());
            sb.append("];op=[");
            sb.append(opSupplierViewableYn.getOpName());
            sb.append("], ");
        }

        if ((BuyerAlertYn != null) || opBuyerAlertYn.equals(FilterBeanOp.IS_NULL) ||
             opBuyerAlertYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerAlertYn=[");
            sb.append(this.getBuyerAlertYn());
            sb.append("];op=[");
            sb.append(opBuyerAlertYn.getOpName());
            sb.append("], ");
        }

        if ((SupplierAlertYn != null) || opSupplierAlertYn.equals(FilterBeanOp.IS_NULL) ||
             opSupplierAlertYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierAlertYn=[");
            sb.append(this.getSupplierAlertYn());
            sb.append("];op=[");
            sb.append(opSupplierAlertYn.getOpName());
            sb.append("], ");
        }

        if ((BuyerDispOrderNo != null) || opBuyerDispOrderNo.equals(FilterBeanOp.IS_NULL) ||
             opBuyerDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerDispOrderNo=[");
            sb.append(this.getBuyerDispOrderNo());
            sb.append("];op=[");
            sb.append(opBuyerDispOrderNo.getOpName());
            sb.append("], ");
        }

        if ((SupplierDispOrderNo != null) || opSupplierDispOrderNo.equals(FilterBeanOp.IS_NULL) ||
             opSupplierDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierDispOrderNo=[");
            sb.append(this.getSupplierDispOrderNo());
            sb.append("];op=[");
            sb.append(opSupplierDispOrderNo.getOpName());
            sb.append("], ");
        }

        if ((EventTypeNmTcd != null) || opEventTypeNmTcd.equals(FilterBeanOp.IS_NULL) ||
             opEventTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EventTypeNmTcd=[");
            sb.append(this.getEventTypeNmTcd());
            sb.append("];op=[");
            sb.append(opEventTypeNmTcd.getOpName());
            sb.append("], ");
        }

        if ((EventMsgTemplTxTcd != null) || opEventMsgTemplTxTcd.equals(FilterBeanOp.IS_NULL) ||
             opEventMsgTemplTxTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EventMsgTemplTxTcd=[");
            sb.append(this.getEventMsgTemplTxTcd());
            sb.append("];op=[");
            sb.append(opEventMsgTemplTxTcd.getOpName());
            sb.append("], ");
        }

        if ((EvPgToleranceTypeId != null) || opEvPgToleranceTypeId.equals(FilterBeanOp.IS_NULL) ||
             opEvPgToleranceTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvPgToleranceTypeId=[");
            sb.append(this.getEvPgToleranceTypeId());
            sb.append("];op=[");
            sb.append(opEvPgToleranceTypeId.getOpName());
            sb.append("], ");
        }
        // Every printed field ends with ", ", so a filter with fields set ends in ", ." and an
        // empty filter prints "EvEventType filter:.".
        sb.append('.');

        return sb.toString();
    }

    /**
     * This delegates to the bean, so operators and parameter lists take no part in equality. Two
     * filters that differ only in operators or parameters compare equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * This is kept consistent with equals and hashes only the inherited bean state.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
