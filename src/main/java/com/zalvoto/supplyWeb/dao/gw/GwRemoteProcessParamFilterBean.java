package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
* GwRemoteProcessParamFilterBean filter bean object. Simulated override of GwRemoteProcessParamBean.
*/
public class GwRemoteProcessParamFilterBean extends GwRemoteProcessParamBean {
      /** Operator for GwRemoteProcessParamId (full long value). */
      protected FilterBeanOp opGwRemoteProcessParamId = FilterBeanOp.IS_EQUAL;
      /** Operator for GwRemoteProcessId (full Long value). */
      protected FilterBeanOp opGwRemoteProcessId = FilterBeanOp.IS_EQUAL;
      /** Operator for CreateUserId (full Long value). */
      protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
      /** Operator for CreateTs (full EzDate value). */
      protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
      /** Operator for UpdateUserId (full Long value). */
      protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
      /** Operator for UpdateTs (full EzDate value). */
      protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
      /** Operator for ParamNm (full String value). */
      protected FilterBeanOp opParamNm = FilterBeanOp.IS_EQUAL;
      /** Operator for ParamValueTx (full String value). */
      protected FilterBeanOp opParamValueTx = FilterBeanOp.IS_EQUAL;

      /** List of values for GwRemoteProcessParamId. */
      protected Collection colGwRemoteProcessParamId = new ArrayList();
      /** List of values for GwRemoteProcessId. */
      protected Collection colGwRemoteProcessId = new ArrayList();
      /** List of values for CreateUserId. */
      protected Collection colCreateUserId = new ArrayList();
      /** List of values for CreateTs. */
      protected Collection colCreateTs = new ArrayList();
      /** List of values for UpdateUserId. */
      protected Collection colUpdateUserId = new ArrayList();
      /** List of values for UpdateTs. */
      protected Collection colUpdateTs = new ArrayList();
      /** List of values for ParamNm. */
      protected Collection colParamNm = new ArrayList();
      /** List of values for ParamValueTx. */
      protected Collection colParamValueTx = new ArrayList();

      /** Set the filter operator for GwRemoteProcessParamId. */
      public void setOpGwRemoteProcessParamId( FilterBeanOp op ) { opGwRemoteProcessParamId = op; }
      /** Get the filter operator for GwRemoteProcessParamId. */
      public FilterBeanOp getOpGwRemoteProcessParamId() { return( opGwRemoteProcessParamId ); }
      /**Add a GwRemoteProcessParamId to the list of params for GwRemoteProcessParamId*/
      public void addGwRemoteProcessParamId( long in ) { colGwRemoteProcessParamId.add( new Long( in ) ); }
      /** Add a GwRemoteProcessParamId to the list of params for GwRemoteProcessParamId. */
      public void addGwRemoteProcessParamId( Long in ) { colGwRemoteProcessParamId.add( in ); }
      /** Add a Collection of GwRemoteProcessParamId to the list of params for GwRemoteProcessParamId. */
      public void addGwRemoteProcessParamId( Collection in ) { colGwRemoteProcessParamId.addAll( in ); }
      /** Get the list of params for GwRemoteProcessParamId. */
      public Collection getGwRemoteProcessParamIdParams() { return( colGwRemoteProcessParamId ); }

      /** Set the filter operator for GwRemoteProcessId. */
      public void setOpGwRemoteProcessId( FilterBeanOp op ) { opGwRemoteProcessId = op; }
      /** Get the filter operator for GwRemoteProcessId. */
      public FilterBeanOp getOpGwRemoteProcessId() { return( opGwRemoteProcessId ); }
      /** Add a GwRemoteProcessId to the list of params for GwRemoteProcessId. */
      public void addGwRemoteProcessId( Long in ) { colGwRemoteProcessId.add( in ); }
      /** Add a Collection of GwRemoteProcessId to the list of params for GwRemoteProcessId. */
      public void addGwRemoteProcessId( Collection in ) { colGwRemoteProcessId.addAll( in ); }
      /** Get the list of params for GwRemoteProcessId. */
      public Collection getGwRemoteProcessIdParams() { return( colGwRemoteProcessId ); }

      /** Set the filter operator for CreateUserId. */
      public void setOpCreateUserId( FilterBeanOp op ) { opCreateUserId = op; }
      /** Get the filter operator for CreateUserId. */
      public FilterBeanOp getOpCreateUserId() { return( opCreateUserId ); }
      /** Add a CreateUserId to the list of params for CreateUserId. */
      public void addCreateUserId( Long in ) { colCreateUserId.add( in ); }
      /** Add a Collection of CreateUserId to the list of params for CreateUserId. */
      public void addCreateUserId( Collection in ) { colCreateUserId.addAll( in ); }
      /** Get the list of params for CreateUserId. */
      public Collection getCreateUserIdParams() { return( colCreateUserId ); }

