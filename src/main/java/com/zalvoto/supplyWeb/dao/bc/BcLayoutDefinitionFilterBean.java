/*
 * Holds the search criteria for layout definition records. On top of the single values inherited
 * from BcLayoutDefinitionBean, each of the nineteen columns gets a comparison operator and a
 * growable list of parameter values. Callers pick an operator with a setOp method, feed values
 * through the add overloads, and read both back through the getOp and get...Params accessors.
 * Every operator starts as IS_EQUAL and every list starts empty, and resetOps returns each pair to
 * that state so one instance can be reused for a new search. toString reports only the inherited
 * single values with their operators, never the parameter lists.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 *
 * This class is a Filter class for the Entity BC_LAYOUT_DEFINITION.
 */
public class BcLayoutDefinitionFilterBean extends BcLayoutDefinitionBean {
    /**
     * Each operator starts as IS_EQUAL, so a column whose operator is never set compares by
     * equality. Each field here pairs with the collection of the same suffix declared below.
     */
    protected FilterBeanOp opBcLayoutDefinitionId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLayoutDescrNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLayoutHeightNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLayoutWidthNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOffsetToRow1No = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOffsetToColumn1No = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLabelPerColumnNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBlankSpaceBetweenColumnsNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLabelPerRowNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBlankSpaceBetweenRowsNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDimensionUnitOfMeasureNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPrintOrientationPortraitYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLabelsPerPackAm = FilterBeanOp.IS_EQUAL;

    /**
     * Each column has its own raw ArrayList, which keeps insertion order and accepts duplicates
     * and null elements. No element type is checked, so a wrong type added through a Collection
     * overload only shows up where the list is read. Each list starts empty, which is also the
     * state resetOps restores.
     */
    protected Collection colBcLayoutDefinitionId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colLayoutDescrNm = new ArrayList();
    protected Collection colLayoutHeightNo = new ArrayList();
    protected Collection colLayoutWidthNo = new ArrayList();
    protected Collection colOffsetToRow1No = new ArrayList();
    protected Collection colOffsetToColumn1No = new ArrayList();
    protected Collection colLabelPerColumnNo = new ArrayList();
    protected Collection colBlankSpaceBetweenColumnsNo = new ArrayList();
    protected Collection colLabelPerRowNo = new ArrayList();
    protected Collection colBlankSpaceBetweenRowsNo = new ArrayList();
    protected Collection colDimensionUnitOfMeasureNo = new ArrayList();
    protected Collection colPrintOrientationPortraitYn = new ArrayList();
    protected Collection colLabelsPerPackAm = new ArrayList();



    /**
     * Any FilterBeanOp replaces the current one, and null is not refused here. toString calls
     * equals and getOpName on every operator, so each operator must be non-null before toString
     * runs.
     */
    public void setOpBcLayoutDefinitionId( FilterBeanOp op ){ opBcLayoutDefinitionId = op; }

    /**
     * Returns the operator currently in force. That is IS_EQUAL until the matching setter is
     * called, and again after resetOps.
     */
    public FilterBeanOp getOpBcLayoutDefinitionId(){ return opBcLayoutDefinitionId; }

    /**
     * Only the id column has a primitive overload. The long is boxed into a new Long before it is
     * appended, so passing 5L here or Long.valueOf(5) to the next overload leaves equal elements
     * in the list.
     */
    public void addBcLayoutDefinitionId( long in ){ colBcLayoutDefinitionId.add( new Long( in) ); }

    /**
     * Appends the boxed value as given, including null, after any values already present. Adding
     * the same id twice leaves two entries.
     */
    public void addBcLayoutDefinitionId( Long in ){ colBcLayoutDefinitionId.add( in ); }

    /**
     * addAll copies the given collection's elements in its iteration order, and an empty argument
     * changes nothing. A null argument makes ArrayList.addAll throw NullPointerException.
     */
    public void addBcLayoutDefinitionId( Collection in ){ colBcLayoutDefinitionId.addAll(in); }

    /**
     * Returns the list field itself rather than a copy. Values added or removed through the
     * returned reference change this filter, and a later resetOps also empties the list the caller
     * holds.
     */
    public Collection getBcLayoutDefinitionIdParams(){ return colBcLayoutDefinitionId; }

