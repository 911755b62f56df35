package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The HlTableTermView Filter Bean.
 *
 * This class contains attributes for each database
 * field and its corresponding field_OPERATOR. The
 * field_OPERATOR values are used to build the SQL
 * statement and the values themselves are injected into
 * the prepared statement as parameters. A Collection
 * of parameters for each field is kept in order to
 * support IN statements.
 */

public class HlTableTermViewFilterBean extends HlTableTermViewBean
{
   /** The SQLBuilder Operator for the HL_TABLE_ID property */
   protected FilterBeanOp opHlTableId = FilterBeanOp.IS_EQUAL;
   /** The SQLBuilder Operator for the HL_TABLE_TITLE_TCD property */
   protected FilterBeanOp opHlTableTitleTcd = FilterBeanOp.IS_EQUAL;
   /** The SQLBuilder Operator for the HL_TERM_ID property */
   protected FilterBeanOp opHlTermId = FilterBeanOp.IS_EQUAL;
   /** The SQLBuilder Operator for the HL_RECORD_STATUS_ID property */
   protected FilterBeanOp opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
   /** The SQLBuilder Operator for the HL_USER_TYPE_ID property */
   protected FilterBeanOp opHlUserTypeId = FilterBeanOp.IS_EQUAL;
   /** The SQLBuilder Operator for the HL_TERM_TITLE_TCD property */
   protected FilterBeanOp opHlTermTitleTcd = FilterBeanOp.IS_EQUAL;
   /** The SQLBuilder Operator for the HL_TERM_TCD property */
   protected FilterBeanOp opHlTermTcd = FilterBeanOp.IS_EQUAL;
   /** The SQLBuilder Operator for the ORDER_NO property */
   protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;
   /** A collection for storing the values used in the HlTableId SQL IN statement */
   protected Collection colHlTableId = new ArrayList();
   /** A collection for storing the values used in the HlTableTitleTcd SQL IN statement */
   protected Collection colHlTableTitleTcd = new ArrayList();
   /** A collection for storing the values used in the HlTermId SQL IN statement */
   protected Collection colHlTermId = new ArrayList();
   /** A collection for storing the values used in the HlRecordStatusId SQL IN statement */
   protected Collection colHlRecordStatusId = new ArrayList();
   /** A collection for storing the values used in the HlUserTypeId SQL IN statement */
   protected Collection colHlUserTypeId = new ArrayList();
   /** A collection for storing the values used in the HlTermTitleTcd SQL IN statement */
   protected Collection colHlTermTitleTcd = new ArrayList();
   /** A collection for storing the values used in the HlTermTcd SQL IN statement */
   protected Collection colHlTermTcd = new ArrayList();
   /** A collection for storing the values used in the OrderNo SQL IN statement */
   protected Collection colOrderNo = new ArrayList();


  /**
    * Sets the SQLBuilder operator for the HL_TABLE_ID property
    *
    * @param op The SQLBuilder operator for the HL_TABLE_ID property
    */
   public void setOpHlTableId( FilterBeanOp op )
   {
      opHlTableId = op;
   }

   /**
    * Returns the SQLBuilder operator for the HL_TABLE_ID property
    *
    * @return The SQLBuilder operator for the HL_TABLE_ID property
    */
   public FilterBeanOp getOpHlTableId()
   {
     return opHlTableId;
   }

   /**
    * Sets a Long value to be used in the HlTableId SQL IN clause
    *
    * @param in A Long The value used in the HL_TABLE_ID SQL IN clause
    */
   public void addHlTableId( Long in )
   {
         colHlTableId.add( in );
   }

   /**
    * Sets a Collection of Long values to be used in the HlTableId SQL IN clause
    *
    * @param in A Collection The values of Long values used in the HL_TABLE_ID SQL IN clause
    */
   public void addHlTableId( Collection in )
   {
      colHlTableId.addAll ( in );
   }

