/*
 * Handles web requests that delete, save, publish and attach files to DMN records, working on the
 * request map, a JDBC connection and the current user. Every public handler first asks
 * PrDmnSecurityCheckDelegate to approve the request. The save, publish and file handlers then find
 * the DMN by the "prDmnId" parameter or start a new one, copy request fields into its PrDmnBean,
 * and store it through WebDmnMaintenanceFacade. Each handler commits or rolls back the connection
 * itself, so calls on that connection follow the order written here. Results go back in the same
 * map: Message objects under "messages", the DMN id, and the "syntaxNm" page name. Save and
 * publish also fill display codes and external ids on the Dmn and pass it to
 * GatewayDelegate.publishDmn.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.mp.MpDefectBean;
import com.zalvoto.supplyWeb.dao.mp.MpDefectFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDmnBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDefectSourceBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDispositionBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnReasonBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.Dmn;
import com.zalvoto.supplyWeb.problemReporting.dmn.facade.WebDmnMaintenanceFacade;
import com.zalvoto.supplyWeb.problemReporting.dmn.manager.DmnManager;
import com.zalvoto.supplyWeb.securityvalidate.PrDmnSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Declares no instance fields of its own, so each handler works only on its arguments and on the
 * connection it is given.
 */
public class DmnProcessor extends RequestProcessorImpl
{
    /**
     * The DMN primary key. When it is absent, getDmnId returns -1 and a new DMN is built.
     * Successful handlers write the stored id back under this key as a string.
     */
    public static final String PARAM_DMN_ID                   = "prDmnId";
    /**
     * Like the header fields below it, loadDmnFromRequest copies this value only for a buyer while
     * the DMN's activity is null or CREATED.
     */
    public static final String PARAM_USER_DMN_ID               = "userDmnId";
    public static final String PARAM_PO_NUM                    = "poNum";
    public static final String PARAM_REJECT_TAG_NUM            = "rejTagNum";
    public static final String PARAM_WARNING                   = "warning";
    public static final String PARAM_RECEIPT_NUM               = "recNum";
    public static final String PARAM_RECEIVED_QTY              = "recQty";
    public static final String PARAM_RECEIVED_DATE             = "recDate";
    public static final String PARAM_REJECTED_QTY              = "rejQty";
    public static final String PARAM_QTY_SAMPLED               = "sampleQty";
    public static final String PARAM_QTY_NON_CONFORMING        = "nonConfQty";

    /**
     * Rejection and problem fields, copied under the same buyer-only rule as the receipt fields
     * above.
     */
    public static final String PARAM_REJECTED_BY               = "rejBy";
    public static final String PARAM_REJECTED_DATE             = "rejDate";
    public static final String PARAM_REASON_ID                 = "reasonCdId";
    public static final String PARAM_DEFECT_SOURCE_ID          = "defectSrcId";
    public static final String PARAM_PROBLEM_DESC              = "problemDesc";

    /**
     * Disposition, charge and return authorization fields, also editable only by a buyer before
     * the DMN moves past CREATED.
     */
    public static final String PARAM_DISPOSITION_ID            = "dispositionId";
    public static final String PARAM_SUPPLIER_CHARGE           = "suppCharge";
    public static final String PARAM_NOTES                     = "notes";
    public static final String PARAM_CHARGE_DESC               = "chargeDesc";
    public static final String PARAM_SUPPLIER_AUTH             = "suppAuth";
    public static final String PARAM_AUTH_DATE                 = "authDate";
    public static final String PARAM_RET_AUTH_NUM              = "retAuthNum";
    public static final String PARAM_PHONE                     = "dmnphone";

    /**
     * Root cause is copied only for non-buyer users. The two "RespReq" flags are read as Y/N into
     * the response code, and publishing also checks them for null to set "Yes" or "No".
     */
    public static final String PARAM_ROOT_CAUSE                = "rootCause";
    public static final String PARAM_CONTAINMENT_RESP_REQ      = "contRespReq";
    public static final String PARAM_CONTAINMENT_RESP_DUE      = "contRespDue";
    public static final String PARAM_CORRECTION_RESP_REQ       = "corrRespReq";
    public static final String PARAM_CORRECTION_RESP_DUE       = "corrRespDue";

    /**
     * Supplier action fields, copied only when the user is not a buyer. The two status keys are
     * the exception: they are read for a buyer whose DMN is past CREATED.
     */
    public static final String PARAM_CONTAINMENT_ACTION        = "contAction";
    public static final String PARAM_CORRECTION_ACTION         = "corrAction";
    public static final String PARAM_CONTAINMENT_DATE          = "contDate";
    public static final String PARAM_CORRECTION_DATE           = "corrDate";
    public static final String PARAM_CORRECTION_SHIPMENT_DATE  = "corrShipDate";
    public static final String PARAM_CONTAINMENT_STATUS        = "contStatus";
    public static final String PARAM_CORRECTION_STATUS         = "corrStatus";

    /**
     * Read as a File by saveUploadedFile and attachFiles. A zero-length upload is rejected.
     */
    public static final String PARAM_ATTACH_FILE           	   = "DmnAttachFile";
    /**
     * Holds the ids of the attachments the user selected, passed as strings to
     * WebDmnMaintenanceFacade.deleteAttachedFiles.
     */
    public static final String PARAM_DEL_ATTACH_FILE		   = "selectedAttachFile";
    
