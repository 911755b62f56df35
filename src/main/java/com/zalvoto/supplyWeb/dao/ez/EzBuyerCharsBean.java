/*
 * Holds one set of buyer characteristic settings: a long key, four Long level and index ids, audit
 * user ids with EzDate timestamps, and a run of Boolean flags and String codes. An instance is
 * built empty, from the settings alone with the key left at -1, or from every value including key
 * and audit fields. The key setters are package-private, so only code in this package can assign
 * the key afterwards. toXml reads the getters in a fixed order and turns each value into a data
 * tag through BeanUtility, and toString reuses that text. Identity rests on the key alone, since
 * equals and hashCode both look only at EzBuyerCharsId.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Exportable through the toXml overloads below and Serializable so the whole bean, key
 * and flags included, can be written out as one object; every field is protected, so subclasses
 * reach the values directly as well as through the getters.
 */
public class EzBuyerCharsBean implements Exportable, Serializable
{

   /**
    * Table name kept as a public static constant so it can be read without an instance of the
    * bean.
    */
   public  static final String   tableName        = "EZ_BUYER_CHARS";


   /**
    * Primitive key where -1 means no key has been assigned; the no-argument and settings-only
    * constructors leave it at -1, and setEzBuyerCharsId(Long) maps null back to -1 so the field
    * never needs a null state.
    */
   protected   long              EzBuyerCharsId                = -1;
   /**
    * These four ids and every field below use wrapper types, so null stands for a value that was
    * never set and stays distinct from zero or an empty string.
    */
   protected   Long              ScLineItemIndexId             = null;
   protected   Long              ScContainerLevelId            = null;
   protected   Long              ScAsnSerialNoLevelId          = null;
   protected   Long              PoRejectLevelId               = null;

   /**
    * Audit values are filled only by the full constructor or the public setters; the settings-only
    * constructor leaves all four null.
    */
   protected   Long              CreateUserId                  = null;
   protected   EzDate            CreateTs                      = null;
   protected   Long              UpdateUserId                  = null;
   protected   EzDate            UpdateTs                      = null;

   /**
    * Flags are Boolean rather than boolean, so each can be true, false or null; code that unboxes
    * a getter result into a primitive boolean throws NullPointerException whenever the flag was
    * never set.
    */
   protected   Boolean           AllowMixedContainerYn         = null;
   protected   Boolean           AsnPoSummaryYn                = null;
   protected   Boolean           AsnPullSignalSummaryYn        = null;
   protected   Boolean           PartialShipCompleteYn         = null;
   protected   Boolean           DemandKeyPoNoYn               = null;
   protected   Boolean           DemandKeyEngChngLvlYn         = null;
   protected   Boolean           DemandKeyModelIdYn            = null;
   protected   Boolean           BackorderAllowYn              = null;
   protected   Boolean           GenerateEdiAcksYn             = null;
   /**
    * String settings are stored exactly as given, with no trimming, case change or check against a
    * list of allowed codes anywhere in this bean.
    */
   protected   String            CustomAsnValidationClassTx    = null;
   protected   String            ShipSchedCommitCd             = null;
   protected   String            ReceiptAcceptCd               = null;
   protected   String            BuyerCharsNm                  = null;
   protected   String            LogoFileNm                    = null;
   protected   Boolean           ForwardFailedFilesYn          = null;
   protected   String            PullSignalUiLabelTx           = null;
   protected   String            FulfillmentStrategyCd         = null;
   protected   Boolean           ReconciledReleasesYn          = null;
   protected   Boolean           ClosePoOnShipperPublishYn     = null;
   protected   String            MatchPullSingalForCum         = null;
   protected   Boolean           FulfillPoWithReceiptYn        = null;
   protected   Boolean           ShipWhileNegotiateYn          = null;
   protected   Boolean           SupplierInitPoNegotiateYn     = null;
   protected   Boolean           GenDiscreteFromFinalPoYn      = null;
   protected   Boolean           GenAckProposedPoYn            = null;
   protected   Boolean           GenAckDiscretePoYn            = null;
   protected   Boolean           SupplierReqCustApprvlYn       = null;
   protected   Boolean           PoNegotiateAfterShipYn        = null;
   protected   Boolean           PseudoRequirementYn           = null;

