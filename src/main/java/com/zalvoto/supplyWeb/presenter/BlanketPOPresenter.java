/*
 * Serves blanket purchase order screens and downloads: it lists POs with filters and paging,
 * returns one header or one line with their related records, and builds export content through XML
 * builders. A download reads request values from inputParams, loads beans through
 * WebBlanketPOFacade, the DAO factories and NoteManager, copies them into value objects, and hands
 * those to BlanketPoLineBuilder or DownloadBlanketPOBuilder, whose toString(user) output is
 * returned as "content". Several methods share state by writing into the caller's inputParams map:
 * "mode", "syntaxNm", "poBlanketHeaderId", "ezFacilitySupplierId" and "ezTimeZoneBean" are written
 * and later read by other methods or builders. Because of this, timeZone must run before
 * loadBlanketPoHeaderVO for the same PO. The download paths turn a missing required record into a
 * thrown SupplyWebMessageException, while the list and view methods put a message collection into
 * their output map and return early.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketDetailListViewBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketDetailViewBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketInfoViewBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketLevelBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketListViewBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketPriceBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktDetailAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktHeaderAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoTypeBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.po.AdjustmentVO;
import com.zalvoto.supplyWeb.po.BlanketPOFilterWrapperObject;
import com.zalvoto.supplyWeb.po.BlanketPOLineItemWrapperObject;
import com.zalvoto.supplyWeb.po.BlanketPoDetailLineVO;
import com.zalvoto.supplyWeb.po.BlanketPoHeaderLineVO;
import com.zalvoto.supplyWeb.po.BlanketPoHeaderVO;
import com.zalvoto.supplyWeb.po.BlanketPoVO;
import com.zalvoto.supplyWeb.po.LevelVO;
import com.zalvoto.supplyWeb.po.MsgTxtVO;
import com.zalvoto.supplyWeb.po.PriceVO;
import com.zalvoto.supplyWeb.po.facade.WebBlanketPOFacade;
import com.zalvoto.supplyWeb.securityvalidate.DemandSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwCurrency;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.BlanketPoLineBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.DownloadBlanketPOBuilder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Each public method except timeZone takes a request map, a JDBC connection and the session user,
 * and returns a new output map of named results.
 */
public class BlanketPOPresenter extends ResponsePresenterImpl {
	
