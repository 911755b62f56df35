package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
* A selection criteria object for RlCumRequiredHistory rows.<br>
* This object allows you to set search criteria then pass the bean to a DAO to
* filter a result set from the database.
* The bean allows you to set an individual operator for each of the attributes
* and to set specific values for each of the attributes.
* Every operator starts as FilterBeanOp.IS_EQUAL.
*/
public class RlCumRequiredHistoryFilterBean extends RlCumRequiredHistoryBean {

    /**
     * Each attribute has an operator paired with a search collection below. Every operator starts
     * as IS_EQUAL, and resetOps puts it back to IS_EQUAL. A setter can store null here, and
     * toString then throws NullPointerException when it calls equals on that operator.
     */
    protected FilterBeanOp opRlCumRequiredHistoryId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDataPublishDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumRequiredQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDataPublishMethod = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumResetDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCumRequiredAdjustmentNetQt = FilterBeanOp.IS_EQUAL;

    /**
     * Every attribute starts with an empty list, so no getter here ever returns null. Values
     * accumulate across add calls until resetOps clears them.
     */
    protected Collection colRlCumRequiredHistoryId = new ArrayList();
    protected Collection colRlScheduleId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colDataPublishDt = new ArrayList();
    protected Collection colReleaseNoTx = new ArrayList();
    protected Collection colCumRequiredQty = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colDataPublishMethod = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colCumResetDt = new ArrayList();
    protected Collection colCumRequiredAdjustmentNetQt = new ArrayList();

    /**
	* Set the FilterBeanOp for the RlCumRequiredHistoryId attribute.
	*
	* @param in - the operator for the RlCumRequiredHistoryId attribute
	*/

    public void setOpRlCumRequiredHistoryId(FilterBeanOp in){
        // No null check is made. Storing null causes toString to fail for this attribute.
        this.opRlCumRequiredHistoryId = in;
    }

    /**
	* Returns the operator set for the RlCumRequiredHistoryId attribute.
	* @return FilterBeanOp - the operator for the RlCumRequiredHistoryId attribute
	*/

    public FilterBeanOp getOpRlCumRequiredHistoryId(){
        return this.opRlCumRequiredHistoryId;
    }

    /**
	* Sets an RlCumRequiredHistoryId value for the search criteria.
	*
	* @param in - a RlCumRequiredHistoryId value
	*/

    public void addRlCumRequiredHistoryId(long in){
        // This attribute alone has a primitive overload, which boxes the value before storing it.
        // The other add methods take only object types.
        this.colRlCumRequiredHistoryId.add(new Long(in));
    }

    /**
	* Sets an RlCumRequiredHistoryId value for the search criteria.
	*
	* @param in - a RlCumRequiredHistoryId value
	*/

    public void addRlCumRequiredHistoryId(Long in){
        // A null Long is stored as given. Duplicates are kept, because the backing collection is
        // an ArrayList.
        this.colRlCumRequiredHistoryId.add(in);
    }

    /**
	* Sets a collection of RlCumRequiredHistoryId values for the search criteria.
	*
	* @param in - a collection of RlCumRequiredHistoryId values
	*/

    public void addRlCumRequiredHistoryId(Collection in){
        // addAll throws NullPointerException on a null argument. The collection is raw, so
        // elements of any type are accepted without a check. A wrongly typed element shows up only
        // when a consumer reads the values.
        this.colRlCumRequiredHistoryId.addAll(in);
    }

    /**
	* Returns the RlCumRequiredHistoryId attribute's search collection.
	*
	* @return Collection - The RlCumRequiredHistoryId attribute's search criteria collection
	*/

    public Collection getRlCumRequiredHistoryIdParams(){
        // Returns the live backing collection rather than a copy. Anything the caller adds,
        // removes or clears changes this filter's criteria directly. The other *Params getters
        // behave the same way.
        return this.colRlCumRequiredHistoryId;
    }

