/*
 * Builds the output maps for the unpublished release schedule views: a filtered, paged list, the
 * header add and edit forms, and the detail add and edit forms for a part and its requirements.
 * Each public method takes the request parameters, a connection and the user. It runs a security
 * check through DemandSecurityCheckDelegate, loads beans through manager classes and returns a new
 * HashMap keyed by view field names. Errors are either thrown as SupplyWebMessageException or
 * gathered as Message objects under "messageList". editScheduleDetail starts from
 * addScheduleDetail's output, and addSchedule and editSchedule both call getScheduleHeaderLists,
 * which fills the drop-downs through private helpers. The three selected-id fields are state
 * shared by those helpers, so the order of the helper calls decides which suppliers, facilities
 * and ship-tos are loaded.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleListViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleListViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleReqBean;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.securityvalidate.DemandSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.release.TO.UnpublishedSchedulePartTO;
import com.branerix.supplyWeb.release.TO.UnpublishedScheduleRequirementTO;
import com.branerix.supplyWeb.release.manager.UnpublishedScheduleManager;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class UnpublishedSchedulePresenter extends ResponsePresenterImpl {
  /**
   * Facility chosen for the header lists. getFacilities fills it with the first loaded facility
   * only while it is null, and getShipTos reads it to choose which ship-tos to load. Nothing
   * resets it at the start of a call, so a value left by an earlier call on the same instance is
   * still in effect.
   */
  private Long facilitySelectedId = null;
  /**
   * Supplier chosen for the header lists. When it is set, getFacilities loads that supplier's
   * facilities; when it is null, getFacilities loads the buyer's facilities. getSuppliers fills it
   * with the first supplier only while it is null.
   */
  private Long supplierSelectedId = null;
  /**
   * Ship-to chosen for the header lists. It is set only from the schedule bean in
   * getScheduleHeaderLists, or by getShipTos, which picks the first ship-to while it is null.
   */
  private Long shipToSelectedId = null;

  /**
   * Performs only the schedule security check. On success it returns an empty map; on failure it
   * throws message 100223.
   */
  public HashMap showPublishResults(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
    HashMap output = new HashMap();
    boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);

	if (!securityCheck) {
		throw new SupplyWebMessageException(100223);
	}
    return output;
  }

  /**
   * listSchedules
   * Display list of Unpublished Release schedules to the buyer.
   * @param inputParams HashMap
   * @param conn Connection
   * @param user User
   * @throws SupplyWebMessageException
   * @return HashMap
   *
   */
    public HashMap listSchedules(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {

    // Supplier is the one required filter. Facility, ship-to, schedule type, release number and
    // release date are added to the filter bean and echoed to output only when they are given.
    HashMap output = new HashMap();
    RlUnpubScheduleListViewFilterBean listFilterBean = new RlUnpubScheduleListViewFilterBean();

    // Messages left by an earlier step may arrive here. They are passed through to output and may
    // be null.
    Collection messageList = (Collection) inputParams.get("messageList");

    /*
     * Supplier drop down.
     */
    Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierSelectedId", inputParams);
	// The supplier id is stored under a second key before the security check, because the check
	// receives the whole input map.
	inputParams.put("ezBuyerSupplierId",ezBuyerSupplierId);
	boolean securityCheck = DemandSecurityCheckDelegate.getInstance().demandBuyerSupplierSecurityCheck(inputParams, user, conn);

	if (!securityCheck) {
		throw new SupplyWebMessageException(100223);
	}

    // A null supplier id falls through to the else branch and throws 1009. A supplier that cannot
    // be loaded throws 2131 instead.
    if (ezBuyerSupplierId != null) {
      try {
        EzBuyerSupplierBean bsBean = BuyerSupplierManager.loadBean(ezBuyerSupplierId, conn, user);
        output.put("selectedSupplierName", bsBean.getBuyerSupplierNm());
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Could not load selected supplier for a buyer." + infe.getMessage());
        throw new SupplyWebMessageException(2131);
      }

      listFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
      output.put("ezBuyerSupplierSelectedId", ezBuyerSupplierId);
    }
    else
	{
      throw new SupplyWebMessageException(1009);
    }
    /*
     * Facility drop down.
     */
    Long ezFacilityId = ArrayUtil.getLongId("ezFacilitySelectedId", inputParams);

    // An id of -1 is treated the same as null: the facility filter stays unset and no facility
    // name is output.
    if ((ezFacilityId != null) && (ezFacilityId.longValue() != -1)) {
      try {
        EzFacilityBean facBean = FacilityManager.getFacilityBean(ezFacilityId, conn, user);
        output.put("selectedFacilityName", facBean.getFacilityNm());
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Could not load selected facility for a buyer." + infe.getMessage());
        throw new SupplyWebMessageException(2022);
      }
      listFilterBean.setEzFacilityId(ezFacilityId);
      output.put("ezFacilitySelectedId", ezFacilityId);
    }

    /*
     * Ship-To drop down.
     */
    Long ezShipToId = ArrayUtil.getLongId("ezShipToSelectedId", inputParams);

    // Follows the same rule as the facility filter: null or -1 leaves the ship-to filter unset. A
    // ship-to that cannot be loaded throws 2137.
    if ((ezShipToId != null) && (ezShipToId.longValue() != -1)) {
      try {
        EzShipToBean shBean = ShiptoManager.getEzShipToBean(ezShipToId, conn, user);
        output.put("selectedShipToName", shBean.getShipToNm());
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Could not load selected ship to for a buyer." + infe.getMessage());
        throw new SupplyWebMessageException(2137);
      }
      listFilterBean.setEzShipToId(ezShipToId);
      output.put("ezShipToSelectedId", ezShipToId);
    }

    /*
     * Schedule Type drop down.
     */
    Long schedType = ArrayUtil.getLongId("selectedSchedType", inputParams);

    // A schedule type of -1 or null leaves the document-type filter unset.
    if ((schedType != null) && (schedType.longValue() != -1)) {
      listFilterBean.setGwDocumentTypeId(schedType);
      output.put("selectedSchedType", schedType);
    }

    /*
     * release no.
     */
    String releaseNumber = ArrayUtil.getString("selectedReleaseNumber", inputParams);

    // Any non-null release number, including an empty one, is set on the filter bean.
    if (releaseNumber != null) {
      listFilterBean.setReleaseNoTx(releaseNumber);
      output.put("selectedReleaseNumber", releaseNumber);
    }

    /*
     * release date
     */
    EzDate releaseDate = ArrayUtil.getEzDateFromDateString("selectedReleaseDate",
      inputParams,
      user.getEzDateFmtGroupBean(),
      user.getBrowserTimeZone());

    // The date was parsed with the user's date format group and browser time zone. A missing value
    // gives null and no date filter.
    if (releaseDate != null) {
      listFilterBean.setReleaseTs(releaseDate);
      output.put("selectedReleaseDate", releaseDate);
    }

    Collection list = null;
    RlUnpubScheduleListViewDao dao = RlDaoFactory.getRlUnpubScheduleListViewDao(user);

    // Paging takes effect only when the input holds "listSize"; otherwise the DAO loads without a
    // start index or count.
    addPaging(dao, inputParams, output); // do this before any filters or sorting!

    // Get filtered collection.
    try {
      // When filterLoad throws ItemNotFoundException, message 9900 is appended to the incoming
      // list, or to a new list. The method then returns early, with no scheduleList and no
      // loadQueryCount.
      list = dao.filterLoad(listFilterBean, conn);
      // The query count is read only after filterLoad has run on the DAO.
      output.put("loadQueryCount", new Integer(dao.getLoadQueryCount()));
    }
    catch (ItemNotFoundException infe) {
      if (messageList == null)
        messageList = new ArrayList();

      messageList.add(new Message(9900));
      output.put("messageList", messageList);
      return output;
    }

    if (messageList != null)
      output.put("messageList", messageList);

    if (list != null)
      output.put("scheduleList", list);

    // clear unused references for GC
    inputParams.clear();
    listFilterBean = null;
    dao = null;

    return output;

  } // end of listSchedules


  /**
   * addScheduleDetail
   * Process return from addScheduleDetailView().
   * Prepare output for addScheduleDetailForm.
   * @param inputParams HashMap
   * @param conn Connection
   * @param user User
   * @throws SupplyWebMessageException
   * @return HashMap
   *
   */
  public HashMap addScheduleDetail(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {

    HashMap output = new HashMap();

	DisplayFacade displayFacade = new DisplayFacade();
	Long rowCount = null;

	// A missing row count defaults to 1.
	rowCount = ArrayUtil.getLongId("rowCount",inputParams);
	// schedType from the request can override the stored document type further down and force the
	// flex fields to be reloaded.
	Long schedType = ArrayUtil.getLongId("schedType", inputParams);
	if (rowCount == null) {
		rowCount = new Long(1);
	}
	output.put("rowCount",rowCount);

    Long rlUnpubScheduleId = ArrayUtil.getLongId("rlUnpubScheduleId", inputParams);

	// The security check runs before the schedule id is checked for null. A missing id throws 1009
	// only after the check passes.
	boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);

	if (!securityCheck) {
		throw new SupplyWebMessageException(100223);
	}

	if (rlUnpubScheduleId == null) {
      throw new SupplyWebMessageException(1009);
    }

	Collection messageList = (Collection)inputParams.get("messageList");

	// When ffValidation is "fail", the objects posted with the failed form (part and requirement
	// TOs, time zone bean, part bean) are echoed back so the form can be redrawn with them. The
	// partTO placed here stays unless a schedule-type change sets ffReload.
	String ffValidation = ArrayUtil.getString("ffValidation",inputParams);
	if(ffValidation != null && ffValidation.equals("fail")) {
		output.put("ffValidation",ffValidation);

		UnpublishedSchedulePartTO partTO = (UnpublishedSchedulePartTO)ArrayUtil.getObject("partTO",inputParams);
		UnpublishedScheduleRequirementTO reqTO = (UnpublishedScheduleRequirementTO)ArrayUtil.getObject("reqTO",inputParams);

		output.put("selectedFacilityName",ArrayUtil.getString("selectedFacilityName",inputParams));
    	output.put("selectedSupplierName",ArrayUtil.getString("selectedSupplierName",inputParams));
		EzTimeZoneBean ezTimeZoneBean = (EzTimeZoneBean) ArrayUtil.getObject("ezTimeZoneBean",inputParams);
		output.put("ezTimeZoneBean",ezTimeZoneBean);
		output.put("rlUnpubSchedulePartBeanFF",(RlUnpubSchedulePartBean)ArrayUtil.getObject("rlUnpubSchedulePartBeanFF",inputParams));
		output.put("partTO",partTO);
		output.put("reqTO",reqTO);
	}

    // These puts run in every case. In the fail branch they overwrite the supplier and facility
    // names with the same values.
    output.put("selectedSupplierName", ArrayUtil.getString("selectedSupplierName", inputParams));
    output.put("selectedFacilityName", ArrayUtil.getString("selectedFacilityName", inputParams));
    output.put("selectedShipToName", ArrayUtil.getString("selectedShipToName", inputParams));
    output.put("selectedTimeZoneText", ArrayUtil.getString("selectedTimeZoneText", inputParams));
	Long rlUnpubSchedulePartId = null;

	// If reading the part id throws NullPointerException, -1 is used in its place. A plain missing
	// id stays null.
	try {
		rlUnpubSchedulePartId = ArrayUtil.getLongId("rlUnpubSchedulePartId", inputParams);
	} catch (NullPointerException npe) {
		rlUnpubSchedulePartId = new Long(-1);
	}

    output.put("rlUnpubSchedulePartId", rlUnpubSchedulePartId);

    // The selected ids are echoed only when the request carries them.
    if (inputParams.get("ezBuyerSupplierSelectedId") != null)
    	output.put("ezBuyerSupplierSelectedId", ArrayUtil.getLongId("ezBuyerSupplierSelectedId", inputParams));
    if (inputParams.get("ezFacilitySelectedId") != null)
    	output.put("ezFacilitySelectedId", ArrayUtil.getLongId("ezFacilitySelectedId", inputParams));
    if (inputParams.get("ezShipToSelectedId") != null)
    	output.put("ezShipToSelectedId", ArrayUtil.getLongId("ezShipToSelectedId", inputParams));


                   /*
                    * get the RlUnpubScheduleBean object.
                    */

    RlUnpubScheduleBean schedBean = null;
	boolean ffReload = false;
    try {
      // Example: stored type 10032 and request schedType 10001 sets ffReload to true, and the bean
      // in output now carries 10001. The change is made only on the bean object that goes to
      // output.
      schedBean = UnpublishedScheduleManager.getRlUnpubScheduleBean(rlUnpubScheduleId, conn);
	  if(schedBean != null && schedType != null) {
		if(schedBean.getGwDocumentTypeId().longValue() != schedType.longValue()) {
			ffReload = true;
			schedBean.setGwDocumentTypeId(schedType);
		}
	  }
      output.put("rlUnpubScheduleBean", schedBean);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not load RlUnpubScheduleBean. " + infe.getMessage());
      throw new SupplyWebMessageException(2137);
    }


    /*
     * Get the Buyer parts.
     */
    try {
      // Parts are loaded for the whole buyer, not only the schedule's supplier. Finding none
      // throws 60022.
      Collection partList = PartManager.loadAllBuyerPartBeans(new Long(user.getEzBuyerBean().getPk()), conn);
      output.put("partList", partList);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not load Buyer parts. " + infe.getMessage());
      throw new SupplyWebMessageException(60022);
    }


    //Prepare to add Flex Field values:
	//Load the Flex Field definitions and couple them with the values displayed.

	//We need Buyer Characteristics bean:
	EzBuyerCharsBean buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()),schedBean.getEzFacilityId(), conn);
	//Get the collection of Flex Field definitions.
	Collection shipSchedHeaderFlexFieldList = null;
	try {
		// Four lists are loaded: header (true) and detail (false) for both shipping schedule and
		// material release. Each missing list is left out of output and is not an error.
		shipSchedHeaderFlexFieldList = UnpublishedScheduleManager.getAllDefinedFlexFieldsForBuyer( new Long (buyerCharsBean.getPk()) , new Long (GwDocTypeEnum.SHIPPING_SCHEDULE.getId()), true, conn);
		output.put("shipSchedHeaderFlexFieldList",shipSchedHeaderFlexFieldList);
	} catch (ItemNotFoundException infe) {
		// ok, we are dealing with possibility of having no Flex Fields.
		shipSchedHeaderFlexFieldList = null;
	}
	Collection matRelHeaderFlexFieldList = null;
	try {
		matRelHeaderFlexFieldList = UnpublishedScheduleManager.getAllDefinedFlexFieldsForBuyer( new Long (buyerCharsBean.getPk()) , new Long (GwDocTypeEnum.MATERIAL_RELEASE.getId()), true, conn);
		output.put("matRelHeaderFlexFieldList",matRelHeaderFlexFieldList);
	} catch (ItemNotFoundException infe) {
		// ok, we are dealing with possibility of having no Flex Fields.
		matRelHeaderFlexFieldList = null;
	}
	Collection shipSchedDetailFlexFieldList = null;
	try {
		shipSchedDetailFlexFieldList = UnpublishedScheduleManager.getAllDefinedFlexFieldsForBuyer( new Long (buyerCharsBean.getPk()) , new Long (GwDocTypeEnum.SHIPPING_SCHEDULE.getId()), false,  conn);
		output.put("shipSchedDetailFlexFieldList",shipSchedDetailFlexFieldList);
	} catch (ItemNotFoundException infe) {
		// ok, we are dealing with possibility of having no Flex Fields.
		shipSchedDetailFlexFieldList = null;
	}
	Collection matRelDetailFlexFieldList = null;
	try {
		matRelDetailFlexFieldList = UnpublishedScheduleManager.getAllDefinedFlexFieldsForBuyer( new Long (buyerCharsBean.getPk()) , new Long (GwDocTypeEnum.MATERIAL_RELEASE.getId()), false, conn);
		output.put("matRelDetailFlexFieldList",matRelDetailFlexFieldList);
	} catch (ItemNotFoundException infe) {
		// ok, we are dealing with possibility of having no Flex Fields.
		matRelDetailFlexFieldList = null;
	}

	// need to load either Material Release Flex Fields or Shipping Schedule Flex Fields.
	String relatedElementTx = null;
	String relatedElementPartTx = null;
	// The document type selects the related-element codes for the header and requirement flex
	// fields. Any type other than these two leaves both codes null when they are passed to
	// coupleFlexFieldDefinition.
	if(schedBean.getGwDocumentTypeId().longValue() == 10001) {
		// this is Material Release
		relatedElementTx = FlexFieldRelatedElementEnum.MATERIAL_RELEASE.getCodeTx();
		relatedElementPartTx = FlexFieldRelatedElementEnum.MATERIAL_RELEASE_REQUIREMENT.getCodeTx();
	} else if(schedBean.getGwDocumentTypeId().longValue() == 10032) {
		// this is Shipping Schedule
		relatedElementTx = FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE.getCodeTx();
		relatedElementPartTx = FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE_REQUIREMENT.getCodeTx();
	}
	// Header flex values are coupled unless a failed validation is being redrawn without a type
	// change. For example, ffValidation "fail" with ffReload false keeps the partTO echoed above
	// exactly as it was posted.
	if(ffValidation == null || !ffValidation.equals("fail") || ffReload) {
		try {
			// The facility used for coupling comes from the request's ezFacilitySelectedId, not
			// from the schedule bean.
			Collection ffValueCollLineItem = displayFacade.coupleFlexFieldDefinition(ArrayUtil.getLongId("ezFacilitySelectedId", inputParams),relatedElementTx,user,conn);
			UnpublishedSchedulePartTO partTO = null;
			partTO = (UnpublishedSchedulePartTO)ArrayUtil.getObject("partTO",inputParams);

			// With no posted partTO, a new TO wrapping an empty part bean receives the coupled
			// values.
			if (partTO == null) {
				partTO = new UnpublishedSchedulePartTO();
				partTO.rlUnpubSchedulePartBean = new RlUnpubSchedulePartBean();
			}

			partTO.rlUnpubSchedulePartBean.addFfValues(ffValueCollLineItem);
			output.put("partTO",partTO);
		} catch (ItemNotFoundException infe) {
			// ok, we are dealing with possibility of having no Flex Fields.
			Debug.println(Debug.INFO, "No Flex Fields");
		}
	}
			// Requirement flex fields are coupled in every case, whatever ffValidation holds. Each
			// value is labelled before it is attached to a new requirement bean.
			RlUnpubScheduleReqBean rlUnpubScheduleReqBean = new RlUnpubScheduleReqBean();
			try {
				Collection ffDefColl = displayFacade.coupleFlexFieldDefinition(ArrayUtil.getLongId("ezFacilitySelectedId", inputParams),relatedElementPartTx,user,conn);
				Iterator ffIter = ffDefColl.iterator();

				while (ffIter.hasNext()) {
					FlexFieldValue ffValue = (FlexFieldValue)ffIter.next();
					String label = "";
					FlexFieldUpdatableResourceBundle furb = new FlexFieldUpdatableResourceBundle();
					try {
						// The label is looked up by the definition id and the user's language. An
						// empty or missing label falls back to the definition code. An IOException
						// is logged, leaves that value's label unset and moves on to the next
						// value.
						label = furb.fetchLabel(ffValue.getDefinition().getDefBean().getFfDefinitionId()+ "", user.getLocale().getLanguage());
						if (label == null || label.length() <=0) {
							label = ffValue.getDefinition().getDefBean().getCodeCd();
						}
						ffValue.getDefinition().setLabel(label);
					} catch (IOException ioe) {
						Debug.println(Debug.ERROR, "IO Exception occured while accessing Flex Field Label");
					}
				}
				rlUnpubScheduleReqBean.addFfValues(ffDefColl);
				output.put("rlUnpubScheduleReqBean",rlUnpubScheduleReqBean);
			} catch (ItemNotFoundException infe) {
				// ok, we are dealing with possibility of having no Flex Fields.
				Debug.println(Debug.INFO, "No flex fields for requirement");
			}

		// In edit mode the messages under "messageColl" are merged in. If there was no
		// messageList, that collection itself becomes the list, and it may be null.
		if ( ArrayUtil.getString("mode", inputParams) != null  &&  ArrayUtil.getString("mode", inputParams).equals("edit")) {
			Collection messageListFF = (Collection)inputParams.get("messageColl");
			if (messageList == null) {
				messageList = messageListFF;
			} else {
				messageList.addAll(messageListFF);
			}
		}
    // messageList is always put, possibly as null. editScheduleDetail relies on this key to decide
    // whether to reload the part.
    output.put("messageList", messageList);
    return output;
  } // end of addScheduleDetail


    /**
     * editScheduleDetail
     * If user was able to insert/update/delete without any errors, use addScheduleDetail() code.
     * If user got errors when trying to insert/update/delete:
     * Prepare output for editScheduleDetailForm.
     * @param inputParams HashMap
     * @param conn Connection
     * @param user User
     * @throws SupplyWebMessageException
     * @return HashMap
     *
     */
    public HashMap editScheduleDetail(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {


      // All of addScheduleDetail runs first, including its own security check, so output already
      // holds the lists, the coupled flex-field templates and messageList.
      HashMap output = addScheduleDetail(inputParams, conn, user);

	  // A second security check runs on the same input after addScheduleDetail has returned.
	  boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);

	  if (!securityCheck) {
		  throw new SupplyWebMessageException(100223);
	  }

	  // The ids are echoed again with the same values addScheduleDetail already put.
	  if (inputParams.get("ezBuyerSupplierSelectedId")!=null)
	   	output.put("ezBuyerSupplierSelectedId",ArrayUtil.getLongId("ezBuyerSupplierSelectedId",inputParams));
	  if (inputParams.get("ezFacilitySelectedId")!=null)
	   	output.put("ezFacilitySelectedId",ArrayUtil.getLongId("ezFacilitySelectedId",inputParams));
	  if (inputParams.get("ezShipToSelectedId")!=null)
	   	output.put("ezShipToSelectedId",ArrayUtil.getLongId("ezShipToSelectedId",inputParams));

	  // The part TO and requirement bean from addScheduleDetail hold freshly coupled flex-field
	  // definitions. They serve as templates when the stored part or its requirements have no flex
	  // values.
	  UnpublishedSchedulePartTO partTOTemp = (UnpublishedSchedulePartTO) ArrayUtil.getObject("partTO",output);
	  RlUnpubScheduleReqBean rlUnpubScheduleReqBean = (RlUnpubScheduleReqBean) ArrayUtil.getObject("rlUnpubScheduleReqBean",output);
      Long rlUnpubSchedulePartId = ArrayUtil.getLongId("rlUnpubSchedulePartId", inputParams);

      // Unlike addScheduleDetail, editing needs a part id; a missing id throws 1009.
      if (rlUnpubSchedulePartId == null) {
      	throw new SupplyWebMessageException(1009);
      }

      /*
       * If there are messages in output, use the UnpublishedSchedulePartTO already in output.
       * Otherwise load the part.
       */
	  UnpublishedSchedulePartTO partTO;

	  // Any non-null messageList, even an empty one, keeps the TO already in output so the user's
	  // entries are redrawn. Only a null list reloads the part from storage.
	  if((Collection)ArrayUtil.getObject("messageList", output) != null) {
		  partTO = (UnpublishedSchedulePartTO)output.get("partTO");
	  } else {
		  try {
		  		partTO = UnpublishedScheduleManager.loadSchedulePart(rlUnpubSchedulePartId, true, true, conn);


			  // Templates are copied only where getFlexFields() returns null. A part or
			  // requirement that already has stored flex values keeps them.
			  if(partTO.rlUnpubSchedulePartBean.getFlexFields() == null && partTOTemp != null) {
				  partTO.rlUnpubSchedulePartBean.addFfValues(partTOTemp.rlUnpubSchedulePartBean.getFlexFields());
			  }
			  if(partTO.requirements != null) {
				  Iterator iter = partTO.requirements.iterator();
				  while(iter.hasNext()) {
					 UnpublishedScheduleRequirementTO reqTO =  (UnpublishedScheduleRequirementTO)iter.next();
					if(reqTO.rlUnpubScheduleReqBean.getFlexFields() == null && rlUnpubScheduleReqBean != null) {
						Debug.println(Debug.INFO, "Test, this is inside partTO.requirements.");
						reqTO.rlUnpubScheduleReqBean.addFfValues(rlUnpubScheduleReqBean.getFlexFields());
					}
				  }
			  }

	      } catch (ItemNotFoundException infe) {
	        // A part that cannot be loaded is logged with its pk and throws 9910.
	        Debug.println(Debug.ERROR, "Cannot retrieve Unpub Schedule Part with pk=" + rlUnpubSchedulePartId.longValue() + " Exception=" + infe.getMessage());
	        throw new SupplyWebMessageException(9910);
	      }
	  }

      // add the UnpublishedSchedulePartTO to output
      output.put("partTO", partTO);
      return output;
    }


    /**
     * addSchedule
     *
     * @param inputParams HashMap
     * @param conn Connection
     * @param user User
     * @throws SupplyWebMessageException
     * @return HashMap
     *
     */
    public HashMap addSchedule(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {

      // A null bean means the selected ids come from the request in edit mode, or otherwise from
      // whatever the fields hold, with the helpers filling first-element defaults.
      return getScheduleHeaderLists(inputParams, null, conn, user);
    }

    /**
     * editSchedule
     * Prepare output for editScheduleForm.
     * @param inputParams HashMap
     * @param conn Connection
     * @param user User
     * @throws SupplyWebMessageException
     * @return HashMap
     *
     */

    public HashMap editSchedule(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {

      // The schedule id is checked before the security check here, which is the reverse of
      // addScheduleDetail.
      Long rlUnpubScheduleId = ArrayUtil.getLongId("rlUnpubScheduleId", inputParams);

      if (rlUnpubScheduleId == null) {
      	throw new SupplyWebMessageException(1009);
      }

      Collection messageList = (Collection) inputParams.get("messageList");

      HashMap output = new HashMap();
      output.put("rlUnpubScheduleId", rlUnpubScheduleId);
	  DisplayFacade displayFacade = new DisplayFacade();
	  // When ffFailed is true, the request values are laid over the loaded bean so the form shows
	  // what the user entered. Note the keys used: "timeZoneId", "ezShipToId", "schedType".
	  Boolean ffFailed = ArrayUtil.getYn("ffFailed",inputParams);

	  boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);

	  if (!securityCheck) {
		  throw new SupplyWebMessageException(100223);
	  }

      /*
       * get RlUnpubScheduleBean
       */

      RlUnpubScheduleBean scheduleBean;
      try {
        scheduleBean = UnpublishedScheduleManager.getRlUnpubScheduleBean(rlUnpubScheduleId, conn);
		if(ffFailed != null && ffFailed.booleanValue()) {
			scheduleBean.setEzBuyerSupplierId(ArrayUtil.getLongId("ezBuyerSupplierSelectedId",inputParams));
			scheduleBean.setEzFacilityId(ArrayUtil.getLongId("ezFacilitySelectedId",inputParams));
			scheduleBean.setEzTimeZoneId(ArrayUtil.getLongId("timeZoneId",inputParams));
			scheduleBean.setGwDocumentTypeId(ArrayUtil.getLongId("schedType",inputParams));
			scheduleBean.setEzShipToId(ArrayUtil.getLongId("ezShipToId",inputParams));
			scheduleBean.setReleaseNoTx(ArrayUtil.getString("releaseNumber",inputParams));
			scheduleBean.setReleaseTs(ArrayUtil.getEzDateFromDateString("releaseDate",
				  inputParams,
				  user.getEzDateFmtGroupBean(),
				  user.getBrowserTimeZone()));
			scheduleBean.setShipDeliveryCd(ArrayUtil.getString("shipDeliver",inputParams));
			scheduleBean.setTestYn(ArrayUtil.getYn("testOrProd",inputParams));
			scheduleBean.setReplacementCodeTx(ArrayUtil.getString("replacementType",inputParams));
			scheduleBean.setPoNoTx(ArrayUtil.getString("poNumber",inputParams));
		}
		output.put("scheduleBean", scheduleBean);
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Cannot retrieve RlUnpubScheduleBean with pk=" + rlUnpubScheduleId.longValue() + " Exception=" + infe.getMessage());
        throw new SupplyWebMessageException(9901);
      }
	  //Getting the list of parts
	  Collection partViewList = null;
	  try {
	  	// An empty part list is not fatal. partViewList then stays null, the flex-field setup
	  	// below is skipped and ffFlag stays "true".
	  	partViewList = UnpublishedScheduleManager.getSchedulePartViewList(rlUnpubScheduleId, conn);
	  	output.put("partViewList", partViewList);
	  } catch (ItemNotFoundException infe) {
	    // ok, we are dealing with possibility of empty list
        Debug.println(Debug.ERROR, "No parts yet for this Unpublished Schedule");
	  }

	  //Dealing with Flex Fields
	  String relatedElementHeaderTx = null;
	  String relatedElementLineTx = null;
	  RlUnpubScheduleReqBean rlUnpubScheduleReqBean = new RlUnpubScheduleReqBean();
	  RlUnpubSchedulePartBean rlUnpubSchedulePartBean = new RlUnpubSchedulePartBean();
	  String ffFlag = "true"; // default
	  // The request's isMaterialRelease wins. When it is absent, the value is derived by comparing
	  // the bean's document type with the material release id.
	  Boolean isMaterialRelease = ArrayUtil.getYn("isMaterialRelease", inputParams);

	  if (isMaterialRelease == null) {
		  if (scheduleBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.MATERIAL_RELEASE.getId()) {
			  isMaterialRelease = Boolean.TRUE;
		  } else {
			  isMaterialRelease = Boolean.FALSE;
		  }
	  }

	  if(partViewList != null) {
		  if(isMaterialRelease != null && isMaterialRelease.booleanValue()) {
			  relatedElementHeaderTx = FlexFieldRelatedElementEnum.MATERIAL_RELEASE.getCodeTx();
			  relatedElementLineTx = FlexFieldRelatedElementEnum.MATERIAL_RELEASE_REQUIREMENT.getCodeTx();
		  } else {
			  relatedElementHeaderTx = FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE.getCodeTx();
			  relatedElementLineTx = FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE_REQUIREMENT.getCodeTx();
		  }
		try {
			// Header and line definitions are both coupled for the request's facility. ffFlag
			// turns "false" when either collection is non-null.
			Collection ffValueCollHeader = displayFacade.coupleFlexFieldDefinition(ArrayUtil.getLongId("ezFacilitySelectedId", inputParams),relatedElementHeaderTx,user,conn);
			Collection ffValueCollLine = displayFacade.coupleFlexFieldDefinition(ArrayUtil.getLongId("ezFacilitySelectedId", inputParams),relatedElementLineTx,user,conn);
			rlUnpubSchedulePartBean.addFfValues(ffValueCollHeader);
			rlUnpubScheduleReqBean.addFfValues(ffValueCollLine);
			if(ffValueCollHeader != null || ffValueCollLine != null) {
				ffFlag = "false";
			}
		} catch (ItemNotFoundException infe) {
			// ok, we are dealing with possibility of having no Flex Fields.
            Debug.println(Debug.INFO, "No Flex Fields");
		}
     }

	 // Getting info on when header drop-down item is clicked.
	 String changeOption = ArrayUtil.getString("changeOption", inputParams);
	 // A missing changeOption becomes "none", which matches neither test below and leaves
	 // reloadFlexfield "N".
	 if(changeOption == null) {
		changeOption = "none";
	 }
	 Long schedType = ArrayUtil.getLongId("schedType",inputParams);
	 String reloadFlexfield = "N";

	// A schedule-type change always reloads the flex fields and sets the new type on the bean
	// before the header lists are built.
	if(changeOption.equalsIgnoreCase("scheduletype")) {
		reloadFlexfield = "Y";
	    scheduleBean.setGwDocumentTypeId(schedType);
	} if(changeOption.equalsIgnoreCase("supplier") || changeOption.equalsIgnoreCase("facility")) {
		// For a supplier or facility change, DisplayFacade compares the request's new facility
		// with the bean's current facility for the header code and the line code. A reload is
		// flagged if either one differs. A schedType other than 10001 or 10032 leaves both codes
		// as empty strings.
		Long newFacId = ArrayUtil.getLongId("ezFacilityId",inputParams);
		Long curFacId = scheduleBean.getEzFacilityId();
		String elementHeaderTx = "";
		String elementLineTx = "";
		if(schedType.longValue() == 10001) {
			elementHeaderTx = FlexFieldRelatedElementEnum.MATERIAL_RELEASE.getCodeTx();
			elementLineTx = FlexFieldRelatedElementEnum.MATERIAL_RELEASE_REQUIREMENT.getCodeTx();
		} else if(schedType.longValue() == 10032) {
			elementHeaderTx = FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE.getCodeTx();
			elementLineTx = FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE_REQUIREMENT.getCodeTx();
		}

		if(displayFacade.isFlexfieldReloaded(newFacId,curFacId,elementHeaderTx,user,conn) || displayFacade.isFlexfieldReloaded(newFacId,curFacId,elementLineTx,user,conn)) {
			reloadFlexfield = "Y";
		} else {
			reloadFlexfield = "N";
		}
	}
	// reloadFlexfield and ffFlag are strings ("Y"/"N" and "true"/"false"), not booleans.
	output.put("reloadFlexfield",reloadFlexfield);
	output.put("ffFlag",ffFlag);


	HashMap listMap = getScheduleHeaderLists(inputParams, scheduleBean, conn, user);

	// We set these to correct values due to the fact getScheduleHeaderLists modifies supplierSelectedId and facilitySelectedId.
	output.put("ezBuyerSupplierSelectedId", supplierSelectedId);
	output.put("ezFacilitySelectedId", facilitySelectedId);

	// Only non-null lists are copied now. The remaining listMap entries are copied by putAll
	// further down.
	if(listMap.get("timezoneList") != null)
		output.put("timezoneList",listMap.get("timezoneList"));
	if(listMap.get("matRelChars") != null)
		output.put("matRelChars",listMap.get("matRelChars"));
	if(listMap.get("shipSchedChars") != null)
		output.put("shipSchedChars",listMap.get("shipSchedChars"));
	if(listMap.get("ezBuyerSupplierId") != null)
		output.put("ezBuyerSupplierId",listMap.get("ezBuyerSupplierId"));
	if(listMap.get("supplierList") != null)
		output.put("supplierList",listMap.get("supplierList"));
	if(listMap.get("ezFacilityId") != null)
		output.put("ezFacilityId",listMap.get("ezFacilityId"));
	if(listMap.get("facilityList") != null)
		output.put("facilityList",listMap.get("facilityList"));

	// Messages from the header lists are appended to the incoming list, or replace it when it is
	// null.
	Collection errorMsgList =(Collection) listMap.get("messageList");
	if(messageList == null) {
		messageList = errorMsgList;
    }  else {
	     if(errorMsgList != null)
	     	messageList.addAll(errorMsgList);
	}

	// A missing shipToList means getScheduleHeaderLists returned early on a failure. Output then
	// gets only the messages and the values set so far. Example: a facility load failure leaves
	// listMap without timezoneList or shipToList, so the method returns here.
	if(errorMsgList != null && errorMsgList.size() > 0 && !listMap.containsKey("shipToList")) {
	    output.put("messageList", messageList);
	   return(output);
	}
	// messageList is removed before putAll so the merged list is not overwritten by listMap's own
	// entry.
	listMap.remove("messageList");
	if (messageList != null)
	      output.put("messageList", messageList);

	// putAll overwrites keys already in output with listMap's values, for example
	// ezBuyerSupplierId and ezFacilityId. It also adds shipToList and the echoed form strings.
	output.putAll(listMap);
	return output;
  } // end of editSchedule

/**
 * Select the Lists that used by the add/edit header functions
 * @param inputParams HashMap
 * @param scheduleBean RlUnpubScheduleBean
 * @param conn Connection
 * @param user User
 * @return HashMap
 *
 */
  public HashMap getScheduleHeaderLists(HashMap inputParams, RlUnpubScheduleBean scheduleBean, Connection conn, User user)
  throws SupplyWebMessageException {

    // The helpers append failures to this local list. Each stage returns output at its first
    // failure, so later lists are never loaded.
    HashMap output = new HashMap();
    Collection supplierBeanCollection = null;
    Collection facilityBeanCollection = null;
    Collection shipToBeanCollection = null;
    Collection timeZoneCollection = null;
    Collection messageList = new ArrayList();

    // Form fields are echoed back as raw strings, so a redrawn header keeps what the user typed.
    String shipDeliver = ArrayUtil.getString("shipDeliver",inputParams);
    output.put("replacementType",	ArrayUtil.getString("replacementType",inputParams));
    output.put("testOrProd",		ArrayUtil.getString("testOrProd",inputParams));
    String releaseNumber =			ArrayUtil.getString("releaseNumber",inputParams);
    output.put("releaseNumber",		ArrayUtil.getString("releaseNumber",inputParams));
    String releaseDate =			ArrayUtil.getString("releaseDate",inputParams);
    output.put("releaseDate",		ArrayUtil.getString("releaseDate",inputParams));
    String poNumber =				ArrayUtil.getString("poNumber",inputParams);
    output.put("poNumber",			ArrayUtil.getString("poNumber",inputParams));
    output.put("shipDeliver",		shipDeliver);
    output.put("shipDeliver",		shipDeliver);

	// in edit mode the selected ids come from the request, otherwise from the schedule bean.
	String editMode = ArrayUtil.getString("editMode",inputParams);
	// In edit mode the ship-to field is left as it was. When neither branch applies, all three
	// fields keep the values they had before this call.
	if(editMode != null && editMode.equals("edit")) {
		// we come from onchange action in edit header.
		facilitySelectedId = ArrayUtil.getLongId("ezFacilityId", inputParams);
		supplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
	} else if (scheduleBean != null) {
		facilitySelectedId = scheduleBean.getEzFacilityId();
		supplierSelectedId = scheduleBean.getEzBuyerSupplierId();
		shipToSelectedId = scheduleBean.getEzShipToId();
	}

    // Get the list of facilities based on supplier.
    facilityBeanCollection = getFacilities(messageList, user, conn);
    if (messageList.size() > 0) {
      output.put("messageList", messageList);
      return output;
    }
	// Output gets the facility id after any first-element default, before the facility list is
	// reloaded.
	output.put("ezFacilityId", facilitySelectedId);

    /*
     * Determine whether buyer is using
     * release schedule(s) & material release or
     * release schedule(s) & shipping schedule
     */

	long ezBuyerId = user.getEzBuyerBean().getPk();
	// facilitySelectedId comes from the request in edit mode, from the bean otherwise, or from the
	// first facility found by getFacilities. A getFacilities failure has already returned its
	// message.
	EzBuyerCharsBean bcBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(ezBuyerId,facilitySelectedId.longValue(), conn);
	// find the replacement types for shipping schedule and material release.
	EzBuyerDefltReplTypeBean shipSchedReplaceTypeBean = null, matRelReplaceTypeBean = null;
	try {
		// Both replacement types must load. A failure here is thrown as 2016 instead of being
		// added to messageList.
		shipSchedReplaceTypeBean = BuyerCharacteristicsManager.loadBuyerCharsReplTypeByDocument(bcBean,GwDocTypeEnum.SHIPPING_SCHEDULE,conn);
		matRelReplaceTypeBean = BuyerCharacteristicsManager.loadBuyerCharsReplTypeByDocument(bcBean,GwDocTypeEnum.MATERIAL_RELEASE,conn);
	} catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Cannot retrieve BuyerCharacteristics. Exception=" + infe.getMessage());
	  throw new SupplyWebMessageException(2016);
	}

	// shipping schedule: 1, 2, 3 use file type, 4, 5 use purpose.
	switch(shipSchedReplaceTypeBean.getEzReplacementTypeId().intValue()) {
		case 1:
		case 2:
		case 3:
		{
			output.put("shipSchedChars","filetype");
			break;
		}
		case 4:
		case 5:
		{
			output.put("shipSchedChars","purpose");
			break;
		}
	}

	// now with the material release
	switch(matRelReplaceTypeBean.getEzReplacementTypeId().intValue()) {
		case 1:
		case 2:
		case 3:
		{
			output.put("matRelChars","filetype");
			break;
		}
		case 4:
		case 5:
		{
			output.put("matRelChars","purpose");
			break;
		}
	}

    // Get the time zones.
    timeZoneCollection = getTimezones(messageList,conn);
    if (messageList.size() > 0) {
      output.put("messageList", messageList);
      return output;
    }
	output.put("timezoneList",timeZoneCollection);

    /*
     * Supplier drop down.
     */
    supplierBeanCollection = getSuppliers(messageList, user, conn);
    if (messageList.size() > 0) {
      output.put("messageList", messageList);
      return output;
    }
	// so, the output will know which Supplier to display once user clicks somewhere.
    output.put("ezBuyerSupplierId", supplierSelectedId);
    output.put("supplierList", supplierBeanCollection);

    /*
     * Facility drop down.
     */
	Long facId = facilitySelectedId;
	// temporarily set null so getFacilities selects the first facility.
	facilitySelectedId = null;
	// With the facility cleared, this call lists facilities for the supplier now in effect and, as
	// a side effect, picks the first one.
	facilityBeanCollection = getFacilities(messageList, user, conn);
    if (messageList.size() > 0) {
      output.put("messageList", messageList);
      return output;
    }
    output.put("facilityList", facilityBeanCollection);

	  // The collection is non-null here, because a failed load has already returned.
	  if(facilityBeanCollection != null) {
	      EzFacilityBean facBean = (EzFacilityBean) ArrayUtil.getFirstElement(facilityBeanCollection);
	      facilitySelectedId = new Long(facBean.getPk());
	  }

	  // Whatever getFacilities picked while facilitySelectedId was null, the id that was current
	  // before the reload is put back. The reloaded list only fills the drop-down.
	  if(facilitySelectedId.longValue() != facId.longValue()) {
		  // Example: the previous facility is 7 and the reload picked 3, so the id goes back to 7.
		  // Ship-tos are then loaded for facility 7.
		  facilitySelectedId = facId;
	  }


    /*
     * Ship-To drop down.
     */
    shipToBeanCollection = getShipTos(messageList, user, conn);

    // A ship-to failure returns before shipToList is set. editSchedule uses that missing key to
    // detect failure.
    if (messageList.size() > 0) {
      output.put("messageList", messageList);
      return output;
    }
    output.put("shipToList", shipToBeanCollection);

	// On success, messageList is replaced by the request's "messageColl", which may be null. So
	// errors gathered here appear only on the early-return paths.
	messageList = (Collection) ArrayUtil.getObject("messageColl",inputParams);
    output.put("messageList", messageList);
    return output;

  } // end of getScheduleHeaderLists