    public void setOpEzBuyerId( FilterBeanOp op ){ opEzBuyerId = op; }

    public FilterBeanOp getOpEzBuyerId(){ return opEzBuyerId; }

    /**
     * Unlike the id column, buyer ids accept only boxed Long or a Collection. A primitive argument
     * reaches this method through autoboxing, not through a dedicated overload.
     */
    public void addEzBuyerId( Long in ){ colEzBuyerId.add( in ); }

    public void addEzBuyerId( Collection in ){ colEzBuyerId.addAll(in); }

    public Collection getEzBuyerIdParams(){ return colEzBuyerId; }

    public void setOpEzSupplierId( FilterBeanOp op ){ opEzSupplierId = op; }

    public FilterBeanOp getOpEzSupplierId(){ return opEzSupplierId; }

    public void addEzSupplierId( Long in ){ colEzSupplierId.add( in ); }

    public void addEzSupplierId( Collection in ){ colEzSupplierId.addAll(in); }

    public Collection getEzSupplierIdParams(){ return colEzSupplierId; }

    public void setOpCreateUserId( FilterBeanOp op ){ opCreateUserId = op; }

    public FilterBeanOp getOpCreateUserId(){ return opCreateUserId; }

    public void addCreateUserId( Long in ){ colCreateUserId.add( in ); }

    public void addCreateUserId( Collection in ){ colCreateUserId.addAll(in); }

    public Collection getCreateUserIdParams(){ return colCreateUserId; }

    public void setOpCreateTs( FilterBeanOp op ){ opCreateTs = op; }

    public FilterBeanOp getOpCreateTs(){ return opCreateTs; }

    /**
     * Creation timestamps are stored as EzDate objects exactly as passed. No conversion or range
     * check happens on the way in.
     */
    public void addCreateTs( EzDate in ){ colCreateTs.add( in ); }

    public void addCreateTs( Collection in ){ colCreateTs.addAll(in); }

    public Collection getCreateTsParams(){ return colCreateTs; }

    public void setOpUpdateUserId( FilterBeanOp op ){ opUpdateUserId = op; }

    public FilterBeanOp getOpUpdateUserId(){ return opUpdateUserId; }

    public void addUpdateUserId( Long in ){ colUpdateUserId.add( in ); }

    public void addUpdateUserId( Collection in ){ colUpdateUserId.addAll(in); }

    public Collection getUpdateUserIdParams(){ return colUpdateUserId; }

    public void setOpUpdateTs( FilterBeanOp op ){ opUpdateTs = op; }

    public FilterBeanOp getOpUpdateTs(){ return opUpdateTs; }

    public void addUpdateTs( EzDate in ){ colUpdateTs.add( in ); }

    public void addUpdateTs( Collection in ){ colUpdateTs.addAll(in); }

    public Collection getUpdateTsParams(){ return colUpdateTs; }

    public void setOpLayoutDescrNm( FilterBeanOp op ){ opLayoutDescrNm = op; }

    public FilterBeanOp getOpLayoutDescrNm(){ return opLayoutDescrNm; }

    /**
     * Description values are appended as Strings unchanged. The list does no trimming, case
     * folding or de-duplication.
     */
    public void addLayoutDescrNm( String in ){ colLayoutDescrNm.add( in ); }

    public void addLayoutDescrNm( Collection in ){ colLayoutDescrNm.addAll(in); }

    public Collection getLayoutDescrNmParams(){ return colLayoutDescrNm; }

    public void setOpLayoutHeightNo( FilterBeanOp op ){ opLayoutHeightNo = op; }

    public FilterBeanOp getOpLayoutHeightNo(){ return opLayoutHeightNo; }

    /**
     * The size, offset and spacing columns take Double values, while count-like columns such as
     * labels per row or column take Long. Only these typed single-value overloads separate the
     * two; the Collection overloads accept anything.
     */
    public void addLayoutHeightNo( Double in ){ colLayoutHeightNo.add( in ); }

    public void addLayoutHeightNo( Collection in ){ colLayoutHeightNo.addAll(in); }

    public Collection getLayoutHeightNoParams(){ return colLayoutHeightNo; }

    public void setOpLayoutWidthNo( FilterBeanOp op ){ opLayoutWidthNo = op; }

    public FilterBeanOp getOpLayoutWidthNo(){ return opLayoutWidthNo; }

