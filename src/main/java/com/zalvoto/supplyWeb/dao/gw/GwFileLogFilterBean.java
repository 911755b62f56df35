/*
 * Holds the criteria for selecting file-log records: the inherited single-value fields from
 * GwFileLogBean, plus, for each of the fourteen columns, a FilterBeanOp operator and a list of
 * extra parameter values. Callers set values, operators and extra parameters in any order, and the
 * code that applies the filter reads them back through the getOp* and get*Params accessors. Every
 * operator starts as IS_EQUAL and every list starts empty. resetOps restores that starting state
 * without touching the inherited values. toString reports the columns that are in play, and equals
 * and hashCode ignore the filter-only state.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.Collection;

/**
 * Filter bean class for GwFileLog.
 */
public class GwFileLogFilterBean extends GwFileLogBean {
    /**
     * One comparison operator per column, each defaulting to IS_EQUAL. Each operator is paired
     * with the col* list of the same name. toString calls equals on each operator, so each one
     * must be non-null whenever toString runs.
     */
    protected FilterBeanOp opGwFileLogId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFromHostProfileId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opToHostProfileId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwProcessStateId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwFileFmtId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOriginalFileNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplyWebFileNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opProcessedYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFileSizeAm = FilterBeanOp.IS_EQUAL;


    /**
     * One raw ArrayList per column holding extra parameter values for that column. Insertion order
     * and duplicates are kept, and nothing checks element types, so the Collection overloads can
     * put any object into any list.
     */
    protected Collection colGwFileLogId = new java.util.ArrayList();
    protected Collection colGwDocumentTypeId = new java.util.ArrayList();
    protected Collection colFromHostProfileId = new java.util.ArrayList();
    protected Collection colToHostProfileId = new java.util.ArrayList();
    protected Collection colGwProcessStateId = new java.util.ArrayList();
    protected Collection colGwFileFmtId = new java.util.ArrayList();
    protected Collection colCreateUserId = new java.util.ArrayList();
    protected Collection colCreateTs = new java.util.ArrayList();
    protected Collection colUpdateUserId = new java.util.ArrayList();
    protected Collection colUpdateTs = new java.util.ArrayList();
    protected Collection colOriginalFileNm = new java.util.ArrayList();
    protected Collection colSupplyWebFileNm = new java.util.ArrayList();
    protected Collection colProcessedYn = new java.util.ArrayList();
    protected Collection colFileSizeAm = new java.util.ArrayList();

    // GwFileLogId
    public void setOpGwFileLogId( FilterBeanOp op ) {
        // The operator is stored as given; a null here makes a later toString call throw
        // NullPointerException when it calls equals on this field.
        this.opGwFileLogId = op ;
    }

    public FilterBeanOp getOpGwFileLogId() {
        // Returns the current operator, which is IS_EQUAL until a setter or resetOps changes it.
        return opGwFileLogId;
    }

    public void addGwFileLogId( long in ) {
        // This is the only column with a primitive overload; the long is boxed into a Long so the
        // list holds objects like the other overloads add.
        this.colGwFileLogId.add( new Long(in ) );
    }

    public void addGwFileLogId( Long in ) {
        // A null argument is stored as a null element; ArrayList accepts it and no check is made.
        this.colGwFileLogId.add( in  );
    }

    public void addGwFileLogId( Collection in ) {
        // Appends every element of the argument in its iteration order; passing a null collection
        // makes ArrayList.addAll throw NullPointerException, and an empty one changes nothing.
        this.colGwFileLogId.addAll( in  );
    }

    public Collection getGwFileLogIdParams() {
        // Returns the live list rather than a copy, so a caller that adds to or clears the result
        // changes this filter directly.
        return this.colGwFileLogId;
    }



    // GwDocumentTypeId
    public void setOpGwDocumentTypeId( FilterBeanOp op ) {
        this.opGwDocumentTypeId = op ;
    }

    public FilterBeanOp getOpGwDocumentTypeId() {
        return opGwDocumentTypeId;
    }

    public void addGwDocumentTypeId( Long in ) {
        // Same pattern as the other columns: one Long is appended, including null, and earlier
        // values are kept.
        this.colGwDocumentTypeId.add( in  );
    }

    public void addGwDocumentTypeId( Collection in ) {
        // Bulk form of the add above; a null collection throws and elements are not type-checked.
        this.colGwDocumentTypeId.addAll( in  );
    }

    public Collection getGwDocumentTypeIdParams() {
        return this.colGwDocumentTypeId;
    }



    // FromHostProfileId
    public void setOpFromHostProfileId( FilterBeanOp op ) {
        this.opFromHostProfileId = op ;
    }

    public FilterBeanOp getOpFromHostProfileId() {
        return opFromHostProfileId;
    }

