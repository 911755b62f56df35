/*
 * Saves, copies and deletes buyer characteristic records, their default replenishment-type rows
 * and their flex field definitions, reading every value from the request parameter map and
 * returning that same map. Each public save or delete method turns off auto-commit on the given
 * connection, does its writes through BuyerCharacteristicsManager, and commits once at the end, so
 * an exception thrown before that point leaves the work uncommitted here. saveBuyerChars picks add
 * or edit mode from the id, runs processBuyerChars to write the main record and store any uploaded
 * logo, and then runs processBuyerCharsReplTypes, which reads the record's primary key. The chosen
 * mode is written back into the map under "mode" for the caller.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzFlexFieldDefnBean;
import com.zalvoto.supplyWeb.dao.ez.EzFlexFieldDefnFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.metrics.facade.WebPreferencesFacade;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ImageLocationUtil;
import com.zalvoto.supplyWeb.util.ImageResizer;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.imageio.ImageIO;

/**
 * Each public handler takes the request map, an open connection and the current user, and returns
 * the same map, sometimes with a "mode" entry added. SupplyWebError and SupplyWebSystemError are
 * thrown without being declared, so they must be unchecked exception types.
 */
public class BuyerCharsProcessor extends RequestProcessorImpl {
	
	/**
	 *  copy buyer chars
	 * 
	 */
	public HashMap copyBuyerChars(HashMap inputParams, Connection connection, User user) {
		// Copy mode does no database work and ignores the connection and user; it only tags the
		// map so the caller can treat the request as a copy.
		inputParams.put("mode" ,"copy");
		return inputParams;
	}
	
    /**
     *  save buyer chars and buyer chars replenishment types
     * 
     */
    public HashMap saveBuyerChars(HashMap inputParams, Connection connection, User user) throws ParseException {

        // The bean stays null until the add or edit branch below fills it; mode stays "edit"
        // unless the id is the -1 sentinel.
        EzBuyerCharsBean buyerCharsBean = null;
        String mode = "edit";
        
        // disable autoCommit - i.e. we are now transactional
        try {
			// With auto-commit off, the record write, the deletion of old repl types and the
			// insertion of new ones form one transaction, committed together at the end of this
			// method.
			connection.setAutoCommit(false);
		} catch(SQLException se) {
			Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());		
			// The log text speaks of committing, but this branch is reached when auto-commit
			// cannot be switched off; the SQLException is wrapped as error 1006.
			throw new SupplyWebError(1006, se);
		}	        
 
        // create or instantiate buyer chars
        Long ezBuyerCharsId = ArrayUtil.getLong("ezBuyerCharId", user.getNumberLocale(), inputParams);
        // An id of -1 marks a new record: for example ezBuyerCharId "-1" gives add mode and an
        // empty bean, while "42" loads record 42 for editing.
        if (ezBuyerCharsId.equals(new Long(-1))) {
           mode = "add";
           buyerCharsBean = new EzBuyerCharsBean();
        } else {   
           // load bean
           try {
        	   // An id that matches no record is logged and turned into SupplyWebError 113, so
        	   // nothing is written.
        	   buyerCharsBean = BuyerCharacteristicsManager.loadBuyerCharsBean(ezBuyerCharsId, connection);
           } catch (ItemNotFoundException infe) {
        	   Debug.println(Debug.ERROR, "buyer chars not found; pk = " + ezBuyerCharsId.toString());
        	   throw new SupplyWebError(113, infe);
           } 
        }
 
        // process Buyer Chars
        processBuyerChars(inputParams, mode, buyerCharsBean, connection, user);
        
        // process Buyer Chars Repl Types
        processBuyerCharsReplTypes(inputParams, buyerCharsBean, connection, user);
        
