/*
 * Describes a filter over flex-field definition records, built on top of the inherited bean that
 * holds one value per attribute. For each of seventeen attributes the class adds a comparison
 * operator and a list of extra parameter values. Callers pick an operator with a setOpX method and
 * feed values through the addX overloads. Query code then reads both back through getOpX and
 * getXParams. resetOps returns the filter to its starting state so it can be reused, and toString
 * renders the inherited single values with their operators, not the parameter lists.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzFlexFieldDefnFilterBean extends EzFlexFieldDefnBean
{

    /**
     * One operator per attribute, all starting at IS_EQUAL. resetOps restores exactly this
     * default. toString calls equals and getOpName on every one of these, so none may be left null
     * when the filter is printed.
     */
    protected  FilterBeanOp opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opEzBuyerCharsId = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opFlexFieldTypeId = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opFlexFieldNm = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opFlexFieldDescTx = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opFlexFieldSn = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opFlexFieldLenNo = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opFlexFieldDataType = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opFlexFieldOnMstrLblYn = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opFlexFieldOnDtlLblYn = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opFlexFieldOnAsnYn = FilterBeanOp.IS_EQUAL;
    protected  FilterBeanOp opDisplayOrderNo = FilterBeanOp.IS_EQUAL;

    /**
     * One parameter list per attribute, each created empty with the object and never reassigned.
     * Being raw collections, they take any element type; the typed add overloads are the only
     * place a type is suggested. ArrayList keeps insertion order and duplicates, so adding the
     * same value twice stores it twice.
     */
    protected  Collection colEzFlexFieldDefnId = new ArrayList();
    protected  Collection colEzBuyerCharsId = new ArrayList();
    protected  Collection colFlexFieldTypeId = new ArrayList();
    protected  Collection colGwDocumentTypeId = new ArrayList();
    protected  Collection colCreateUserId = new ArrayList();
    protected  Collection colCreateTs = new ArrayList();
    protected  Collection colUpdateUserId = new ArrayList();
    protected  Collection colUpdateTs = new ArrayList();
    protected  Collection colFlexFieldNm = new ArrayList();
    protected  Collection colFlexFieldDescTx = new ArrayList();
    protected  Collection colFlexFieldSn = new ArrayList();
    protected  Collection colFlexFieldLenNo = new ArrayList();
    protected  Collection colFlexFieldDataType = new ArrayList();
    protected  Collection colFlexFieldOnMstrLblYn = new ArrayList();
    protected  Collection colFlexFieldOnDtlLblYn = new ArrayList();
    protected  Collection colFlexFieldOnAsnYn = new ArrayList();
    protected  Collection colDisplayOrderNo = new ArrayList();


    /**
     * Replaces the operator for this attribute with no check of the argument. Passing null is
     * accepted here but makes toString fail later when it calls equals on the operator.
     */
    public  void setOpEzFlexFieldDefnId(FilterBeanOp op){
        opEzFlexFieldDefnId = op;
        
    }

    /**
     * Returns the stored operator, which is IS_EQUAL unless it was set or reset.
     */
    public  FilterBeanOp getOpEzFlexFieldDefnId(){
        return opEzFlexFieldDefnId;
    }

    /**
     * The only primitive overload in the class. It boxes the value into a Long so the list holds
     * the same element type as the Long overload below; for example, addEzFlexFieldDefnId(7L)
     * stores a Long equal to 7.
     */
    public  void addEzFlexFieldDefnId(long in){
        colEzFlexFieldDefnId.add(new Long(in));
    }
    /**
     * Appends the boxed value as is; ArrayList accepts a null element, so a null argument is
     * stored rather than skipped.
     */
    public  void addEzFlexFieldDefnId(Long in){
        colEzFlexFieldDefnId.add(in);
    }
    /**
     * Appends every element of the given collection in its iteration order, keeping any already
     * present. An empty argument leaves the list unchanged.
     */
    public  void addEzFlexFieldDefnId(Collection in){
        colEzFlexFieldDefnId.addAll(in);
    }
    /**
     * Hands back the live list, not a copy, so anything a caller adds or removes through the
     * returned reference changes this filter directly.
     */
    public  Collection getEzFlexFieldDefnIdParams(){
        return colEzFlexFieldDefnId;
        
    }


    /**
     * Same contract as the other operator setters; the value is stored without validation.
     */
    public  void setOpEzBuyerCharsId(FilterBeanOp op){
        opEzBuyerCharsId = op;
        
    }

    public  FilterBeanOp getOpEzBuyerCharsId(){
        return opEzBuyerCharsId;
    }

    /**
     * Unlike the defining id, this attribute has no primitive overload, so a caller with a long
     * relies on autoboxing or must box it first.
     */
    public  void addEzBuyerCharsId(Long in){
        colEzBuyerCharsId.add(in);
    }
    public  void addEzBuyerCharsId(Collection in){
        colEzBuyerCharsId.addAll(in);
    }
    public  Collection getEzBuyerCharsIdParams(){
        return colEzBuyerCharsId;
        
    }


    /**
     * Operator for the flex field type attribute; the matching values come from
     * addFlexFieldTypeId.
     */
    public  void setOpFlexFieldTypeId(FilterBeanOp op){
        opFlexFieldTypeId = op;
        
    }

    public  FilterBeanOp getOpFlexFieldTypeId(){
        return opFlexFieldTypeId;
    }

    public  void addFlexFieldTypeId(Long in){
        colFlexFieldTypeId.add(in);
    }
    public  void addFlexFieldTypeId(Collection in){
        colFlexFieldTypeId.addAll(in);
    }
    /**
     * Live list of type id parameters; clearing it here or through resetOps empties it for every
     * holder of the reference.
     */
    public  Collection getFlexFieldTypeIdParams(){
        return colFlexFieldTypeId;
        
    }


    public  void setOpGwDocumentTypeId(FilterBeanOp op){
        opGwDocumentTypeId = op;
        
    }

    public  FilterBeanOp getOpGwDocumentTypeId(){
        return opGwDocumentTypeId;
    }

    public  void addGwDocumentTypeId(Long in){
        colGwDocumentTypeId.add(in);
    }
    public  void addGwDocumentTypeId(Collection in){
        colGwDocumentTypeId.addAll(in);
    }
    /**
     * Returns the stored document type id list itself, so edits through it change the filter.
     */
    public  Collection getGwDocumentTypeIdParams(){
        return colGwDocumentTypeId;
        
    }


    public  void setOpCreateUserId(FilterBeanOp op){
        opCreateUserId = op;
        
    }

    public  FilterBeanOp getOpCreateUserId(){
        return opCreateUserId;
    }

    public  void addCreateUserId(Long in){
        colCreateUserId.add(in);
    }
    public  void addCreateUserId(Collection in){
        colCreateUserId.addAll(in);
    }
    public  Collection getCreateUserIdParams(){
        return colCreateUserId;
        
    }


    public  void setOpCreateTs(FilterBeanOp op){
        opCreateTs = op;
        
    }

    public  FilterBeanOp getOpCreateTs(){
        return opCreateTs;
    }

    /**
     * Timestamp parameters are typed as EzDate, so this list holds date objects while the other
     * attributes hold Long, String or Boolean values.
     */
    public  void addCreateTs(EzDate in){
        colCreateTs.add(in);
    }
    public  void addCreateTs(Collection in){
        colCreateTs.addAll(in);
    }
    public  Collection getCreateTsParams(){
        return colCreateTs;
        
    }


    public  void setOpUpdateUserId(FilterBeanOp op){
        opUpdateUserId = op;
        
    }

    public  FilterBeanOp getOpUpdateUserId(){
        return opUpdateUserId;
    }

    public  void addUpdateUserId(Long in){
        colUpdateUserId.add(in);
    }
    public  void addUpdateUserId(Collection in){
        colUpdateUserId.addAll(in);
    }
    public  Collection getUpdateUserIdParams(){
        return colUpdateUserId;
        
    }


    public  void setOpUpdateTs(FilterBeanOp op){
        opUpdateTs = op;
        
    }

    public  FilterBeanOp getOpUpdateTs(){
        return opUpdateTs;
    }

    /**
     * Same EzDate element type as the creation timestamp list; the two lists are kept apart and
     * never merged.
     */
    public  void addUpdateTs(EzDate in){
        colUpdateTs.add(in);
    }
    public  void addUpdateTs(Collection in){
        colUpdateTs.addAll(in);
    }
    public  Collection getUpdateTsParams(){
        return colUpdateTs;
        
    }


    public  void setOpFlexFieldNm(FilterBeanOp op){
        opFlexFieldNm = op;
        
    }

    public  FilterBeanOp getOpFlexFieldNm(){
        return opFlexFieldNm;
    }

    /**
     * Text parameters are stored exactly as given, with no trimming or case change.
     */
    public  void addFlexFieldNm(String in){
        colFlexFieldNm.add(in);
    }
    public  void addFlexFieldNm(Collection in){
        colFlexFieldNm.addAll(in);
    }
    public  Collection getFlexFieldNmParams(){
        return colFlexFieldNm;
        
    }


    public  void setOpFlexFieldDescTx(FilterBeanOp op){
        opFlexFieldDescTx = op;
        
    }

    public  FilterBeanOp getOpFlexFieldDescTx(){
        return opFlexFieldDescTx;
    }

    public  void addFlexFieldDescTx(String in){
        colFlexFieldDescTx.add(in);
    }
    public  void addFlexFieldDescTx(Collection in){
        colFlexFieldDescTx.addAll(in);
    }
    public  Collection getFlexFieldDescTxParams(){
        return colFlexFieldDescTx;
        
    }


    public  void setOpFlexFieldSn(FilterBeanOp op){
        opFlexFieldSn = op;
        
    }

    public  FilterBeanOp getOpFlexFieldSn(){
        return opFlexFieldSn;
    }

    /**
     * Appends one text value to the short name parameters; empty strings and null are stored like
     * any other value.
     */
    public  void addFlexFieldSn(String in){
        colFlexFieldSn.add(in);
    }
    public  void addFlexFieldSn(Collection in){
        colFlexFieldSn.addAll(in);
    }
    public  Collection getFlexFieldSnParams(){
        return colFlexFieldSn;
        
    }


    public  void setOpFlexFieldLenNo(FilterBeanOp op){
        opFlexFieldLenNo = op;
        
    }

    public  FilterBeanOp getOpFlexFieldLenNo(){
        return opFlexFieldLenNo;
    }

    /**
     * Length values are Long objects; no range check is done here.
     */
    public  void addFlexFieldLenNo(Long in){
        colFlexFieldLenNo.add(in);
    }
    public  void addFlexFieldLenNo(Collection in){
        colFlexFieldLenNo.addAll(in);
    }
    public  Collection getFlexFieldLenNoParams(){
        return colFlexFieldLenNo;
        
    }


    public  void setOpFlexFieldDataType(FilterBeanOp op){
        opFlexFieldDataType = op;
        
    }

    public  FilterBeanOp getOpFlexFieldDataType(){
        return opFlexFieldDataType;
    }

    /**
     * The data type is carried as a String value, not as an enumerated type.
     */
    public  void addFlexFieldDataType(String in){
        colFlexFieldDataType.add(in);
    }
    public  void addFlexFieldDataType(Collection in){
        colFlexFieldDataType.addAll(in);
    }
    public  Collection getFlexFieldDataTypeParams(){
        return colFlexFieldDataType;
        
    }


    public  void setOpFlexFieldOnMstrLblYn(FilterBeanOp op){
        opFlexFieldOnMstrLblYn = op;
        
    }

    public  FilterBeanOp getOpFlexFieldOnMstrLblYn(){
        return opFlexFieldOnMstrLblYn;
    }

    /**
     * The three Yn attributes take Boolean parameters. Because the list holds objects,
     * Boolean.TRUE, Boolean.FALSE and null can all be present at once.
     */
    public  void addFlexFieldOnMstrLblYn(Boolean in){
        colFlexFieldOnMstrLblYn.add(in);
    }
    public  void addFlexFieldOnMstrLblYn(Collection in){
        colFlexFieldOnMstrLblYn.addAll(in);
    }
    public  Collection getFlexFieldOnMstrLblYnParams(){
        return colFlexFieldOnMstrLblYn;
        
    }


    public  void setOpFlexFieldOnDtlLblYn(FilterBeanOp op){
        opFlexFieldOnDtlLblYn = op;
        
    }

    public  FilterBeanOp getOpFlexFieldOnDtlLblYn(){
        return opFlexFieldOnDtlLblYn;
    }

    public  void addFlexFieldOnDtlLblYn(Boolean in){
        colFlexFieldOnDtlLblYn.add(in);
    }
    public  void addFlexFieldOnDtlLblYn(Collection in){
        colFlexFieldOnDtlLblYn.addAll(in);
    }
    public  Collection getFlexFieldOnDtlLblYnParams(){
        return colFlexFieldOnDtlLblYn;
        
    }


    public  void setOpFlexFieldOnAsnYn(FilterBeanOp op){
        opFlexFieldOnAsnYn = op;
        
    }

    public  FilterBeanOp getOpFlexFieldOnAsnYn(){
        return opFlexFieldOnAsnYn;
    }

    /**
     * Same Boolean element type as the master and detail label flags.
     */
    public  void addFlexFieldOnAsnYn(Boolean in){
        colFlexFieldOnAsnYn.add(in);
    }
    public  void addFlexFieldOnAsnYn(Collection in){
        colFlexFieldOnAsnYn.addAll(in);
    }
    public  Collection getFlexFieldOnAsnYnParams(){
        return colFlexFieldOnAsnYn;
        
    }


    public  void setOpDisplayOrderNo(FilterBeanOp op){
        opDisplayOrderNo = op;
        
    }

    public  FilterBeanOp getOpDisplayOrderNo(){
        return opDisplayOrderNo;
    }

    /**
     * Display order values are Long objects added in call order; the list does not sort them.
     */
    public  void addDisplayOrderNo(Long in){
        colDisplayOrderNo.add(in);
    }
    public  void addDisplayOrderNo(Collection in){
        colDisplayOrderNo.addAll(in);
    }
    /**
     * Returns the same list object that resetOps later clears in place.
     */
    public  Collection getDisplayOrderNoParams(){
        return colDisplayOrderNo;
        
    }



    /**
     * Puts every operator back to IS_EQUAL and empties every parameter list, covering all
     * seventeen attributes. It clears the existing lists instead of creating new ones, so a list a
     * caller obtained earlier through a getXParams method is emptied too. The single values held
     * by the inherited bean are not touched, so a full reset also needs those cleared separately.
     */
    public void resetOps()
    {
        opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
        colEzFlexFieldDefnId.clear();

        opEzBuyerCharsId = FilterBeanOp.IS_EQUAL;
        colEzBuyerCharsId.clear();

        opFlexFieldTypeId = FilterBeanOp.IS_EQUAL;
        colFlexFieldTypeId.clear();

        opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
        colGwDocumentTypeId.clear();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();

        opFlexFieldNm = FilterBeanOp.IS_EQUAL;
        colFlexFieldNm.clear();

        opFlexFieldDescTx = FilterBeanOp.IS_EQUAL;
        colFlexFieldDescTx.clear();

        opFlexFieldSn = FilterBeanOp.IS_EQUAL;
        colFlexFieldSn.clear();

        opFlexFieldLenNo = FilterBeanOp.IS_EQUAL;
        colFlexFieldLenNo.clear();

        opFlexFieldDataType = FilterBeanOp.IS_EQUAL;
        colFlexFieldDataType.clear();

        opFlexFieldOnMstrLblYn = FilterBeanOp.IS_EQUAL;
        colFlexFieldOnMstrLblYn.clear();

        opFlexFieldOnDtlLblYn = FilterBeanOp.IS_EQUAL;
        colFlexFieldOnDtlLblYn.clear();

        opFlexFieldOnAsnYn = FilterBeanOp.IS_EQUAL;
        colFlexFieldOnAsnYn.clear();

        opDisplayOrderNo = FilterBeanOp.IS_EQUAL;
        colDisplayOrderNo.clear();

    }

    /**
     * Builds a readable summary by walking the attributes in declaration order. An attribute is
     * included when its inherited single value is set, or when its operator is IS_NULL or
     * IS_NOT_NULL, because those operators take no value and would otherwise be hidden. Parameter
     * lists never appear in the output.
     */
    public String toString() {
        // StringBuffer is used as a plain accumulator, and the prefix is always present. With
        // nothing set, the result is just the prefix followed by the closing period.
        StringBuffer sb = new StringBuffer("EzFlexFieldDefn filter:");
        
        // The defining id is compared with -1L as its unset marker, while every other attribute
        // below is checked against null. For example, with the id at 12 and the operator left at
        // IS_EQUAL, this appends EzFlexFieldDefnId=[12];op=[ followed by the operator's getOpName
        // text and then ], .
        if( EzFlexFieldDefnId!=-1L || opEzFlexFieldDefnId.equals(FilterBeanOp.IS_NULL) || opEzFlexFieldDefnId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzFlexFieldDefnId=[");
            sb.append( getEzFlexFieldDefnId() );
            sb.append("];op=[");
            sb.append(opEzFlexFieldDefnId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        // From here on, a null inherited value with an IS_EQUAL operator skips the attribute
        // entirely. A null value with IS_NULL still prints, showing null inside the brackets.
        if( EzBuyerCharsId!=null || opEzBuyerCharsId.equals(FilterBeanOp.IS_NULL) || opEzBuyerCharsId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerCharsId=[");
            sb.append( getEzBuyerCharsId() );
            sb.append("];op=[");
            sb.append(opEzBuyerCharsId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( FlexFieldTypeId!=null || opFlexFieldTypeId.equals(FilterBeanOp.IS_NULL) || opFlexFieldTypeId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FlexFieldTypeId=[");
            sb.append( getFlexFieldTypeId() );
            sb.append("];op=[");
            sb.append(opFlexFieldTypeId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( GwDocumentTypeId!=null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("GwDocumentTypeId=[");
            sb.append( getGwDocumentTypeId() );
            sb.append("];op=[");
            sb.append(opGwDocumentTypeId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( CreateUserId!=null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateUserId=[");
            sb.append( getCreateUserId() );
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        // The timestamp is appended through its own string form, so the text depends on how EzDate
        // renders itself.
        if( CreateTs!=null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateTs=[");
            sb.append( getCreateTs() );
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( UpdateUserId!=null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateUserId=[");
            sb.append( getUpdateUserId() );
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( UpdateTs!=null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateTs=[");
            sb.append( getUpdateTs() );
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( FlexFieldNm!=null || opFlexFieldNm.equals(FilterBeanOp.IS_NULL) || opFlexFieldNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FlexFieldNm=[");
            sb.append( getFlexFieldNm() );
            sb.append("];op=[");
            sb.append(opFlexFieldNm.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( FlexFieldDescTx!=null || opFlexFieldDescTx.equals(FilterBeanOp.IS_NULL) || opFlexFieldDescTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FlexFieldDescTx=[");
            sb.append( getFlexFieldDescTx() );
            sb.append("];op=[");
            sb.append(opFlexFieldDescTx.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( FlexFieldSn!=null || opFlexFieldSn.equals(FilterBeanOp.IS_NULL) || opFlexFieldSn.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FlexFieldSn=[");
            sb.append( getFlexFieldSn() );
            sb.append("];op=[");
            sb.append(opFlexFieldSn.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( FlexFieldLenNo!=null || opFlexFieldLenNo.equals(FilterBeanOp.IS_NULL) || opFlexFieldLenNo.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FlexFieldLenNo=[");
            sb.append( getFlexFieldLenNo() );
            sb.append("];op=[");
            sb.append(opFlexFieldLenNo.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( FlexFieldDataType!=null || opFlexFieldDataType.equals(FilterBeanOp.IS_NULL) || opFlexFieldDataType.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FlexFieldDataType=[");
            sb.append( getFlexFieldDataType() );
            sb.append("];op=[");
            sb.append(opFlexFieldDataType.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        // Boolean flags print as true, false or null inside the brackets.
        if( FlexFieldOnMstrLblYn!=null || opFlexFieldOnMstrLblYn.equals(FilterBeanOp.IS_NULL) || opFlexFieldOnMstrLblYn.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FlexFieldOnMstrLblYn=[");
            sb.append( getFlexFieldOnMstrLblYn() );
            sb.append("];op=[");
            sb.append(opFlexFieldOnMstrLblYn.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( FlexFieldOnDtlLblYn!=null || opFlexFieldOnDtlLblYn.equals(FilterBeanOp.IS_NULL) || opFlexFieldOnDtlLblYn.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FlexFieldOnDtlLblYn=[");
            sb.append( getFlexFieldOnDtlLblYn() );
            sb.append("];op=[");
            sb.append(opFlexFieldOnDtlLblYn.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        if( FlexFieldOnAsnYn!=null || opFlexFieldOnAsnYn.equals(FilterBeanOp.IS_NULL) || opFlexFieldOnAsnYn.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FlexFieldOnAsnYn=[");
            sb.append( getFlexFieldOnAsnYn() );
            sb.append("];op=[");
            sb.append(opFlexFieldOnAsnYn.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        // The last attribute still ends with a comma and a space, like every printed entry, so a
        // non-empty summary ends with a comma, a space and then the period.
        if( DisplayOrderNo!=null || opDisplayOrderNo.equals(FilterBeanOp.IS_NULL) || opDisplayOrderNo.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("DisplayOrderNo=[");
            sb.append( getDisplayOrderNo() );
            sb.append("];op=[");
            sb.append(opDisplayOrderNo.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        
        // The closing period is added unconditionally, whether or not any attribute was printed.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates to the parent bean's equals, so the operators and parameter lists declared in this
     * class are not consulted here. Two filters that differ only in those are compared as the
     * parent compares them.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Kept in step with equals by using the same parent implementation, so objects that equals
     * treats as the same get the same hash code.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
