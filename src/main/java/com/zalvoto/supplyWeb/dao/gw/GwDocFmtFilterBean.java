package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Title:        $Source: com.zalvoto.supplyWeb.dao/gw/GwDocFmtFilterBean.java $<br>
 * Description:  Collection of GwDocFmt Ops &amp; values.<br>
 */
public class GwDocFmtFilterBean extends GwDocFmtBean {

    /**
     * Every field defaults to IS_EQUAL, so a filter that has only values set matches on equality.
     */
    protected FilterBeanOp opGwDocFmtId = FilterBeanOp.IS_EQUAL; // op for GwDocFmtId
    protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL; // op for GwDocumentTypeId
    protected FilterBeanOp opGwFileFmtId = FilterBeanOp.IS_EQUAL; // op for GwFileFmtId
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL; // op for CreateUserId
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL; // op for CreateTs
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL; // op for UpdateUserId
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL; // op for UpdateTs

    // collections to hold values passed by addXXX() methods
    protected Collection colGwDocFmtId = new ArrayList();
    /**
     * Each collection holds several values for one column. Callers read them through the
     * get...Params methods.
     */
    protected Collection colGwDocumentTypeId = new ArrayList();
    protected Collection colGwFileFmtId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();

    public GwDocFmtFilterBean() {
        super();
    }

    /**
    *  <code>Op</code> values:
    *  <p><table border=0 cellspacing="1"><tr><td width=10><td><code>FilterBeanOp.IS_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NULL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_NULL</code>
    *  </table>
    */
    public void setOpGwDocFmtId(FilterBeanOp op) {
        this.opGwDocFmtId = op;
    }

    /**
     *  gets the <code>Op</code> used by getGwDocFmtId().
     * @return the <code>GwDocFmtId</code> filter operation
     */
    public FilterBeanOp getOpGwDocFmtId() {
        return opGwDocFmtId;
    }

    /**
    *  adds a <code>long</code> to the collection of values used for Database Lookup.
    * @param in the GwDocFmtId filter value
    */
    public void addGwDocFmtId(long in) {
        // The primitive is boxed, so it is stored in the same form as values added through the
        // Long overload.
        this.colGwDocFmtId.add(new Long(in));
    }

    /**
    *  adds a <code>Long</code> to the collection of values used for Database Lookup.
    * @param in the GwDocFmtId filter value
    */
    public void addGwDocFmtId(Long in) {
        // A null argument is stored as a list element. It is not skipped.
        this.colGwDocFmtId.add(in);
    }

    /**
    *  adds a <code>Collection</code> to the collection of values used for Database Lookup.
    *  @param in longs to add to the current collection of values
    */
    public void addGwDocFmtId(Collection in) {
        // The argument's elements are appended to the values already present. They do not replace
        // them.
        this.colGwDocFmtId.addAll(in);
    }

    /**
    *  Returns the collection of <code>GwDocFmtId</code> values for Database Lookup.
    * @return the collection of GwDocFmtId filter values
    */
    public Collection getGwDocFmtIdParams() {
        // The live internal collection is returned, so anything the caller adds to or removes from
        // it changes this filter.
        return colGwDocFmtId;
    }

    /**
    *  <code>Op</code> values:
    *  <p><table border=0 cellspacing="1"><tr><td width=10><td><code>FilterBeanOp.IS_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NULL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_NULL</code>
    *  </table>
    */
    public void setOpGwDocumentTypeId(FilterBeanOp op) {
        this.opGwDocumentTypeId = op;
    }

    /**
     *  gets the <code>Op</code> used by getGwDocumentTypeId().
     * @return the <code>GwDocumentTypeId</code> filter operation
     */
    public FilterBeanOp getOpGwDocumentTypeId() {
        return opGwDocumentTypeId;
    }

    /**
    *  adds a <code>Long</code> to the collection of values used for Database Lookup.
    * @param in the GwDocumentTypeId filter value
    */
    public void addGwDocumentTypeId(Long in) {
        this.colGwDocumentTypeId.add(in);
    }

    /**
    *  adds a <code>Collection</code> to the collection of values used for Database Lookup.
    *  @param in Longs to add to the current collection of values
    */
    public void addGwDocumentTypeId(Collection in) {
        this.colGwDocumentTypeId.addAll(in);
    }