      /** Set the filter operator for CreateTs. */
      public void setOpCreateTs( FilterBeanOp op ) { opCreateTs = op; }
      /** Get the filter operator for CreateTs. */
      public FilterBeanOp getOpCreateTs() { return( opCreateTs ); }
      /** Add a CreateTs to the list of params for CreateTs. */
      public void addCreateTs( EzDate in ) { colCreateTs.add( in ); }
      /** Add a Collection of CreateTs to the list of params for CreateTs. */
      public void addCreateTs( Collection in ) { colCreateTs.addAll( in ); }
      /** Get the list of params for CreateTs. */
      public Collection getCreateTsParams() { return( colCreateTs ); }

      /** Set the filter operator for UpdateUserId. */
      public void setOpUpdateUserId( FilterBeanOp op ) { opUpdateUserId = op; }
      /** Get the filter operator for UpdateUserId. */
      public FilterBeanOp getOpUpdateUserId() { return( opUpdateUserId ); }
      /** Add a UpdateUserId to the list of params for UpdateUserId. */
      public void addUpdateUserId( Long in ) { colUpdateUserId.add( in ); }
      /** Add a Collection of UpdateUserId to the list of params for UpdateUserId. */
      public void addUpdateUserId( Collection in ) { colUpdateUserId.addAll( in ); }
      /** Get the list of params for UpdateUserId. */
      public Collection getUpdateUserIdParams() { return( colUpdateUserId ); }

      /** Set the filter operator for UpdateTs. */
      public void setOpUpdateTs( FilterBeanOp op ) { opUpdateTs = op; }
      /** Get the filter operator for UpdateTs. */
      public FilterBeanOp getOpUpdateTs() { return( opUpdateTs ); }
      /** Add a UpdateTs to the list of params for UpdateTs. */
      public void addUpdateTs( EzDate in ) { colUpdateTs.add( in ); }
      /** Add a Collection of UpdateTs to the list of params for UpdateTs. */
      public void addUpdateTs( Collection in ) { colUpdateTs.addAll( in ); }
      /** Get the list of params for UpdateTs. */
      public Collection getUpdateTsParams() { return( colUpdateTs ); }

      /** Set the filter operator for ParamNm. */
      public void setOpParamNm( FilterBeanOp op ) { opParamNm = op; }
      /** Get the filter operator for ParamNm. */
      public FilterBeanOp getOpParamNm() { return( opParamNm ); }
      /** Add a ParamNm to the list of params for ParamNm. */
      public void addParamNm( String in ) { colParamNm.add( in ); }
      /** Add a Collection of ParamNm to the list of params for ParamNm. */
      public void addParamNm( Collection in ) { colParamNm.addAll( in ); }
      /** Get the list of params for ParamNm. */
      public Collection getParamNmParams() { return( colParamNm ); }

      /** Set the filter operator for ParamValueTx. */
      public void setOpParamValueTx( FilterBeanOp op ) { opParamValueTx = op; }
      /** Get the filter operator for ParamValueTx. */
      public FilterBeanOp getOpParamValueTx() { return( opParamValueTx ); }
      /** Add a ParamValueTx to the list of params for ParamValueTx. */
      public void addParamValueTx( String in ) { colParamValueTx.add( in ); }
      /** Add a Collection of ParamValueTx to the list of params for ParamValueTx. */
      public void addParamValueTx( Collection in ) { colParamValueTx.addAll( in ); }
      /** Get the list of params for ParamValueTx. */
      public Collection getParamValueTxParams() { return( colParamValueTx ); }

      /** Reset all operator methods to equal, and clear out all lists. */
      public void resetOps() {
          // Each operator goes back to IS_EQUAL and its list is emptied; the single values held by
          // the superclass are left as they are.
          opGwRemoteProcessParamId = FilterBeanOp.IS_EQUAL;
          // The list is cleared in place, so a collection returned earlier by a get...Params
          // method is emptied too.
          colGwRemoteProcessParamId.clear();
          opGwRemoteProcessId = FilterBeanOp.IS_EQUAL;
          colGwRemoteProcessId.clear();
          opCreateUserId = FilterBeanOp.IS_EQUAL;
          colCreateUserId.clear();
          opCreateTs = FilterBeanOp.IS_EQUAL;
          colCreateTs.clear();
          opUpdateUserId = FilterBeanOp.IS_EQUAL;
          colUpdateUserId.clear();
          opUpdateTs = FilterBeanOp.IS_EQUAL;
          colUpdateTs.clear();
          opParamNm = FilterBeanOp.IS_EQUAL;
          colParamNm.clear();
          opParamValueTx = FilterBeanOp.IS_EQUAL;
          colParamValueTx.clear();
      }

