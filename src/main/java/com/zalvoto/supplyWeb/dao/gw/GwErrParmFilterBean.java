/*
 * Holds the criteria for querying error-parameter rows. It extends GwErrParmBean with, for every
 * column, a FilterBeanOp comparison (IS_EQUAL by default) and a collection of values to compare
 * against. Callers set an operator with setOpX and add values with the addX overloads. A consumer
 * reads them back through getOpX and getXParams, which return the live collections rather than
 * copies. resetOps puts every operator and collection back to its starting state so one instance
 * can serve another query, while toString and equality look only at the single values inherited
 * from the bean.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class GwErrParmFilterBean extends GwErrParmBean {
	//properties
	protected FilterBeanOp opGwErrParmId = FilterBeanOp.IS_EQUAL;
	protected Collection colGwErrParmId = new ArrayList();
	
	protected FilterBeanOp opGwStatusLogId = FilterBeanOp.IS_EQUAL;
	protected Collection colGwStatusLogId = new ArrayList();
	
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected Collection colCreateUserId = new ArrayList();
	
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected Collection colCreateTs = new ArrayList();
	
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected Collection colUpdateUserId = new ArrayList();
	
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected Collection colUpdateTs = new ArrayList();
	
	protected FilterBeanOp opValueTx = FilterBeanOp.IS_EQUAL;
	protected Collection colValueTx = new ArrayList();
	
	protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;
	protected Collection colOrderNo = new ArrayList();
	
    public GwErrParmFilterBean() {
    }
    
    public void setOpGwErrParmId(FilterBeanOp op) { opGwErrParmId = op; }
    public FilterBeanOp getOpGwErrParmId() { return opGwErrParmId; }
	/**
	 * Boxes the primitive so the list holds Long objects, the same element type the Long overload
	 * adds.
	 */
	public void addGwErrParmId(long in) { colGwErrParmId.add(new Long(in)); }
    public void addGwErrParmId(Long in) { colGwErrParmId.add(in); }
	/**
	 * addAll appends rather than replaces, so values pile up across calls until resetOps clears
	 * them. The collections are raw, so no element type is checked on the way in.
	 */
	public void addGwErrParmId(Collection in) { colGwErrParmId.addAll(in); }
    /**
     * Returns the field itself, so changes the caller makes to the returned collection alter this
     * filter.
     */
    public Collection getGwErrParmIdParams() { return colGwErrParmId; }
	
    public void setOpGwStatusLogId(FilterBeanOp op) { opGwStatusLogId = op; }
    public FilterBeanOp getOpGwStatusLogId() { return opGwStatusLogId; }
	public void addGwStatusLogId(Long in) { colGwStatusLogId.add(in); }
	public void addGwStatusLogId(Collection in) { colGwStatusLogId.addAll(in); }
    public Collection getGwStatusLogIdParams() { return colGwStatusLogId; }
	
    public void setOpCreateUserId(FilterBeanOp op) { opCreateUserId = op; }
    public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }
	public void addCreateUserId(Long in) { colCreateUserId.add(in); }
	public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
    public Collection getCreateUserIdParams() { return colCreateUserId; }
	
    public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
    public FilterBeanOp getOpCreateTs() { return opCreateTs; }
	public void addCreateTs(EzDate in) { colCreateTs.add(in); }
	public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
    public Collection getCreateTsParams() { return colCreateTs; }
	
    public void setOpUpdateUserId(FilterBeanOp op) { opUpdateUserId = op; }
    public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }
	public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
	public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
    public Collection getUpdateUserIdParams() { return colUpdateUserId; }
	
    public void setOpUpdateTs(FilterBeanOp op) { opUpdateTs = op; }
    public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }
	public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
	public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
    public Collection getUpdateTsParams() { return colUpdateTs; }
	
    public void setOpValueTx(FilterBeanOp op) { opValueTx = op; }
    public FilterBeanOp getOpValueTx() { return opValueTx; }
	public void addValueTx(String in) { colValueTx.add(in); }
	public void addValueTx(Collection in) { colValueTx.addAll(in); }
    public Collection getValueTxParams() { return colValueTx; }
	
    public void setOpOrderNo(FilterBeanOp op) { opOrderNo = op; }
    public FilterBeanOp getOpOrderNo() { return opOrderNo; }
	public void addOrderNo(Long in) { colOrderNo.add(in); }
	public void addOrderNo(Collection in) { colOrderNo.addAll(in); }
    public Collection getOrderNoParams() { return colOrderNo; }
	
	/**
	 * Restores the state a new instance has: IS_EQUAL for every operator and empty value lists.
	 * The inherited single-value fields are left untouched.
	 */
	public void resetOps(){
		opGwErrParmId = FilterBeanOp.IS_EQUAL;
		colGwErrParmId.clear();
		opGwStatusLogId = FilterBeanOp.IS_EQUAL;
		colGwStatusLogId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opValueTx = FilterBeanOp.IS_EQUAL;
		colValueTx.clear();
		opOrderNo = FilterBeanOp.IS_EQUAL;
		colOrderNo.clear();
	}
	
	/**
	 * Lists each column whose inherited value is set, or whose operator is IS_NULL or IS_NOT_NULL,
	 * since those two operators need no value to be meaningful. Values added through the addX
	 * methods are not printed.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer("GwErrParm filter:");
		
		// The primary key is a primitive long, so -1 rather than null marks it as unset. With
		// GwErrParmId 5 and no other column set, the text becomes "GwErrParm
		// filter:GwErrParmId=[5];op=[...], ." where the brackets hold the operator's getOpName().
		if( GwErrParmId != -1 || opGwErrParmId.equals(FilterBeanOp.IS_NULL) || opGwErrParmId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("GwErrParmId=[");
			sb.append(getGwErrParmId());
			sb.append("];op=[");
			sb.append(opGwErrParmId.getOpName());
			sb.append("], ");
		}
		
		
		if( GwStatusLogId != null || opGwStatusLogId.equals(FilterBeanOp.IS_NULL) || opGwStatusLogId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("GwStatusLogId=[");
			sb.append(getGwStatusLogId());
			sb.append("];op=[");
			sb.append(opGwStatusLogId.getOpName());
			sb.append("], ");
		}
		
		
		if( CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		
		
		if( CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		
		
		if( UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		
		
		if( UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		
		
		if( ValueTx != null || opValueTx.equals(FilterBeanOp.IS_NULL) || opValueTx.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("ValueTx=[");
			sb.append(getValueTx());
			sb.append("];op=[");
			sb.append(opValueTx.getOpName());
			sb.append("], ");
		}
		
		
		if( OrderNo != null || opOrderNo.equals(FilterBeanOp.IS_NULL) || opOrderNo.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("OrderNo=[");
			sb.append(getOrderNo());
			sb.append("];op=[");
			sb.append(opOrderNo.getOpName());
			sb.append("], ");
		}
		
		
		// The period closes the text even when no column qualified, giving just "GwErrParm
		// filter:.".
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Delegates to the bean, so two filters with the same column values compare equal even when
	 * their operators or value lists differ. hashCode delegates the same way to stay consistent
	 * with this.
	 */
	public boolean equals(Object obj){
		return super.equals(obj);
	}
	
	public int hashCode(){
		return super.hashCode();
	}
}
