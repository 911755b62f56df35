/*
 * Converts stored EDI trading partner records to and from per-standard transfer objects for X12,
 * EDIFACT and VDA. To list a buyer/supplier's partners, getEdTrdPrtnrListForBuyerSupplier loads
 * every record, sorts each into a list by its document type code, looks up each record's message
 * type through getEdMessageTypeMapById, and sorts each list by description. To save,
 * saveTradingPartnerRecords walks the three lists in turn and, for each row, creates, updates or
 * deletes it. The create path resolves the message type through getEdMessageTypeByTcdandStdCd.
 * Every method is static, keeps no shared state, and works on the caller's Connection; none of
 * them commits or rolls back.
 */
package com.zalvoto.supplyWeb.edi.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdMessageTypeBean;
import com.zalvoto.supplyWeb.dao.ed.EdMessageTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.edi.to.EdEdifacttpTO;
import com.zalvoto.supplyWeb.edi.to.EdTradingPartnerTO;
import com.zalvoto.supplyWeb.edi.to.EdVdatpTO;
import com.zalvoto.supplyWeb.edi.to.EdX12tpTO;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class EdTradingPartnerManager {

	/**
	 * Loads the trading partners of a buyer/supplier and groups them into X12, EDIFACT
	 * and VDA lists, each sorted by description.
	 */
	public static EdTradingPartnerTO getEdTrdPrtnrListForBuyerSupplier(long  ezBuyerSupplierId, Connection con, User user)
			throws SupplyWebMessageException {
		
		// This result is returned even when nothing is found, and its three lists are always set,
		// though any of them may be empty.
		EdTradingPartnerTO edTradingPartnerTO = new EdTradingPartnerTO();
		Collection tradingPartnerList = null;
		EdTradingPartnerFilterBean tpFilterBean = new EdTradingPartnerFilterBean();
		tpFilterBean.setEzBuyerSupplierId(new Long (ezBuyerSupplierId));
		try{
		 // An ItemNotFoundException is taken to mean the owner has no partners: the list stays
		 // null, the loop is skipped, and three empty lists are returned.
		 tradingPartnerList = EdDaoFactory.getEdTradingPartnerDao().filterLoad(tpFilterBean, con);
		}
		catch(ItemNotFoundException infe){
			Debug.println(Debug.INFO, "ignore");		}
		
		Collection x12TPList = new ArrayList<EdX12tpTO>();
		Collection edifactTPList = new ArrayList<EdEdifacttpTO>();
		Collection vdaTPList = new ArrayList<EdVdatpTO>();
		
		if(tradingPartnerList != null ){
		
		Iterator iter = tradingPartnerList.iterator();

		while (iter.hasNext()) {
			EdTradingPartnerBean edTradingPartnerBean = (EdTradingPartnerBean) iter.next();
			
			// Records are sorted by EdiDocTypeCd: "X" goes to the X12 list, "E" to EDIFACT and "V"
			// to VDA. A record with any other code is left out of every list.
			if(edTradingPartnerBean.getEdiDocTypeCd().equals("X")){  
				EdX12tpTO edX12tpTO = new EdX12tpTO();	
								
				edX12tpTO.setDescTx(edTradingPartnerBean.getDescTx());
				// Each record costs one more message type load. An unknown message type id throws
				// SupplyWebMessageException 8001, which fails the whole listing. The "tcd" value
				// is stored here as a string and parsed back with Long.valueOf on save, so it must
				// stay numeric.
				HashMap  edMap = getEdMessageTypeMapById(edTradingPartnerBean.getEdMessageTypeId(), con, user);
				edX12tpTO.setEdDocumentType(edMap.get("text").toString());
				edX12tpTO.setEdDocumentTCD(edMap.get("tcd").toString());
				edX12tpTO.setEdDocumentCd(edMap.get("cd").toString());
				// saveTradingPartnerRecords uses this id to tell an update from a create; a TO
				// that arrives without an id is inserted as a new record.
				edX12tpTO.setEdTradingPartnerId(new Long(edTradingPartnerBean.getEdTradingPartnerId()));
				edX12tpTO.setGsCtlNoTx(edTradingPartnerBean.getGsCtlNoTx());
				edX12tpTO.setGsRecNm(edTradingPartnerBean.getGsRecNm());
				edX12tpTO.setGsSenderNm(edTradingPartnerBean.getGsSenderNm());
				edX12tpTO.setInterCtlNoTx(edTradingPartnerBean.getInterCtlNoTx());		
				edX12tpTO.setInterRecId(edTradingPartnerBean.getInterRecId());
				edX12tpTO.setInterRecNm(edTradingPartnerBean.getInterRecNm());	
				edX12tpTO.setInterSenderId(edTradingPartnerBean.getInterSenderId());
				edX12tpTO.setInterSenderNm(edTradingPartnerBean.getInterSenderNm());
				edX12tpTO.setToBeDeletedYn(Boolean.getBoolean("false") );
				
				x12TPList.add(edX12tpTO);
		   	}			
			else if(edTradingPartnerBean.getEdiDocTypeCd().equals("E")){  
				EdEdifacttpTO edEdifacttpTO = new EdEdifacttpTO();
				edEdifacttpTO.setDescTx(edTradingPartnerBean.getDescTx());
				HashMap  edMap = getEdMessageTypeMapById(edTradingPartnerBean.getEdMessageTypeId(), con, user);
				edEdifacttpTO.setEdDocumentType(edMap.get("text").toString());
				edEdifacttpTO.setEdDocumentTCD(edMap.get("tcd").toString());
				edEdifacttpTO.setEdDocumentCd(edMap.get("cd").toString());
				
				edEdifacttpTO.setEdTradingPartnerId(new Long(edTradingPartnerBean.getEdTradingPartnerId()));
				edEdifacttpTO.setInterCtlNoTx(edTradingPartnerBean.getInterCtlNoTx());		
				edEdifacttpTO.setInterRecId(edTradingPartnerBean.getInterRecId());
				edEdifacttpTO.setInterRecNm(edTradingPartnerBean.getInterRecNm());	
				edEdifacttpTO.setInterSenderId(edTradingPartnerBean.getInterSenderId());
				edEdifacttpTO.setInterSenderNm(edTradingPartnerBean.getInterSenderNm());
				edEdifacttpTO.setToBeDeletedYn(Boolean.getBoolean("false") );
				
				// EDIFACT partners carry the UNB routing, password and reference fields, and no GS
				// fields, unlike the X12 branch above.
				edEdifacttpTO.setUnbAppReferenceTx(edTradingPartnerBean.getUnbAppReferenceTx());
				edEdifacttpTO.setUnbCommAgreementTx(edTradingPartnerBean.getUnbCommAgreementTx());
				edEdifacttpTO.setUnbRecPwdId(edTradingPartnerBean.getUnbRecPwdId());
				edEdifacttpTO.setUnbRecPwdTx(edTradingPartnerBean.getUnbRecPwdTx());
				edEdifacttpTO.setUnbRecRouteNm(edTradingPartnerBean.getUnbRecRouteNm());
				edEdifacttpTO.setUnbSenderRevRouteNm(edTradingPartnerBean.getUnbSenderRevRouteNm());
			
				
				edifactTPList.add(edEdifacttpTO);	
				
				
			}
			else if(edTradingPartnerBean.getEdiDocTypeCd().equals("V")){  
				EdVdatpTO edVdatpTO = new EdVdatpTO();
				
				
				edVdatpTO.setEdTradingPartnerId(new Long(edTradingPartnerBean.getEdTradingPartnerId()));
				edVdatpTO.setDescTx(edTradingPartnerBean.getDescTx());
				
				HashMap  edMap = getEdMessageTypeMapById(edTradingPartnerBean.getEdMessageTypeId(), con, user);
				edVdatpTO.setEdDocumentType(edMap.get("text").toString());
				edVdatpTO.setEdDocumentTCD(edMap.get("tcd").toString());
				edVdatpTO.setEdDocumentCd(edMap.get("cd").toString());
				
				edVdatpTO.setInterCtlNoTx(edTradingPartnerBean.getInterCtlNoTx());
				// VDA names are shown from the viewer's side. A buyer sees them as stored; any
				// other user type sees them swapped. For example, stored sender "B" and receiver
				// "A" appear to a supplier as sender "A" and receiver "B". saveVdaTradingPartner
				// swaps them back, so both places must change together.
				if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
					edVdatpTO.setInterRecNm(edTradingPartnerBean.getInterRecNm());
					edVdatpTO.setInterSenderNm(edTradingPartnerBean.getInterSenderNm());
				} else {
					edVdatpTO.setInterRecNm(edTradingPartnerBean.getInterSenderNm());
					edVdatpTO.setInterSenderNm(edTradingPartnerBean.getInterRecNm());
				}
				edVdatpTO.setToBeDeletedYn(Boolean.getBoolean("false") );
				
				vdaTPList.add(edVdatpTO);	
			}
		}}
					//Sorted By descTx starts
					if(x12TPList != null){
						// Each list is sorted by getDescTx using the user's locale. The result is
						// assigned back because it is the collection CollectionUtil.sort returns.
						x12TPList = CollectionUtil.sort(x12TPList, new String[] { "getDescTx" },(user.getLocale()));
					}
					if(edifactTPList !=null){
						edifactTPList = CollectionUtil.sort(edifactTPList, new String[] { "getDescTx" },(user.getLocale()));
					}
					if(vdaTPList != null){
						vdaTPList = CollectionUtil.sort(vdaTPList, new String[] { "getDescTx" },(user.getLocale()));
					}
					//sorted By descTx ends
		edTradingPartnerTO.setEdifactList(edifactTPList);
		edTradingPartnerTO.setVdaList(vdaTPList);
		edTradingPartnerTO.setX12List(x12TPList);
		
		return edTradingPartnerTO;
	}
	
	/**
	 * The method returns the HashMap which containes the MessageTypeNmTcd, Text of MessageTypeNmTcd
	 * and EdiStandardCd.
	 * @param edMessageTypeId
	 * @param con
	 * @param user
	 * @return
	 * @throws SupplyWebMessageException
	 */
	
	public static HashMap  getEdMessageTypeMapById (long edMessageTypeId, Connection con, User user)
	throws SupplyWebMessageException
	{
		// The map has three keys. "tcd" holds MessageTypeNmTcd as loaded, "text" holds the
		// TcdHolder text for it in the user's locale, and "cd" holds EdiStandardCd. Callers read
		// these exact keys and call toString on each value.
		HashMap edMsgTypeMap = new HashMap();		
			try {
				EdMessageTypeBean edMessageTypeBean = EdDaoFactory.getEdMessageTypeDao().load(edMessageTypeId, con);
					edMsgTypeMap.put("tcd", edMessageTypeBean.getMessageTypeNmTcd());
					edMsgTypeMap.put("text", TcdHolder.getText(edMessageTypeBean.getMessageTypeNmTcd().longValue(),user.getLocale()));
					edMsgTypeMap.put("cd", edMessageTypeBean.getEdiStandardCd());
       }
			catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "some probelm here");
				// A missing message type becomes error 8001, so a partner whose message type id no
				// longer resolves stops the list load.
				throw new SupplyWebMessageException (8001);
			}
			return edMsgTypeMap;
	}
	
	/**
	 * Looks up the message type by its MessageTypeNmTcd and EdiStandardCd;
	 * returns null when none is found.
	 * @param edMessageTypeTcd
	 * @param ediStandardCd
	 * @param con
	 * @param user
	 * @return
	 * 
	 */
	public static EdMessageTypeBean getEdMessageTypeByTcdandStdCd(Long edMessageTypeTcd, String ediStandardCd,
																	Connection con, User user){
		try{
			EdMessageTypeFilterBean edMessageTypeFilterBean = new EdMessageTypeFilterBean();
			edMessageTypeFilterBean.setEdiStandardCd(ediStandardCd);
			edMessageTypeFilterBean.setMessageTypeNmTcd(edMessageTypeTcd);
			
			// The filter matches on both the standard code and the name TCD; if several rows
			// match, only the first one is used.
			EdMessageTypeBean edMessageTypeBean = (EdMessageTypeBean) ArrayUtil.getFirstElement(EdDaoFactory.getEdMessageTypeDao().filterLoad(edMessageTypeFilterBean, con));
			
			return edMessageTypeBean;
		}
		catch(ItemNotFoundException infe){
			// A lookup that finds nothing returns null rather than throwing; each save helper
			// turns that null into error 8007.
			Debug.println(Debug.INFO, "some probelm here");
		}		
			return null;
	}	

	/**
	 * Creates, updates or deletes the X12, EDIFACT and VDA trading partners of the given TO.
	 */
	public static Collection saveTradingPartnerRecords(EdTradingPartnerTO edTradingPartnerTO, Connection con, User user)
	       throws ItemNotFoundException, SupplyWebMessageException {
	
			// The buyer/supplier id is only used when a record is created; updates keep the owner
			// already stored.
			Long ezBuyerSupplierId = edTradingPartnerTO.getEzBuyerSupplierId();
			Collection x12List = edTradingPartnerTO.getX12List();
			Collection edifactList = edTradingPartnerTO.getEdifactList();
			Collection vdaList = edTradingPartnerTO.getVdaList();
			
			// Collects Message objects from the save helpers, which in this code means only 8002
			// duplicates. They are returned rather than thrown, so the remaining rows are still
			// processed.
			Collection messageList = new ArrayList();
			
			
			
		try{	
			// The lists are processed in a fixed order: X12, then EDIFACT, then VDA. For each row:
			// not flagged with an id means update; not flagged without an id means create; flagged
			// with an id means delete; flagged without an id does nothing, since the row was never
			// stored.
			Iterator x12Iter = x12List.iterator();
			
			while (x12Iter.hasNext()) {
					EdX12tpTO edX12tpTO = (EdX12tpTO)x12Iter.next();
					
					if (!edX12tpTO.isToBeDeletedYn()) {
						if (edX12tpTO.getEdTradingPartnerId() != null) {
							messageList.addAll(saveX12TradingPartner(false, ezBuyerSupplierId, edX12tpTO, con, user));
						} else {
							//adding a new trading partner
							messageList.addAll(saveX12TradingPartner(true, ezBuyerSupplierId, edX12tpTO, con, user));
						}
	
					}
					else {
						if (edX12tpTO.getEdTradingPartnerId() != null) {
						// The Long id is unboxed into deleteTradingPartner's long parameter.
						deleteTradingPartner(edX12tpTO.getEdTradingPartnerId(), con, user);
						}
					}
					
				}
			
			Iterator edifactIter = edifactList.iterator();
			
			while (edifactIter.hasNext()) {
					EdEdifacttpTO edEdifacttpTO = (EdEdifacttpTO)edifactIter.next();
					
					if (!edEdifacttpTO.isToBeDeletedYn()) {
						if (edEdifacttpTO.getEdTradingPartnerId() != null) {
							messageList.addAll(saveEdifactTradingPartner(false, ezBuyerSupplierId, edEdifacttpTO, con, user));
						} else {
							//adding a new trading partner
							messageList.addAll(saveEdifactTradingPartner(true, ezBuyerSupplierId, edEdifacttpTO, con, user));
						}
	
					}
					else {
						if (edEdifacttpTO.getEdTradingPartnerId() != null) {
							deleteTradingPartner(edEdifacttpTO.getEdTradingPartnerId(), con, user);
						}
					}
					
				}	
			Iterator vdaIter = vdaList.iterator();
			
			while (vdaIter.hasNext()) {
					EdVdatpTO edVdatpTO = (EdVdatpTO)vdaIter.next();
					
					if (!edVdatpTO.isToBeDeletedYn()) {
						if (edVdatpTO.getEdTradingPartnerId() != null) {
							messageList.addAll(saveVdaTradingPartner(false, ezBuyerSupplierId, edVdatpTO, con, user));
						} else {
							//adding a new trading partner
							messageList.addAll(saveVdaTradingPartner(true, ezBuyerSupplierId, edVdatpTO, con, user));
						}
	
					}
					else {
						if (edVdatpTO.getEdTradingPartnerId() != null) {
							deleteTradingPartner(edVdatpTO.getEdTradingPartnerId(), con, user);
						}
					}
					
				}	
			
			
		}catch (ChildRowExistsException cee) {			
			// A ChildRowExistsException from any delete ends the whole save. Rows after it in that
			// list, and all rows in later lists, are not processed; only a warning is logged, and
			// the messages gathered so far are returned. Other exceptions propagate to the caller.
			Debug.println(Debug.WARNING,cee.getMessage());
		}
		return messageList;
	}		
 
	/**
	 * @param createFlag
	 * @param ezBuyerSupplierId
	 * @param edX12tpTO
	 * @param con
	 * @param user
	 * @throws ItemNotFoundException
	 * @throws SupplyWebMessageException
	 */
	private static Collection saveX12TradingPartner(boolean createFlag, Long ezBuyerSupplierId, EdX12tpTO edX12tpTO, Connection con, User user)
	throws ItemNotFoundException, SupplyWebMessageException {
		// The user type sets RecTypeCd on create and, for VDA, which way the names are oriented.
		boolean isBuyer = false;
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ){
			isBuyer = true;
			
		}
		
		Message msg=null;
		Collection messageList= new ArrayList();
	
		if (createFlag) {
			EdTradingPartnerBean edTradingPartnerBean = new EdTradingPartnerBean();
			// Records created through this manager are marked as not generated.
			edTradingPartnerBean.setSupplyWebGeneratedYn(Boolean.FALSE);
			edTradingPartnerBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			if (isBuyer) {
				// "C" is used for buyer users and "S" for every other user type.
				edTradingPartnerBean.setRecTypeCd("C");
			} else {
				edTradingPartnerBean.setRecTypeCd("S");
			}
			edTradingPartnerBean.setDescTx(edX12tpTO.getDescTx());
			edTradingPartnerBean.setEdiDocTypeCd("X");
			edTradingPartnerBean.setInterCtlNoTx(edX12tpTO.getInterCtlNoTx());
			edTradingPartnerBean.setInterSenderNm(edX12tpTO.getInterSenderNm());
			edTradingPartnerBean.setInterSenderId(edX12tpTO.getInterSenderId());
			edTradingPartnerBean.setInterRecNm(edX12tpTO.getInterRecNm());
			edTradingPartnerBean.setInterRecId(edX12tpTO.getInterRecId());
			edTradingPartnerBean.setGsCtlNoTx(edX12tpTO.getGsCtlNoTx());
			edTradingPartnerBean.setGsSenderNm(edX12tpTO.getGsSenderNm());
			edTradingPartnerBean.setGsRecNm(edX12tpTO.getGsRecNm());
			
			// Long.valueOf throws an unchecked NumberFormatException if the TCD string is not
			// numeric. A null result throws 8007 before any insert, so no record is created
			// without a message type.
			EdMessageTypeBean edMessageTypeBean =  getEdMessageTypeByTcdandStdCd(Long.valueOf(edX12tpTO.getEdDocumentTCD()), edX12tpTO.getEdDocumentCd(), con, user);
			
			if(edMessageTypeBean == null){
				throw new SupplyWebMessageException(8007);
			}
			
			edTradingPartnerBean.setEdMessageTypeId(new Long (edMessageTypeBean.getEdMessageTypeId()));

			try{
				// A duplicate insert is reported as message 8002 in the returned list instead of
				// an exception, and the caller moves on to the next row.
				EdDaoFactory.getEdTradingPartnerDao().create(edTradingPartnerBean, user, con);
			}
			catch(ItemAlreadyExistsException infe){
				msg = new Message(8002);
				messageList.add(msg);
			}
		} else {
			try {
				
				// The update path reloads the record by id and overwrites only the description and
				// envelope fields. EdiDocTypeCd, message type, owner and RecTypeCd keep their
				// stored values, so changing the document type in the TO has no effect on an
				// existing record.
				EdTradingPartnerBean edTradingPartnerBean = EdDaoFactory.getEdTradingPartnerDao().load(edX12tpTO.getEdTradingPartnerId(), con);
				
				edTradingPartnerBean.setDescTx(edX12tpTO.getDescTx());
				edTradingPartnerBean.setInterCtlNoTx(edX12tpTO.getInterCtlNoTx());
				edTradingPartnerBean.setInterSenderNm(edX12tpTO.getInterSenderNm());
				edTradingPartnerBean.setInterSenderId(edX12tpTO.getInterSenderId());
				edTradingPartnerBean.setInterRecNm(edX12tpTO.getInterRecNm());
				edTradingPartnerBean.setInterRecId(edX12tpTO.getInterRecId());
				edTradingPartnerBean.setGsCtlNoTx(edX12tpTO.getGsCtlNoTx());
				edTradingPartnerBean.setGsSenderNm(edX12tpTO.getGsSenderNm());
				edTradingPartnerBean.setGsRecNm(edX12tpTO.getGsRecNm());
				
				EdDaoFactory.getEdTradingPartnerDao().store(edTradingPartnerBean, user, con);
			}catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.WARNING,iaee.getMessage());
			}catch (StaleDataError sde) {
				// A StaleDataError is logged and ignored: the update is dropped and no message
				// reaches the caller.
				Debug.println(Debug.INFO, "ignore");				
			}catch (Exception e){
				// Any other Exception raised by the load or store becomes
				// SupplyWebMessageException 8000, which ends the whole save.
				throw new SupplyWebMessageException(8000);
			}
		}

		return messageList;
	}

	/**
	 * @param edTradingPartnerId
	 * @param con
	 * @param user
	 * @throws ChildRowExistsException
	 * @throws ItemNotFoundException
	 */
	public static void deleteTradingPartner(long edTradingPartnerId, Connection con, User user)
		throws ItemNotFoundException, ChildRowExistsException {
		// Dependent rows cause a ChildRowExistsException, which saveTradingPartnerRecords catches
		// and uses to stop the save.
		EdDaoFactory.getEdTradingPartnerDao().remove(edTradingPartnerId, con);
	}

	/**
	 * @param createFlag
	 * @param ezBuyerSupplierId
	 * @param edEdifacttpTO
	 * @param con
	 * @param user
	 * @throws ItemNotFoundException
	 * @throws SupplyWebMessageException
	 */
	private static Collection saveEdifactTradingPartner(boolean createFlag, Long ezBuyerSupplierId, EdEdifacttpTO edEdifacttpTO, 
														Connection con, User user)
	throws ItemNotFoundException, SupplyWebMessageException {
		boolean isBuyer = false;
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ){
			isBuyer = true;
		}
		
		Message msg=null;
		Collection messageList= new ArrayList();
		if (createFlag) {
			EdTradingPartnerBean edTradingPartnerBean = new EdTradingPartnerBean();
			edTradingPartnerBean.setSupplyWebGeneratedYn(Boolean.FALSE);
			edTradingPartnerBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			if (isBuyer) {
				edTradingPartnerBean.setRecTypeCd("C");
			} else {
				edTradingPartnerBean.setRecTypeCd("S");
			}
			// On top of the interchange fields, the EDIFACT create sets the UNB routing, password,
			// application reference and agreement fields, but no GS fields.
			edTradingPartnerBean.setEdiDocTypeCd("E");
			edTradingPartnerBean.setDescTx(edEdifacttpTO.getDescTx());
			edTradingPartnerBean.setInterCtlNoTx(edEdifacttpTO.getInterCtlNoTx());
			edTradingPartnerBean.setInterSenderNm(edEdifacttpTO.getInterSenderNm());
			edTradingPartnerBean.setInterSenderId(edEdifacttpTO.getInterSenderId());
			edTradingPartnerBean.setUnbSenderRevRouteNm(edEdifacttpTO.getUnbSenderRevRouteNm());
			edTradingPartnerBean.setInterRecNm(edEdifacttpTO.getInterRecNm());
			edTradingPartnerBean.setInterRecId(edEdifacttpTO.getInterRecId());
			edTradingPartnerBean.setUnbRecRouteNm(edEdifacttpTO.getUnbRecRouteNm());
			edTradingPartnerBean.setUnbRecPwdTx(edEdifacttpTO.getUnbRecPwdTx());
			edTradingPartnerBean.setUnbRecPwdId(edEdifacttpTO.getUnbRecPwdId());
			edTradingPartnerBean.setUnbAppReferenceTx(edEdifacttpTO.getUnbAppReferenceTx());
			edTradingPartnerBean.setUnbCommAgreementTx(edEdifacttpTO.getUnbCommAgreementTx());
			
			// Same message type lookup as for X12: a non-numeric TCD or an unmatched pair stops
			// the save before any insert.
			EdMessageTypeBean edMessageTypeBean =  getEdMessageTypeByTcdandStdCd(Long.valueOf(edEdifacttpTO.getEdDocumentTCD()), edEdifacttpTO.getEdDocumentCd(), con, user);
			
			if(edMessageTypeBean == null){
				throw new SupplyWebMessageException(8007);
			}
			edTradingPartnerBean.setEdMessageTypeId(new Long (edMessageTypeBean.getEdMessageTypeId()));
			try{
			EdDaoFactory.getEdTradingPartnerDao().create(edTradingPartnerBean, user, con);
			}
			catch(ItemAlreadyExistsException infe){
				msg = new Message(8002);
				messageList.add(msg);
			}
		} else {
			try {
				// The update copies the same fields as the create, but does not resolve the
				// message type or document type again.
				EdTradingPartnerBean edTradingPartnerBean = EdDaoFactory.getEdTradingPartnerDao().load(edEdifacttpTO.getEdTradingPartnerId(), con);
				edTradingPartnerBean.setDescTx(edEdifacttpTO.getDescTx());
				edTradingPartnerBean.setInterCtlNoTx(edEdifacttpTO.getInterCtlNoTx());
				edTradingPartnerBean.setInterSenderNm(edEdifacttpTO.getInterSenderNm());
				edTradingPartnerBean.setInterSenderId(edEdifacttpTO.getInterSenderId());
				edTradingPartnerBean.setUnbSenderRevRouteNm(edEdifacttpTO.getUnbSenderRevRouteNm());
				edTradingPartnerBean.setInterRecNm(edEdifacttpTO.getInterRecNm());
				edTradingPartnerBean.setInterRecId(edEdifacttpTO.getInterRecId());
				edTradingPartnerBean.setUnbRecRouteNm(edEdifacttpTO.getUnbRecRouteNm());
				edTradingPartnerBean.setUnbRecPwdTx(edEdifacttpTO.getUnbRecPwdTx());
				edTradingPartnerBean.setUnbRecPwdId(edEdifacttpTO.getUnbRecPwdId());
				edTradingPartnerBean.setUnbAppReferenceTx(edEdifacttpTO.getUnbAppReferenceTx());
				edTradingPartnerBean.setUnbCommAgreementTx(edEdifacttpTO.getUnbCommAgreementTx());
				EdDaoFactory.getEdTradingPartnerDao().store(edTradingPartnerBean, user, con);
			}catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.WARNING,iaee.getMessage());
			}catch (StaleDataError sde) {
				Debug.println(Debug.INFO, "ignore");				
			}catch (Exception e){
				// Other failures on load or store become 8000, the same as in the X12 update.
				throw new SupplyWebMessageException(8000);
			}
		}
		return messageList;
	}

	/**
	 * For a non-buyer user the sender and receiver names of the VDA partner are stored swapped.
	 * @param createFlag
	 * @param ezBuyerSupplierId
	 * @param edVdatpTO
	 * @param con
	 * @param user
	 * @throws ItemNotFoundException
	 * @throws SupplyWebMessageException
	 */
	private static Collection saveVdaTradingPartner(boolean createFlag, Long ezBuyerSupplierId, EdVdatpTO edVdatpTO, Connection con, User user) 
	throws ItemNotFoundException, SupplyWebMessageException {
		boolean isBuyer = false;
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ){
			isBuyer = true;
		}
		
		Message msg=null;
		Collection messageList= new ArrayList();
		if (createFlag) {
			
			
			EdTradingPartnerBean edTradingPartnerBean = new EdTradingPartnerBean();
			edTradingPartnerBean.setSupplyWebGeneratedYn(Boolean.FALSE);
			edTradingPartnerBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			if (isBuyer) {
				edTradingPartnerBean.setRecTypeCd("C");
			} else {
				edTradingPartnerBean.setRecTypeCd("S");
			}
			edTradingPartnerBean.setDescTx(edVdatpTO.getDescTx());
			edTradingPartnerBean.setEdiDocTypeCd("V");
			// For VDA only the description, control number and the two names are stored; sender
			// and receiver ids are not set.
			edTradingPartnerBean.setInterCtlNoTx(edVdatpTO.getInterCtlNoTx());

			// For a non-buyer, the TO sender goes to the stored receiver and the TO receiver to
			// the stored sender, undoing the swap made when listing. For example, a supplier who
			// enters sender "A" and receiver "B" stores sender "B" and receiver "A".
			if (isBuyer) {
				edTradingPartnerBean.setInterSenderNm(edVdatpTO.getInterSenderNm());				
			} else {
				edTradingPartnerBean.setInterRecNm(edVdatpTO.getInterSenderNm());				
			}
			if (isBuyer) {
				edTradingPartnerBean.setInterRecNm(edVdatpTO.getInterRecNm());
			} else {
				edTradingPartnerBean.setInterSenderNm(edVdatpTO.getInterRecNm());
			}
		
			EdMessageTypeBean edMessageTypeBean =  getEdMessageTypeByTcdandStdCd(Long.valueOf(edVdatpTO.getEdDocumentTCD()), edVdatpTO.getEdDocumentCd(), con, user);
			
			if(edMessageTypeBean == null){
				throw new SupplyWebMessageException(8007);
			}
			edTradingPartnerBean.setEdMessageTypeId(new Long (edMessageTypeBean.getEdMessageTypeId()));
		
			try{
			EdDaoFactory.getEdTradingPartnerDao().create(edTradingPartnerBean, user, con);
			}
			catch(ItemAlreadyExistsException infe){
				msg = new Message(8002);
				messageList.add(msg);
			}
			
		} else {
			try {
				EdTradingPartnerBean edTradingPartnerBean = EdDaoFactory.getEdTradingPartnerDao().load(edVdatpTO.getEdTradingPartnerId(), con);
				edTradingPartnerBean.setDescTx(edVdatpTO.getDescTx());
				edTradingPartnerBean.setInterCtlNoTx(edVdatpTO.getInterCtlNoTx());

				// The same swap is applied on update, so a load and save round trip leaves the
				// stored names unchanged for either user type.
				if (isBuyer) {
					edTradingPartnerBean.setInterSenderNm(edVdatpTO.getInterSenderNm());				
				} else {
					edTradingPartnerBean.setInterRecNm(edVdatpTO.getInterSenderNm());				
				}
				if (isBuyer) {
					edTradingPartnerBean.setInterRecNm(edVdatpTO.getInterRecNm());
				} else {
					edTradingPartnerBean.setInterSenderNm(edVdatpTO.getInterRecNm());
				}
				
				EdDaoFactory.getEdTradingPartnerDao().store(edTradingPartnerBean, user, con);
			}catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.WARNING,iaee.getMessage());
			}catch (StaleDataError sde) {
				// A StaleDataError drops this VDA update silently, the same as in the other two
				// helpers.
				Debug.println(Debug.INFO, "ignore");				
			}catch (Exception e){
				throw new SupplyWebMessageException(8000);
			}
		}
		return messageList;
	}

}