    /**
	* Set the FilterBeanOp for the RlScheduleId attribute.
	*
	* @param in - the operator for the RlScheduleId attribute
	*/

    public void setOpRlScheduleId(FilterBeanOp in){
        this.opRlScheduleId = in;
    }

    /**
	* Returns the operator set for the RlScheduleId attribute.
	* @return FilterBeanOp - the operator for the RlScheduleId attribute
	*/

    public FilterBeanOp getOpRlScheduleId(){
        return this.opRlScheduleId;
    }

    /**
	* Sets an RlScheduleId value for the search criteria.
	*
	* @param in - a RlScheduleId value
	*/

    public void addRlScheduleId(Long in){
        this.colRlScheduleId.add(in);
    }

    /**
	* Sets a collection of RlScheduleId values for the search criteria.
	*
	* @param in - a collection of RlScheduleId values
	*/

    public void addRlScheduleId(Collection in){
        this.colRlScheduleId.addAll(in);
    }

    /**
	* Returns the RlScheduleId attribute's search collection.
	*
	* @return Collection - The RlScheduleId attribute's search criteria collection
	*/

    public Collection getRlScheduleIdParams(){
        return this.colRlScheduleId;
    }

    /**
	* Set the FilterBeanOp for the CreateUserId attribute.
	*
	* @param in - the operator for the CreateUserId attribute
	*/

    public void setOpCreateUserId(FilterBeanOp in){
        this.opCreateUserId = in;
    }

    /**
	* Returns the operator set for the CreateUserId attribute.
	* @return FilterBeanOp - the operator for the CreateUserId attribute
	*/

    public FilterBeanOp getOpCreateUserId(){
        return this.opCreateUserId;
    }

    /**
	* Sets an CreateUserId value for the search criteria.
	*
	* @param in - a CreateUserId value
	*/

    public void addCreateUserId(Long in){
        this.colCreateUserId.add(in);
    }

    /**
	* Sets a collection of CreateUserId values for the search criteria.
	*
	* @param in - a collection of CreateUserId values
	*/

    public void addCreateUserId(Collection in){
        this.colCreateUserId.addAll(in);
    }

    /**
	* Returns the CreateUserId attribute's search collection.
	*
	* @return Collection - The CreateUserId attribute's search criteria collection
	*/

    public Collection getCreateUserIdParams(){
        return this.colCreateUserId;
    }

    /**
	* Set the FilterBeanOp for the DataPublishDt attribute.
	*
	* @param in - the operator for the DataPublishDt attribute
	*/

    public void setOpDataPublishDt(FilterBeanOp in){
        this.opDataPublishDt = in;
    }

    /**
	* Returns the operator set for the DataPublishDt attribute.
	* @return FilterBeanOp - the operator for the DataPublishDt attribute
	*/

    public FilterBeanOp getOpDataPublishDt(){
        return this.opDataPublishDt;
    }

    /**
	* Sets an DataPublishDt value for the search criteria.
	*
	* @param in - a DataPublishDt value
	*/

    public void addDataPublishDt(EzDate in){
        // Dates go in as EzDate instances. The Collection overload below accepts any element type.
        this.colDataPublishDt.add(in);
    }

    /**
	* Sets a collection of DataPublishDt values for the search criteria.
	*
	* @param in - a collection of DataPublishDt values
	*/

    public void addDataPublishDt(Collection in){
        this.colDataPublishDt.addAll(in);
    }

    /**
	* Returns the DataPublishDt attribute's search collection.
	*
	* @return Collection - The DataPublishDt attribute's search criteria collection
	*/

    public Collection getDataPublishDtParams(){
        return this.colDataPublishDt;
    }

    /**
	* Set the FilterBeanOp for the ReleaseNoTx attribute.
	*
	* @param in - the operator for the ReleaseNoTx attribute
	*/

    public void setOpReleaseNoTx(FilterBeanOp in){
        this.opReleaseNoTx = in;
    }

