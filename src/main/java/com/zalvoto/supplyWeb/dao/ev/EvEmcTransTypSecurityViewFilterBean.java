package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter criteria for the view: each column has a single value inherited from the bean, a list of
 * extra values and an operator, all used when building and binding the where clause.
 */
public class EvEmcTransTypSecurityViewFilterBean 
	  extends EvEmcTransTypSecurityViewBean 
{
    /**
     * Every operator defaults to IS_EQUAL, the same value resetOps restores.
     */
    protected FilterBeanOp opEvPgToleranceId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	/**
	 * Value lists start empty and accept duplicates and nulls as given.
	 */
	protected Collection colEvPgToleranceId = new ArrayList();
	protected Collection colPgHeaderId = new ArrayList();
	protected Collection colEvEmcTransTypeId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
   		
	/**
	 * EvEmcTransTypSecurityView filter property opEvPgToleranceId operation to be applied on the evPgToleranceId value.
	 */
    public void setOpEvPgToleranceId(FilterBeanOp op) {
		opEvPgToleranceId = op;
	}
   
	/**
	 * get operator for property.
	 */
   public FilterBeanOp getOpEvPgToleranceId() {
		return opEvPgToleranceId;
	}
   
	/**
	 * Add property in list for processing.	 
	 * @param in value for property.
	 */
	public void addEvPgToleranceId(Long in) {
			 colEvPgToleranceId.add(in);
	 }

	/**
	 * Add list of properties in list for processing.
	 * @param in values for property.
	 */
	public void addEvPgToleranceId(Collection in) {
			 // Copies the elements into the list; a null collection would throw.
			 colEvPgToleranceId.addAll(in);
	 }

	/**
	 * get list of values to apply to the load method for the filter.
	 */
	public Collection getEvPgToleranceIdParams() {
			 // Returns the live list, so changes by the caller alter the filter.
			 return colEvPgToleranceId;
	 }



	/**
	 * EvEmcTransTypSecurityView filter property opPgHeaderId operation to be applied on the pgHeaderId value.
	 */
    public void setOpPgHeaderId(FilterBeanOp op) {
		opPgHeaderId = op;
	}
   
	/**
	 * get operator for property.
	 */
   public FilterBeanOp getOpPgHeaderId() {
		return opPgHeaderId;
	}
   
	/**
	 * Add property in list for processing.	 
	 * @param in value for property.
	 */
	public void addPgHeaderId(Long in) {
			 colPgHeaderId.add(in);
	 }

	/**
	 * Add list of properties in list for processing.
	 * @param in values for property.
	 */
	public void addPgHeaderId(Collection in) {
			 colPgHeaderId.addAll(in);
	 }

	/**
	 * get list of values to apply to the load method for the filter.
	 */
	public Collection getPgHeaderIdParams() {
			 return colPgHeaderId;
	 }


	/**
	 * EvEmcTransTypSecurityView filter property opEvEmcTransTypeId operation to be applied on the evEmcTransTypeId value.
	 */
    public void setOpEvEmcTransTypeId(FilterBeanOp op) {
		opEvEmcTransTypeId = op;
	}
   
	/**
	 * get operator for property.
	 */
   public FilterBeanOp getOpEvEmcTransTypeId() {
		return opEvEmcTransTypeId;
	}
   
	/**
	 * Add property in list for processing.	 
	 * @param in value for property.
	 */
	public void addEvEmcTransTypeId(Long in) {
			 colEvEmcTransTypeId.add(in);
	 }

	/**
	 * Add list of properties in list for processing.
	 * @param in values for property.
	 */
	public void addEvEmcTransTypeId(Collection in) {
			 colEvEmcTransTypeId.addAll(in);
	 }

	/**
	 * get list of values to apply to the load method for the filter.
	 */
	public Collection getEvEmcTransTypeIdParams() {
			 return colEvEmcTransTypeId;
	 }


	/**
	 * EvEmcTransTypSecurityView filter property opEzUserContactId operation to be applied on the ezUserContactId value.
	 */
    public void setOpEzUserContactId(FilterBeanOp op) {
		opEzUserContactId = op;
	}
   
	/**
	 * get operator for property.
	 */
   public FilterBeanOp getOpEzUserContactId() {
		return opEzUserContactId;
	}
   
	/**
	 * Add property in list for processing.	 
	 * @param in value for property.
	 */
	public void addEzUserContactId(Long in) {
			 colEzUserContactId.add(in);
	 }

	/**
	 * Add list of properties in list for processing.
	 * @param in values for property.
	 */
	public void addEzUserContactId(Collection in) {
			 colEzUserContactId.addAll(in);
	 }

	/**
	 * get list of values to apply to the load method for the filter.
	 */
	public Collection getEzUserContactIdParams() {
			 return colEzUserContactId;
	 }


   /**
    * Reset all the filter operations and value lists. 	
    * Default/reset operator is FilterBeanOp.IS_EQUAL	
	*/
   public void resetOps() {
     opEvPgToleranceId = FilterBeanOp.IS_EQUAL;
     colEvPgToleranceId.clear();

     opPgHeaderId = FilterBeanOp.IS_EQUAL;
     colPgHeaderId.clear();

     opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
     colEvEmcTransTypeId.clear();

     opEzUserContactId = FilterBeanOp.IS_EQUAL;
     colEzUserContactId.clear();
   }
   
   /**
    * Lists a column when its single value is set or its operator needs no value; list values are
    * not shown.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer("EvEmcTransTypSecurityView filter:");
      
      if((EvPgToleranceId != null)
        ||(opEvPgToleranceId.equals(FilterBeanOp.IS_NULL))
      ||(opEvPgToleranceId.equals(FilterBeanOp.IS_NOT_NULL))) {
         sb.append("EvPgToleranceId=[");
         sb.append(getEvPgToleranceId());
         sb.append("];op=["); 
         sb.append(opEvPgToleranceId.getOpName());
         sb.append("], ");
      }

      if((PgHeaderId != null)
        ||(opPgHeaderId.equals(FilterBeanOp.IS_NULL))
      ||(opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))) {
         sb.append("PgHeaderId=[");
         sb.append(getPgHeaderId());
         sb.append("];op=["); 
         sb.append(opPgHeaderId.getOpName());
         sb.append("], ");
      }

      if((EvEmcTransTypeId != null)
        ||(opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL))
      ||(opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
         sb.append("EvEmcTransTypeId=[");
         sb.append(getEvEmcTransTypeId());
         sb.append("];op=["); 
         sb.append(opEvEmcTransTypeId.getOpName());
         sb.append("], ");
      }

      if((EzUserContactId != null)
        ||(opEzUserContactId.equals(FilterBeanOp.IS_NULL))
      ||(opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL))) {
         sb.append("EzUserContactId=[");
         sb.append(getEzUserContactId());
         sb.append("];op=["); 
         sb.append(opEzUserContactId.getOpName());
         sb.append("], ");
      }

   	  sb.append('.');
      return sb.toString();
   }

	 /**.
	 * Compare the key properties.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**.
	 * Compute the hashcode based on key properties.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