   /**
    * These three settings are also written by toXml, as the last three data tags before the end
    * tag.
    */
   protected   String            CumShippedOwnerCd             = null;   
   protected   Boolean           DemandSmiSignalYn             = null;   
   protected   String            AddlCumFulfillment            = null;




   /**
    * Returns the same primitive value as getEzBuyerCharsId, so a bean without a key reports -1
    * here rather than null.
    */
   public long getPk()                                    {return EzBuyerCharsId;}
   public long getEzBuyerCharsId()                        {return EzBuyerCharsId;}
   public Long getScLineItemIndexId()                     {return ScLineItemIndexId;}
   public Long getScContainerLevelId()                    {return ScContainerLevelId;}
   public Long getScAsnSerialNoLevelId()                  {return ScAsnSerialNoLevelId;}
   public Long getPoRejectLevelId()                       {return PoRejectLevelId;}
   public Long getCreateUserId()                          {return CreateUserId;}
   public EzDate getCreateTs()                           {return CreateTs;}
   public Long getUpdateUserId()                          {return UpdateUserId;}
   public EzDate getUpdateTs()                           {return UpdateTs;}
   /**
    * Every getter returns the stored field reference as is, so a null flag or code reaches the
    * caller unchanged.
    */
   public Boolean getAllowMixedContainerYn()              {return AllowMixedContainerYn;}
   public Boolean getAsnPoSummaryYn()                     {return AsnPoSummaryYn;}
   public Boolean getAsnPullSignalSummaryYn()             {return AsnPullSignalSummaryYn;}
   public Boolean getPartialShipCompleteYn()              {return PartialShipCompleteYn;}
   public Boolean getDemandKeyPoNoYn()                    {return DemandKeyPoNoYn;}
   public Boolean getDemandKeyEngChngLvlYn()              {return DemandKeyEngChngLvlYn;}
   public Boolean getDemandKeyModelIdYn()                 {return DemandKeyModelIdYn;}
   public Boolean getBackorderAllowYn()                   {return BackorderAllowYn;}
   public Boolean getGenerateEdiAcksYn()                  {return GenerateEdiAcksYn;}
   public String  getCustomAsnValidationClassTx()         {return CustomAsnValidationClassTx;}
   public String  getShipSchedCommitCd()                  {return ShipSchedCommitCd;}
   public String  getReceiptAcceptCd()                    {return ReceiptAcceptCd;}
   public String  getBuyerCharsNm()                       {return BuyerCharsNm;}
   public String  getLogoFileNm()                         {return LogoFileNm;}
   public Boolean getForwardFailedFilesYn()               {return ForwardFailedFilesYn;}
   public String  getPullSignalUiLabelTx()                {return PullSignalUiLabelTx;}
   public String  getFulfillmentStrategyCd()              {return FulfillmentStrategyCd;}
   public Boolean getReconciledReleasesYn()               {return ReconciledReleasesYn;}
   public Boolean getClosePoOnShipperPublishYn()          {return ClosePoOnShipperPublishYn;}
   public String  getMatchPullSingalForCum()              {return MatchPullSingalForCum;}
   public Boolean getFulfillPoWithReceiptYn()             {return FulfillPoWithReceiptYn;}
   public Boolean getShipWhileNegotiateYn()               {return ShipWhileNegotiateYn;}
   public Boolean getSupplierInitPoNegotiateYn()          {return SupplierInitPoNegotiateYn;}
   public Boolean getGenDiscreteFromFinalPoYn()           {return GenDiscreteFromFinalPoYn;}
   public Boolean getGenAckProposedPoYn()                 {return GenAckProposedPoYn;}
   public Boolean getGenAckDiscretePoYn()                 {return GenAckDiscretePoYn;}
   public Boolean getSupplierReqCustApprvlYn()            {return SupplierReqCustApprvlYn;}
   public Boolean getPoNegotiateAfterShipYn()             {return PoNegotiateAfterShipYn;}
   public Boolean getPseudoRequirementYn()                {return PseudoRequirementYn;}
   public String  getCumShippedOwnerCd()                  {return CumShippedOwnerCd;}   
   public Boolean getDemandSmiSignalYn()                  {return DemandSmiSignalYn;}   
   public String  getAddlCumFulfillment()                 {return AddlCumFulfillment;}



