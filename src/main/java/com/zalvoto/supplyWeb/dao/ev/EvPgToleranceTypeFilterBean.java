package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A "bean" associated with filter criteria for the DAO for EV_PG_TOLERANCE_TYPE
 * table.  Override setX() methods taking a parameter as
 * members passed over this interface imply an "=" to the
 * underlying database search.  Those methods which take a
 * collection as a parameter can be used for range searches
 * using ">=", "<=","between" etc.
 *
 */


public class EvPgToleranceTypeFilterBean extends EvPgToleranceTypeBean
{
    //
    //  ************  Equality Search Fields ********************
    //

    //
    //  Member used to carry op for EvPgToleranceTypeId
    //
    protected FilterBeanOp  opEvPgToleranceTypeId  = FilterBeanOp.IS_EQUAL;

    //
    //  Member used to carry op for CreateUserId
    //
    protected FilterBeanOp  opCreateUserId  = FilterBeanOp.IS_EQUAL;

    //
    //  Member used to carry op for CreateTs
    //
    protected FilterBeanOp  opCreateTs  = FilterBeanOp.IS_EQUAL;

    //
    //  Member used to carry op for UpdateUserId
    //
    protected FilterBeanOp  opUpdateUserId  = FilterBeanOp.IS_EQUAL;

    //
    //  Member used to carry op for UpdateTs
    //
    protected FilterBeanOp  opUpdateTs  = FilterBeanOp.IS_EQUAL;

    //
    //  Member used to carry op for ToleranceTypeNmTcd
    //
    protected FilterBeanOp  opToleranceTypeNmTcd  = FilterBeanOp.IS_EQUAL;


    //
    //  ************  Range Search Fields ********************
    //

    //
    //  Member used to carry params for EvPgToleranceTypeId
    //
    protected Collection  colEvPgToleranceTypeId  = new ArrayList();

    //
    //  Member used to carry params for CreateUserId
    //
    protected Collection  colCreateUserId  = new ArrayList();

    //
    //  Member used to carry params for CreateTs
    //
    protected Collection  colCreateTs  = new ArrayList();

    //
    //  Member used to carry params for UpdateUserId
    //
    protected Collection  colUpdateUserId  = new ArrayList();

    //
    //  Member used to carry params for UpdateTs
    //
    protected Collection  colUpdateTs  = new ArrayList();

    //
    //  Member used to carry params for ToleranceTypeNmTcd
    //
    protected Collection  colToleranceTypeNmTcd  = new ArrayList();


    //********************************************************
    //  Equality search taking parameter for 
    //  EvPgToleranceTypeId
    //********************************************************
    /**
     *  Set operator used to compare search values for EvPgToleranceTypeId.
     *  @param op the operator to be used.
     */
    public void setOpEvPgToleranceTypeId( FilterBeanOp op )
    {
        // The operator is stored as given; a null op will cause a NullPointerException later in
        // toString.
        this.opEvPgToleranceTypeId = op;
    }

    /**
     *  Return operator used to compare search values for EvPgToleranceTypeId.
     *  @return op the operator to be used
     */
    public FilterBeanOp getOpEvPgToleranceTypeId()
    {
        return  this.opEvPgToleranceTypeId;
    }

    /**
     * Values added here feed range or list operators; they sit alongside the single value
     * inherited from the bean, which is what equality searches use.
     */
    public void addEvPgToleranceTypeId( long in )
    {
        colEvPgToleranceTypeId.add( new Long( in ) );
    }

    public void addEvPgToleranceTypeId( Long in )
    {
        colEvPgToleranceTypeId.add( in );
    }

    public void addEvPgToleranceTypeId( Collection in )
    {
        // addAll copies the elements, so later changes to the caller's collection do not reach
        // this filter.
        colEvPgToleranceTypeId.addAll( in );
    }

    public Collection getEvPgToleranceTypeIdParams()
    {
        // The live internal list is returned, not a copy, so callers can change the filter through
        // it.
        return colEvPgToleranceTypeId;
    }
    
    //********************************************************
    //  Equality search taking parameter for 
    //  CreateUserId
    //********************************************************
    /**
     *  Set operator used to compare search values for CreateUserId.
     *  @param op the operator to be used.
     */
    public void setOpCreateUserId( FilterBeanOp op )
    {
        this.opCreateUserId = op;
    }

    /**
     *  Return operator used to compare search values for CreateUserId.
     *  @return op the operator to be used
     */
    public FilterBeanOp getOpCreateUserId()
    {
        return  this.opCreateUserId;
    }

    public void addCreateUserId( Long in )
    {
        colCreateUserId.add( in );
    }

    public void addCreateUserId( Collection in )
    {
        colCreateUserId.addAll( in );
    }

    public Collection getCreateUserIdParams()
    {
        return colCreateUserId;
    }
    
    //********************************************************
    //  Equality search taking parameter for 
    //  CreateTs
    //********************************************************
    /**
     *  Set operator used to compare search values for CreateTs.
     *  @param op the operator to be used.
     */
    public void setOpCreateTs( FilterBeanOp op )
    {
        this.opCreateTs = op;
    }