    /**
     * Key of the Message collection returned to the page. addMessage creates it on first use, and
     * later calls append to the same collection.
     */
    public static final String KEY_MESSAGES                    = "messages";

    
    /**
     * Deletes every DMN listed in two request lists, one for open DMNs and one for closed DMNs,
     * and commits all the deletions together. Returns the input map with a result message added.
     */
    public HashMap deleteDmn(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {
        
    	// The security check covers the whole selection. A failure stops the call before any DMN
    	// is deleted.
    	try
        {
        	//check security for each dmn selected
        	boolean securityCheckOK = PrDmnSecurityCheckDelegate.getInstance().PrDmnDeleteSecurityCheck(inputParams, user, conn);
        	
        	if (!securityCheckOK)//if security check fails
        	{
        		throw new SupplyWebMessageException(100223);
        	}
        	else
        	{
	            // Both lists are parsed with the user's number locale, and both are deleted in the
	            // same way. Either list may be null or empty.
	            long[] oids = ArrayUtil.getLongValues("toDeleteOpen", user.getNumberLocale(), inputParams);
	            long[] cids = ArrayUtil.getLongValues("toDeleteClosed", user.getNumberLocale(), inputParams);
			
	            // If neither list has an id, nothing is deleted and no commit is made. Only
	            // message 52006 is added.
	            if ((oids != null && oids.length > 0) || (cids != null && cids.length > 0)) {
	                if (oids != null) {
	                    for (int i = 0 ; i < oids.length ; i++)
	                        WebDmnMaintenanceFacade.deleteDmn(oids[i], conn, user);
	                }
	
	                if (cids != null) {
	                    for (int i = 0 ; i < cids.length ; i++)
	                        WebDmnMaintenanceFacade.deleteDmn(cids[i], conn, user);
	                }
	
	                // A single commit after both loops means all the deletions take effect
	                // together. A SupplyWebException thrown inside a loop jumps to the catch
	                // below, which rolls back the deletions already made on this connection.
	                commit(conn, 52005);
	                getMessages(inputParams).add(new Message(52002));
	            }
	            else {
	                getMessages(inputParams).add(new Message(52006));
	            }
	            return inputParams;
        	}
        }
        catch (SupplyWebException swe)
        {
            // Whatever went wrong, the caller sees only message 52005, after the rollback.
            Debug.println(Debug.ERROR, swe.getMessage());
            Debug.printStack(swe.getMessage(), swe);
            rollback(conn, 52005);
            throw new SupplyWebMessageException(52005);
        }
    }

    /**
     * Commits the shared connection. An SQLException becomes a SupplyWebMessageException carrying
     * the caller's message number, so each handler reports its own error text.
     */
    private void commit(Connection conn, int errMsg)
        throws SupplyWebMessageException
    {
        try { conn.commit(); }
        catch (SQLException se) {
            Debug.println(Debug.SQL, "Database transaction error.");
            throw new SupplyWebMessageException(errMsg);
        }
    }

    /**
     * Rolls back in the same way. If the rollback itself fails, the new exception replaces the one
     * the caller was handling.
     */
    private void rollback(Connection conn, int errMsg)
        throws SupplyWebMessageException
    {
        try { conn.rollback(); }
        catch (SQLException se) {
            Debug.println(Debug.SQL, "Database transaction error.");
            throw new SupplyWebMessageException(errMsg);
        }
    }


    /**
     * Used by publishDmn. The order is: security check, snapshot of the form, flex field
     * collection, load or create the DMN, fill it from the request, validate, save any upload,
     * store, update status, fill display fields, then send to the gateway. The row and its status
     * are committed separately, and the gateway call happens only after both commits.
     */
    private HashMap updateAndPublishDmn(boolean publish, int successMsg, int errMsg, HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {
    	//check security for this DMN
    	boolean securityCheckOK = PrDmnSecurityCheckDelegate.getInstance().PrDmnrSecurityCheck(inputParams, user, conn);
    	
    	if (!securityCheckOK)//if security check fails
    	{
    		throw new SupplyWebMessageException(100223);
    	}
    	// The raw form values are kept as one "~"-joined string. It stays in the map on every
    	// failure path and is removed only after success.
    	inputParams.put("DmnEditParms", saveToString(inputParams));
    	
        // FlexField Code Starts
        DisplayFacade displayFacade = new DisplayFacade();
		// Flex field values for the DMN header are gathered for the facility in "ezFacilityId".
		// They are stored under "FlexFieldParms" so that loadDmnFromRequest adds them to the bean.
		String relatedElementTx = FlexFieldRelatedElementEnum.DMN_HEADER.getCodeTx();
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
	
		Collection ffValColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx, user, conn);
		
		// FlexField Code Ends
		inputParams.put("FlexFieldParms",ffValColl);
        
		// The test is dmnId > -1, so any id of 0 or more loads the stored DMN. With "prDmnId"
		// absent, getDmnId gives -1 and a fresh Dmn with an empty PrDmnBean is used.
		long dmnId = getDmnId(inputParams, user);
        Dmn dmn;

        if (dmnId > -1)
            dmn = WebDmnMaintenanceFacade.getDmn(dmnId, conn, user);
        else {
            dmn = new Dmn();
            dmn.setDmnBean(new PrDmnBean());
        }

        // Populate Dmn from request (inputParams)
        loadDmnFromRequest(dmn, inputParams, conn, user);

        // Validate Dmn. A positive result is the number of the error message.
        int errNum = validateDmnRequest(dmn, publish, conn, user);
        // On a validation error, syntaxNm is set to DMN_ADD when there is no activity yet, and to
        // DMN_EDIT when the activity id is at or above PUBLISHED. In between, the syntaxNm the
        // request sent is left in place.
        if (errNum > 0) {
            addMessage(inputParams, errNum);
            
            // Populate message page elements
            PrDmnBean bean = dmn.getDmnBean();
            if (bean.getPrActivityId() == null) 
            	inputParams.put("syntaxNm","DMN_ADD");
            else if ((bean.getPrActivityId()
            		 != null) && (PrActivityEnum.PUBLISHED.getId() <= bean.getPrActivityId()))
            	inputParams.put("syntaxNm","DMN_EDIT");
            
            throw new SupplyWebMessageException(errNum);
        }//end if
       
        // Flex field validation runs only after the core validation has passed. Its messages are
        // appended to the existing list, the page is forced to DMN_ADD, and errMsg is thrown.
        Collection msgColl = displayFacade.validateFlexFieldCollection(inputParams, ezFacilityId, relatedElementTx, user, conn);
        
        if(msgColl != null && msgColl.size() > 0){
			// Add Messages to the collection
			Collection messages = ((Collection) inputParams.get(KEY_MESSAGES) == null) ? new ArrayList() : (Collection) inputParams.get(KEY_MESSAGES);
			messages.addAll(msgColl);
			inputParams.put(KEY_MESSAGES, messages);
			inputParams.put("syntaxNm","DMN_ADD");
			throw new SupplyWebMessageException(errMsg);
		}//end if
        
        // Upload File (if necessary)
        if (dmnId > 0) {
            saveUploadedFile(inputParams, dmnId, conn, user);
        }
        
        try {
        	// This reads back the same collection that was put in the map above.
        	Collection ffValueColl = (Collection)ArrayUtil.getObject("FlexFieldParms", inputParams);
        	
            // Process Dmn: Save to database and publish if necessary.
            dmnId = WebDmnMaintenanceFacade.updateDmn(publish, dmn, ffValueColl, conn, user);
            commit(conn, errMsg);
        }
        catch (SupplyWebException swe) {
            Debug.println(Debug.ERROR, swe.getMessage());
                      
            // On a store failure, the page goes back to DMN_ADD when the DMN has no activity or is
            // still below PUBLISHED. Only then are the rollback and the error message applied.
            if (dmn.getDmnBean().getPrActivityId() == null)
            	inputParams.put("syntaxNm","DMN_ADD");
            else if (dmn.getDmnBean().getPrActivityId() < PrActivityEnum.PUBLISHED.getId())
            	inputParams.put("syntaxNm","DMN_ADD");
            
            rollback(conn, errMsg);
            addMessage(inputParams, errMsg);
            
            throw new SupplyWebMessageException(errMsg);
        }

        // The status update is outside the try block, so an exception here propagates directly.
        // The DMN row committed just above stays committed.
        updateStatus(dmn, publish, conn, user);
        commit(conn, errMsg);
        
        // Fills the codes and descriptions sent with the DMN, taking ids only from the request.
        // Any exception, such as a missing id or a failed load, is printed and skipped. The fields
        // already set are kept, and publishing goes ahead.
        try {
        	// Fill in the code and description fields sent with the published DMN
            Long reasonCdId = ArrayUtil.getLong(PARAM_REASON_ID, user.getNumberLocale(), inputParams);
            Long defectSrcId = ArrayUtil.getLong(PARAM_DEFECT_SOURCE_ID, user.getNumberLocale(), inputParams);
            Long dispositionId = ArrayUtil.getLong(PARAM_DISPOSITION_ID, user.getNumberLocale(), inputParams);
            
            PrDmnReasonBean prDmnReasonBean = PrDaoFactory.getPrDmnReasonDao().load(reasonCdId, conn);
            dmn.reasonCd = prDmnReasonBean.getReasonCd();
            dmn.reasonDesc = prDmnReasonBean.getReasonDescTx();
            
            PrDmnDefectSourceBean prDmnDefectSourceBean = PrDaoFactory.getPrDmnDefectSourceDao().load(defectSrcId, conn);
            dmn.sourceCd = prDmnDefectSourceBean.getDefectSrcCd();
            dmn.sourceDesc = prDmnDefectSourceBean.getDefectSrcDescTx();
            
            PrDmnDispositionBean prDmnDispositionBean = PrDaoFactory.getPrDmnDispositionDao().load(dispositionId, conn);
            dmn.dispCd = prDmnDispositionBean.getDispositionCd();
            dmn.dispDesc = prDmnDispositionBean.getDispositionDescTx();
            
            String contRespReq = ArrayUtil.getString(PARAM_CONTAINMENT_RESP_REQ, inputParams);
            String corrRespReq = ArrayUtil.getString(PARAM_CORRECTION_RESP_REQ, inputParams);
            
            Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
            PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(ptPartMstrId, conn);
            dmn.buyerPartNoTx = ptBuyerPartMstrBean.getBuyerPartNoTx();
            
            // Any non-null request value for the flag gives "Yes", whatever its content. Only an
            // absent value gives "No".
            if(contRespReq == null)
            	dmn.contRespReq = "No";
            else
            	dmn.contRespReq = "Yes";
            	
            if(corrRespReq == null)
            	dmn.corrRespReq = "No";
            else
            	dmn.corrRespReq = "Yes";
            
        }catch(Exception e){e.printStackTrace();}
        
        // A failed external-id lookup is only logged. The gateway then receives the Dmn with
        // whichever external ids were filled before the failure.
        try {
            // The external ids are needed to export the DMN to xml.
        	setExtraFieldsForXML(dmn,user,conn);
          } catch (SupplyWebException swe) {
              Debug.println(Debug.ERROR,
                            "SupplyWEB Exception publishing DMN Msg=" +
                            swe.getMessage());
              } 
		// Gateway errors are printed and not rethrown. Both commits have already happened, so the
		// handler still reports success.
		try{
			GatewayDelegate.getInstance().publishDmn(dmn,user);
		}catch(SupplyWebMessageException swme){
			swme.printStackTrace();
		}
        // On success, the success message and the id are added, and the two temporary keys are
        // removed from the map.
        addMessage(inputParams, successMsg);
        inputParams.put(PARAM_DMN_ID, String.valueOf(dmnId));
        inputParams.remove("DmnEditParms");
        inputParams.remove("FlexFieldParms");
    return inputParams;
  }
    
  /**
   * Copies the external ids for the facility, supplier, ship-to and, when present, ship-from onto
   * the Dmn. The supplier id comes from SupplierManager.getSupplierExternalXrefId, keyed by the
   * facility primary key and the buyer-supplier's external supplier text. A failed load throws out
   * of the method, leaving the fields set before it in place.
   */
  private void setExtraFieldsForXML(Dmn dmn, User user, Connection conn) throws ItemNotFoundException, SupplyWebException{
	    //set the extra fields of the request bean necessary for exporting dmn to xml
	    //facility ID
	    EzFacilityBean facBean = EzDaoFactory.getEzFacilityDao(user).load(dmn.getDmnBean().getEzFacilityId(), conn);
	    dmn.exFacilityId = facBean.getExFacilityIdTx();
		//supplier ID
	    EzBuyerSupplierBean buyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(dmn.getDmnBean().getEzBuyerSupplierId().longValue(), conn);
	    String suppId = buyerSupplierBean.getExSupplierIdTx();
	    long facilityId = facBean.getPk();
	    dmn.exSupplierId = SupplierManager.getSupplierExternalXrefId(facilityId, suppId);
		//ship to ID
	    EzShipToBean shipToBean = EzDaoFactory.getEzShipToDao(user).load(dmn.getDmnBean().getEzShipToId(), conn);
	    dmn.exShipToId = shipToBean.getExShipToIdTx();
		//ship from ID
	    if (dmn.getDmnBean().getEzShipFromId() != null){
			EzShipFromBean shipFromBean = EzDaoFactory.getEzShipFromDao(user).load(dmn.getDmnBean().getEzShipFromId(), conn);
		    dmn.exShipFromId = shipFromBean.getExShipFromIdTx();
	    }
	}
    
    /**
     * Same as deleteAttachedFileDMN: success message 50027, error message 52029.
     */
    public HashMap deleteAttachedFile(HashMap inputParams, Connection conn, User user) 
    throws SupplyWebMessageException, ParseException{
    
       return deleteAttachedFiles(50027, 52029, inputParams, conn, user);
       
    }

    /**
     * Builds and fills the Dmn in the same way a save does, but never stores it. Only the selected
     * attachments are removed, and only for an existing DMN.
     */
    private HashMap deleteAttachedFiles(int successMsg, int errMsg, HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {
    	//check security for this DMN
    	boolean securityCheckOK = PrDmnSecurityCheckDelegate.getInstance().PrDmnIdSecurityCheck(inputParams, user, conn);
    	if(!securityCheckOK)//if security check fails
    	{
    		throw new SupplyWebMessageException(100223);
    	}
    	inputParams.put("DmnEditParms", saveToString(inputParams));  
    	
        // FlexField Code Starts
        DisplayFacade displayFacade = new DisplayFacade();
		String relatedElementTx = FlexFieldRelatedElementEnum.DMN_HEADER.getCodeTx();
		Long ezFacilityId = ArrayUtil.getLong("ezFacilittyId", user.getNumberLocale(), inputParams);
	
		Collection ffValueColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx, user, conn);
		
		// FlexField Code Ends
		inputParams.put("FlexFieldParms",ffValueColl);
    	
		// The filled Dmn is not used below. Only dmnId decides whether files are deleted.
		long dmnId = getDmnId(inputParams, user);
        Dmn dmn;

        if (dmnId > -1)
            dmn = WebDmnMaintenanceFacade.getDmn(dmnId, conn, user);
        else {
            dmn = new Dmn();
            dmn.setDmnBean(new PrDmnBean());
        }

        // Populate Dmn from request (inputParams)
        loadDmnFromRequest(dmn, inputParams, conn, user);

        // Deletion and commit happen only for a positive id. Otherwise the method goes straight to
        // the success message.
        if (dmnId > 0) {  
            deleteUploadedFile(inputParams, conn, user);
            commit(conn, errMsg);
        }
          
        addMessage(inputParams, successMsg);
        inputParams.put(PARAM_DMN_ID, String.valueOf(dmnId));
        
        return inputParams;
    }

    /**
     * Sends the selected attachment ids to the facade. Both a missing row and an attachment that
     * still has child rows become message 50031. The commit is left to deleteAttachedFiles.
     */
    private void deleteUploadedFile(HashMap params, Connection conn, User user) throws SupplyWebMessageException {
    	boolean success = false;
        String[] selectedFileIDStrs = ArrayUtil.getStringValues(PARAM_DEL_ATTACH_FILE, params ); 
        
        try
        {
      	  WebDmnMaintenanceFacade.deleteAttachedFiles( conn, user, selectedFileIDStrs );
        }catch (ItemNotFoundException infe) {
        	throw new SupplyWebMessageException( 50031 );
        }catch ( ChildRowExistsException cree) {
      	  throw new SupplyWebMessageException( 50031 );
        }
        
        if (success) {
            try {
                conn.commit();
                Debug.println(Debug.INFO, "Attached file deleted from database!");
            }
            catch (SQLException sqle) {
                Debug.println(Debug.ERROR, "Attached file not deleted from database!");
                throw new SupplyWebMessageException(50029);
            }
        }
     }
    
    /**
     * Same as attachFileDMN: success message 50026, error message 52028.
     */
    public HashMap attachFile(HashMap inputParams, Connection conn, User user) 
    throws SupplyWebMessageException, ParseException{
    
       return attachFiles(50026, 52028, inputParams, conn, user);
       
    }
   
    /**
     * Fills the DMN as a save does, but stores only the uploaded file, and only when the id is
     * positive. After the commit, a buyer's upload may also send a file-attached event.
     */
    private HashMap attachFiles(int successMsg, int errMsg, HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {
    
    		//check security for this DMN
        	boolean securityCheckOK = PrDmnSecurityCheckDelegate.getInstance().PrDmnIdSecurityCheck(inputParams, user, conn);
        	if(!securityCheckOK)//if security check fails
        	{
        		throw new SupplyWebMessageException(100223);
        	}
    	inputParams.put("DmnEditParms", saveToString(inputParams));  
    	
        // FlexField Code Starts
        DisplayFacade displayFacade = new DisplayFacade();
		String relatedElementTx = FlexFieldRelatedElementEnum.DMN_HEADER.getCodeTx();
		Long ezFacilityId = ArrayUtil.getLong("ezFacilittyId", user.getNumberLocale(), inputParams);
	
		Collection ffValueColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx, user, conn);
		
		// FlexField Code Ends
    	inputParams.put("FlexFieldParms",ffValueColl);
    	
		long dmnId = getDmnId(inputParams, user);
        Dmn dmn;

        if (dmnId > -1)
            dmn = WebDmnMaintenanceFacade.getDmn(dmnId, conn, user);
        else {
            dmn = new Dmn();
            dmn.setDmnBean(new PrDmnBean());
        }

        // Populate Dmn from request (inputParams)
        loadDmnFromRequest(dmn, inputParams, conn, user);

        // For an id of -1 or 0, no file is saved and no event is sent, but the success message is
        // still added.
        if (dmnId > 0) {  
            saveUploadedFile(inputParams, dmnId, conn, user);
            commit(conn, errMsg);
            if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
            	PrDmnBean dmnBean = dmn.getDmnBean();
           
            	File uploaded = ArrayUtil.getFile(PARAM_ATTACH_FILE, inputParams);
            
            	// The event is sent only for a buyer upload with an activity set that is neither
            	// CREATED, PUBLISHED nor CORR_ACCP. For example, a null activity or a CREATED DMN
            	// sends nothing.
            	if(uploaded != null && dmnBean.getPrActivityId() != null && dmnBean.getPrActivityId().longValue() != PrActivityEnum.CREATED.getId() && dmnBean.getPrActivityId().longValue() != PrActivityEnum.PUBLISHED.getId() && dmnBean.getPrActivityId().longValue() != PrActivityEnum.CORR_ACCP.getId())
            	{
            		// send mail to the supplier users of the DMN's supplier about the attached file
					String fileName = uploaded.getName();
					Debug.println(Debug.INFO,"FileName in dmn processor:"+fileName);
            		// The event receives the uploaded file's name. The commit after it makes
            		// permanent whatever the event wrote through conn.
            		DmnManager.DMNFileAttachedEvent(conn,user,dmnBean,fileName);
            		commit(conn, errMsg);
            		Debug.println(Debug.INFO, "Mail sent to Supplier Users");
            	
            	}
            	
            }
        }
        
        addMessage(inputParams, successMsg);
        inputParams.put(PARAM_DMN_ID, String.valueOf(dmnId));
        
        return inputParams;
    }
    
