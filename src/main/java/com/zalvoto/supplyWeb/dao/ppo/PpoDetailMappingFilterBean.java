/*
 * Holds the query criteria for PpoDetailMapping rows. It inherits one value per column from
 * PpoDetailMappingBean and adds, for each of the nine columns, a comparison operator and a list of
 * extra parameter values. Callers set operators and add values through the setOp/add methods, then
 * read them back through the getOp/get...Params methods. resetOps puts every operator and list
 * back to its starting state so one instance can be reused. toString reports only the columns that
 * have a value set or use a null test.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/** Title: PpoDetailMappingFilterBean
 *  Description:  The PpoDetailMappingFilterBean class extends the PpoDetailMappingBean class and
 *  holds the comparison operators and parameter collections used to filter PpoDetailMapping rows.
 */
public class PpoDetailMappingFilterBean extends PpoDetailMappingBean
{

    /**
     * One operator per column. Each starts as IS_EQUAL in the constructor and returns to IS_EQUAL
     * in resetOps.
     */
    protected FilterBeanOp		opPpoDetailMapId;
    protected FilterBeanOp		opPpoDetailId;
    protected FilterBeanOp		opPpoScheduleId;
    protected FilterBeanOp		opPoDetailId;
    protected FilterBeanOp		opPpoActivityId;
    protected FilterBeanOp		opCreateUserId;
    protected FilterBeanOp		opCreateTs;
    protected FilterBeanOp		opUpdateUserId;
    protected FilterBeanOp		opUpdateTs;

    /**
     * Raw, untyped lists of parameter values, one per column. The add(Collection) overloads copy
     * in elements of any type without checking them.
     */
    protected Collection	colPpoDetailMapId;
    protected Collection	colPpoDetailId;
    protected Collection	colPpoScheduleId;
    protected Collection	colPoDetailId;
    protected Collection	colPpoActivityId;
    protected Collection	colCreateUserId;
    protected Collection	colCreateTs;
    protected Collection	colUpdateUserId;
    protected Collection	colUpdateTs;
    