   /**
    * Key setters have no access modifier, so only classes in this package can change the key once
    * the bean exists.
    */
   void setPk(long pk)                                    {this.EzBuyerCharsId = pk;}
   /**
    * Overload for a boxed id: null becomes -1, the same no-key marker the field starts with, so a
    * missing key never unboxes and throws.
    */
   void setEzBuyerCharsId(Long ezBuyerCharsId)            {this.EzBuyerCharsId = (ezBuyerCharsId == null) ? -1 : ezBuyerCharsId;}
   /**
    * A primitive long argument picks this overload and a Long object picks the boxed one; a bare
    * null literal can only match the Long version, which turns it into -1.
    */
   void setEzBuyerCharsId(long ezBuyerCharsId)            {this.EzBuyerCharsId = ezBuyerCharsId;}

   /**
    * Public setters store the argument directly with no checks, so null clears a value back to
    * unset.
    */
   public void setScLineItemIndexId(Long scLiId)         {this.ScLineItemIndexId = scLiId;}
   public void setScContainerLevelId(Long scCtId)        {this.ScContainerLevelId = scCtId;}
   public void setScAsnSerialNoLevelId(Long scSnId)      {this.ScAsnSerialNoLevelId = scSnId;}
   public void setPoRejectLevelId(Long poRejectId)        {this.PoRejectLevelId = poRejectId;}
   public void setCreateUserId(Long userPk)               {this.CreateUserId = userPk;}
   public void setCreateTs(EzDate ts)                    {this.CreateTs = ts;}
   public void setUpdateUserId(Long userPk)               {this.UpdateUserId   = userPk;}
   public void setUpdateTs(EzDate ts)                    {this.UpdateTs = ts;}
   public void setAllowMixedContainerYn(Boolean bool)     {this.AllowMixedContainerYn = bool;}
   public void setAsnPoSummaryYn(Boolean bool)            {this.AsnPoSummaryYn = bool;}
   public void setAsnPullSignalSummaryYn(Boolean bool)    {this.AsnPullSignalSummaryYn = bool;}
   public void setPartialShipCompleteYn(Boolean bool)     {this.PartialShipCompleteYn = bool;}
   public void setDemandKeyPoNoYn(Boolean bool)           {this.DemandKeyPoNoYn = bool;}
   public void setDemandKeyEngChngLvlYn(Boolean bool)     {this.DemandKeyEngChngLvlYn = bool;}
   public void setDemandKeyModelIdYn(Boolean bool)        {this.DemandKeyModelIdYn = bool;}
   public void setBackorderAllowYn(Boolean bool)          {this.BackorderAllowYn = bool;}
   public void setGenerateEdiAcksYn(Boolean bool)         {this.GenerateEdiAcksYn = bool;}
   public void setCustomAsnValidationClassTx(String s)    {this.CustomAsnValidationClassTx = s;}
   public void setShipSchedCommitCd (String s)            {this.ShipSchedCommitCd = s;}
   public void setReceiptAcceptCd (String s)              {this.ReceiptAcceptCd = s;}
   public void setBuyerCharsNm(String s)                  {this.BuyerCharsNm = s;}
   public void setLogoFileNm(String s)                    {this.LogoFileNm = s;}
   public void setForwardFailedFilesYn(Boolean bool)      {this.ForwardFailedFilesYn = bool;}
   public void setPullSignalUiLabelTx(String s)           {this.PullSignalUiLabelTx = s;}
   public void setFulfillmentStrategyCd(String s)         {this.FulfillmentStrategyCd = s;}
   public void setReconciledReleasesYn(Boolean bool)      {this.ReconciledReleasesYn = bool;}
   public void setClosePoOnShipperPublishYn(Boolean bool) {this.ClosePoOnShipperPublishYn = bool;}
   public void setMatchPullSingalForCum(String s)         {this.MatchPullSingalForCum = s;}
   public void setFulfillPoWithReceiptYn(Boolean bool)    {this.FulfillPoWithReceiptYn = bool;}
   public void setShipWhileNegotiateYn(Boolean bool)      {this.ShipWhileNegotiateYn = bool;}
   public void setSupplierInitPoNegotiateYn(Boolean bool) {this.SupplierInitPoNegotiateYn = bool;}
   public void setGenDiscreteFromFinalPoYn(Boolean bool)  {this.GenDiscreteFromFinalPoYn = bool;}
   public void setGenAckProposedPoYn(Boolean bool)        {this.GenAckProposedPoYn = bool;}
   public void setGenAckDiscretePoYn(Boolean bool)        {this.GenAckDiscretePoYn = bool;}
   public void setSupplierReqCustApprvlYn(Boolean bool)   {this.SupplierReqCustApprvlYn = bool;}
   public void setPoNegotiateAfterShipYn(Boolean bool)    {this.PoNegotiateAfterShipYn = bool;}
   public void setPseudoRequirementYn(Boolean bool)       {this.PseudoRequirementYn = bool;}
   public void setCumShippedOwnerCd(String s)             {this.CumShippedOwnerCd = s;}   
   public void setDemandSmiSignalYn(Boolean bool)         {this.DemandSmiSignalYn = bool;}   
   public void setAddlCumFulfillment(String s)            {this.AddlCumFulfillment = s;}





