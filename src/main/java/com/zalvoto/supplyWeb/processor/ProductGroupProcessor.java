/*
 * Handles the product group screens. It saves per-group tolerances for EMC transaction types and
 * for event alert subscriptions, and it creates, copies, edits and deletes product groups together
 * with their part detail rows. Each public method takes the request map, a shared JDBC connection
 * and the acting user, and reads its inputs through ArrayUtil. It then works through the DAO
 * factories and manager classes, and every method except saveCopy commits on that connection on
 * its success path. Tolerance saves replace what was there: existing rows for the same scope are
 * deleted before the new rows are inserted.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.ContactManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ev.EvAlertSubscriptionBean;
import com.zalvoto.supplyWeb.dao.ev.EvAlertSubscriptionFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvPgToleranceBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderBean;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderDao;
import com.zalvoto.supplyWeb.dao.pg.PgToleranceAlertViewFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgToleranceEmcViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.EventManager;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.model.swEnum.EvPgToleranceTypeEnum;
import com.zalvoto.supplyWeb.productgroup.PGManager;
import com.zalvoto.supplyWeb.securityvalidate.PgHdrSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holds no fields of its own, so each method works only on its arguments and on the connection's
 * open transaction.
 */
public class ProductGroupProcessor extends RequestProcessorImpl
{
    /**
     * Replaces the EMC tolerances stored for one contact and one EMC transaction type with one row
     * per submitted product group header. It returns a new map holding the confirmation message
     * and the echoed "ScreenValues" string; the request map is left untouched.
     */
    public HashMap saveToleranceEMC(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,ParseException
    {
        HashMap outputParams = new HashMap();
        String[] assignPgHeaderIds = ArrayUtil.getStringValues("assignPgHeaderId", inputParams);
        String[] tolerance         = ArrayUtil.getStringValues("tolerance",        inputParams);
        String showTolerance       = ArrayUtil.getString("showTolerance",          inputParams);
        String toleranceYN		   = ArrayUtil.getString("toleranceYN",            inputParams); 
        
        Long emcTransTypeId 	   = ArrayUtil.getLong("emcTransTypeId", user.getNumberLocale(), inputParams);
        Long ezUserContactId 	   = ArrayUtil.getLong("ezUserContactId", user.getNumberLocale(), inputParams);
        String screenValues 	   = ArrayUtil.getString("ScreenValues",           inputParams);

        // Stays null when the view lookup finds nothing, and the null check below relies on that
        // to skip the delete.
        Collection pgToleranceList = null; 
        
   		PgToleranceEmcViewFilterBean  pgToleranceEmcViewFilterBean = new PgToleranceEmcViewFilterBean();
        
                
        pgToleranceEmcViewFilterBean.setEzUserContactId(ezUserContactId);
        pgToleranceEmcViewFilterBean.setEvEmcTransTypeId(emcTransTypeId);
        
        try
		{
			// Old rows are deleted before any insert, so a resave of the same headers does not
			// fall into the ItemAlreadyExistsException branch; a not-found result only means there
			// is nothing to delete.
			pgToleranceList = PgDaoFactory.getPgToleranceEmcViewDao().filterLoad(pgToleranceEmcViewFilterBean, conn);
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO,"Couldn't find any data in tolerance emc view list");
		}
   		
   		if(pgToleranceList != null)
   		{
   		    PGManager.deleteEMCTolerances(pgToleranceList, conn);
   		}
        
        // Packs the non-empty tolerance entries to the front so the i-th value pairs with the i-th
        // header id. For example, tolerance {"", "5", "", "10"} with two header ids gives {"5",
        // "10"}. There must be no more non-empty entries than header ids, because the array is
        // sized by the header count.
        String[] toleranceValues = null;
        if(toleranceYN.equals("true"))
        {
            toleranceValues = new String[assignPgHeaderIds.length];
        	// i walks every submitted entry, while j advances only when an entry is non-empty and
        	// is kept.
        	for( int i=0, j=0; i<tolerance.length; i++ )
            {
                if( !tolerance[i].equals("") )
                {
                    toleranceValues[j] = tolerance[i];
                    j++; 
                }
            }
        }

  		
  		for(int i=0; i<assignPgHeaderIds.length; i++ )
        {       		
            EvPgToleranceBean evPgToleranceBean = new EvPgToleranceBean();
        	
        	evPgToleranceBean.setPgHeaderId(Long.valueOf(assignPgHeaderIds[i]));
        	evPgToleranceBean.setEvEmcTransTypeId(emcTransTypeId);
	        // When tolerances are turned off, the bean keeps only its header and transaction type,
	        // so the row is saved with no tolerance value.
	        if(toleranceYN.equals("true"))
	        {
	            // "DAY" stores a whole count in toleranceNo. Any other showTolerance value is
	            // treated as a percentage and stored as a fraction, so "12.5" becomes 0.125.
	            if( showTolerance.equals("DAY") )
	            {
	                evPgToleranceBean.setToleranceNo(Long.valueOf(toleranceValues[i]));
	            }
	            else
	            {
	                evPgToleranceBean.setTolerancePct(new Double(Double.valueOf(toleranceValues[i]).doubleValue()/100.0));
	            }
	        }
	        
	        // A duplicate row is only logged, so the loop goes on and the remaining headers are
	        // still saved.
	        try
	        {
	             PGManager.createEvPgToleranceBean(evPgToleranceBean, user, conn);
	        }
	        catch( ItemAlreadyExistsException iae )
	        {
	        	Debug.println(Debug.INFO,"Tolerance already exist");
	        }
        }
                
        // The confirmation text 25003 is looked up in the acting user's locale. A failed commit is
        // turned into SupplyWebError 1006 rather than a screen message.
        try
        {
            conn.commit();
            outputParams.put("message",MessagesHolder.getMessage(25003,user.getLocale()));
        }
        catch(SQLException sqle)
        {
            Debug.println(Debug.ERROR,"Exception throught to be impossible.  Unable to commit changes to database.");
            throw new SupplyWebError(1006, sqle);
        }
        
        outputParams.put("ScreenValues",screenValues);
                
        return outputParams;
    }
    
    
    
    
    /**
     * Replaces the tolerances attached to one user's alert subscription for one event type, with
     * one row per submitted header. It first finds or creates that subscription. Unlike the EMC
     * version, the rows are created on behalf of the subscribing user named in the request, not
     * the requester.
     */
    public HashMap saveToleranceAlert(HashMap inputParams, Connection conn, User user) throws ParseException
    {
        HashMap outputParams = new HashMap();
        String[] assignPgHeaderIds = ArrayUtil.getStringValues("assignPgHeaderId", inputParams);
        String[] tolerance         = ArrayUtil.getStringValues("tolerance",        inputParams);
        
        Long evPgToleranceTypeId   = ArrayUtil.getLong("evPgToleranceTypeId", user.getNumberLocale(), inputParams);
        Long eventTypeId           = ArrayUtil.getLong("eventTypeId", user.getNumberLocale(), inputParams);
        Long userPk                = ArrayUtil.getLong("subscriptionUser", user.getNumberLocale(), inputParams);
        
        // "subscriptionUser" holds an EzUserContact key. The user loaded from it owns any new
        // subscription and tolerance rows. If that user cannot be loaded, the request fails with
        // SupplyWebError 1006 instead of a screen message.
        User thisUser;
        try
        {
            EzUserContactBean contactBean = EzDaoFactory.getEzUserContactDao().load(userPk,conn);
            thisUser = UserManager.loadUser(contactBean,"",conn);
        }
        catch(ItemNotFoundException infe)
        {
		    Debug.printStack("ItemNotFoundException:",infe);
   	    	Debug.println(Debug.ERROR,"Couldn't load the user = "+userPk);
   	    	throw new SupplyWebError(1006, infe);
	    }
        catch(SupplyWebMessageException eme)
        {
        	Debug.printStack("SupplyWebMessageException:",eme);
   	    	Debug.println(Debug.ERROR,"Couldn't load the user = "+userPk);
   	    	throw new SupplyWebError(1006, eme);
        }

        
        
        // The filterLoad and the delete sit in one try block, so a not-found result skips the
        // delete and is only logged.
        try
        {
	        PgToleranceAlertViewFilterBean  pgToleranceAlertViewFilterBean = new PgToleranceAlertViewFilterBean();
	        
	                
	        pgToleranceAlertViewFilterBean.setEzUserContactId(userPk);
	        pgToleranceAlertViewFilterBean.setEvEventTypeId(eventTypeId);
	        
			Collection pgToleranceList = PgDaoFactory.getPgToleranceAlertViewDao().filterLoad(pgToleranceAlertViewFilterBean, conn);
			
	   		PGManager.deleteAlertTolerances(pgToleranceList, conn);
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO,"Couldn't find any data in tolerance emc view list");
		}
   		
   		  
        
