package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for UiFilterTemplate rows: each field pairs an operator with a collection of values,
 * and the inherited bean fields hold a single value per field.
 */
public class UiFilterTemplateFilterBean extends UiFilterTemplateBean {

    /**
     * Every operator starts as IS_EQUAL, the same default that resetOps restores, so a new bean
     * and a reset bean filter alike.
     */
    protected FilterBeanOp opUiFilterTemplateId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opFilterTemplateId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opInLocaleId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opTemplateNm = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opXmlFileBt = FilterBeanOp.IS_EQUAL;

    /**
     * The value collections are raw and unchecked, so the type written into them is kept only by
     * the typed add overloads, not by the collection itself.
     */
    protected Collection    colUiFilterTemplateId   = new ArrayList();

    protected Collection    colFilterTemplateId     = new ArrayList();

    protected Collection    colInLocaleId           = new ArrayList();

    protected Collection    colCreateUserId         = new ArrayList();

    protected Collection    colCreateTs             = new ArrayList();

    protected Collection    colUpdateUserId         = new ArrayList();

    protected Collection    colUpdateTs             = new ArrayList();

    protected Collection    colTemplateNm           = new ArrayList();

    protected Collection    colXmlFileBt            = new ArrayList();

    /**
     * Creates a new Filter Bean for a UiFilterTemplate
     */
    public UiFilterTemplateFilterBean() {
        super();
    }

    /**
     * Set the operator for the filter on the UiFilterTemplateId field
     */
    public void setOpUiFilterTemplateId( FilterBeanOp op ) {
        opUiFilterTemplateId = op;
    }

    /**
     * Get the operator for the filter on the UiFilterTemplateId field
     */
    public FilterBeanOp getOpUiFilterTemplateId() {
        return opUiFilterTemplateId;
    }

    /**
     * Add a value for the filter UiFilterTemplateId field
     */
    public void addUiFilterTemplateId( long in ) {
        // The primitive overload boxes the id, so callers holding a long and callers holding a
        // Long both end up storing Long values.
        colUiFilterTemplateId.add( new Long( in ) );
    }

    public void addUiFilterTemplateId( Long in ) {
        colUiFilterTemplateId.add( in );
    }

    /**
     * Add a value for the filter UiFilterTemplateId field
     */
    public void addUiFilterTemplateId( Collection in ) {
        // Adds every element of the given collection; a null argument throws, and duplicates are
        // kept because the backing list is an ArrayList.
        colUiFilterTemplateId.addAll( in );
    }

    /**
     * Get all the values for the UiFilterTemplateId filter
     */
    public Collection getUiFilterTemplateIdParams() {
        // Returns the live list rather than a copy, so changes made by the caller alter this
        // filter.
        return colUiFilterTemplateId;
    }

    /**
     * Set the operator for the filter on the FilterTemplateId field
     */
    public void setOpFilterTemplateId( FilterBeanOp op ) {
        opFilterTemplateId = op;
    }

    /**
     * Get the operator for the filter on the FilterTemplateId field
     */
    public FilterBeanOp getOpFilterTemplateId() {
        return opFilterTemplateId;
    }

    /**
     * Add a value for the filter FilterTemplateId field
     */
    public void addFilterTemplateId( Long in ) {
        colFilterTemplateId.add( in );
    }

    /**
     * Add a value for the filter FilterTemplateId field
     */
    public void addFilterTemplateId( Collection in ) {
        colFilterTemplateId.addAll( in );
    }

    /**
     * Get all the values for the FilterTemplateId filter
     */
    public Collection getFilterTemplateIdParams() {
        return colFilterTemplateId;
    }

    /**
     * Set the operator for the filter on the InLocaleId field
     */
    public void setOpInLocaleId( FilterBeanOp op ) {
        opInLocaleId = op;
    }

    /**
     * Get the operator for the filter on the InLocaleId field
     */
    public FilterBeanOp getOpInLocaleId() {
        return opInLocaleId;
    }

    /**
     * Add a value for the filter InLocaleId field
     */
    public void addInLocaleId( Long in ) {
        colInLocaleId.add( in );
    }

    /**
     * Add a value for the filter InLocaleId field
     */
    public void addInLocaleId( Collection in ) {
        colInLocaleId.addAll( in );
    }

    /**
     * Get all the values for the InLocaleId filter
     */
    public Collection getInLocaleIdParams() {
        return colInLocaleId;
    }

    /**
     * Set the operator for the filter on the CreateUserId field
     */
    public void setOpCreateUserId( FilterBeanOp op ) {
        opCreateUserId = op;
    }

