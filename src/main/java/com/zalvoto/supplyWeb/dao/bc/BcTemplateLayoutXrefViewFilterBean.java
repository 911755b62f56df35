package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
	 * Filter bean for BcTemplateLayoutXrefView.
	 *
	 * 
	 * This class is plain pojo for filtering BcTemplateLayoutXrefView beans
	 * selection.
	 *
	 */
	public class BcTemplateLayoutXrefViewFilterBean extends BcTemplateLayoutXrefViewBean {

	/**
	 * Every op defaults to IS_EQUAL, the same value resetOps restores.
	 */
	protected FilterBeanOp opBcSuppTmpltLayoutXrefId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTemplateFileTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Value lists start empty and are never reassigned, so they are never null. Duplicates and
	 * null elements are kept as given.
	 */
	protected Collection colBcSuppTmpltLayoutXrefId = new ArrayList();
	protected Collection colBcLabelUsageDefinitionId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colSupplierNm = new ArrayList();
	protected Collection colShipFromNm = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colBcLabelTypeId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colTemplateFileTx = new ArrayList();
	protected Collection colBuyerNm = new ArrayList();
	
	/**
	 * Sets filter operation(comparison) for BcSuppTmpltLayoutXrefId.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpBcSuppTmpltLayoutXrefId(FilterBeanOp op) {
		this.opBcSuppTmpltLayoutXrefId = op;
	}
	
	/**
	 * Get filter operation type for BcSuppTmpltLayoutXrefId
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpBcSuppTmpltLayoutXrefId() {
		return opBcSuppTmpltLayoutXrefId;
	}
	
	/**
	 * Add value for filter by BcSuppTmpltLayoutXrefId . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is Long.
	 * @param in value of field BcSuppTmpltLayoutXrefId..
	 */
	public void addBcSuppTmpltLayoutXrefId(Long in){
		// Appends rather than replaces. Earlier values stay until resetOps clears them.
		this.colBcSuppTmpltLayoutXrefId.add(in);
	}	
	
	/**
	 * Adds every element of in, in its iteration order. A null in throws NullPointerException from
	 * addAll, and the list is left unchanged.
	 */
	public void addBcSuppTmpltLayoutXrefId(Collection in) {
		this.colBcSuppTmpltLayoutXrefId.addAll(in);
	}
	
	/**Get value for filter by BcSuppTmpltLayoutXrefId parameter.
	 * @return stored value.
	 */
	
	public Collection getBcSuppTmpltLayoutXrefIdParams(){
		// Returns the live list, not a copy. Changes made by the caller alter this filter.
		return this.colBcSuppTmpltLayoutXrefId;
	}	
	
	/**
	 * Sets filter operation(comparison) for BcLabelUsageDefinitionId.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpBcLabelUsageDefinitionId(FilterBeanOp op) {
		this.opBcLabelUsageDefinitionId = op;
	}
	
	/**
	 * Get filter operation type for BcLabelUsageDefinitionId
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpBcLabelUsageDefinitionId() {
		return opBcLabelUsageDefinitionId;
	}
	
	/**
	 * Add value for filter by BcLabelUsageDefinitionId . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is Long.
	 * @param in value of field BcLabelUsageDefinitionId..
	 */
	public void addBcLabelUsageDefinitionId(Long in){
		// Appends rather than replaces. Earlier values stay until resetOps clears them.
		this.colBcLabelUsageDefinitionId.add(in);
	}	
	
	public void addBcLabelUsageDefinitionId(Collection in) {
		this.colBcLabelUsageDefinitionId.addAll(in);
	}
	
	/**Get value for filter by BcLabelUsageDefinitionId parameter.
	 * @return stored value.
	 */
	
	public Collection getBcLabelUsageDefinitionIdParams(){
		// Returns the live list, so caller changes alter this filter.
		return this.colBcLabelUsageDefinitionId;
	}	
	
	/**
	 * Sets filter operation(comparison) for EzSupplierId.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpEzSupplierId(FilterBeanOp op) {
		this.opEzSupplierId = op;
	}
	
	/**
	 * Get filter operation type for EzSupplierId
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}
	
	/**
	 * Add value for filter by EzSupplierId . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is Long.
	 * @param in value of field EzSupplierId..
	 */
	public void addEzSupplierId(Long in){
		// Appends. Adding the same id twice stores it twice.
		this.colEzSupplierId.add(in);
	}	
	
	public void addEzSupplierId(Collection in) {
		this.colEzSupplierId.addAll(in);
	}
	
	/**Get value for filter by EzSupplierId parameter.
	 * @return stored value.
	 */
	
	public Collection getEzSupplierIdParams(){
		// Returns the live list, so caller changes alter this filter.
		return this.colEzSupplierId;
	}	
	
	/**
	 * Sets filter operation(comparison) for EzShipFromId.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpEzShipFromId(FilterBeanOp op) {
		this.opEzShipFromId = op;
	}
	
	/**
	 * Get filter operation type for EzShipFromId
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpEzShipFromId() {
		return opEzShipFromId;
	}
	
	/**
	 * Add value for filter by EzShipFromId . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is Long.
	 * @param in value of field EzShipFromId..
	 */
	public void addEzShipFromId(Long in){
		// Appends. Earlier values stay until resetOps.
		this.colEzShipFromId.add(in);
	}	
	
	public void addEzShipFromId(Collection in) {
		this.colEzShipFromId.addAll(in);
	}
	
	/**Get value for filter by EzShipFromId parameter.
	 * @return stored value.
	 */
	
	public Collection getEzShipFromIdParams(){
		// Returns the live list, so caller changes alter this filter.
		return this.colEzShipFromId;
	}	
	
	/**
	 * Sets filter operation(comparison) for SupplierNm.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpSupplierNm(FilterBeanOp op) {
		this.opSupplierNm = op;
	}
	
	/**
	 * Get filter operation type for SupplierNm
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpSupplierNm() {
		return opSupplierNm;
	}
	
	/**
	 * Add value for filter by SupplierNm . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is String.
	 * @param in value of field SupplierNm..
	 */
	public void addSupplierNm(String in){
		// Appends the name exactly as given. A null is stored as a null element.
		this.colSupplierNm.add(in);
	}	
	
	public void addSupplierNm(Collection in) {
		this.colSupplierNm.addAll(in);
	}
	
	/**Get value for filter by SupplierNm parameter.
	 * @return stored value.
	 */
	
	public Collection getSupplierNmParams(){
		// Returns the live list, so caller changes alter this filter.
		return this.colSupplierNm;
	}	
	
	/**
	 * Sets filter operation(comparison) for ShipFromNm.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpShipFromNm(FilterBeanOp op) {
		this.opShipFromNm = op;
	}
	
	/**
	 * Get filter operation type for ShipFromNm
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpShipFromNm() {
		return opShipFromNm;
	}
	
	/**
	 * Add value for filter by ShipFromNm . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is String.
	 * @param in value of field ShipFromNm..
	 */
	public void addShipFromNm(String in){
		// Appends the name exactly as given.
		this.colShipFromNm.add(in);
	}	
	
	public void addShipFromNm(Collection in) {
		this.colShipFromNm.addAll(in);
	}
	
	/**Get value for filter by ShipFromNm parameter.
	 * @return stored value.
	 */
	
	public Collection getShipFromNmParams(){
		// Returns the live list, so caller changes alter this filter.
		return this.colShipFromNm;
	}	
	
	/**
	 * Sets filter operation(comparison) for FacilityNm.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpFacilityNm(FilterBeanOp op) {
		this.opFacilityNm = op;
	}
	
	/**
	 * Get filter operation type for FacilityNm
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpFacilityNm() {
		return opFacilityNm;
	}
	
	/**
	 * Add value for filter by FacilityNm . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is String.
	 * @param in value of field FacilityNm..
	 */
	public void addFacilityNm(String in){
		// Appends the name exactly as given.
		this.colFacilityNm.add(in);
	}	
	
	public void addFacilityNm(Collection in) {
		this.colFacilityNm.addAll(in);
	}
	
	/**Get value for filter by FacilityNm parameter.
	 * @return stored value.
	 */
	
	public Collection getFacilityNmParams(){
		// Returns the live list, so caller changes alter this filter.
		return this.colFacilityNm;
	}	
	
	/**
	 * Sets filter operation(comparison) for EzBuyerId.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId = op;
	}
	
	/**
	 * Get filter operation type for EzBuyerId
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}
	
	/**
	 * Add value for filter by EzBuyerId . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is Long.
	 * @param in value of field EzBuyerId..
	 */
	public void addEzBuyerId(Long in){
		// Appends. Earlier values stay until resetOps.
		this.colEzBuyerId.add(in);
	}	
	
	public void addEzBuyerId(Collection in) {
		this.colEzBuyerId.addAll(in);
	}
	
	/**Get value for filter by EzBuyerId parameter.
	 * @return stored value.
	 */
	
	public Collection getEzBuyerIdParams(){
		// Returns the live list, so caller changes alter this filter.
		return this.colEzBuyerId;
	}	
	
	/**
	 * Sets filter operation(comparison) for BcLabelTypeId.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpBcLabelTypeId(FilterBeanOp op) {
		this.opBcLabelTypeId = op;
	}
	
	/**
	 * Get filter operation type for BcLabelTypeId
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpBcLabelTypeId() {
		return opBcLabelTypeId;
	}
	
	/**
	 * Add value for filter by BcLabelTypeId . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is Long.
	 * @param in value of field BcLabelTypeId..
	 */
	public void addBcLabelTypeId(Long in){
		// Appends. Earlier values stay until resetOps.
		this.colBcLabelTypeId.add(in);
	}	
	
	public void addBcLabelTypeId(Collection in) {
		this.colBcLabelTypeId.addAll(in);
	}
	
	/**Get value for filter by BcLabelTypeId parameter.
	 * @return stored value.
	 */
	
	public Collection getBcLabelTypeIdParams(){
		// Returns the live list, so caller changes alter this filter.
		return this.colBcLabelTypeId;
	}	
	
	/**
	 * Sets filter operation(comparison) for EzFacilityId.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId = op;
	}
	
	/**
	 * Get filter operation type for EzFacilityId
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}
	
	/**
	 * Add value for filter by EzFacilityId . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is Long.
	 * @param in value of field EzFacilityId..
	 */
	public void addEzFacilityId(Long in){
		// Appends. Earlier values stay until resetOps.
		this.colEzFacilityId.add(in);
	}	
	
	public void addEzFacilityId(Collection in) {
		this.colEzFacilityId.addAll(in);
	}
	
	/**Get value for filter by EzFacilityId parameter.
	 * @return stored value.
	 */
	
	public Collection getEzFacilityIdParams(){
		// Returns the live list, so caller changes alter this filter.
		return this.colEzFacilityId;
	}	
	
	/**
	 * Sets filter operation(comparison) for TemplateFileTx.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpTemplateFileTx(FilterBeanOp op) {
		this.opTemplateFileTx = op;
	}
	
	/**
	 * Get filter operation type for TemplateFileTx
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpTemplateFileTx() {
		return opTemplateFileTx;
	}
	
	/**
	 * Add value for filter by TemplateFileTx . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is String.
	 * @param in value of field TemplateFileTx..
	 */
	public void addTemplateFileTx(String in){
		// Appends the text exactly as given.
		this.colTemplateFileTx.add(in);
	}	
	
	public void addTemplateFileTx(Collection in) {
		this.colTemplateFileTx.addAll(in);
	}
	
	/**Get value for filter by TemplateFileTx parameter.
	 * @return stored value.
	 */
	
	public Collection getTemplateFileTxParams(){
		// Returns the live list, so caller changes alter this filter.
		return this.colTemplateFileTx;
	}	
	
	/**
	 * Sets filter operation(comparison) for BuyerNm.
	 * @param op see {@link FilterBeanOp}
	 */
	public void setOpBuyerNm(FilterBeanOp op) {
		this.opBuyerNm = op;
	}
	
	/**
	 * Get filter operation type for BuyerNm
	 * @return see {@link FilterBeanOp}
	 */
	public FilterBeanOp getOpBuyerNm() {
		return opBuyerNm;
	}
	
	/**
	 * Add value for filter by BuyerNm . Value will be added to names parameter 
	 * collection and may be used by {@link BcTemplateLayoutXrefViewDao} to build its SQL.
	 * Your value type is String.
	 * @param in value of field BuyerNm..
	 */
	public void addBuyerNm(String in){
		// Appends the name exactly as given.
		this.colBuyerNm.add(in);
	}	
	
	public void addBuyerNm(Collection in) {
		this.colBuyerNm.addAll(in);
	}
	
	/**Get value for filter by BuyerNm parameter.
	 * @return stored value.
	 */
	
	public Collection getBuyerNmParams(){
		// Returns the live list, so caller changes alter this filter.
		return this.colBuyerNm;
	}	
	
	/**Reset all op fields to default values (=) and clear all value collections.
	*/
	public void resetOps(){
		
		// Restores the state of a new instance for op fields and value lists. Single-value fields
		// inherited from the bean class are left untouched. The lists are cleared in place, so a
		// list reference taken earlier through a get...Params method will also appear empty.
		opBcSuppTmpltLayoutXrefId = FilterBeanOp.IS_EQUAL;
		colBcSuppTmpltLayoutXrefId.clear();
		opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL;
		colBcLabelUsageDefinitionId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opSupplierNm = FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
		colBcLabelTypeId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opTemplateFileTx = FilterBeanOp.IS_EQUAL;
		colTemplateFileTx.clear();
		opBuyerNm = FilterBeanOp.IS_EQUAL;
		colBuyerNm.clear();
	}
	
	/*
	 * Dump filter info.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer("BcTemplateLayoutXrefView filter:");
		
				// A field is listed when its inherited single value is set, or when its op is
				// IS_NULL or IS_NOT_NULL, which need no value. Values held in the col lists are
				// never printed. For example, with EzSupplierId 5 and the default op, this prints
				// the prefix, then "EzSupplierId=[5];op=[" plus the op name and "], ".
				if(BcSuppTmpltLayoutXrefId != null || opBcSuppTmpltLayoutXrefId.equals(FilterBeanOp.IS_NULL) || opBcSuppTmpltLayoutXrefId.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("BcSuppTmpltLayoutXrefId=[");sb.append(getBcSuppTmpltLayoutXrefId());sb.append("];op=[");sb.append(opBcSuppTmpltLayoutXrefId.getOpName());sb.append("], ");
				}
				
				
				if(BcLabelUsageDefinitionId != null || opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NULL) || opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("BcLabelUsageDefinitionId=[");sb.append(getBcLabelUsageDefinitionId());sb.append("];op=[");sb.append(opBcLabelUsageDefinitionId.getOpName());sb.append("], ");
				}
				
				
				if(EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("EzSupplierId=[");sb.append(getEzSupplierId());sb.append("];op=[");sb.append(opEzSupplierId.getOpName());sb.append("], ");
				}
				
				
				if(EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("EzShipFromId=[");sb.append(getEzShipFromId());sb.append("];op=[");sb.append(opEzShipFromId.getOpName());sb.append("], ");
				}
				
				
				if(SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("SupplierNm=[");sb.append(getSupplierNm());sb.append("];op=[");sb.append(opSupplierNm.getOpName());sb.append("], ");
				}
				
				
				if(ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("ShipFromNm=[");sb.append(getShipFromNm());sb.append("];op=[");sb.append(opShipFromNm.getOpName());sb.append("], ");
				}
				
				
				if(FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("FacilityNm=[");sb.append(getFacilityNm());sb.append("];op=[");sb.append(opFacilityNm.getOpName());sb.append("], ");
				}
				
				
				if(EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("EzBuyerId=[");sb.append(getEzBuyerId());sb.append("];op=[");sb.append(opEzBuyerId.getOpName());sb.append("], ");
				}
				
				
				if(BcLabelTypeId != null || opBcLabelTypeId.equals(FilterBeanOp.IS_NULL) || opBcLabelTypeId.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("BcLabelTypeId=[");sb.append(getBcLabelTypeId());sb.append("];op=[");sb.append(opBcLabelTypeId.getOpName());sb.append("], ");
				}
				
				
				if(EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("EzFacilityId=[");sb.append(getEzFacilityId());sb.append("];op=[");sb.append(opEzFacilityId.getOpName());sb.append("], ");
				}
				
				
				if(TemplateFileTx != null || opTemplateFileTx.equals(FilterBeanOp.IS_NULL) || opTemplateFileTx.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("TemplateFileTx=[");sb.append(getTemplateFileTx());sb.append("];op=[");sb.append(opTemplateFileTx.getOpName());sb.append("], ");
				}
				
				
				if(BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)){
					sb.append("BuyerNm=[");sb.append(getBuyerNm());sb.append("];op=[");sb.append(opBuyerNm.getOpName());sb.append("], ");
				}
				

		// The trailing '.' is always appended. With no field listed, the output is the prefix
		// followed directly by '.'.
		sb.append('.');
		
		return sb.toString();
	}
	
	/**
	 * Delegates to the bean class, so ops and value lists play no part in equality.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * Kept consistent with equals: ops and value lists do not affect the hash.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