    /**
     * Same path and message numbers as attachFile.
     */
    public HashMap attachFileDMN(HashMap inputParams, Connection conn, User user) 
    throws SupplyWebMessageException, ParseException{
    
       return attachFiles(50026, 52028, inputParams, conn, user);
       
    }

    /**
     * Same path and message numbers as deleteAttachedFile.
     */
    public HashMap deleteAttachedFileDMN(HashMap inputParams, Connection conn, User user) 
    throws SupplyWebMessageException, ParseException{
    
       return deleteAttachedFiles(50027, 52029, inputParams, conn, user);
       
    }

    /**
     * Used by saveDmn, and close to updateAndPublishDmn with four differences. A buyer's rejected
     * quantity is stored even when validation fails. Flex fields are validated and stored only on
     * the DMN_ADD page. A status update failure is rolled back. Missing ids for the display fields
     * fall back to the stored bean.
     */
    private HashMap updateDmn(boolean publish, int successMsg, int errMsg, HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {
       	
    	//check security for this DMN
    	boolean securityCheckOK = PrDmnSecurityCheckDelegate.getInstance().PrDmnIdSecurityCheck(inputParams, user, conn);
    	if(!securityCheckOK)//if security check fails
    	{
    		throw new SupplyWebMessageException(100223);
    	}
    	inputParams.put("DmnEditParms", saveToString(inputParams));
    	
        // FlexField Code Starts
        DisplayFacade displayFacade = new DisplayFacade();
		String relatedElementTx = FlexFieldRelatedElementEnum.DMN_HEADER.getCodeTx();
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
		
		Collection ffValColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx, user, conn);
		
		// FlexField Code Ends
		inputParams.put("FlexFieldParms",ffValColl);
		
        long dmnId = getDmnId(inputParams, user);
        Dmn dmn;

        if (dmnId > -1)
            dmn = WebDmnMaintenanceFacade.getDmn(dmnId, conn, user);
        else {
            dmn = new Dmn();
            dmn.setDmnBean(new PrDmnBean());
        }

        // Populate Dmn from request (inputParams)
        loadDmnFromRequest(dmn, inputParams, conn, user);

        // Validate Dmn. A positive result is the number of the error message.
        int errNum = validateDmnRequest(dmn, publish, conn, user);
        if (errNum > 0) {
            addMessage(inputParams, errNum);
                     
            // Populate message page elements
            PrDmnBean bean = dmn.getDmnBean();
            if (bean.getPrActivityId() == null) 
            	inputParams.put("syntaxNm","DMN_ADD");
            else if ((bean.getPrActivityId()
            		 != null) && (PrActivityEnum.PUBLISHED.getId() <= bean.getPrActivityId()))
            	inputParams.put("syntaxNm","DMN_EDIT");
            
        	 // On a failed validation, a buyer still gets the request's rejected quantity stored,
        	 // without publishing, and committed. The method then throws 52000 rather than errNum.
        	 // The errNum message has already been added to the map.
        	 if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
        	 {
        		bean.setRejectedQty(ArrayUtil.getDouble(PARAM_REJECTED_QTY, user.getNumberLocale(), inputParams));
        	     	     
           		WebDmnMaintenanceFacade.updateDmn(false, dmn, conn, user);
        		commit(conn,52000);
           		throw new SupplyWebMessageException(52000);
        	 }
            
           throw new SupplyWebMessageException(errNum);
        }

        
        String paramSyntaxName;
       
        // The request must carry syntaxNm, because a null value would fail on the equalsIgnoreCase
        // call below.
        paramSyntaxName = ArrayUtil.getString("syntaxNm",inputParams);
        
        // Flex field validation runs only when the page is DMN_ADD. Its messages are appended, and
        // errMsg is thrown.
        if(paramSyntaxName.equalsIgnoreCase("DMN_ADD")){
		
        Collection msgColl = displayFacade.validateFlexFieldCollection(inputParams, ezFacilityId, relatedElementTx, user, conn);
        
        if(msgColl != null && msgColl.size() > 0){
			// Add Messages to the collection
			Collection messages = ((Collection) inputParams.get(KEY_MESSAGES) == null) ? new ArrayList() : (Collection) inputParams.get(KEY_MESSAGES);
			messages.addAll(msgColl);
			inputParams.put(KEY_MESSAGES, messages);
			inputParams.put("syntaxNm","DMN_ADD");
			throw new SupplyWebMessageException(errMsg);
		}//end if
        }
        // Upload File (if necessary)
        if (dmnId > 0) {
            saveUploadedFile(inputParams, dmnId, conn, user);
        }
        
        Collection ffValueColl;
		
        // Any page other than DMN_ADD passes a null collection to the facade. The bean has already
        // received any flex values in loadDmnFromRequest.
        if(paramSyntaxName.equalsIgnoreCase("DMN_ADD")){
				
			ffValueColl = (Collection)ArrayUtil.getObject("FlexFieldParms", inputParams);
		
		}else{ ffValueColl = null;}
		
		
        try {
            // Process Dmn: Save to database and publish if necessary.
            dmnId = WebDmnMaintenanceFacade.updateDmn(publish, dmn, ffValueColl,conn, user);
            commit(conn, errMsg);
        }
        catch (SupplyWebException swe) {
            Debug.println(Debug.ERROR, swe.getMessage());
                      
            if (dmn.getDmnBean().getPrActivityId() == null)
            	inputParams.put("syntaxNm","DMN_ADD");
            else if (dmn.getDmnBean().getPrActivityId() < PrActivityEnum.PUBLISHED.getId())
            	inputParams.put("syntaxNm","DMN_ADD");
            
            rollback(conn, errMsg);
            addMessage(inputParams, errMsg);
            throw new SupplyWebMessageException(errMsg);
        }

        // Here a status update failure is rolled back and reported with errMsg. The DMN row was
        // already committed above.
        try {
            updateStatus(dmn, publish, conn, user);
            commit(conn, errMsg);
        }
        catch ( SupplyWebMessageException swe)
        {
            Debug.println(Debug.ERROR, swe.getMessage());
            rollback(conn, errMsg);
            addMessage(inputParams, errMsg);
            throw new SupplyWebMessageException(errMsg);
        } 
  		     
        try {
        	// Fill in the code and description fields sent with the published DMN
            Long reasonCdId = ArrayUtil.getLong(PARAM_REASON_ID, user.getNumberLocale(), inputParams);
            Long defectSrcId = ArrayUtil.getLong(PARAM_DEFECT_SOURCE_ID, user.getNumberLocale(), inputParams);
            Long dispositionId = ArrayUtil.getLong(PARAM_DISPOSITION_ID, user.getNumberLocale(), inputParams);
            
        	// An id missing from the request falls back to the one stored on the bean. For
        	// example, a form without reasonCdId loads the DMN's saved reason.
        	if(reasonCdId == null){
				reasonCdId = dmn.getDmnBean().getPrDmnReasonId();
			}
			if(defectSrcId == null){
				defectSrcId = dmn.getDmnBean().getPrDmnDefectSourceId();
			}
			if(dispositionId == null) {
				dispositionId = dmn.getDmnBean().getPrDmnDispositionId();
			}
            
            PrDmnReasonBean prDmnReasonBean = PrDaoFactory.getPrDmnReasonDao().load(reasonCdId, conn);
            dmn.reasonCd = prDmnReasonBean.getReasonCd();
            dmn.reasonDesc = prDmnReasonBean.getReasonDescTx();
            
            PrDmnDefectSourceBean prDmnDefectSourceBean = PrDaoFactory.getPrDmnDefectSourceDao().load(defectSrcId, conn);
            dmn.sourceCd = prDmnDefectSourceBean.getDefectSrcCd();
            dmn.sourceDesc = prDmnDefectSourceBean.getDefectSrcDescTx();
            
            PrDmnDispositionBean prDmnDispositionBean = PrDaoFactory.getPrDmnDispositionDao().load(dispositionId, conn);
            dmn.dispCd = prDmnDispositionBean.getDispositionCd();
            dmn.dispDesc = prDmnDispositionBean.getDispositionDescTx();
            
            String contRespReq = ArrayUtil.getString(PARAM_CONTAINMENT_RESP_REQ, inputParams);
            String corrRespReq = ArrayUtil.getString(PARAM_CORRECTION_RESP_REQ, inputParams);
            
    		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
    		// The part number also falls back to the bean's stored part id when "ptPartMstrId" is
    		// absent.
    		if(ptPartMstrId == null){
				ptPartMstrId = dmn.getDmnBean().getPtBuyerPartMstrId();
			}
            PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(ptPartMstrId, conn);
            dmn.buyerPartNoTx = ptBuyerPartMstrBean.getBuyerPartNoTx();
            
            if(contRespReq == null)
            	dmn.contRespReq = "No";
            else
            	dmn.contRespReq = "Yes";
            	
            if(corrRespReq == null)
            	dmn.corrRespReq = "No";
            else
            	dmn.corrRespReq = "Yes";
            
        }catch(Exception e){e.printStackTrace();}
        
        try {
            // The external ids are needed to export the DMN to xml.
        	setExtraFieldsForXML(dmn,user,conn);
          } catch (SupplyWebException swe) {
              Debug.println(Debug.ERROR,
                            "SupplyWEB Exception publishing DMN Msg=" +
                            swe.getMessage());
              } 

		// As in publishing, gateway errors are printed only, so a saved DMN is still reported as
		// saved.
		try{
			GatewayDelegate.getInstance().publishDmn(dmn,user);
		}catch(SupplyWebMessageException swme){
			swme.printStackTrace();
		}
 		addMessage(inputParams, successMsg);
        inputParams.put(PARAM_DMN_ID, String.valueOf(dmnId));
        inputParams.remove("DmnEditParms");
        inputParams.remove("FlexFieldParms");
        
        return inputParams;
    }