    public void addFromHostProfileId( Long in ) {
        this.colFromHostProfileId.add( in  );
    }

    public void addFromHostProfileId( Collection in ) {
        this.colFromHostProfileId.addAll( in  );
    }

    public Collection getFromHostProfileIdParams() {
        return this.colFromHostProfileId;
    }



    // ToHostProfileId
    public void setOpToHostProfileId( FilterBeanOp op ) {
        this.opToHostProfileId = op ;
    }

    public FilterBeanOp getOpToHostProfileId() {
        return opToHostProfileId;
    }

    public void addToHostProfileId( Long in ) {
        this.colToHostProfileId.add( in  );
    }

    public void addToHostProfileId( Collection in ) {
        this.colToHostProfileId.addAll( in  );
    }

    public Collection getToHostProfileIdParams() {
        return this.colToHostProfileId;
    }



    // GwProcessStateId
    public void setOpGwProcessStateId( FilterBeanOp op ) {
        this.opGwProcessStateId = op ;
    }

    public FilterBeanOp getOpGwProcessStateId() {
        return opGwProcessStateId;
    }

    public void addGwProcessStateId( Long in ) {
        // Appends one process-state id; the list accumulates across calls until resetOps clears
        // it.
        this.colGwProcessStateId.add( in  );
    }

    public void addGwProcessStateId( Collection in ) {
        this.colGwProcessStateId.addAll( in  );
    }

    public Collection getGwProcessStateIdParams() {
        return this.colGwProcessStateId;
    }



    // GwFileFmtId
    public void setOpGwFileFmtId( FilterBeanOp op ) {
        this.opGwFileFmtId = op ;
    }

    public FilterBeanOp getOpGwFileFmtId() {
        return opGwFileFmtId;
    }

    public void addGwFileFmtId( Long in ) {
        this.colGwFileFmtId.add( in  );
    }

    public void addGwFileFmtId( Collection in ) {
        this.colGwFileFmtId.addAll( in  );
    }

    public Collection getGwFileFmtIdParams() {
        return this.colGwFileFmtId;
    }



    // CreateUserId
    public void setOpCreateUserId( FilterBeanOp op ) {
        this.opCreateUserId = op ;
    }

    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    public void addCreateUserId( Long in ) {
        this.colCreateUserId.add( in  );
    }

    public void addCreateUserId( Collection in ) {
        this.colCreateUserId.addAll( in  );
    }

    public Collection getCreateUserIdParams() {
        return this.colCreateUserId;
    }



    // CreateTs
    public void setOpCreateTs( FilterBeanOp op ) {
        this.opCreateTs = op ;
    }

    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    public void addCreateTs( EzDate in ) {
        // Date columns take EzDate values, so this list and the one for UpdateTs hold EzDate
        // objects unless a Collection overload adds something else.
        this.colCreateTs.add( in  );
    }

    public void addCreateTs( Collection in ) {
        this.colCreateTs.addAll( in  );
    }

    public Collection getCreateTsParams() {
        return this.colCreateTs;
    }



    // UpdateUserId
    public void setOpUpdateUserId( FilterBeanOp op ) {
        this.opUpdateUserId = op ;
    }

    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    public void addUpdateUserId( Long in ) {
        this.colUpdateUserId.add( in  );
    }

    public void addUpdateUserId( Collection in ) {
        this.colUpdateUserId.addAll( in  );
    }

    public Collection getUpdateUserIdParams() {
        return this.colUpdateUserId;
    }



    // UpdateTs
    public void setOpUpdateTs( FilterBeanOp op ) {
        this.opUpdateTs = op ;
    }

    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    public void addUpdateTs( EzDate in ) {
        this.colUpdateTs.add( in  );
    }

    public void addUpdateTs( Collection in ) {
        this.colUpdateTs.addAll( in  );
    }

    public Collection getUpdateTsParams() {
        return this.colUpdateTs;
    }



    // OriginalFileNm
    public void setOpOriginalFileNm( FilterBeanOp op ) {
        this.opOriginalFileNm = op ;
    }

    public FilterBeanOp getOpOriginalFileNm() {
        return opOriginalFileNm;
    }

    public void addOriginalFileNm( String in ) {
        // File-name columns take String values, appended as given with no trimming or case change.
        this.colOriginalFileNm.add( in  );
    }

    public void addOriginalFileNm( Collection in ) {
        this.colOriginalFileNm.addAll( in  );
    }

    public Collection getOriginalFileNmParams() {
        return this.colOriginalFileNm;
    }



    // SupplyWebFileNm
    public void setOpSupplyWebFileNm( FilterBeanOp op ) {
        this.opSupplyWebFileNm = op ;
    }

