/*
 * Holds one row of PF_TREND_ANALYSIS_VIEW as nullable wrapper fields and renders it as an XML
 * fragment. A row is filled through one of the two argument constructors, or through the
 * no-argument constructor and then the setters. The toXml overloads all funnel into the
 * five-argument version, which wraps one data tag per column in start and end tags built by
 * BeanUtility. toString returns that XML, and equals and hashCode work by reflection over the
 * field values, so two beans holding the same row compare equal.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

/**
 * Implementing Exportable lets export code treat this bean like the other beans that offer toXml,
 * and Serializable lets instances be written out whole, including every field declared below.
 */
public class PfTrendAnalysisViewBean implements Exportable, Serializable {
//-----------------Table Store Name Constant----------------
public static final String tableName = "PF_TREND_ANALYSIS_VIEW";
//---------------------------------------------------------

	//---------------MEMBER VARIABLE DECLARATIONS-----------------

		protected Long PfAuthorizationId = null;
		/**
		 * Every column field starts as null, and null stands for a column with no value. Wrapper
		 * types are used instead of primitives so that a missing value can be told apart from zero
		 * or false.
		 */
		protected Long PfReasonId = null;
		protected Long PfCarrierId = null;
		protected Long RlDemandId = null;
		protected Long ScShipperHdrId = null;
		protected Long EzNoteId = null;
		/**
		 * These four audit fields, the create and update user and timestamp, are set only by the
		 * longer constructor or by their setters. The shorter constructor leaves them null.
		 */
		protected Long CreateUserId = null;
		/**
		 * Timestamps use the project's EzDate type. In toXml they are the only columns passed to
		 * BeanUtility together with the user.
		 */
		protected com.zalvoto.supplyWeb.util.EzDate CreateTs = null;
		protected Long UpdateUserId = null;
		protected com.zalvoto.supplyWeb.util.EzDate UpdateTs = null;
		protected String AetcIdTx = null;
		protected com.zalvoto.supplyWeb.util.EzDate RequiredTs = null;
		protected com.zalvoto.supplyWeb.util.EzDate PublishTs = null;
		protected Double EstimatedCostNo = null;
		protected String ResponsibilityCd = null;
		protected String AuthorizedByTx = null;
		/**
		 * A Boolean has three states here: true, false, or null when the column is empty. Callers
		 * that unbox it must handle null first.
		 */
		protected Boolean UseExistingReqYn = null;
		protected Double RequiredQty = null;
		protected String StatusCd = null;
		protected Double ActualCostNo = null;
		protected String PullSignalTx = null;
		protected String DockTx = null;
		protected Long EzFacilityId = null;
		protected Long EzBuyerSupplierId = null;
		protected Long EzShipToId = null;
		protected String ExFacilityIdTx = null;
		protected String FacilityNm = null;
		protected String ExShipToIdTx = null;
		protected String ShipToNm = null;
		protected Long EzBuyerId = null;
		protected String BuyerSupplierNm = null;
		protected String ExSupplierIdTx = null;
		protected String ReasonSn = null;
		protected String ReasonNm = null;
		protected Long PtBuyerPartMstrId = null;
		protected String BarCodePartNoTx = null;
		protected String BuyerPartNoTx = null;
		protected String CarrierNm = null;
		protected String LoginIdTx = null;
		protected String UserNm = null;
		protected Long InCurrencyId = null;
		protected String CurrencySn = null;
	//---------------MEMBER VARIABLE DECLARATIONS-----------------

	public PfTrendAnalysisViewBean () {}