    public void addLayoutWidthNo( Double in ){ colLayoutWidthNo.add( in ); }

    public void addLayoutWidthNo( Collection in ){ colLayoutWidthNo.addAll(in); }

    public Collection getLayoutWidthNoParams(){ return colLayoutWidthNo; }

    public void setOpOffsetToRow1No( FilterBeanOp op ){ opOffsetToRow1No = op; }

    public FilterBeanOp getOpOffsetToRow1No(){ return opOffsetToRow1No; }

    public void addOffsetToRow1No( Double in ){ colOffsetToRow1No.add( in ); }

    public void addOffsetToRow1No( Collection in ){ colOffsetToRow1No.addAll(in); }

    public Collection getOffsetToRow1NoParams(){ return colOffsetToRow1No; }

    public void setOpOffsetToColumn1No( FilterBeanOp op ){ opOffsetToColumn1No = op; }

    public FilterBeanOp getOpOffsetToColumn1No(){ return opOffsetToColumn1No; }

    public void addOffsetToColumn1No( Double in ){ colOffsetToColumn1No.add( in ); }

    public void addOffsetToColumn1No( Collection in ){ colOffsetToColumn1No.addAll(in); }

    public Collection getOffsetToColumn1NoParams(){ return colOffsetToColumn1No; }

    public void setOpLabelPerColumnNo( FilterBeanOp op ){ opLabelPerColumnNo = op; }

    public FilterBeanOp getOpLabelPerColumnNo(){ return opLabelPerColumnNo; }

    public void addLabelPerColumnNo( Long in ){ colLabelPerColumnNo.add( in ); }

    public void addLabelPerColumnNo( Collection in ){ colLabelPerColumnNo.addAll(in); }

    public Collection getLabelPerColumnNoParams(){ return colLabelPerColumnNo; }

    public void setOpBlankSpaceBetweenColumnsNo( FilterBeanOp op ){ opBlankSpaceBetweenColumnsNo = op; }

    public FilterBeanOp getOpBlankSpaceBetweenColumnsNo(){ return opBlankSpaceBetweenColumnsNo; }

    public void addBlankSpaceBetweenColumnsNo( Double in ){ colBlankSpaceBetweenColumnsNo.add( in ); }

    public void addBlankSpaceBetweenColumnsNo( Collection in ){ colBlankSpaceBetweenColumnsNo.addAll(in); }

    public Collection getBlankSpaceBetweenColumnsNoParams(){ return colBlankSpaceBetweenColumnsNo; }

    public void setOpLabelPerRowNo( FilterBeanOp op ){ opLabelPerRowNo = op; }

    public FilterBeanOp getOpLabelPerRowNo(){ return opLabelPerRowNo; }

    public void addLabelPerRowNo( Long in ){ colLabelPerRowNo.add( in ); }

    public void addLabelPerRowNo( Collection in ){ colLabelPerRowNo.addAll(in); }

    public Collection getLabelPerRowNoParams(){ return colLabelPerRowNo; }

    public void setOpBlankSpaceBetweenRowsNo( FilterBeanOp op ){ opBlankSpaceBetweenRowsNo = op; }

    public FilterBeanOp getOpBlankSpaceBetweenRowsNo(){ return opBlankSpaceBetweenRowsNo; }

    public void addBlankSpaceBetweenRowsNo( Double in ){ colBlankSpaceBetweenRowsNo.add( in ); }

    public void addBlankSpaceBetweenRowsNo( Collection in ){ colBlankSpaceBetweenRowsNo.addAll(in); }

    public Collection getBlankSpaceBetweenRowsNoParams(){ return colBlankSpaceBetweenRowsNo; }

    public void setOpDimensionUnitOfMeasureNo( FilterBeanOp op ){ opDimensionUnitOfMeasureNo = op; }

    public FilterBeanOp getOpDimensionUnitOfMeasureNo(){ return opDimensionUnitOfMeasureNo; }

    public void addDimensionUnitOfMeasureNo( Long in ){ colDimensionUnitOfMeasureNo.add( in ); }

    public void addDimensionUnitOfMeasureNo( Collection in ){ colDimensionUnitOfMeasureNo.addAll(in); }

    public Collection getDimensionUnitOfMeasureNoParams(){ return colDimensionUnitOfMeasureNo; }