    public FilterBeanOp getOpSupplyWebFileNm() {
        return opSupplyWebFileNm;
    }

    public void addSupplyWebFileNm( String in ) {
        this.colSupplyWebFileNm.add( in  );
    }

    public void addSupplyWebFileNm( Collection in ) {
        this.colSupplyWebFileNm.addAll( in  );
    }

    public Collection getSupplyWebFileNmParams() {
        return this.colSupplyWebFileNm;
    }



    // ProcessedYn
    public void setOpProcessedYn( FilterBeanOp op ) {
        this.opProcessedYn = op ;
    }

    public FilterBeanOp getOpProcessedYn() {
        return opProcessedYn;
    }

    public void addProcessedYn( Boolean in ) {
        // ProcessedYn values are Boolean objects, so a null can be appended next to TRUE and
        // FALSE.
        this.colProcessedYn.add( in  );
    }

    public void addProcessedYn( Collection in ) {
        this.colProcessedYn.addAll( in  );
    }

    public Collection getProcessedYnParams() {
        return this.colProcessedYn;
    }



    // FileSizeAm
    public void setOpFileSizeAm( FilterBeanOp op ) {
        this.opFileSizeAm = op ;
    }

    public FilterBeanOp getOpFileSizeAm() {
        return opFileSizeAm;
    }

    public void addFileSizeAm( Long in ) {
        // File sizes are appended as Long objects; unlike GwFileLogId there is no primitive long
        // overload.
        this.colFileSizeAm.add( in  );
    }

    public void addFileSizeAm( Collection in ) {
        this.colFileSizeAm.addAll( in  );
    }

    public Collection getFileSizeAmParams() {
        return this.colFileSizeAm;
    }

    public void resetOps() {
        // Each column is returned to IS_EQUAL and its list is emptied in place, so list references
        // handed out earlier by get*Params become empty too. The inherited single values such as
        // GwFileLogId are left unchanged, so toString can still report them afterwards.
        opGwFileLogId = FilterBeanOp.IS_EQUAL;
        colGwFileLogId.clear();

        opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
        colGwDocumentTypeId.clear();

        opFromHostProfileId = FilterBeanOp.IS_EQUAL;
        colFromHostProfileId.clear();

        opToHostProfileId = FilterBeanOp.IS_EQUAL;
        colToHostProfileId.clear();

        opGwProcessStateId = FilterBeanOp.IS_EQUAL;
        colGwProcessStateId.clear();

        opGwFileFmtId = FilterBeanOp.IS_EQUAL;
        colGwFileFmtId.clear();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();

        opOriginalFileNm = FilterBeanOp.IS_EQUAL;
        colOriginalFileNm.clear();

        opSupplyWebFileNm = FilterBeanOp.IS_EQUAL;
        colSupplyWebFileNm.clear();

        opProcessedYn = FilterBeanOp.IS_EQUAL;
        colProcessedYn.clear();

        opFileSizeAm = FilterBeanOp.IS_EQUAL;
        colFileSizeAm.clear();

    }

    public String toString() {
        // Builds a one-line summary. A column is included when its inherited value is set, or when
        // its operator is IS_NULL or IS_NOT_NULL, since those operators have meaning without a
        // value. The col* lists are never printed.
        StringBuffer sb = new StringBuffer( "GwFileLog filter:" );

        // For GwFileLogId, -1 counts as "not set" because that field is compared as a number;
        // every other column counts as not set when it is null. For example, if GwFileLogId is 5
        // and the operator is IS_EQUAL, this block appends "GwFileLogId=[5];op=[" followed by the
        // operator name and "], ".
        if( this.GwFileLogId != -1 || opGwFileLogId.equals( FilterBeanOp.IS_NULL ) || opGwFileLogId.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "GwFileLogId=[" ).append( this.getGwFileLogId()).append( "];" );
            sb.append( "op=[" );
            sb.append(opGwFileLogId.getOpName() );
            sb.append( "], " );
        }

