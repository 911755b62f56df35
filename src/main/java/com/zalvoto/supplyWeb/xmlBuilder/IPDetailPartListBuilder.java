/*
 * Builds the inventory projection detail document for one part, rooted at "IPDetailPart". build()
 * first writes user flags taken from the buyer characteristics, then user and buyer info. After
 * the base validation it writes a header from the facility, the ship-to and the request
 * parameters, then a transaction list. The list pairs each transaction from the constructor's
 * collection with the next value of the "projectedQtyColl" parameter, by iteration order. A
 * ParseException from validation or the header is only logged, so the document keeps whatever was
 * appended before it.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryTransactionTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * 
 * Inventory Projection Detail Part XML Builder
 *  
 */
public class IPDetailPartListBuilder extends AbstractXmlBuilder {
	/**
	 * Transactions written under TransactionList; when null, TransactionList is appended with no
	 * children.
	 */
	private Collection detailedpartList = null;

	public IPDetailPartListBuilder(Collection detailedpartList,
			HashMap inputParams, Connection conn, User user)
			throws ParseException {
		super(inputParams, conn, user);
		this.detailedpartList = detailedpartList;

	}

	public void build() throws SupplyWebMessageException {
		Element root=(Element)doc.appendChild(doc.createElement("IPDetailPart")); 

		Element userElem = this.append(root, "user");
		
		// The buyer characteristics depend on facilityBean, so they are only loaded when a facility
		// was resolved for the request.
		EzBuyerCharsBean ezBuyerCharsBean = this.facilityBean == null ? null : BuyerCharacteristicsManager.loadEzBuyerCharsBean( new Long(this.user.getEzBuyerBean().getPk()), new Long(this.facilityBean.getEzFacilityId()), conn) ;
		
		// Each of the three flags is "yes" only when characteristics were loaded and the matching
		// demand-key flag is set, so a request without a facility gets "no" for all three.
		if (ezBuyerCharsBean != null && ezBuyerCharsBean.getDemandKeyPoNoYn()) {
			userElem.setAttribute("pOEnabled", "yes");
		} else {
			userElem.setAttribute("pOEnabled", "no");
		}
		if (ezBuyerCharsBean != null && ezBuyerCharsBean.getDemandKeyModelIdYn()) {
			userElem.setAttribute("modelEnabled", "yes");
		} else {
			userElem.setAttribute("modelEnabled", "no");
		}
		if (ezBuyerCharsBean != null && ezBuyerCharsBean.getDemandKeyEngChngLvlYn()) {
			userElem.setAttribute("engEnabled", "yes");
		} else {
			userElem.setAttribute("engEnabled", "no");
		}
		
	    
		this.addUserInfo(userElem);
	
		this.addBuyerInfo(this.append(root, "buyer")) ;

		// Runs after the user and buyer elements exist; a SupplyWebMessageException leaves build()
		// with those already in the document, while a ParseException is swallowed below.
		try {
		
		//To validate the input parameters
			validateInputParams();	
			
			buildHeaderInfo(root);
			
			buildTransList(root);
			
			
		}catch(ParseException ex) {
			Debug.println(Debug.ERROR,"Not a proper Number");		
		}
		
		
		
	}
	//	To validate the input parameters
	public void validateInputParams() throws SupplyWebMessageException,ParseException {
		super.validateInputParams() ;
		

	}
	

	/**
	 * Appends HeaderInformation with the facility and ship-to, then echoes request parameters as
	 * child elements, parsing the numeric ones with the user's number locale.
	 */
	private void buildHeaderInfo(Element root) throws ParseException {
		Element InvElement = this.append(root, "HeaderInformation");
		String name=null,id=null;
		if (this.facilityBean != null) {
			name = this.facilityBean.getFacilityNm();
			id = Long.toString(this.facilityBean.getEzFacilityId());
		} else {
			name = null;
			id = "-1";
		}
		this.append(InvElement, "Facility", name).setAttribute("id", id);
		if (this.shipToBean != null) {
			name = this.shipToBean.getShipToNm();
			id = Long.toString(this.shipToBean.getEzShipToId());
		} else {
			name = null;
			id = "-1";
		}	
		
		this.append(InvElement, "ShipTo", name).setAttribute("id", id);
		
		Long ptBuyerParMstrtId = ArrayUtil.getLongId("id", inputParams);
		String  partName = ArrayUtil.getString("PartName",inputParams);
		String  pONumber = ArrayUtil.getString("PONumber",inputParams);
		String  modelYear = ArrayUtil.getString("ModelYear",inputParams);
		String  engLevel = ArrayUtil.getString("EngLevel",inputParams);
		String  shortageDate= ArrayUtil.getString("ShortageDate",inputParams);
		String  stoppageDate = ArrayUtil.getString("StoppageDate",inputParams);
		// Some input keys differ from the element names written below: "SafteyStock" becomes
		// SafetyStock and "NumASNs" becomes NoofASNs.
		Double safteyStock = ArrayUtil.getDouble("SafteyStock", user.getNumberLocale(), inputParams);
		Double totalASNQty = ArrayUtil.getDouble("TotalASNQty", user.getNumberLocale(), inputParams);
		Long shortageDays = ArrayUtil.getLong("ShortageDays", user.getNumberLocale(), inputParams);
		Long numASNs = ArrayUtil.getLong("NumASNs", user.getNumberLocale(), inputParams);
		Double onHandQty = ArrayUtil.getDouble("onHandqt", user.getNumberLocale(), inputParams);
		String invTs=ArrayUtil.getString("invTs", inputParams);
		
		
	    // Part carries the part name as text and the "id" parameter as its attribute; PartName
	    // repeats the name.
	    this.append(InvElement, "Part",partName).setAttribute("id",ptBuyerParMstrtId.toString());
	    this.append(InvElement, "PartName",partName);
		this.append(InvElement, "PONumber",pONumber);
		this.append(InvElement, "ModelYear",modelYear);
		this.append(InvElement, "EngLevel",engLevel);
		this.append(InvElement, "ShortageDate",shortageDate);
		this.append(InvElement, "StoppageDate",stoppageDate);
		this.appendQty(InvElement, "SafetyStock", safteyStock);
		this.appendQty(InvElement, "TotalASNQty", totalASNQty);
		this.append(InvElement, "ShortageDays",shortageDays );
		this.append(InvElement, "NoofASNs",numASNs );
		this.appendQty(InvElement, "onHandqt", onHandQty);
		this.append(InvElement, "invTs",invTs );
		
	}
	