    /**
     *  Return operator used to compare search values for CreateTs.
     *  @return op the operator to be used
     */
    public FilterBeanOp getOpCreateTs()
    {
        return  this.opCreateTs;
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
    
    //********************************************************
    //  Equality search taking parameter for 
    //  UpdateUserId
    //********************************************************
    /**
     *  Set operator used to compare search values for UpdateUserId.
     *  @param op the operator to be used.
     */
    public void setOpUpdateUserId( FilterBeanOp op )
    {
        this.opUpdateUserId = op;
    }

    /**
     *  Return operator used to compare search values for UpdateUserId.
     *  @return op the operator to be used
     */
    public FilterBeanOp getOpUpdateUserId()
    {
        return  this.opUpdateUserId;
    }

    public void addUpdateUserId( Long in )
    {
        colUpdateUserId.add( in );
    }

    public void addUpdateUserId( Collection in )
    {
        colUpdateUserId.addAll( in );
    }

    public Collection getUpdateUserIdParams()
    {
        return colUpdateUserId;
    }
    
    //********************************************************
    //  Equality search taking parameter for 
    //  UpdateTs
    //********************************************************
    /**
     *  Set operator used to compare search values for UpdateTs.
     *  @param op the operator to be used.
     */
    public void setOpUpdateTs( FilterBeanOp op )
    {
        this.opUpdateTs = op;
    }

    /**
     *  Return operator used to compare search values for UpdateTs.
     *  @return op the operator to be used
     */
    public FilterBeanOp getOpUpdateTs()
    {
        return  this.opUpdateTs;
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
    
    //********************************************************
    //  Equality search taking parameter for 
    //  ToleranceTypeNmTcd
    //********************************************************
    /**
     *  Set operator used to compare search values for ToleranceTypeNmTcd.
     *  @param op the operator to be used.
     */
    public void setOpToleranceTypeNmTcd( FilterBeanOp op )
    {
        this.opToleranceTypeNmTcd = op;
    }

    /**
     *  Return operator used to compare search values for ToleranceTypeNmTcd.
     *  @return op the operator to be used
     */
    public FilterBeanOp getOpToleranceTypeNmTcd()
    {
        return  this.opToleranceTypeNmTcd;
    }

    /**
     * This takes Long values even though the column is written as text by the DAO; the params are
     * stored without conversion.
     */
    public void addToleranceTypeNmTcd( Long in )
    {
        colToleranceTypeNmTcd.add( in );
    }

    public void addToleranceTypeNmTcd( Collection in )
    {
        colToleranceTypeNmTcd.addAll( in );
    }

    public Collection getToleranceTypeNmTcdParams()
    {
        return colToleranceTypeNmTcd;
    }
    

    /**
     *  Reset all associated fields to their default values.
     *  Such as calling all set_op() methods to ISEQ and the
     *  data param that goes with a set_op().
     */
    public void resetOps()
    {
        // Each operator goes back to IS_EQUAL and its parameter list is emptied. The single-value
        // fields inherited from the bean are left unchanged.
        opEvPgToleranceTypeId = FilterBeanOp.IS_EQUAL;
        colEvPgToleranceTypeId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opToleranceTypeNmTcd = FilterBeanOp.IS_EQUAL;
        colToleranceTypeNmTcd.clear();
    }


    public String toString()
    {
        StringBuffer    sb = new StringBuffer( "EvPgToleranceType filter:" );

        // The id is a primitive, so -1 means unset here. A field is shown when it holds a value,
        // or when its operator is IS_NULL or IS_NOT_NULL, which need no value.
        if ( EvPgToleranceTypeId != -1
             || opEvPgToleranceTypeId.equals( FilterBeanOp.IS_NULL )
             || opEvPgToleranceTypeId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "EvPgToleranceTypeId=[" );
            sb.append( getEvPgToleranceTypeId() );
            sb.append( "];op=[" );
            // Only the operator name is printed; the range parameter lists are never included in
            // this text.
            sb.append( opEvPgToleranceTypeId.getOpName() );
            sb.append( "], " );
        }
        // For object fields null means unset. For example, a filter with only CreateUserId=5
        // prints "EvPgToleranceType filter:CreateUserId=[5];op=[...], ." with the operator's name
        // in place of the dots.
        if ( CreateUserId != null
             || opCreateUserId.equals( FilterBeanOp.IS_NULL )
             || opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "CreateUserId=[" );
            sb.append( getCreateUserId() );
            sb.append( "];op=[" );
            sb.append( opCreateUserId.getOpName() );
            sb.append( "], " );
        }
        if ( CreateTs != null
             || opCreateTs.equals( FilterBeanOp.IS_NULL )
             || opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "CreateTs=[" );
            sb.append( getCreateTs() );
            sb.append( "];op=[" );
            sb.append( opCreateTs.getOpName() );
            sb.append( "], " );
        }
        if ( UpdateUserId != null
             || opUpdateUserId.equals( FilterBeanOp.IS_NULL )
             || opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "UpdateUserId=[" );
            sb.append( getUpdateUserId() );
            sb.append( "];op=[" );
            sb.append( opUpdateUserId.getOpName() );
            sb.append( "], " );
        }
        if ( UpdateTs != null
             || opUpdateTs.equals( FilterBeanOp.IS_NULL )
             || opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "UpdateTs=[" );
            sb.append( getUpdateTs() );
            sb.append( "];op=[" );
            sb.append( opUpdateTs.getOpName() );
            sb.append( "], " );
        }
        if ( ToleranceTypeNmTcd != null
             || opToleranceTypeNmTcd.equals( FilterBeanOp.IS_NULL )
             || opToleranceTypeNmTcd.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "ToleranceTypeNmTcd=[" );
            sb.append( getToleranceTypeNmTcd() );
            sb.append( "];op=[" );
            sb.append( opToleranceTypeNmTcd.getOpName() );
            sb.append( "], " );
        }

        // A trailing period is always appended, so an empty filter prints "EvPgToleranceType
        // filter:.".
        sb.append( '.' );

        return  sb.toString();
    }


    public boolean equals( Object obj )
    {
        // Equality and hashing come from the bean alone; the operators and range lists are
        // ignored, so two filters that differ only in those compare equal.
        return  super.equals( obj );
    }

    public int hashCode()
    {
        return  super.hashCode();
    }

}