    /**
	* Returns the operator set for the ReleaseNoTx attribute.
	* @return FilterBeanOp - the operator for the ReleaseNoTx attribute
	*/

    public FilterBeanOp getOpReleaseNoTx(){
        return this.opReleaseNoTx;
    }

    /**
	* Sets an ReleaseNoTx value for the search criteria.
	*
	* @param in - a ReleaseNoTx value
	*/

    public void addReleaseNoTx(String in){
        this.colReleaseNoTx.add(in);
    }

    /**
	* Sets a collection of ReleaseNoTx values for the search criteria.
	*
	* @param in - a collection of ReleaseNoTx values
	*/

    public void addReleaseNoTx(Collection in){
        this.colReleaseNoTx.addAll(in);
    }

    /**
	* Returns the ReleaseNoTx attribute's search collection.
	*
	* @return Collection - The ReleaseNoTx attribute's search criteria collection
	*/

    public Collection getReleaseNoTxParams(){
        return this.colReleaseNoTx;
    }

    /**
	* Set the FilterBeanOp for the CumRequiredQty attribute.
	*
	* @param in - the operator for the CumRequiredQty attribute
	*/

    public void setOpCumRequiredQty(FilterBeanOp in){
        this.opCumRequiredQty = in;
    }

    /**
	* Returns the operator set for the CumRequiredQty attribute.
	* @return FilterBeanOp - the operator for the CumRequiredQty attribute
	*/

    public FilterBeanOp getOpCumRequiredQty(){
        return this.opCumRequiredQty;
    }

    /**
	* Sets an CumRequiredQty value for the search criteria.
	*
	* @param in - a CumRequiredQty value
	*/

    public void addCumRequiredQty(Double in){
        // Quantities are stored as Double objects. A null value is stored as given.
        this.colCumRequiredQty.add(in);
    }

    /**
	* Sets a collection of CumRequiredQty values for the search criteria.
	*
	* @param in - a collection of CumRequiredQty values
	*/

    public void addCumRequiredQty(Collection in){
        this.colCumRequiredQty.addAll(in);
    }

    /**
	* Returns the CumRequiredQty attribute's search collection.
	*
	* @return Collection - The CumRequiredQty attribute's search criteria collection
	*/

    public Collection getCumRequiredQtyParams(){
        return this.colCumRequiredQty;
    }

    /**
	* Set the FilterBeanOp for the CreateTs attribute.
	*
	* @param in - the operator for the CreateTs attribute
	*/

    public void setOpCreateTs(FilterBeanOp in){
        this.opCreateTs = in;
    }

    /**
	* Returns the operator set for the CreateTs attribute.
	* @return FilterBeanOp - the operator for the CreateTs attribute
	*/

    public FilterBeanOp getOpCreateTs(){
        return this.opCreateTs;
    }

    /**
	* Sets an CreateTs value for the search criteria.
	*
	* @param in - a CreateTs value
	*/

    public void addCreateTs(EzDate in){
        this.colCreateTs.add(in);
    }

    /**
	* Sets a collection of CreateTs values for the search criteria.
	*
	* @param in - a collection of CreateTs values
	*/

    public void addCreateTs(Collection in){
        this.colCreateTs.addAll(in);
    }

    /**
	* Returns the CreateTs attribute's search collection.
	*
	* @return Collection - The CreateTs attribute's search criteria collection
	*/

    public Collection getCreateTsParams(){
        return this.colCreateTs;
    }

    /**
	* Set the FilterBeanOp for the DataPublishMethod attribute.
	*
	* @param in - the operator for the DataPublishMethod attribute
	*/

    public void setOpDataPublishMethod(FilterBeanOp in){
        this.opDataPublishMethod = in;
    }

    /**
	* Returns the operator set for the DataPublishMethod attribute.
	* @return FilterBeanOp - the operator for the DataPublishMethod attribute
	*/

    public FilterBeanOp getOpDataPublishMethod(){
        return this.opDataPublishMethod;
    }

