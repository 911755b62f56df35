/*
 * Handles part maintenance requests. Buyers create or update their own part records. Suppliers
 * add, edit or remove a supplier part that is tied to a buyer part through a cross-reference row,
 * and save or delete packaging for a buyer part. Each public method takes the request values as a
 * map, a JDBC connection and the current user. It runs role or ownership checks, reads and
 * converts values through ArrayUtil using the user's number locale, and writes through the DAO
 * factories and managers. It then commits or rolls back the passed connection itself and returns a
 * new map holding a message list or the ids the next page echoes back.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.part.Packaging;
import com.zalvoto.supplyWeb.part.PackagingManager;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.PartProductGroupManager;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

/**
 * Has no fields, so every piece of state moves through the parameter maps, the user and the
 * connection passed to each method.
 */
public class PartProcessor extends RequestProcessorImpl {

	/**
	 * Creates a buyer part when no ptBuyerPartMstrId is posted, or loads and updates the existing
	 * one after an ownership check. Before that, it resolves the posted order-measure code to an
	 * id, creating the type if needed. The returned messageList holds 6022 after a store, 6023
	 * after a create, or 6024 when the DAO reports a duplicate, next to the three echoed Yn
	 * strings.
	 */
	public HashMap saveBuyerPart( HashMap inputParams, Connection con, User user )
		throws SupplyWebException, ParseException  {
		
		//verify the user is a buyer
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
		// Only buyers may save buyer parts; the same message 100223 is used below when the part
		// belongs to another buyer.
		if (!securityCheckOk) {
			throw new SupplyWebMessageException( 100223 );
		}
		
		HashMap outputParams = new HashMap();
		
		// A null id means a new part; any value means an edit of that record.
		Long ptBuyerPartMstrId= ArrayUtil.getLong("ptBuyerPartMstrId", user.getNumberLocale(), inputParams );
		Long ezBuyerId = new Long( user.getEzBuyerBean().getEzBuyerId() );
		
		//load
		PtBuyerPartMstrBean ptBuyerPartMstrBean;
		if ( ptBuyerPartMstrId != null ) {
			ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(ptBuyerPartMstrId, con);
			// Compares the stored owner with the session's buyer, so posting another buyer's part
			// id cannot overwrite that part.
			if ( ptBuyerPartMstrBean.getEzBuyerId().longValue() != user.getEzBuyerBean().getEzBuyerId() ) {
				//the part belongs to a different buyer
				throw new SupplyWebMessageException( 100223 );
			}
		}else {
			ptBuyerPartMstrBean = new PtBuyerPartMstrBean();
		}
		
		//get ezOrderMeasureTypeId from ezOrderMeasureType
		String orderMeasureTypeCd = ArrayUtil.getString( "orderMeasureTypeCd", inputParams );
		// The type is looked up by code within this buyer only. When the lookup throws
		// ItemNotFoundException, a new active type is created whose code and unit text are both
		// the posted code, and its id is read from the bean after create.
		long ezOrderMeasureTypeId;
		try {
			EzOrderMeasureTypeFilterBean ezOrderMeasureTypeFilterBean = new EzOrderMeasureTypeFilterBean();
			ezOrderMeasureTypeFilterBean.setOrderMeasureTypeCd( orderMeasureTypeCd );
			ezOrderMeasureTypeFilterBean.setEzBuyerId( ezBuyerId );
			Collection ezOrderMeasureTypeBeanColl = EzDaoFactory.getEzOrderMeasureTypeDao().filterLoad(ezOrderMeasureTypeFilterBean, con);
			// Only the first match is used; the not-found case is handled by the catch below, not
			// by an empty check here.
			EzOrderMeasureTypeBean ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) ezOrderMeasureTypeBeanColl.iterator().next();
			ezOrderMeasureTypeId = ezOrderMeasureTypeBean.getEzOrderMeasureTypeId();
		}catch ( com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe ) {
			try {
				//then create it
				EzOrderMeasureTypeBean ezOrderMeasureTypeBean = new EzOrderMeasureTypeBean();
				ezOrderMeasureTypeBean.setEzRecordStatusId( RecordStatusEnum.ACTIVE.getLong() );
				ezOrderMeasureTypeBean.setOrderMeasureTypeCd( orderMeasureTypeCd );
				ezOrderMeasureTypeBean.setUnitOfMeasureTx( orderMeasureTypeCd );
				ezOrderMeasureTypeBean.setEzBuyerId( ezBuyerId );
				EzDaoFactory.getEzOrderMeasureTypeDao().create(ezOrderMeasureTypeBean, user, con);
				ezOrderMeasureTypeId = ezOrderMeasureTypeBean.getEzOrderMeasureTypeId();
			}
			catch ( ItemAlreadyExistsException iaee ) {
				Debug.println(Debug.ERROR, "Exception thought to be impossible.  couldn't store teh ezOrderMeasureType");
				// A duplicate on create is not retried; the request ends with message 1006.
				throw new SupplyWebMessageException( 1006 );
			}
		}
		
