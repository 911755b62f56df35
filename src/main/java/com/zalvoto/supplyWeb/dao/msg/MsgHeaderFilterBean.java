package com.zalvoto.supplyWeb.dao.msg;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A filter pairs each MsgHeader field with an operator and a collection of parameter values. Every
 * op starts as IS_EQUAL and every collection starts empty, which is also the state resetOps
 * restores.
 */
public class MsgHeaderFilterBean extends MsgHeaderBean 
    {
    // Internal Op data:
    protected FilterBeanOp opMsgHeaderId = FilterBeanOp.IS_EQUAL;
    /**
     * All ops default to IS_EQUAL. resetOps must set the same defaults, so change both places
     * together.
     */
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreationDate = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPublicationDate = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExpirationDate = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSubject = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRemovalRequestDate = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMailRead = FilterBeanOp.IS_EQUAL;
    
    // Collections of parameter values:
    protected Collection colMsgHeaderId = new ArrayList<Long>();
    /**
     * The collections are raw types. The type argument in each initializer is documentation only,
     * and an addXxx(Collection) overload can insert elements of any type.
     */
    protected Collection colEzFacilitySupplierId = new ArrayList<Long>();
    protected Collection colCreateUserId = new ArrayList<Long>();
    protected Collection colCreateTs = new ArrayList<EzDate>();
    protected Collection colUpdateUserId = new ArrayList<Long>();
    protected Collection colUpdateTs = new ArrayList<EzDate>();
    protected Collection colCreationDate = new ArrayList<EzDate>();
    protected Collection colPublicationDate = new ArrayList<EzDate>();
    protected Collection colExpirationDate = new ArrayList<EzDate>();
    protected Collection colTypeId = new ArrayList<String>();
    protected Collection colSubject = new ArrayList<String>();
    protected Collection colRemovalRequestDate = new ArrayList<EzDate>();
    protected Collection colMailRead = new ArrayList<Boolean>();
    
    
    // Public methods:
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpMsgHeaderId(FilterBeanOp op) { opMsgHeaderId = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpMsgHeaderId() { return opMsgHeaderId; }
    
    /**
     * This method can be used to add a MsgHeaderId value to the filter.
     **/
    public void addMsgHeaderId(long in) { colMsgHeaderId.add(new Long(in)); }
    
    
    /**
     * The value is added as given, so a null Long is stored as an element. Duplicates are kept,
     * because the collection is a list.
     */
    public void addMsgHeaderId(Long in) { colMsgHeaderId.add(in); }
    
    /**
     * addAll appends every element of the given collection in its iteration order. Passing null
     * throws a NullPointerException.
     */
    public void addMsgHeaderId(Collection in) { colMsgHeaderId.addAll(in); }
    
    /**
     * This returns the live internal list, not a copy. Changes made by the caller affect this
     * filter, and a later resetOps clears what the caller holds.
     */
    public Collection getMsgHeaderIdParams() { return colMsgHeaderId; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpEzFacilitySupplierId(FilterBeanOp op) { opEzFacilitySupplierId = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpEzFacilitySupplierId() { return opEzFacilitySupplierId; }
    
    /**
     * This method can be used to add a EzFacilitySupplierId value to the filter.
     **/
    public void addEzFacilitySupplierId(Long in) { colEzFacilitySupplierId.add(in); }
    
    /**
     * The elements are appended unchecked. The caller must supply the type this field expects.
     */
    public void addEzFacilitySupplierId(Collection in) { colEzFacilitySupplierId.addAll(in); }
    
    /**
     * This returns the live list, so it is shared with the caller.
     */
    public Collection getEzFacilitySupplierIdParams() { return colEzFacilitySupplierId; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpCreateUserId(FilterBeanOp op) { opCreateUserId = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }
    
    /**
     * This method can be used to add a CreateUserId value to the filter.
     **/
    public void addCreateUserId(Long in) { colCreateUserId.add(in); }
    
    /**
     * The elements are appended unchecked, and a null argument throws.
     */
    public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
    
    /**
     * This returns the live list, not a copy.
     */
    public Collection getCreateUserIdParams() { return colCreateUserId; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpCreateTs() { return opCreateTs; }
    
    /**
     * This method can be used to add a CreateTs value to the filter.
     **/
    public void addCreateTs(EzDate in) { colCreateTs.add(in); }
    
    /**
     * Elements are expected to be EzDate, but nothing here checks that.
     */
    public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
    
    /**
     * This returns the live list, not a copy.
     */
    public Collection getCreateTsParams() { return colCreateTs; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpUpdateUserId(FilterBeanOp op) { opUpdateUserId = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }
    
    /**
     * This method can be used to add a UpdateUserId value to the filter.
     **/
    public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
    
    /**
     * The elements are appended unchecked, and a null argument throws.
     */
    public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
    
    /**
     * This returns the live list, not a copy.
     */
    public Collection getUpdateUserIdParams() { return colUpdateUserId; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpUpdateTs(FilterBeanOp op) { opUpdateTs = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }
    
    /**
     * This method can be used to add a UpdateTs value to the filter.
     **/
    public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
    
    /**
     * Elements are expected to be EzDate, but nothing here checks that.
     */
    public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
    
    /**
     * This returns the live list, not a copy.
     */
    public Collection getUpdateTsParams() { return colUpdateTs; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpCreationDate(FilterBeanOp op) { opCreationDate = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpCreationDate() { return opCreationDate; }
    
    /**
     * This method can be used to add a CreationDate value to the filter.
     **/
    public void addCreationDate(EzDate in) { colCreationDate.add(in); }
    
    /**
     * Elements are expected to be EzDate, but nothing here checks that.
     */
    public void addCreationDate(Collection in) { colCreationDate.addAll(in); }
    
    /**
     * This returns the live list, not a copy.
     */
    public Collection getCreationDateParams() { return colCreationDate; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpPublicationDate(FilterBeanOp op) { opPublicationDate = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpPublicationDate() { return opPublicationDate; }
    
    /**
     * This method can be used to add a PublicationDate value to the filter.
     **/
    public void addPublicationDate(EzDate in) { colPublicationDate.add(in); }
    
    /**
     * Elements are expected to be EzDate, but nothing here checks that.
     */
    public void addPublicationDate(Collection in) { colPublicationDate.addAll(in); }
    
    /**
     * This returns the live list, not a copy.
     */
    public Collection getPublicationDateParams() { return colPublicationDate; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpExpirationDate(FilterBeanOp op) { opExpirationDate = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpExpirationDate() { return opExpirationDate; }
    
    /**
     * This method can be used to add a ExpirationDate value to the filter.
     **/
    public void addExpirationDate(EzDate in) { colExpirationDate.add(in); }
    
    /**
     * Elements are expected to be EzDate, but nothing here checks that.
     */
    public void addExpirationDate(Collection in) { colExpirationDate.addAll(in); }
    
    /**
     * This returns the live list, not a copy.
     */
    public Collection getExpirationDateParams() { return colExpirationDate; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpTypeId(FilterBeanOp op) { opTypeId = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpTypeId() { return opTypeId; }
    
    /**
     * This adds one TypeId value to the filter. Null and duplicate strings are stored as given.
     */
    public void addTypeId(String in) { colTypeId.add(in); }
    
    /**
     * The elements are appended unchecked, and a null argument throws.
     */
    public void addTypeId(Collection in) { colTypeId.addAll(in); }
    
    /**
     * This returns the live list, not a copy.
     */
    public Collection getTypeIdParams() { return colTypeId; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpSubject(FilterBeanOp op) { opSubject = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpSubject() { return opSubject; }
    
    /**
     * This method can be used to add a Subject value to the filter.
     **/
    public void addSubject(String in) { colSubject.add(in); }
    
    /**
     * The elements are appended unchecked, and a null argument throws.
     */
    public void addSubject(Collection in) { colSubject.addAll(in); }
    
    /**
     * This returns the live list, not a copy.
     */
    public Collection getSubjectParams() { return colSubject; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpRemovalRequestDate(FilterBeanOp op) { opRemovalRequestDate = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpRemovalRequestDate() { return opRemovalRequestDate; }
    
    /**
     * This method can be used to add a RemovalRequestDate value to the filter.
     **/
    public void addRemovalRequestDate(EzDate in) { colRemovalRequestDate.add(in); }
    
    /**
     * Elements are expected to be EzDate, but nothing here checks that.
     */
    public void addRemovalRequestDate(Collection in) { colRemovalRequestDate.addAll(in); }
    
    /**
     * This returns the live list, not a copy.
     */
    public Collection getRemovalRequestDateParams() { return colRemovalRequestDate; }
    
    /**
     * This method can be used to set the current filter operation.
     * @param op The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public void setOpMailRead(FilterBeanOp op) { opMailRead = op; }
    
    /**
     * This method can be used to get the current filter operation.
     * @return The current filter operation as an <classname>FilterBeanOp</classname>.
     **/
    public FilterBeanOp getOpMailRead() { return opMailRead; }
    
    /**
     * This method can be used to add a MailRead value to the filter.
     **/
    public void addMailRead(Boolean in) { colMailRead.add(in); }
    
    /**
     * Elements are expected to be Boolean, but nothing here checks that.
     */
    public void addMailRead(Collection in) { colMailRead.addAll(in); }
    
    /**
     * This returns the live list, not a copy.
     */
    public Collection getMailReadParams() { return colMailRead; }
    
    /**
     * This resets only the ops and the parameter lists. The inherited single-value fields that
     * toString reads are left unchanged. The lists are cleared in place rather than replaced, so
     * references taken earlier from getXxxParams see them become empty.
     */
    public void resetOps() {
        // Restore default ops and clear parameter values:
        opMsgHeaderId = FilterBeanOp.IS_EQUAL;
        // Each op is reset next to its own list. A field added to the class needs both lines here
        // as well as a default on its declaration.
        colMsgHeaderId.clear();
        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opCreationDate = FilterBeanOp.IS_EQUAL;
        colCreationDate.clear();
        opPublicationDate = FilterBeanOp.IS_EQUAL;
        colPublicationDate.clear();
        opExpirationDate = FilterBeanOp.IS_EQUAL;
        colExpirationDate.clear();
        opTypeId = FilterBeanOp.IS_EQUAL;
        colTypeId.clear();
        opSubject = FilterBeanOp.IS_EQUAL;
        colSubject.clear();
        opRemovalRequestDate = FilterBeanOp.IS_EQUAL;
        colRemovalRequestDate.clear();
        opMailRead = FilterBeanOp.IS_EQUAL;
        colMailRead.clear();
        
    }
    
    /**
     * This describes only the single-value fields inherited from MsgHeaderBean and their ops.
     * Values added through the addXxx methods do not show up here.
     */
    public String toString() {
        
        
        // The text always starts with this prefix and always ends with '.', even when no field
        // qualifies. In that case the result is just the prefix followed by the period.
        StringBuffer sb = new StringBuffer("MsgHeader filter:");
        
        // MsgHeaderId is a primitive long, so -1 marks it as unset here; every other field below
        // is an object and uses null instead. A field is printed when it holds a value or when its
        // op is IS_NULL or IS_NOT_NULL, because those two ops need no value to take part in the
        // filter.
        if (MsgHeaderId != -1 || 
            opMsgHeaderId.equals(FilterBeanOp.IS_NULL) ||
            opMsgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("MsgHeaderId=[");
            // The value printed is the single inherited MsgHeaderId, not the values collected in
            // colMsgHeaderId. The parameter collections never appear in this text.
            sb.append(this.getMsgHeaderId());
            sb.append("];op=[");
            sb.append(opMsgHeaderId.getOpName());
            sb.append("], ");
        }
        
        // The same rule applies to each field below: print it when the inherited value is non-null
        // or its op tests for null or not-null. For example, a null EzFacilitySupplierId with op
        // IS_EQUAL is left out of the text.
        if (EzFacilitySupplierId != null ||
            opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) ||
            opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("EzFacilitySupplierId=[");
            sb.append(this.getEzFacilitySupplierId());
            sb.append("];op=[");
            sb.append(opEzFacilitySupplierId.getOpName());
            sb.append("], ");
        }
        
        if (CreateUserId != null ||
            opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
            opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        
        if (CreateTs != null ||
            opCreateTs.equals(FilterBeanOp.IS_NULL) ||
            opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if (UpdateUserId != null ||
            opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
            opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        
        if (UpdateTs != null ||
            opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
            opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        
        if (CreationDate != null ||
            opCreationDate.equals(FilterBeanOp.IS_NULL) ||
            opCreationDate.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("CreationDate=[");
            sb.append(this.getCreationDate());
            sb.append("];op=[");
            sb.append(opCreationDate.getOpName());
            sb.append("], ");
        }
        
        if (PublicationDate != null ||
            opPublicationDate.equals(FilterBeanOp.IS_NULL) ||
            opPublicationDate.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("PublicationDate=[");
            sb.append(this.getPublicationDate());
            sb.append("];op=[");
            sb.append(opPublicationDate.getOpName());
            sb.append("], ");
        }
        
        if (ExpirationDate != null ||
            opExpirationDate.equals(FilterBeanOp.IS_NULL) ||
            opExpirationDate.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("ExpirationDate=[");
            sb.append(this.getExpirationDate());
            sb.append("];op=[");
            sb.append(opExpirationDate.getOpName());
            sb.append("], ");
        }
        
        if (TypeId != null ||
            opTypeId.equals(FilterBeanOp.IS_NULL) ||
            opTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("TypeId=[");
            sb.append(this.getTypeId());
            sb.append("];op=[");
            sb.append(opTypeId.getOpName());
            sb.append("], ");
        }
        
        if (Subject != null ||
            opSubject.equals(FilterBeanOp.IS_NULL) ||
            opSubject.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("Subject=[");
            sb.append(this.getSubject());
            sb.append("];op=[");
            sb.append(opSubject.getOpName());
            sb.append("], ");
        }
        if (RemovalRequestDate != null ||
            opRemovalRequestDate.equals(FilterBeanOp.IS_NULL) ||
            opRemovalRequestDate.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("RemovalRequestDate=[");
            sb.append(this.getRemovalRequestDate());
            sb.append("];op=[");
            sb.append(opRemovalRequestDate.getOpName());
            sb.append("], ");
        }
        
        if (MailRead != null ||
            opMailRead.equals(FilterBeanOp.IS_NULL) ||
            opMailRead.equals(FilterBeanOp.IS_NOT_NULL)) {
            
            sb.append("MailRead=[");
            sb.append(this.getMailRead());
            sb.append("];op=[");
            sb.append(opMailRead.getOpName());
            sb.append("], ");
        }
        
        
        
        
        // Each printed field ends with ", ", so a non-empty description reads "...], ." at the
        // end.
        sb.append('.');
        return sb.toString();
    }
    
    // Override the equals( Object obj ) method:
    public boolean equals( Object obj ) {
        // Equality and hashing are taken entirely from MsgHeaderBean. The ops and parameter lists
        // play no part, so two filters that differ only in those compare as equal as far as this
        // class is concerned.
        return super.equals( obj );
    }
    
    // Override the hashcode method:
    public int hashCode( ) {
        // This is kept consistent with equals by delegating to the same superclass.
        return super.hashCode() ;
    }
    
    }