   /**
    * Returns a Collection of values to be used in the HL_TABLE_ID SQL IN clause
    *
    * @return A Collection of Set values of the HL_TABLE_ID fields
    */
   public Collection getHlTableIdParams()
   {
     return colHlTableId;
   }

   /**
    * Sets the SQLBuilder operator for the HL_TABLE_TITLE_TCD property
    *
    * @param op The SQLBuilder operator for the HL_TABLE_TITLE_TCD property
    */
   public void setOpHlTableTitleTcd( FilterBeanOp op )
   {
      opHlTableTitleTcd = op;
   }

   /**
    * Returns the SQLBuilder operator for the HL_TABLE_TITLE_TCD property
    *
    * @return The SQLBuilder operator for the HL_TABLE_TITLE_TCD property
    */
   public FilterBeanOp getOpHlTableTitleTcd()
   {
     return opHlTableTitleTcd;
   }

   /**
    * Sets a Long value to be used in the HlTableTitleTcd SQL IN clause
    *
    * @param in A Long The value used in the HL_TABLE_TITLE_TCD SQL IN clause
    */
   public void addHlTableTitleTcd( Long in )
   {
         colHlTableTitleTcd.add( in );
   }

   /**
    * Sets a Collection of Long values to be used in the HlTableTitleTcd SQL IN clause
    *
    * @param in A Collection The values of Long values used in the HL_TABLE_TITLE_TCD SQL IN clause
    */
   public void addHlTableTitleTcd( Collection in )
   {
      colHlTableTitleTcd.addAll ( in );
   }

   /**
    * Returns a Collection of values to be used in the HL_TABLE_TITLE_TCD SQL IN clause
    *
    * @return A Collection of Set values of the HL_TABLE_TITLE_TCD fields
    */
   public Collection getHlTableTitleTcdParams()
   {
     return colHlTableTitleTcd;
   }

   /**
    * Sets the SQLBuilder operator for the HL_TERM_ID property
    *
    * @param op The SQLBuilder operator for the HL_TERM_ID property
    */
   public void setOpHlTermId( FilterBeanOp op )
   {
      opHlTermId = op;
   }

   /**
    * Returns the SQLBuilder operator for the HL_TERM_ID property
    *
    * @return The SQLBuilder operator for the HL_TERM_ID property
    */
   public FilterBeanOp getOpHlTermId()
   {
     return opHlTermId;
   }

   /**
    * Sets a Long value to be used in the HlTermId SQL IN clause
    *
    * @param in A Long The value used in the HL_TERM_ID SQL IN clause
    */
   public void addHlTermId( Long in )
   {
         colHlTermId.add( in );
   }

   /**
    * Sets a Collection of Long values to be used in the HlTermId SQL IN clause
    *
    * @param in A Collection The values of Long values used in the HL_TERM_ID SQL IN clause
    */
   public void addHlTermId( Collection in )
   {
      colHlTermId.addAll ( in );
   }

   /**
    * Returns a Collection of values to be used in the HL_TERM_ID SQL IN clause
    *
    * @return A Collection of Set values of the HL_TERM_ID fields
    */
   public Collection getHlTermIdParams()
   {
     return colHlTermId;
   }

   /**
    * Sets the SQLBuilder operator for the HL_RECORD_STATUS_ID property
    *
    * @param op The SQLBuilder operator for the HL_RECORD_STATUS_ID property
    */
   public void setOpHlRecordStatusId( FilterBeanOp op )
   {
      opHlRecordStatusId = op;
   }

   /**
    * Returns the SQLBuilder operator for the HL_RECORD_STATUS_ID property
    *
    * @return The SQLBuilder operator for the HL_RECORD_STATUS_ID property
    */
   public FilterBeanOp getOpHlRecordStatusId()
   {
     return opHlRecordStatusId;
   }

   /**
    * Sets a Long value to be used in the HlRecordStatusId SQL IN clause
    *
    * @param in A Long The value used in the HL_RECORD_STATUS_ID SQL IN clause
    */
   public void addHlRecordStatusId( Long in )
   {
         colHlRecordStatusId.add( in );
   }