   /**
    * Leaves every field at its declared default, the key at -1 and everything else null, for
    * callers that fill the bean through setters.
    */
   public EzBuyerCharsBean() {}

   /**
    * Takes the settings only; the key stays -1 and the four audit fields stay null until set
    * later, so getPk returns -1 for a bean built this way until setPk is called. Many Boolean
    * parameters sit next to each other, so two swapped arguments still compile and silently land
    * in the wrong flags.
    */
   public EzBuyerCharsBean(
         Long    ScLineItemIndexId,
         Long    ScContainerLevelId,
         Long    ScAsnSerialNoLevelId,      
         Long    PoRejectLevelId,

      Boolean 	AllowMixedContainerYn,
      Boolean 	AsnPoSummaryYn,
      Boolean 	AsnPullSignalSummaryYn,
      Boolean 	PartialShipCompleteYn,
      Boolean 	DemandKeyPoNoYn,
      Boolean 	DemandKeyEngChngLvlYn,
      Boolean 	DemandKeyModelIdYn,
      Boolean 	BackorderAllowYn,
      Boolean 	GenerateEdiAcksYn,
      String 	   CustomAsnValidationClassTx,
      String 	   ShipSchedCommitCd,
      String 	   ReceiptAcceptCd,
      String 	   BuyerCharsNm,
      String 	   LogoFileNm,
      Boolean 	ForwardFailedFilesYn,
      String 	   PullSignalUiLabelTx,
      String 	   FulfillmentStrategyCd,
      Boolean 	ReconciledReleasesYn,
      Boolean 	ClosePoOnShipperPublishYn,
      String 	   MatchPullSingalForCum,
      Boolean 	FulfillPoWithReceiptYn,
      Boolean 	ShipWhileNegotiateYn,
      Boolean 	SupplierInitPoNegotiateYn,
      Boolean 	GenDiscreteFromFinalPoYn,
      Boolean 	GenAckProposedPoYn,
      Boolean 	GenAckDiscretePoYn,
      Boolean 	SupplierReqCustApprvlYn,
      Boolean 	PoNegotiateAfterShipYn,
      Boolean 	PseudoRequirementYn,
      String 	   CumShippedOwnerCd,
      Boolean 	DemandSmiSignalYn,               
      String 	   AddlCumFulfillment             
         )
      {
      // Parameter names match the field names, so each assignment needs this. on its left side;
      // without it the parameter would be assigned to itself and the field would keep its null
      // default.
      this.ScLineItemIndexId           = ScLineItemIndexId;
      this.ScContainerLevelId          = ScContainerLevelId;
      this.ScAsnSerialNoLevelId        = ScAsnSerialNoLevelId;     
      this.PoRejectLevelId             = PoRejectLevelId;
      this.AllowMixedContainerYn       = AllowMixedContainerYn;
      this.AsnPoSummaryYn              = AsnPoSummaryYn;
      this.AsnPullSignalSummaryYn      = AsnPullSignalSummaryYn;
      this.PartialShipCompleteYn       = PartialShipCompleteYn;
      this.DemandKeyPoNoYn             = DemandKeyPoNoYn;
      this.DemandKeyEngChngLvlYn       = DemandKeyEngChngLvlYn;
      this.DemandKeyModelIdYn          = DemandKeyModelIdYn;
      this.BackorderAllowYn            = BackorderAllowYn;
      this.GenerateEdiAcksYn           = GenerateEdiAcksYn;
      this.CustomAsnValidationClassTx  = CustomAsnValidationClassTx;
      this.ShipSchedCommitCd           = ShipSchedCommitCd;
      this.ReceiptAcceptCd             = ReceiptAcceptCd;
      this.BuyerCharsNm                = BuyerCharsNm;
      this.LogoFileNm                  = LogoFileNm;
      this.ForwardFailedFilesYn        = ForwardFailedFilesYn;
      this.PullSignalUiLabelTx         = PullSignalUiLabelTx;
      this.FulfillmentStrategyCd       = FulfillmentStrategyCd;
      this.ReconciledReleasesYn        = ReconciledReleasesYn;
      this.ClosePoOnShipperPublishYn   = ClosePoOnShipperPublishYn;
      this.MatchPullSingalForCum       = MatchPullSingalForCum;
      this.FulfillPoWithReceiptYn      = FulfillPoWithReceiptYn;
      this.ShipWhileNegotiateYn        = ShipWhileNegotiateYn;
      this.SupplierInitPoNegotiateYn   = SupplierInitPoNegotiateYn;
      this.GenDiscreteFromFinalPoYn    = GenDiscreteFromFinalPoYn;
      this.GenAckProposedPoYn          = GenAckProposedPoYn;
      this.GenAckDiscretePoYn          = GenAckDiscretePoYn;
      this.SupplierReqCustApprvlYn     = SupplierReqCustApprvlYn;
      this.PoNegotiateAfterShipYn      = PoNegotiateAfterShipYn;
      this.PseudoRequirementYn         = PseudoRequirementYn;
      this.CumShippedOwnerCd           = CumShippedOwnerCd;
      this.DemandSmiSignalYn           = DemandSmiSignalYn;               
      this.AddlCumFulfillment          = AddlCumFulfillment;             

      }

