/*
 * Assembles document formats for the gateway screens, pairing each GwDocFmtBean with the host and
 * e-mail entries linked to it. listDocumentFormat loads the host and e-mail view rows visible to
 * the user and matches them against every document format. For each match it reloads the full
 * host, profile, e-mail and contact beans, and it keeps only formats with at least one entry. For
 * the owner, onePerHost then splits that result into one row per host. getDocumentFormat does the
 * same for a single format but fills its host entries straight from the view rows. The remaining
 * methods are filtered lookups of document types and of one format by file format and type.
 */
package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.EmailDocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.HostDocumentFormat;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Every method is static and keeps no state between calls; each works through the DAO factories on
 * the connection passed in.
 */
public class DocumentFormatManager
{

    /**
     * Returns null rather than an empty collection when neither view yields rows, and returns an
     * empty collection when rows exist but none match a document format. Missing document formats,
     * types or file formats raise SupplyWebSystemError 1006. A missing host, profile, e-mail or
     * contact bean in the matching loops escapes as ItemNotFoundException.
     */
    public static Collection listDocumentFormat(User user,Connection con)
    throws ItemNotFoundException
    {
        Collection hostProfiles;
        try
        {
            GwHpHostDocFmtViewFilterBean gwHpHostDocFmtViewFilterBean = new GwHpHostDocFmtViewFilterBean();
            // The owner (neither id) sees the document formats of every host, as in the e-mail
            // filter below.
            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
                gwHpHostDocFmtViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
                gwHpHostDocFmtViewFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
            GwHpHostDocFmtViewDao gwHpHostDocFmtViewDao = GwDaoFactory.getGwHpHostDocFmtViewDao();
            gwHpHostDocFmtViewDao.setOrderByGwDocFmtId();
            // Any user type other than OWNER goes through filterLoad, including one for which
            // neither id was set above.
            if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER))
                hostProfiles = gwHpHostDocFmtViewDao.load(con);
            else
                hostProfiles = gwHpHostDocFmtViewDao.filterLoad(gwHpHostDocFmtViewFilterBean,con);
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.INFO,"could not load host profiles");
            // A missing host list is not an error, because the e-mail rows alone can still produce
            // formats.
            hostProfiles = null;
        }
        Collection contactname;
        try
        {
            GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
            // The owner matches neither id: every e-mail notification (an empty filter is no
            // valid where clause).
            if (user.getEzUserTypeBean().getPk() == UserTypeEnum.BUYER.getId())
                gwGdfEmailDocFmtViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            else if (user.getEzUserTypeBean().getPk() == UserTypeEnum.SUPPLIER.getId())
                gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk())); 
            // The filter above reads the user type from the user type bean's key compared with the
            // enum ids, while the OWNER test below uses getUserTypeEnum, as the host lookup does.
            GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
            gwGdfEmailDocFmtViewDao.setOrderByGwEmailDocFmtId();
            if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER))
                contactname = gwGdfEmailDocFmtViewDao.load(con);
            else
                contactname = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,con);
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.INFO,"could not load email notifications");
            contactname = null;
        }

        // When both lookups fail, the method returns null before the document formats are loaded
        // at all.
        if ((hostProfiles == null) && (contactname == null))
        {
            Debug.println(Debug.INFO,"could not load any handled document formats");
            return null;
        }
        
        Collection docFmtColl;
        try
        {
            // Unlike the view lookups, a failure here is not tolerated: it is reported as
            // SupplyWebSystemError 1006.
            docFmtColl = GwDaoFactory.getGwDocFmtDao().load(con);
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.ERROR,"could not load any GwDocFmtBeans");
            throw new SupplyWebSystemError(1006, e);
        }
        
        Collection documentFormatColl = new ArrayList ();
        // One DocumentFormat is reused across iterations until it is added. This works because a
        // format that is not added still has both entry collections null and no type or file
        // format set, so only docFmtBean is overwritten on the next pass.
        DocumentFormat documentFormat = new DocumentFormat();
        for (
            Iterator docFmtIter = docFmtColl.iterator();
            docFmtIter.hasNext(); )
        {
            documentFormat.docFmtBean = (GwDocFmtBean) docFmtIter.next();
            if (hostProfiles != null)
            {
                // Every format scans every host row, so the work grows with formats times rows.
                // The primitive format id is boxed so that Long.equals compares values; for
                // example, a view row id of 12 matches a format with id 12.
                for (Iterator hostProfileIter = hostProfiles.iterator();
                        hostProfileIter.hasNext();)
                {
                    GwHpHostDocFmtViewBean hostDocFmtViewBean = 
                        (GwHpHostDocFmtViewBean) hostProfileIter.next();
                    if (hostDocFmtViewBean.getGwDocFmtId().equals(
                            new Long(documentFormat.docFmtBean.getGwDocFmtId())))
                    {
                        // Each match costs two further loads from the database: the host document
                        // format by its view key and the host profile by its id.
                        HostDocumentFormat hostDocumentFormat = new HostDocumentFormat();
                        hostDocumentFormat.hostDocFmtBean = 
                            GwDaoFactory.getGwHostDocFmtDao().
                                load(hostDocFmtViewBean.getGwHostDocFmtId(),con);
                        hostDocumentFormat.hostProfileBean =
                            GwDaoFactory.getGwHostProfileDao().
                                load(hostDocFmtViewBean.getGwHostProfileId().longValue(),con);
                        // The collection is created only on the first match, so a non-null
                        // collection always holds at least one entry, which onePerHost relies on.
                        if (documentFormat.hostDocumentFormatColl == null)
                            documentFormat.hostDocumentFormatColl = new ArrayList();
                        documentFormat.hostDocumentFormatColl.add(hostDocumentFormat);
                    }
                }
            }
            if (contactname != null)
            {
                for (Iterator cn = contactname.iterator();
                    cn.hasNext();)
                {
                    GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewBean = 
                        (GwGdfEmailDocFmtViewBean) cn.next();
                    if (gwGdfEmailDocFmtViewBean.getGwDocFmtId().equals(
                            new Long(documentFormat.docFmtBean.getGwDocFmtId())))
                    {
                        // Unlike getDocumentFormat, e-mail entries here get the full e-mail format
                        // bean and the user contact, each loaded by its id from the view row.
                        EmailDocumentFormat emailDocumentFormat = new EmailDocumentFormat();
                        emailDocumentFormat.emailDocFmtBean = 
                            GwDaoFactory.getGwEmailDocFmtDao().
                                load(gwGdfEmailDocFmtViewBean.getGwEmailDocFmtId(),con);
                        emailDocumentFormat.userContactBean =
                            EzDaoFactory.getEzUserContactDao().
                                load(gwGdfEmailDocFmtViewBean.getEzUserContactId(),con);
                        if (documentFormat.emailDocumentFormatColl == null)
                            documentFormat.emailDocumentFormatColl = new ArrayList();
                        documentFormat.emailDocumentFormatColl.add(emailDocumentFormat);
                    }
                }
            }
            // Formats with neither a host nor an e-mail entry for this user are left out of the
            // result.
            if (documentFormat.hostDocumentFormatColl != null || 
                documentFormat.emailDocumentFormatColl != null)
            {
                try
                {
                    documentFormat.docTypeBean = GwDaoFactory.getGwDocumentTypeDao()
                        .load(documentFormat.docFmtBean.getGwDocumentTypeId().longValue(),con);
                    documentFormat.fileFmtBean = GwDaoFactory.getGwFileFmtDao()
                        .load(documentFormat.docFmtBean.getGwFileFmtId().longValue(),con);
                }
                catch (ItemNotFoundException e)
                {
                    Debug.println(Debug.ERROR,"could not load a complete document format!!!");
                    throw new SupplyWebSystemError(1006,e);
                }
                documentFormatColl.add(documentFormat);
                // A fresh object is started only after adding, so the one just added is not
                // changed by later iterations.
                documentFormat = new DocumentFormat();
            }
        }
        // Only the owner's list is split per host; buyers and suppliers get one row per format,
        // carrying all of its hosts.
        if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER))
            return onePerHost(documentFormatColl);
        return documentFormatColl;
    }

    /**
     * The owner's listing holds the document formats of every host, and the list page shows one
     * host a document format: a format of several hosts is listed once for each of them (its
     * e-mail entries with the first).
     */
    private static Collection onePerHost(Collection documentFormatColl)
    {
        Collection rows = new ArrayList();
        for (Iterator it = documentFormatColl.iterator(); it.hasNext();)
        {
            DocumentFormat documentFormat = (DocumentFormat) it.next();
            // The original object stays first and keeps its e-mail entries; only its host
            // collection is replaced below.
            rows.add(documentFormat);
            if (documentFormat.hostDocumentFormatColl == null)
                continue;
            // For example, a format with hosts A, B and C and two e-mail entries becomes three
            // rows: the original with A and both e-mails, then new rows with B and with C that
            // have no e-mail entries. The first next() cannot fail, because listDocumentFormat
            // creates the collection only when adding a host.
            Iterator hosts = documentFormat.hostDocumentFormatColl.iterator();
            // Assigning a new list to the field leaves the old list, which hosts is still
            // iterating, unchanged.
            documentFormat.hostDocumentFormatColl = new ArrayList();
            documentFormat.hostDocumentFormatColl.add(hosts.next());
            while (hosts.hasNext())
            {
                DocumentFormat row = new DocumentFormat();
                // The extra rows share the same format, type and file-format bean objects with the
                // original rather than copies of them.
                row.docFmtBean = documentFormat.docFmtBean;
                row.docTypeBean = documentFormat.docTypeBean;
                row.fileFmtBean = documentFormat.fileFmtBean;
                row.hostDocumentFormatColl = new ArrayList();
                row.hostDocumentFormatColl.add(hosts.next());
                rows.add(row);
            }
        }
        return rows;
    }
    
    //Builds the host profiles from the view rows; e-mail entries only get empty beans
    public static DocumentFormat getDocumentFormat(GwDocFmtBean gwDocFmtBean,Connection con)
    throws ItemNotFoundException
    {
        // Returns null when the format has neither host nor e-mail rows; otherwise returns it with
        // type and file format loaded. The view rows are filtered by format id only, with no user
        // filter, so the entries of every buyer and supplier are included.
        Collection hostProfiles;
        try
        {
            GwHpHostDocFmtViewFilterBean gwHpHostDocFmtViewFilterBean = new GwHpHostDocFmtViewFilterBean();
            gwHpHostDocFmtViewFilterBean.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
            GwHpHostDocFmtViewDao gwHpHostDocFmtViewDao = GwDaoFactory.getGwHpHostDocFmtViewDao();
            gwHpHostDocFmtViewDao.setOrderByGwDocFmtId();
            hostProfiles = gwHpHostDocFmtViewDao.filterLoad(gwHpHostDocFmtViewFilterBean,con);
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.INFO,"could not load host profiles");
            hostProfiles = null;
        }
        Collection contactname;
        try
        {
            GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
            gwGdfEmailDocFmtViewFilterBean.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
            GwGdfEmailDocFmtViewDao gwGdfEmailDocFmtViewDao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
            gwGdfEmailDocFmtViewDao.setOrderByGwDocFmtId();
            contactname = gwGdfEmailDocFmtViewDao.filterLoad(gwGdfEmailDocFmtViewFilterBean,con);
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.INFO,"could not load email notifications");
            contactname = null;
        }

        if ((hostProfiles == null) && (contactname == null))
        {
            Debug.println(Debug.INFO,"could not load any handled document formats");
            return null;
        }
            
        DocumentFormat documentFormat = new DocumentFormat();
        documentFormat.docFmtBean = gwDocFmtBean;

        if (hostProfiles != null)
        {
        for (Iterator hostProfileIter = hostProfiles.iterator();
                hostProfileIter.hasNext();)
        {
            GwHpHostDocFmtViewBean hostDocFmtViewBean = 
                (GwHpHostDocFmtViewBean) hostProfileIter.next();
            if (hostDocFmtViewBean.getGwDocFmtId().equals(
                    new Long(documentFormat.docFmtBean.getGwDocFmtId())))
            {
                HostDocumentFormat hostDocumentFormat = new HostDocumentFormat();
                // The host entry is built in memory from three view columns (format id, host
                // profile id and the auto-export flag) instead of being loaded by its key.
                hostDocumentFormat.hostDocFmtBean = new GwHostDocFmtBean(
                    hostDocFmtViewBean.getGwDocFmtId(),
                    hostDocFmtViewBean.getGwHostProfileId(),
                    hostDocFmtViewBean.getAutoExportYn());
                // The profile bean gets the owner ids and the login and address fields copied from
                // the view row; no setter for the profile's own id is called here.
                hostDocumentFormat.hostProfileBean = new GwHostProfileBean();
                hostDocumentFormat.hostProfileBean.setEzBuyerId(hostDocFmtViewBean.getEzBuyerId());
                hostDocumentFormat.hostProfileBean.setEzSupplierId(hostDocFmtViewBean.getEzSupplierId());
                hostDocumentFormat.hostProfileBean.setUserIdTx(hostDocFmtViewBean.getUserIdTx());
                hostDocumentFormat.hostProfileBean.setPasswordTx(hostDocFmtViewBean.getPasswordTx());
                hostDocumentFormat.hostProfileBean.setOpSysCd(hostDocFmtViewBean.getOpSysCd());
                hostDocumentFormat.hostProfileBean.setHostNm(hostDocFmtViewBean.getHostNm());
                hostDocumentFormat.hostProfileBean.setIpAddressTx(hostDocFmtViewBean.getIpAddressTx());
                hostDocumentFormat.hostProfileBean.setPortNo(hostDocFmtViewBean.getPortNo());
                if (documentFormat.hostDocumentFormatColl == null)
                    documentFormat.hostDocumentFormatColl = new ArrayList();
                documentFormat.hostDocumentFormatColl.add(hostDocumentFormat);
            }
        }
        }
        
        if (contactname != null)
        {
        for (Iterator emailNotifIter = contactname.iterator();
                emailNotifIter.hasNext();)
        {
            GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewBean = 
                (GwGdfEmailDocFmtViewBean) emailNotifIter.next();
            if (gwGdfEmailDocFmtViewBean.getGwDocFmtId().equals(
                    new Long(documentFormat.docFmtBean.getGwDocFmtId())))
            {
                EmailDocumentFormat emailDocumentFormat = new EmailDocumentFormat();
                // Each matching e-mail row adds a new empty bean without a userContactBean, so
                // these entries record only how many e-mail rows matched.
                emailDocumentFormat.emailDocFmtBean = new GwEmailDocFmtBean();
                if (documentFormat.emailDocumentFormatColl == null)
                    documentFormat.emailDocumentFormatColl = new ArrayList();
                documentFormat.emailDocumentFormatColl.add(emailDocumentFormat);
            }
        }
        }
            
        try
        {
            // As in listDocumentFormat, a missing type or file format is raised as
            // SupplyWebSystemError 1006.
            documentFormat.docTypeBean = GwDaoFactory.getGwDocumentTypeDao()
                .load(documentFormat.docFmtBean.getGwDocumentTypeId().longValue(),con);
            documentFormat.fileFmtBean = GwDaoFactory.getGwFileFmtDao()
                .load(documentFormat.docFmtBean.getGwFileFmtId().longValue(),con);
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.ERROR,"could not load a complete document format!!!");
            throw new SupplyWebSystemError(1006,e);
        }

        return documentFormat;
    }
    
    /**
     * Lists the document types whose buyer-exportable flag is set; the supplier variant below
     * filters on the seller-exportable flag instead.
     */
    public static Collection getDocumentTypeListForBuyer(Connection con) throws ItemNotFoundException 
    {
        GwDocumentTypeFilterBean gwDocumentTypeFilterBean = new GwDocumentTypeFilterBean();
        gwDocumentTypeFilterBean.setBuyerExportableYn(java.lang.Boolean.TRUE );
        return GwDaoFactory.getGwDocumentTypeDao().filterLoad(gwDocumentTypeFilterBean,con);
    }
    
    public static Collection getDocumentTypeListForSupplier(Connection con) throws ItemNotFoundException 
    {
        GwDocumentTypeFilterBean gwDocumentTypeFilterBean = new GwDocumentTypeFilterBean();
        gwDocumentTypeFilterBean.setSellerExportableYn(java.lang.Boolean.TRUE );
        return GwDaoFactory.getGwDocumentTypeDao().filterLoad(gwDocumentTypeFilterBean,con);
    }
    
    /**
     * Filters on both the file-format id and the document-type id and returns the first bean of
     * the result, so when several formats share the pair only the first one returned is used. An
     * ItemNotFoundException from filterLoad passes to the caller.
     */
    public static GwDocFmtBean getDocFmtBean(long gwFileFmtId, long gwDocumentTypeId, Connection connection) throws ItemNotFoundException
    {
        GwDocFmtFilterBean gwDocFmtFilterBean = new GwDocFmtFilterBean();
        gwDocFmtFilterBean.setGwFileFmtId(new Long(gwFileFmtId));
        gwDocFmtFilterBean.setGwDocumentTypeId(new Long(gwDocumentTypeId));
        Collection beans = GwDaoFactory.getGwDocFmtDao().filterLoad(gwDocFmtFilterBean,connection);
       
        return (GwDocFmtBean) ArrayUtil.getFirstElement(beans);
    }
}
