package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents the PO_UNPUB_LEVEL table in the database.
 */
public class PoUnpubLevelFilterBean extends PoUnpubLevelBean {
	
    /** Operation for the display purpose. */
    protected FilterBeanOp opPoUnpubLevelId = FilterBeanOp.IS_EQUAL;
    
    /** Operation for the display purpose. */
    protected FilterBeanOp opPoUnpubDetailId = FilterBeanOp.IS_EQUAL;
    
    /** Operation for the display purpose. */
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    
    /** Operation for the display purpose. */
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    
    /** Operation for the display purpose. */
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    
    /** Operation for the display purpose. */
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    
    /** Operation for the display purpose. */
    protected FilterBeanOp opEngLvlTx = FilterBeanOp.IS_EQUAL;
    
    /** Operation for the display purpose. */
    protected FilterBeanOp opEffectiveDt = FilterBeanOp.IS_EQUAL;
    
    /** Operation for the display purpose. */
    protected FilterBeanOp opExpirationDt = FilterBeanOp.IS_EQUAL;
    
    
    // Collection to hold query parameters
    protected Collection colPoUnpubLevelId = new ArrayList();
    protected Collection colPoUnpubDetailId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colEngLvlTx = new ArrayList();
    protected Collection colEffectiveDt = new ArrayList();
    protected Collection colExpirationDt = new ArrayList();
    
        
    /** Set the operation to be used with this field. */
    public void setOpPoUnpubLevelId( FilterBeanOp in ) {
        this.opPoUnpubLevelId = in;
    }
    
    /** Return the operation that will be used for this field. */
    public FilterBeanOp getOpPoUnpubLevelId() {
        return this.opPoUnpubLevelId;
    }
    
    /** Add a value to this field. */
    public void addPoUnpubLevelId( long in ) {
        this.colPoUnpubLevelId.add( new Long(in) );
    }
    
    /** Add a value to this field. */
    public void addPoUnpubLevelId( Long in ) {
        this.colPoUnpubLevelId.add( in );
    }
    
    /** Add a collection of values to this field. */
    public void addPoUnpubLevelId( Collection in ) {
        this.colPoUnpubLevelId.addAll( in );
    }
    
    /** Return the collection that will be used to populate the query parameters. */
    public Collection getPoUnpubLevelIdParams() {
        return this.colPoUnpubLevelId;
    }
    
    
    
    /** Set the operation to be used with this field. */
    public void setOpPoUnpubDetailId( FilterBeanOp in ) {
        this.opPoUnpubDetailId = in;
    }
    
    /** Return the operation that will be used for this field. */
    public FilterBeanOp getOpPoUnpubDetailId() {
        return this.opPoUnpubDetailId;
    }
    
    /** Add a value to this field. */
    public void addPoUnpubDetailId( Long in ) {
        this.colPoUnpubDetailId.add( in );
    }
    
    /** Add a collection of values to this field. */
    public void addPoUnpubDetailId( Collection in ) {
        this.colPoUnpubDetailId.addAll( in );
    }
    
    /** Return the collection that will be used to populate the query parameters. */
    public Collection getPoUnpubDetailIdParams() {
        return this.colPoUnpubDetailId;
    }
    
    
    
    /** Set the operation to be used with this field. */
    public void setOpCreateUserId( FilterBeanOp in ) {
        this.opCreateUserId = in;
    }
    
    /** Return the operation that will be used for this field. */
    public FilterBeanOp getOpCreateUserId() {
        return this.opCreateUserId;
    }
    
    /** Add a value to this field. */
    public void addCreateUserId( Long in ) {
        this.colCreateUserId.add( in );
    }
    
    /** Add a collection of values to this field. */
    public void addCreateUserId( Collection in ) {
        this.colCreateUserId.addAll( in );
    }
    
    /** Return the collection that will be used to populate the query parameters. */
    public Collection getCreateUserIdParams() {
        return this.colCreateUserId;
    }
    
    
    
    /** Set the operation to be used with this field. */
    public void setOpCreateTs( FilterBeanOp in ) {
        this.opCreateTs = in;
    }
    
    /** Return the operation that will be used for this field. */
    public FilterBeanOp getOpCreateTs() {
        return this.opCreateTs;
    }
    
    /** Add a value to this field. */
    public void addCreateTs( EzDate in ) {
        this.colCreateTs.add( in );
    }
    