    /**
	* Sets an DataPublishMethod value for the search criteria.
	*
	* @param in - a DataPublishMethod value
	*/

    public void addDataPublishMethod(String in){
        this.colDataPublishMethod.add(in);
    }

    /**
	* Sets a collection of DataPublishMethod values for the search criteria.
	*
	* @param in - a collection of DataPublishMethod values
	*/

    public void addDataPublishMethod(Collection in){
        this.colDataPublishMethod.addAll(in);
    }

    /**
	* Returns the DataPublishMethod attribute's search collection.
	*
	* @return Collection - The DataPublishMethod attribute's search criteria collection
	*/

    public Collection getDataPublishMethodParams(){
        return this.colDataPublishMethod;
    }

    /**
	* Set the FilterBeanOp for the UpdateUserId attribute.
	*
	* @param in - the operator for the UpdateUserId attribute
	*/

    public void setOpUpdateUserId(FilterBeanOp in){
        this.opUpdateUserId = in;
    }

    /**
	* Returns the operator set for the UpdateUserId attribute.
	* @return FilterBeanOp - the operator for the UpdateUserId attribute
	*/

    public FilterBeanOp getOpUpdateUserId(){
        return this.opUpdateUserId;
    }

    /**
	* Sets an UpdateUserId value for the search criteria.
	*
	* @param in - a UpdateUserId value
	*/

    public void addUpdateUserId(Long in){
        this.colUpdateUserId.add(in);
    }

    /**
	* Sets a collection of UpdateUserId values for the search criteria.
	*
	* @param in - a collection of UpdateUserId values
	*/

    public void addUpdateUserId(Collection in){
        this.colUpdateUserId.addAll(in);
    }

    /**
	* Returns the UpdateUserId attribute's search collection.
	*
	* @return Collection - The UpdateUserId attribute's search criteria collection
	*/

    public Collection getUpdateUserIdParams(){
        return this.colUpdateUserId;
    }

    /**
	* Set the FilterBeanOp for the UpdateTs attribute.
	*
	* @param in - the operator for the UpdateTs attribute
	*/

    public void setOpUpdateTs(FilterBeanOp in){
        this.opUpdateTs = in;
    }

    /**
	* Returns the operator set for the UpdateTs attribute.
	* @return FilterBeanOp - the operator for the UpdateTs attribute
	*/

    public FilterBeanOp getOpUpdateTs(){
        return this.opUpdateTs;
    }

    /**
	* Sets an UpdateTs value for the search criteria.
	*
	* @param in - a UpdateTs value
	*/

    public void addUpdateTs(EzDate in){
        this.colUpdateTs.add(in);
    }

    /**
	* Sets a collection of UpdateTs values for the search criteria.
	*
	* @param in - a collection of UpdateTs values
	*/

    public void addUpdateTs(Collection in){
        this.colUpdateTs.addAll(in);
    }

    /**
	* Returns the UpdateTs attribute's search collection.
	*
	* @return Collection - The UpdateTs attribute's search criteria collection
	*/

    public Collection getUpdateTsParams(){
        return this.colUpdateTs;
    }

    /**
	* Set the FilterBeanOp for the CumResetDt attribute.
	*
	* @param in - the operator for the CumResetDt attribute
	*/

    public void setOpCumResetDt(FilterBeanOp in){
        this.opCumResetDt = in;
    }

    /**
	* Returns the operator set for the CumResetDt attribute.
	* @return FilterBeanOp - the operator for the CumResetDt attribute
	*/

    public FilterBeanOp getOpCumResetDt(){
        return this.opCumResetDt;
    }

    /**
	* Sets an CumResetDt value for the search criteria.
	*
	* @param in - a CumResetDt value
	*/

    public void addCumResetDt(EzDate in){
        this.colCumResetDt.add(in);
    }

    /**
	* Sets a collection of CumResetDt values for the search criteria.
	*
	* @param in - a collection of CumResetDt values
	*/