    /**
     * Publishes through updateAndPublishDmn, with success message 52001 and error message 52003.
     */
    public HashMap publishDmn(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        return updateAndPublishDmn(true, 52001, 52003,
                                   inputParams, conn, user);
    }


    /**
     * Saves without publishing through updateDmn, with success message 52000 and error message
     * 52003.
     */
    public HashMap saveDmn(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        return updateDmn(false, 52000, 52003,
                                   inputParams, conn, user);
    }
    
    
    /**
     * Stores only the rejected quantity of an existing DMN, with no validation and no flex fields.
     * When "prDmnId" is absent (-1), nothing is stored and the map comes back without a message.
     */
    public HashMap saveDmnCustomer(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {
    	//check security for this DMN
    	boolean securityCheckOK = PrDmnSecurityCheckDelegate.getInstance().PrDmnIdSecurityCheck(inputParams, user, conn);
    	if(!securityCheckOK)//if security check fails
    	{
    		throw new SupplyWebMessageException(100223);
    	}
    	long dmnId = getDmnId(inputParams, user);
        Dmn dmn;

        if (dmnId > -1){
            dmn = WebDmnMaintenanceFacade.getDmn(dmnId, conn, user);
        PrDmnBean bean = dmn.getDmnBean();
            
        bean.setRejectedQty(ArrayUtil.getDouble(PARAM_REJECTED_QTY, user.getNumberLocale(), inputParams));
        // Uses the facade overload that takes no flex field collection. The returned id replaces
        // dmnId.
        dmnId = WebDmnMaintenanceFacade.updateDmn(false,dmn, conn, user);
        
        //If the buyer prefs ask for defects from DMNs,
        //update the MP Defect row associated with the DMN ID
        try{
	        // Buyer preferences are looked up by the user's buyer and the DMN's facility. Missing
	        // preferences are only logged, and the quantity save is still committed.
	        EzBuyerPrefsBean prefs = 
	        			BuyerPrefsManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getEzBuyerId(), 
	        			dmn.getDmnBean().getEzFacilityId(),
	        			user, conn);
	        // Boolean.TRUE.equals treats a null preference as off, so the defect is updated only
	        // when the flag is set.
	        if(Boolean.TRUE.equals(prefs.getDefectFromDmnYn())){
	        	updateDefectForDmn(dmn.getDmnBean(), user, conn);
	        }
        }catch(ItemNotFoundException e){
        	Debug.println(Debug.WARNING, "Unable to find buyer prefs, so no defect created for dmn." );
        	
        }
          

        // A commit failure here is reported as 52003. The commit also covers the defect update
        // made above.
        commit(conn,52003);
        addMessage(inputParams, 52000);
      }

        return inputParams;
    }