        // Here "set" means the field is not null; a null field with operator IS_NULL is still
        // printed, and it shows as "GwDocumentTypeId=[null]".
        if( this.GwDocumentTypeId != null || opGwDocumentTypeId.equals( FilterBeanOp.IS_NULL ) || opGwDocumentTypeId.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "GwDocumentTypeId=[" ).append( this.getGwDocumentTypeId()).append( "];" );
            sb.append( "op=[" );
            sb.append(opGwDocumentTypeId.getOpName() );
            sb.append( "], " );
        }

        if( this.FromHostProfileId != null || opFromHostProfileId.equals( FilterBeanOp.IS_NULL ) || opFromHostProfileId.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "FromHostProfileId=[" ).append( this.getFromHostProfileId()).append( "];" );
            sb.append( "op=[" );
            sb.append(opFromHostProfileId.getOpName() );
            sb.append( "], " );
        }

        if( this.ToHostProfileId != null || opToHostProfileId.equals( FilterBeanOp.IS_NULL ) || opToHostProfileId.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "ToHostProfileId=[" ).append( this.getToHostProfileId()).append( "];" );
            sb.append( "op=[" );
            sb.append(opToHostProfileId.getOpName() );
            sb.append( "], " );
        }

        if( this.GwProcessStateId != null || opGwProcessStateId.equals( FilterBeanOp.IS_NULL ) || opGwProcessStateId.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "GwProcessStateId=[" ).append( this.getGwProcessStateId()).append( "];" );
            sb.append( "op=[" );
            sb.append(opGwProcessStateId.getOpName() );
            sb.append( "], " );
        }

        if( this.GwFileFmtId != null || opGwFileFmtId.equals( FilterBeanOp.IS_NULL ) || opGwFileFmtId.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "GwFileFmtId=[" ).append( this.getGwFileFmtId()).append( "];" );
            sb.append( "op=[" );
            sb.append(opGwFileFmtId.getOpName() );
            sb.append( "], " );
        }

        if( this.CreateUserId != null || opCreateUserId.equals( FilterBeanOp.IS_NULL ) || opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "CreateUserId=[" ).append( this.getCreateUserId()).append( "];" );
            sb.append( "op=[" );
            sb.append(opCreateUserId.getOpName() );
            sb.append( "], " );
        }

        // Date values are appended through StringBuffer.append(Object), so the output uses
        // EzDate's own toString form.
        if( this.CreateTs != null || opCreateTs.equals( FilterBeanOp.IS_NULL ) || opCreateTs.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "CreateTs=[" ).append( this.getCreateTs()).append( "];" );
            sb.append( "op=[" );
            sb.append(opCreateTs.getOpName() );
            sb.append( "], " );
        }

        if( this.UpdateUserId != null || opUpdateUserId.equals( FilterBeanOp.IS_NULL ) || opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "UpdateUserId=[" ).append( this.getUpdateUserId()).append( "];" );
            sb.append( "op=[" );
            sb.append(opUpdateUserId.getOpName() );
            sb.append( "], " );
        }

        if( this.UpdateTs != null || opUpdateTs.equals( FilterBeanOp.IS_NULL ) || opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "UpdateTs=[" ).append( this.getUpdateTs()).append( "];" );
            sb.append( "op=[" );
            sb.append(opUpdateTs.getOpName() );
            sb.append( "], " );
        }

        if( this.OriginalFileNm != null || opOriginalFileNm.equals( FilterBeanOp.IS_NULL ) || opOriginalFileNm.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "OriginalFileNm=[" ).append( this.getOriginalFileNm()).append( "];" );
            sb.append( "op=[" );
            sb.append(opOriginalFileNm.getOpName() );
            sb.append( "], " );
        }

        if( this.SupplyWebFileNm != null || opSupplyWebFileNm.equals( FilterBeanOp.IS_NULL ) || opSupplyWebFileNm.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "SupplyWebFileNm=[" ).append( this.getSupplyWebFileNm()).append( "];" );
            sb.append( "op=[" );
            sb.append(opSupplyWebFileNm.getOpName() );
            sb.append( "], " );
        }

        // The Boolean is appended as "true", "false", or "null" when only the operator qualifies
        // the column.
        if( this.ProcessedYn != null || opProcessedYn.equals( FilterBeanOp.IS_NULL ) || opProcessedYn.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "ProcessedYn=[" ).append( this.getProcessedYn()).append( "];" );
            sb.append( "op=[" );
            sb.append(opProcessedYn.getOpName() );
            sb.append( "], " );
        }

        if( this.FileSizeAm != null || opFileSizeAm.equals( FilterBeanOp.IS_NULL ) || opFileSizeAm.equals( FilterBeanOp.IS_NOT_NULL )) {
            sb.append( "FileSizeAm=[" ).append( this.getFileSizeAm()).append( "];" );
            sb.append( "op=[" );
            sb.append(opFileSizeAm.getOpName() );
            sb.append( "], " );
        }

        // The period is appended even when no column qualified, so an empty filter prints
        // "GwFileLog filter:." and a non-empty one ends with ", .".
        sb.append( '.' );

        return sb.toString();
    }

    public boolean equals( Object obj ) {
        // Equality is left entirely to GwFileLogBean, so two filters with the same inherited
        // values but different operators or parameter lists compare equal.
        return super.equals( obj ) ;
    }

    public int hashCode() {
        // Delegates to the superclass for the same reason as equals, which keeps hashCode
        // consistent with equals.
        return super.hashCode();
    }
}