    /** Add a collection of values to this field. */
    public void addCreateTs( Collection in ) {
        this.colCreateTs.addAll( in );
    }
    
    /** Return the collection that will be used to populate the query parameters. */
    public Collection getCreateTsParams() {
        return this.colCreateTs;
    }
    
    
    
    /** Set the operation to be used with this field. */
    public void setOpUpdateUserId( FilterBeanOp in ) {
        this.opUpdateUserId = in;
    }
    
    /** Return the operation that will be used for this field. */
    public FilterBeanOp getOpUpdateUserId() {
        return this.opUpdateUserId;
    }
    
    /** Add a value to this field. */
    public void addUpdateUserId( Long in ) {
        this.colUpdateUserId.add( in );
    }
    
    /** Add a collection of values to this field. */
    public void addUpdateUserId( Collection in ) {
        this.colUpdateUserId.addAll( in );
    }
    
    /** Return the collection that will be used to populate the query parameters. */
    public Collection getUpdateUserIdParams() {
        return this.colUpdateUserId;
    }
    
    
    
    /** Set the operation to be used with this field. */
    public void setOpUpdateTs( FilterBeanOp in ) {
        this.opUpdateTs = in;
    }
    
    /** Return the operation that will be used for this field. */
    public FilterBeanOp getOpUpdateTs() {
        return this.opUpdateTs;
    }
    
    /** Add a value to this field. */
    public void addUpdateTs( EzDate in ) {
        this.colUpdateTs.add( in );
    }
    
    /** Add a collection of values to this field. */
    public void addUpdateTs( Collection in ) {
        this.colUpdateTs.addAll( in );
    }
    
    /** Return the collection that will be used to populate the query parameters. */
    public Collection getUpdateTsParams() {
        return this.colUpdateTs;
    }
    
    
    
    /** Set the operation to be used with this field. */
    public void setOpEngLvlTx( FilterBeanOp in ) {
        this.opEngLvlTx = in;
    }
    
    /** Return the operation that will be used for this field. */
    public FilterBeanOp getOpEngLvlTx() {
        return this.opEngLvlTx;
    }
    
    /** Add a value to this field. */
    public void addEngLvlTx( String in ) {
        this.colEngLvlTx.add( in );
    }
    
    /** Add a collection of values to this field. */
    public void addEngLvlTx( Collection in ) {
        this.colEngLvlTx.addAll( in );
    }
    
    /** Return the collection that will be used to populate the query parameters. */
    public Collection getEngLvlTxParams() {
        return this.colEngLvlTx;
    }
    
    
    
    /** Set the operation to be used with this field. */
    public void setOpEffectiveDt( FilterBeanOp in ) {
        this.opEffectiveDt = in;
    }
    
    /** Return the operation that will be used for this field. */
    public FilterBeanOp getOpEffectiveDt() {
        return this.opEffectiveDt;
    }
    
    /** Add a value to this field. */
    public void addEffectiveDt( EzDate in ) {
        this.colEffectiveDt.add( in );
    }
    
    /** Add a collection of values to this field. */
    public void addEffectiveDt( Collection in ) {
        this.colEffectiveDt.addAll( in );
    }
    
    /** Return the collection that will be used to populate the query parameters. */
    public Collection getEffectiveDtParams() {
        return this.colEffectiveDt;
    }
    
    
    
    /** Set the operation to be used with this field. */
    public void setOpExpirationDt( FilterBeanOp in ) {
        this.opExpirationDt = in;
    }
    
    /** Return the operation that will be used for this field. */
    public FilterBeanOp getOpExpirationDt() {
        return this.opExpirationDt;
    }
    
    /** Add a value to this field. */
    public void addExpirationDt( EzDate in ) {
        this.colExpirationDt.add( in );
    }
    
    /** Add a collection of values to this field. */
    public void addExpirationDt( Collection in ) {
        this.colExpirationDt.addAll( in );
    }
    
    /** Return the collection that will be used to populate the query parameters. */
    public Collection getExpirationDtParams() {
        return this.colExpirationDt;
    }
    
    
    