	/**
	 * Copies the DMN's rejected quantity onto the first defect found for the DMN id. If no defect
	 * exists, nothing is stored. Store failures are only logged.
	 */
	private void updateDefectForDmn(PrDmnBean dmnBean, User user, Connection conn)
	{
		MpDefectFilterBean filterBean = new MpDefectFilterBean();
		try{
			// The filter sets only the DMN id. Which defect counts as "first" depends on the order
			// filterLoad returns them in.
			filterBean.setPrDmnId(new Long(dmnBean.getPrDmnId()));
        	Collection defectBeans = MpDaoFactory.getMpDefectDao(user).filterLoad(filterBean, conn);
        
        	Iterator iter = defectBeans.iterator();
        	if(!iter.hasNext()){
        		return;
        	}
        	MpDefectBean defectBean = new MpDefectBean();
        	if(iter.hasNext()){
        		defectBean = (MpDefectBean)iter.next();
        	}
           	// The defect quantity is replaced by the rejected quantity, not added to it. For
           	// example, a defect at 5 with a DMN rejected quantity of 3 ends at 3.
           	defectBean.setDefectQty(dmnBean.getRejectedQty());
           
           	MpDaoFactory.getMpDefectDao(user).store(defectBean, user, conn);
           	
        }catch(ItemNotFoundException e){
        	Debug.println(Debug.ERROR, "Cannot find stored MpDefectBean...Can't happen");
        }catch(ItemAlreadyExistsException infe){
        	Debug.println(Debug.WARNING, "Unable to save MPDefect" );
        }
	}

  
    // ----- Private methods