    public PpoDetailMappingFilterBean()
    {
        // Every operator/list pair is set here, so on a new instance the getters never return null
        // and the add methods never hit a null list.
        opPpoDetailMapId = FilterBeanOp.IS_EQUAL;
        colPpoDetailMapId = new ArrayList();
        opPpoDetailId = FilterBeanOp.IS_EQUAL;
        colPpoDetailId = new ArrayList();
        opPpoScheduleId = FilterBeanOp.IS_EQUAL;
        colPpoScheduleId = new ArrayList();
        opPoDetailId = FilterBeanOp.IS_EQUAL;
        colPoDetailId = new ArrayList();
        opPpoActivityId = FilterBeanOp.IS_EQUAL;
        colPpoActivityId = new ArrayList();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId = new ArrayList();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs = new ArrayList();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId = new ArrayList();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs = new ArrayList();
    }
    /**
     * The operator is stored as given. A null operator makes toString throw NullPointerException
     * once it reaches that column's check.
     */
    public void			setOpPpoDetailMapId(FilterBeanOp op)	{  opPpoDetailMapId = op;	}
    public FilterBeanOp		getOpPpoDetailMapId()			{  return opPpoDetailMapId;	}
    /**
     * Only this column has a primitive overload. It boxes the long before adding it, so the list
     * holds Long objects like the other overload does.
     */
    public void			addPpoDetailMapId(long in)		{  colPpoDetailMapId.add(new Long(in)); }
    /**
     * A null argument is stored as a null element, because ArrayList accepts nulls.
     */
    public void			addPpoDetailMapId(Long in) 		{  colPpoDetailMapId.add(in);	}
    /**
     * ArrayList.addAll throws NullPointerException when the collection passed in is null. A
     * non-null collection has all its elements appended in its iteration order, duplicates
     * included.
     */
    public void			addPpoDetailMapId(Collection in)	{  colPpoDetailMapId.addAll(in); }
    /**
     * Returns the field's own list, so any changes the caller makes to it change this filter's
     * parameters.
     */
    public Collection		getPpoDetailMapIdParams()	{  return colPpoDetailMapId;	}
    public void			setOpPpoDetailId(FilterBeanOp op)	{  opPpoDetailId = op;	}
    public FilterBeanOp		getOpPpoDetailId()			{  return opPpoDetailId;	}
    public void			addPpoDetailId(Long in) 		{  colPpoDetailId.add(in);	}
    public void			addPpoDetailId(Collection in)	{  colPpoDetailId.addAll(in); }
    public Collection		getPpoDetailIdParams()	{  return colPpoDetailId;	}
    public void			setOpPpoScheduleId(FilterBeanOp op)	{  opPpoScheduleId = op;	}
    public FilterBeanOp		getOpPpoScheduleId()			{  return opPpoScheduleId;	}
    public void			addPpoScheduleId(Long in) 		{  colPpoScheduleId.add(in);	}
    public void			addPpoScheduleId(Collection in)	{  colPpoScheduleId.addAll(in); }
    public Collection		getPpoScheduleIdParams()	{  return colPpoScheduleId;	}
    public void			setOpPoDetailId(FilterBeanOp op)	{  opPoDetailId = op;	}
    public FilterBeanOp		getOpPoDetailId()			{  return opPoDetailId;	}
    public void			addPoDetailId(Long in) 		{  colPoDetailId.add(in);	}
    public void			addPoDetailId(Collection in)	{  colPoDetailId.addAll(in); }
    public Collection		getPoDetailIdParams()	{  return colPoDetailId;	}
    public void			setOpPpoActivityId(FilterBeanOp op)	{  opPpoActivityId = op;	}
    public FilterBeanOp		getOpPpoActivityId()			{  return opPpoActivityId;	}
    public void			addPpoActivityId(Long in) 		{  colPpoActivityId.add(in);	}
    public void			addPpoActivityId(Collection in)	{  colPpoActivityId.addAll(in); }
    public Collection		getPpoActivityIdParams()	{  return colPpoActivityId;	}
    public void			setOpCreateUserId(FilterBeanOp op)	{  opCreateUserId = op;	}
    public FilterBeanOp		getOpCreateUserId()			{  return opCreateUserId;	}
    public void			addCreateUserId(Long in) 		{  colCreateUserId.add(in);	}
    public void			addCreateUserId(Collection in)	{  colCreateUserId.addAll(in); }
    public Collection		getCreateUserIdParams()	{  return colCreateUserId;	}
    public void			setOpCreateTs(FilterBeanOp op)	{  opCreateTs = op;	}
    public FilterBeanOp		getOpCreateTs()			{  return opCreateTs;	}
    /**
     * Unlike the user id columns, which take Long, both timestamp columns take EzDate values.
     */
    public void			addCreateTs(EzDate in) 		{  colCreateTs.add(in);	}
    public void			addCreateTs(Collection in)	{  colCreateTs.addAll(in); }
    public Collection		getCreateTsParams()	{  return colCreateTs;	}
    public void			setOpUpdateUserId(FilterBeanOp op)	{  opUpdateUserId = op;	}
    public FilterBeanOp		getOpUpdateUserId()			{  return opUpdateUserId;	}
    public void			addUpdateUserId(Long in) 		{  colUpdateUserId.add(in);	}
    public void			addUpdateUserId(Collection in)	{  colUpdateUserId.addAll(in); }
    public Collection		getUpdateUserIdParams()	{  return colUpdateUserId;	}
    public void			setOpUpdateTs(FilterBeanOp op)	{  opUpdateTs = op;	}
    public FilterBeanOp		getOpUpdateTs()			{  return opUpdateTs;	}
    public void			addUpdateTs(EzDate in) 		{  colUpdateTs.add(in);	}
    public void			addUpdateTs(Collection in)	{  colUpdateTs.addAll(in); }
    public Collection		getUpdateTsParams()	{  return colUpdateTs;	}
    
    /**  resetOps method - Reset the filter bean
     */
    public void resetOps()
    {
        // The lists are cleared in place rather than replaced, so a list obtained earlier from a
        // get...Params method is emptied too. The single column values inherited from the parent
        // bean are left unchanged.
        opPpoDetailMapId = FilterBeanOp.IS_EQUAL;
        colPpoDetailMapId.clear();
        opPpoDetailId = FilterBeanOp.IS_EQUAL;
        colPpoDetailId.clear();
        opPpoScheduleId = FilterBeanOp.IS_EQUAL;
        colPpoScheduleId.clear();
        opPoDetailId = FilterBeanOp.IS_EQUAL;
        colPoDetailId.clear();
        opPpoActivityId = FilterBeanOp.IS_EQUAL;
        colPpoActivityId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        
    } // end resetOps