	/**
	 * This constructor takes every column except the four audit fields, which stay null. Many
	 * parameters share a type (Long, String, Double), so passing two of them in swapped order
	 * still compiles but puts the values into the wrong fields. Match the order given here
	 * exactly.
	 */
	public PfTrendAnalysisViewBean(
				Long PfAuthorizationId ,
				Long PfReasonId ,
				Long PfCarrierId ,
				Long RlDemandId ,
				Long ScShipperHdrId ,
				Long EzNoteId ,
				String AetcIdTx ,
				com.zalvoto.supplyWeb.util.EzDate RequiredTs ,
				com.zalvoto.supplyWeb.util.EzDate PublishTs ,
				Double EstimatedCostNo ,
				String ResponsibilityCd ,
				String AuthorizedByTx ,
				Boolean UseExistingReqYn ,
				Double RequiredQty ,
				String StatusCd ,
				Double ActualCostNo ,
				String PullSignalTx ,
				String DockTx ,
				Long EzFacilityId ,
				Long EzBuyerSupplierId ,
				Long EzShipToId ,
				String ExFacilityIdTx ,
				String FacilityNm ,
				String ExShipToIdTx ,
				String ShipToNm ,
				Long EzBuyerId ,
				String BuyerSupplierNm ,
				String ExSupplierIdTx ,
				String ReasonSn ,
				String ReasonNm ,
				Long PtBuyerPartMstrId ,
				String BarCodePartNoTx ,
				String BuyerPartNoTx ,
				String CarrierNm ,
				String LoginIdTx ,
				String UserNm ,
				Long InCurrencyId ,
				String CurrencySn ) {

				// Each argument is stored as given, with no check or conversion. Null arguments
				// leave the field null, and the EzDate arguments are kept as the same objects, not
				// copied here.
				this.PfAuthorizationId = PfAuthorizationId;
				this.PfReasonId = PfReasonId;
				this.PfCarrierId = PfCarrierId;
				this.RlDemandId = RlDemandId;
				this.ScShipperHdrId = ScShipperHdrId;
				this.EzNoteId = EzNoteId;
				this.AetcIdTx = AetcIdTx;
				this.RequiredTs = RequiredTs;
				this.PublishTs = PublishTs;
				this.EstimatedCostNo = EstimatedCostNo;
				this.ResponsibilityCd = ResponsibilityCd;
				this.AuthorizedByTx = AuthorizedByTx;
				this.UseExistingReqYn = UseExistingReqYn;
				this.RequiredQty = RequiredQty;
				this.StatusCd = StatusCd;
				this.ActualCostNo = ActualCostNo;
				this.PullSignalTx = PullSignalTx;
				this.DockTx = DockTx;
				this.EzFacilityId = EzFacilityId;
				this.EzBuyerSupplierId = EzBuyerSupplierId;
				this.EzShipToId = EzShipToId;
				this.ExFacilityIdTx = ExFacilityIdTx;
				this.FacilityNm = FacilityNm;
				this.ExShipToIdTx = ExShipToIdTx;
				this.ShipToNm = ShipToNm;
				this.EzBuyerId = EzBuyerId;
				this.BuyerSupplierNm = BuyerSupplierNm;
				this.ExSupplierIdTx = ExSupplierIdTx;
				this.ReasonSn = ReasonSn;
				this.ReasonNm = ReasonNm;
				this.PtBuyerPartMstrId = PtBuyerPartMstrId;
				this.BarCodePartNoTx = BarCodePartNoTx;
				this.BuyerPartNoTx = BuyerPartNoTx;
				this.CarrierNm = CarrierNm;
				this.LoginIdTx = LoginIdTx;
				this.UserNm = UserNm;
				this.InCurrencyId = InCurrencyId;
				this.CurrencySn = CurrencySn;
			}