    /** This method resets all of the operations back to the default value and clears all parameters collected.*/
    public void resetOps() {
        
        this.opPoUnpubLevelId = FilterBeanOp.IS_EQUAL;
        this.colPoUnpubLevelId.clear();
        
        this.opPoUnpubDetailId = FilterBeanOp.IS_EQUAL;
        this.colPoUnpubDetailId.clear();
        
        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.colCreateUserId.clear();
        
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();
        
        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.colUpdateUserId.clear();
        
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();
        
        this.opEngLvlTx = FilterBeanOp.IS_EQUAL;
        this.colEngLvlTx.clear();
        
        this.opEffectiveDt = FilterBeanOp.IS_EQUAL;
        this.colEffectiveDt.clear();
        
        this.opExpirationDt = FilterBeanOp.IS_EQUAL;
        this.colExpirationDt.clear();
        
    }
    
    
    /** @see java.lang.Object#toString() */
    public String  toString() {
        StringBuffer    sb = new StringBuffer( "PoUnpubLevel filter:" );
        
        
        // PoUnpubLevelId
        if( this.PoUnpubLevelId != -1L ||
            this.opPoUnpubLevelId.equals(FilterBeanOp.IS_NULL) ||
            this.opPoUnpubLevelId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append( "PoUnpubLevelId=[" );
            sb.append( this.getPoUnpubLevelId() );
            sb.append( "];op=[" );
            sb.append( this.opPoUnpubLevelId.getOpName() );
            sb.append( "], " );
        }
        
        // PoUnpubDetailId
        if( this.PoUnpubDetailId != null ||
            this.opPoUnpubDetailId.equals(FilterBeanOp.IS_NULL) ||
            this.opPoUnpubDetailId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append( "PoUnpubDetailId=[" );
            sb.append( this.getPoUnpubDetailId() );
            sb.append( "];op=[" );
            sb.append( this.opPoUnpubDetailId.getOpName() );
            sb.append( "], " );
        }
        
        // CreateUserId
        if( this.CreateUserId != null ||
            this.opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
            this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append( "CreateUserId=[" );
            sb.append( this.getCreateUserId() );
            sb.append( "];op=[" );
            sb.append( this.opCreateUserId.getOpName() );
            sb.append( "], " );
        }
        
        // CreateTs
        if( this.CreateTs != null ||
            this.opCreateTs.equals(FilterBeanOp.IS_NULL) ||
            this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append( "CreateTs=[" );
            sb.append( this.getCreateTs() );
            sb.append( "];op=[" );
            sb.append( this.opCreateTs.getOpName() );
            sb.append( "], " );
        }
        
        // UpdateUserId
        if( this.UpdateUserId != null ||
            this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
            this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append( "UpdateUserId=[" );
            sb.append( this.getUpdateUserId() );
            sb.append( "];op=[" );
            sb.append( this.opUpdateUserId.getOpName() );
            sb.append( "], " );
        }
        
        // UpdateTs
        if( this.UpdateTs != null ||
            this.opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
            this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append( "UpdateTs=[" );
            sb.append( this.getUpdateTs() );
            sb.append( "];op=[" );
            sb.append( this.opUpdateTs.getOpName() );
            sb.append( "], " );
        }
        
        // EngLvlTx
        if( this.EngLvlTx != null ||
            this.opEngLvlTx.equals(FilterBeanOp.IS_NULL) ||
            this.opEngLvlTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append( "EngLvlTx=[" );
            sb.append( this.getEngLvlTx() );
            sb.append( "];op=[" );
            sb.append( this.opEngLvlTx.getOpName() );
            sb.append( "], " );
        }
        
        // EffectiveDt
        if( this.EffectiveDt != null ||
            this.opEffectiveDt.equals(FilterBeanOp.IS_NULL) ||
            this.opEffectiveDt.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append( "EffectiveDt=[" );
            sb.append( this.getEffectiveDt() );
            sb.append( "];op=[" );
            sb.append( this.opEffectiveDt.getOpName() );
            sb.append( "], " );
        }
        
        // ExpirationDt
        if( this.ExpirationDt != null ||
            this.opExpirationDt.equals(FilterBeanOp.IS_NULL) ||
            this.opExpirationDt.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append( "ExpirationDt=[" );
            sb.append( this.getExpirationDt() );
            sb.append( "];op=[" );
            sb.append( this.opExpirationDt.getOpName() );
            sb.append( "], " );
        }//fi
        
        sb.append( '.' );
        return sb.toString();
    }
    
    
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals( Object obj ) {
        return super.equals(obj);
    }
    
    
    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return super.hashCode();
    }
}