		// These raw Yn strings are only echoed back in outputParams; the part's stored flags come
		// from the part-prefixed Boolean values below, which default to FALSE when absent.
		String safetyItemYn = ArrayUtil.getString( "safetyItemYn", inputParams );
		String lotControlledYn = ArrayUtil.getString( "lotControlledYn", inputParams );
		String productionYn = ArrayUtil.getString( "productionYn", inputParams );
		Long ptCommodityCodeId = ArrayUtil.getLong( "ptCommodityCodeId", user.getNumberLocale(), inputParams );
		String buyerPartNoTx = ArrayUtil.getString( "buyerPartNoTx", inputParams );
		String barCodePartNoTx = ArrayUtil.getStringNoTrim( "barCodePartNoTx", inputParams );
		String partDescrTx = ArrayUtil.getStringNoTrim( "partDescrTx", inputParams );
		String hazMatTx = ArrayUtil.getString( "hazMatTx", inputParams );
		Boolean partSafetyItemYn = ArrayUtil.getYn( "partSafetyItemYn", inputParams, Boolean.FALSE );
		Boolean partLotControlledYn = ArrayUtil.getYn( "partLotControlledYn", inputParams, Boolean.FALSE );
		Boolean partProductionYn = ArrayUtil.getYn( "partProductionYn", inputParams, Boolean.FALSE);
		Double weightAm = ArrayUtil.getDouble("weightAm",  user.getNumberLocale(), inputParams );
		Long weightNmTcd = ArrayUtil.getLong("weightNmTcd",  user.getNumberLocale(), inputParams );
		Long containerCode = ArrayUtil.getLong("containerCode",  user.getNumberLocale(), inputParams );
		Double unitsPerContainer = ArrayUtil.getDouble("unitsPerContainer", user.getNumberLocale(), inputParams);
		// Read without a default, so it can be null; the bean value is forced to FALSE after it is
		// set.
		Boolean opPartYn = ArrayUtil.getYn("opPartYn", inputParams);
		
		
		// remove the strings from the input parameters
		inputParams.remove( "buyerPartNoTx" );
		// Both keys are removed from the caller's own map, so the caller no longer sees them after
		// this method returns.
		inputParams.remove( "ptBuyerPartMstrId" );

		// set up output parameters
		//save the page response as a string in a collection called messageList
		outputParams.put( "productionYn", productionYn );
		outputParams.put( "safetyItemYn", safetyItemYn );
		outputParams.put( "lotControlledYn", lotControlledYn );
		ptBuyerPartMstrBean.setPtCommodityCodeId( ptCommodityCodeId );
		ptBuyerPartMstrBean.setPartDescrTx(partDescrTx);
		// A null or empty bar code falls back to the part number; for example, part number A-100
		// with a blank bar code stores A-100 in both fields.
		if ( barCodePartNoTx != null && barCodePartNoTx.length() > 0 ) {
			ptBuyerPartMstrBean.setBarCodePartNoTx( barCodePartNoTx );
		}else {
			ptBuyerPartMstrBean.setBarCodePartNoTx( buyerPartNoTx );
		}
		ptBuyerPartMstrBean.setBuyerPartNoTx( buyerPartNoTx );
		ptBuyerPartMstrBean.setEzOrderMeasureTypeId( new Long (ezOrderMeasureTypeId) );
		ptBuyerPartMstrBean.setHazMatTx( hazMatTx );
		ptBuyerPartMstrBean.setSafetyItemYn( partSafetyItemYn );
		ptBuyerPartMstrBean.setLotControlledYn( partLotControlledYn );
		ptBuyerPartMstrBean.setProductionYn( partProductionYn );
		ptBuyerPartMstrBean.setWeightAm( weightAm );
		ptBuyerPartMstrBean.setEzWeightTypeId( weightNmTcd );
		ptBuyerPartMstrBean.setPtBuyerContainerId( containerCode );
		ptBuyerPartMstrBean.setUnitsPerContainer( unitsPerContainer );
		ptBuyerPartMstrBean.setOpPartYn( opPartYn );
		// Keeps the flag non-null when opPartYn was not posted.
		if (ptBuyerPartMstrBean.getOpPartYn() == null) {
			ptBuyerPartMstrBean.setOpPartYn(Boolean.FALSE);
		}