    public String toString()
    {
         // Every clause appended below ends in ", ", and a final '.' follows. With nothing set,
         // the result is "PpoDetailMapping filter:.".
         StringBuffer sb = new StringBuffer("PpoDetailMapping filter:");
         // PpoDetailMapId is compared against -1, while the other columns are compared against
         // null. A column is printed when its value is set, or when its operator is IS_NULL or
         // IS_NOT_NULL even though the value is unset. For example, PpoDetailMapId = -1 with
         // opPpoDetailMapId = IS_NULL still appends "PpoDetailMapId=[-1];op=[" followed by the
         // operator's name and "], ".
         if (PpoDetailMapId != -1 || opPpoDetailMapId.equals( FilterBeanOp.IS_NULL ) || opPpoDetailMapId.equals( FilterBeanOp.IS_NOT_NULL ) ) 
         { 
		// The test reads the field directly, but the printed value comes from the getter. The
		// parameter lists never appear in the output.
		sb.append("PpoDetailMapId=["); sb.append( getPpoDetailMapId() ); 
		sb.append("];op=[" ); sb.append( opPpoDetailMapId.getOpName() ); sb.append("], "); 
         } 

         if (PpoDetailId != null || opPpoDetailId.equals( FilterBeanOp.IS_NULL ) || opPpoDetailId.equals( FilterBeanOp.IS_NOT_NULL ) ) 
         { 
		sb.append("PpoDetailId=["); sb.append( getPpoDetailId() ); 
		sb.append("];op=[" ); sb.append( opPpoDetailId.getOpName() ); sb.append("], "); 
         } 

         if (PpoScheduleId != null || opPpoScheduleId.equals( FilterBeanOp.IS_NULL ) || opPpoScheduleId.equals( FilterBeanOp.IS_NOT_NULL ) ) 
         { 
		sb.append("PpoScheduleId=["); sb.append( getPpoScheduleId() ); 
		sb.append("];op=[" ); sb.append( opPpoScheduleId.getOpName() ); sb.append("], "); 
         } 

         if (PoDetailId != null || opPoDetailId.equals( FilterBeanOp.IS_NULL ) || opPoDetailId.equals( FilterBeanOp.IS_NOT_NULL ) ) 
         { 
		sb.append("PoDetailId=["); sb.append( getPoDetailId() ); 
		sb.append("];op=[" ); sb.append( opPoDetailId.getOpName() ); sb.append("], "); 
         } 

         if (PpoActivityId != null || opPpoActivityId.equals( FilterBeanOp.IS_NULL ) || opPpoActivityId.equals( FilterBeanOp.IS_NOT_NULL ) ) 
         { 
		sb.append("PpoActivityId=["); sb.append( getPpoActivityId() ); 
		sb.append("];op=[" ); sb.append( opPpoActivityId.getOpName() ); sb.append("], "); 
         } 

         if (CreateUserId != null || opCreateUserId.equals( FilterBeanOp.IS_NULL ) || opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) 
         { 
		sb.append("CreateUserId=["); sb.append( getCreateUserId() ); 
		sb.append("];op=[" ); sb.append( opCreateUserId.getOpName() ); sb.append("], "); 
         } 

         // An EzDate value is appended through StringBuffer.append(Object), which calls its
         // toString.
         if (CreateTs != null || opCreateTs.equals( FilterBeanOp.IS_NULL ) || opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) 
         { 
		sb.append("CreateTs=["); sb.append( getCreateTs() ); 
		sb.append("];op=[" ); sb.append( opCreateTs.getOpName() ); sb.append("], "); 
         } 

         if (UpdateUserId != null || opUpdateUserId.equals( FilterBeanOp.IS_NULL ) || opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) 
         { 
		sb.append("UpdateUserId=["); sb.append( getUpdateUserId() ); 
		sb.append("];op=[" ); sb.append( opUpdateUserId.getOpName() ); sb.append("], "); 
         } 

         if (UpdateTs != null || opUpdateTs.equals( FilterBeanOp.IS_NULL ) || opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) 
         { 
		sb.append("UpdateTs=["); sb.append( getUpdateTs() ); 
		sb.append("];op=[" ); sb.append( opUpdateTs.getOpName() ); sb.append("], "); 
         } 

         sb.append('.');
         return sb.toString();
    }

    public boolean equals( Object obj )
    {
        // This class adds no comparison of its own operators or parameter lists. The result is
        // whatever PpoDetailMappingBean.equals returns for the inherited state.
        return super.equals( obj );
    }

    public int hashCode()
    {
        // Delegates to the parent just as equals does, so equal objects keep equal hash codes.
        return super.hashCode();
    }
} // end PpoDetailMappingFilterBean
