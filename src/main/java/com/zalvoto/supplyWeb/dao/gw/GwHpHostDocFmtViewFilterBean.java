package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Implements filtering facility for the GwHpHostDocFmtView bean. The values
 * of the attribute used to execute queries are set up by the
 * <code>add<it>ColumnName</it></code> methods. The query is executed using the
 * operator specified by the <code>setOp<it>ColumnName</it></code> methods for
 * each column. The default operator for all columns is
 * <code>FilterBeanOp.IS_EQUAL</code>.
 */
public class GwHpHostDocFmtViewFilterBean extends GwHpHostDocFmtViewBean {

	/**
	 * The operator used for the GwHostProfileId attribute. By default, the
	 * query is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opGwHostProfileId = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the GwHostDocFmtId attribute. By default, the query
	 * is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opGwHostDocFmtId = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the GwDocFmtId attribute. By default, the query is
	 * performed using the 'equals' operator.
	 */
	protected FilterBeanOp opGwDocFmtId = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the GwDocumentTypeId attribute. By default, the
	 * query is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the GwFileFmtId attribute. By default, the query is
	 * performed using the 'equals' operator.
	 */
	protected FilterBeanOp opGwFileFmtId = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the EzBuyerId attribute. By default, the query is
	 * performed using the 'equals' operator.
	 */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the EzSupplierId attribute. By default, the query
	 * is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the UserIdTx attribute. By default, the query is
	 * performed using the 'equals' operator.
	 */
	protected FilterBeanOp opUserIdTx = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the PasswordTx attribute. By default, the query is
	 * performed using the 'equals' operator.
	 */
	protected FilterBeanOp opPasswordTx = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the OpSysCd attribute. By default, the query is
	 * performed using the 'equals' operator.
	 */
	protected FilterBeanOp opOpSysCd = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the HostNm attribute. By default, the query is
	 * performed using the 'equals' operator.
	 */
	protected FilterBeanOp opHostNm = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the IpAddressTx attribute. By default, the query is
	 * performed using the 'equals' operator.
	 */
	protected FilterBeanOp opIpAddressTx = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the PortNo attribute. By default, the query is
	 * performed using the 'equals' operator.
	 */
	protected FilterBeanOp opPortNo = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the GwHostProtocolId attribute. By default, the
	 * query is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opGwHostProtocolId = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the ProtocolType attribute. By default, the query
	 * is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opProtocolType = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the TransferModeCd attribute. By default, the query
	 * is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opTransferModeCd = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the SendRecCd attribute. By default, the query is
	 * performed using the 'equals' operator.
	 */
	protected FilterBeanOp opSendRecCd = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the AutoExportYn attribute. By default, the query
	 * is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opAutoExportYn = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the DocumentTypeNmTcd attribute. By default, the
	 * query is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the DocumentTypeSn attribute. By default, the query
	 * is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opDocumentTypeSn = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the RegeneratableYn attribute. By default, the
	 * query is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opRegeneratableYn = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the ImportableYn attribute. By default, the query
	 * is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opImportableYn = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the BuyerExportableYn attribute. By default, the
	 * query is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opBuyerExportableYn = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the SellerExportableYn attribute. By default, the
	 * query is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opSellerExportableYn = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the MappableYn attribute. By default, the query is
	 * performed using the 'equals' operator.
	 */
	protected FilterBeanOp opMappableYn = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the DisplayableYn attribute. By default, the query
	 * is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opDisplayableYn = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the SchedulableYn attribute. By default, the query
	 * is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opSchedulableYn = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the FileFormatCd attribute. By default, the query
	 * is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opFileFormatCd = FilterBeanOp.IS_EQUAL;

	/**
	 * The operator used for the FileFormatNmTcd attribute. By default, the
	 * query is performed using the 'equals' operator.
	 */
	protected FilterBeanOp opFileFormatNmTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * Each col field is a live list of values for one column, and it starts empty. Values are kept
	 * in insertion order, and duplicates are kept because nothing checks for them.
	 */
	protected Collection colGwHostProfileId = new ArrayList();
	protected Collection colGwHostDocFmtId = new ArrayList();
	protected Collection colGwDocFmtId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colGwFileFmtId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colUserIdTx = new ArrayList();
	protected Collection colPasswordTx = new ArrayList();
	protected Collection colOpSysCd = new ArrayList();
	protected Collection colHostNm = new ArrayList();
	protected Collection colIpAddressTx = new ArrayList();
	protected Collection colPortNo = new ArrayList();
	protected Collection colGwHostProtocolId = new ArrayList();
	protected Collection colProtocolType = new ArrayList();
	protected Collection colTransferModeCd = new ArrayList();
	protected Collection colSendRecCd = new ArrayList();
	protected Collection colAutoExportYn = new ArrayList();
	protected Collection colDocumentTypeNmTcd = new ArrayList();
	/**
	 * DOCUMENT_TYPE_SN collects Strings, while DOCUMENT_TYPE_NM_TCD and FILE_FORMAT_NM_TCD collect
	 * Longs. The types follow the single-value adders below, not the column names.
	 */
	protected Collection colDocumentTypeSn = new ArrayList();
	protected Collection colRegeneratableYn = new ArrayList();
	protected Collection colImportableYn = new ArrayList();
	protected Collection colBuyerExportableYn = new ArrayList();
	protected Collection colSellerExportableYn = new ArrayList();
	protected Collection colMappableYn = new ArrayList();
	protected Collection colDisplayableYn = new ArrayList();
	protected Collection colSchedulableYn = new ArrayList();
	protected Collection colFileFormatCd = new ArrayList();
	protected Collection colFileFormatNmTcd = new ArrayList();

	/**
	 * Sets the operator to be used on the GW_HOST_PROFILE_ID column.
	 */
	public void setOpGwHostProfileId(FilterBeanOp op) {
		// Whatever operator is passed is stored as given, including null. Null then breaks
		// toString, as described there.
		this.opGwHostProfileId = op;
	}

	/**
	 * Gets the operator to be used on the GW_HOST_PROFILE_ID column.
	 * 
	 * @return FilterBeanOp Operator currently set for the GW_HOST_PROFILE_ID
	 *         column.
	 */
	public FilterBeanOp getOpGwHostProfileId() {
		return this.opGwHostProfileId;
	}