    /**
     * Get the operator for the filter on the CreateUserId field
     */
    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    /**
     * Add a value for the filter CreateUserId field
     */
    public void addCreateUserId( Long in ) {
        colCreateUserId.add( in );
    }

    /**
     * Add a value for the filter CreateUserId field
     */
    public void addCreateUserId( Collection in ) {
        colCreateUserId.addAll( in );
    }

    /**
     * Get all the values for the CreateUserId filter
     */
    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }

    /**
     * Set the operator for the filter on the CreateTs field
     */
    public void setOpCreateTs( FilterBeanOp op ) {
        opCreateTs = op;
    }

    /**
     * Get the operator for the filter on the CreateTs field
     */
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /**
     * Add a value for the filter CreateTs field
     */
    public void addCreateTs( EzDate in ) {
        // CreateTs values are stored as EzDate, unlike the id fields, which are stored as Long.
        colCreateTs.add( in );
    }

    /**
     * Add a value for the filter CreateTs field
     */
    public void addCreateTs( Collection in ) {
        // Nothing here checks the element type, so a collection of anything other than EzDate ends
        // up mixed in with the dates.
        colCreateTs.addAll( in );
    }

    /**
     * Get all the values for the CreateTs filter
     */
    public Collection getCreateTsParams() {
        return colCreateTs;
    }

    /**
     * Set the operator for the filter on the UpdateUserId field
     */
    public void setOpUpdateUserId( FilterBeanOp op ) {
        opUpdateUserId = op;
    }

    /**
     * Get the operator for the filter on the UpdateUserId field
     */
    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    /**
     * Add a value for the filter UpdateUserId field
     */
    public void addUpdateUserId( Long in ) {
        colUpdateUserId.add( in );
    }

    /**
     * Add a value for the filter UpdateUserId field
     */
    public void addUpdateUserId( Collection in ) {
        colUpdateUserId.addAll( in );
    }

    /**
     * Get all the values for the UpdateUserId filter
     */
    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }

    /**
     * Set the operator for the filter on the UpdateTs field
     */
    public void setOpUpdateTs( FilterBeanOp op ) {
        opUpdateTs = op;
    }

    /**
     * Get the operator for the filter on the UpdateTs field
     */
    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    /**
     * Add a value for the filter UpdateTs field
     */
    public void addUpdateTs( EzDate in ) {
        colUpdateTs.add( in );
    }

    /**
     * Add a value for the filter UpdateTs field
     */
    public void addUpdateTs( Collection in ) {
        colUpdateTs.addAll( in );
    }

    /**
     * Get all the values for the UpdateTs filter
     */
    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }

    /**
     * Set the operator for the filter on the TemplateNm field
     */
    public void setOpTemplateNm( FilterBeanOp op ) {
        opTemplateNm = op;
    }

    /**
     * Get the operator for the filter on the TemplateNm field
     */
    public FilterBeanOp getOpTemplateNm() {
        return opTemplateNm;
    }

    /**
     * Add a value for the filter TemplateNm field
     */
    public void addTemplateNm( String in ) {
        colTemplateNm.add( in );
    }

    /**
     * Add a value for the filter TemplateNm field
     */
    public void addTemplateNm( Collection in ) {
        colTemplateNm.addAll( in );
    }

    /**
     * Get all the values for the TemplateNm filter
     */
    public Collection getTemplateNmParams() {
        return colTemplateNm;
    }

    /**
     * Set the operator for the filter on the XmlFileBt field
     */
    public void setOpXmlFileBt( FilterBeanOp op ) {
        opXmlFileBt = op;
    }

    /**
     * Get the operator for the filter on the XmlFileBt field
     */
    public FilterBeanOp getOpXmlFileBt() {
        return opXmlFileBt;
    }

    /**
     * Add a value for the filter XmlFileBt field
     */
    public void addXmlFileBt( String in ) {
        // XmlFileBt values are taken as String here even though the name suggests a binary column.
        colXmlFileBt.add( in );
    }

    /**
     * Add a value for the filter XmlFileBt field
     */
    public void addXmlFileBt( Collection in ) {
        colXmlFileBt.addAll( in );
    }

    /**
     * Get all the values for the XmlFileBt filter
     */
    public Collection getXmlFileBtParams() {
        return colXmlFileBt;
    }

    /**
     * reset the operators for this filter to the default and clear the filter values
     */
    public void resetOps() {
        // Each operator is reset together with its own value list, so no field is left with a
        // stale operator and no values, or the reverse.
        opUiFilterTemplateId = FilterBeanOp.IS_EQUAL;
        colUiFilterTemplateId.clear();

        opFilterTemplateId = FilterBeanOp.IS_EQUAL;
        colFilterTemplateId.clear();

        opInLocaleId = FilterBeanOp.IS_EQUAL;
        colInLocaleId.clear();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();

        opTemplateNm = FilterBeanOp.IS_EQUAL;
        colTemplateNm.clear();

        opXmlFileBt = FilterBeanOp.IS_EQUAL;
        colXmlFileBt.clear();
    }

    /**
     * Lists only the fields that carry an inherited single value, or whose operator is a null test
     * that needs no value; the value collections never appear in the output.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer( "UiFilterTemplate filter:" );

        // This id is compared with -1L, the unset marker for a primitive long, while every other
        // field below uses null as its unset marker.
        if ( UiFilterTemplateId != -1L ||
             opUiFilterTemplateId.equals( FilterBeanOp.IS_NULL ) ||
                 opUiFilterTemplateId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "UiFilterTemplateId=[" );
            sb.append( getUiFilterTemplateId() );
            sb.append( "];op=[" );
            sb.append( opUiFilterTemplateId.getOpName() );
            sb.append( "], " );
        }

        if ( FilterTemplateId != null ||
             opFilterTemplateId.equals( FilterBeanOp.IS_NULL ) ||
                 opFilterTemplateId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "FilterTemplateId=[" );
            sb.append( getFilterTemplateId() );
            sb.append( "];op=[" );
            sb.append( opFilterTemplateId.getOpName() );
            sb.append( "], " );
        }

        if ( InLocaleId != null ||
             opInLocaleId.equals( FilterBeanOp.IS_NULL ) ||
                 opInLocaleId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "InLocaleId=[" );
            sb.append( getInLocaleId() );
            sb.append( "];op=[" );
            sb.append( opInLocaleId.getOpName() );
            sb.append( "], " );
        }

        if ( CreateUserId != null ||
             opCreateUserId.equals( FilterBeanOp.IS_NULL ) ||
                 opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "CreateUserId=[" );
            sb.append( getCreateUserId() );
            sb.append( "];op=[" );
            sb.append( opCreateUserId.getOpName() );
            sb.append( "], " );
        }

        if ( CreateTs != null ||
             opCreateTs.equals( FilterBeanOp.IS_NULL ) ||
                 opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "CreateTs=[" );
            sb.append( getCreateTs() );
            sb.append( "];op=[" );
            sb.append( opCreateTs.getOpName() );
            sb.append( "], " );
        }

        if ( UpdateUserId != null ||
             opUpdateUserId.equals( FilterBeanOp.IS_NULL ) ||
                 opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "UpdateUserId=[" );
            sb.append( getUpdateUserId() );
            sb.append( "];op=[" );
            sb.append( opUpdateUserId.getOpName() );
            sb.append( "], " );
        }

        if ( UpdateTs != null ||
             opUpdateTs.equals( FilterBeanOp.IS_NULL ) ||
                 opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "UpdateTs=[" );
            sb.append( getUpdateTs() );
            sb.append( "];op=[" );
            sb.append( opUpdateTs.getOpName() );
            sb.append( "], " );
        }

        if ( TemplateNm != null ||
             opTemplateNm.equals( FilterBeanOp.IS_NULL ) ||
                 opTemplateNm.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "TemplateNm=[" );
            sb.append( getTemplateNm() );
            sb.append( "];op=[" );
            sb.append( opTemplateNm.getOpName() );
            sb.append( "], " );
        }

        if ( XmlFileBt != null ||
             opXmlFileBt.equals( FilterBeanOp.IS_NULL ) ||
                 opXmlFileBt.equals( FilterBeanOp.IS_NOT_NULL ) ) {
            sb.append( "XmlFileBt=[" );
            sb.append( getXmlFileBt() );
            sb.append( "];op=[" );
            sb.append( opXmlFileBt.getOpName() );
            sb.append( "], " );
        }

        // The string always ends with a period, even when no field printed, which gives
        // "UiFilterTemplate filter:.".
        sb.append( '.' );
        return sb.toString();
    }

    /**
     * Equality and hash come only from the parent bean, so two filters whose operators or value
     * lists differ can still be equal.
     */
    public boolean equals( Object obj ) {
        return super.equals( obj );
    }

    public int hashCode() {
        return super.hashCode();
    }

}