	/**
	 * This full constructor matches the field order, with CreateUserId, CreateTs, UpdateUserId and
	 * UpdateTs inserted between EzNoteId and AetcIdTx. A caller moving from the shorter
	 * constructor must insert these four arguments at that position, not at the end.
	 */
	public PfTrendAnalysisViewBean(
				Long PfAuthorizationId,
				Long PfReasonId ,
				Long PfCarrierId ,
				Long RlDemandId ,
				Long ScShipperHdrId ,
				Long EzNoteId ,
				Long CreateUserId ,
				com.zalvoto.supplyWeb.util.EzDate CreateTs ,
				Long UpdateUserId ,
				com.zalvoto.supplyWeb.util.EzDate UpdateTs ,
				String AetcIdTx ,
				com.zalvoto.supplyWeb.util.EzDate RequiredTs ,
				com.zalvoto.supplyWeb.util.EzDate PublishTs ,
				Double EstimatedCostNo ,
				String ResponsibilityCd ,
				String AuthorizedByTx ,
				Boolean UseExistingReqYn ,
				Double RequiredQty ,
				String StatusCd ,
				Double ActualCostNo ,
				String PullSignalTx ,
				String DockTx ,
				Long EzFacilityId ,
				Long EzBuyerSupplierId ,
				Long EzShipToId ,
				String ExFacilityIdTx ,
				String FacilityNm ,
				String ExShipToIdTx ,
				String ShipToNm ,
				Long EzBuyerId ,
				String BuyerSupplierNm ,
				String ExSupplierIdTx ,
				String ReasonSn ,
				String ReasonNm ,
				Long PtBuyerPartMstrId ,
				String BarCodePartNoTx ,
				String BuyerPartNoTx ,
				String CarrierNm ,
				String LoginIdTx ,
				String UserNm ,
				Long InCurrencyId ,
				String CurrencySn ) {

				this.PfAuthorizationId = PfAuthorizationId;
				this.PfReasonId = PfReasonId;
				this.PfCarrierId = PfCarrierId;
				this.RlDemandId = RlDemandId;
				this.ScShipperHdrId = ScShipperHdrId;
				this.EzNoteId = EzNoteId;
				// The audit values are filled only on this path. With the shorter constructor they
				// remain null and toXml writes null data tags for them.
				this.CreateUserId = CreateUserId;
				this.CreateTs = CreateTs;
				this.UpdateUserId = UpdateUserId;
				this.UpdateTs = UpdateTs;
				this.AetcIdTx = AetcIdTx;
				this.RequiredTs = RequiredTs;
				this.PublishTs = PublishTs;
				this.EstimatedCostNo = EstimatedCostNo;
				this.ResponsibilityCd = ResponsibilityCd;
				this.AuthorizedByTx = AuthorizedByTx;
				this.UseExistingReqYn = UseExistingReqYn;
				this.RequiredQty = RequiredQty;
				this.StatusCd = StatusCd;
				this.ActualCostNo = ActualCostNo;
				this.PullSignalTx = PullSignalTx;
				this.DockTx = DockTx;
				this.EzFacilityId = EzFacilityId;
				this.EzBuyerSupplierId = EzBuyerSupplierId;
				this.EzShipToId = EzShipToId;
				this.ExFacilityIdTx = ExFacilityIdTx;
				this.FacilityNm = FacilityNm;
				this.ExShipToIdTx = ExShipToIdTx;
				this.ShipToNm = ShipToNm;
				this.EzBuyerId = EzBuyerId;
				this.BuyerSupplierNm = BuyerSupplierNm;
				this.ExSupplierIdTx = ExSupplierIdTx;
				this.ReasonSn = ReasonSn;
				this.ReasonNm = ReasonNm;
				this.PtBuyerPartMstrId = PtBuyerPartMstrId;
				this.BarCodePartNoTx = BarCodePartNoTx;
				this.BuyerPartNoTx = BuyerPartNoTx;
				this.CarrierNm = CarrierNm;
				this.LoginIdTx = LoginIdTx;
				this.UserNm = UserNm;
				this.InCurrencyId = InCurrencyId;
				this.CurrencySn = CurrencySn;
			}

	//--------------------- Accessor Methods -------------------------------------------

		public Long getPfAuthorizationId (){
			// Each getter returns the stored reference unchanged, so it returns null for any
			// column that was never set. toXml reads all columns through these getters, not the
			// fields.
			return this.PfAuthorizationId;
		}

		public Long getPfReasonId (){
			return this.PfReasonId;
		}

		public Long getPfCarrierId (){
			return this.PfCarrierId;
		}

		public Long getRlDemandId (){
			return this.RlDemandId;
		}

		public Long getScShipperHdrId (){
			return this.ScShipperHdrId;
		}

		public Long getEzNoteId (){
			return this.EzNoteId;
		}

		public Long getCreateUserId (){
			return this.CreateUserId;
		}

		/**
		 * The EzDate returned is the object held by this bean. No copy is made here.
		 */
		public com.zalvoto.supplyWeb.util.EzDate getCreateTs (){
			return this.CreateTs;
		}

		public Long getUpdateUserId (){
			return this.UpdateUserId;
		}

		public com.zalvoto.supplyWeb.util.EzDate getUpdateTs (){
			return this.UpdateTs;
		}

		public String getAetcIdTx (){
			return this.AetcIdTx;
		}