      /** Overridden toString() method. */
      public String toString() {
          // Each field is printed only when its single value is set or its operator is IS_NULL or
          // IS_NOT_NULL, since those two operators filter without a value. With nothing set the
          // result is just "GwRemoteProcessParam filter:." and a trailing ", " stays before the
          // closing period when any field prints.
          StringBuffer sb = new StringBuffer( "GwRemoteProcessParam filter:");
          // This id is a primitive long, so -1L rather than null marks it as unset; a real id of
          // -1 would be left out of the text.
          if( (GwRemoteProcessParamId != -1L) || opGwRemoteProcessParamId.equals( FilterBeanOp.IS_NULL ) || opGwRemoteProcessParamId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
              sb.append( "GwRemoteProcessParamId=[");
              // Only the single value from the superclass is printed; values added to
              // colGwRemoteProcessParamId never appear in this string.
              sb.append( getGwRemoteProcessParamId() );
              sb.append( "];op=[");
              sb.append( opGwRemoteProcessParamId.getOpName() );
              sb.append( "], ");
          }
          // The remaining fields are object references, so null marks them as unset.
          if( (GwRemoteProcessId != null) || opGwRemoteProcessId.equals( FilterBeanOp.IS_NULL ) || opGwRemoteProcessId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
              sb.append( "GwRemoteProcessId=[");
              sb.append( getGwRemoteProcessId() );
              sb.append( "];op=[");
              sb.append( opGwRemoteProcessId.getOpName() );
              sb.append( "], ");
          }
          if( (CreateUserId != null) || opCreateUserId.equals( FilterBeanOp.IS_NULL ) || opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
              sb.append( "CreateUserId=[");
              sb.append( getCreateUserId() );
              sb.append( "];op=[");
              sb.append( opCreateUserId.getOpName() );
              sb.append( "], ");
          }
          if( (CreateTs != null) || opCreateTs.equals( FilterBeanOp.IS_NULL ) || opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
              sb.append( "CreateTs=[");
              sb.append( getCreateTs() );
              sb.append( "];op=[");
              sb.append( opCreateTs.getOpName() );
              sb.append( "], ");
          }
          if( (UpdateUserId != null) || opUpdateUserId.equals( FilterBeanOp.IS_NULL ) || opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
              sb.append( "UpdateUserId=[");
              sb.append( getUpdateUserId() );
              sb.append( "];op=[");
              sb.append( opUpdateUserId.getOpName() );
              sb.append( "], ");
          }
          if( (UpdateTs != null) || opUpdateTs.equals( FilterBeanOp.IS_NULL ) || opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
              sb.append( "UpdateTs=[");
              sb.append( getUpdateTs() );
              sb.append( "];op=[");
              sb.append( opUpdateTs.getOpName() );
              sb.append( "], ");
          }
          if( (ParamNm != null) || opParamNm.equals( FilterBeanOp.IS_NULL ) || opParamNm.equals( FilterBeanOp.IS_NOT_NULL ) ) {
              sb.append( "ParamNm=[");
              sb.append( getParamNm() );
              sb.append( "];op=[");
              sb.append( opParamNm.getOpName() );
              sb.append( "], ");
          }
          if( (ParamValueTx != null) || opParamValueTx.equals( FilterBeanOp.IS_NULL ) || opParamValueTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
              sb.append( "ParamValueTx=[");
              sb.append( getParamValueTx() );
              sb.append( "];op=[");
              sb.append( opParamValueTx.getOpName() );
              sb.append( "], ");
          }
          // The period is appended even when no field was printed.
          sb.append( '.' );
          return( sb.toString() );
      }
      /** Equality as defined by the superclass. */
      public boolean equals( Object obj ) {
          // Operators and value lists take no part in equality, so two filters that differ only in
          // operators or lists compare equal.
          return( super.equals( obj ) );
      }

      /** Hash code as defined by the superclass. */
      public int hashCode() {
          // Kept on the superclass hash so it stays consistent with equals, which also ignores
          // operators and lists.
          return( super.hashCode() );
      }

}
