/*
 * Turns the mail-queue row bean into a filter. For each of its thirteen fields it keeps a
 * comparison operator, which starts as IS_EQUAL, and a list of extra parameter values. Callers set
 * the inherited single values, pick operators with the setOp methods and append values with the
 * add methods; all of these are read back through the getOp and get...Params accessors. resetOps
 * restores every operator and list to its starting state and leaves the inherited values alone.
 * toString describes only the fields that carry a value or a null-test operator, and equality is
 * left wholly to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EvAlertMailQueueFilterBean extends EvAlertMailQueueBean {
    
    /**
     * One operator per field, each initialised to IS_EQUAL, which resetOps restores. The setters
     * accept null, but toString either calls equals or getOpName on every operator whose field it
     * inspects, so a null operator makes toString throw NullPointerException.
     */
    protected FilterBeanOp opEvAlertMailQueueId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSentCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFailureCountNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEmailAddrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSubjectTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLastSendAttemptTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBodyTextBt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAttachedFile = FilterBeanOp.IS_EQUAL;
    
    /**
     * One raw ArrayList per field. Each is created with the object and is only ever cleared, never
     * replaced, so a reference from a get...Params method stays bound to this filter. Element
     * types are not enforced: the single-value add methods take one typed value, but the
     * Collection overloads accept elements of any type.
     */
    protected Collection colEvAlertMailQueueId = new ArrayList();
    protected Collection colEzUserContactId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colSentCd = new ArrayList();
    protected Collection colFailureCountNo = new ArrayList();
    protected Collection colEmailAddrTx = new ArrayList();
    protected Collection colSubjectTx = new ArrayList();
    protected Collection colLastSendAttemptTs = new ArrayList();
    protected Collection colBodyTextBt = new ArrayList();
    protected Collection colAttachedFile = new ArrayList();
    
    /**
     * Replaces the operator outright. There is no check that the operator suits the field's type
     * or that parameters exist for it.
     */
    public void setOpEvAlertMailQueueId(FilterBeanOp op) {
        this.opEvAlertMailQueueId = op;
    }
    public FilterBeanOp getOpEvAlertMailQueueId() {
        return this.opEvAlertMailQueueId;
    }
    
    
    /**
     * Only the id field has a primitive overload. The long is boxed into a new Long before it is
     * stored, so the list holds Long objects, the same as with the boxed overload below.
     */
    public void addEvAlertMailQueueId(long in) {
        this.colEvAlertMailQueueId.add(new Long(in));
    }
    
    /**
     * Stores the reference as given. A null is kept as a null element, and an id already in the
     * list is added again, because ArrayList keeps duplicates.
     */
    public void addEvAlertMailQueueId(Long in) {
        this.colEvAlertMailQueueId.add(in);
    }
    
    /**
     * addAll appends every element of in, in its iteration order, after any values already
     * present, and keeps duplicates. A null argument makes ArrayList.addAll throw
     * NullPointerException, whereas the single-value overloads store null.
     */
    public void addEvAlertMailQueueId(Collection in) {
        this.colEvAlertMailQueueId.addAll(in);
    }
    
    /**
     * Returns the live list, not a copy. Whatever the caller adds or removes changes this filter,
     * and a later resetOps empties the very list the caller holds.
     */
    public Collection getEvAlertMailQueueIdParams() {
        return this.colEvAlertMailQueueId;
    }
    
    public void setOpEzUserContactId(FilterBeanOp op) {
        this.opEzUserContactId = op;
    }
    public FilterBeanOp getOpEzUserContactId() {
        return this.opEzUserContactId;
    }
    
    
    /**
     * Like the other id and count fields except the queue id, this one takes only a boxed Long, so
     * null can be appended.
     */
    public void addEzUserContactId(Long in) {
        this.colEzUserContactId.add(in);
    }
    
    public void addEzUserContactId(Collection in) {
        this.colEzUserContactId.addAll(in);
    }
    
    public Collection getEzUserContactIdParams() {
        return this.colEzUserContactId;
    }
    
    public void setOpCreateUserId(FilterBeanOp op) {
        this.opCreateUserId = op;
    }
    public FilterBeanOp getOpCreateUserId() {
        return this.opCreateUserId;
    }
    
    
    public void addCreateUserId(Long in) {
        this.colCreateUserId.add(in);
    }
    
    public void addCreateUserId(Collection in) {
        this.colCreateUserId.addAll(in);
    }
    
    public Collection getCreateUserIdParams() {
        return this.colCreateUserId;
    }
    
    public void setOpCreateTs(FilterBeanOp op) {
        this.opCreateTs = op;
    }
    public FilterBeanOp getOpCreateTs() {
        return this.opCreateTs;
    }
    
    
    /**
     * The timestamp fields (CreateTs, UpdateTs, LastSendAttemptTs) collect EzDate values. The list
     * stores the reference, so later changes to a mutable EzDate would show through.
     */
    public void addCreateTs(EzDate in) {
        this.colCreateTs.add(in);
    }
    
    public void addCreateTs(Collection in) {
        this.colCreateTs.addAll(in);
    }
    
    public Collection getCreateTsParams() {
        return this.colCreateTs;
    }
    
    public void setOpUpdateUserId(FilterBeanOp op) {
        this.opUpdateUserId = op;
    }
    public FilterBeanOp getOpUpdateUserId() {
        return this.opUpdateUserId;
    }
    
    
    public void addUpdateUserId(Long in) {
        this.colUpdateUserId.add(in);
    }
    
    public void addUpdateUserId(Collection in) {
        this.colUpdateUserId.addAll(in);
    }
    
    public Collection getUpdateUserIdParams() {
        return this.colUpdateUserId;
    }
    
    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
    }
    public FilterBeanOp getOpUpdateTs() {
        return this.opUpdateTs;
    }
    
    
    public void addUpdateTs(EzDate in) {
        this.colUpdateTs.add(in);
    }
    
    public void addUpdateTs(Collection in) {
        this.colUpdateTs.addAll(in);
    }
    
    public Collection getUpdateTsParams() {
        return this.colUpdateTs;
    }
    
    public void setOpSentCd(FilterBeanOp op) {
        this.opSentCd = op;
    }
    public FilterBeanOp getOpSentCd() {
        return this.opSentCd;
    }
    
    
    /**
     * The code and text fields (SentCd, EmailAddrTx, SubjectTx, BodyTextBt, AttachedFile) collect
     * Strings, stored as given, empty or null included.
     */
    public void addSentCd(String in) {
        this.colSentCd.add(in);
    }
    
    public void addSentCd(Collection in) {
        this.colSentCd.addAll(in);
    }
    
    public Collection getSentCdParams() {
        return this.colSentCd;
    }
    
    public void setOpFailureCountNo(FilterBeanOp op) {
        this.opFailureCountNo = op;
    }
    public FilterBeanOp getOpFailureCountNo() {
        return this.opFailureCountNo;
    }
    
    
    /**
     * The failure count is held as a boxed Long, the same way as the id fields.
     */
    public void addFailureCountNo(Long in) {
        this.colFailureCountNo.add(in);
    }
    
    public void addFailureCountNo(Collection in) {
        this.colFailureCountNo.addAll(in);
    }
    
    public Collection getFailureCountNoParams() {
        return this.colFailureCountNo;
    }
    
    public void setOpEmailAddrTx(FilterBeanOp op) {
        this.opEmailAddrTx = op;
    }
    public FilterBeanOp getOpEmailAddrTx() {
        return this.opEmailAddrTx;
    }
    
    
    public void addEmailAddrTx(String in) {
        this.colEmailAddrTx.add(in);
    }
    
    public void addEmailAddrTx(Collection in) {
        this.colEmailAddrTx.addAll(in);
    }
    
    public Collection getEmailAddrTxParams() {
        return this.colEmailAddrTx;
    }
    
    public void setOpSubjectTx(FilterBeanOp op) {
        this.opSubjectTx = op;
    }
    public FilterBeanOp getOpSubjectTx() {
        return this.opSubjectTx;
    }
    
    
    public void addSubjectTx(String in) {
        this.colSubjectTx.add(in);
    }
    
    public void addSubjectTx(Collection in) {
        this.colSubjectTx.addAll(in);
    }
    
    public Collection getSubjectTxParams() {
        return this.colSubjectTx;
    }
    
    public void setOpLastSendAttemptTs(FilterBeanOp op) {
        this.opLastSendAttemptTs = op;
    }
    public FilterBeanOp getOpLastSendAttemptTs() {
        return this.opLastSendAttemptTs;
    }
    
    
    public void addLastSendAttemptTs(EzDate in) {
        this.colLastSendAttemptTs.add(in);
    }
    
    public void addLastSendAttemptTs(Collection in) {
        this.colLastSendAttemptTs.addAll(in);
    }
    
    public Collection getLastSendAttemptTsParams() {
        return this.colLastSendAttemptTs;
    }
    
    public void setOpBodyTextBt(FilterBeanOp op) {
        this.opBodyTextBt = op;
    }
    public FilterBeanOp getOpBodyTextBt() {
        return this.opBodyTextBt;
    }
    
    
    public void addBodyTextBt(String in) {
        this.colBodyTextBt.add(in);
    }
    
    public void addBodyTextBt(Collection in) {
        this.colBodyTextBt.addAll(in);
    }
    
    public Collection getBodyTextBtParams() {
        return this.colBodyTextBt;
    }
    
    public void setOpAttachedFile(FilterBeanOp op) {
        this.opAttachedFile = op;
    }
    public FilterBeanOp getOpAttachedFile() {
        return this.opAttachedFile;
    }
    
    
    public void addAttachedFile(String in) {
        this.colAttachedFile.add(in);
    }
    
    public void addAttachedFile(Collection in) {
        this.colAttachedFile.addAll(in);
    }
    
    public Collection getAttachedFileParams() {
        return this.colAttachedFile;
    }
    
    /**
     * Clears / resets all of the Operators for the different fields
     * to their default values, and clears the parameter collections.
     */
    public void resetOps() {
        // Operators and lists are reset in pairs. The lists are cleared in place, so references
        // obtained earlier through get...Params become empty too. The inherited single values are
        // not touched, so afterwards toString still lists every field whose value is set, now
        // paired with IS_EQUAL.
        this.opEvAlertMailQueueId = FilterBeanOp.IS_EQUAL;
        this.colEvAlertMailQueueId.clear();
        this.opEzUserContactId = FilterBeanOp.IS_EQUAL;
        this.colEzUserContactId.clear();
        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.colCreateUserId.clear();
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();
        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.colUpdateUserId.clear();
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();
        this.opSentCd = FilterBeanOp.IS_EQUAL;
        this.colSentCd.clear();
        this.opFailureCountNo = FilterBeanOp.IS_EQUAL;
        this.colFailureCountNo.clear();
        this.opEmailAddrTx = FilterBeanOp.IS_EQUAL;
        this.colEmailAddrTx.clear();
        this.opSubjectTx = FilterBeanOp.IS_EQUAL;
        this.colSubjectTx.clear();
        this.opLastSendAttemptTs = FilterBeanOp.IS_EQUAL;
        this.colLastSendAttemptTs.clear();
        this.opBodyTextBt = FilterBeanOp.IS_EQUAL;
        this.colBodyTextBt.clear();
        this.opAttachedFile = FilterBeanOp.IS_EQUAL;
        this.colAttachedFile.clear();
    }
    
    /**
     * Defines the Filter in a human-friendly form.
     */
    public String toString () {
        // The label is written first. Each included field then appends "Name=[value];op=[opName],
        // ", and a final '.' closes the text.
        StringBuffer sb = new StringBuffer("EvAlertMailQueue filter:");
        
        // A field is included when its inherited value is set, or when its operator is IS_NULL or
        // IS_NOT_NULL, because those two operators describe a condition without a value. The id is
        // a primitive long, so this method treats -1 as unset. For example, with the id at -1,
        // SentCd set and opSentCd left at IS_EQUAL, only the SentCd segment is written. Parameter
        // lists are never printed, whatever they hold.
        if ((this.EvAlertMailQueueId != -1) || this.opEvAlertMailQueueId.equals(FilterBeanOp.IS_NULL) || this.opEvAlertMailQueueId.equals(FilterBeanOp.IS_NOT_NULL)) {
            // The value comes from the getter rather than the field, so any conversion the getter
            // performs shows in the output.
            sb.append("EvAlertMailQueueId=[");
            sb.append(this.getEvAlertMailQueueId());
            sb.append("];op=[");
            sb.append(this.opEvAlertMailQueueId.getOpName());
            sb.append("], ");
        }
        // From here on the inherited values are object references, so null is the unset marker. A
        // field whose value is null still appears when its operator is IS_NULL or IS_NOT_NULL.
        if ((this.EzUserContactId != null) || this.opEzUserContactId.equals(FilterBeanOp.IS_NULL) || this.opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzUserContactId=[");
            sb.append(this.getEzUserContactId());
            sb.append("];op=[");
            sb.append(this.opEzUserContactId.getOpName());
            sb.append("], ");
        }
        if ((this.CreateUserId != null) || this.opCreateUserId.equals(FilterBeanOp.IS_NULL) || this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(this.opCreateUserId.getOpName());
            sb.append("], ");
        }
        // The timestamp values are appended through StringBuffer.append(Object), so their text is
        // whatever the EzDate's toString yields.
        if ((this.CreateTs != null) || this.opCreateTs.equals(FilterBeanOp.IS_NULL) || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(this.opCreateTs.getOpName());
            sb.append("], ");
        }
        if ((this.UpdateUserId != null) || this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) || this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(this.opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if ((this.UpdateTs != null) || this.opUpdateTs.equals(FilterBeanOp.IS_NULL) || this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(this.opUpdateTs.getOpName());
            sb.append("], ");
        }
        if ((this.SentCd != null) || this.opSentCd.equals(FilterBeanOp.IS_NULL) || this.opSentCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SentCd=[");
            sb.append(this.getSentCd());
            sb.append("];op=[");
            sb.append(this.opSentCd.getOpName());
            sb.append("], ");
        }
        if ((this.FailureCountNo != null) || this.opFailureCountNo.equals(FilterBeanOp.IS_NULL) || this.opFailureCountNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FailureCountNo=[");
            sb.append(this.getFailureCountNo());
            sb.append("];op=[");
            sb.append(this.opFailureCountNo.getOpName());
            sb.append("], ");
        }
        if ((this.EmailAddrTx != null) || this.opEmailAddrTx.equals(FilterBeanOp.IS_NULL) || this.opEmailAddrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EmailAddrTx=[");
            sb.append(this.getEmailAddrTx());
            sb.append("];op=[");
            sb.append(this.opEmailAddrTx.getOpName());
            sb.append("], ");
        }
        if ((this.SubjectTx != null) || this.opSubjectTx.equals(FilterBeanOp.IS_NULL) || this.opSubjectTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SubjectTx=[");
            sb.append(this.getSubjectTx());
            sb.append("];op=[");
            sb.append(this.opSubjectTx.getOpName());
            sb.append("], ");
        }
        if ((this.LastSendAttemptTs != null) || this.opLastSendAttemptTs.equals(FilterBeanOp.IS_NULL) || this.opLastSendAttemptTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("LastSendAttemptTs=[");
            sb.append(this.getLastSendAttemptTs());
            sb.append("];op=[");
            sb.append(this.opLastSendAttemptTs.getOpName());
            sb.append("], ");
        }
        // The body text is appended in full, with no truncation, so a long body makes the summary
        // equally long.
        if ((this.BodyTextBt != null) || this.opBodyTextBt.equals(FilterBeanOp.IS_NULL) || this.opBodyTextBt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BodyTextBt=[");
            sb.append(this.getBodyTextBt());
            sb.append("];op=[");
            sb.append(this.opBodyTextBt.getOpName());
            sb.append("], ");
        }
        // This is the last field checked. Its segment, like every other, ends in ", ", so the
        // closing '.' follows that separator.
        if ((this.AttachedFile != null) || this.opAttachedFile.equals(FilterBeanOp.IS_NULL) || this.opAttachedFile.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AttachedFile=[");
            sb.append(this.getAttachedFile());
            sb.append("];op=[");
            sb.append(this.opAttachedFile.getOpName());
            sb.append("], ");
        }
        
        // The period is added even when no field qualified, giving just the label followed by '.'.
        sb.append('.');
        return sb.toString();
    }    
    
    /**
     * Equality is decided entirely by the superclass. The operators and parameter lists declared
     * here play no part in it.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
    
    /**
     * Delegated like equals, so the two stay consistent. Operator and list contents do not affect
     * the hash.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