    /**
    *  Returns the collection of <code>GwDocumentTypeId</code> values for Database Lookup.
    * @return the collection of GwDocumentTypeId filter values
    */
    public Collection getGwDocumentTypeIdParams() {
        return colGwDocumentTypeId;
    }

    /**
    *  <code>Op</code> values:
    *  <p><table border=0 cellspacing="1"><tr><td width=10><td><code>FilterBeanOp.IS_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NULL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_NULL</code>
    *  </table>
    */
    public void setOpGwFileFmtId(FilterBeanOp op) {
        this.opGwFileFmtId = op;
    }

    /**
     *  gets the <code>Op</code> used by getGwFileFmtId().
     * @return the <code>GwFileFmtId</code> filter operation
     */
    public FilterBeanOp getOpGwFileFmtId() {
        return opGwFileFmtId;
    }

    /**
    *  adds a <code>Long</code> to the collection of values used for Database Lookup.
    * @param in the GwFileFmtId filter value
    */
    public void addGwFileFmtId(Long in) {
        this.colGwFileFmtId.add(in);
    }

    /**
    *  adds a <code>Collection</code> to the collection of values used for Database Lookup.
    *  @param in Longs to add to the current collection of values
    */
    public void addGwFileFmtId(Collection in) {
        this.colGwFileFmtId.addAll(in);
    }

    /**
    *  Returns the collection of <code>GwFileFmtId</code> values for Database Lookup.
    * @return the collection of GwFileFmtId filter values
    */
    public Collection getGwFileFmtIdParams() {
        return colGwFileFmtId;
    }

    /**
    *  <code>Op</code> values:
    *  <p><table border=0 cellspacing="1"><tr><td width=10><td><code>FilterBeanOp.IS_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NULL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_NULL</code>
    *  </table>
    */
    public void setOpCreateUserId(FilterBeanOp op) {
        this.opCreateUserId = op;
    }

    /**
     *  gets the <code>Op</code> used by getCreateUserId().
     * @return the <code>CreateUserId</code> filter operation
     */
    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    /**
    *  adds a <code>Long</code> to the collection of values used for Database Lookup.
    * @param in the CreateUserId filter value
    */
    public void addCreateUserId(Long in) {
        this.colCreateUserId.add(in);
    }

    /**
    *  adds a <code>Collection</code> to the collection of values used for Database Lookup.
    *  @param in Longs to add to the current collection of values
    */
    public void addCreateUserId(Collection in) {
        this.colCreateUserId.addAll(in);
    }