   /**
    * Takes every value including the key and the four audit fields, in the same order the fields
    * are declared; the key is a primitive long here, so a caller holding a null Long must convert
    * it first, for example to -1.
    */
   public EzBuyerCharsBean(
         long    		EzBuyerCharsId,
         Long    		ScLineItemIndexId,
         Long    		ScContainerLevelId,
         Long    		ScAsnSerialNoLevelId,      
         Long    		PoRejectLevelId,

         Long    		CreateUserId,
         EzDate     	CreateTs,
         Long    		UpdateUserId,
         EzDate     	UpdateTs,

         Boolean 		AllowMixedContainerYn,
         Boolean 		AsnPoSummaryYn,
         Boolean 		AsnPullSignalSummaryYn,
         Boolean 		PartialShipCompleteYn,
         Boolean 		DemandKeyPoNoYn,
         Boolean 		DemandKeyEngChngLvlYn,
         Boolean 		DemandKeyModelIdYn,
         Boolean 		BackorderAllowYn,
         Boolean 		GenerateEdiAcksYn,
         String 	   CustomAsnValidationClassTx,
         String 	   ShipSchedCommitCd,
         String 	   ReceiptAcceptCd,
         String 	   BuyerCharsNm,
         String 	   LogoFileNm,
				Boolean 	   ForwardFailedFilesYn,
         String 	   PullSignalUiLabelTx,
         String 	   FulfillmentStrategyCd,
         Boolean 	   ReconciledReleasesYn,
         Boolean 	   ClosePoOnShipperPublishYn,
         String 	   MatchPullSingalForCum,
         Boolean 	   FulfillPoWithReceiptYn,
         Boolean 	   ShipWhileNegotiateYn,
         Boolean 	   SupplierInitPoNegotiateYn,
         Boolean 	   GenDiscreteFromFinalPoYn,
         Boolean 	   GenAckProposedPoYn,
         Boolean 	   GenAckDiscretePoYn,
         Boolean 	   SupplierReqCustApprvlYn,
         Boolean 	   PoNegotiateAfterShipYn,
         Boolean 	   PseudoRequirementYn,
         String 	   CumShippedOwnerCd,
         Boolean 	   DemandSmiSignalYn,                
         String 	   AddlCumFulfillment 
         )
      {
      // Stores the key as passed with no check, so 0 or any negative number is kept as it is and
      // later decides equals and hashCode.
      this.EzBuyerCharsId              = EzBuyerCharsId;
      this.ScLineItemIndexId           = ScLineItemIndexId;
      this.ScContainerLevelId          = ScContainerLevelId;
      this.ScAsnSerialNoLevelId        = ScAsnSerialNoLevelId;     
      this.PoRejectLevelId             = PoRejectLevelId;

      // Audit user ids and timestamps are stored as given; nothing here fills in the current user
      // or time.
      this.CreateUserId                = CreateUserId;
      this.CreateTs                    = CreateTs;
      this.UpdateUserId                = UpdateUserId;
      this.UpdateTs                    = UpdateTs;

      this.AllowMixedContainerYn       = AllowMixedContainerYn;
      this.AsnPoSummaryYn              = AsnPoSummaryYn;
      this.AsnPullSignalSummaryYn      = AsnPullSignalSummaryYn;
      this.PartialShipCompleteYn       = PartialShipCompleteYn;
      this.DemandKeyPoNoYn             = DemandKeyPoNoYn;
      this.DemandKeyEngChngLvlYn       = DemandKeyEngChngLvlYn;
      this.DemandKeyModelIdYn          = DemandKeyModelIdYn;
      this.BackorderAllowYn            = BackorderAllowYn;
      this.GenerateEdiAcksYn           = GenerateEdiAcksYn;
      this.CustomAsnValidationClassTx  = CustomAsnValidationClassTx;
      this.ShipSchedCommitCd           = ShipSchedCommitCd;
      this.ReceiptAcceptCd             = ReceiptAcceptCd;
      this.BuyerCharsNm                = BuyerCharsNm;
      this.LogoFileNm                  = LogoFileNm;
	   this.ForwardFailedFilesYn        = ForwardFailedFilesYn;
      this.PullSignalUiLabelTx         = PullSignalUiLabelTx;
      this.FulfillmentStrategyCd       = FulfillmentStrategyCd;
      this.ReconciledReleasesYn        = ReconciledReleasesYn;
      this.ClosePoOnShipperPublishYn   = ClosePoOnShipperPublishYn;
      this.MatchPullSingalForCum       = MatchPullSingalForCum;
      this.FulfillPoWithReceiptYn      = FulfillPoWithReceiptYn;
      this.ShipWhileNegotiateYn        = ShipWhileNegotiateYn;
      this.SupplierInitPoNegotiateYn   = SupplierInitPoNegotiateYn;
      this.GenDiscreteFromFinalPoYn    = GenDiscreteFromFinalPoYn;
      this.GenAckProposedPoYn          = GenAckProposedPoYn;
      this.GenAckDiscretePoYn          = GenAckDiscretePoYn;
      this.SupplierReqCustApprvlYn     = SupplierReqCustApprvlYn;
      this.PoNegotiateAfterShipYn      = PoNegotiateAfterShipYn;
      this.PseudoRequirementYn         = PseudoRequirementYn;
      this.CumShippedOwnerCd           = CumShippedOwnerCd;
      this.DemandSmiSignalYn           = DemandSmiSignalYn;                
      this.AddlCumFulfillment          = AddlCumFulfillment;              
      }

