/*
 * Describes a query filter over EZ_SUPPLIER_PREFS: the single column values inherited from
 * EzSupplierPrefsBean are paired with one FilterBeanOp per column and one list of further values
 * per column. Callers set an operator, set a value or add values; resetOps puts every operator
 * back to IS_EQUAL and empties every list. toString reports only the columns that carry a value or
 * a null-test operator, and equality is the inherited bean equality.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
*  corresponding  table: EZ_SUPPLIER_PREFS
*/
public class EzSupplierPrefsFilterBean
extends EzSupplierPrefsBean
{
	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps restores.
	 */
	protected FilterBeanOp opEzSupplierPrefsId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLastShipperNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPsswdExpDaysNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLastInvoiceNo = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Each list starts empty and is a raw ArrayList, so values keep the order added, duplicates
	 * and nulls included; the get...Params accessors return these lists themselves, so changes
	 * made through them alter the filter.
	 */
	protected Collection colEzSupplierPrefsId = new ArrayList() ;
	protected Collection colEzSupplierId = new ArrayList() ;
	protected Collection colCreateUserId = new ArrayList() ;
	protected Collection colCreateTs = new ArrayList() ;
	protected Collection colUpdateUserId = new ArrayList() ;
	protected Collection colUpdateTs = new ArrayList() ;
	protected Collection colLastShipperNo = new ArrayList() ;
	protected Collection colPsswdExpDaysNo = new ArrayList() ;
	protected Collection colLastInvoiceNo = new ArrayList() ;
	
	
	// constructor.
	public EzSupplierPrefsFilterBean() {}	
	
	// mutators
	public void setOpEzSupplierPrefsId(FilterBeanOp op){opEzSupplierPrefsId = op;}
	// accessors
	public FilterBeanOp getOpEzSupplierPrefsId(){return opEzSupplierPrefsId ;}
	
	// mutators
	public void addEzSupplierPrefsId(long in){colEzSupplierPrefsId.add(new Long(in));}
	/**
	 * The long overload boxes its argument, while this one adds the given Long as it is, null
	 * included.
	 */
	public void addEzSupplierPrefsId(Long in){colEzSupplierPrefsId.add(in);}
	/**
	 * Appends every element of in after the values already held; a null collection makes
	 * ArrayList.addAll throw NullPointerException.
	 */
	public void addEzSupplierPrefsId(Collection in){colEzSupplierPrefsId.addAll(in);}
	// accessors
	public Collection getEzSupplierPrefsIdParams(){return colEzSupplierPrefsId;}
	

	// mutators
	public void setOpEzSupplierId(FilterBeanOp op){opEzSupplierId = op;}
	// accessors
	public FilterBeanOp getOpEzSupplierId(){return opEzSupplierId ;}
	
	// mutators
	public void addEzSupplierId(Long in){colEzSupplierId.add(in);}
	/**
	 * EzSupplierId has no primitive overload; only a Long or a whole collection is accepted.
	 */
	public void addEzSupplierId(Collection in){colEzSupplierId.addAll(in);}
	// accessors
	public Collection getEzSupplierIdParams(){return colEzSupplierId;}
	

	// mutators
	public void setOpCreateUserId(FilterBeanOp op){opCreateUserId = op;}
	// accessors
	public FilterBeanOp getOpCreateUserId(){return opCreateUserId ;}
	
	// mutators
	public void addCreateUserId(Long in){colCreateUserId.add(in);}
	public void addCreateUserId(Collection in){colCreateUserId.addAll(in);}
	// accessors
	public Collection getCreateUserIdParams(){return colCreateUserId;}
	

	// mutators
	public void setOpCreateTs(FilterBeanOp op){opCreateTs = op;}
	// accessors
	public FilterBeanOp getOpCreateTs(){return opCreateTs ;}
	
	// mutators
	public void addCreateTs(EzDate in){colCreateTs.add(in);}
	/**
	 * The raw collection is not type-checked, so elements that are not EzDate are stored too.
	 */
	public void addCreateTs(Collection in){colCreateTs.addAll(in);}
	// accessors
	public Collection getCreateTsParams(){return colCreateTs;}
	

	// mutators
	public void setOpUpdateUserId(FilterBeanOp op){opUpdateUserId = op;}
	// accessors
	public FilterBeanOp getOpUpdateUserId(){return opUpdateUserId ;}
	
	// mutators
	public void addUpdateUserId(Long in){colUpdateUserId.add(in);}
	public void addUpdateUserId(Collection in){colUpdateUserId.addAll(in);}
	// accessors
	public Collection getUpdateUserIdParams(){return colUpdateUserId;}
	

	// mutators
	public void setOpUpdateTs(FilterBeanOp op){opUpdateTs = op;}
	// accessors
	public FilterBeanOp getOpUpdateTs(){return opUpdateTs ;}
	
	// mutators
	public void addUpdateTs(EzDate in){colUpdateTs.add(in);}
	public void addUpdateTs(Collection in){colUpdateTs.addAll(in);}
	// accessors
	public Collection getUpdateTsParams(){return colUpdateTs;}
	

	// mutators
	public void setOpLastShipperNo(FilterBeanOp op){opLastShipperNo = op;}
	// accessors
	public FilterBeanOp getOpLastShipperNo(){return opLastShipperNo ;}
	
	// mutators
	public void addLastShipperNo(Long in){colLastShipperNo.add(in);}
	/**
	 * Adding values leaves opLastShipperNo as it was; the operator is only changed through
	 * setOpLastShipperNo or resetOps.
	 */
	public void addLastShipperNo(Collection in){colLastShipperNo.addAll(in);}
	// accessors
	public Collection getLastShipperNoParams(){return colLastShipperNo;}
	

	// mutators
	public void setOpPsswdExpDaysNo(FilterBeanOp op){opPsswdExpDaysNo = op;}
	// accessors
	public FilterBeanOp getOpPsswdExpDaysNo(){return opPsswdExpDaysNo ;}
	
	// mutators
	public void addPsswdExpDaysNo(Long in){colPsswdExpDaysNo.add(in);}
	public void addPsswdExpDaysNo(Collection in){colPsswdExpDaysNo.addAll(in);}
	// accessors
	public Collection getPsswdExpDaysNoParams(){return colPsswdExpDaysNo;}
	

	// mutators
	public void setOpLastInvoiceNo(FilterBeanOp op){opLastInvoiceNo = op;}
	// accessors
	public FilterBeanOp getOpLastInvoiceNo(){return opLastInvoiceNo ;}
	
	// mutators
	public void addLastInvoiceNo(Long in){colLastInvoiceNo.add(in);}
	public void addLastInvoiceNo(Collection in){colLastInvoiceNo.addAll(in);}
	// accessors
	public Collection getLastInvoiceNoParams(){return colLastInvoiceNo;}
	


	/**
	 * Only operators and lists are reset; inherited column values such as EzSupplierId stay as
	 * they were set.
	 */
	public void resetOps(){
		opEzSupplierPrefsId = FilterBeanOp.IS_EQUAL;	
		colEzSupplierPrefsId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;	
		colEzSupplierId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;	
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;	
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;	
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;	
		colUpdateTs.clear();
		opLastShipperNo = FilterBeanOp.IS_EQUAL;	
		colLastShipperNo.clear();
		opPsswdExpDaysNo = FilterBeanOp.IS_EQUAL;	
		colPsswdExpDaysNo.clear();
		opLastInvoiceNo = FilterBeanOp.IS_EQUAL;	
		colLastInvoiceNo.clear();
	}

	/**
	 * return a string describing the state of the filterBean.
	 */

	public String toString(){
      // The parameter lists are never printed; only the inherited single values and their operator
      // names appear.
      StringBuffer sb = new StringBuffer("EzSupplierPrefs filter:");

      // EzSupplierPrefsId is compared with -1 instead of null: at -1 with IS_EQUAL it is skipped,
      // at -1 with IS_NULL it is printed as EzSupplierPrefsId=[-1].
      if (EzSupplierPrefsId != -1 || opEzSupplierPrefsId.equals(FilterBeanOp.IS_NULL) || opEzSupplierPrefsId.equals(FilterBeanOp.IS_NOT_NULL)) {
		  sb.append("EzSupplierPrefsId=[");
		  sb.append(getEzSupplierPrefsId());
		  sb.append("];op=[");
		  sb.append(opEzSupplierPrefsId.getOpName());
		  sb.append("], ");
      }

      // A column is listed when it holds a value or when its operator tests for null, as IS_NULL
      // and IS_NOT_NULL need no value.
      if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
		  sb.append("EzSupplierId=[");
		  sb.append(getEzSupplierId());
		  sb.append("];op=[");
		  sb.append(opEzSupplierId.getOpName());
		  sb.append("], ");
      }

      if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
		  sb.append("CreateUserId=[");
		  sb.append(getCreateUserId());
		  sb.append("];op=[");
		  sb.append(opCreateUserId.getOpName());
		  sb.append("], ");
      }

      if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
		  sb.append("CreateTs=[");
		  sb.append(getCreateTs());
		  sb.append("];op=[");
		  sb.append(opCreateTs.getOpName());
		  sb.append("], ");
      }

      if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
		  sb.append("UpdateUserId=[");
		  sb.append(getUpdateUserId());
		  sb.append("];op=[");
		  sb.append(opUpdateUserId.getOpName());
		  sb.append("], ");
      }

      if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
		  sb.append("UpdateTs=[");
		  sb.append(getUpdateTs());
		  sb.append("];op=[");
		  sb.append(opUpdateTs.getOpName());
		  sb.append("], ");
      }

      if (LastShipperNo != null || opLastShipperNo.equals(FilterBeanOp.IS_NULL) || opLastShipperNo.equals(FilterBeanOp.IS_NOT_NULL)) {
		  sb.append("LastShipperNo=[");
		  sb.append(getLastShipperNo());
		  sb.append("];op=[");
		  sb.append(opLastShipperNo.getOpName());
		  sb.append("], ");
      }

      if (PsswdExpDaysNo != null || opPsswdExpDaysNo.equals(FilterBeanOp.IS_NULL) || opPsswdExpDaysNo.equals(FilterBeanOp.IS_NOT_NULL)) {
		  sb.append("PsswdExpDaysNo=[");
		  sb.append(getPsswdExpDaysNo());
		  sb.append("];op=[");
		  sb.append(opPsswdExpDaysNo.getOpName());
		  sb.append("], ");
      }

      if (LastInvoiceNo != null || opLastInvoiceNo.equals(FilterBeanOp.IS_NULL) || opLastInvoiceNo.equals(FilterBeanOp.IS_NOT_NULL)) {
		  sb.append("LastInvoiceNo=[");
		  sb.append(getLastInvoiceNo());
		  sb.append("];op=[");
		  sb.append(opLastInvoiceNo.getOpName());
		  sb.append("], ");
      }

		// The period follows the last ", " appended, and with no column listed the result is
		// "EzSupplierPrefs filter:.".
		sb.append('.');
          
		return sb.toString();

	}
	
	/**
	 * Operators and parameter lists play no part in equality, so two filters with equal column
	 * values are equal even when their operators differ.
	 */
	public boolean equals(Object obj){
		return super.equals(obj);
	}	
		
	/**
	 * Delegates like equals, keeping hashCode consistent with it.
	 */
	public int hashCode(){
		return super.hashCode();		
	}
	
}