    private long getDmnId(HashMap inputParams, User user)
        throws ParseException
    {
        // The number is parsed with the user's locale. -1 marks a new DMN, and callers test for it
        // with > -1.
        Long dmnId = ArrayUtil.getLong(PARAM_DMN_ID, user.getNumberLocale(), inputParams);
        return (dmnId == null) ? -1 : dmnId.longValue();
    }


    /**
     * Populates a Dmn object with existing database entries with the modified
     * fields.
     */
    
    private void loadDmnFromRequest(Dmn dmn, HashMap params, Connection conn, User user)
    throws ParseException
	{
		// Every date field below is parsed with the user's date format group and browser time
		// zone.
		EzDateFmtGroupBean fmt = user.getEzDateFmtGroupBean();
		EzTimeZoneBean tz = user.getBrowserTimeZone();
		boolean customer = (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) ? true
				: false;
		PrDmnBean bean = dmn.getDmnBean();
		// Only a bean whose id is -1 takes its buyer-supplier, facility, ship-to, part and
		// currency from the request. A loaded DMN keeps the values it has stored.
		if (bean.getPrDmnId() == -1) {
			bean.setEzBuyerSupplierId(ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), params));
	      	Long facilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), params);
				  		
			// The facility-supplier link comes from the facility and buyer-supplier pair. The
			// currency is looked up from the facility alone.
			EzFacilitySupplierBean efsBean = WebDmnMaintenanceFacade
					.getFacilitySupplierBean(facilityId, bean
							.getEzBuyerSupplierId(), conn, user);

			bean.setEzFacilitySupplierId(new Long(efsBean
					.getEzFacilitySupplierId()));

			bean.setEzShipToId(ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), params));
			bean
					.setPtBuyerPartMstrId(ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), params));
			bean.setEzFacilityId(facilityId);
			bean.setInCurrencyId(WebDmnMaintenanceFacade.findCurrencyId(
					facilityId, conn, user));
		}

		// There are three cases. A buyer with no activity or a CREATED activity can edit the whole
		// header. A buyer past that stage sets only the rejected quantity and the two statuses.
		// Any non-buyer sets only the supplier response fields.
		if (customer
				&& ((bean.getPrActivityId() == null) || ((bean.getPrActivityId().equals(new Long(PrActivityEnum.CREATED.getId()))))))
		{

			bean.setDmnIdTx(ArrayUtil.getString(PARAM_USER_DMN_ID, params));
			bean.setPoNoTx(ArrayUtil.getString(PARAM_PO_NUM, params));
			bean.setPartRejectTagNo(ArrayUtil.getString(
					PARAM_REJECT_TAG_NUM, params));
			bean.setWarningOnlyYn(ArrayUtil.getYn(PARAM_WARNING, params, Boolean.FALSE));
			bean.setReceiptNoTx(ArrayUtil.getString(PARAM_RECEIPT_NUM, params));
			bean.setReceivedQty(ArrayUtil.getDouble(PARAM_RECEIVED_QTY, user.getNumberLocale(), params));
			bean.setPartReceivedTs(ArrayUtil.getEzDateFromDateString(
					PARAM_RECEIVED_DATE, params, fmt, tz));
			bean.setRejectedQty(ArrayUtil.getDouble(PARAM_REJECTED_QTY, user.getNumberLocale(), params));
			bean.setSampledQty(ArrayUtil.getDouble(PARAM_QTY_SAMPLED, user.getNumberLocale(), params));
			bean.setNonConformQty(ArrayUtil.getDouble(PARAM_QTY_NON_CONFORMING, user.getNumberLocale(), params));
			bean.setPartRejectedByTx(ArrayUtil.getString(PARAM_REJECTED_BY, params));
			bean.setPartRejectedTs(ArrayUtil.getEzDateFromDateString(PARAM_REJECTED_DATE, params, fmt, tz));
			bean.setPrDmnReasonId(ArrayUtil.getLong(PARAM_REASON_ID, user.getNumberLocale(), params));
			bean.setPrDmnDefectSourceId(ArrayUtil.getLong(PARAM_DEFECT_SOURCE_ID, user.getNumberLocale(), params));
			bean.setProblemDescTx(ArrayUtil.getString(PARAM_PROBLEM_DESC, params));
			bean.setPrDmnDispositionId(ArrayUtil.getLong(PARAM_DISPOSITION_ID, user.getNumberLocale(), params));
			bean.setSupplierChargeNo(ArrayUtil.getDouble(
					PARAM_SUPPLIER_CHARGE, user.getNumberLocale(), params));
			bean.setDispositionNotes(ArrayUtil.getString(PARAM_NOTES, params));
			bean.setChargeDescTx(ArrayUtil.getString(PARAM_CHARGE_DESC, params));
			bean.setSupplierAuthTx(ArrayUtil.getString(PARAM_SUPPLIER_AUTH, params));
			bean.setAuthorizationTs(ArrayUtil.getEzDateFromDateString(PARAM_AUTH_DATE, params, fmt, tz));
			bean.setReturnAuthNo(ArrayUtil.getLong(PARAM_RET_AUTH_NUM, user.getNumberLocale(), params));
			bean.setRetAuthPhoneTx(ArrayUtil.getString(PARAM_PHONE, params));

			boolean containment = ArrayUtil.getYn(PARAM_CONTAINMENT_RESP_REQ, params, Boolean.FALSE);
			boolean corrective = ArrayUtil.getYn(PARAM_CORRECTION_RESP_REQ, params, Boolean.FALSE);
			// The response code is derived from the two flags. Both set gives "3", containment
			// only gives "1", corrective only gives "2", and neither gives "0". For example,
			// contRespReq=Y with corrRespReq absent gives "1", and only the containment due date
			// is read.
			String respCd = "0";
			if (containment && corrective) {
				respCd = "3";
			} else if (containment) {
				respCd = "1";
			} else if (corrective) {
				respCd = "2";
			}
			Debug.println(Debug.INFO, "containment=" + containment
					+ "  corrective=" + corrective
					+ "respCd=" + respCd);
			bean.setResponseReqCd(respCd);
			// A due date is set only when its response is requested. An unrequested due date keeps
			// whatever value the bean already had.
			if (containment) {
				EzDate contDue = ArrayUtil.getEzDateFromDateString(PARAM_CONTAINMENT_RESP_DUE, params, fmt, tz);
				bean.setContRespDueTs(contDue);				
			}

			if (corrective) {
				EzDate corrDue = ArrayUtil.getEzDateFromDateString(PARAM_CORRECTION_RESP_DUE, params, fmt, tz);				
				bean.setCorrRespDueTs(corrDue);				
			}

		} else if (customer){
			bean.setRejectedQty(ArrayUtil.getDouble(PARAM_REJECTED_QTY, user.getNumberLocale(), params));
			dmn.setContStatus(ArrayUtil.getString(PARAM_CONTAINMENT_STATUS, params));
			dmn.setCorrStatus(ArrayUtil.getString(PARAM_CORRECTION_STATUS, params));
		} 
		else if (!customer){
			bean.setRootCauseTx(ArrayUtil.getString(PARAM_ROOT_CAUSE, params));
			bean.setContActionTx(ArrayUtil.getString(PARAM_CONTAINMENT_ACTION, params));
			bean.setCorrActionTx(ArrayUtil.getString(PARAM_CORRECTION_ACTION, params));
			bean.setCorrShipTs(ArrayUtil.getEzDateFromDateString(
					PARAM_CORRECTION_SHIPMENT_DATE, params, fmt, tz));
			bean.setContRespTs(ArrayUtil.getEzDateFromDateString(
					PARAM_CONTAINMENT_DATE, params, fmt, tz));
			bean.setCorrRespTs(ArrayUtil.getEzDateFromDateString(PARAM_CORRECTION_DATE, params, fmt, tz));
		}
		
		//FlexField Parameters
		if(params.get("FlexFieldParms") != null)
		{
			Collection ffValueColl = (Collection)ArrayUtil.getObject("FlexFieldParms", params);
			bean.addFfValues(ffValueColl);				
		}
	}
    

    
    /**
     * Returns the facade's result. Callers go on when it is zero or below.
     */
    private int validateDmnRequest(Dmn dmn, boolean publish, Connection conn, User user)
        throws SupplyWebMessageException
    {
        return WebDmnMaintenanceFacade.validateDmn(dmn, publish, conn, user);
    }


    /**
     * The publish flag is passed through. Each caller commits after this call.
     */
    private void updateStatus(Dmn dmn, boolean publish, Connection conn, User user)
        throws SupplyWebMessageException
    {
        WebDmnMaintenanceFacade.updateStatus(dmn, publish, conn, user);
    }


    /**
     * Runs a second security check on the same map. With no upload, nothing happens. A zero-length
     * file adds 52021, switches the page to DMN_EDIT and throws. Any other file is stored against
     * dmnId, which callers pass only when it is positive.
     */
    private void saveUploadedFile(HashMap params, long dmnId, Connection conn,  User user)
        throws SupplyWebMessageException
    {
    	//check security for this DMN
    	boolean securityCheckOK = PrDmnSecurityCheckDelegate.getInstance().PrDmnIdSecurityCheck(params, user, conn);
    	if(!securityCheckOK)//if security check fails
    	{
    		throw new SupplyWebMessageException(100223);
    	}
        // If a file has been uploaded, process it.
        File uploaded = ArrayUtil.getFile(PARAM_ATTACH_FILE, params);
        if (uploaded != null) {
            if (uploaded.length() == 0) {
                addMessage(params, 52021);
                params.put("syntaxNm", "DMN_EDIT");
                throw new SupplyWebMessageException(52021);
            }
            WebDmnMaintenanceFacade.saveUploadedFile(uploaded, dmnId, conn, user);
        }

    }

 
    /**
     * Reuses the existing "messages" collection, which must accept add, or creates one. The
     * collection is put back so that a newly created list is stored in the map.
     */
    private void addMessage(HashMap inputParams, int msgNum)
    {
        Collection messages = ((Collection) inputParams.get(KEY_MESSAGES) == null) ? new ArrayList() : (Collection) inputParams.get(KEY_MESSAGES);
        messages.add(new Message(msgNum));
        inputParams.put(KEY_MESSAGES, messages);
    }

	/**
	 * Joins 36 request values in a fixed order, each followed by "~". An absent value is
	 * concatenated as "null". For example, prDmnId "12" with every other value missing gives
	 * "12~null~null~" and so on through the 36th field. Code that splits the string on "~" depends
	 * on this order. A value that itself contains "~" splits into an extra field.
	 */
	private String saveToString(HashMap inputParams) {	
	    
	    String dmnEditParms = "";
	    
	    dmnEditParms += (ArrayUtil.getString(PARAM_DMN_ID, inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_USER_DMN_ID,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_PO_NUM,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_REJECT_TAG_NUM,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_WARNING,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_RECEIPT_NUM,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_RECEIVED_QTY,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_RECEIVED_DATE,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_REJECTED_QTY,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_QTY_SAMPLED,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_QTY_NON_CONFORMING,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_REJECTED_BY,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_REJECTED_DATE,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_REASON_ID,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_DEFECT_SOURCE_ID,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_PROBLEM_DESC,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_DISPOSITION_ID,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_SUPPLIER_CHARGE,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_NOTES,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CHARGE_DESC,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_SUPPLIER_AUTH,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_AUTH_DATE,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_RET_AUTH_NUM,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_PHONE,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_ROOT_CAUSE,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CONTAINMENT_RESP_REQ,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CONTAINMENT_RESP_DUE,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CORRECTION_RESP_REQ,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CORRECTION_RESP_DUE,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CONTAINMENT_ACTION,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CORRECTION_ACTION,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CONTAINMENT_DATE,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CORRECTION_DATE,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CORRECTION_SHIPMENT_DATE,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CONTAINMENT_STATUS,inputParams)+"~");
	    dmnEditParms += (ArrayUtil.getString(PARAM_CORRECTION_STATUS,inputParams)+"~");
	    
	    Debug.println(Debug.INFO,"string of values: " + dmnEditParms);
	    return dmnEditParms;
	}

}
