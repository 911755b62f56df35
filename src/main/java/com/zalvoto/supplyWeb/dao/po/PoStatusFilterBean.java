/*
 * Query filter for PO_STATUS rows. It extends the row bean, so single values live in the inherited
 * fields. Each column also gets a comparison operator and a list of extra parameter values. A DAO
 * reads the operators and lists through the getters when it builds conditions, and resetOps
 * returns the filter to its default state.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PoStatusFilterBean
       extends PoStatusBean
{
  /**
   * Each operator starts as IS_EQUAL, so a column used without setOp* is compared for equality.
   */
  protected FilterBeanOp opPoStatusId = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDisplaySeqNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opStatusTxTcd = FilterBeanOp.IS_EQUAL;


  /**
   * The lists grow with every add call and keep duplicates; they hold boxed values or dates
   * matching the column.
   */
  protected Collection colPoStatusId = new ArrayList();


  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colDisplaySeqNo = new ArrayList();
  protected Collection colStatusTxTcd = new ArrayList();





  public PoStatusFilterBean()
  {
  }

  
  public void setOpPoStatusId( FilterBeanOp op )
  {
    opPoStatusId = op;
  }

  public FilterBeanOp getOpPoStatusId()
  {
    return opPoStatusId;
  }

  public void addPoStatusId( long in )
  {
    // Wraps the primitive so a long and a Long both reach the list as Long.
    colPoStatusId.add( new Long( in ) );
  }
  public void addPoStatusId( Long in )
  {
    colPoStatusId.add( in );
  }
  public void addPoStatusId( Collection in )
  {
    colPoStatusId.addAll( in );
  }
  public Collection getPoStatusIdParams()
  {
    // Returns the live list, not a copy, so changes made by a caller alter this filter.
    return colPoStatusId;
  }


  
  
  public void setOpCreateTs( FilterBeanOp op )
  {
    opCreateTs = op;
  }
  public FilterBeanOp getOpCreateTs()
  {
    return opCreateTs;
  }

  public void addCreateTs( EzDate in )
  {
    colCreateTs.add( in );
  }
  public void addCreateTs( Collection in )
  {
    colCreateTs.addAll( in );
  }
  public Collection getCreateTsParams()
  {
    return colCreateTs;
  }
  
  
  public void setOpUpdateTs( FilterBeanOp op )
  {
    opUpdateTs = op;
  }
  public FilterBeanOp getOpUpdateTs()
  {
    return opUpdateTs;
  }

  public void addUpdateTs( EzDate in )
  {
    colUpdateTs.add( in );
  }
  public void addUpdateTs( Collection in )
  {
    colUpdateTs.addAll( in );
  }
  public Collection getUpdateTsParams()
  {
    return colUpdateTs;
  }
  
  
  public void setOpDisplaySeqNo( FilterBeanOp op )
  {
    opDisplaySeqNo = op;
  }
  public FilterBeanOp getOpDisplaySeqNo()
  {
    return opDisplaySeqNo;
  }

  public void addDisplaySeqNo( Long in )
  {
    colDisplaySeqNo.add( in );
  }
  public void addDisplaySeqNo( Collection in )
  {
    colDisplaySeqNo.addAll( in );
  }
  public Collection getDisplaySeqNoParams()
  {
    return colDisplaySeqNo;
  }
  
  
  public void setOpStatusTxTcd( FilterBeanOp op )
  {
    opStatusTxTcd = op;
  }
  public FilterBeanOp getOpStatusTxTcd()
  {
    return opStatusTxTcd;
  }

  public void addStatusTxTcd( Long in )
  {
    colStatusTxTcd.add( in );
  }
  public void addStatusTxTcd( Collection in )
  {
    colStatusTxTcd.addAll( in );
  }
  public Collection getStatusTxTcdParams()
  {
    return colStatusTxTcd;
  }

  /**
   * Sets every operator back to IS_EQUAL and empties every list. The inherited column values such
   * as PoStatusId are left as they are.
   */
  public void resetOps()
  {
    
    opPoStatusId = FilterBeanOp.IS_EQUAL;
    colPoStatusId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();
    opUpdateTs = FilterBeanOp.IS_EQUAL;
    colUpdateTs.clear();
    opDisplaySeqNo = FilterBeanOp.IS_EQUAL;
    colDisplaySeqNo.clear();
    opStatusTxTcd = FilterBeanOp.IS_EQUAL;
    colStatusTxTcd.clear();
    
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer( "PoStatus filter:" );
    
    // A column is printed when its inherited value is set (id not -1, others not null). It is also
    // printed when the operator is IS_NULL or IS_NOT_NULL, since those need no value. A filter
    // with only id 5 prints "PoStatus filter:PoStatusId=[5];op=[...], ." where the brackets hold
    // the operator name.
    if (PoStatusId != -1 ||
        opPoStatusId.equals( FilterBeanOp.IS_NULL ) || 
        opPoStatusId.equals( FilterBeanOp.IS_NOT_NULL ))
      sb.append( "PoStatusId=[" ).append( getPoStatusId() ).append( "];op=[" ).append( opPoStatusId.getOpName() ).append( "], " );
    
    if (CreateTs != null ||
        opCreateTs.equals( FilterBeanOp.IS_NULL ) || 
        opCreateTs.equals( FilterBeanOp.IS_NOT_NULL )) 
      sb.append( "CreateTs=[" ).append( getCreateTs() ).append( "];op=[" ).append( opCreateTs.getOpName() ).append( "], " );
    
    if (UpdateTs != null ||
        opUpdateTs.equals( FilterBeanOp.IS_NULL ) || 
        opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL )) 
      sb.append( "UpdateTs=[" ).append( getUpdateTs() ).append( "];op=[" ).append( opUpdateTs.getOpName() ).append( "], " );
    
    if (DisplaySeqNo != null ||
        opDisplaySeqNo.equals( FilterBeanOp.IS_NULL ) || 
        opDisplaySeqNo.equals( FilterBeanOp.IS_NOT_NULL ))
      sb.append( "DisplaySeqNo=[" ).append( getDisplaySeqNo() ).append( "];op=[" ).append( opDisplaySeqNo.getOpName() ).append( "], " );
    
    if (StatusTxTcd != null ||
        opStatusTxTcd.equals( FilterBeanOp.IS_NULL ) || 
        opStatusTxTcd.equals( FilterBeanOp.IS_NOT_NULL ))
      sb.append( "StatusTxTcd=[" ).append( getStatusTxTcd() ).append( "];op=[" ).append( opStatusTxTcd.getOpName() ).append( "], " );
    
    sb.append( '.' );
    return sb.toString();
  }
  
  /**
   * Compares only the inherited column values; operators and parameter lists play no part in
   * equality or hashCode.
   */
  public boolean equals( Object obj )
  {
    return super.equals( obj );
  }
  
  public int hashCode()
  {
    return super.hashCode();
  }




}