	/**
	 * Builds the XML text in one pass: a start tag, the optional id fields, the timestamps and
	 * settings in a fixed order, then the matching end tag. The key EzBuyerCharsId itself is not
	 * among the data tags, even when bInclKeys is true.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
		{
		// A single buffer collects every tag so the result is built up and converted to a String
		// only once, at the end.
		StringBuffer sb = new StringBuffer();
		// strTag, strId and strDescr go only to the start tag; the end tag below reuses strTag, so
		// the two tags always carry the same tag name.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// When bInclKeys is false the four level and index ids and both audit user ids are left
		// out, and the output begins directly with CREATE_TS.
		if (bInclKeys)
		   {
			sb.append(BeanUtility.createDataTag("SC_LINE_ITEM_INDEX_ID",				getScLineItemIndexId()));
			sb.append(BeanUtility.createDataTag("SC_CONTAINER_LEVEL_ID",				getScContainerLevelId()));
			sb.append(BeanUtility.createDataTag("SC_ASN_SERIAL_NO_LEVEL_ID",			getScAsnSerialNoLevelId()));
			sb.append(BeanUtility.createDataTag("PO_REJECT_LEVEL_ID",					getPoRejectLevelId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",						getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",						getUpdateUserId()));
		   }
		// Only the two timestamps receive the user argument, through the createDataTag overload
		// that takes a User; every other value goes through an overload without it.
		sb.append(BeanUtility.createDataTag("CREATE_TS",						getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",						getUpdateTs(), user));
		// Each tag name pairs with one getter, so adding a field means adding a line here as well
		// as a getter, setter and constructor parameters, or the new value never appears in the
		// XML.
		sb.append(BeanUtility.createDataTag("ALLOW_MIXED_CONTAINER_YN",			getAllowMixedContainerYn()));
		sb.append(BeanUtility.createDataTag("ASN_PO_SUMMARY_YN",				getAsnPoSummaryYn()));
		sb.append(BeanUtility.createDataTag("ASN_PULL_SIGNAL_SUMMARY_YN",		getAsnPullSignalSummaryYn()));
		sb.append(BeanUtility.createDataTag("PARTIAL_SHIP_COMPLETE_YN",			getPartialShipCompleteYn()));
		sb.append(BeanUtility.createDataTag("DEMAND_KEY_PO_NO_YN",				getDemandKeyPoNoYn()));
		sb.append(BeanUtility.createDataTag("DEMAND_KEY_ENG_CHNG_LVL_YN",		getDemandKeyEngChngLvlYn()));
		sb.append(BeanUtility.createDataTag("DEMAND_KEY_MODEL_ID_YN",			getDemandKeyModelIdYn()));
		sb.append(BeanUtility.createDataTag("BACKORDER_ALLOW_YN",				getBackorderAllowYn()));
		sb.append(BeanUtility.createDataTag("GENERATE_EDI_ACKS_YN",					getGenerateEdiAcksYn()));
		sb.append(BeanUtility.createDataTag("CUSTOM_ASN_VALIDATION_CLASS_TX",		getCustomAsnValidationClassTx()));
		sb.append(BeanUtility.createDataTag("SHIP_SCHED_COMMIT_CD",				getShipSchedCommitCd()));
		sb.append(BeanUtility.createDataTag("RECEIPT_ACCEPT_CD",				getReceiptAcceptCd()));
		sb.append(BeanUtility.createDataTag("BUYER_CHARS_NM",				getBuyerCharsNm()));
		sb.append(BeanUtility.createDataTag("LOGO_FILE_NM",					getLogoFileNm()));
		sb.append(BeanUtility.createDataTag("FORWARD_FAILED_FILES_YN",		getForwardFailedFilesYn()));
		sb.append(BeanUtility.createDataTag("PULL_SIGNAL_UI_LABEL_TX",		getPullSignalUiLabelTx()));
		sb.append(BeanUtility.createDataTag("FULFILLMENT_STRATEGY_CD",		getFulfillmentStrategyCd()));
		sb.append(BeanUtility.createDataTag("RECONCILED_RELEASES_YN",		getReconciledReleasesYn()));
		sb.append(BeanUtility.createDataTag("CLOSE_PO_ON_SHIPPER_PUBLISH_YN",	getClosePoOnShipperPublishYn()));
		sb.append(BeanUtility.createDataTag("MATCH_PULL_SINGAL_FOR_CUM",				getMatchPullSingalForCum()));
		sb.append(BeanUtility.createDataTag("FULFILL_PO_WITH_RECEIPT_YN",   		getFulfillPoWithReceiptYn()));
		sb.append(BeanUtility.createDataTag("SHIP_WHILE_NEGOTIATE_YN",      		getShipWhileNegotiateYn()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_INIT_PO_NEGOTIATE_YN",			getSupplierInitPoNegotiateYn()));
		sb.append(BeanUtility.createDataTag("GEN_DISCRETE_FROM_FINAL_PO_YN",		getGenDiscreteFromFinalPoYn()));
		sb.append(BeanUtility.createDataTag("GEN_ACK_PROPOSED_PO_YN",				getGenAckProposedPoYn()));
		sb.append(BeanUtility.createDataTag("GEN_ACK_DISCRETE_PO_YN",				getGenAckDiscretePoYn()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_REQ_CUST_APPRVL_YN",	   	getSupplierReqCustApprvlYn()));
		sb.append(BeanUtility.createDataTag("PO_NEGOTIATE_AFTER_SHIP_YN",	   		getPoNegotiateAfterShipYn()));
		sb.append(BeanUtility.createDataTag("PSEUDO_REQUIREMENT_YN",				getPseudoRequirementYn()));
		sb.append(BeanUtility.createDataTag("CUM_SHIPPED_OWNER_CD",				   getCumShippedOwnerCd()));
		sb.append(BeanUtility.createDataTag("DEMAND_SMI_SIGNAL_YN",				   getDemandSmiSignalYn()));
		sb.append(BeanUtility.createDataTag("ADDL_CUM_FULFILLMENT",				   getAddlCumFulfillment()));
		// Closes the element opened at the start using the same strTag value, then returns the
		// whole buffer as one String.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
		}

	/**
	 * Convenience form with keys included and null tag, id, description and user; toString calls
	 * this form, so its output lists the id fields too.
	 */
	public String toXml()	{return this.toXml(null, null, null, true, null);}
	/**
	 * Passes null for the id and description of the start tag and keeps the caller's choice of tag
	 * name, key inclusion and user.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {return this.toXml(strTag, null, null, bInclKeys, user);}

   /**
    * Returns the full XML from toXml(), so logging a bean writes the same tags, with keys
    * included, that the export produces.
    */
   public String toString()	{ return this.toXml();}
	/**
	 * Two beans are equal when they have the same class name and the same key; every flag, code
	 * and audit value is ignored, so two beans still at the default key of -1 compare equal
	 * whatever their settings.
	 */
	public boolean equals(Object obj)
		{
		// Compares class names as strings rather than using instanceof, so an instance of a
		// subclass never equals an instance of this class, even when both share the same key.
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return false;
		// The cast cannot fail at this point for classes loaded once, since the name check above
		// already matched this class exactly.
		EzBuyerCharsBean rhs = (EzBuyerCharsBean)obj;

		// The key is a primitive long, so != compares the numbers directly; for example keys 42
		// and 42 reach true, while 42 and -1 return false here.
		if (this.getEzBuyerCharsId()					!= rhs.getEzBuyerCharsId())				return false;

		return true;
		}

	/**
	 * Hashes the key and nothing else, matching equals, so beans that compare equal always give
	 * the same hash code and work together as HashMap or HashSet keys.
	 */
	public int hashCode()
		{
		// HashCodeBuilder uses its fixed default seed and multiplier, so a given key always hashes
		// to the same value; the flags, codes and audit fields play no part, and changing a
		// setting leaves the hash unchanged.
		return 	new HashCodeBuilder()
								.append(this.getEzBuyerCharsId())
								.toHashCode();
		}
	}