    public void addCumResetDt(Collection in){
        this.colCumResetDt.addAll(in);
    }

    /**
	* Returns the CumResetDt attribute's search collection.
	*
	* @return Collection - The CumResetDt attribute's search criteria collection
	*/

    public Collection getCumResetDtParams(){
        return this.colCumResetDt;
    }

    /**
	* Set the FilterBeanOp for the CumRequiredAdjustmentNetQt attribute.
	*
	* @param in - the operator for the CumRequiredAdjustmentNetQt attribute
	*/

    public void setOpCumRequiredAdjustmentNetQt(FilterBeanOp in){
        this.opCumRequiredAdjustmentNetQt = in;
    }

    /**
	* Returns the operator set for the CumRequiredAdjustmentNetQt attribute.
	* @return FilterBeanOp - the operator for the CumRequiredAdjustmentNetQt attribute
	*/

    public FilterBeanOp getOpCumRequiredAdjustmentNetQt(){
        return this.opCumRequiredAdjustmentNetQt;
    }

    /**
	* Sets an CumRequiredAdjustmentNetQt value for the search criteria.
	*
	* @param in - a CumRequiredAdjustmentNetQt value
	*/

    public void addCumRequiredAdjustmentNetQt(Double in){
        this.colCumRequiredAdjustmentNetQt.add(in);
    }

    /**
	* Sets a collection of CumRequiredAdjustmentNetQt values for the search criteria.
	*
	* @param in - a collection of CumRequiredAdjustmentNetQt values
	*/

    public void addCumRequiredAdjustmentNetQt(Collection in){
        this.colCumRequiredAdjustmentNetQt.addAll(in);
    }

    /**
	* Returns the CumRequiredAdjustmentNetQt attribute's search collection.
	*
	* @return Collection - The CumRequiredAdjustmentNetQt attribute's search criteria collection
	*/

    public Collection getCumRequiredAdjustmentNetQtParams(){
        return this.colCumRequiredAdjustmentNetQt;
    }

    /**
	* Resets every attribute's operator to IS_EQUAL and clears its search values.
	*
	*/

    public void resetOps(){
        // Each operator is reset next to its own collection clear, so no attribute is left with a
        // stale operator paired with cleared values. The single-value fields inherited from the
        // parent bean are not touched here.
        opRlCumRequiredHistoryId = FilterBeanOp.IS_EQUAL;
		// clear() empties the same list objects the *Params getters returned earlier, so
		// references held by callers also become empty.
		this.colRlCumRequiredHistoryId.clear();

        opRlScheduleId = FilterBeanOp.IS_EQUAL;
		this.colRlScheduleId.clear();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();

        opDataPublishDt = FilterBeanOp.IS_EQUAL;
		this.colDataPublishDt.clear();

        opReleaseNoTx = FilterBeanOp.IS_EQUAL;
		this.colReleaseNoTx.clear();

        opCumRequiredQty = FilterBeanOp.IS_EQUAL;
		this.colCumRequiredQty.clear();

        opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();

        opDataPublishMethod = FilterBeanOp.IS_EQUAL;
		this.colDataPublishMethod.clear();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();

        opCumResetDt = FilterBeanOp.IS_EQUAL;
		this.colCumResetDt.clear();

        opCumRequiredAdjustmentNetQt = FilterBeanOp.IS_EQUAL;
		this.colCumRequiredAdjustmentNetQt.clear();

    }

    /**
	* Returns a string describing the filter criteria
	*
	* @return String - a description of the filter
	*/

