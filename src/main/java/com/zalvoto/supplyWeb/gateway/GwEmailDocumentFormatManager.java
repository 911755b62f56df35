/*
 * Wraps the email document format table in static helpers that all run on the caller's connection.
 * Load, create, update and delete go straight to the DAO from GwDaoFactory.
 * listEmailDocumentFormat reads a view filtered by the user's buyer or supplier id and one
 * document format, ordered by email format id. It then builds one EmailDocumentFormat per distinct
 * id, each holding the full format bean and its user contact. The two locale methods walk a view
 * row's user contact to its locale row, and any missing row becomes SupplyWebMessageException
 * 1006.
 */
package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserContactManager;
import com.zalvoto.supplyWeb.account.UserTypeManager;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtDao;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.EmailDocumentFormat;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.LocaleManager;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public class GwEmailDocumentFormatManager {
    
    /**
     *  
     * @param id
     * @param conn
     * @return GwEmailDocFmtBean 
     * @throws ItemNotFoundException 
     */
    public static GwEmailDocFmtBean get( long id, Connection conn) throws ItemNotFoundException{
        GwEmailDocFmtDao dao = GwDaoFactory.getGwEmailDocFmtDao();
        // Loads by primary key; a missing row surfaces as the declared ItemNotFoundException.
        return dao.load( id , conn);
    }
    
    /**
     * @param bean
     * @param user
     * @param conn
     * @throws ItemAlreadyExistsException
     */
    public static long addGwEmailDocFmt(GwEmailDocFmtBean bean, User user, Connection conn) throws ItemAlreadyExistsException{
        GwEmailDocFmtDao dao = GwDaoFactory.getGwEmailDocFmtDao();
        // Returns whatever long the DAO's create yields for the new row; a clash is reported
        // through the declared ItemAlreadyExistsException.
        return dao.create( bean, user, conn);
    }
    
    /**
     * @param bean
     * @param user
     * @param conn
     * @throws ItemAlreadyExistsException
     */
    public static void updateGwEmailDocFmt(GwEmailDocFmtBean bean, User user, Connection conn) throws ItemAlreadyExistsException{
        GwEmailDocFmtDao dao = GwDaoFactory.getGwEmailDocFmtDao();
        dao.store( bean, user, conn);
    }
    
    public static void deleteEmailDocFmt(GwEmailDocFmtBean bean, Connection conn) throws ChildRowExistsException{
        GwEmailDocFmtDao dao = GwDaoFactory.getGwEmailDocFmtDao();
        // Only the bean's primary key is passed to the DAO; a ChildRowExistsException from it
        // propagates to the caller.
        dao.remove( bean.getPk(), conn);
    }
    
    public static Collection listEmailDocumentFormat(GwDocFmtBean docFmt, User user, Connection con) throws ItemNotFoundException{
        Long l;
        GwGdfEmailDocFmtViewFilterBean filterBean = new GwGdfEmailDocFmtViewFilterBean();
        
        // The user type is loaded once and cached on the User, so later calls skip the lookup; the
        // user's contact bean must already be set, since its type id is read here.
        if( user.getEzUserTypeBean() == null) {
            user.setEzUserTypeBean( UserTypeManager.getBean( user.getEzUserContactBean().getEzUserTypeId(), con));
        }
        
        // The type name text, compared case-insensitively with "buyer", picks the filter: a buyer
        // is matched on its buyer id, and every other type on its supplier id, so only one of the
        // two ids is ever set.
        if( TcdHolder.getText( user.getEzUserTypeBean().getUserTypeNmTcd().longValue()).equalsIgnoreCase( "buyer")) {
            l = user.getEzUserContactBean().getEzBuyerId();
            filterBean.setEzBuyerId( l);
        } else {
            l = user.getEzUserContactBean().getEzSupplierId();
            filterBean.setEzSupplierId( l);
        }
        filterBean.setGwDocFmtId( new Long( docFmt.getGwDocFmtId()));
        
        GwGdfEmailDocFmtViewDao dao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
        // The ordering must be set on the DAO before filterLoad runs, so rows arrive grouped by
        // email format id.
        dao.setOrderByGwEmailDocFmtId();
        Collection<GwGdfEmailDocFmtViewBean>  emailNotificationViewBeans = dao.filterLoad( filterBean, con);
        
        //make a distinct list of email document format ids
        HashSet uniqueEmailDocFmt = new HashSet();
        Iterator idIterator = emailNotificationViewBeans.iterator();
        GwGdfEmailDocFmtViewBean filterrepeatingValuesbean = null;
        // Rows that share an email format id collapse into one set entry, and the set then counts
        // the distinct formats.
        while( idIterator.hasNext()){
            filterrepeatingValuesbean = (GwGdfEmailDocFmtViewBean)idIterator.next();
            uniqueEmailDocFmt.add( filterrepeatingValuesbean.getGwEmailDocFmtId());
            }
        Collection emailDocFmtColl = new ArrayList( uniqueEmailDocFmt.size());
        
        Iterator beanIterator = emailNotificationViewBeans.iterator();
        Long id;

        while( beanIterator.hasNext()) {
            GwGdfEmailDocFmtViewBean bean = (GwGdfEmailDocFmtViewBean)beanIterator.next();
            id = bean.getGwEmailDocFmtId();
            // remove succeeds only the first time an id is met, so each format is built once, in
            // first-seen order; view ids 5, 5, 7 yield entries for 5 and then 7.
            if( uniqueEmailDocFmt.remove( id) == false) continue;
            EmailDocumentFormat emailDocFmt = new EmailDocumentFormat();
            
            // Each distinct id costs two more loads, and an ItemNotFoundException from either
            // aborts the whole list.
            emailDocFmt.emailDocFmtBean = GwDaoFactory.getGwEmailDocFmtDao().load( id, con);
            //Initialising userContactBean together with the format
            emailDocFmt.userContactBean = EzDaoFactory.getEzUserContactDao().load( emailDocFmt.emailDocFmtBean.getEzUserContactId(), con);
            emailDocFmtColl.add( emailDocFmt);
        }
        return emailDocFmtColl;
    }
    
    /**
     * returns the Locale of the user contact of the given bean
     * @param bean
     * @param con
     * @return
     * @throws SupplyWebMessageException
     */
    public static Locale getUserLocale(GwGdfEmailDocFmtViewBean bean, Connection con) throws SupplyWebMessageException {
        try {
            Locale loc;
            // The chain runs view row, then user contact, then locale row, then a Locale found by
            // the row's short name.
            Long ezUserContactId = bean.getEzUserContactId();
            
            //first get user locale
            EzUserContactBean cb = UserContactManager.getUserContactBean( ezUserContactId, con);
            InLocaleBean lb = InDaoFactory.getInLocaleDao().load( cb.getInLocaleId(), con);
            
            //now load as a Locale
            loc = LocaleManager.loadBySn( lb.getLocaleSn());
            
            return loc;
        } catch (ItemNotFoundException e) {
            Debug.printStack( "how could this happen?", e);
            // Any missing row in the chain prints its stack and becomes message code 1006 for the
            // caller.
            throw new SupplyWebMessageException( 1006);
        }
    }
    
    
    /**
     * Runs the same contact-to-locale chain as getUserLocale, but returns the locale row itself
     * instead of converting it to a Locale.
     */
    public static InLocaleBean getUserLocaleBean(GwGdfEmailDocFmtViewBean bean, Connection con) throws SupplyWebMessageException {
        try {
            InLocaleBean lb;
            Long ezUserContactId = bean.getEzUserContactId();
            
            //first get user locale
            EzUserContactBean cb = UserContactManager.getUserContactBean( ezUserContactId, con);
            lb = InDaoFactory.getInLocaleDao().load( cb.getInLocaleId(), con);
            
            return lb;
        } catch (ItemNotFoundException e) {
            Debug.printStack( "how could this happen?", e);
            throw new SupplyWebMessageException( 1006);
        }
    }
}