    public void setOpPrintOrientationPortraitYn( FilterBeanOp op ){ opPrintOrientationPortraitYn = op; }

    public FilterBeanOp getOpPrintOrientationPortraitYn(){ return opPrintOrientationPortraitYn; }

    /**
     * The portrait flag is held as Boolean, so one list can carry TRUE, FALSE and null side by
     * side.
     */
    public void addPrintOrientationPortraitYn( Boolean in ){ colPrintOrientationPortraitYn.add( in ); }

    public void addPrintOrientationPortraitYn( Collection in ){ colPrintOrientationPortraitYn.addAll(in); }

    public Collection getPrintOrientationPortraitYnParams(){ return colPrintOrientationPortraitYn; }

    public void setOpLabelsPerPackAm( FilterBeanOp op ){ opLabelsPerPackAm = op; }

    public FilterBeanOp getOpLabelsPerPackAm(){ return opLabelsPerPackAm; }

    public void addLabelsPerPackAm( Long in ){ colLabelsPerPackAm.add( in ); }

    public void addLabelsPerPackAm( Collection in ){ colLabelsPerPackAm.addAll(in); }

    public Collection getLabelsPerPackAmParams(){ return colLabelsPerPackAm; }





    /**
     * Restores every operator to IS_EQUAL and empties every parameter list in place. The single
     * values inherited from the parent bean are not touched, so a reused filter still carries them
     * unless the caller clears them separately.
     */
    public void resetOps(){
        opBcLayoutDefinitionId = FilterBeanOp.IS_EQUAL;
        // clear() keeps the same list object instead of assigning a new one. References obtained
        // earlier from the get...Params methods therefore see the emptied list rather than a stale
        // copy.
        colBcLayoutDefinitionId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opLayoutDescrNm = FilterBeanOp.IS_EQUAL;
        colLayoutDescrNm.clear();
        opLayoutHeightNo = FilterBeanOp.IS_EQUAL;
        colLayoutHeightNo.clear();
        opLayoutWidthNo = FilterBeanOp.IS_EQUAL;
        colLayoutWidthNo.clear();
        opOffsetToRow1No = FilterBeanOp.IS_EQUAL;
        colOffsetToRow1No.clear();
        opOffsetToColumn1No = FilterBeanOp.IS_EQUAL;
        colOffsetToColumn1No.clear();
        opLabelPerColumnNo = FilterBeanOp.IS_EQUAL;
        colLabelPerColumnNo.clear();
        opBlankSpaceBetweenColumnsNo = FilterBeanOp.IS_EQUAL;
        colBlankSpaceBetweenColumnsNo.clear();
        opLabelPerRowNo = FilterBeanOp.IS_EQUAL;
        colLabelPerRowNo.clear();
        opBlankSpaceBetweenRowsNo = FilterBeanOp.IS_EQUAL;
        colBlankSpaceBetweenRowsNo.clear();
        opDimensionUnitOfMeasureNo = FilterBeanOp.IS_EQUAL;
        colDimensionUnitOfMeasureNo.clear();
        opPrintOrientationPortraitYn = FilterBeanOp.IS_EQUAL;
        colPrintOrientationPortraitYn.clear();
        opLabelsPerPackAm = FilterBeanOp.IS_EQUAL;
        colLabelsPerPackAm.clear();

    }

    /**
     * Builds a one-line description. Each column is printed as Name=[value];op=[operator name], or
     * left out when no value is set and the operator does not test for null. With nothing set and
     * default operators the result is just the prefix and a period: "BcLayoutDefinition filter:.".
     */
    public String toString(){
        StringBuffer sb = new StringBuffer( "BcLayoutDefinition filter:" );

        // The id is a primitive long, so -1L rather than null means not set. A column is printed
        // when it has a value or when its operator is IS_NULL or IS_NOT_NULL, since those
        // operators need no value. For example, id -1L with operator IS_NULL still yields
        // BcLayoutDefinitionId=[-1]. The condition reads the field directly, but the printed value
        // comes from the getter.
        if( ( BcLayoutDefinitionId != -1L ) ||
                opBcLayoutDefinitionId.equals( FilterBeanOp.IS_NULL ) ||
                opBcLayoutDefinitionId.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "BcLayoutDefinitionId=[");
            sb.append( getBcLayoutDefinitionId() );
            sb.append( "];op=[");
            sb.append( opBcLayoutDefinitionId.getOpName() );
            sb.append( "], ");
        }

