/*
 * Static helpers for advance shipping notices (ASNs) tied to a shipper. Creating, resending and
 * cancelling are passed straight to the GatewayDelegate singleton. History and last-ASN lookups
 * read ASN rows filtered by the shipper's key through the ScAsn DAO, ordered by create timestamp.
 * Copy recipients are collected as Host entries: customer (buyer) profiles first, then supplier
 * profiles. A customer with no ASN-capable host stops the whole lookup with an error, while a
 * supplier without one falls back to a single name-only Host.
 */
package com.zalvoto.supplyWeb.shipper.asn;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnDao;
import com.zalvoto.supplyWeb.dao.sc.ScAsnFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.gateway.HostManager;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ASNManager
{
    /**
     * No local checks happen before delegation, so any validation or persistence is up to the
     * gateway client.
     */
    public static void createAsn(Shipper shipper, User user) throws ItemAlreadyExistsException, SupplyWebMessageException
    {
        GatewayDelegate.getInstance().createAsn(shipper, user);
    }

    public static void resend(Long scAsnId, String[] items, User user) throws ItemAlreadyExistsException
    {
        GatewayDelegate.getInstance().resend(scAsnId, items, user);
    }
    
    public static long cancelAsn(Long scAsnId, User user) throws SupplyWebMessageException
    {
        return GatewayDelegate.getInstance().cancelAsn(scAsnId, user);
    }	

	public static Collection getHistory(ScShipperHdrBean shipper, User user, Connection con) throws ItemNotFoundException
	{
		ScAsnDao dao = ScDaoFactory.getScAsnDao();
		// The ordering must be set on the DAO before filterLoad is called, so that the history
		// comes back in create-timestamp order.
		dao.setOrderByCreateTs();
		
		ScAsnFilterBean asnFilterBean = new ScAsnFilterBean();
		// The shipper's primitive key is wrapped in a Long because the filter takes an object id.
		asnFilterBean.setScShipperHdrId(new Long(shipper.getPk()));
		
		// An ItemNotFoundException from filterLoad is not caught here, so it reaches the caller
		// instead of producing an empty history.
		Collection col = dao.filterLoad(asnFilterBean, con);
		asnFilterBean = null;

		Collection historyCol = new ArrayList(col.size());
		
		for (Iterator i = col.iterator(); i.hasNext();)
		{
			ScAsnBean asnBean = (ScAsnBean)i.next();
			History history = new History();
			
			history.asnId = String.valueOf(asnBean.getScAsnId());
			history.asnNumber = asnBean.getAsnIdTx();
			
			// The date is formatted with the user's browser time zone, date format group and
			// locale, so the same ASN shows differently per user.
			history.createDate = EzDateFormatter.toUserFormatFull(asnBean.getCreateTs(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), user.getLocale());
						
			// The purpose id is narrowed to int for the switch; ids 1, 2 and 3 map to message keys
			// 5011, 5012 and 5013 in the user's locale. Any other id leaves purposeCode as History
			// initialised it.
			switch ((int)asnBean.getScAsnPurposeId().longValue())
			{
				case 1:
					history.purposeCode = MessagesHolder.getMessage(5011 ,user.getLocale());
					break;
				case 2:
					history.purposeCode = MessagesHolder.getMessage(5012 ,user.getLocale());
					break;
				case 3:
					history.purposeCode = MessagesHolder.getMessage(5013 ,user.getLocale());
					break;
			}

			historyCol.add(history);
		}

		
		return historyCol;
	}

    public static ScAsnBean loadLast(ScShipperHdrBean shipper, Connection con) throws ItemNotFoundException
    {
        ScAsnDao dao = ScDaoFactory.getScAsnDao();
        // Descending order puts the newest ASN first, which is what the iterator below returns;
        // for ASNs created at t1 < t2 < t3, the one from t3 is returned.
        dao.setOrderByCreateTs(LoadOrder.DESC);
        
        ScAsnFilterBean asnFilterBean = new ScAsnFilterBean();
        asnFilterBean.setScShipperHdrId(new Long(shipper.getPk()));
        
        Collection asns = dao.filterLoad(asnFilterBean, con);
        asnFilterBean = null;
        
        return (ScAsnBean) asns.iterator().next();
    }






    public static Collection loadProfilesInterestedInCopy(ScAsnBean asnBean, User user, Connection con) throws ItemNotFoundException
    {
        // Customer profiles are loaded outside the try, so their ItemNotFoundException or system
        // error propagates. Only the supplier side is optional: if it throws, the result holds
        // customer hosts alone.
        Collection result = new ArrayList(loadCustomerProfilesInterestedInCopy(user, con));
        try
        {
            result.addAll(loadSupplierProfilesInterestedInCopy(user, con));
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.WARNING, "supplier doesn't want to receive ASNs.");
        }
        
        return result;
    }

    private static Collection loadSupplierProfilesInterestedInCopy(User user, Connection con) throws ItemNotFoundException
    {
        Collection gwHostProfiles;
        
        Collection result = new ArrayList();
        
        Supplier supplier = new Supplier();
        // A Supplier wrapper is built from the user's supplier bean so that the characteristics
        // load below can fill it in place.
        supplier.supplierBean = user.getEzSupplierBean();
        
        try
        {
            SupplierManager.loadSupplierCharacteristics(supplier,con);
        }
        catch(ItemNotFoundException e)
        {
            Debug.println(Debug.ERROR, "failed at loading the supplier Prefs!!!");
            // A missing supplier characteristics record is turned into system error 1006. That
            // error is thrown without a throws clause, so it is unchecked and passes through the
            // caller's ItemNotFoundException handler.
            throw new SupplyWebSystemError(1006, e);
        }

        //populate the gateway host bean for this user (e.g. a buyer user or a primary supplier user)
        //this host bean will have only been populated for those profiles that were either Active Receive or
        //Either Send/Receive profiles and those profiles that have the document related to this type of 
        //transaction
        try
        {
            GwHostProfileFilterBean hostProfile = new GwHostProfileFilterBean();
            hostProfile.setEzSupplierId(supplier.supplierBean.getEzSupplierId());
            
            gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(hostProfile,con);
        }
        catch(ItemNotFoundException infe)
        {  
            Debug.println(Debug.WARNING,"no host profiles defined for the supplier, pk = " + supplier.supplierBean.getPk());
            // The original exception is rethrown so that loadProfilesInterestedInCopy can log it
            // and keep the customer hosts.
            throw infe;
        }
        
        for (Iterator i = gwHostProfiles.iterator(); i.hasNext();)
        {
            GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) i.next();
            
            Collection documentFormats = null;
            
            try
            {
                documentFormats = HostManager.getDocFormats(gwHostProfileBean, con);
            }
            catch (ItemNotFoundException infe)
            {
                Debug.println(Debug.INFO, "No document formats defined for host profile id = " + gwHostProfileBean.getPk());
                
                // A profile without document formats cannot carry an ASN, so it is skipped rather
                // than failing the lookup.
                continue;
            }
            
            // The code is uppercased so lowercase values match. Only R, S and B qualify; a profile
            // with any other code adds nothing.
            String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();
            
            if (sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B"))
            {
                for (Iterator docIter = documentFormats.iterator(); docIter.hasNext();)
                {
                    DocumentFormat docFormat = (DocumentFormat) docIter.next();                    
                    
                    // Only the first ASN-type format found adds a Host. The break keeps a profile
                    // from being added twice when it lists ASN under several formats.
                    if (docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.ASN.getId())
                    {
                        Host host = new Host();
                        // The display name joins the supplier name and the host name, for example
                        // "Acme : HostA".
                        host.companyName = supplier.supplierBean.getSupplierNm() + " : " + gwHostProfileBean.getHostNm();
                        host.hostProfileBean = gwHostProfileBean;
                        if(host.hostProfileBean != null)
                            result.add(host);
                        break;
                    }
                }
            }
        }
        
		// When no supplier profile qualifies, a Host with only a company name and no profile bean
		// is added. The returned collection is therefore never empty, and that name-only entry
		// stands for the email copy.
		if (result.size() == 0)
		{
            Debug.println(Debug.WARNING, "We'll send the supplier an email copy.");
		    
		    Host host = new Host();
            host.companyName = supplier.supplierBean.getSupplierNm();
		    result.add(host);
		}		
        return result;
    }
    
    private static Collection loadCustomerProfilesInterestedInCopy(User user, Connection con) throws ItemNotFoundException
    {
        Collection result = new ArrayList();
        
        // The buyer is resolved from the user's buyer-supplier link, so supplier users still find
        // the customer's hosts.
        Buyer buyer = BuyerSupplierManager.getBuyer(user.getEzBuyerSupplierBean(), con);

        Collection gwHostProfiles;
        
        //populate the gateway host bean for this user (e.g. a buyer user or a primary supplier user)
        //this host bean will have only been populated for those profiles that were either Active Receive or
        //Either Send/Receive profiles and those profiles that have the document related to this type of 
        //transaction
        try
        {
        	GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
        	filter.setEzBuyerId(buyer.buyerBean.getEzBuyerId());
            gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con);
        }
        catch(ItemNotFoundException e)
        {
            Debug.println(Debug.WARNING, "customer doesn't have a host profile!");            
            // The DAO's exception is replaced with a new ItemNotFoundException. Because the caller
            // does not catch it on the customer side, the whole copy lookup fails.
            throw new ItemNotFoundException();
        }
        
        for (Iterator i = gwHostProfiles.iterator(); i.hasNext();)
        {
            GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) i.next();
            
            try
            {
                // Here a failed format lookup is caught per profile further down, so a profile
                // with no formats is skipped, the same outcome as continue in the supplier
                // version.
                Collection documentFormats = HostManager.getDocFormats(gwHostProfileBean, con);      
                String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();
                
                Debug.println(Debug.INFO, "sendRecCd = " + sendRecCd);
                                
                if (sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B"))
                {
                    for (Iterator docIter = documentFormats.iterator(); docIter.hasNext();)
                    {	                                		
                        DocumentFormat docFormat = (DocumentFormat) docIter.next();
                        
                        if (docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.ASN.getId())
                        {
                            Host host = new Host();
                            host.companyName = buyer.buyerBean.getBuyerNm() + " : " + gwHostProfileBean.getHostNm();
                            host.hostProfileBean = gwHostProfileBean;
                            result.add(host);
                            break;
                        }
                    }
                }
            }
            catch(ItemNotFoundException infe)
            {
                Debug.println(Debug.WARNING, "this host does not have any supported document formats.");
            }
        }

        // Unlike the supplier side there is no fallback: a customer without an ASN-capable host
        // raises system error 5008.
        if (result.size() == 0)
        {
            Debug.println(Debug.ERROR, "Customer does not have a host defined for ASN's.");
            
            throw new SupplyWebSystemError(5008);
        }
        
        return result;
    }
}
