/*
 * Carries the search criteria for the role-supplier DAO. It extends the row bean, so each column's
 * single value sits in an inherited field, and adds a comparison operator and a list of extra
 * values for each of the six columns. The DAO reads these through getOpX, getX and getXParams when
 * it builds and binds its where clause. resetOps clears the operators and lists but leaves the
 * inherited single values as they are.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class SeSupplierRoleUcViewFilterBean extends SeSupplierRoleUcViewBean
{
		/**
		 * Each column compares with IS_EQUAL until setOpX changes it; one operator applies to both
		 * the single value and the value list.
		 */
		protected FilterBeanOp opSeRoleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzRoleSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRoleNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRoleNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTotalusers = FilterBeanOp.IS_EQUAL;

			
	/**
	 * Values added with addX; the collection form adds every element, and getXParams returns this
	 * same list rather than a copy, so changes made through it alter the filter.
	 */
	protected Collection colSeRoleId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzRoleSupplierId = new ArrayList();
	protected Collection colRoleNm = new ArrayList();
	protected Collection colRoleNmTcd = new ArrayList();
	protected Collection colTotalusers = new ArrayList();

			
	public void setOpSeRoleId(FilterBeanOp op){ opSeRoleId = op; }
	public FilterBeanOp getOpSeRoleId(){ return opSeRoleId; }
	public void addSeRoleId(Long in){ colSeRoleId.add(in);}
	public void addSeRoleId(Collection in){ colSeRoleId.addAll(in);}
	public Collection getSeRoleIdParams(){ return colSeRoleId;}
	
	public void setOpEzSupplierId(FilterBeanOp op){ opEzSupplierId = op; }
	public FilterBeanOp getOpEzSupplierId(){ return opEzSupplierId; }
	public void addEzSupplierId(Long in){ colEzSupplierId.add(in);}
	public void addEzSupplierId(Collection in){ colEzSupplierId.addAll(in);}
	public Collection getEzSupplierIdParams(){ return colEzSupplierId;}
	
	public void setOpEzRoleSupplierId(FilterBeanOp op){ opEzRoleSupplierId = op; }
	public FilterBeanOp getOpEzRoleSupplierId(){ return opEzRoleSupplierId; }
	public void addEzRoleSupplierId(Long in){ colEzRoleSupplierId.add(in);}
	public void addEzRoleSupplierId(Collection in){ colEzRoleSupplierId.addAll(in);}
	public Collection getEzRoleSupplierIdParams(){ return colEzRoleSupplierId;}
	
	public void setOpRoleNm(FilterBeanOp op){ opRoleNm = op; }
	public FilterBeanOp getOpRoleNm(){ return opRoleNm; }
	public void addRoleNm(String in){ colRoleNm.add(in);}
	public void addRoleNm(Collection in){ colRoleNm.addAll(in);}
	public Collection getRoleNmParams(){ return colRoleNm;}
	
	public void setOpRoleNmTcd(FilterBeanOp op){ opRoleNmTcd = op; }
	public FilterBeanOp getOpRoleNmTcd(){ return opRoleNmTcd; }
	public void addRoleNmTcd(Long in){ colRoleNmTcd.add(in);}
	public void addRoleNmTcd(Collection in){ colRoleNmTcd.addAll(in);}
	public Collection getRoleNmTcdParams(){ return colRoleNmTcd;}
	
	public void setOpTotalusers(FilterBeanOp op){ opTotalusers = op; }
	public FilterBeanOp getOpTotalusers(){ return opTotalusers; }
	public void addTotalusers(Long in){ colTotalusers.add(in);}
	public void addTotalusers(Collection in){ colTotalusers.addAll(in);}
	public Collection getTotalusersParams(){ return colTotalusers;}
	
			
	/**
	 * Restores each operator to IS_EQUAL and empties each value list; the single values inherited
	 * from the bean are not cleared.
	 */
	public void resetOps(){ 
		
			opSeRoleId = FilterBeanOp.IS_EQUAL;
		colSeRoleId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzRoleSupplierId = FilterBeanOp.IS_EQUAL;
		colEzRoleSupplierId.clear();
		opRoleNm = FilterBeanOp.IS_EQUAL;
		colRoleNm.clear();
		opRoleNmTcd = FilterBeanOp.IS_EQUAL;
		colRoleNmTcd.clear();
		opTotalusers = FilterBeanOp.IS_EQUAL;
		colTotalusers.clear();
			
	}

	/**
	 * A column is shown when its single value is set or its operator is IS_NULL or IS_NOT_NULL,
	 * since those tests need no value. Value lists are not printed. Example: SeRoleId 5 with the
	 * default operator gives "SeSupplierRoleUcView filter:SeRoleId=[5];op=[...], ." with the
	 * operator's name inside the brackets.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("SeSupplierRoleUcView filter:");
	
		
		if( SeRoleId != null || opSeRoleId.equals(FilterBeanOp.IS_NULL) || opSeRoleId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("SeRoleId=[");
			sb.append(getSeRoleId());
			sb.append("];op=[");
			sb.append(opSeRoleId.getOpName());
			sb.append("], ");
		}
		if( EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if( EzRoleSupplierId != null || opEzRoleSupplierId.equals(FilterBeanOp.IS_NULL) || opEzRoleSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("EzRoleSupplierId=[");
			sb.append(getEzRoleSupplierId());
			sb.append("];op=[");
			sb.append(opEzRoleSupplierId.getOpName());
			sb.append("], ");
		}
		if( RoleNm != null || opRoleNm.equals(FilterBeanOp.IS_NULL) || opRoleNm.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("RoleNm=[");
			sb.append(getRoleNm());
			sb.append("];op=[");
			sb.append(opRoleNm.getOpName());
			sb.append("], ");
		}
		if( RoleNmTcd != null || opRoleNmTcd.equals(FilterBeanOp.IS_NULL) || opRoleNmTcd.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("RoleNmTcd=[");
			sb.append(getRoleNmTcd());
			sb.append("];op=[");
			sb.append(opRoleNmTcd.getOpName());
			sb.append("], ");
		}
		if( Totalusers != null || opTotalusers.equals(FilterBeanOp.IS_NULL) || opTotalusers.equals(FilterBeanOp.IS_NOT_NULL) ){
			sb.append("Totalusers=[");
			sb.append(getTotalusers());
			sb.append("];op=[");
			sb.append(opTotalusers.getOpName());
			sb.append("], ");
		}
	
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Both equals and hashCode go to the parent bean; nothing here adds the operators or value
	 * lists to the comparison.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	public int hashCode()
	{
		return super.hashCode();
	}
}
