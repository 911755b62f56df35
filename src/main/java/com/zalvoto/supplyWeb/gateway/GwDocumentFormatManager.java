/*
 * Assembles gateway document formats by joining document format rows with the host-transfer and
 * email-notification rows that reference them. It also offers thin lookups of file formats,
 * document types and document formats through the DAOs obtained from GwDaoFactory. The two
 * assembly methods follow one pattern: query the host-profile view and the email view, and treat
 * an ItemNotFoundException from either as "nothing found". If both come back empty they return
 * null; otherwise they bundle the matches into DocumentFormat objects, whose document type and
 * file format must also load. Every method is static and works only through the caller's
 * Connection, keeping no state between calls.
 */
package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtDao;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeDao;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtDao;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwMapBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.EmailDocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.HostDocumentFormat;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class GwDocumentFormatManager {

    /**
     * Returns one DocumentFormat for each document format that the user's buyer or supplier sends
     * to at least one host or email contact, or null when neither view has rows for that party. It
     * joins in memory by scanning every view row for every format, so it does two extra queries
     * per matching row.
     */
    public static Collection listDocumentFormat(User user, Connection con) throws ItemNotFoundException {


        //  Get all host profiles that relates to the buyer or supplier
        Collection hostProfiles;
        // Buyer users are filtered by buyer id and supplier users by supplier id; for any other
        // user type, neither id is set on the filter.
        try {
            GwHpHostDocFmtViewFilterBean gwHpHostDocFmtViewFilterBean = new GwHpHostDocFmtViewFilterBean();
            if (user.getEzUserTypeBean().getPk() == UserTypeEnum.BUYER.getId())
                gwHpHostDocFmtViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            else if (user.getEzUserTypeBean().getPk() == UserTypeEnum.SUPPLIER.getId())
                gwHpHostDocFmtViewFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
            GwHpHostDocFmtViewDao dao = GwDaoFactory.getGwHpHostDocFmtViewDao();
            // Both loops below scan all rows for each format, so this ordering only decides the
            // order of entries inside each format's host list.
            dao.setOrderByGwDocFmtId();
            hostProfiles = dao.filterLoad(gwHpHostDocFmtViewFilterBean, con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "could not load host profiles");
            hostProfiles = null;
        }

        //  Get all email notifications that relates to the buyer or supplier
        Collection contactname;
        try {
            GwGdfEmailDocFmtViewFilterBean filter = new GwGdfEmailDocFmtViewFilterBean();
            if (user.getEzUserTypeBean().getPk() == UserTypeEnum.BUYER.getId())
                filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            else if (user.getEzUserTypeBean().getPk() == UserTypeEnum.SUPPLIER.getId())
                filter.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
            GwGdfEmailDocFmtViewDao dao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
            dao.setOrderByGwEmailDocFmtId();
            contactname = dao.filterLoad(filter, con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "could not load email notifications");
            contactname = null;
        }

        //  Bailout if no host profile nor email notification to be handled
        if (hostProfiles == null && contactname == null) {
            Debug.println(Debug.INFO, "could not load any handled document formats");
            return null;
        }

        //  Else get all document formats
        Collection docFmtColl;
        try {
            // Every document format is loaded unfiltered, and each is then kept or dropped by the
            // matching below. Having none at all is treated as a system error (1006) rather than
            // passed on as ItemNotFoundException.
            docFmtColl = GwDaoFactory.getGwDocFmtDao().load(con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "could not load any GwDocFmtBeans");
            throw new SupplyWebSystemError(1006);
        }

        //  Pick up the handled ones and add a HostDocumentFormat entry, an EmailDocumentFormat entry or both
        Collection documentFormatColl = new ArrayList();
        // One object is reused until it is added. A format is skipped only when both of its lists
        // are still null, so nothing leaks into the next one. For example, with formats 10, 11 and
        // 12 and host rows only for 10 and 12, format 10 is added and a new object is made; 11
        // fills docFmtBean, gets no lists and is skipped; 12 then overwrites docFmtBean in that
        // same object.
        DocumentFormat documentFormat = new DocumentFormat();
        Iterator docFmtIter = docFmtColl.iterator();
        while (docFmtIter.hasNext()) {
            documentFormat.docFmtBean = (GwDocFmtBean) docFmtIter.next();

            if (hostProfiles != null) {
                Iterator hostProfileIter = hostProfiles.iterator();
                while (hostProfileIter.hasNext()) {
                    GwHpHostDocFmtViewBean hostDocFmtViewBean = (GwHpHostDocFmtViewBean) hostProfileIter.next();
                    // The primitive id is boxed so that equals compares the Long values; the view
                    // rows and this new Long are distinct objects.
                    if (hostDocFmtViewBean.getGwDocFmtId().equals(new Long(documentFormat.docFmtBean.getGwDocFmtId()))) {
                        HostDocumentFormat hostDocumentFormat = new HostDocumentFormat();
                        // These loads sit outside any try block, so a missing host document format
                        // or host profile ends the whole call with ItemNotFoundException.
                        hostDocumentFormat.hostDocFmtBean =
                                GwDaoFactory.getGwHostDocFmtDao().load(hostDocFmtViewBean.getGwHostDocFmtId(), con);
                        hostDocumentFormat.hostProfileBean =
                                GwDaoFactory.getGwHostProfileDao().load(hostDocFmtViewBean.getGwHostProfileId(), con);
                        if (documentFormat.hostDocumentFormatColl == null)
                            documentFormat.hostDocumentFormatColl = new ArrayList();
                        documentFormat.hostDocumentFormatColl.add(hostDocumentFormat);
                    }
                }
            }

            if (contactname != null) {
                Iterator cn = contactname.iterator();
                while (cn.hasNext()) {
                    GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewBean = (GwGdfEmailDocFmtViewBean) cn.next();
                    if (gwGdfEmailDocFmtViewBean.getGwDocFmtId().equals(
                            new Long(documentFormat.docFmtBean.getGwDocFmtId()))) {
                        EmailDocumentFormat emailDocumentFormat = new EmailDocumentFormat();
                        emailDocumentFormat.emailDocFmtBean =
                                GwDaoFactory.getGwEmailDocFmtDao().load(
                                        gwGdfEmailDocFmtViewBean.getGwEmailDocFmtId(), con);
                        // The contact comes from the Ez DAO family rather than the gateway one. As
                        // with the host loads, an ItemNotFoundException here propagates to the
                        // caller.
                        emailDocumentFormat.userContactBean =
                                EzDaoFactory.getEzUserContactDao().load(gwGdfEmailDocFmtViewBean.getEzUserContactId(),
                                        con);
                        if (documentFormat.emailDocumentFormatColl == null)
                            documentFormat.emailDocumentFormatColl = new ArrayList();
                        documentFormat.emailDocumentFormatColl.add(emailDocumentFormat);
                    }
                }
            }

            // The empty branch falls through to loading; the continue drops formats with no host
            // and no email entry, leaving the reused object for the next format.
            if (documentFormat.hostDocumentFormatColl != null || documentFormat.emailDocumentFormatColl != null) {
            } else
                continue;

            // Type and file format are loaded only for kept formats; a missing one is raised as
            // system error 1006, not returned as null.
            try {
                documentFormat.docTypeBean =
                        GwDaoFactory.getGwDocumentTypeDao().load(documentFormat.docFmtBean.getGwDocumentTypeId(), con);
                documentFormat.fileFmtBean =
                        GwDaoFactory.getGwFileFmtDao().load(documentFormat.docFmtBean.getGwFileFmtId(), con);
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "could not load a complete document format!!!");
                throw new SupplyWebSystemError(1006);
            }

            documentFormatColl.add(documentFormat);
            documentFormat = new DocumentFormat();
        }

        // This can be an empty list when rows exist but none matches a loaded format id.
        return documentFormatColl;
    }

    /**
     * Builds the DocumentFormat for one given format, or returns null when neither view has rows
     * for it. Unlike listDocumentFormat, it fills host entries from the view's own columns instead
     * of reloading each row.
     */
    public static DocumentFormat getDocumentFormat(GwDocFmtBean gwDocFmtBean,
                                                   Connection con)
            throws ItemNotFoundException {

        //  Get host profiles that relates to this document format
        Collection hostProfiles;
        try {
            GwHpHostDocFmtViewFilterBean gwHpHostDocFmtViewFilterBean = new GwHpHostDocFmtViewFilterBean();
            // The view is filtered by this format's id, not by buyer or supplier, so rows for
            // every party that uses the format are returned.
            gwHpHostDocFmtViewFilterBean.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
            GwHpHostDocFmtViewDao dao = GwDaoFactory.getGwHpHostDocFmtViewDao();
            dao.setOrderByGwDocFmtId();
            hostProfiles = dao.filterLoad(gwHpHostDocFmtViewFilterBean, con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "could not load host profiles");
            hostProfiles = null;
        }

        //  Get email notifications that relates to this document format
        Collection contactname;
        try {
            GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean =
                    new GwGdfEmailDocFmtViewFilterBean();
            gwGdfEmailDocFmtViewFilterBean.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
            GwGdfEmailDocFmtViewDao dao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
            // The email view is ordered by document format id here, whereas listDocumentFormat
            // orders it by email document format id.
            dao.setOrderByGwDocFmtId();
            contactname = dao.filterLoad(gwGdfEmailDocFmtViewFilterBean, con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "could not load email notifications");
            contactname = null;
        }

        //  Bailout if no host profile nor email notification to be handled
        if (hostProfiles == null && contactname == null) {
            Debug.println(Debug.INFO, "could not load any handled document formats");
            return null;
        }

        //  Bundle the result
        DocumentFormat documentFormat = new DocumentFormat();
        documentFormat.docFmtBean = gwDocFmtBean;

        if (hostProfiles != null) {
            Iterator hostProfileIter = hostProfiles.iterator();
            while (hostProfileIter.hasNext()) {
                GwHpHostDocFmtViewBean hostDocFmtViewBean =
                        (GwHpHostDocFmtViewBean) hostProfileIter.next();
                // The rows were already filtered on this id, so this check repeats that filter.
                if (hostDocFmtViewBean.getGwDocFmtId().equals(
                        new Long(documentFormat.docFmtBean.getGwDocFmtId()))) {
                    HostDocumentFormat hostDocumentFormat = new HostDocumentFormat();
                    // The host format is rebuilt from view columns (format id, host profile id,
                    // auto-export flag), which saves one query per row.
                    hostDocumentFormat.hostDocFmtBean =
                            new GwHostDocFmtBean(
                                    hostDocFmtViewBean.getGwDocFmtId(),
                                    hostDocFmtViewBean.getGwHostProfileId(),
                                    hostDocFmtViewBean.getAutoExportYn());
                    // The profile is copied field by field from the view row, including the login
                    // and network fields; only the setters called here are filled.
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

        if (contactname != null) {
            Iterator emailNotifIter = contactname.iterator();
            while (emailNotifIter.hasNext()) {
                GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewBean =
                        (GwGdfEmailDocFmtViewBean) emailNotifIter.next();
                if (gwGdfEmailDocFmtViewBean.getGwDocFmtId().equals(
                        new Long(documentFormat.docFmtBean.getGwDocFmtId()))) {
                    EmailDocumentFormat emailDocumentFormat = new EmailDocumentFormat();
                    // Each matching email row yields an entry holding a newly constructed
                    // GwEmailDocFmtBean and no contact; nothing else is loaded for it.
                    emailDocumentFormat.emailDocFmtBean = new GwEmailDocFmtBean();
                    if (documentFormat.emailDocumentFormatColl == null)
                        documentFormat.emailDocumentFormatColl = new ArrayList();
                    documentFormat.emailDocumentFormatColl.add(emailDocumentFormat);
                }
            }
        }

        // Same completion step and failure rule as in listDocumentFormat.
        try {
            documentFormat.docTypeBean =
                    GwDaoFactory.getGwDocumentTypeDao().load(documentFormat.docFmtBean.getGwDocumentTypeId(), con);
            documentFormat.fileFmtBean =
                    GwDaoFactory.getGwFileFmtDao().load(documentFormat.docFmtBean.getGwFileFmtId(), con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "could not load a complete document format!!!");
            throw new SupplyWebSystemError(1006);
        }

        return documentFormat;
    }

    /**
     * Loads one file format by primary key; an ItemNotFoundException from the DAO reaches the
     * caller.
     */
    public static GwFileFmtBean loadFileFmt(long pk, Connection conn) throws ItemNotFoundException {
        GwFileFmtDao dao = GwDaoFactory.getGwFileFmtDao();
        return dao.load(pk, conn);
    }

    /**
     * Loads one document type by primary key, passing any ItemNotFoundException to the caller.
     */
    public static GwDocumentTypeBean getDocumentType(long pk, Connection conn) throws ItemNotFoundException {
        GwDocumentTypeDao dao = GwDaoFactory.getGwDocumentTypeDao();
        return dao.load(pk, conn);
    }

    /**
     * Overload that returns every document type matching the filter bean.
     */
    public static Collection getDocumentType(GwDocumentTypeFilterBean filterBean, Connection conn) throws ItemNotFoundException {
        GwDocumentTypeDao dao = GwDaoFactory.getGwDocumentTypeDao();
        return dao.filterLoad(filterBean, conn);
    }

    /**
     * Returns all file formats as a new ArrayList in DAO order, or null instead of an exception
     * when none are found.
     */
    public static Collection getFileFormatList(Connection con) throws ItemNotFoundException {
        Collection filefmtBeanList = null;
        Collection filefmtList = new ArrayList();
        try {
            GwFileFmtDao dao = GwDaoFactory.getGwFileFmtDao();
            filefmtBeanList = dao.load(con);
            Iterator i = filefmtBeanList.iterator();
            while (i.hasNext()) {
                GwFileFmtBean filefmtBean = new GwFileFmtBean();
                // The element from the iterator replaces the bean created on the previous line.
                filefmtBean = (GwFileFmtBean) i.next();
                filefmtList.add(filefmtBean);
            }
        } catch (ItemNotFoundException iaee) {
            return null;
        }
        return filefmtList;
    }

    /**
     * Get the list of buyer-exportable document types
     */
    public static Collection getDocumentTypeListInCA(Connection con) throws ItemNotFoundException {
        GwDocumentTypeFilterBean docTypeBean = new GwDocumentTypeFilterBean();
        docTypeBean.setBuyerExportableYn(Boolean.TRUE);
        // An ItemNotFoundException from filterLoad propagates here, unlike getFileFormatList,
        // which turns it into null.
        return GwDaoFactory.getGwDocumentTypeDao().filterLoad(docTypeBean, con);
    }

    /**
     * Get the list of seller-exportable document types
     */
    public static Collection getDocumentTypeListInVU(Connection con) throws ItemNotFoundException {
        GwDocumentTypeFilterBean docTypeBean = new GwDocumentTypeFilterBean();
        docTypeBean.setSellerExportableYn(Boolean.TRUE);
        // Same query shape as getDocumentTypeListInCA, with the seller flag set instead of the
        // buyer flag.
        return GwDaoFactory.getGwDocumentTypeDao().filterLoad(docTypeBean, con);
    }

    /**
     * Resolves a map's format id to a DocumentFormat holding only docFmtBean. The host and email
     * lists, document type and file format are left unset.
     */
    public static DocumentFormat getDocumentFormat(GwMapBean gwMapBean, Connection connection)
            throws ItemNotFoundException {

        //  Load the document format referenced by the map
        GwDocFmtBean docFmtBean = GwDaoFactory.getGwDocFmtDao().load(gwMapBean.getGwDocFmtId(), connection);

        DocumentFormat documentFormat = new DocumentFormat();
        documentFormat.docFmtBean = docFmtBean;

        return documentFormat;
    }

    /**
     * The DAO orders by file format code, but the returned order is whatever
     * DbSortingHelper.sortByName produces for the user's locale.
     */
    public static Collection listFileFmtBeansByName(User user, Connection connection)
            throws ItemNotFoundException {
        GwFileFmtDao fileFmtDAO = GwDaoFactory.getGwFileFmtDao();
        fileFmtDAO.setOrderByFileFormatCd();
        Collection fileFmtBeans = fileFmtDAO.load(connection);
        return DbSortingHelper.sortByName(fileFmtBeans, user.getLocale());
    }

    /**
     * Loads every document type unfiltered.
     */
    public static Collection listDocumentTypeBeans(Connection conn) throws ItemNotFoundException {
        GwDocumentTypeDao dao = GwDaoFactory.getGwDocumentTypeDao();
        return dao.load(conn);
    }

    /**
     * Loads every file format unfiltered, in DAO order; unlike getFileFormatList, it does not
     * catch the not-found case.
     */
    public static Collection listFileFmtBeans(Connection conn) throws ItemNotFoundException {
        GwFileFmtDao dao = GwDaoFactory.getGwFileFmtDao();
        return dao.load(conn);
    }

    /**
     * Runs the same unfiltered document type load as listDocumentTypeBeans.
     */
    public static Collection getDocumentTypeList(Connection con) throws ItemNotFoundException {
        return GwDaoFactory.getGwDocumentTypeDao().load(con);
    }

    /**
     * Returns the file formats matching the filter bean; an empty result reaches the caller as
     * ItemNotFoundException if the DAO throws it.
     */
    public static Collection listFileFmtType(GwFileFmtFilterBean fileFmtBean, Connection conn)
            throws ItemNotFoundException {
        GwFileFmtDao dao = GwDaoFactory.getGwFileFmtDao();
        return dao.filterLoad(fileFmtBean, conn);
    }

    /**
     * Loads one document format by primary key.
     */
    public static GwDocFmtBean loadDocFmt(long pk, Connection conn) throws ItemNotFoundException {
        GwDocFmtDao dao = GwDaoFactory.getGwDocFmtDao();
        return dao.load(pk, conn);
    }

    /**
     * Returns the document formats matching the filter bean.
     */
    public static Collection listDocFmtType(GwDocFmtFilterBean docFmtFilterBean, Connection conn)
            throws ItemNotFoundException {
        GwDocFmtDao dao = GwDaoFactory.getGwDocFmtDao();
        return dao.filterLoad(docFmtFilterBean, conn);
    }

    /**
     * Finds the document format that pairs a file format with a document type. If several rows
     * match, only the first element of the DAO's result is returned.
     */
    public static GwDocFmtBean getDocFmtBean(long gwFileFmtId, long gwDocumentTypeId, Connection connection)
            throws ItemNotFoundException {
        GwDocFmtFilterBean filterBean = new GwDocFmtFilterBean();
        filterBean.setGwFileFmtId(new Long(gwFileFmtId));
        filterBean.setGwDocumentTypeId(new Long(gwDocumentTypeId));
        Collection beans = GwDaoFactory.getGwDocFmtDao().filterLoad(filterBean, connection);
        return (GwDocFmtBean) ArrayUtil.getFirstElement(beans);
    }

}