	/**
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap downloadBlanketPoLine(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
		// Only "content" and "syntaxNm" are put into this map.
		HashMap outputParams = new HashMap();

        // Both ids are parsed with the user's number locale. The header id drives the header
        // lookup, and the detail id drives every line-level lookup below.
        Long poBlanketHeaderId = ArrayUtil.getLong("poBlanketHeaderId", user.getNumberLocale(), inputParams);
        Long poBlanketDetailId = ArrayUtil.getLong("poBlanketDetailId", user.getNumberLocale(), inputParams);

		// DEMAND CAP security check
		boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandPoBlanketHdrSecurityCheck(inputParams, user, conn);
		// The check runs before any blanket PO record is loaded here, so a refused user gets
		// message 100223 and nothing is built.
		if (!securityCheck)
			throw new SupplyWebMessageException(100223);

		PoBlanketHeaderBean poBlanketHeaderBean;
		PoBlanketDetailViewBean poBlanketDetailViewBean;
		Collection poBlanketPriceBeanColl;
		Collection poBlanketLevelBeanColl;
		Collection poBlnktDetailAdjustmentBeanColl;
		Note note;
		

		// A fresh facade is created per call, so no facade state carries over between requests.
		WebBlanketPOFacade webBlanketPOFacade = new WebBlanketPOFacade();
		
        // Get PoBlanketHeaderBean
		try {
			// A missing header is fatal and is reported as message 9502. A missing detail or price
			// set gets the same treatment below.
			poBlanketHeaderBean = webBlanketPOFacade.getPoBlanketHeaderBean(poBlanketHeaderId, conn, user);
		} catch (ItemNotFoundException infe) {
        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketHeaderBean from database!");
			throw new SupplyWebMessageException(9502);
		} 			


	    // Get PoBlanketDetailViewBean
		try {
			poBlanketDetailViewBean = webBlanketPOFacade.getPoBlanketDetailViewBean(poBlanketDetailId, conn);
		} catch (ItemNotFoundException infe) {
        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketPriceBean from database!");
			throw new SupplyWebMessageException(9502);
		}


		// Get PoBlanketPriceBeanColl
		try {
			// Prices are required on this path. downloadMultipleBlanketPos tolerates a missing
			// price set instead.
			poBlanketPriceBeanColl = webBlanketPOFacade.getPoBlanketPriceBeanColl(poBlanketDetailId, conn);
		} catch (ItemNotFoundException infe) {
        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketPriceBean from database!");
			throw new SupplyWebMessageException(9502);
		}


		// Get PoBlanketLevelBeanColl
		try {
			// Levels and adjustments are optional. A miss leaves null rather than an empty
			// collection, and loadBlanketPoDetailLineVO skips null collections.
			poBlanketLevelBeanColl = webBlanketPOFacade.getPoBlanketLevelBeanColl(poBlanketDetailId, conn);
		} catch (ItemNotFoundException infe) {
			poBlanketLevelBeanColl = null;
		}


		// Get PoBlanketAdjustmentBeanColl
		try {
			poBlnktDetailAdjustmentBeanColl = webBlanketPOFacade.getPoBlnktDetailAdjustBeanColl(poBlanketDetailId, conn);
		} catch (ItemNotFoundException infe) {
			poBlnktDetailAdjustmentBeanColl = null;
		}
		
		
		//Get Note
		if (poBlanketDetailViewBean.getEzNoteId() != null) {
			try {
				note = NoteManager.getNote(poBlanketDetailViewBean.getEzNoteId(), conn);
			} catch (ItemNotFoundException infe) {
	        	Debug.println(Debug.INFO, "Couldn't find notes");
				note = null;
			}
		} else {
			note = null;
		}
		
		PoTypeBean poTypeBean;
		
		//Get PoTypeBean
		try {
			// The PO type, facility-supplier, facility and ship-to lookups each map a miss to
			// message 1006.
			poTypeBean = PoDaoFactory.getPoTypeDao().load(poBlanketHeaderBean.getPoTypeId(), conn);
		} catch (ItemNotFoundException e) {
			throw new SupplyWebMessageException(1006);
		}

        EzFacilitySupplierBean ezFacilitySupplierBean;

        // Get EzFacilitySupplierBean
        try {
            ezFacilitySupplierBean =
                    EzDaoFactory.getEzFacilitySupplierDao(user).load(
                            poBlanketHeaderBean.getEzFacilitySupplierId(), conn);
        } catch (ItemNotFoundException e) {
            throw new SupplyWebMessageException(1006);
        }

        EzFacilityBean ezFacilityBean;
        
        //Get EzFacilityBean
        try {
            // This must follow the facility-supplier load, because the facility id comes from that
            // bean.
            ezFacilityBean =
                    EzDaoFactory.getEzFacilityDao(user).load(
                            ezFacilitySupplierBean.getEzFacilityId(), conn);
        } catch (ItemNotFoundException e) {
            throw new SupplyWebMessageException(1006);
        }
		
		
		EzShipToBean ezShipToBean;
		
		//Get EzShipToBean
		try {
			ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(poBlanketHeaderBean.getEzShipToId(), conn);
		} catch (ItemNotFoundException e) {
			throw new SupplyWebMessageException(1006);
		}

		
		EzBuyerSupplierBean ezBuyerSupplierBean;
		
		//Get EzBuyerSupplierBean
		if ( user.getUserTypeEnum().getId() == UserTypeEnum.SUPPLIER.getId() ) {
			ezBuyerSupplierBean = user.getEzBuyerSupplierBean();
		} else {			
			try {
				ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezFacilitySupplierBean.getEzBuyerSupplierId().longValue(), conn);
			} catch (ItemNotFoundException e) {
				throw new SupplyWebMessageException(1006);
			}
		}
		
		
		// The header VO receives exactly one detail line, so the builder renders a single header
		// with a single line.
		BlanketPoHeaderLineVO blanketPoHeaderLineVO = loadBlanketPoHeaderLineVO(poBlanketHeaderBean, poTypeBean, ezFacilityBean, ezShipToBean, ezBuyerSupplierBean);
		BlanketPoDetailLineVO blanketPoDetailLineVO = loadBlanketPoDetailLineVO(poBlanketDetailViewBean, poBlanketPriceBeanColl, poBlnktDetailAdjustmentBeanColl, poBlanketLevelBeanColl, note);		
		blanketPoHeaderLineVO.addBlanketPoDetailLineVO(blanketPoDetailLineVO);
		
		// overwriting mode to 'N' (New)
		inputParams.put("mode","N");
		// The syntax name joins the document type and the file format with an underscore. For
		// example, documentType "BPO" and fileFormat "CSV" give "BPO_CSV".
		String syntaxNm = (new StringBuffer()).append(ArrayUtil.getString("documentType",inputParams)).append("_").append(ArrayUtil.getString("fileFormat",inputParams)).toString(); 		
		// The builder is handed inputParams, so the syntax name must be stored there before
		// construction. It is also returned to the caller.
		inputParams.put("syntaxNm",syntaxNm);			
		AbstractXmlBuilder builder = new BlanketPoLineBuilder(blanketPoHeaderLineVO, user.getBrowserTimeZone(), inputParams, conn, user);
		
		// build() must run before toString(user), which renders the built content for this user.
		builder.build();
		String content = builder.toString(user);
		        
		outputParams.put("content",content);
		outputParams.put("syntaxNm",syntaxNm);
		
		return (outputParams);
	}
	
	
	/**
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap downloadBlanketPos(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
		// Holds "content" and "syntaxNm" for both the single and the multiple path.
		HashMap outputParams = new HashMap();

		// Reused for each line of the single PO below.
		Long poBlanketDetailId = null;
		WebBlanketPOFacade webBlanketPOFacade = new WebBlanketPOFacade();
		ArrayList blanketPoVOList = new ArrayList();

		// Only the exact, case-sensitive value "true" selects the multiple path. fullDownload, by
		// contrast, is compared ignoring case.
		String isMultiple = ArrayUtil.getString("isMultiple",inputParams);
		AbstractXmlBuilder builder = null;
		
		// overwriting mode to 'N' (New)
		inputParams.put("mode","N");
		// The syntax name is computed before branching, so both builders find it in inputParams.
		String syntaxNm = (new StringBuffer()).append(ArrayUtil.getString("documentType",inputParams)).append("_").append(ArrayUtil.getString("fileFormat",inputParams)).toString(); 		
		inputParams.put("syntaxNm",syntaxNm);
		
		if (isMultiple != null && isMultiple.equals("true")) {
			// Each element is a BlanketPoVO for one header, in the order the ids were given.
			blanketPoVOList = downloadMultipleBlanketPos(inputParams,conn,user);
			//create a DownloadBlanketPOBuilder with an array of blanketPOVOs
			builder = new DownloadBlanketPOBuilder(blanketPoVOList,inputParams,conn,user);
			builder.build();
		} else { 
			
			// viewBlanketPOHeader repeats the security check and returns the header, its
			// adjustments, note lines and line wrappers under fixed keys of its output map.
			HashMap tempOutputParams = viewBlanketPOHeader(inputParams,conn,user);
			PoBlanketHeaderBean poBlanketHeaderBean = (PoBlanketHeaderBean) tempOutputParams.get("poBlanketHeaderBean");
			
			// timeZone reads "ezFacilitySupplierId" from inputParams, so this put must come first.
			inputParams.put("ezFacilitySupplierId",poBlanketHeaderBean.getEzFacilitySupplierId());
			// getting the ezTimeZoneBean to convert dates to selected timeZone
			timeZone(inputParams,user,conn);
			
			// These keys are absent when the header had no adjustments or no note, and the casts
			// then give null. loadBlanketPoHeaderVO skips null collections.
			Collection poBlnktHeaderAdjustmentBeanColl = (Collection) tempOutputParams.get("poBlnktHeaderAdjustmentBeanColl");
			Collection ezNoteLineBeanColl = (Collection) tempOutputParams.get("ezNoteLineBeanColl");
			Collection blanketPoLineItemWOColl = (Collection) tempOutputParams.get("blanketPoLineItemWOColl");
			
			// The single-PO VO gets one header VO plus one detail VO per line wrapper.
			BlanketPoVO blanketPoVO = new BlanketPoVO();
			blanketPoVO.setBlanketPoHeaderVO(loadBlanketPoHeaderVO(poBlanketHeaderBean, poBlnktHeaderAdjustmentBeanColl, ezNoteLineBeanColl,inputParams));
			
			PoBlanketDetailViewBean poBlanketDetailViewBean = null;
			Collection poBlanketPriceBeanColl = null;
			Collection poBlanketLevelBeanColl = null;
			Collection poBlnktDetailAdjustmentBeanColl = null;
			Note note = null;
			
			// Each wrapper holds a detail list-view bean. Its detail id drives the per-line
			// lookups, exactly as in downloadBlanketPoLine.
			if ((blanketPoLineItemWOColl != null) && (blanketPoLineItemWOColl.size() > 0)) {
				Iterator blanketPoLineItemWOCollIter = blanketPoLineItemWOColl.iterator();
				
				while (blanketPoLineItemWOCollIter.hasNext()) {				
					   BlanketPOLineItemWrapperObject blanketPOLineItemWrapperObject = (BlanketPOLineItemWrapperObject) blanketPoLineItemWOCollIter.next();   
					   poBlanketDetailId = blanketPOLineItemWrapperObject.poBlanketDetailListViewBean.getPoBlanketDetailId();
					       
						// Get PoBlanketDetailViewBean
						try {
							// A missing detail aborts the whole download with 9502.
							poBlanketDetailViewBean = webBlanketPOFacade.getPoBlanketDetailViewBean(poBlanketDetailId, conn);
						} catch (ItemNotFoundException infe) {
				        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketPriceBean from database!");
							throw new SupplyWebMessageException(9502);
						}

						// Get PoBlanketPriceBeanColl
						try {
							// On this path a missing price set also aborts the whole download.
							poBlanketPriceBeanColl = webBlanketPOFacade.getPoBlanketPriceBeanColl(poBlanketDetailId, conn);
						} catch (ItemNotFoundException infe) {
				        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketPriceBean from database!");
							throw new SupplyWebMessageException(9502);
						}

						// Get PoBlanketLevelBeanColl
						try {
							poBlanketLevelBeanColl = webBlanketPOFacade.getPoBlanketLevelBeanColl(poBlanketDetailId, conn);
						} catch (ItemNotFoundException infe) {
							poBlanketLevelBeanColl = null;
						}


						// Get PoBlnktDetailAdjustmentBeanColl
						try {
							poBlnktDetailAdjustmentBeanColl = webBlanketPOFacade.getPoBlnktDetailAdjustBeanColl(poBlanketDetailId, conn);
						} catch (ItemNotFoundException infe) {
							poBlnktDetailAdjustmentBeanColl = null;
						}
						
						
						//Get Note
						if (poBlanketDetailViewBean.getEzNoteId() != null) {
							try {
								note = NoteManager.getNote(poBlanketDetailViewBean.getEzNoteId(), conn);
							} catch (ItemNotFoundException infe) {
					        	Debug.println(Debug.INFO, "Couldn't find notes");
								note = null;
							}
						} else {
							note = null;
						}
						
						// Detail VOs are appended in the order the wrappers were returned.
						BlanketPoDetailLineVO blanketPoDetailLineVO = loadBlanketPoDetailLineVO(poBlanketDetailViewBean, poBlanketPriceBeanColl, poBlnktDetailAdjustmentBeanColl, poBlanketLevelBeanColl, note);		
						blanketPoVO.addBlanketPoDetailLineVO(blanketPoDetailLineVO);						
				}				
			}
			// This branch passes a single VO, while the multiple branch passes the list.
			builder = new DownloadBlanketPOBuilder(blanketPoVO,inputParams,conn,user);
			builder.build();			
			//blanketPOVO with the blanketPOHeader and a BlanketPODetailVO collection
	
			//	create a DownloadBlanketPOBuilder with a single BlanketPOVO
		}
		
		// builder is assigned on both branches, so it is set by the time the content is rendered.
		String content = builder.toString(user);		        
		outputParams.put("content",content);
		outputParams.put("syntaxNm",syntaxNm);		
		return (outputParams);
	}
	
	
	/**
	 * Fill BlanketPoHeaderLineVO object to be used in the XML file for downloading single blanket PO
	 * @param poBlanketHeaderBean
	 * @param poTypeBean
	 * @param ezFacilityBean
	 * @param ezShipToBean
	 * @param ezBuyerSupplierBean
	 * @return BlanketPoHeaderLineVO
	 */
	private BlanketPoHeaderLineVO loadBlanketPoHeaderLineVO(PoBlanketHeaderBean poBlanketHeaderBean, PoTypeBean poTypeBean, EzFacilityBean ezFacilityBean, EzShipToBean ezShipToBean, EzBuyerSupplierBean ezBuyerSupplierBean) {
		// Builds the flat header for the single-line download. Facility, ship-to and supplier
		// codes and names come from their own beans, and the remaining fields come from the header
		// bean.
		BlanketPoHeaderLineVO blanketPoHeaderLineVO = new BlanketPoHeaderLineVO();	
		blanketPoHeaderLineVO.setFacilityId(ezFacilityBean.getExFacilityIdTx());
		blanketPoHeaderLineVO.setFacilityDescription(ezFacilityBean.getFacilityNm());
		blanketPoHeaderLineVO.setShipToId(ezShipToBean.getExShipToIdTx());
		blanketPoHeaderLineVO.setShipToDescription(ezShipToBean.getShipToNm());
		blanketPoHeaderLineVO.setSupplierId(ezBuyerSupplierBean.getExSupplierIdTx());
		blanketPoHeaderLineVO.setSupplierDescription(ezBuyerSupplierBean.getBuyerSupplierNm());
		// The facility id is copied as a Long wrapper around the facility bean's id.
		blanketPoHeaderLineVO.setEzFacilityId(new Long(ezFacilityBean.getEzFacilityId()));
        
		blanketPoHeaderLineVO.setPoType(poTypeBean.getPoDescrTx());
		
		// The currency code comes from an SwCurrency built with a fixed first argument of zero and
		// the header's currency id.
		blanketPoHeaderLineVO.setCurrency((new SwCurrency(new Long("0"), poBlanketHeaderBean.getInCurrencyId().longValue())).getCurrencyCd());
		blanketPoHeaderLineVO.setReleaseNumber(poBlanketHeaderBean.getReleaseTx());
		blanketPoHeaderLineVO.setPoNumber(poBlanketHeaderBean.getPoNoTx());
		blanketPoHeaderLineVO.setPoDate(poBlanketHeaderBean.getPoDt());
		blanketPoHeaderLineVO.setStartDate(poBlanketHeaderBean.getStartDt());
		blanketPoHeaderLineVO.setEndDate(poBlanketHeaderBean.getEndDt());
		blanketPoHeaderLineVO.setPoGenerationDate(poBlanketHeaderBean.getGenerationDt());
		blanketPoHeaderLineVO.setContractNumber(poBlanketHeaderBean.getContractNoTx());
		blanketPoHeaderLineVO.setTaxExemptFlag(poBlanketHeaderBean.getTaxExemptYn());
		blanketPoHeaderLineVO.setDiscountRate(poBlanketHeaderBean.getDiscountRt());
		blanketPoHeaderLineVO.setDiscountDays(poBlanketHeaderBean.getDiscountDaysTx());
		blanketPoHeaderLineVO.setPaymentMethod(poBlanketHeaderBean.getPaymentTx());
		blanketPoHeaderLineVO.setTaxId(poBlanketHeaderBean.getTaxIdTx());
		blanketPoHeaderLineVO.setTaxExemptId(poBlanketHeaderBean.getTaxExemptIdTx());
		blanketPoHeaderLineVO.setCountryTax(poBlanketHeaderBean.getTaxCountryRt());
		blanketPoHeaderLineVO.setStateTax(poBlanketHeaderBean.getTaxStProvRt());
		blanketPoHeaderLineVO.setCityTax(poBlanketHeaderBean.getTaxCityRt());        		
		blanketPoHeaderLineVO.setTestYn(poBlanketHeaderBean.getTestYn() );
		blanketPoHeaderLineVO.setContactName(poBlanketHeaderBean.getContactNameTx());
		blanketPoHeaderLineVO.setContactPhone(poBlanketHeaderBean.getContactPhoneTx());
		blanketPoHeaderLineVO.setContactEmail(poBlanketHeaderBean.getContactEmailTx());
		blanketPoHeaderLineVO.setContactFax(poBlanketHeaderBean.getContactFaxTx());
		blanketPoHeaderLineVO.setFobPoint(poBlanketHeaderBean.getFobPointTx());
		blanketPoHeaderLineVO.setFobTerms(poBlanketHeaderBean.getFobTermsTx());
		blanketPoHeaderLineVO.setFobShipVia(poBlanketHeaderBean.getFobShipViaTx());
		blanketPoHeaderLineVO.setProject(poBlanketHeaderBean.getProjectTx());
		// Flex field values on the header bean are copied as they stand.
		blanketPoHeaderLineVO.addFfValues(poBlanketHeaderBean.getFlexFields());
		
		return blanketPoHeaderLineVO;
	}
	
	
	/**
	 * Fill BlanketPoDetailLineVO object to be used in the XML file for downloading single blanket PO
	 * @param poBlanketDetailViewBean
	 * @param poBlanketPriceBeanColl
	 * @param poBlnktDetailAdjustmentBeanColl
	 * @param poBlanketLevelBeanColl
	 * @param note
	 * @return BlanketPoDetailLineVO
	 */
	private BlanketPoDetailLineVO loadBlanketPoDetailLineVO(PoBlanketDetailViewBean poBlanketDetailViewBean, Collection poBlanketPriceBeanColl, 
															Collection poBlnktDetailAdjustmentBeanColl, Collection poBlanketLevelBeanColl, Note note) {
		// The scalar line fields and flex fields are copied first. Prices, levels, adjustments and
		// note lines are then appended as child VOs.
		BlanketPoDetailLineVO blanketPoDetailLineVO = new BlanketPoDetailLineVO();
		blanketPoDetailLineVO.setModelYear(poBlanketDetailViewBean.getModelIdTx());
		blanketPoDetailLineVO.setVendorPartNo(poBlanketDetailViewBean.getSupplierPartNoTx());
		blanketPoDetailLineVO.setCustPartNo(poBlanketDetailViewBean.getBuyerPartNoTx());
		blanketPoDetailLineVO.setCustPartDesc(poBlanketDetailViewBean.getPartDescrTx());
		blanketPoDetailLineVO.setContractQuantity(poBlanketDetailViewBean.getContractQuantityAm());
		blanketPoDetailLineVO.setTaxExemptFlag(poBlanketDetailViewBean.getTaxExemptYn());
		blanketPoDetailLineVO.setDockCode(poBlanketDetailViewBean.getDockTx());
		blanketPoDetailLineVO.setOrderUofm(poBlanketDetailViewBean.getOrderUnitOfMsrTx());
		blanketPoDetailLineVO.setPriceUofm(poBlanketDetailViewBean.getPriceUnitOfMsrTx());
		blanketPoDetailLineVO.addFfValues(poBlanketDetailViewBean.getFlexFields());
		
		// Each price bean becomes one PriceVO, in iteration order. A null collection adds nothing,
		// and so does an empty one.
		if ((poBlanketPriceBeanColl != null)) {
			Iterator poBlanketPriceBeanCollIter = poBlanketPriceBeanColl.iterator();
			
			while (poBlanketPriceBeanCollIter.hasNext()) {				
				PoBlanketPriceBean poBlanketPriceBean = (PoBlanketPriceBean)poBlanketPriceBeanCollIter.next();
				
				PriceVO priceVO = new PriceVO();
				priceVO.setEffectiveDate(poBlanketPriceBean.getEffectiveDt());
				priceVO.setExpirationDate(poBlanketPriceBean.getExpirationDt());
				priceVO.setUnitPrice(poBlanketPriceBean.getUnitPriceAm());
				blanketPoDetailLineVO.addPriceVO(priceVO);
			}			
		}
		
		// Each level bean becomes one LevelVO with its effective date, engineering level and
		// expiration date.
		if ((poBlanketLevelBeanColl != null)) {
			Iterator poBlanketLevelBeanCollIter = poBlanketLevelBeanColl.iterator();
			
			while (poBlanketLevelBeanCollIter.hasNext()) {				
				PoBlanketLevelBean poBlanketLevelBean = (PoBlanketLevelBean)poBlanketLevelBeanCollIter.next();
				
				LevelVO levelVO = new LevelVO();				
				levelVO.setEffectiveDate(poBlanketLevelBean.getEffectiveDt());
				levelVO.setEngineeringLevel(poBlanketLevelBean.getEngLvlTx());
				levelVO.setExpirationDate(poBlanketLevelBean.getExpirationDt());			
				blanketPoDetailLineVO.addLevelVO(levelVO);
			}			
		}
		
		// Detail adjustments map to AdjustmentVO with the same amount, code and text fields used
		// for header adjustments.
		if ((poBlnktDetailAdjustmentBeanColl != null)) {
			Iterator poBlnktDetailAdjustmentBeanCollIter = poBlnktDetailAdjustmentBeanColl.iterator();
			
			while (poBlnktDetailAdjustmentBeanCollIter.hasNext()) {				
				PoBlnktDetailAdjustmentBean poBlnktDetailAdjustmentBean = (PoBlnktDetailAdjustmentBean)poBlnktDetailAdjustmentBeanCollIter.next();
				
				AdjustmentVO adjustmentVO = new AdjustmentVO();
		        adjustmentVO.setAdjustAm(poBlnktDetailAdjustmentBean.getAdjustAm());
		        adjustmentVO.setAdjustCd(poBlnktDetailAdjustmentBean.getAdjustCd());
		        adjustmentVO.setAdjustTx(poBlnktDetailAdjustmentBean.getAdjustTx());
		        blanketPoDetailLineVO.addAdjustmentVO(adjustmentVO);
			}			
		}
		
		// Each note line becomes one MsgTxtVO. A null note, or a note without line beans,
		// contributes no messages.
		if (note != null && note.noteLineBeans != null) {
			Iterator noteLineBeanListIter = note.noteLineBeans.iterator();
	            
            while (noteLineBeanListIter.hasNext()) {
                EzNoteLineBean noteLineBean = (EzNoteLineBean)noteLineBeanListIter.next();
                MsgTxtVO msgTxtVO = new MsgTxtVO();
                msgTxtVO.setMsgTxt(noteLineBean.getNoteTx());
                blanketPoDetailLineVO.addMsgTxtVO(msgTxtVO);
            }
		}
		
		return blanketPoDetailLineVO;
	}

	
	/**
	 * Fill BlanketPoHeaderVO object to be used in the XML file for downloading multiple blanket POs
	 * @param poBlanketHeaderBean
	 * @param poBlnktHeaderAdjustmentBeanColl
	 * @param ezNoteLineBeanColl
	 * @param inputParams
	 * @return BlanketPoHeaderVO
	 */
	private BlanketPoHeaderVO loadBlanketPoHeaderVO(PoBlanketHeaderBean poBlanketHeaderBean, Collection poBlnktHeaderAdjustmentBeanColl,
													Collection ezNoteLineBeanColl, HashMap inputParams) throws SupplyWebMessageException {
		// Unlike loadBlanketPoHeaderLineVO, this carries no facility, ship-to or supplier fields,
		// but it attaches a time zone to the PO date and the generation date.
		BlanketPoHeaderVO blanketPoHeaderVO = new BlanketPoHeaderVO();
		blanketPoHeaderVO.setReleaseTx(poBlanketHeaderBean.getReleaseTx());
		blanketPoHeaderVO.setPoNoTx(poBlanketHeaderBean.getPoNoTx());
		blanketPoHeaderVO.setPoDt(poBlanketHeaderBean.getPoDt());
		// The time zone is whatever "ezTimeZoneBean" holds in inputParams when this runs. If
		// timeZone could not load one, an earlier value or null remains.
		blanketPoHeaderVO.setPoDtTimeZone((EzTimeZoneBean)inputParams.get("ezTimeZoneBean"));
		blanketPoHeaderVO.setGenerationDt(poBlanketHeaderBean.getGenerationDt());
		blanketPoHeaderVO.setGenerationDtTimeZone((EzTimeZoneBean)inputParams.get("ezTimeZoneBean"));
		blanketPoHeaderVO.setContractNumberTx(poBlanketHeaderBean.getContractNoTx());
		blanketPoHeaderVO.setTaxExemptYn(poBlanketHeaderBean.getTaxExemptYn());
		blanketPoHeaderVO.setDiscountRate(poBlanketHeaderBean.getDiscountRt());
		blanketPoHeaderVO.setDiscountDays(poBlanketHeaderBean.getDiscountDaysTx());
		blanketPoHeaderVO.setPaymentTx(poBlanketHeaderBean.getPaymentTx());
		blanketPoHeaderVO.setTaxIdTx(poBlanketHeaderBean.getTaxIdTx());
		blanketPoHeaderVO.setTaxExemptIdTx(poBlanketHeaderBean.getTaxExemptIdTx());
		blanketPoHeaderVO.setTaxCountryRate(poBlanketHeaderBean.getTaxCountryRt());
		blanketPoHeaderVO.setTaxStProvRt(poBlanketHeaderBean.getTaxStProvRt());
		blanketPoHeaderVO.setTaxCityRate(poBlanketHeaderBean.getTaxCityRt());
		blanketPoHeaderVO.setContactNameTx(poBlanketHeaderBean.getContactNameTx());
		blanketPoHeaderVO.setContactPhoneTx(poBlanketHeaderBean.getContactPhoneTx());
		blanketPoHeaderVO.setFobPointTx(poBlanketHeaderBean.getFobPointTx());
		blanketPoHeaderVO.setFobTermsTx(poBlanketHeaderBean.getFobTermsTx());
		blanketPoHeaderVO.setFobShipViaTx(poBlanketHeaderBean.getFobShipViaTx());
		blanketPoHeaderVO.setProjectTx(poBlanketHeaderBean.getProjectTx());
		blanketPoHeaderVO.addFfValues(poBlanketHeaderBean.getFlexFields());
		
		// Header adjustments become AdjustmentVOs in iteration order. A null collection is
		// skipped.
		if ((poBlnktHeaderAdjustmentBeanColl != null)) {
			Iterator poBlnktHeaderAdjustmentBeanCollIter = poBlnktHeaderAdjustmentBeanColl.iterator();
			
			while (poBlnktHeaderAdjustmentBeanCollIter.hasNext()) {				
				PoBlnktHeaderAdjustmentBean poBlnktHeaderAdjustmentBean = (PoBlnktHeaderAdjustmentBean)poBlnktHeaderAdjustmentBeanCollIter.next();
				
				AdjustmentVO adjustmentVO = new AdjustmentVO();
				adjustmentVO.setAdjustAm(poBlnktHeaderAdjustmentBean.getAdjustAm());
				adjustmentVO.setAdjustCd(poBlnktHeaderAdjustmentBean.getAdjustCd());
				adjustmentVO.setAdjustTx(poBlnktHeaderAdjustmentBean.getAdjustTx());
				blanketPoHeaderVO.addAdjustmentVO(adjustmentVO);
			}
		}
		
		// Note lines are added as plain strings through addMsgTx, not as MsgTxtVO objects as on
		// detail lines.
		if (ezNoteLineBeanColl != null) {
			Iterator ezNoteLineBeanCollIter = ezNoteLineBeanColl.iterator();
			
			while (ezNoteLineBeanCollIter.hasNext()) {				
				EzNoteLineBean ezNoteLineBean = (EzNoteLineBean)ezNoteLineBeanCollIter.next();
				blanketPoHeaderVO.addMsgTx(ezNoteLineBean.getNoteTx());
			}
		}

		
		return blanketPoHeaderVO;
	}
	
	
	/**
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */
	public HashMap listBlanketPOs(HashMap input, Connection conn, User user) throws ParseException, SupplyWebMessageException {
		// The output echoes the active filters and paging values alongside the results.
		HashMap output = new HashMap();
		
		// The ids are parsed with the user's number locale, and the dates with the user's date
		// format group and browser time zone.
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		EzDate startDate = ArrayUtil.getEzDateFromDateString("blanketPOStartDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate endDate = ArrayUtil.getEzDateFromDateString("blanketPOEndDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		String poNumber = ArrayUtil.getString("bpoNumber", input);

		// Each filter is echoed only when present, so absent filters produce no keys.
		if(ezBuyerSupplierId != null)
			output.put("ezBuyerSupplierId", ezBuyerSupplierId);
		
		if(ezFacilityId != null)
			output.put("ezFacilityId", ezFacilityId);

		if (ezShipToId != null)
			output.put("ezShipToId", ezShipToId);

		// The dates are echoed as the original request strings, not as parsed EzDate values.
		if(startDate != null)
			output.put("blanketPOStartDate", ArrayUtil.getString("blanketPOStartDate", input));

		if(endDate != null)
			output.put("blanketPOEndDate", ArrayUtil.getString("blanketPOEndDate", input));

		if (poNumber != null)
			output.put("poNumber", poNumber);  

        // "listSize" is cast straight to Integer. When it is absent, no paging values are set or
        // echoed.
        Integer loadCount = (Integer) input.get("listSize");
        int startIndexPos = 0;

        if(loadCount != null) {
            // A missing or blank page number defaults to page 1.
            String currentPageString = ArrayUtil.getString("pageToDisplay", input);
            if(currentPageString == null) {
                currentPageString = "1";
            } else if (currentPageString.trim().length() < 1) {
                currentPageString = "1";
            }
            Integer currentPageNumber = new Integer(currentPageString);
            
            // The start index is 1-based. For example, loadCount 20 on page 3 gives 20 * (3 - 1) +
            // 1 = 41.
            startIndexPos = loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;

            output.put("currentPageNumber", currentPageNumber);
            output.put("loadCount", loadCount);
        }


        WebBlanketPOFacade webBlanketPOFacade = new WebBlanketPOFacade();

        // The facade's paging fields are assigned directly, and only when a list size was
        // supplied.
        if(loadCount != null) {
            webBlanketPOFacade.startIndexPos = startIndexPos;
            webBlanketPOFacade.loadCount = loadCount;
        }

        BlanketPOFilterWrapperObject blanketPOFilterWO;

        // A failure here records message 9501 but does not stop the list query that follows.
        try {
			blanketPOFilterWO = webBlanketPOFacade.getBlanketPOFilterWrapperObject(ezFacilityId, ezShipToId, ezBuyerSupplierId, startDate, endDate, poNumber, conn, user);
			output.put("blanketPOFilterWO", blanketPOFilterWO);
		} catch (ItemNotFoundException infe) {
        	Debug.println(Debug.ERROR, "Error loading BlanketPOFilterWrapperObject");
			output.put("messageColl", Message.setMessage(9501));
		}
		
		Collection poBlanketListViewBeanColl;

		try {
			// loadQueryCount is read only after getBlanketPOCollection returns, so it reflects
			// that query.
			poBlanketListViewBeanColl = webBlanketPOFacade.getBlanketPOCollection(ezBuyerSupplierId, ezFacilityId, ezShipToId, startDate, endDate, poNumber, conn, user);
            output.put("loadQueryCount", new Integer(webBlanketPOFacade.loadQueryCount));
			output.put("poBlanketListViewBeanColl", poBlanketListViewBeanColl);
		} catch (ItemNotFoundException infe) {
        	Debug.println(Debug.WARNING, "No PoBlanketListView found!");
			output.put("messageColl", Message.setMessage(9501));
		}
		
		return output;
	}	
	
	
	/**
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */
	private String listBlanketPOHeaderIds(HashMap input, Connection conn, User user) throws ParseException, SupplyWebMessageException {		
		// The filter values are parsed exactly as in listBlanketPOs, but no paging fields are set
		// on the facade.
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		EzDate startDate = ArrayUtil.getEzDateFromDateString("blanketPOStartDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate endDate = ArrayUtil.getEzDateFromDateString("blanketPOEndDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		String poNumber = ArrayUtil.getString("bpoNumber", input);
		
		// Stays empty when no blanket POs match.
		String bpoIds = "";
		
		WebBlanketPOFacade webBlanketPOFacade = new WebBlanketPOFacade();
		Collection poBlanketListViewBeanColl;
		
		try {			
			poBlanketListViewBeanColl = webBlanketPOFacade.getBlanketPOCollection(ezBuyerSupplierId, ezFacilityId, ezShipToId, startDate, endDate, poNumber, conn, user);
			PoBlanketListViewBean poBlanketListViewBean=null;
		    Iterator bpoItr = poBlanketListViewBeanColl.iterator();
		    
		    int count=0;
		    while(bpoItr.hasNext()){
		    	poBlanketListViewBean = (PoBlanketListViewBean) bpoItr.next();
		    	// Every id is followed by a comma, so ids 12 and 34 give "12,34,". The split in
		    	// downloadMultipleBlanketPos drops the trailing empty piece.
		    	bpoIds = bpoIds.concat(String.valueOf(poBlanketListViewBean.getPoBlanketHeaderId().longValue())).concat(",");
		    	count++;
		    }
		} catch (ItemNotFoundException infe) {
			// A miss only logs a warning and returns the empty string, which
			// downloadMultipleBlanketPos turns into zero ids.
			Debug.println(Debug.WARNING, "No PoBlanketListView found!");
		}
		return bpoIds;
	}	
	
   // Calling EzTimeZone Bean for value of time zone
   public void timeZone(HashMap input, User user, Connection conn) throws ParseException{
     
	  // Walks facility-supplier, facility, address and time zone in this order, since each id
	  // comes from the bean before it. A miss anywhere logs and leaves "ezTimeZoneBean" in input
	  // unchanged.
	  try {
           EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load((Long)input.get("ezFacilitySupplierId"),conn);
           EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilitySupplierBean.getEzFacilityId(),conn);
           Long ezAddressId = ezFacilityBean.getEzAddressId();
           EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(ezAddressId,conn);
           Long ezTimeZoneId = ezAddressBean.getEzTimeZoneId();
           EzTimeZoneBean ezTimeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(ezTimeZoneId.longValue(),conn);
           // The bean is shared through the caller's map, where loadBlanketPoHeaderVO later reads
           // it.
           input.put("ezTimeZoneBean", ezTimeZoneBean);
       } catch (ItemNotFoundException infe) {
               Debug.println(Debug.ERROR, "Error loading BlanketPOFilterWrapperObject");
       }
   }
    // End time zone api.
	

	/**
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */
	public HashMap viewBlanketPOHeader(HashMap input, Connection conn, User user) throws ParseException, SupplyWebMessageException {
		// Results are keyed by name. Optional parts add no key when missing.
		HashMap output = new HashMap();

		// The header id is echoed before the security check, so it is present even on early
		// returns.
		Long poBlanketHeaderId = ArrayUtil.getLong("poBlanketHeaderId", user.getNumberLocale(), input);

		output.put("poBlanketHeaderId", poBlanketHeaderId);

		// RL DEMAND CAP security check
		boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandPoBlanketHdrSecurityCheck(input, user, conn);
		// A refused security check throws rather than returning a message, unlike the lookup
		// failures below.
		if (!securityCheck)
			throw new SupplyWebMessageException(100223);
		
		// End RL DEMAND CAP 
			
		WebBlanketPOFacade webBlanketPOFacade = new WebBlanketPOFacade();
        PoBlanketInfoViewBean poBlanketInfoViewBean;

        // Get BlanketPOInformation
		try {
			// A missing info view returns at once with message 9502, and the output then holds
			// only the header id.
			poBlanketInfoViewBean = webBlanketPOFacade.getBlanketPOInformation(poBlanketHeaderId, conn, user);
			output.put("poBlanketInfoViewBean", poBlanketInfoViewBean);
		} catch (ItemNotFoundException infe) {
        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketInfoViewBean from database!");
			output.put("messageColl", Message.setMessage(9502));
			return output;				
		} 			

		// Used only when the header has no stored flex field values.
		DisplayFacade displayFacade = new DisplayFacade();
		
        // Get PoBlanketHeaderBean
        PoBlanketHeaderBean poBlanketHeaderBean;

        try {
			// A header without flex values is given the current definitions for the facility from
			// the info view. A missing definition only logs and leaves the header without flex
			// fields.
			poBlanketHeaderBean = webBlanketPOFacade.getPoBlanketHeaderBean(poBlanketHeaderId, conn, user);			

			// If old flex field values exist, populate screen with those values
			if (poBlanketHeaderBean.getFlexFields() == null) {
				// Get new flex field definition from EzFlexFieldDefinition
				String relatedElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_HEADER.getCodeTx();
				
				Collection ffValueColl;
				try {
					// The facility id is taken from the info view loaded above, so that lookup
					// must succeed first.
					ffValueColl = displayFacade.coupleFlexFieldDefinition(poBlanketInfoViewBean.getEzFacilityId(), relatedElementTx, user, conn);
					poBlanketHeaderBean.addFfValues(ffValueColl);	
				} catch (ItemNotFoundException infe) {
		        	Debug.println(Debug.INFO, "No Flex Fields");	
				}
			}
			output.put("poBlanketHeaderBean", poBlanketHeaderBean);			
		} catch (ItemNotFoundException infe) {
        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketHeaderBean from database!");
			output.put("messageColl", Message.setMessage(9502));
			return output;				
		} 			

        // Get PoBlnktHeaderAdjustmentBeanColl
		Collection poBlnktHeaderAdjustmentBeanColl;
        
		try {
			// Adjustments are optional, and a miss leaves "poBlnktHeaderAdjustmentBeanColl" out of
			// the output.
			poBlnktHeaderAdjustmentBeanColl = webBlanketPOFacade.getPoBlanketHeaderAdjustBeanColl(poBlanketHeaderId, conn);
			output.put("poBlnktHeaderAdjustmentBeanColl", poBlnktHeaderAdjustmentBeanColl);
		} catch (ItemNotFoundException infe) {
			poBlnktHeaderAdjustmentBeanColl = null;
		}			


        // Get Notes
		Note note;
		
		// "ezNoteLineBeanColl" is set only when the header has a note id and the note loads.
		if (poBlanketHeaderBean.getEzNoteId() != null) {
			try {
				note = NoteManager.getNote(poBlanketHeaderBean.getEzNoteId(), conn);
				output.put("ezNoteLineBeanColl", note.noteLineBeans);
			} catch (ItemNotFoundException infe) {
				note = null;
			}			
		}


        // Get PoBlanketDetailListViewBeanColl
		Collection poBlanketDetailListViewBeanColl;
		
		try {
			// Line details are required. A miss returns with message 9502 and no
			// "blanketPoLineItemWOColl" key.
			poBlanketDetailListViewBeanColl = webBlanketPOFacade.getPoBlanketDetailBeanColl(poBlanketHeaderId, conn);
		} catch (ItemNotFoundException infe) {
        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketDetail from database!");
			output.put("messageColl", Message.setMessage(9502));
			return output;
		}
		
		// One wrapper per detail list-view bean, in the order returned. The download methods read
		// each wrapper's detail id.
		Collection blanketPoLineItemWOColl = new ArrayList();
		Iterator i = poBlanketDetailListViewBeanColl.iterator();
		
		while (i.hasNext()) {
			PoBlanketDetailListViewBean poBlanketDetailListViewBean = (PoBlanketDetailListViewBean)i.next();
			blanketPoLineItemWOColl.add(webBlanketPOFacade.getBlanketPOLineItemWrapperObject(poBlanketDetailListViewBean, conn, user));
		}
		
		output.put("blanketPoLineItemWOColl", blanketPoLineItemWOColl);
		
		return output;
	}

	
	/**
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */
	public HashMap viewBlanketPODetails(HashMap input, Connection conn, User user) throws ParseException, SupplyWebMessageException {
		// Mirrors viewBlanketPOHeader for a single line, returning that line's prices, levels,
		// adjustments and notes.
		HashMap output = new HashMap();

		Long poBlanketHeaderId = ArrayUtil.getLong("poBlanketHeaderId", user.getNumberLocale(), input);
		Long poBlanketDetailId = ArrayUtil.getLong("poBlanketDetailId", user.getNumberLocale(), input);

		// Both ids are echoed before the security check, so early returns still carry them.
		output.put("poBlanketHeaderId", poBlanketHeaderId);
		output.put("poBlanketDetailId", poBlanketDetailId);

		// DEMAND CAP security check
		boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandPoBlanketHdrSecurityCheck(input, user, conn);
		// This line view is guarded by the same header-level check, using the same request map.
		if (!securityCheck)
			throw new SupplyWebMessageException(100223);		
		
		WebBlanketPOFacade webBlanketPOFacade = new WebBlanketPOFacade();
        PoBlanketInfoViewBean poBlanketInfoViewBean;

        // Get BlanketPOInformation
		try {
			// A missing info view, header or detail returns early with message 9502. Each of these
			// is needed before the optional parts are loaded.
			poBlanketInfoViewBean = webBlanketPOFacade.getBlanketPOInformation(poBlanketHeaderId, conn, user);
			output.put("poBlanketInfoViewBean", poBlanketInfoViewBean);
		} catch (ItemNotFoundException infe) {
        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketInfoViewBean from database!");
			output.put("messageColl", Message.setMessage(9502));
			return output;				
		} 			

        // Get PoBlanketHeaderBean
        PoBlanketHeaderBean poBlanketHeaderBean;
	    
        try {
			// Unlike viewBlanketPOHeader, this path does not fill in missing header flex fields.
			poBlanketHeaderBean = webBlanketPOFacade.getPoBlanketHeaderBean(poBlanketHeaderId, conn, user);
			output.put("poBlanketHeaderBean", poBlanketHeaderBean);			
		} catch (ItemNotFoundException infe) {
        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketHeaderBean from database!");
			output.put("messageColl", Message.setMessage(9502));
			return output;				
		} 			


        DisplayFacade displayFacade = new DisplayFacade();
		
        // Get PoBlanketDetailViewBean
        PoBlanketDetailViewBean poBlanketDetailViewBean;

        try {
			// A line without flex values is given the current line-item definitions for the
			// facility. A missing definition only logs.
			poBlanketDetailViewBean = webBlanketPOFacade.getPoBlanketDetailViewBean(poBlanketDetailId, conn);			

			// If old flex field values exist, populate screen with those values
			if (poBlanketDetailViewBean.getFlexFields() == null) {
				// Get new flex field definition from EzFlexFieldDefinition
				String relatedElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_LINE_ITEM.getCodeTx();
				
				Collection ffValueColl;
				try {
					ffValueColl = displayFacade.coupleFlexFieldDefinition(poBlanketInfoViewBean.getEzFacilityId(), relatedElementTx, user, conn);
					poBlanketDetailViewBean.addFfValues(ffValueColl);	
				} catch (ItemNotFoundException infe) {
		        	Debug.println(Debug.INFO, "No Flex Fields");	
				}
			}
        	output.put("poBlanketDetailViewBean", poBlanketDetailViewBean);			
		} catch (ItemNotFoundException infe) {
        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketPriceBean from database!");
			output.put("messageColl", Message.setMessage(9502));
			return output;				
		} 			


        // Get PoBlanketPriceBeanColl
		Collection poBlanketPriceBeanColl;
		
		try {
			// Prices, levels and adjustments are each optional here, and each is put into the
			// output only when found.
			poBlanketPriceBeanColl = webBlanketPOFacade.getPoBlanketPriceBeanColl(poBlanketDetailId, conn);
			output.put("poBlanketPriceBeanColl", poBlanketPriceBeanColl);
		} catch (ItemNotFoundException infe) {
			poBlanketPriceBeanColl = null;
		}		


        // Get PoBlanketLevelBeanColl
		Collection poBlanketLevelBeanColl;

		try {
			poBlanketLevelBeanColl = webBlanketPOFacade.getPoBlanketLevelBeanColl(poBlanketDetailId, conn);
			output.put("poBlanketLevelBeanColl", poBlanketLevelBeanColl);
		} catch (ItemNotFoundException infe) {
			poBlanketLevelBeanColl = null;
		}	
		

        // Get PoBlnktDetailAdjustmentBeanColl
		Collection poBlnktDetailAdjustmentBeanColl;
		
		try {
			poBlnktDetailAdjustmentBeanColl = webBlanketPOFacade.getPoBlnktDetailAdjustBeanColl(poBlanketDetailId, conn);
			output.put("poBlnktDetailAdjustmentBeanColl", poBlnktDetailAdjustmentBeanColl);
		} catch (ItemNotFoundException infe) {
			poBlnktDetailAdjustmentBeanColl = null;
		}			


        // Get Notes	
		Note note;
		
		// "ezNoteLineBeanColl" holds the line's note, not the header's, and is set only when that
		// note loads.
		if (poBlanketDetailViewBean.getEzNoteId() != null) {
			try {
				note = NoteManager.getNote(poBlanketDetailViewBean.getEzNoteId(), conn);
				output.put("ezNoteLineBeanColl", note.noteLineBeans);
			} catch (ItemNotFoundException infe) {
				note = null;
			}
		}
		
		
		return output;
	}
	
	
	
	
	
	/**
	 * Builds a BlanketPoVO (header plus detail lines) for each selected blanket PO.
	 * The blanket PO header ids come either from the current list filter (full download)
	 * or from the comma separated "bpoIds" request parameter.
	 * 
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	private ArrayList downloadMultipleBlanketPos(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {		
        // Reused across every line of every PO in the loops below.
        Long poBlanketDetailId = null;
        ArrayList blanketPoVOList = new ArrayList();
        
		WebBlanketPOFacade webBlanketPOFacade = new WebBlanketPOFacade();		
		String str="";
		
		// A full download takes its ids from the current list filters. Otherwise the ids come from
		// the comma-separated "bpoIds" parameter.
		String fullDownload = ArrayUtil.getString("fullDownload",inputParams);
		if(fullDownload != null && "true".equalsIgnoreCase(fullDownload)) {
			str = listBlanketPOHeaderIds(inputParams, conn, user);
		} else {
			str = ArrayUtil.getString("bpoIds",inputParams);
		}
			
		// An empty string gives no ids. Otherwise String.split drops trailing empty pieces, so
		// "12,34," gives ["12","34"].
		String[] ids = str.length() == 0 ? new String[0] : str.split(",");
		Long[] bpoIds = new Long[ids.length];
		
		for(int i=0;i<bpoIds.length;i++) {
			// new Long(String) throws NumberFormatException on any piece that is not a plain
			// integer. For example, " 34" with a leading space is rejected.
			bpoIds[i]=new Long(ids[i]);
		}
		
		HashMap tempOutputParams;
		
		// inputParams is reused for every PO. Each iteration overwrites "poBlanketHeaderId" and
		// "ezFacilitySupplierId" and runs the security check again inside viewBlanketPOHeader.
		for(int i=0;i<bpoIds.length;i++) {			
			inputParams.put("poBlanketHeaderId",bpoIds[i]);
			tempOutputParams = viewBlanketPOHeader(inputParams,conn,user);
			PoBlanketHeaderBean poBlanketHeaderBean = (PoBlanketHeaderBean) tempOutputParams.get("poBlanketHeaderBean");
			
			// populating ezFacilitySupplierId in inputParams
			inputParams.put("ezFacilitySupplierId",poBlanketHeaderBean.getEzFacilitySupplierId());
			// adding ezTimeZoneBean extracted from ezFacilitySupplierId
			timeZone(inputParams,user,conn);
			
			Collection poBlnktHeaderAdjustmentBeanColl = (Collection) tempOutputParams.get("poBlnktHeaderAdjustmentBeanColl");
			Collection ezNoteLineBeanColl = (Collection) tempOutputParams.get("ezNoteLineBeanColl");
			Collection blanketPoLineItemWOColl = (Collection) tempOutputParams.get("blanketPoLineItemWOColl");
			
			BlanketPoVO blanketPoVO = new BlanketPoVO();
			// The header VO picks up the time zone that timeZone just stored for this PO.
			blanketPoVO.setBlanketPoHeaderVO(loadBlanketPoHeaderVO(poBlanketHeaderBean, poBlnktHeaderAdjustmentBeanColl, ezNoteLineBeanColl,inputParams));
			
			PoBlanketDetailViewBean poBlanketDetailViewBean = null;
			Collection poBlanketPriceBeanColl = null;
			Collection poBlanketLevelBeanColl = null;
			Collection poBlnktDetailAdjustmentBeanColl = null;
			Note note = null;
			
			if ((blanketPoLineItemWOColl != null) && (blanketPoLineItemWOColl.size() > 0)) {
				Iterator blanketPoLineItemWOCollIter = blanketPoLineItemWOColl.iterator();
				
				while (blanketPoLineItemWOCollIter.hasNext()) {				
					   BlanketPOLineItemWrapperObject blanketPOLineItemWrapperObject = (BlanketPOLineItemWrapperObject) blanketPoLineItemWOCollIter.next();   
					   poBlanketDetailId = blanketPOLineItemWrapperObject.poBlanketDetailListViewBean.getPoBlanketDetailId();
					       
						// Get PoBlanketDetailViewBean
						try {
							// A missing detail aborts the whole multi-PO download with 9502.
							poBlanketDetailViewBean = webBlanketPOFacade.getPoBlanketDetailViewBean(poBlanketDetailId, conn);
						} catch (ItemNotFoundException infe) {
				        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketPriceBean from database!");
							throw new SupplyWebMessageException(9502);
						}

						// Get PoBlanketPriceBeanColl
						try {
							// Unlike the single-PO paths, a missing price set is logged and the
							// line is still exported without prices.
							poBlanketPriceBeanColl = webBlanketPOFacade.getPoBlanketPriceBeanColl(poBlanketDetailId, conn);
						} catch (ItemNotFoundException infe) {
				        	Debug.println(Debug.ERROR, "Error Retrieving PoBlanketPriceBean from database!");
							poBlanketPriceBeanColl = null;
						}

						// Get PoBlanketLevelBeanColl
						try {
							poBlanketLevelBeanColl = webBlanketPOFacade.getPoBlanketLevelBeanColl(poBlanketDetailId, conn);
						} catch (ItemNotFoundException infe) {
							poBlanketLevelBeanColl = null;
						}


						// Get PoBlnktDetailAdjustmentBeanColl
						try {
							poBlnktDetailAdjustmentBeanColl = webBlanketPOFacade.getPoBlnktDetailAdjustBeanColl(poBlanketDetailId, conn);
						} catch (ItemNotFoundException infe) {
							poBlnktDetailAdjustmentBeanColl = null;
						}
						
						
						//Get Note
						if (poBlanketDetailViewBean.getEzNoteId() != null) {
							try {
								note = NoteManager.getNote(poBlanketDetailViewBean.getEzNoteId(), conn);
							} catch (ItemNotFoundException infe) {
					        	Debug.println(Debug.INFO, "Couldn't find notes");
								note = null;
							}
						} else {
							note = null;
						}
						
						BlanketPoDetailLineVO blanketPoDetailLineVO = loadBlanketPoDetailLineVO(poBlanketDetailViewBean, poBlanketPriceBeanColl, poBlnktDetailAdjustmentBeanColl, poBlanketLevelBeanColl, note);		
						blanketPoVO.addBlanketPoDetailLineVO(blanketPoDetailLineVO);						
				}				
			}
			// One VO per id, in id order. A repeated id yields a repeated VO.
			blanketPoVOList.add(blanketPoVO);
		}
				
		return blanketPoVOList;
	}

}