		public com.zalvoto.supplyWeb.util.EzDate getRequiredTs (){
			return this.RequiredTs;
		}

		public com.zalvoto.supplyWeb.util.EzDate getPublishTs (){
			return this.PublishTs;
		}

		public Double getEstimatedCostNo (){
			return this.EstimatedCostNo;
		}

		public String getResponsibilityCd (){
			return this.ResponsibilityCd;
		}

		public String getAuthorizedByTx (){
			return this.AuthorizedByTx;
		}

		/**
		 * This may return null. Assigning the result to a primitive boolean then throws a
		 * NullPointerException, so test for null before unboxing.
		 */
		public Boolean getUseExistingReqYn (){
			return this.UseExistingReqYn;
		}

		/**
		 * The quantity and both cost columns are Doubles and may be null. Unboxing them into
		 * double arithmetic without a null test throws a NullPointerException.
		 */
		public Double getRequiredQty (){
			return this.RequiredQty;
		}

		public String getStatusCd (){
			return this.StatusCd;
		}

		public Double getActualCostNo (){
			return this.ActualCostNo;
		}

		public String getPullSignalTx (){
			return this.PullSignalTx;
		}

		public String getDockTx (){
			return this.DockTx;
		}

		public Long getEzFacilityId (){
			return this.EzFacilityId;
		}

		public Long getEzBuyerSupplierId (){
			return this.EzBuyerSupplierId;
		}

		public Long getEzShipToId (){
			return this.EzShipToId;
		}

		public String getExFacilityIdTx (){
			return this.ExFacilityIdTx;
		}

		public String getFacilityNm (){
			return this.FacilityNm;
		}

		public String getExShipToIdTx (){
			return this.ExShipToIdTx;
		}

		public String getShipToNm (){
			return this.ShipToNm;
		}

		public Long getEzBuyerId (){
			return this.EzBuyerId;
		}

		public String getBuyerSupplierNm (){
			return this.BuyerSupplierNm;
		}

		public String getExSupplierIdTx (){
			return this.ExSupplierIdTx;
		}

		public String getReasonSn (){
			return this.ReasonSn;
		}

		public String getReasonNm (){
			return this.ReasonNm;
		}

		public Long getPtBuyerPartMstrId (){
			return this.PtBuyerPartMstrId;
		}

		public String getBarCodePartNoTx (){
			return this.BarCodePartNoTx;
		}

		public String getBuyerPartNoTx (){
			return this.BuyerPartNoTx;
		}

		public String getCarrierNm (){
			return this.CarrierNm;
		}

		public String getLoginIdTx (){
			return this.LoginIdTx;
		}

		public String getUserNm (){
			return this.UserNm;
		}

		public Long getInCurrencyId (){
			return this.InCurrencyId;
		}

		public String getCurrencySn (){
			return this.CurrencySn;
		}
		

	//--------------------- Mutator Methods -------------------------------------------

		public void setPfAuthorizationId (Long value)	{
			// Setters store the value without validation. Passing null clears the column. Because
			// equals and hashCode read every field, any setter call changes how the bean compares
			// and hashes.
			this.PfAuthorizationId = value;
		}

		public void setPfReasonId (Long value)	{
			this.PfReasonId = value;
		}

		public void setPfCarrierId (Long value)	{
			this.PfCarrierId = value;
		}

		public void setRlDemandId (Long value)	{
			this.RlDemandId = value;
		}

		public void setScShipperHdrId (Long value)	{
			this.ScShipperHdrId = value;
		}

		public void setEzNoteId (Long value)	{
			this.EzNoteId = value;
		}

		public void setCreateUserId (Long value)	{
			this.CreateUserId = value;
		}

		/**
		 * The timestamp setters keep the given EzDate object itself, not a copy.
		 */
		public void setCreateTs ( com.zalvoto.supplyWeb.util.EzDate	value)	{
			this.CreateTs = value;
		}

		public void setUpdateUserId (Long value)	{
			this.UpdateUserId = value;
		}

		public void setUpdateTs ( com.zalvoto.supplyWeb.util.EzDate	value)	{
			this.UpdateTs = value;
		}

		public void setAetcIdTx (String value)	{
			this.AetcIdTx = value;
		}