   /**
    * Sets a Collection of Long values to be used in the HlRecordStatusId SQL IN clause
    *
    * @param in A Collection The values of Long values used in the HL_RECORD_STATUS_ID SQL IN clause
    */
   public void addHlRecordStatusId( Collection in )
   {
      colHlRecordStatusId.addAll ( in );
   }

   /**
    * Returns a Collection of values to be used in the HL_RECORD_STATUS_ID SQL IN clause
    *
    * @return A Collection of Set values of the HL_RECORD_STATUS_ID fields
    */
   public Collection getHlRecordStatusIdParams()
   {
     return colHlRecordStatusId;
   }

   /**
    * Sets the SQLBuilder operator for the HL_USER_TYPE_ID property
    *
    * @param op The SQLBuilder operator for the HL_USER_TYPE_ID property
    */
   public void setOpHlUserTypeId( FilterBeanOp op )
   {
      opHlUserTypeId = op;
   }

   /**
    * Returns the SQLBuilder operator for the HL_USER_TYPE_ID property
    *
    * @return The SQLBuilder operator for the HL_USER_TYPE_ID property
    */
   public FilterBeanOp getOpHlUserTypeId()
   {
     return opHlUserTypeId;
   }

   /**
    * Sets a Long value to be used in the HlUserTypeId SQL IN clause
    *
    * @param in A Long The value used in the HL_USER_TYPE_ID SQL IN clause
    */
   public void addHlUserTypeId( Long in )
   {
         colHlUserTypeId.add( in );
   }

   /**
    * Sets a Collection of Long values to be used in the HlUserTypeId SQL IN clause
    *
    * @param in A Collection The values of Long values used in the HL_USER_TYPE_ID SQL IN clause
    */
   public void addHlUserTypeId( Collection in )
   {
      colHlUserTypeId.addAll ( in );
   }

   /**
    * Returns a Collection of values to be used in the HL_USER_TYPE_ID SQL IN clause
    *
    * @return A Collection of Set values of the HL_USER_TYPE_ID fields
    */
   public Collection getHlUserTypeIdParams()
   {
     return colHlUserTypeId;
   }

   /**
    * Sets the SQLBuilder operator for the HL_TERM_TITLE_TCD property
    *
    * @param op The SQLBuilder operator for the HL_TERM_TITLE_TCD property
    */
   public void setOpHlTermTitleTcd( FilterBeanOp op )
   {
      opHlTermTitleTcd = op;
   }

   /**
    * Returns the SQLBuilder operator for the HL_TERM_TITLE_TCD property
    *
    * @return The SQLBuilder operator for the HL_TERM_TITLE_TCD property
    */
   public FilterBeanOp getOpHlTermTitleTcd()
   {
     return opHlTermTitleTcd;
   }

   /**
    * Sets a Long value to be used in the HlTermTitleTcd SQL IN clause
    *
    * @param in A Long The value used in the HL_TERM_TITLE_TCD SQL IN clause
    */
   public void addHlTermTitleTcd( Long in )
   {
         colHlTermTitleTcd.add( in );
   }

   /**
    * Sets a Collection of Long values to be used in the HlTermTitleTcd SQL IN clause
    *
    * @param in A Collection The values of Long values used in the HL_TERM_TITLE_TCD SQL IN clause
    */
   public void addHlTermTitleTcd( Collection in )
   {
      colHlTermTitleTcd.addAll ( in );
   }

   /**
    * Returns a Collection of values to be used in the HL_TERM_TITLE_TCD SQL IN clause
    *
    * @return A Collection of Set values of the HL_TERM_TITLE_TCD fields
    */
   public Collection getHlTermTitleTcdParams()
   {
     return colHlTermTitleTcd;
   }

