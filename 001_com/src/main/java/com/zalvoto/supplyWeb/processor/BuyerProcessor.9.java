package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.dmn.manager.DmnManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class BuyerProcessor extends RequestProcessorImpl {

  /*********************************************************************************************
  *
  *	STORE FILE UPLOAD
  *
	****************************************************************************************************/
  private Long insertFile(File file, Connection connection, User user) throws SupplyWebMessageException {
		long id=0;
		String fileNm = file.getName() ;
		// With no "." in the name, lastIndexOf gives -1 and the whole name becomes the type. For
		// example "report.pdf" gives "pdf" and "README" gives "README".
		String fileTypeTx = fileNm.substring(fileNm.lastIndexOf(".")+1);		//	get file suffix value
		PrFileUploadBean prFileUploadBean = new PrFileUploadBean();
		prFileUploadBean.setFileNm(fileNm);
		prFileUploadBean.setFileTypeTx(fileTypeTx);
		prFileUploadBean.setFileContentBt(file);
		// The size recorded is the file's length on disk at this moment. A nonexistent file gives
		// 0.
		prFileUploadBean.setFileSizeAm(new Long(file.length()));

		try {
			id = DmnManager.insertPrFileUploadBean(prFileUploadBean, connection, user);
		} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "record already exists; record = " + prFileUploadBean.toString());
				throw new SupplyWebMessageException(50016) ;
		} catch (IOException e) {
			Debug.println(Debug.INFO,"file not found ");
			throw new SupplyWebSystemError(1006,e);
		}   
  return new Long(id);
	}

  private void updateFile(File file, Long loadId, Connection connection, User user) throws SupplyWebMessageException {
		String fileNm = file.getName() ;
		String fileTypeTx = fileNm.substring(fileNm.lastIndexOf(".")+1);		//	get file suffix value
		PrFileUploadBean prFileUploadBean;		
		
		try {
			// The existing row must exist. A missing id is a system error rather than a user
			// message.
			prFileUploadBean = DmnManager.loadPrFileUploadBean(loadId, null, connection);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR,"Error in load PrFileUploadBean"+ e.getMessage());
			throw new SupplyWebError(1006,e);
		} catch (IOException e) {
			Debug.println(Debug.INFO,"file not found ");
			throw new SupplyWebSystemError(1006,e);
		}
					
		prFileUploadBean.setFileNm(fileNm);
		prFileUploadBean.setFileTypeTx(fileTypeTx);
		prFileUploadBean.setFileContentBt(file);
		prFileUploadBean.setFileSizeAm(new Long(file.length()));


		try {
			DmnManager.updatePrFileUploadBean(prFileUploadBean, connection, user);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.ERROR, "record already exists; record = " + prFileUploadBean.toString());
			throw new SupplyWebMessageException(50016) ;
		} catch (IOException e) {
			Debug.println(Debug.INFO,"file not found ");
			throw new SupplyWebSystemError(1006,e);
		} 
}

	/*********************************************************************************************
	*
	*	END STORE FILE UPLOAD
	*
	****************************************************************************************************/


	/********************************************************************************************
	 *
	 *	handle request to delete one buyer preferences record
	 *
	 *********************************************************************************************/

	 public HashMap deleteBuyerPrefs(
		HashMap inputParams,
		Connection connection,
		User user
	)
		throws SupplyWebMessageException {
		//	determine intent
		String ezBuyerPrefIdParam = ArrayUtil.getString("ezBuyerPrefId", inputParams);
		if (ezBuyerPrefIdParam == null) {
			//	ezBuyerPrefId not found in request
			Debug.println(Debug.ERROR, "ezBuyerPrefId not found in request");
			throw new SupplyWebError(1009);
		} else {
			// This throws NumberFormatException for non-numeric ids, which is not converted to a
			// SupplyWebError.
			Long ezBuyerPrefId = new Long(ArrayUtil.getString("ezBuyerPrefId", inputParams));

			try {
				BuyerManager.deleteEzBuyerPrefsBean(ezBuyerPrefId, user, connection);
				// The success message is put into the request map before the commit, so it is
				// returned only if the commit below also succeeds.
				inputParams.put("messageList", Message.setMessage(2172));
			} catch (ChildRowExistsException cree) {
				//	could not delete ez_buyer_prefs record: child rows exist
				Debug.println(Debug.WARNING, "delete failed. Child row exists for ezBuyerPrefId = " + ezBuyerPrefId.toString());
				// A buyer-prefs record still referenced by child rows is reported to the user and
				// not deleted. The commit is then skipped.
				throw new SupplyWebMessageException(
					2147);
			}
			try {
				connection.commit();
			} catch (SQLException se) {
				Debug.println(Debug.ERROR, "Error while commiting "+se.getMessage());
				throw new SupplyWebError(1006,se);
			}
		}

		return inputParams;
	}

  
  /**
   * Method to update buyer characteristics a facility has.
   * @param inputParams Hashmap Includes all the relevant input values.
   * @param conn Connection Database conn
   * @param user User User
   * @return HashMap always null.
   */
  public HashMap updateBuyerCharsForFacility (HashMap inputParams, Connection conn, User user) throws ParseException {
	//Buyer charateristics updates only if we need to do this based on some parameter given to us
    String s = ArrayUtil.getString("udpateFacility", inputParams);
  	// A missing flag, or exactly "n", skips the whole update and commit. Any other value, such as
  	// "N", proceeds.
  	if(s == null || s.compareTo("n") == 0)
  		return null;
  		
    Integer numFacilities = ArrayUtil.getInteger("numRows", user.getNumberLocale(), inputParams); 
    Long buyerId = ArrayUtil.getLong("buyerId", user.getNumberLocale(), inputParams);
    try {
	    // Each row i is read from the suffixed parameters facility_id_i, chars_id_i, status_i,
	    // status_changed_i and chars_id_changed_i. A missing numRows or chars_id_changed_i fails
	    // with NullPointerException.
	    for (int i=0;i<numFacilities.intValue();i++) {
	    	Long facilityId = ArrayUtil.getLong("facility_id_"+i, user.getNumberLocale(), inputParams);
		    Long charsId = ArrayUtil.getLong("chars_id_"+i, user.getNumberLocale(), inputParams);
			String status = ArrayUtil.getString("status_"+i, inputParams);
			String statusChanged = ArrayUtil.getString("status_changed_"+i, inputParams);
			String charsIdChanged = ArrayUtil.getString("chars_id_changed_"+i, inputParams);

			//if we're adding is a new macro area, update facility's macro area
			if(charsIdChanged.compareTo("ADD") == 0) {
				EzBuyerCharsAssnBean bean = new EzBuyerCharsAssnBean(charsId,buyerId, facilityId);
				BuyerCharacteristicsManager.insertBuyerCharsAssn(bean, conn, user);
			}
	
			//if we're deleting this macro area, update facility's macro area
			else if(charsIdChanged.compareTo("DEL") == 0) {
				EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
				filter.setEzBuyerId(buyerId);
				filter.setEzFacilityId(facilityId);
				EzDaoFactory.getEzBuyerCharsAssnDao().remove(filter, conn);
			}
			
			//if we're updating this macro area, update facility's macro area
			else if(charsIdChanged.compareTo("UPDATE") == 0) {
				EzBuyerCharsAssnBean bean = new EzBuyerCharsAssnBean(charsId,buyerId, facilityId);
				EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
				filter.setEzBuyerId(buyerId);
				filter.setEzFacilityId(facilityId);
				EzDaoFactory.getEzBuyerCharsAssnDao().store(bean, filter, user, conn);
			}

			if(statusChanged.compareTo("YES") == 0) {
				// An unchecked checkbox posts no status, so null or any value other than "on"
				// disables the facility.
				if(status != null && status.compareTo("on") == 0) 
					FacilityManager.enableFacility(facilityId, true, user, conn);
				else
					FacilityManager.enableFacility(facilityId, false, user, conn);

			}
	    }

		// One commit covers all rows. Any failure before it rethrows as SupplyWebError without
		// committing, and the connection's transaction is left to the caller.
		conn.commit();
    } catch (SQLException se) {
		Debug.println(Debug.ERROR, "Error while commiting " +se.getMessage());
		throw new SupplyWebError(1006,se);
	} catch (ItemAlreadyExistsException iaee) {
		Debug.println(Debug.ERROR, "Error in updating facility's buyer charateristics "+iaee.getMessage());
		throw new SupplyWebError(1006,iaee);
	} catch (ItemNotFoundException ife) {
		Debug.println(Debug.ERROR, "Error in updating facility's buyer charateristics"+ife.getMessage());
		throw new SupplyWebError(1006,ife);
	} catch (ChildRowExistsException cee) {
		Debug.println(Debug.ERROR, "Error in updating facility's buyer charateristics"+cee.getMessage());
		throw new SupplyWebError(1006,cee);
	}	
    return null;
  }
  
  
  /**
   * Method to update bueyr and his address.
   * @param inputParams Hashmap Includes all the relevant input values.
   * @param con Connection Database connection
   * @param user User User
   * @return HashMap the result of updateEzBuyerAndAddress.
   */
  public HashMap updateEzBuyerAndAddressRegistration(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
  	
    return updateEzBuyerAndAddress(inputParams, con, user);
  }
  


  /***
   * Store PPO elements for the facility supplier map
   * 
   * @param mode
   * @param inputParams
   * @param ezBuyerPrefsBean
   * @param user
   * @param conn
   */
  private void storePpoElements(String mode, HashMap inputParams, EzBuyerPrefsBean ezBuyerPrefsBean, User user, Connection conn) {
	 
	  long ezBuyerPrefsId = ezBuyerPrefsBean.getEzBuyerPrefsId();
	  Long facilityid=ezBuyerPrefsBean.getEzFacilityId();

	  // Insert the selected PPO Elements into EzSuppPpoElements table
	
      if(mode.equals("editSupplier")) {
		
		long ezBuyerId = user.getEzBuyerBean().getEzBuyerId();
        long facilitySupplierId =0;
        long buyerSupplierId=0;
        Long facilityId = ArrayUtil.getLongId("facilityId", inputParams);

	    // building a Filter bean that uniquely identifies possible
	    // child records in the ez_supp_ppo_elements table
	    EzSuppPpoElementsFilterBean ppoElementsFilterBean =
	      new EzSuppPpoElementsFilterBean();
	      ppoElementsFilterBean.setEzBuyerId(
	      user.getEzUserContactBean().getEzBuyerId());
	      ppoElementsFilterBean.setEzBuyerPrefsId(new Long(ezBuyerPrefsId));


	    // All existing PPO elements for these buyer prefs are cleared before the rows in ppoval
	    // are reinserted. This makes an edit a full replacement rather than a merge.
	    try {
	      BuyerManager.deleteSupplierPPoElements(
	        ppoElementsFilterBean,
	        conn,
	        user);
	    } catch (ChildRowExistsException cree) {
	      //if store prefs is sucessful and the deletion fails due to a child rown exists
		  //just keep screen cool
	      Debug.println(Debug.INFO, "Child Row Exists Exists" + cree.getMessage());
	    }

        String ppoval=null;
		EzSuppPpoElementsBean ezSuppPpoElementsBean = null;
		// Looping for each selected row
		ppoval =  ArrayUtil.getString("ppoval", inputParams);
		// A missing "ppoval" parameter gives a null string here, and StringTokenizer then throws
		// NullPointerException. An empty string inserts nothing after the delete above.
		StringTokenizer st = new StringTokenizer(ppoval, ",");

		while (st.hasMoreTokens()) {
			String ssval = st.nextToken();
			ezSuppPpoElementsBean = new EzSuppPpoElementsBean();
			ezSuppPpoElementsBean.setEzBuyerId(new Long(ezBuyerId));
			ezSuppPpoElementsBean.setEzBuyerPrefsId(new Long(ezBuyerPrefsId));

			// Looping for each selected value
			StringTokenizer sst = new StringTokenizer(ssval, "~");
			String sf=null;
			// Each "~" token fills one field by position: 0 is the facility-supplier id, 1 to 4
			// are the part, price, quantity and required-date negotiable flags, 5 is the
			// buyer-supplier id. For example "12~Y~N~Y~N~7" sets facility supplier 12, part and
			// quantity negotiable, and buyer supplier 7. Tokens after the sixth are read and
			// ignored.
			for (int j=0; sst.hasMoreTokens();) {
				sf = sst.nextToken();
				if(j==0) {
					// A non-numeric first token throws NumberFormatException out of this method,
					// because only the DAO exceptions are caught below.
					facilitySupplierId = Long.parseLong(sf);
					ezSuppPpoElementsBean.setEzFacilitySupplierId(new Long(facilitySupplierId));
					++j;
				}
				else if(j==1) {
					// Any value other than exactly "Y", including "y" or an empty field, stores
					// FALSE. The same rule applies to the next three flags.
					if(sf.equals("Y")) 
						ezSuppPpoElementsBean.setPartNegotiableYn(Boolean.TRUE);
					else
						ezSuppPpoElementsBean.setPartNegotiableYn(Boolean.FALSE);
				++j;
				}
				else if(j==2) {
					if(sf.equals("Y"))
						ezSuppPpoElementsBean.setPriceNegotiableYn(Boolean.TRUE);
					else
						ezSuppPpoElementsBean.setPriceNegotiableYn(Boolean.FALSE);
				++j;
				}
				else if(j==3) {
					if(sf.equals("Y"))
						ezSuppPpoElementsBean.setQtyNegotiableYn(Boolean.TRUE);
					else
						ezSuppPpoElementsBean.setQtyNegotiableYn(Boolean.FALSE);
				++j;
				}
				else if(j==4) {
					if(sf.equals("Y"))
						ezSuppPpoElementsBean.setReqDtNegotiableYn(Boolean.TRUE);
					else
						ezSuppPpoElementsBean.setReqDtNegotiableYn(Boolean.FALSE);
				++j;
				}
				else if(j==5) {
					//store the buyerSupplierId as well since we need to retrieve EzSupplierr facility
					//based on this id from EzFacilitySupplier
					buyerSupplierId = Long.parseLong(sf);
					++j;
				}
			}

			// Pull EzFacilitySupplierBean based on buyerSupplierid and facilityId
			EzFacilitySupplierFilterBean facilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
			// The facility-supplier id parsed from token 0 is overwritten below by each matching
			// facility-supplier row. One ppoval row can therefore insert one PPO record per
			// facility of that buyer supplier.
			facilitySupplierFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierId));
			facilitySupplierFilterBean.setEzRecordStatusId(new Long (1));
			// A facility id of -1 or null leaves the facility unfiltered, so every active facility
			// of the buyer supplier matches.
			if(facilityId!=null && facilityId.longValue()!=-1)
			     facilitySupplierFilterBean.setEzFacilityId(facilityId);
			try {
				Collection col = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(facilitySupplierFilterBean, conn);
				try {
				    // The same bean is reused for each insert, changing only the facility-supplier
				    // id. An ItemAlreadyExistsException stops the rest of this row's facilities
				    // from being inserted.
				    for (Iterator it = col.iterator(); it.hasNext(); ) {
				        EzFacilitySupplierBean facilitySupplierBean = (EzFacilitySupplierBean) it.next();
						ezSuppPpoElementsBean.setEzFacilitySupplierId(new Long(facilitySupplierBean.getEzFacilitySupplierId()));
						BuyerManager.insertSupplierPPoElements(ezSuppPpoElementsBean,conn,user);
				    }
				} catch (ItemAlreadyExistsException iaee) {
			       //if store prefs is sucessful and the store of the PPo sits already there
				   //just keep screen cool
			         Debug.println(Debug.INFO,"ItemAlreadyExists= " + user.getEzBuyerBean().getEzBuyerId());
				}
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.INFO,"No records found in ezfacilitysupplier for " + buyerSupplierId);
			}
		} //end while hasMoreTokens
      }
      // If mode is just to select checkboxes for model elements
      else if(mode.equals("ppomodielements")) {
         long ezBuyerId = user.getEzBuyerBean().getEzBuyerId();
         String partChkBoxYn = null;
         String priceChkBoxYn = null;
         String qtyChkBoxYn = null;
         String reqChkBoxYn = null;
		 EzSuppPpoElementsBean ezSuppPpoElementsBean = new EzSuppPpoElementsBean();
		 ezSuppPpoElementsBean.setEzBuyerId(new Long(ezBuyerId));
		 ezSuppPpoElementsBean.setEzBuyerPrefsId(new Long(ezBuyerPrefsId));
		 
		 partChkBoxYn =  ArrayUtil.getString("partChkBox0", inputParams);
		 priceChkBoxYn =  ArrayUtil.getString("priceChkBox0", inputParams);
		 qtyChkBoxYn =  ArrayUtil.getString("qtyChkBox0", inputParams);
		 reqChkBoxYn =  ArrayUtil.getString("reqChkBox0", inputParams);

		 // Checkboxes are posted only when ticked, so presence alone means TRUE, whatever the
		 // value.
		 if(partChkBoxYn!=null)
			  ezSuppPpoElementsBean.setPartNegotiableYn(Boolean.TRUE);
		 else
			  ezSuppPpoElementsBean.setPartNegotiableYn(Boolean.FALSE);

		 if(priceChkBoxYn!=null)
		      ezSuppPpoElementsBean.setPriceNegotiableYn(Boolean.TRUE);
		 else
		      ezSuppPpoElementsBean.setPriceNegotiableYn(Boolean.FALSE);

		 if(qtyChkBoxYn!=null)
		      ezSuppPpoElementsBean.setQtyNegotiableYn(Boolean.TRUE);
		 else
		      ezSuppPpoElementsBean.setQtyNegotiableYn(Boolean.FALSE);

		 if(reqChkBoxYn!=null)
			  ezSuppPpoElementsBean.setReqDtNegotiableYn(Boolean.TRUE);
		 else
			  ezSuppPpoElementsBean.setReqDtNegotiableYn(Boolean.FALSE);

	
		
		 //need to delete all records associated with the PPOBuyerPrefsID for
		 //all facility suppliers related to the facility the user's lookat
		 EzSuppPpoElementsFilterBean ezSuppPpoElementsFilterBean =
			  new EzSuppPpoElementsFilterBean();
		 ezSuppPpoElementsFilterBean.setEzBuyerId(
			  user.getEzUserContactBean().getEzBuyerId());
		 ezSuppPpoElementsFilterBean.setEzBuyerPrefsId(new Long(ezBuyerPrefsId));
		   
		 // locate all related EzSuppPpoElements records based on all
		 // related EzFacilitySupplier records that are related to
		 // the buyer prefs id and delete them all
			  
		 try {
		     // Per-facility-supplier records are deleted first. The second delete, with a null
		     // facility-supplier id, then removes whatever remains for these prefs.
		     Collection coll = getFacilitySupplierList(facilityid,null,user,conn);
			 for (Iterator i = coll.iterator(); i.hasNext(); ) {
					
				EzFacilitySupplierBean ezFacilitySupplierBean=
					 (EzFacilitySupplierBean)i.next();
				long facilitySupplierId = ezFacilitySupplierBean.getEzFacilitySupplierId();
				ezSuppPpoElementsFilterBean.setEzFacilitySupplierId(new Long(facilitySupplierId));
				BuyerManager.deleteSupplierPPoElements(ezSuppPpoElementsFilterBean,conn,user);
			 }
			 ezSuppPpoElementsFilterBean.setEzFacilitySupplierId(null);
			 BuyerManager.deleteSupplierPPoElements(ezSuppPpoElementsFilterBean,conn,user);
		 } catch (ItemNotFoundException infe) {
				 Debug.println(Debug.INFO,"No facilitySupplierList found");
		 } catch (ChildRowExistsException cre)	{
				 Debug.println(Debug.INFO,"ChildRowExistsException....impossible here");
		 }
	
		//finally just add one record related to the facility supplier unrelated to any specific supplier
		try {
			// The single record with a null facility-supplier id stands for the model elements
			// chosen for all suppliers at once.
			ezSuppPpoElementsBean.setEzFacilitySupplierId(null);
			BuyerManager.insertSupplierPPoElements(ezSuppPpoElementsBean,conn,user);
		} catch (ItemAlreadyExistsException iae)	{
		    Debug.println(Debug.INFO,"ItemAlreadyExists= " + iae.getMessage());
		}
     }
     else if(mode.equals("noppo")) {
		
        //need to delete all records associated with the PPOBuyerPrefsID for
        //all facility suppliers related to the facility the user's lookat
        EzSuppPpoElementsFilterBean ppoElementsFilterBean =  
			  new EzSuppPpoElementsFilterBean();
	    ppoElementsFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
	    ppoElementsFilterBean.setEzBuyerPrefsId(new Long(ezBuyerPrefsId));

	    try {
		    BuyerManager.deleteSupplierPPoElements(ppoElementsFilterBean,conn,user);
	    } catch (ChildRowExistsException cree) {
				//if store prefs is sucessful and the deletion fails due to a child rown exists
				//just keep screen cool
			    Debug.println(Debug.INFO, "Child Row Exists Exists" + cree.getMessage());
	    }
     }                    
  }

 }									 //end of class