		public void setRequiredTs ( com.zalvoto.supplyWeb.util.EzDate	value)	{
			this.RequiredTs = value;
		}

		public void setPublishTs ( com.zalvoto.supplyWeb.util.EzDate	value)	{
			this.PublishTs = value;
		}

		public void setEstimatedCostNo (Double value)	{
			this.EstimatedCostNo = value;
		}
		
		public void setResponsibilityCd (String value)	{
			this.ResponsibilityCd = value;
		}

		public void setAuthorizedByTx (String value)	{
			this.AuthorizedByTx = value;
		}

		/**
		 * A null value is accepted and leaves the flag in its third, unset state.
		 */
		public void setUseExistingReqYn (Boolean value)	{
			this.UseExistingReqYn = value;
		}

		public void setRequiredQty (Double value)	{
			this.RequiredQty = value;
		}

		public void setStatusCd (String value)	{
			this.StatusCd = value;
		}

		public void setActualCostNo (Double value)	{
			this.ActualCostNo = value;
		}

		public void setPullSignalTx (String value)	{
			this.PullSignalTx = value;
		}

		public void setDockTx (String value)	{
			this.DockTx = value;
		}

		public void setEzFacilityId (Long value)	{
			this.EzFacilityId = value;
		}

		public void setEzBuyerSupplierId (Long value)	{
			this.EzBuyerSupplierId = value;
		}

		public void setEzShipToId (Long value)	{
			this.EzShipToId = value;
		}

		public void setExFacilityIdTx (String value)	{
			this.ExFacilityIdTx = value;
		}

		public void setFacilityNm (String value)	{
			this.FacilityNm = value;
		}

		public void setExShipToIdTx (String value)	{
			this.ExShipToIdTx = value;
		}

		public void setShipToNm (String value)	{
			this.ShipToNm = value;
		}

		public void setEzBuyerId (Long value)	{
			this.EzBuyerId = value;
		}

		public void setBuyerSupplierNm (String value)	{
			this.BuyerSupplierNm = value;
		}

		public void setExSupplierIdTx (String value)	{
			this.ExSupplierIdTx = value;
		}

		public void setReasonSn (String value)	{
			this.ReasonSn = value;
		}

		public void setReasonNm (String value)	{
			this.ReasonNm = value;
		}

		public void setPtBuyerPartMstrId (Long value)	{
			this.PtBuyerPartMstrId = value;
		}

		public void setBarCodePartNoTx (String value)	{
			this.BarCodePartNoTx = value;
		}

		public void setBuyerPartNoTx (String value)	{
			this.BuyerPartNoTx = value;
		}

		public void setCarrierNm (String value)	{
			this.CarrierNm = value;
		}

		public void setLoginIdTx (String value)	{
			this.LoginIdTx = value;
		}

		public void setUserNm (String value)	{
			this.UserNm = value;
		}

		public void setInCurrencyId (Long value)	{
			this.InCurrencyId = value;
		}

		public void setCurrencySn (String value)	{
			this.CurrencySn = value;
		}

	//---------------------------------------------------------------------------------

	//----------- Exportable Interface methods ----------------------------------------------

		public String toXml( String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
			// Delegates with null id and description, so the start tag is built from strTag alone.
			return toXml( strTag, null, null,bInclKeys, user);
		}

		/**
		 * Passes no tag, id, description or user, but includes the keys. The result therefore
		 * holds all 42 columns. toString relies on this overload.
		 */
		public String toXml( ) {
			return toXml( null, null, null,true, null);
		}