        // Uses the same packing as the EMC save, but it is switched on by the presence of a
        // tolerance type id instead of a yes/no flag.
        String[] toleranceValues = null;
        if( evPgToleranceTypeId != null )
        {
            toleranceValues = new String[assignPgHeaderIds.length];
        	for( int i=0, j=0; i<tolerance.length; i++ )
            {
                if( !tolerance[i].equals("") )
                {
                    toleranceValues[j] = tolerance[i];
                    j++; 
                }
            }
        }
        
        Long evAlertSubscriptionId = null; 	
        
        Collection evAlertSubscriptionList = null;
        // Reuses an existing subscription for this subscriber and event type. When several match,
        // only the first one the collection yields is used.
        try
        {
            EvAlertSubscriptionFilterBean evAlertSubscriptionFilterBean = new EvAlertSubscriptionFilterBean();
            evAlertSubscriptionFilterBean.setEzUserContactId(userPk);
            evAlertSubscriptionFilterBean.setEvEventTypeId(eventTypeId);
               
            evAlertSubscriptionList = EvDaoFactory.getEvAlertSubscriptionDao().filterLoad(evAlertSubscriptionFilterBean, conn);
            
            EvAlertSubscriptionBean evAlertSubscriptionBean = (EvAlertSubscriptionBean)(evAlertSubscriptionList.iterator().next());
            evAlertSubscriptionId = new Long(evAlertSubscriptionBean.getEvAlertSubscriptionId());
            
        }
        catch(ItemNotFoundException infe)
        {
            Debug.println(Debug.INFO,"Couldn't find any data in tolerance alert view list");
            try
            {
                EvAlertSubscriptionBean evAlertSubscriptionBean = createAlertSubscription(eventTypeId, thisUser, conn);
                evAlertSubscriptionId = new Long(evAlertSubscriptionBean.getPk());            
            }
            catch(ItemAlreadyExistsException iaee)
            {
                Debug.printStack("ItemAlreadyExistsException thought to be impossible.", iaee);
                throw new SupplyWebError(1006, iaee);
            }
        }
        