/**
 * Select Suppliers of the buyer.
 * @param msgList Collection
 * @param user User
 * @param conn Connection
 * @return Collection
 *
 */
  private Collection getSuppliers(Collection msgList, User user, Connection conn) {
    // An empty supplier list is turned into ItemNotFoundException so it takes the same path as a
    // failed load: message 2131 and a null return.
    Collection supplierBeanCollection = null;
    try {
      supplierBeanCollection = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, conn);

      if (supplierBeanCollection.size() == 0)
        throw new ItemNotFoundException();

	  // If no supplier has been selected yet, select the first one.
      if(supplierSelectedId == null) {
      	EzBuyerSupplierBean bsBean = (EzBuyerSupplierBean)ArrayUtil.getFirstElement(supplierBeanCollection);
      	supplierSelectedId = new Long(bsBean.getPk());
      }
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not load suppliers for a buyer." + infe.getMessage());
      msgList.add(new Message(2131));
      supplierBeanCollection = null;
    }
    return supplierBeanCollection;
  } // end of getSuppliers()

  /**
   * Select Facilities for the selected supplier or the buyer.
   * @param msgList Collection
   * @param user User
   * @param conn Connection
   * @return Collection
   *
   */
  private Collection getFacilities(Collection msgList, User user, Connection conn) {
    // The name ordering is set on the DAO that the supplier path passes to FacilityManager.load.
    // The buyer path does not receive this DAO. Any failure adds 2013 and returns null.
    Collection facilityBeanCollection = null;
    try {
      EzFacilityDao facDao = EzDaoFactory.getEzFacilityDao(user);
      facDao.setOrderByFacilityNm();

      if (supplierSelectedId != null) {
        facilityBeanCollection = FacilityManager.load(facDao, supplierSelectedId, conn, user);
      }

      else {
		  //No supplier selected, show the Facilities of the buyer.
     facilityBeanCollection = FacilityManager.findFacilityBeanCollectionByEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()), conn, user);
      }

      // If no facility has been selected yet, select the first one.
      if(facilitySelectedId == null) {
      	// The first element becomes the default only while no facility is selected. An existing
      	// selection is never replaced here.
      	EzFacilityBean facBean = (EzFacilityBean)ArrayUtil.getFirstElement(facilityBeanCollection);
      	facilitySelectedId = new Long(facBean.getPk());
      }

    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not load facilites for a buyer." + infe.getMessage());
      msgList.add(new Message(2013));
      facilityBeanCollection = null;
    }
    return facilityBeanCollection;
  } // end of getFacilities()


  /**
   * Select ShipTos of the selected facility.
   * @param msgList Collection
   * @param user User
   * @param conn Connection
   * @return Collection
   *
   */
  private Collection getShipTos(Collection msgList, User user, Connection conn) {
    Collection shipToBeanCollection = null;

	  try {
		  // Ship-tos are loaded for facilitySelectedId, so callers must settle the facility first.
		  // A failure adds 2137 and returns null.
		  shipToBeanCollection = ShiptoManager.loadByFacilityId(facilitySelectedId, conn, user);

	      if(shipToSelectedId == null) {
	      	EzShipToBean stBean = (EzShipToBean)ArrayUtil.getFirstElement(shipToBeanCollection);
	      	shipToSelectedId = new Long(stBean.getPk());
	      }
	  } catch (ItemNotFoundException infe) {
		  Debug.println(Debug.ERROR, "Could not load shipTos for a buyer." + infe.getMessage());
		  msgList.add(new Message(2137));
		  shipToBeanCollection = null;
	  }
	  return shipToBeanCollection;
  } // end of getShipTos