        // From here on each column is an object, so null means not set. An EzBuyerId of null with
        // the default IS_EQUAL operator is skipped entirely, while switching the operator to
        // IS_NOT_NULL prints the entry with whatever getEzBuyerId returns.
        if( ( EzBuyerId != null ) ||
                opEzBuyerId.equals( FilterBeanOp.IS_NULL ) ||
                opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "EzBuyerId=[");
            sb.append( getEzBuyerId() );
            sb.append( "];op=[");
            sb.append( opEzBuyerId.getOpName() );
            sb.append( "], ");
        }

        if( ( EzSupplierId != null ) ||
                opEzSupplierId.equals( FilterBeanOp.IS_NULL ) ||
                opEzSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "EzSupplierId=[");
            sb.append( getEzSupplierId() );
            sb.append( "];op=[");
            sb.append( opEzSupplierId.getOpName() );
            sb.append( "], ");
        }

        if( ( CreateUserId != null ) ||
                opCreateUserId.equals( FilterBeanOp.IS_NULL ) ||
                opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "CreateUserId=[");
            sb.append( getCreateUserId() );
            sb.append( "];op=[");
            sb.append( opCreateUserId.getOpName() );
            sb.append( "], ");
        }

        // Timestamps go through StringBuffer.append(Object), so their text comes from the value's
        // toString, and a null reference prints as the word null.
        if( ( CreateTs != null ) ||
                opCreateTs.equals( FilterBeanOp.IS_NULL ) ||
                opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "CreateTs=[");
            sb.append( getCreateTs() );
            sb.append( "];op=[");
            sb.append( opCreateTs.getOpName() );
            sb.append( "], ");
        }

        if( ( UpdateUserId != null ) ||
                opUpdateUserId.equals( FilterBeanOp.IS_NULL ) ||
                opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "UpdateUserId=[");
            sb.append( getUpdateUserId() );
            sb.append( "];op=[");
            sb.append( opUpdateUserId.getOpName() );
            sb.append( "], ");
        }

        if( ( UpdateTs != null ) ||
                opUpdateTs.equals( FilterBeanOp.IS_NULL ) ||
                opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "UpdateTs=[");
            sb.append( getUpdateTs() );
            sb.append( "];op=[");
            sb.append( opUpdateTs.getOpName() );
            sb.append( "], ");
        }

        if( ( LayoutDescrNm != null ) ||
                opLayoutDescrNm.equals( FilterBeanOp.IS_NULL ) ||
                opLayoutDescrNm.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "LayoutDescrNm=[");
            sb.append( getLayoutDescrNm() );
            sb.append( "];op=[");
            sb.append( opLayoutDescrNm.getOpName() );
            sb.append( "], ");
        }

        if( ( LayoutHeightNo != null ) ||
                opLayoutHeightNo.equals( FilterBeanOp.IS_NULL ) ||
                opLayoutHeightNo.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "LayoutHeightNo=[");
            sb.append( getLayoutHeightNo() );
            sb.append( "];op=[");
            sb.append( opLayoutHeightNo.getOpName() );
            sb.append( "], ");
        }

        if( ( LayoutWidthNo != null ) ||
                opLayoutWidthNo.equals( FilterBeanOp.IS_NULL ) ||
                opLayoutWidthNo.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "LayoutWidthNo=[");
            sb.append( getLayoutWidthNo() );
            sb.append( "];op=[");
            sb.append( opLayoutWidthNo.getOpName() );
            sb.append( "], ");
        }

        if( ( OffsetToRow1No != null ) ||
                opOffsetToRow1No.equals( FilterBeanOp.IS_NULL ) ||
                opOffsetToRow1No.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "OffsetToRow1No=[");
            sb.append( getOffsetToRow1No() );
            sb.append( "];op=[");
            sb.append( opOffsetToRow1No.getOpName() );
            sb.append( "], ");
        }

        if( ( OffsetToColumn1No != null ) ||
                opOffsetToColumn1No.equals( FilterBeanOp.IS_NULL ) ||
                opOffsetToColumn1No.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "OffsetToColumn1No=[");
            sb.append( getOffsetToColumn1No() );
            sb.append( "];op=[");
            sb.append( opOffsetToColumn1No.getOpName() );
            sb.append( "], ");
        }

        if( ( LabelPerColumnNo != null ) ||
                opLabelPerColumnNo.equals( FilterBeanOp.IS_NULL ) ||
                opLabelPerColumnNo.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "LabelPerColumnNo=[");
            sb.append( getLabelPerColumnNo() );
            sb.append( "];op=[");
            sb.append( opLabelPerColumnNo.getOpName() );
            sb.append( "], ");
        }

        if( ( BlankSpaceBetweenColumnsNo != null ) ||
                opBlankSpaceBetweenColumnsNo.equals( FilterBeanOp.IS_NULL ) ||
                opBlankSpaceBetweenColumnsNo.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "BlankSpaceBetweenColumnsNo=[");
            sb.append( getBlankSpaceBetweenColumnsNo() );
            sb.append( "];op=[");
            sb.append( opBlankSpaceBetweenColumnsNo.getOpName() );
            sb.append( "], ");
        }

        if( ( LabelPerRowNo != null ) ||
                opLabelPerRowNo.equals( FilterBeanOp.IS_NULL ) ||
                opLabelPerRowNo.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "LabelPerRowNo=[");
            sb.append( getLabelPerRowNo() );
            sb.append( "];op=[");
            sb.append( opLabelPerRowNo.getOpName() );
            sb.append( "], ");
        }

        if( ( BlankSpaceBetweenRowsNo != null ) ||
                opBlankSpaceBetweenRowsNo.equals( FilterBeanOp.IS_NULL ) ||
                opBlankSpaceBetweenRowsNo.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "BlankSpaceBetweenRowsNo=[");
            sb.append( getBlankSpaceBetweenRowsNo() );
            sb.append( "];op=[");
            sb.append( opBlankSpaceBetweenRowsNo.getOpName() );
            sb.append( "], ");
        }

        if( ( DimensionUnitOfMeasureNo != null ) ||
                opDimensionUnitOfMeasureNo.equals( FilterBeanOp.IS_NULL ) ||
                opDimensionUnitOfMeasureNo.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "DimensionUnitOfMeasureNo=[");
            sb.append( getDimensionUnitOfMeasureNo() );
            sb.append( "];op=[");
            sb.append( opDimensionUnitOfMeasureNo.getOpName() );
            sb.append( "], ");
        }

        // The Boolean flag is also appended through append(Object), giving true, false or null as
        // text.
        if( ( PrintOrientationPortraitYn != null ) ||
                opPrintOrientationPortraitYn.equals( FilterBeanOp.IS_NULL ) ||
                opPrintOrientationPortraitYn.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "PrintOrientationPortraitYn=[");
            sb.append( getPrintOrientationPortraitYn() );
            sb.append( "];op=[");
            sb.append( opPrintOrientationPortraitYn.getOpName() );
            sb.append( "], ");
        }

        // Every printed block, this last one included, ends its entry with a comma and a space. A
        // non-empty result therefore reads like "...op=[name], ." once the closing period is
        // added.
        if( ( LabelsPerPackAm != null ) ||
                opLabelsPerPackAm.equals( FilterBeanOp.IS_NULL ) ||
                opLabelsPerPackAm.equals( FilterBeanOp.IS_NOT_NULL ) ){
            sb.append( "LabelsPerPackAm=[");
            sb.append( getLabelsPerPackAm() );
            sb.append( "];op=[");
            sb.append( opLabelsPerPackAm.getOpName() );
            sb.append( "], ");
        }

        // The period is appended unconditionally, after the trailing ", " of the last printed
        // entry if there is one, or straight after the prefix if nothing was printed.
        sb.append( '.' );
        return sb.toString();
    }


    /**
     * Delegates to the parent bean's equals, and none of the operators or parameter lists declared
     * in this class are read. Two filters that differ only in those fields compare by whatever the
     * parent checks.
     */
    public boolean equals(Object obj) {
        return super.equals( obj );
    }

    /**
     * Mirrors equals by delegating to the parent. Neither method reads this class's own fields, so
     * the two stay consistent with each other for them.
     */
    public int hashCode() {
        return super.hashCode();
    }


}
