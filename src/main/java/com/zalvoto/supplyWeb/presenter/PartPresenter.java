package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewDao;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.BuyerContainerManager;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.Packaging;
import com.zalvoto.supplyWeb.part.PackagingManager;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.PartView;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class allows for buyer parts management and supplier part cross-references.
 */

public class PartPresenter extends ResponsePresenterImpl {

    public HashMap displayPartFilter(HashMap inputParams, Connection con, User user) throws SupplyWebException {
	HashMap outputParams = new HashMap();
	return outputParams;
    }
    
    public HashMap displayPartList(HashMap inputParams, Connection con, User user) throws SupplyWebException {
	boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
	if (!securityCheckOk) {
	    throw new SupplyWebMessageException(100223);		
	}
	HashMap outputParams = new HashMap();
	int startIndex = 0;	
	// retrieve the filter criteria
	String partFrom = ArrayUtil.getString("partFrom", inputParams);
	String partTo = ArrayUtil.getString("partTo", inputParams);
	String safetyItemYn = ArrayUtil.getString("safetyItemYn", inputParams);
	String productionYn = ArrayUtil.getString("productionYn", inputParams);
	String lotControlledYn = ArrayUtil.getString("lotControlledYn", inputParams);

	outputParams.put("partFrom", partFrom);
	outputParams.put("partTo", partTo);
	outputParams.put("safetyItemYn", safetyItemYn);
	outputParams.put("productionYn", productionYn);
	outputParams.put("lotControlledYn", lotControlledYn);

	//Create a listsize so that the number of list items displayed can be restricted.      
	Integer loadCount = (Integer)inputParams.get("listSize");
	if( loadCount != null ) {
		//Determine if any parameters can be retrieved for display in the footer
		//in particular,  the current page number.
		String currentPageString = ArrayUtil.getString("pageToDisplay",inputParams); 
		if ( currentPageString == null ) {
			//Initialise the page number to 1 so that the current page number can be
			//displayed in the footer of the web page.
			currentPageString = "1";
		}
		try { 
			Integer currentPageNumber = new Integer(currentPageString);
	        //Calculate the 1-based index from which the paging should commence
          	//(listsize times the number of preceding pages, plus one)
			startIndex = (loadCount.intValue() * (currentPageNumber.intValue() -1)) + 1 ;
			//Display the current page number and the listsize in the footer
			outputParams.put("currentPageNumber",currentPageNumber); 
			outputParams.put("loadCount",loadCount);
		} catch (NumberFormatException nfe) { 
			Debug.println(Debug.ERROR, "number format exception");
			throw new SupplyWebError(1011,nfe); 
		}
	}

	Collection ptBuyerPartMstrBeanColl;
	try {	
	    PtBuyerPartMstrFilterBean ptBuyerPartMstrFilterBean = new PtBuyerPartMstrFilterBean();
	    ptBuyerPartMstrFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
	    if (productionYn != null) {
		ptBuyerPartMstrFilterBean.setProductionYn(Boolean.valueOf(productionYn));
	    }
	    if (safetyItemYn != null) {
		ptBuyerPartMstrFilterBean.setSafetyItemYn(Boolean.valueOf(safetyItemYn));
	    }
	    if (lotControlledYn != null) {
		ptBuyerPartMstrFilterBean.setLotControlledYn(Boolean.valueOf(lotControlledYn));
	    }
	    if (partFrom != null && partTo != null) {
		ptBuyerPartMstrFilterBean.setOpBuyerPartNoTx(FilterBeanOp.IS_BETWEEN);
		ptBuyerPartMstrFilterBean.addBuyerPartNoTx(partFrom);
		ptBuyerPartMstrFilterBean.addBuyerPartNoTx(partTo);
	    } else if (partFrom != null && partTo == null) {
		ptBuyerPartMstrFilterBean.setOpBuyerPartNoTx(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
		ptBuyerPartMstrFilterBean.setBuyerPartNoTx(partFrom);
	    } else if (partFrom == null && partTo != null) {
		ptBuyerPartMstrFilterBean.setOpBuyerPartNoTx(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
		ptBuyerPartMstrFilterBean.setBuyerPartNoTx(partTo);	
	    }
	    ptBuyerPartMstrBeanColl = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(ptBuyerPartMstrFilterBean, con);	
			
	    // The collection of parts is always sorted by the buyerPartNoTx
	    // before it is displayed
	    Collections.sort((ArrayList)ptBuyerPartMstrBeanColl, new Comparator() {
		    public int compare(Object o1, Object o2) {
			PtBuyerPartMstrBean b1  = (PtBuyerPartMstrBean)o1;
			PtBuyerPartMstrBean b2  = (PtBuyerPartMstrBean)o2;
						    
			return b1.getBuyerPartNoTx().compareToIgnoreCase(b2.getBuyerPartNoTx());
		    }
		});
	    Integer loadQueryCount = new Integer(ptBuyerPartMstrBeanColl.size());
	    outputParams.put("loadQueryCount",loadQueryCount);
	    ArrayList partListArray = new ArrayList(ptBuyerPartMstrBeanColl);
	    // getAll requests the whole list instead of a single page
	    String getAll = ArrayUtil.getString("getAll", inputParams);
	    if( getAll==null && loadCount != null ) {
		Collection partListDisplay = new ArrayList(loadCount.intValue());
		for (int j=startIndex-1; j<(startIndex+loadCount.intValue()-1) 
			 && j<ptBuyerPartMstrBeanColl.size(); j++) {
		    partListDisplay.add(partListArray.get(j)); 
		}
		outputParams.put("ptBuyerPartMstrBeanColl", partListDisplay); 
	    } else {
		outputParams.put("ptBuyerPartMstrBeanColl", partListArray);
	    }
	} catch (ItemNotFoundException e) {
	  Debug.println(Debug.WARNING, "Couldn't find any parts");
	  // this message will be returned when there are no parts in the 
	  // part list for the buyer or there are no parts that fit the search
	  // criteria.
	  Collection messageList = Message.setMessage(6021); 
	  outputParams.put("messageList", messageList);
	}
	return outputParams;
    }
    
    public HashMap displayPartInformation(HashMap inputParams, Connection con, User user) throws SupplyWebException, java.text.ParseException {
	boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
	if (!securityCheckOk) {
	    throw new SupplyWebMessageException(100223);		
	}
	HashMap outputParams = new HashMap();
	// The input may include a ptBuyerPartMstrId if a part is to be edited,
	// otherwise we are dealing with the addPart situation;
	// opPartYn gives the operation to be performed on the part.
	String partFrom = ArrayUtil.getString("partFrom", inputParams);
	String partTo = ArrayUtil.getString("partTo", inputParams);

	Long ptBuyerPartMstrId = ArrayUtil.getLong("ptBuyerPartMstrId", user.getNumberLocale(), inputParams);
	
	Collection ptCommodityCodeBeanColl;
	Long containerCode = ArrayUtil.getLong("containerCode", user.getNumberLocale(), inputParams);
	String opPartYn = ArrayUtil.getString("opPartYn", inputParams);
	Double weightAm = ArrayUtil.getDouble("weightAm", user.getNumberLocale(), inputParams);
	Long weightNmTcd = ArrayUtil.getLong("weightNmTcd", user.getNumberLocale(), inputParams);
	Double unitsPerContainer = ArrayUtil.getDouble("unitsPerContainer", user.getNumberLocale(), inputParams);
	
	String buyerPartNoTx = ArrayUtil.getString("buyerPartNoTx", inputParams);
	String partDescrTx = ArrayUtil.getString("partDescrTx", inputParams);
	Long ptCommodityCodeId = ArrayUtil.getLong("ptCommodityCodeId", user.getNumberLocale(), inputParams);
	String orderMeasureTypeCd = ArrayUtil.getString("orderMeasureTypeCd",inputParams);
	String hazMatTx = ArrayUtil.getString("hazMatTx", inputParams);
	
	String productionYn = ArrayUtil.getString("productionYn", inputParams);
	String safetyItemYn = ArrayUtil.getString("safetyItemYn", inputParams);
	String lotControlledYn = ArrayUtil.getString("lotControlledYn", inputParams);
	Integer history_page = ArrayUtil.getInteger("history_page", user.getNumberLocale(), inputParams);
	outputParams.put("history_page", history_page);

	PtBuyerPartMstrBean ptBuyerPartMstrBean;
	// if buyerPartNoTx is given, the ptBuyerPartMstrBean instance is built from the input values,
	// otherwise the stored ptBuyerPartMstrBean instance is returned.
	if (ptBuyerPartMstrId != null && buyerPartNoTx == null) {
	    // the part in question exists and we can retrieve its ptBuyerPartMstrBean
	    // note that the part values read from the input are not used for the bean here.
	    // Also, note that the ptBuyerPartMstrBean will contain a value for EzOrderMeasureTypeId.
	    ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(ptBuyerPartMstrId, con);
	    // the part must belong to the user's buyer
	    if (ptBuyerPartMstrBean.getEzBuyerId().longValue() != user.getEzBuyerBean().getEzBuyerId() ) {
		throw new SupplyWebMessageException(100223);
	    }
	    // from a connection retrieve the EzOrderMeasureTypeBean instance
	    try {
		long ezOrderMeasureTypeId = ptBuyerPartMstrBean.getEzOrderMeasureTypeId();
		EzOrderMeasureTypeBean ezOrderMeasureTypeBean = EzDaoFactory.getEzOrderMeasureTypeDao().load(ezOrderMeasureTypeId, con);
		outputParams.put("ezOrderMeasureTypeBean", ezOrderMeasureTypeBean);
	    } catch (ItemNotFoundException e) {
		// this exception is not expected to occur
		Debug.println(Debug.ERROR, "Exception thought to be impossible");
		throw e;
	    }
	} else {
	    // the part is being added
	    // in this case retrieve the parameters and use them to 
	    // construct the ptBuyerPartMstrBean described above.
	    ptBuyerPartMstrBean = new PtBuyerPartMstrBean();
	    ptBuyerPartMstrBean.setBuyerPartNoTx(buyerPartNoTx);
	    ptBuyerPartMstrBean.setPartDescrTx(partDescrTx);
	    ptBuyerPartMstrBean.setPtCommodityCodeId(ptCommodityCodeId);
	    ptBuyerPartMstrBean.setHazMatTx(hazMatTx);
	    ptBuyerPartMstrBean.setProductionYn(Boolean.valueOf(productionYn));
	    ptBuyerPartMstrBean.setSafetyItemYn(Boolean.valueOf(safetyItemYn));
	    ptBuyerPartMstrBean.setLotControlledYn(Boolean.valueOf(lotControlledYn));
	    ptBuyerPartMstrBean.setWeightAm(weightAm);
	    // part no should be the same as barCodePartNoTx
	    ptBuyerPartMstrBean.setBarCodePartNoTx(buyerPartNoTx);	    
	    ptBuyerPartMstrBean.setEzWeightTypeId(weightNmTcd);
	    ptBuyerPartMstrBean.setUnitsPerContainer(unitsPerContainer);
	
	    // This bean carries only the order measure type code
	    EzOrderMeasureTypeBean ezOrderMeasureTypeBean = new EzOrderMeasureTypeBean();
	    ezOrderMeasureTypeBean.setOrderMeasureTypeCd(orderMeasureTypeCd);
	    outputParams.put("ezOrderMeasureTypeBean", ezOrderMeasureTypeBean);
	}
	outputParams.put("ptBuyerPartMstrBean", ptBuyerPartMstrBean);
	
	// to retrieve the PtCommodityCodeBean
	ptCommodityCodeBeanColl = PtDaoFactory.getPtCommodityCodeDao().load(con);
	outputParams.put("ptCommodityCodeBeanColl", ptCommodityCodeBeanColl);
	Collection ezWeightTypeColl = 	EzDaoFactory.getEzWeightTypeDao().load(con);
	outputParams.put("ezWeightTypeColl", ezWeightTypeColl);

	// retrieve the ptBuyerContainerBeanColl
	long ezBuyerId = user.getEzBuyerBean().getEzBuyerId();
	PtBuyerContainerFilterBean ptBuyerContainerFilterBean = new PtBuyerContainerFilterBean();
	ptBuyerContainerFilterBean.setEzBuyerId(new Long(ezBuyerId));
	Collection ptBuyerContainerBeanColl = null;
	try {
	    ptBuyerContainerBeanColl = PtDaoFactory.getPtBuyerContainerDao().filterLoad(ptBuyerContainerFilterBean, con);
	} catch (ItemNotFoundException e) {
	    Debug.println(Debug.WARNING, "Couldn't find any containers"); 
	}
	outputParams.put("containerCode", containerCode);
	outputParams.put("opPartYn", opPartYn);
	outputParams.put("ptBuyerPartMstrId", ptBuyerPartMstrId);
	outputParams.put("weightAm", weightAm);
	// the ezWeightTypeId
	outputParams.put("weightNmTcd", weightNmTcd);
	outputParams.put("unitsPerContainer", unitsPerContainer);
	outputParams.put("orderMeasureTypeCd", orderMeasureTypeCd);
	outputParams.put("partFrom", partFrom);
	outputParams.put("partTo", partTo);
	outputParams.put("productionYn", productionYn);
	outputParams.put("safetyItemYn", safetyItemYn);
	outputParams.put("lotControlledYn", lotControlledYn);
	outputParams.put("ptBuyerContainerBeanColl", ptBuyerContainerBeanColl);

	return outputParams;

    }

    /* Retrieve a list of all x-ref parts for the given supplier. */
    public HashMap listXRefParts(HashMap inputParams, Connection con, User user) throws SupplyWebException, java.text.ParseException {
	HashMap outputParams = new HashMap();
	
	// need to know if this request came from the wizard or not
 	Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
	Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
	String registration = ArrayUtil.getString("registration", inputParams);
	if (uiWizardId != null && stepNo != null) {
	    try {
		Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
		if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) {
		    outputParams.put("uiWizardBean", wizard.uiWizardBean);
		    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
		}
	    } catch (ItemNotFoundException infe) {
		Debug.println(Debug.INFO, "ignore");
	    }
	}
	outputParams.put("uiWizardId", uiWizardId);
	outputParams.put("stepNo", stepNo);
	outputParams.put("registration", registration);

	long customerSeq = -1;
	long supplierSeq = -1;	
	String customerPartNum = null;
	String supplierPartNum = null;
	customerPartNum = ArrayUtil.getString("customerPartNum", inputParams);
	supplierPartNum = ArrayUtil.getString("supplierPartNum", inputParams);
				
	if (user.getEzBuyerBean() != null) {
	    customerSeq = user.getEzBuyerBean().getPk();
	}
	if (user.getEzBuyerSupplierBean() != null) {
	    supplierSeq = user.getEzBuyerSupplierBean().getPk();
	}

	String formAction = ArrayUtil.getString("formAction", inputParams);
	outputParams.put("formAction", formAction);

	Collection partViewList = null;
	PtPartViewFilterBean filterBean = new PtPartViewFilterBean();
	filterBean.setEzBuyerId(new Long(customerSeq));
	filterBean.setEzBuyerSupplierId(new Long(supplierSeq));
	
	// Match the given buyer and/or supplier part numbers as substrings
	if (customerPartNum != null && supplierPartNum != null) {
	    filterBean.setOpBpBuyerPartNoTx(FilterBeanOp.IS_LIKE);
	    filterBean.setOpSpSupplierPartNoTx(FilterBeanOp.IS_LIKE);
		
	    filterBean.setBpBuyerPartNoTx("%" + customerPartNum + "%");
	    filterBean.setSpSupplierPartNoTx("%" + supplierPartNum + "%");
	} else if (customerPartNum != null && supplierPartNum ==null) {
	    filterBean.setOpBpBuyerPartNoTx(FilterBeanOp.IS_LIKE);	    
	    filterBean.setBpBuyerPartNoTx("%" + customerPartNum + "%");
	} else if (customerPartNum == null && supplierPartNum != null) {
	    filterBean.setOpSpSupplierPartNoTx(FilterBeanOp.IS_LIKE);	    
	    filterBean.setSpSupplierPartNoTx("%" + supplierPartNum + "%");
	}
	outputParams.put("customerPartNum", customerPartNum);
	outputParams.put("supplierPartNum", supplierPartNum);

	PtPartViewDao dao = PtDaoFactory.getPtPartViewDao();
	if (formAction != null) {
	    if (formAction.equalsIgnoreCase("BuyerPartSort")) {
		dao.setOrderByBpBuyerPartNoTx();
	    } else if (formAction.equalsIgnoreCase("BuyerPartDescrSort")) {
		dao.setOrderByBpPartDescrTx();
	    } else if (formAction.equalsIgnoreCase("SupplierPartSort")) {
		dao.setOrderBySpSupplierPartNoTx();
	    } else if (formAction.equalsIgnoreCase("SupplierPartDescrSort")) {
		dao.setOrderBySpPartDescrTx();
	    } else {
		dao.setOrderByBpBuyerPartNoTx();
		dao.setOrderBySpSupplierPartNoTx();
	    }
	} else {
	    dao.setOrderByBpBuyerPartNoTx();
	    dao.setOrderBySpSupplierPartNoTx();
	}
	
	//Create a listsize so that the number of list items displayed can be restricted.      
	Integer loadCount = (Integer)inputParams.get("listSize");
	if( loadCount != null ) {
		//Determine if any parameters can be retrieved for display in the footer
		//in particular,  the current page number.
		String currentPageString = ArrayUtil.getString("pageToDisplay",inputParams); 
		if ( currentPageString == null ) {
			//Initialise the page number to 1 so that the current page number can be
			//displayed in the footer of the web page.
			currentPageString = "1";
		} else if (currentPageString.trim().length() < 1) {
			currentPageString = "1"; 
		}

        try { 
			Integer currentPageNumber = new Integer(currentPageString);

			//Allow specification of a specific page number for viewing.
			if (inputParams.containsKey("pageNumToReturn")) {
				String pageNum = ArrayUtil.getString("pageNumToReturn", inputParams);
				if (pageNum != null) {
					Integer pageNumber = new Integer(pageNum);
					currentPageNumber = pageNumber;
				}				
			}
			//Calculate the 1-based index from which the paging should commence
          	//(listsize times the number of preceding pages, plus one)
			int startIndex = loadCount.intValue() * (currentPageNumber.intValue() -1) + 1;
			dao.setLoadStartIndex(startIndex);
			dao.setLoadCount(loadCount);

			//Only set the StartIndex if the state is to search (Search button)
			if (formAction != null && formAction.equalsIgnoreCase("search")) {
				outputParams.put("searchYn", true);

				//Set the Page num 
				Long pageNumber = ArrayUtil.getLong("pageNumber", user.getNumberLocale(), inputParams);

				outputParams.put("pageNumber",pageNumber); 
				outputParams.put("startIndex", new Integer(startIndex));
			}
			//Display the current page number and the listsize in the footer
			outputParams.put("currentPageNumber",currentPageNumber); 
			outputParams.put("loadCount",loadCount);		
		} catch(Exception e) {
 			throw new SupplyWebException(1012, e.getMessage());
		}
	}

	Debug.println(Debug.INFO, "PartProcessor:listXRefParts() getOrderBy=" + dao.getOrderBy());

	try {
	    partViewList = dao.filterLoad(filterBean, con);
	} catch (ItemNotFoundException e) {
	    partViewList = null;
	}

	// Set the number of items in the Query so that the display can 
	// ascertain what the maximum number of pages required are
	Integer loadQueryCount = new Integer(dao.getLoadQueryCount());

	Debug.println(Debug.INFO, "PartProcessor:listXRefParts() getOrderBy=" + dao.getOrderBy());

	outputParams.put("loadQueryCount",loadQueryCount);
	
	Collection partList = null;
	Collection packageList = null;

	// Retrieve the packaging information for all the parts!
	if (partViewList != null && !partViewList.isEmpty()) {
	    // get packagingInfo for this supplier
	    
	    PtPackagingFilterBean packageFilterBean = new PtPackagingFilterBean();
	    packageFilterBean.setEzBuyerSupplierId(new Long(supplierSeq)); 
	    
	    try {
		packageList = PackagingManager.getPackagesByFilter(packageFilterBean, con);
	    } catch (ItemNotFoundException e) {
		packageList = null;
	    }

	    // package the data together
	    partList = new ArrayList();
	    Iterator it = partViewList.iterator();

	    while (it.hasNext()) {

		PartView part = new PartView();

		part.partViewBean = (PtPartViewBean)it.next();

		if ((packageList != null) && (!packageList.isEmpty())) {
		    Iterator packageIt = packageList.iterator();

		    while (packageIt.hasNext()) {
			PtPackagingBean packageSearchBean = 
			    (PtPackagingBean) packageIt.next();

			if (packageSearchBean.getPtBuyerPartMstrId().longValue() == part.partViewBean.getPtBuyerPartMstrId().longValue()) {
			    // found a packaging bean for this part!
			    part.hasPackaging = true;
			    break;
			}
		    }
		}
		partList.add(part);
	    }

	    outputParams.put("partList", partList);
	}       
    return outputParams;	
	
    }

    // There are two modes, add and edit.  Both cases need to be taken into account.
    public HashMap getXRefPart(HashMap inputParams, Connection con, User user) throws SupplyWebException, java.text.ParseException {
	HashMap outputParams = new HashMap();
        
	SetupSecurityCheckDelegate.getInstance().partXrefSecurityCheck(inputParams, user, con);

	// wizard stuff
	Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
	Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

	if ( inputParams.containsKey("pageNumToReturn") ) {
		Long pageNumToReturn = ArrayUtil.getLong("pageNumToReturn", user.getNumberLocale(), inputParams);
		outputParams.put("pageNumToReturn", pageNumToReturn);
	}

	if ( inputParams.containsKey("customerPartNum") ) {
		String customerPartNum = ArrayUtil.getString("customerPartNum", inputParams);
		outputParams.put("customerPartNum", customerPartNum);
	}

	if ( inputParams.containsKey("supplierPartNum") ) {
		String supplierPartNum = ArrayUtil.getString("supplierPartNum", inputParams);
		outputParams.put("supplierPartNum", supplierPartNum);
	}
	
	if (uiWizardId != null && stepNo != null) {
	    try {
		Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
		if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) {
		    outputParams.put("uiWizardBean", wizard.uiWizardBean);
		    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
		}
	    } catch (ItemNotFoundException infe) {
		Debug.println(Debug.INFO, "ignore");
	    }
	}

	long supplierSeq = -1;

	if (user.getEzBuyerSupplierBean() != null) {
	    supplierSeq = user.getEzBuyerSupplierBean().getPk();
	}
	    
	String custPartID = ArrayUtil.getString("buyerPartID", inputParams);
	String suppPartID = ArrayUtil.getString("supplierPartID", inputParams);
	String xrefID = ArrayUtil.getString("xrefID", inputParams);
	
	// validate inputs
	long lCustPartID = -1;
	long lSuppPartID = -1;
	try {
	    if (custPartID != null) {
		lCustPartID = Long.parseLong(custPartID);
	    }
	    if (suppPartID != null) {
		lSuppPartID = Long.parseLong(suppPartID);
	    }
	} catch (NumberFormatException nfe) {
	    throw new SupplyWebException(1013, nfe.getMessage());
	}

	// check if we are allowed to access this supplier's part 
	SetupSecurityCheckDelegate.getInstance().supplierPartSecurityCheck(lSuppPartID, inputParams, user, con);
	
	// check if we are allowed to access this buyer Part id's information 
	SetupSecurityCheckDelegate.getInstance().buyerPartBySupplierSecurityCheck(lCustPartID, inputParams, user, con);
		
	SupplierPart supplierPart = null;
	
	// if the buyer is ADDING the part, we must make an artificial supplierPart instance
	if (lSuppPartID == -1) {
	    supplierPart = PartManager.getNewSupplierPart();
	    supplierPart.supplierPartMstrBean.setSupplierPartNoTx("");
	    supplierPart.supplierPartMstrBean.setPartDescrTx("");
	    
	    supplierPart.partXrefBean = new PtPartXrefBean();
	    supplierPart.partXrefBean.setAqpYn(Boolean.FALSE);
	    supplierPart.partXrefBean.setInCurrencyId(new Long(10000));
	    supplierPart.partXrefBean.setUnitPriceAm(new Double(0));
	} else {
	    // retrieve supplierPart data
	    supplierPart = PartManager.loadSupplierPart(lSuppPartID, con);
	    if (supplierPart.supplierPartMstrBean.getEzWeightTypeId() != null) {
		supplierPart.weightTypeBean = 
		    PartManager.loadEzWeightTypeBean(supplierPart.supplierPartMstrBean.getEzWeightTypeId(), con);
	    }
	    
	    // retrieve xref stuff
	    supplierPart.partXrefBean = 
		PtDaoFactory.getPtPartXrefDao().load(Long.parseLong(xrefID), con);
	    
	    if (supplierPart.partXrefBean.getInCurrencyId() != null) {
		supplierPart.inCurrencyBean = 
		    PartManager.loadInCurrencyBean(supplierPart.partXrefBean.getInCurrencyId(), con);
	    }
	}
	BuyerPart buyerPart = null;
	// retrieve buyer part data
	buyerPart = PartManager.loadBuyerPart(lCustPartID, con);
	
	buyerPart.unitOfMeasure = 
	    PartManager.loadEzOrderMeasureTypeBean(buyerPart.buyerPartMstrBean.getEzOrderMeasureTypeId(), con);

	// retrieve a list of their packaging information
	PtPackagingFilterBean packageFilterBean = new PtPackagingFilterBean();
	packageFilterBean.setEzBuyerSupplierId(new Long(supplierSeq));
	packageFilterBean.setPtBuyerPartMstrId(new Long(lCustPartID));	

	boolean areContainersSetup = false;
	String areContainers = "";
	areContainersSetup = true; //it is always true !!
	Collection listOfPackages = null;
    Collection listOfPackageBeans = null;
	if (areContainersSetup) {
	    areContainers = "YES";
	    try {
      listOfPackageBeans = PackagingManager.getPackagesByFilter(packageFilterBean, con);
	    } catch (ItemNotFoundException e) {
      listOfPackageBeans = null;
	    }
		if ((listOfPackageBeans != null) && (listOfPackageBeans.size() > 0)) {
		    listOfPackages = new ArrayList();
		    Iterator it = listOfPackageBeans.iterator();
		    while (it.hasNext()) {
			Packaging packageOfStuff = new Packaging();
			packageOfStuff.packagingBean = (PtPackagingBean)it.next();
			if (packageOfStuff.packagingBean.getEzFacilityId() != null) {
			    packageOfStuff.facility = 
				PartManager.getEzFacilityBean(packageOfStuff.packagingBean.getEzFacilityId(), con, user);
			}
			
			if (packageOfStuff.packagingBean.getEzShipToId() != null) {
			    packageOfStuff.shipto = 
				PartManager.getEzShipToBean(packageOfStuff.packagingBean.getEzShipToId(), con, user);
			}
			
			if (packageOfStuff.packagingBean.getPtDtlContainerId() != null) {
			    packageOfStuff.detailContainer = 
				BuyerContainerManager.get(packageOfStuff.packagingBean.getPtDtlContainerId(), con);
			}
			
			if (packageOfStuff.packagingBean.getPtMstrContainerId() != null) {
			    packageOfStuff.masterContainer = 
				BuyerContainerManager.get(packageOfStuff.packagingBean.getPtMstrContainerId(), con);
			}
			
			listOfPackages.add(packageOfStuff);
		    }
		}
	} else {
	    areContainers = "YES";
	}
	 EzWeightTypeBean ezWeightTypeBean = null;
     if ( buyerPart.buyerPartMstrBean.getEzWeightTypeId() != null ) {
     	ezWeightTypeBean = EzDaoFactory.getEzWeightTypeDao().load(buyerPart.buyerPartMstrBean.getEzWeightTypeId().longValue(), con);
     }
	outputParams.put("areContainers", areContainers);
	outputParams.put("xrefID", xrefID);
	outputParams.put("listOfPackages", listOfPackages);
	outputParams.put("SupplierPart", supplierPart);
	outputParams.put("BuyerPart", buyerPart);
	outputParams.put("ezWeightTypeBean", ezWeightTypeBean);

	return outputParams;
    }

   
    /**
	Retrieves a supplier part for adding or editing, together with its buyer part.
     */
    public HashMap getSupplierPart(HashMap inputParams, Connection con, User user) throws SupplyWebException, java.text.ParseException {

	SetupSecurityCheckDelegate.getInstance().partXrefSecurityCheck(inputParams, user, con);
 
	HashMap outputParams = new HashMap();

	String xrefID = ArrayUtil.getString("xrefID", inputParams);
	outputParams.put("xrefID", xrefID);

	// wizard stuff
	Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
	Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

	if ( inputParams.containsKey("pageNumToReturn") ) {
		Long pageNumToReturn = ArrayUtil.getLong("pageNumToReturn", user.getNumberLocale(), inputParams);
		outputParams.put("pageNumToReturn", pageNumToReturn);
	}

	if (uiWizardId != null && stepNo != null) {
	    try {
		Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
		if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) {
		    outputParams.put("uiWizardBean", wizard.uiWizardBean);
		    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
		}
	    } catch (ItemNotFoundException infe) {
		Debug.println(Debug.INFO, "ignore");
	    }
	}
	