    /**
    *  Returns the collection of <code>CreateUserId</code> values for Database Lookup.
    * @return the collection of CreateUserId filter values
    */
    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }

    /**
    *  <code>Op</code> values:
    *  <p><table border=0 cellspacing="1"><tr><td width=10><td><code>FilterBeanOp.IS_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NULL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_NULL</code>
    *  </table>
    */
    public void setOpCreateTs(FilterBeanOp op) {
        this.opCreateTs = op;
    }

    /**
     *  gets the <code>Op</code> used by getCreateTs().
     * @return the <code>CreateTs</code> filter operation
     */
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /**
    *  adds a <code>EzDate</code> to the collection of values used for Database Lookup.
    * @param in the CreateTs filter value
    */
    public void addCreateTs(EzDate in) {
        this.colCreateTs.add(in);
    }

    /**
    *  adds a <code>Collection</code> to the collection of values used for Database Lookup.
    *  @param in EzDates to add to the current collection of values
    */
    public void addCreateTs(Collection in) {
        this.colCreateTs.addAll(in);
    }

    /**
    *  Returns the collection of <code>CreateTs</code> values for Database Lookup.
    * @return the collection of CreateTs filter values
    */
    public Collection getCreateTsParams() {
        return colCreateTs;
    }

    /**
    *  <code>Op</code> values:
    *  <p><table border=0 cellspacing="1"><tr><td width=10><td><code>FilterBeanOp.IS_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NULL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_NULL</code>
    *  </table>
    */
    public void setOpUpdateUserId(FilterBeanOp op) {
        this.opUpdateUserId = op;
    }

    /**
     *  gets the <code>Op</code> used by getUpdateUserId().
     * @return the <code>UpdateUserId</code> filter operation
     */
    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    /**
    *  adds a <code>Long</code> to the collection of values used for Database Lookup.
    * @param in the UpdateUserId filter value
    */
    public void addUpdateUserId(Long in) {
        this.colUpdateUserId.add(in);
    }

    /**
    *  adds a <code>Collection</code> to the collection of values used for Database Lookup.
    *  @param in Longs to add to the current collection of values
    */
    public void addUpdateUserId(Collection in) {
        this.colUpdateUserId.addAll(in);
    }

    /**
    *  Returns the collection of <code>UpdateUserId</code> values for Database Lookup.
    * @return the collection of UpdateUserId filter values
    */
    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }

    /**
    *  <code>Op</code> values:
    *  <p><table border=0 cellspacing="1"><tr><td width=10><td><code>FilterBeanOp.IS_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_LESS_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN</code>
    *  <tr><td><td><code>FilterBeanOp.IS_GREATER_THAN_OR_EQUAL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NULL</code>
    *  <tr><td><td><code>FilterBeanOp.IS_NOT_NULL</code>
    *  </table>
    */
    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
    }

    /**
     *  gets the <code>Op</code> used by getUpdateTs().
     * @return the <code>UpdateTs</code> filter operation
     */
    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    /**
    *  adds a <code>EzDate</code> to the collection of values used for Database Lookup.
    * @param in the UpdateTs filter value
    */
    public void addUpdateTs(EzDate in) {
        this.colUpdateTs.add(in);
    }

    /**
    *  adds a <code>Collection</code> to the collection of values used for Database Lookup.
    *  @param in EzDates to add to the current collection of values
    */
    public void addUpdateTs(Collection in) {
        this.colUpdateTs.addAll(in);
    }

    /**
    *  Returns the collection of <code>UpdateTs</code> values for Database Lookup.
    * @return the collection of UpdateTs filter values
    */
    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }

    /**
     * resets all operation values to default (<code>IS_EQUAL</code>) and clears
     * all collections of filter values.
     */
    public void resetOps() {
        // Each operator is reset together with its collection, so no field is left with an old
        // operator and an empty value list.
        this.opGwDocFmtId = FilterBeanOp.IS_EQUAL;
        colGwDocFmtId.clear();
        this.opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
        colGwDocumentTypeId.clear();
        this.opGwFileFmtId = FilterBeanOp.IS_EQUAL;
        colGwFileFmtId.clear();
        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
    }

    /**
     * returns a string representing the filter being used to lookup
     * records in the database.
     * @return the <code>String</code> representation of the filter being used
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("GwDocFmt filter:");
        // The id is a primitive, so -1 stands for "not set". The other fields use null instead. A
        // field also appears when its operator is IS_NULL or IS_NOT_NULL, because those operators
        // need no value.
        if (this.GwDocFmtId != -1 || opGwDocFmtId.equals(FilterBeanOp.IS_NULL) || opGwDocFmtId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("GwDocFmtId=[");
            sb.append(this.getGwDocFmtId());
            sb.append("];op=[");
            sb.append(opGwDocFmtId.getOpName());
            sb.append("], ");
        }
        // Only the single bean value is shown. Values added through the add... methods never
        // appear in this string.
        if (this.GwDocumentTypeId != null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("GwDocumentTypeId=[");
            sb.append(this.getGwDocumentTypeId());
            sb.append("];op=[");
            sb.append(opGwDocumentTypeId.getOpName());
            sb.append("], ");
        }
        if (this.GwFileFmtId != null || opGwFileFmtId.equals(FilterBeanOp.IS_NULL) || opGwFileFmtId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("GwFileFmtId=[");
            sb.append(this.getGwFileFmtId());
            sb.append("];op=[");
            sb.append(opGwFileFmtId.getOpName());
            sb.append("], ");
        }
        if (this.CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (this.CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if (this.UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (this.UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        // The string always ends with ", ." when any field was printed. With no fields it is just
        // "GwDocFmt filter:.".
        sb.append('.');
        return sb.toString();
    }

    /**
	 * indicates whether some other object is "equal to" this one.
     * @return true if this <code>GwDocFmtFilterBean</code> and the obj argument
     * are equal
	 */
    public boolean equals(Object obj) {
        // Operators and value collections are not compared. Two filters with equal bean fields are
        // equal even if their operators differ.
        return super.equals(obj);
    }

    /**
     * returns a hash code value for this object.
	 */
    public int hashCode() {
        // This delegates to the superclass to stay consistent with equals, which ignores operators
        // and collections.
        return super.hashCode();
    }

} // end GwDocFmtFilterBean class