	/**
	 * Adds a new value to be used on the GW_HOST_PROFILE_ID column.
	 */
	public void addGwHostProfileId(Long in) {
		// null is accepted and stored as an element, because ArrayList allows null entries.
		this.colGwHostProfileId.add(in);

	}

	/**
	 * Adds new values to be used on the GW_HOST_PROFILE_ID column.
	 */
	public void addGwHostProfileId(Collection in) {
		// addAll appends every element of the given collection in its iteration order. Passing a
		// null collection throws NullPointerException, and an empty one leaves the list unchanged.
		this.colGwHostProfileId.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the GW_HOST_PROFILE_ID column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getGwHostProfileIdParams() {
		// The internal list itself is returned, not a copy. Whatever the caller adds or removes
		// through it changes this filter directly.
		return this.colGwHostProfileId;

	}

	/**
	 * Sets the operator to be used on the GW_HOST_DOC_FMT_ID column.
	 */
	public void setOpGwHostDocFmtId(FilterBeanOp op) {
		this.opGwHostDocFmtId = op;
	}

	/**
	 * Gets the operator to be used on the GW_HOST_DOC_FMT_ID column.
	 * 
	 * @return FilterBeanOp Operator currently set for the GW_HOST_DOC_FMT_ID
	 *         column.
	 */
	public FilterBeanOp getOpGwHostDocFmtId() {
		return this.opGwHostDocFmtId;
	}

	/**
	 * Adds a new value to be used on the GW_HOST_DOC_FMT_ID column.
	 */
	public void addGwHostDocFmtId(Long in) {
		this.colGwHostDocFmtId.add(in);

	}

	/**
	 * Adds new values to be used on the GW_HOST_DOC_FMT_ID column.
	 */
	public void addGwHostDocFmtId(Collection in) {
		this.colGwHostDocFmtId.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the GW_HOST_DOC_FMT_ID column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getGwHostDocFmtIdParams() {
		return this.colGwHostDocFmtId;

	}

	/**
	 * Sets the operator to be used on the GW_DOC_FMT_ID column.
	 */
	public void setOpGwDocFmtId(FilterBeanOp op) {
		this.opGwDocFmtId = op;
	}

	/**
	 * Gets the operator to be used on the GW_DOC_FMT_ID column.
	 * 
	 * @return FilterBeanOp Operator currently set for the GW_DOC_FMT_ID column.
	 */
	public FilterBeanOp getOpGwDocFmtId() {
		return this.opGwDocFmtId;
	}

	/**
	 * Adds a new value to be used on the GW_DOC_FMT_ID column.
	 */
	public void addGwDocFmtId(Long in) {
		this.colGwDocFmtId.add(in);

	}

	/**
	 * Adds new values to be used on the GW_DOC_FMT_ID column.
	 */
	public void addGwDocFmtId(Collection in) {
		this.colGwDocFmtId.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the GW_DOC_FMT_ID column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getGwDocFmtIdParams() {
		return this.colGwDocFmtId;

	}

	/**
	 * Sets the operator to be used on the GW_DOCUMENT_TYPE_ID column.
	 */
	public void setOpGwDocumentTypeId(FilterBeanOp op) {
		this.opGwDocumentTypeId = op;
	}

	/**
	 * Gets the operator to be used on the GW_DOCUMENT_TYPE_ID column.
	 * 
	 * @return FilterBeanOp Operator currently set for the GW_DOCUMENT_TYPE_ID
	 *         column.
	 */
	public FilterBeanOp getOpGwDocumentTypeId() {
		return this.opGwDocumentTypeId;
	}

	/**
	 * Adds a new value to be used on the GW_DOCUMENT_TYPE_ID column.
	 */
	public void addGwDocumentTypeId(Long in) {
		this.colGwDocumentTypeId.add(in);

	}

	/**
	 * Adds new values to be used on the GW_DOCUMENT_TYPE_ID column.
	 */
	public void addGwDocumentTypeId(Collection in) {
		this.colGwDocumentTypeId.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the GW_DOCUMENT_TYPE_ID column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getGwDocumentTypeIdParams() {
		return this.colGwDocumentTypeId;

	}

	/**
	 * Sets the operator to be used on the GW_FILE_FMT_ID column.
	 */
	public void setOpGwFileFmtId(FilterBeanOp op) {
		this.opGwFileFmtId = op;
	}

	/**
	 * Gets the operator to be used on the GW_FILE_FMT_ID column.
	 * 
	 * @return FilterBeanOp Operator currently set for the GW_FILE_FMT_ID
	 *         column.
	 */
	public FilterBeanOp getOpGwFileFmtId() {
		return this.opGwFileFmtId;
	}

	/**
	 * Adds a new value to be used on the GW_FILE_FMT_ID column.
	 */
	public void addGwFileFmtId(Long in) {
		this.colGwFileFmtId.add(in);

	}

	/**
	 * Adds new values to be used on the GW_FILE_FMT_ID column.
	 */
	public void addGwFileFmtId(Collection in) {
		this.colGwFileFmtId.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the GW_FILE_FMT_ID column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getGwFileFmtIdParams() {
		return this.colGwFileFmtId;

	}

	/**
	 * Sets the operator to be used on the EZ_BUYER_ID column.
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId = op;
	}

	/**
	 * Gets the operator to be used on the EZ_BUYER_ID column.
	 * 
	 * @return FilterBeanOp Operator currently set for the EZ_BUYER_ID column.
	 */
	public FilterBeanOp getOpEzBuyerId() {
		return this.opEzBuyerId;
	}

	/**
	 * Adds a new value to be used on the EZ_BUYER_ID column.
	 */
	public void addEzBuyerId(Long in) {
		this.colEzBuyerId.add(in);

	}

	/**
	 * Adds new values to be used on the EZ_BUYER_ID column.
	 */
	public void addEzBuyerId(Collection in) {
		this.colEzBuyerId.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the EZ_BUYER_ID column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getEzBuyerIdParams() {
		return this.colEzBuyerId;

	}

	/**
	 * Sets the operator to be used on the EZ_SUPPLIER_ID column.
	 */
	public void setOpEzSupplierId(FilterBeanOp op) {
		this.opEzSupplierId = op;
	}

	/**
	 * Gets the operator to be used on the EZ_SUPPLIER_ID column.
	 * 
	 * @return FilterBeanOp Operator currently set for the EZ_SUPPLIER_ID
	 *         column.
	 */
	public FilterBeanOp getOpEzSupplierId() {
		return this.opEzSupplierId;
	}

	/**
	 * Adds a new value to be used on the EZ_SUPPLIER_ID column.
	 */
	public void addEzSupplierId(Long in) {
		this.colEzSupplierId.add(in);

	}

	/**
	 * Adds new values to be used on the EZ_SUPPLIER_ID column.
	 */
	public void addEzSupplierId(Collection in) {
		this.colEzSupplierId.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the EZ_SUPPLIER_ID column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getEzSupplierIdParams() {
		return this.colEzSupplierId;

	}

	/**
	 * Sets the operator to be used on the USER_ID_TX column.
	 */
	public void setOpUserIdTx(FilterBeanOp op) {
		this.opUserIdTx = op;
	}

	/**
	 * Gets the operator to be used on the USER_ID_TX column.
	 * 
	 * @return FilterBeanOp Operator currently set for the USER_ID_TX column.
	 */
	public FilterBeanOp getOpUserIdTx() {
		return this.opUserIdTx;
	}

	/**
	 * Adds a new value to be used on the USER_ID_TX column.
	 */
	public void addUserIdTx(String in) {
		// Strings are stored unchanged. No trimming or case folding is applied before they reach
		// the parameter list.
		this.colUserIdTx.add(in);

	}

	/**
	 * Adds new values to be used on the USER_ID_TX column.
	 */
	public void addUserIdTx(Collection in) {
		this.colUserIdTx.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the USER_ID_TX column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getUserIdTxParams() {
		return this.colUserIdTx;

	}

	/**
	 * Sets the operator to be used on the PASSWORD_TX column.
	 */
	public void setOpPasswordTx(FilterBeanOp op) {
		this.opPasswordTx = op;
	}

	/**
	 * Gets the operator to be used on the PASSWORD_TX column.
	 * 
	 * @return FilterBeanOp Operator currently set for the PASSWORD_TX column.
	 */
	public FilterBeanOp getOpPasswordTx() {
		return this.opPasswordTx;
	}

	/**
	 * Adds a new value to be used on the PASSWORD_TX column.
	 */
	public void addPasswordTx(String in) {
		// The raw password string is stored in the parameter list. Only toString masks the
		// single-valued field, and this list is returned unmasked by getPasswordTxParams.
		this.colPasswordTx.add(in);

	}

	/**
	 * Adds new values to be used on the PASSWORD_TX column.
	 */
	public void addPasswordTx(Collection in) {
		this.colPasswordTx.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the PASSWORD_TX column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getPasswordTxParams() {
		// The live list is returned, holding the unmasked values.
		return this.colPasswordTx;

	}

	/**
	 * Sets the operator to be used on the OP_SYS_CD column.
	 */
	public void setOpOpSysCd(FilterBeanOp op) {
		this.opOpSysCd = op;
	}

	/**
	 * Gets the operator to be used on the OP_SYS_CD column.
	 * 
	 * @return FilterBeanOp Operator currently set for the OP_SYS_CD column.
	 */
	public FilterBeanOp getOpOpSysCd() {
		return this.opOpSysCd;
	}

	/**
	 * Adds a new value to be used on the OP_SYS_CD column.
	 */
	public void addOpSysCd(String in) {
		this.colOpSysCd.add(in);

	}

	/**
	 * Adds new values to be used on the OP_SYS_CD column.
	 */
	public void addOpSysCd(Collection in) {
		this.colOpSysCd.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the OP_SYS_CD column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getOpSysCdParams() {
		return this.colOpSysCd;

	}

	/**
	 * Sets the operator to be used on the HOST_NM column.
	 */
	public void setOpHostNm(FilterBeanOp op) {
		this.opHostNm = op;
	}

	/**
	 * Gets the operator to be used on the HOST_NM column.
	 * 
	 * @return FilterBeanOp Operator currently set for the HOST_NM column.
	 */
	public FilterBeanOp getOpHostNm() {
		return this.opHostNm;
	}

	/**
	 * Adds a new value to be used on the HOST_NM column.
	 */
	public void addHostNm(String in) {
		this.colHostNm.add(in);

	}

	/**
	 * Adds new values to be used on the HOST_NM column.
	 */
	public void addHostNm(Collection in) {
		this.colHostNm.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the HOST_NM column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getHostNmParams() {
		return this.colHostNm;

	}

	/**
	 * Sets the operator to be used on the IP_ADDRESS_TX column.
	 */
	public void setOpIpAddressTx(FilterBeanOp op) {
		this.opIpAddressTx = op;
	}

	/**
	 * Gets the operator to be used on the IP_ADDRESS_TX column.
	 * 
	 * @return FilterBeanOp Operator currently set for the IP_ADDRESS_TX column.
	 */
	public FilterBeanOp getOpIpAddressTx() {
		return this.opIpAddressTx;
	}

	/**
	 * Adds a new value to be used on the IP_ADDRESS_TX column.
	 */
	public void addIpAddressTx(String in) {
		this.colIpAddressTx.add(in);

	}

	/**
	 * Adds new values to be used on the IP_ADDRESS_TX column.
	 */
	public void addIpAddressTx(Collection in) {
		this.colIpAddressTx.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the IP_ADDRESS_TX column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getIpAddressTxParams() {
		return this.colIpAddressTx;

	}

	/**
	 * Sets the operator to be used on the PORT_NO column.
	 */
	public void setOpPortNo(FilterBeanOp op) {
		this.opPortNo = op;
	}

	/**
	 * Gets the operator to be used on the PORT_NO column.
	 * 
	 * @return FilterBeanOp Operator currently set for the PORT_NO column.
	 */
	public FilterBeanOp getOpPortNo() {
		return this.opPortNo;
	}

	/**
	 * Adds a new value to be used on the PORT_NO column.
	 */
	public void addPortNo(Long in) {
		// Port numbers are collected as Long objects. Nothing here checks their range.
		this.colPortNo.add(in);

	}

	/**
	 * Adds new values to be used on the PORT_NO column.
	 */
	public void addPortNo(Collection in) {
		this.colPortNo.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the PORT_NO column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getPortNoParams() {
		return this.colPortNo;

	}

	/**
	 * Sets the operator to be used on the GW_HOST_PROTOCOL_ID column.
	 */
	public void setOpGwHostProtocolId(FilterBeanOp op) {
		this.opGwHostProtocolId = op;
	}

	/**
	 * Gets the operator to be used on the GW_HOST_PROTOCOL_ID column.
	 * 
	 * @return FilterBeanOp Operator currently set for the GW_HOST_PROTOCOL_ID
	 *         column.
	 */
	public FilterBeanOp getOpGwHostProtocolId() {
		return this.opGwHostProtocolId;
	}

	/**
	 * Adds a new value to be used on the GW_HOST_PROTOCOL_ID column.
	 */
	public void addGwHostProtocolId(Long in) {
		this.colGwHostProtocolId.add(in);

	}

	/**
	 * Adds new values to be used on the GW_HOST_PROTOCOL_ID column.
	 */
	public void addGwHostProtocolId(Collection in) {
		this.colGwHostProtocolId.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the GW_HOST_PROTOCOL_ID column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getGwHostProtocolIdParams() {
		return this.colGwHostProtocolId;

	}

	/**
	 * Sets the operator to be used on the PROTOCOL_TYPE column.
	 */
	public void setOpProtocolType(FilterBeanOp op) {
		this.opProtocolType = op;
	}

	/**
	 * Gets the operator to be used on the PROTOCOL_TYPE column.
	 * 
	 * @return FilterBeanOp Operator currently set for the PROTOCOL_TYPE column.
	 */
	public FilterBeanOp getOpProtocolType() {
		return this.opProtocolType;
	}

	/**
	 * Adds a new value to be used on the PROTOCOL_TYPE column.
	 */
	public void addProtocolType(String in) {
		this.colProtocolType.add(in);

	}

	/**
	 * Adds new values to be used on the PROTOCOL_TYPE column.
	 */
	public void addProtocolType(Collection in) {
		this.colProtocolType.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the PROTOCOL_TYPE column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getProtocolTypeParams() {
		return this.colProtocolType;

	}

	/**
	 * Sets the operator to be used on the TRANSFER_MODE_CD column.
	 */
	public void setOpTransferModeCd(FilterBeanOp op) {
		this.opTransferModeCd = op;
	}

	/**
	 * Gets the operator to be used on the TRANSFER_MODE_CD column.
	 * 
	 * @return FilterBeanOp Operator currently set for the TRANSFER_MODE_CD
	 *         column.
	 */
	public FilterBeanOp getOpTransferModeCd() {
		return this.opTransferModeCd;
	}

	/**
	 * Adds a new value to be used on the TRANSFER_MODE_CD column.
	 */
	public void addTransferModeCd(String in) {
		this.colTransferModeCd.add(in);

	}

	/**
	 * Adds new values to be used on the TRANSFER_MODE_CD column.
	 */
	public void addTransferModeCd(Collection in) {
		this.colTransferModeCd.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the TRANSFER_MODE_CD column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getTransferModeCdParams() {
		return this.colTransferModeCd;

	}

	/**
	 * Sets the operator to be used on the SEND_REC_CD column.
	 */
	public void setOpSendRecCd(FilterBeanOp op) {
		this.opSendRecCd = op;
	}

	/**
	 * Gets the operator to be used on the SEND_REC_CD column.
	 * 
	 * @return FilterBeanOp Operator currently set for the SEND_REC_CD column.
	 */
	public FilterBeanOp getOpSendRecCd() {
		return this.opSendRecCd;
	}

	/**
	 * Adds a new value to be used on the SEND_REC_CD column.
	 */
	public void addSendRecCd(String in) {
		this.colSendRecCd.add(in);

	}

	/**
	 * Adds new values to be used on the SEND_REC_CD column.
	 */
	public void addSendRecCd(Collection in) {
		this.colSendRecCd.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the SEND_REC_CD column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getSendRecCdParams() {
		return this.colSendRecCd;

	}

	/**
	 * Sets the operator to be used on the AUTO_EXPORT_YN column.
	 */
	public void setOpAutoExportYn(FilterBeanOp op) {
		this.opAutoExportYn = op;
	}

	/**
	 * Gets the operator to be used on the AUTO_EXPORT_YN column.
	 * 
	 * @return FilterBeanOp Operator currently set for the AUTO_EXPORT_YN
	 *         column.
	 */
	public FilterBeanOp getOpAutoExportYn() {
		return this.opAutoExportYn;
	}

	/**
	 * Adds a new value to be used on the AUTO_EXPORT_YN column.
	 */
	public void addAutoExportYn(Boolean in) {
		// The YN columns collect Boolean objects rather than characters, so callers pass
		// Boolean.TRUE or Boolean.FALSE.
		this.colAutoExportYn.add(in);

	}

	/**
	 * Adds new values to be used on the AUTO_EXPORT_YN column.
	 */
	public void addAutoExportYn(Collection in) {
		// Elements are not checked against Boolean, so a mixed collection is stored as given.
		this.colAutoExportYn.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the AUTO_EXPORT_YN column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getAutoExportYnParams() {
		return this.colAutoExportYn;

	}

	/**
	 * Sets the operator to be used on the DOCUMENT_TYPE_NM_TCD column.
	 */
	public void setOpDocumentTypeNmTcd(FilterBeanOp op) {
		this.opDocumentTypeNmTcd = op;
	}

	/**
	 * Gets the operator to be used on the DOCUMENT_TYPE_NM_TCD column.
	 * 
	 * @return FilterBeanOp Operator currently set for the
	 *         DOCUMENT_TYPE_NM_TCD column.
	 */
	public FilterBeanOp getOpDocumentTypeNmTcd() {
		return this.opDocumentTypeNmTcd;
	}

	/**
	 * Adds a new value to be used on the DOCUMENT_TYPE_NM_TCD column.
	 */
	public void addDocumentTypeNmTcd(Long in) {
		// The element type here is Long, unlike the String used for DOCUMENT_TYPE_SN.
		this.colDocumentTypeNmTcd.add(in);

	}

	/**
	 * Adds new values to be used on the DOCUMENT_TYPE_NM_TCD column.
	 */
	public void addDocumentTypeNmTcd(Collection in) {
		this.colDocumentTypeNmTcd.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the DOCUMENT_TYPE_NM_TCD column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getDocumentTypeNmTcdParams() {
		return this.colDocumentTypeNmTcd;

	}

	/**
	 * Sets the operator to be used on the DOCUMENT_TYPE_SN column.
	 */
	public void setOpDocumentTypeSn(FilterBeanOp op) {
		this.opDocumentTypeSn = op;
	}

	/**
	 * Gets the operator to be used on the DOCUMENT_TYPE_SN column.
	 * 
	 * @return FilterBeanOp Operator currently set for the DOCUMENT_TYPE_SN
	 *         column.
	 */
	public FilterBeanOp getOpDocumentTypeSn() {
		return this.opDocumentTypeSn;
	}

	/**
	 * Adds a new value to be used on the DOCUMENT_TYPE_SN column.
	 */
	public void addDocumentTypeSn(String in) {
		// The element type here is String, unlike the Long used for DOCUMENT_TYPE_NM_TCD.
		this.colDocumentTypeSn.add(in);

	}

	/**
	 * Adds new values to be used on the DOCUMENT_TYPE_SN column.
	 */
	public void addDocumentTypeSn(Collection in) {
		this.colDocumentTypeSn.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the DOCUMENT_TYPE_SN column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getDocumentTypeSnParams() {
		return this.colDocumentTypeSn;

	}

	/**
	 * Sets the operator to be used on the REGENERATABLE_YN column.
	 */
	public void setOpRegeneratableYn(FilterBeanOp op) {
		this.opRegeneratableYn = op;
	}

	/**
	 * Gets the operator to be used on the REGENERATABLE_YN column.
	 * 
	 * @return FilterBeanOp Operator currently set for the REGENERATABLE_YN
	 *         column.
	 */
	public FilterBeanOp getOpRegeneratableYn() {
		return this.opRegeneratableYn;
	}

	/**
	 * Adds a new value to be used on the REGENERATABLE_YN column.
	 */
	public void addRegeneratableYn(Boolean in) {
		this.colRegeneratableYn.add(in);

	}

	/**
	 * Adds new values to be used on the REGENERATABLE_YN column.
	 */
	public void addRegeneratableYn(Collection in) {
		this.colRegeneratableYn.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the REGENERATABLE_YN column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getRegeneratableYnParams() {
		return this.colRegeneratableYn;

	}

	/**
	 * Sets the operator to be used on the IMPORTABLE_YN column.
	 */
	public void setOpImportableYn(FilterBeanOp op) {
		this.opImportableYn = op;
	}

	/**
	 * Gets the operator to be used on the IMPORTABLE_YN column.
	 * 
	 * @return FilterBeanOp Operator currently set for the IMPORTABLE_YN column.
	 */
	public FilterBeanOp getOpImportableYn() {
		return this.opImportableYn;
	}

	/**
	 * Adds a new value to be used on the IMPORTABLE_YN column.
	 */
	public void addImportableYn(Boolean in) {
		this.colImportableYn.add(in);

	}

	/**
	 * Adds new values to be used on the IMPORTABLE_YN column.
	 */
	public void addImportableYn(Collection in) {
		this.colImportableYn.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the IMPORTABLE_YN column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getImportableYnParams() {
		return this.colImportableYn;

	}

	/**
	 * Sets the operator to be used on the BUYER_EXPORTABLE_YN column.
	 */
	public void setOpBuyerExportableYn(FilterBeanOp op) {
		this.opBuyerExportableYn = op;
	}

	/**
	 * Gets the operator to be used on the BUYER_EXPORTABLE_YN column.
	 * 
	 * @return FilterBeanOp Operator currently set for the BUYER_EXPORTABLE_YN
	 *         column.
	 */
	public FilterBeanOp getOpBuyerExportableYn() {
		return this.opBuyerExportableYn;
	}

	/**
	 * Adds a new value to be used on the BUYER_EXPORTABLE_YN column.
	 */
	public void addBuyerExportableYn(Boolean in) {
		this.colBuyerExportableYn.add(in);

	}

	/**
	 * Adds new values to be used on the BUYER_EXPORTABLE_YN column.
	 */
	public void addBuyerExportableYn(Collection in) {
		this.colBuyerExportableYn.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the BUYER_EXPORTABLE_YN column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getBuyerExportableYnParams() {
		return this.colBuyerExportableYn;

	}

	/**
	 * Sets the operator to be used on the SELLER_EXPORTABLE_YN column.
	 */
	public void setOpSellerExportableYn(FilterBeanOp op) {
		this.opSellerExportableYn = op;
	}

	/**
	 * Gets the operator to be used on the SELLER_EXPORTABLE_YN column.
	 * 
	 * @return FilterBeanOp Operator currently set for the SELLER_EXPORTABLE_YN
	 *         column.
	 */
	public FilterBeanOp getOpSellerExportableYn() {
		return this.opSellerExportableYn;
	}

	/**
	 * Adds a new value to be used on the SELLER_EXPORTABLE_YN column.
	 */
	public void addSellerExportableYn(Boolean in) {
		this.colSellerExportableYn.add(in);

	}

	/**
	 * Adds new values to be used on the SELLER_EXPORTABLE_YN column.
	 */
	public void addSellerExportableYn(Collection in) {
		this.colSellerExportableYn.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the SELLER_EXPORTABLE_YN column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getSellerExportableYnParams() {
		return this.colSellerExportableYn;

	}

	/**
	 * Sets the operator to be used on the MAPPABLE_YN column.
	 */
	public void setOpMappableYn(FilterBeanOp op) {
		this.opMappableYn = op;
	}

	/**
	 * Gets the operator to be used on the MAPPABLE_YN column.
	 * 
	 * @return FilterBeanOp Operator currently set for the MAPPABLE_YN column.
	 */
	public FilterBeanOp getOpMappableYn() {
		return this.opMappableYn;
	}

	/**
	 * Adds a new value to be used on the MAPPABLE_YN column.
	 */
	public void addMappableYn(Boolean in) {
		this.colMappableYn.add(in);

	}

	/**
	 * Adds new values to be used on the MAPPABLE_YN column.
	 */
	public void addMappableYn(Collection in) {
		this.colMappableYn.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the MAPPABLE_YN column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getMappableYnParams() {
		return this.colMappableYn;

	}

	/**
	 * Sets the operator to be used on the DISPLAYABLE_YN column.
	 */
	public void setOpDisplayableYn(FilterBeanOp op) {
		this.opDisplayableYn = op;
	}

	/**
	 * Gets the operator to be used on the DISPLAYABLE_YN column.
	 * 
	 * @return FilterBeanOp Operator currently set for the DISPLAYABLE_YN
	 *         column.
	 */
	public FilterBeanOp getOpDisplayableYn() {
		return this.opDisplayableYn;
	}

	/**
	 * Adds a new value to be used on the DISPLAYABLE_YN column.
	 */
	public void addDisplayableYn(Boolean in) {
		this.colDisplayableYn.add(in);

	}

	/**
	 * Adds new values to be used on the DISPLAYABLE_YN column.
	 */
	public void addDisplayableYn(Collection in) {
		this.colDisplayableYn.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the DISPLAYABLE_YN column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getDisplayableYnParams() {
		return this.colDisplayableYn;

	}

	/**
	 * Sets the operator to be used on the SCHEDULABLE_YN column.
	 */
	public void setOpSchedulableYn(FilterBeanOp op) {
		this.opSchedulableYn = op;
	}

	/**
	 * Gets the operator to be used on the SCHEDULABLE_YN column.
	 * 
	 * @return FilterBeanOp Operator currently set for the SCHEDULABLE_YN
	 *         column.
	 */
	public FilterBeanOp getOpSchedulableYn() {
		return this.opSchedulableYn;
	}

	/**
	 * Adds a new value to be used on the SCHEDULABLE_YN column.
	 */
	public void addSchedulableYn(Boolean in) {
		this.colSchedulableYn.add(in);

	}

	/**
	 * Adds new values to be used on the SCHEDULABLE_YN column.
	 */
	public void addSchedulableYn(Collection in) {
		this.colSchedulableYn.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the SCHEDULABLE_YN column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getSchedulableYnParams() {
		return this.colSchedulableYn;

	}

	/**
	 * Sets the operator to be used on the FILE_FORMAT_CD column.
	 */
	public void setOpFileFormatCd(FilterBeanOp op) {
		this.opFileFormatCd = op;
	}

	/**
	 * Gets the operator to be used on the FILE_FORMAT_CD column.
	 * 
	 * @return FilterBeanOp Operator currently set for the FILE_FORMAT_CD
	 *         column.
	 */
	public FilterBeanOp getOpFileFormatCd() {
		return this.opFileFormatCd;
	}

	/**
	 * Adds a new value to be used on the FILE_FORMAT_CD column.
	 */
	public void addFileFormatCd(String in) {
		// The element type here is String.
		this.colFileFormatCd.add(in);

	}

	/**
	 * Adds new values to be used on the FILE_FORMAT_CD column.
	 */
	public void addFileFormatCd(Collection in) {
		this.colFileFormatCd.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the FILE_FORMAT_CD column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getFileFormatCdParams() {
		return this.colFileFormatCd;

	}

	/**
	 * Sets the operator to be used on the FILE_FORMAT_NM_TCD column.
	 */
	public void setOpFileFormatNmTcd(FilterBeanOp op) {
		this.opFileFormatNmTcd = op;
	}

	/**
	 * Gets the operator to be used on the FILE_FORMAT_NM_TCD column.
	 * 
	 * @return FilterBeanOp Operator currently set for the FILE_FORMAT_NM_TCD
	 *         column.
	 */
	public FilterBeanOp getOpFileFormatNmTcd() {
		return this.opFileFormatNmTcd;
	}

	/**
	 * Adds a new value to be used on the FILE_FORMAT_NM_TCD column.
	 */
	public void addFileFormatNmTcd(Long in) {
		// The element type here is Long, while FILE_FORMAT_CD uses String.
		this.colFileFormatNmTcd.add(in);

	}

	/**
	 * Adds new values to be used on the FILE_FORMAT_NM_TCD column.
	 */
	public void addFileFormatNmTcd(Collection in) {
		this.colFileFormatNmTcd.addAll(in);

	}

	/**
	 * Gets the list of values to be used on the FILE_FORMAT_NM_TCD column.
	 * 
	 * @return Collection List of parameters used in the WHERE clause.
	 */
	public Collection getFileFormatNmTcdParams() {
		return this.colFileFormatNmTcd;

	}

	/**
	 * Resets the Operators used on each column to 'equals' and clears the
	 * values added for each column.
	 */
	public void resetOps() {
		// Each operator is reset before its collection is cleared. Both steps are independent, so
		// their order within a pair does not matter.
		this.opGwHostProfileId = FilterBeanOp.IS_EQUAL;
		// clear() empties the same collection instance, so any reference previously obtained from
		// getGwHostProfileIdParams sees the emptied list as well.
		colGwHostProfileId.clear();

		this.opGwHostDocFmtId = FilterBeanOp.IS_EQUAL;
		colGwHostDocFmtId.clear();

		this.opGwDocFmtId = FilterBeanOp.IS_EQUAL;
		colGwDocFmtId.clear();

		this.opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();

		this.opGwFileFmtId = FilterBeanOp.IS_EQUAL;
		colGwFileFmtId.clear();

		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();

		this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();

		this.opUserIdTx = FilterBeanOp.IS_EQUAL;
		colUserIdTx.clear();

		this.opPasswordTx = FilterBeanOp.IS_EQUAL;
		colPasswordTx.clear();

		this.opOpSysCd = FilterBeanOp.IS_EQUAL;
		colOpSysCd.clear();

		this.opHostNm = FilterBeanOp.IS_EQUAL;
		colHostNm.clear();

		this.opIpAddressTx = FilterBeanOp.IS_EQUAL;
		colIpAddressTx.clear();

		this.opPortNo = FilterBeanOp.IS_EQUAL;
		colPortNo.clear();

		this.opGwHostProtocolId = FilterBeanOp.IS_EQUAL;
		colGwHostProtocolId.clear();

		this.opProtocolType = FilterBeanOp.IS_EQUAL;
		colProtocolType.clear();

		this.opTransferModeCd = FilterBeanOp.IS_EQUAL;
		colTransferModeCd.clear();

		this.opSendRecCd = FilterBeanOp.IS_EQUAL;
		colSendRecCd.clear();

		this.opAutoExportYn = FilterBeanOp.IS_EQUAL;
		colAutoExportYn.clear();

		this.opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
		colDocumentTypeNmTcd.clear();

		this.opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
		colDocumentTypeSn.clear();

		this.opRegeneratableYn = FilterBeanOp.IS_EQUAL;
		colRegeneratableYn.clear();

		this.opImportableYn = FilterBeanOp.IS_EQUAL;
		colImportableYn.clear();

		this.opBuyerExportableYn = FilterBeanOp.IS_EQUAL;
		colBuyerExportableYn.clear();

		this.opSellerExportableYn = FilterBeanOp.IS_EQUAL;
		colSellerExportableYn.clear();

		this.opMappableYn = FilterBeanOp.IS_EQUAL;
		colMappableYn.clear();

		this.opDisplayableYn = FilterBeanOp.IS_EQUAL;
		colDisplayableYn.clear();

		this.opSchedulableYn = FilterBeanOp.IS_EQUAL;
		colSchedulableYn.clear();

		this.opFileFormatCd = FilterBeanOp.IS_EQUAL;
		colFileFormatCd.clear();

		this.opFileFormatNmTcd = FilterBeanOp.IS_EQUAL;
		colFileFormatNmTcd.clear();

	}

	/**
	 * Returns a small description containing all set attributes with the
	 * operator being used to build the query.
	 */
	public String toString() {
		// Entries are appended in declaration order, each ending in ", ", and a final '.' closes
		// the text. With only GwHostProfileId set to 5, the output is "GwHostProfileId=[5];op=[<op
		// name>], ." for example.
		StringBuffer sb = new StringBuffer("GwHpHostDocFmtView filter:");

		// Each block in toString prints the inherited single-valued field, not the values
		// collected by the add methods. A value supplied only through addGwHostProfileId therefore
		// never shows up here. The same holds for every column below.
		if (this.GwHostProfileId != null || this.opGwHostProfileId.equals(FilterBeanOp.IS_NULL)
				|| this.opGwHostProfileId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwHostProfileId=[");
			sb.append(this.getGwHostProfileId());
			sb.append("];op=[");
			sb.append(this.opGwHostProfileId.getOpName());
			sb.append("], ");
		}

		if (this.GwHostDocFmtId != null || this.opGwHostDocFmtId.equals(FilterBeanOp.IS_NULL)
				|| this.opGwHostDocFmtId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwHostDocFmtId=[");
			sb.append(this.getGwHostDocFmtId());
			sb.append("];op=[");
			sb.append(this.opGwHostDocFmtId.getOpName());
			sb.append("], ");
		}

		if (this.GwDocFmtId != null || this.opGwDocFmtId.equals(FilterBeanOp.IS_NULL)
				|| this.opGwDocFmtId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwDocFmtId=[");
			sb.append(this.getGwDocFmtId());
			sb.append("];op=[");
			sb.append(this.opGwDocFmtId.getOpName());
			sb.append("], ");
		}

		if (this.GwDocumentTypeId != null || this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)
				|| this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwDocumentTypeId=[");
			sb.append(this.getGwDocumentTypeId());
			sb.append("];op=[");
			sb.append(this.opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}

		if (this.GwFileFmtId != null || this.opGwFileFmtId.equals(FilterBeanOp.IS_NULL)
				|| this.opGwFileFmtId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwFileFmtId=[");
			sb.append(this.getGwFileFmtId());
			sb.append("];op=[");
			sb.append(this.opGwFileFmtId.getOpName());
			sb.append("], ");
		}

		if (this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if (this.EzSupplierId != null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL)
				|| this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}

		if (this.UserIdTx != null || this.opUserIdTx.equals(FilterBeanOp.IS_NULL)
				|| this.opUserIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UserIdTx=[");
			sb.append(this.getUserIdTx());
			sb.append("];op=[");
			sb.append(this.opUserIdTx.getOpName());
			sb.append("], ");
		}

		// The PASSWORD_TX block follows the same rule as the others, but it never prints the
		// stored text.
		if (this.PasswordTx != null || this.opPasswordTx.equals(FilterBeanOp.IS_NULL)
				|| this.opPasswordTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PasswordTx=[");
			// the password itself is masked
			sb.append(this.getPasswordTx() != null ? "****" : null);
			sb.append("];op=[");
			sb.append(this.opPasswordTx.getOpName());
			sb.append("], ");
		}

		if (this.OpSysCd != null || this.opOpSysCd.equals(FilterBeanOp.IS_NULL)
				|| this.opOpSysCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OpSysCd=[");
			sb.append(this.getOpSysCd());
			sb.append("];op=[");
			sb.append(this.opOpSysCd.getOpName());
			sb.append("], ");
		}

		if (this.HostNm != null || this.opHostNm.equals(FilterBeanOp.IS_NULL)
				|| this.opHostNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HostNm=[");
			sb.append(this.getHostNm());
			sb.append("];op=[");
			sb.append(this.opHostNm.getOpName());
			sb.append("], ");
		}

		if (this.IpAddressTx != null || this.opIpAddressTx.equals(FilterBeanOp.IS_NULL)
				|| this.opIpAddressTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("IpAddressTx=[");
			sb.append(this.getIpAddressTx());
			sb.append("];op=[");
			sb.append(this.opIpAddressTx.getOpName());
			sb.append("], ");
		}

		if (this.PortNo != null || this.opPortNo.equals(FilterBeanOp.IS_NULL)
				|| this.opPortNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PortNo=[");
			sb.append(this.getPortNo());
			sb.append("];op=[");
			sb.append(this.opPortNo.getOpName());
			sb.append("], ");
		}

		if (this.GwHostProtocolId != null || this.opGwHostProtocolId.equals(FilterBeanOp.IS_NULL)
				|| this.opGwHostProtocolId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwHostProtocolId=[");
			sb.append(this.getGwHostProtocolId());
			sb.append("];op=[");
			sb.append(this.opGwHostProtocolId.getOpName());
			sb.append("], ");
		}

		if (this.ProtocolType != null || this.opProtocolType.equals(FilterBeanOp.IS_NULL)
				|| this.opProtocolType.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ProtocolType=[");
			sb.append(this.getProtocolType());
			sb.append("];op=[");
			sb.append(this.opProtocolType.getOpName());
			sb.append("], ");
		}

		if (this.TransferModeCd != null || this.opTransferModeCd.equals(FilterBeanOp.IS_NULL)
				|| this.opTransferModeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TransferModeCd=[");
			sb.append(this.getTransferModeCd());
			sb.append("];op=[");
			sb.append(this.opTransferModeCd.getOpName());
			sb.append("], ");
		}

		if (this.SendRecCd != null || this.opSendRecCd.equals(FilterBeanOp.IS_NULL)
				|| this.opSendRecCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SendRecCd=[");
			sb.append(this.getSendRecCd());
			sb.append("];op=[");
			sb.append(this.opSendRecCd.getOpName());
			sb.append("], ");
		}

		if (this.AutoExportYn != null || this.opAutoExportYn.equals(FilterBeanOp.IS_NULL)
				|| this.opAutoExportYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AutoExportYn=[");
			sb.append(this.getAutoExportYn());
			sb.append("];op=[");
			sb.append(this.opAutoExportYn.getOpName());
			sb.append("], ");
		}

		if (this.DocumentTypeNmTcd != null || this.opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NULL)
				|| this.opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DocumentTypeNmTcd=[");
			sb.append(this.getDocumentTypeNmTcd());
			sb.append("];op=[");
			sb.append(this.opDocumentTypeNmTcd.getOpName());
			sb.append("], ");
		}

		if (this.DocumentTypeSn != null || this.opDocumentTypeSn.equals(FilterBeanOp.IS_NULL)
				|| this.opDocumentTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DocumentTypeSn=[");
			sb.append(this.getDocumentTypeSn());
			sb.append("];op=[");
			sb.append(this.opDocumentTypeSn.getOpName());
			sb.append("], ");
		}

		if (this.RegeneratableYn != null || this.opRegeneratableYn.equals(FilterBeanOp.IS_NULL)
				|| this.opRegeneratableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RegeneratableYn=[");
			sb.append(this.getRegeneratableYn());
			sb.append("];op=[");
			sb.append(this.opRegeneratableYn.getOpName());
			sb.append("], ");
		}

		if (this.ImportableYn != null || this.opImportableYn.equals(FilterBeanOp.IS_NULL)
				|| this.opImportableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ImportableYn=[");
			sb.append(this.getImportableYn());
			sb.append("];op=[");
			sb.append(this.opImportableYn.getOpName());
			sb.append("], ");
		}

		if (this.BuyerExportableYn != null || this.opBuyerExportableYn.equals(FilterBeanOp.IS_NULL)
				|| this.opBuyerExportableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerExportableYn=[");
			sb.append(this.getBuyerExportableYn());
			sb.append("];op=[");
			sb.append(this.opBuyerExportableYn.getOpName());
			sb.append("], ");
		}

		if (this.SellerExportableYn != null || this.opSellerExportableYn.equals(FilterBeanOp.IS_NULL)
				|| this.opSellerExportableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SellerExportableYn=[");
			sb.append(this.getSellerExportableYn());
			sb.append("];op=[");
			sb.append(this.opSellerExportableYn.getOpName());
			sb.append("], ");
		}

		if (this.MappableYn != null || this.opMappableYn.equals(FilterBeanOp.IS_NULL)
				|| this.opMappableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("MappableYn=[");
			sb.append(this.getMappableYn());
			sb.append("];op=[");
			sb.append(this.opMappableYn.getOpName());
			sb.append("], ");
		}

		if (this.DisplayableYn != null || this.opDisplayableYn.equals(FilterBeanOp.IS_NULL)
				|| this.opDisplayableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DisplayableYn=[");
			sb.append(this.getDisplayableYn());
			sb.append("];op=[");
			sb.append(this.opDisplayableYn.getOpName());
			sb.append("], ");
		}

		if (this.SchedulableYn != null || this.opSchedulableYn.equals(FilterBeanOp.IS_NULL)
				|| this.opSchedulableYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SchedulableYn=[");
			sb.append(this.getSchedulableYn());
			sb.append("];op=[");
			sb.append(this.opSchedulableYn.getOpName());
			sb.append("], ");
		}

		if (this.FileFormatCd != null || this.opFileFormatCd.equals(FilterBeanOp.IS_NULL)
				|| this.opFileFormatCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FileFormatCd=[");
			sb.append(this.getFileFormatCd());
			sb.append("];op=[");
			sb.append(this.opFileFormatCd.getOpName());
			sb.append("], ");
		}

		if (this.FileFormatNmTcd != null || this.opFileFormatNmTcd.equals(FilterBeanOp.IS_NULL)
				|| this.opFileFormatNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FileFormatNmTcd=[");
			sb.append(this.getFileFormatNmTcd());
			sb.append("];op=[");
			sb.append(this.opFileFormatNmTcd.getOpName());
			sb.append("], ");
		}

		// The trailing separator of the last entry is kept, so the text ends in ", ." whenever at
		// least one entry was printed. With no entries, it ends right after the colon of the
		// prefix.
		sb.append('.');

		// The buffer is converted once at the end. Nothing is cached, so each call rebuilds the
		// text from the current field values.
		return sb.toString();
	}

	/**
	 * Equality is delegated to the parent bean. Two filters with different operators or different
	 * collected values can therefore compare equal.
	 */
	public boolean equals(Object obj) {
		// Overriding without changes keeps the parent's contract explicit for this subclass.
		return super.equals(obj);
	}

	/**
	 * This is kept consistent with equals by also delegating. Operators and collections take no
	 * part in the hash.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