	private void buildTransList(Element root)  {
		
		// Read as a Collection whose iterator is advanced in step with the transactions below.
		Collection transcol = (Collection) inputParams.get("projectedQtyColl");
		Element inventoryTransactionElement=null;
		
		Element InvElement = this.append(root, "TransactionList");
		if (this.detailedpartList != null) {
			Iterator j=transcol.iterator();
			// Only Type, Shipper, ShipperID, BOL and the dates are guarded by null checks;
			// AdjustmentQty is written for every transaction.
			for (Iterator i = this.detailedpartList.iterator(); i.hasNext();) {
				inventoryTransactionElement=this.append(InvElement, "InventoryTransaction");
				InventoryTransactionTO trans=(InventoryTransactionTO) i.next();
				// Type text is looked up through jspResources with urbSrc rather than written raw.
				if(trans.getType()!=null)
				this.append(inventoryTransactionElement, "Type",this.jspResources.getString(urbSrc,trans.getType() ));
				if(trans.getSupplierNm()!=null)
				this.append(inventoryTransactionElement, "Shipper",trans.getSupplierNm());
				if(trans.getShipperTx()!=null)
				this.append(inventoryTransactionElement, "ShipperID",trans.getShipperTx());
				// Each date is formatted in the user's browser time zone and date format, using
				// new beans that carry only the zone id and the format text; the same block
				// repeats for ShipDate and ExpectedArrivalDate.
				if(trans.getDate()!=null){
				EzDateFmtGroupBean ezDateFmtGroupBean = user.getEzDateFmtGroupBean();
				EzTimeZoneBean ezTimeZoneBean = new EzTimeZoneBean();
				ezTimeZoneBean.setTimeZoneSn(user.getBrowserTimeZone().getTimeZoneSn());
				EzDateFmtGroupBean ezDtfmtGroupBean = new EzDateFmtGroupBean();
				ezDtfmtGroupBean.setDateFmtTx(ezDateFmtGroupBean.getDateFmtTx());
				this.append(inventoryTransactionElement,"Date",EzDateFormatter.toUserFormatDate(trans.getDate(), ezTimeZoneBean, ezDtfmtGroupBean));
				}
				if(trans.getBillOfLading()!=null)
				this.append(inventoryTransactionElement, "BOL",trans.getBillOfLading());
				if(trans.getShipDt()!=null){
				EzDateFmtGroupBean ezDateFmtGroupBean = user.getEzDateFmtGroupBean();
				EzTimeZoneBean ezTimeZoneBean = new EzTimeZoneBean();
				ezTimeZoneBean.setTimeZoneSn(user.getBrowserTimeZone().getTimeZoneSn());
				EzDateFmtGroupBean ezDtfmtGroupBean = new EzDateFmtGroupBean();
				ezDtfmtGroupBean.setDateFmtTx(ezDateFmtGroupBean.getDateFmtTx());
				this.append(inventoryTransactionElement,"ShipDate",EzDateFormatter.toUserFormatDate(trans.getShipDt(), ezTimeZoneBean, ezDtfmtGroupBean));
				}
				// Quantities are formatted with the user's number locale.
				SwNumberFormatter swNF = SwNumberFormatter.getInstance(user
						.getNumberLocale());
				
				this.append(inventoryTransactionElement, "AdjustmentQty",
						swNF.format(trans.getAdjustmentQty(), true));
				if(trans.getExpectedArrivalDt()!=null){
				EzDateFmtGroupBean ezDateFmtGroupBean = user.getEzDateFmtGroupBean();
				EzTimeZoneBean ezTimeZoneBean = new EzTimeZoneBean();
				ezTimeZoneBean.setTimeZoneSn(user.getBrowserTimeZone().getTimeZoneSn());
				EzDateFmtGroupBean ezDtfmtGroupBean = new EzDateFmtGroupBean();
				ezDtfmtGroupBean.setDateFmtTx(ezDateFmtGroupBean.getDateFmtTx());
				this.append(inventoryTransactionElement,"ExpectedArrivalDate",EzDateFormatter.toUserFormatDate(trans.getExpectedArrivalDt(), ezTimeZoneBean, ezDtfmtGroupBean));
				}
				// Projected values are consumed one per transaction: with 3 transactions and 2
				// values, the third transaction gets no ProjectedQuantity, and surplus values are
				// ignored.
				if(j.hasNext()){
				// Goes through toString and Double.valueOf, so any element whose string form is
				// numeric works, e.g. a Long 12 gives "12", then 12.0.
				this.append(inventoryTransactionElement, "ProjectedQuantity",swNF.format(Double.valueOf(j.next().toString()).doubleValue(), true));
				}
			}

		}
		
	}

}