    public String toString(){

        // No separator follows the prefix, and every printed attribute ends with ", ". A filter
        // with only RlScheduleId=5 and IS_EQUAL gives "RlCumRequiredHistory
        // filter:RlScheduleId=[5];op=[<op name>], .". An empty filter gives "RlCumRequiredHistory
        // filter:.".
        StringBuffer sb = new StringBuffer("RlCumRequiredHistory filter:");
        if(RlCumRequiredHistoryId != -1 || opRlCumRequiredHistoryId.equals(FilterBeanOp.IS_NULL) || opRlCumRequiredHistoryId.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("RlCumRequiredHistoryId=[");
            sb.append(getRlCumRequiredHistoryId());
            sb.append("];op=[");
            sb.append(this.opRlCumRequiredHistoryId.getOpName());
            sb.append("], ");

        }
        // Same rule for every attribute below: print it when a value is set or when the operator
        // is IS_NULL or IS_NOT_NULL. An attribute with a value in only its search collection is
        // left out of this description.
        if(RlScheduleId != null || opRlScheduleId.equals(FilterBeanOp.IS_NULL) || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("RlScheduleId=[");
            sb.append(getRlScheduleId());
            sb.append("];op=[");
            sb.append(this.opRlScheduleId.getOpName());
            sb.append("], ");

        }
        if(CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(this.opCreateUserId.getOpName());
            sb.append("], ");

        }
        if(DataPublishDt != null || opDataPublishDt.equals(FilterBeanOp.IS_NULL) || opDataPublishDt.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("DataPublishDt=[");
            sb.append(getDataPublishDt());
            sb.append("];op=[");
            sb.append(this.opDataPublishDt.getOpName());
            sb.append("], ");

        }
        if(ReleaseNoTx != null || opReleaseNoTx.equals(FilterBeanOp.IS_NULL) || opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("ReleaseNoTx=[");
            sb.append(getReleaseNoTx());
            sb.append("];op=[");
            sb.append(this.opReleaseNoTx.getOpName());
            sb.append("], ");

        }
        if(CumRequiredQty != null || opCumRequiredQty.equals(FilterBeanOp.IS_NULL) || opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("CumRequiredQty=[");
            sb.append(getCumRequiredQty());
            sb.append("];op=[");
            sb.append(this.opCumRequiredQty.getOpName());
            sb.append("], ");

        }
        if(CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(this.opCreateTs.getOpName());
            sb.append("], ");

        }
        if(DataPublishMethod != null || opDataPublishMethod.equals(FilterBeanOp.IS_NULL) || opDataPublishMethod.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("DataPublishMethod=[");
            sb.append(getDataPublishMethod());
            sb.append("];op=[");
            sb.append(this.opDataPublishMethod.getOpName());
            sb.append("], ");

        }
        if(UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(this.opUpdateUserId.getOpName());
            sb.append("], ");

        }
        if(UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(this.opUpdateTs.getOpName());
            sb.append("], ");

        }
        if(CumResetDt != null || opCumResetDt.equals(FilterBeanOp.IS_NULL) || opCumResetDt.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("CumResetDt=[");
            sb.append(getCumResetDt());
            sb.append("];op=[");
            sb.append(this.opCumResetDt.getOpName());
            sb.append("], ");

        }
        if(CumRequiredAdjustmentNetQt != null || opCumRequiredAdjustmentNetQt.equals(FilterBeanOp.IS_NULL) || opCumRequiredAdjustmentNetQt.equals(FilterBeanOp.IS_NOT_NULL)){

            sb.append("CumRequiredAdjustmentNetQt=[");
            sb.append(getCumRequiredAdjustmentNetQt());
            sb.append("];op=[");
            sb.append(this.opCumRequiredAdjustmentNetQt.getOpName());
            sb.append("], ");

        }

        // The trailing period closes the description even when no attribute was printed.
        sb.append('.');

        return sb.toString();
    }
    
    /**
     * Equality comes from the parent bean alone, so two filters with different operators or search
     * collections can still be equal. Keep hashCode in step with this.
     */
    public boolean equals( Object obj ) {
    	return super.equals(obj);
    }
    
    /**
     * Delegates to the parent so that it agrees with equals. The operators and collections must
     * stay out of the hash while they stay out of equals.
     */
    public int hashCode() {
    	return super.hashCode();
    }	
}
