/*
 * Describes search criteria for activity rows by extending the activity bean. Each column gets a
 * comparison operator, which starts as IS_EQUAL, plus a list of parameter values, while the
 * inherited single value fields still act as criteria. Callers set operators through setOpXxx and
 * add values through the addXxx overloads, and the container reads them back through getOpXxx and
 * getXxxParams. resetOps returns operators and lists to their starting state so one instance can
 * be reused, toString summarises the active criteria, and equality is left to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PpoActivityFilterBean extends PpoActivityBean {

    /**
     * One operator per filterable column, each starting at IS_EQUAL; resetOps puts every one back
     * to that default.
     */
    protected FilterBeanOp opPpoActivityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opActivityTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opActivitySn = FilterBeanOp.IS_EQUAL;

    /**
     * One list of parameter values per column, filled by the addXxx methods and handed out by the
     * getXxxParams methods. The lists are raw and start empty, so any object type can be added.
     */
    protected Collection colPpoActivityId = new ArrayList();
    protected Collection colEzUserTypeId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colActivityTcd = new ArrayList();
    protected Collection colActivitySn = new ArrayList();

    
    /**
     * control how the Container will Filter searches against this PpoActivityId filter.
     */
   public void setOpPpoActivityId(FilterBeanOp op) {
     this.opPpoActivityId = op;
   }

    public FilterBeanOp getOpPpoActivityId() {
        return this.opPpoActivityId;
    }

    /**
     * Boxes the primitive into a Long before adding, so the list holds the same type the Long
     * overload adds; only this column has a primitive overload.
     */
    public void addPpoActivityId(long in) {
      this.colPpoActivityId.add(new Long(in));
    }

    public void addPpoActivityId(Long in) {
      this.colPpoActivityId.add(in);
    }

    /**
     * Appends every element of the given collection in its iteration order, keeping duplicates; a
     * null argument throws NullPointerException from ArrayList.addAll.
     */
    public void addPpoActivityId(Collection in) {
      this.colPpoActivityId.addAll(in);
    }
    
    /**
     * Returns the live list, not a copy, so changes the caller makes to it change this filter's
     * criteria.
     */
    public Collection getPpoActivityIdParams() {
        return colPpoActivityId;
    }

    /**
     * control how the Container will Filter searches against this EzUserTypeId filter.
     */
   public void setOpEzUserTypeId(FilterBeanOp op) {
     this.opEzUserTypeId = op;
   }

    public FilterBeanOp getOpEzUserTypeId() {
        return this.opEzUserTypeId;
    }

    public void addEzUserTypeId(Long in) {
      this.colEzUserTypeId.add(in);
    }

    public void addEzUserTypeId(Collection in) {
      this.colEzUserTypeId.addAll(in);
    }

    public Collection getEzUserTypeIdParams() {
        return colEzUserTypeId;
    }    

    /**
     * control how the Container will Filter searches against this CreateUserId filter.
     */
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
        return colCreateUserId;
    }    

    /**
     * control how the Container will Filter searches against this CreateTs filter.
     */
   public void setOpCreateTs(FilterBeanOp op) {
     this.opCreateTs = op;
   }

    public FilterBeanOp getOpCreateTs() {
        return this.opCreateTs;
    }

    /**
     * Timestamp criteria are collected as EzDate objects, whereas the id columns take Long and
     * ActivitySn takes String.
     */
    public void addCreateTs(EzDate in) {
      this.colCreateTs.add(in);
    }

    public void addCreateTs(Collection in) {
      this.colCreateTs.addAll(in);
    }
    
    public Collection getCreateTsParams() {
        return colCreateTs;
    }    

    /**
     * control how the Container will Filter searches against this UpdateUserId filter.
     */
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
        return colUpdateUserId;
    }    

    /**
     * control how the Container will Filter searches against this UpdateTs filter.
     */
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
        return colUpdateTs;
    }    

    /**
     * control how the Container will Filter searches against this ActivityTcd filter.
     */
   public void setOpActivityTcd(FilterBeanOp op) {
     this.opActivityTcd = op;
   }

    public FilterBeanOp getOpActivityTcd() {
        return this.opActivityTcd;
    }

  public void addActivityTcd(Long in) {
      this.colActivityTcd.add(in);
    }

    public void addActivityTcd(Collection in) {
      this.colActivityTcd.addAll(in);
    }
    
    public Collection getActivityTcdParams() {
        return colActivityTcd;
    }    

    /**
     * control how the Container will Filter searches against this ActivitySn filter.
     */
   public void setOpActivitySn(FilterBeanOp op) {
     this.opActivitySn = op;
   }

    public FilterBeanOp getOpActivitySn() {
        return this.opActivitySn;
    }

    public void addActivitySn(String in) {
      this.colActivitySn.add(in);
    }

    public void addActivitySn(Collection in) {
      this.colActivitySn.addAll(in);
    }
    
    public Collection getActivitySnParams() {
        return colActivitySn;
    }    

    /**
     * Returns every op to IS_EQUAL and empties every parameter list, but leaves the inherited
     * column values as they are, so a reused filter still carries them and toString still reports
     * them.
     */
    public void resetOps() {
        opPpoActivityId = FilterBeanOp.IS_EQUAL;
        colPpoActivityId.clear();
        opEzUserTypeId = FilterBeanOp.IS_EQUAL;
        colEzUserTypeId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opActivityTcd = FilterBeanOp.IS_EQUAL;
        colActivityTcd.clear();
        opActivitySn = FilterBeanOp.IS_EQUAL;
        colActivitySn.clear();

    }

    /**
     * Lists a column only when it carries a criterion: its inherited value is set, or its op is
     * IS_NULL or IS_NOT_NULL, which need no value. The parameter lists are never printed, only the
     * single inherited values.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PpoActivity filter:");
        // PpoActivityId is a primitive, so -1 marks it unset where the other columns use null.
        // With PpoActivityId at -1 and op IS_NULL the entry is still printed, because the op alone
        // satisfies the test.
        if ((this.PpoActivityId != -1) ||
        opPpoActivityId.equals(FilterBeanOp.IS_NULL) ||
        opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoActivityId=[");
            sb.append(this.getPpoActivityId());
            sb.append("];op=[");
            sb.append(opPpoActivityId.getOpName());
            sb.append("], ");
        }
        if ((this.EzUserTypeId != null) ||
        opEzUserTypeId.equals(FilterBeanOp.IS_NULL) ||
        opEzUserTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzUserTypeId=[");
            sb.append(this.getEzUserTypeId());
            sb.append("];op=[");
            sb.append(opEzUserTypeId.getOpName());
            sb.append("], ");
        }
        if ((this.CreateUserId != null) ||
        opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
        opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if ((this.CreateTs != null) ||
        opCreateTs.equals(FilterBeanOp.IS_NULL) ||
        opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if ((this.UpdateUserId != null) ||
        opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
        opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if ((this.UpdateTs != null) ||
        opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
        opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if ((this.ActivityTcd != null) ||
        opActivityTcd.equals(FilterBeanOp.IS_NULL) ||
        opActivityTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ActivityTcd=[");
            sb.append(this.getActivityTcd());
            sb.append("];op=[");
            sb.append(opActivityTcd.getOpName());
            sb.append("], ");
        }
        if ((this.ActivitySn != null) ||
        opActivitySn.equals(FilterBeanOp.IS_NULL) ||
        opActivitySn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ActivitySn=[");
            sb.append(this.getActivitySn());
            sb.append("];op=[");
            sb.append(opActivitySn.getOpName());
            sb.append("], ");
        }

        // Each entry ends with ', ', so the period follows that separator; with no criteria the
        // result is just 'PpoActivity filter:.'.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates wholly to PpoActivityBean, so two filters with different ops or parameter lists
     * compare equal when their inherited values do; hashCode delegates the same way, keeping the
     * two consistent.
     */
    public boolean equals(Object obj) {
        boolean lRc = false;
        lRc = super.equals(obj);
        return lRc;
    }

    public int hashCode() {
        int result = 0;
        result = super.hashCode();
        return result;
    }

}