		// Every header row points at the single subscription id found or created above.
		for(int i=0; i<assignPgHeaderIds.length; i++ )
        {
        	EvPgToleranceBean evPgToleranceBean = new EvPgToleranceBean();
        	
        	evPgToleranceBean.setPgHeaderId(Long.valueOf(assignPgHeaderIds[i]));
            evPgToleranceBean.setEvAlertSubscriptionId(evAlertSubscriptionId);
            if( evPgToleranceTypeId != null )
            {
                // The type id is compared with the DAY enum id. A match stores a day count, and
                // any other type stores a percentage divided by 100 (for example "5" becomes
                // 0.05).
                if( evPgToleranceTypeId.longValue() == EvPgToleranceTypeEnum.DAY.getId())
                {
                    evPgToleranceBean.setToleranceNo(Long.valueOf(toleranceValues[i]));
                }
                else
                {
                    evPgToleranceBean.setTolerancePct(new Double(Double.valueOf(toleranceValues[i]).doubleValue()/100.0));
                }
            }
        
	        try
	        {
	             PGManager.createEvPgToleranceBean(evPgToleranceBean, thisUser, conn);
	        }
	        catch( ItemAlreadyExistsException iae )
	        {
	        	Debug.println(Debug.INFO,"Tolerance already exist");
	        }
        }
        
