/*
 * Holds query criteria for FfValue rows. It extends FfValueBean, inheriting that bean's column
 * fields, and gives each of eight columns a FilterBeanOp, IS_EQUAL by default, plus a list of
 * extra values. Callers pick operators through setOpX, queue values through the addX overloads,
 * and read both back with getOpX and getXParams. resetOps returns every operator to IS_EQUAL and
 * empties every list but leaves the inherited field values untouched, so a reused filter keeps its
 * last single values. toString reports inherited values and operators only, and equality and
 * hashing come straight from FfValueBean.
 */
package com.zalvoto.supplyWeb.dao.ff;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class FfValueFilterBean
    extends FfValueBean
{

    // these hold what operator to apply on the matching bean field when
    // querying the datasource, defaulting to equality

    protected FilterBeanOp opFfValueId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFfDefinitionId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFfValueCode = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opValueTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    // these hold collections of values to apply on the matching bean field

    protected Collection colFfValueId = new ArrayList();
    /**
     * These are raw, untyped lists: the Collection overloads of the add methods copy in elements
     * of any type, so only the single-value overloads fix what a list holds.
     */
    protected Collection colFfDefinitionId = new ArrayList();
    protected Collection colFfValueCode = new ArrayList();
    protected Collection colValueTx = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();

    // these methods (get/set) allow specification and retrieval of the sql
    // filter operations to apply to the matching bean fields when querying
    // the datasource

    public void setOpFfValueId( FilterBeanOp op )
    {
        // The operator is stored without a null check; a null operator makes toString throw
        // NullPointerException, either at the equals test or at getOpName.
        opFfValueId = op;
    }

    public FilterBeanOp getOpFfValueId()
    {
        return opFfValueId;
    }

    public void addFfValueId( long in )
    {
        // Boxes the primitive so it lands in the same list as values from the Long overload; no
        // other column has a primitive overload.
        colFfValueId.add( new Long( in ) );
    }

    public void addFfValueId( Long in )
    {
        // A null argument is stored as a null element, since ArrayList accepts nulls.
        colFfValueId.add( in );
    }

    public void addFfValueId( Collection in )
    {
        // Appends every element of in, in its iteration order, and keeps duplicates; a null in
        // throws NullPointerException.
        colFfValueId.addAll( in );
    }

    public Collection getFfValueIdParams()
    {
        // Returns the live list, not a copy, so a caller's changes alter this filter and are wiped
        // by resetOps.
        return colFfValueId;
    }

    public void setOpFfDefinitionId( FilterBeanOp op )
    {
        opFfDefinitionId = op;
    }

    public FilterBeanOp getOpFfDefinitionId()
    {
        return opFfDefinitionId;
    }

    public void addFfDefinitionId( Long in )
    {
        colFfDefinitionId.add( in );
    }

    public void addFfDefinitionId( Collection in )
    {
        colFfDefinitionId.addAll( in );
    }

    public Collection getFfDefinitionIdParams()
    {
        return colFfDefinitionId;
    }

    public void setOpFfValueCode( FilterBeanOp op )
    {
        opFfValueCode = op;
    }

    public FilterBeanOp getOpFfValueCode()
    {
        return opFfValueCode;
    }

    public void addFfValueCode( Long in )
    {
        colFfValueCode.add( in );
    }

    public void addFfValueCode( Collection in )
    {
        colFfValueCode.addAll( in );
    }

    public Collection getFfValueCodeParams()
    {
        return colFfValueCode;
    }

    public void setOpValueTx( FilterBeanOp op )
    {
        opValueTx = op;
    }

    public FilterBeanOp getOpValueTx()
    {
        return opValueTx;
    }

    public void addValueTx( String in )
    {
        // ValueTx entries are Strings, the two time-stamp lists take EzDate objects, and the id
        // and code lists take Long.
        colValueTx.add( in );
    }

    public void addValueTx( Collection in )
    {
        colValueTx.addAll( in );
    }

    public Collection getValueTxParams()
    {
        return colValueTx;
    }

    public void setOpCreateUserId( FilterBeanOp op )
    {
        opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId()
    {
        return opCreateUserId;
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

    public void setOpUpdateUserId( FilterBeanOp op )
    {
        opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId()
    {
        return opUpdateUserId;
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

    /**
     * Clears only operator and list state; the inherited FfValueBean fields keep their values, so
     * they still show in toString after this call.
     */
    public void resetOps()
    {
        opFfValueId = FilterBeanOp.IS_EQUAL;
        // clear empties the list in place, so a list obtained earlier from getFfValueIdParams is
        // emptied too.
        colFfValueId.clear();

        opFfDefinitionId = FilterBeanOp.IS_EQUAL;
        colFfDefinitionId.clear();

        opFfValueCode = FilterBeanOp.IS_EQUAL;
        colFfValueCode.clear();

        opValueTx = FilterBeanOp.IS_EQUAL;
        colValueTx.clear();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
    }

    /**
     * Lists each column whose inherited value is set, or whose operator is IS_NULL or IS_NOT_NULL,
     * so those two operators are shown even when no value is set; the params lists are never
     * printed.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer( "FfValue filter:" );
        // FfValueId is tested against -1 because it is a primitive that cannot be null; -1 plays
        // the part null plays for the other columns. Example: FfValueId 7 with the default op
        // appends FfValueId=[7];op=[ followed by IS_EQUAL's getOpName text and ], ; with -1 and
        // IS_NOT_NULL it appends FfValueId=[-1] and that op's name.
        if ( FfValueId != -1
            || opFfValueId.equals( FilterBeanOp.IS_NULL )
            || opFfValueId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "FfValueId=[" ).append( getFfValueId() );
            sb.append( "];op=[" ).append( opFfValueId.getOpName() ).append( "], " );
        }
        if ( FfDefinitionId != null
            || opFfDefinitionId.equals( FilterBeanOp.IS_NULL )
            || opFfDefinitionId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "FfDefinitionId=[" ).append( getFfDefinitionId() );
            sb.append( "];op=[" ).append( opFfDefinitionId.getOpName() ).append( "], " );
        }
        if ( FfValueCode != null
            || opFfValueCode.equals( FilterBeanOp.IS_NULL )
            || opFfValueCode.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "FfValueCode=[" ).append( getFfValueCode() );
            sb.append( "];op=[" ).append( opFfValueCode.getOpName() ).append( "], " );
        }
        if ( ValueTx != null
            || opValueTx.equals( FilterBeanOp.IS_NULL )
            || opValueTx.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "ValueTx=[" ).append( getValueTx() );
            sb.append( "];op=[" ).append( opValueTx.getOpName() ).append( "], " );
        }
        if ( CreateUserId != null
            || opCreateUserId.equals( FilterBeanOp.IS_NULL )
            || opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "CreateUserId=[" ).append( getCreateUserId() );
            sb.append( "];op=[" ).append( opCreateUserId.getOpName() ).append( "], " );
        }
        if ( CreateTs != null
            || opCreateTs.equals( FilterBeanOp.IS_NULL )
            || opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "CreateTs=[" ).append( getCreateTs() );
            sb.append( "];op=[" ).append( opCreateTs.getOpName() ).append( "], " );
        }
        if ( UpdateUserId != null
            || opUpdateUserId.equals( FilterBeanOp.IS_NULL )
            || opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "UpdateUserId=[" ).append( getUpdateUserId() );
            sb.append( "];op=[" ).append( opUpdateUserId.getOpName() ).append( "], " );
        }
        if ( UpdateTs != null
            || opUpdateTs.equals( FilterBeanOp.IS_NULL )
            || opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
            sb.append( "UpdateTs=[" ).append( getUpdateTs() );
            sb.append( "];op=[" ).append( opUpdateTs.getOpName() ).append( "], " );
        }

        // Closes the text after the trailing comma and space left by the last column, so a filter
        // with nothing set prints FfValue filter:. and one with a column ends in , .
        sb.append( '.' );
        return sb.toString();
    }

    public boolean equals( Object obj )
    {
        // Delegates to FfValueBean, so operators and params lists do not count: two filters with
        // equal inherited fields but different ops compare equal.
        return super.equals( obj );
    }

    public int hashCode()
    {
        // Kept in step with equals, which also ignores the filter-only state.
        return super.hashCode();
    }

}