   /**
    * Sets the SQLBuilder operator for the HL_TERM_TCD property
    *
    * @param op The SQLBuilder operator for the HL_TERM_TCD property
    */
   public void setOpHlTermTcd( FilterBeanOp op )
   {
      opHlTermTcd = op;
   }

   /**
    * Returns the SQLBuilder operator for the HL_TERM_TCD property
    *
    * @return The SQLBuilder operator for the HL_TERM_TCD property
    */
   public FilterBeanOp getOpHlTermTcd()
   {
     return opHlTermTcd;
   }

   /**
    * Sets a Long value to be used in the HlTermTcd SQL IN clause
    *
    * @param in A Long The value used in the HL_TERM_TCD SQL IN clause
    */
   public void addHlTermTcd( Long in )
   {
         colHlTermTcd.add( in );
   }

   /**
    * Sets a Collection of Long values to be used in the HlTermTcd SQL IN clause
    *
    * @param in A Collection The values of Long values used in the HL_TERM_TCD SQL IN clause
    */
   public void addHlTermTcd( Collection in )
   {
      colHlTermTcd.addAll ( in );
   }

   /**
    * Returns a Collection of values to be used in the HL_TERM_TCD SQL IN clause
    *
    * @return A Collection of Set values of the HL_TERM_TCD fields
    */
   public Collection getHlTermTcdParams()
   {
     return colHlTermTcd;
   }

   /**
    * Sets the SQLBuilder operator for the ORDER_NO property
    *
    * @param op The SQLBuilder operator for the ORDER_NO property
    */
   public void setOpOrderNo( FilterBeanOp op )
   {
      opOrderNo = op;
   }

   /**
    * Returns the SQLBuilder operator for the ORDER_NO property
    *
    * @return The SQLBuilder operator for the ORDER_NO property
    */
   public FilterBeanOp getOpOrderNo()
   {
     return opOrderNo;
   }

   /**
    * Sets a Long value to be used in the OrderNo SQL IN clause
    *
    * @param in A Long The value used in the ORDER_NO SQL IN clause
    */
   public void addOrderNo( Long in )
   {
         colOrderNo.add( in );
   }

   /**
    * Sets a Collection of Long values to be used in the OrderNo SQL IN clause
    *
    * @param in A Collection The values of Long values used in the ORDER_NO SQL IN clause
    */
   public void addOrderNo( Collection in )
   {
      colOrderNo.addAll ( in );
   }

   /**
    * Returns a Collection of values to be used in the ORDER_NO SQL IN clause
    *
    * @return A Collection of Set values of the ORDER_NO fields
    */
   public Collection getOrderNoParams()
   {
     return colOrderNo;
   }

   /**
    * Reset all operators and parameter collections to the default values
    */
   public void resetOps() {
       opHlTableId = FilterBeanOp.IS_EQUAL;
       colHlTableId.clear();
       opHlTableTitleTcd = FilterBeanOp.IS_EQUAL;
       colHlTableTitleTcd.clear();
       opHlTermId = FilterBeanOp.IS_EQUAL;
       colHlTermId.clear();
       opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
       colHlRecordStatusId.clear();
       opHlUserTypeId = FilterBeanOp.IS_EQUAL;
       colHlUserTypeId.clear();
       opHlTermTitleTcd = FilterBeanOp.IS_EQUAL;
       colHlTermTitleTcd.clear();
       opHlTermTcd = FilterBeanOp.IS_EQUAL;
       colHlTermTcd.clear();
       opOrderNo = FilterBeanOp.IS_EQUAL;
       colOrderNo.clear();
   }