        // The id is also written into the request map, so a caller that keeps using inputParams
        // afterwards sees which subscription was used or created.
        outputParams.put("evAlertSubscriptionId",evAlertSubscriptionId);
        inputParams.put("evAlertSubscriptionId",evAlertSubscriptionId);
        try
        {
            conn.commit();
            // The message uses the requester's locale, not the locale of the subscriber whose rows
            // were changed.
            outputParams.put("message",MessagesHolder.getMessage(25003,user.getLocale()));
        }
        catch(SQLException sqle)
        {
            Debug.println(Debug.ERROR,"Exception throught to be impossible.  Unable to commit changes to database.");
            throw new SupplyWebError(1006, sqle);
        }
        
        return outputParams;
    }


    /**
     * Builds an alert subscription for the user and event type, delivered to that user's work
     * email contact, and registers it through EventManager. The same bean is returned, and the
     * caller reads its primary key from it afterwards.
     */
    private EvAlertSubscriptionBean createAlertSubscription(Long eventTypeId, User user, Connection conn)throws ItemAlreadyExistsException
    {
        EzContactInfoBean contactInfoBean;
        try
        {
            // A user without a work email entry cannot be subscribed. That case is raised as
            // SupplyWebError 1006 rather than passed to the caller.
            contactInfoBean = ContactManager.getContactInfoBean(user, ContactMethodEnum.WORKEMAIL, conn);
        }
        catch(ItemNotFoundException itemNotFound)
        {
            Debug.println(Debug.ERROR,"Exception throught to be impossible.  Work email doesn't exist for ezUserContactId = "+user.getEzUserContactBean().getPk());
            throw new SupplyWebError(1006, itemNotFound);
        }
        
        try
        {
            EvAlertSubscriptionBean alertSubscriptionBean = new EvAlertSubscriptionBean();
            
            alertSubscriptionBean.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
            alertSubscriptionBean.setEzContactInfoId(new Long(contactInfoBean.getEzContactInfoId()));
            alertSubscriptionBean.setEvEventTypeId( eventTypeId );
             
            EventManager.addAlertSubscription(alertSubscriptionBean,user, conn);         
            
            return alertSubscriptionBean;
        }
        catch(ItemAlreadyExistsException iaee)
        {
            Debug.println(Debug.INFO,"Alert subscription already exist");
            throw iaee;
        }
    }
    
    
    /**
     * Renames or redescribes an existing product group when needed and rebuilds its detail rows
     * from the selected parts. It returns the request map itself with a "messageList" entry.
     */
    public HashMap savePG(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,ParseException
    {
    
				// save fac, shipTo and Buyer/Supplier
		long[] facList = null;
		long[] shipToList = null;
		long[] buyerSupplierList = null;

        // The three key lists are set aside and cleared while PgHdrIdSecurityCheck runs. They are
        // put back as soon as the check returns, before its result is acted on, so a passing or
        // failing check leaves the user object as it was. Lists that were null stay null, because
        // the locals start as null.
        if( user.getEzFacilityPkList() != null )	// set facilityList to null
		{
		    facList = user.getEzFacilityPkList();
		    user.setEzFacilityPkList(null);
		}
		if( user.getEzShipToPkList() != null )
		{
		    shipToList = user.getEzShipToPkList();
		    user.setEzShipToPkList(null);
		}
		if( user.getEzBuyerSupplierPkList() != null )
		{
		    buyerSupplierList = user.getEzBuyerSupplierPkList();
		    user.setEzBuyerSupplierPkList(null);
		}    

			//******************** Security check
		boolean securityCheckOK = PgHdrSecurityCheckDelegate.getInstance().PgHdrIdSecurityCheck(inputParams, user, conn);
				
				// restore fac, shipTo and Buyer/Supplier
		user.setEzFacilityPkList(facList);
		user.setEzShipToPkList(shipToList);
		user.setEzBuyerSupplierPkList(buyerSupplierList);

		// A failed check stops the save before any input is read or any row is touched.
		if( !securityCheckOK )
		{
		    throw new SupplyWebMessageException(100223);
		}
			//******************** End of security check

        String[] selectedParts = ArrayUtil.getStringValues("selectedpartseq", inputParams);
        String pgHdrDesc       = ArrayUtil.getString("pgHdrDesc", inputParams);
        String pgHdrNm         = ArrayUtil.getString("pgHdrNm", inputParams);
        Long pgHeaderId        = ArrayUtil.getLong("pgHeaderId", user.getNumberLocale(), inputParams);
        
        // Writes the name and description back into the request map, which is also the returned
        // map, so the response carries the values exactly as read here.
        inputParams.put("pgHdrDesc", pgHdrDesc);
        inputParams.put("pgHdrNm", pgHdrNm);
        
        // Set when the submitted name or description differs from what is stored, so the header is
        // rewritten only when something changed.
        boolean staleData = false;
        
        PgHeaderBean headerBean = null;
        try
        {
            headerBean = PGManager.getPgHeaderBean(pgHeaderId,conn);
        }
        catch(ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR,"PgHeaderBean not Found = "+pgHeaderId);
            throw new SupplyWebMessageException(25012);
        }
        
        // The name is compared without case, so a stored "Bolts" and a submitted "BOLTS" count as
        // unchanged.
        if( !headerBean.getProductGroupNm().equalsIgnoreCase(pgHdrNm) )
        {
            staleData = true;
        }
        else if( headerBean.getProductGroupTx() != null && pgHdrDesc != null && !headerBean.getProductGroupTx().equalsIgnoreCase(pgHdrDesc) )
        {
            staleData = true;
        }
        else if( (headerBean.getProductGroupTx() == null && pgHdrDesc != null) || (headerBean.getProductGroupTx() != null && pgHdrDesc == null)  )
        {
            staleData = true;
        }
        
        if( staleData )
        {
            headerBean.setProductGroupNm(pgHdrNm);
            headerBean.setProductGroupTx(pgHdrDesc);
            PgHeaderDao hdrDao = PgDaoFactory.getPgHeaderDao();
            try
            {
                hdrDao.store(headerBean, user, conn);
            }
            catch( ItemAlreadyExistsException iaee )
            {
                Debug.println(Debug.WARNING,iaee.getMessage());
            }
        }

        // Move the group's detail rows back to the available parts
        PGManager.movePgDetailBeansToAvailableParts(headerBean.getPk(),user,conn);
        
        // All old details have just been moved back, so the selected parts become the group's
        // complete new detail set. On failure, the message id is returned without a commit, and
        // the header update and the moved rows stay uncommitted on this connection.
        try
        {
        	PGManager.createPgDetailBeans(headerBean, selectedParts, user, conn);
        }
        catch( SupplyWebMessageException swme )
        {
        	Debug.printStack("SupplyWebMessageException:", swme);
			inputParams.put("messageList",Message.setMessage(swme.getMessageId()));
			return inputParams;
        }        
        
        // The success message 25007 is added only after the commit works; a failed commit becomes
        // SupplyWebError 1006.
        try
        {
            conn.commit();
        }
        catch(SQLException sqle)
        {
            Debug.println(Debug.ERROR,"SQLException while saving PgHeader = "+pgHeaderId);
            throw new SupplyWebError(1006, sqle);
        }
                        
        inputParams.put("messageList",Message.setMessage(25007));
        return inputParams;

    }

    /**
     * Creates a new product group owned by the acting user, adds the selected parts as its detail
     * rows, and commits. It returns the request map with message 25006, or with a detail-creation
     * message if adding the details fails.
     */
    public HashMap createPG(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException
    {

        String[] selectedParts = ArrayUtil.getStringValues("selectedpartseq", inputParams);
        String pgHdrDesc       = ArrayUtil.getString("pgHdrDesc", inputParams);
        String pgHdrNm         = ArrayUtil.getString("pgHdrNm", inputParams);

        PgHeaderBean headerBean = new PgHeaderBean();
        headerBean.setProductGroupNm(pgHdrNm);
        headerBean.setEzUserContactId(new Long(user.getEzUserContactBean().getEzUserContactId()));
        // A null description leaves the bean's description unset.
        if( pgHdrDesc != null )
        {
            headerBean.setProductGroupTx(pgHdrDesc);
        }
        // Holds 0 only until createPgHeaderBean returns the key of the new header.
        long hdrId = 0;
        try
        {
            hdrId = PGManager.createPgHeaderBean(headerBean, user, conn);
        }
        catch( ItemAlreadyExistsException iaee )
        {
            Debug.println(Debug.ERROR,"PgHeaderBean already Exists ");
            throw new SupplyWebMessageException(25011);
        }

        // Reloads the header by its new key, so detail creation works on the bean as stored rather
        // than on the one built above.
        try
        {
            headerBean = PGManager.getPgHeaderBean(new Long(hdrId),conn);
        }
        catch(ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR,"Could not load  PgHeaderBean "+hdrId);
            throw new SupplyWebMessageException(25012);
        }
        try
        {
            PGManager.createPgDetailBeans(headerBean, selectedParts, user, conn);
        }
        catch( SupplyWebMessageException swme )
        {
            Debug.printStack("SupplyWebMessageException:", swme);
            inputParams.put("messageList",Message.setMessage(swme.getMessageId()));
            return inputParams;
        }        

        try
        {
            conn.commit();
            inputParams.put("messageList",Message.setMessage(25006));
            return inputParams;
        }
        catch( SQLException sqle )
        {
            Debug.println(Debug.ERROR,"SQLException while commiting during createPG()");
            throw new SupplyWebMessageException(25013);
        }

    }
    
    /**
     * Refuses to copy when any selected part is discrepant; otherwise it hands the same request to
     * createPG.
     */
    public HashMap copyPG(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException
    {
    
        String[] selectedParts = ArrayUtil.getStringValues("selectedpartseq", inputParams);

        /**Checks the selected parts for a discrepancy before copying
         */
        Collection partColl = new ArrayList();
        // Each part sequence must be numeric, because Long.parseLong throws NumberFormatException
        // on anything else.
        for (int i = 0; i < selectedParts.length; i++)
        {
            String partSeq = selectedParts[i];
            partColl.add(new Long(Long.parseLong(partSeq)));
        }
        Collection descrepantColl = PGManager.checkDiscrepancy(partColl, user, conn);
        // The discrepant parts are stored in the caller's request map before exception 25000 is
        // thrown, so they can still be shown, and no header has been created at that point.
        if( descrepantColl.size() > 0 )
        {
            inputParams.put("discrepantColl", descrepantColl);
            Debug.println(Debug.WARNING,"Discrepancy during copying product group");
            throw new SupplyWebMessageException(25000);
        }

        return createPG(inputParams, conn, user);
    }
    
    /**
     * Saves a copied group after the user has settled each discrepancy. Each discrepant part
     * either stays out of the new group or is taken over by it, and the work is handed to
     * PGManager.saveCopy. No commit is issued in this method, and the success path returns the map
     * without adding a message.
     */
    public HashMap saveCopy(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException
    {
    
        String[] selectedParts = ArrayUtil.getStringValues("selectedpartseq", inputParams);
        String pgHdrDesc       = ArrayUtil.getString("pgHdrDesc", inputParams);
        String pgHdrNm         = ArrayUtil.getString("pgHdrNm", inputParams);

        // For each part sequence listed here, the request also carries an entry keyed by that same
        // sequence that names the group header chosen for the part.
        String[] descrepantpartseq     = ArrayUtil.getStringValues("descrepantpartseq", inputParams);

        /**Discrepancy resolver code begins
         */
        Collection partColl = new ArrayList();
        for (int i = 0; i < selectedParts.length; i++)
        {
            String selpartSeq = selectedParts[i];
            partColl.add(selpartSeq);
        }
        Collection partsToBeRemoved = new ArrayList();
        for (int i = 0; i < descrepantpartseq.length; i++)
        {
            String partSeq = descrepantpartseq[i];
            String selectedHdr = ArrayUtil.getString(partSeq, inputParams);
            // If the chosen header differs from the new group's name, the part is dropped from the
            // copy. If it matches, ignoring case, the part stays selected and is also listed for
            // removal from its current group. For example, with pgHdrNm "Bolts", "42"="Fasteners"
            // drops part 42, while "42"="bolts" keeps it and adds 42 to partsToBeRemoved.
            if( !selectedHdr.equalsIgnoreCase(pgHdrNm) )
            {
                // ArrayList.remove takes out only the first equal string, so a part selected twice
                // keeps one copy.
                partColl.remove(partSeq);
            }
            else
            {
                partsToBeRemoved.add(new Long(Long.parseLong(partSeq)));
            }
        }
        /**Discrepancy resolver code ends
         */
        PgHeaderBean headerBean = new PgHeaderBean();
        headerBean.setProductGroupNm(pgHdrNm);
        headerBean.setEzUserContactId(new Long(user.getEzUserContactBean().getEzUserContactId()));
        if( pgHdrDesc != null )
        {
            headerBean.setProductGroupTx(pgHdrDesc);
        }
        try
        {
            PGManager.saveCopy(partColl, partsToBeRemoved, headerBean, user, conn);
            return inputParams;
        }
        catch( ItemNotFoundException infe )
        {
            Debug.println(Debug.ERROR,"ItemNotFoundException while saving product group");
            throw new SupplyWebMessageException(25001);
        }
        catch( SupplyWebMessageException swme )
        {
            Debug.printStack("SupplyWebMessageException:", swme);
            inputParams.put("messageList",Message.setMessage(swme.getMessageId()));
            return inputParams;
        }

    }
    

    /**
     * Deletes a product group after the same security check savePG uses. Its detail rows are moved
     * back to the available parts first, and then the header is deleted and the change committed.
     */
    public HashMap deletePG(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,ParseException
    {
    
    			// save fac, shipTo and Buyer/Supplier
		long[] facList = null;
		long[] shipToList = null;
		long[] buyerSupplierList = null;

        // The key lists are set aside and restored around the check, exactly as in savePG, so the
        // user object comes back unchanged.
        if( user.getEzFacilityPkList() != null )	// set facilityList to null
		{
		    facList = user.getEzFacilityPkList();
		    user.setEzFacilityPkList(null);
		}
		if( user.getEzShipToPkList() != null )
		{
		    shipToList = user.getEzShipToPkList();
		    user.setEzShipToPkList(null);
		}
		if( user.getEzBuyerSupplierPkList() != null )
		{
		    buyerSupplierList = user.getEzBuyerSupplierPkList();
		    user.setEzBuyerSupplierPkList(null);
		}    
    
    		//****************** Security check
    	boolean securityCheckOK = PgHdrSecurityCheckDelegate.getInstance().PgHdrIdSecurityCheck(inputParams, user, conn);
    	
    			// restore fac, shipTo and Buyer/Supplier
		user.setEzFacilityPkList(facList);
		user.setEzShipToPkList(shipToList);
		user.setEzBuyerSupplierPkList(buyerSupplierList);
    	
    	// A failed check throws 100223 before any row is moved or deleted.
    	if( !securityCheckOK )
    	{
    	    throw new SupplyWebMessageException(100223);
    	}
    		//*************** End of security check

        Long pgHeaderId = ArrayUtil.getLong("pgHeaderId", user.getNumberLocale(), inputParams);

        // Move the group's detail rows back to the available parts
        PGManager.movePgDetailBeansToAvailableParts(pgHeaderId,user,conn);
        // The details have already been moved back when the header delete runs. If the header is
        // still referenced, message 25005 is returned without a commit, and those moves stay
        // uncommitted on the connection.
        try
        {
        	PGManager.deletePgHeaderBean(pgHeaderId, conn);
        }
        catch( ChildRowExistsException cre )
        {
        	Debug.println(Debug.WARNING, "Cannot delete product group as it is being used");
            inputParams.put("messageList",Message.setMessage(25005));
			return inputParams;
        }
        
        // A failed commit becomes SupplyWebError 1006; on success, message 25008 is added to the
        // returned request map.
        try
        {
            conn.commit();
        }
        catch(SQLException sqle)
        {
            Debug.println(Debug.ERROR,"SQLException while deleting");
            throw new SupplyWebError(1006, sqle);
        }
                
        inputParams.put("messageList",Message.setMessage(25008));
        return inputParams;

    }
    

}