		/**
		 * Builds the XML in a fixed order: the start tag, then the 14 id columns only when
		 * bInclKeys is true, then the remaining 28 columns every time, then the end tag. Tag names
		 * are the upper-case view column names. Any field added to the bean needs its own append
		 * here, or it never reaches the export.
		 */
		public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
			StringBuffer sb = new StringBuffer();
			// BeanUtility builds the opening tag from the tag name plus optional id and
			// description. The end tag below is built from the same strTag, so the pair always
			// matches.
			sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
			// With bInclKeys false the surrogate ids are left out. For example, toXml("row",
			// false, user) yields the start tag, 28 data tags and the end tag, and none of the
			// *_ID columns appear.
			if(bInclKeys) {
				sb.append(BeanUtility.createDataTag("PF_AUTHORIZATION_ID", getPfAuthorizationId()));
				sb.append(BeanUtility.createDataTag("PF_REASON_ID", getPfReasonId()));
				sb.append(BeanUtility.createDataTag("PF_CARRIER_ID", getPfCarrierId()));
				sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
				sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
				sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
				sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
				sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
				sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
				sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
				sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
				sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
				sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
				sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
			}
				// Although these lines are indented as if inside the if, they run after it closes.
				// Every non-key column is appended whether or not keys are included. The four
				// EzDate columns go through the createDataTag overload that also takes the user,
				// which may be null when called from toXml().
				sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
				sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
				sb.append(BeanUtility.createDataTag("AETC_ID_TX", getAetcIdTx()));
				sb.append(BeanUtility.createDataTag("REQUIRED_TS", getRequiredTs(), user));
				sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
				sb.append(BeanUtility.createDataTag("ESTIMATED_COST_NO", getEstimatedCostNo()));
				sb.append(BeanUtility.createDataTag("RESPONSIBILITY_CD", getResponsibilityCd()));
				sb.append(BeanUtility.createDataTag("AUTHORIZED_BY_TX", getAuthorizedByTx()));
				// The Boolean flag is passed as is, so a null flag reaches createDataTag as null,
				// just as any other unset column does.
				sb.append(BeanUtility.createDataTag("USE_EXISTING_REQ_YN", getUseExistingReqYn()));
				sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
				sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
				sb.append(BeanUtility.createDataTag("ACTUAL_COST_NO", getActualCostNo()));
				sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
				sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
				sb.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX", getExFacilityIdTx()));
				sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
				sb.append(BeanUtility.createDataTag("EX_SHIP_TO_ID_TX", getExShipToIdTx()));
				sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
				sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
				sb.append(BeanUtility.createDataTag("EX_SUPPLIER_ID_TX", getExSupplierIdTx()));
				sb.append(BeanUtility.createDataTag("REASON_SN", getReasonSn()));
				sb.append(BeanUtility.createDataTag("REASON_NM", getReasonNm()));
				sb.append(BeanUtility.createDataTag("BAR_CODE_PART_NO_TX", getBarCodePartNoTx()));
				sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
				sb.append(BeanUtility.createDataTag("CARRIER_NM", getCarrierNm()));
				sb.append(BeanUtility.createDataTag("LOGIN_ID_TX", getLoginIdTx()));
				sb.append(BeanUtility.createDataTag("USER_NM", getUserNm()));
				sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
			// Closes the element opened by createXmlStartTag with the same strTag. Appending
			// anything after this line would place it outside the element.
			sb.append(BeanUtility.createXmlEndTag(strTag));
			// The buffer is built fresh on every call, so the string reflects the field values at
			// the moment of the call. Nothing is cached between calls.
			return sb.toString();
		}

		/**
		 * toString yields the full XML with keys and no user, so logging or concatenating a bean
		 * builds a tag for every column each time.
		 */
		public String toString() {
			return toXml( );
		}

	//---------------------------------------------------------------------------------------------

//----------- Others ----------------

	// Two instances of this view bean are equal when all their field values are equal
	public boolean equals(Object obj) {
		// Classes are compared by name, so a subclass instance never equals this one. The field
		// values are then compared one by one.
		if ( obj == null || !obj.getClass().getName().equals(this.getClass().getName()) ) {
			return false;
		} else {
			// Reflection compares each non-static, non-transient field. The static tableName plays
			// no part, and two beans created with the no-argument constructor and never set
			// compare equal.
			return org.apache.commons.lang.builder.EqualsBuilder.reflectionEquals(this, obj);
		}
	}

	/**
	 * The hash is built from all field values, which keeps the contract with equals, where
	 * instances with equal field values are equal.
	 */
	public int hashCode() {
		// The hash depends on the current field values. If a bean used as a HashMap key or HashSet
		// element is changed through a setter, it can no longer be found under its new hash, so do
		// not mutate beans while they are stored that way.
		return org.apache.commons.lang.builder.HashCodeBuilder.reflectionHashCode(this);
	}
	
}// end of PfTrendAnalysisViewBean class