	// get the mode
	String recordIDStr = ArrayUtil.getString("supplierPartID", inputParams);
	String custPartIDStr = ArrayUtil.getString("buyerPartID", inputParams);
	long recordID = -1;
	if (recordIDStr != null) {
	    recordID = Long. parseLong(recordIDStr);
	}
	long custPartID = -1;
	if (custPartIDStr != null) {
	    custPartID = Long. parseLong(custPartIDStr);
	}

	SetupSecurityCheckDelegate.getInstance().supplierPartSecurityCheck(recordID, inputParams, user, con);
	
	// check if we are allowed to access this buyer Part id's information 
	SetupSecurityCheckDelegate.getInstance().buyerPartBySupplierSecurityCheck(custPartID, inputParams, user, con);
		
	String mode;
	SupplierPart suppPart;
	if (recordID == -1) {
	    mode = "add";

	    // allocate an empty supplier part object
	    suppPart = PartManager.getNewSupplierPart();
	    // we are going to have to blank out the fields.
	    suppPart.supplierPartMstrBean.setSupplierPartNoTx("");
	    suppPart.supplierPartMstrBean.setPartDescrTx("");
	} else {
	    mode = "edit";

	    // load the existing supplier part
	    suppPart = PartManager.loadSupplierPart(recordID, con);
	}   