    /**
    * Generates a Filter for HlTableTerm
    */
   public String toString()
   {
      StringBuffer sb = new StringBuffer( "HlTableTermView filter:" );

      if( ( HlTableId != null ) || opHlTableId.equals( FilterBeanOp.IS_NULL ) || opHlTableId.equals( FilterBeanOp.IS_NOT_NULL ) )
      {
         sb.append( "HlTableId=[" );
         sb.append( getHlTableId());
         sb.append( "];" );
         sb.append( "op=" );
         sb.append( "[" );
         sb.append( opHlTableId.getOpName());
         sb.append( "]" ).append( ", " );
      }
      if( ( HlTableTitleTcd != null ) || opHlTableTitleTcd.equals( FilterBeanOp.IS_NULL ) || opHlTableTitleTcd.equals( FilterBeanOp.IS_NOT_NULL ) )
      {
         sb.append( "HlTableTitleTcd=[" );
         sb.append( getHlTableTitleTcd());
         sb.append( "];" );
         sb.append( "op=" );
         sb.append( "[" );
         sb.append( opHlTableTitleTcd.getOpName());
         sb.append( "]" ).append( ", " );
      }
      if( ( HlTermId != null ) || opHlTermId.equals( FilterBeanOp.IS_NULL ) || opHlTermId.equals( FilterBeanOp.IS_NOT_NULL ) )
      {
         sb.append( "HlTermId=[" );
         sb.append( getHlTermId());
         sb.append( "];" );
         sb.append( "op=" );
         sb.append( "[" );
         sb.append( opHlTermId.getOpName());
         sb.append( "]" ).append( ", " );
      }
      if( ( HlRecordStatusId != null ) || opHlRecordStatusId.equals( FilterBeanOp.IS_NULL ) || opHlRecordStatusId.equals( FilterBeanOp.IS_NOT_NULL ) )
      {
         sb.append( "HlRecordStatusId=[" );
         sb.append( getHlRecordStatusId());
         sb.append( "];" );
         sb.append( "op=" );
         sb.append( "[" );
         sb.append( opHlRecordStatusId.getOpName());
         sb.append( "]" ).append( ", " );
      }
      if( ( HlUserTypeId != null ) || opHlUserTypeId.equals( FilterBeanOp.IS_NULL ) || opHlUserTypeId.equals( FilterBeanOp.IS_NOT_NULL ) )
      {
         sb.append( "HlUserTypeId=[" );
         sb.append( getHlUserTypeId());
         sb.append( "];" );
         sb.append( "op=" );
         sb.append( "[" );
         sb.append( opHlUserTypeId.getOpName());
         sb.append( "]" ).append( ", " );
      }
      if( ( HlTermTitleTcd != null ) || opHlTermTitleTcd.equals( FilterBeanOp.IS_NULL ) || opHlTermTitleTcd.equals( FilterBeanOp.IS_NOT_NULL ) )
      {
         sb.append( "HlTermTitleTcd=[" );
         sb.append( getHlTermTitleTcd());
         sb.append( "];" );
         sb.append( "op=" );
         sb.append( "[" );
         sb.append( opHlTermTitleTcd.getOpName());
         sb.append( "]" ).append( ", " );
      }
      if( ( HlTermTcd != null ) || opHlTermTcd.equals( FilterBeanOp.IS_NULL ) || opHlTermTcd.equals( FilterBeanOp.IS_NOT_NULL ) )
      {
         sb.append( "HlTermTcd=[" );
         sb.append( getHlTermTcd());
         sb.append( "];" );
         sb.append( "op=" );
         sb.append( "[" );
         sb.append( opHlTermTcd.getOpName());
         sb.append( "]" ).append( ", " );
      }
      if( ( OrderNo != null ) || opOrderNo.equals( FilterBeanOp.IS_NULL ) || opOrderNo.equals( FilterBeanOp.IS_NOT_NULL ) )
      {
         sb.append( "OrderNo=[" );
         sb.append( getOrderNo());
         sb.append( "];" );
         sb.append( "op=" );
         sb.append( "[" );
         sb.append( opOrderNo.getOpName());
         sb.append( "]" ).append( ", " );
      }

      sb.append( '.' );
      return( sb.toString());

   }
   public boolean equals(Object obj) {
      return super.equals(obj);
   }
   public int hashCode() {
       return super.hashCode();
   }
}