        // commit
        try {
			// A single commit covers both the main record and its replenishment-type rows.
			connection.commit();
		} catch(SQLException se) {
			Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());		
			throw new SupplyWebError(1006, se);
		}
         
        // Callers read "mode" back to tell whether a record was added or edited.
        inputParams.put("mode", mode);
        return inputParams;
    }
    
    /**
     * Copies form fields onto the bean, stores an uploaded logo if one was sent, then inserts or
     * updates the record according to mode. Most flags behave like checkboxes: any non-null value
     * means TRUE and a missing parameter means FALSE.
     */
    private void processBuyerChars(HashMap inputParams, String mode, 
						    		   EzBuyerCharsBean buyerCharsBean,
						    		   Connection connection,
						    		   User user) throws ParseException {
		// Supplies the customer and report logo directories used by the upload section.
		ImageLocationUtil ilu = new ImageLocationUtil();
		
	    // The name and line-item key are stored as received, including null when they are absent.
	    buyerCharsBean.setBuyerCharsNm(ArrayUtil.getString("buyerCharNm", inputParams));
			
	    Long lineItemIndexId = ArrayUtil.getLong("lineItemKey", user.getNumberLocale(), inputParams);
	    buyerCharsBean.setScLineItemIndexId(lineItemIndexId);
 
	    
	    // For most of these parameters only presence is tested and the value itself is ignored, so
	    // "FulfillDPORYn=N" still yields TRUE; pseudoReq is the exception and is compared against
	    // "Y".
	    String partialShipComplete = ArrayUtil.getString("partialShipComplete", inputParams);
	    String FulfillDPORYn = ArrayUtil.getString("FulfillDPORYn", inputParams);
	    String SupAcceptReqCustApproval = ArrayUtil.getString("SupAcceptReqCustApproval", inputParams);
	    String AllowDPONegoShipmentOccurred = ArrayUtil.getString("AllowDPONegoShipmentOccurred", inputParams);
	    String AllowShipDuringDPONego = ArrayUtil.getString("AllowShipDuringDPONego", inputParams);
	    String SupCanInitDPONego = ArrayUtil.getString("SupCanInitDPONego", inputParams);
	    String GenDPOFromFinalPPO = ArrayUtil.getString("GenDPOFromFinalPPO", inputParams);
	    String GenPOAckforPPO = ArrayUtil.getString("GenPOAckforPPO", inputParams);
	    String GenPOAckforDPO = ArrayUtil.getString("GenPOAckforDPO", inputParams);
	    String pseudoReq = ArrayUtil.getString("pseudoReq", inputParams);
	    
	    // code as strings
	    String cumShippedOwner = ArrayUtil.getString("cumShippedOwnerField", inputParams);
	    String addlCumFulfillment = ArrayUtil.getString("addlCumFulfillmentField", inputParams);
			
	    // Sets the fulfill-PO-with-receipt flag from whether FulfillDPORYn was sent.
	    if (FulfillDPORYn == null) {
		buyerCharsBean.setFulfillPoWithReceiptYn(Boolean.FALSE);
	    } else {
		buyerCharsBean.setFulfillPoWithReceiptYn(Boolean.TRUE);
	    }
	    
	    // Supplier Must request Customer Approval to Accept POR
	    if (SupAcceptReqCustApproval == null) {
		buyerCharsBean.setSupplierReqCustApprvlYn(Boolean.FALSE);
	    } else {
		buyerCharsBean.setSupplierReqCustApprvlYn(Boolean.TRUE);
	    }
	    
	    // Allow DPO Negotiation after Shipment/Receipt/Markup
	    if (AllowDPONegoShipmentOccurred == null) {
		buyerCharsBean.setPoNegotiateAfterShipYn(Boolean.FALSE);
	    } else {
		buyerCharsBean.setPoNegotiateAfterShipYn(Boolean.TRUE);
	    }
	    
	    // Allow Shipments during the PO Negotiation Process
	    if (AllowShipDuringDPONego == null) {
		buyerCharsBean.setShipWhileNegotiateYn(Boolean.FALSE);
	    } else {
		buyerCharsBean.setShipWhileNegotiateYn(Boolean.TRUE);
	    }
	    
	    // Allow Suppier to Initiate the PO Negotiation Process
	    if (SupCanInitDPONego == null) {
		buyerCharsBean.setSupplierInitPoNegotiateYn(Boolean.FALSE);
	    } else {
		buyerCharsBean.setSupplierInitPoNegotiateYn(Boolean.TRUE);
	    }
	    
	    // Generate DPO from Final PPO Information
	    if (GenDPOFromFinalPPO == null) {
		buyerCharsBean.setGenDiscreteFromFinalPoYn(Boolean.FALSE);
	    } else {
		buyerCharsBean.setGenDiscreteFromFinalPoYn(Boolean.TRUE);
	    }
	    
	    // Generate PO Ack for PPO
	    if (GenPOAckforPPO == null) {
		buyerCharsBean.setGenAckProposedPoYn(Boolean.FALSE);
	    } else {
		buyerCharsBean.setGenAckProposedPoYn(Boolean.TRUE);
	    }	
	    
	    // Generate PO Ack for DPO/Markup
	    if (GenPOAckforDPO == null) {
		buyerCharsBean.setGenAckDiscretePoYn(Boolean.FALSE);
	    } else {
		buyerCharsBean.setGenAckDiscretePoYn(Boolean.TRUE);
	    }	    
	    
	    // Partial Ship Complete Flag
	    if (partialShipComplete == null) {
		buyerCharsBean.setPartialShipCompleteYn(Boolean.FALSE);
	    } else {
		buyerCharsBean.setPartialShipCompleteYn(Boolean.TRUE);
	    }
	    // Unlike the presence-only flags, pseudoReq must equal "Y" ignoring case: "y" gives TRUE,
	    // while "N" or a missing value gives FALSE.
	    if (pseudoReq != null && pseudoReq.equalsIgnoreCase("Y")) {
		buyerCharsBean.setPseudoRequirementYn(Boolean.TRUE);
	    } else {
		buyerCharsBean.setPseudoRequirementYn(Boolean.FALSE);
	    }
	    
	    // listPO and listPS control the two ASN summary flags, PO and pull signal, by presence
	    // alone.
	    String listPos = ArrayUtil.getString("listPO", inputParams);
	    if (listPos == null) {
	    	buyerCharsBean.setAsnPoSummaryYn(Boolean.FALSE);
	    } else {
	    	buyerCharsBean.setAsnPoSummaryYn(Boolean.TRUE);
	    }	    
	    
	    String listPS = ArrayUtil.getString("listPS", inputParams);
	    if (listPS == null) {
	    	buyerCharsBean.setAsnPullSignalSummaryYn(Boolean.FALSE);
	    } else {
	    	buyerCharsBean.setAsnPullSignalSummaryYn(Boolean.TRUE);
	    }	    
		
	    Long poRejectLevelId = ArrayUtil.getLong("poRejectLevel", user.getNumberLocale(), inputParams);
	    // A missing reject level is stored as 0 rather than null.
	    if (poRejectLevelId == null) {
		buyerCharsBean.setPoRejectLevelId(new Long(0));
	    } else {			
	    	buyerCharsBean.setPoRejectLevelId(poRejectLevelId);
	    }
		  
	    // Container level and ASN serial-number level are passed through unchecked, so they may be
	    // null.
	    Long containerLevelId = ArrayUtil.getLong("containerLevel", user.getNumberLocale(), inputParams);
	    buyerCharsBean.setScContainerLevelId(containerLevelId);
	    
	    Long serialNoSelection = ArrayUtil.getLong("ASNSNReqSelection", user.getNumberLocale(), inputParams);
	    buyerCharsBean.setScAsnSerialNoLevelId(serialNoSelection);	    
	    
	    // This flag is inverted: with closePO absent the bean gets TRUE, and with closePO present
	    // it gets FALSE.
	    if (ArrayUtil.getString("closePO", inputParams) == null) {
	    	buyerCharsBean.setClosePoOnShipperPublishYn(Boolean.TRUE);
	    } else {
			buyerCharsBean.setClosePoOnShipperPublishYn(Boolean.FALSE);
	    }	
	    	
	    String mixedCon = ArrayUtil.getString("mixedCon", inputParams);
	    if (mixedCon == null) {
	    	buyerCharsBean.setAllowMixedContainerYn(Boolean.FALSE);
	    } else {
			buyerCharsBean.setAllowMixedContainerYn(Boolean.TRUE);
	    }
		    
	    // The schedule commit code is stored exactly as received, with no check against allowed
	    // values.
	    buyerCharsBean.setShipSchedCommitCd(ArrayUtil.getString("schedCommit", inputParams));
	    
	    // The addPONumber, addModelYr and addEngChngLvl checkboxes each decide whether that value
	    // forms part of the demand key.
	    if (ArrayUtil.getString("addPONumber", inputParams) == null) {
	    	buyerCharsBean.setDemandKeyPoNoYn(Boolean.FALSE);
	    } else {
			buyerCharsBean.setDemandKeyPoNoYn(Boolean.TRUE);
	    }

	    // sendFailed decides whether failed files are forwarded; any value, even an empty string,
	    // turns it on.
	    String sendFailed  = ArrayUtil.getString("sendFailed", inputParams);
	    if (sendFailed == null){
	    	buyerCharsBean.setForwardFailedFilesYn(Boolean.FALSE);
	    } else {
	    	buyerCharsBean.setForwardFailedFilesYn(Boolean.TRUE);
	    }

	    if (ArrayUtil.getString("addModelYr", inputParams) == null) {
	    	buyerCharsBean.setDemandKeyModelIdYn(Boolean.FALSE);
	    } else {
			buyerCharsBean.setDemandKeyModelIdYn(Boolean.TRUE);
	    }	  
	    
	    if (ArrayUtil.getString("addEngChngLvl", inputParams) == null) {
	    	buyerCharsBean.setDemandKeyEngChngLvlYn(Boolean.FALSE);
	    } else {
			buyerCharsBean.setDemandKeyEngChngLvlYn(Boolean.TRUE);
	    }  
	    
	    if (ArrayUtil.getString("SmiSignal", inputParams) == null) {
	    	buyerCharsBean.setDemandSmiSignalYn(Boolean.FALSE);
	    } else {
			buyerCharsBean.setDemandSmiSignalYn(Boolean.TRUE);
	    }  
	    
	    if (ArrayUtil.getString("backOrder", inputParams) == null) {
	    	buyerCharsBean.setBackorderAllowYn(Boolean.FALSE);
	    } else {
			buyerCharsBean.setBackorderAllowYn(Boolean.TRUE);
	    }
	    
	    // The value is trimmed and kept only when it is S or C ignoring case, and its case is kept
	    // as typed: " c " is stored as "c". Any other value, or no parameter at all, leaves the
	    // bean's current value, which is the loaded one in edit mode.
	    if (cumShippedOwner != null) {
	    	cumShippedOwner = cumShippedOwner.trim();
	    	if ("S".equalsIgnoreCase(cumShippedOwner) || "C".equalsIgnoreCase(cumShippedOwner)) {
	    		buyerCharsBean.setCumShippedOwnerCd(cumShippedOwner);
	    	}
	    }
	    // Only N, I, S or T ignoring case are accepted. A missing parameter resets the value to
	    // "N", but an unrecognised one such as "X" leaves the previous value unchanged.
	    if (addlCumFulfillment != null) {
	    	addlCumFulfillment = addlCumFulfillment.trim();
	    	if ("N".equalsIgnoreCase(addlCumFulfillment) || "I".equalsIgnoreCase(addlCumFulfillment)  || "S".equalsIgnoreCase(addlCumFulfillment) || "T".equalsIgnoreCase(addlCumFulfillment)) {
	    		buyerCharsBean.setAddlCumFulfillment(addlCumFulfillment);
	    	}
	    } else {
	    	buyerCharsBean.setAddlCumFulfillment("N");
	    }
	    
	    
	    // A missing receipt code defaults to "N"; any supplied value is stored without checks.
	    String receiptAcceptCd = ArrayUtil.getString("receiptCode", inputParams);
	    if (receiptAcceptCd == null) {
	    	receiptAcceptCd = "N";
	    }
	    buyerCharsBean.setReceiptAcceptCd(receiptAcceptCd);

	    // The strategy defaults to the CUM strategy id as a string; a supplied value replaces it
	    // without validation.
	    String fulfillmentStrategyCode = String.valueOf(FulfillmentStrategyEnum.CUM_STRATEGY.getId());
	    if (ArrayUtil.getString("fulfillmentStrategy", inputParams) != null) {
		    fulfillmentStrategyCode = ArrayUtil.getString("fulfillmentStrategy", inputParams);
	    }
	    buyerCharsBean.setFulfillmentStrategyCd(fulfillmentStrategyCode);
	    
	    // sendRecRel decides whether reconciled releases are sent, by presence alone.
	    if (ArrayUtil.getString("sendRecRel", inputParams) == null) {
	    	buyerCharsBean.setReconciledReleasesYn(Boolean.FALSE);
	    } else {
			buyerCharsBean.setReconciledReleasesYn(Boolean.TRUE);
	    }

	    // populate Generate EDI Acks Flag
	    Boolean generateEdiAcksYn = ArrayUtil.getYn("generateEdiAcksYn", inputParams);
	    // getYn may yield null, which is stored as FALSE so the flag is never null.
	    if (generateEdiAcksYn == null) {
	    	generateEdiAcksYn = Boolean.FALSE;
		}
	    buyerCharsBean.setGenerateEdiAcksYn(generateEdiAcksYn);
	    
	    // set the custom asn validation class name
	    buyerCharsBean.setCustomAsnValidationClassTx( ArrayUtil.getString("customAsnValidationClassTx", inputParams));
		
	    // set the pull signal UI label
	    buyerCharsBean.setPullSignalUiLabelTx( ArrayUtil.getString("pullSignalUiLabelTx", inputParams));
	    
	    
	    // start upload section
	    
	    File logoFile  = ArrayUtil.getFile("logoFile", inputParams);  
	    // Without an uploaded file the bean's logo file name is left as it was, so an edit keeps
	    // the existing logo.
	    if( logoFile != null) {
	    	// get logo file name and save to database
	    	buyerCharsBean.setLogoFileNm(logoFile.getName());
	    	// An IOException anywhere in this block is only logged, so the record is still saved
	    	// with the new logo file name set just above it.
	    	try {	
		    	FileInputStream fileInputStream = new FileInputStream(logoFile);
		    	String ps = File.separator;
		    	String customerLogoDir = ilu.getCustomLogoDir();
		    	String reportServiceLogoDir = ilu.getReportLogoDir();
		    	// The copy is named after the uploaded file, and FileOutputStream truncates any
		    	// existing file of that name in the customer logo directory.
		    	OutputStream streamOut = new  FileOutputStream(customerLogoDir + ps + logoFile.getName());
		    	// re-encode the uploaded image as jpeg and scale it
	        	try {
	        		// ImageIO.read returns null for a format it cannot read, and ImageIO.write
	        		// then throws IllegalArgumentException; the catch below turns that, like any
	        		// other failure here, into error 2203.
	        		ImageIO.write(ImageIO.read(fileInputStream), "jpeg", streamOut);        		
	    	        // ImageResizer works on the saved copy by its path, scaling height and then
	    	        // width to 40.
	    	        ImageResizer ir = new ImageResizer(customerLogoDir + ps + logoFile.getName());
	    	        ir.scaleHeight(40);
	    	        ir.scaleWidth(40);	    	            	        
	        	} catch (Exception ife) {
	        		Debug.println(Debug.ERROR, "File format not supported" + ife);
	        	    // Error 2203 is not an IOException, so the outer catch does not absorb it; it
	        	    // leaves processBuyerChars before any insert, update or commit.
	        	    SupplyWebSystemError sse = new SupplyWebSystemError
               	(2203);
        		    throw sse;
               }
               streamOut.close();
               fileInputStream.close();
               
               // A second copy is written only when the report logo directory already exists;
               // otherwise only the customer copy is made.
               File reportServiceDirectoryTest = new File(reportServiceLogoDir);
         	  if(reportServiceDirectoryTest.exists()) {
        		   String logoFileName = logoFile.getName();	
        		   // A fresh stream is opened because the first one has already been read to its
        		   // end.
        		   FileInputStream fileInputStream2 = new FileInputStream(logoFile);
                   OutputStream streamOut2 = new FileOutputStream (reportServiceLogoDir + ps + logoFileName);
                   try {
                       ImageIO.write(ImageIO.read(fileInputStream2), "jpeg", streamOut2);
                       ImageResizer ir = new ImageResizer(reportServiceLogoDir + ps + logoFileName);
                       // The report copy is scaled by a factor of 0.7 instead of the fixed 40 used
                       // for the customer copy.
                       ir.scalePercent(0.7);
                   } catch (Exception ife) {
                       Debug.println(Debug.ERROR, "File format not supported" + ife);
                       SupplyWebSystemError sse = new SupplyWebSystemError
                               (2203);
                           throw sse;
                   }
                   streamOut2.close();
                   fileInputStream2.close();
                   // The uploaded file is deleted only in this branch, after both copies are
                   // written; if deletion fails it is only logged.
                   boolean success = logoFile.delete();
              	if (!success) {
                   Debug.println(Debug.ERROR, logoFile + " file could not be deleted");
                	}
        	    } 
               
	    	} catch( IOException ioe) {
	    		Debug.println(Debug.ERROR, "Could not save logo file");  		
	    	}
	    }
	    
	  // end section   
	    
       	try {
       		// The mode chosen by the caller decides between insert and update; a duplicate record
       		// becomes SupplyWebSystemError 2154.
       		if (mode.equals("add")) {
       			BuyerCharacteristicsManager.insertBuyerChars(buyerCharsBean, connection, user);
       		} else {
       			BuyerCharacteristicsManager.updateBuyerChars(buyerCharsBean, connection, user);
       		}
       	} catch (ItemAlreadyExistsException iaee) {
       		Debug.println(Debug.ERROR, "buyerChars record already exists: buyerChars = " + buyerCharsBean.toString());
       		throw new SupplyWebSystemError(2154, iaee);
       	}
    }
    
    /**
     * Replaces all replenishment-type rows of the record with one row for each selected document
     * type: material release, shipping schedule, kanban and VMI, so at most four rows. Each
     * parameter's value is the replacement type id stored in its row.
     */
    private void processBuyerCharsReplTypes(HashMap inputParams, 
    									    EzBuyerCharsBean buyerCharsBean,
    									    Connection connection, 
    									    User user)  throws ParseException {

    	// delete existing repl types
    	BuyerCharacteristicsManager.deleteBuyerCharsReplTypes(buyerCharsBean, connection, user);
        
    	// insert new repl types - this uses 'add' only - hence we
        // have to delete any and all existing in order to maintain consistency
        
        // create material release repl type
        if (ArrayUtil.getString("MaterialRelease", inputParams) != null) {
        	EzBuyerDefltReplTypeBean bean = new EzBuyerDefltReplTypeBean();
        	// Links each new row to the primary key of the record that processBuyerChars has just
        	// saved.
        	bean.setEzBuyerCharsId(new Long(buyerCharsBean.getPk()));
        	// The same parameter whose presence selected the document type also carries the
        	// replacement type id.
        	bean.setEzReplacementTypeId(ArrayUtil.getLong("MaterialRelease", user.getNumberLocale(), inputParams));
        	bean.setGwDocumentTypeId(new Long(GwDocTypeEnum.MATERIAL_RELEASE.getId()));
        	String trackMaterialReleaseCUMsYn = ArrayUtil.getString("trackMaterialReleaseCUMsYn", inputParams);
			Long  materialReleaseCUMTypeId = ArrayUtil.getLong("materialReleaseCUMMethod", user.getNumberLocale(), inputParams);
			Long materialReleaseCUMFieldTypeId = ArrayUtil.getLong("materialCumRequiredField", user.getNumberLocale(), inputParams);
			// Here an empty string counts as off, unlike the presence-only checks in
			// processBuyerChars.
			if (trackMaterialReleaseCUMsYn != null && !trackMaterialReleaseCUMsYn.equals("")) {
				bean.setTrackCumYn(Boolean.TRUE);
			} else {
				// Turning tracking off also disables the user's purchasing CUM metrics through the
				// facade, using the same connection.
				bean.setTrackCumYn(Boolean.FALSE);
				// turn off prchs cum metrics
				WebPreferencesFacade.metricsCumDisable(user, connection);
			}
			// -1 means no selection: materialReleaseCUMMethod "-1" leaves the CUM type unset,
			// while "3" stores 3. The Long is unboxed for the comparison after the null check.
			if (materialReleaseCUMTypeId != null && materialReleaseCUMTypeId != -1){
				bean.setEzCumTypeId(materialReleaseCUMTypeId);
			}
			// For material release the CUM field type is stored whenever it is selected, whether
			// or not tracking is on.
			if (materialReleaseCUMFieldTypeId != null && materialReleaseCUMFieldTypeId != -1){
				bean.setEzCumFieldTypeId(materialReleaseCUMFieldTypeId);
			}
			
        	BuyerCharacteristicsManager.insertBuyerDefltReplType(bean, connection, user);
        }

        // create shipping schedule repl type
        if (ArrayUtil.getString("shipSchedule", inputParams) != null) {
        	EzBuyerDefltReplTypeBean bean = new EzBuyerDefltReplTypeBean();
        	bean.setEzBuyerCharsId(new Long(buyerCharsBean.getPk()));
        	bean.setEzReplacementTypeId(ArrayUtil.getLong("shipSchedule", user.getNumberLocale(), inputParams));
        	bean.setGwDocumentTypeId(new Long(GwDocTypeEnum.SHIPPING_SCHEDULE.getId()));
        	String trackShippingScheduleCUMsYn = ArrayUtil.getString("trackMaterialReleaseCUMsYn", inputParams);
			Long  shippingScheduleCUMTypeId = ArrayUtil.getLong("shippingScheduleCUMMethod", user.getNumberLocale(), inputParams);
			Long shippingCumRequiredFieldTypeId = ArrayUtil.getLong("shippingCumRequiredField", user.getNumberLocale(), inputParams);
			if (trackShippingScheduleCUMsYn != null && !trackShippingScheduleCUMsYn.equals("")) {
				bean.setTrackCumYn(Boolean.TRUE);
			} else {
				bean.setTrackCumYn(Boolean.FALSE);
			}
			if (shippingScheduleCUMTypeId != null && shippingScheduleCUMTypeId != -1){
				// The CUM type is stored whenever a real selection was made, whatever the tracking
				// flag says.
				bean.setEzCumTypeId(shippingScheduleCUMTypeId);
			}
			// For shipping schedule the CUM field type is stored only when tracking is on and a
			// real field was chosen.
			if (trackShippingScheduleCUMsYn != null && !trackShippingScheduleCUMsYn.equals("") && shippingCumRequiredFieldTypeId != null
					&& shippingCumRequiredFieldTypeId != -1) {
				bean.setEzCumFieldTypeId(shippingCumRequiredFieldTypeId);
			}

        	BuyerCharacteristicsManager.insertBuyerDefltReplType(bean, connection, user);
        }
        
        // create kanban repl type
        if (ArrayUtil.getString("Kanban", inputParams) != null) {
        	EzBuyerDefltReplTypeBean bean = new EzBuyerDefltReplTypeBean();
        	bean.setEzBuyerCharsId(new Long(buyerCharsBean.getPk()));
        	bean.setEzReplacementTypeId(ArrayUtil.getLong("Kanban", user.getNumberLocale(), inputParams));
        	bean.setGwDocumentTypeId(new Long(GwDocTypeEnum.EKANBAN_SIGNAL.getId()));
        	// Kanban and VMI rows never track CUMs and carry no CUM type or CUM field.
        	bean.setTrackCumYn(Boolean.FALSE);
        	BuyerCharacteristicsManager.insertBuyerDefltReplType(bean, connection, user);
        }
        
        // create vmi repl type
        if (ArrayUtil.getString("VMISignal", inputParams) != null) {
        	EzBuyerDefltReplTypeBean bean = new EzBuyerDefltReplTypeBean();
        	bean.setEzBuyerCharsId(new Long(buyerCharsBean.getPk()));
        	bean.setEzReplacementTypeId(ArrayUtil.getLong("VMISignal", user.getNumberLocale(), inputParams));
        	bean.setGwDocumentTypeId(new Long(GwDocTypeEnum.VMI_SIGNAL.getId()));
        	bean.setTrackCumYn(Boolean.FALSE);
        	BuyerCharacteristicsManager.insertBuyerDefltReplType(bean, connection, user);
        }        
    }
    
    /**
     *  delete buyer chars and buyer chars replenishment types
     * 
     */
    public HashMap deleteBuyerChars(HashMap inputParams, Connection connection, User user) throws ParseException {
       
                
        // Makes the deletion of repl-type rows and of the record one transaction, committed below.
        try {
 	      	connection.setAutoCommit(false);
 	    } catch(SQLException se) {
 	    	Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());		
	        throw new SupplyWebError(1006, se);
	    }
       
       // key
	  Long ezBuyerCharsId = ArrayUtil.getLong("ezBuyerCharId", user.getNumberLocale(), inputParams);
     // load bean
      EzBuyerCharsBean buyerCharsBean = null;
      try {
    	  // The record must be loaded before it can be deleted; a missing id is reported as
    	  // SupplyWebSystemError 113.
    	  buyerCharsBean = BuyerCharacteristicsManager.loadBuyerCharsBean(ezBuyerCharsId, connection);
      } catch (ItemNotFoundException infe) {
    	  Debug.println(Debug.ERROR, "buyer chars not found : pk = " + ezBuyerCharsId.toString());
    	  throw new SupplyWebSystemError(113, infe);
      } 
       
      // delete Buyer Chars Repl Types
      BuyerCharacteristicsManager.deleteBuyerCharsReplTypes(buyerCharsBean, connection, user);
      
      // delete Buyer Chars
      BuyerCharacteristicsManager.deleteBuyerChars(buyerCharsBean, connection, user);
      
      // The repl-type rows are removed before the record they reference, and both deletes are
      // committed together here.
      try {
          connection.commit();
      } catch(SQLException se) {
	       Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());		
	       throw new SupplyWebError(1006, se);
      }  
       
       return inputParams;
    }
    
     /**
      * Validates required parameters, confirms that the buyer characteristics record exists, loads
      * the definitions already present for the same document type, record and level, rejects a
      * display order held by another definition, then inserts or updates. An id of -1 means add.
      */
     public HashMap saveFlexField(HashMap inputParams, Connection connection, User user) 
    		                          throws SupplyWebMessageException, ParseException {  
        // disable autoCommit - i.e. we are now transactional
        try {
			connection.setAutoCommit(false);
		} catch(SQLException se) {
			Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());		
			throw new SupplyWebError(1006, se);
		}	        
 
        
        EzFlexFieldDefnBean flexFieldDefnBean = null;
        String mode = "edit";
        
        // check passed parms
        Long displayOrder = ArrayUtil.getLong("displayOrder", user.getNumberLocale(), inputParams);      
        // flexFieldDefnId, docType and ezBuyerCharId are required and each raises error 1009 when
        // missing; displayOrder and level are not checked.
        if (ArrayUtil.getLong("flexFieldDefnId", user.getNumberLocale(), inputParams) == null) {
        	Debug.println(Debug.ERROR, "flexFieldDefnId not found in request");
        	throw new SupplyWebError(1009);
        }  
        if (ArrayUtil.getString("docType", inputParams) == null) {
       	    Debug.println(Debug.ERROR, "document type not found in request");
        	throw new SupplyWebError(1009);         
        } 
        if (ArrayUtil.getLong("ezBuyerCharId", user.getNumberLocale(), inputParams) == null) {
      	    Debug.println(Debug.ERROR, "buyer chars id not found in request");
       	    throw new SupplyWebError(1009);
        }
        
        // get passed parms
        Long docType = ArrayUtil.getLong("docType", user.getNumberLocale(), inputParams);     
        Long flexFieldDefnId = ArrayUtil.getLong("flexFieldDefnId", user.getNumberLocale(), inputParams);
        Long ezBuyerCharsId = ArrayUtil.getLong("ezBuyerCharId", user.getNumberLocale(), inputParams);
        Long level = ArrayUtil.getLong("level", user.getNumberLocale(), inputParams); 
        
        // load buyer chars -- just as a test                
        try {
        	// The loaded bean is discarded; only the not-found case matters, which becomes the
        	// checked SupplyWebMessageException 113.
        	BuyerCharacteristicsManager.loadBuyerCharsBean(ezBuyerCharsId, connection);
        } catch (ItemNotFoundException infe) {
           	Debug.println(Debug.WARNING, "Buyer char bean not found for pk = " + ezBuyerCharsId.toString());
        	throw new SupplyWebMessageException(113);
        } 
        
        // get the existing definitions for this doc type, buyer chars and level
        Collection col = null;
        EzFlexFieldDefnFilterBean filter = new EzFlexFieldDefnFilterBean();
        try {
        	filter.setGwDocumentTypeId(docType);
            filter.setEzBuyerCharsId(ezBuyerCharsId);
        	filter.setFlexFieldTypeId(level);   
         	// When no definitions exist the not-found exception is only logged and col stays null,
         	// so the display-order checks below are skipped.
         	col = BuyerCharacteristicsManager.loadEzFlexFieldDefn(filter, connection);	 	
     	    
     	} catch (ItemNotFoundException infe) {
     		Debug.println(Debug.INFO, "no flex fields found for doc type : " + docType);
     	}  
     	   
        // if pk is a flag then this is an add     
       if (flexFieldDefnId.toString().equals("-1")) {
    	   // add
           mode = "add";
           // A new definition is tied to the buyer characteristics record and the document type
           // from the request.
           flexFieldDefnBean = new EzFlexFieldDefnBean();
           flexFieldDefnBean.setEzBuyerCharsId(ezBuyerCharsId);
           flexFieldDefnBean.setGwDocumentTypeId(docType);
           if (col != null) {
           	Iterator i = col.iterator();
           	while (i.hasNext()) {
           		EzFlexFieldDefnBean bean = (EzFlexFieldDefnBean) i.next();
           		// In add mode any existing definition with the same display order is rejected with
           		// error 2149.
           		if (bean.getDisplayOrderNo().equals(displayOrder)) {          			
        		   // error - row exists with this displayOrder
        		   throw new SupplyWebMessageException(2149);
        		}
           	}
           }
        } else {
        	//edit
        	if (col != null) {
        	  	Iterator i = col.iterator();
        	  	while (i.hasNext()) {
        	   		EzFlexFieldDefnBean bean = (EzFlexFieldDefnBean) i.next();
           		if (bean.getDisplayOrderNo().equals(displayOrder)) {
           		   // In edit mode a clash is allowed only with the row being edited: editing pk 7
           		   // with order 3 passes if pk 7 already holds order 3, but fails with 2149 if pk
           		   // 9 holds it.
           		   if (bean.getPk() != flexFieldDefnId.longValue()) {
           		   
           		        // error - row exists with this displayOrder 
        			    throw new SupplyWebMessageException(2149);}
        			}
           		}
        	}
            // load bean
            try {
         	   // The row is loaded only after the duplicate check passes; a missing pk becomes
         	   // message 113.
         	   flexFieldDefnBean = BuyerCharacteristicsManager.loadEzFlexFieldDefn(flexFieldDefnId, connection);
         	   
            } catch (ItemNotFoundException infe) {
         	   Debug.println(Debug.WARNING, "Flex field definition not found for pk = " + flexFieldDefnId.toString());
         	   throw new SupplyWebMessageException(113);
            } 
        }
       // populate bean
       flexFieldDefnBean.setDisplayOrderNo(ArrayUtil.getLong("displayOrder", user.getNumberLocale(), inputParams));
       flexFieldDefnBean.setFlexFieldDescTx(ArrayUtil.getString("flexFieldDesc", inputParams));
       flexFieldDefnBean.setFlexFieldNm(ArrayUtil.getString("flexFieldNm", inputParams));
       flexFieldDefnBean.setFlexFieldSn(ArrayUtil.getString("flexFieldSn", inputParams));
       flexFieldDefnBean.setFlexFieldLenNo(ArrayUtil.getLong("len", user.getNumberLocale(), inputParams));
       // The level used to filter the duplicate check is also stored as the field type, so the
       // check always matches the level being saved.
       flexFieldDefnBean.setFlexFieldTypeId(level);
       // Each placement flag (on ASN, master label, detail label) is TRUE only for "Y" ignoring
       // case; any other value or absence gives FALSE.
       if (ArrayUtil.getString("onASN", inputParams) != null && ArrayUtil.getString("onASN", inputParams).equalsIgnoreCase("Y")) {
    	   flexFieldDefnBean.setFlexFieldOnAsnYn(Boolean.TRUE);
       } else {
    	   flexFieldDefnBean.setFlexFieldOnAsnYn(Boolean.FALSE);
       }
       if (ArrayUtil.getString("onMstrLbl", inputParams) != null && ArrayUtil.getString("onMstrLbl", inputParams).equalsIgnoreCase("Y")) {
    	   flexFieldDefnBean.setFlexFieldOnMstrLblYn(Boolean.TRUE);
       } else {
    	   flexFieldDefnBean.setFlexFieldOnMstrLblYn(Boolean.FALSE);
       }
       if (ArrayUtil.getString("onDtlLbl", inputParams) != null && ArrayUtil.getString("onDtlLbl", inputParams).equalsIgnoreCase("Y")) {
    	   flexFieldDefnBean.setFlexFieldOnDtlLblYn(Boolean.TRUE);
       } else {
    	   flexFieldDefnBean.setFlexFieldOnDtlLblYn(Boolean.FALSE);
       }
       
       // save to the database
       if (mode.equals("edit")) {
    	   try {
    		   // A duplicate found on update becomes message 2148; inserts have no such handler,
    		   // so their exceptions propagate.
    		   BuyerCharacteristicsManager.updateEzFlexFieldDefn(flexFieldDefnBean, connection, user);
    	   } catch (ItemAlreadyExistsException iaee) {
    		   Debug.println(Debug.ERROR, "record already exists; record = " + flexFieldDefnBean.toString());
    		   throw new SupplyWebMessageException(2148);
    	   }
       } else {
    	   BuyerCharacteristicsManager.insertEzFlexFieldDefn(flexFieldDefnBean, connection, user);
       }
      
        // commit      
       try {
		    // Nothing is committed unless every check and write above succeeded.
		    connection.commit();
	    } catch (SQLException se) {
		   Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());		
		   throw new SupplyWebError(1006, se);
	    }
       return inputParams;
    }
     
     /**
      * Deletes one flex field definition by id inside its own transaction; a definition that still
      * has child rows cannot be deleted.
      */
     public HashMap deleteFlexField(HashMap inputParams, Connection connection, User user)
    		                  throws SupplyWebMessageException {
        // disable autoCommit - i.e. we are now transactional
        try {
			connection.setAutoCommit(false);
		} catch(SQLException se) {
			Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());		
			throw new SupplyWebError(1006, se);
		}	  
		
		// key
		if (ArrayUtil.getString("flexFieldDefnId", inputParams) == null) {
	    	Debug.println(Debug.ERROR, "flexFieldDefnId not found in request");
	    	throw new SupplyWebError(1009);
	    }
	    // Unlike the other handlers, the id is parsed with new Long(String) rather than the
	    // locale-aware getLong, so a value such as "1,234" throws NumberFormatException.
	    Long flexFieldDefnId = new Long(ArrayUtil.getString("flexFieldDefnId", inputParams));
		
	    try {
	    	// A ChildRowExistsException becomes message 2147, thrown before the commit.
	    	BuyerCharacteristicsManager.deleteEzFlexFieldDefn(flexFieldDefnId, connection);
	        
	    } catch (ChildRowExistsException cree) {
	    	Debug.println(Debug.WARNING, "delete failed. Child row exists for flexFieldDefnId = " 
	    			      + flexFieldDefnId.toString());
	    	throw new SupplyWebMessageException(2147);
	    } 
	    
	    try {
			connection.commit();
	    } catch (SQLException se) {
		   Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());		
		   throw new SupplyWebError(1006, se);
	    }	
     	// The map is returned unchanged; this method adds no "mode" entry.
     	return inputParams;
     }
}
