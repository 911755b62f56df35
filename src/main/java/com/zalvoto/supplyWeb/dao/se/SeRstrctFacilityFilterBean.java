/*
 * Adds, for each column of the restricted-facility bean, a filter operator and a collection of
 * extra match values to the bean's own single values. Callers set operators with the setOp methods
 * and add values with the add methods, and a reader fetches them back through the getOp and
 * get...Params methods. Each operator starts as IS_EQUAL and each collection starts empty.
 * resetOps restores both but leaves the inherited single values as they are. toString reports only
 * the inherited values and operators, never the collections.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class SeRstrctFacilityFilterBean extends com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityBean {

    /**
     * One operator per column. Each must stay non-null, because toString calls equals on every one
     * of them.
     */
    protected FilterBeanOp opSeRstrctFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    
    /**
     * ArrayLists keep values in insertion order and keep duplicates. The get...Params methods hand
     * out these same lists, so a change made through a returned list changes the filter.
     */
    protected Collection colSeRstrctFacilityId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colSeRstrctGrpId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    

    
    
    /**
     *  Constructor
     */
    public SeRstrctFacilityFilterBean() {
        super();
    }
    
    /**
     *  Set SeRstrctFacilityId operator.
     */
    public void setOpSeRstrctFacilityId(FilterBeanOp op) {
        // A null op is stored as given and makes toString throw NullPointerException. Pass a
        // FilterBeanOp constant instead.
        opSeRstrctFacilityId = op;
    }

    /**
     *  Get current SeRstrctFacilityId operator.
     */
    public FilterBeanOp getOpSeRstrctFacilityId() {
        return opSeRstrctFacilityId;
    }

    /**
     *  Add SeRstrctFacilityId.
     */
    public void addSeRstrctFacilityId(long in) {
        // Only the facility id also takes a primitive long, which is boxed before it is stored.
        // The other columns accept only Long, EzDate or a Collection.
        colSeRstrctFacilityId.add(new Long(in));
    }
    
    /**
     *  Add SeRstrctFacilityId.
     */
    public void addSeRstrctFacilityId(Long in) {
        // A null Long is stored as an element, because ArrayList accepts null.
        colSeRstrctFacilityId.add(in);
    }

    /**
     *  Add SeRstrctFacilityId.
     */
    public void addSeRstrctFacilityId(Collection in) {
        // Copies every element of in, including duplicates and nulls. Passing a null collection
        // throws NullPointerException from ArrayList.addAll.
        colSeRstrctFacilityId.addAll(in);
    }

    /**
     *  Return Collection of SeRstrctFacilityId.
     */
    public Collection getSeRstrctFacilityIdParams() {
        // Returns the live list rather than a copy. Clearing it here also empties the filter's
        // values.
        return colSeRstrctFacilityId;
    }
    
    /**
     *  Set EzFacilityId operator.
     */
    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    /**
     *  Get current EzFacilityId operator.
     */
    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    /**
     *  Add EzFacilityId.
     */
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    /**
     *  Add EzFacilityId.
     */
    public void addEzFacilityId(Collection in) {
        // Same addAll behaviour as the facility-id overload: the elements are copied into this
        // filter's own list, and a null argument throws.
        colEzFacilityId.addAll(in);
    }

    /**
     *  Return Collection of EzFacilityId.
     */
    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }
    
    /**
     *  Set SeRstrctGrpId operator.
     */
    public void setOpSeRstrctGrpId(FilterBeanOp op) {
        opSeRstrctGrpId = op;
    }

    /**
     *  Get current SeRstrctGrpId operator.
     */
    public FilterBeanOp getOpSeRstrctGrpId() {
        return opSeRstrctGrpId;
    }

    /**
     *  Add SeRstrctGrpId.
     */
    public void addSeRstrctGrpId(Long in) {
        colSeRstrctGrpId.add(in);
    }

    /**
     *  Add SeRstrctGrpId.
     */
    public void addSeRstrctGrpId(Collection in) {
        colSeRstrctGrpId.addAll(in);
    }

    /**
     *  Return Collection of SeRstrctGrpId.
     */
    public Collection getSeRstrctGrpIdParams() {
        return colSeRstrctGrpId;
    }
    
    /**
     *  Set CreateUserId filter operator.
     */
    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
    }

    /**
     *  Get current CreateUserId operator.
     */
    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    /**
     *  Add CreateUserId.
     */
    public void addCreateUserId(Long in) {
        colCreateUserId.add(in);
    }

    /**
     *  Add CreateUserId.
     */
    public void addCreateUserId(Collection in) {
        colCreateUserId.addAll(in);
    }

    /**
     *  Return Collection of CreateUserId.
     */
    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }
    
    /**
     *  Set CreateTs filter operator.
     */
    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }

    /**
     *  Get current CreateTs operator.
     */
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /**
     *  Add CreateTs.
     */
    public void addCreateTs(EzDate in) {
        // EzDate values are stored as given. Later changes to that object show up in the filter.
        colCreateTs.add(in);
    }

    /**
     *  Add CreateTs.
     */
    public void addCreateTs(Collection in) {
        colCreateTs.addAll(in);
    }

    /**
     *  Return Collection of CreateTs.
     */
    public Collection getCreateTsParams() {
        return colCreateTs;
    }
    
    /**
     *  Set UpdateUserId filter operator.
     */
    public void setOpUpdateUserId(FilterBeanOp op) {
        opUpdateUserId = op;
    }

    /**
     *  Get current UpdateUserId operator.
     */
    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    /**
     *  Add UpdateUserId.
     */
    public void addUpdateUserId(Long in) {
        colUpdateUserId.add(in);
    }

    /**
     *  Add UpdateUserId.
     */
    public void addUpdateUserId(Collection in) {
        colUpdateUserId.addAll(in);
    }

    /**
     *  Return Collection of UpdateUserId.
     */
    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }
    
    /**
     *  Set UpdateTs filter operator.
     */
    public void setOpUpdateTs(FilterBeanOp op) {
        opUpdateTs = op;
    }

    /**
     *  Get current UpdateTs operator.
     */
    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    /**
     *  Add UpdateTs.
     */
    public void addUpdateTs(EzDate in) {
        colUpdateTs.add(in);
    }

    /**
     *  Add UpdateTs.
     */
    public void addUpdateTs(Collection in) {
        colUpdateTs.addAll(in);
    }

    /**
     *  Return Collection of UpdateTs.
     */
    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }

    /**
     *  Reset all operators and filter values
     */
    public void resetOps() {
        // Resets each operator to IS_EQUAL and clears its list in place. Any list obtained earlier
        // from a get...Params method is therefore emptied too. The inherited single values, such
        // as the id of -1 or a set EzFacilityId, keep their values.
        opSeRstrctFacilityId = FilterBeanOp.IS_EQUAL; colSeRstrctFacilityId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL; colEzFacilityId.clear();
        opSeRstrctGrpId = FilterBeanOp.IS_EQUAL; colSeRstrctGrpId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL; colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL; colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL; colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL; colUpdateTs.clear();
    }
    
    
    /**
    * Stringify the filter values assigned to this bean.
    *
    */
    public String toString() {
        StringBuffer sb = new StringBuffer("SeRstrctFacility filter:");

        // The facility id is a primitive long, so -1 marks it as unset, while the other columns
        // use null. A segment is written when its value is set, or when its operator is IS_NULL or
        // IS_NOT_NULL, since those operators need no value. For example, a new filter with id -1
        // and op IS_EQUAL writes no id segment.
        if ((SeRstrctFacilityId != -1L)
                || opSeRstrctFacilityId.equals(FilterBeanOp.IS_NULL)
                || opSeRstrctFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("SeRstrctFacilityId=[").append(getSeRstrctFacilityId());
                sb.append("];op=[").append(opSeRstrctFacilityId.getOpName());
                sb.append("], ");
            }
        // With EzFacilityId null and op IS_NULL, this writes "EzFacilityId=[null];op=[" followed
        // by the op name and "], ". StringBuffer.append prints a null object as the text null.
        if ((EzFacilityId != null)
                || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
                || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("EzFacilityId=[").append(getEzFacilityId());
                sb.append("];op=[").append(opEzFacilityId.getOpName());
                sb.append("], ");
            }
        if ((SeRstrctGrpId != null)
                || opSeRstrctGrpId.equals(FilterBeanOp.IS_NULL)
                || opSeRstrctGrpId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("SeRstrctGrpId=[").append(getSeRstrctGrpId());
                sb.append("];op=[").append(opSeRstrctGrpId.getOpName());
                sb.append("], ");
            }
        // Same rule as above: a null CreateUserId is still reported when its operator is IS_NULL
        // or IS_NOT_NULL.
        if ((CreateUserId != null)
                || opCreateUserId.equals(FilterBeanOp.IS_NULL)
                || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("CreateUserId=[").append(getCreateUserId());
                sb.append("];op=[").append(opCreateUserId.getOpName());
                sb.append("], ");
            }
        if ((CreateTs != null)
                || opCreateTs.equals(FilterBeanOp.IS_NULL)
                || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("CreateTs=[").append(getCreateTs());
                sb.append("];op=[").append(opCreateTs.getOpName());
                sb.append("], ");
            }
        if ((UpdateUserId != null)
                || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
                || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("UpdateUserId=[").append(getUpdateUserId());
                sb.append("];op=[").append(opUpdateUserId.getOpName());
                sb.append("], ");
            }
        // UpdateTs is reported through getUpdateTs, so the text depends on how EzDate formats
        // itself.
        if ((UpdateTs != null)
                || opUpdateTs.equals(FilterBeanOp.IS_NULL)
                || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
                sb.append("UpdateTs=[").append(getUpdateTs());
                sb.append("];op=[").append(opUpdateTs.getOpName());
                sb.append("], ");
            }
        // The period is always appended. A default filter gives "SeRstrctFacility filter:." and a
        // filter with segments ends in ", .".
        sb.append('.');

        return sb.toString();
    }
    
    /**
     * Operators and value lists take no part in equality. Two filters that differ only in these
     * compare however the parent bean decides.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Delegates the same way as equals, so equal filters give the same hash.
     */
    public int hashCode() {
        return super.hashCode();
    }



    
}