	// retrive the partXref object
	try {
	    if (xrefID != null) {
		suppPart.partXrefBean = PtDaoFactory.getPtPartXrefDao().load(Long.parseLong(xrefID), con);
	    }
	} catch (ItemNotFoundException i) {
	    Debug.println(Debug.INFO, "Couldn't find the ptPartRef with xrefID = " + xrefID);
	}

	suppPart.uOfMList = PartManager.getUofMListForSupplier(con);

	// retrieve a list of currencies
	suppPart.inCurrencyColl = InDaoFactory.getInCurrencyDao().load(con);

	// retrieve the buyer part information
	BuyerPart buyerPart = PartManager.loadBuyerPart(custPartID, con);
	buyerPart.unitOfMeasure = 
	    PartManager.loadEzOrderMeasureTypeBean(buyerPart.buyerPartMstrBean.getEzOrderMeasureTypeId(), con);

	outputParams.put("buyerPartID", custPartIDStr);
	outputParams.put("mode", mode);
	outputParams.put("supplierPart", suppPart);
	outputParams.put("buyerPart", buyerPart);

	return outputParams;
    }

    /**
	Retrieves the supplier packaging for a buyer part, with facilities, ship-tos and container types.
     */

    public HashMap getSupplierPackaging(HashMap inputParams, Connection con, User user) throws SupplyWebException, java.text.ParseException {
	HashMap outputParams = new HashMap();

	// wizard stuff
	Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
	Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
	if (uiWizardId != null && stepNo != null) {
	    try {
		Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
		if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) {
		    outputParams.put("uiWizardBean", wizard.uiWizardBean);
		    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
		}
	    } catch (ItemNotFoundException infe) {
		Debug.println(Debug.INFO, "ignore");
	    }
	}

	long ezBuyerId = user.getEzBuyerBean().getPk();

	long ezBuyerSupplierId = -1;

	if (user.getEzBuyerSupplierBean() != null) {
	    ezBuyerSupplierId = user.getEzBuyerSupplierBean().getPk();
	}
	String facilityIDStr = ArrayUtil.getString("selectedFacility", inputParams);
	long facilityID = -1;

	// mode ? 
	String recordIDStr = ArrayUtil.getString("packageID", inputParams);
	long recordID = -1;

	String buyerPartIDStr = ArrayUtil.getString("buyerPartID", inputParams);
	long buyerPartID = -1;

	// posting changes back ? 
	String facilityUpdate = ArrayUtil.getString("facilityUpdate", inputParams);

	String supplierIDStr = ArrayUtil.getString("supplierPartID", inputParams);
	String xrefIDStr = ArrayUtil.getString("xrefID", inputParams);

	try {
	    if (recordIDStr != null) {
		recordID = Long. parseLong(recordIDStr);
	    }
	    if (buyerPartIDStr != null) {
		buyerPartID = Long. parseLong(buyerPartIDStr);
	    }
	    if (facilityIDStr != null) {
		facilityID = Long. parseLong(facilityIDStr);
	    }
	} catch (NumberFormatException nfe) {
	    throw new SupplyWebException(1013, nfe.getMessage());
	}

	// check if we are allowed to access this buyer Part id's information 
	SetupSecurityCheckDelegate.getInstance().buyerPartBySupplierSecurityCheck(buyerPartID, inputParams, user, con);

	String mode;
	Packaging packaged;	
	if (recordID != -1) {
	    mode = "edit";
	    // load the existing packaging
	    packaged = PackagingManager.getExistingPackage(recordID, con);
	    // the packaging must belong to the user's supplier
	    if (ezBuyerSupplierId != -1 && packaged != null && packaged.packagingBean != null
		    && packaged.packagingBean.getEzBuyerSupplierId() != null
		    && packaged.packagingBean.getEzBuyerSupplierId().longValue() != ezBuyerSupplierId) {
		throw new SupplyWebMessageException(100223);
	    }

	    if ((packaged != null) && (packaged.packagingBean != null) && (packaged.packagingBean.getEzFacilityId() != null)) {
		facilityID = packaged.packagingBean.getEzFacilityId().longValue();
	    }
	    
	} else {
	    mode = "add";
	    packaged = PackagingManager.getNewPackage();

	    // init some primary foreign key defaults
	    packaged.packagingBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
	    packaged.packagingBean.setPtBuyerPartMstrId(new Long(buyerPartID));
	}

	// if the facility selection is being posted back, keep the entered values
	if (facilityUpdate != null && facilityUpdate.equalsIgnoreCase("1")) {
	    
	    // retrieve this stuff
	    String dtlTypeIDStr = ArrayUtil.getString("selectedDtlType", inputParams);
	    String mstrTypeIDStr = ArrayUtil.getString("selectedMstrType", inputParams);
	    String dtlUnitsPerIDStr = ArrayUtil.getString("dtlUnitsPer", inputParams);
	    String stdQtyStr = ArrayUtil.getString("stdQty", inputParams);
	    String mstrUnitsPerIDStr = ArrayUtil.getString("mstrUnitsPer", inputParams);
	    
	    double dtlUnitsPer = 0;
	    double stdQty = 0;
	    double mstrUnitsPer = 0;
	    try {
		if (dtlUnitsPerIDStr != null) {
		    dtlUnitsPer = Double. parseDouble(dtlUnitsPerIDStr);
		}
	    } catch (NumberFormatException nfe) {
		Debug.println(Debug.INFO, "ignore");
	    }
	    try {
		if (stdQtyStr != null) {
		    stdQty = Double. parseDouble(stdQtyStr);
		}
	    } catch (NumberFormatException nfe) {
		Debug.println(Debug.INFO, "ignore");
	    }

	    try {
		if (mstrUnitsPerIDStr != null) {
		    mstrUnitsPer = Double. parseDouble(mstrUnitsPerIDStr);
		}
	    } catch (NumberFormatException nfe) {
		Debug.println(Debug.INFO, "ignore");
	    }
	    // update the packaged information...
	    packaged.packagingBean.setStdShipAm(new Double(stdQty));
	    if (dtlTypeIDStr != null) {
		packaged.packagingBean.setPtDtlContainerId(new Long(dtlTypeIDStr));
	    }
	    packaged.packagingBean.setDtlUnitsContainerAm(new Double(dtlUnitsPer));
	    packaged.packagingBean.setMstrUnitsContainerAm(new Double(mstrUnitsPer));
	    if (mstrTypeIDStr != null) {
		packaged.packagingBean.setPtMstrContainerId(new Long(mstrTypeIDStr));
	    }
	}
	// retreive list of facilities
	Collection facilities = null;
	Collection shiptoList = null;

	BuyerSupplier supp = new BuyerSupplier();
	supp.buyerSupplierBean = user.getEzBuyerSupplierBean();

	facilities = FacilityManager.loadFacilityWappers(supp.buyerSupplierBean, con, user);

	if (facilityID != -1) {

	    Facility fac = FacilityManager.load(facilityID, con, user);

	    try {
		shiptoList = ShiptoManager.load(fac.facilityBean, con, user);
	    } catch (ItemNotFoundException infe) {
		Debug.println(Debug.INFO, "ignore");
	    }
	}
	
	// retrieve a list of container types
	Buyer buyer = new Buyer();
	buyer.buyerBean = user.getEzBuyerBean();

	Collection containerTypes = BuyerContainerManager.list(buyer.buyerBean, con);

	// determine container level
	EzBuyerCharsBean buyerCharsBean = null;
	EzBuyerCharsBean facilityBuyerCharsBean = null;
	Long facId = null;
	Long facilityContainerLevel = null;
		        
	try  { //might not exist yet !! it is not mandatory in buyerCharacteristics
	    buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(buyer.buyerBean.getPk()), null, con);
	    if (facilityID != -1) {
	    	facId = new Long(facilityID);
	    }
	    
	    if (facId != null) {
		facilityBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(buyer.buyerBean.getPk()), facId, con);
	    }
	} catch(SupplyWebError infe) { 
	    throw new SupplyWebException(2016," ezBuyerId = " + ezBuyerId);
	}

	if ( facilityBuyerCharsBean != null && facId != null) {
	    facilityContainerLevel = facilityBuyerCharsBean.getScContainerLevelId();
	} 

	Long buyerContainerLevel;
	if ( buyerCharsBean != null) {
	    buyerContainerLevel = buyerCharsBean.getScContainerLevelId();
	} else
	{
	    buyerContainerLevel = new Long(-1);
	}
	outputParams.put("buyerContainerLevel",  buyerContainerLevel);

	if (facilityContainerLevel != null) {
	    outputParams.put("facilityContainerLevel",  facilityContainerLevel);
	}
	
	outputParams.put("containerTypes", containerTypes);
	
	if (facilityIDStr != null) {
	    outputParams.put("facilityID", facilityIDStr);
	}

	if ((facilities != null) && (facilities.size() > 0)) {
	    outputParams.put("facilities", facilities);
	}
	
	if ((shiptoList != null) && (shiptoList.size() > 0)) {
	    outputParams.put("shiptos", shiptoList);
	}
	
	outputParams.put("mode", mode);
	outputParams.put("packaging", packaged);

	BuyerPart buyerPart=null;
	try {
	    // retrieve buyer part information
	    buyerPart = PartManager.loadBuyerPart(buyerPartID, con);
	    buyerPart.unitOfMeasure = 
		PartManager.loadEzOrderMeasureTypeBean(buyerPart.buyerPartMstrBean.getEzOrderMeasureTypeId(), con);
	} catch(Exception e) {
	    // ignore on purpose
	    Debug.println(Debug.INFO, "ignore");
	}

	if (supplierIDStr != null) {
	    outputParams.put("supplierPartID", supplierIDStr);
	}

	if (xrefIDStr != null) {
	    outputParams.put("xrefID", xrefIDStr);
	}

	outputParams.put("buyerPartID", buyerPartIDStr);

	if (buyerPart != null) {
	    outputParams.put("buyerPart", buyerPart);
	}
	return outputParams;
    }
}