/**
 * Select TimeZones.
 * @param messageList Collection
 * @param conn Connection
 * @return Collection
 *
 */
  private Collection getTimezones(Collection messageList, Connection conn) {
    Collection timeZoneColl=null;
    try{
      // A failure adds 13003 and returns null. The caller checks the message list, not the return
      // value.
      timeZoneColl = EzDaoFactory.getEzTimeZoneDao().load(conn);
    }
    catch(ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not load Time Zones. " + infe.getMessage());
      messageList.add(new Message(13003));
    }
    return timeZoneColl;
  }


  /**
   * Set paging parms of Dao or set them into output object.
   * @param dao
   * @param inputForm
   * @param outputForm
   */
  private void addPaging(RlUnpubScheduleListViewDao dao, HashMap inputForm, HashMap outputForm) {
	// Example: listSize 20 and pageToDisplay "3" give start index 20 * (3 - 1) + 1 = 41. A missing
	// or blank page counts as page 1. A non-numeric page string makes new Integer throw
	// NumberFormatException.
	Integer loadCount = (Integer) inputForm.get("listSize");

	if (loadCount != null) {
    String currentPageString = ArrayUtil.getString("pageToDisplay", inputForm);

		if (currentPageString == null) {
			currentPageString = "1";
		} else if (currentPageString.trim().length() < 1) {
			currentPageString = "1";
		}
		Integer currentPageNumber = new Integer(currentPageString);
		int startIndex = (loadCount.intValue() * (currentPageNumber.intValue() - 1)) + 1;
		dao.setLoadStartIndex(startIndex);
		dao.setLoadCount(loadCount);
		// The page number and count are echoed so the view can draw its paging controls.
		outputForm.put("currentPageNumber", currentPageNumber);
		outputForm.put("loadCount", loadCount);
	} // end of loadCount != null
  } // end of addPaging()

}