		try {
			if ( ptBuyerPartMstrId != null ) {
				PtDaoFactory.getPtBuyerPartMstrDao().store( ptBuyerPartMstrBean, user, con );
				Collection messageList = Message.setMessage(6022);
				outputParams.put( "messageList", messageList );
			}else {
				// The owner is set only on create; on update the loaded bean already carries it
				// and has passed the check above.
				ptBuyerPartMstrBean.setEzBuyerId( ezBuyerId );
				long ptPartMstrId = -1;
				ptPartMstrId = PtDaoFactory.getPtBuyerPartMstrDao().create( ptBuyerPartMstrBean, user, con);
				// The new part id returned by create is used to make the part available to the
				// buyer's users in the same transaction.
				PartProductGroupManager.createBuyerUsersAvailablePart( ezBuyerId, ptPartMstrId, user, con);
				Collection messageList = Message.setMessage(6023);
				outputParams.put( "messageList", messageList );
			}
		}catch ( ItemAlreadyExistsException iaee ) {
			Collection messageList = Message.setMessage(6024);
			outputParams.put( "messageList", messageList );
			Debug.println(Debug.WARNING,"Couldn't save the part because the part already exists.");
		}	
		
		try {
			// Runs on every path that reaches here, including the duplicate case; a commit failure
			// is only logged, so the caller still gets the message list.
			con.commit();
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "Exception thought to be impossible.  Couldn't commit the connection.");
		}
		return outputParams;
	}

	/**
	 * Saves a supplier's own part and links it to a buyer part. In add mode, it duplicate-checks
	 * by part number, creates the part and points the cross-reference row named by xrefID at it.
	 * In edit mode, it stores the part named by recordID and updates price, currency and the aqp
	 * flag on the cross-reference. Security checks on the cross-reference, the buyer part and, for
	 * edit, the supplier part run before any bean is filled.
	 */
	public HashMap saveSupplierPart(HashMap inputParams, Connection conn, User user )
			throws com.zalvoto.supplyWeb.util.SupplyWebException,
		   ParseException {

	SetupSecurityCheckDelegate.getInstance().partXrefSecurityCheck(inputParams, user, conn);

	HashMap outputParams = new HashMap();

      // get prerequisite data for add operations
      long supplierId = user.getEzBuyerSupplierBean().getEzSupplierId();
	  long buyerSupplierId = user.getEzBuyerSupplierBean().getPk();

      // required values in request
      String xrefIDStr = ArrayUtil.getString("xrefID", inputParams);
	  // The raw string is echoed back to the page unchanged; the parsed long is used for loading.
	  long xrefID = ArrayUtil.getLong("xrefID",  user.getNumberLocale(), inputParams );

     // set a default illegal buyer part master ID index
     long buyerPartID = -1;

     // A missing buyerPartID leaves -1, and that value still goes to the security check and, in
     // add mode, onto the cross-reference.
     String buyerPartIDStr = ArrayUtil.getString("buyerPartID", inputParams);
     if (buyerPartIDStr != null)
          buyerPartID = Long.parseLong(buyerPartIDStr);

     SetupSecurityCheckDelegate.getInstance().buyerPartBySupplierSecurityCheck(buyerPartID, inputParams, user, conn);

     // set a default illegal supplier part master ID index
     String partIDStr = "-1";
     long partID = -1;

     String mode = ArrayUtil.getString("mode", inputParams);

      SupplierPart suppPart;
	  if (mode.equalsIgnoreCase("add")) {
		 suppPart = PartManager.getNewSupplierPart();
         suppPart.supplierPartMstrBean.setEzSupplierId(new java.lang.Long(supplierId));
	  }else if (mode.equalsIgnoreCase("edit")) {
		 partIDStr = ArrayUtil.getString("recordID", inputParams);
          if (partIDStr != null)
               partID = Long.parseLong(partIDStr);
          SetupSecurityCheckDelegate.getInstance().supplierPartSecurityCheck(partID, inputParams, user, conn);
          suppPart = PartManager.loadSupplierPart(partID, conn);
     }else {
          suppPart = null;
     }


     // optional values in request
     Double netWt = ArrayUtil.getDouble("netWt", user.getNumberLocale(), inputParams);
     String partDescr = ArrayUtil.getString("supplierPartDescription", inputParams);
     String uofMIDStr = ArrayUtil.getString("weightID", inputParams);
     String partNo = ArrayUtil.getStringNoTrim("partNo", inputParams);
     Boolean aqpYn = ArrayUtil.getYn("aqpYn", inputParams);
	 Double price = ArrayUtil.getDouble("price", user.getNumberLocale(), inputParams);
	 Long currency = ArrayUtil.getLongId("currID", inputParams);


     // set properties (if present)

     try {
		// The weight id is converted with new Long, so a missing or non-numeric value throws
		// NumberFormatException, which is caught below.
		suppPart.supplierPartMstrBean.setEzWeightTypeId(new java.lang.Long(uofMIDStr));
		if (netWt != null) {
			// Net weight is formatted with the user's locale formatter built with 6 and parsed
			// back, so the stored value is the one that formatter would show.
			SwNumberFormatter df = SwNumberFormatter.getInstance(user.getNumberLocale(), 6);
			netWt = df.parseDouble(df.format(netWt.doubleValue()));
			suppPart.supplierPartMstrBean.setNetWgtAm(netWt);
		}
		suppPart.supplierPartMstrBean.setSupplierPartNoTx(partNo);
            suppPart.supplierPartMstrBean.setPartDescrTx(partDescr);

          // parts added here by suppliers are always set to the false state
			suppPart.supplierPartMstrBean.setBuyerMaintainsTableYn(Boolean.FALSE);
        }
           catch (NumberFormatException nfe)
      {
           // Either catch ends the request with an empty map, before anything is written,
           // committed or rolled back.
           Debug.println(Debug.WARNING, "NumberFormatException msg="+nfe);
           Debug.println(Debug.WARNING, "NumberFormatException msg="+nfe.getMessage());
           return outputParams;
      }
      catch (Exception e)
      {
           Debug.println(Debug.WARNING, "Exception msg="+e.getMessage());
           return outputParams;
      }

      boolean updateSuppRecSuccess = false;
	  boolean updateXRefRecSuccess = false;
	  long seqNum = -1;
	  boolean supplierPartFound = false;

      if (mode.equalsIgnoreCase("add"))
      {

		 // Perform a duplication check for this supplier based on a supplier part number
         // note - if no supplier part is entered, then duplication check will be bypassed

          PtSupplierPartMstrFilterBean supplierPartMstrBean = new PtSupplierPartMstrFilterBean();

		 // Matches on part number and this supplier only, limited by the flag below to
		 // supplier-maintained parts.
		 supplierPartMstrBean.setSupplierPartNoTx(partNo);
		 supplierPartMstrBean.setEzSupplierId(new java.lang.Long(supplierId));

          // only look for supplier-maintained parts
          supplierPartMstrBean.setBuyerMaintainsTableYn(Boolean.FALSE);

		 supplierPartFound = PartManager.isSupplierPartBeanExist(supplierPartMstrBean, conn);

		 supplierPartMstrBean = null;

		 // A found match ends the request with message 6000 before anything is created.
		 if ( supplierPartFound && partNo != null ) {
			  throw new SupplyWebMessageException(6000);
		 }

		 // The returned sequence id becomes the new part id; -1 skips the cross-reference update
		 // and the commit, and partIDStr is then returned as "-1".
		 seqNum = PartManager.createPtSupplierPartMstrBean(suppPart.supplierPartMstrBean, user, conn);
		 partIDStr = String.valueOf(seqNum);

		 if ( seqNum != -1) {
			partIDStr = String.valueOf(seqNum);
			PtPartXrefBean xrefBean;
			try {
				xrefBean = PartManager.loadPtPartXrefBean( xrefID, conn );
			}catch ( ItemNotFoundException e ) {
				Debug.println( Debug.ERROR, "Couldn't find xrefID = " + xrefID );
				xrefBean = null;
			}
			// Repoints the existing cross-reference row to the new supplier part, the posted buyer
			// part and this user's buyer-supplier link, and copies the price data onto it.
			xrefBean.setPtSupplierPartMstrId( new Long( seqNum ) );
			xrefBean.setPtBuyerPartMstrId( new Long( buyerPartID ) );
			xrefBean.setEzBuyerSupplierId( new Long( buyerSupplierId ) );
			xrefBean.setAqpYn( aqpYn );
			xrefBean.setInCurrencyId( currency );
			xrefBean.setUnitPriceAm( price );
			updateXRefRecSuccess = PartManager.storePtPartXrefBean( xrefBean, user, conn );

			try
			 {
				  // Commits only when the cross-reference store reports success and rolls back
				  // otherwise; a failure of either call becomes message 6008.
				  if (updateXRefRecSuccess)
				  {
	                    conn.commit();
				  }
				  else {
	                    conn.rollback();
				  }
			 }
			 catch (SQLException sqle){
	                Debug.println(Debug.ERROR,"SQLException attempting to commit update/insert "+sqle.getMessage());
					throw new SupplyWebMessageException(6008);
			 }
		 }
      }

	 else if (mode.equalsIgnoreCase("edit")) {
		  // In edit mode the commit decision depends only on this store; updatePtPartXRef returns
		  // nothing and logs its own failures.
		  updateSuppRecSuccess = PartManager.storePtSupplierPartMstrBean(suppPart.supplierPartMstrBean, user, conn);

		  updatePtPartXRef( xrefID, aqpYn, price, currency, user, conn );

		  try
		  {
			  if (updateSuppRecSuccess)
			  {
					  conn.commit();
			  }else {
					  conn.rollback();
			  }
		  }
		  catch (SQLException sqle)
		  {
				  Debug.println(Debug.ERROR,"SQLException attempting to commit update/insert "+sqle.getMessage());
						throw new SupplyWebMessageException(6009);
		  }
	 }

     // Set results of action in returned HashMap container

     if (partIDStr != null)
          outputParams.put("supplierPartID", partIDStr);

     if (xrefIDStr != null)
          outputParams.put("xrefID", xrefIDStr);

     if (buyerPartIDStr != null)
          outputParams.put("buyerPartID", buyerPartIDStr);

 	return outputParams;

  }

	/**
	 * Loads the cross-reference row and overwrites its aqp flag, currency and unit price, writing
	 * nulls when those inputs were absent. Not-found and already-exists are both logged and
	 * swallowed, so the caller cannot tell whether the row changed. Nothing is committed here.
	 */
	private void updatePtPartXRef( long ptPartXrefId, 
											 Boolean aqpYn, 
											 Double price, Long currency,
											 User user, Connection con ) {
		PtPartXrefBean ptPartXrefBean;
		try {
			ptPartXrefBean = PtDaoFactory.getPtPartXrefDao().load( ptPartXrefId, con );
		}
		catch ( ItemNotFoundException e ) {
			Debug.println( Debug.ERROR, 
								"exception throught to be impossible.  "+
								"Couldn't load ptPartXref from ptPartXrefId = "+ ptPartXrefId );
			return;
		}
		
		try {
			ptPartXrefBean.setAqpYn( aqpYn );
			ptPartXrefBean.setInCurrencyId( currency );
			ptPartXrefBean.setUnitPriceAm(price);
			PtDaoFactory.getPtPartXrefDao().store(ptPartXrefBean, user, con );
		} catch (ItemAlreadyExistsException e) {
			Debug.println( Debug.ERROR, 
							"exception throught to be impossible.  couldn't store "+
							"ptPartXrefBean with ptPartXrefId = "+ptPartXrefId );
		}
	}

  /**
   * Unlinks a supplier part from its cross-reference row by nulling the row's supplier part id,
   * then removes the supplier part. It commits only if both steps succeed and otherwise rolls
   * back; with no recordID neither step runs, so the result is a rollback. After a commit,
   * supplierPartID is returned as "-1".
   */
  public HashMap deleteSupplierPart(HashMap inputParams, Connection connection, User user)
            throws SupplyWebMessageException
  {

	   SetupSecurityCheckDelegate.getInstance().partXrefSecurityCheck(inputParams, user, connection);

       HashMap outputParams = new HashMap();
       // required values in request
	   String xrefIDStr = ArrayUtil.getString("xrefID", inputParams);
	   long xrefID;
	   // A missing id becomes -1; non-numeric text makes Long.parseLong throw
	   // NumberFormatException out of the method.
	   if (xrefIDStr != null)
		   xrefID = Long.parseLong(xrefIDStr);
	   else
		   xrefID = -1;

	   String recordIDStr = ArrayUtil.getString("recordID", inputParams);
       long recordID;
	   if (recordIDStr != null)
		   recordID = Long.parseLong(recordIDStr);
	   else
		   recordID = -1;


       SetupSecurityCheckDelegate.getInstance().supplierPartSecurityCheck(recordID, inputParams, user, connection);

       String buyerPartIDStr = ArrayUtil.getString("buyerPartID", inputParams);

       boolean SupplierDeletesuccess = false;
	   boolean XRefUpdatesuccess = false;

	   PtPartXrefBean xrefBean = null;

      try
      {
           if (recordID != -1)
           {
				// The reference is cleared first, and the delete runs only if that store
				// succeeded, so the supplier part is removed only after the row no longer points
				// at it.
				xrefBean = PartManager.loadPtPartXrefBean( xrefID, connection );
				xrefBean.setPtSupplierPartMstrId(null);

			   XRefUpdatesuccess = PartManager.storePtPartXrefBean(xrefBean, user, connection);
			   if ( XRefUpdatesuccess )
					SupplierDeletesuccess = PartManager.removePtSupplierPartMstrBean(recordID, connection);
           }
      }
      catch (Exception e)
      {
           // Any failure in the load, store or delete is reported as message 6010.
           Debug.println(Debug.ERROR, "Exception msg="+e.getMessage());
           throw new SupplyWebMessageException(6010);
      }

      try
      {
           if (XRefUpdatesuccess && SupplierDeletesuccess)
           {
                // Sent back as the supplier part id, so the page no longer refers to the deleted
                // record.
                recordIDStr = "-1";
                connection.commit();
           }
           else
           {
                connection.rollback();
           }
      }
      catch (SQLException sqle)
      {
           Debug.println(Debug.ERROR, "SQLException commiting or rolling back transaction for supplier part."+sqle.getMessage());
           throw new SupplyWebMessageException(6011);
      }

      // Set results of action in returned HashMap container

      if (recordIDStr != null)
           outputParams.put("supplierPartID", recordIDStr);

      if (xrefIDStr != null)
           outputParams.put("xrefID", xrefIDStr);

      if (buyerPartIDStr != null)
           outputParams.put("buyerPartID", buyerPartIDStr);

      return outputParams;
  }

  /**
   * Saves packaging for a buyer part on behalf of the session's buyer-supplier link. A null mode
   * returns an empty map. Add starts from a new package. Edit loads the package by packageID and
   * rejects one whose owner is missing or different. The owner is then set to the session user's
   * link whatever the mode.
   */
  public HashMap saveSupplierPackaging(HashMap inputParams, Connection connection, User user)
	          throws SupplyWebMessageException, ParseException

	  {
		 Packaging packaged;
		 HashMap outputParams = new HashMap();

         String mode = ArrayUtil.getString("mode", inputParams);
		 if(mode == null )
			  return outputParams;

		if (mode.equalsIgnoreCase("add")) {
             packaged = PackagingManager.getNewPackage();
		} else if (mode.equalsIgnoreCase("edit")) {
			Long packageIdLong = ArrayUtil.getLong("packageID", user.getNumberLocale(), inputParams);
			long packageId;
			if(packageIdLong == null ){
				packageId = -1L;
			} else {
				packageId = packageIdLong.longValue();
			}
			packaged = PackagingManager.getExistingPackage(packageId, connection);
			// A package with no owner is treated the same as one owned by another supplier.
			if (packaged != null && (packaged.packagingBean.getEzBuyerSupplierId() == null
					|| packaged.packagingBean.getEzBuyerSupplierId().longValue() != user.getEzBuyerSupplierBean().getPk())) {
				//the package belongs to a different supplier
				throw new SupplyWebMessageException( 100223 );
			}
		} else {
             packaged = null;
		}

		// required values in request
		 String xrefIDStr = ArrayUtil.getString("xrefID", inputParams);
         String supplierIDStr = ArrayUtil.getString("supplierPartID", inputParams);
		 String buyerPartIDStr = ArrayUtil.getString("buyerPartID", inputParams);

		try {
			
			packaged.packagingBean.setEzBuyerSupplierId(new java.lang.Long(user.getEzBuyerSupplierBean().getPk()));
			// buyerPartID must be numeric: null or bad text makes new Long throw, the catch below
			// returns an empty map, and nothing is saved.
			packaged.packagingBean.setPtBuyerPartMstrId(new java.lang.Long(buyerPartIDStr));

			Long facilityId = ArrayUtil.getLong("selectedFacility", user.getNumberLocale(), inputParams);
			// Absent leaves the bean value as it was, -1 clears it, and any other value sets it;
			// for example, selectedFacility -1 on edit removes the facility. Ship-to below follows
			// the same rule.
			if(facilityId != null ){
				if(facilityId.longValue() != -1L){
					packaged.packagingBean.setEzFacilityId(facilityId) ;
				} else {
					packaged.packagingBean.setEzFacilityId(null);
				}
			}
			Long ezShipToId = ArrayUtil.getLong("selectedShipto", user.getNumberLocale(), inputParams);
			if(ezShipToId != null ) {
				if(ezShipToId.longValue() != -1L) {
					packaged.packagingBean.setEzShipToId(ezShipToId);
				} else {
					packaged.packagingBean.setEzShipToId(null);
				}
			}

			// A missing standard quantity is stored as 0.
			Double shipQty = ArrayUtil.getDouble("stdQty", user.getNumberLocale(), inputParams);
			if(shipQty == null)
				shipQty = new Double(0);
			packaged.packagingBean.setStdShipAm(shipQty);

			Long mstrTypeId = ArrayUtil.getLong("selectedMstrType", user.getNumberLocale(), inputParams);
			Double mstrUnitsPerId = ArrayUtil.getDouble("mstrUnitsPer", user.getNumberLocale(), inputParams);
			if(mstrUnitsPerId == null)
				mstrUnitsPerId = new Double(0);

             // Master container values are kept only with a positive type id; otherwise both are
             // cleared. For example, type 0 with mstrUnitsPer 12 stores null for both.
             if (mstrTypeId != null && mstrTypeId.doubleValue() > 0) {
               packaged.packagingBean.setPtMstrContainerId(mstrTypeId);
               packaged.packagingBean.setMstrUnitsContainerAm(mstrUnitsPerId);
             } else {
             	packaged.packagingBean.setPtMstrContainerId(null);
               packaged.packagingBean.setMstrUnitsContainerAm(null);
			}

			Double dtlUnitsPerId = ArrayUtil.getDouble("dtlUnitsPer", user.getNumberLocale(), inputParams);
			if(dtlUnitsPerId == null)
				dtlUnitsPerId = new Double(0);
			Long dtlTypeId = ArrayUtil.getLong("selectedDtlType", user.getNumberLocale(), inputParams);
			// Unlike the master container, a missing or non-positive detail type leaves the
			// existing detail values untouched instead of clearing them.
			if(dtlTypeId != null && dtlTypeId > 0) {
				packaged.packagingBean.setPtDtlContainerId(dtlTypeId);
				packaged.packagingBean.setDtlUnitsContainerAm(dtlUnitsPerId);
			}
		
		}
        catch (Exception e)
        {
             Debug.println(Debug.WARNING, "Exception msg="+e.getMessage());
             return outputParams;
        }

        boolean updateSuccess = false;
        if (mode.equalsIgnoreCase("add"))
        {
			try
			{
                 // Create and commit share one try block; a duplicate becomes message 6012 and a
                 // commit failure becomes message 6013.
                 PtDaoFactory.getPtPackagingDao().create(packaged.packagingBean, user, connection);
                 connection.commit();
             }
             catch (ItemAlreadyExistsException iaee)
             {
                 Debug.println(Debug.ERROR, "Could not add new supplier part packaging.");
                 throw new SupplyWebMessageException(6012);
             }
             catch (SQLException e)
             {
                 Debug.println(Debug.ERROR, "Could not add new supplier part packaging.");
                 throw new SupplyWebMessageException(6013);
             }
        }
        else if (mode.equalsIgnoreCase("edit"))
        {
             updateSuccess = PackagingManager.updatePackage(packaged, user, connection);
             try
             {
				   // A false result from updatePackage ends with message 6014 before any commit; a
				   // commit failure ends with message 6015.
				   if (!updateSuccess)
				   {
						Debug.println(Debug.ERROR, "Could not update supplier part packaging.");
						throw new SupplyWebMessageException(6014);
				   }
                   connection.commit();
             }
             catch (SQLException sqle)
             {
                  Debug.println(Debug.ERROR, "Could not update supplier part packaging.");
                  throw new SupplyWebMessageException(6015);
             }
        }

         if (supplierIDStr != null)
             outputParams.put("supplierPartID", supplierIDStr);

          if (xrefIDStr != null)
             outputParams.put("xrefID", xrefIDStr);

          if (buyerPartIDStr != null)
             outputParams.put("buyerPartID", buyerPartIDStr);

 	return outputParams;
  }

  /**
   * Deletes a package only when its stored owner equals the session user's buyer-supplier link. In
   * every other case success stays false and the method throws message 6016. Parse and load
   * failures return an empty map instead.
   */
  public HashMap deleteSupplierPackaging(HashMap inputParams, Connection connection, User user)
             throws SupplyWebMessageException
   {

  	HashMap outputParams = new HashMap();
	long packageID = -1;

	String xrefIDStr = ArrayUtil.getString("xrefID", inputParams);
	String supplierIDStr = ArrayUtil.getString("supplierPartID", inputParams);
	String buyerPartIDStr = ArrayUtil.getString("buyerPartID", inputParams);


    String packageIDStr = ArrayUtil.getString("packageID", inputParams);

    boolean success = false;
	try
    {
             // A missing or blank id leaves -1, which is still passed to getExistingPackage.
             if (packageIDStr != null  && packageIDStr.trim().length() > 0)
                  packageID = Long.parseLong(packageIDStr);
             Packaging existing = PackagingManager.getExistingPackage(packageID, connection);
             Long ownerId = existing.packagingBean.getEzBuyerSupplierId();
             // A null owner never matches, so unowned packages are not deleted here.
             if (ownerId != null && ownerId.longValue() == user.getEzBuyerSupplierBean().getPk())
                  success = PackagingManager.deletePackage(packageID, connection);
	}
    catch (NumberFormatException nfe)
    {
        Debug.println(Debug.WARNING, "NumberFormatException msg="+nfe.getMessage()+", packageID="+packageIDStr);
        return outputParams;
    }
    catch (Exception e)
    {
        Debug.println(Debug.WARNING, "Exception msg = "+e.getMessage()+", packageID = "+packageIDStr);
        return outputParams;
    }

      try
      {
           // A package owned by someone else and a failed delete both end here with the same
           // message.
           if (!success)
           {
			   Debug.println(Debug.ERROR, "Could not delete supplier part packaging.");
			   throw new SupplyWebMessageException(6016);
           }
           connection.commit();

        }
        catch (SQLException sqle)
        {
             Debug.println(Debug.ERROR, "Could not delete supplier part packaging. Unable to commit transaction.");
             throw new SupplyWebMessageException(6017);
        }

		 // Echoes the ids back so the page can redisplay the same part after the delete.
		 if (supplierIDStr != null)
             outputParams.put("supplierPartID", supplierIDStr);

          if (xrefIDStr != null)
             outputParams.put("xrefID", xrefIDStr);

          if (buyerPartIDStr != null)
             outputParams.put("buyerPartID", buyerPartIDStr);

  		return outputParams;
  }
}
